/*
 * Plain RecyclerView holder for a search title row, wrapping the given view with no binding logic.
 */
package com.zalvibex.message.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SearchTitleHolder extends RecyclerView.ViewHolder {
    public SearchTitleHolder(@NonNull View itemView) {
        super(itemView);
    }
}
