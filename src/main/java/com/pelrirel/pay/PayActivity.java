/*
 * Shows the current order's name, detail and price, and starts payment when the pay button is
 * clicked. The order is read from a static field that setPayData fills, so it must be set before
 * the activity is created.
 */
package com.pelrirel.pay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelrirel.utils.PayData;

// 显示当前订单并用订单自己的PayListener支付。
public class PayActivity extends Activity implements View.OnClickListener {
    // Set by Pay.startPayActivity before the activity starts; a later order replaces it.
    private static PayData payData = null;

    public static void setPayData(PayData data) {
	payData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The layout and view ids are looked up by name at runtime through getIdentifier.
	setContentView(getResources().getIdentifier("activity_pay", "layout", getPackageName()));
	TextView order = (TextView) findViewById(getResources().getIdentifier("pay_order", "id", getPackageName()));
	// The price is held in cents: 600 gives 600 / 100.0, shown as 6.00元.
	order.setText(payData.getGoodName() + "\n" + payData.getGoodDetail() + "\n"
		+ String.format("%.2f元", payData.getTotalPrice() / 100.0));
	findViewById(getResources().getIdentifier("pay_button", "id", getPackageName())).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
	// The result reaches the order's own listener through PayResultHandler.
	PayManager.startPay(this, payData, payData.getPayListener());
    }
}
