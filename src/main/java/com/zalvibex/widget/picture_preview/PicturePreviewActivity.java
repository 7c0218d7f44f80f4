/*
 * Shows images full screen in a ViewPager2 built in code on a black FrameLayout, with a
 * "current/total" label near the top. A RecyclerView adapter creates one ImageView per page and
 * loads each address through GlideImageLoader, while the page-change callback keeps the label in
 * step as the user swipes. A tap on any image closes the activity.
 */
package com.zalvibex.widget.picture_preview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvibex.widget.tools.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures to swipe through. Extras: "imgList" (a list of image addresses) and "pos"
 * (the one shown first). A tap closes the screen.
 */
public class PicturePreviewActivity extends Activity {
    private TextView indexTv;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is cast unchecked to a list of strings; when it is absent the list is empty,
        // no pages exist and the label stays blank.
        List<String> imgList = (List<String>) getIntent().getSerializableExtra("imgList");
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        // This final copy exists so that the adapter and the callback can capture it.
        final List<String> images = imgList;
        int pos = getIntent().getIntExtra("pos", 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexTv = new TextView(this);
        indexTv.setTextColor(Color.WHITE);
        indexTv.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The 24dp margin is converted to px by truncation, without rounding.
        lp.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indexTv, lp);
        setContentView(root);

        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                GlideImageLoader.displayImage(PicturePreviewActivity.this, images.get(position), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indexTv.setText((position + 1) + "/" + images.size());
            }
        });
        // An out-of-range pos is ignored and the pager stays on the first page; passing false
        // jumps to the page without the scroll animation.
        if (pos >= 0 && pos < images.size()) {
            pager.setCurrentItem(pos, false);
        }
        // Sets the label directly from the current item: with pos 2 and five images it reads
        // "3/5", and with no images it is empty.
        indexTv.setText(images.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + images.size());
    }
}
