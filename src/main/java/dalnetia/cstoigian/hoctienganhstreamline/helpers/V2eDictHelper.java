/*
 * Reuses E2vDictHelper's marker-based formatting unchanged, with the service fixed to "vni_eng".
 */
package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.content.Context;

import java.util.HashMap;

public class V2eDictHelper extends E2vDictHelper {

    public V2eDictHelper(Context context, String env) {
        super(context, "vni_eng", env);
    }

    public V2eDictHelper(Context context, String env, HashMap<String, String> wordIndex) {
        super(context, "vni_eng", env, wordIndex);
    }
}
