/*
 * Describes a resource by URL, size and MD5, all strings, with plain getters and setters that
 * neither validate nor convert them.
 */
package com.zalvibex.studentapp.entity.game;

import com.google.gson.annotations.Expose;

public class ResourceContentData {

    @Expose
    public String URL;
    /**
     * Size is text, so callers must parse it before doing arithmetic.
     */
    @Expose
    public String Size;
    @Expose
    public String MD5;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getMD5() {
        return MD5;
    }

    public void setMD5(String MD5) {
        this.MD5 = MD5;
    }
}
