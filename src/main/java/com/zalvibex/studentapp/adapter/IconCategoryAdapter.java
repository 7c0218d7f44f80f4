/*
 * Shows icon categories as rows with a title, an icon count and up to five thumbnails, and opens
 * IconShorthandMoreActivity with the whole category when a row is tapped. The constructor reads
 * the screen size and builds one layout params object that every thumbnail reuses.
 * onCreateViewHolder stores the context used for binding and clicks, so binding relies on a holder
 * having been created first.
 */
package com.zalvibex.studentapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.category.IconCategoryInfo;
import com.zalvibex.studentapp.ui.home.IconShorthandMoreActivity;
import com.zalvibex.widget.tools.GlideImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IconCategoryAdapter extends RecyclerView.Adapter<IconCategoryAdapter.IconCategoryHolder> {
    /**
     * Set from the parent view in onCreateViewHolder, not from the constructor argument.
     */
    private Context context;
    /**
     * Starts as an empty list, so a null constructor argument still yields zero rows.
     */
    private List<IconCategoryInfo> infoList = new ArrayList<>();
    /**
     * Shared by every thumbnail: 45dp square, centered, with a 20dp right margin and weight 1, so
     * thumbnails split the row width evenly.
     */
    private final LinearLayout.LayoutParams layoutParams;
    private int heightPixel;
    private int widthPixel;

    public IconCategoryAdapter(Context context, List<IconCategoryInfo> infoList) {
        if (infoList != null) {
            this.infoList = infoList;
        }
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        widthPixel = display.getWidth();
        heightPixel = display.getHeight();
        layoutParams = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.dp_45), (int) context.getResources().getDimension(R.dimen.dp_45));
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.dp_20), 0);
        layoutParams.weight = 1;
    }

    public void setData(List<IconCategoryInfo> infoList) {
        this.infoList = infoList;
        // notifyDataSetChanged rebinds every row; passing null gives an item count of zero.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IconCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_category_layout, parent, false);
        IconCategoryHolder iconCategoryHolder = new IconCategoryHolder(view);
        iconCategoryHolder.itemView.setOnClickListener(v -> {
            // NO_POSITION means the holder was removed or is mid-update, so the tap is ignored.
            int position = iconCategoryHolder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Intent intent = new Intent(context, IconShorthandMoreActivity.class);
            intent.putExtra("title", infoList.get(position).CategoryName);
            // The icon list is cast to Serializable so it can travel as an extra; the cast throws
            // if the list's runtime type is not serializable.
            intent.putExtra("data", (Serializable) infoList.get(position).Icons);
            context.startActivity(intent);
        });
        return iconCategoryHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IconCategoryHolder holder, int position) {
        IconCategoryInfo categoryInfo = infoList.get(position);
        holder.icon_title.setText(categoryInfo.CategoryName);
        // Clearing first matters because a recycled holder still holds the thumbnails of its
        // previous category.
        holder.icon_group_layout.removeAllViews();
        // Example: on a display 1080 pixels wide the thumbnail strip is set to 864 pixels.
        holder.icon_group_layout.getLayoutParams().width = (int) (widthPixel*0.8f);
        holder.icon_group_layout.requestLayout();
        holder.icon_num_tv.setText(categoryInfo.Icons.size() + "张");
        if (categoryInfo.Icons.size() > 0) {
            // Example: a category with 8 icons shows 8张 but only its first 5 thumbnails.
            int displayIconNum = Math.min(categoryInfo.Icons.size(), 5);
            for (int i = 0; i < displayIconNum; i++) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                holder.icon_group_layout.addView(imageView, layoutParams);
                // Each thumbnail is loaded through GlideImageLoader with a radius argument of 3.
                GlideImageLoader.displayRadiusImage(context, categoryInfo.Icons.get(i).Url, imageView, 3);
            }
        }
    }


    @Override
    public int getItemCount() {
        return infoList != null ? infoList.size() : 0;
    }

    public class IconCategoryHolder extends RecyclerView.ViewHolder {
        LinearLayout icon_group_layout;
        View right_all_layout;
        TextView icon_num_tv;
        TextView icon_title;

        public IconCategoryHolder(@NonNull View itemView) {
            super(itemView);
            icon_group_layout = itemView.findViewById(R.id.icon_group_layout);
            right_all_layout = itemView.findViewById(R.id.right_all_layout);
            icon_num_tv = itemView.findViewById(R.id.icon_num_tv);
            icon_title = itemView.findViewById(R.id.icon_title);
        }
    }


}
