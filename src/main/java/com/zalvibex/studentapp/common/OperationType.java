package com.zalvibex.studentapp.common;

/**
 * What a choice screen or choice dialog was opened for; it comes back with the result
 * ("intent.type") so the caller knows which field the answer fills.
 */
public enum OperationType {
    SELECT_CAR_TYPE,
    SELECT_MAP_ADDRESS,
    SELECT_BM_COACH,
    SELECT_BM_CAMPUS,
    SELECT_BM_CAR_TYPE,
    SELECT_BM_ENTRYSITE,
    SELECT_BM_CLASS
}
