/*
 * Builds and shows a centered, full-width dialog with an optional title, content text, input field
 * and up to two buttons, from either a default layout or a caller-supplied one. Builder collects
 * the settings and mostly uses -1 to mean "not set". create inflates the layout and hands it to
 * the private constructor, which looks up the known views by id. It then applies each setting
 * through the dialog's setters and shows the dialog. The title, content and button-text setters
 * return early when their view is missing from a custom layout, so such layouts may leave those
 * views out.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvibex.studentapp.R;

public class CustomDialog extends Dialog {

    private TextView mTitleTextView, mLeftButton, mRightButton, tvContent;
    private LinearLayout mDialogLayout;
    private EditText mEdtInput;
    private View vLine;

    /**
     * Each setter returns the builder so calls can chain; nothing takes effect until create.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mContent;
        /**
         * Color.WHITE is -1 as an int, the same as the unset marker. So create skips the color
         * call for this default or an explicit white, and the layout's own background stays.
         */
        private int mDialogBackgroundColor = Color.WHITE;
        private int mDialogBackgroundResource = -1;
        /**
         * -1 makes create inflate R.layout.dialog_layout; any other value is inflated as the
         * layout id.
         */
        private int mCustomLayout = -1;
        private int mContentSize = -1;
        private String mLeftText;
        private String mRightText;
        private DialogListener mLeftListener;
        private DialogListener mRightListener;
        private DialogCusViewCallback mDialogCusViewCallback;
        private SpannableStringBuilder mSpannableContent;
        private int mTitleTextColor = -1;
        private int mLeftTextColor = -1;
        private int mRightTextColor = -1;
        private int mLeftBackgroundResource = -1;
        private int mRightBackgroundResource = -1;
        private boolean isEditInput;
        private String mHint = "";
        public Object tag;

        private boolean isCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setDialogBackgroundColor(int dialogBackgroundColor) {
            this.mDialogBackgroundColor = dialogBackgroundColor;
            return this;
        }

        public Builder setDialogBackgroundResource(int mDialogBackgroundResource) {
            this.mDialogBackgroundResource = mDialogBackgroundResource;
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setTitleTextColor(int textColor) {
            this.mTitleTextColor = textColor;
            return this;
        }

        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        public Builder setContent(SpannableStringBuilder content) {
            this.mSpannableContent = content;
            return this;
        }

        public Builder setCustomLayout(int customLayout, DialogCusViewCallback viewCallback) {
            this.mCustomLayout = customLayout;
            mDialogCusViewCallback = viewCallback;
            return this;
        }

        /**
         * @param leftText 可以传空:对应布局的左侧button隐藏,同时布局分割线也隐藏
         * @param listener :监听可以传空:对应的是点击左侧按钮,dialog消失
         */
        public Builder setLeftText(String leftText, DialogListener listener) {
            this.mLeftText = leftText;
            this.mLeftListener = listener;
            return this;
        }

        /**
         * @param rightText 可以传空:对应布局的右侧button隐藏,同时布局分割线也隐藏
         * @param listener  :监听可以传空:对应的是点击右侧按钮,dialog消失
         */
        public Builder setRightText(String rightText, DialogListener listener) {
            this.mRightText = rightText;
            this.mRightListener = listener;
            return this;
        }

        public Builder setLeftTextColor(int textColor) {
            this.mLeftTextColor = textColor;
            return this;
        }

        public Builder setRightTextColor(int textColor) {
            this.mRightTextColor = textColor;
            return this;
        }

        public Builder setLeftBackgroundResource(int srcResource) {
            this.mLeftBackgroundResource = srcResource;
            return this;
        }

        public Builder setRightBackgroundResource(int srcResource) {
            this.mRightBackgroundResource = srcResource;
            return this;
        }

        public Builder isEdtInput(boolean isEdtInput, String hint) {
            this.isEditInput = isEdtInput;
            this.mHint = hint;
            return this;
        }

        public Builder isCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setContentSize(int mContentSize) {
            this.mContentSize = mContentSize;
            return this;
        }

        /**
         * Also calls show, so the caller gets a dialog that is already on screen.
         */
        public CustomDialog create() {
            View inflate;
            if (mCustomLayout == -1) {
                inflate = View.inflate(mContext, R.layout.dialog_layout, null);
            } else {
                inflate = View.inflate(mContext, mCustomLayout, null);
            }

            CustomDialog customDialog = new CustomDialog(mContext, inflate);
            customDialog.setTitle(mTitle);
            // The string content is applied first; a non-null spannable content set later replaces
            // it.
            customDialog.setContent(mContent);
            customDialog.setContentSize(mContentSize);
            customDialog.setRightText(mRightText);
            // An empty text on either side also hides vLine, so a dialog with one button has no
            // divider.
            customDialog.setLeftText(mLeftText);
            if (customDialog.mLeftButton != null) {
                // With a listener, a click does not dismiss; the listener gets the dialog and root
                // view and must dismiss it itself. Without one, the click only dismisses.
                customDialog.mLeftButton.setOnClickListener(v -> {
                    if (mLeftListener != null) {
                        mLeftListener.onClick(customDialog, inflate);
                    } else {
                        customDialog.dismiss();
                    }
                });
            }
            if (customDialog.mRightButton != null) {
                customDialog.mRightButton.setOnClickListener(v -> {
                    if (mRightListener != null) {
                        mRightListener.onClick(customDialog, inflate);
                    } else {
                        customDialog.dismiss();
                    }
                });
            }
            if (mDialogBackgroundColor != -1) {
                customDialog.setDialogLayoutBackgroundColor(mDialogBackgroundColor);
            }
            if (mDialogBackgroundResource != -1) {
                customDialog.setDialogLayoutBackgroundResource(mDialogBackgroundResource);
            }
            if (mSpannableContent != null) {
                customDialog.setContent(mSpannableContent);
            }
            if (mTitleTextColor != -1) {
                customDialog.setTitleTextColor(mTitleTextColor);
            }
            if (mLeftTextColor != -1) {
                customDialog.setLeftTextColor(mLeftTextColor);
            }
            if (mRightTextColor != -1) {
                customDialog.setRightTextColor(mRightTextColor);
            }
            if (mLeftBackgroundResource != -1) {
                customDialog.setLeftBackgroundResource(mLeftBackgroundResource);
            }
            if (mRightBackgroundResource != -1) {
                customDialog.setRightBackgroundResource(mRightBackgroundResource);
            }
            // Runs after every other setting, so the callback can override anything the builder
            // applied.
            if (mDialogCusViewCallback != null) {
                mDialogCusViewCallback.onView(inflate);
            }

            // Runs for every dialog, so the layout in use needs an edtInput view.
            customDialog.setEditText(isEditInput, mHint);
            customDialog.setCancelable(isCancelable);
            customDialog.show();
            return customDialog;
        }

        private int dpToPx(Context context, int dps) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    dps, context.getResources().getDisplayMetrics());
        }
    }

    /**
     * 對弹窗中的控件进行自定义设置,比如使用glide加载图片修改对应控件
     */
    public interface DialogCusViewCallback {
        void onView(View view);
    }

    /**
     * 弹窗中点击左右按钮时的事件监听回调
     */
    public interface DialogListener {
        void onClick(Dialog dialog, View root);
    }

    /**
     * Only Builder.create calls this. findViewById returns null for ids absent from the layout,
     * and the text setters' null checks rely on that.
     */
    private CustomDialog(Context context, View inflate) {
        super(context, R.style.CustomDialogTheme);
        setContentView(inflate);
        try {
            mTitleTextView = findViewById(R.id.tvTitle);
            tvContent = findViewById(R.id.tvContent);
            mLeftButton = findViewById(R.id.btnLeft);
            mRightButton = findViewById(R.id.btnRight);
            mDialogLayout = findViewById(R.id.llDialog);
            mEdtInput = findViewById(R.id.edtInput);
            vLine = findViewById(R.id.vLine);

            // Set after setContentView so the window spans the width, fits its content height and
            // is centered.
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置背景资源
     */
    public void setDialogLayoutBackgroundResource(int mDialogBackgroundResource) {
        mDialogLayout.setBackgroundResource(mDialogBackgroundResource);
    }

    /**
     * 配置输入框
     */

    public void setEditText(boolean isShow, String hint) {
        // The hint is set even when the field is hidden.
        mEdtInput.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mEdtInput.setHint(hint);
    }

    /**
     * 设置背景色
     */
    public void setDialogLayoutBackgroundColor(int dialogBackgroundColor) {
        mDialogLayout.setBackgroundColor(dialogBackgroundColor);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        //可以让dialog主题话实现动态布局控件
        if (mTitleTextView == null)
            return;
        // A null or empty title hides the view, and the non-empty branch does not make it visible
        // again, so a title hidden earlier stays hidden.
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setText(title);
        } else {
            mTitleTextView.setVisibility(View.GONE);
        }

    }

    /**
     * 设置左边按钮
     */
    public void setLeftText(String leftText) {
        //可以让dialog主题话实现动态布局控件
        if (mLeftButton == null)
            return;
        // Empty text hides the button and the divider. Non-empty text shows the button but leaves
        // vLine as it is, so a divider hidden by the other button stays hidden.
        if (!TextUtils.isEmpty(leftText)) {
            mLeftButton.setText(leftText);
            mLeftButton.setVisibility(View.VISIBLE);
        } else {
            mLeftButton.setVisibility(View.GONE);
            if (vLine != null) {
                vLine.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置右边按钮
     */
    public void setRightText(String rightText) {
        //可以让dialog主题话实现动态布局控件

        if (mRightButton == null)
            return;
        if (!TextUtils.isEmpty(rightText)) {
            mRightButton.setText(rightText);
            mRightButton.setVisibility(View.VISIBLE);
        } else {
            mRightButton.setVisibility(View.GONE);
            if (vLine != null) {
                vLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置内容简单文本数据
     */
    public void setContent(String content) {
        //可以让dialog主题话实现动态布局控件
        if (tvContent == null)
            return;
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * 设置字体大小
     */
    public void setContentSize(int size) {
        //可以让dialog主题话实现动态布局控件
        if (tvContent == null)
            return;
        if (size != -1) {
            // TextView.setTextSize(float) takes scaled pixels, so a size of 16 means 16sp.
            tvContent.setTextSize(size);
        }
    }

    /**
     * 设置内容格式化文本数据
     */
    public void setContent(SpannableStringBuilder content) {
        //可以让dialog主题话实现动态布局控件
        if (tvContent == null)
            return;
        // An empty builder counts as empty, so it hides the content view just like an empty
        // string.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题文本颜色
     */
    public void setTitleTextColor(int textColor) {
        // The color and background setters have no null check, so they need the matching view in
        // the layout.
        mTitleTextView.setTextColor(textColor);
    }

    /**
     * 设置左按钮文本颜色
     */
    public void setLeftTextColor(int textColor) {
        mLeftButton.setTextColor(textColor);
    }

    /**
     * 设置右按钮文本颜色
     */
    public void setRightTextColor(int textColor) {
        mRightButton.setTextColor(textColor);
    }


    /**
     * 设置左按钮背景色
     */
    public void setLeftBackgroundResource(int srcResource) {
        mLeftButton.setBackgroundResource(srcResource);
    }

    /**
     * 设置右按钮背景色
     */
    public void setRightBackgroundResource(int srcResource) {
        mRightButton.setBackgroundResource(srcResource);
    }

    @Override
    public void show() {
        //show之前可以让dialog主题化实现动态布局控件
        super.show();
    }
}
