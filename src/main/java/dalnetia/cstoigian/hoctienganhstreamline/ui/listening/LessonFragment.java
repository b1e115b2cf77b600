/*
 * Shows one lesson of a book. onCreateView decodes the lesson, loads its book's lessons from the
 * database, wires up the WebView, the bridge and the buttons, and then calls showLesson.
 * showLesson writes the lesson back into the arguments, refreshes the header and the progress,
 * rebuilds the MediaPlayer and loads the page as a listening exercise. The page loads
 * asynchronously, and onPageFinished turns it into blanks only if the listening flag is still set.
 * Answers come back through the "Android" bridge, which adds experience, stores the percentage and
 * refreshes the nav bar, while one main-thread Handler drives the seek bar during playback.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.listening;

import android.annotation.SuppressLint;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.io.IOException;

import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Lesson;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.MyLessons;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentLessonBinding;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.DbHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.FileHelper;
import dalnetia.cstoigian.hoctienganhstreamline.ui.BaseFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries.DictionariesFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.grammar_notes.GrammarNoteFragment;

/**
 * One lesson, passed as JSON in the "lesson" argument: its page as a listening exercise or as a
 * transcript, its vocabulary, its grammar note and its audio. Previous, next and shuffle show
 * another lesson of the same book in place of this one.
 */
public class LessonFragment extends BaseFragment {
    /**
     * The jump for the back and forward buttons, in milliseconds: 5000 is five seconds.
     */
    private static final int SEEK_STEP = 5000;
    /**
     * Milliseconds between seek bar refreshes during playback, so about two updates per second.
     */
    private static final int SEEK_BAR_DELAY = 500;

    private FragmentLessonBinding binding;
    private Lesson lesson;
    private MyLessons myLessons;
    private MediaPlayer mediaPlayer;
    /**
     * onPageFinished reads this to decide whether to call makeBlanks, so every load sets it first.
     */
    private boolean listening;
    /**
     * The Handler is bound to the main looper, so seekBarUpdater runs on the UI thread, where it
     * may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Moves the seek bar and time along while the audio plays.
     */
    private final Runnable seekBarUpdater = new Runnable() {
        @Override
        public void run() {
            // If the player is released and set to null, this returns instead of calling
            // getCurrentPosition on null.
            if (mediaPlayer == null) return;
            showTime(mediaPlayer.getCurrentPosition());
            // The runnable reposts itself only while the audio is playing, so pausing or reaching
            // the end stops the loop. playOrPause posts it again on the next start.
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, SEEK_BAR_DELAY);
            }
        }
    };

    public static LessonFragment newInstance() {
        return new LessonFragment();
    }

    @Override
    public void applyTheme() {
        // Light mode keeps the layout's own colours, and only dark mode overrides them.
        if (!isDarkMode()) return;
        binding.mainLayout.setBackgroundColor(Color.parseColor("#515151"));
        binding.webView.setBackgroundColor(Color.parseColor("#D3D3D3"));
        binding.txtTime.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLessonBinding.inflate(inflater, container, false);
        binding.navBar.btnBack.setImageResource(R.drawable.ic_headphone);

        // These nav bar fields are inherited from BaseFragment and are assigned before the first
        // handleNavBar call. handleBlank calls handleNavBar again after adding experience.
        txtHeader = binding.navBar.txtHeader;
        txtProgress = binding.navBar.txtProgress;
        txtExp = binding.navBar.txtExp;
        txtLevel = binding.navBar.txtLevel;
        barExp = binding.navBar.barExp;
        btnDict = binding.navBar.btnDict;
        handleNavBar();

        // The vocabulary page reads the dictionary of the UI language.
        setUpDictionaries(binding.loadingLayout.loadingPage);

        // requireArguments throws IllegalStateException if the fragment has no arguments, and
        // newInstance alone sets none, so the caller must supply the "lesson" JSON.
        lesson = new Gson().fromJson(requireArguments().getString("lesson"), Lesson.class);
        // The list is loaded once per view, using the first lesson's bookId. Later lessons are
        // taken from this list without querying the database again.
        myLessons = DbHelper.getInstance(requireContext()).getLessons(lesson.bookId);

        WebView webView = binding.webView;
        // JavaScript is needed both for the makeBlanks call after loading and for the page's calls
        // into the bridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setWebChromeClient(new WebChromeClient());
        // The lesson page's script (lib.js) and the vocabulary words call this bridge.
        webView.addJavascriptInterface(new JavaScriptInterface(), "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the spinner that loadPage and showVocabulary show before each load.
                binding.progressBar.setVisibility(View.GONE);
                // The blanks can only be made once the page and lib.js have loaded.
                if (listening) {
                    view.loadUrl("javascript:makeBlanks()");
                }
            }
        });

        binding.btnListen.setOnClickListener(v -> loadPage(true));
        binding.btnRead.setOnClickListener(v -> loadPage(false));
        binding.btnVocab.setOnClickListener(v -> showVocabulary());
        binding.btnGrammar.setOnClickListener(v -> showGrammarNote());
        // The lambdas read the lesson field when clicked, so previous and next always step from
        // the lesson shown at that moment.
        binding.btnPrev.setOnClickListener(v -> showLesson(myLessons.prevLesson(lesson)));
        binding.btnNext.setOnClickListener(v -> showLesson(myLessons.nextLesson(lesson)));
        binding.btnShuffle.setOnClickListener(v -> showLesson(myLessons.randLesson()));
        binding.btnPlayPause.setOnClickListener(v -> playOrPause());
        binding.btnBack5.setOnClickListener(v -> seekBy(-SEEK_STEP));
        binding.btnFast5.setOnClickListener(v -> seekBy(SEEK_STEP));
        binding.btnRepeat.setOnClickListener(v -> switchRepeat());
        binding.audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check skips the updater's own setProgress calls, which would
                // otherwise seek the player to its current position on every tick.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                    showTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The WebViewClient and all listeners are set before this first load, so onPageFinished
        // and the buttons are already in place when the page and the player come up.
        showLesson(lesson);
        applyTheme();
        loadBannerAd(binding.adViewLesson);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The player is freed and the updater stopped before the views go, so no pending tick
        // touches the old binding.
        releasePlayer();
        super.onDestroyView();
    }

    private void showLesson(Lesson newLesson) {
        lesson = newLesson;
        // A recreated screen opens the lesson shown now.
        requireArguments().putString("lesson", new Gson().toJson(lesson));
        txtHeader.setText(lesson.title);
        // The order matters: setUpAudio frees the old player before the new one is built, and
        // loadPage(true) sets the listening flag, so the new page gets blanks.
        showProgress();
        setUpAudio();
        loadPage(true);
    }

    /**
     * The same progress key that LessonsFragment reads, for example "AmericanStreamlineA_DEP2_progress".
     */
    private String getProgressKey() {
        return lesson.collection + lesson.bookId + lesson.ordinalId + "_progress";
    }

    private void showProgress() {
        // Progress that was never stored reads as 0 from ConfigHelper and shows as "(0%)".
        txtProgress.setText(String.format("(%d%%)", config.getInt(getProgressKey())));
    }

    /**
     * Loads the lesson page, as blanks to fill when listening, else as the transcript.
     */
    private void loadPage(boolean listening) {
        // The flag is set before loadUrl, because onPageFinished reads it only when this load
        // ends.
        this.listening = listening;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.loadUrl("file:///android_asset/" + lesson.getHtmlPath());
    }

    private void showVocabulary() {
        // Cleared so that onPageFinished does not call makeBlanks on the vocabulary page.
        listening = false;
        String html = FileHelper.generateVocabHtmlData(requireContext(), lesson.getVocabPath(),
                FileHelper.getExpressions(requireContext()), setUpDictHelper());
        binding.progressBar.setVisibility(View.VISIBLE);
        // With a null base URL, the generated page loads with about:blank as its origin.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private void showGrammarNote() {
        // An empty grammarFile means there is no note, so a toast is shown instead of opening an
        // empty pop-up.
        if (lesson.grammarFile.isEmpty()) {
            makeToast(getStr("no_grammar_note"));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("grammar_file", lesson.grammarFile);
        showPopUpFragment(GrammarNoteFragment.newInstance(), bundle);
    }

    private void setUpAudio() {
        // The previous lesson's player is stopped and freed before a new one is made, so switching
        // lessons leaves at most one player.
        releasePlayer();
        boolean hasAudio = lesson.hasAudio();
        View[] audioControls = {binding.btnPlayPause, binding.btnBack5, binding.btnFast5,
                binding.btnRepeat, binding.audioSeekBar};
        for (View control : audioControls) {
            control.setEnabled(hasAudio);
            // Disabled controls are dimmed to 40% opacity. All the resets below also run for a
            // lesson without audio, so nothing from the previous lesson stays on screen.
            control.setAlpha(hasAudio ? 1f : 0.4f);
        }
        binding.btnPlayPause.setImageResource(android.R.drawable.ic_media_play);
        binding.btnRepeat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.progress_bar_color));
        binding.audioSeekBar.setProgress(0);
        binding.txtTime.setText("");
        // Without audio, mediaPlayer stays null, and playOrPause, seekBy, switchRepeat and the
        // updater all return early on null.
        if (!hasAudio) return;

        mediaPlayer = new MediaPlayer();
        // openFd throws an IOException, including for an asset stored compressed, and that lands
        // in the catch below. try-with-resources closes the descriptor once prepare returns.
        try (AssetFileDescriptor afd = requireContext().getAssets().openFd(lesson.getAudioPath())) {
            // The descriptor refers to the whole package file, so the offset and length pick out
            // just this asset.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // prepare is synchronous, so getDuration is valid straight after it.
            mediaPlayer.prepare();
        } catch (IOException e) {
            Log.e(getClass().getSimpleName(), "Cannot play " + lesson.getAudioPath() + ": " + e.getMessage());
            // After a failure the player is null again, so the enabled controls do nothing when
            // pressed.
            releasePlayer();
            return;
        }
        // On completion only the icon resets. The updater stops by itself, because isPlaying is
        // then false.
        mediaPlayer.setOnCompletionListener(mp -> binding.btnPlayPause.setImageResource(android.R.drawable.ic_media_play));
        // The seek bar counts in milliseconds: its maximum is the duration, so its progress equals
        // the playback position.
        binding.audioSeekBar.setMax(mediaPlayer.getDuration());
        showTime(0);
    }

    private void releasePlayer() {
        // Callbacks are removed first, so no pending tick reads a player that is being released.
        handler.removeCallbacks(seekBarUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void playOrPause() {
        if (mediaPlayer == null) return;
        // pause keeps the position, so the next start resumes from there.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.btnPlayPause.setImageResource(android.R.drawable.ic_media_play);
        } else {
            mediaPlayer.start();
            binding.btnPlayPause.setImageResource(android.R.drawable.ic_media_pause);
            // Starts the tick loop at once, and seekBarUpdater then reposts itself while playing.
            handler.post(seekBarUpdater);
        }
    }

    private void seekBy(int milliseconds) {
        if (mediaPlayer == null) return;
        // The target is clamped to 0 through the duration: at 3000 ms, going back 5000 gives 0,
        // and at 18000 of 20000, going forward gives 20000.
        int position = Math.max(0, Math.min(mediaPlayer.getCurrentPosition() + milliseconds, mediaPlayer.getDuration()));
        // Seeking ends later, so the new place is shown at once.
        mediaPlayer.seekTo(position);
        showTime(position);
    }

    private void switchRepeat() {
        if (mediaPlayer == null) return;
        mediaPlayer.setLooping(!mediaPlayer.isLooping());
        // The highlight colour marks that looping is on, and turning it off restores the theme
        // colour.
        binding.btnRepeat.setBackgroundColor(mediaPlayer.isLooping() ? Color.parseColor("#32CD32")
                : ContextCompat.getColor(requireContext(), R.color.progress_bar_color));
    }

    private void showTime(int position) {
        // With a position of 65000 and a duration of 125000, the text reads "1:05 / 2:05": 65000 /
        // 60000 = 1, and 65000 / 1000 % 60 = 5, which %02d pads to 05.
        int duration = mediaPlayer.getDuration();
        binding.audioSeekBar.setProgress(position);
        binding.txtTime.setText(String.format("%d:%02d / %d:%02d",
                position / 60000, position / 1000 % 60, duration / 60000, duration / 1000 % 60));
    }

    /**
     * Bridge calls arrive off the UI thread, so view and settings work is posted to it.
     */
    private class JavaScriptInterface {
        /**
         * Called by the page's blanks each time one is answered, with the count of blanks filled
         * right so far and the count of all blanks.
         */
        @JavascriptInterface
        public void handleBlank(boolean isRight, int rightBlanks, int totalBlanks) {
            // requireActivity throws if the fragment is no longer attached when a bridge call
            // arrives.
            requireActivity().runOnUiThread(() -> {
                if (!isRight) {
                    // A wrong answer only plays a sound and changes neither experience nor stored
                    // progress.
                    playSound(R.raw.wrong_answer);
                    return;
                }
                // Each right blank adds SCORE_STEP experience, and handleNavBar then runs again to
                // refresh the nav bar.
                config.addExperience(SCORE_STEP);
                handleNavBar();
                playSound(R.raw.correct_answer);
                // The percentage is an integer rounded down: 7 of 9 right gives 700 / 9 = 77. It
                // overwrites the stored value even when the new value is lower.
                config.setInt(getProgressKey(), rightBlanks * 100 / totalBlanks);
                showProgress();
                // The toast appears only when the blank just answered completes the whole set.
                if (rightBlanks == totalBlanks) {
                    makeToast(getStr("good_job"));
                }
            });
        }

        @JavascriptInterface
        public void displayWord(String word) {
            Bundle bundle = new Bundle();
            bundle.putString("default_keyword_to_search", word);
            // DictionariesFragment opens as a pop-up with the tapped word in
            // "default_keyword_to_search".
            requireActivity().runOnUiThread(() -> showPopUpFragment(new DictionariesFragment(), bundle));
        }
    }
}
