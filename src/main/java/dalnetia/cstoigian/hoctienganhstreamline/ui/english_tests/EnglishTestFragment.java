/*
 * Runs one quiz. It loads the test record named by the "test_id" argument through DbHelper and
 * reads the test's questions from its file. It then hands the questions, the WebView and the
 * result views to the TestFragment base and calls its setUp(). Page script reports each answer
 * through the "Android" bridge. A positive progress value is saved under "quiz_progress_<id>", the
 * key that EnglishTestsFragment reads to show progress in its list.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.english_tests;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;

import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.EnglishTest;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentEnglishTestBinding;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.DbHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.FileHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.TextHelper;
import dalnetia.cstoigian.hoctienganhstreamline.ui.TestFragment;

public class EnglishTestFragment extends TestFragment {
    private FragmentEnglishTestBinding binding;
    private EnglishTest test;

    public static EnglishTestFragment newInstance() {
        return new EnglishTestFragment();
    }

    @Override
    public void applyTheme() {
        if (!isDarkMode()) return;
        binding.mainLayout.setBackgroundColor(Color.parseColor("#515151"));
        binding.wvQuestion.setBackgroundColor(Color.parseColor("#D3D3D3"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEnglishTestBinding.inflate(inflater, container, false);
        binding.navBar.btnBack.setImageResource(R.drawable.ic_quiz);
        binding.navBar.txtProgress.setVisibility(View.GONE);
        binding.navBar.txtHeader.setText(getStr("quiz"));

        // Arguments must carry test_id, as EnglishTestsFragment provides; a null getArguments()
        // here throws a NullPointerException.
        int testId = getArguments().getInt("test_id");
        test = DbHelper.getInstance(getContext()).getTest(testId);
        questions = FileHelper.getTestQuestions(getContext(), test.file);
        // Every creation of the view starts again at the first question.
        currentQuestionIndex = 0;
        TextHelper.rainbowText(binding.txtTestTitle, test.title, 21.0F);


        wvQuestion = binding.wvQuestion;
        wvQuestion.setHorizontalScrollBarEnabled(false);
        wvQuestion.getSettings().setJavaScriptEnabled(true);
        wvQuestion.getSettings().setDomStorageEnabled(true);
        wvQuestion.getSettings().setDefaultTextEncodingName("utf-8");
        wvQuestion.setWebChromeClient(new WebChromeClient());
        wvQuestion.addJavascriptInterface(new JavaScriptInterface(), "Android");


        // The inherited nav and result fields are assigned before handleNavBar() and setUp() are
        // called.
        txtHeader = binding.navBar.txtHeader;
        txtProgress = binding.navBar.txtProgress;
        txtExp = binding.navBar.txtExp;
        txtLevel = binding.navBar.txtLevel;
        barExp = binding.navBar.barExp;
        btnDict = binding.navBar.btnDict;
        handleNavBar();

        txtResult = binding.txtResult;
        imgResult = binding.imgResult;
        btnNext = binding.btnNext;
        btnNext.setOnClickListener(onButtonClickListener);

        setUp();

        loadBannerAd(binding.adViewEnglishTest);
        applyTheme();
        return binding.getRoot();
    }

    private class JavaScriptInterface {
        @JavascriptInterface
        public void handleAns(int userAnswerIndex, String correctAns64) {
            requireActivity().runOnUiThread(() -> {
                float progress = handleAnswerFromUser(userAnswerIndex);
                if(progress > 0)
                    config.setFloat("quiz_progress_" + test.id, progress);
            });
        }
    }
}
