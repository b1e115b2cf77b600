/*
 * Turns the search_bar layout into typed fields: bind finds a Button, an ImageButton, a
 * FrameLayout and an AutoCompleteTextView by id, and reuses the root ConstraintLayout as
 * mainLayout. Both inflate overloads lead into bind, which throws on the first absent id.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClearSearch;

  @NonNull
  public final ImageButton btnSearch;

  /**
   * Same object as rootView, taken from the root cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout searchField;

  @NonNull
  public final AutoCompleteTextView txtSearch;

  /**
   * Private; bind supplies the root twice, once as rootView and once as mainLayout.
   */
  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClearSearch,
      @NonNull ImageButton btnSearch, @NonNull ConstraintLayout mainLayout,
      @NonNull FrameLayout searchField, @NonNull AutoCompleteTextView txtSearch) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.btnSearch = btnSearch;
    this.mainLayout = mainLayout;
    this.searchField = searchField;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only, because attachToRoot is false. Attaching is done by the
    // addView below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClearSearch;
      Button btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Not null-checked because it is the root itself. A root of another type throws
      // ClassCastException here, after btnClearSearch and btnSearch were already found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.searchField;
      FrameLayout searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      // If the view with this id is not an AutoCompleteTextView, the assignment fails with
      // ClassCastException rather than a break.
      AutoCompleteTextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new SearchBarBinding((ConstraintLayout) rootView, btnClearSearch, btnSearch,
          mainLayout, searchField, txtSearch);
    }
    // id is the last one tried, so the message names the first missing view, for example one
    // ending in id/searchField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
