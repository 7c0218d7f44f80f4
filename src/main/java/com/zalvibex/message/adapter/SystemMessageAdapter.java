/*
 * Renders system notifications. Each Message is decoded into a SystemMsgBean by
 * CustomElemBean.getBean, and its title, avatar, text, optional image and send time fill one card.
 * Opening a link and the VIP action are handed to IM.callBack and are skipped when it is not set.
 */
package com.zalvibex.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.IM;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ItemSystemMessageAdapterBinding;
import com.zalvibex.message.entity.CustomElemBean;
import com.zalvibex.message.entity.SystemMsgBean;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.Time;

import io.openim.android.sdk.models.Message;

import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Message> data;
    private Context mContext;

    public SystemMessageAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSystemMessageAdapterBinding bind = ItemSystemMessageAdapterBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Item(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item item = (Item) holder;
        Message data = this.data.get(position);
        SystemMsgBean bean = CustomElemBean.getBean(data, SystemMsgBean.class);
        item.bind.title.setText(bean.title);
        ImageLoader.load(item.bind.header, bean.head, R.drawable.user_header);
        item.bind.contentText.setText(bean.text);
        // The image view is hidden explicitly when there is no image, so a recycled card never
        // keeps a picture from another message.
        if (bean.image != null && !bean.image.isEmpty()) {
            item.bind.contentImage.setVisibility(View.VISIBLE);
            ImageLoader.load(item.bind.contentImage, bean.image);
        } else item.bind.contentImage.setVisibility(View.GONE);
        // Formats the Message's send time as a date with 24-hour hours and minutes.
        item.bind.time.setText(Time.getDate(data.getSendTime(), "yyyy-MM-dd HH:mm"));
        // Removing the listener when url is empty keeps a recycled card from opening the previous
        // message's link. Otherwise the url goes to the browser hook, with an empty string as the
        // second argument.
        if (TextUtils.isEmpty(bean.url)) item.bind.more.setOnClickListener(null);
        else {
            item.bind.more.setOnClickListener(v -> {
                if (IM.callBack != null) {
                    IM.callBack.openBrowder(mContext, "", bean.url);
                }
            });
        }
        item.bind.getRoot().setOnClickListener(v -> {
            // Comparing from the literal tolerates a null action; only an action equal to "vip"
            // does anything on a card tap.
            if ("vip".equals(bean.action) && IM.callBack != null) {
                IM.callBack.openVip(mContext);
            }

        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<Message> data) {
        // The list is kept as given, not copied, and every row is redrawn.
        this.data = data;
        notifyDataSetChanged();
    }

    class Item extends RecyclerView.ViewHolder {
        public ItemSystemMessageAdapterBinding bind;

        public Item(@NonNull ItemSystemMessageAdapterBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
