/*
 * A test record: id, file, progress and two titles.
 */
package dalnetia.cstoigian.hoctienganhstreamline.data_objects;

public class EnglishTest {
	public int id;
	public String file;
	public float progress;
	public String title;
	public String subTitle;
}
