/*
 * Plain data for starting one exam project, with no behaviour: the project type (NONE by default),
 * start flag, configs, indexes, point list, point info and a StartEntity reference.
 */
package com.rennoto.judge.entity;

import com.zalvibex.tools.parameter.Config;
import com.rennoto.judge.entity.ke3.PointLocation;
import com.rennoto.judge.entity.ke3.SubThreePoint;
import com.rennoto.judge.enums.OPERATION_TYPE;

import java.util.List;

/**
 * @ClassName: StartProject
 * @Description:开始项目
 */
public class StartProject {
    //单项启动钥匙
    public OPERATION_TYPE Project = OPERATION_TYPE.NONE;
    public String StartFlag;
    public List<Config> configs;
    public int index;
    public int lightIndex;
    public List<PointLocation> points;
    public boolean projectStartType = false;
    public SubThreePoint pointInfo;
    public StartEntity startEnity;
}
