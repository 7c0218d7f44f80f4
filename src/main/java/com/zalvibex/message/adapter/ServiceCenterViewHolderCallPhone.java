/*
 * Binds the call-phone card in the help-center chat list; its button places a call to a fixed
 * number through Tools.callPhone.
 */
package com.zalvibex.message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.databinding.ItemServiceCenterAdapterCallPhoneBinding;
import com.zalvibex.message.entity.ServiceCenterAdapterBase;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.vm.ServiceCenterVM;

public class ServiceCenterViewHolderCallPhone extends RecyclerView.ViewHolder {
  private ItemServiceCenterAdapterCallPhoneBinding bind;
  private ServiceCenterVM model;

  public ServiceCenterViewHolderCallPhone(ItemServiceCenterAdapterCallPhoneBinding bind, ServiceCenterVM model) {
    super(bind.getRoot());

    this.bind = bind;
    this.model = model;
  }


  public void setData(ServiceCenterAdapterBase.CallPhone data) {
    bind.callPhone.setOnClickListener(v -> {
      // The row's context is cast to Activity, so the list must be inflated with an Activity
      // context or this cast throws ClassCastException.
      Tools.callPhone((Activity) bind.getRoot().getContext(), "000-55550100");
    });
  }


  public static ServiceCenterViewHolderCallPhone create(ViewGroup parent, ServiceCenterVM model) {
    // The view is inflated without attaching it to parent, because RecyclerView attaches the
    // returned holder's view itself.
    return new ServiceCenterViewHolderCallPhone(ItemServiceCenterAdapterCallPhoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), model);
  }
}
