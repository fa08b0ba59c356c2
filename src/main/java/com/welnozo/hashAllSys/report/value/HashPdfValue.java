/*
 * Gathers what the hash PDF report prints: file, corporate and hash identifiers, a customer
 * reference, a debit total and the payment transactions, which are either handed over as one list
 * or added one at a time.
 */
package com.welnozo.hashAllSys.report.value;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>This is the value object for all values
 * printed in the hash PDF report </p>
 */

public class HashPdfValue {
  private String fileName;
  private String corporateId;
  private String hashCode;
  private String customerReference;
  /**
   * Stored as set and not computed from transactionList, so callers must keep the two consistent.
   */
  private BigDecimal sumDebitAmount;
  private List<PaymentTransactionValue> transactionList;

  public String getCorporateId() { return corporateId; }
  public void setCorporateId(String corporateId) { this.corporateId = corporateId; }

  public String getCustomerReference() { return customerReference; }
  public void setCustomerReference(String customerReference) { this.customerReference = customerReference; }

  public String getFileName() { return fileName; }
  public void setFileName(String fileName) { this.fileName = fileName; }

  public String getHashCode() { return hashCode; }
  public void setHashCode(String hashCode) { this.hashCode = hashCode; }

  public List getTransactionList() { return transactionList; }
  /**
   * Keeps the caller's list object itself, so later calls to addPaymentTransactionValue append to
   * that same list.
   */
  public void setTransactionList(List transactionList) {
    this.transactionList = transactionList;
  }
  /**
   * Creates an ArrayList on first call, so getTransactionList returns null until a transaction is
   * added or a list is set.
   */
  public void addPaymentTransactionValue(PaymentTransactionValue _value) {
    if(transactionList == null) {
      transactionList = new ArrayList<PaymentTransactionValue>();
    }
    transactionList.add(_value);
  }

  public BigDecimal getSumDebitAmount(){
    return this.sumDebitAmount;
  }
  public void setSumDebitAmount(BigDecimal _sumDebitAmount){
    this.sumDebitAmount=_sumDebitAmount;
  }

}
