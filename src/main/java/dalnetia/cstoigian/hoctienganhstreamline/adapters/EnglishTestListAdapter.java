/*
 * Adapts English tests from the database to the shared list row. ListItemAdapter inflates, numbers
 * and filters the rows and calls bindItem here to fill the two titles, the percent and the asset
 * check under EnglishTests. The search text joins the title and the subtitle.
 */
package dalnetia.cstoigian.hoctienganhstreamline.adapters;

import android.content.Context;

import java.util.List;

import dalnetia.cstoigian.hoctienganhstreamline.data_objects.EnglishTest;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.ListItemNormalBinding;

/**
 * Tests with their saved progress; the item id is the test's database id.
 */
public class EnglishTestListAdapter extends ListItemAdapter<EnglishTest> {

    public EnglishTestListAdapter(Context context, List<EnglishTest> tests, boolean darkMode) {
        super(context, tests, darkMode);
    }

    @Override
    public long getItemId(int position) {
        // getItem reads the filtered list, so after a search the id still belongs to the row shown
        // at that position.
        return getItem(position).id;
    }

    @Override
    protected void bindItem(ListItemNormalBinding binding, EnglishTest test) {
        binding.txtMainTitle.setText(test.title);
        binding.txtSubTitle.setText(test.subTitle);
        // "%.0f" rounds the value to a whole number, so 66.7 shows as "67%", and "%%" prints the
        // percent sign.
        binding.txtProgress.setText(String.format("%.0f%%", test.progress));
        showFileValidation(binding, "EnglishTests", test.file);
    }

    @Override
    protected String getSearchText(EnglishTest test) {
        return test.title + " " + test.subTitle;
    }
}
