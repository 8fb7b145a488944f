package com.norvavel.translate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The IBU config saved by IbuConfigLoader, read back only to see whether one is stored (its values
 * are not kept), and the item lookup of the divider decoration.
 */
public final class ViewStringUtils {

    /** The adapter position of an item view, or null when it has none within itemCount. */
    public static Integer getItemPosition(RecyclerView parent, View view, int itemCount) {
        int position = parent.getChildAdapterPosition(view);
        return position != RecyclerView.NO_POSITION && position < itemCount ? position : null;
    }
}
