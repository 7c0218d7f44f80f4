/*
 * Fills project cards in one of three layouts, chosen once by the type passed to the constructor.
 * Each convert call switches on that type and sets only the views that variant uses. Three private
 * helpers turn raw item strings into display text: the first cover URL from a comma list, subject
 * codes into Chinese subject labels, and a " | "-joined description of class size, pick-up method
 * and training hours.
 */
package com.zalvibex.studentapp.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.erp.SchoolProjectData;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.widget.tools.GlideImageLoader;

/**
 * for:            《驾校项目列表适配器》
 */
public class SchoolProjectAdapter extends BaseQuickAdapter<SchoolProjectData, BaseViewHolder> {
    /**
     * Only 0, 1 and 2 bind anything; any other value leaves every row's views unset.
     */
    private int type;

    /**
     * The layout passed in must contain the view ids that the chosen type sets, or the lookups in
     * convert fail.
     */
    public SchoolProjectAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolProjectData item) {
        switch (type) {
            // Type 0 shows the current price prefixed with "￥" and uses the single coverPhoto
            // field.
            case 0:
                helper.setText(R.id.tvName, item.name)
                        .setText(R.id.tvDesc, getDesc(item))
                        .setText(R.id.tvPrices, "￥" + item.currentPrice);
                GlideImageLoader.displayImage(getContext(), item.coverPhoto, (ImageView) helper.getView(R.id.img));
                break;
            // Type 1 adds the address and subject labels, and takes its image from the first entry
            // of coverPhotos.
            case 1:
                helper.setText(R.id.tvName, item.name)
                        .setText(R.id.tvAddress, item.locationAdds)
                        .setText(R.id.tvSubject, getSubjectDesc(item));
                GlideImageLoader.displayImage(getContext(), getCoverPhoto(item), (ImageView) helper.getView(R.id.img));
                break;
            // Type 2 is type 1 without the subject text.
            case 2:
                helper.setText(R.id.tvName, item.name)
                        .setText(R.id.tvAddress, item.locationAdds);
                GlideImageLoader.displayImage(getContext(), getCoverPhoto(item), (ImageView) helper.getView(R.id.img));
                break;
        }


    }

    /**
     * 获取驾校封面图
     */
    private String getCoverPhoto(SchoolProjectData item) {
        // coverPhotos holds comma-separated URLs; "a.jpg,b.jpg" yields "a.jpg". An empty field
        // gives "", which is passed on to the image loader.
        if (!TextUtils.isEmpty(item.coverPhotos)) {
            String[] imageArr = item.coverPhotos.split(",");
            return imageArr[0];
        }
        return "";

    }

    /**
     * 获取科目名称
     */
    private String getSubjectDesc(SchoolProjectData item) {
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.subjects)) {
            // Codes "1" to "6" each append a label followed by "、", and any other code is skipped.
            // For example, "1,3,9" builds "科目一、科目三、".
            String[] strings = item.subjects.split(",");
            for (String str : strings) {
                switch (str) {
                    case "1":
                        stringBuffer.append("科目一、");
                        break;
                    case "2":
                        stringBuffer.append("科目二、");
                        break;
                    case "3":
                        stringBuffer.append("科目三、");
                        break;
                    case "4":
                        stringBuffer.append("科目四、");
                        break;
                    case "5":
                        stringBuffer.append("科目五、");
                        break;
                    case "6":
                        stringBuffer.append("科目六、");
                        break;
                }
            }
        }
        // This guard stops the substring below from being called with an end of -1 when no code
        // matched.
        if (stringBuffer.length() == 0) {
            return "";
        }
        // Drops the trailing "、", so "科目一、科目三、" becomes "科目一、科目三".
        return stringBuffer.toString().substring(0, stringBuffer.length() - 1);
    }

    /**
     * 获取项目描述
     */
    private String getDesc(SchoolProjectData item) {
        StringBuffer stringBuffer = new StringBuffer();
        // A count of 2 gives the Chinese numeral from numberToChinese followed by "人一车". A count
        // of zero or less adds nothing.
        if (item.subjects2Num > 0) {
            stringBuffer.append(OtherUtils.numberToChinese(item.subjects2Num)).append("人一车");
        }
        if (!TextUtils.isEmpty(item.pickUpMethod)) {
            stringBuffer.append(" | ").append(item.pickUpMethod);

        }
        if (!TextUtils.isEmpty(item.trainTime)) {
            // Only the first two comma parts are used, so "08:00,18:00" becomes " |
            // 08:00至18:00练车". A single value without a comma adds nothing.
            String[] temp = item.trainTime.split(",");
            if (temp.length > 1) {
                stringBuffer.append(" | ").append(temp[0]).append("至").append(temp[1]).append("练车");
            }
        }

        return stringBuffer.toString();
    }
}
