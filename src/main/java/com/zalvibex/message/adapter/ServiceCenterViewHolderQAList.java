/*
 * Fills a question-list card with one tappable row per bean after the first, and each row posts
 * OnClick_Question with its bean to ServiceCenterVM. The card's container is rebuilt from scratch
 * on every bind.
 */
package com.zalvibex.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ItemQuestionListBinding;
import com.zalvibex.message.databinding.ItemServiceCenterAdapterQalistBinding;
import com.zalvibex.message.entity.ServiceCenterAdapterBase;
import com.zalvibex.message.entity.ServiceCenterQABean;
import com.zalvibex.message.vm.ServiceCenterVM;

public class ServiceCenterViewHolderQAList extends RecyclerView.ViewHolder {
    private ItemServiceCenterAdapterQalistBinding bind;
    private Context mContext;
    private ServiceCenterVM model;

    public ServiceCenterViewHolderQAList(@NonNull ItemServiceCenterAdapterQalistBinding bind, ServiceCenterVM model) {
        super(bind.getRoot());
        this.bind = bind;
        this.model = model;
        this.mContext = bind.getRoot().getContext();
    }

    public void setData(ServiceCenterAdapterBase.QAList data) {
        // Clearing first matters because a recycled holder would otherwise append new rows after
        // the ones from its previous binding.
        bind.questionList.removeAllViews();
        // Starting at 1 skips the first bean. For a list of three, rows are built for indices 1
        // and 2, and a list of one or zero builds none.
        for (int i = 1; i < data.list.size(); i++) {
            ServiceCenterQABean q = data.list.get(i);
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_question_list, bind.questionList, false);
            ItemQuestionListBinding b = ItemQuestionListBinding.bind(v);
            b.text.setText(q.question);
            bind.questionList.addView(v);
            v.setOnClickListener(e -> {
                model.addNotify(ServiceCenterVM.OnClick_Question, q);
            });
            // Only the last built row hides its divider; in the three-bean example that is index
            // 2.
            if (i == data.list.size() - 1) {
                b.line.setVisibility(View.GONE);
            }
        }

    }



    public static ServiceCenterViewHolderQAList create(ViewGroup parent, ServiceCenterVM model) {
        ItemServiceCenterAdapterQalistBinding bind = ItemServiceCenterAdapterQalistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServiceCenterViewHolderQAList(bind, model);
    }
}
