/*
 * Binds the fragment_vocabulary layout's views to typed fields: a question web view, a next
 * button, a testResult layout with imgResult and txtResult views, a frame container, an ad view,
 * and the included loading screen and nav bar, each of those two wrapped in its own binding. The
 * inflate overloads create the tree and defer to bind. bind looks up every child by id and builds
 * the nested bindings as it goes, then either returns a complete immutable holder or throws a
 * NullPointerException naming the first missing id.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class FragmentVocabularyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewVocabulary;

  @NonNull
  public final Button btnNext;

  /**
   * Looked up by R.id.fragment_container; the layout id is snake-case while this field is
   * camel-case, so search the layout for fragment_container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgResult;

  /**
   * Nested binding for the included loading screen, not a raw view.
   */
  @NonNull
  public final LoadingScreenBinding loadingLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Nested binding for the included nav bar; its inner views are accessed through this object.
   */
  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final ConstraintLayout testResult;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final WebView wvQuestion;

  private FragmentVocabularyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewVocabulary, @NonNull Button btnNext,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgResult,
      @NonNull LoadingScreenBinding loadingLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull NavBarBinding navBar, @NonNull ConstraintLayout testResult,
      @NonNull TextView txtResult, @NonNull WebView wvQuestion) {
    this.rootView = rootView;
    this.adViewVocabulary = adViewVocabulary;
    this.btnNext = btnNext;
    this.fragmentContainer = fragmentContainer;
    this.imgResult = imgResult;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.navBar = navBar;
    this.testResult = testResult;
    this.txtResult = txtResult;
    this.wvQuestion = wvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params during inflation. Attaching is a separate step, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocabularyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // view that was absent.
    missingId: {
      id = R.id.adViewVocabulary;
      AdView adViewVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (adViewVocabulary == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgResult;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped; any exception from the
      // nested bind escapes this method directly.
      LoadingScreenBinding binding_loadingLayout = LoadingScreenBinding.bind(loadingLayout);

      // Taken from the root rather than searched; the cast throws ClassCastException if the root
      // is not a ConstraintLayout, and it makes mainLayout the same object as getRoot().
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      id = R.id.testResult;
      ConstraintLayout testResult = ViewBindings.findChildViewById(rootView, id);
      if (testResult == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.wvQuestion;
      WebView wvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestion == null) {
        break missingId;
      }

      return new FragmentVocabularyBinding((ConstraintLayout) rootView, adViewVocabulary, btnNext,
          fragmentContainer, imgResult, binding_loadingLayout, mainLayout, binding_navBar, testResult,
          txtResult, wvQuestion);
    }
    // Reached only via a break, with id still set to the failed lookup. For example, a missing
    // wvQuestion gives a message ending in id/wvQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
