/*
 * Shows user search results in a RecyclerView, one card per SearchUserBean with avatar, name,
 * address, a gender icon and a source-app label. The list is replaced as a whole through setData,
 * which redraws every row; with no list set the adapter shows zero rows. Each row's ViewHolder
 * fills its views from the bean and opens the user's profile screen on tap, unless the user is
 * already a friend.
 */
package com.zalvibex.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.activity.UserInfoActivity;
import com.zalvibex.message.databinding.ItemAddFriendAndGroupBinding;
import com.zalvibex.message.entity.SearchUserBean;
import com.zalvibex.message.entity.UserExBean;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.UserApi;

import io.openim.android.sdk.models.UserInfo;

import java.util.List;

public class AddFriendAndGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held as given, not copied; may be null until setData is called, which getItemCount treats as
     * an empty list.
     */
    private List<SearchUserBean> data;

    public AddFriendAndGroupAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAddFriendAndGroupBinding inflate = ItemAddFriendAndGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Item(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates Item holders.
        SearchUserBean searchUserBean = data.get(position);
        Item holder1 = (Item) holder;
        holder1.setData(searchUserBean);
    }

    public void setData(List<SearchUserBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class Item extends RecyclerView.ViewHolder {
        private ItemAddFriendAndGroupBinding bind;

        public Item(@NonNull ItemAddFriendAndGroupBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setData(SearchUserBean searchUserBean) {
            UserInfo userInfo = searchUserBean.userInfo;
            ImageLoader.load(bind.header, userInfo.getFaceURL(), R.drawable.user_header);
            UserExBean userExBean = UserExBean.Ins(userInfo);

            bind.title.setText(UserApi.getName(userInfo));
            bind.address.setText(userExBean.address);
            // A gender of 0 shows the female icon; any other value, including unset ones, shows
            // the male icon.
            if(userInfo.getGender() == 0){
                bind.ivSex.setImageResource(R.mipmap.icon_female);
            }else{
                bind.ivSex.setImageResource(R.mipmap.icon_male);
            }



            // The source-app label is shown by default and hidden below only when the result's
            // AppName matches the app this module is embedded in, so users from the host's own app
            // carry no label.
            bind.fromApp.setText(searchUserBean.AppName +"账号");
            bind.fromApp.setVisibility(View.VISIBLE);
            switch (PublicData.Ins().getEmbedPlatform()){
                case Constant.EmbedPlatform.SKWS: if("肆科卫士".equals(searchUserBean.AppName)){
                    bind.fromApp.setVisibility(View.GONE);
                } break;
                case Constant.EmbedPlatform.SKHB: if("肆科伙伴".equals(searchUserBean.AppName)){
                    bind.fromApp.setVisibility(View.GONE);
                } break;
                case Constant.EmbedPlatform.SKSJ: if("肆科商家".equals(searchUserBean.AppName)){
                    bind.fromApp.setVisibility(View.GONE);
                } break;

            }




            bind.getRoot().setOnClickListener(v -> {

                //判断是否已经是好友
                if (PublicData.Ins().getFriendInfoMap().containsKey(userInfo.getUserID())) {
                    Tools.toast("已经是你的好友了");
                    return;
                }

                UserInfoActivity.start(mContext, userInfo.getUserID(), false);

            });
        }
    }

}
