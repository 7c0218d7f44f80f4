/*
 * Asks the host app's IM.callBack for VIP price JSON and publishes the parsed VipPriceBean through
 * vipPrice.
 */
package com.zalvibex.message.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalvibex.message.IM;
import com.zalvibex.message.entity.VipPriceBean;
import com.zalvibex.message.tools.JsonUtils;

public class MessageUpgradeVM extends BaseViewModel {
    public MutableLiveData<VipPriceBean> vipPrice=new MutableLiveData<>();

    public void getVipPrice() {
        IM.callBack.getVipPrice(json -> {
            // Empty JSON or a failed parse returns early, so vipPrice keeps its previous value,
            // which may be unset.
            if (TextUtils.isEmpty(json))return;
            VipPriceBean vipPriceBean= JsonUtils.toObject(json,VipPriceBean.class);
            if (vipPriceBean==null)return;

            vipPrice.setValue(vipPriceBean);
        });
    }
}
