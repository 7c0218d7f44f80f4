/*
 * Requests a conversation's sorted group members and does nothing with the result.
 */
package com.zalvibex.message.tools;

public class GroupHeaderUtils {

    public static void generateImage(String conversationId){
        GroupApi.getGroupMemberSort(conversationId, list -> {
        });
    }
}
