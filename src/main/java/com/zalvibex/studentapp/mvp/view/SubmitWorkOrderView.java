/*
 * Delivers the image upload result, as a file path or an error, and the work order submission
 * result, as a success or failure message.
 */
package com.zalvibex.studentapp.mvp.view;

public interface SubmitWorkOrderView {

    void onUpImageFile(String filePath);

    void onUpImageFileFail(String msg);

    void onResponseSubmitWorkOrder(String msg);

    void onResponseSubmitWorkOrderFail(String msg);
}
