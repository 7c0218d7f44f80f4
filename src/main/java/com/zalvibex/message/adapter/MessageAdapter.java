/*
 * Chat message list adapter that encodes the sender's side into the view type. getItemViewType
 * returns the content type, or for custom messages the type parsed from the custom element's
 * description, and negates it when the sender is not the current user. onCreateViewHolder and
 * onBindViewHolder split this back into a left flag and the absolute type to pick and fill the
 * matching holder. setData adds remarks and time separators through MessageApi, then starts a 100
 * ms main-thread loop (countDown) that rebinds messages in Destroy mode and removes destroyed ones
 * from the list, the view model and storage. onDestroy stops audio and cancels pending ticks.
 */
package com.zalvibex.message.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.Constant;
import com.zalvibex.message.databinding.ItemMessageAdapterTimeBinding;
import com.zalvibex.message.databinding.ItemNotifyMessageActivityBinding;
import com.zalvibex.message.databinding.LayoutMessageLeftCardBinding;
import com.zalvibex.message.databinding.LayoutMessageLeftContentBinding;
import com.zalvibex.message.databinding.LayoutMessageLeftFileBinding;
import com.zalvibex.message.databinding.LayoutMessageLeftMomentContentBinding;
import com.zalvibex.message.databinding.LayoutMessageLeftMomentTicketBinding;
import com.zalvibex.message.databinding.LayoutMessageLeftVideoBinding;
import com.zalvibex.message.databinding.LayoutMessageRightCardBinding;
import com.zalvibex.message.databinding.LayoutMessageRightContentBinding;
import com.zalvibex.message.databinding.LayoutMessageRightFileBinding;
import com.zalvibex.message.databinding.LayoutMessageRightMomentContentBinding;
import com.zalvibex.message.databinding.LayoutMessageRightMomentTicketBinding;
import com.zalvibex.message.databinding.LayoutMessageRightVideoBinding;
import com.zalvibex.message.entity.MessageExBean;
import com.zalvibex.message.entity.customMsg.MyNotifyMsg;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.tools.PlayerAudio;
import com.zalvibex.message.tools.RecorderAudio;
import com.zalvibex.message.view.PlayButton;
import com.zalvibex.message.viewholder.message.MessageLeftCardHolder;
import com.zalvibex.message.viewholder.message.MessageLeftContentHolder;
import com.zalvibex.message.viewholder.message.MessageLeftFileHolder;
import com.zalvibex.message.viewholder.message.MessageLeftMomentContentHolder;
import com.zalvibex.message.viewholder.message.MessageLeftMomentTicketHolder;
import com.zalvibex.message.viewholder.message.MessageLeftVideoHolder;
import com.zalvibex.message.viewholder.message.MessageNotifyHolder;
import com.zalvibex.message.viewholder.message.MessageRightCardHolder;
import com.zalvibex.message.viewholder.message.MessageRightContentHolder;
import com.zalvibex.message.viewholder.message.MessageRightFileHolder;
import com.zalvibex.message.viewholder.message.MessageRightMomentContentHolder;
import com.zalvibex.message.viewholder.message.MessageRightMomentTicketHolder;
import com.zalvibex.message.viewholder.message.MessageRightVideoHolder;
import com.zalvibex.message.viewholder.message.MessageTimeHolder;
import com.zalvibex.message.vm.MessageVM;

import io.openim.android.sdk.models.Message;

import java.util.List;
import java.util.Objects;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Message> data;
    /**
     * Obtained from the context, which must be a ViewModelStoreOwner or the cast in the
     * constructor throws ClassCastException.
     */
    private MessageVM model;
    private Handler mHandler;
    /**
     * The `what` code of the countdown tick message sent to mHandler.
     */
    private static final int Handler_CountDown = 22;

    public MessageAdapter(Context context) {
        // Stops any recording playback still running before this list starts.
        RecorderAudio.stopPlaying();
        model = new ViewModelProvider((ViewModelStoreOwner) context).get(MessageVM.class);
        // Bound to the main looper, so countDown, which edits data and notifies the adapter, runs
        // on the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                if (msg.what == Handler_CountDown) {
                    countDown();
                }
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A negative view type marks a message from someone else: a text message from another user
        // arrives as -TextMessage, giving isLeft true and type TextMessage.
        boolean isLeft = viewType < 0;
        int type = Math.abs(viewType);
        RecyclerView.ViewHolder holder;
        switch (type) {
            // Time separators use one layout, whichever side the sign says.
            case Constant.MsgType.TimeMessage://时间分隔
                ItemMessageAdapterTimeBinding bind1 = ItemMessageAdapterTimeBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                holder = new MessageTimeHolder(bind1);
                break;
            case Constant.MsgType.CardMessage://名片
                if (isLeft) {
                    LayoutMessageLeftCardBinding bind3 = LayoutMessageLeftCardBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    holder = new MessageLeftCardHolder(bind3);
                } else {
                    LayoutMessageRightCardBinding bind4 = LayoutMessageRightCardBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    holder = new MessageRightCardHolder(bind4);
                }
                break;
            case Constant.MsgType.ImageMessage://发送图片
            case Constant.MsgType.SoundMessage://语音
            case Constant.MsgType.TextMessage://文本
                if (isLeft) {
                    LayoutMessageLeftContentBinding bind = LayoutMessageLeftContentBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    holder = new MessageLeftContentHolder(bind);
                } else {
                    LayoutMessageRightContentBinding bind2 = LayoutMessageRightContentBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    holder = new MessageRightContentHolder(bind2);
                }
                break;
            case Constant.MsgType.FileMessage://文件
                if (isLeft) {
                    LayoutMessageLeftFileBinding bindFile = LayoutMessageLeftFileBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    holder = new MessageLeftFileHolder(bindFile);
                } else {
                    LayoutMessageRightFileBinding bindFile = LayoutMessageRightFileBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    holder = new MessageRightFileHolder(bindFile);
                }
                break;
            case Constant.MsgType.VideoMessage://视频
                if (isLeft) {
                    holder = new MessageLeftVideoHolder(LayoutMessageLeftVideoBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
                } else {
                    holder = new MessageRightVideoHolder(LayoutMessageRightVideoBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
                }
                break;
            case Constant.CustomMessage.MyNotifyMessage://通知消息
                holder = new MessageNotifyHolder(ItemNotifyMessageActivityBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));

                break;
            case Constant.CustomMessage.MomentContentMessage:
                if (isLeft) {
                    LayoutMessageLeftMomentContentBinding bind = LayoutMessageLeftMomentContentBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    holder = new MessageLeftMomentContentHolder(bind);
                } else {
                    LayoutMessageRightMomentContentBinding bind = LayoutMessageRightMomentContentBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    holder = new MessageRightMomentContentHolder(bind);
                }
                break;
            case Constant.CustomMessage.MomentTicketMessage:
                if (isLeft) {
                    LayoutMessageLeftMomentTicketBinding bind = LayoutMessageLeftMomentTicketBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    holder = new MessageLeftMomentTicketHolder(bind);
                } else {
                    LayoutMessageRightMomentTicketBinding bind = LayoutMessageRightMomentTicketBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    holder = new MessageRightMomentTicketHolder(bind);
                }
                break;
            // Unknown types fall back to the notify layout, so holder creation never fails.
            default:
                holder = new MessageNotifyHolder(ItemNotifyMessageActivityBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));

        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Message data = this.data.get(position);
        // Side and type come from the holder's own view type, the same one it was created with, so
        // each cast matches its constructor branch.
        boolean isLeft = holder.getItemViewType() < 0;
        int type = Math.abs(holder.getItemViewType());
        switch (type) {
            case Constant.MsgType.TimeMessage:
                ((MessageTimeHolder) holder).setData(data);
                break;
            case Constant.MsgType.CardMessage:
                if (isLeft) {
                    ((MessageLeftCardHolder) holder).setData(data);
                } else {
                    ((MessageRightCardHolder) holder).setData(data);
                }
                break;
            case Constant.MsgType.ImageMessage:
            case Constant.MsgType.SoundMessage:
            case Constant.MsgType.TextMessage:
                if (isLeft) {
                    ((MessageLeftContentHolder) holder).setData(data);
                } else {
                    ((MessageRightContentHolder) holder).setData(data);
                }
                break;
            case Constant.MsgType.FileMessage:
                if (isLeft) {
                    ((MessageLeftFileHolder) holder).setData(data);
                } else {
                    ((MessageRightFileHolder) holder).setData(data);
                }
                break;
            case Constant.MsgType.VideoMessage:
                if (isLeft) {
                    ((MessageLeftVideoHolder) holder).setData(data);
                } else {
                    ((MessageRightVideoHolder) holder).setData(data);
                }
                break;
            case Constant.CustomMessage.MyNotifyMessage:
            // A custom message whose description did not parse keeps the CustomMessage type and
            // got a MessageNotifyHolder from the default creation branch; it shows the text parsed
            // from its custom data.
            case Constant.MsgType.CustomMessage:  //自定义消息
                MyNotifyMsg myNotifyMsg = MyNotifyMsg.Ins(data.getCustomElem().getData());
                ((MessageNotifyHolder) holder).setData(myNotifyMsg.text);
                break;
            case Constant.CustomMessage.MomentContentMessage:
                if (isLeft) {
                    ((MessageLeftMomentContentHolder) holder).setData(data);
                } else {
                    ((MessageRightMomentContentHolder) holder).setData(data);
                }
                break;
            case Constant.CustomMessage.MomentTicketMessage:
                if (isLeft) {
                    ((MessageLeftMomentTicketHolder) holder).setData(data);
                } else {
                    ((MessageRightMomentTicketHolder) holder).setData(data);
                }
                break;
            // Only MessageNotifyHolder is created for unknown types, so this cast matches; it is
            // bound with the whole message.
            default:
                ((MessageNotifyHolder) holder).setData(data);
        }
    }

    /**
     * Shows the list returned by addMessageTime, which includes the time separators, after
     * setRemark has run on the input. Each call queues another countdown tick 100 ms later.
     */
    public void setData(List<Message> all) {
        MessageApi.setRemark(all);
        data = MessageApi.addMessageTime(all);
        notifyDataSetChanged();
        mHandler.sendEmptyMessageDelayed(Handler_CountDown, 100);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Message messageInfo = data.get(position);
        int type = messageInfo.getContentType();

        if (messageInfo.getContentType() == Constant.MsgType.CustomMessage) {
            // 自定义消息的实际类型写在 description 中，解析失败时保持 110
            try {
                // Any exception, such as a null custom element or a non-numeric description, is
                // swallowed, and the type falls back to the content type.
                type = Integer.parseInt(messageInfo.getCustomElem().getDescription());
            } catch (Exception e) {
            }
        }
        // Objects.equals compares without a null check, so a null sender ID only counts as the
        // current user when getMyUid is null too.
        return !Objects.equals(messageInfo.getSendID(), PublicData.Ins().getMyUid()) ? -type : type;
    }

    /**
     * One tick of the destroy loop. It visits every message whose extra data is a MessageExBean in
     * Destroy mode, removes the destroyed ones and rebinds the rest. It reschedules itself only
     * while at least one such message was seen, so the loop stops on its own once none remain.
     */
    void countDown() {
        if (data == null) return;
        boolean isNext = false;
        for (int i = 0; i < data.size(); i++) {
            Message next = data.get(i);
            if (next.getEx() != null) {
                // Assumes any non-null extra on a message is a MessageExBean.
                MessageExBean Ex = (MessageExBean) next.getEx();
                if (Ex.mode == MessageExBean.Destroy) {
                    isNext = true;
                    if (Ex.isDestroy) {
                        // The destroyed message leaves the adapter first, with a positional remove
                        // notification, then leaves the view model's msgList and is deleted
                        // through MessageApi.deleteLSMessage with no callback.
                        Message remove = data.get(i);
                        data.remove(i);
                        notifyItemRemoved(i);
                        model.msgList.removeNotFresh(remove);
                        MessageApi.deleteLSMessage(remove, null);
                        // Steps back so the element that slid into index i is checked too:
                        // removing index 3 of 5 moves the old index 4 to 3, which is visited next.
                        i--;
                    } else {
                        notifyItemChanged(i);
                    }
                }
            }
        }
        if (isNext) mHandler.sendEmptyMessageDelayed(Handler_CountDown, 100);
    }

    /**
     * Meant for the owning screen when it goes away. It stops the current PlayButton and audio
     * playback and drops all pending handler messages, which ends the countDown loop.
     */
    public void onDestroy() {
        if (PlayButton.currentButton != null)
            PlayButton.currentButton.stop();
        mHandler.removeCallbacksAndMessages(null);
        PlayerAudio.stopPlaying();
    }
}
