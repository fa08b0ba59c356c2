package com.welnozo.hashAllSys.constant;

public interface SCBHostTransactionTypes
{
  /**
   * Host transaction codes are three characters; the FILE_IMPORT values below are longer and mark
   * import sources rather than host codes.
   */
  public final static String SCB_BNET = "BNT"; 

  public final static String SCB_MDC = "MCL"; 

  public final static String SCB_DCR = "DCP"; 

  public final static String SCB_PAYROLL = "PAY"; 

  public final static String SCB_CHQISSUE_MANAGER = "MCP"; 

  //ISSUING DEMAND DRAFT TRANSACTION CODE : DDP
  public final static String SCB_DEMAND_DRAFT = "DDP"; 

  //CORPORATE CHEQUE : CCP
  public final static String SCB_CORPORATE_CHEQUE = "CCP"; 

  //EXPRESS MANAGER CHEQUE : XMQ
  public final static String SCB_EXPRESS_MANAGER_CHEQUE = "XMQ"; 

  //EXPRESS DEMAND DRAFT : XDQ
  public final static String SCB_EXPRESS_DEMAND_DRAFT = "XDQ"; 

  //PAYROLL TYPE2
  public final static String SCB_PAYROLL_TYPE2 = "PA2"; 

  //PAYROLL TYPE3
  public final static String SCB_PAYROLL_TYPE3 = "PA3"; 

  //PAYROLL - b2e sending file via MCL
  public final static String SCB_PAYROLL_MCL = "PA4"; 

  //PAYROLL - b2e sending file via MCL - type2
  public final static String SCB_PAYROLL_MCL_TYPE2 = "PA5"; 

  //PAYROLL - b2e sending file via MCL - type3
  public final static String SCB_PAYROLL_MCL_TYPE3 = "PA6"; 

  //MDC
  public final static String SCB_MDC1 = "MC1"; 
  public final static String SCB_MDC2 = "MC2"; 
  
  public final static String SCB_PAYMENT_FILE_IMPORT = "PAYMENT_FILE_IMPORT";
  public final static String SCB_DIRECT_DEBIT_FILE_IMPORT = "DIRECT_DEBIT_FILE_IMPORT";
  public final static String SCB_CUST_PAYMENT_FILE_IMPORT = "CUST_PAYMENT_FILE_IMPORT";
  
  public final static String SCB_DDR = "DDR";
}
