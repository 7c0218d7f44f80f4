/*
 * Lists related driving schools, each row showing name, area with optional distance, and a head
 * photo. It also has two nested horizontal/vertical lists, one for the school's comma-separated
 * labels and one for its class offers. Each bind builds new child adapters and layout managers, so
 * nested contents always match the bound item.
 */
package com.zalvibex.studentapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.erp.SchoolDetailsData;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.widget.tools.GlideImageLoader;

import java.util.Arrays;

public class RelateSchoolListAdapter extends BaseQuickAdapter<SchoolDetailsData.HotSchoolListbean, BaseViewHolder>
        implements LoadMoreModule {

    public RelateSchoolListAdapter() {
        super(R.layout.item_school_list);

    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolDetailsData.HotSchoolListbean data) {
        // The distance text is added only when gpsDistance is above 0, formatted by
        // OtherUtils.formatTwoDouble with "km" appended. Otherwise only the area name shows.
        holder.setText(R.id.tvSchoolName, data.shortName)
                .setText(R.id.tvDistance, data.areaName + ( data.gpsDistance <= 0 ? "" : OtherUtils.formatTwoDouble(data.gpsDistance) + "km"))
        ;
        GlideImageLoader.displayImage(getContext(), data.headPhoto, (ImageView) holder.getView(R.id.image));

        // 设置标签
        RecyclerView mTagRecycler = holder.getView(R.id.mTagRecycler);
        // An empty or null labels string hides the tag list. "A,B" shows two tags through
        // SchoolTagListAdapter in a horizontal list.
        if (TextUtils.isEmpty(data.labels)) {
            mTagRecycler.setVisibility(View.GONE);
        } else {
            mTagRecycler.setVisibility(View.VISIBLE);
            SchoolTagListAdapter tagListAdapter = new SchoolTagListAdapter();
            mTagRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            mTagRecycler.setAdapter(tagListAdapter);
            tagListAdapter.setNewInstance(Arrays.asList(data.labels.split(",")));
        }

        // 设置class
        RecyclerView mClassRecycler = holder.getView(R.id.mClassRecycler);
        // Only a null classJson hides the class list. An empty list still makes it visible, with
        // no rows.
        if (data.classJson == null) {
            mClassRecycler.setVisibility(View.GONE);
        } else {
            mClassRecycler.setVisibility(View.VISIBLE);
            SchoolClassListAdapter classListAdapter = new SchoolClassListAdapter();
            mClassRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            mClassRecycler.setAdapter(classListAdapter);
            classListAdapter.setNewInstance(data.classJson);
        }
    }
}
