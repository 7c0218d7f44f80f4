package com.zenvitor.logkits;

public final class R {
    private R() {
    }
}
