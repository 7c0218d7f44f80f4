/*
 * Common parent of the custom message payload classes, and it declares no fields of its own.
 */
package com.zalvibex.message.entity.customMsg;

public class MyCustomBase {

    public MyCustomBase() {

    }
}
