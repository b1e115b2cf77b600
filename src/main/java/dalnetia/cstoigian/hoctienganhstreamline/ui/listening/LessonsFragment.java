/*
 * Shows the listening lessons through two linked spinners: picking a collection fills the book
 * spinner, and picking a book loads that book's lessons into a searchable list. Collections, books
 * and lessons are read again from DbHelper on each call. The chosen titles are saved in config
 * under "last_collection" and "last_book". After each spinner gets its adapter, the saved title is
 * selected again, which fires that spinner's listener and rebuilds the level below. Tapping a
 * lesson turns it into JSON and opens LessonFragment through MainActivity.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.listening;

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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import dalnetia.cstoigian.hoctienganhstreamline.MainActivity;
import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.adapters.LessonListAdapter;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Book;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Collection;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Lesson;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.MyLessons;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentLessonsBinding;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.DbHelper;
import dalnetia.cstoigian.hoctienganhstreamline.ui.BaseFragment;
import dalnetia.cstoigian.hoctienganhstreamline.watchers.SearchWatcher;

public class LessonsFragment extends BaseFragment {

    public static LessonsFragment newInstance() {
        return new LessonsFragment();
    }
    /**
     * Not cached: the collection listener calls this again on every selection, so the list index
     * it uses relies on DbHelper returning the same order each time.
     */
    private List<Collection> getCollections() {
        return DbHelper.getInstance(requireContext()).getCollections();
    }
    private List<Book> getBooks(String collectionId) {
        return DbHelper.getInstance(requireContext()).getBooks(collectionId);
    }
    /**
     * Titles are uppercased, and these uppercased strings are what gets saved as "last_collection"
     * and compared on recovery. Position i here matches position i of getCollections.
     */
    private List<String> getCollectionTitles() {
        List<Collection> collections = getCollections();
        List<String> titles = new ArrayList<>();

        for (Collection collection : collections) {
            titles.add(collection.title.toUpperCase());
        }

        return titles;
    }
    /**
     * Uppercased like the collection titles, and these are the strings saved as "last_book" and
     * matched by recoverBookSelection.
     */
    private List<String> getBookTitles(String collectionId) {
        List<Book> books = getBooks(collectionId);
        List<String> bookTitles = new ArrayList<>();

        for (Book book : books) {
            bookTitles.add(book.title.toUpperCase());
        }

        return bookTitles;
    }

    /**
     * Assigned in onCreateView; applyTheme and every listener reach the views through it, so none
     * of them may run before onCreateView.
     */
    private FragmentLessonsBinding binding;

    private Spinner syllabusSelector, bookSelector;
    /**
     * Holds the watcher attached for the current book so it can be removed when another book is
     * loaded; it is null until the first book is shown.
     */
    private SearchWatcher searchWatcher;

    @Override
    public void applyTheme() {
        // Light mode keeps the layout's own colors; only dark mode overrides them here.
        if(!isDarkMode()) { return; }
        binding.mainLayout.setBackgroundColor(Color.parseColor("#515151"));

        binding.listLesson.setBackgroundColor(Color.parseColor("#515151"));
        binding.searchBar.txtSearch.setBackgroundColor(Color.parseColor("#373737"));
        binding.searchBar.txtSearch.setTextColor(Color.parseColor("#FFFFFF"));
        binding.searchBar.txtSearch.setHintTextColor(Color.parseColor("#D3D3D3"));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLessonsBinding.inflate(inflater, container, false);

        binding.navBar.btnBack.setImageResource(R.drawable.ic_headphone);
        binding.navBar.txtProgress.setVisibility(View.GONE);
        binding.navBar.txtHeader.setText(getStr("listening"));
        binding.navBar.btnDict.setVisibility(View.GONE);

        // The nav bar views are copied into the fields inherited from BaseFragment before
        // handleNavBar is called, so that call sees this layout's views.
        txtHeader = binding.navBar.txtHeader;
        txtProgress = binding.navBar.txtProgress;
        txtExp = binding.navBar.txtExp;
        txtLevel = binding.navBar.txtLevel;
        barExp = binding.navBar.barExp;
        btnDict = binding.navBar.btnDict;
        handleNavBar();

        binding.searchBar.txtSearch.setHint(getStr("search_hint"));
        // Runs before applyTheme; setting up the collection spinner starts the chain that builds
        // the book spinner and the lesson list.
        setUpSyllabusSpinner(binding);
        applyTheme();

        loadBannerAd(binding.adView);
        loadInterstitialAd(true);

        return binding.getRoot();
    }

    /**
     * The listener is attached before recoverCollectionSelection, so restoring the saved selection
     * goes through the same path as a user pick.
     */
    private void setUpSyllabusSpinner(FragmentLessonsBinding binding) {
        ImageView imgFlag = binding.imgFlag;
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce);
        imgFlag.startAnimation(animation);
        syllabusSelector = binding.syllabusSelector;
        List<String> collectionTitles = getCollectionTitles();

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, collectionTitles);
        dataAdapter.setDropDownViewResource(R.layout.custom_spinner_item);

        syllabusSelector.setAdapter(dataAdapter);
        syllabusSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<Collection> collections = getCollections();
                // ArrayAdapter gives each item its position as id, so the cast id is an index into
                // both the fresh collection list and collectionTitles.
                String collection = collections.get((int) id).id;
                // A collection id of "AMS" shows the US flag; any other id shows the UK flag.
                imgFlag.setImageResource("AMS".equals(collection) ? R.drawable.ic_flag_us : R.drawable.ic_flag_uk);
                config.set("last_collection", collectionTitles.get((int) id));
                // Every collection change builds a new book adapter and listener, dropping the
                // previous book list.
                setUpBookSpinner(binding, collection);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // If no saved title matches, the spinner keeps its default position.
        recoverCollectionSelection();
    }
    private void recoverCollectionSelection() {
        String lastSelection = config.get("last_collection");
        // A null value means no collection has been saved yet, so nothing is restored.
        if(lastSelection == null) { return; }
        List<String> titles = getCollectionTitles();
        for(int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            if(lastSelection.equals(title)) {
                syllabusSelector.setSelection(i);
                return;
            }
        }
    }

    /**
     * Called again on each collection selection. It restores the saved book only when that title
     * exists in the new collection.
     */
    private void setUpBookSpinner(FragmentLessonsBinding binding, String collectionId) {
        ImageView imgSelect = binding.imgSelect;
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce);
        imgSelect.startAnimation(animation);
        bookSelector = binding.bookSelector;
        List<String> bookTitles = getBookTitles(collectionId);
        ArrayAdapter<String> bookAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, bookTitles);
        bookAdapter.setDropDownViewResource(R.layout.custom_spinner_item);

        bookSelector.setAdapter(bookAdapter);
        bookSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextView txtSearch = binding.searchBar.txtSearch;
                // The query is read before the list is rebuilt, because the rebuild swaps the
                // watcher that filters it.
                String searchText = txtSearch.getText().toString();
                // Books are queried again, and the spinner id doubles as an index, matching
                // bookTitles position for position.
                initializeLessonListView(binding, getBooks(collectionId).get((int) id).id);
                config.set("last_book", bookTitles.get((int) id));
                // Setting the old text again fires the new watcher, so the new book's list is
                // filtered by the same query; an empty query needs no refilter.
                if (!searchText.isEmpty()) {
                    txtSearch.setText(searchText);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        recoverBookSelection(bookTitles);
    }

    /**
     * Takes the titles from the caller so the matched index points into the same list the book
     * adapter holds.
     */
    private void recoverBookSelection(List<String> titles) {
        String lastSelection = config.get("last_book");
        if(lastSelection == null) { return; }
        for(int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            if(lastSelection.equals(title)) {
                bookSelector.setSelection(i);
                return;
            }
        }
    }

    /**
     * Rebuilt on every book selection: it resets the clear button handler, loads the lessons,
     * attaches a fresh adapter and moves the search watcher onto that adapter.
     */
    private void initializeLessonListView(FragmentLessonsBinding binding, String bookId) {
        TextView txtSearch = binding.searchBar.txtSearch;
        Button btnClearSearch = binding.searchBar.btnClearSearch;

        // Clearing the text also fires the current search watcher, which filters the list with an
        // empty query.
        btnClearSearch.setOnClickListener(view -> {
            txtSearch.setText("");
            btnClearSearch.setVisibility(View.INVISIBLE);
        });

        ListView listLesson = binding.listLesson;
        listLesson.setTextFilterEnabled(true);

        MyLessons myLessons = DbHelper.getInstance(getContext()).getLessons(bookId);

        for(Lesson lesson : myLessons) {
            // Progress is stored per lesson under collection, book id and ordinal run together
            // plus "_progress"; for example collection AMS, book B1 and ordinal 3 give
            // "AMSB13_progress".
            String preferenceKey = lesson.collection + lesson.bookId + lesson.ordinalId + "_progress";
            lesson.progress = config.getInt(preferenceKey);
        }

        LessonListAdapter adapter = new LessonListAdapter(requireContext(), myLessons, isDarkMode());
        listLesson.setAdapter(adapter);

        listLesson.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked item's id is used as the index into myLessons.
            Lesson lesson = myLessons.getLesson((int) id);
            Bundle bundle = new Bundle();
            bundle.putString("lesson", new Gson().toJson(lesson));
            LessonFragment lessonFragment = LessonFragment.newInstance();
            lessonFragment.setArguments(bundle);

            // The cast needs the hosting activity to be MainActivity; any other host throws
            // ClassCastException.
            MainActivity activity = (MainActivity) requireActivity();
            activity.changeFragment(lessonFragment);
        });

        // Each book change replaces the watcher, so a text change reaches only the adapter shown.
        txtSearch.removeTextChangedListener(searchWatcher);
        searchWatcher = new SearchWatcher(adapter, btnClearSearch);
        txtSearch.addTextChangedListener(searchWatcher);

    }
}
