/*
 * Binds one service-centre question card from a QA entry. The first bean's question appears under
 * a styled four-character heading, with its answer below, and the buttons post notifications to
 * the shared ServiceCenterVM. The two thumb buttons act as a mutually exclusive pair, and the
 * other-questions button shows only when the list holds more than one bean.
 */
package com.zalvibex.message.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.databinding.ItemServiceCenterAdapterQaBinding;
import com.zalvibex.message.entity.ServiceCenterAdapterBase;
import com.zalvibex.message.entity.ServiceCenterQABean;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.vm.ServiceCenterVM;

import java.util.List;

public class ServiceCenterViewHolderQA extends RecyclerView.ViewHolder {
    private ItemServiceCenterAdapterQaBinding bind;
    private ServiceCenterVM model;
    private List<ServiceCenterQABean> qaList;

    public ServiceCenterViewHolderQA(@NonNull ItemServiceCenterAdapterQaBinding bind, ServiceCenterVM model) {
        super(bind.getRoot());
        this.bind = bind;
        this.model = model;
    }

    public void setData(ServiceCenterAdapterBase.QA data) {
        qaList = data.list;
        // An empty list returns before any view or listener is touched, so get(0) below never runs
        // on an empty list.
        if (qaList.size() == 0) return;
        ServiceCenterQABean q = qaList.get(0);
        SpannableString s = new SpannableString("猜你想问\n" + q.question);
        // Indices 0 to 3 are the heading and get the dark colour. The green, 1.1x larger spans
        // start at index 4, the newline, and run to the end, so they cover the whole question.
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#00B277")), 4, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new RelativeSizeSpan(1.1f), 4, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bind.question.setText(s);
        bind.answer.setText(q.answer);
        bind.downFinger.setOnClickListener(e -> {
            // Toggles this thumb. Only a change to selected clears the opposite thumb and posts
            // Auto_Rely, so unselecting posts nothing.
            e.setSelected(!e.isSelected());
            if (e.isSelected()) {
                bind.upFinger.setSelected(false);
                model.addNotify(ServiceCenterVM.Auto_Rely);
            }
        });
        bind.upFinger.setOnClickListener(e -> {
            e.setSelected(!e.isSelected());
            if (e.isSelected()) {
                bind.downFinger.setSelected(false);
                model.addNotify(ServiceCenterVM.Auto_Rely);
            }
        });

        // With one bean the button is hidden. With two or more it shows, and a click passes the
        // full list, not only the first bean.
        if (qaList.size() < 2)
            bind.otherQuestion.setVisibility(View.GONE);
        else {
            bind.otherQuestion.setVisibility(View.VISIBLE);
            bind.otherQuestion.setOnClickListener(e -> {
                model.addNotify(ServiceCenterVM.Other_Question, qaList);
            });
        }
        bind.callPhone.setOnClickListener(v -> {
            // The cast requires the card's inflating context to be an Activity; otherwise the
            // click throws ClassCastException.
            Tools.callPhone((Activity) bind.getRoot().getContext(), "000-00000000");
        });
    }

    public static ServiceCenterViewHolderQA create(ViewGroup parent, ServiceCenterVM model) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemServiceCenterAdapterQaBinding bind = ItemServiceCenterAdapterQaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServiceCenterViewHolderQA(bind, model);
    }
}
