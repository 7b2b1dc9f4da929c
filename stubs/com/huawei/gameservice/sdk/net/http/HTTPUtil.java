// Stand-in for the game-service SDK's HTTP helper: posts through one pooled client, which asks
// for and unpacks gzip replies. It keeps to the client classes that Android's own org.apache.http
// also has, as the newer builder needs fields that Android's copies lack.
package com.huawei.gameservice.sdk.net.http;

import android.content.Context;

import com.huawei.gameservice.sdk.util.LogUtil;

import java.io.IOException;

import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.ContentEncodingHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.util.EntityUtils;

public class HTTPUtil {
    private static final String TAG = "HTTPUtil";
    private static final ContentEncodingHttpClient CLIENT = new ContentEncodingHttpClient(
	    new PoolingClientConnectionManager(), null);
    private HttpPost post;

    // Returns the reply body of a 200 answer, or null on any other answer or failure.
    public byte[] doPostGZipPool(String url, String body, String charset, Context context) {
	post = new HttpPost(url);
	post.setEntity(new StringEntity(body, ContentType.create("application/x-www-form-urlencoded", charset)));
	try {
	    CloseableHttpResponse response = CLIENT.execute(post);
	    try {
		if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
		    LogUtil.e(TAG, "post " + url + " answered " + response.getStatusLine());
		    return null;
		}
		return EntityUtils.toByteArray(response.getEntity());
	    } finally {
		response.close();
	    }
	} catch (IOException e) {
	    LogUtil.e(TAG, "post " + url + " failed", e);
	    return null;
	}
    }

    public void abort() {
	if (post != null) {
	    post.abort();
	}
    }
}
