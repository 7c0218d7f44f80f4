/*
 * Bare RecyclerView holder that only wraps the given item view, with no binding of its own.
 */
package com.zalvibex.message.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VoiceMsgHolder
        extends RecyclerView.ViewHolder {
    public VoiceMsgHolder(@NonNull View itemView) {
        super(itemView);
    }

}
