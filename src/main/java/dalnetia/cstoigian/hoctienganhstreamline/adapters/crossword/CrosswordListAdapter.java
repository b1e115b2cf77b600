/*
 * Shows one grid item per crossword, labelled 1 to N, with an icon for its progress read from a
 * map of crossword number to percent. Position p reads key p+1, so keys are expected to run from 1
 * up to the map size, and a key absent from that range draws as no progress.
 */
package dalnetia.cstoigian.hoctienganhstreamline.adapters.crossword;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import dalnetia.cstoigian.hoctienganhstreamline.R;

public class CrosswordListAdapter extends BaseAdapter {
	private final Context context;
	private final Map<Integer, Float> items;

	public CrosswordListAdapter(Context context, Map<Integer, Float> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		// Keys start at 1, so position 0 gives the progress of crossword 1, as getView draws it.
		return items.get(i + 1);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.grid_item_crossword_list, parent, false);
		}

		TextView crosswordNumberText = view.findViewById(R.id.crossword_item_number);
		crosswordNumberText.setText(Integer.toString(position + 1));
		ImageView crosswordImg = view.findViewById(R.id.crossword_item_image);
		// A missing entry counts as 0. Progress of 100 or more gives the green icon and anything
		// above 0 the yellow one, so 45.5 is yellow; 0 or below gives the plain one.
		Float progress = items.get(position + 1);
		if (progress == null) progress = 0f;
		if (progress >= 100) {
			crosswordImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_monitor_green, context.getTheme()));
		} else if (progress > 0) {
			crosswordImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_monitor_yellow, context.getTheme()));
		} else {
			crosswordImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_monitor, context.getTheme()));
		}
		return view;
	}
}
