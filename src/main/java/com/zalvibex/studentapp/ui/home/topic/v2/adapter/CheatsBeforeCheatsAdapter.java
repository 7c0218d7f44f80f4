/*
 * Fills a list view with exam papers. Each ExamQuestionInfo gives a row with its name, its
 * question count and its place in the list as a set number. Recycled rows are rebound rather than
 * inflated again, and a null list is replaced by an empty one.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalvibex.studentapp.databinding.CheatsBeforeQuestionInfoLayoutBinding;
import com.zalvibex.studentapp.entity.ExamQuestionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 考前密卷列表：每行一套试卷（名称、题数）。
 */
public class CheatsBeforeCheatsAdapter extends BaseAdapter {
    private final Context context;
    private final List<ExamQuestionInfo> list;

    public CheatsBeforeCheatsAdapter(Context context, List<ExamQuestionInfo> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ExamQuestionInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheatsBeforeQuestionInfoLayoutBinding binding = convertView == null
                ? CheatsBeforeQuestionInfoLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                : CheatsBeforeQuestionInfoLayoutBinding.bind(convertView);
        ExamQuestionInfo item = list.get(position);
        binding.questionChapterTitle.setText(item.ExamName);
        // The count is the number of comma-separated pieces: "3,8,15" gives 3, and null or empty
        // gives 0. split drops trailing empty pieces, so "3,8," gives 2, while "3,,8" still gives
        // 3.
        int num = TextUtils.isEmpty(item.QuestionIds) ? 0 : item.QuestionIds.split(",").length;
        binding.questionChapterNumTv.setText(num + "题");
        // Set numbers start at 1: position 0 is shown as set 1.
        binding.questionChapterDescribeTv.setText("第" + (position + 1) + "套");
        return binding.getRoot();
    }
}
