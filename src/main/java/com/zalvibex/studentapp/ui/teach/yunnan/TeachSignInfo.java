/*
 * A Gson bean for the sign request's response; only logId is read.
 */
package com.zalvibex.studentapp.ui.teach.yunnan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeachSignInfo implements Serializable {

    @SerializedName("logId")
    public int logId;

}
