/*
 * A collection record holding its id, name and title.
 */
package dalnetia.cstoigian.hoctienganhstreamline.data_objects;

public class Collection {
	public String id;
	public String name;
	public String title;
}
