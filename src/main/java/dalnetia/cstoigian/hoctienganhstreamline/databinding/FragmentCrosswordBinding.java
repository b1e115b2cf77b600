/*
 * Binds the fragment_crossword layout into typed fields. The inflate overloads create the view
 * tree, and bind then looks up each required child by id. The included keyboard, loading screen
 * and nav bar sections are wrapped in their own binding classes, and the buttons, GridView, clue
 * WebView, ad view and containers are held as final fields. Lookups run in a fixed order, and the
 * first missing view stops binding with an exception that names its resource.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class FragmentCrosswordBinding implements ViewBinding {
  /**
   * Same object as mainLayout; kept private and exposed through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewCrossword;

  @NonNull
  public final ImageButton btnCheck;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageButton btnReset;

  @NonNull
  public final ImageButton btnRevealAll;

  @NonNull
  public final ImageButton btnRevealOne;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final GridView grid;

  /**
   * A binding of the included keyboard section rather than a raw View; loadingLayout and navBar
   * below are held the same way.
   */
  @NonNull
  public final KeyboardBinding key;

  @NonNull
  public final LoadingScreenBinding loadingLayout;

  @NonNull
  public final LinearLayout mainControl;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final WebView wvClues;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private FragmentCrosswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewCrossword, @NonNull ImageButton btnCheck, @NonNull ImageButton btnClear,
      @NonNull ImageButton btnReset, @NonNull ImageButton btnRevealAll,
      @NonNull ImageButton btnRevealOne, @NonNull FrameLayout fragmentContainer,
      @NonNull GridView grid, @NonNull KeyboardBinding key,
      @NonNull LoadingScreenBinding loadingLayout, @NonNull LinearLayout mainControl,
      @NonNull ConstraintLayout mainLayout, @NonNull NavBarBinding navBar,
      @NonNull WebView wvClues) {
    this.rootView = rootView;
    this.adViewCrossword = adViewCrossword;
    this.btnCheck = btnCheck;
    this.btnClear = btnClear;
    this.btnReset = btnReset;
    this.btnRevealAll = btnRevealAll;
    this.btnRevealOne = btnRevealOne;
    this.fragmentContainer = fragmentContainer;
    this.grid = grid;
    this.key = key;
    this.loadingLayout = loadingLayout;
    this.mainControl = mainControl;
    this.mainLayout = mainLayout;
    this.navBar = navBar;
    this.wvClues = wvClues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it only supplies layout params, because attach is false; with
   * attachToParent true the root is added to parent afterwards, so parent must then be non-null.
   */
  @NonNull
  public static FragmentCrosswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crossword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrosswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early with break skips the return and falls through to the exception
    // below; completing the block returns the binding.
    missingId: {
      id = R.id.adViewCrossword;
      AdView adViewCrossword = ViewBindings.findChildViewById(rootView, id);
      if (adViewCrossword == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      ImageButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnRevealAll;
      ImageButton btnRevealAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRevealAll == null) {
        break missingId;
      }

      id = R.id.btnRevealOne;
      ImageButton btnRevealOne = ViewBindings.findChildViewById(rootView, id);
      if (btnRevealOne == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      // Included layouts are found as plain Views and then wrapped by their own binding class's
      // bind.
      id = R.id.key;
      View key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }
      KeyboardBinding bindingKey = KeyboardBinding.bind(key);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingScreenBinding bindingLoadingLayout = LoadingScreenBinding.bind(loadingLayout);

      id = R.id.mainControl;
      LinearLayout mainControl = ViewBindings.findChildViewById(rootView, id);
      if (mainControl == null) {
        break missingId;
      }

      // The root itself is mainLayout, so no lookup or null check is needed here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      NavBarBinding bindingNavBar = NavBarBinding.bind(navBar);

      id = R.id.wvClues;
      WebView wvClues = ViewBindings.findChildViewById(rootView, id);
      if (wvClues == null) {
        break missingId;
      }

      return new FragmentCrosswordBinding((ConstraintLayout) rootView, adViewCrossword, btnCheck,
          btnClear, btnReset, btnRevealAll, btnRevealOne, fragmentContainer, grid, bindingKey,
          bindingLoadingLayout, mainControl, mainLayout, bindingNavBar, wvClues);
    }
    // getResourceName turns the saved id into a full name such as <package>:id/btnClear when
    // btnClear is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers get either a complete binding or a
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
