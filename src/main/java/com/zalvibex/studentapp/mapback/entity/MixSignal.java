/*
 * Pairs one CarSignal with one RtkCarSignal; either field may be left null.
 */
package com.zalvibex.studentapp.mapback.entity;

/**
 * 混合数据
 */
public class MixSignal {
    public CarSignal carSignal;
    public RtkCarSignal rtkCarSignal;
}
