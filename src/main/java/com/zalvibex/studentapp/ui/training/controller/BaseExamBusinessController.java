/*
 * Base for exam-flow controllers that take progress reports and signal events through the two
 * abstract hooks. Screen and login state comes from an ExamBusinessContentProvider given at
 * construction. Every query method forwards straight to that provider, so each answer reflects the
 * provider's state at the moment of the call.
 */
package com.zalvibex.studentapp.ui.training.controller;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennoto.judge.entity.ProgressReport;
import com.rennoto.signal.entity.MixSignal;

public abstract  class BaseExamBusinessController {

    public interface ExamBusinessContentProvider {
        Class<?> getChildAlertBuilderClass();
        boolean isHaveLoginStudent();
        boolean isNeedLoginStudent();
        View getStartExamButton();
        View getHeadImageView();
        boolean isExaming();
        Class<?> getKe3SanLianExamTwoActivityClass();
        void setStuName(TextView textView);
        void setImageViewHead(ImageView imageView);
    }

    public Context mContext;
    private ExamBusinessContentProvider contentProvider;

    /**
     * The provider is stored as given and not null-checked; every forwarding method below
     * dereferences it.
     */
    public BaseExamBusinessController(Context context, ExamBusinessContentProvider contentProvider) {
        mContext = context;
        this.contentProvider = contentProvider;
    }

    public abstract void onCallProgressReporEvent(ProgressReport progressReport);
    public abstract void onSignalEvent(MixSignal mixSignal);

    public ExamBusinessContentProvider getExamBusinessContentProvider() {
        return contentProvider;
    }

    /**
     * Instantiates the AlertBuilder subclass chosen by the provider, by reflection. The result is
     * null when that class cannot be created from a Context, so callers must check it.
     */
    public AlertBuilder createAlertBuilder(){
        return AlertBuilder.createAlertBuilder(getChildAlertBuilderClass(), mContext);
    }

    private Class<?> getChildAlertBuilderClass(){
        return contentProvider.getChildAlertBuilderClass();
    }

    public boolean isHaveLoginStudent(){
        return contentProvider.isHaveLoginStudent();
    }

    public boolean isNeedLoginStudent() {
        return contentProvider.isNeedLoginStudent();
    }

    public View getStartExamButton() {
        return contentProvider.getStartExamButton();
    }

    public View getHeadImageView() {
        return contentProvider.getHeadImageView();
    }

    public boolean isExaming() {
        return  contentProvider.isExaming();
    }

    public Class<?> getKe3SanLianExamTwoActivityClass() {
       return contentProvider.getKe3SanLianExamTwoActivityClass();
    }
}
