package dalnetia.cstoigian.hoctienganhstreamline;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;

import dalnetia.cstoigian.hoctienganhstreamline.databinding.ActivityMainBinding;
import dalnetia.cstoigian.hoctienganhstreamline.ui.StartFragment;

/**
 * The only activity: holds the screens as fragments in its container, starting with the home
 * screen, and keeps them on a back stack.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Set while a screen must not be left, for example during the crossword check.
     */
    public static boolean isBackButtonDisabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A recreated activity gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            // Not added to the back stack, so Back from the home screen leaves the activity.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, StartFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Shows the fragment in place of the current screen; the back stack entry lets Back return to
     * the screen it replaced.
     */
    public void changeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // While set, both the device Back and the nav bar icon do nothing, since goBack comes
        // through here.
        if (isBackButtonDisabled) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The nav bar's back icon calls this from its layout.
     */
    public void goBack(View view) {
        onBackPressed();
    }

    /**
     * The ads stand-in serves no ads, so these requests show nothing.
     */
    public void loadInterstitialAd() {
        loadAd("interstitial");
    }

    public void loadRewardedAd() {
        loadAd("rewarded");
    }

    private void loadAd(String kind) {
        new AdRequest.Builder().build();
        Log.i(getClass().getSimpleName(), "Requested a " + kind + " ad");
    }

    /**
     * Shows a short toast; the context must be able to show UI, such as this activity.
     */
    public static void makeToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
