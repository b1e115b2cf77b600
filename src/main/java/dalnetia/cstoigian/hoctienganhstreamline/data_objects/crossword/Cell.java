package dalnetia.cstoigian.hoctienganhstreamline.data_objects.crossword;

/**
 * One square of the crossword board, built by Crossword.cells(); only enabled cells carry text and
 * a number.
 */
public class Cell {
    public String expectedText;
    public String actualText;
    public int number;

    public boolean enabled; // Disabled means that it is a blank space in the board.
    public boolean selected;
    public boolean gotScored;
}
