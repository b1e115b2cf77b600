/*
 * Runs one crossword puzzle screen. It loads the puzzle numbered by the "crossword_number"
 * argument, restores any saved cell state from config, and draws the cells in a GridView through
 * CrosswordCellAdapter. Every handler edits the same shared state: the list of cells and the
 * selectedPosition index. An on-screen keyboard writes letters into the selected cell and arrow
 * keys move the selection; each change is followed by updateProgress, saveCrossword and
 * gridAdapter.update, so the percentage, the stored JSON and the grid stay in step. Clues for the
 * selected cell's number are rendered as HTML in a WebView, where dictionary words call back into
 * the fragment through a JavaScript bridge.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.crossword;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import dalnetia.cstoigian.hoctienganhstreamline.MainActivity;
import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.adapters.crossword.CrosswordCellAdapter;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.crossword.Cell;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.crossword.Crossword;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.FragmentCrosswordBinding;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.DictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.FileHelper;
import dalnetia.cstoigian.hoctienganhstreamline.interfaces.ConfirmationDialogListener;
import dalnetia.cstoigian.hoctienganhstreamline.ui.BaseFragment;
import dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries.DictionariesFragment;

public class CrosswordFragment extends BaseFragment {

    private CrosswordCellAdapter gridAdapter;
    private WebView wvClues;
    private ImageView btnBack;
    /**
     * Row-major list of the grid's cells, first taken from the puzzle file and then replaced by
     * the saved list if loadCrossword finds one.
     */
    private List<Cell> cells = null;
    private DictHelper dictHelper;

    private Crossword crossword;
    private int crosswordNumber;
    /**
     * Index into cells of the selected cell; -1 means none is selected, which is exactly what
     * cellSelected tests.
     */
    private int selectedPosition = -1;

    public static CrosswordFragment newInstance() {
        return new CrosswordFragment();
    }

    private FragmentCrosswordBinding binding;

    /**
     * Sets fixed dark colours for the background, clue panel and header text, with no dark-mode
     * check, unlike the list screen.
     */
    @Override
    public void applyTheme() {
        binding.mainLayout.setBackgroundColor(Color.parseColor("#373737"));
        binding.wvClues.setBackgroundColor(Color.parseColor("#DCDCDC"));
        binding.navBar.txtHeader.setTextColor(Color.parseColor("#FFFF00"));
        binding.navBar.txtProgress.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCrosswordBinding.inflate(inflater, container, false);
        btnBack = binding.navBar.btnBack;
        btnBack.setImageResource(R.drawable.ic_crossword_white);
        binding.navBar.txtExp.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        setUpDictionaries(binding.loadingLayout.loadingPage);
        dictHelper = setUpDictHelper();

        // Set up navigation bar
        txtHeader = binding.navBar.txtHeader;
        txtProgress = binding.navBar.txtProgress;
        txtExp = binding.navBar.txtExp;
        txtLevel = binding.navBar.txtLevel;
        barExp = binding.navBar.barExp;
        btnDict = binding.navBar.btnDict;
        handleNavBar();

        // CrosswordListFragment sets this to the tapped tile's position plus one. The same number
        // picks the asset file (3 loads "3.json") and keys the saved state.
        crosswordNumber = getArguments().getInt("crossword_number");
        txtHeader.setText("Crossword #" + crosswordNumber);
        crossword = FileHelper.getCrossword(getContext(), crosswordNumber + ".json");
        cells = crossword.cells();

        // Custom keyboard
        setUpKeyboard(binding);

        GridView grid = binding.grid;
        wvClues = binding.wvClues;

        ImageButton btnReset = binding.btnReset;
        ImageButton btnCheck = binding.btnCheck;
        ImageButton btnRevealOne = binding.btnRevealOne;
        ImageButton btnRevealAll = binding.btnRevealAll;

        // Web view javascript interface
        wvClues.getSettings().setJavaScriptEnabled(true);
        wvClues.getSettings().setDomStorageEnabled(true);
        wvClues.setWebChromeClient(new WebChromeClient());
        wvClues.addJavascriptInterface(new JavaScriptInterface(), "Android");
        showDefaultHint();

        // UI buttons
        btnReset.setOnClickListener(view -> resetAllCells());

        btnCheck.setOnClickListener(view -> checkResult());

        btnRevealOne.setOnClickListener(view -> revealOne());

        btnRevealAll.setOnClickListener(view -> revealAll());

        // setUpCrossword runs before updateProgress, so the percentage is computed from the
        // restored cells rather than the blank ones from the file.
        setUpCrossword(grid);
        updateProgress();
        loadInterstitialAd(true);
        loadBannerAd(binding.adViewCrossword);
        applyTheme();
        return binding.getRoot();
    }

    /**
     * Each cell is a square whose side is the screen width divided by the column count, e.g. 1080
     * px over 15 columns gives 72 px, with any remainder left unused. The adapter must exist
     * before loadCrossword runs, because loadCrossword pushes the restored cells into it.
     */
    private void setUpCrossword(GridView gridView) {
        // Grid cells set up
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int cellSize = screenWidth / crossword.grid[0].length;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellSize, cellSize);
        gridView.setAdapter(gridAdapter = new CrosswordCellAdapter(getContext(), new ArrayList<Cell>(), params));
        gridView.setOnItemClickListener((parent, view, position, id) -> selectCell(position));

        loadCrossword();
        gridAdapter.update(cells);
        gridView.setNumColumns(crossword.grid[0].length);
        selectFirstEnabledCell();
    }

    /**
     * Reselects the cell restored by loadCrossword if there is one; otherwise it picks the first
     * enabled cell in reading order. If no cell is enabled, nothing is selected and
     * selectedPosition stays -1.
     */
    private void selectFirstEnabledCell() {
        if (selectedPosition != -1) {
            selectCell(selectedPosition);
            return;
        }
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            if (cell.enabled) {
                selectedPosition = i;
                selectCell(selectedPosition);
                break;
            }
        }
    }

    /**
     * Clears the selected flag on the old cell before setting it on the new one, so at most one
     * cell carries it. That flag is saved with the cells and is how loadCrossword restores the
     * selection later.
     */
    private void selectCell(int newPosition) {
        if (cellSelected()) cells.get(selectedPosition).selected = false;
        cells.get(newPosition).selected = true;
        selectedPosition = newPosition;
        setUpClues(cells.get(newPosition));
        gridAdapter.update(cells);
    }

    private void showDefaultHint() {
        showClues(getStr("default_hint"));
    }

    /**
     * A cell with number 0 starts no clue, so the default hint is shown. Otherwise the across part
     * comes first, and a line break follows it whenever it is present. For example, a cell that
     * starts only a down clue shows just the pink arrow line.
     */
    private void setUpClues(Cell selectedCell) {
        if (selectedCell.number == 0) {
            showDefaultHint();
            return;
        }

        var across = formatClues(crossword.clues.across, selectedCell.number);
        var down = formatClues(crossword.clues.down, selectedCell.number);

        var s = "";
        s += across.isEmpty() ? "" : "<b style='color:#34c21b'>→</b> " + across;
        s += s.isEmpty() ? "" : "<br/>";
        s += down.isEmpty() ? "" : "<b style='color:#ff00b3'>↓</b> " + down;

        showClues(s);
    }

    private void showClues(String clues) {
        String html = "<link rel='stylesheet' type='text/css' href='file:///android_asset/style.css'>";
        html += "<div style='text-align:center;'>" + clues + "</div>";
        wvClues.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Each clue is expected as "number: text". The part before the first colon must parse as an
     * integer, and only the text up to a second colon is used. Only the first clue with the
     * selected number is formatted, then the loop stops; no match gives an empty string. Words are
     * split on single spaces and tested one by one, e.g. "4: Big cat." yields "Big" as a link
     * candidate, while "cat." fails the letters-only test and stays plain.
     */
    private String formatClues(String[] clues, int selectedCellNumber) {
        StringBuilder sb = new StringBuilder();
        for (String clue : clues) {
            if (Integer.parseInt(clue.split(":")[0]) != selectedCellNumber) continue;
            String[] words = clue.split(":")[1].trim().split(" ");
            for (String word : words) {
                // Not a plain letter-only word
                if (!word.matches("[a-zA-Z]+")) {
                    sb.append(word).append(" ");
                }
                else {
                    if (dictHelper.hasMeaning(word)) {
                        // The span's onclick passes its own text to
                        // JavaScriptInterface.displayWord through the "Android" bridge.
                        sb.append(String.format("<span style='text-decoration:underline;color:%s;' onclick='Android.displayWord(this.innerText);'>", "#8B4513"))
                                .append(word)
                                .append("</span> ");
                    }
                    else {
                        sb.append(word).append(" ");
                    }
                }
            }
            break;
        }
        return sb.toString();
    }

    private void setUpKeyboard(FragmentCrosswordBinding binding) {
        Button q = binding.key.q;
        Button w = binding.key.w;
        Button e = binding.key.e;
        Button r = binding.key.r;
        Button t = binding.key.t;
        Button y = binding.key.y;
        Button u = binding.key.u;
        Button i = binding.key.i;
        Button o = binding.key.o;
        Button p = binding.key.p;
        Button a = binding.key.a;
        Button s = binding.key.s;
        Button d = binding.key.d;
        Button f = binding.key.f;
        Button g = binding.key.g;
        Button h = binding.key.h;
        Button j = binding.key.j;
        Button k = binding.key.k;
        Button l = binding.key.l;
        Button z = binding.key.z;
        Button x = binding.key.x;
        Button c = binding.key.c;
        Button v = binding.key.v;
        Button b = binding.key.b;
        Button n = binding.key.n;
        Button m = binding.key.m;
        ImageButton btnClear = binding.btnClear;
        Button left = binding.key.left;
        Button right = binding.key.right;
        Button up = binding.key.up;
        Button down = binding.key.down;

        // One listener serves every key by comparing the clicked view. The selection check comes
        // first, so even the arrow keys do nothing until a cell is selected.
        View.OnClickListener listener = view -> {
            // Cell must be selected first
            if (!cellSelected()) {
                makeToast("Please select a cell first!");
                return;
            }
            if (view == left) {
                moveLeft();
                return;
            } else if (view == right) {
                moveRight();
                return;
            } else if (view == up) {
                moveUp();
                return;
            } else if (view == down) {
                moveDown();
                return;
            }
            // Only the clear key and the letter keys get here, since the arrow keys returned
            // above.
            Cell cell = cells.get(selectedPosition);
            // If delete pressed
            if (view == btnClear) {
                requireActivity().runOnUiThread(() -> {
                    cell.actualText = "";
                    updateProgress();
                    saveCrossword();
                    gridAdapter.update(cells);
                });
                return;
            }
            // At most one of these tests matches, so each letter key writes its own capital letter
            // and replaces any earlier letter in the cell.
            if (view == q) {
                cell.actualText = "Q";
            }
            if (view == w) {
                cell.actualText = "W";
            }
            if (view == e) {
                cell.actualText = "E";
            }
            if (view == r) {
                cell.actualText = "R";
            }
            if (view == t) {
                cell.actualText = "T";
            }
            if (view == y) {
                cell.actualText = "Y";
            }
            if (view == u) {
                cell.actualText = "U";
            }
            if (view == i) {
                cell.actualText = "I";
            }
            if (view == o) {
                cell.actualText = "O";
            }
            if (view == p) {
                cell.actualText = "P";
            }
            if (view == a) {
                cell.actualText = "A";
            }
            if (view == s) {
                cell.actualText = "S";
            }
            if (view == d) {
                cell.actualText = "D";
            }
            if (view == f) {
                cell.actualText = "F";
            }
            if (view == g) {
                cell.actualText = "G";
            }
            if (view == h) {
                cell.actualText = "H";
            }
            if (view == j) {
                cell.actualText = "J";
            }
            if (view == k) {
                cell.actualText = "K";
            }
            if (view == l) {
                cell.actualText = "L";
            }
            if (view == z) {
                cell.actualText = "Z";
            }
            if (view == x) {
                cell.actualText = "X";
            }
            if (view == c) {
                cell.actualText = "C";
            }
            if (view == v) {
                cell.actualText = "V";
            }
            if (view == b) {
                cell.actualText = "B";
            }
            if (view == n) {
                cell.actualText = "N";
            }
            if (view == m) {
                cell.actualText = "M";
            }

            requireActivity().runOnUiThread(() -> {
                // gotScored stops repeat rewards. Typing the right letter again, even after
                // erasing it, adds no more experience until resetAllCells clears the flag.
                if (cell.expectedText.equals(cell.actualText) && !cell.gotScored) {
                    config.addExperience(SCORE_STEP);
                    cell.gotScored = true;
                    handleNavBar();
                    playSound(R.raw.correct_answer);
                }
                updateProgress();
                saveCrossword();
                gridAdapter.update(cells);
            });
        };

        q.setOnClickListener(listener);
        w.setOnClickListener(listener);
        e.setOnClickListener(listener);
        r.setOnClickListener(listener);
        t.setOnClickListener(listener);
        y.setOnClickListener(listener);
        u.setOnClickListener(listener);
        i.setOnClickListener(listener);
        o.setOnClickListener(listener);
        p.setOnClickListener(listener);
        a.setOnClickListener(listener);
        s.setOnClickListener(listener);
        d.setOnClickListener(listener);
        f.setOnClickListener(listener);
        g.setOnClickListener(listener);
        h.setOnClickListener(listener);
        j.setOnClickListener(listener);
        k.setOnClickListener(listener);
        l.setOnClickListener(listener);
        z.setOnClickListener(listener);
        x.setOnClickListener(listener);
        c.setOnClickListener(listener);
        v.setOnClickListener(listener);
        b.setOnClickListener(listener);
        n.setOnClickListener(listener);
        m.setOnClickListener(listener);
        left.setOnClickListener(listener);
        right.setOnClickListener(listener);
        up.setOnClickListener(listener);
        down.setOnClickListener(listener);
        btnClear.setOnClickListener(listener);
    }

    /**
     * Restores the cell list that saveCrossword stored as JSON under "crossword_N"; a missing or
     * empty value keeps the cells from the puzzle file. The first saved cell with selected set
     * becomes selectedPosition.
     */
    private void loadCrossword() {
        String json = config.get("crossword_" + crosswordNumber);
        if (json == null || "".equals(json)) return;
        Type listType = new TypeToken<List<Cell>>() {}.getType();
        cells = new Gson().fromJson(json, listType);
        gridAdapter.update(cells);
        for (int i = 0; i < cells.size(); i++) {
            Cell cell = cells.get(i);
            if (cell.selected) {
                selectedPosition = i;
                break;
            }
        }
    }

    /**
     * Also stores the progress percentage under "crossword_progress_N", which
     * CrosswordListFragment reads for each tile.
     */
    private void saveCrossword() {
        String json = new Gson().toJson(cells);
        config.set("crossword_" + crosswordNumber, json);
        config.setFloat("crossword_progress_" + crosswordNumber, getProgress());
    }

    /**
     * Removes both stored keys, so the next loadCrossword falls back to the puzzle file and the
     * stored progress for this puzzle is dropped.
     */
    private void resetCrossword() {
        config.remove("crossword_" + crosswordNumber);
        config.remove("crossword_progress_" + crosswordNumber);
    }

    /**
     * Percentage of enabled cells whose letter matches, e.g. 7 correct of 20 enabled gives 35.0.
     * With no enabled cells the division is 0f / 0, which yields NaN.
     */
    private float getProgress() {
        int total = 0;
        int correct = 0;
        for (Cell cell : cells) {
            total += cell.enabled ? 1 : 0;
        }
        for (Cell cell : cells) {
            if (!cell.enabled) continue;
            correct += cell.expectedText.equals(cell.actualText) ? 1 : 0;
        }
        return (float) correct / total * 100;
    }

    /**
     * Rounds to a whole percent for the header, e.g. 35.0 shows as "(35%)".
     */
    private void updateProgress() {
        double progress = getProgress();
        txtProgress.setText(String.format("(%.0f%%)", progress));
    }

    /**
     * Moves by index only, so from the last column it lands on the first cell of the next row when
     * that cell is enabled.
     */
    private void moveRight() {
        move(selectedPosition + 1);
    }

    private void moveLeft() {
        move(selectedPosition - 1);
    }

    // A row in the grid holds grid[0].length cells
    private void moveDown() {
        move(selectedPosition + crossword.grid[0].length);
    }

    private void moveUp() {
        move(selectedPosition - crossword.grid[0].length);
    }

    private void move(int position) {
        if (!canMove(position)) return;
        selectCell(position);
    }

    /**
     * An index past either end makes the list throw; that exception is caught and the move is
     * treated as blocked, as it is for a disabled cell.
     */
    private boolean canMove(int position) {
        try {
            Cell cell = cells.get(position);
            return cell.enabled;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Only enabled cells are cleared. Their selected flag is cleared too, but selectedPosition is
     * kept, so the last step reselects the same cell and redraws its clues. gotScored is reset, so
     * letters can earn experience again.
     */
    private void resetAllCells() {
        showConfirmationDialog(getStr("want_to_reset"), new ConfirmationDialogListener() {
            @Override
            public void onConfirmed() {
                for (Cell cell : cells) {
                    if (!cell.enabled) continue;
                    cell.actualText = "";
                    cell.gotScored = false;
                    cell.selected = false;
                }
                updateProgress();
                resetCrossword();
                gridAdapter.update(cells);
                if (!cellSelected()) return;
                selectCell(selectedPosition);
            }

            @Override
            public void onCanceled() {

            }
        });
    }

    /**
     * The adapter colours the cells against their answers. After one second, onFinish redraws the
     * plain grid and re-enables back navigation, which the static MainActivity flag blocks until
     * then.
     */
    private void checkResult() {
        MainActivity.isBackButtonDisabled = true;
        btnBack.setEnabled(false);
        gridAdapter.checkResult(cells);

        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                clearColors();
                MainActivity.isBackButtonDisabled = false;
                btnBack.setEnabled(true);
            }
        }.start();
    }

    private void clearColors() {
        gridAdapter.update(cells);
        if (!cellSelected()) return;

        // If a cell is currently selected
        selectCell(selectedPosition);
    }

    private class JavaScriptInterface {
        @JavascriptInterface
        public void displayWord(String word) {
            Bundle args = new Bundle();
            args.putString("default_keyword_to_search", word);
            requireActivity().runOnUiThread(() -> showPopUpFragment(new DictionariesFragment(), args));
        }
    }

    /**
     * Fills only the selected cell with its answer and leaves gotScored unchanged, so the reveal
     * gives no experience.
     */
    private void revealOne() {
        if (!cellSelected()) {
            makeToast("Please select a cell.");
            return;
        }
        showConfirmationDialog(getStr("watch_ad_letter"), new ConfirmationDialogListener() {
            @Override
            public void onConfirmed() {
                loadRewardedAd();
                cells.get(selectedPosition).actualText = cells.get(selectedPosition).expectedText;
                gridAdapter.update(cells);
                updateProgress();
                saveCrossword();
            }

            @Override
            public void onCanceled() {

            }
        });
    }

    /**
     * Fills every enabled cell with its answer, leaving gotScored and the selection as they were,
     * then saves the result so the stored progress matches.
     */
    private void revealAll() {
        showConfirmationDialog(getStr("watch_ad_all"), new ConfirmationDialogListener() {
            @Override
            public void onConfirmed() {
                loadRewardedAd();
                for (Cell cell : cells) {
                    if (!cell.enabled) continue;
                    cell.actualText = cell.expectedText;
                }
                updateProgress();
                saveCrossword();
                gridAdapter.update(cells);
            }

            @Override
            public void onCanceled() {

            }
        });
    }

    private boolean cellSelected() {
        return selectedPosition != -1;
    }
}
