/*
 * Exercises the dictionary search screen, the dictionary popup, the vocabulary quiz and the
 * building of the dictionary indexes on first start. search() types a word, presses the button and
 * returns the HTML last loaded into the meaning WebView; pickDictionary moves the spinner and
 * idles so the choice is saved before the next step. Spinner positions 0 to 4 give
 * English–Vietnamese, English–English, Vietnamese–English, English–Hindi and English–Russian
 * results, as the first test shows. For the quiz, the VI table of first Vietnamese meanings lets
 * rightAnswer find the correct button in the question HTML.
 */
package dalnetia.cstoigian.hoctienganhstreamline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dalnetia.cstoigian.hoctienganhstreamline.constants.StringResource;
import dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries.DictionariesFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries.DictionariesViewModel;

public class DictionariesTest extends AppTestBase {
    /**
     * One config key per dictionary index, each expected after the first start; the last test
     * overwrites ev_dict_index to check that a later start reuses a stored index.
     */
    private static final String[] INDEX_KEYS = {"ev_dict_index", "ee_dict_index", "ve_dict_index", "eh_dict_index", "er_dict_index"};

    private String search(String word) {
        ((TextView) view(R.id.txtSearch)).setText(word);
        click(R.id.btnSearch);
        return meaning();
    }

    private String meaning() {
        // Returns the last data loaded into the meaning view, which is the previous result if a
        // search loaded nothing new.
        return shadowOf((WebView) view(R.id.wvMeaning)).getLastLoadDataWithBaseURL().data;
    }

    private void pickDictionary(int position) {
        ((Spinner) view(R.id.dictSelector)).setSelection(position);
        // Lets the spinner's selection listener run so the chosen dictionary is saved before
        // searching.
        idle();
    }

    @Test
    public void eachDictionaryGivesItsMeaning() {
        start();
        click(R.id.btnDictionaries);
        // The three arrays are parallel: position i searches words[i], expects meanings[i] in the
        // result and saves saved[i] as the selected dictionary.
        String[] words = {"student", "student", "sách", "book", "book"};
        String[] meanings = {"học sinh, sinh viên", "a learner who is enrolled", "book", "किताब", "книга"};
        String[] saved = {"e2v_dict", "e2e_dict", "v2e_dict", "e2h_dict", "e2r_dict"};
        for (int i = 0; i < words.length; i++) {
            pickDictionary(i);
            assertEquals(saved[i], config().getDictSelect());
            assertTrue(search(words[i]).contains(meanings[i]));
        }
    }

    @Test
    public void stemsVariantsUnknownAndEmptyWords() {
        start();
        click(R.id.btnDictionaries);
        // The plural is found through its stem connect, and Ice-Cream matches the entry ice cream
        // despite the case and the hyphen.
        assertTrue(search("connections").contains("kết nối"));
        assertTrue(search("Ice-Cream").contains("kem"));
        // An unknown word yields exactly the bold not-found message in the current language.
        assertEquals("<b>" + StringResource.get("vi", "meaning_not_found") + "</b>", search("qwerty"));
        // A blank search also shows not found but is not saved, so the last searched word stays
        // qwerty, while an unknown word is saved.
        search("   ");
        assertTrue(meaning().contains(StringResource.get("vi", "meaning_not_found")));
        assertEquals("qwerty", config().get("last_word_searched"));
    }

    @Test
    public void lastWordAndDictionaryComeBackAndLinksSearchAgain() {
        start();
        click(R.id.btnDictionaries);
        pickDictionary(1);
        String student = search("student");
        // English–English results link related words through the triggerSearch bridge; calling it
        // fills the search box and searches that word.
        assertTrue(student.contains("onclick='Android.triggerSearch(this.innerText);'>teacher</a>"));
        callBridge(view(R.id.wvMeaning), "triggerSearch", "teacher");
        assertEquals("teacher", ((TextView) view(R.id.txtSearch)).getText().toString());
        assertTrue(meaning().contains("a person whose occupation is teaching"));

        // Leaving and reopening the screen restores the selected dictionary, the last word and its
        // meaning.
        activity.onBackPressed();
        click(R.id.btnDictionaries);
        assertEquals(1, ((Spinner) view(R.id.dictSelector)).getSelectedItemPosition());
        assertEquals("teacher", ((TextView) view(R.id.txtSearch)).getText().toString());
        assertTrue(meaning().contains("a person whose occupation is teaching"));
    }

    @Test
    public void popUpShowsTheWordInTheUiLanguageDictionary() {
        start();
        click(R.id.btnEn);
        // The English flag replaces the activity, so the field is refreshed.
        activity = currentActivity();
        click(R.id.btnIrrVerbs);
        callBridge(view(R.id.wvIrregularVerbs), "displayWord", "go");
        assertTrue(popUp() instanceof DictionariesFragment);
        View popUpView = popUp().requireView();
        // The popup hides the dictionary selector and looks the word up in the dictionary of the
        // UI language, English here, so an English definition appears.
        assertEquals(View.GONE, popUpView.findViewById(R.id.dictSelectorBar).getVisibility());
        String html = shadowOf((WebView) popUpView.findViewById(R.id.wvMeaning)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("to move or travel"));
    }

    /**
     * Word to first Vietnamese meaning for the words the quiz may ask; a word missing here makes
     * rightAnswer throw.
     */
    private static final Map<String, String> VI = new HashMap<>();
    static {
        String[] pairs = {"hello", "xin chào", "morning", "buổi sáng", "student", "học sinh, sinh viên",
                "teacher", "giáo viên", "book", "quyển sách", "friend", "người bạn", "family", "gia đình",
                "house", "ngôi nhà", "water", "nước", "travel", "đi du lịch", "connect", "kết nối",
                "departure", "sự khởi hành", "beautiful", "đẹp", "ice cream", "kem", "go", "đi",
                "see", "nhìn thấy", "take", "cầm, lấy", "drink", "uống", "home", "nhà"};
        // The array alternates word and meaning, so it is read two at a time.
        for (int i = 0; i < pairs.length; i += 2) VI.put(pairs[i], pairs[i + 1]);
    }

    private static String askedWord(String question) {
        // The asked word is the text of the first b element after the question phrase, whose tag
        // may carry attributes; a changed question layout fails the assertion.
        Matcher matcher = Pattern.compile("What is the meaning of <b[^>]*>([^<]+)</b>").matcher(question);
        assertTrue(matcher.find());
        return matcher.group(1);
    }

    /**
     * The place among the four answers of the asked word's first meaning.
     */
    private static int rightAnswer(String question) {
        String meaning = VI.get(askedWord(question));
        for (int i = 0; i < 4; i++) {
            // Each answer is a button whose label A to D ends right before the meaning and a line
            // break: i = 2 looks for >C</button> followed by the meaning.
            if (question.contains(">" + (char) ('A' + i) + "</button>" + meaning + "<br/>")) return i;
        }
        // Reached when no button is followed by the table's meaning, including when the word is
        // missing from VI and the meaning is null.
        throw new AssertionError("The right meaning is not among the answers");
    }

    @Test
    public void vocabularyQuizAsksTenWordsAndShowsTheMeaningAfterAnAnswer() throws Exception {
        start();
        click(R.id.btnVocabulary);
        WebView page = view(R.id.wvQuestion);
        String question = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The question header shows the total of ten questions.
        assertTrue(question.contains(">10</span></b>"));
        String word = askedWord(question);
        int right = rightAnswer(question);

        String answered = "<b>answered page</b>";
        // The page returns its answered HTML URL-encoded and then Base64-encoded on one line; the
        // app decodes it and shows it at the top of the next page, followed by a line break.
        String sent = Base64.encodeToString(URLEncoder.encode(answered, "UTF-8").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        int exp = config().getExperience();
        // A right answer adds one experience point and shows the good-answer text; the page then
        // also names the asked word.
        callBridge(page, "handleAns", right, sent);
        assertEquals(exp + 1, config().getExperience());
        assertEquals(StringResource.get("vi", "good_answer"), ((TextView) view(R.id.txtResult)).getText().toString());
        String after = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(after.startsWith(answered + "<br/>"));
        assertTrue(after.contains(">" + word + "</b>"));

        click(R.id.btnNext);
        String second = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(second.contains(">2</span>/"));
        // (right + 1) % 4 is always another button, for example right 3 gives 0, so this is a
        // wrong answer and adds no experience.
        callBridge(page, "handleAns", (rightAnswer(second) + 1) % 4, sent);
        assertEquals(StringResource.get("vi", "wrong_answer"), ((TextView) view(R.id.txtResult)).getText().toString());
        assertEquals(exp + 1, config().getExperience());
    }

    @Test
    public void firstStartBuildsTheIndexesAndAnotherStartRecoversThem() {
        start();
        for (String key : INDEX_KEYS) {
            assertNotNull(config().get(key));
        }
        assertEquals("1.0", config().get("AppVersion"));

        // Replaces the stored English–Vietnamese index with a single entry, so the second start
        // can only show it if the index is read back from config.
        config().set("ev_dict_index", "{\"student\":\"Cb CS\"}");
        int cached = activity.getCacheDir().list().length;
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The loading layout is hidden at once and the cache keeps the same number of files, so
        // this start builds nothing new.
        assertEquals(View.GONE, second.findViewById(R.id.loadingLayout).getVisibility());
        DictionariesViewModel viewModel = new ViewModelProvider(second).get(DictionariesViewModel.class);
        // The helper's index has just the one entry: student still resolves, and teacher now has
        // no first meaning.
        assertEquals(1, viewModel.getE2vDictHelper().getWordIndex().size());
        assertTrue(viewModel.getE2vDictHelper().getFormattedMeaning("student").contains("học sinh"));
        assertNull(viewModel.getE2vDictHelper().getFormattedFirstMeaning("teacher"));
        assertEquals(cached, second.getCacheDir().list().length);
    }
}
