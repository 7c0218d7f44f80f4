/*
 * Outer list of the city picker. Each row is a letter group that contains a nested list of cities,
 * and the first row can instead be a hot city grid. A tap in either kind of nested list is
 * forwarded to the OnSelectCityListener given to setOnSelectCity. setShowHotCity decides whether
 * position 0 gets the hot city treatment, so it should be set before the data is shown.
 */
package com.zalvibex.studentapp.adapter;

import android.app.Activity;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.city.CityInfoBean;
import com.zalvibex.studentapp.entity.city.CityInfoFirstPYBean;

/**
 * 二级城市
 */
public class CityFirstPyListAdapter extends BaseQuickAdapter<CityInfoFirstPYBean, BaseViewHolder> {

    private Activity mActivity;
    /**
     * Defaults to true, so unless it is turned off, the first group is drawn as the hot city grid
     * under a fixed heading instead of under its letter.
     */
    private boolean isShowHotCity = true;
    private CityFirstPyListAdapter.OnSelectCityListener onSelectCity;
    private String type = "";

    public CityFirstPyListAdapter(Activity activity) {
        super(R.layout.item_city_py_list);
        mActivity = activity;
    }

    public void setOnSelectCity(OnSelectCityListener onSelectCity) {
        this.onSelectCity = onSelectCity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CityInfoFirstPYBean item) {
        RecyclerView mRecyclerView = holder.getView(R.id.recycler_city_list);
        // Only row 0 with the flag on becomes a three-column hot city grid on a white background.
        // Every other row uses a vertical CityListAdapter under the group's first letter.
        if (holder.getBindingAdapterPosition() == 0 && isShowHotCity) {
            holder.setText(R.id.tv_city_py, "热门城市");
            mRecyclerView.setBackgroundColor(Color.WHITE);

            // Nested adapters and layout managers are built fresh on every bind from the group's
            // city list.
            HotCityAdapter adapter = new HotCityAdapter();
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mRecyclerView.setAdapter(adapter);
            adapter.setNewInstance(item.getCityInfoBeanList());
            adapter.setOnItemClickListener((adapter1, view, i) -> {
                CityInfoBean cityInfoBean = (CityInfoBean) adapter1.getData().get(i);
                // onSelectCity must be set before any tap, because it is called here without a
                // null check.
                onSelectCity.onCity(cityInfoBean);
            });

        } else {
            holder.setText(R.id.tv_city_py, item.getFirstPy());
            CityListAdapter adapter = new CityListAdapter();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
            adapter.setNewInstance(item.getCityInfoBeanList());
            adapter.setOnItemClickListener((adapter1, view, i) -> {
                // Both branches read the city from the nested adapter's own data at the tapped
                // index.
                CityInfoBean cityInfoBean = (CityInfoBean) adapter1.getData().get(i);
                onSelectCity.onCity(cityInfoBean);
            });
        }
    }

    /**
     * 是否显示热门城市
     */
    public void setShowHotCity(boolean showHotCity) {
        isShowHotCity = showHotCity;
    }

    public interface OnSelectCityListener {
        void onCity(CityInfoBean cityInfoBean);
    }

    public void setType(String type) {
        this.type = type;
    }

}
