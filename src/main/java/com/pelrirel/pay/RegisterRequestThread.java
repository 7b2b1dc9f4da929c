/*
 * Posts the registration parameters as a UTF-8 form and maps the reply to a code. The URL comes
 * from the "pelrirel.register.url" system property, with a built-in default. Only an HTTP 200
 * response has its body checked: "200", "201", "202" and "204" give 0 to 3, and any other body
 * gives 4. A non-200 status or a caught exception leaves the code at -1. The code is then sent to
 * the owner's handler as the message's what value.
 */
package com.pelrirel.pay;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

final class RegisterRequestThread extends Thread {
    final DeviceRegistrar owner;
    private final List<BasicNameValuePair> params;

    RegisterRequestThread(DeviceRegistrar owner, List<BasicNameValuePair> params) {
	this.owner = owner;
	this.params = params;
    }

    @Override
    public final void run() {
	// -1 stands for no usable reply and is kept on every caught failure path below.
	int result = -1;
	String url = System.getProperty("pelrirel.register.url", "http://www.devreg.example:7079/appreg.ashx");
	HttpPost httpRequest = new HttpPost(url);
	try {
	    httpRequest.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
	    try {
		HttpResponse response = new DefaultHttpClient()
			.execute(httpRequest);
		if (response.getStatusLine().getStatusCode() == 200) {
		    String strResult = EntityUtils
			    .toString(response.getEntity());
		    if (strResult.equals("200")) {
			result = 0;
		    } else if (strResult.equals("201")) {
			result = 1;
		    } else if (strResult.equals("202")) {
			result = 2;
		    } else if (strResult.equals("204")) {
			result = 3;
		    } else {
			Log.d("HttpUtility", "未定义异常--------------->" + strResult);
			result = 4;
		    }
		} else {
		    Log.d("HttpUtility", "Error Response: "
			    + response.getStatusLine().toString());
		}
	    } catch (ClientProtocolException e) {
		e.printStackTrace();
	    } catch (IOException e) {
		e.printStackTrace();
	    }
	} catch (UnsupportedEncodingException e) {
	    e.printStackTrace();
	}
	// This line is also reached after each caught exception, so the handler receives -1 rather
	// than no message.
	owner.handler.sendEmptyMessage(result);
    }
}
