package com.telbelix.student.ui.base;

/**
 * What every MVP screen shows when a request fails.
 */
public interface BaseMvpView {
    void showError(String msg);
}
