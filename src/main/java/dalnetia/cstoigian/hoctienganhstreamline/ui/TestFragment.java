/*
 * Holds the shared flow for multiple-choice quizzes. The questions list and the WebView, Next
 * button, result text and image fields are not assigned here, so they must be set before setUp
 * first runs. setUp renders the current question as HTML whose buttons call answer(n) in an asset
 * script, and getQuestion records which of those indices is correct. handleAnswerFromUser scores a
 * chosen index, shows feedback and enables Next, and handleAnswer advances or closes the fragment.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui;

import android.graphics.Color;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.questions.Question;

public class TestFragment extends BaseFragment {
    protected List<Question> questions;
    /**
     * Counts right answers across the whole test and is only reset when the fragment is created,
     * so it feeds the final score.
     */
    protected int correctAnswers = 0;
    /**
     * Rewritten by each getQuestion call and compared with the 0 to 3 index the user picks.
     */
    protected int correctAnswerIndex;
    protected WebView wvQuestion;
    protected Button btnNext;
    protected TextView txtResult;
    protected ImageView imgResult;
    /**
     * Zero-based position in questions, shown one higher in the header and advanced by the Next
     * button.
     */
    protected int currentQuestionIndex;

    /**
     * Builds the HTML for one question. The answers are shuffled on each call, and
     * correctAnswerIndex is updated as a side effect. Every question therefore needs exactly one
     * right answer and at least three wrong ones; the right answer and three wrong ones drawn at
     * random are shown.
     */
    private String getQuestion(List<Question> questions, int index) {
        Question question = questions.get(index);
        String html = "";
        // Builds a header such as 3/10 for index 2 of a ten-question list, with both numbers in
        // the accent color.
        html += String.format(
                "<b style='font-size:small;'>%s <span style='color:%s'>%d</span>/", getStr("question"), "#FF4500", currentQuestionIndex + 1
        );

        html += String.format(
                "<span style='color:%s;'>%d</span></b><br/>", "#FF4500", questions.size()
        );

        html += String.format(
                "<b style='font-size:large;'>%s</b><br/><br/>", question.title
        );
        // Shuffling a copy of the wrong answers and putting the right one at the front means the
        // right answer is always in the first four, before those four are shuffled again.
        List<String> answers = new ArrayList<>(question.wrongAnswers);
        Collections.shuffle(answers);
        answers.add(0, question.rightAnswer);
        Collections.shuffle(answers.subList(0, 4));

        //Handle answer Index
        for (int i = 0; i < answers.size(); ++i) {
            if (question.rightAnswer.equals(answers.get(i))) {
                correctAnswerIndex = i;
                break;
            }
        }

        // The script is loaded from an absolute asset URL, since setUp passes a null base URL.
        html += "<script type='text/javascript' src='file:///android_asset/lib.js'></script>" +
                "<style>" +
                "button.btnAnswer{font-weight:bold;padding:8px 15px 8px 15px;margin:5px;}" +
                "button:disabled{opacity:0.5;}" +
                "</style>";

        // Letters A to D pass indices 0 to 3 to answer(), the same order used for
        // correctAnswerIndex.
        html += String.format(
            "<button class='btnAnswer' style='color:%s;' onclick='answer(0);'>A</button>%s<br/>", "#FF0000", answers.get(0)
        );
        html += String.format(
                "<button class='btnAnswer' style='color:%s;' onclick='answer(1);'>B</button>%s<br/>", "#008000", answers.get(1)
        );
        html += String.format(
                "<button class='btnAnswer' style='color:%s;' onclick='answer(2);'>C</button>%s<br/>", "#0000FF", answers.get(2)
        );
        html += String.format(
                "<button class='btnAnswer' style='color:%s;' onclick='answer(3);'>D</button>%s<br/>", "#FFD700", answers.get(3)
        );

        return html;
    }

    protected void setUp() {
        //Load current question
        wvQuestion.loadDataWithBaseURL(null, getQuestion(questions, currentQuestionIndex), "text/html", "utf-8", null);
        wvQuestion.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in));

        // Stops the bounce and blink animations left from the previous answer.
        txtResult.clearAnimation();
        imgResult.clearAnimation();
        btnNext.clearAnimation();

        // Next stays disabled until handleAnswerFromUser runs for this question.
        btnNext.setEnabled(false);

        btnNext.setText(getStr("next_question"));
        // On the last question the button shows the close label, because its next press pops the
        // fragment.
        if (currentQuestionIndex == questions.size() - 1) {
            btnNext.setText(getStr("close_test"));
        }
    }

    /**
     * Forwards to handleAnswer, so a subclass that overrides handleAnswer changes what this
     * listener does.
     */
    protected View.OnClickListener onButtonClickListener = view -> handleAnswer(view);

    protected void handleAnswer(View v) {
        if (v == btnNext) {
            // The pre-increment moves to the next question; after the last one the index equals
            // the size and the fragment is popped.
            if (++currentQuestionIndex < questions.size()) {
                setUp();
            }
            if (currentQuestionIndex >= questions.size()) {
                //Close frag
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Returns the percentage score only for the last question; earlier calls return 0.
     */
    protected float handleAnswerFromUser(int answerIndex) {
        boolean correct = correctAnswerIndex == answerIndex;
        if (correct) {
            ++correctAnswers;
            config.addExperience(SCORE_STEP);
            handleNavBar();
        }

        txtResult.setTextColor(correct ? Color.GREEN : Color.RED);
        txtResult.setText(getStr(correct ? "good_answer" : "wrong_answer"));

        imgResult.setImageResource(correct ? R.drawable.ic_check_green : R.drawable.ic_cross_red);

        playSound(correct ? R.raw.correct_answer : R.raw.wrong_answer);

        txtResult.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.bounce));
        imgResult.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.bounce));

        btnNext.setEnabled(true);
        btnNext.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.blink_3_times));

        if (currentQuestionIndex == questions.size() - 1) {
            String resultTxt = (String)txtResult.getText();

            // The float cast avoids integer division: 7 of 10 gives 70.0, and 2 of 3 gives 66.67,
            // shown as 67% by the %.0f pattern.
            float res = correctAnswers / (float) questions.size() * 100;

            resultTxt += String.format("\n%d/%d (%.0f%%)",
                    correctAnswers, questions.size(), res
            );

            txtResult.setText(resultTxt);

            //Show interstitial ad at the end of test
            loadInterstitialAd(false);

            return res;
        }

        return 0;
    }

    @Override
    public void applyTheme() {

    }
}
