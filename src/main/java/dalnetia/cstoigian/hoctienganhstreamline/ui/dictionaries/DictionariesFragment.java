/*
 * Shows a dictionary lookup screen. The user picks one of five dictionaries in a spinner, then
 * types a word or chooses one from autocomplete, and the formatted HTML meaning from the selected
 * DictHelper is rendered in a WebView. The chosen dictionary is kept through config.setDictSelect
 * and the last searched word under "last_word_searched", so both come back when the view is
 * rebuilt. Page script in the WebView can call back through the "Android" bridge to search another
 * word or to speak one. When arguments are present, the screen instead looks up a supplied keyword
 * once, with the selector and search bar hidden.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentDictionariesBinding;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.DictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.ui.BaseFragment;

public class DictionariesFragment extends BaseFragment {
    private FragmentDictionariesBinding binding;
    private Spinner dictSelector;
    /**
     * Dictionary that performSearch queries and whose word index feeds autocomplete.
     * setUpDictionary replaces it on each selector change, and setUpDictHelper sets it when the
     * screen is opened with arguments.
     */
    private DictHelper dictHelper;

    private WebView webView;

    private class JavaScriptInterface {
        @JavascriptInterface
        public void triggerSearch(String word) {
            new Handler(Looper.getMainLooper()).post(() -> {
                txtSearch.setText(word);
                performSearch();
            });
        }

        @JavascriptInterface
        public void pronounce(String word) {
            // Unlike triggerSearch, this forwards straight to speakTts and does not post to the
            // main thread.
            speakTts(word);
        }
    }

    public static DictionariesFragment newInstance() {
        return new DictionariesFragment();
    }

    @Override
    public void applyTheme() {
        // Only dark mode recolors views; in light mode the layout keeps its own colors.
        if (!isDarkMode()) return;
        binding.mainLayout.setBackgroundColor(Color.parseColor("#515151"));
        binding.searchBar.txtSearch.setBackgroundColor(Color.parseColor("#373737"));
        binding.searchBar.txtSearch.setTextColor(Color.parseColor("#FFFFFF"));
        binding.searchBar.txtSearch.setHintTextColor(Color.parseColor("#D3D3D3"));
        binding.wvMeaning.setBackgroundColor(Color.parseColor("#D3D3D3"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDictionariesBinding.inflate(inflater, container, false);
        binding.navBar.btnBack.setImageResource(R.drawable.ic_dictionary);
        binding.navBar.txtProgress.setVisibility(View.GONE);
        binding.navBar.btnDict.setVisibility(View.GONE);
        binding.navBar.level.setVisibility(View.GONE);
        binding.navBar.txtHeader.setText(getStr("dictionaries"));
        binding.searchBar.txtSearch.setHint(getStr("type_a_word"));

        // The inherited nav bar fields are filled before handleNavBar() is called.
        txtHeader = binding.navBar.txtHeader;
        txtProgress = binding.navBar.txtProgress;
        txtExp = binding.navBar.txtExp;
        txtLevel = binding.navBar.txtLevel;
        barExp = binding.navBar.barExp;
        btnDict = binding.navBar.btnDict;
        handleNavBar();

        setUpDictionaries(binding.loadingLayout.loadingPage);

        webView = binding.wvMeaning;
        // JavaScript and DOM storage are enabled so the meaning HTML can run script and reach the
        // bridge registered below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.addJavascriptInterface(new JavaScriptInterface(), "Android");

        // Order matters here. setUpDictionary reads the selection that setUpDictSelector restores.
        // setUpEditSearch needs both the dictHelper assigned by setUpDictionary and btnClearSearch
        // from setUpClearSearchButton, because its text watcher shows and hides that button.
        setUpDictSelector(binding);
        setUpDictionary();
        setUpSearchButton(binding);
        setUpClearSearchButton(binding);
        setUpEditSearch(binding);
        // Without arguments, the last stored word is searched again. With arguments, the screen
        // looks up default_keyword_to_search in the helper from setUpDictHelper, uses English
        // speech and hides the selector and search bar. onCreateView runs on the UI thread, so
        // runOnUiThread runs this block at once.
        if(getArguments() == null)
            recoverLastWordSearched();
        else
            requireActivity().runOnUiThread(()->{
                String defaultKeywordToSearch = getArguments().getString("default_keyword_to_search");
                txtSearch.setText(defaultKeywordToSearch);
                dictHelper = setUpDictHelper();
                setUpTts("en");
                binding.dictSelectorBar.setVisibility(View.GONE);
                binding.searchBar.mainLayout.setVisibility(View.GONE);
                performSearch();
            });
        applyTheme();
        loadBannerAd(binding.adViewDictionaries);
        return binding.getRoot();
    }

    private void recoverLastWordSearched() {
        String lastWord = config.get("last_word_searched");
        txtSearch.setText(lastWord);
        performSearch();
    }

    private void setUpDictSelector(FragmentDictionariesBinding binding) {
        Animation bounce = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce);
        binding.imgSelect.startAnimation(bounce);

        dictSelector = binding.dictSelector;
        // The order of these options fixes positions 0 to 4. Those positions must match the config
        // keys checked below, the ids in onItemSelected and the branches in setUpDictionary.
        String[] dictOptions = new String[]{
                getStr("e2v_dict"),
                getStr("e2e_dict"),
                getStr("v2e_dict"),
                getStr("e2h_dict"),
                getStr("e2r_dict")
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, dictOptions);
        adapter.setDropDownViewResource(R.layout.custom_spinner_item);

        dictSelector.setAdapter(adapter);
        // Restores the saved dictionary. A missing or unmatched value leaves the spinner at
        // position 0 (e2v_dict).
        if("e2v_dict".equals(config.getDictSelect()))
            dictSelector.setSelection(0);
        if("e2e_dict".equals(config.getDictSelect()))
            dictSelector.setSelection(1);
        if("v2e_dict".equals(config.getDictSelect()))
            dictSelector.setSelection(2);
        if("e2h_dict".equals(config.getDictSelect()))
            dictSelector.setSelection(3);
        if("e2r_dict".equals(config.getDictSelect()))
            dictSelector.setSelection(4);

        // The listener is attached after the restoring setSelection calls. A Spinner still reports
        // its initial selection once it is laid out, so this also runs on first display.
        dictSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For an ArrayAdapter the item id equals the position. For example, picking the
                // third option gives id 2, which saves v2e_dict and switches speech to "vi".
                if (id == 0)
                    config.setDictSelect("e2v_dict");
                if(id == 1)
                    config.setDictSelect("e2e_dict");
                if(id == 2)
                    config.setDictSelect("v2e_dict");
                if(id == 3)
                    config.setDictSelect("e2h_dict");
                if(id == 4)
                    config.setDictSelect("e2r_dict");

                if(id == 0 || id == 1 || id == 3 || id == 4)
                    setUpTts("en");
                if(id == 2)
                    setUpTts("vi");
                // Swapping the dictionary rebuilds autocomplete from the new word index and
                // repeats the lookup of the current text in the new dictionary.
                setUpDictionary();
                setUpEditSearch(binding);
                performSearch();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setUpDictionary() {
        // The ViewModel is scoped to the activity, so these helpers are shared across fragment
        // instances. An id outside 0 to 4 leaves dictHelper unchanged.
        long selectedDict = dictSelector.getSelectedItemId();
        if (selectedDict == 0)
            dictHelper = new ViewModelProvider(requireActivity()).get(DictionariesViewModel.class).getE2vDictHelper();
        else if (selectedDict == 1)
            dictHelper = new ViewModelProvider(requireActivity()).get(DictionariesViewModel.class).getE2eDictHelper();
        else if (selectedDict == 2)
            dictHelper = new ViewModelProvider(requireActivity()).get(DictionariesViewModel.class).getV2eDictHelper();
        else if (selectedDict == 3)
            dictHelper = new ViewModelProvider(requireActivity()).get(DictionariesViewModel.class).getE2hDictHelper();
        else if (selectedDict == 4)
            dictHelper = new ViewModelProvider(requireActivity()).get(DictionariesViewModel.class).getE2rDictHelper();
    }

    private AutoCompleteTextView txtSearch;
    ImageButton btnSearch;

    private void setUpSearchButton(FragmentDictionariesBinding binding) {
        btnSearch = binding.searchBar.btnSearch;
        btnSearch.setOnClickListener(v -> performSearch());
    }

    private void setUpEditSearch(FragmentDictionariesBinding binding) {
        txtSearch = binding.searchBar.txtSearch;
        // Every key in the helper's word index becomes a suggestion; choosing one fills the field
        // and searches it immediately.
        ArrayList<String> wordIndex = new ArrayList<>(dictHelper.getWordIndex().keySet());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.custom_spinner_item, wordIndex);
        txtSearch.setAdapter(adapter);
        txtSearch.setOnItemClickListener((parent, view, position, id) -> {
            performSearch();
        });

        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnClearSearch.setVisibility((s.length() > 0) ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // setFilters replaces any earlier filters and caps input at 50 characters.
        InputFilter[] maxLength50 = new InputFilter[]{new InputFilter.LengthFilter(50)};
        txtSearch.setFilters(maxLength50);
    }

    Button btnClearSearch;

    private void setUpClearSearchButton(FragmentDictionariesBinding binding) {
        btnClearSearch = binding.searchBar.btnClearSearch;
        // Clearing only empties the field. The WebView keeps the last meaning, and
        // last_word_searched is left as it was.
        btnClearSearch.setOnClickListener((view)->{
            txtSearch.setText("");
            btnClearSearch.setVisibility(View.INVISIBLE);
        });
    }

    private void performSearch() {
        // Input is trimmed, so "  apple " looks up "apple". Blank or whitespace-only input returns
        // before anything is loaded or saved.
        String keyword = txtSearch.getText().toString().trim();
        if (keyword.isEmpty()) return;
        String meaning = dictHelper.getFormattedMeaning(keyword);
        webView.loadDataWithBaseURL(null, meaning, "text/html", "utf-8", null);
        // The keyword is saved only after a non-empty lookup, for recoverLastWordSearched on the
        // next visit.
        config.set("last_word_searched", keyword);
    }
}
