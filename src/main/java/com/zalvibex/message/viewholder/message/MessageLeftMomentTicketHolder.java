/*
 * Binds an incoming moment-ticket (coupon) message from MomentTicketMsg, showing its image, title,
 * time, amount, category and tips. The amount is drawn with a larger numeric part, and a tap
 * passes the ticket's numeric id to IM.callBack.openMomentTicket. Long-press opens the message
 * menu and countDown applies the burn timer.
 */
package com.zalvibex.message.viewholder.message;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvibex.message.IM;
import com.zalvibex.message.databinding.LayoutMessageLeftMomentTicketBinding;
import com.zalvibex.message.entity.customMsg.MomentTicketMsg;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ImageLoader;

import io.openim.android.sdk.models.Message;

public class MessageLeftMomentTicketHolder extends MessageBaseHolder {
    private LayoutMessageLeftMomentTicketBinding bind;

    public MessageLeftMomentTicketHolder(@NonNull LayoutMessageLeftMomentTicketBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }

    public void setData(Message message) {
        setHeader(message, true);
        MomentTicketMsg msg = MomentTicketMsg.Ins(message);
        ImageLoader.load(bind.tickerImage, msg.image);
        bind.ticketTitle.setText(msg.title);
        bind.ticketTime.setText(msg.time);
        // In test mode the parsed money and category are replaced with fixed sample values before
        // display.
        if (PublicData.Ins().isTest()) {
            msg.money = "140元";
            msg.category = "低扣券";
        }
        // Empty or "0" amounts hide the money view.
        if (TextUtils.isEmpty(msg.money))
            bind.ticketMoney.setVisibility(View.GONE);
        else if ("0".equals(msg.money))
            bind.ticketMoney.setVisibility(View.GONE);
        else {
            SpannableString ss = new SpannableString(msg.money);
            // The span doubles the size of every character except the last. For "140元", "140" is
            // drawn at 2x and the final unit character at normal size.
            ss.setSpan(new RelativeSizeSpan(2f), 0, msg.money.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            bind.ticketMoney.setText(ss);
        }
        bind.ticketType.setText(msg.category);
        bind.ticketTips.setText(msg.tips);
        bind.content.setOnLongClickListener(v -> {
            showDialog(v, message, true);
            return true;
        });
        bind.content.setOnClickListener(v -> {
            // msg.id must be a decimal long, or Long.parseLong throws when tapped.
            final long id = Long.parseLong(msg.id);
            IM.callBack.openMomentTicket(mContext, id);
        });
        countDown(bind.countDown, message);
    }
}
