/*
 * Robolectric tests that drive the listening lesson screen through its views. Each test opens a
 * lesson by pressing the listening button, picking a book in the spinner and clicking a row. It
 * then checks what the lesson's WebView loaded, how bridge calls from the page change the saved
 * config, and how the navigation and audio buttons behave. openLesson and header keep the opening
 * path and the title lookup in one place.
 */
package dalnetia.cstoigian.hoctienganhstreamline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import dalnetia.cstoigian.hoctienganhstreamline.constants.StringResource;
import dalnetia.cstoigian.hoctienganhstreamline.ui.grammar_notes.GrammarNoteFragment;

public class LessonTest extends AppTestBase {
    private static final String PAGE = "file:///android_asset/AmericanStreamline/Departures/";

    /**
     * Opens a lesson from the listening list: the book at bookPosition of the first collection.
     */
    private WebView openLesson(int bookPosition, int lessonPosition) {
        start();
        click(R.id.btnListening);
        ((Spinner) view(R.id.bookSelector)).setSelection(bookPosition);
        ListView list = view(R.id.listLesson);
        // Rows appear only once the book's lessons are listed, so the wait needs more than
        // lessonPosition children before clicking; position 1 needs at least two rows.
        waitUntil(() -> list.getChildCount() > lessonPosition);
        clickItem(list, lessonPosition);
        return view(R.id.webView);
    }

    private String header() {
        return ((TextView) ((View) view(R.id.navBar)).findViewById(R.id.txtHeader)).getText().toString();
    }

    @Test
    public void listeningBlanksGiveExpAndSaveProgressThatTheListShows() {
        WebView page = openLesson(0, 0);
        assertEquals("Hello", header());
        assertEquals(PAGE + "01.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, view(R.id.progress_bar).getVisibility());
        // The progress bar stays visible until the page finishes loading; only then is makeBlanks
        // run in the page.
        finishPageLoad(page);
        assertEquals(View.GONE, view(R.id.progress_bar).getVisibility());
        assertEquals("javascript:makeBlanks()", shadowOf(page).getLastLoadedUrl());

        int exp = config().getExperience();
        // handleBlank is called as the page would call it. One right and one wrong answer on blank
        // 1 of 3 must add one experience point and save 33, that is 1 of 3 blanks as a whole
        // percent.
        callBridge(page, "handleBlank", true, 1, 3);
        callBridge(page, "handleBlank", false, 1, 3);
        assertEquals(exp + 1, config().getExperience());
        assertEquals(33, config().getInt("AmericanStreamlineA_DEP1_progress"));
        TextView txtProgress = ((View) view(R.id.navBar)).findViewById(R.id.txtProgress);
        assertEquals("(33%)", txtProgress.getText().toString());
        // With blanks 2 and 3 also right, experience has risen by three in all and the Vietnamese
        // good_job toast shows.
        callBridge(page, "handleBlank", true, 2, 3);
        callBridge(page, "handleBlank", true, 3, 3);
        assertEquals(exp + 3, config().getExperience());
        assertEquals(StringResource.get("vi", "good_job"), ShadowToast.getTextOfLatestToast());

        // Back returns to the list, whose first row reads the progress saved above, now 3 of 3
        // blanks.
        activity.onBackPressed();
        ListView list = view(R.id.listLesson);
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("100%", ((TextView) list.getChildAt(0).findViewById(R.id.txtProgress)).getText().toString());
    }

    @Test
    public void readVocabularyAndGrammarShowTheirContent() {
        WebView page = openLesson(0, 0);
        click(R.id.btnRead);
        finishPageLoad(page);
        assertEquals(PAGE + "01.html", shadowOf(page).getLastLoadedUrl());

        click(R.id.btnVocab);
        // Vocabulary arrives as HTML data rather than a URL; its words call Android.displayWord,
        // and the bridge call below makes the same call to open the dictionary pop-up.
        String vocabulary = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(vocabulary.contains("Chào buổi sáng"));
        assertTrue(vocabulary.contains("học sinh, sinh viên"));
        assertTrue(vocabulary.contains("Android.displayWord"));
        callBridge(page, "displayWord", "student");
        assertTrue(popUp() instanceof dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries.DictionariesFragment);
        activity.onBackPressed();
        idle();

        click(R.id.btnGrammar);
        assertTrue(popUp() instanceof GrammarNoteFragment);
        assertEquals("present_simple.html", popUp().requireArguments().getString("grammar_file"));
        assertPopUpShownUntilBack(screen().requireView());
    }

    @Test
    public void lessonWithoutGrammarSaysSo() {
        // Book 1, lesson 1 is "Water", which has no grammar note, so the grammar button shows a
        // toast instead of a note.
        openLesson(1, 1);
        assertEquals("Water", header());
        click(R.id.btnGrammar);
        assertEquals(StringResource.get("vi", "no_grammar_note"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void prevNextAndShuffleShowLessonsOfTheBookWrapping() {
        WebView page = openLesson(0, 0);
        // Prev on the first lesson wraps to the book's last one, Family; its play button is
        // disabled, while on "A student" it is enabled again.
        click(R.id.btnPrev);
        assertEquals("Family", header());
        assertEquals(PAGE + "03.html", shadowOf(page).getLastLoadedUrl());
        assertFalse(view(R.id.btnPlayPause).isEnabled());
        click(R.id.btnNext);
        assertEquals("Hello", header());
        click(R.id.btnNext);
        assertEquals("A student", header());
        assertTrue(view(R.id.btnPlayPause).isEnabled());
        click(R.id.btnShuffle);
        assertTrue(Arrays.asList("Hello", "A student", "Family").contains(header()));
    }

    @Test
    public void playPauseAndSeeksMoveThePlayer() {
        openLesson(0, 0);
        SeekBar seekBar = view(R.id.audioSeekBar);
        TextView txtTime = view(R.id.txtTime);
        // The seek bar runs in milliseconds: 20000 matches the 0:20 in the time label.
        assertEquals(20000, seekBar.getMax());
        click(R.id.btnPlayPause);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The seek bar follows playback every half second.
        assertTrue(seekBar.getProgress() >= 1500 && seekBar.getProgress() <= 2000);
        assertEquals("0:01 / 0:20", txtTime.getText().toString());
        click(R.id.btnPlayPause);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int paused = seekBar.getProgress();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(paused, seekBar.getProgress());
        click(R.id.btnFast5);
        // Fast-forward adds exactly 5000 ms to the paused position.
        assertEquals(paused + 5000, seekBar.getProgress());
        assertEquals("0:07 / 0:20", txtTime.getText().toString());
        // Two rewinds of 5 s take 10000 ms off a position near 7000, so ending at 0 shows the
        // position is held at zero rather than going negative.
        click(R.id.btnBack5);
        click(R.id.btnBack5);
        assertEquals(0, seekBar.getProgress());

        click(R.id.btnRepeat);
        // Repeat toggles: the button's background turns #32CD32 when on and back to #1E88E5 when
        // off.
        assertEquals(Color.parseColor("#32CD32"), ((ColorDrawable) view(R.id.btnRepeat).getBackground()).getColor());
        click(R.id.btnRepeat);
        assertEquals(Color.parseColor("#1E88E5"), ((ColorDrawable) view(R.id.btnRepeat).getBackground()).getColor());
    }
}
