package com.zalvibex.studentapp.listener;

/**
 * @description PopupWindow
 *
 */
public interface IPopupWindowListener {

    /**
     * 关闭
     */
    void onClose();


}
