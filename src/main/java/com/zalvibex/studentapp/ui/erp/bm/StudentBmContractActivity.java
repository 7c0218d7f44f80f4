/*
 * Collects a handwritten signature one character at a time and submits it for a contract. The name
 * from the "data" extra is split into characters. Each Confirm turns the pad's strokes into a
 * bitmap, appends it as an image to etView, and moves currIndex to the next character. After the
 * last character, Confirm switches to submit mode. Submitting asks for storage permission,
 * snapshots svContainer on a worker thread, then scales, trims and Base64-encodes it, and posts it
 * with the contract code. On success the screen finishes and broadcasts "refresh_contract_list".
 * Cancel clears currIndex, isWrite's partner flags, the image text and the pad.
 */
package com.zalvibex.studentapp.ui.erp.bm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.binding.BaseBindingActivity;
import com.zalvibex.studentapp.databinding.ActivityContractSignBinding;
import com.zalvibex.studentapp.entity.erp.StudentBmContractData;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.signpaint.BitmapDeleteNoUseSpaceUtil;
import com.zalvibex.studentapp.ui.widget.signpaint.DisplayUtil;
import com.zalvibex.studentapp.ui.widget.signpaint.GridDrawable;
import com.zalvibex.studentapp.ui.widget.signpaint.GridPaintView;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.utils.Base64Utils;
import com.zalvibex.tools.utils.BitmapUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StudentBmContractActivity extends BaseBindingActivity<ActivityContractSignBinding> {

    /**
     * Read from the "data" extra in initUi; its name and contractCode are used later, so the extra
     * must be present with a non-null name.
     */
    private StudentBmContractData mData;
    /**
     * Becomes true once every character has been accepted; while it is true, Confirm calls save()
     * instead of capturing another character.
     */
    private boolean isFinish = false;
    /**
     * Set by the pad's completion callback and cleared when a stroke starts and after each
     * accepted character, so Confirm only accepts a finished, fresh drawing.
     */
    private boolean isWrite = false;

    private char[] nameArr;
    private String name;
    /**
     * Index of the character the user is being asked to write; it runs from 0 up to
     * nameArr.length, where it stops.
     */
    private int currIndex = 0;


    @Override
    protected int initContentView() {
        return R.layout.activity_contract_sign;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUi() {
        initAppTitleBar();
        mData = (StudentBmContractData) getIntent().getSerializableExtra("data");
        name = mData.name;

        nameArr = name.toCharArray();
        // Square grid cells, both sides taken from sign_grid_size, drawn over white behind the
        // drawing pad.
        GridDrawable paperDrawable = new GridDrawable(getResources().getDimensionPixelSize(R.dimen.sign_grid_size), getResources().getDimensionPixelSize(R.dimen.sign_grid_size), Color.WHITE);
        mBinding.gridPaint.setBackground(paperDrawable);
        // Restores characters already accepted when cacheEditable holds them; it starts null and
        // is cleared again by Cancel.
        if (mBinding.etView != null && cacheEditable != null) {
            mBinding.etView.setText(cacheEditable);
            mBinding.etView.setSelection(cacheEditable.length());
            mBinding.etView.requestFocus();
        }
        GetSystemInfoUtils.disableShowInput(getApplicationContext(), mBinding.etView);

        // A stroke that has started but not completed leaves isWrite false, so pressing Confirm
        // mid-stroke shows the please-sign toast instead of capturing.
        mBinding.gridPaint.setGetTimeListener(new GridPaintView.WriteListener() {
            @Override
            public void onWriteStart() {
                isWrite = false;
            }

            @Override
            public void onWriteCompleted(long time) {
                isWrite = true;
            }
        });

        mBinding.tvName.setText(String.valueOf(nameArr[currIndex]));
    }

    @OnClick({R.id.btnConfirm, R.id.btnCancel})
    public void onClick(View view) {
        // Manual debounce: the first click clears mEnableClick and a handler re-enables it after
        // 800 ms, so a second click within that window is dropped.
        if (!mEnableClick) return;
        mEnableClick = false;
        mClickListenerHandler.postDelayed(() -> mEnableClick = true, 800);
        switch (view.getId()) {
            case R.id.btnConfirm:
                if (isFinish) {
                    save();
                } else {
                    if (isWrite) {
                        // The pad bitmap is built with 40 dp converted to pixels as its second
                        // argument, and the Editable returned after appending it is cached for
                        // restoring in initUi.
                        cacheEditable = mBinding.etView.addBitmapToText(mBinding.gridPaint.buildBitmap(true, DisplayUtil.dip2px(mContext, 40)));
                        // Pre-increment: for a three-character name the third confirm makes
                        // currIndex 3. tvName is then not read past the end, and the next Confirm
                        // submits.
                        if (++currIndex >= nameArr.length) {
                            mBinding.btnConfirm.setText("完成并提交");
                            isFinish = true;
                        } else {
                            mBinding.tvName.setText(String.valueOf(nameArr[currIndex]));
                            mBinding.gridPaint.reset();
                        }
                        // The 40 ms delay runs the scroll after the text change has been posted;
                        // scrolling to the container width keeps the newest appended character in
                        // view.
                        new Handler().postDelayed(() -> {
                            mBinding.svContainer.smoothScrollTo(mBinding.svContainer.getWidth(), 0);
                        }, 40);
                        isWrite = false;
                    }else {
                        ToastUtils.show(mContext,"请签字！");
                    }
                }
                break;
            case R.id.btnCancel:
                // Returns to the first character and clears the appended images, the cache, the
                // pad and submit mode, so signing restarts from scratch.
                currIndex = 0;
                mBinding.tvName.setText(String.valueOf(nameArr[currIndex]));
                mBinding.btnConfirm.setText("下一个字");
                mBinding.etView.setText("");
                mBinding.etView.setSelection(0);
                cacheEditable = null;
                mBinding.gridPaint.reset();
                isFinish = false;
                break;
        }
    }

    private Editable cacheEditable;

    /**
     * Snapshots the whole signature strip. It sums the children's widths and heights for the
     * canvas size, fills it with bgColor and draws svContainer onto it. The result is then scaled
     * to 60% and trimmed of unused white space. For example, a 1000×200 child gives a 600×120
     * bitmap before trimming.
     */
    private Bitmap getWriteBitmap(int bgColor) {
        Bitmap bitmap;
        int count = mBinding.svContainer.getChildCount();
        int totalHeight = 0;
        int totalWidth = 0;
        for (int i = 0; i < count; i++) {
            totalHeight += mBinding.svContainer.getChildAt(i).getHeight();
            totalWidth += mBinding.svContainer.getChildAt(i).getWidth();
        }
        try {
            bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError error) {
            bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_4444);
        }
        Canvas canvas = new Canvas(bitmap);
        // The background is filled before drawing so that transparent areas come out as bgColor.
        canvas.drawColor(bgColor);
        mBinding.svContainer.draw(canvas);
        return BitmapDeleteNoUseSpaceUtil.deleteNoUseWhiteSpace(scaleBitmap(bitmap, 0.6f));
    }

    private void save() {
            // An empty etView means no character was ever accepted, so nothing is submitted.
            if (mBinding.etView.getText() == null || mBinding.etView.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "没有写入任何文字", Toast.LENGTH_SHORT).show();
            } else {
                PerMissionUtils.openStoragePermission(mContext, "示例助手正在申请“存储”权限，用于图片下载保存到本地相册。", new PerMissionUtils.OnPermissionListener() {
                    @Override
                    public void open() {
                        // Focus and the cursor are removed before the snapshot so the text cursor
                        // is not drawn into the signature image.
                        mBinding.etView.clearFocus();
                        mBinding.etView.setCursorVisible(false);
                        new Thread(() -> {
                            Bitmap bitmap = getWriteBitmap(Color.WHITE);
                            if (bitmap == null) {
                                ToastUtils.show(mContext, "保存失败");
                                return;
                            }
                            String base64 = Base64Utils.encode(BitmapUtils.Bitmap2Bytes(bitmap));
                            // The network call and its dialog go back to the UI thread once the
                            // bitmap work is done off it.
                            runOnUiThread(() -> {
                                showWaitingDialog(mContext, "提交中", false);
                                onSignContract(base64);
                            });
                        }).start();
                    }

                    @Override
                    public void unOpen(String msg) {
                        ToastUtils.show(mContext, msg);
                    }
                });
            }
    }

    /**
     * Sends the contract code and the Base64 signature image; the response is parsed as a list
     * wrapped in BaseApiEntity, as getType declares.
     */
    private void onSignContract(CharSequence base64) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("ContractCode", mData.contractCode);
        bodyMap.put("SignNameImg", base64);
        Api.getInstance().onRequestSignContract(bodyMap, new RequestCallback<List<StudentBmContractData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String successTips, List<StudentBmContractData> data) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, successTips);
                finish();

                // StudentBmDetailsActivity listens for this string and finishes itself, so
                // submitting a signature also closes that details screen.
                EventBus.getDefault().post("refresh_contract_list");
            }

            @Override
            public void onFailed(String failTips) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, failTips);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<StudentBmContractData>>>() {
                }.getType();
            }
        });
    }

    /**
     * Scales both axes by the same factor with filtering off; for example, 500×300 at 0.6 gives
     * 300×180. A null input returns null.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float scaling) {
        if (null == bitmap) {
            return null;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.preScale(scaling, scaling);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        // Bitmap.createBitmap may hand back the source itself, and that object must not be
        // recycled; otherwise the source is recycled to free its memory at once.
        if (newBitmap.equals(bitmap)) {
            return newBitmap;
        }
        bitmap.recycle();
        return newBitmap;
    }

}
