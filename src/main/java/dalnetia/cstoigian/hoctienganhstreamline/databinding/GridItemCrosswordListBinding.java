/*
 * Turns the grid_item_crossword_list layout into typed fields: inflate builds the view tree, then
 * bind looks up an image view and a text view by id and keeps them with the root. Both inflate
 * paths end in bind, so a layout lacking either id fails the same way.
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

public final class GridItemCrosswordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crosswordItemImage;

  @NonNull
  public final TextView crosswordItemNumber;

  private GridItemCrosswordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crosswordItemImage, @NonNull TextView crosswordItemNumber) {
    this.rootView = rootView;
    this.crosswordItemImage = crosswordItemImage;
    this.crosswordItemNumber = crosswordItemNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemCrosswordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemCrosswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params for the root, and attaching
    // happens in the addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.grid_item_crossword_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemCrosswordListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.crossword_item_image;
      ImageView crosswordItemImage = ViewBindings.findChildViewById(rootView, id);
      if (crosswordItemImage == null) {
        break missingId;
      }

      id = R.id.crossword_item_number;
      TextView crosswordItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (crosswordItemNumber == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new GridItemCrosswordListBinding((ConstraintLayout) rootView, crosswordItemImage,
          crosswordItemNumber);
    }
    // Reached only by a break, so id is the view that was not found, reported by its resource
    // name, such as one ending in id/crossword_item_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
