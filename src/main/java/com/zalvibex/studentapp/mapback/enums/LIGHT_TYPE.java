/*
 * Names six kinds of vehicle light; the constants carry only their ordinals.
 */
package com.zalvibex.studentapp.mapback.enums;

public enum LIGHT_TYPE {
    LEFT, RIGHT, FOG, HIGH, LOW, WIDTH;
}
