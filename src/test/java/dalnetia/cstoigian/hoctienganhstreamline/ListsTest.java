/*
 * Robolectric tests of the list screens and the data behind them. They cover the listening list
 * with its collection and book spinners, search box and remembered choice, and the grammar notes
 * list with its category spinner. They also cover the quiz list and a full quiz run whose score is
 * saved and shown back in the list. The last test queries DbHelper directly and checks the
 * adapters' item ids. select and search call idle after each change before the test reads the
 * screen.
 */
package dalnetia.cstoigian.hoctienganhstreamline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dalnetia.cstoigian.hoctienganhstreamline.adapters.EnglishTestListAdapter;
import dalnetia.cstoigian.hoctienganhstreamline.adapters.LessonListAdapter;
import dalnetia.cstoigian.hoctienganhstreamline.constants.StringResource;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.EnglishTest;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Lesson;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.MyLessons;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.questions.Question;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.DbHelper;
import dalnetia.cstoigian.hoctienganhstreamline.ui.TestFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.english_tests.EnglishTestFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.english_tests.EnglishTestsFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.grammar_notes.GrammarNoteFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.listening.LessonFragment;

public class ListsTest extends AppTestBase {

    private static String rowText(ListView list, int position, int id) {
        // getChildAt sees only rows already laid out, so callers first wait for the child count.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private void select(int spinnerId, int position) {
        ((Spinner) view(spinnerId)).setSelection(position);
        idle();
    }

    private void search(String text) {
        ((TextView) view(R.id.txtSearch)).setText(text);
        idle();
    }

    @Test
    public void listeningListPicksBookShowsProgressFiltersAndOpensLesson() {
        start();
        // Progress is stored before the list opens, so the second lesson's row reads it as 50%.
        config().setInt("AmericanStreamlineA_DEP2_progress", 50);
        click(R.id.btnListening);
        ListView list = view(R.id.listLesson);
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("Hello", rowText(list, 0, R.id.txtMainTitle));
        assertEquals("50%", rowText(list, 1, R.id.txtProgress));

        // Collection 1 then book 1 swaps in a two-lesson book starting with Friends, and the
        // choice is saved as last_collection and last_book.
        select(R.id.syllabusSelector, 1);
        select(R.id.bookSelector, 1);
        waitUntil(() -> list.getCount() == 2 && "Friends".equals(((Lesson) list.getItemAtPosition(0)).title));
        assertEquals("BRITISH STREAMLINE", config().get("last_collection"));
        assertEquals("CONNECTIONS", config().get("last_book"));

        // Leaving and reopening the list must restore both spinner positions from those saved
        // values.
        activity.onBackPressed();
        click(R.id.btnListening);
        ListView reopened = view(R.id.listLesson);
        waitUntil(() -> reopened.getCount() == 2 && "Friends".equals(((Lesson) reopened.getItemAtPosition(0)).title));
        assertEquals(1, ((Spinner) view(R.id.syllabusSelector)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) view(R.id.bookSelector)).getSelectedItemPosition());

        View btnClearSearch = view(R.id.btnClearSearch);
        search("home");
        waitUntil(() -> reopened.getCount() == 1);
        assertEquals(View.VISIBLE, btnClearSearch.getVisibility());
        clickItem(reopened, 0);
        assertTrue(screen() instanceof LessonFragment);
        // The opened lesson reaches LessonFragment as JSON under "lesson", so it is decoded with
        // Gson to check the title.
        Lesson opened = new Gson().fromJson(screen().requireArguments().getString("lesson"), Lesson.class);
        assertEquals("Going home", opened.title);

        activity.onBackPressed();
        idle();
        // Clearing empties the box, hides the button as INVISIBLE rather than GONE, and brings
        // back both lessons.
        click(R.id.btnClearSearch);
        ListView list3 = view(R.id.listLesson);
        waitUntil(() -> list3.getCount() == 2);
        assertEquals("", ((TextView) view(R.id.txtSearch)).getText().toString());
        assertEquals(View.INVISIBLE, view(R.id.btnClearSearch).getVisibility());
    }

    @Test
    public void grammarCategoryFillsSearchAndTapOpensNote() {
        start();
        // The language set here is what the note page is later told to strip, as
        // removeGrammarSection('ur').
        config().setLanguage("ur");
        click(R.id.btnGrammarNotes);
        Spinner categories = view(R.id.categorySelector);
        Set<Object> labels = new HashSet<>();
        // Collecting the labels in a set checks that no category label appears twice: the set's
        // size must equal the item count.
        for (int i = 0; i < categories.getCount(); i++) {
            labels.add(categories.getItemAtPosition(i));
        }
        assertEquals(categories.getCount(), labels.size());
        ListView list = view(R.id.grammarNotesList);
        waitUntil(() -> list.getCount() == 4);
        // Picking category 1 writes its name, "thì", into the search box, which filters the four
        // notes down to one.
        select(R.id.categorySelector, 1);
        assertEquals("thì", ((TextView) view(R.id.txtSearch)).getText().toString());
        waitUntil(() -> list.getCount() == 1);

        clickItem(list, 0);
        assertTrue(screen() instanceof GrammarNoteFragment);
        WebView page = view(R.id.wvGrammar);
        assertEquals("file:///android_asset/Grammar/present_simple.html", shadowOf(page).getLastLoadedUrl());
        finishPageLoad(page);
        assertEquals("javascript:removeGrammarSection('ur')", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void quizListShowsProgressFiltersAndOpensTheTest() {
        start();
        // The key carries the test id. Test id 2 is the first row, as the last test shows, so row
        // 0 reads 50% and row 1 reads 0%.
        config().setFloat("quiz_progress_2", 50f);
        click(R.id.btnTests);
        ListView list = view(R.id.englishTestList);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("Prepositions", rowText(list, 0, R.id.txtMainTitle));
        assertEquals("50%", rowText(list, 0, R.id.txtProgress));
        assertEquals("0%", rowText(list, 1, R.id.txtProgress));

        search("simple");
        waitUntil(() -> list.getCount() == 1);
        clickItem(list, 0);
        assertTrue(screen() instanceof EnglishTestFragment);
        assertEquals(1, screen().requireArguments().getInt("test_id"));
    }

    /**
     * The place of the answer among the four buttons of the question page now shown.
     */
    private static int answerIndex(WebView page, String answer) {
        // Each answer follows its letter button in the HTML, so "B</button>goes<br/>" gives index
        // 1. The thrown error means the answer is not among the four shown.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        for (int i = 0; i < 4; i++) {
            String letter = String.valueOf((char) ('A' + i));
            if (html.contains(">" + letter + "</button>" + answer + "<br/>")) return i;
        }
        throw new AssertionError("No answer " + answer);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void quizScoresAnswersMovesOnAndSavesTheResult() throws Exception {
        start();
        click(R.id.btnTests);
        clickItem(view(R.id.englishTestList), 1);
        WebView page = view(R.id.wvQuestion);
        TextView txtResult = view(R.id.txtResult);
        // A question may have more than three wrong answers; the right one is still among the four shown.
        Field field = TestFragment.class.getDeclaredField("questions");
        field.setAccessible(true);
        List<Question> questions = (List<Question>) field.get(screen());
        for (int i = 0; i < 1000; i++) {
            questions.get(1).wrongAnswers.add("wrong " + i);
        }
        String[] rightAnswers = {"goes", "speak", "does"};
        boolean[] answerRight = {true, false, true};
        for (int q = 0; q < 3; q++) {
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains((q + 1) + "</span>/"));
            int right = answerIndex(page, rightAnswers[q]);
            int exp = config().getExperience();
            // A wrong pick takes the next button round the four, e.g. right index 3 gives 0.
            callBridge(page, "handleAns", answerRight[q] ? right : (right + 1) % 4, "");
            // Only a right answer adds one experience point, and the result text starts with the
            // matching message.
            assertEquals(exp + (answerRight[q] ? 1 : 0), config().getExperience());
            assertTrue(txtResult.getText().toString().startsWith(
                    StringResource.get("vi", answerRight[q] ? "good_answer" : "wrong_answer")));
            click(R.id.btnNext);
        }
        assertTrue(screen() instanceof EnglishTestsFragment);
        // Two right of three is saved as about 66.7 and shown rounded as 67% in the list.
        assertEquals(66.7f, config().getFloat("quiz_progress_1"), 0.1);
        ListView list = view(R.id.englishTestList);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("67%", rowText(list, 1, R.id.txtProgress));
    }

    @Test
    public void lessonJoinsAndListItemIds() {
        start();
        MyLessons lessons = DbHelper.getInstance(activity).getLessons("A_CON");
        Lesson travel = lessons.get(0);
        assertEquals("AmericanStreamline/Connections/01.html", travel.getHtmlPath());
        assertEquals("Prepositions of place", travel.grammarTitle);
        Lesson water = lessons.get(1);
        // A lesson without grammar holds empty strings, not null, for both title and file; the
        // lesson without audio below does the same for audio.
        assertEquals("", water.grammarTitle);
        assertEquals("", water.grammarFile);
        List<Lesson> noAudio = DbHelper.getInstance(activity).getLessons("B_CON");
        assertEquals("", noAudio.get(1).audio);
        // Unknown book or collection codes give empty lists.
        assertTrue(DbHelper.getInstance(activity).getLessons("NO_BOOK").isEmpty());
        assertTrue(DbHelper.getInstance(activity).getBooks("NO_COLLECTION").isEmpty());

        // The lesson adapter's item id for position 1 is 2, while the test adapter's id is the
        // test's own id, 2 for the first row.
        assertEquals(2, new LessonListAdapter(activity, lessons, false).getItemId(1));
        List<EnglishTest> tests = DbHelper.getInstance(activity).getTests();
        assertEquals(tests.get(0).id, new EnglishTestListAdapter(activity, tests, false).getItemId(0));
        assertEquals(2, tests.get(0).id);
    }
}
