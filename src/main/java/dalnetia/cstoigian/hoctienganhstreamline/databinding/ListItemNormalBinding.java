/*
 * Turns the list_item_normal layout into typed fields: inflate builds the view tree, and bind
 * collects seven child views by id next to the root: an image view, two ConstraintLayouts and four
 * text views. Every path to an instance goes through bind, which either finds all seven or throws,
 * so callers never see a half-filled binding.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class ListItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileValidationResult;

  /**
   * A nested ConstraintLayout found by id below the root, unlike rootView; part2 below is looked
   * up the same way.
   */
  @NonNull
  public final ConstraintLayout part1;

  @NonNull
  public final ConstraintLayout part2;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtSubTitle;

  /**
   * Private; bind passes the views in this exact parameter order after all null checks.
   */
  private ListItemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fileValidationResult, @NonNull ConstraintLayout part1,
      @NonNull ConstraintLayout part2, @NonNull TextView txtMainTitle,
      @NonNull TextView txtPosition, @NonNull TextView txtProgress, @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.fileValidationResult = fileValidationResult;
    this.part1 = part1;
    this.part2 = part2;
    this.txtMainTitle = txtMainTitle;
    this.txtPosition = txtPosition;
    this.txtProgress = txtProgress;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent but leaves
    // attaching to the addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.list_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried in name order, fileValidationResult through txtSubTitle. If txtPosition and
    // txtSubTitle were both absent, the break at txtPosition fires first and only it is reported.
    missingId: {
      id = R.id.fileValidationResult;
      ImageView fileValidationResult = ViewBindings.findChildViewById(rootView, id);
      if (fileValidationResult == null) {
        break missingId;
      }

      id = R.id.part1;
      ConstraintLayout part1 = ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part2;
      ConstraintLayout part2 = ViewBindings.findChildViewById(rootView, id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.txtMainTitle;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown before any binding exists.
      return new ListItemNormalBinding((ConstraintLayout) rootView, fileValidationResult, part1,
          part2, txtMainTitle, txtPosition, txtProgress, txtSubTitle);
    }
    // id holds the id that failed, turned into its resource name so the message reads, say, one
    // ending in id/part2 instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
