/*
 * Builds the help-center header: one tab for each question category in the map, and under it the
 * question rows of the selected tab. setData rebuilds the tabs and installs a fresh selection
 * listener. Selecting a tab restyles it and refills the question list. Each question row posts an
 * OnClick_Question event to the shared ServiceCenterVM, while the added feedback row asks
 * IM.callBack to open feedback.
 */
package com.zalvibex.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalvibex.message.IM;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ItemQuestionListBinding;
import com.zalvibex.message.databinding.ItemServiceCenterAdapterHeaderBinding;
import com.zalvibex.message.databinding.TablayoutServiceCenterTabBinding;
import com.zalvibex.message.entity.ServiceCenterQABean;
import com.zalvibex.message.vm.ServiceCenterVM;

import java.util.List;
import java.util.Map;

public class ServiceCenterViewHolderHeader extends RecyclerView.ViewHolder {
  private ItemServiceCenterAdapterHeaderBinding bind;
  private ServiceCenterVM model;

  private Context mContext;
  /**
   * Kept so the tab listener can look up a category by the selected tab's label.
   */
  private Map<String, List<ServiceCenterQABean>> data;
  private TabLayout.OnTabSelectedListener tabListener;


  public ServiceCenterViewHolderHeader(ItemServiceCenterAdapterHeaderBinding bind, ServiceCenterVM model) {
    super(bind.getRoot());

    this.bind = bind;
    this.model = model;
    this.mContext = bind.getRoot().getContext();
  }


  public void setData(Map<String, List<ServiceCenterQABean>> data) {
    this.data = data;
    // A null or empty map leaves the previous tabs and questions on screen.
    if (data == null || data.size() == 0)
      return;

    // The previous listener is detached so that repeated setData calls leave only one listener
    // attached.
    if (tabListener != null)
      bind.tabLayout.removeOnTabSelectedListener(tabListener);
    bind.tabLayout.removeAllTabs();
    for (Map.Entry<String, List<ServiceCenterQABean>> value : this.data.entrySet()) {
      // Keys that contain an asterisk get no tab but stay in the map.
      if (value.getKey().contains("*"))
        continue;

      TabLayout.Tab tab = bind.tabLayout.newTab();
      TablayoutServiceCenterTabBinding tabBind = TablayoutServiceCenterTabBinding.inflate(LayoutInflater.from(mContext));
      tabBind.text.setText(value.getKey());
      tab.setCustomView(tabBind.getRoot());
      bind.tabLayout.addTab(tab);

      // New tabs start in the unselected style; onTabSelected switches the chosen tab to larger,
      // darker text and shows its indicator.
      tabBind.indicator.setVisibility(View.GONE);
      tabBind.text.setTextSize(16);
      tabBind.text.setTextColor(Color.parseColor("#999999"));
    }

    bind.tabLayout.addOnTabSelectedListener(tabListener = new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        TablayoutServiceCenterTabBinding tabBind = TablayoutServiceCenterTabBinding.bind(tab.getCustomView());

        tabBind.text.setTextSize(18);
        tabBind.text.setTextColor(Color.parseColor("#333333"));
        tabBind.indicator.setVisibility(View.VISIBLE);

        // The tab label was set from the map key, so this lookup returns that tab's category list.
        initQuestionList(ServiceCenterViewHolderHeader.this.data.get(tabBind.text.getText().toString()));
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        TablayoutServiceCenterTabBinding tabBind = TablayoutServiceCenterTabBinding.bind(tab.getCustomView());

        tabBind.text.setTextSize(16);
        tabBind.text.setTextColor(Color.parseColor("#999999"));
        tabBind.indicator.setVisibility(View.GONE);
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // TabLayout selects the first added tab automatically, and reselecting a tab calls only the
    // empty onTabReselected. Selecting tab 1 and then tab 0 makes onTabSelected run for tab 0,
    // which builds its list. With a single tab, onTabSelected is called for it directly.
    TabLayout.Tab firstTab = bind.tabLayout.getTabAt(0);
    if (bind.tabLayout.getTabCount() > 1) {
      bind.tabLayout.getTabAt(1).select();
      firstTab.select();
    } else if (firstTab != null) {
      tabListener.onTabSelected(firstTab);
    }
  }


  void initQuestionList(List<ServiceCenterQABean> data) {
    // The feedback row is appended to the map's own list only while the rows are built, and it is
    // taken off again at the end of this method.
    data.add(new ServiceCenterQABean("意见反馈"));

    bind.questionList.removeAllViews();

    for (ServiceCenterQABean value : data) {
      View row = LayoutInflater.from(mContext).inflate(R.layout.item_question_list, bind.questionList, false);
      ItemQuestionListBinding rowBind = ItemQuestionListBinding.bind(row);

      rowBind.text.setText(value.question);

      if ("意见反馈".equals(value.question)) {
        rowBind.text.setTextColor(Color.parseColor("#00B277"));
        rowBind.line.setVisibility(View.GONE);

        row.setOnClickListener(v -> {

          // A tap does nothing when no IM callback is registered.
          if (IM.callBack != null)
            IM.callBack.openFeedback(mContext);

        });
      } else {
        row.setOnClickListener(v -> {

          model.addNotify(ServiceCenterVM.OnClick_Question, value);

        });
      }

      bind.questionList.addView(row);
    }

    // Removes the feedback row added above, so the stored list returns to its original size.
    data.remove(data.size() - 1);
  }


  public static ServiceCenterViewHolderHeader create(ViewGroup parent, ServiceCenterVM model) {
    return new ServiceCenterViewHolderHeader(ItemServiceCenterAdapterHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), model);
  }
}
