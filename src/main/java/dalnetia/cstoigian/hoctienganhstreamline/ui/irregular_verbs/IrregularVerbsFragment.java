/*
 * Shows an irregular-verb table from a bundled HTML page in a WebView and links it to the
 * dictionary. After the page loads, the page's addFlags function is called with the configured
 * language. Page scripts call back into Java through an object registered under the name Android:
 * they can ask whether the dictionary helper has a meaning for a word, and they can open
 * DictionariesFragment as a pop-up with that word as the default search. The nav bar's dictionary
 * button is hidden on this screen.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.irregular_verbs;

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
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentIrregularVerbsBinding;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.DictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.ui.BaseFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries.DictionariesFragment;

public class IrregularVerbsFragment extends BaseFragment {
    private FragmentIrregularVerbsBinding binding;
    private DictHelper dictHelper;

    public static IrregularVerbsFragment newInstance() {
        return new IrregularVerbsFragment();
    }

    @Override
    public void applyTheme() {
        if (!isDarkMode()) return;
        binding.mainLayout.setBackgroundColor(Color.parseColor("#515151"));
        binding.wvIrregularVerbs.setBackgroundColor(Color.parseColor("#D3D3D3"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIrregularVerbsBinding.inflate(inflater, container, false);

        // Load nav bar
        binding.navBar.btnBack.setImageResource(R.drawable.ic_lightning);
        binding.navBar.txtProgress.setVisibility(View.GONE);
        binding.navBar.txtHeader.setText(getStr("irr_verbs"));
        binding.navBar.btnDict.setVisibility(View.GONE);

        // Set up dictionaries with the loading page
        setUpDictionaries(binding.loadingLayout.loadingPage);

        // Set up nav bar fields
        txtHeader = binding.navBar.txtHeader;
        // BaseFragment fields are pointed at this screen's nav bar before handleNavBar runs.
        txtProgress = binding.navBar.txtProgress;
        txtExp = binding.navBar.txtExp;
        txtLevel = binding.navBar.txtLevel;
        barExp = binding.navBar.barExp;
        btnDict = binding.navBar.btnDict;
        handleNavBar();

        // Load irregular verbs table
        WebView wvIrregularVerbs = binding.wvIrregularVerbs;
        wvIrregularVerbs.getSettings().setJavaScriptEnabled(true);
        wvIrregularVerbs.getSettings().setDomStorageEnabled(true);
        wvIrregularVerbs.setWebChromeClient(new WebChromeClient());
        // Page scripts reach this object as Android; only methods marked with JavascriptInterface
        // can be called from the page.
        wvIrregularVerbs.addJavascriptInterface(new JavaScriptInterface(), "Android");
        wvIrregularVerbs.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Calls addFlags in the loaded page with the language quoted as a string literal;
                // it uses the captured WebView, which is the same object as view.
                wvIrregularVerbs.loadUrl("javascript:addFlags('" + config.getLanguage() + "')");
            }
        });
        wvIrregularVerbs.loadUrl("file:///android_asset/IrregularVerbs/irregular_verbs.html");

        // Set up dictionary helper
        dictHelper = setUpDictHelper();

        // Banner ads
        loadBannerAd(binding.adIrregularVerbs);

        applyTheme();

        return binding.getRoot();
    }

    private class JavaScriptInterface {
        @JavascriptInterface
        public boolean hasMeaning(String word) {
            // True when the dictionary helper returns any first meaning for the word; depends on
            // dictHelper having been set in onCreateView.
            return dictHelper.getFirstMeaning(word) != null;
        }

        @JavascriptInterface
        public void displayWord(String word) {
            Bundle bundle = new Bundle();
            bundle.putString("default_keyword_to_search", word);

            // JavascriptInterface methods are called on a WebView background thread, not the main
            // thread, so showing the pop-up is posted to the UI thread.
            requireActivity().runOnUiThread(() -> {
                showPopUpFragment(new DictionariesFragment(), bundle);
            });
        }
    }
}
