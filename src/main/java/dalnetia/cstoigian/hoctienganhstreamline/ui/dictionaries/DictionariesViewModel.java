/*
 * Holds one helper for each of the five dictionaries, so they outlive a single fragment view.
 * DictionariesFragment reaches this ViewModel through ViewModelProvider with the activity as
 * owner. Each getter returns whatever its setter last stored, or null if that setter was never
 * called; nothing here builds the helpers.
 */
package dalnetia.cstoigian.hoctienganhstreamline.ui.dictionaries;

import androidx.lifecycle.ViewModel;

import dalnetia.cstoigian.hoctienganhstreamline.helpers.E2eDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.E2hDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.E2rDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.E2vDictHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.V2eDictHelper;

public class DictionariesViewModel extends ViewModel {
    private E2eDictHelper e2eDictHelper;
    private E2hDictHelper e2hDictHelper;
    private E2rDictHelper e2rDictHelper;
    private E2vDictHelper e2vDictHelper;
    private V2eDictHelper v2eDictHelper;

    public E2eDictHelper getE2eDictHelper() {
        return e2eDictHelper;
    }

    public E2hDictHelper getE2hDictHelper() {
        return e2hDictHelper;
    }

    public E2rDictHelper getE2rDictHelper() {
        return e2rDictHelper;
    }

    public E2vDictHelper getE2vDictHelper() {
        return e2vDictHelper;
    }

    public V2eDictHelper getV2eDictHelper() {
        return v2eDictHelper;
    }

    /**
     * Each setter replaces the held reference directly; no copy is made.
     */
    public void setE2eDictHelper(E2eDictHelper e2eDictHelper) {
        this.e2eDictHelper = e2eDictHelper;
    }

    public void setE2hDictHelper(E2hDictHelper e2hDictHelper) {
        this.e2hDictHelper = e2hDictHelper;
    }

    public void setE2rDictHelper(E2rDictHelper e2rDictHelper) {
        this.e2rDictHelper = e2rDictHelper;
    }

    public void setE2vDictHelper(E2vDictHelper e2vDictHelper) {
        this.e2vDictHelper = e2vDictHelper;
    }

    public void setV2eDictHelper(V2eDictHelper v2eDictHelper) {
        this.v2eDictHelper = v2eDictHelper;
    }
}
