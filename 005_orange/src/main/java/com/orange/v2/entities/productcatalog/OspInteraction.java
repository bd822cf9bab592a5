package com.orange.v2.entities.productcatalog;

/**
 * Mutable holder for four reason and product strings. Every field starts as null and no setter
 * checks its argument, so callers must allow for null from any getter.
 */
public class OspInteraction {
	private String ospReason = null;
	private String ospReasonDetail = null;
	private String ospReasonSubdetail = null;
	private String ospProduct = null;
	
	public OspInteraction() {
		super();
	}
	/**
	 * @return the ospReason
	 */
	public String getOspReason() {
		return ospReason;
	}
	/**
	 * @param ospReason the ospReason to set
	 */
	public void setOspReason(String ospReason) {
		this.ospReason = ospReason;
	}
	/**
	 * @return the ospReasonDetail
	 */
	public String getOspReasonDetail() {
		return ospReasonDetail;
	}
	/**
	 * @param ospReasonDetail the ospReasonDetail to set
	 */
	public void setOspReasonDetail(String ospReasonDetail) {
		this.ospReasonDetail = ospReasonDetail;
	}
	/**
	 * @return the ospReasonSubdetail
	 */
	public String getOspReasonSubdetail() {
		return ospReasonSubdetail;
	}
	/**
	 * @param ospReasonSubdetail the ospReasonSubdetail to set
	 */
	public void setOspReasonSubdetail(String ospReasonSubdetail) {
		this.ospReasonSubdetail = ospReasonSubdetail;
	}
	/**
	 * @return the ospProduct
	 */
	public String getOspProduct() {
		return ospProduct;
	}
	/**
	 * @param ospProduct the ospProduct to set
	 */
	public void setOspProduct(String ospProduct) {
		this.ospProduct = ospProduct;
	}
	

	/**
	 * A null field prints as the text "null", so this output cannot tell an unset field from the
	 * literal string "null".
	 */
	@Override
	public String toString() {
		return "OspInteraction [ospReason=" + ospReason + ", ospReasonDetail=" + ospReasonDetail
				+ ", ospReasonSubdetail=" + ospReasonSubdetail + ", ospProduct=" + ospProduct + "]";
	}
	
	
	
}
