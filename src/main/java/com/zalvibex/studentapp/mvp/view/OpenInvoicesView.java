/*
 * Receives task rule data, or a message when loading it fails.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.TaskRuleData;

public interface OpenInvoicesView {

    void onResponseTaskRuleSuccess(TaskRuleData taskRuleData);

    void onResponseTaskRuleFail(String msg);
}
