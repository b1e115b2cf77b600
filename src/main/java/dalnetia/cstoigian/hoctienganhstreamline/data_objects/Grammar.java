/*
 * A grammar topic with an id, two titles and a file.
 */
package dalnetia.cstoigian.hoctienganhstreamline.data_objects;

public class Grammar {
	public int id;
	public String titleEn;
	public String titleVi;
	public String file;
}
