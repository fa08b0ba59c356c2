/*
 * Turns numbers into text with DecimalFormat, taking a double or a BigDecimal, a pattern string or
 * a ready DecimalFormat, and sometimes a default string. Each BigDecimal overload converts with
 * doubleValue and delegates to a double overload, so digits beyond double precision are lost.
 * Failures lead to null or the default, depending on the overload.
 */
package com.welnozo.hashAllSys.formatter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.FieldPosition;

public class NumericFormatter
{

  /**
   * Any exception, such as a malformed or null pattern, is swallowed and null is returned.
   */
  public static DecimalFormat getDecimalFormat(String _format)
  {
    try
    {
      return new DecimalFormat(_format);
    }
    catch (Exception e)
    {
    }

    return null;
  }

  public static String formatDecimal(double _value,
                                     String _format)
  {
    String value = null;
    try
    {
      // A new DecimalFormat is built per call; a malformed pattern throws
      // IllegalArgumentException, which the NumberFormatException catch does not match, so it
      // reaches the caller. Example: 1234.5 with "#,##0.00" gives "1,234.50".
      DecimalFormat dfFormat = new DecimalFormat(_format);
      StringBuffer  bf = new StringBuffer();
      dfFormat.format(_value,
                      bf,
                      new FieldPosition(DecimalFormat.FRACTION_FIELD));
      value = new String(bf);
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
    }
    return value;
  }

  public static String formatDecimal(double _value,
                                     String _defValue,
                                     String _format)
  {
    String value = null;
    try
    {
      value = formatDecimal(_value,
                            _format);
      // The inner overload returns null only after catching a NumberFormatException, so that is
      // when the default is used.
      if (value == null)
      {
        value = _defValue;
      }
    }
    catch (NumberFormatException e)
    {
      value = _defValue;
      e.printStackTrace();
    }
    return value;
  }

  public static String formatDecimal(BigDecimal _value,
                                     String _format)
  {
    String value = null;
    try
    {
      // A null amount returns null, not a default.
      if (_value != null)
      {
        value = formatDecimal(_value.doubleValue(),
                              _format);
      }
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
    }
    return value;
  }

  public static String formatDecimal(BigDecimal _value,
                                     String _defValue,
                                     String _format)
  {
    String value = null;
    try
    {
      if (_value != null)
      {
        value = formatDecimal(_value.doubleValue(),
                              _defValue,
                              _format);
      }
      else
      {
        // A null amount yields the default instead.
        value = _defValue;
      }
    }
    catch (NumberFormatException e)
    {
      value = _defValue;
      e.printStackTrace();
    }
    return value;
  }

  public static String formatDecimal(double _value,
                                     DecimalFormat _dcFormat,
                                     StringBuffer _buff,
                                     String _defValue)
  {
    String value = _defValue;
    try
    {
      if (_buff == null)
      {
        // A caller-supplied buffer is appended to and never cleared, so text already in it is part
        // of the result: a buffer holding "X" with 5 and "0.00" gives "X5.00".
        _buff = new StringBuffer();
      }
      // With a null format nothing is appended and the buffer's current text is returned, not the
      // default.
      if (_dcFormat != null)
      {
        _dcFormat.format(_value,
                         _buff,
                         new FieldPosition(DecimalFormat.FRACTION_FIELD));
      }
      value = _buff.toString();
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
    }

    return value;
  }

  public static String formatDecimal(BigDecimal _value,
                                     DecimalFormat _dcFormat,
                                     StringBuffer _buff,
                                     String _defValue)
  {
    try
    {

      // A null amount or any exception from the delegated call returns the default.
      if (_value == null)
      {
        return _defValue;
      }
      return formatDecimal(_value.doubleValue(),
                           _dcFormat,
                           _buff,
                           _defValue);
    }
    catch (Exception e)
    {
    }

    return _defValue;
  }

  public static String formatDecimal(double _value,
                                     DecimalFormat _format)
  {
    String value = null;
    try
    {
      StringBuffer  bf = new StringBuffer();
      // A null format raises NullPointerException, which is not caught here.
      _format.format(_value,
                     bf,
                     new FieldPosition(DecimalFormat.FRACTION_FIELD));
      value = new String(bf);
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
    }
    return value;
  }

  public static String formatDecimal(BigDecimal _value,
                                     DecimalFormat _format)
  {
    String value = null;
    try
    {
      if (_value != null)
      {
        value = formatDecimal(_value.doubleValue(),
                              _format);
      }
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
    }
    return value;
  }

  public static String formatDecimal(BigDecimal _value,
                                     DecimalFormat _format,
                                     String _defValue)
  {
    String value = null;
    try
    {
      if (_value != null)
      {
        // Unlike the pattern-string overload, a null from the inner call is passed back as is, not
        // replaced by the default.
        value = formatDecimal(_value.doubleValue(),
                              _format);
      }
      else
      {
        value = _defValue;
      }
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
    }
    return value;

  }

  public static String formatInteger(int _value,
                                     String pattern, String _defValue)
  {
    String value = _defValue;

    try
    {
      StringBuffer output = new StringBuffer();
      DecimalFormat format = new DecimalFormat(pattern);
      // An int is formatted without a fraction part, so 1234567 with "#,##0" gives "1,234,567";
      // any exception leaves the default as the result.
      format.format(_value, output, new FieldPosition(DecimalFormat.INTEGER_FIELD));
      value = output.toString();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    return value;
  }

}
