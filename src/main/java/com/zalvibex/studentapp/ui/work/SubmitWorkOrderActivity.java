/*
 * Collects a feedback work order made of a type code, a description and uploaded image URLs, and
 * hands it to SubmitWorkOrderPresenter. mPhotoList is the shared state: its last entry is a
 * placeholder that the grid shows as the add tile, and uploaded URLs are inserted before it.
 * Adding a photo goes through SelectPhotoDialog, a permission request and PictureUtils, then
 * upLoadImage. Its result comes back through onUpImageFile or onUpImageFileFail. Submitting checks
 * the type and text, joins the URLs with commas and waits for onResponseSubmitWorkOrder, which
 * broadcasts a refresh event and closes the screen.
 */
package com.zalvibex.studentapp.ui.work;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.GlideUpImagePhotoAdapter;
import com.zalvibex.studentapp.adapter.SrgTaskEntityAdapter;
import com.zalvibex.studentapp.base.ImageViewerActivity;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivitySubmitWorkorderBinding;
import com.zalvibex.studentapp.mvp.presenter.SubmitWorkOrderPresenter;
import com.zalvibex.studentapp.mvp.view.SubmitWorkOrderView;
import com.zalvibex.studentapp.ui.dialog.SelectPhotoDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.GridSpacingItemDecoration;
import com.zalvibex.studentapp.ui.widget.signpaint.DisplayUtil;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.picture.PictureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交反馈界面
 */
public class SubmitWorkOrderActivity extends BaseMvpActivity<SubmitWorkOrderPresenter, ActivitySubmitWorkorderBinding> implements GlideUpImagePhotoAdapter.OnClickPhotoListener, SubmitWorkOrderView {

    private final static String TAG = SubmitWorkOrderActivity.class.getSimpleName();

    private com.zalvibex.studentapp.adapter.GlideUpImagePhotoAdapter mPhotoAdapter;
    private GridLayoutManager mGridLayoutManager;
    private List<String> mPhotoList;
    private SelectPhotoDialog mSelectPhotoDialog;

    /**
     * Request code passed to ImageViewerActivity.start when the uploaded images are previewed.
     */
    private static final int REQUEST_VIEWER = 10056;

    /**
     * Starts empty so the submit check rejects the form until a type is picked from the grid or
     * the dialog; it then holds one of the codes from srgTaskList.
     */
    private String mTaskType ="";//工单类型
    private String mTaskDesc ="";//问题描述
    /**
     * Built by getTaskImgStr at submit time; it is an empty string when nothing was uploaded.
     */
    private String mTaskImgs;//工单图片

    /**
     * 工单提交的类型
     */
    private SrgTaskEntityAdapter taskEntityAdapter;

    private GridLayoutManager taskGridLayoutManager;

    /**
     * Pairs the type code, which is what gets submitted, with the label shown on its grid button.
     */
    public static class SrgTaskEntity {
        public String type;
        public String title;

        public SrgTaskEntity(String type, String title) {
            this.type = type;
            this.title = title;
        }
    }

    /**
     * Fixed-size list of the five selectable types; the grid click handler indexes it by position,
     * so its order must match what the adapter receives.
     */
    List<SrgTaskEntity> srgTaskList = Arrays.asList(
            new SrgTaskEntity("AppBug", "应用问题"),
            new SrgTaskEntity("DeviceBug", "设备问题"),
            new SrgTaskEntity("Demand", "功能需求"),
            new SrgTaskEntity("Suggest", "建议意见"),
            new SrgTaskEntity("Other", "其他事项"));

    @Override
    protected void initUi() {
        // Three columns hold the uploaded photos plus the trailing add tile.
        mGridLayoutManager = new GridLayoutManager(mContext, 3);
        mBinding.queryPhotoRecyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.queryPhotoRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dip2px(this, 20), false, false));

        mPhotoAdapter = new GlideUpImagePhotoAdapter(this, 6);
        // Tapping a photo previews every uploaded image except the trailing placeholder; with only
        // the placeholder present there is nothing to show.
        mPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (mPhotoList.size()==1) {
                return;
            }

            // Works on a copy so that dropping the placeholder leaves mPhotoList unchanged; for
            // example [u1, u2, placeholder] becomes [u1, u2], and a tap at position 1 opens u2.
            ArrayList<String> images = new ArrayList<>(mPhotoList);

            images.remove(images.size() - 1);

            //打开大图
            ImageViewerActivity.start(mContext, images, position,
                    true, REQUEST_VIEWER);
        });
        mBinding.queryPhotoRecyclerView.setAdapter(mPhotoAdapter);

        initializeEditText(mBinding.edtQuestionDesc);

        // Looks up the code by position in srgTaskList, the same list handed to the adapter by
        // addData below, and asks the adapter to mark that position as selected.
        taskEntityAdapter = new SrgTaskEntityAdapter(new SrgTaskEntityAdapter.OnItemTaskBtnClickListener() {
            @Override
            public void onItemClickListener(SrgTaskEntity item, int position) {
                SrgTaskEntity task= srgTaskList.get(position);
                mTaskType=task.type;
                taskEntityAdapter.setSelected(position);
            }
        });
        taskGridLayoutManager = new GridLayoutManager(mContext, 4);
        mBinding.srgTasRecyclerView.setLayoutManager(taskGridLayoutManager);
        mBinding.srgTasRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtil.dip2px(this, 10), false, false));
        mBinding.srgTasRecyclerView.setAdapter(taskEntityAdapter);
        taskEntityAdapter.addData(srgTaskList);

        mBinding.edtQuestionDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count of the description after each edit.
                mBinding.tvQuestionLength.setText(String.valueOf(s.length()));

            }
        });
    }

    /**
     * Lets a multi-line EditText scroll its own text inside a scrolling parent. On press the
     * parent is told not to intercept, and during a drag control goes back to the parent only once
     * the text cannot scroll further in the finger's direction. lastY is a one-element array
     * because the anonymous listener must update it.
     */
    private void initializeEditText(EditText editText){
        final float[] lastY = {0};
        editText.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking strips the pointer index so multi-touch variants match the plain action
                // values; any action other than DOWN and UP, such as MOVE, falls to the default
                // branch.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        //上一次手指按下的Y值
                        editText.getParent().requestDisallowInterceptTouchEvent(true);
                        lastY[0] = event.getY();
                        break;
                    default:
                        //当前手指按下的y值
                        if (event.getY() < lastY[0]) {
                            //手指向上滑动
                            if (!editText.canScrollVertically(1)) {
                                //ScrollView处理事件
                                editText.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        } else if ((event.getY() > lastY[0])) {
                            //手指向下滑动
                            if (!editText.canScrollVertically(-1)) {
                                //ScrollView处理事件
                                editText.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                        lastY[0] = event.getY();
                        break;
                    // Lifting the finger returns interception to the parent before the next
                    // gesture starts.
                    case MotionEvent.ACTION_UP:
                        editText.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event to the EditText's own handling, so cursor
                // placement and text scrolling still work.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Seeds the list with the placeholder entry that the grid renders as the add tile, so a
        // fresh screen counts 0 images. It uses mPhotoAdapter, so initUi must have run first.
        mPhotoList = new ArrayList<>();
        mPhotoList.add("默认");
        mPhotoAdapter.setNewInstance(mPhotoList);
        updateImageCount();
    }

    @Override
    protected SubmitWorkOrderPresenter createPresenter() {
        return new SubmitWorkOrderPresenter(this);
    }

    @Override
    protected String getToolbarTitle() {
        return "编辑反馈";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_submit_workorder;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tvWorkOrderType:

                // Second way to pick a type: each item position maps to the same code as
                // srgTaskList at that index, in the same order. The positive button only cancels
                // the dialog.
                new MaterialDialog.Builder(mContext)
                        .title("请选择认证类型")
                        .items("应用问题", "设备问题", "功能需求", "建议意见", "其他事项")
                        .itemsCallback((dialog, itemView, position, text) -> {
                            switch (position) {
                                case 0:
                                    mTaskType ="AppBug";
                                    break;
                                case 1:
                                    mTaskType ="DeviceBug";
                                    break;
                                case 2:
                                    mTaskType ="Demand";
                                    break;
                                case 3:
                                    mTaskType ="Suggest";
                                    break;
                                case 4:
                                    mTaskType ="Other";
                                    break;
                            }
                        }).positiveText("取消")
                        .positiveColor(mContext.getResources().getColor(R.color.color_FF0062FF, null))
                        .onPositive((dialog, which) -> dialog.cancel()).show();

                break;

            case R.id.btnSubmit:
                // The type is checked before the description, and images are optional.
                if (TextUtils.isEmpty(mTaskType)) {
                    ToastUtils.show(mContext, "请选择工单类型");
                    return;
                }
                mTaskDesc = mBinding.edtQuestionDesc.getText().toString();
                if (TextUtils.isEmpty(mTaskDesc)) {
                    ToastUtils.show(mContext, "请输入问题描述");
                    return;
                }
                mTaskImgs=getTaskImgStr();

                // This waiting dialog is dismissed in onResponseSubmitWorkOrder.
                showWaitingDialog(mContext, "请稍候");
                mPresenter.requestSubmitWorkOrder(mTaskType, mTaskDesc, mTaskImgs);

                break;
        }


    }

    /**
     * Joins every entry except the trailing placeholder with commas. For example [u1, u2,
     * placeholder] appends "u1," and "u2,", and the substring trims the final comma to give
     * "u1,u2". A list holding only the placeholder returns an empty string before the substring
     * runs.
     */
    public String getTaskImgStr() {
        if (mPhotoList.size()==1) {
            return "";
        }

        StringBuffer imgs = new StringBuffer();
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (i != mPhotoList.size() - 1) {
                imgs.append(mPhotoList.get(i)).append(",");
            }
        }
        return imgs.toString().substring(0, imgs.length() - 1);
    }


    @Override
    public void onDelete(int position) {
        // Removes the entry at the tapped position, then refreshes the grid and the counter.
        mPhotoList.remove(position);
        mPhotoAdapter.setList(mPhotoList);
        updateImageCount();
    }

    @Override
    public void upPhoto(int position) {
        // Only the last cell, the add tile, starts a new upload; taps on uploaded photos do
        // nothing here.
        if (position != mPhotoList.size() - 1) {
            return;
        }
        //上传照片
        showSelectPhotoDialog();
    }

    @Override
    public void onUpImageFile(String url) {
        // The dialog is dismissed first so that an empty URL does not leave it showing.
        dismissWaitingDialog();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        ToastUtils.show(mContext, "上传成功");

        // Inserting at size - 1 keeps the placeholder last; for example [u1, placeholder] becomes
        // [u1, u2, placeholder]. The grid then scrolls to the add tile.
        mPhotoList.add(mPhotoList.size() - 1, url);
        mPhotoAdapter.setList(mPhotoList);
        mBinding.queryPhotoRecyclerView.scrollToPosition(mPhotoList.size() - 1);

        updateImageCount();
    }

    @Override
    public void onUpImageFileFail(String msg) {
        ToastUtils.show(mContext, msg);
        dismissWaitingDialog();
    }

    /**
     * Builds the header from the uploaded count, which is the list size minus the placeholder.
     * With two uploads the text is 上传图片(2/6). Characters 0 to 5 cover the label and its opening
     * bracket and take the first colour. Characters 5 to 9 cover "2/6)" and take the second.
     */
    void updateImageCount() {
        int imageCount= (mPhotoList.size() - 1);
        String content="上传图片("+imageCount+"/6)";

        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan labelSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        builder.setSpan(labelSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan countSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        builder.setSpan(countSpan, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.tvImageCount.setText(builder);
    }

    /**
     * 提交反馈失败
     *
     * @param msg 描述
     */
    @Override
    public void onResponseSubmitWorkOrderFail(String msg) {

    }

    /**
     * 提交反馈成功
     *
     * @param msg 描述
     */
    @Override
    public void onResponseSubmitWorkOrder(String msg) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, msg);

        // Posts this plain string on the default EventBus so that a subscriber can refresh its
        // list, then closes the screen.
        EventBus.getDefault().post("refresh_word_list");

        finish();
    }

    /**
     * Creates the chooser on first use and reuses it afterwards. Each source first requests its
     * permission and, when granted, opens PictureUtils and uploads only the first result's
     * compressed file.
     */
    private void showSelectPhotoDialog() {
        if (mSelectPhotoDialog == null) {
            mSelectPhotoDialog = new SelectPhotoDialog(mContext);
            mSelectPhotoDialog.setSelectedListener(new SelectPhotoDialog.OnSelectedListener() {
                @Override
                public void onCamera() {

                    PerMissionUtils.openCameraPermission(mContext, "示例应用正在申请“相机”权限，用于资料上传", new PerMissionUtils.OnPermissionListener() {
                        @Override
                        public void open() {
                            PictureUtils.openCamera(mContext, false, false,
                                    result -> upLoadImage(new File(result.get(0).getCompressPath())));
                        }

                        @Override
                        public void unOpen(String msg) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    });

                }

                @Override
                public void onImagePhoto() {

                    PerMissionUtils.openImagePhotoPermission(mContext, "示例应用正在申请“存储、图库”权限，用于资料上传", new PerMissionUtils.OnPermissionListener() {
                        @Override
                        public void open() {
                            PictureUtils.createImagePhotoMin(mContext, false, new ArrayList<>(),
                                    result -> upLoadImage(new File(result.get(0).getCompressPath())));
                        }

                        @Override
                        public void unOpen(String msg) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    });


                }

                @Override
                public void saveImage() {

                }
            });
        }
        mSelectPhotoDialog.show();
    }

    /**
     * Wraps the file as a multipart form field named "picture" with an image/png media type and
     * shows the upload dialog. The outcome arrives in onUpImageFile or onUpImageFileFail, and both
     * dismiss that dialog.
     */
    public void upLoadImage(File file) {

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        showWaitingDialog(mContext, "上传中", false);

        mPresenter.upImageFile(imagePart, 0);

    }

}
