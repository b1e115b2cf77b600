/*
 * Collects the fragment_irregular_verbs layout: an ad banner, a frame container, a web view and
 * two included layouts, a loading screen and a navigation bar. inflate produces the tree and
 * passes it to bind. bind looks up five ids in order and either wraps the included views in their
 * own bindings or throws for the first id it cannot resolve. The loading screen is exposed as a
 * LoadingScreenBinding, so its inner views come from that binding.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class FragmentIrregularVerbsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adIrregularVerbs;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Wraps the included loading screen; built by LoadingScreenBinding.bind from the view found
   * under R.id.loadingLayout.
   */
  @NonNull
  public final LoadingScreenBinding loadingLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final WebView wvIrregularVerbs;

  private FragmentIrregularVerbsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adIrregularVerbs, @NonNull FrameLayout fragmentContainer,
      @NonNull LoadingScreenBinding loadingLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull NavBarBinding navBar, @NonNull WebView wvIrregularVerbs) {
    this.rootView = rootView;
    this.adIrregularVerbs = adIrregularVerbs;
    this.fragmentContainer = fragmentContainer;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.navBar = navBar;
    this.wvIrregularVerbs = wvIrregularVerbs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIrregularVerbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIrregularVerbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_irregular_verbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIrregularVerbsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.adIrregularVerbs;
      AdView adIrregularVerbs = ViewBindings.findChildViewById(rootView, id);
      if (adIrregularVerbs == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Fetched as a plain View and only typed by the LoadingScreenBinding built from it below.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingScreenBinding binding_loadingLayout = LoadingScreenBinding.bind(loadingLayout);

      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      // Last lookup: reaching the return means all five ids resolved.
      id = R.id.wvIrregularVerbs;
      WebView wvIrregularVerbs = ViewBindings.findChildViewById(rootView, id);
      if (wvIrregularVerbs == null) {
        break missingId;
      }

      return new FragmentIrregularVerbsBinding((ConstraintLayout) rootView, adIrregularVerbs,
          fragmentContainer, binding_loadingLayout, mainLayout, binding_navBar, wvIrregularVerbs);
    }
    // Example: with the ad and frame found but no loadingLayout, the break leaves id at
    // R.id.loadingLayout, and neither nested binding has been built yet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
