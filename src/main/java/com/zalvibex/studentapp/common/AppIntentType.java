package com.zalvibex.studentapp.common;

/**
 * Which screen a list belongs to, so that an event about a row (e.g. an ad removed) reaches only
 * that list.
 */
public enum AppIntentType {
    LIFE_HOME_CIRCLE_TRENDS_LIST
}
