/*
 * Collects the views of the fragment_english_tests layout into typed fields, so callers reach the
 * ad banner, the list and the included nav and search bars without repeated id lookups. inflate
 * builds the layout and hands the new root to bind. bind looks up each required id in a fixed
 * order and either throws for the first one it cannot find or builds the instance through the
 * private constructor. The instance holds only final references taken at bind time.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class FragmentEnglishTestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ListView englishTestList;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Wraps the included navigation bar in its own binding, built by NavBarBinding.bind from the
   * view found under R.id.navBar.
   */
  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final SearchBarBinding searchBar;

  private FragmentEnglishTestsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ListView englishTestList, @NonNull ConstraintLayout mainLayout,
      @NonNull NavBarBinding navBar, @NonNull SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.englishTestList = englishTestList;
    this.mainLayout = mainLayout;
    this.navBar = navBar;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnglishTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnglishTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; a given parent still supplies
    // layout params, and the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_english_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnglishTestsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.englishTestList;
      ListView englishTestList = ViewBindings.findChildViewById(rootView, id);
      if (englishTestList == null) {
        break missingId;
      }

      // The root itself serves as mainLayout, so mainLayout and getRoot() return one object; a
      // root that is not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      return new FragmentEnglishTestsBinding((ConstraintLayout) rootView, adView, englishTestList,
          mainLayout, binding_navBar, binding_searchBar);
    }
    // Example: with adView found but englishTestList absent, id still holds R.id.englishTestList
    // here, so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
