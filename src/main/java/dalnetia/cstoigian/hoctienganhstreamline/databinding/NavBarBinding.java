/*
 * Turns the nav_bar layout into typed fields: inflate builds the tree, and bind collects eight
 * child views by id: a progress bar, an image view, an image button, a nested ConstraintLayout and
 * four text views. Lookups stop at the first absent id, which bind reports by resource name in a
 * NullPointerException, so an instance only exists with every field set.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class NavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar barExp;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnDict;

  /**
   * A nested ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout level;

  @NonNull
  public final TextView txtExp;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtProgress;

  /**
   * Private; only bind calls it, after all eight views were found.
   */
  private NavBarBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar barExp,
      @NonNull ImageView btnBack, @NonNull ImageButton btnDict, @NonNull ConstraintLayout level,
      @NonNull TextView txtExp, @NonNull TextView txtHeader, @NonNull TextView txtLevel,
      @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.barExp = barExp;
    this.btnBack = btnBack;
    this.btnDict = btnDict;
    this.level = level;
    this.txtExp = txtExp;
    this.txtHeader = txtHeader;
    this.txtLevel = txtLevel;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only, since attachToRoot is false. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is barExp, btnBack, btnDict, level, then the four text views. For a layout lacking
    // btnDict and txtLevel, the block breaks at btnDict and txtLevel is never tried.
    missingId: {
      id = R.id.barExp;
      ProgressBar barExp = ViewBindings.findChildViewById(rootView, id);
      if (barExp == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDict;
      ImageButton btnDict = ViewBindings.findChildViewById(rootView, id);
      if (btnDict == null) {
        break missingId;
      }

      id = R.id.level;
      ConstraintLayout level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.txtExp;
      TextView txtExp = ViewBindings.findChildViewById(rootView, id);
      if (txtExp == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise, even
      // when all eight lookups succeeded.
      return new NavBarBinding((ConstraintLayout) rootView, barExp, btnBack, btnDict, level, txtExp,
          txtHeader, txtLevel, txtProgress);
    }
    // id still holds the failed lookup's id, so the message names that view, for example one
    // ending in id/btnDict.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every public field non-null, matching the @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
