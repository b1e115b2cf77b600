/*
 * Holds the across and down clue strings of one crossword.
 */
package dalnetia.cstoigian.hoctienganhstreamline.data_objects.crossword;

public class Clues {
    public String[] across;
    public String[] down;
}
