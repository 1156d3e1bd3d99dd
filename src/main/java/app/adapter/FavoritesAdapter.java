/*
 * Turns a list of favorite Word objects into rows. onCreateViewHolder builds a bare
 * FavoritesListItemLayout wired to the owner, and onBindViewHolder fills it from the Word at that
 * position, taking the Latin or Cyrillic fields as the static FavoritesListItemLayout.scriptType
 * selects. The list is held by reference, so a caller that removes a favorite from it must also
 * notify the adapter before the rows change.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.ismlarmanosi.R;
import com.velvomex.ismlarmanosi.view.layout.FavoritesListItemLayout;

import main.names.core.model.Word;

import java.util.List;

/**
 * Rows of the favorites screen, each showing the whole word in the stored alphabet as the detail
 * page does.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.RowHolder> {
    public Context context;
    public List<Word> favorites;
    public FavoritesListItemLayout.FavoritesItemOwner owner;

    public FavoritesAdapter(Context context, List<Word> favorites, FavoritesListItemLayout.FavoritesItemOwner owner) {
        this.context = context;
        this.favorites = favorites;
        this.owner = owner;
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row gets the same owner, which receives that row's actions.
        FavoritesListItemLayout row = new FavoritesListItemLayout(context, owner);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        FavoritesListItemLayout row = holder.row;
        Word word = favorites.get(position);
        row.word = word;
        // 0 means Latin; any other value takes the Cyrillic fields.
        boolean latin = FavoritesListItemLayout.scriptType == 0;
        row.tvWord.setText(row.capitalizeWords(latin ? word.latinName : word.cyrillicName));
        showText(row.tvMeaning1, latin ? word.latinMeaning1 : word.cyrillicMeaning1);
        showText(row.tvMeaning2, latin ? word.latinMeaning2 : word.cyrillicMeaning2);
        showText(row.tvMeaning3, latin ? word.latinMeaning3 : word.cyrillicMeaning3);
        showText(row.tvOtherForms, latin ? word.latinOtherForms : word.cyrillicOtherForms);
        StringBuilder categories = new StringBuilder();
        // categories holds comma-separated ids, e.g. "3,7" gives two ids and the text "name of 3;
        // name of 7". An empty string yields no ids, so the category view is hidden below. A part
        // that is not a number makes parseInt throw.
        for (String categoryId : TextUtils.split(word.categories, ",")) {
            categories.append(categories.length() == 0 ? "" : "; ").append(row.getLanguageName(Integer.parseInt(categoryId)));
        }
        showText(row.tvCategory, categories.toString());
        // Only gender 1 counts as male; 2, 0 or any other value shows the female text and images.
        boolean male = word.gender == 1;
        row.tvGender.setText(male
                ? (latin ? R.string.word_detail_activity_male_latin : R.string.word_detail_activity_male_cyrillic)
                : (latin ? R.string.word_detail_activity_female_latin : R.string.word_detail_activity_female_cyrillic));
        int[] images = male ? FavoritesListItemLayout.maleImages : FavoritesListItemLayout.femaleImages;
        // Math.random() stays below 1, so the index runs from 0 to length - 1. The picture is
        // drawn anew on each bind, so a rebound row may show a different one.
        row.ivGender.setImageResource(images[(int) (Math.random() * images.length)]);
        // Each row here is a favorite, so the button always shows the favorites icon.
        row.ibFavorites.setImageResource(R.drawable.ic_menu_favorites);
    }

    /**
     * Hides the view when the text is empty.
     */
    public static void showText(TextView view, String text) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the view.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden, so a recycled row never keeps the previous
        // word's text.
        view.setText(text);
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final FavoritesListItemLayout row;

        public RowHolder(FavoritesListItemLayout row) {
            super(row);
            this.row = row;
        }
    }
}
