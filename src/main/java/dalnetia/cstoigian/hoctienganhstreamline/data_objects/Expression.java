/*
 * An expression held as two strings, en and vi.
 */
package dalnetia.cstoigian.hoctienganhstreamline.data_objects;

public class Expression {
	public String en;
	public String vi;
}
