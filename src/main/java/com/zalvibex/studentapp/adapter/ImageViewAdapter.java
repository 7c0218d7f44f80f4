/*
 * Backs a paged image viewer: each page inflates item_image_viewer, fills the whole pager, and
 * loads one url from data through GlideImageUtils. Every page shares the single click listener
 * given to the constructor.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.databinding.ItemImageViewerBinding;
import com.zalvibex.studentapp.utils.GlideImageUtils;

import java.util.ArrayList;

/**
 * The pages of ImageViewerActivity (layout item_image_viewer): one picture each; a tap goes to
 * the click listener.
 */
public class ImageViewAdapter extends RecyclerView.Adapter<ImageViewAdapter.Holder> {
    private final Context context;
    /**
     * Public and read directly by getItemCount and onBindViewHolder; replacing or changing it
     * needs a notify call to show.
     */
    public ArrayList<String> data;
    private final View.OnClickListener onClickListener;

    public ImageViewAdapter(Context context, ArrayList<String> data, View.OnClickListener onClickListener) {
        this.context = context;
        // A null list is swapped for an empty one, so getItemCount never meets null.
        this.data = data == null ? new ArrayList<>() : data;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImageViewerBinding binding = ItemImageViewerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // ViewPager2 needs its pages to fill it.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The url at this position is loaded into the page's image view; a recycled holder simply
        // gets the new url.
        GlideImageUtils.displayImage(context, data.get(position), holder.binding.images);
        // The same listener is set on each bound page, so it cannot tell pages apart by itself.
        holder.binding.images.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the view binding so binding reaches the image view without a findViewById lookup.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ItemImageViewerBinding binding;

        Holder(ItemImageViewerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
