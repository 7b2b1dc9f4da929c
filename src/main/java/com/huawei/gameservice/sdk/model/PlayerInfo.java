/*
 * Player role data carried as a JSON bean. init fills it from a game-supplied map whose keys
 * differ from the field names: gameArea becomes zone, gameRole roleName, gameRank roleLevel and
 * gameSociaty sociatyName. It also takes the package name from AppUtil and sets the account ID,
 * sub-account ID and login time to empty strings. jsonToMap writes all eight fields back into a
 * new map under short key names.
 */
package com.huawei.gameservice.sdk.model;

import com.huawei.gameservice.sdk.net.bean.JsonBean;
import com.huawei.gameservice.sdk.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

public class PlayerInfo extends JsonBean
{
  private static final String ACCOUNT_ID = "accountId";
  private static final String LAST_LOGIN_TIME = "loginTime";
  private static final String PACKAGE_NAME = "packageName";
  private static final String ROLE_LEVEL = "roleLevel";
  private static final String ROLE_NAME = "roleName";
  private static final String SOCIATY_NAME = "sociatyName";
  private static final String SUBACCOUNT_ID = "subAccountId";
  private static final String ZONE = "zone";
  private String accountId_;
  private String loginTime_;
  private String packageName_;
  private String roleLevel_;
  private String roleName_;
  private String sociatyName_;
  private String subAccountId_;
  private String zone_;

  public String getAccountId_()
  {
    return this.accountId_;
  }

  public String getLoginTime_()
  {
    return this.loginTime_;
  }

  public String getPackageName_()
  {
    return this.packageName_;
  }

  public String getRoleLevel_()
  {
    return this.roleLevel_;
  }

  public String getRoleName_()
  {
    return this.roleName_;
  }

  public String getSociatyName_()
  {
    return this.sociatyName_;
  }

  public String getSubAccountId_()
  {
    return this.subAccountId_;
  }

  public String getZone_()
  {
    return this.zone_;
  }

  public void init(HashMap map)
  {
    // A null map leaves every field untouched, packageName_ included.
    if (map == null)
      return;
    // Each value is cast to String, so a non-String value in the map throws ClassCastException,
    // while a missing key simply sets the field to null.
    setZone_((String)map.get("gameArea"));
    setRoleName_((String)map.get("gameRole"));
    setRoleLevel_((String)map.get("gameRank"));
    setSociatyName_((String)map.get("gameSociaty"));
    setPackageName_(AppUtil.getPackageName());
    // These three values are reset to empty strings on every init, overwriting anything set
    // earlier through the setters.
    setAccountId_("");
    setSubAccountId_("");
    setLoginTime_("");
  }

  public Map jsonToMap()
  {
    // Fields that are null are still added as keys with null values, since HashMap accepts null
    // values.
    Map map = new HashMap();
    map.put("accountId", this.accountId_);
    map.put("subAccountId", this.subAccountId_);
    map.put("zone", this.zone_);
    map.put("roleName", this.roleName_);
    map.put("roleLevel", this.roleLevel_);
    map.put("sociatyName", this.sociatyName_);
    map.put("packageName", this.packageName_);
    map.put("loginTime", this.loginTime_);
    return map;
  }

  public void setAccountId_(String accountId)
  {
    this.accountId_ = accountId;
  }

  public void setLoginTime_(String loginTime)
  {
    this.loginTime_ = loginTime;
  }

  public void setPackageName_(String packageName)
  {
    this.packageName_ = packageName;
  }

  public void setRoleLevel_(String roleLevel)
  {
    this.roleLevel_ = roleLevel;
  }

  public void setRoleName_(String roleName)
  {
    this.roleName_ = roleName;
  }

  public void setSociatyName_(String sociatyName)
  {
    this.sociatyName_ = sociatyName;
  }

  public void setSubAccountId_(String subAccountId)
  {
    this.subAccountId_ = subAccountId;
  }

  public void setZone_(String zone)
  {
    this.zone_ = zone;
  }
}
