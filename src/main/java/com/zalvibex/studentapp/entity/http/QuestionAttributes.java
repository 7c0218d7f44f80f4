/*
 * Maps the JSON keys IsLocal, IsNew and ID onto lowercase fields; here IsNew is a boolean, unlike
 * the string in Question.
 */
package com.zalvibex.studentapp.entity.http;

import com.google.gson.annotations.SerializedName;
import com.zalvibex.studentapp.entity.BaseBean;

public class QuestionAttributes extends BaseBean {

    @SerializedName("IsLocal")
    public boolean isLocal;

    @SerializedName("IsNew")
    public boolean isNew;

    @SerializedName("ID")
    public int id;
}
