/*
 * Binds the fragment_english_test layout into typed fields. inflate builds the tree, and bind then
 * locates the ad view, Next button, fragment container, result image, result panel and its text,
 * title text and question WebView, plus the included nav bar, which is wrapped in its own binding.
 * The root ConstraintLayout is exposed both as getRoot() and as mainLayout. Any child missing from
 * the layout stops binding with an exception that names its id.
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

public final class FragmentEnglishTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewEnglishTest;

  @NonNull
  public final Button btnNext;

  /**
   * Found under the id fragment_container, the same id name the crossword layout uses.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NavBarBinding navBar;

  /**
   * A ConstraintLayout looked up by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout testResult;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtTestTitle;

  @NonNull
  public final WebView wvQuestion;

  /**
   * Private; bind is the only caller and passes it views already checked for null.
   */
  private FragmentEnglishTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewEnglishTest, @NonNull Button btnNext,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgResult,
      @NonNull ConstraintLayout mainLayout, @NonNull NavBarBinding navBar,
      @NonNull ConstraintLayout testResult, @NonNull TextView txtResult,
      @NonNull TextView txtTestTitle, @NonNull WebView wvQuestion) {
    this.rootView = rootView;
    this.adViewEnglishTest = adViewEnglishTest;
    this.btnNext = btnNext;
    this.fragmentContainer = fragmentContainer;
    this.imgResult = imgResult;
    this.mainLayout = mainLayout;
    this.navBar = navBar;
    this.testResult = testResult;
    this.txtResult = txtResult;
    this.txtTestTitle = txtTestTitle;
    this.wvQuestion = wvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnglishTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false returns the inflated root instead of parent; the root is added to parent only
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentEnglishTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_english_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnglishTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adViewEnglishTest;
      AdView adViewEnglishTest = ViewBindings.findChildViewById(rootView, id);
      if (adViewEnglishTest == null) {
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

      // This step has no null check because the root itself is the main layout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The nav bar is bound only after its root view is found; NavBarBinding.bind receives that
      // view.
      NavBarBinding bindingNavBar = NavBarBinding.bind(navBar);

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

      id = R.id.txtTestTitle;
      TextView txtTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTestTitle == null) {
        break missingId;
      }

      id = R.id.wvQuestion;
      WebView wvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestion == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found their views.
      return new FragmentEnglishTestBinding((ConstraintLayout) rootView, adViewEnglishTest, btnNext,
          fragmentContainer, imgResult, mainLayout, bindingNavBar, testResult,
          txtResult, txtTestTitle, wvQuestion);
    }
    // Example: without a txtResult view, id is R.id.txtResult at the break and the thrown message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
