package com.welnozo.hashAllSys.constant;

public class HashConstant
{
  public static final String DEFAULT_CURRENCY = "THB";


  /**
   * The bank id is the bank code without its leading zero; both forms are kept because fields take
   * different widths.
   */
  public static final String SCB_BANK_ID = "14";
  public static final String SCB_BANK_CODE = "014";

  /**
   * Fixed character length of each record type in the domestic payment file, keyed by the record
   * codes in DomesticPaymentFile.RecordType: 001 is 96 long, 002 is 109, and the 999 trailer is
   * 31.
   */
  public static final int LINE_001_LENGTH = 96;
  public static final int LINE_002_LENGTH = 109;
  public static final int LINE_003_LENGTH = 355;
  public static final int LINE_004_LENGTH = 816;
  public static final int LINE_005_LENGTH = 138;
  public static final int LINE_006_LENGTH = 196;
  public static final int LINE_999_LENGTH = 31;

  //WHTFormType : Pour Ngor Dor
  public static final String WHTFORMTYPE_POR_NGOR_DOR1_KOR = "01"; 
  public static final String WHTFORMTYPE_POR_NGOR_DOR2 = "02"; 
  public static final String WHTFORMTYPE_POR_NGOR_DOR3 = "03"; 
  public static final String WHTFORMTYPE_POR_NGOR_DOR53 = "53"; 
  public static final String WHTFORMTYPE_POR_NGOR_DOR54 = "54"; 

  //WHTPaidType - ประเภทการจ่ายเงิน
  public static final String WHTPAYTYPE1 = "1"; // จ่ายเงิน (เงินเดือนค่าจ้าง)
  public static final String WHTPAYTYPE2 = "2"; // จ่ายเงิน (ค่าธรรมเนียม)
  public static final String WHTPAYTYPE3 = "3"; // จ่ายเงิน (ค่าดอกเบี้ย)
  public static final String WHTPAYTYPE4 = "4"; // จ่ายเงิน (อื่น ๆ เช่น ค่าเช่า ค่าโฆษณา)

  //WHTSignatory - หน่วยจัดเก็บ
  public static final String WHTSIGNATORY_BANK = "B"; // ธนาคาร
  public static final String WHTSIGNATORY_CORPORATE = "C"; // บริษัท

  //DeliveryMode - ประเภทส่งหนังสือ
  public static final String DELIVERYMODE_MAIL = "M"; // ไปรษณีย์
  public static final String DELIVERYMODE_COUNTER = "C"; // รับที่สาขา
  public static final String DELIVERYMODE_MESSENGER = "P"; // ให้เจ้าหน้าที่ไปส่ง 
  public static final String DELIVERYMODE_S1 = "S"; //ระบบ S1

  //Chequenotification - SMS / Email / Fax
  public static final String CHQNOTIFICATION_NONE = "N"; // ไม่ต้องการ
  public static final String CHQNOTIFICATION_FAX = "F"; // ต้องการ ผ่านระบบ FAX
  public static final String CHQNOTIFICATION_EMAIL = "E"; // ต้องการ ผ่านระบบ E-mail
  public static final String CHQNOTIFICATION_SMS = "S"; // ต้องการ ผ่านระบบ SMS


  //ChqRef Document Type
  public static final String CHQREF_DOCTYPE_1 = "1"; //ASSOCIATES INVOICE
  public static final String CHQREF_DOCTYPE_2 = "2"; //CREDIT NOTE
  public static final String CHQREF_DOCTYPE_3 = "3"; //CREDIT MEMO
  public static final String CHQREF_DOCTYPE_4 = "4"; //CUST DEBIT MEMO
  public static final String CHQREF_DOCTYPE_5 = "5"; //DEALER INVOICE
  public static final String CHQREF_DOCTYPE_6 = "6"; //DEBIT MEMO
  public static final String CHQREF_DOCTYPE_7 = "7"; //DEBIT NOTE
  public static final String CHQREF_DOCTYPE_8 = "8"; //INVOICE
  public static final String CHQREF_DOCTYPE_9 = "9"; //PAYMENT ADVICE
  public static final String CHQREF_DOCTYPE_A = "A"; //PAYMENT RECEIVED
  public static final String CHQREF_DOCTYPE_B = "B"; //PAYROLL
  public static final String CHQREF_DOCTYPE_C = "C"; //PURCHASE INVOICE
  public static final String CHQREF_DOCTYPE_D = "D"; //RECEIPT
  public static final String CHQREF_DOCTYPE_E = "E"; //RETURNED GOODS
  public static final String CHQREF_DOCTYPE_F = "F"; //SALE INVOICE
  public static final String CHQREF_DOCTYPE_G = "G"; //SALES PAYMENT ADVICE
  public static final String CHQREF_DOCTYPE_H = "H"; //SHORT PAYMENT
  public static final String CHQREF_DOCTYPE_I = "I"; //STATEMENT
  public static final String CHQREF_DOCTYPE_J = "J"; //VENDOR INVOICE
  //'K-Z - Reseved For Future Use
  public static final String CHQREF_DOCTYPE_K = "K"; //Reserved
  public static final String CHQREF_DOCTYPE_L = "L"; //Reserved
  public static final String CHQREF_DOCTYPE_M = "M"; //Reserved
  public static final String CHQREF_DOCTYPE_N = "N"; //Reserved
  public static final String CHQREF_DOCTYPE_O = "O"; //Reserved
  public static final String CHQREF_DOCTYPE_P = "P"; //Reserved
  public static final String CHQREF_DOCTYPE_Q = "Q"; //Reserved
  public static final String CHQREF_DOCTYPE_R = "R"; //Reserved
  public static final String CHQREF_DOCTYPE_S = "S"; //Reserved
  public static final String CHQREF_DOCTYPE_T = "T"; //Reserved
  public static final String CHQREF_DOCTYPE_U = "U"; //Reserved
  public static final String CHQREF_DOCTYPE_V = "V"; //Reserved
  public static final String CHQREF_DOCTYPE_W = "W"; //Reserved
  public static final String CHQREF_DOCTYPE_X = "X"; //Reserved
  public static final String CHQREF_DOCTYPE_Y = "Y"; //Reserved
  public static final String CHQREF_DOCTYPE_Z = "Z"; //Reserved
  // 0-9 and A-Z are All Possible Values

  //Payment Type
  public static final String PAYTYPE_CSH = "CSH"; //PMCS-Cash (Counter service)CITI/CASH(You're not either to specify a cheque code or debit account code number.) 
  public static final String PAYTYPE_BCQ = "BCQ"; //PMCS-Bank Cheque 
  public static final String PAYTYPE_HCQ = "HCQ"; //PMCS-Hand/Bank Cheque 
  public static final String PAYTYPE_DCA = "DCA"; //PMCS-DeliveryTo Recp Account 
  public static final String PAYTYPE_DSA = "DSA"; //PMCS-Deliv To Specified Account
  public static final String PAYTYPE_BCA = "BCA"; //PMCS-Credit to BE Account 
  public static final String PAYTYPE_BSA = "BSA"; //PMCS-BE to Credit Specif Acct 
  public static final String PAYTYPE_FCA = "FCA"; //PMCS-Credit to BE Fcy Acct (Foreign Currency)CITI/Y 
  public static final String PAYTYPE_FSA = "FSA"; //PMCS-BE to Specify Fcy Acct (Foreign Currency)
  public static final String PAYTYPE_SPD = "SPD"; //DEP-Special Paym to Delivery A/c CITI/Z 
  public static final String PAYTYPE_SPC = "SPC"; //DEP-Special Paym to Credit A/c CITI/Z 
  public static final String PAYTYPE_UST = "UST"; //Store Value CPTL/Store Value CITI/Store Value CITI 
  public static final String PAYTYPE_OFA = "OFA"; //OFFSET CITI/S 
  public static final String PAYTYPE_FWD = "FWD"; //FORWARDED IS ONLY FOR SCB use - to send payment detail data

  //Service Type
  public static final String SVCTYPE_00 = "00"; //Over the Counter Payment collect 
  public static final String SVCTYPE_01 = "01"; //NAC SCB only payment collected 
  public static final String SVCTYPE_02 = "02"; //EBIL SCB only payment collected 
  public static final String SVCTYPE_03 = "03"; //DDR SCB only payment collected 
  public static final String SVCTYPE_04 = "04"; //DDR other bank payment collected 
  public static final String SVCTYPE_05 = "05"; //EBIL other bank payment collected 
  public static final String SVCTYPE_06 = "06"; //MDC 
  public static final String SVCTYPE_07 = "07"; //EDC 
  public static final String SVCTYPE_08 = "08"; //Cheque code 
  public static final String SVCTYPE_09 = "09"; //PCS Cheque 
  public static final String SVCTYPE_10 = "10"; //PCS Draft 
  public static final String SVCTYPE_11 = "11"; //PCS Cheque overnight 
  public static final String SVCTYPE_12 = "12"; //PCS Outbound Credit transfer same day CITI/S 
  public static final String SVCTYPE_13 = "13"; //Payment Advice CITI/Y 
  public static final String SVCTYPE_14 = "14"; //Current Account Credit 
  public static final String SVCTYPE_15 = "15"; //PCS Cheque mail 
  public static final String SVCTYPE_16 = "16"; //PCS Draft mail 
  public static final String SVCTYPE_17 = "17"; //Branch Cheque CITI/J 
  public static final String SVCTYPE_18 = "18"; //Cashier Order
  public static final String SVCTYPE_19 = "19"; //Cheque-encode only )blank cheque) 
  /**
   * Codes 00 and 20 carry the same description but are distinct values and must not be merged.
   */
  public static final String SVCTYPE_20 = "20"; //Over the Counter Payment collect 
  public static final String SVCTYPE_21 = "21"; //SCB only payment collected 
  public static final String SVCTYPE_22 = "22"; //Other bank payment collected 
  public static final String SVCTYPE_23 = "23"; //TCRC 

  //MDC Service Type
  public static final String MDCSVCTYPE_01 = "01"; //Corporate and Consumer Loan CITI/Q CITI/Q 
  public static final String MDCSVCTYPE_02 = "02"; //Utilities CITI/Q CITI/Q 
  public static final String MDCSVCTYPE_03 = "03"; //Insurance CITI/Q CITI/Q 
  public static final String MDCSVCTYPE_04 = "04"; //Card CITI/Q CITI/Q 
  public static final String MDCSVCTYPE_05 = "05"; //Membership and Dues CITI/Q CITI/Q 
  public static final String MDCSVCTYPE_06 = "06"; //Retailer CITI/Q CITI/Q 
  public static final String MDCSVCTYPE_07 = "07"; //Airline CITI/Q CITI/Q 
  public static final String MDCSVCTYPE_08 = "08"; //Others CITI/Q CITI/Q 
  /**
   * 59 breaks the 01 to 08 sequence of the other MDC service types.
   */
  public static final String MDCSVCTYPE_59 = "59"; //0Telecommunication CITI/one 0Acq Srv CITI/one

//Beneficiary Charge
  public static final String BENECHARGE = "B"; 

  //CITI/A WHT Type
  public static final String WHTTYPE_1 = "1"; //ดอกเบี้ย 
  public static final String WHTTYPE_2 = "2"; //เงินปันผล  
  public static final String WHTTYPE_3 = "3"; //ค่าเช่า ค่าธรรมเนียม ค่าบริการ ค่านายหน้า 
  /**
   * WHT types mix digits, letters and dots, so they are compared as strings, never parsed as
   * numbers.
   */
  public static final String WHTTYPE_4a = "4a"; //เงินเดือนค่าจ้าง 
  public static final String WHTTYPE_4b = "4b"; //การจำหน่ายของ PS/PH/PG 
  public static final String WHTTYPE_4b1_1 = "4b1.1"; //การจำหน่ายนอกประเทศ 
  public static final String WHTTYPE_4b1_2 = "4b1.2"; //พรีเมียม 
  public static final String WHTTYPE_4b1_3 = "4b1.3"; //การจำหน่ายวารสาร 
  public static final String WHTTYPE_4b1_4 = "4b1.4"; //อื่น ๆ 
  public static final String WHTTYPE_4b2 = "4b2"; //ค่านายหน้า ค่าตอบแทน เบี้ยประชุม ค่าเงินรางวัล 
  public static final String WHTTYPE_4b3 = "4b3"; //การจำหน่ายซอฟแวร์ให้ผู้ค้าส่งในประเทศ 
  public static final String WHTTYPE_5 = "5"; //การจำหน่ายของ SMES 
  public static final String WHTTYPE_6 = "6"; //อื่น ๆ 

  //Print language
  public static final String PRINTLANG_THAI = "T";
  public static final String PRINTLANG_ENG = "E";

  /**
   * Status values are ints, unlike the string codes elsewhere in this class.
   */
  public class Status
  {
    public final static int Submitted = 0;
    public final static int Processed = 1;
    public final static int Cancelled = 2;
    public final static int Failed = 3;
  }

  public class FileType
  {
    public final static String DirectDebit       = "DIRECT_DEBIT";
    public final static String DomesticPayment = "DOMESTIC_PAYMENT";
    public final static String CustDomesticPayment = "CUST_DOMESTIC_PAYMENT";
  }

  public class DomesticPaymentFile
  {
    public final static String ChannelId         = "BCM";
    
    /**
     * Record type codes are three-digit strings matching the LINE_xxx_LENGTH constants above.
     */
    public class RecordType
    {
      public final static String Header     = "001";
      public final static String DebitDetail  = "002";
      public final static String CreditDetail = "003";
      public final static String PayeeDetail  = "004";
      public final static String WithholdingTaxDetail = "005";
      public final static String InvoiceDetail  = "006";
      public final static String Trailer    = "999";
    }
  }

}
