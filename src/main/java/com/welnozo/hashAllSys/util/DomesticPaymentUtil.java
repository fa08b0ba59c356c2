/*
 * Holds fixed lists of domestic payment codes, built once in the static initialiser, and answers
 * membership questions against them: product families, media clearing cycles, withholding tax
 * fields, cheque delivery and notification codes, and payment and service types. Each check is an
 * exact, case-sensitive List.contains. The methods that trim their argument first accept padded
 * input but throw on null, while the others return false for null or padded values. It also maps
 * product codes to display names and a charge code to BEN or OUR.
 */
package com.welnozo.hashAllSys.util;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * This class contains product constants and many
 * other related functions to domestic payment module
 *
 */
public class DomesticPaymentUtil {
	private static final List<String> domestic;
	private static final List<String> chequelist;
	private static final List<String> medialist;
        /**
         * Holds every domestic code except BNT; isVerifySpecialChar returns true only for codes
         * outside this list.
         */
        private static final List<String> productlist;
	/**
	 * These cycle codes are not product codes: they are absent from domestic, so
	 * isValidProductCode rejects MC1 while isMediaCycleProduct accepts it.
	 */
	private static final List<String> mediacyclelist;
	private static final List<String> whtformlist;
    private static final List<String> whtpaytypelist;
    private static final List<String> whtsignatorylist;
    private static final List<String> chqdeliverylist;
    private static final List<String> nonchqdeliverylist;
    private static final List<String> chqnotificationlist;
    private static final List<String> chqrefdoctypelist;
    private static final List<String> paymenttypelist;
    private static final List<String> servicetypelist;
    private static final List<String> mdcservicetypelist;
    private static final List<String> whttypelist;
    /**
     * Unlike the lists it is not final, and it is filled once in the static block below; as a
     * Hashtable it rejects null keys.
     */
    private static Hashtable<String,String> products = new Hashtable<String,String>();
  static {
    // The lists overlap: MCL and PA4 to PA6 are both domestic products and media clearing types,
    // and MCP, DDP, CCP, XMQ and XDQ are also cheque types.
    domestic = new ArrayList<String>();
    domestic.add("BNT");
    domestic.add("MCP");
    domestic.add("DDP");
    domestic.add("CCP");
    domestic.add("XMQ");
    domestic.add("XDQ");
    domestic.add("DCP");
    domestic.add("MCL");
    domestic.add("PAY");
    domestic.add("PA2");
    domestic.add("PA3");
    domestic.add("PA4");
    domestic.add("PA5");
    domestic.add("PA6");

    // Cheque products; isChequeType matches only these five, so BNT, DCP and the payroll codes
    // count as non-cheque.
    chequelist = new ArrayList<String>();
    chequelist.add("MCP");
    chequelist.add("DDP");
    chequelist.add("CCP");
    chequelist.add("XMQ");
    chequelist.add("XDQ");

    medialist = new ArrayList<String>();
    medialist.add("MCL");
    medialist.add("PA4");
    medialist.add("PA5");
    medialist.add("PA6");
    mediacyclelist = new ArrayList<String>();
    mediacyclelist.add("MC1");
    mediacyclelist.add("MC2");

    productlist = new ArrayList<String>();
    productlist.add("PAY");
    productlist.add("PA2");
    productlist.add("PA3");
    productlist.add("PA4");
    productlist.add("PA5");
    productlist.add("PA6");
    productlist.add("MCL");
    productlist.add("DCP");
    productlist.add("MCP");
    productlist.add("DDP");
    productlist.add("CCP");
    productlist.add("XMQ");
    productlist.add("XDQ");

    whtformlist = new ArrayList<String>();
    whtformlist.add("01");
    whtformlist.add("02");
    whtformlist.add("03");
    whtformlist.add("53");
    whtformlist.add("54");

    whtpaytypelist =  new ArrayList<String>();
    whtpaytypelist.add("1");
    whtpaytypelist.add("2");
    whtpaytypelist.add("3");
    whtpaytypelist.add("4");

    whtsignatorylist = new ArrayList<String>();
    whtsignatorylist.add("B");
    whtsignatorylist.add("C");

    chqdeliverylist = new ArrayList<String>();
    chqdeliverylist.add("M");
    chqdeliverylist.add("C");
    chqdeliverylist.add("P");

    // Same codes as chqdeliverylist plus S, so S is accepted only by the non-cheque delivery
    // check.
    nonchqdeliverylist = new ArrayList<String>();
    nonchqdeliverylist.add("M");
    nonchqdeliverylist.add("C");
    nonchqdeliverylist.add("P");
    nonchqdeliverylist.add("S");

    chqnotificationlist = new ArrayList<String>();
    chqnotificationlist.add("N");
    chqnotificationlist.add("F");
    chqnotificationlist.add("E");
    chqnotificationlist.add("S");

    // Digits 1 to 9 and letters A to Z, single characters only; "a" fails because matching is
    // case-sensitive.
    chqrefdoctypelist = new ArrayList<String>();
    chqrefdoctypelist.add("1");
    chqrefdoctypelist.add("2");
    chqrefdoctypelist.add("3");
    chqrefdoctypelist.add("4");
    chqrefdoctypelist.add("5");
    chqrefdoctypelist.add("6");
    chqrefdoctypelist.add("7");
    chqrefdoctypelist.add("8");
    chqrefdoctypelist.add("9");
    chqrefdoctypelist.add("A");
    chqrefdoctypelist.add("B");
    chqrefdoctypelist.add("C");
    chqrefdoctypelist.add("D");
    chqrefdoctypelist.add("E");
    chqrefdoctypelist.add("F");
    chqrefdoctypelist.add("G");
    chqrefdoctypelist.add("H");
    chqrefdoctypelist.add("I");
    chqrefdoctypelist.add("J");
    chqrefdoctypelist.add("K");
    chqrefdoctypelist.add("L");
    chqrefdoctypelist.add("M");
    chqrefdoctypelist.add("N");
    chqrefdoctypelist.add("O");
    chqrefdoctypelist.add("P");
    chqrefdoctypelist.add("Q");
    chqrefdoctypelist.add("R");
    chqrefdoctypelist.add("S");
    chqrefdoctypelist.add("T");
    chqrefdoctypelist.add("U");
    chqrefdoctypelist.add("V");
    chqrefdoctypelist.add("W");
    chqrefdoctypelist.add("X");
    chqrefdoctypelist.add("Y");
    chqrefdoctypelist.add("Z");

    paymenttypelist = new ArrayList<String>();
    paymenttypelist.add("CSH");
    paymenttypelist.add("BCQ");
    paymenttypelist.add("HCQ");
    paymenttypelist.add("DCA");
    paymenttypelist.add("DSA");
    paymenttypelist.add("BCA");
    paymenttypelist.add("BSA");
    paymenttypelist.add("FCA");
    paymenttypelist.add("FSA");
    paymenttypelist.add("SPD");
    paymenttypelist.add("SPC");
    paymenttypelist.add("UST");
    paymenttypelist.add("OFA");
    paymenttypelist.add("FWD");

    servicetypelist =  new ArrayList<String>();
    servicetypelist.add("00");
    servicetypelist.add("01");
    servicetypelist.add("02");
    servicetypelist.add("03");
    servicetypelist.add("04");
    servicetypelist.add("05");
    servicetypelist.add("06");
    servicetypelist.add("07");
    servicetypelist.add("08");
    servicetypelist.add("09");
    servicetypelist.add("10");
    servicetypelist.add("11");
    servicetypelist.add("12");
    servicetypelist.add("13");
    servicetypelist.add("14");
    servicetypelist.add("15");
    servicetypelist.add("16");
    servicetypelist.add("17");
    servicetypelist.add("18");
    servicetypelist.add("19");
    servicetypelist.add("20");
    servicetypelist.add("21");
    servicetypelist.add("22");
    servicetypelist.add("23");

    // Codes 01 to 08 and 59, a separate set from servicetypelist's 00 to 23; "59" passes only
    // isValidMediaClearingServiceType.
    mdcservicetypelist =  new ArrayList<String>();
    mdcservicetypelist.add("01");
    mdcservicetypelist.add("02");
    mdcservicetypelist.add("03");
    mdcservicetypelist.add("04");
    mdcservicetypelist.add("05");
    mdcservicetypelist.add("06");
    mdcservicetypelist.add("07");
    mdcservicetypelist.add("08");
    mdcservicetypelist.add("59");

    // Sub-codes are separate entries, so "4b1.1" matches but "4b1" does not.
    whttypelist = new ArrayList<String>();
    whttypelist.add("1");
    whttypelist.add("2");
    whttypelist.add("3");
    whttypelist.add("4a");
    whttypelist.add("4b");
    whttypelist.add("4b1.1");
    whttypelist.add("4b1.2");
    whttypelist.add("4b1.3");
    whttypelist.add("4b1.4");
    whttypelist.add("4b2");
    whttypelist.add("4b3");
    whttypelist.add("5");
    whttypelist.add("6");

    // The table was created empty just above, so this guard always holds during class
    // initialisation and the names are loaded exactly once.
    if(products.size() < 1) {
      products.put("BNT", "Baht Net");
      products.put("MCL",    "Media Clearing");
      products.put("DCP",    "Direct Credit");
      products.put("PAY",    "Payroll 1");
      products.put("MCP",    "Manager Cheque");
      products.put("DDP",    "Demand Draft");
      products.put("CCP",    "Corporate Cheque");
      products.put("XMQ",    "Express Manager Cheque");
      products.put("XDQ",    "Express Demand Draft");
      products.put("PA2",    "Payroll 2");
      products.put("PA3",    "Payroll 3");
      products.put("PA4",    "Media Clearing Payroll 1");
      products.put("PA5",    "Media Clearing Payroll 2");
      products.put("PA6",    "Media Clearing Payroll 3");
      // MC1 and MC2 get names here although they are cycle codes, not entries of domestic.
      products.put("MC1",    "Media Clering 1 ( Same Day Morning )");
      products.put("MC2",    "Media Clering 2 ( Same Day Afternoon )");
    }
  }

  /**
   * No trimming: " MCL" fails while "MCL" passes, and null returns false.
   */
  public static boolean isValidProductCode(String _productCode) {
    if(domestic != null && domestic.contains(_productCode)) {
      return true;
    }
    return false;
  }

  public static boolean isMediaClearingType(String _prodCode) {
    if(medialist != null && medialist.contains(_prodCode)) {
      return true;
    }
    return false;
  }

  public static boolean isChequeType(String _prodCode) {
    if(chequelist != null && chequelist.contains(_prodCode)) {
      return true;
    }
    return false;
  }

    /**
     * Inverse test: "BNT" or an unknown code such as "ABC" returns true, while "PAY" returns
     * false; null also returns true because the list holds no null.
     */
    public static boolean isVerifySpecialChar(String _productCode) {
        if(productlist != null && !productlist.contains(_productCode)) {
          return true;
        }
        return false;
    }
	public static boolean isMediaCycleProduct(String _productCode){
		if(mediacyclelist != null && mediacyclelist.contains(_productCode)) {
			return true;
		  }
		  return false;
	}
    /**
     * The WHT checks do not trim: "01" is a valid form type but " 01" is not.
     */
    public static boolean isValidWHTFormType(String _type) {
      if(whtformlist != null && whtformlist.contains(_type)) {
        return true;
      }
      return false;
    }

    public static boolean isValidWHTPayType(String _type) {
      if(whtpaytypelist != null && whtpaytypelist.contains(_type)) {
        return true;
      }
      return false;
    }
    public static boolean isValidWHTSignatory(String _signatory) {
      if(whtsignatorylist != null && whtsignatorylist.contains(_signatory)) {
        return true;
      }
      return false;
    }
    /**
     * Trims before matching, so " M " is accepted; a null argument throws NullPointerException
     * from trim, as in every check below that trims.
     */
    public static boolean isValidChequeDeliveryMode(String _type) {
        if(chqdeliverylist != null && chqdeliverylist.contains(_type.trim())) {
          return true;
        }
        return false;
    }
    public static boolean isValidNonChequeDeliveryMode(String _type) {
      if(nonchqdeliverylist != null && nonchqdeliverylist.contains(_type.trim())) {
        return true;
      }
      return false;
    }
    public static boolean isValidChqNotification(String _value) {
        if(chqnotificationlist != null && chqnotificationlist.contains(_value.trim())) {
          return true;
        }
        return false;
    }

    public static boolean isValidChqRefDocType(String _value) {
      if(chqrefdoctypelist != null && chqrefdoctypelist.contains(_value.trim())) {
        return true;
      }
      return false;
    }
    /**
     * Codes are three upper-case letters such as CSH or FWD; because of the trim, " CSH" also
     * passes.
     */
    public static boolean isValidPaymentType(String _value) {
      if(paymenttypelist != null && paymenttypelist.contains(_value.trim())) {
        return true;
      }
      return false;
    }

    public static boolean isValidServiceType(String _value) {
      if(servicetypelist != null && servicetypelist.contains(_value.trim())) {
        return true;
      }
      return false;
    }

    public static boolean isValidMediaClearingServiceType(String _value) {
      if(mdcservicetypelist != null && mdcservicetypelist.contains(_value.trim())) {
        return true;
      }
      return false;
    }

    public static boolean isValidWitholdTaxType(String _type) {
      if(whttypelist != null && whttypelist.contains(_type.trim())) {
        return true;
      }
      return false;
    }
    /**
     * Accepts only upper-case "E" or "T"; null, the empty string and any other value give false.
     */
    public static boolean isValidWHTPrintLanguage(String _lang) {
	  if(_lang != null && !_lang.equals("") && 
      		(_lang.equals("E") || 
      			_lang.equals("T"))) {
			  return true;
	  }
	  else
	  return false;
    }

  /**
   * Returns the name from products. An unknown code yields null rather than the empty string,
   * because the map is always non-empty after class initialisation and Hashtable.get returns null
   * for a missing key; a null code throws.
   */
  public static String getProductName(String _productCode) {
    String result = "";
    if(products.size() > 0)
    {
      result = products.get(_productCode);
    }
    return result;
  }

  /**
   * Only the exact code "B" maps to "BEN"; every other code, including "b" or "", maps to "OUR",
   * and null throws NullPointerException.
   */
  public static String getBeneCharge(String _charge){
	  String result = "";
	  if(_charge.equals("B"))
		  result = "BEN";
	  else
		  result = "OUR";
	  
	  return result;
  }
}
