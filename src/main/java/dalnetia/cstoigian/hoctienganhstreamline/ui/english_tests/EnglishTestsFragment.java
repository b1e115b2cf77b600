/*
 * Lists all quiz tests from the database, with a search field and each test's saved progress.
 * Progress is read from config under "quiz_progress_<id>" when the list is built, so a score
 * written by EnglishTestFragment appears the next time this view is created. Tapping a row opens
 * EnglishTestFragment through MainActivity.changeFragment and passes the row id as "test_id".
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.english_tests;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import dalnetia.cstoigian.hoctienganhstreamline.MainActivity;
import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.adapters.EnglishTestListAdapter;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.EnglishTest;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentEnglishTestsBinding;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.DbHelper;
import dalnetia.cstoigian.hoctienganhstreamline.ui.BaseFragment;
import dalnetia.cstoigian.hoctienganhstreamline.watchers.SearchWatcher;

public class EnglishTestsFragment extends BaseFragment {
    private FragmentEnglishTestsBinding binding;
    /**
     * The same adapter instance is given to the ListView and to SearchWatcher.
     */
    EnglishTestListAdapter listAdapter;
    private EditText txtSearch;
    private Button btnClearSearch;
    public static EnglishTestsFragment newInstance() {
        return new EnglishTestsFragment();
    }

    @Override
    public void applyTheme() {
        if (!isDarkMode()) return;
        binding.mainLayout.setBackgroundColor(Color.parseColor("#515151"));
        binding.englishTestList.setBackgroundColor(Color.parseColor("#515151"));
        binding.searchBar.txtSearch.setBackgroundColor(Color.parseColor("#373737"));
        binding.searchBar.txtSearch.setTextColor(Color.parseColor("#FFFFFF"));
        binding.searchBar.txtSearch.setHintTextColor(Color.parseColor("#D3D3D3"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEnglishTestsBinding.inflate(inflater, container, false);
        binding.navBar.btnBack.setImageResource(R.drawable.ic_quiz);
        binding.navBar.txtProgress.setVisibility(View.GONE);
        binding.navBar.btnDict.setVisibility(View.GONE);
        binding.navBar.txtHeader.setText(getStr("quiz"));
        binding.searchBar.txtSearch.setHint(getStr("search_hint"));

        txtHeader = binding.navBar.txtHeader;
        txtProgress = binding.navBar.txtProgress;
        txtExp = binding.navBar.txtExp;
        txtLevel = binding.navBar.txtLevel;
        barExp = binding.navBar.barExp;
        btnDict = binding.navBar.btnDict;
        handleNavBar();

        initializeTestListView(binding);
        applyTheme();
        loadBannerAd(binding.adView);
        return binding.getRoot();
    }

    private void initializeTestListView(FragmentEnglishTestsBinding binding) {
        //searchbar
        txtSearch = binding.searchBar.txtSearch;
        btnClearSearch = binding.searchBar.btnClearSearch;
        // Clearing empties the field and hides the button at once. The SearchWatcher attached
        // below also sees this text change.
        btnClearSearch.setOnClickListener((view)->{
            txtSearch.setText("");
            btnClearSearch.setVisibility(View.INVISIBLE);
        });

        List<EnglishTest> englishTestList = DbHelper.getInstance(getContext()).getTests();
        for(EnglishTest test : englishTestList) {
            // Each test gets its stored progress. For example, a test with id 7 reads
            // "quiz_progress_7", the value EnglishTestFragment saves.
            test.progress = config.getFloat("quiz_progress_" + test.id);
        }
        listAdapter = new EnglishTestListAdapter(getContext(), englishTestList, isDarkMode());
        ListView listView = binding.englishTestList;
        listView.setTextFilterEnabled(true);
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener((parent, view, position, id)->{
            Bundle args = new Bundle();
            // The row id from EnglishTestListAdapter is narrowed to int and becomes the test_id
            // that EnglishTestFragment needs in its arguments to load the test.
            args.putInt("test_id", (int)id);

            EnglishTestFragment testFragment = EnglishTestFragment.newInstance();
            testFragment.setArguments(args);
            ((MainActivity)requireActivity()).changeFragment(testFragment);
        });

        // Text changes in the field go to SearchWatcher, along with the adapter and the clear
        // button it was given.
        txtSearch.addTextChangedListener(new SearchWatcher(listAdapter, btnClearSearch));
    }
}
