package com.zalvibex.studentapp.entity.message;

/**
 * 注册REQ
 */
public class RegisterRmqData {
}
