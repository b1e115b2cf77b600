/*
 * Shows a bundled HTML pronunciation page in a WebView with JavaScript on. The page reaches the
 * app through an object named "Android", whose pronounce method passes text to the inherited
 * text-to-speech. When a page finishes loading, the WebView calls the page's addFlags function
 * with the configured language. Dark mode only changes the background colors.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.pronunciations;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentPronunciationsBinding;
import dalnetia.cstoigian.hoctienganhstreamline.ui.BaseFragment;

public class PronunciationsFragment extends BaseFragment {

    private FragmentPronunciationsBinding binding;

    @Override
    public void applyTheme() {
        if(!isDarkMode()) { return; }
        binding.mainLayout.setBackgroundColor(Color.parseColor("#515151"));

        binding.wvPronunciations.setBackgroundColor(Color.parseColor("#D3D3D3"));
    }

    public static PronunciationsFragment newInstance() {
        return new PronunciationsFragment();
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPronunciationsBinding.inflate(inflater, container, false);

        binding.navBar.btnBack.setImageResource(R.drawable.ic_mouth);
        binding.navBar.txtProgress.setVisibility(View.GONE);
        binding.navBar.txtHeader.setText(getStr("pronunciations"));
        binding.navBar.btnDict.setVisibility(View.GONE);

        txtHeader = binding.navBar.txtHeader;
        txtProgress = binding.navBar.txtProgress;
        txtExp = binding.navBar.txtExp;
        txtLevel = binding.navBar.txtLevel;
        barExp = binding.navBar.barExp;
        btnDict = binding.navBar.btnDict;
        handleNavBar();

        WebView wv = binding.wvPronunciations;
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        wv.setWebChromeClient(new WebChromeClient());
        // Registered before loadUrl, because an added JavaScript interface becomes visible to
        // pages loaded after the call.
        wv.addJavascriptInterface(new JavaScriptInterface(), "Android");
        wv.setWebViewClient(new WebViewClient() {
            // addFlags is called here rather than right after loadUrl so that the function exists
            // in the loaded page when it runs.
            @Override
            public void onPageFinished(WebView view, String url) {
                // Run JavaScript after page loads
                wv.loadUrl("javascript:addFlags('" + config.getLanguage() + "')");
            }
        });
        wv.loadUrl("file:///android_asset/Pronunciations/pronunciations.html");


        // Text-to-speech is set up for English so that pronounce calls coming from the page can
        // speak.
        setUpTts("en");
        loadBannerAd(binding.adPronunciations);

        applyTheme();

        return binding.getRoot();
    }

    private class JavaScriptInterface {
        @JavascriptInterface
        public void pronounce(String text) {
            speakTts(text);
        }
    }

}
