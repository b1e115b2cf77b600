/*
 * Covers the home screen end to end: section labels in each UI language, the language flags, dark
 * mode, reset, backup and restore of settings, the contact and link intents, the nav bar and the
 * back button. Labels are checked through the parallel SECTIONS and SECTION_KEYS arrays against
 * StringResource in the expected language. Switching language or resetting replaces the activity,
 * so tests refresh the activity field before looking up views. Restore runs as a confirmation, a
 * file pick answered by pickFile, then a second dialog answered yes, and its results are read back
 * from the shared preferences with their stored types.
 */
package dalnetia.cstoigian.hoctienganhstreamline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ImageButton;
import android.widget.TextView;
import android.graphics.drawable.LayerDrawable;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import dalnetia.cstoigian.hoctienganhstreamline.constants.StringResource;
import dalnetia.cstoigian.hoctienganhstreamline.ui.StartFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries.DictionariesFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.grammar_notes.GrammarNotesFragment;

public class HomeTest extends AppTestBase {
    /**
     * Parallel to SECTION_KEYS: entry i is the button whose label must equal the string under key
     * i, so both arrays change together.
     */
    private static final int[] SECTIONS = {R.id.btnListening, R.id.btnGrammarNotes, R.id.btnTests,
            R.id.btnVocabulary, R.id.btnDictionaries, R.id.btnCrossword, R.id.btnIrrVerbs,
            R.id.btnPronunciations, R.id.btnContact};
    private static final String[] SECTION_KEYS = {"listening", "grammar", "quiz", "vocabulary",
            "dictionaries", "crossword", "irr_verbs", "pronunciations", "contact_us"};

    private void assertHomeIn(String lang) {
        for (int i = 0; i < SECTIONS.length; i++) {
            assertEquals(StringResource.get(lang, SECTION_KEYS[i]), ((Button) view(SECTIONS[i])).getText().toString());
        }
    }

    @Test
    public void homeShowsSectionsInDefaultLanguageAndVersion() {
        start();
        assertTrue(screen() instanceof StartFragment);
        assertHomeIn("vi");
        // The info text shows the app version, the same 1.0 stored as AppVersion.
        assertEquals("1.0", ((TextView) view(R.id.txtInfo)).getText().toString());
        // The selected flag is drawn as a LayerDrawable, here the default vi flag.
        assertTrue(((ImageButton) view(R.id.btnVi)).getDrawable() instanceof LayerDrawable);
    }

    @Test
    public void languageFlagsSwitchEveryLabelAndMarkTheFlag() {
        start();
        // Flags and codes are parallel; btnPa pairs with the code ur.
        int[] flags = {R.id.btnEn, R.id.btnHi, R.id.btnRu, R.id.btnPa, R.id.btnVi};
        String[] codes = {"en", "hi", "ru", "ur", "vi"};
        // Each flag replaces the activity with a new one in that language and marks its own flag;
        // the loop ends on vi, so En is no longer marked.
        for (int i = 0; i < flags.length; i++) {
            MainActivity before = activity;
            click(flags[i]);
            activity = currentActivity();
            assertNotSame(before, activity);
            assertEquals(codes[i], config().getLanguage());
            assertHomeIn(codes[i]);
            assertTrue(((ImageButton) view(flags[i])).getDrawable() instanceof LayerDrawable);
        }
        assertFalse(((ImageButton) view(R.id.btnEn)).getDrawable() instanceof LayerDrawable);
        MainActivity before = activity;
        // Pressing the flag of the language already in use keeps the same activity.
        click(R.id.btnVi);
        assertSame(before, currentActivity());
    }

    private static int background(android.view.View view) {
        // Assumes a plain colour background; any other drawable makes the cast throw.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void darkModeFlipsIconAndColoursAndOtherScreensOpenDark() {
        start();
        ImageButton btnDarkMode = view(R.id.btnDarkMode);
        assertEquals(R.drawable.ic_moon, shadowOf(btnDarkMode.getDrawable()).getCreatedFromResId());
        // Dark mode saves dark_mode, swaps the moon icon for the sun and turns the background to
        // #515151.
        click(btnDarkMode);
        assertTrue(config().getBool("dark_mode"));
        assertEquals(R.drawable.ic_sun, shadowOf(btnDarkMode.getDrawable()).getCreatedFromResId());
        assertEquals(Color.parseColor("#515151"), background(screen().requireView()));

        // A screen opened while dark mode is on also starts dark.
        click(R.id.btnListening);
        assertEquals(Color.parseColor("#515151"), background(screen().requireView()));
        activity.onBackPressed();
        idle();
        // Turning it off from home gives a white background again.
        click(R.id.btnDarkMode);
        assertFalse(config().getBool("dark_mode"));
        assertEquals(Color.WHITE, background(screen().requireView()));
    }

    @Test
    public void resetClearsEverySettingOnlyAfterYes() {
        start();
        config().setLanguage("en");
        config().addExperience(30);
        click(R.id.btnReset);
        // No leaves the experience at 30.
        answerDialog(false);
        assertEquals(30, config().getExperience());

        click(R.id.btnReset);
        // Yes clears every setting: experience goes to 0 and the language back to the vi default.
        answerDialog(true);
        assertEquals(0, config().getExperience());
        assertEquals("vi", config().getLanguage());
        activity = currentActivity();
        // Reset replaces the activity, which shows its loading layout; labels are checked only
        // after it hides.
        waitUntil(() -> activity.findViewById(R.id.loadingLayout).getVisibility() != View.VISIBLE);
        assertHomeIn("vi");
    }

    @Test
    public void backupWritesSettingsWithoutIndexesAndShowsThePath() throws Exception {
        start();
        config().addExperience(12);
        click(R.id.btnBackup);
        answerDialog(true);
        // The backup is the only file in the app's external files folder, and the dialog message
        // starts with its path.
        File[] files = activity.getExternalFilesDir(null).listFiles();
        assertEquals(1, files.length);
        assertTrue(dialogMessage().startsWith(files[0].getAbsolutePath()));
        String json = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        // The JSON keeps a space after the colon; ev_dict_index is left out while eh_dict_index is
        // written.
        assertTrue(json.contains("\"exp\": 12"));
        assertFalse(json.contains("ev_dict_index"));
        assertTrue(json.contains("eh_dict_index"));
    }

    /**
     * Takes the picker the app started for a result, which must be a get-content intent, and
     * answers it: null means cancelled with no data, anything else RESULT_OK with the URI as data;
     * the idle lets the result handler run.
     */
    private void pickFile(Uri uri) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                uri == null ? null : new Intent().setData(uri));
        idle();
    }

    @Test
    public void restoreBringsEachValueBackWithItsType() throws Exception {
        start();
        File backup = new File(activity.getCacheDir(), "backup.json");
        // Numbers are written as decimals, yet exp and the progress key must come back as int,
        // quiz_progress_1 as float, dark_mode as boolean and last_book as string.
        Files.write(backup.toPath(), ("{\"exp\": 260.0, \"AmericanStreamlineA_DEP1_progress\": 60.0,"
                + " \"dark_mode\": true, \"last_book\": \"DEPARTURES\", \"quiz_progress_1\": 66.7,"
                + " \"ev_dict_index\": \"{}\"}").getBytes(StandardCharsets.UTF_8));
        // A value absent from the backup, set before restoring; it must be gone afterwards.
        config().set("last_word_searched", "book");

        // Restore asks first, then opens the file picker, then asks again before applying.
        click(R.id.btnRestore);
        answerDialog(true);
        pickFile(Uri.fromFile(backup));
        answerDialog(true);

        assertEquals(260, config().getPreferences().getInt("exp", -1));
        assertEquals(60, config().getPreferences().getInt("AmericanStreamlineA_DEP1_progress", -1));
        assertTrue(config().getPreferences().getBoolean("dark_mode", false));
        assertEquals("DEPARTURES", config().get("last_book"));
        assertEquals(66.7f, config().getPreferences().getFloat("quiz_progress_1", 0), 0.001);
        // ev_dict_index is not taken from the backup, and last_word_searched is removed, so
        // restore replaces the settings rather than merging into them.
        assertNull(config().get("ev_dict_index"));
        assertNull(config().get("last_word_searched"));
        assertEquals(StringResource.get("vi", "restore_done"), ShadowToast.getTextOfLatestToast());
        // The restored dark_mode applies at once, so the screen turns dark.
        assertEquals(Color.parseColor("#515151"), background(screen().requireView()));
    }

    @Test
    public void restoreWithoutABackupFileAsksForOneAndKeepsTheSettings() throws Exception {
        start();
        config().addExperience(30);
        File empty = new File(activity.getCacheDir(), "empty.json");
        File text = new File(activity.getCacheDir(), "notes.txt");
        Files.write(empty.toPath(), new byte[0]);
        Files.write(text.toPath(), "not a backup".getBytes(StandardCharsets.UTF_8));
        // Three bad picks: a cancelled picker, an empty file and a text file that is not JSON;
        // each must show the select-backup-file toast and leave the experience at 30.
        for (Uri picked : new Uri[]{null, Uri.fromFile(empty), Uri.fromFile(text)}) {
            click(R.id.btnRestore);
            answerDialog(true);
            pickFile(picked);
            answerDialog(true);
            assertEquals(StringResource.get("vi", "select_backup_file"), ShadowToast.getTextOfLatestToast());
            assertEquals(30, config().getExperience());
        }
    }

    @Test
    public void contactPromoAboutAndPrivacyStartTheirIntents() {
        start();
        click(R.id.btnContact);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        // The mail intent uses the mailto scheme with the address from the email string resource
        // and a subject parameter.
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getDataString().startsWith("mailto:" + activity.getString(R.string.email) + "?subject="));

        click(R.id.btnSachNhac);
        // This button opens a store page and thanks the user with a toast.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertEquals(StringResource.get("vi", "sachnhac_thank"), ShadowToast.getTextOfLatestToast());

        TextView links = view(R.id.txtLinks);
        // The links text holds clickable spans in order: the first opens the about URL, the second
        // the privacy policy URL.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        spans[0].onClick(links);
        assertEquals(activity.getString(R.string.about_url), shadowOf(activity).getNextStartedActivity().getDataString());
        spans[1].onClick(links);
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void contactWithoutAnEmailAppSaysSo() {
        start();
        // With activity checking on, Robolectric throws when no activity can handle an intent, so
        // the contact button takes its no-email-app path.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.btnContact);
        assertEquals(StringResource.get("vi", "no_email_app"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navBarShowsLevelAndExpAndOpensInfoAndDictionary() {
        start();
        config().addExperience(600);
        click(R.id.btnTests);
        // The nav bar is checked on an inner screen, the first English test in the list.
        clickItem(view(R.id.englishTestList), 0);
        // With 600 experience points it shows level L2, the total 600 and the bar at 40.
        assertEquals("L2", ((TextView) view(R.id.txtLevel)).getText().toString());
        assertEquals("600", ((TextView) view(R.id.txtExp)).getText().toString());
        assertEquals(40, ((ProgressBar) view(R.id.barExp)).getProgress());

        // Tapping the bar explains it in a dialog.
        click(R.id.barExp);
        assertEquals(StringResource.get("vi", "exp_bar_info"), dialogMessage());
        answerDialog(true);

        click(R.id.btnDict);
        assertTrue(popUp() instanceof DictionariesFragment);
        assertPopUpShownUntilBack(screen().requireView());
    }

    @Test
    public void backPopsScreensUnlessDisabled() {
        start();
        click(R.id.btnGrammarNotes);
        assertTrue(screen() instanceof GrammarNotesFragment);
        // The flag is static, so setting it here also affects later tests until it is cleared
        // below.
        MainActivity.isBackButtonDisabled = true;
        activity.onBackPressed();
        idle();
        assertTrue(screen() instanceof GrammarNotesFragment);
        MainActivity.isBackButtonDisabled = false;
        // Once the flag is cleared, the nav bar back button returns to the start screen.
        click(((View) view(R.id.navBar)).findViewById(R.id.btnBack));
        assertTrue(screen() instanceof StartFragment);
    }
}
