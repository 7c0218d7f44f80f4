/*
 * Holds three public int codes and an empty init, with no state.
 */
package com.zalvibex.message.vm;

public class ServiceCenterVM extends BaseViewModel {
    public final static int OnClick_Question = 1;
    public final static int Auto_Rely = 2;
    public final static int Other_Question = 3;


    public void init() {

    }


}
