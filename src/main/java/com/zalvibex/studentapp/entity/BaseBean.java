/*
 * An empty Serializable base type; its fixed serialVersionUID keeps the stream id stable when the
 * class is recompiled.
 */
package com.zalvibex.studentapp.entity;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private static final long serialVersionUID = -2619012153737201346L;

    public BaseBean() {
    }
}
