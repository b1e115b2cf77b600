/*
 * Two-letter ISO 639-1 codes for English, Vietnamese, Russian, Hindi and Urdu.
 */
package dalnetia.cstoigian.hoctienganhstreamline.constants;

public class Language {
	public static final String EN = "en";
	public static final String VI = "vi";
	public static final String RU = "ru";
	public static final String HI = "hi";
	public static final String UR = "ur";
}
