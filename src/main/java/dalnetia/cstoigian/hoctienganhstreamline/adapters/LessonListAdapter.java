/*
 * Binds one book's lessons to the shared row, with the lesson and grammar titles, a whole-number
 * percent and the asset check for the lesson's html file in the lesson's own directory. MyLessons
 * is passed where ListItemAdapter takes a List, so it serves as the list of Lesson items.
 */
package dalnetia.cstoigian.hoctienganhstreamline.adapters;

import android.content.Context;

import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Lesson;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.MyLessons;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.ListItemNormalBinding;

/**
 * Lessons of one book with their progress; the item id is the lesson's ordinalId.
 */
public class LessonListAdapter extends ListItemAdapter<Lesson> {

    public LessonListAdapter(Context context, MyLessons lessons, boolean darkMode) {
        super(context, lessons, darkMode);
    }

    @Override
    public long getItemId(int position) {
        // The row id is ordinalId and not the position, so a tapped row in a filtered list still
        // names its own lesson.
        return getItem(position).ordinalId;
    }

    @Override
    protected void bindItem(ListItemNormalBinding binding, Lesson lesson) {
        binding.txtMainTitle.setText(lesson.title);
        binding.txtSubTitle.setText(lesson.grammarTitle);
        // "%d" prints the stored whole percent as it is, for example 40 as "40%".
        binding.txtProgress.setText(String.format("%d%%", lesson.progress));
        showFileValidation(binding, lesson.getDir(), lesson.html);
    }

    @Override
    protected String getSearchText(Lesson lesson) {
        return lesson.title + " " + lesson.grammarTitle;
    }
}
