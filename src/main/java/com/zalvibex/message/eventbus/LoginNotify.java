/*
 * Login state event for the bus that carries only a Flag, and its constructor leaves data null.
 */
package com.zalvibex.message.eventbus;

public class LoginNotify extends BaseNotify {
    public static final int KickedOffline = 1;
    public static final int TokenExpired = 2;
    public static final int Logout = 3;
    public static final int Login = 4;

    public LoginNotify(int flag) {
        Flag = flag;
    }
}
