/*
 * Response bean holding a return code, a notice map, login splash image info, a game interval and
 * a control time. Each field has a plain getter and setter. controlTime_ starts at 2 until
 * setControlTime_ is called, the other ints start at 0, and the object references start as null.
 */
package com.huawei.gameservice.sdk.model;

import com.huawei.gameservice.sdk.net.bean.JsonBean;

import java.util.Map;

public class NoticeData extends JsonBean
{
  private int gameInterval_;
  private SplashData loginImageInfo_;
  private Map noticeMap_;
  private int rtnCode_;
  private int controlTime_ = 2;

  public int getControlTime_() {
    return this.controlTime_;
  }

  public int getGameInterval_() {
    return this.gameInterval_;
  }

  public SplashData getLoginImageInfo_()
  {
    return this.loginImageInfo_;
  }

  public Map getNoticeMap_()
  {
    return this.noticeMap_;
  }

  public int getRtnCode_()
  {
    return this.rtnCode_;
  }

  public void setControlTime_(int controlTime) {
    this.controlTime_ = controlTime;
  }

  public void setGameInterval_(int gameInterval) {
    this.gameInterval_ = gameInterval;
  }

  public void setLoginImageInfo_(SplashData loginImageInfo)
  {
    this.loginImageInfo_ = loginImageInfo;
  }

  public void setNoticeMap_(Map map)
  {
    this.noticeMap_ = map;
  }

  public void setRtnCode_(int rtnCode)
  {
    this.rtnCode_ = rtnCode;
  }
}
