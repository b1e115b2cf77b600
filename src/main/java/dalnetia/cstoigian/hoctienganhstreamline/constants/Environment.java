/*
 * Two string tags naming the environment: unit tests or Android.
 */
package dalnetia.cstoigian.hoctienganhstreamline.constants;

public class Environment {
	public static final String UNIT_TEST = "unit_test";
	public static final String ANDROID = "android";
}
