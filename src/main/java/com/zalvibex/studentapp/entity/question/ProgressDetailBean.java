package com.zalvibex.studentapp.entity.question;

import java.io.Serializable;

/**
 * The answer of /v1/theory/progress/detail, which AppCaches keeps per mode; nothing reads its fields.
 */
public class ProgressDetailBean implements Serializable {
}
