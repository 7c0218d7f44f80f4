/*
 * The reward count and the reward list arrive through separate success and failure callbacks, so
 * either one can fail independently of the other.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.MineRewardCountData;
import com.telbelix.student.entity.MineRewardListData;

public interface MineRewardView {

    void onResponseRewardCountSuccess(MineRewardCountData btnData);

    void onResponseRewardCountFail(String msg);
    void onResponseRewardListSuccess(MineRewardListData btnData);

    void onResponseRewardListFail(String msg);
}
