/*
 * Value holder for one exam progress update, filled only through its two constructors, with no
 * logic of its own.
 */
package com.zalvibex.studentapp.ui.training.entity;

import com.rennoto.judge.entity.resources.DeductItem;
import com.rennoto.judge.enums.OPERATION_TYPE;

import java.util.List;

/**
 * 考试进度
 */

public class ExamProgress {
    public boolean startExam;
    /**
     * Stored by reference, so later changes to the caller's list are visible here.
     */
    public List<DeductItem> list;
    public int source;
    public String startFlag;
    public String extend;
    //true合格 false不合格
    public boolean isQualified = true;
    public OPERATION_TYPE project;

    /**
     * Leaves isQualified at its default of true, so an update built this way reads as qualified.
     */
    public ExamProgress(boolean startExam, OPERATION_TYPE project, List<DeductItem> list, int source, String startFlag, String extend) {
        this.startExam = startExam;
        this.list = list;
        this.source = source;
        this.startFlag = startFlag;
        this.extend = extend;
        this.project = project;
    }

    /**
     * Sets isQualified explicitly; this is the only constructor that can mark a result as not
     * qualified.
     */
    public ExamProgress(boolean startExam, OPERATION_TYPE project, List<DeductItem> list, int source, String startFlag, String extend, boolean isQualified) {
        this.startExam = startExam;
        this.list = list;
        this.source = source;
        this.startFlag = startFlag;
        this.extend = extend;
        this.isQualified = isQualified;
        this.project = project;
    }
}
