/*
 * Lists the recharge questions carried by a Describebean that arrives in the launching Intent
 * under the key "data". onCreate sets the layout, binds the views, sets up the title bar and then
 * fills the list in initData.
 */
package com.zalvibex.studentapp.ui.life.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.PhoneRechargeQuestionAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.PhoneRechargeHomeData;

public class PhoneRechargeQuestionActivity extends BaseActivity {

    @BindView(R.id.mRecycler)
    RecyclerView              mRecycler;
    @BindView(R.id.includeNotData)
    LinearLayout              mLlNotData;
    private PhoneRechargeHomeData.Describebean data;
    private PhoneRechargeQuestionAdapter       mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_recharge_question);
        // Binding must come after setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        initAppTitleBar();
        initData();
    }

    public void initData() {
        // The empty-state view is hidden no matter what, so an empty question list shows an empty
        // RecyclerView rather than the empty-state view.
        mLlNotData.setVisibility(View.GONE);
        // Precondition: the caller puts a Describebean under "data". Its question list is handed
        // to the adapter below with no null check.
        data = (PhoneRechargeHomeData.Describebean) getIntent().getSerializableExtra("data");
        mAdapter = new PhoneRechargeQuestionAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);
        // setNewInstance makes the question list itself the adapter's data.
        mAdapter.setNewInstance(data.question);
    }
}
