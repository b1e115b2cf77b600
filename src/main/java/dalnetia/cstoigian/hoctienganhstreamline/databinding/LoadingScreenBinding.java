/*
 * Turns the loading_screen layout into typed fields: bind finds a progress bar and a text view by
 * id, and reuses the root LinearLayout itself as loadingPage. Both inflate overloads end in bind.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public final class LoadingScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout loadingPage;

  @NonNull
  public final TextView loadingText;

  private LoadingScreenBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingBar,
      @NonNull LinearLayout loadingPage, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.loadingPage = loadingPage;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below does any attaching. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used. A root that is not a LinearLayout
      // throws ClassCastException here, before loadingText is looked up.
      LinearLayout loadingPage = (LinearLayout) rootView;

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new LoadingScreenBinding((LinearLayout) rootView, loadingBar, loadingPage,
          loadingText);
    }
    // Only reachable by a break, so id is the id of loadingBar or loadingText, whichever was tried
    // and found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
