/*
 * Serializable holder for one payment's order and goods details, plus the listener that receives
 * its result. Fields are filled one by one through setters. setDefaultUserId fixes the user id at
 * 10000, and setPayTypeDefault fixes the pay type at 1. Only the order id, good id, name, detail,
 * total price and listener have getters, while toString prints every field.
 */
package com.pelrirel.utils;

import java.io.Serializable;

public final class PayData implements Serializable {

	private String appId; // 应用id
	private String payOrderId; // 订单号
	private int userId; // 用户id
	private int payPosition; // 支付方式
	private int uiPosition; // 界面类型。
	private String goodId; // 商品id
	private String goodName; // 商品名称
	private String goodDetail; // 商品描述
	private String toolAlias; // 商品别名
	private boolean useAppUi; // 是否使用应用自己的ui
	private int totalPrice; // 订单实际支付价格
	private int payType; // 支付运营商
	private boolean status; // 商品是否可点击
	private PayListener payListener; // 支付结果回调

	/**
	 * Leaves payListener null, so getPayListener returns null for objects built this way.
	 */
	public PayData() {
		super();
	}

	/**
	 * The only way the listener is set, since it has no setter.
	 */
	public PayData(PayListener payListener) {
		this.payListener = payListener;
	}

	public final String getPayOrderId() {
		return payOrderId;
	}

	public final void setPayPosition(int payPosition) {
		this.payPosition = payPosition;
	}

	public final void setPayOrderId(String order_id) {
		this.payOrderId = order_id;
	}

	public final void setUseAppUi(boolean useAppUi) {
		this.useAppUi = useAppUi;
	}

	public final void setDefaultUserId() {
		// 默认用户名
		final int defaultUserId = 10000;
		this.userId = defaultUserId;
	}

	public final void setUiPosition(int uiPosition) {
		this.uiPosition = uiPosition;
	}

	public final void setGoodId(String good_id) {
		this.goodId = good_id;
	}

	public final void setStatus(boolean status) {
		this.status = status;
	}

	public final String getGoodId() {
		return goodId;
	}

	public final void setTotalPrice(int total_price) {
		this.totalPrice = total_price;
	}

	public final void setGoodName(String good_name) {
		this.goodName = good_name;
	}

	public final String getGoodName() {
		return goodName;
	}

	public final void setToolAlias(String tool_alias) {
		this.toolAlias = tool_alias;
	}

	public final int getTotalPrice() {
		return totalPrice;
	}

	public final void setGoodDetail(String good_detail) {
		this.goodDetail = good_detail;
	}

	public final void setPayTypeDefault() {
		// 默认运营商
		final int defaultPayType = 1;
		this.payType = defaultPayType;
	}

	public final PayListener getPayListener() {
		return payListener;
	}

	public final String getGoodDetail() {
		return goodDetail;
	}

	/**
	 * Lists every field, and the listener appears through its own toString.
	 */
	@Override
	public final String toString() {
		return "PayData [app_id=" + appId + ", pay_order_id=" + payOrderId
				+ ", user_id=" + userId + ", pay_position=" + payPosition
				+ ", ui_position=" + uiPosition + ", good_id=" + goodId
				+ ", good_name=" + goodName + ", good_detail=" + goodDetail
				+ ", tool_alias=" + toolAlias + ", useAppUI=" + useAppUi
				+ ", total_price=" + totalPrice + ", pay_type=" + payType
				+ ", status=" + status + ", payListener=" + payListener + "]";
	}
}
