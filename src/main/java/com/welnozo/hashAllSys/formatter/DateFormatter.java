/*
 * Converts between Date and String, either with a caller-given SimpleDateFormat pattern or with a
 * fixed eight-digit year-month-day layout; every failure is turned into an empty string or null
 * instead of an exception.
 */
package com.welnozo.hashAllSys.formatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter
{

  /**
   * A null date, null pattern or bad pattern is caught and gives "" rather than an exception.
   */
  public static String formatDate(Date _date, String _format){
    try
    {
      SimpleDateFormat dateFormat = new SimpleDateFormat(_format);
      return dateFormat.format(_date);
    }
    catch (Exception e)
    {
      return "";
    }
  }

  public static Date parseDate(String _value, String _format)
  {
    Date  value = null;
    try
    {
      // A null or empty pattern skips parsing and returns null; unparsable text also ends as null.
      if ( (_format != null) && (!_format.equals("")) )
      {
        SimpleDateFormat format = new SimpleDateFormat(_format);
        value = format.parse(_value);
      }
    }
    catch (Exception e)
    {
    }
    return value;
  }

  // Parses a yyyyMMdd value; returns null for any other length or invalid input
  public static Date parseDate(String _value)
  {
    Date value = null;
    try
    {
      if (_value.length() == 8)
      {
        int year  = Integer.parseInt(_value.substring(0, 4)) - 1900;
        int month = Integer.parseInt(_value.substring(4, 6)) - 1;
        int day   = Integer.parseInt(_value.substring(6, 8));
        // The Date constructor takes years counted from 1900 and zero-based months and is lenient,
        // so a month field of 13 rolls into January of the next year instead of failing; a null
        // value is caught and gives null.
        value = new Date(year, month, day);
      }
    }
    catch (Exception e)
    {
    }
    return value;
  }

}
