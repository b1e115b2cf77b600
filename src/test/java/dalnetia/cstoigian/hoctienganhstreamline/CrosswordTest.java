/*
 * Drives the crossword screens and the irregular-verb and pronunciation pages through the real UI
 * on Robolectric, using the AppTestBase helpers to start the app, click, wait and read config.
 * Tests reach a grid through openCrossword, which waits for the list and then for the grid, so
 * cells are read by child position only once those views exist. Cell state is read from the
 * resource id each cell image was created from, letters from the cell text, progress from the nav
 * bar label and saved values from config. WebView pages are exercised by calling their JavaScript
 * bridge methods directly.
 */
package dalnetia.cstoigian.hoctienganhstreamline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;

import dalnetia.cstoigian.hoctienganhstreamline.ui.crossword.CrosswordFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries.DictionariesFragment;

public class CrosswordTest extends AppTestBase {

    /**
     * Returns the resource id the cell's drawable was created from, as recorded by the Robolectric
     * shadow; position is a laid-out child index, so the cell must already be on screen.
     */
    private static int imageOf(GridView grid, int position, int imageId) {
        return shadowOf(((ImageView) grid.getChildAt(position).findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }

    private static String textOf(GridView grid, int position) {
        return ((TextView) grid.getChildAt(position).findViewById(R.id.grid_cell_text)).getText().toString();
    }

    /**
     * Position is the 0-based list item, while the screen's crossword_number argument is 1-based,
     * so position 1 opens number 2. Both waits matter: clicking before the list has its two
     * children, or reading cells before the grid has all 15, would fail on missing child views.
     */
    private GridView openCrossword(int position) {
        click(R.id.btnCrossword);
        GridView list = view(R.id.gridCrosswordItems);
        waitUntil(() -> list.getChildCount() == 2);
        clickItem(list, position);
        GridView grid = view(R.id.grid);
        waitUntil(() -> grid.getChildCount() == 15);
        return grid;
    }

    /**
     * Reads the percentage label inside the nav bar, shown in brackets such as (14%).
     */
    private String progressText() {
        return ((TextView) ((View) view(R.id.navBar)).findViewById(R.id.txtProgress)).getText().toString();
    }

    /**
     * Key ids are looked up inside the on-screen keyboard view, so R.id.h and R.id.down name keys
     * of that view, not of the screen.
     */
    private void key(int id) {
        click(((View) view(R.id.key)).findViewById(id));
    }

    @Test
    public void listShowsOneItemPerFileWithProgressIcons() {
        start();
        // Progress is stored per crossword number, so this key belongs to the second list item;
        // 100 turns its icon green, while item 0, with nothing saved, keeps the plain icon.
        config().setFloat("crossword_progress_2", 100f);
        click(R.id.btnCrossword);
        GridView list = view(R.id.gridCrosswordItems);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals(R.drawable.ic_monitor, imageOf(list, 0, R.id.crossword_item_image));
        assertEquals(R.drawable.ic_monitor_green, imageOf(list, 1, R.id.crossword_item_image));
        clickItem(list, 1);
        assertTrue(screen() instanceof CrosswordFragment);
        assertEquals(2, screen().requireArguments().getInt("crossword_number"));
    }

    @Test
    public void keyboardFillsCellsScoresOnceMovesAndSavesProgress() {
        start();
        GridView grid = openCrossword(0);
        assertEquals(R.drawable.ic_grid_cell_selected, imageOf(grid, 0, R.id.grid_cell_image));
        WebView clues = view(R.id.wvClues);
        // Clue words are wrapped in spans whose onclick hands their text to the
        // Android.displayWord bridge, the same call clueWordOpensTheDictionaryPopUp makes
        // directly.
        assertTrue(shadowOf(clues).getLastLoadDataWithBaseURL().data.contains("Android.displayWord(this.innerText);'>family</span> lives"));

        int exp = config().getExperience();
        key(R.id.h);
        // Pressing H twice, then clearing and retyping it, still adds only one experience point,
        // so a right letter is rewarded once per cell and not per keystroke.
        key(R.id.h);
        assertEquals("H", textOf(grid, 0));
        assertEquals(exp + 1, config().getExperience());
        // The percentages fit seven scored cells: one right letter is 1/7 = 14.28, shown as 14%,
        // and two are 2/7 = 28.57, saved as that float and shown as 29%.
        assertEquals("(14%)", progressText());
        click(R.id.btnClear);
        assertEquals("", textOf(grid, 0));
        key(R.id.h);
        assertEquals(exp + 1, config().getExperience());

        // The first down press leaves cell 0 selected; four right moves and a down then land on
        // cell 9, which is 4 plus 5 and consistent with rows of five in the 15-cell grid.
        key(R.id.down);
        assertEquals(R.drawable.ic_grid_cell_selected, imageOf(grid, 0, R.id.grid_cell_image));
        for (int i = 0; i < 4; i++) key(R.id.right);
        key(R.id.down);
        assertEquals(R.drawable.ic_grid_cell_selected, imageOf(grid, 9, R.id.grid_cell_image));
        key(R.id.a);
        assertEquals("(29%)", progressText());
        assertEquals(28.57f, config().getFloat("crossword_progress_1"), 0.01);

        // Leaving and reopening checks that the letters, the selected cell and the progress are
        // restored from what was saved, and that a partly solved crossword shows the yellow icon.
        activity.onBackPressed();
        idle();
        GridView list = view(R.id.gridCrosswordItems);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals(R.drawable.ic_monitor_yellow, imageOf(list, 0, R.id.crossword_item_image));
        clickItem(list, 0);
        GridView reopened = view(R.id.grid);
        waitUntil(() -> reopened.getChildCount() == 15);
        assertEquals("H", textOf(reopened, 0));
        assertEquals("A", textOf(reopened, 9));
        assertEquals(R.drawable.ic_grid_cell_selected, imageOf(reopened, 9, R.id.grid_cell_image));
        assertEquals("(29%)", progressText());
    }

    @Test
    public void checkColoursCellsAndLocksBackForASecond() {
        start();
        GridView grid = openCrossword(0);
        key(R.id.h);
        key(R.id.right);
        key(R.id.x);
        // Cell 0 holds the right letter and cell 2 a wrong one; cell 1, left empty, is coloured
        // wrong as well.
        click(R.id.btnCheck);
        assertEquals(R.drawable.ic_grid_cell_correct, imageOf(grid, 0, R.id.grid_cell_image));
        assertEquals(R.drawable.ic_grid_cell_wrong, imageOf(grid, 1, R.id.grid_cell_image));
        assertEquals(R.drawable.ic_grid_cell_wrong, imageOf(grid, 2, R.id.grid_cell_image));
        // The flag is a static field on MainActivity, so every test sees it; while it is set, back
        // presses are ignored and the nav bar's back button is disabled.
        assertTrue(MainActivity.isBackButtonDisabled);
        activity.onBackPressed();
        idle();
        assertTrue(screen() instanceof CrosswordFragment);
        assertFalse(((View) view(R.id.navBar)).findViewById(R.id.btnBack).isEnabled());

        // Advancing the main looper's clock by one second runs the delayed task that clears the
        // flag and returns the cells to their plain and selected drawables, with the selection now
        // on cell 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(MainActivity.isBackButtonDisabled);
        assertEquals(R.drawable.ic_grid_cell_selected, imageOf(grid, 1, R.id.grid_cell_image));
        assertEquals(R.drawable.ic_grid_cell, imageOf(grid, 0, R.id.grid_cell_image));
    }

    @Test
    public void revealOneRevealAllAndResetAfterConfirmation() {
        start();
        // Position 1 opens crossword number 2, whose saved state uses the keys crossword_2 and
        // crossword_progress_2 checked at the end.
        GridView grid = openCrossword(1);
        int exp = config().getExperience();
        click(R.id.btnRevealOne);
        // Declining the confirmation must leave the cell empty; only a yes reveals the letter.
        answerDialog(false);
        assertEquals("", textOf(grid, 0));
        click(R.id.btnRevealOne);
        answerDialog(true);
        assertEquals("W", textOf(grid, 0));
        click(R.id.btnRevealAll);
        answerDialog(true);
        assertEquals("N", textOf(grid, 14));
        assertEquals("(100%)", progressText());
        // Revealed letters fill the grid to 100% but add no experience.
        assertEquals(exp, config().getExperience());

        click(R.id.btnReset);
        answerDialog(true);
        assertEquals("", textOf(grid, 0));
        assertEquals("(0%)", progressText());
        // After a confirmed reset the saved grid key is gone and the saved progress is 0.
        assertNull(config().get("crossword_2"));
        assertEquals(0f, config().getFloat("crossword_progress_2"), 0);
    }

    @Test
    public void clueWordOpensTheDictionaryPopUp() {
        start();
        openCrossword(0);
        // Calls the page's JavaScript bridge as a clicked clue word would; the popup gets the word
        // as its default search keyword.
        callBridge(view(R.id.wvClues), "displayWord", "family");
        assertTrue(popUp() instanceof DictionariesFragment);
        assertEquals("family", popUp().requireArguments().getString("default_keyword_to_search"));
        assertPopUpShownUntilBack(view(R.id.grid));
    }

    @Test
    public void irregularVerbsPageLinksKnownWordsToTheDictionary() {
        start();
        click(R.id.btnIrrVerbs);
        WebView page = view(R.id.wvIrregularVerbs);
        // The page is loaded from the app's assets; once its load finishes, the app runs addFlags
        // with the current UI language code, vi by default.
        assertEquals("file:///android_asset/IrregularVerbs/irregular_verbs.html", shadowOf(page).getLastLoadedUrl());
        finishPageLoad(page);
        assertEquals("javascript:addFlags('vi')", shadowOf(page).getLastLoadedUrl());
        // The bridge answers true for a word that has a dictionary entry and false for one that
        // has none, here the past form took.
        assertEquals(true, callBridge(page, "hasMeaning", "take"));
        assertEquals(false, callBridge(page, "hasMeaning", "took"));
        callBridge(page, "displayWord", "take");
        assertTrue(popUp() instanceof DictionariesFragment);
        assertEquals("take", popUp().requireArguments().getString("default_keyword_to_search"));
        assertPopUpShownUntilBack(screen().requireView());
    }

    @Test
    public void pronunciationsPageSpeaksTheWord() {
        start();
        click(R.id.btnRu);
        // Choosing a language flag replaces the activity, so the field is refreshed before views
        // are looked up, and the page is then told the new code ru.
        activity = currentActivity();
        click(R.id.btnPronunciations);
        WebView page = view(R.id.wvPronunciations);
        assertEquals("file:///android_asset/Pronunciations/pronunciations.html", shadowOf(page).getLastLoadedUrl());
        finishPageLoad(page);
        assertEquals("javascript:addFlags('ru')", shadowOf(page).getLastLoadedUrl());
        callBridge(page, "pronounce", "ship");
        // The pronounce bridge passes the word to text-to-speech, read back here from the last
        // instance Robolectric created.
        assertEquals("ship", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
