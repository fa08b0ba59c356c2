/*
 * Holds one credit instruction as a mutable bean: a sequence number, the credit account and
 * customer reference, payee names in Thai and English, bank and branch codes, a charge code, three
 * amounts and delivery details. Every field is set and read only through its plain getter and
 * setter pair, with no checks or conversions, so whatever a caller stores is returned unchanged.
 */
package com.welnozo.hashAllSys.report.value;

import java.math.BigDecimal;

/**
 * Contains credit instruction records
 */
public class CreditInstructionValue {
  /**
   * Stays 0 until setSeqNo is called, since an int field cannot be null.
   */
  private int seqNo;
  private String creditAccountNo;
  private String custReferenceNo;
  private String payeeNameThai;
  private String payeeNameEng;
  private String bankCode;
  private String branchCode;
  /**
   * Kept as stored; DomesticPaymentUtil.getBeneCharge maps the code "B" to "BEN" and any other
   * non-null code to "OUR".
   */
  private String beneCharge;

  /**
   * The three amounts are null until set and are kept separately; none is derived from the others
   * here.
   */
  private BigDecimal creditAmount;
  private BigDecimal totalWHTAmount;
  private BigDecimal totalInvoiceAmount;

  /**
   * Stored as given; DomesticPaymentUtil recognises delivery codes M, C and P for cheques, plus S
   * for other products.
   */
  private String deliveryMode;
  private String pickupLocation;

  public String getBankCode() {
    return bankCode;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public String getBeneCharge() {
    return beneCharge;
  }

  public void setBeneCharge(String beneCharge) {
    this.beneCharge = beneCharge;
  }

  public String getBranchCode() {
    return branchCode;
  }

  public void setBranchCode(String branchCode) {
    this.branchCode = branchCode;
  }

  public String getCreditAccountNo() {
    return creditAccountNo;
  }

  public void setCreditAccountNo(String creditAccountNo) {
    this.creditAccountNo = creditAccountNo;
  }

  public BigDecimal getCreditAmount() {
    return creditAmount;
  }

  public void setCreditAmount(BigDecimal creditAmount) {
    this.creditAmount = creditAmount;
  }

  public String getCustReferenceNo() {
    return custReferenceNo;
  }

  public void setCustReferenceNo(String custReferenceNo) {
    this.custReferenceNo = custReferenceNo;
  }

  public String getDeliveryMode() {
    return deliveryMode;
  }

  public void setDeliveryMode(String deliveryMode) {
    this.deliveryMode = deliveryMode;
  }

  public String getPayeeNameEng() {
    return payeeNameEng;
  }

  public void setPayeeNameEng(String payeeNameEng) {
    this.payeeNameEng = payeeNameEng;
  }

  public String getPayeeNameThai() {
    return payeeNameThai;
  }

  public void setPayeeNameThai(String payeeNameThai) {
    this.payeeNameThai = payeeNameThai;
  }

  public String getPickupLocation() {
    return pickupLocation;
  }

  public void setPickupLocation(String pickupLocation) {
    this.pickupLocation = pickupLocation;
  }

  public int getSeqNo() {
    return seqNo;
  }

  public void setSeqNo(int seqNo) {
    this.seqNo = seqNo;
  }

  public BigDecimal getTotalWHTAmount() {
    return totalWHTAmount;
  }

  public void setTotalWHTAmount(BigDecimal totalWHTAmount) {
    this.totalWHTAmount = totalWHTAmount;
  }

  public BigDecimal getTotalInvoiceAmount() {
    return totalInvoiceAmount;
  }
  public void setTotalInvoiceAmount(BigDecimal totalInvoiceAmount) {
    this.totalInvoiceAmount = totalInvoiceAmount;
  }

}
