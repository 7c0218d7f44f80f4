/*
 * Shows an outgoing ticket card from a MomentTicketMsg parsed out of the message: image, title,
 * time, money, category and tips. The money view is hidden when the text is empty or "0";
 * otherwise all but its last character are drawn at double size. A tap opens the ticket by id
 * through IM.callBack, and a long press opens the base holder's dialog.
 */
package com.zalvibex.message.viewholder.message;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.zalvibex.message.IM;
import com.zalvibex.message.databinding.LayoutMessageRightMomentTicketBinding;
import com.zalvibex.message.entity.customMsg.MomentTicketMsg;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ImageLoader;

import io.openim.android.sdk.models.Message;

public class MessageRightMomentTicketHolder extends MessageBaseHolder {
    private LayoutMessageRightMomentTicketBinding bind;

    public MessageRightMomentTicketHolder(LayoutMessageRightMomentTicketBinding bind) {
        super(bind.getRoot());
        this.bind = bind;
    }

    @Override
    public void setData(Message msg) {
        setHeader(msg, false);

        MomentTicketMsg ticketData = MomentTicketMsg.Ins(msg);
        ImageLoader.load(bind.tickerImage, ticketData.image);
        bind.ticketTitle.setText(ticketData.title);
        bind.ticketTime.setText(ticketData.time);
        // In test mode the parsed object's money and category are overwritten with fixed values
        // before anything below reads them.
        if(PublicData.Ins().isTest()){
            ticketData.money="140元";
            ticketData.category="低扣券";
        }
        if(TextUtils.isEmpty(ticketData.money)){
            bind.ticketMoney.setVisibility(View.GONE);
        }else{
            if("0".equals(ticketData.money)){
                bind.ticketMoney.setVisibility(View.GONE);
            }else{
                SpannableString spannableString = new SpannableString(ticketData.money);
                // The span stops one character before the end, so the last character stays at
                // normal size. For "140元", "140" is drawn at 2x and "元" at 1x.
                spannableString.setSpan(new RelativeSizeSpan(2), 0, ticketData.money.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                bind.ticketMoney.setText(spannableString);
            }
        }
        bind.ticketType.setText(ticketData.category);
        bind.ticketTips.setText(ticketData.tips);
        bind.content.setOnLongClickListener(v->{
            showDialog(v, msg,false);
            return true;
        });
        bind.content.setOnClickListener(v->{
            // ticketData.id must parse as a long, or the tap throws NumberFormatException.
            long id = Long.parseLong(ticketData.id);
            IM.callBack.openMomentTicket(mContext,id);
        });
        isRead(bind.isRead, msg);
        countDown(bind.countDown, msg);
    }
}
