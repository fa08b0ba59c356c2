/*
 * Shared string constants: marker values such as blank, "N/A", "Y" and "N", date and time patterns
 * in SimpleDateFormat syntax, and number patterns in DecimalFormat syntax, matching the format
 * arguments that DateFormatter and NumericFormatter accept.
 */
package com.welnozo.hashAllSys.constant;

public class FormatConstants
{

  // Common
  public static final String BLANK_VALUE              = "";
  public static final String SPACE_VALUE              = " ";
  public static final String NONE_VALUE               = "N/A";
  public static final String SLASH_VALUE              = "/";
  public static final String FULL_STOP_VALUE          = ".";
  public static final String YES_VALUE                = "Y";
  public static final String NO_VALUE                 = "N";
  public static final String ZERO_VALUE               = "0";

  // Date
  public static final String COMMON_DATE_FIX_FORMAT      = "yyyyMMdd"; 
  public static final String COMMON_DATE_FORMAT          = "dd/MM/yyyy";
  public static final String COMMON_TIME_FIX_FORMAT      = "HHmmss";
  public static final String COMMON_TIME_FORMAT          = "HH:mm:ss";
  /**
   * In SimpleDateFormat, "SS" prints milliseconds with at least two digits, so 5 ms becomes "05"
   * and 123 ms stays "123".
   */
  public static final String COMMON_DATE_TIME_FORMAT     = "dd/MM/yyyy, HH:mm:ss:SS";
  public static final String COMMON_DATE_TIME_FIX_FORMAT = "yyyyMMddHHmmss"; 

  // Number
  public static final String COMMON_DECIMAL_FORMAT = "#,##0.00";
  /**
   * With grouping and fixed fraction digits, 1234.5 under the decimal pattern gives "1,234.50" and
   * 1234567 under this one gives "1,234,567".
   */
  public static final String COMMON_INTEGER_FORMAT = "#,##0";

}
