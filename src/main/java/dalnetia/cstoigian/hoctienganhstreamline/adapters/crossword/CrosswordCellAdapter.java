/*
 * Draws a list of crossword cells into grid items, showing each enabled cell's clue number, typed
 * letter and a background image. The caller's list is kept, and update and checkResult clear and
 * refill that same list before redrawing. The mode they set decides whether backgrounds show
 * selection or a right or wrong mark for each cell.
 */
package dalnetia.cstoigian.hoctienganhstreamline.adapters.crossword;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import dalnetia.cstoigian.hoctienganhstreamline.R;
import dalnetia.cstoigian.hoctienganhstreamline.data_objects.crossword.Cell;

public class CrosswordCellAdapter extends BaseAdapter {
	private final Context context;
	private final List<Cell> cells;
	/**
	 * One params object is set on every cell image, so all cells share its size.
	 */
	private final RelativeLayout.LayoutParams layoutParams;
	/**
	 * When true, getView marks each enabled cell correct or wrong instead of selected or plain.
	 */
	private boolean checkingResult = false;

	public CrosswordCellAdapter(Context context, List<Cell> cells, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.cells = cells;
		this.layoutParams = layoutParams;
	}

	@Override
	public int getCount() {
		return cells.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cellView = convertView;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			cellView = inflater.inflate(R.layout.grid_item_crossword_cell, parent, false);
		}

		TextView numberText = cellView.findViewById(R.id.grid_cell_number);
		TextView text = cellView.findViewById(R.id.grid_cell_text);
		ImageView cellImg = cellView.findViewById(R.id.grid_cell_image);
		cellImg.setLayoutParams(layoutParams);

		Cell cell = cells.get(position);
		// Disabled cells are made invisible rather than gone, so they still hold their slot in the
		// grid.
		if (cell.enabled) {
			cellView.setVisibility(View.VISIBLE);

			// Number 3 shows "3"; 0 or less shows an empty label, which also clears any number
			// left on a reused view.
			numberText.setText(cell.number > 0 ? String.format("%s", cell.number) : "");
			text.setText(cell.actualText);

			cellImg.setImageResource(cell.selected ? R.drawable.ic_grid_cell_selected : R.drawable.ic_grid_cell);
			if (checkingResult) {
				cellImg.setImageResource(cell.expectedText.equals(cell.actualText) ? R.drawable.ic_grid_cell_correct : R.drawable.ic_grid_cell_wrong);
			}
		} else {
			cellView.setVisibility(View.INVISIBLE);
		}
		return cellView;
	}

	public void update(List<Cell> cells) {
		this.checkingResult = false;
		this.cells.clear();
		this.cells.addAll(cells);
		this.notifyDataSetChanged();
	}

	public void checkResult(List<Cell> cells) {
		this.checkingResult = true;
		this.cells.clear();
		this.cells.addAll(cells);
		this.notifyDataSetChanged();
	}
}
