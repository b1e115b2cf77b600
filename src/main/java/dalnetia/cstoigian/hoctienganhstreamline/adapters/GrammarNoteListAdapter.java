/*
 * Lists grammar notes in the shared ListItemAdapter row. bindItem fills the English and Vietnamese
 * titles, hides the percent and checks the note's file under Grammar. The search text joins both
 * titles, so a query in either language finds the note.
 */
package dalnetia.cstoigian.hoctienganhstreamline.adapters;

import android.content.Context;
import android.view.View;

import java.util.List;

import dalnetia.cstoigian.hoctienganhstreamline.data_objects.Grammar;
import dalnetia.cstoigian.hoctienganhstreamline.databinding.ListItemNormalBinding;

/**
 * Grammar notes by their English and Vietnamese titles, which a search matches.
 */
public class GrammarNoteListAdapter extends ListItemAdapter<Grammar> {
    /**
     * The notes shown now, in row order.
     */
    public final List<Grammar> filteredGrammarNotes;

    public GrammarNoteListAdapter(Context context, List<Grammar> grammars, boolean darkMode) {
        super(context, grammars, darkMode);
        // This is the same object that the base filter clears and refills in place, so the field
        // always holds the current rows and not a copy taken here.
        filteredGrammarNotes = filteredItems;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

    @Override
    protected void bindItem(ListItemNormalBinding binding, Grammar grammar) {
        binding.txtMainTitle.setText(grammar.titleEn);
        binding.txtSubTitle.setText(grammar.titleVi);
        // GONE rather than INVISIBLE, so the empty percent view takes no room in a note row.
        binding.txtProgress.setVisibility(View.GONE);
        showFileValidation(binding, "Grammar", grammar.file);
    }

    @Override
    protected String getSearchText(Grammar grammar) {
        return grammar.titleEn + " " + grammar.titleVi;
    }
}
