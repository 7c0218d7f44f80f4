/*
 * Plain carrier of four unannotated strings: carmode, map, examsite and line.
 */
package com.zalvibex.studentapp.entity.luck;

public class ExamRecordRes {

    public String carmode;
    public String map;
    public String examsite;
    public String line;
}
