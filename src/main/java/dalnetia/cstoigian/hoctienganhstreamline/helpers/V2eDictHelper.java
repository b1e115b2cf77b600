package dalnetia.cstoigian.hoctienganhstreamline.helpers;

import android.content.Context;

import java.util.HashMap;

/**
 * Reuses the same line format and rendering as E2vDictHelper, with the "vni_eng" source instead.
 */
public class V2eDictHelper extends E2vDictHelper {

    public V2eDictHelper(Context context, String defaultValue) {
        super(context, "vni_eng", defaultValue);
    }

    public V2eDictHelper(Context context, String defaultValue, HashMap<String, String> wordsFound) {
        super(context, "vni_eng", defaultValue, wordsFound);
    }
}
