/*
 * Runs the app's home screen. Menu buttons swap in a section fragment through
 * MainActivity.changeFragment, and the flag buttons store a language code in config and recreate
 * the activity. The remaining buttons open the contact mail, toggle dark mode, reset the settings,
 * back them up to a JSON file, or restore them from a file the user picks. The restore path runs
 * through a confirmation dialog, the GetContent launcher, handleSelectedFile, a second
 * confirmation, and then restorePreferences. The binding and the button fields must be assigned in
 * onCreateView before any listener, theme or link code touches them.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import dalnetia.cstoigian.hoctienganhstreamline.MainActivity;
import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentStartBinding;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.FileHelper;
import dalnetia.cstoigian.hoctienganhstreamline.interfaces.ConfirmationDialogListener;
import dalnetia.cstoigian.hoctienganhstreamline.ui.crossword.CrosswordListFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries.DictionariesFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.english_tests.EnglishTestsFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.grammar_notes.GrammarNotesFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.irregular_verbs.IrregularVerbsFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.listening.LessonsFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.pronunciations.PronunciationsFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.vocabulary.VocabularyFragment;

public class StartFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; applyTheme, makeLinks and the button fields all read views through
     * it, so they only work once the view has been inflated.
     */
    private FragmentStartBinding binding;
    private Button btnListening;
    private Button btnGrammarNotes;
    private Button btnTests;
    private Button btnVocabulary;
    private Button btnDictionaries;
    private Button btnCrossword;
    private Button btnIrregularVerbs;
    private Button btnPronunciations;
    private Button btnContact;
    private ImageButton btnVi;
    private ImageButton btnEn;
    private ImageButton btnHi;
    private ImageButton btnRu;
    private ImageButton btnPa;
    private ImageButton btnSachNhac;
    private ImageButton btnDarkMode;
    private ImageButton btnReset;
    private ImageButton btnBackup;
    private ImageButton btnRestore;
    /**
     * Shared by all five flag buttons and told apart by view identity; each branch compares and
     * stores one language code.
     */
    View.OnClickListener langOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String lang = config.getLanguage();
            if (v == btnVi) {
                // Returning when the code is already current avoids a needless activity recreate.
                if ("vi".equals(lang)) {
                    return;
                }
                config.setLanguage("vi");
                // Recreating the activity rebuilds this fragment, whose onCreateView sets every
                // label again through getStr.
                requireActivity().recreate();
            } else if (v == btnEn) {
                if ("en".equals(lang)) {
                    return;
                }
                config.setLanguage("en");
                requireActivity().recreate();
            } else if (v == btnHi) {
                if ("hi".equals(lang)) {
                    return;
                }
                config.setLanguage("hi");
                requireActivity().recreate();
            } else if (v == btnRu) {
                if ("ru".equals(lang)) {
                    return;
                }
                config.setLanguage("ru");
                requireActivity().recreate();
            } else if (v == btnPa) {
                if ("ur".equals(lang)) {
                    return;
                }
                config.setLanguage("ur");
                requireActivity().recreate();
            }
        }
    };
    /**
     * Shared by the menu, contact, promo, dark mode, reset, backup and restore buttons; it picks
     * the action by comparing the clicked view with each field.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
 
        @Override
        public void onClick(View v) {
            // The press animation runs on every click before any branch, including the ones that
            // open a dialog or leave the screen.
            v.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.button_anim));
            if (v == btnListening) {
                ((MainActivity) requireActivity()).changeFragment(LessonsFragment.newInstance());
            } else if (v == btnGrammarNotes) {
                ((MainActivity) requireActivity()).changeFragment(GrammarNotesFragment.newInstance());
            } else if (v == btnTests) {
                ((MainActivity) requireActivity()).changeFragment(EnglishTestsFragment.newInstance());
            } else if (v == btnVocabulary) {
                ((MainActivity) requireActivity()).changeFragment(VocabularyFragment.newInstance());
            } else if (v == btnDictionaries) {
                ((MainActivity) requireActivity()).changeFragment(DictionariesFragment.newInstance());
            } else if (v == btnCrossword) {
                ((MainActivity) requireActivity()).changeFragment(CrosswordListFragment.newInstance());
            } else if (v == btnIrregularVerbs) {
                ((MainActivity) requireActivity()).changeFragment(IrregularVerbsFragment.newInstance());
            } else if (v == btnPronunciations) {
                ((MainActivity) requireActivity()).changeFragment(PronunciationsFragment.newInstance());
            } else if (v == btnContact) {
                //Send email
                String subject = getStr("contact_email_subject");
                String body = getStr("contact_email_body");
                openEmailApp(subject, body);
            } else if (v == btnDarkMode) {
                setToOtherDarkMode();
            } else if (v == btnSachNhac) {
                String url = "https://play.google.com/store/apps/details?id=com.example.promoapp";
                Intent urlLauncher = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The thank-you toast appears before the launch, so it shows even when no app can
                // open the link.
                makeLongToast(getStr("sachnhac_thank"));
                // startActivity throws when no activity matches the ACTION_VIEW intent; the catch
                // turns that into a toast instead of a crash.
                try {
                    startActivity(urlLauncher);
                }
                catch (Exception e) {
                    makeToast("No app to handle the URL");
                }
            } else if (v == btnReset) {
                showConfirmationDialog(getStr("reset_confirm"), new ConfirmationDialogListener() {
                    @Override
                    public void onConfirmed() {
                        // The settings are reset before the recreate, so the rebuilt screens read
                        // the reset values.
                        config.reset();
                        makeToast(getStr("reset_done"));
                        requireActivity().recreate();
                    }

                    @Override
                    public void onCanceled() {

                    }
                });
            } else if (v == btnBackup) {
                showConfirmationDialog(getStr("backup_confirm"), new ConfirmationDialogListener() {
                    @Override
                    public void onConfirmed() {
                        backupPreferences();
                    }

                    @Override
                    public void onCanceled() {

                    }
                });
            } else if (v == btnRestore) {
                showConfirmationDialog(getStr("restore_confirm"), new ConfirmationDialogListener() {
                    @Override
                    public void onConfirmed() {
                        // The MIME filter accepts any file type; the chosen Uri, or null on
                        // cancel, is delivered to handleSelectedFile.
                        filePickerLauncher.launch("*/*");
                    }

                    @Override
                    public void onCanceled() {

                    }
                });
            }
        }
    };
 
    public StartFragment() {
    }

    public static StartFragment newInstance() {
        StartFragment fragment = new StartFragment();
        return fragment;
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created; a later registration would throw.
     */
    private final ActivityResultLauncher<String> filePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::handleSelectedFile);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        askForPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentStartBinding.inflate(inflater, container, false);
        setUpDictionaries(binding.loadingLayout.loadingPage);
        btnListening = binding.btnListening;
        btnGrammarNotes = binding.btnGrammarNotes;
        btnTests = binding.btnTests;
        btnVocabulary = binding.btnVocabulary;
        btnDictionaries = binding.btnDictionaries;
        btnCrossword = binding.btnCrossword;
        btnIrregularVerbs = binding.btnIrrVerbs;
        btnPronunciations = binding.btnPronunciations;
        btnContact = binding.btnContact;
        btnVi = binding.btnVi;
        btnEn = binding.btnEn;
        btnHi = binding.btnHi;
        btnRu = binding.btnRu;
        btnPa = binding.btnPa;
        // Called right after the five flag buttons are assigned, because it reads them and
        // attaches their listener.
        setUpLangButtons();
        btnSachNhac = binding.btnSachNhac;
        btnDarkMode = binding.btnDarkMode;
        btnReset = binding.btnReset;
        btnBackup = binding.btnBackup;
        btnRestore = binding.btnRestore;

        btnListening.setText(getStr("listening"));
        btnGrammarNotes.setText(getStr("grammar"));
        btnTests.setText(getStr("quiz"));
        btnVocabulary.setText(getStr("vocabulary"));
        btnDictionaries.setText(getStr("dictionaries"));
        btnCrossword.setText(getStr("crossword"));
        btnIrregularVerbs.setText(getStr("irr_verbs"));
        btnPronunciations.setText(getStr("pronunciations"));
        btnContact.setText(getStr("contact_us"));
        // The info line shows the value from getCurrentVersion, formatted as plain text.
        binding.txtInfo.setText(String.format("%s", getCurrentVersion()));

        //Set listener
        btnListening.setOnClickListener(mOnClickListener);
        btnGrammarNotes.setOnClickListener(mOnClickListener);
        btnTests.setOnClickListener(mOnClickListener);
        btnVocabulary.setOnClickListener(mOnClickListener);
        btnDictionaries.setOnClickListener(mOnClickListener);
        btnCrossword.setOnClickListener(mOnClickListener);
        btnIrregularVerbs.setOnClickListener(mOnClickListener);
        btnPronunciations.setOnClickListener(mOnClickListener);
        btnContact.setOnClickListener(mOnClickListener);
        btnReset.setOnClickListener(mOnClickListener);
        btnBackup.setOnClickListener(mOnClickListener);
        btnRestore.setOnClickListener(mOnClickListener);

        //Promo
        btnSachNhac.setOnClickListener(mOnClickListener);

        // The icon is picked from the current mode before the first draw, so it already matches
        // the theme.
        setUpDarkModeButton();
        btnDarkMode.setOnClickListener(mOnClickListener);

        makeLinks();
        // Runs after every binding view is set, because it recolors the layout, info text and
        // logo.
        applyTheme();

        loadBannerAd(binding.adView);

        return binding.getRoot();
    }

    /**
     * Only the flag of the stored language gets the check overlay; a code matching none of the
     * five branches leaves all flags plain.
     */
    private void setUpLangButtons() {
        String lang = config.getLanguage();

        if ("vi".equals(lang)) {
            setLayers(btnVi, R.drawable.ic_flag_vn);
        }
        else if ("en".equals(lang)) {
            setLayers(btnEn, R.drawable.ic_flag_uk);
        }
        else if ("hi".equals(lang)) {
            setLayers(btnHi, R.drawable.ic_flag_in);
        }
        else if ("ru".equals(lang)) {
            setLayers(btnRu, R.drawable.ic_flag_ru);
        }
        else if ("ur".equals(lang)) {
            setLayers(btnPa, R.drawable.ic_flag_pa);
        }

        btnVi.setOnClickListener(langOnClickListener);
        btnEn.setOnClickListener(langOnClickListener);
        btnHi.setOnClickListener(langOnClickListener);
        btnRu.setOnClickListener(langOnClickListener);
        btnPa.setOnClickListener(langOnClickListener);
    }

    /**
     * LayerDrawable draws its layers in array order, so the check mark is painted over the flag
     * and both are stretched to the button's bounds.
     */
    private void setLayers(ImageButton btn, int original) {
        Drawable[] drawables = {
                ResourcesCompat.getDrawable(getResources(), original, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check, null)
        };
        LayerDrawable layerDrawable= new LayerDrawable(drawables);
        btn.setImageDrawable(layerDrawable);
    }

    private void handleSelectedFile(Uri fileUri) {
        // A second confirmation is asked after the file is picked, because the restore replaces
        // the current settings.
        showConfirmationDialog(getStr("restore_file_confirm"), new ConfirmationDialogListener() {
            @Override
            public void onConfirmed() {
                restorePreferences(fileUri);
                // The restored values may switch dark mode, so the icon and colors are redrawn
                // without a recreate.
                setUpDarkModeButton();
                applyTheme();
            }

            @Override
            public void onCanceled() {

            }
        });
    }

    private void restorePreferences(Uri fileUri) {
        // A cancelled picker still reaches here after confirmation; it only shows the prompt to
        // select a backup file.
        if (fileUri == null) {
            makeToast(getStr("select_backup_file"));
            return;
        }

        String jsonString = FileHelper.readJsonFileAsString(requireActivity(), fileUri);
        Gson gson = new Gson();
        // With Object values, Gson reads JSON strings as String, true or false as Boolean, every
        // number as Double, arrays as lists and objects as maps.
        Type type = new TypeToken<Map<String, Object>>() {}.getType();

        Map<String, Object> valuesMap = null;
        try {
            valuesMap = gson.fromJson(jsonString, type);
        }
        catch (JsonSyntaxException e) {
            // Not a JSON object: valuesMap stays null.
        }
        // A file that is empty, unreadable or not a JSON object leaves the settings as they are.
        if (valuesMap == null) {
            makeToast(getStr("select_backup_file"));
            return;
        }

        // Reset runs only after the file parsed, so a bad file never wipes the settings; entries
        // are then written over the reset state.
        config.reset();

        SharedPreferences.Editor editor = config.getPreferences().edit();

        for (Map.Entry<String, Object> entry : valuesMap.entrySet()) {
            String key = entry.getKey();
            // The three dictionary index keys are skipped, matching their removal in
            // backupPreferences, so a restore keeps them as reset left them.
            if ("ev_dict_index".equals(key) || "ee_dict_index".equals(key) || "ve_dict_index".equals(key)) {
                continue;
            }
            // Gson returns this number as Double, so it is stored back as an int: 250.0 becomes
            // 250.
            if ("exp".equals(key)) {
                editor.putInt(key, ((Double)entry.getValue()).intValue());
                continue;
            }
            // A key starting with AmericanStreamline or BritishStreamline and ending in progress
            // is also stored as an int, for example 12.0 becomes 12.
            if ((key.startsWith("AmericanStreamline") || key.startsWith("BritishStreamline")) && key.endsWith("progress")) {
                editor.putInt(key, ((Double)entry.getValue()).intValue());
                continue;
            }

            Object value = entry.getValue();
            // Other values are stored by type; lists, nested objects and JSON null match no branch
            // and are left out.
            if (value instanceof String) {
                editor.putString(key, (String)value);
            }
            else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            }
            else if (value instanceof Double) {
                // Any other number is stored as a float, for example 1.5 becomes 1.5f.
                editor.putFloat(key, ((Double)entry.getValue()).floatValue());
            }
        }

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the redraw in handleSelectedFile sees the new values.
        editor.apply();

        makeToast(getStr("restore_done"));
    }

    private void backupPreferences() {
        // The map from getAll is trimmed of the three dictionary index keys before serializing, so
        // they never appear in a backup.
        Map<String, ?> all = config.getPreferences().getAll();
        all.remove("ee_dict_index");
        all.remove("ev_dict_index");
        all.remove("ve_dict_index");

        // Pretty printing only adds line breaks and indentation; restorePreferences reads either
        // form.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String json = gson.toJson(all);

        // The name carries a timestamp to the second, so two backups in the same second share a
        // name and FileWriter truncates the earlier file.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String currentDateAndTime = sdf.format(new Date());
        String fileName = "htas_" + currentDateAndTime + ".json";

        // The app-specific external directory from getExternalFilesDir(null) needs no storage
        // permission on recent platform versions.
        File file = new File(requireContext().getExternalFilesDir(null), fileName);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(json);
        }
        catch (IOException e) {
            // A write failure is shown instead of the path of a file that was not written.
            Log.e(getClass().getSimpleName(), e.getMessage());
            makeToast(e.getMessage());
            return;
        }

        // The dialog shows the full path only after a successful write, so the user can find the
        // file to copy or restore later.
        displayDialog(file.getAbsolutePath() + "\n\n" + getStr("backup_info"));
    }

    @Override
    public void applyTheme() {
        // Both branches set all three views, so a call in either mode fully replaces the previous
        // theme.
        if (isDarkMode()) {
            binding.mainLayout.setBackgroundColor(Color.parseColor("#515151"));
            binding.txtInfo.setTextColor(Color.parseColor("#FFFF00"));
            binding.htasLogo.setImageResource(R.drawable.logo_htas_white);
        }
        else {
            binding.htasLogo.setImageResource(R.drawable.logo_htas);
            binding.mainLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.txtInfo.setTextColor(Color.parseColor("#000000"));
        }
    }

    private void setUpDarkModeButton() {
        // The icon shows the mode a tap switches to: the sun while dark mode is on, the moon
        // otherwise.
        btnDarkMode.setImageDrawable(isDarkMode() ? ResourcesCompat.getDrawable(getResources(), R.drawable.ic_sun, null) : ResourcesCompat.getDrawable(getResources(), R.drawable.ic_moon, null));
    }

    private void setToOtherDarkMode() {
        // The flag is written first, so setUpDarkModeButton and applyTheme then see the new value
        // and the screen changes at once.
        config.setBool("dark_mode", !isDarkMode());
        setUpDarkModeButton();
        applyTheme();
    }

    private void makeLinks() {
        //About
        binding.txtLinks.setText(String.format("%s | %s", getStr("about"), getStr("privacy_policy")));
        // Reading the text back gives the exact string the spans index into, after both labels
        // were formatted into it.
        String text = (String)binding.txtLinks.getText();

        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpanAbout = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Handle the "about" link click
                Intent urlLauncher = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_url)));
                startActivity(urlLauncher);
            }
        };
        // indexOf returns the first match, so the span covers the first place the about label
        // appears in the text.
        int startIndexAbout = text.indexOf(getStr("about"));
        int endIndexAbout = startIndexAbout + getStr("about").length();
        ss.setSpan(clickableSpanAbout, startIndexAbout, endIndexAbout, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Handle the "privacy policy" link click
                Intent urlLauncher = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                startActivity(urlLauncher);
            }
        };

        // The privacy label is searched in the same text, so its span starts after the separator
        // when the labels differ.
        int startIndexPrivacyPolicy = text.indexOf(getStr("privacy_policy"));
        int endIndexPrivacyPolicy = startIndexPrivacyPolicy + getStr("privacy_policy").length();
        ss.setSpan(clickableSpanPrivacyPolicy, startIndexPrivacyPolicy, endIndexPrivacyPolicy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int color = ContextCompat.getColor(requireContext(), R.color.progress_bar_color);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // The color span covers the whole string, separator included, and sits alongside the two
        // clickable spans.
        ss.setSpan(colorSpan, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.txtLinks.setText(ss);
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, and the
        // links would not respond.
        binding.txtLinks.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
