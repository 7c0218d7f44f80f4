/*
 * Feeds a list view with related questions. Each CorrelationQuestion becomes a row with its title,
 * how many people got it wrong and an optional picture. A recycled row is rebound rather than
 * inflated again, and each tap passes the row's position and item to the listener given at
 * construction.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalvibex.studentapp.databinding.ItemAboutQuestionsLayoutBinding;
import com.zalvibex.studentapp.entity.http.CorrelationQuestion;
import com.zalvibex.widget.tools.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目页下方的相关试题列表，点击一题交给监听打开。
 */
public class AboutQuestionsAdapter extends BaseAdapter {
    private final Context context;
    private final List<CorrelationQuestion> list;
    private final OnClickItemCorrelationQuestionListener listener;

    public interface OnClickItemCorrelationQuestionListener {
        void onClickItem(int position, CorrelationQuestion item);
    }

    public AboutQuestionsAdapter(Context context, List<CorrelationQuestion> list,
                                 OnClickItemCorrelationQuestionListener listener) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing. A non-null
        // list is kept by reference, so changes made to it later appear after
        // notifyDataSetChanged.
        this.list = list == null ? new ArrayList<>() : list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CorrelationQuestion getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemAboutQuestionsLayoutBinding binding = convertView == null
                ? ItemAboutQuestionsLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemAboutQuestionsLayoutBinding.bind(convertView);
        CorrelationQuestion item = list.get(position);
        binding.chapterNameTv.setText(item.Title);
        binding.wrongNumberPeopleTv.setText(item.ErrorNum + "人做错");
        // The other branch sets the image visible again because a recycled row may still be GONE
        // from an earlier item that had no picture.
        if (TextUtils.isEmpty(item.Image)) {
            binding.aboutImageView.setVisibility(View.GONE);
        } else {
            binding.aboutImageView.setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(context, item.Image, binding.aboutImageView);
        }
        // A new listener is attached on every bind, so a recycled row reports its current position
        // and item; with a null listener, taps do nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) listener.onClickItem(position, item);
        });
        return binding.getRoot();
    }
}
