/*
 * Collects the fragment_grammar_notes layout: an ad banner, a category bar with its Spinner and
 * ImageView, a ListView of notes, and the included navigation and search bars. bind checks seven
 * ids in a fixed order, the ad first and the search bar last, and stops at the first absent one.
 * The instance is built only when all seven are found. The root is reused as mainLayout, and the
 * two included layouts get their own bindings, so views nested in them are reached through navBar
 * and searchBar.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class FragmentGrammarNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Spinner categorySelector;

  /**
   * Looked up from the root, like categorySelector; the spinner is not searched for inside this
   * bar, so the two fields are resolved independently.
   */
  @NonNull
  public final ConstraintLayout categorySelectorBar;

  @NonNull
  public final ListView grammarNotesList;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final SearchBarBinding searchBar;

  private FragmentGrammarNotesBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Spinner categorySelector, @NonNull ConstraintLayout categorySelectorBar,
      @NonNull ListView grammarNotesList, @NonNull ImageView imgSelect,
      @NonNull ConstraintLayout mainLayout, @NonNull NavBarBinding navBar,
      @NonNull SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.categorySelector = categorySelector;
    this.categorySelectorBar = categorySelectorBar;
    this.grammarNotesList = grammarNotesList;
    this.imgSelect = imgSelect;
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
  public static FragmentGrammarNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrammarNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added to parent before bind runs,
    // so if bind throws the root is already in the parent.
    View root = inflater.inflate(R.layout.fragment_grammar_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrammarNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.categorySelector;
      Spinner categorySelector = ViewBindings.findChildViewById(rootView, id);
      if (categorySelector == null) {
        break missingId;
      }

      id = R.id.categorySelectorBar;
      ConstraintLayout categorySelectorBar = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectorBar == null) {
        break missingId;
      }

      id = R.id.grammarNotesList;
      ListView grammarNotesList = ViewBindings.findChildViewById(rootView, id);
      if (grammarNotesList == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // mainLayout aliases the root rather than a looked-up child, so it needs no null check and
      // never sets id.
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
      // The search bar binding wraps the included view's root; its inner views are reached through
      // searchBar, not through fields here.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      return new FragmentGrammarNotesBinding((ConstraintLayout) rootView, adView, categorySelector,
          categorySelectorBar, grammarNotesList, imgSelect, mainLayout, binding_navBar,
          binding_searchBar);
    }
    // Example: if categorySelectorBar is missing, adView and categorySelector were found, id
    // equals R.id.categorySelectorBar, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
