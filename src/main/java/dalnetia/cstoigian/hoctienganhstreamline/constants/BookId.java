/*
 * String identifiers for books, in two groups by leading letter: three A ones and four B ones.
 */
package dalnetia.cstoigian.hoctienganhstreamline.constants;

public class BookId {
	public static final String A_CON = "A_CON";
	public static final String A_DEP = "A_DEP";
	public static final String A_DES = "A_DES";

	public static final String B_CON = "B_CON";
	public static final String B_DEP = "B_DEP";
	public static final String B_DES = "B_DES";
	public static final String B_DIR = "B_DIR";
}
