/*
 * Callback interface delivering one value; OK is -1, FAILED -2.
 */
package com.zalvibex.message.tools;

public interface Result<T>{
    Integer OK = -1;
    Integer FAILED = -2;
    void observe(T value);
}
