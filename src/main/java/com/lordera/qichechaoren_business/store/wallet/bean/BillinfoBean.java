/*
 * Holds one bill period as plain fields, with amounts kept as int values and dates kept as
 * strings. The getters getAllTotalAmount, getAllStayAmount and getAllRepaidAmount do not return
 * their matching all* fields. Instead, each adds a principal amount and an interest amount. The
 * nested BillinfoItemBean describes one entry of the period, and the outer bean keeps a list of
 * them.
 */
package com.lordera.qichechaoren_business.store.wallet.bean;

import java.util.List;

/**
 * Has no constructor other than Java's default one, so every field starts at 0 or null until a
 * setter or a reflective filler sets it.
 */
public class BillinfoBean {

	/**
	 * The getters below compute sums from the principal and interest fields instead of returning
	 * these three values, and these three have no setters.
	 */
	private int allRepaidAmount; //	账单已还款金额
	private int allStayAmount;//	账单应还款金额
	private int allTotalAmount;//	总欠款金额
	private String createTime;//	创建时间
	private String endDate;//	结算结束时间
	private int interestAmount;//	利息欠款
	private String lastRepayTime;//	最新应还时间
	private String latestRepaymentDate;//	最晚还款日
	private int leastRepayMoney;	//                    最少还款金额
	private String no;//	生成账期编码
	/**
	 * Entries of this period; null until setProdCreditSettlementCycleDetailRos is called.
	 */
	private List<BillinfoItemBean> prodCreditSettlementCycleDetailRos ;
	private int repaidAmount;//	已还款总金额
	private int repaidInterestAmount;//	已还利息总额
	private String settlementDay;//	账单日
	private int settlementMethod; //	    结算方式
	private String startDate;//    结算起始时间
	private int stayAmount;//	应还本金总额
	private int stayInterestAmount;//    应还利息总额
	private int totalAmount;//	分期总金额
	/**
	 * Kept as long, while the amount fields are int.
	 */
	private long totalSize;//	入账规则总记录数
	private String updatePerson;//	更新人
	private String updateTime;//	更新时间


	/**
	 * Adds totalAmount and interestAmount, so 10000 and 350 give 10350. The int sum wraps to a
	 * negative value if it passes Integer.MAX_VALUE.
	 */
	public int getAllTotalAmount() {
		return  (totalAmount + interestAmount);
	}

	/**
	 * Adds stayAmount and stayInterestAmount, the principal and interest still due according to
	 * the field notes, so 5000 and 120 give 5120.
	 */
	public int getAllStayAmount() {
		return  (stayAmount + stayInterestAmount);
	}

	/**
	 * Adds repaidAmount and repaidInterestAmount, so 4000 and 80 give 4080; with neither field set
	 * the result is 0.
	 */
	public int getAllRepaidAmount() {
		return  (repaidAmount + repaidInterestAmount);
	}

	public int getRepaidInterestAmount() {
		return repaidInterestAmount;
	}

	public void setRepaidInterestAmount(int repaidInterestAmount) {
		this.repaidInterestAmount = repaidInterestAmount;
	}

	public int getStayInterestAmount() {
		return stayInterestAmount;
	}

	public void setStayInterestAmount(int stayInterestAmount) {
		this.stayInterestAmount = stayInterestAmount;
	}

	public long getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getSettlementDay() {
		return settlementDay;
	}

	public void setSettlementDay(String settlementDay) {
		this.settlementDay = settlementDay;
	}

	public int getRepaidAmount() {
		return repaidAmount;
	}

	public void setRepaidAmount(int repaidAmount) {
		this.repaidAmount = repaidAmount;
	}

	public int getLeastRepayMoney() {
		return leastRepayMoney;
	}

	public void setLeastRepayMoney(int leastRepayMoney) {
		this.leastRepayMoney = leastRepayMoney;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getLastRepayTime() {
		return lastRepayTime;
	}

	public void setLastRepayTime(String lastRepayTime) {
		this.lastRepayTime = lastRepayTime;
	}

	public String getLatestRepaymentDate() {
		return latestRepaymentDate;
	}

	public void setLatestRepaymentDate(String latestRepaymentDate) {
		this.latestRepaymentDate = latestRepaymentDate;
	}

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	/**
	 * The amount without interest; getAllTotalAmount adds interestAmount on top of it.
	 */
	public int getTotalAmount() {
		return totalAmount;
	}

	public int getInterestAmount() {
		return interestAmount;
	}

	public void setInterestAmount(int interestAmount) {
		this.interestAmount = interestAmount;
	}

	public void setTotalAmount(int totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public int getStayAmount() {
		return stayAmount;
	}

	public void setStayAmount(int stayAmount) {
		this.stayAmount = stayAmount;
	}

	public String getUpdatePerson() {
		return updatePerson;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	public int getSettlementMethod() {
		return settlementMethod;
	}

	public void setSettlementMethod(int settlementMethod) {
		this.settlementMethod = settlementMethod;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it show in the bean.
	 */
	public List<BillinfoItemBean> getProdCreditSettlementCycleDetailRos() {
		return prodCreditSettlementCycleDetailRos;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show through this
	 * bean.
	 */
	public void setProdCreditSettlementCycleDetailRos(List<BillinfoItemBean> prodCreditSettlementCycleDetailRos) {
		this.prodCreditSettlementCycleDetailRos = prodCreditSettlementCycleDetailRos;
	}


	/**
	 * One entry inside a bill period. Like the outer bean it only holds fields, which keep default
	 * values until set. It is static, so it can be built without an outer instance.
	 */
	public static class BillinfoItemBean{
		private int accountId ;
		private String bizTime ;
		private int bizSource ;//	关键字来源
		private String bizSourceDesc;
		private String bizSourceText;//               关键字来源描述
    	private String bizSourceNo ;//	关键字编号
		private String createPerson ;//	创建人
		private String createTime  ;//	创建时间
		private String endDate ;//	结算结束时间
		private int id ;
		private String no ;//	设置编号
		private String startDate ;//	结算起始时间
		/**
		 * An int code whose values this class does not define.
		 */
		private int type ;
		/**
		 * Stored as int, like the outer bean's amounts, so totals summed from many entries are
		 * limited to the int range.
		 */
		private int amount ;//	金额
    	private String updatePerson ;//	更新人
    	private String updateTime  ;
      	private String cycleNo  ;
      	private String checkTime  ;




		public String getBizSourceText() {
			return bizSourceText;
		}

		public void setBizSourceText(String bizSourceText) {
			this.bizSourceText = bizSourceText;
		}

		public String getStartDate() {
			return startDate;
		}

		public void setStartDate(String startDate) {
			this.startDate = startDate;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getBizSourceDesc() {
			return bizSourceDesc;
		}

		public void setBizSourceDesc(String bizSourceDesc) {
			this.bizSourceDesc = bizSourceDesc;
		}

		public int getAccountId() {
			return accountId;
		}

		public void setAccountId(int accountId) {
			this.accountId = accountId;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public String getNo() {
			return no;
		}

		public void setNo(String no) {
			this.no = no;
		}

		public String getBizTime() {
			return bizTime;
		}

		public void setBizTime(String bizTime) {
			this.bizTime = bizTime;
		}

		public String getEndDate() {
			return endDate;
		}

		public void setEndDate(String endDate) {
			this.endDate = endDate;
		}

		public int getBizSource() {
			return bizSource;
		}

		public void setBizSource(int bizSource) {
			this.bizSource = bizSource;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getUpdatePerson() {
			return updatePerson;
		}

		public void setUpdatePerson(String updatePerson) {
			this.updatePerson = updatePerson;
		}

		public int getAmount() {
			return amount;
		}

		public void setAmount(int amount) {
			this.amount = amount;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getCreatePerson() {
			return createPerson;
		}

		public void setCreatePerson(String createPerson) {
			this.createPerson = createPerson;
		}

		public String getBizSourceNo() {
			return bizSourceNo;
		}

		public void setBizSourceNo(String bizSourceNo) {
			this.bizSourceNo = bizSourceNo;
		}

		public String getCycleNo() {
			return cycleNo;
		}

		public void setCycleNo(String cycleNo) {
			this.cycleNo = cycleNo;
		}

		public String getCheckTime() {
			return checkTime;
		}

		public void setCheckTime(String checkTime) {
			this.checkTime = checkTime;
		}
	}
	


}
