/*
 * Shows a company's invoice header and, depending on the "type" extra, either an
 * electronic-invoice upload form or a paper-invoice mailing address, and can submit the invoice to
 * the backend through the presenter. initUi reads the intent extras into fields that onClick later
 * reuses for the clipboard copies and the submit map. On the electronic path, a captured or picked
 * photo goes through upLoadImage to the presenter. The presenter's callback onUpInvoiceImage then
 * stores the returned URL, which submission requires. Each presenter callback shown dismisses the
 * waiting dialog, and a successful submit opens TaskRecordsActivity and closes this screen.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telbelix.student.entity.TaskRuleData;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityCompanyInvoiceOpenInfoBinding;
import com.zalvibex.studentapp.mvp.presenter.CompanyInvoiceOpenInfoPresenter;
import com.zalvibex.studentapp.mvp.view.CompanyInvoiceOpenInfoView;
import com.zalvibex.studentapp.ui.dialog.SelectPhotoDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.picture.PictureUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements CompanyInvoiceOpenInfoView so the presenter built in createPresenter can report
 * upload and submit results back to this screen.
 */
public class CompanyInvoiceOpenInfoActivity extends BaseMvpActivity<CompanyInvoiceOpenInfoPresenter,
        ActivityCompanyInvoiceOpenInfoBinding> implements CompanyInvoiceOpenInfoView {

    private static final String TAG = "CompanyInvoiceOpenInfoActivity";

    /**
     * Compared against the "type" extra in initUi and onClick; any other value matches no switch
     * case, so the title and section visibility keep their layout defaults.
     */
    public static final String TYPE_ELECTRONICS = "Electronics";
    public static final String TYPE_PAGER = "Pager";

    /**
     * Holds the invoice header (invoiceInfo) and the mailing data (invoicePost) from the
     * "ruleData" extra; initUi and the copy buttons read these fields directly.
     */
    private TaskRuleData mRuleData;

    /**
     * Amount from the "money" extra, shown without formatting after the currency sign, e.g. "100"
     * is shown as "￥100".
     */
    private String mMoneyStr = "";

    /**
     * Set from the "type" extra; it selects the layout variant and decides whether submission
     * needs an uploaded image.
     */
    private String type = "";

    /**
     * Last text put on the clipboard by the address copy button; it is rebuilt on every tap.
     */
    private String mMailCopyStr = "";

    private String mCompanyInvoiceHeaderCopyStr = "";

    /**
     * Sent as "ApplyCode" with the submit request.
     */
    private String mApplyCode = "";

    //选择照片
    private SelectPhotoDialog mSelectPhotoDialog;

    //文件路径
    private String mInvoiceFilePath = "";
    /**
     * URL returned by the upload callback; it stays empty until an upload completes, and the
     * electronic submit is refused while it is empty.
     */
    private String mInvoiceFileImgUrl="";


    @Override
    protected String getToolbarTitle() {
        // The title is not supplied here; initUi writes it into the toolbar according to the
        // invoice type.
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_company_invoice_open_info;
    }

    @Override
    protected void initUi() {
        // The extras are read before any view is filled because every later step depends on them.
        mMoneyStr = getIntent().getStringExtra("money");

        type = getIntent().getStringExtra("type");

        mRuleData = (TaskRuleData) getIntent().getSerializableExtra("ruleData");

        mApplyCode = getIntent().getStringExtra("applyCode");
        //设置抬头信息
        mBinding.tvCompanyName.setText(mRuleData.invoiceInfo.company);
        mBinding.tvCompanyTaxNum.setText(mRuleData.invoiceInfo.licenceNO);
        mBinding.tvCompanyAddress.setText(mRuleData.invoiceInfo.address);
        mBinding.tvCompanyTelNum.setText(mRuleData.invoiceInfo.phone);
        mBinding.tvOpenBank.setText(mRuleData.invoiceInfo.bank);
        mBinding.tvOpenBankNum.setText(mRuleData.invoiceInfo.bankAccount);
        mBinding.tvInvoiceContent.setText(mRuleData.invoiceInfo.content);

        //设置标题

        switch (type) {
            // Electronic invoice: show the upload area and a submit button, and hide the mailing
            // address.
            case TYPE_ELECTRONICS:
                mBinding.includeToolbar.toolbarTitle.setText("开具电子发票");
                //设置可见组件
                mBinding.llElectronicsInvoice.setVisibility(View.VISIBLE);
                mBinding.llMail.setVisibility(View.GONE);

                mBinding.btnApplyTask.setVisibility(View.VISIBLE);
                mBinding.btnApplyTask.setText("提交");
                break;
            // Paper invoice: show the mailing address and hide the submit button, so this variant
            // offers no submission from this screen.
            case TYPE_PAGER:
                mBinding.includeToolbar.toolbarTitle.setText("开具纸质发票");

                //设置可见组件
                mBinding.llMail.setVisibility(View.VISIBLE);
                mBinding.llElectronicsInvoice.setVisibility(View.GONE);

                mBinding.tvMailPerson.setText(mRuleData.invoicePost.invoiceReceiver);
                mBinding.tvMailTelNum.setText(mRuleData.invoicePost.invoiceReceiverPhone);
                mBinding.tvMailAddress.setText(mRuleData.invoicePost.invoiceToAddress);
                mBinding.btnApplyTask.setVisibility(View.GONE);
                break;
        }

        mBinding.tvApplyMoney.setText("￥" + mMoneyStr);
    }

    @Override
    protected CompanyInvoiceOpenInfoPresenter createPresenter() {
        return new CompanyInvoiceOpenInfoPresenter(this);
    }

    @Override
    protected void initData() {

    }

    //绑定点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCopyAddress:
                //复制邮寄地址
                StringBuffer buffer = new StringBuffer();
                // Builds a labelled, newline-separated block so the pasted text keeps its field
                // names; a null field is appended as the text "null".
                buffer.append("收件人：").append(mRuleData.invoicePost.invoiceReceiver)
                        .append("\n联系电话：").append(mRuleData.invoicePost.invoiceReceiverPhone)
                        .append("\n收货地址：").append(mRuleData.invoicePost.invoiceToAddress);
                mMailCopyStr = buffer.toString();
                GetSystemInfoUtils.copyToClipboard(this, mMailCopyStr);

                ToastUtils.show(mContext, "复制成功");
                break;
            case R.id.tvCopyCompany:
                //复制公司抬头信息
                StringBuffer bufferCompany = new StringBuffer();
                bufferCompany.append("公司名称：").append(mRuleData.invoiceInfo.company)
                        .append("\n信用代码：").append(mRuleData.invoiceInfo.licenceNO)
                        .append("\n公司地址：").append(mRuleData.invoiceInfo.address)
                        .append("\n电话号码：").append(mRuleData.invoiceInfo.phone)
                        .append("\n开户银行：").append(mRuleData.invoiceInfo.bank)
                        .append("\n开户账号：").append(mRuleData.invoiceInfo.bankAccount)
                        .append("\n开票内容：").append(mRuleData.invoiceInfo.content);
                mCompanyInvoiceHeaderCopyStr = bufferCompany.toString();
                GetSystemInfoUtils.copyToClipboard(this, mCompanyInvoiceHeaderCopyStr);
                ToastUtils.show(mContext, "复制成功");
                break;
            // Opens the photo source picker; the chosen image is uploaded as soon as it is
            // returned.
            case R.id.llElectronicsInvoiceUp:
                //点击时弹出上传窗口
                showSelectPhotoDialog();
                break;
            case R.id.btnApplyTask:
                //提交信息到后台
                if (type.equals(TYPE_ELECTRONICS)) {
                    if (TextUtils.isEmpty(mInvoiceFileImgUrl)) {
                        ToastUtils.show(mContext, "请上传电子发票图像");
                        return;
                    }
                }

                // Both keys are sent for every submission; EInvoiceURL holds whatever the last
                // completed upload returned, or an empty string.
                Map<String, Object> map = new HashMap<>();
                map.put("EInvoiceURL", mInvoiceFileImgUrl);  //发票图片地址
                map.put("ApplyCode", mApplyCode);   //申请编码

                // The result comes back through onResponseUpInvoiceSuccess or
                // onResponseUpInvoiceErr.
                mPresenter.onRequestUpInvoice(map);

                break;
        }
    }


    @Override
    public void onResponseUpInvoiceSuccess(String msg) {
        dismissWaitingDialog();
        // The user lands on the task records list, and finish removes this screen from the back
        // stack.
        goToActivity(TaskRecordsActivity.class, null);
        finish();
    }

    @Override
    public void onResponseUpInvoiceErr(int errCode, String errMsg) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, errMsg);
    }

    @Override
    public void showError(String errorText) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, errorText);
    }


    //发票图片上传完成
    @Override
    public void onUpInvoiceImage(String pictureUrl, int status) {
        dismissWaitingDialog();
        // Storing the URL is what lets the electronic submit in onClick pass its check.
        mInvoiceFileImgUrl = pictureUrl;
        //设置照片并更改文字提示
        mBinding.imgElectronicsInvoice.setImageBitmap(BitmapFactory.decodeFile(mInvoiceFilePath));
        mBinding.tvElectronicsInvoice.setText("已上传点击重新上传");
    }


    //选择照片来源
    private void showSelectPhotoDialog() {
        // The dialog and its listener are built on the first tap and reused on later taps.
        if (mSelectPhotoDialog == null) {
            mSelectPhotoDialog = new SelectPhotoDialog(mContext);
            mSelectPhotoDialog.setSelectedListener(new SelectPhotoDialog.OnSelectedListener() {
                @Override
                public void onCamera() {
                    // The camera opens only after the permission is granted; a denial shows the
                    // message passed to unOpen.
                    PerMissionUtils.openCameraPermission(mContext, "示例应用正在申请“相机”权限，用于认证资料上传", new PerMissionUtils.OnPermissionListener() {
                        @Override
                        public void open() {
                            PictureUtils.openCamera(mContext, false, false, list -> {
                                // Only the first result is used, through its compressed copy.
                                File file = new File(list.get(0).getCompressPath());
                                upLoadImage(file);
                            });
                        }

                        @Override
                        public void unOpen(String err) {
                            Toast.makeText(mContext, err, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onImagePhoto() {
                    PerMissionUtils.openImagePhotoPermission(mContext, "示例应用正在申请“存储、图库”权限，用于认证资料上传", new PerMissionUtils
                            .OnPermissionListener() {
                        @Override
                        public void open() {
                            // Gallery picking starts with an empty preselection list and, like the
                            // camera path, uploads the first result's compressed file.
                            PictureUtils.createImagePhotoMin(mContext, false, new ArrayList<>(), list -> {
                                File file = new File(list.get(0).getCompressPath());
                                upLoadImage(file);
                            });
                        }

                        @Override
                        public void unOpen(String err) {
                            Toast.makeText(mContext, err, Toast.LENGTH_SHORT).show();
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
     * 上传图片
     */
    public void upLoadImage(File file) {
        // The path is kept so onUpInvoiceImage can preview the same file once the upload finishes.
        mInvoiceFilePath = file.getPath();
        // The file is sent as image/png in a multipart field named "picture", whatever its actual
        // format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("picture", file.getName(), requestBody);


        //开始上传
        showWaitingDialog(mContext, "上传中", false);

        mPresenter.upInvoiceImageFile(part, 0);
    }
}
