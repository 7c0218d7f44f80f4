/*
 * Holds a user's VIP state: a flag read through isOpenVip and set through setIsOpen, plus the open
 * and end times kept as unparsed strings.
 */
package com.zalvibex.studentapp.entity.vip;

public class VipOpenInfoBean {

    /**
     * IsOpen : true
     */

    private boolean IsOpen; // vip状态
    private String OpenTime;
    private String EndTime;

    public boolean isOpenVip() {
        return IsOpen;
    }

    public void setIsOpen(boolean isOpen) {
        IsOpen = isOpen;
    }

    public String getOpenTime() {
        return OpenTime;
    }

    public void setOpenTime(String openTime) {
        OpenTime = openTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }
}
