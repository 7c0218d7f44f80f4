/*
 * Binds each school row: short name, area name with an optional distance, a head photo, and two
 * nested lists inside the row. A horizontal tag strip is built from the comma-separated labels
 * string, and a vertical class list is built from the item's class data. Each nested list is
 * hidden when its source string is empty. Both nested adapters are created fresh on every bind.
 * LoadMoreModule lets the library add load-more paging to the outer list.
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
import com.zalvibex.studentapp.entity.erp.SchoolListData;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.widget.tools.GlideImageLoader;

import java.util.Arrays;

/**
 * for:           《驾校列表适配器》
 */
public class SchoolListAdapter extends BaseQuickAdapter<SchoolListData.DataListbean, BaseViewHolder> implements LoadMoreModule {
    public SchoolListAdapter() {
        super(R.layout.item_school_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolListData.DataListbean item) {
        // A distance of zero or less adds nothing, so the row shows only the area name. A positive
        // distance is appended after formatTwoDouble with a "km" suffix.
        helper.setText(R.id.tvSchoolName, item.shortName)
                .setText(R.id.tvDistance, item.areaName + (item.gpsDistance <= 0 ? "" : OtherUtils.formatTwoDouble(item.gpsDistance) + "km"));
        GlideImageLoader.displayImage(getContext(), item.headPhoto, (ImageView) helper.getView(R.id.image));
        RecyclerView recyclerView = helper.getView(R.id.mTagRecycler);
        // The visibility is set in both branches because row holders are reused; otherwise a
        // recycled row could keep the previous school's tags.
        if (TextUtils.isEmpty(item.labels)) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            SchoolTagListAdapter contentGroupsAdapter = new SchoolTagListAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(contentGroupsAdapter);
            // The tag list is a fixed-size list view over the split array, so the tag adapter must
            // not add or remove items from it. For example, "A,B" gives two tags.
            contentGroupsAdapter.setNewInstance(Arrays.asList(item.labels.split(",")));
        }
        RecyclerView classRecyclerView = helper.getView(R.id.mClassRecycler);
        // The class list is hidden only when classJson is empty. When it has text,
        // getClassDataList supplies the items.
        if (TextUtils.isEmpty(item.classJson)) {
            classRecyclerView.setVisibility(View.GONE);
        } else {
            classRecyclerView.setVisibility(View.VISIBLE);
            SchoolClassListAdapter contentGroupsAdapter = new SchoolClassListAdapter();
            classRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            classRecyclerView.setAdapter(contentGroupsAdapter);
            contentGroupsAdapter.setNewInstance(item.getClassDataList());
        }
    }
}
