/*
 * Concrete binding for fragment_mine. A static table gives each view id a fixed slot, and
 * mapBindings walks the root view once, filling a 65-entry array by those slots. The private
 * constructor then casts each slot to its view type and hands them to FragmentMineBinding. The
 * layout has no variables and observes no fields, so the dirty-flag methods only track whether a
 * pass was requested, and executeBindings just clears the flag. In the methods shown, every read
 * and write of mDirtyFlags happens inside synchronized(this).
 */
package com.zalvibex.studentapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because no included layout is mapped through this table; the one included binding is
     * built separately in the constructor from its own view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the array that mapBindings fills. Indices 0 and 1 are not
     * listed: the root coordinator and a LinearLayout are reached through their tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices must be unique and below 65, the array size passed to mapBindings. For example,
        // R.id.learProcess gets slot 2, so its view arrives as bindings[2].
        sViewsWithIds.put(R.id.learProcess, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.coll_tab, 4);
        sViewsWithIds.put(R.id.navUserInfo, 5);
        sViewsWithIds.put(R.id.flUserinfo, 6);
        sViewsWithIds.put(R.id.imgHeader, 7);
        sViewsWithIds.put(R.id.tvRealNameStatus, 8);
        sViewsWithIds.put(R.id.llUserinfo, 9);
        sViewsWithIds.put(R.id.tvUserName, 10);
        sViewsWithIds.put(R.id.tvStudyCarDay, 11);
        sViewsWithIds.put(R.id.imgPointsMall, 12);
        sViewsWithIds.put(R.id.imgScanSweep, 13);
        sViewsWithIds.put(R.id.imgSetting, 14);
        sViewsWithIds.put(R.id.navWallet, 15);
        sViewsWithIds.put(R.id.tvMoney, 16);
        sViewsWithIds.put(R.id.navPoints, 17);
        sViewsWithIds.put(R.id.tvPoints, 18);
        sViewsWithIds.put(R.id.navCoupons, 19);
        sViewsWithIds.put(R.id.tvCoupons, 20);
        sViewsWithIds.put(R.id.navVipCard, 21);
        sViewsWithIds.put(R.id.imgVipCard, 22);
        sViewsWithIds.put(R.id.tvVipDesc, 23);
        sViewsWithIds.put(R.id.tvOpenVip, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.ll_quick, 26);
        sViewsWithIds.put(R.id.imgMineQuickHeader, 27);
        sViewsWithIds.put(R.id.tv_quick_username, 28);
        sViewsWithIds.put(R.id.imgQuickSweepScan, 29);
        sViewsWithIds.put(R.id.imgQuickSetting, 30);
        sViewsWithIds.put(R.id.rv_demo1_content, 31);
        sViewsWithIds.put(R.id.navCarCoupons, 32);
        sViewsWithIds.put(R.id.navOrder, 33);
        sViewsWithIds.put(R.id.navVideo, 34);
        sViewsWithIds.put(R.id.navInviteFriends, 35);
        sViewsWithIds.put(R.id.navS3Training, 36);
        sViewsWithIds.put(R.id.navLightsBroadcast, 37);
        sViewsWithIds.put(R.id.navActivity, 38);
        sViewsWithIds.put(R.id.navMineInviter, 39);
        sViewsWithIds.put(R.id.navSchool, 40);
        sViewsWithIds.put(R.id.imgSchoolHeader, 41);
        sViewsWithIds.put(R.id.tvSchoolName, 42);
        sViewsWithIds.put(R.id.tvSchoolScore, 43);
        sViewsWithIds.put(R.id.tvSchoolOpertion, 44);
        sViewsWithIds.put(R.id.navSchoolCoach, 45);
        sViewsWithIds.put(R.id.imgSchoolCoachHeader, 46);
        sViewsWithIds.put(R.id.tvSchoolCoachName, 47);
        sViewsWithIds.put(R.id.tvSchoolCoachDesc, 48);
        sViewsWithIds.put(R.id.imgSchoolCoachTel, 49);
        sViewsWithIds.put(R.id.navLineBroadcast, 50);
        sViewsWithIds.put(R.id.tvLineBroadcastNum, 51);
        sViewsWithIds.put(R.id.navCarTeaching, 52);
        sViewsWithIds.put(R.id.tvCarTeachingNum, 53);
        sViewsWithIds.put(R.id.navS2Classroom, 54);
        sViewsWithIds.put(R.id.tvS2ClassroomNum, 55);
        sViewsWithIds.put(R.id.navS3Classroom, 56);
        sViewsWithIds.put(R.id.tvS3ClassrooNum, 57);
        sViewsWithIds.put(R.id.navLcgj, 58);
        sViewsWithIds.put(R.id.navJsdk, 59);
        sViewsWithIds.put(R.id.navReservation, 60);
        sViewsWithIds.put(R.id.navEvaluate, 61);
        sViewsWithIds.put(R.id.navFeedback, 62);
        sViewsWithIds.put(R.id.tvFeedbackNum, 63);
        sViewsWithIds.put(R.id.navEnrollmentContract, 64);
    }
    /**
     * Views of the layout with no public field, kept here so their tags can be cleared after
     * mapping.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundCoordinator;
    @NonNull
    private final android.widget.LinearLayout boundLinear;

    /**
     * mapBindings scans root and returns slots 0 to 64, matching the highest index in
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentMineBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows FragmentMineBinding's parameter list, not slot order, so each
     * cast picks the slot the table gave that id. For example, appBar is the first view parameter
     * and R.id.app_bar was put at 3, so the first view argument is bindings[3]. The included
     * binding is built only when slot 2 was found; otherwise null is passed. The 0 field count
     * matches onFieldChange, which has nothing to react to.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , bindings[2] != null ? IncludeMineLearningProcessBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 is the root coordinator; setTag(null) drops the tag it carried into mapping.
        this.boundCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundCoordinator.setTag(null);
        this.boundLinear = (android.widget.LinearLayout) bindings[1];
        this.boundLinear.setTag(null);
        // Tags root with this binding, so a later lookup from the root view returns this instance
        // instead of creating another.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces any bits with the single flag 0x1 and asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. A 64-bit long read without a lock or
     * volatile is not guaranteed atomic in Java.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any variableId is accepted: nothing is stored and true
     * is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means no change to an observed object ever requests a rebind; the field
     * count given to the base class is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets the flags to 0. hasPendingBindings then
     * returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
