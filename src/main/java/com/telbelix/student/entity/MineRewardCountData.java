package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The rewards paid and still to be paid for invites.
 */
public class MineRewardCountData implements Serializable {
    @SerializedName("Rebate")
    public double rebate;
    @SerializedName("WaitRebate")
    public double waitRebate;
}
