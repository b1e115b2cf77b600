/*
 * Shows one grammar note. It reads an asset file name from the fragment arguments and loads that
 * HTML file from the app's Grammar assets into a JavaScript-enabled WebView. When the page
 * finishes loading, it calls the page's removeGrammarSection function with the configured
 * language. The shared BaseFragment nav bar fields are filled from the binding before handleNavBar
 * runs, and applyTheme runs last, once every view it touches exists.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.grammar_notes;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentGrammarNoteBinding;
import dalnetia.cstoigian.hoctienganhstreamline.ui.BaseFragment;

public class GrammarNoteFragment extends BaseFragment {
    private FragmentGrammarNoteBinding binding;

    public static GrammarNoteFragment newInstance() {
        return new GrammarNoteFragment();
    }

    @Override
    public void applyTheme() {
        // Light mode keeps the colours from the layout, and only dark mode overrides the two
        // backgrounds; binding must already be inflated, which is why onCreateView calls this at
        // the end.
        if (!isDarkMode()) return;
        binding.mainLayout.setBackgroundColor(Color.parseColor("#515151"));
        binding.wvGrammar.setBackgroundColor(Color.parseColor("#D3D3D3"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGrammarNoteBinding.inflate(inflater, container, false);

        // Load nav bar
        binding.navBar.btnBack.setImageResource(R.drawable.ic_book);
        binding.navBar.txtProgress.setVisibility(View.GONE);
        binding.navBar.txtHeader.setText(getStr("grammar"));

        // These are BaseFragment fields, set here so handleNavBar runs with them pointing at this
        // screen's nav bar.
        txtHeader = binding.navBar.txtHeader;
        txtProgress = binding.navBar.txtProgress;
        txtExp = binding.navBar.txtExp;
        txtLevel = binding.navBar.txtLevel;
        barExp = binding.navBar.barExp;
        btnDict = binding.navBar.btnDict;
        handleNavBar();

        // Get shared params
        Bundle bundle = this.getArguments();
        // The list screen sends the file under the key grammar_file; with no arguments at all the
        // name is empty, so the URL ends at the Grammar folder itself.
        String grammarFileName = (bundle == null) ? "" : bundle.getString("grammar_file");

        // Load grammar notes
        WebView wvGrammarNote = binding.wvGrammar;
        wvGrammarNote.setHorizontalScrollBarEnabled(false);
        // JavaScript must be on because the page-finished handler calls a function defined inside
        // the loaded page.
        wvGrammarNote.getSettings().setJavaScriptEnabled(true);
        wvGrammarNote.getSettings().setDomStorageEnabled(true);
        wvGrammarNote.getSettings().setDefaultTextEncodingName("utf-8");
        wvGrammarNote.setWebChromeClient(new WebChromeClient());
        wvGrammarNote.setWebViewClient(new CustomWebViewClient());
        wvGrammarNote.loadUrl("file:///android_asset/Grammar/" + grammarFileName);

        // Load banner ads
        loadBannerAd(binding.adViewGrammarNote);

        applyTheme();

        return binding.getRoot();
    }

    /**
     * Hooks page loading so the language-specific trimming runs after each page this WebView
     * finishes.
     */
    private class CustomWebViewClient extends WebViewClient {
        public CustomWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Builds a javascript: URL that calls removeGrammarSection in the already loaded page
            // with the language quoted as a string literal; for a language value of en the call is
            // removeGrammarSection('en').
            view.loadUrl("javascript:removeGrammarSection('" + config.getLanguage() + "')");
        }
    }
}
