/*
 * A book record: its id, order, title and collection.
 */
package dalnetia.cstoigian.hoctienganhstreamline.data_objects;

public class Book {
	public String id;
	public int ordinalId;
	public String title;
	public String collection;
}
