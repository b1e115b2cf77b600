/*
 * Binds the fragment_crossword_list layout. inflate builds the tree, and bind then resolves the ad
 * view, the GridView of crossword items and the included nav bar, which is wrapped in its own
 * binding built from the found view. The root ConstraintLayout also serves as mainLayout, and any
 * missing child stops binding with an exception naming its id.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class FragmentCrosswordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final GridView gridCrosswordItems;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NavBarBinding navBar;

  /**
   * Private; reached only through bind once all three lookups have succeeded.
   */
  private FragmentCrosswordListBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull GridView gridCrosswordItems, @NonNull ConstraintLayout mainLayout,
      @NonNull NavBarBinding navBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.gridCrosswordItems = gridCrosswordItems;
    this.mainLayout = mainLayout;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrosswordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrosswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching to parent
    // happens explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_crossword_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrosswordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the missing view, which skips the return.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.gridCrosswordItems;
      GridView gridCrosswordItems = ViewBindings.findChildViewById(rootView, id);
      if (gridCrosswordItems == null) {
        break missingId;
      }

      // mainLayout is the root itself, so it needs no lookup.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The found view is handed to NavBarBinding.bind to wrap the included section.
      NavBarBinding bindingNavBar = NavBarBinding.bind(navBar);

      return new FragmentCrosswordListBinding((ConstraintLayout) rootView, adView,
          gridCrosswordItems, mainLayout, bindingNavBar);
    }
    // Turns the saved id into its resource name for the message, for example the
    // gridCrosswordItems id when that grid is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
