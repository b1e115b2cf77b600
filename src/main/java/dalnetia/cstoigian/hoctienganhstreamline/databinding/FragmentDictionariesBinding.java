/*
 * Binds the fragment_dictionaries layout into typed fields. inflate creates the view tree, and
 * bind then finds the ad view, the dictionary Spinner, its selector bar and image, the meaning
 * WebView, and the included loading screen, nav bar and search bar, each wrapped in its own
 * binding. The root ConstraintLayout is both getRoot() and mainLayout. Lookups follow a fixed
 * order, and the first missing child ends binding with an exception naming that child's resource.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class FragmentDictionariesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewDictionaries;

  @NonNull
  public final Spinner dictSelector;

  /**
   * A ConstraintLayout found by id, separate from mainLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout dictSelectorBar;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LoadingScreenBinding loadingLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NavBarBinding navBar;

  /**
   * Held as a binding of the included search bar rather than a plain View.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final WebView wvMeaning;

  /**
   * Receives views only after bind has found each one, so every argument is non-null.
   */
  private FragmentDictionariesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewDictionaries, @NonNull Spinner dictSelector,
      @NonNull ConstraintLayout dictSelectorBar, @NonNull ImageView imgSelect,
      @NonNull LoadingScreenBinding loadingLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull NavBarBinding navBar, @NonNull SearchBarBinding searchBar,
      @NonNull WebView wvMeaning) {
    this.rootView = rootView;
    this.adViewDictionaries = adViewDictionaries;
    this.dictSelector = dictSelector;
    this.dictSelectorBar = dictSelectorBar;
    this.imgSelect = imgSelect;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.navBar = navBar;
    this.searchBar = searchBar;
    this.wvMeaning = wvMeaning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout's own root comes back; parent only shapes layout params unless
   * attachToParent adds the root to it, which needs a non-null parent.
   */
  @NonNull
  public static FragmentDictionariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dictionaries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionariesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block: a break from any failed lookup jumps past the return to the throw below,
    // with id naming the view that was missing.
    missingId: {
      id = R.id.adViewDictionaries;
      AdView adViewDictionaries = ViewBindings.findChildViewById(rootView, id);
      if (adViewDictionaries == null) {
        break missingId;
      }

      id = R.id.dictSelector;
      Spinner dictSelector = ViewBindings.findChildViewById(rootView, id);
      if (dictSelector == null) {
        break missingId;
      }

      id = R.id.dictSelectorBar;
      ConstraintLayout dictSelectorBar = ViewBindings.findChildViewById(rootView, id);
      if (dictSelectorBar == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Each include is wrapped right after it is found, so a later failed lookup discards these
      // bindings.
      LoadingScreenBinding bindingLoadingLayout = LoadingScreenBinding.bind(loadingLayout);

      // Cast of the root; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      NavBarBinding bindingNavBar = NavBarBinding.bind(navBar);

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding bindingSearchBar = SearchBarBinding.bind(searchBar);

      id = R.id.wvMeaning;
      WebView wvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (wvMeaning == null) {
        break missingId;
      }

      return new FragmentDictionariesBinding((ConstraintLayout) rootView, adViewDictionaries,
          dictSelector, dictSelectorBar, imgSelect, bindingLoadingLayout,
          mainLayout, bindingNavBar, bindingSearchBar, wvMeaning);
    }
    // Example: with no searchBar view, id is R.id.searchBar here and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
