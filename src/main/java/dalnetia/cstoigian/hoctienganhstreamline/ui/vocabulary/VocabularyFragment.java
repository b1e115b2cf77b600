/*
 * Builds a ten-question vocabulary quiz from the dictionary. Random words that have a first
 * meaning become questions; each right answer is that word's first meaning, and three wrong
 * answers are first meanings of other words. The questions go into the inherited questions list,
 * which setUp from TestFragment then uses. The page reports each answer through handleAns, which
 * decodes the answer text, passes the choice to handleAnswerFromUser on the UI thread, and shows
 * the answer with the word's formatted meaning. randomKeys and questions share indexes, so
 * currentQuestionIndex selects the word for the current question.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.vocabulary;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.questions.Question;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentVocabularyBinding;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.DictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.ui.TestFragment;

public class VocabularyFragment extends TestFragment {
    private DictHelper dictHelper;
    private List<String> randomKeys;
    private FragmentVocabularyBinding binding;

    public static VocabularyFragment newInstance() {
        return new VocabularyFragment();
    }

    @Override
    public void applyTheme() {
        if(!isDarkMode()) { return; }
        binding.mainLayout.setBackgroundColor(Color.parseColor("#515151"));

        binding.wvQuestion.setBackgroundColor(Color.parseColor("#D3D3D3"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVocabularyBinding.inflate(inflater, container, false);

        binding.navBar.btnBack.setImageResource(R.drawable.ic_abc);
        binding.navBar.txtProgress.setVisibility(View.GONE);
        binding.navBar.btnDict.setVisibility(View.GONE);
        binding.navBar.txtHeader.setText(getStr("vocabulary"));
        setUpDictionaries(binding.loadingLayout.loadingPage);

        wvQuestion = binding.wvQuestion;
        wvQuestion.setHorizontalScrollBarEnabled(false);
        wvQuestion.getSettings().setJavaScriptEnabled(true);
        wvQuestion.getSettings().setDomStorageEnabled(true);
        wvQuestion.getSettings().setDefaultTextEncodingName("utf-8");
        // Set a WebChromeClient to handle JavaScript alerts
        wvQuestion.setWebChromeClient(new WebChromeClient());
        wvQuestion.addJavascriptInterface(new JavaScriptInterface(), "Android");

        txtHeader = binding.navBar.txtHeader;
        txtProgress = binding.navBar.txtProgress;
        txtLevel = binding.navBar.txtLevel;
        txtExp = binding.navBar.txtExp;
        barExp = binding.navBar.barExp;
        btnDict = binding.navBar.btnDict;
        handleNavBar();

        txtResult = binding.txtResult;
        imgResult = binding.imgResult;

        btnNext = binding.btnNext;
        btnNext.setOnClickListener(onButtonClickListener);

        // Reset before the questions are built so that answers start at the first word.
        currentQuestionIndex = 0;
        // dictHelper must be set before getRandomKeys and setUpQuestions, since both read the word
        // index through it.
        dictHelper = setUpDictHelper();

        getRandomKeys();
        setUpQuestions();

        setUp();

        setUpTts("en");
        loadBannerAd(binding.adViewVocabulary);

        applyTheme();

        return binding.getRoot();
    }

    /**
     * Walks the shuffled keys and keeps the first ten that have a first meaning, so the dictionary
     * needs at least ten such words or keys.get throws IndexOutOfBoundsException. For example,
     * with order [a, b, c] where b has no meaning, a and c are kept and i still moves past b.
     */
    private void getRandomKeys() {
        List<String> keys = new ArrayList<>(dictHelper.getWordIndex().keySet());
        Collections.shuffle(keys);
        randomKeys = new ArrayList<>();

        int i = 0;
        int count = 0;
        while(count < 10) {
            String key = keys.get(i++);
            String meaning = dictHelper.getFirstMeaning(key);
            if(meaning == null) { continue; }
            randomKeys.add(key);
            count++;
        }
    }

    private void setUpQuestions() {
        questions = new ArrayList<>();
        for(String key : randomKeys) {
            Question question = new Question();
            // The word goes into the HTML title, bold and colored, so any markup in a key would
            // render as HTML.
            question.title = String.format("What is the meaning of <b style='color:%s;'>%s</b>?", "#8B4513", key);
            question.rightAnswer = dictHelper.getFirstMeaning(key);
            question.wrongAnswers = new ArrayList<>();
            // Each draw skips the right answer and the meanings already drawn for this question.
            question.wrongAnswers.add(pickARandomMeaning(key, question));
            question.wrongAnswers.add(pickARandomMeaning(key, question));
            question.wrongAnswers.add(pickARandomMeaning(key, question));
            questions.add(question);
        }
    }
    /**
     * Shuffles all keys on every call and returns the first meaning that belongs to another word
     * and is neither the right answer nor already in wrongAnswers. That check only works because
     * each pick is added to wrongAnswers before the next call.
     */
    private String pickARandomMeaning(String notThisKey, Question question) {
        List<String> keys = new ArrayList<>(dictHelper.getWordIndex().keySet());
        Collections.shuffle(keys);
        for(String key : keys) {
            if(notThisKey.equals(key)) { continue; }
            String meaning = dictHelper.getFirstMeaning(key);
            if(meaning == null || meaning.equals(question.rightAnswer) || question.wrongAnswers.contains(meaning)) { continue; }
            return meaning;
        }
        // Returned only when no other word has a meaning left to draw, giving an empty choice.
        return "";
    }




    /**
     * Registered as "Android" on the question WebView. Both methods are called by the page's
     * JavaScript on a background thread.
     */
    private class JavaScriptInterface {
        @JavascriptInterface
        public void handleAns(int answer, String base64EncodedAns) throws UnsupportedEncodingException {
            // The page sends the answer text as Base64 of URL-encoded UTF-8, so decoding runs in
            // reverse: Base64 to bytes, bytes to a string, then URL decoding, turning for example
            // "caf%C3%A9" into "café".
            byte[] decodedBytes = Base64.decode(base64EncodedAns, Base64.DEFAULT);
            // Convert bytes to string in UTF-8
            String utf8String = new String(decodedBytes, StandardCharsets.UTF_8);
            // URL-decode the string
            String ans = URLDecoder.decode(utf8String, "UTF-8");
            // The handling is posted to the UI thread because handleAnswerFromUser and the WebView
            // must be used there, not on the JavaScript thread.
            requireActivity().runOnUiThread(() -> {
                handleAnswerFromUser(answer);
                String key = randomKeys.get(currentQuestionIndex);
                String meaning = dictHelper.getFormattedMeaning(key);

                String html = ans + "<br/>" + meaning;
                // Replaces the question page with the answer text and the word's formatted
                // meaning; the "Android" interface stays registered for the next page.
                wvQuestion.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            });
        }

        /**
         * Lets the page speak a word through the English text-to-speech set up in onCreateView.
         */
        @JavascriptInterface
        public void pronounce(String text) {
            speakTts(text);
        }

    }
}
