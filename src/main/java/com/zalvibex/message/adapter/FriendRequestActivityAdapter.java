/*
 * Lists friend applications in one row layout whose content depends on the request's direction.
 * When the signed-in user sent the request, the row shows the recipient and a read-only status.
 * When the request was received, the row shows the sender and, while still pending, an accept
 * button that calls acceptRequest on the view model passed in. The user's own ID is read from
 * PublicData once, when the adapter is created.
 */
package com.zalvibex.message.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ItemFriendRequestActivityBinding;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.vm.FriendRequestActivityVM;

import io.openim.android.sdk.models.FriendApplicationInfo;

import java.util.List;

/**
 * 好友请求界面的适配器
 */
public class FriendRequestActivityAdapter extends
        RecyclerView.Adapter<FriendRequestActivityAdapter.ViewHolder> {

    /**
     * Held by reference from setData; null counts as empty.
     */
    private List<FriendApplicationInfo> data;
    private FriendRequestActivityVM model;
    /**
     * Set once at construction, so later changes in PublicData are not seen by this adapter.
     */
    private String myUid = PublicData.Ins().getMyUid();

    public FriendRequestActivityAdapter(
            FriendRequestActivityVM model) {
        this.model = model;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                ItemFriendRequestActivityBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
    }

    @Override
    public void onBindViewHolder(
            @NonNull ViewHolder holder, int position) {
        holder.setData(data.get(position));
    }

    public void setData(List<FriendApplicationInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFriendRequestActivityBinding bind;

        public ViewHolder(ItemFriendRequestActivityBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData(FriendApplicationInfo data) {
            // Direction test: a sender ID equal to the user's own ID means this is an outgoing
            // request.
            if (data.getFromUserID().equals(myUid)) {
                // 自己发出的申请，展示对方的信息
                ImageLoader.load(bind.header,
                        data.getToFaceURL(),
                        R.drawable.user_header);
                bind.title.setText(data.getToNickname());
                bind.content.setText(data.getReqMsg());
                // Gender 0 shows the female icon; every other value shows the male icon.
                if(data.getToGender()==0){
                    bind.ivSex.setImageResource(R.mipmap.icon_female);
                }else {
                    bind.ivSex.setImageResource(R.mipmap.icon_male);
                }
                // 等待验证/已同意
                bind.status.setBackground(null);
                // Outgoing rows are never actionable, so any background and listener left by a
                // recycled incoming row are removed.
                bind.status.setOnClickListener(null);
                bind.status.setTextColor(Color.parseColor("#CCCCCC"));
                // handleResult 0 is pending and 1 is accepted. Any other value is shown as
                // rejected.
                if(data.getHandleResult() == Constant.FriendRequestStatus.Normal){
                    bind.status.setText("等待验证");
                }else if (data.getHandleResult() == Constant.FriendRequestStatus.Accept){
                    bind.status.setText("已同意");
                }else {
                    bind.status.setText("已拒绝");
                }
            } else {
            ImageLoader.load(bind.header,
                        data.getFromFaceURL(),
                        R.drawable.user_header);
                bind.title.setText(data.getFromNickname());
                bind.content.setText(data.getReqMsg());
                if(data.getFromGender()==0){
                    bind.ivSex.setImageResource(R.mipmap.icon_female);
                }else {
                    bind.ivSex.setImageResource(R.mipmap.icon_male);
                }
                // Only a pending incoming request gets the green accept button.
                if (data.getHandleResult() == Constant.FriendRequestStatus.Normal){
                    bind.status.setBackgroundResource(R.drawable.bg_rectangle_2900b277_ra_6);
                    bind.status.setText("同意");
                    bind.status.setTextColor(Color.parseColor("#00B277"));
                    // Passes the sender ID of this row's request to the view model.
                    bind.status.setOnClickListener(
                            v -> model.acceptRequest(data.getFromUserID()));
                } else {
                    // For a handled request, clear the button styling and listener a recycled
                    // pending row may have left.
                    bind.status.setBackground(null);
                    bind.status.setOnClickListener(null);
                    bind.status.setTextColor(Color.parseColor("#CCCCCC"));
                    // Accept shows 已同意, and any other handled value shows 已拒绝, matching the
                    // outgoing branch.
                    bind.status.setText(data.getHandleResult() == Constant.FriendRequestStatus.Accept ? "已同意" : "已拒绝");
                }
            }
        }
    }
}
