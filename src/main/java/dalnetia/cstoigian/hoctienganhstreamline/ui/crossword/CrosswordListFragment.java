/*
 * Shows the grid of available crosswords, five per row; CrosswordListAdapter builds each tile from
 * the progress that CrosswordFragment saved for that puzzle. Tapping a tile opens
 * CrosswordFragment for the matching puzzle number through MainActivity.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.crossword;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.HashMap;
import java.util.Map;

import dalnetia.cstoigian.hoctienganhstreamline.MainActivity;
import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.adapters.crossword.CrosswordListAdapter;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentCrosswordListBinding;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.FileHelper;
import dalnetia.cstoigian.hoctienganhstreamline.ui.BaseFragment;

public class CrosswordListFragment extends BaseFragment {

    private FragmentCrosswordListBinding binding;

    public static CrosswordListFragment newInstance() {
        return new CrosswordListFragment();
    }

    /**
     * Changes the look only in dark mode, where it swaps in the white icon over the one set in
     * onCreateView. It must therefore run after that icon is set.
     */
    @Override
    public void applyTheme() {
        if (!isDarkMode()) return;
        binding.mainLayout.setBackgroundColor(Color.parseColor("#515151"));
        binding.navBar.btnBack.setImageResource(R.drawable.ic_crossword_white);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCrosswordListBinding.inflate(inflater, container, false);

        // Set up navigation bar
        binding.navBar.btnBack.setImageResource(R.drawable.ic_crossword);
        binding.navBar.txtProgress.setVisibility(View.GONE);
        binding.navBar.btnDict.setVisibility(View.GONE);
        binding.navBar.txtHeader.setText(getStr("crossword"));

        txtHeader = binding.navBar.txtHeader;
        txtProgress = binding.navBar.txtProgress;
        txtExp = binding.navBar.txtExp;
        txtLevel = binding.navBar.txtLevel;
        barExp = binding.navBar.barExp;
        btnDict = binding.navBar.btnDict;

        handleNavBar();

        // Crossword GridView
        GridView gridCrosswordItems = binding.gridCrosswordItems;

        // Puzzles are numbered from 1 to the count of files in the Crossword folder. Each number
        // maps to the progress that CrosswordFragment.saveCrossword stored under
        // "crossword_progress_N".
        int numOfCrosswords = FileHelper.countFiles(requireContext(), "Crossword");
        Map<Integer, Float> crosswordMap = new HashMap<>();
        for (int i = 1; i <= numOfCrosswords; i++) {
            crosswordMap.put(i, config.getFloat("crossword_progress_" + i));
        }
        gridCrosswordItems.setAdapter(new CrosswordListAdapter(getContext(), crosswordMap));

        gridCrosswordItems.setOnItemClickListener((parent, view, position, id) -> {
            Bundle args = new Bundle();
            // Grid positions start at 0 and puzzle numbers at 1, so the third tile, at position 2,
            // opens crossword 3.
            args.putInt("crossword_number", position + 1);
            CrosswordFragment fragment = CrosswordFragment.newInstance();
            fragment.setArguments(args);
            ((MainActivity) requireActivity()).changeFragment(fragment);
        });

        gridCrosswordItems.setNumColumns(5);
        applyTheme();
        loadBannerAd(binding.adView);
        return binding.getRoot();
    }
}
