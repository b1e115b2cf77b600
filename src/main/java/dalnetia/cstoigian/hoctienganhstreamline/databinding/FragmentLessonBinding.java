/*
 * Collects the fragment_lesson layout into typed fields: an ad banner, a SeekBar, a TextView,
 * eleven ImageButtons, two LinearLayout rows, a FrameLayout, a WebView, a ProgressBar, a
 * ConstraintLayout, and included loading and navigation layouts. inflate creates the tree
 * unattached, adds it to the parent on request, and passes it to bind. bind resolves twenty-two
 * ids in a fixed order and stops at the first one it cannot find, reporting it by resource name.
 * Otherwise it hands every view, both nested bindings and the root to the private constructor.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class FragmentLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewLesson;

  @NonNull
  public final SeekBar audioSeekBar;

  /**
   * Each of the eleven ImageButton fields below is resolved by its own id from the root, not
   * through functionButtons or navButtons, so moving a button between rows inside the layout
   * leaves this binding working.
   */
  @NonNull
  public final ImageButton btnBack5;

  @NonNull
  public final ImageButton btnFast5;

  @NonNull
  public final ImageButton btnGrammar;

  @NonNull
  public final ImageButton btnListen;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageButton btnRead;

  @NonNull
  public final ImageButton btnRepeat;

  @NonNull
  public final ImageButton btnShuffle;

  @NonNull
  public final ImageButton btnVocab;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout functionButtons;

  /**
   * Nested binding for the included loading screen, separate from spinnerLesson, which is a
   * ProgressBar looked up straight from the root.
   */
  @NonNull
  public final LoadingScreenBinding loadingLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final LinearLayout navButtons;

  /**
   * Despite its name this field is a ConstraintLayout found under R.id.progress_bar; the
   * ProgressBar widget is spinnerLesson.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ProgressBar spinnerLesson;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final WebView webView;

  /**
   * Takes the root and twenty-three other references; the argument order must match the call in
   * bind, since neighbouring parameters share types and a swapped pair, such as two ImageButtons,
   * would still compile.
   */
  private FragmentLessonBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewLesson,
      @NonNull SeekBar audioSeekBar, @NonNull ImageButton btnBack5, @NonNull ImageButton btnFast5,
      @NonNull ImageButton btnGrammar, @NonNull ImageButton btnListen, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPlayPause, @NonNull ImageButton btnPrev, @NonNull ImageButton btnRead,
      @NonNull ImageButton btnRepeat, @NonNull ImageButton btnShuffle, @NonNull ImageButton btnVocab,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout functionButtons,
      @NonNull LoadingScreenBinding loadingLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull NavBarBinding navBar, @NonNull LinearLayout navButtons,
      @NonNull ConstraintLayout progressBar, @NonNull ProgressBar spinnerLesson,
      @NonNull TextView txtTime, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adViewLesson = adViewLesson;
    this.audioSeekBar = audioSeekBar;
    this.btnBack5 = btnBack5;
    this.btnFast5 = btnFast5;
    this.btnGrammar = btnGrammar;
    this.btnListen = btnListen;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrev = btnPrev;
    this.btnRead = btnRead;
    this.btnRepeat = btnRepeat;
    this.btnShuffle = btnShuffle;
    this.btnVocab = btnVocab;
    this.fragmentContainer = fragmentContainer;
    this.functionButtons = functionButtons;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.navBar = navBar;
    this.navButtons = navButtons;
    this.progressBar = progressBar;
    this.spinnerLesson = spinnerLesson;
    this.txtTime = txtTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params; the explicit addView below
    // attaches the root only on request.
    View root = inflater.inflate(R.layout.fragment_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    // Checks run in the order below and the first null wins, so with several views absent only the
    // earliest in this sequence is reported.
    missingId: {
      id = R.id.adViewLesson;
      AdView adViewLesson = ViewBindings.findChildViewById(rootView, id);
      if (adViewLesson == null) {
        break missingId;
      }

      id = R.id.audioSeekBar;
      SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.btnBack5;
      ImageButton btnBack5 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack5 == null) {
        break missingId;
      }

      id = R.id.btnFast5;
      ImageButton btnFast5 = ViewBindings.findChildViewById(rootView, id);
      if (btnFast5 == null) {
        break missingId;
      }

      id = R.id.btnGrammar;
      ImageButton btnGrammar = ViewBindings.findChildViewById(rootView, id);
      if (btnGrammar == null) {
        break missingId;
      }

      id = R.id.btnListen;
      ImageButton btnListen = ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnRead;
      ImageButton btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      ImageButton btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btnShuffle;
      ImageButton btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.btnVocab;
      ImageButton btnVocab = ViewBindings.findChildViewById(rootView, id);
      if (btnVocab == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The id is spelled with underscores (function_buttons) while the field is camel case; the
      // same holds for nav_buttons, progress_bar and fragment_container.
      id = R.id.function_buttons;
      LinearLayout functionButtons = ViewBindings.findChildViewById(rootView, id);
      if (functionButtons == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Built before navBar is looked up, so when navBar is missing this nested binding is already
      // created but dropped when the exception is thrown.
      LoadingScreenBinding binding_loadingLayout = LoadingScreenBinding.bind(loadingLayout);

      // The root stands in as mainLayout; this is the one field in the sequence with no lookup and
      // no null check.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      id = R.id.nav_buttons;
      LinearLayout navButtons = ViewBindings.findChildViewById(rootView, id);
      if (navButtons == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerLesson;
      ProgressBar spinnerLesson = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLesson == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Final lookup; control reaches the constructor call only after all twenty-two ids resolve.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentLessonBinding((ConstraintLayout) rootView, adViewLesson, audioSeekBar,
          btnBack5, btnFast5, btnGrammar, btnListen, btnNext, btnPlayPause, btnPrev, btnRead,
          btnRepeat, btnShuffle, btnVocab, fragmentContainer, functionButtons, binding_loadingLayout,
          mainLayout, binding_navBar, navButtons, progressBar, spinnerLesson, txtTime, webView);
    }
    // Example: if txtTime is absent, twenty ids resolved before it, id is R.id.txtTime, and the
    // message ends with that resource's name; webView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
