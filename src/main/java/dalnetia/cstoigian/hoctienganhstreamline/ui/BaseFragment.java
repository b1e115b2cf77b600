/*
 * Shared base for screens that read settings through a ConfigHelper created on attach, show toasts
 * and dialogs, request ads through the hosting MainActivity, and speak text. Its main job is
 * preparing the dictionary helpers kept in the activity-scoped DictionariesViewModel.
 * setUpDictionaries first tries to rebuild them from JSON word indexes saved in the settings when
 * the stored app version matches the installed one. Otherwise it builds all five from scratch on
 * worker threads, saves each index back and records the version once all finish. setUpDictHelper
 * then picks one helper by the configured language.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import dalnetia.cstoigian.hoctienganhstreamline.MainActivity;
import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.constants.StringResource;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.ConfigHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.DictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.E2eDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.E2hDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.E2rDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.E2vDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.V2eDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.interfaces.ConfirmationDialogListener;
import dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries.DictionariesFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries.DictionariesViewModel;

/**
 * Subclasses must supply applyTheme, and must assign the protected view fields below before
 * handleNavBar runs, since nothing here assigns them.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Shows progress within the current level as a percent, set by handleNavBar.
     */
    protected ProgressBar barExp;
    protected ImageButton btnDict;
    protected TextView txtHeader;
    protected TextView txtProgress;
    protected TextView txtLevel;
    protected TextView txtExp;
    /**
     * Assigned in onAttach, so every method that reads settings or localized strings needs the
     * fragment attached first.
     */
    protected ConfigHelper config;
    protected final int SCORE_STEP = 1;
    /**
     * Null until setUpTts runs; speakTts checks this and does nothing while it is null.
     */
    protected TextToSpeech tts;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate and onCreateView, so getStr and isDarkMode already work
        // during view setup.
        config = new ConfigHelper(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void makeToast(String message) {
        // Delegates to the activity's static helper, unlike makeLongToast, which builds the toast
        // directly.
        MainActivity.makeToast(requireContext(), message);
    }

    protected void makeLongToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * The SDK initialise call and the ad load are issued back to back; the completion callback is
     * empty, so the load does not wait for initialisation to finish.
     */
    protected void loadBannerAd(AdView mAdView) {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    /**
     * Throws ClassCastException if the host activity is not a MainActivity.
     */
    protected void loadRewardedAd() {
        ((MainActivity) requireActivity()).loadRewardedAd();
    }

    /**
     * When isRandom is true the ad is requested only about half the time; when false it is always
     * requested.
     */
    protected void loadInterstitialAd(boolean isRandom) {
        if (isRandom) {
            Random rand = new Random();
            // value lies in 1..100; odd values (50 of the 100, e.g. 37) return early, even ones
            // (e.g. 42) fall through to the request.
            int value = rand.nextInt(100) + 1;
            if (value % 2 != 0) {
                return;
            }
        }

        ((MainActivity) requireActivity()).loadInterstitialAd();
    }

    /**
     * Reads the dark_mode flag from settings through config, so it is only valid after onAttach.
     */
    protected boolean isDarkMode() {
       return config.getBool("dark_mode");
    }

    public abstract void applyTheme();

    /**
     * Button labels come from getStr, so they follow the configured language; the listener gets
     * exactly one callback per answer.
     */
    protected void showConfirmationDialog(String confirmationMessage, ConfirmationDialogListener confirmationDialogListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        // Set the message shown in the dialog
        builder.setMessage(confirmationMessage);

        // Set Cancelable false so that clicking outside the Dialog Box keeps it shown
        builder.setCancelable(false);

        // AlertDialog buttons dismiss the dialog on their own, so onConfirmed runs as the dialog
        // closes.
        builder.setPositiveButton(getStr("yes"), (dialog, which) -> {
            confirmationDialogListener.onConfirmed();
        });
        // Set the Negative button with a lambda OnClickListener of the DialogInterface interface.
        builder.setNegativeButton(getStr("no"), (dialog, which) -> {
            // If user clicks no then dialog box is canceled.
            dialog.cancel();
            // Called after cancel, so the listener sees the dialog already closing.
            confirmationDialogListener.onCanceled();
        });

        // Create and show the Alert dialog
        builder.show();
    }

    /**
     * Scoped to the activity, so every fragment in the same activity gets the same view model and
     * shares its dictionary helpers.
     */
    protected DictionariesViewModel getDictViewModel() {
        return new ViewModelProvider(requireActivity()).get(DictionariesViewModel.class);
    }

    /**
     * Maps the configured language code to an English-source helper: vi, en, hi and ru each have
     * their own, and ur reuses the English-English one. Returns whatever the view model holds,
     * which is null if the dictionaries are not set up yet; any other code throws
     * RuntimeException.
     */
    protected DictHelper setUpDictHelper(){
        DictionariesViewModel dictionariesViewModel = getDictViewModel();
        String lang = config.getLanguage();
        if ("vi".equals(lang)) {
            return dictionariesViewModel.getE2vDictHelper();
        }
        if ("en".equals(lang)) {
            return dictionariesViewModel.getE2eDictHelper();
        }
        if ("hi".equals(lang)) {
            return dictionariesViewModel.getE2hDictHelper();
        }
        if ("ru".equals(lang)) {
            return dictionariesViewModel.getE2rDictHelper();
        }
        if ("ur".equals(lang)) {
            return dictionariesViewModel.getE2eDictHelper();
        }

        throw new RuntimeException("Language not supported");
    }

    /**
     * Returns true when all five helpers are in the view model, either already present or rebuilt
     * from saved JSON indexes. Returns false if any saved index is missing, leaving the view model
     * unchanged so the caller rebuilds from scratch.
     */
    private boolean recoverDictionaries() {
        DictionariesViewModel dictionariesViewModel = getDictViewModel();

        // If even one helper is missing, all five are rebuilt from settings, replacing any that
        // were present.
        if (dictionariesViewModel.getE2vDictHelper() == null
                || dictionariesViewModel.getE2eDictHelper() == null
                || dictionariesViewModel.getV2eDictHelper() == null
                || dictionariesViewModel.getE2hDictHelper() == null
                || dictionariesViewModel.getE2rDictHelper() == null) {
            String jsonEVDict = config.get("ev_dict_index");
            String jsonEEDict = config.get("ee_dict_index");
            String jsonVEDict = config.get("ve_dict_index");
            String jsonEHDict = config.get("eh_dict_index");
            String jsonERDict = config.get("er_dict_index");
            // All five indexes must exist; a partial set is treated the same as none.
            if (jsonEVDict == null || jsonEEDict == null || jsonVEDict == null || jsonEHDict == null || jsonERDict == null) {
                Log.e(getClass().getSimpleName(), "Missing dict indexes from shared settings!");
                return false;
            }
            // These constructors take the saved index, unlike those in setUpDictionaries, which
            // build the index themselves.
            E2vDictHelper e2vDictHelper = new E2vDictHelper(getContext(), "android", parseJsonIndex(jsonEVDict));
            E2eDictHelper e2eDictHelper = new E2eDictHelper(getContext(), "android", parseJsonIndex(jsonEEDict));
            V2eDictHelper v2eDictHelper = new V2eDictHelper(getContext(), "android", parseJsonIndex(jsonVEDict));
            E2hDictHelper e2hDictHelper = new E2hDictHelper(getContext(), "android", parseJsonIndex(jsonEHDict));
            E2rDictHelper e2rDictHelper = new E2rDictHelper(getContext(), "android", parseJsonIndex(jsonERDict));
            dictionariesViewModel.setE2vDictHelper(e2vDictHelper);
            dictionariesViewModel.setE2eDictHelper(e2eDictHelper);
            dictionariesViewModel.setV2eDictHelper(v2eDictHelper);
            dictionariesViewModel.setE2hDictHelper(e2hDictHelper);
            dictionariesViewModel.setE2rDictHelper(e2rDictHelper);

            Log.e(getClass().getSimpleName(), "Dictionary indexes have been recovered from shared settings!");

        } else {
            Log.i(getClass().getSimpleName(), "Dictionary indexes have been recovered from view model!");
        }

        return true;
    }

    /**
     * Turns a saved JSON object of string keys and values back into the map the helpers accept;
     * the TypeToken keeps the generic type for Gson.
     */
    private HashMap<String, String> parseJsonIndex(String jsonIndex) {
        return new Gson().fromJson(jsonIndex, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    /**
     * Returns the installed versionName, or an empty string when the package lookup throws.
     */
    protected String getCurrentVersion(){
        PackageManager pm = requireContext().getPackageManager();
        PackageInfo packageInfo;
        String currentVersion = "";

        try {
            packageInfo = pm.getPackageInfo(requireContext().getPackageName(),0);
            currentVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return  currentVersion;
    }

    /**
     * The fast path returns without touching the loading screen. Otherwise the screen is shown and
     * five worker threads each build one helper, store it in the view model and save its word
     * index as JSON. A sixth thread waits for all of them, then saves the version and hides the
     * screen. The method returns at once, so callers must not assume the helpers exist yet.
     */
    protected void setUpDictionaries(LinearLayout loadingScreen) {
        DictionariesViewModel dictionariesViewModel = getDictViewModel();

        String previousVersion = config.get("AppVersion");
        String currentVersion = getCurrentVersion();

        //Do not re-create dictionaries indices unless there is an update
        if (currentVersion.equals(previousVersion)) {
            // A version match alone is not enough: recovery can still fail on a missing index, and
            // then the full rebuild below runs.
            if(recoverDictionaries()){
                return;
            }
        }

        Log.e(getClass().getSimpleName(), "Start initializing data!");
        // Posted to the UI thread, while the text and colours below are set directly on the
        // calling thread.
        requireActivity().runOnUiThread(() -> loadingScreen.setVisibility(View.VISIBLE));
        ProgressBar loadingBar = loadingScreen.findViewById(R.id.loadingBar);
        TextView loadingText = loadingScreen.findViewById(R.id.loadingText);
        loadingText.setText(getStr("loading_text"));

        if(isDarkMode()){
            loadingScreen.setBackgroundColor(Color.parseColor("#696969"));
            loadingText.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // The five builders run in parallel, and each writes its own view model field and settings
        // key.
        Thread ee = new Thread(() -> {
            // Progress values are fixed milestones posted by individual threads: 25 when this one
            // starts, 50 when ve ends, 90 when ev ends and 100 after all join. Threads finish in
            // any order, so the bar need not rise steadily.
            requireActivity().runOnUiThread(() -> loadingBar.setProgress(25));

            E2eDictHelper e2eDictHelper = new E2eDictHelper(getContext(), "android");
            dictionariesViewModel.setE2eDictHelper(e2eDictHelper);

            String jsonEEDict = new Gson().toJson(e2eDictHelper.getWordIndex());
            config.remove("ee_dict_index");
            config.set("ee_dict_index", jsonEEDict);
        });

        Thread ev = new Thread(() -> {
            E2vDictHelper e2vDictHelper = new E2vDictHelper(getContext(), "android");
            dictionariesViewModel.setE2vDictHelper(e2vDictHelper);

            String jsonEVDict = new Gson().toJson(e2vDictHelper.getWordIndex());
            config.remove("ev_dict_index");
            config.set("ev_dict_index", jsonEVDict);

            requireActivity().runOnUiThread(() -> loadingBar.setProgress(90));
        });

        Thread ve = new Thread(() -> {
            V2eDictHelper v2eDictHelper = new V2eDictHelper(getContext(), "android");
            dictionariesViewModel.setV2eDictHelper(v2eDictHelper);

            String jsonVEDict = new Gson().toJson(v2eDictHelper.getWordIndex());
            config.remove("ve_dict_index");
            config.set("ve_dict_index", jsonVEDict);

            requireActivity().runOnUiThread(() -> loadingBar.setProgress(50));
        });

        Thread eh = new Thread(() -> {
            E2hDictHelper e2hDictHelper = new E2hDictHelper(getContext(), "android");
            dictionariesViewModel.setE2hDictHelper(e2hDictHelper);

            String jsonEHDict = new Gson().toJson(e2hDictHelper.getWordIndex());
            config.remove("eh_dict_index");
            config.set("eh_dict_index", jsonEHDict);
        });

        Thread er = new Thread(() -> {
            E2rDictHelper e2rDictHelper = new E2rDictHelper(getContext(), "android");
            dictionariesViewModel.setE2rDictHelper(e2rDictHelper);

            String jsonERDict = new Gson().toJson(e2rDictHelper.getWordIndex());
            config.remove("er_dict_index");
            config.set("er_dict_index", jsonERDict);
        });

        ee.start();
        ev.start();
        ve.start();
        eh.start();
        er.start();

        // Joins in a fixed order, but only moves on once all five are done, whichever finishes
        // last.
        Thread waitAndHide = new Thread(() -> {
            try {
                ee.join();
                ev.join();
                ve.join();
                eh.join();
                er.join();

                // Saved only after every index is stored, so a rebuild that does not finish leaves
                // the old or missing version and the next call runs it again.
                config.set("AppVersion", getCurrentVersion());

                requireActivity().runOnUiThread(() -> loadingBar.setProgress(100));
                requireActivity().runOnUiThread(() -> loadingScreen.setVisibility(View.GONE));
            } catch (InterruptedException e) {
                // On interrupt the version is not saved and the loading screen stays visible.
                Log.e(getClass().getSimpleName(), "setUpDicts: " + e.getMessage());
            }
        });

        waitAndHide.start();
    }

    /**
     * Each level spans 250 experience points. For exp = 640, levelInt = 2 and level = 2.56 - 2 =
     * 0.56, so the bar shows 56 and the label reads L2.
     */
    protected void handleNavBar(){
        int exp = config.getExperience();
        int levelInt = exp / 250;
        float level = (float) exp / 250 - levelInt;

        // The cast truncates, e.g. a fraction of 0.999 gives 99.
        barExp.setProgress((int) (level * 100));
        barExp.setOnClickListener(view -> displayDialog(getStr("exp_bar_info")));
        // Opens the dictionaries in the pop-up container with no arguments.
        btnDict.setOnClickListener(v -> {
            showPopUpFragment(new DictionariesFragment(), null);
        });

        txtLevel.setText(String.format("L%d", levelInt));
        txtExp.setText(String.format("%d", exp));

        // Only dark mode sets colours here; light mode keeps the layout's own colours.
        if(isDarkMode()){
            txtHeader.setTextColor(Color.parseColor("#FFFF00"));
            txtProgress.setTextColor(Color.parseColor("#FFFFFF"));
            txtExp.setTextColor(Color.parseColor("#FFFF00"));
        }

        // Each view loads its own Animation instance from the same resource.
        btnDict.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.bounce));
        barExp.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.bounce));
        txtLevel.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.bounce));
        txtExp.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.bounce));
    }

    /**
     * Each call creates a new player and starts it at once; the completion listener stops, resets
     * and releases it, so the caller keeps no reference and frees nothing.
     */
    protected void playSound(int resId) {
        MediaPlayer mp = MediaPlayer.create(getContext(), resId);
        mp.setOnCompletionListener(mediaPlayer -> {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        });
        mp.start();
    }

    /**
     * One-button information dialog. Like showConfirmationDialog it cannot be dismissed by
     * touching outside, but its button label is a fixed "OK" rather than taken from getStr.
     */
    protected void displayDialog(String message) {
        // Create the object of
        // AlertDialog Builder class
        AlertDialog.Builder builder
                = new AlertDialog.Builder(requireContext());

        // Set the message shown in the dialog
        builder.setMessage(message);

        // Set Cancelable false
        // so that clicking outside
        // the Dialog Box keeps it shown
        builder.setCancelable(false);

        // Set the Positive button with a lambda
        // OnClickListener of the
        // DialogInterface interface.
        builder
                .setPositiveButton(
                        "OK",
                        (dialog, which) -> {
                            // If user clicks OK
                            // then dialog box is canceled.
                            dialog.cancel();
                        });

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();

        // Show the Alert Dialog box
        alertDialog.show();
    }

    /**
     * Requires a view with id fragment_container inside this fragment's own view. That view is
     * made visible, focusable and clickable before the fragment is placed in it. The parent
     * fragment manager is used and the transaction is added to the back stack, so Back pops the
     * pop-up.
     */
    protected void showPopUpFragment(Fragment fragment, Bundle data) {
        // When data is null, any arguments the fragment already has are left as they are.
        if(data != null){
            fragment.setArguments(data);
        }
        View fragmentContainer = requireView().findViewById(R.id.fragment_container);
        fragmentContainer.setVisibility(View.VISIBLE);
        fragmentContainer.setFocusable(true);
        fragmentContainer.setClickable(true);

        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Looks up the string for id in the configured language through config, so it also needs the
     * fragment attached.
     */
    protected String getStr(String id) {
        return StringResource.get(config.getLanguage(), id);
    }

    /**
     * True only when the permission check returns PERMISSION_GRANTED for this app.
     */
    protected boolean getPermission(String type) {
        return PermissionChecker.checkSelfPermission(requireActivity(), type) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests only when the permission is not yet held; the result goes to the activity with
     * request code 1, not to this fragment.
     */
    protected void askForPermission(String type) {
        if(getPermission(type)){
            return;
        }

        ActivityCompat.requestPermissions(requireActivity(),
                new String[]{type},
                1);
    }

    /**
     * subject and body go into the mailto URI as given, and the recipient comes from the email
     * string resource. Any exception, such as no app handling ACTION_VIEW, is logged and shown as
     * a toast.
     */
    protected void openEmailApp(String subject, String body){
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse(String.format(
                    "mailto:%s?subject=%s&body=%s", getString(R.string.email), subject, body));
            i.setData(data);
            startActivity(i);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), e.getMessage());
            makeToast(getStr("no_email_app"));
        }
    }

    /**
     * Initialisation is asynchronous: tts is assigned at once but only becomes usable after the
     * listener reports success, while speakTts checks only for null. A missing or unsupported
     * language shows a toast naming the upper-cased code.
     */
    protected void setUpTts(String localeCode){
        tts = new TextToSpeech(requireContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
               int result = tts.setLanguage(new Locale(localeCode));
                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    makeToast(getStr("tts_not_downloaded") + ": " + localeCode.toUpperCase());
                }
            } else {
                makeToast(getStr("tts_not_supported"));
                Log.e("TTS", "Initialization failed with error code: " + status);
            }
        });
    }

    /**
     * QUEUE_FLUSH drops anything still being spoken, so each call replaces the previous utterance.
     */
    protected void speakTts(String text){
        if(tts == null){
            return;
        }
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
