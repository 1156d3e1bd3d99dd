/*
 * Serves two layouts from one view type. While the query is empty, the rows are recentWords
 * followed by words. Once filter sets a query, the rows are the matches it built from words alone.
 * onBindViewHolder maps each adapter position to a section and an index inside it. It shows a
 * header on each section's first row and hides the divider under each section's last row. Calling
 * filter is the only way to change the rows; it refreshes the list and reports the row count to
 * the FilterListener.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.ismlarmanosi.view.layout.WordListItemLayout;

import main.names.core.model.Word;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the word list. With an empty query: the recent words under the history header, then
 * all words under the normal list header; with a query, the words whose name contains it.
 */
public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.RowHolder> {
    public Context context;
    public List<Word> words;
    public List<Word> recentWords;
    public WordListItemLayout.WordClickListener onWordClick;
    public FilterListener filterListener;
    public int language;
    /**
     * Stored lower-cased; while it is empty, the unfiltered two-section list is shown.
     */
    public String query = "";
    /**
     * Rebuilt on each filter call and read only while the query is non-empty.
     */
    public List<Word> matches = new ArrayList<>();

    public WordListAdapter(Context context, List<Word> words, List<Word> recentWords,
                           WordListItemLayout.WordClickListener onWordClick, FilterListener filterListener) {
        this.context = context;
        this.words = words;
        this.recentWords = recentWords;
        this.onWordClick = onWordClick;
        this.filterListener = filterListener;
    }

    /**
     * Keeps the words whose Latin or Cyrillic name contains the query, ignoring case, and tells the
     * listener how many rows are shown.
     */
    public void filter(String query) {
        this.query = query.toLowerCase();
        matches.clear();
        for (Word word : words) {
            // Only the full word list is searched, not recentWords. An empty query matches every
            // word, but getItemCount then ignores matches.
            if (word.latinName.toLowerCase().contains(this.query) || word.cyrillicName.toLowerCase().contains(this.query)) {
                matches.add(word);
            }
        }
        // The refresh comes before the callback, so the listener sees the count of the new rows.
        notifyDataSetChanged();
        // The listener receives the query as given, not the lower-cased copy.
        filterListener.onFilter(query, getItemCount());
    }

    @Override
    public int getItemCount() {
        // E.g. 3 recent words and 10 words give 13 rows with no query; with a query, the count is
        // the number of matches.
        return query.isEmpty() ? recentWords.size() + words.size() : matches.size();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WordListItemLayout row = new WordListItemLayout(context, onWordClick);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        List<Word> section = matches;
        byte header = 0;
        // Positions below recentWords.size() fall in the history section (header 1). The rest map
        // to words after subtracting that size (header 2). With a query, matches is used and
        // header stays 0.
        if (query.isEmpty() && position < recentWords.size()) {
            section = recentWords;
            header = 1;
        } else if (query.isEmpty()) {
            section = words;
            // E.g. with 3 recent words, position 3 becomes index 0 of words and so gets the normal
            // list header.
            position -= recentWords.size();
            header = 2;
        }
        WordListItemLayout row = holder.row;
        row.bind(section.get(position), language);
        // position is now the index inside the section, so only each section's first row shows its
        // header; filtered rows never show one.
        if (header != 0 && position == 0) {
            row.showHeader(header);
        } else {
            row.hideHeader();
        }
        // The divider is dropped under each section's last row, e.g. the fifth of five recent
        // words.
        if (position == section.size() - 1) {
            row.hideDivider();
        } else {
            row.showDivider();
        }
    }

    public interface FilterListener {

        void onFilter(String query, int count);
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final WordListItemLayout row;

        public RowHolder(WordListItemLayout row) {
            super(row);
            this.row = row;
        }
    }
}
