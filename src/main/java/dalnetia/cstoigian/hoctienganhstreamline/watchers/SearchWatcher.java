package dalnetia.cstoigian.hoctienganhstreamline.watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Filterable;

/**
 * Filters a list adapter by the search box text and shows the clear button only while there is
 * text.
 */
public class SearchWatcher implements TextWatcher {
    private final Filterable adapter;
    private final Button btnClearSearch;

    public SearchWatcher(Filterable adapter, Button btnClearSearch) {
        this.adapter = adapter;
        this.btnClearSearch = btnClearSearch;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering runs in the background, and each new text cancels a pending search, so only
        // the latest result is shown.
        adapter.getFilter().filter(s);
        // INVISIBLE keeps the button's space, so the row does not shift as text comes and goes.
        btnClearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
