/*
 * Holds one verification history record: order ids and number, the verification code and its
 * status, creation and verification times, staff, server and store ids, and the customer phone. It
 * also holds promotion, coupon and source details, price, sale count, audit and report state, and
 * product attributes. Apart from getPrtList, each accessor only reads or writes one field.
 * getPrtList derives a list of VcodeHistoryPromotionBean from the promotion and coupon names each
 * time it is called.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

import android.text.TextUtils;

import com.lordera.qichechaoren_business.librarypublic.bean.SkuAttrBean;
import com.lordera.qichechaoren_business.librarypublic.bean.VcodeHistoryPromotionBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryListInfo {

    /*ID*/
    private Long id;
    
    /*订单Id*/
    private Long orderId;
    
    /*订单编号*/
    private String goodsOrderId;
    
    /* 验证密码 */
    private String smsCode;
    
    //核销状态
    private Integer sts;
    
    //第一次创建时间
    private String uct;
    
    /*验证时间*/
    private String smsTime;
    
    /*验证人员ID*/
    private Integer uid;
    
    /*服务商id*/
    private Integer serverId;

    /**
     * The sourceChannel and couponName accessors come before their fields are declared, which Java
     * allows for instance fields used inside methods.
     */
    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    /**
     * couponName also feeds the second entry built by getPrtList.
     */
    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /*服务商门店id*/
    private String serverStoreId;


    /*客户手机号*/
    private String phone;
    
    /*服务商名称*/
    private String serverName;
    
    /*营销活动*/
    private String promotionName;
    
    /*优惠券名字*/
    private String couponName;
    
    /*来源*/
    private String source;
    
    /*来源渠道*/
    private String sourceChannel;
    
    /**
     * Price is kept as a raw long; this class does no scaling or formatting.
     */
    private long sprice;
    
    private int saleNum;
    
    /**
     * Held apart from the int auditStatus; nothing here keeps the name and the code in step.
     */
    private String auditStatusName;
    
    private String proTypeSecondName;
    
    private long userCarId;
    
    private int reportStatus;

    /*营销活动列表*/
    private List<VcodeHistoryPromotionBean> prtlist;
    
   	/**
   	 * The attribute list is stored and returned by reference, and is null until set.
   	 */
   	private List<SkuAttrBean> productAttrRo;
   	
   	private int auditStatus;

   	private String orderNo;//服务订单 编号

    private long userId; //用户id


    
	public int getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(int auditStatus) {
		this.auditStatus = auditStatus;
	}

	public List<SkuAttrBean> getProductAttrRo() {
		return productAttrRo;
	}

	public void setProductAttrRo(List<SkuAttrBean> productAttrRo) {
		this.productAttrRo = productAttrRo;
	}

	public String getProTypeSecondName() {
		return proTypeSecondName;
	}

	public void setProTypeSecondName(String proTypeSecondName) {
		this.proTypeSecondName = proTypeSecondName;
	}

	public long getUserCarId() {
		return userCarId;
	}

	public void setUserCarId(long userCarId) {
		this.userCarId = userCarId;
	}

	public int getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(int reportStatus) {
		this.reportStatus = reportStatus;
	}

	public String getAuditStatusName() {
		return auditStatusName;
	}

	public void setAuditStatusName(String auditStatusName) {
		this.auditStatusName = auditStatusName;
	}

	public int getSaleNum() {
		return saleNum;
	}

	public void setSaleNum(int saleNum) {
		this.saleNum = saleNum;
	}

	public long getSprice() {
		return sprice;
	}

	public void setSprice(long sprice) {
		this.sprice = sprice;
	}

	public String getServerStoreId() {
		return serverStoreId;
	}

	public void setServerStoreId(String serverStoreId) {
		this.serverStoreId = serverStoreId;
	}

	public Integer getServerId() {
		return serverId;
	}

	public void setServerId(Integer serverId) {
		this.serverId = serverId;
	}

	/**
	 * id, orderId, sts, uid and serverId are boxed, so they read null when never filled. Primitive
	 * fields such as userId, sprice and saleNum read 0 instead.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getGoodsOrderId() {
		return goodsOrderId;
	}

	public void setGoodsOrderId(String goodsOrderId) {
		this.goodsOrderId = goodsOrderId;
	}

	public String getSmsCode() {
		return smsCode;
	}

	public void setSmsCode(String smsCode) {
		this.smsCode = smsCode;
	}

	public Integer getSts() {
		return sts;
	}

	public void setSts(Integer sts) {
		this.sts = sts;
	}

	public String getUct() {
		return uct;
	}

	public void setUct(String uct) {
		this.uct = uct;
	}

	public String getSmsTime() {
		return smsTime;
	}

	public void setSmsTime(String smsTime) {
		this.smsTime = smsTime;
	}

	public Integer getUid() {
		return uid;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
	
	/**
	 * Builds a fresh list from promotionName, then couponName, adding one bean for each non-empty
	 * name with that name as its promotion type name. TextUtils.isEmpty counts both null and "" as
	 * empty, so the result is never null. For promotionName "A" and couponName null it holds one
	 * bean "A"; with both set it holds two beans in that order; with neither it is empty.
	 */
	public List<VcodeHistoryPromotionBean> getPrtList() {
		// The field is replaced on each call, so a list stored by setPrtList is not what this
		// returns.
		prtlist = new ArrayList<>();
		if (!TextUtils.isEmpty(promotionName)) {
			VcodeHistoryPromotionBean bean = new VcodeHistoryPromotionBean();
			bean.setPromotionTypeName(promotionName);
			prtlist.add(bean);
		}
		if (!TextUtils.isEmpty(couponName)) {
			VcodeHistoryPromotionBean bean = new VcodeHistoryPromotionBean();
			bean.setPromotionTypeName(couponName);
			prtlist.add(bean);
		}
		return prtlist;
	}

	public void setPrtList(List<VcodeHistoryPromotionBean> prtlist) {
		this.prtlist = prtlist;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
