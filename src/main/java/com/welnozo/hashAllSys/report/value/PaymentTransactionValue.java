/*
 * Holds one debit record (its product code, media clearing cycle, debit account, value date and
 * amount) together with the credit instructions paid from it. Credit instructions are either set
 * as a whole list or appended one by one through addCreditInstruction.
 */
package com.welnozo.hashAllSys.report.value;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Contains debit record and list of related credit
 */
public class PaymentTransactionValue {
  private String productCode;
  /**
   * DomesticPaymentUtil.isMediaCycleProduct accepts the cycle codes MC1 and MC2.
   */
  private String mclCycle;
  private String debitAccountNo;
  private Date valueDate;
  private BigDecimal amount;
  /**
   * Null until addCreditInstruction or setCreditInstrutions runs; the getter hands out this same
   * list, so changes made through it show up here.
   */
  private List<CreditInstructionValue> creditInstrutions;

  public BigDecimal getAmount() {
    return amount;
  }
  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }
  public List<CreditInstructionValue> getCreditInstrutions() {
    return creditInstrutions;
  }
  public void setCreditInstrutions(List<CreditInstructionValue> creditInstrutions) {
    this.creditInstrutions = creditInstrutions;
  }
  public String getDebitAccountNo() {
    return debitAccountNo;
  }
  public void setDebitAccountNo(String debitAccountNo) {
    this.debitAccountNo = debitAccountNo;
  }
  public String getProductCode() {
    return productCode;
  }
  public void setMclCycle(String mclCycle){
	  this.mclCycle=mclCycle;
  }
  
  public String getMclCycle(){
	  return this.mclCycle;
  }
  
  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public Date getValueDate() {
    return valueDate;
  }
  public void setValueDate(Date valueDate) {
    this.valueDate = valueDate;
  }
  public void addCreditInstruction(CreditInstructionValue _creditInstr) {
    if(creditInstrutions == null) {
      creditInstrutions = new ArrayList<CreditInstructionValue>();
    }
    creditInstrutions.add(_creditInstr);
  }
}
