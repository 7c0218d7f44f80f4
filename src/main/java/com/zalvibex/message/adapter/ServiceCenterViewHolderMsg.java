/*
 * Binds one chat bubble in the help-center list: replies show as left-side text and the user's own
 * messages as right-side text, chosen by the entry's left flag.
 */
package com.zalvibex.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.databinding.ItemServiceCenterAdapterMsgBinding;
import com.zalvibex.message.entity.ServiceCenterAdapterBase;
import com.zalvibex.message.vm.ServiceCenterVM;

public class ServiceCenterViewHolderMsg extends RecyclerView.ViewHolder {
  private ItemServiceCenterAdapterMsgBinding bind;
  private ServiceCenterVM model;

  public ServiceCenterViewHolderMsg(ItemServiceCenterAdapterMsgBinding bind, ServiceCenterVM model) {
    super(bind.getRoot());

    this.bind = bind;
    this.model = model;
  }


  public void setData(ServiceCenterAdapterBase.Msg msg) {
    // Every row holds both text views, so each bind hides the unused side; otherwise a recycled
    // row could still show the previous message on that side.
    if (msg.left) {
      bind.leftText.setText(msg.text);
      bind.leftText.setVisibility(View.VISIBLE);

      bind.rightText.setVisibility(View.GONE);
    } else {
      bind.rightText.setText(msg.text);
      bind.rightText.setVisibility(View.VISIBLE);

      bind.leftText.setVisibility(View.GONE);
    }
  }


  public static ServiceCenterViewHolderMsg create(ViewGroup parent, ServiceCenterVM model) {
    return new ServiceCenterViewHolderMsg(ItemServiceCenterAdapterMsgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), model);
  }
}
