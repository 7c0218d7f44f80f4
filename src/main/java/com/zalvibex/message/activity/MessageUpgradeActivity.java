/*
 * Shows VIP price options in a two-column grid, lets the user pick one, and then starts either a
 * trial or a payment through IM.callBack. The view model loads prices into vipPrice, and the
 * observer preselects the first entry. Item taps move the selected flag. After a successful trial
 * or payment, the stored VIP expiry in PublicData is updated. next() then sends users without a
 * private password to set one, and this screen closes.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvibex.message.IM;
import com.zalvibex.message.databinding.ActivityMessageUpgradeBinding;
import com.zalvibex.message.databinding.ItemVipPriceBinding;
import com.zalvibex.message.entity.VipPriceBean;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.Time;
import com.zalvibex.message.viewholder.VipPriceHolder;
import com.zalvibex.message.vm.MessageUpgradeVM;

public class MessageUpgradeActivity extends BaseActivity {
    private BaseQuickAdapter<VipPriceBean.FeeDTO, VipPriceHolder> adapter;
    private ActivityMessageUpgradeBinding bind;
    /**
     * The highlighted price; tapping another item clears this one's flag before setting the new
     * one's.
     */
    public VipPriceBean.FeeDTO select;
    private MessageUpgradeVM model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityMessageUpgradeBinding.inflate(getLayoutInflater());
        model = new ViewModelProvider(this).get(MessageUpgradeVM.class);
        setContentView(bind.getRoot());
        init();
    }

    void init() {
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());

        bind.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        (adapter = new BaseQuickAdapter<VipPriceBean.FeeDTO, VipPriceHolder>(0) {
            @Override
            protected void convert(@NonNull VipPriceHolder holder, VipPriceBean.FeeDTO it) {
                holder.setData(it);
            }

            @NonNull
            @Override
            protected VipPriceHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new VipPriceHolder(ItemVipPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        })
                .setOnItemClickListener((adapter, view, position) -> {
                    if (select != null) select.select = false;
                    select = (VipPriceBean.FeeDTO) adapter.getItem(position);
                    select.select = true;
                    // The whole list is redrawn so both the old and the new item show their
                    // changed state.
                    this.adapter.notifyDataSetChanged();
                });
        bind.recycler.setAdapter(adapter);
        bind.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // In a two-span grid the odd positions form the right-hand column, so only they
                // get a 10dp left gap; e.g. at density 3.0 that is 30 pixels.
                if (parent.getChildAdapterPosition(view) % 2 != 0)
                    outRect.left = (int) (10 * view.getResources().getDisplayMetrics().density);
            }
        });

        model.vipPrice.observe(this, price -> {
            bind.upgrade.setVisibility(View.VISIBLE);
            // The upgrade button shows either way, but when no fee is required the grid stays
            // empty and select stays null, so the buy button does nothing.
            if (!price.requiredFee) return;
            // Users who never had VIP get an extra trial entry
            if (PublicData.Ins().getVipExpired() == 0) {
                // The extra default entry is appended after the paid options.
                price.fee.add(new VipPriceBean.FeeDTO());
            }
            // Preselects the first entry so the buy button works without a tap.
            select = price.fee.get(0);
            select.select = true;
            adapter.setNewInstance(price.fee);
        });
        model.getVipPrice();

        bind.vip.setOnClickListener(v -> {
            if (select == null) return;
            // A pid of 0 takes the trial path: the callback returns a yyyy-MM-dd date, and that
            // date becomes the new expiry directly rather than being added to any time that
            // remains.
            if (select.pid == 0) {
                IM.callBack.openTry(date -> {
                    if (TextUtils.isEmpty(date)) return;
                    long time = Time.getTime(date, "yyyy-MM-dd");
                    PublicData.Ins().setVipExpired(time);
                    next();
                });
            } else {
                // Only an explicit TRUE result counts as paid; false or null leave the expiry
                // unchanged.
                IM.callBack.payDialog(this, select.pid, select.amount, aBoolean -> {
                    if (aBoolean == Boolean.TRUE) {
                        addVip(select);
                        next();
                    }
                });
            }
        });
    }

    /**
     * Turns the plan's unit and number into milliseconds and extends the expiry. Time still ahead
     * is extended, while a lapsed expiry starts again from now. E.g. a 3-unit monthly plan adds 3
     * × 30 days = 7,776,000,000 ms. A unit that matches none of the three markers leaves time at
     * 0.
     */
    void addVip(VipPriceBean.FeeDTO price) {
        long time = 0;
        // Checked in order, year (365 days), then month (30 days), then day, so the first marker
        // found in the unit wins.
        if (price.unit.contains("年"))
            time = 1000L * 60 * 60 * 24 * 365;
        else if (price.unit.contains("月"))
            time = 1000L * 60 * 60 * 24 * 30;
        else if (price.unit.contains("天"))
            time = 1000L * 60 * 60 * 24;
        time *= price.number;
        long currentTimeMillis = System.currentTimeMillis();
        long vipExpired = PublicData.Ins().getVipExpired();
        if (vipExpired > currentTimeMillis)
            vipExpired += time;
        else
            vipExpired = currentTimeMillis + time;
        PublicData.Ins().setVipExpired(vipExpired);
    }

    void next() {
        // finish runs in both cases; when the password screen is started, it opens before this one
        // closes.
        if (!PublicData.Ins().hasPrivatePasswd()) {
            SetPasswdActivity.start(this, 2);
        }
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageUpgradeActivity.class);
        context.startActivity(intent);
    }
}
