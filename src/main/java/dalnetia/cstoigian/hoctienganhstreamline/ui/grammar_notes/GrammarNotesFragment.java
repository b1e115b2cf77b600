/*
 * Lists grammar notes from the database and lets the user narrow them by typing in a search box or
 * by choosing a category in a spinner. Choosing a category does not filter on its own: it writes a
 * fixed query into the search box, and the SearchWatcher on that box gets the change, so both
 * paths meet in the same text-change handling. The clear button empties the box, hides itself and
 * moves the spinner back to its first entry. Tapping a row opens GrammarNoteFragment for that
 * note's file through MainActivity.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.grammar_notes;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import dalnetia.cstoigian.hoctienganhstreamline.MainActivity;
import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.adapters.GrammarNoteListAdapter;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Grammar;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentGrammarNotesBinding;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.DbHelper;
import dalnetia.cstoigian.hoctienganhstreamline.ui.BaseFragment;
import dalnetia.cstoigian.hoctienganhstreamline.watchers.SearchWatcher;

public class GrammarNotesFragment extends BaseFragment {
    private FragmentGrammarNotesBinding binding;
    private Spinner categorySelector;
    private EditText txtSearch;
    private Button btnClearSearch;
    /**
     * Shared by the item click handler and the SearchWatcher, so it must exist before
     * setUpSearchBar runs.
     */
    GrammarNoteListAdapter listAdapter;

    public static GrammarNotesFragment newInstance() {
        return new GrammarNotesFragment();
    }

    @Override
    public void applyTheme() {
        // In light mode nothing is changed; dark mode recolours the backgrounds and the search box
        // text and hint.
        if (!isDarkMode()) return;
        binding.mainLayout.setBackgroundColor(Color.parseColor("#515151"));
        binding.grammarNotesList.setBackgroundColor(Color.parseColor("#515151"));
        binding.searchBar.txtSearch.setBackgroundColor(Color.parseColor("#373737"));
        binding.searchBar.txtSearch.setTextColor(Color.parseColor("#FFFFFF"));
        binding.searchBar.txtSearch.setHintTextColor(Color.parseColor("#D3D3D3"));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGrammarNotesBinding.inflate(inflater, container, false);

        // Load nav bar
        binding.navBar.btnBack.setImageResource(R.drawable.ic_book);
        binding.navBar.txtProgress.setVisibility(View.GONE);
        binding.navBar.btnDict.setVisibility(View.GONE);
        binding.navBar.txtHeader.setText(getStr("grammar"));
        binding.searchBar.txtSearch.setHint(getStr("search_hint"));

        txtHeader = binding.navBar.txtHeader;
        txtProgress = binding.navBar.txtProgress;
        txtExp = binding.navBar.txtExp;
        txtLevel = binding.navBar.txtLevel;
        barExp = binding.navBar.barExp;
        btnDict = binding.navBar.btnDict;
        handleNavBar();

        // Component setup
        setUpCategorySpinner(binding);
        // Order matters here: setUpSearchBar hands listAdapter to the SearchWatcher, so the list
        // must be built first or the watcher would get null.
        setUpGrammarNotesList(binding);
        setUpSearchBar(binding);

        applyTheme();
        loadBannerAd(binding.adView);

        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpCategorySpinner(FragmentGrammarNotesBinding binding) {
        Animation bounce = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce);
        binding.imgSelect.startAnimation(bounce);

        categorySelector = binding.categorySelector;
        // The order of these labels sets the spinner positions used in the switch below: position
        // 0 is all, and positions 1 to 11 match the category queries one to one, in the same
        // order.
        String[] options = {
                getStr("all"),
                getStr("tenses"),
                getStr("nouns"),
                getStr("verbs"),
                getStr("adjectives"),
                getStr("prepositions"),
                getStr("adverbs"),
                getStr("pronouns"),
                getStr("object"),
                getStr("date_time"),
                getStr("quantity"),
                getStr("how_to")};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, options);

        adapter.setDropDownViewResource(R.layout.custom_spinner_item);
        categorySelector.setAdapter(adapter);
        categorySelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentAdapter, View view, int position, long id) {
                // These are the exact texts written into the search box for positions 1 to 11;
                // here the list only serves to tell whether the current search text came from a
                // category pick. It is rebuilt on each selection.
                List<String> validQueries = new ArrayList<String>();
                validQueries.add("thì");
                validQueries.add("danh từ");
                validQueries.add("động từ");
                validQueries.add("tính từ");
                validQueries.add("giới từ");
                validQueries.add("trạng từ");
                validQueries.add("đại từ");
                validQueries.add("túc từ");
                validQueries.add("thời gian");
                validQueries.add("số lượng");
                validQueries.add("cách dùng");

                switch (position) {
                    case 0:
                        // Picking all clears the box only when its text is exactly one of the
                        // category queries, so words the user typed stay in place; after picking
                        // position 3 the box holds the third query and picking all empties it,
                        // while a typed word such as go is kept.
                        String currentQuery = binding.searchBar.txtSearch.getText().toString();
                        if (!currentQuery.isEmpty() && validQueries.contains(currentQuery)) {
                            // clearSearch also sets the spinner to position 0, which is already
                            // the selection at this point.
                            clearSearch();
                        }
                        break;
                    case 1:
                        // Each category only replaces the search text, which fires the text
                        // watcher; no filtering is done here directly.
                        performSearch("thì");
                        break;
                    case 2:
                        performSearch("danh từ");
                        break;
                    case 3:
                        performSearch("động từ");
                        break;
                    case 4:
                        performSearch("tính từ");
                        break;
                    case 5:
                        performSearch("giới từ");
                        break;
                    case 6:
                        performSearch("trạng từ");
                        break;
                    case 7:
                        performSearch("đại từ");
                        break;
                    case 8:
                        performSearch("túc từ");
                        break;
                    case 9:
                        performSearch("thời gian");
                        break;
                    case 10:
                        performSearch("số lượng");
                        break;
                    case 11:
                        performSearch("cách dùng");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentAdapter) {
            }
        });
    }

    private void setUpGrammarNotesList(FragmentGrammarNotesBinding binding) {
        // The full list of notes is read once each time the view is created.
        DbHelper dbHelper = DbHelper.getInstance(getContext());
        List<Grammar> grammars = dbHelper.getGrammars();
        listAdapter = new GrammarNoteListAdapter(getContext(), grammars, isDarkMode());
        ListView grammarNotesList = binding.grammarNotesList;
        grammarNotesList.setTextFilterEnabled(true);
        grammarNotesList.setAdapter(listAdapter);

        grammarNotesList.setOnItemClickListener((parent, view, position, id) -> {
            GrammarNoteFragment fragment = GrammarNoteFragment.newInstance();

            // Pass data to the GrammarNoteFragment
            Bundle bundle = new Bundle();
            // position counts the rows now shown, so the file comes from the adapter's filtered
            // list and not from grammars, which may differ in length and order while a search is
            // active.
            bundle.putString("grammar_file", listAdapter.filteredGrammarNotes.get(position).file);
            fragment.setArguments(bundle);

            // Change fragment
            MainActivity mainActivity = (MainActivity) this.requireActivity();
            mainActivity.changeFragment(fragment);
        });
    }

    private void setUpSearchBar(FragmentGrammarNotesBinding binding) {
        txtSearch = binding.searchBar.txtSearch;
        btnClearSearch = binding.searchBar.btnClearSearch;
        btnClearSearch.setOnClickListener(view -> {
            txtSearch.setText("");
            btnClearSearch.setVisibility(View.INVISIBLE);
            // When the spinner sat on a category, this move to position 0 brings the listener back
            // into the all case; the box is empty by then, so nothing is cleared a second time.
            categorySelector.setSelection(0);
        });

        txtSearch.addTextChangedListener(new SearchWatcher(listAdapter, btnClearSearch));
    }

    private void clearSearch() {
        // Reuses the clear button's click handler, so clearing from code and clearing by tap take
        // the same steps.
        btnClearSearch.performClick();
    }

    private void performSearch(String query) {
        // Setting the text fires the SearchWatcher added in setUpSearchBar, which holds
        // listAdapter and the clear button.
        txtSearch.setText(query);
    }
}
