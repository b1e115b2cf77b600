/*
 * Collects the fragment_grammar_note layout into typed fields for its ad banner, frame container,
 * web view and included navigation bar. inflate builds the view tree without attaching it, adds it
 * to the parent if asked, and always finishes through bind. bind resolves each id in a fixed order
 * and either constructs the binding or throws, naming the first absent view. The only nested
 * binding is the navigation bar; the web view is held as a plain WebView.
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

public final class FragmentGrammarNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewGrammarNote;

  /**
   * Found under the id fragment_container; the field name is spelled differently from the id, so
   * searching for one will not find the other.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final WebView wvGrammar;

  private FragmentGrammarNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewGrammarNote, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout mainLayout, @NonNull NavBarBinding navBar,
      @NonNull WebView wvGrammar) {
    this.rootView = rootView;
    this.adViewGrammarNote = adViewGrammarNote;
    this.fragmentContainer = fragmentContainer;
    this.mainLayout = mainLayout;
    this.navBar = navBar;
    this.wvGrammar = wvGrammar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrammarNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrammarNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here because attachToRoot is false; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_grammar_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrammarNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.adViewGrammarNote;
      AdView adViewGrammarNote = ViewBindings.findChildViewById(rootView, id);
      if (adViewGrammarNote == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Same object as rootView; the cast fails with ClassCastException if the layout root is not
      // a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Any exception from NavBarBinding.bind is not caught here and reaches the caller of bind.
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      id = R.id.wvGrammar;
      WebView wvGrammar = ViewBindings.findChildViewById(rootView, id);
      if (wvGrammar == null) {
        break missingId;
      }

      return new FragmentGrammarNoteBinding((ConstraintLayout) rootView, adViewGrammarNote,
          fragmentContainer, mainLayout, binding_navBar, wvGrammar);
    }
    // id holds the lookup that failed; getResourceName returns the package:type/name form, so when
    // only the web view is missing the message ends in id/wvGrammar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
