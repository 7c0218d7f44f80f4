/*
 * Full-screen pager of image and video messages, opened from a message, with a bottom menu to
 * save, share, forward or jump to the chat. The message arrives as JSON, and its `ex` is sent
 * separately as a string. The view model seeds `messageList` from it, and the pager asks for
 * earlier or later media as the user nears either end. Insertions are reported back through
 * `listen`, which keeps the adapter and the current page in step. `currentMsg` follows the
 * selected page, and every menu action works on it.
 */
package com.zalvibex.message.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.permissions.XXPermissions;
import com.zalvibex.message.Constant;
import com.zalvibex.message.IM;
import com.zalvibex.message.R;
import com.zalvibex.message.adapter.ImagePreviewAdapter;
import com.zalvibex.message.adapter.ImagePreviewAdapter2;
import com.zalvibex.message.databinding.ActivityImagePreviewBinding;
import com.zalvibex.message.databinding.DialogImagePreviewActivityBinding;
import com.zalvibex.message.databinding.DialogShareOpenimBinding;
import com.zalvibex.message.dialog.BottomDialogFragment;
import com.zalvibex.message.entity.MessageExBean;
import com.zalvibex.message.tools.FileUtils;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.viewholder.VideoHolder;
import com.zalvibex.message.vm.ImagePreviewVM;

import io.openim.android.sdk.models.Message;

/**
 * 图片预览
 */
public class ImagePreviewActivity extends BaseActivity {
    private ActivityImagePreviewBinding bind;
    private ImagePreviewVM model;
    private ImagePreviewAdapter adapter;
    private ImagePreviewAdapter2 adapter2;
    private Message currentMsg;
    private BottomDialogFragment dialogFragment;//操作弹出框
    private BottomDialogFragment shareImageDialogFragment;
    /**
     * Set by the `type` extra of `start`; when false, the jump-to-chat entry is hidden in the
     * menu.
     */
    private boolean type;//true弹出跳转聊天按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ViewModelProvider(this).get(ImagePreviewVM.class);
        bind = ActivityImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        initParams();
        initView();
    }

    void initParams() {
        type = getIntent().getBooleanExtra("type", false);
        // The message JSON and its `ex` are read separately, so `ex` is always set back as a
        // String. `openDialog` relies on that when it casts `getEx()` to String.
        currentMsg = JsonUtils.toObject(getIntent().getStringExtra("msg"), Message.class);
        String exBean = getIntent().getStringExtra("ExBean");
        currentMsg.setEx(exBean);
        model.init(currentMsg);
    }

    void initView() {
        shareImageDialogFragment = BottomDialogFragment.getInstance(DialogShareOpenimBinding.class);
        dialogFragment = BottomDialogFragment.getInstance(DialogImagePreviewActivityBinding.class);
        bind.layoutTitle.leftButton.setOnClickListener(v -> {
            finish();
        });
        bind.layoutTitle.leftButton.setImageResource(R.mipmap.icon_arrow_left_white);
        bind.layoutTitle.rightButton.setImageResource(R.mipmap.icon_title_more_white);
        bind.layoutTitle.rightButton.setOnClickListener(v -> {
            openDialog();
        });

        adapter2 = new ImagePreviewAdapter2(this);
        adapter2.singleClick = v -> finish();
        adapter2.doubleClick = v -> {
            openDialog();
            return false;
        };
        adapter2.setData(model.messageList);
        // `adapter2` and the view model share `messageList`, so view-model insertions only need
        // the `notify` calls in `listen`.
        bind.viewpager.setAdapter(adapter2);

        model.getNotify(this, this::listen);
        bind.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            int state = ViewPager2.SCROLL_STATE_IDLE;

            //滚动时
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                int size = adapter2.getItemCount();
                //前三条时加载更多
                if (position < 3) {
                    model.getPreImage();
                }
                //后两条时加载更多
                if (size - position < 2) {
                    model.getNextImage();
                }

                //拖动到头时提示
                if (state == ViewPager2.SCROLL_STATE_DRAGGING && positionOffset == 0) {
                    //已经是最后一个了
                    if (position + 1 == size) {
                        Tools.toast("已经没有了");
                    } else if (position == 0) {
                        //已经是第一个了
                        Tools.toast("已经没有了");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int st) {
                super.onPageScrollStateChanged(st);
                state = st;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Tracks the visible message so that save, share, forward and jump act on what is
                // on screen.
                currentMsg = model.messageList.get(position);
            }
        });
    }

    boolean listen(Pair<Integer, Object> pair) {
        // The current index is taken before any insertion so that it can be shifted afterwards.
        int position = bind.viewpager.getCurrentItem();
        switch (pair.first) {
            case ImagePreviewVM.add_next_image://在后面拼接数据
                int size1 = (int) pair.second;
                // The list has already grown, so the new rows are the tail. With 10 old rows and 5
                // added, the count is 15 and rows 10–14 are inserted.
                adapter2.notifyItemRangeInserted(adapter2.getItemCount() - size1, size1);
                return true;
            case ImagePreviewVM.add_pre_image://在前面拼接数据
                int size = (int) pair.second;
                adapter2.notifyItemRangeInserted(0, size);
                // Prepending shifts every index by `size`: page 2 with 5 items prepended becomes
                // page 7. Moving without animation keeps the same image on screen.
                bind.viewpager.setCurrentItem(position + size, false);
                return true;
        }
        return false;
    }

    /**
     * 保存图片
     */
    void saveImage() {
        // Without storage permission, this only requests it and returns; a later call saves once
        // the permission is granted.
        if (!XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(
                            null
                    );
            return;
        }
        ImageLoader.getBitmap(this, MessageApi.getImage(currentMsg), bitmap -> {
            // The timestamp in the name keeps repeated saves from reusing one file name.
            FileUtils.saveImage(this, bitmap, "image" + System.currentTimeMillis(), new FileUtils.OnFileListener() {
                @Override
                public void onSaveSuccess() {
                    Tools.toast("保存到相册成功");
                }

                @Override
                public void onSaveFailed(String msg) {
                    Tools.toast("保存到相册失败" + msg);
                }
            });

        });
    }

    /**
     * 分享图片
     */
    void shareImage() {
        ImageLoader.getBitmap(this, MessageApi.getImage(currentMsg), bitmap -> {

            // The dialog callback is assigned after the bitmap loads, so its share handlers
            // capture that bitmap. It is re-assigned on every share.
            shareImageDialogFragment.callBack = dialogFragment -> {
                DialogShareOpenimBinding openimBinding = (DialogShareOpenimBinding) dialogFragment.bind;
                //微信好友
                openimBinding.layerWeixin.setOnClickListener(v -> {
                    if (checkWX(this)) {
                        IM.callBack.shareWX(this, bitmap);
                    } else {
                        Tools.toast("请先安装微信");
                    }
                    dialogFragment.dismiss();
                });
                //微信朋友圈
                openimBinding.layerWeixinCircle.setOnClickListener(v -> {
                    if (checkWX(this)) {
                        IM.callBack.shareWXCIRCLE(this, bitmap);
                    } else {
                        Tools.toast("请先安装微信");
                    }
                    dialogFragment.dismiss();
                });
                //分享取消
                openimBinding.tvCancel.setOnClickListener(v -> {
                    dialogFragment.dismiss();
                });
            };

            shareImageDialogFragment.show(getSupportFragmentManager(), "shareImage");
        });
    }

    /**
     * 跳转至对应的聊天页
     */
    void gotoMsg() {
        MessageActivity.start(this, currentMsg);
    }

    /**
     * Returns false when no `IM.callBack` is set, so the share handlers never call through a null
     * callback.
     */
    static boolean checkWX(Context context) {
        if (IM.callBack == null) return false;
        return IM.callBack.isInstallWX(context);
    }


    /**
     * 打开操作对话框
     */
    void openDialog() {
        // A missing or unparsable `ex` falls back to a default bean. `isSignal` is then true for
        // any `mode` other than `Normal`.
        MessageExBean messageExBean = JsonUtils.toObject((String) currentMsg.getEx(), MessageExBean.class);
        if (messageExBean == null) messageExBean = new MessageExBean();
        boolean isSignal = (messageExBean.mode == MessageExBean.Normal) ? false : true;

        dialogFragment.callBack = dialogFragment -> {
            DialogImagePreviewActivityBinding bind = (DialogImagePreviewActivityBinding) dialogFragment.bind;
            //保存到本地
            bind.saveImage.setOnClickListener(v -> {
                saveImage();
                dialogFragment.dismiss();
            });
            //分享好友
            bind.shareImage.setOnClickListener(v -> {
                shareImage();
                dialogFragment.dismiss();
            });

            //转发
            bind.forwardImage.setOnClickListener(v -> {
                ShareUserActivity.start(this, currentMsg, false);
                dialogFragment.dismiss();
            });

            //跳转至聊天页
            bind.gotoMsg.setOnClickListener(v -> {
                gotoMsg();
                dialogFragment.dismiss();
            });

            //取消
            bind.cancel.setOnClickListener(v -> {
                dialogFragment.dismiss();
            });

            // The visibility rules apply in order. Video hides save and share and relabels
            // forward. A non-`Normal` mode then also hides forward, so such a video leaves only
            // jump and cancel.
            if (!type) bind.gotoMsg.setVisibility(View.GONE);
            //视频只留下转发
            if (currentMsg.getContentType() == Constant.MsgType.VideoMessage) {
                bind.saveImage.setVisibility(View.GONE);
                bind.shareImage.setVisibility(View.GONE);
                bind.forwardImage.setText("转发视频");
            }
            if (isSignal) {
                bind.saveImage.setVisibility(View.GONE);
                bind.shareImage.setVisibility(View.GONE);
                bind.forwardImage.setVisibility(View.GONE);
            }
        };

        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    protected void onDestroy() {
        // Called before `super.onDestroy()` through `VideoHolder`'s static method, tying it to
        // this screen's teardown.
        VideoHolder.destroy();
        super.onDestroy();
    }

    public static void start(Context context, Message message, boolean type) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("msg", JsonUtils.toString(message));
        Object ex = message.getEx();
        // `ex` is sent as a String: it is passed through if it already is one, and JSON-encoded
        // otherwise.
        intent.putExtra("ExBean", ex instanceof String ? (String) ex : JsonUtils.toString(ex));
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
