/*
 * Dictionary names, each a source code and a target code joined by an underscore.
 */
package dalnetia.cstoigian.hoctienganhstreamline.constants;

public class DictName {
	public static final String E2E = "eng_eng";
	public static final String E2R = "eng_rus";
	public static final String E2V = "eng_vni";
	public static final String V2E = "vni_eng";
	public static final String E2H = "eng_hin";
}
