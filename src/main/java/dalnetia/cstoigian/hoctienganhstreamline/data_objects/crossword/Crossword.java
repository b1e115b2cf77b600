/*
 * Holds a crossword as a grid of encoded cell strings plus its clues; cells() turns that grid into
 * a flat list of Cell objects.
 */
package dalnetia.cstoigian.hoctienganhstreamline.data_objects.crossword;

import java.util.ArrayList;
import java.util.List;

public class Crossword {
    public String[][] grid;
    public Clues clues;

    /**
     * Walks rows, then columns, and builds a new list on each call; an empty string gives a
     * disabled cell, while "A:3" gives expectedText "A", number 3 and an empty actualText.
     */
    public List<Cell> cells() {
        List<Cell> result = new ArrayList<>();

        // Each Cell contains a Text and a number.
        for (int i = 0; i < grid.length; i++)
            for (int j = 0; j < grid[i].length; j++) {
                Cell cell = new Cell();
                String cellData = this.grid[i][j];
                if ("".equals(cellData)) {
                    // Blank cell
                    cell.enabled = false;
                } else {
                    // Not blank cell
                    cell.enabled = true;
                    String[] cellParts = cellData.split(":");
                    cell.expectedText = cellParts[0];
                    cell.actualText = "";
                    // A value with no colon fails on cellParts[1], and a non-numeric part makes
                    // parseInt throw NumberFormatException.
                    cell.number = Integer.parseInt(cellParts[1]);
                }
                result.add(cell);
            }
        return result;
    }
}
