/*
 * Holds typed references to the views of the fragment_lessons layout, so callers need no repeated
 * id lookups. The inflate methods build the view tree and pass its root to bind. bind finds each
 * required child by id in a fixed order and hands them all to the private constructor; if a child
 * is absent, the search stops and a NullPointerException names that id. navBar and searchBar are
 * bindings for included sub-layouts rather than plain views, and mainLayout is the root view
 * itself, so it is the same object getRoot returns.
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

public final class FragmentLessonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Spinner bookSelector;

  @NonNull
  public final ConstraintLayout categorySelectorBar;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ListView listLesson;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Binding for the included nav bar rather than a raw view; that sub-layout's own views are
   * reached through this object.
   */
  @NonNull
  public final NavBarBinding navBar;

  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final Spinner syllabusSelector;

  @NonNull
  public final ConstraintLayout syllabusSelectorBar;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentLessonsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Spinner bookSelector, @NonNull ConstraintLayout categorySelectorBar,
      @NonNull ImageView imgFlag, @NonNull ImageView imgSelect, @NonNull ListView listLesson,
      @NonNull ConstraintLayout mainLayout, @NonNull NavBarBinding navBar,
      @NonNull SearchBarBinding searchBar, @NonNull Spinner syllabusSelector,
      @NonNull ConstraintLayout syllabusSelectorBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.bookSelector = bookSelector;
    this.categorySelectorBar = categorySelectorBar;
    this.imgFlag = imgFlag;
    this.imgSelect = imgSelect;
    this.listLesson = listLesson;
    this.mainLayout = mainLayout;
    this.navBar = navBar;
    this.searchBar = searchBar;
    this.syllabusSelector = syllabusSelector;
    this.syllabusSelectorBar = syllabusSelectorBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned root in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params of the
    // parent's type, and attaching happens below only on request. A true attachToParent therefore
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned just before each search, so when a view is absent the break leaves id
    // holding exactly that view's id for the error below. Only the first missing view in this
    // order is ever reported.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bookSelector;
      Spinner bookSelector = ViewBindings.findChildViewById(rootView, id);
      if (bookSelector == null) {
        break missingId;
      }

      id = R.id.categorySelectorBar;
      ConstraintLayout categorySelectorBar = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectorBar == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.listLesson;
      ListView listLesson = ViewBindings.findChildViewById(rootView, id);
      if (listLesson == null) {
        break missingId;
      }

      // mainLayout needs no search because it is the root itself; this cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.navBar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding, and any exception thrown while binding
      // it propagates out of this method.
      NavBarBinding binding_navBar = NavBarBinding.bind(navBar);

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.syllabusSelector;
      Spinner syllabusSelector = ViewBindings.findChildViewById(rootView, id);
      if (syllabusSelector == null) {
        break missingId;
      }

      id = R.id.syllabusSelectorBar;
      ConstraintLayout syllabusSelectorBar = ViewBindings.findChildViewById(rootView, id);
      if (syllabusSelectorBar == null) {
        break missingId;
      }

      return new FragmentLessonsBinding((ConstraintLayout) rootView, adView, bookSelector,
          categorySelectorBar, imgFlag, imgSelect, listLesson, mainLayout, binding_navBar,
          binding_searchBar, syllabusSelector, syllabusSelectorBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a layout with no lesson list gives a message ending in
    // id/listLesson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
