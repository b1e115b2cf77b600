/*
 * Wraps the fragment_start layout in an object that exposes its buttons, image buttons, text
 * views, logo image, ad view and an included loading screen as typed final fields. inflate creates
 * the view tree and hands it to bind, which fetches the children by id in alphabetical order of
 * field name. If any child is missing, no binding is produced and a NullPointerException names the
 * first absent id. Otherwise every view goes to the private constructor, and the result is an
 * immutable holder whose getRoot returns the same ConstraintLayout held in mainLayout.
 */
package dalnetia.cstoigian.hoctienganhstreamline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dalnetia.cstoigian.hoctienganhstreamline.R;

/**
 * Stores only view references and sets no listeners or state; whoever holds the binding attaches
 * behaviour to these widgets.
 */
public final class FragmentStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Fields are split between ImageButton and Button. The declared type matters because bind
   * assigns the lookup result to it, so a layout widget of another class makes that assignment
   * throw ClassCastException.
   */
  @NonNull
  public final ImageButton btnBackup;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final Button btnCrossword;

  @NonNull
  public final ImageButton btnDarkMode;

  @NonNull
  public final Button btnDictionaries;

  @NonNull
  public final ImageButton btnEn;

  @NonNull
  public final Button btnGrammarNotes;

  @NonNull
  public final ImageButton btnHi;

  @NonNull
  public final Button btnIrrVerbs;

  @NonNull
  public final Button btnListening;

  @NonNull
  public final ImageButton btnPa;

  @NonNull
  public final Button btnPronunciations;

  @NonNull
  public final ImageButton btnReset;

  @NonNull
  public final ImageButton btnRestore;

  @NonNull
  public final ImageButton btnRu;

  @NonNull
  public final ImageButton btnSachNhac;

  @NonNull
  public final Button btnTests;

  @NonNull
  public final ImageButton btnVi;

  @NonNull
  public final Button btnVocabulary;

  @NonNull
  public final ImageView htasLogo;

  /**
   * Nested binding for the included loading screen rather than a plain view; that sub-layout's own
   * views are reached through it.
   */
  @NonNull
  public final LoadingScreenBinding loadingLayout;

  /**
   * The same instance getRoot returns, because bind takes it from the root view instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtLinks;

  /**
   * Private, so only bind calls it, and only after every lookup has succeeded; the argument order
   * must match the order bind passes them in.
   */
  private FragmentStartBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton btnBackup, @NonNull Button btnContact, @NonNull Button btnCrossword,
      @NonNull ImageButton btnDarkMode, @NonNull Button btnDictionaries, @NonNull ImageButton btnEn,
      @NonNull Button btnGrammarNotes, @NonNull ImageButton btnHi, @NonNull Button btnIrrVerbs,
      @NonNull Button btnListening, @NonNull ImageButton btnPa, @NonNull Button btnPronunciations,
      @NonNull ImageButton btnReset, @NonNull ImageButton btnRestore, @NonNull ImageButton btnRu,
      @NonNull ImageButton btnSachNhac, @NonNull Button btnTests, @NonNull ImageButton btnVi,
      @NonNull Button btnVocabulary, @NonNull ImageView htasLogo,
      @NonNull LoadingScreenBinding loadingLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView txtInfo, @NonNull TextView txtLinks) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBackup = btnBackup;
    this.btnContact = btnContact;
    this.btnCrossword = btnCrossword;
    this.btnDarkMode = btnDarkMode;
    this.btnDictionaries = btnDictionaries;
    this.btnEn = btnEn;
    this.btnGrammarNotes = btnGrammarNotes;
    this.btnHi = btnHi;
    this.btnIrrVerbs = btnIrrVerbs;
    this.btnListening = btnListening;
    this.btnPa = btnPa;
    this.btnPronunciations = btnPronunciations;
    this.btnReset = btnReset;
    this.btnRestore = btnRestore;
    this.btnRu = btnRu;
    this.btnSachNhac = btnSachNhac;
    this.btnTests = btnTests;
    this.btnVi = btnVi;
    this.btnVocabulary = btnVocabulary;
    this.htasLogo = htasLogo;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.txtInfo = txtInfo;
    this.txtLinks = txtLinks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here is used only for layout params during inflation. Attaching happens in
    // the next step, and it throws a NullPointerException if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // immediately before each search, it always identifies the view that was not found.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnBackup;
      ImageButton btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btnContact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnCrossword;
      Button btnCrossword = ViewBindings.findChildViewById(rootView, id);
      if (btnCrossword == null) {
        break missingId;
      }

      id = R.id.btnDarkMode;
      ImageButton btnDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (btnDarkMode == null) {
        break missingId;
      }

      id = R.id.btnDictionaries;
      Button btnDictionaries = ViewBindings.findChildViewById(rootView, id);
      if (btnDictionaries == null) {
        break missingId;
      }

      id = R.id.btnEn;
      ImageButton btnEn = ViewBindings.findChildViewById(rootView, id);
      if (btnEn == null) {
        break missingId;
      }

      id = R.id.btnGrammarNotes;
      Button btnGrammarNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnGrammarNotes == null) {
        break missingId;
      }

      id = R.id.btnHi;
      ImageButton btnHi = ViewBindings.findChildViewById(rootView, id);
      if (btnHi == null) {
        break missingId;
      }

      id = R.id.btnIrrVerbs;
      Button btnIrrVerbs = ViewBindings.findChildViewById(rootView, id);
      if (btnIrrVerbs == null) {
        break missingId;
      }

      id = R.id.btnListening;
      Button btnListening = ViewBindings.findChildViewById(rootView, id);
      if (btnListening == null) {
        break missingId;
      }

      id = R.id.btnPa;
      ImageButton btnPa = ViewBindings.findChildViewById(rootView, id);
      if (btnPa == null) {
        break missingId;
      }

      id = R.id.btnPronunciations;
      Button btnPronunciations = ViewBindings.findChildViewById(rootView, id);
      if (btnPronunciations == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ImageButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      ImageButton btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btnRu;
      ImageButton btnRu = ViewBindings.findChildViewById(rootView, id);
      if (btnRu == null) {
        break missingId;
      }

      id = R.id.btnSachNhac;
      ImageButton btnSachNhac = ViewBindings.findChildViewById(rootView, id);
      if (btnSachNhac == null) {
        break missingId;
      }

      id = R.id.btnTests;
      Button btnTests = ViewBindings.findChildViewById(rootView, id);
      if (btnTests == null) {
        break missingId;
      }

      id = R.id.btnVi;
      ImageButton btnVi = ViewBindings.findChildViewById(rootView, id);
      if (btnVi == null) {
        break missingId;
      }

      id = R.id.btnVocabulary;
      Button btnVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (btnVocabulary == null) {
        break missingId;
      }

      id = R.id.htasLogo;
      ImageView htasLogo = ViewBindings.findChildViewById(rootView, id);
      if (htasLogo == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Included layouts are found as a plain View and then bound, because their child fields live
      // in LoadingScreenBinding. A failure inside that bind call propagates unchanged.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingScreenBinding binding_loadingLayout = LoadingScreenBinding.bind(loadingLayout);

      // Assigned from the root rather than searched, so it cannot trigger the missing-id path; the
      // cast throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtLinks;
      TextView txtLinks = ViewBindings.findChildViewById(rootView, id);
      if (txtLinks == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and mainLayout end up as one
      // object.
      return new FragmentStartBinding((ConstraintLayout) rootView, adView, btnBackup, btnContact,
          btnCrossword, btnDarkMode, btnDictionaries, btnEn, btnGrammarNotes, btnHi, btnIrrVerbs,
          btnListening, btnPa, btnPronunciations, btnReset, btnRestore, btnRu, btnSachNhac,
          btnTests, btnVi, btnVocabulary, htasLogo, binding_loadingLayout, mainLayout, txtInfo,
          txtLinks);
    }
    // Example: if the layout has every view before txtLinks but not txtLinks itself, id equals
    // R.id.txtLinks here. The message is then "Missing required view with ID: " followed by that
    // id's package:id/txtLinks name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
