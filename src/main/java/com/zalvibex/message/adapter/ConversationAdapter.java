package com.zalvibex.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.activity.MessageActivity;
import com.zalvibex.message.databinding.ItemMessageListFragmentBinding;
import com.zalvibex.message.dialog.ConversationDialog;
import com.zalvibex.message.entity.MessageExBean;
import com.zalvibex.message.entity.customMsg.MyNotifyMsg;
import com.zalvibex.message.fragment.VerifyPasswdFragment;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ConversationApi;
import com.zalvibex.message.tools.GroupApi;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.tools.Time;

import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.CustomElem;
import io.openim.android.sdk.models.Message;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {
    private Context mContext;
    private List<ConversationInfo> data;
    private Gson gson;

    public ConversationAdapter(Context mContext) {
        this.mContext = mContext;
        gson = new Gson();
    }

    @NonNull
    @Override
    public ConversationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMessageListFragmentBinding inflate = ItemMessageListFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationAdapter.ViewHolder holder, int position) {
        ItemMessageListFragmentBinding bind = holder.bind;
        ConversationInfo data = this.data.get(position);
        //设置会话名称，和群组一致
        if (data.getConversationType() == Constant.SessionType.group) {
            bind.title.setText(GroupApi.getName(data.getShowName()));
        } else {
            bind.title.setText(data.getShowName());
        }
        //由于会话的最后一条消息是一个整体的json字符串，这里需要解析成Message对象
        Message message = gson.fromJson(data.getLatestMsg(), Message.class);
        if (message != null && (message.getStatus() == Constant.MsgStatus.Success || message.getStatus() == Constant.MsgStatus.Sending)) {
            //加载消息内容
            String name;
            if (!PublicData.Ins().getMyUid().equals(message.getSendID())
                    && message.getSessionType() != Constant.SessionType.single) {
                name = message.getSenderNickname();
                if (name == null) {
                    name = message.getSendID();
                }
                name += "：";
            } else {
                name = "";
            }
            MessageExBean messageExBean = JsonUtils.toObject((String) message.getEx(), MessageExBean.class);
            if (messageExBean != null && messageExBean.mode != MessageExBean.Normal) {
                bind.context.setText("消息");
            } else {
                switch (message.getContentType()) {
                    case Constant.MsgType.TextMessage:
                        bind.context.setText(name + message.getContent());
                        break;
                    case Constant.MsgType.ImageMessage:
                        bind.context.setText(name + "[图片]");
                        break;
                    case Constant.MsgType.SoundMessage:
                        bind.context.setText(name + "[语音]");
                        break;
                    case Constant.MsgType.VideoMessage:
                        bind.context.setText(name + "[视频]");
                        break;
                    case Constant.MsgType.FileMessage:
                        bind.context.setText(name + "[文件]");
                        break;
                    case Constant.MsgType.CardMessage:
                        bind.context.setText(name + "[名片]");
                        break;
                    case Constant.MsgType.CustomMessage:
                        bind.context.setText(customMsg(message));
                        break;
                    default:
                        MessageApi.MessageNotify(message);
                        bind.context.setText(message.getNotificationElem().getDefaultTips());
                        break;
                }
            }
        } else {
            bind.context.setText("");
        }

        if (data.getConversationType() == Constant.SessionType.single) {
            ImageLoader.load(bind.header, data.getFaceURL(), R.drawable.user_header);
        } else {
            ImageLoader.loadGroupHeader(bind.header, data.getGroupID(), data.getFaceURL());
        }

        bind.time.setText(Time.formatTime(data.getLatestMsgSendTime()));
        if (data.getRecvMsgOpt() == Constant.RecvMsgStatus.Mute) {
            bind.mute.setVisibility(View.VISIBLE);
            bind.newMessage.setVisibility(View.GONE);
        } else {
            bind.mute.setVisibility(View.GONE);
            bind.newMessage.setText(data.getUnreadCount() + "");
            if (data.getUnreadCount() == 0) {
                bind.newMessage.setVisibility(View.GONE);
            } else {
                bind.newMessage.setVisibility(View.VISIBLE);
            }
        }

        if (PublicData.Ins().getPrivateModel()) {
            bind.iconPrivate.setVisibility(View.VISIBLE);
        } else {
            bind.iconPrivate.setVisibility(View.GONE);
        }

        holder.bind.getRoot().setOnClickListener(v -> {
            if (data.getConversationType() == Constant.SessionType.single) {
                MessageActivity.start(mContext, data.getUserID(), data.getConversationType());
                //点进聊天界面后清空相关的未读消息
                ConversationApi.clearConversationUnread(data.getUserID(), data.getConversationType());
            } else {
                MessageActivity.start(mContext, data.getGroupID(), data.getConversationType());
                ConversationApi.clearConversationUnread(data.getGroupID(), data.getConversationType());
            }
            //点击进入聊天界面后取消隐私验证标记
            VerifyPasswdFragment.isVerify = false;
        });

        holder.bind.getRoot().setOnLongClickListener(v -> {
            ConversationDialog dialog = new ConversationDialog(mContext, data);
            dialog.show();
            return true;
        });

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<ConversationInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<ConversationInfo> getData() {
        return data;
    }


    String customMsg(Message message) {
        String value = message.getCustomElem().getData();
        int type = 0;
        try {
            if (message.getCustomElem().getDescription() == null)
                message.setCustomElem(JsonUtils.toObject(message.getContent(), CustomElem.class));
            type = Integer.parseInt(message.getCustomElem().getDescription());
        } catch (Exception e) {
        }
        switch (type) {
            case Constant.CustomMessage.MomentContentMessage:
                return "[圈子]";
            case Constant.CustomMessage.MomentTicketMessage:
                return "[优惠券]";
            default:
                return "";
            case 0:
            case Constant.CustomMessage.MyNotifyMessage:
                return MyNotifyMsg.Ins(value).text;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemMessageListFragmentBinding bind;

        public ViewHolder(ItemMessageListFragmentBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
