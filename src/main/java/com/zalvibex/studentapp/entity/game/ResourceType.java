/*
 * Enumerates resource kinds, each with a display name and an int code, and maps codes back to
 * constants or names by linear search.
 */
package com.zalvibex.studentapp.entity.game;

public enum ResourceType {

    NONE("未定义", 0),
    CAR_MODE("车模型", 1),
    KE2_SCRIPT("科目二脚本", 2),
    KE2_PARAMETER("科目二参数", 3),
    KE2_DEDUCT("科目二扣分", 4),
    KE2_MAP("科目二地图", 5),
    KE3_SCRIPT("科目三脚本", 6),
    KE3_PARAMETER("科目三参数", 7),
    KE3_DEDUCT("科目三扣分", 8),
    KE3_MAP("科目三地图", 9),
    KE3_LIGHT("科目三灯光", 10),
    KE3_LINE("科目三线路", 11),
    KE2_SECNE("科目二实景模型资源",12),
    KE3_SECNE("科目三实景模型资源",13),
    KE2_TEACHPLAN("科目二教案资源",14),
    KE3_EXAM_ROOM_LINE("科目三考线资源",15),
    ROBOT_TEACHPLAN("机器人教案资源",16),
    ;

    ResourceType(String name, int value) {
        this.mName = name;
        this.mValue = value;
    }

    private String mName;

    private int mValue;

    public String getName()
    {
        return this.mName;
    }

    public int getValue()
    {
        return this.mValue;
    }

    /**
     * Returns the name for a code, e.g. 11 gives the name of KE3_LINE. When no constant matches,
     * as with 99, it returns the same text that NONE carries.
     */
    public static String getValue(int value) {
        for(ResourceType resourceType : ResourceType.values()) {
            if(resourceType.getValue() == value){
                return resourceType.getName();
            }
        }
        return "未定义";
    }

    /**
     * Falls back to NONE instead of null, so getType(99) and getType(0) both return NONE.
     */
    public static ResourceType getType(int value) {
        for(ResourceType resourceType : ResourceType.values()) {
            if(resourceType.getValue() == value){
                return resourceType;
            }
        }
        return NONE;
    }

}
