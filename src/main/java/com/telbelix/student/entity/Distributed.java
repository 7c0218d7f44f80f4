package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An income share of one product (pie chart).
 */
public class Distributed implements Serializable {
    @SerializedName("Product")
    public String product;
    @SerializedName("Amount")
    public float amount;
}
