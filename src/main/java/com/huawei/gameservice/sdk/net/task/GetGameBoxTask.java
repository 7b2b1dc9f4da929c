/*
 * Runs one game-box request off the UI thread by posting a request body over HTTP and turning the
 * reply into a GetGameBoxResp with a numeric result code. doInBackground calls excute, which
 * repeats callStore while the code signals a general error or a timeout, and reports each attempt
 * as an event. callStore checks connectivity, builds the body and hands it to doPost and then
 * parseResponse. The final response is kept in a field, so onPostExecute can pass it to an
 * attached TaskListener or, when none is set, to the callback through notifyResult.
 */
package com.huawei.gameservice.sdk.net.task;

import android.content.Context;
import android.os.AsyncTask;

import com.huawei.gameservice.sdk.net.bean.GetGameBoxReq;
import com.huawei.gameservice.sdk.net.bean.GetGameBoxResp;
import com.huawei.gameservice.sdk.net.http.HTTPUtil;
import com.huawei.gameservice.sdk.net.listener.IGetGameBoxCallBack;
import com.huawei.gameservice.sdk.report.EventReporter;
import com.huawei.gameservice.sdk.util.LogUtil;
import com.huawei.gameservice.sdk.util.ResourceUtil;
import com.huawei.gameservice.sdk.util.StringUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGameBoxTask extends AsyncTask<GetGameBoxReq, Integer, GetGameBoxResp> {
  private static final String TAG = "GetGameBoxTask";
  private static final int RETRY_TIMES = 3;
  private IGetGameBoxCallBack callback = null;
  private GetGameBoxReq request = null;
  private GetGameBoxResp response = null;
  private HTTPUtil httpUtil = null;
  private Context mContext;
  /**
   * Base server address, which the system property can override; callStore appends the endpoint
   * path to it.
   */
  private String url = System.getProperty("gameservice.server.url", "https://api.example/gameserver/");
  /**
   * Attempt counter shared by the loop condition in excute and the log messages in callStore.
   */
  private int retryTimes = 0;
  private TaskListener listener;

  public GetGameBoxTask(GetGameBoxReq request, IGetGameBoxCallBack callback,
      Context context) {
    this.request = request;
    this.callback = callback;
    this.mContext = context;
  }

  /**
   * Makes one attempt and returns a non-null response carrying a result code and a response time.
   * Codes set here: 3 for no network or a refused connection, 2 for socket or connect timeouts, 1
   * for protocol, I/O and other failures, and 5 for an IllegalArgumentException.
   */
  private GetGameBoxResp callStore() {
    GetGameBoxResp response = new GetGameBoxResp();
    try {
      // The request time is stamped on each attempt, so each event report pairs it with that
      // attempt's response time.
      request.reqTime = System.currentTimeMillis();
      if (!ResourceUtil.isNetworkAvailable(mContext)) {
        response.setResponseCode(3);
      } else {
        String postUrl = url + "sslapi/thirdApi";
        String postData = request.genBody(mContext);
        response = doPost(response, postUrl, postData);
      }
    } catch (SocketTimeoutException e) {
      setResponseCode(response, 2);
      LogUtil.e(TAG, "invoke Store tiemout, method:" + request.method_ + " , retryTimes:" + retryTimes);
    } catch (ConnectTimeoutException e) {
      setResponseCode(response, 2);
      LogUtil.e(TAG, "invoke Store tiemout, method:" + request.method_ + ", retryTimes:" + retryTimes);
    } catch (ConnectException e) {
      setResponseCode(response, 3);
      LogUtil.e(TAG, "invoke Store tiemout, method:" + request.method_ + ", retryTimes:" + retryTimes);
    } catch (ClientProtocolException e) {
      setResponseCode(response, 1);
      LogUtil.e(TAG, "invoke Store error ClientProtocolException, method:" + request.method_ + ", retryTimes:"
          + retryTimes);
    } catch (IOException e) {
      setResponseCode(response, 1);
      LogUtil.e(TAG, "invoke Store error IOException, method:" + request.method_ + ", retryTimes:" + retryTimes);
    } catch (IllegalArgumentException e) {
      setResponseCode(response, 5);
      LogUtil.e(TAG, "invoke Store error IllegalArgumentException, method:" + request.method_ + ", retryTimes:"
          + retryTimes);
    } catch (Throwable e) {
      setResponseCode(response, 1);
      LogUtil.e(TAG, "invoke Store error Throwable, method:" + request.method_ + ", retryTimes:" + retryTimes
          + ", Throwable:" + e.toString());
    }
    if (response == null) {
      LogUtil.e(TAG, "callStore, can not get StoreResponseBean, request.method:" + request.method_);
      response = new GetGameBoxResp();
      response.setResponseCode(5);
    }

    // excute reads this time for the event report.
    response.setResTime(System.currentTimeMillis());
    return response;
  }

  /**
   * A null body, or one that StringUtil does not accept as JSON, yields code 1; otherwise
   * parseResponse decides the code. The helper is stored in a field so that cancelTask can abort
   * it mid-request.
   */
  private GetGameBoxResp doPost(GetGameBoxResp response, String url, String postData) throws UnsupportedEncodingException {
    httpUtil = new HTTPUtil();
    byte[] result = httpUtil.doPostGZipPool(url, postData, "UTF-8", mContext);
    if (result != null) {
      String str = new String(result, "UTF-8");
      if (StringUtil.isJSONString(str)) {
        response = parseResponse(str, response);
        return response;
      }
    }
    response.setResponseCode(1);
    LogUtil.e(TAG, "Store response error with request:" + request);
    return response;
  }

  /**
   * The loop condition uses a post-increment, so counters 0, 1 and 2 pass and 3 fails. A request
   * that keeps failing with code 1 or 2 is therefore sent up to four times in total. Any other
   * code, including 0, or a cancellation ends the loop at once.
   */
  private GetGameBoxResp excute() {
    GetGameBoxResp response;
    // retry on general errors (1) and timeouts (2)
    do {
      response = callStore();
      // One event is reported per attempt, with the result code appended after a bar.
      EventReporter.getInstance().report(mContext, "15070106", "01",
          EventReporter.buildEventInfo(request.method_, request.reqTime, response.getResTime(), mContext) + "|" + response.getResponseCode());
    } while ((retryTimes++ < RETRY_TIMES) && (!isCancelled())
        && ((response.getResponseCode() == 1) || (response.getResponseCode() == 2)));

    // Stored for notifyResult, which reads this field rather than the onPostExecute argument.
    this.response = response;
    return response;
  }

  //lint -save -e125
  private GetGameBoxResp parseResponse(String result, GetGameBoxResp response) {
    try {
      LogUtil.d(TAG, "parseResponse, method:" + request.method_);
      response.fromJson(new JSONObject(result));
      response.setResponseCode(0);
    } catch (JSONException e) {
      LogUtil.e(TAG, "parse json error, exception", e);
    } catch (IllegalArgumentException e) {
      LogUtil.e(TAG, "parse json error, exception", e);
    } catch (IllegalAccessException e) {
      LogUtil.e(TAG, "parse json error, exception", e);
    } catch (InstantiationException e) {
      LogUtil.e(TAG, "parse json error, exception", e);
    } catch (ClassNotFoundException e) {
      LogUtil.e(TAG, "parse json error, exception", e);
    }
    return response;
  }
  //lint -restore
  
  private void setResponseCode(GetGameBoxResp response, int responseCode) {
    if (response != null) {
      response.setResponseCode(responseCode);
    }
  }

  /**
   * Does nothing once the task has finished or been cancelled. Aborting the HTTP helper first lets
   * a blocking request end early instead of running until it times out.
   */
  public void cancelTask(boolean mayInterruptIfRunning) {
    if (!isFinished()) {
      LogUtil.d(TAG, "cancelTask, method:" + request.method_);
      if (httpUtil != null) {
        httpUtil.abort();
        httpUtil = null;
      }

      cancel(mayInterruptIfRunning);
    }
  }

  protected GetGameBoxResp doInBackground(GetGameBoxReq... params) {
    return excute();
  }

  /**
   * Counts a cancelled task as finished, so a second cancelTask call is ignored.
   */
  public boolean isFinished() {
    return (getStatus() == AsyncTask.Status.FINISHED) || (isCancelled());
  }

  /**
   * Skipped after cancellation or when there is no callback; a missing response is replaced by an
   * empty one, so the callback never receives null.
   */
  protected void notifyResult() {
    if (!isCancelled()) {
      if (callback != null) {
        if (response == null) {
          LogUtil.e(TAG, "notifyResult, response is null");
          response = new GetGameBoxResp();
        }
        callback.notifyResult(request, response, mContext);
      }
    }
  }

  protected void onCancelled() {
    super.onCancelled();
    if (listener != null) {
      listener.onCancelled(this);
    }
  }

  /**
   * An attached listener takes the place of the callback, and the task then does not call
   * notifyResult itself.
   */
  protected void onPostExecute(GetGameBoxResp response) {
    if (listener != null) {
      listener.onPostExecute(this);
    } else {
      notifyResult();
    }
  }

  public void setOnPostExecuteListener(TaskListener taskListener) {
    listener = taskListener;
  }

  /**
   * Inner class with empty hooks meant to be overridden; because it is a non-static inner class,
   * each instance needs an enclosing task.
   */
  public class TaskListener {
    public void onCancelled(GetGameBoxTask gameBoxTask) {
    }

    public void onPostExecute(GetGameBoxTask gameBoxTask) {
    }
  }
}
