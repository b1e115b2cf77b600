/*
 * Binds one crossword grid cell layout, grid_item_crossword_cell, whose root is a RelativeLayout
 * holding an image view and two text views. inflate builds the cell and passes it to bind. bind
 * finds the three children by id and returns an immutable holder, or throws a NullPointerException
 * naming the first absent child.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalnetia.cstoigian.hoctienganhstreamline.R;

/**
 * Unlike the fragment bindings, this one has no mainLayout alias for the root, so getRoot is the
 * only way to reach it.
 */
public final class GridItemCrosswordCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gridCellImage;

  @NonNull
  public final TextView gridCellNumber;

  @NonNull
  public final TextView gridCellText;

  private GridItemCrosswordCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gridCellImage, @NonNull TextView gridCellNumber,
      @NonNull TextView gridCellText) {
    this.rootView = rootView;
    this.gridCellImage = gridCellImage;
    this.gridCellNumber = gridCellNumber;
    this.gridCellText = gridCellText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemCrosswordCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemCrosswordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the cell layout params of the parent's type without attaching
    // it; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_crossword_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemCrosswordCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so any break below leaves it naming the missing child.
    missingId: {
      id = R.id.grid_cell_image;
      ImageView gridCellImage = ViewBindings.findChildViewById(rootView, id);
      if (gridCellImage == null) {
        break missingId;
      }

      id = R.id.grid_cell_number;
      TextView gridCellNumber = ViewBindings.findChildViewById(rootView, id);
      if (gridCellNumber == null) {
        break missingId;
      }

      id = R.id.grid_cell_text;
      TextView gridCellText = ViewBindings.findChildViewById(rootView, id);
      if (gridCellText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new GridItemCrosswordCellBinding((RelativeLayout) rootView, gridCellImage,
          gridCellNumber, gridCellText);
    }
    // For example, a cell layout without the number text passes the image lookup, fails on the
    // second lookup and reports id/grid_cell_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
