package dalnetia.cstoigian.hoctienganhstreamline.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.ListItemNormalBinding;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.FileHelper;

/**
 * Rows of list_item_normal for the list screens, filtered by typed text. Filtering keeps the
 * filtered list object and refills it, so subclasses may expose it under their own name.
 */
public abstract class ListItemAdapter<T> extends BaseAdapter implements Filterable {
    private final Context context;
    private final List<T> items;
    protected final List<T> filteredItems;
    private final boolean darkMode;

    protected ListItemAdapter(Context context, List<T> items, boolean darkMode) {
        this.context = context;
        this.items = items;
        // This is a copy, so clearing it on each search leaves the full list untouched; until the
        // first search every item shows.
        this.filteredItems = new ArrayList<>(items);
        this.darkMode = darkMode;
    }

    /**
     * Fills the row's titles and progress for one item.
     */
    protected abstract void bindItem(ListItemNormalBinding binding, T item);

    /**
     * The text that a search is matched against.
     */
    protected abstract String getSearchText(T item);

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public T getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again rather than inflated again.
        ListItemNormalBinding binding = convertView == null
                ? ListItemNormalBinding.inflate(LayoutInflater.from(context), parent, false)
                : ListItemNormalBinding.bind(convertView);
        // indexOf below scans the whole list for each row and finds the first equal item, so equal
        // items show the same number.
        T item = getItem(position);
        // The number is the item's place in the whole list, so it stays the same while filtered.
        binding.txtPosition.setText(String.valueOf(items.indexOf(item) + 1));
        bindItem(binding, item);

        // darkMode is fixed for the adapter's life, so recycled rows never need the light colours
        // set back.
        if (darkMode) {
            binding.txtMainTitle.setTextColor(Color.parseColor("#FFFFFF"));
            binding.txtSubTitle.setTextColor(Color.parseColor("#D3D3D3"));
            binding.txtPosition.setTextColor(Color.parseColor("#FFFF00"));
            binding.txtProgress.setTextColor(Color.parseColor("#FFFF00"));
        }
        return binding.getRoot();
    }

    /**
     * Shows whether the item's asset file is there.
     */
    protected void showFileValidation(ListItemNormalBinding binding, String dirPath, String fileName) {
        binding.fileValidationResult.setImageResource(FileHelper.exists(context, dirPath, fileName)
                ? R.drawable.ic_check_green : R.drawable.ic_cross_red);
    }

    /**
     * One filter for the adapter, so a newer search replaces one still running.
     */
    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null or all-space search matches every item. Locale.ROOT keeps matching the same
            // in every device language, so "I" still lowers to "i" under a Turkish locale.
            String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
            List<T> result = new ArrayList<>();
            // This runs on the filter's worker thread and reads items, so items must not change
            // while a search runs.
            for (T item : items) {
                // A null title joins in as the text "null", so searching "null" matches it.
                if (getSearchText(item).toLowerCase(Locale.ROOT).contains(query)) {
                    result.add(item);
                }
            }
            FilterResults results = new FilterResults();
            results.values = result;
            results.count = result.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // publishResults runs on the UI thread, so the shown list only changes there, just
            // before the views are told.
            filteredItems.clear();
            filteredItems.addAll((List<T>) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }
}
