/*
 * Shares one MemberGroup between callers through a singleton created on the first getInstance
 * call. The group is null until setMemberGroup is called, and each set replaces the earlier value.
 */
package com.galralia.calories.common.controller;

import com.galralia.calories.common.model.MemberGroup;

public class MemberGroupController {

    private static MemberGroupController sMemberController;

    public static MemberGroupController getInstance() {
        if (sMemberController == null) sMemberController = new MemberGroupController();
        return sMemberController;
    }

    private MemberGroup mMemberGroup;

    public void setMemberGroup(MemberGroup member) {
        mMemberGroup = member;
    }

    public MemberGroup getMemberGroup() {
        return mMemberGroup;
    }
}
