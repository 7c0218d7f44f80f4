/*
 * Holds one deduction: type, title, code, score, a cached project label and its creation time.
 */
package com.rennoto.judge.entity.resources;

import com.rennoto.judge.enums.OPERATION_TYPE;

public class DeductItem {
    public OPERATION_TYPE OpType;
    public String Title;
    public String Code;
    public int Score;
    public String project;
    public transient long time = System.currentTimeMillis();

    public String getProject()
    {
        // Recomputes and caches the label on each call; a null OpType throws NullPointerException.
        return project = OPERATION_TYPE.forString(OpType);
    }
}
