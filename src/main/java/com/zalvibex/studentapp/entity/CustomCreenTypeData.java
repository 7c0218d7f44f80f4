package com.zalvibex.studentapp.entity;

import java.io.Serializable;

/**
 * One choice of a screening or picking list: its value, its text and whether it is chosen.
 */
public class CustomCreenTypeData implements Serializable {
    public int type;
    public String name;
    public boolean isChoose;

    public CustomCreenTypeData(int type, String name) {
        this(type, name, false);
    }

    public CustomCreenTypeData(int type, String name, boolean isChoose) {
        this.type = type;
        this.name = name;
        this.isChoose = isChoose;
    }
}
