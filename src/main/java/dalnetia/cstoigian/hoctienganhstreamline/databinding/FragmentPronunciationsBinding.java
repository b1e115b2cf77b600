/*
 * Gives typed access to the fragment_pronunciations layout: an ad view, a web view, an included
 * nav bar wrapped in its own binding, and the root, which doubles as mainLayout. inflate builds
 * the tree and calls bind. bind checks each required child by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class FragmentPronunciationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adPronunciations;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final WebView wvPronunciations;

  private FragmentPronunciationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adPronunciations, @NonNull ConstraintLayout mainLayout,
      @NonNull NavBarBinding navBar, @NonNull WebView wvPronunciations) {
    this.rootView = rootView;
    this.adPronunciations = adPronunciations;
    this.mainLayout = mainLayout;
    this.navBar = navBar;
    this.wvPronunciations = wvPronunciations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPronunciationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPronunciationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_pronunciations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPronunciationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order adPronunciations, navBar, wvPronunciations, and id is reassigned
    // before each one so the error after the block names the lookup that failed.
    missingId: {
      id = R.id.adPronunciations;
      AdView adPronunciations = ViewBindings.findChildViewById(rootView, id);
      if (adPronunciations == null) {
        break missingId;
      }

      // mainLayout is the same object as rootView and getRoot(). The cast fails with
      // ClassCastException when the inflated root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // A failure inside the nested nav bar binding propagates unchanged from this call.
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      id = R.id.wvPronunciations;
      WebView wvPronunciations = ViewBindings.findChildViewById(rootView, id);
      if (wvPronunciations == null) {
        break missingId;
      }

      return new FragmentPronunciationsBinding((ConstraintLayout) rootView, adPronunciations,
          mainLayout, binding_navBar, wvPronunciations);
    }
    // For a layout lacking the web view, id still holds R.id.wvPronunciations here, so the message
    // ends with its resource name, id/wvPronunciations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
