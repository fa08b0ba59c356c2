/*
 * Converts strings to numbers with a zero fallback instead of an exception, tests whether a string
 * is numeric, and turns numbers back into strings.
 */
package com.welnozo.hashAllSys.util;

import java.math.BigDecimal;

/** The class contains numeric utility methods.
**/

public class NumericUtil {

  public NumericUtil(){
  }

  /**
   * Text that does not parse, including null, yields 0, so a returned 0 cannot be told apart from
   * bad input.
   */
  public static int parseInt(String _value) {
    try {
      return Integer.parseInt(_value);
    }catch(NumberFormatException e) {
       return 0;
    }
  }

  public static long parseLong(String _value) {
    try {
       return Long.parseLong(_value);
    }catch(NumberFormatException e) {
       return 0;
    }
  }

  public static double parseDouble(String _value) {
    try {
      return Double.parseDouble(_value);
    }catch(NumberFormatException e) {
      return 0;
    }
  }

  public static BigDecimal parseBigDecimal(String _value) {
    try {
      return new BigDecimal(_value);
    }catch(Exception e) {
      return new BigDecimal(0);
    }
  }

  public static boolean isNumeric(String _number){
    boolean ret = false;
    try
    {
      // Trimming first lets " 12.5 " pass; BigDecimal syntax also accepts "-3" and "1E5", and null
      // fails through the caught exception.
      new BigDecimal(_number.trim());
      ret = true;
    }catch (RuntimeException nfe) {
      ret = false;
    }
    return ret;
  }

  public static String toString(int _value) {
    String value = null;
    try {
      value = Integer.toString(_value);
    }catch(NumberFormatException e) {
      e.printStackTrace();
    }
    return value;
  }

  public static String toString(BigDecimal _value) {
    try {
      // BigDecimal.toString may use exponent form: new BigDecimal("1E+3") gives "1E+3", not
      // "1000".
      return _value.toString();
    }catch(NumberFormatException e) {
      e.printStackTrace();
      return null;
    }
  }

}
