/*
 * Tests of the rules under the screens: how MyLessons steps between lessons and wraps at the ends,
 * and how Crossword.cells turns a grid of strings into cells. They also check which drawable
 * CrosswordCellAdapter gives each cell before and after checking answers. The cells helper builds
 * the same two-by-two grid for both crossword tests.
 */
package dalnetia.cstoigian.hoctienganhstreamline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import dalnetia.cstoigian.hoctienganhstreamline.adapters.crossword.CrosswordCellAdapter;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Lesson;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.MyLessons;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.crossword.Cell;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.crossword.Crossword;

/**
 * The rules that the screens rest on: lesson order, crossword cells and their drawing.
 */
public class RulesTest extends AppTestBase {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void lessonsWrapAtBothEndsOfTheBook() {
        // Three lessons with ordinal ids 1 to 3 are enough to check both wraps and one middle
        // step.
        MyLessons lessons = new MyLessons();
        for (int i = 1; i <= 3; i++) {
            Lesson lesson = new Lesson();
            lesson.ordinalId = i;
            lessons.add(lesson);
        }
        assertSame(lessons.get(0), lessons.nextLesson(lessons.get(2)));
        assertSame(lessons.get(2), lessons.prevLesson(lessons.get(0)));
        assertSame(lessons.get(2), lessons.nextLesson(lessons.get(1)));
        // getLesson(0) and getLesson(4) give null, so its valid range here is 1 to 3, not list
        // indexes.
        assertNull(lessons.getLesson(0));
        assertNull(lessons.getLesson(4));
        for (int i = 0; i < 20; i++) {
            assertTrue(lessons.contains(lessons.randLesson()));
        }
    }

    private static List<Cell> cells() {
        Crossword crossword = new Crossword();
        // Each entry is letter:number; an empty string marks a blank square, and B:0 has number 0.
        // Cells come row by row, so index 2 is B and index 3 is C.
        crossword.grid = new String[][]{{"A:1", ""}, {"B:0", "C:2"}};
        return crossword.cells();
    }

    @Test
    public void crosswordCellsFollowTheGridRowByRow() {
        List<Cell> cells = cells();
        assertEquals(4, cells.size());
        assertTrue(cells.get(0).enabled);
        assertEquals("A", cells.get(0).expectedText);
        assertEquals("", cells.get(0).actualText);
        assertEquals(1, cells.get(0).number);
        assertFalse(cells.get(1).enabled);
        assertEquals(0, cells.get(2).number);
        assertEquals("C", cells.get(3).expectedText);
        assertEquals(2, cells.get(3).number);
    }

    private static int image(CrosswordCellAdapter adapter, int position) {
        // A fresh view is built for each position, and the drawable's resource id tells which
        // image was chosen.
        View cell = adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        return shadowOf(((ImageView) cell.findViewById(R.id.grid_cell_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cellAdapterDrawsSelectionThenCheckResults() {
        List<Cell> cells = cells();
        cells.get(0).actualText = "A";
        cells.get(2).actualText = "X";
        // Cell 3 has no typed text at all and is selected, while cell 2 holds a wrong letter.
        cells.get(3).actualText = null;
        cells.get(3).selected = true;
        CrosswordCellAdapter adapter = new CrosswordCellAdapter(context, new ArrayList<>(), new RelativeLayout.LayoutParams(10, 10));
        adapter.update(cells);
        assertEquals(R.drawable.ic_grid_cell, image(adapter, 0));
        assertEquals(R.drawable.ic_grid_cell_selected, image(adapter, 3));
        // The blank square's view is hidden as INVISIBLE, so it keeps its place in the grid.
        assertEquals(View.INVISIBLE, adapter.getView(1, null, new FrameLayout(context)).getVisibility());

        // After checkResult, A against A is drawn correct, X against B is wrong, and null against
        // C is wrong too, even though cell 3 is selected.
        adapter.checkResult(cells);
        assertEquals(R.drawable.ic_grid_cell_correct, image(adapter, 0));
        assertEquals(R.drawable.ic_grid_cell_wrong, image(adapter, 2));
        assertEquals(R.drawable.ic_grid_cell_wrong, image(adapter, 3));
        // A new update drops the check drawing, so the selected cell is drawn as selected again.
        adapter.update(cells);
        assertEquals(R.drawable.ic_grid_cell_selected, image(adapter, 3));
    }
}
