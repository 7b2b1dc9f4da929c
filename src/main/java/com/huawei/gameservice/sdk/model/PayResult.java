/*
 * Result that also carries a map of payment fields. Both constructors pass the code, and the
 * message if given, to Result and store the given map reference directly.
 */
package com.huawei.gameservice.sdk.model;

import java.util.Map;

public class PayResult extends Result
{
  private Map resultMap;

  public PayResult(int resultCode, String resultMsg, Map resultMap)
  {
    super(resultCode, resultMsg);
    this.resultMap = resultMap;
  }

  public PayResult(int resultCode, Map resultMap) {
    super(resultCode);
    this.resultMap = resultMap;
  }

  public Map getResultMap() {
    return this.resultMap;
  }

  public void setResultMap(Map resultMap) {
    this.resultMap = resultMap;
  }
}
