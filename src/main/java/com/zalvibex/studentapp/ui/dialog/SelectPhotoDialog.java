/*
 * Presents a bottom sheet, through BaseDialog, with camera, gallery, save-image and cancel options
 * in a full-width, content-height layout. Both constructors do the same work: they make the dialog
 * cancelable and run initView, which attaches one shared click handler to all four buttons. A
 * caller creates the dialog, registers an OnSelectedListener, then shows it. Each option other
 * than cancel calls the listener and then dismisses.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.zalvibex.studentapp.R;

/**
 * 选择 打开相机 还是图库
 */
public class SelectPhotoDialog extends BaseDialog {


    /**
     * Null until setSelectedListener is called; nothing else assigns it.
     */
    private OnSelectedListener selectedListener;

    /**
     * One handler serves all four buttons. selectedListener is called without a null check, so
     * setSelectedListener must be called before any option other than cancel is tapped.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The listener runs while the dialog is still showing, and dismiss follows once it
                // returns.
                case R.id.tv_photograph:
                    selectedListener.onCamera();
                    dismiss();
                    break;
                case R.id.tv_gallery:
                    selectedListener.onImagePhoto();
                    dismiss();
                    break;
                case R.id.tvCancel:
                    dismiss();
                    break;
                case R.id.tvSaveImage:
                    selectedListener.saveImage();
                    dismiss();
                    break;
            }
        }
    };

    public SelectPhotoDialog(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_select_photo, R.style.DialogStyle2, Gravity.BOTTOM);
        // Cancelable, so the back key closes the sheet without any listener call.
        setCancelable(true);
        initView(context);
    }

    public SelectPhotoDialog(Context context, boolean isHideSave) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_select_photo, R.style.DialogStyle2, Gravity.BOTTOM);
        setCancelable(true);
        initView(context);
    }

    private void initView(Context context) {
        // These lookups expect the content layout to be in place when initView runs; a missing id
        // would make findViewById return null and the call throw.
        findViewById(R.id.tv_photograph).setOnClickListener(listener);
        findViewById(R.id.tv_gallery).setOnClickListener(listener);
        findViewById(R.id.tvCancel).setOnClickListener(listener);
        findViewById(R.id.tvSaveImage).setOnClickListener(listener);
    }


    public void setSelectedListener(OnSelectedListener selectedListener) {
        this.selectedListener = selectedListener;

    }

    public interface OnSelectedListener {
        //打开相机
        void onCamera();

        //打开图库
        void onImagePhoto();

        //保存图片
        void saveImage();
    }
}
