/*
 * Offers null-tolerant date helpers: the current time, strict checks that a string matches a
 * SimpleDateFormat pattern, and before, after and equals comparisons. Every method swallows
 * exceptions and falls back to false, or to null for the current date.
 */
package com.welnozo.hashAllSys.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
  public static Date getCurrentDate() {
    try {
      Calendar c = Calendar.getInstance(Locale.US);
      return c.getTime();
    }catch(Exception e) {
    }
    return null;
  }

  public static boolean isValidDate(String _strDate, String _format) {
    boolean isValid = false;
    try {
      if(_strDate == null || _format == null) {
        return isValid;
      }
      // An invalid pattern makes the constructor throw IllegalArgumentException, which the catch
      // turns into false.
      SimpleDateFormat format = new SimpleDateFormat(_format, Locale.US);
      return isValidDate(_strDate, format);
    }catch(Exception e) {

    }
    return false;
  }

  public static boolean isValidDate(String _strDate, SimpleDateFormat _format) {
    boolean isValid = false;
    try {
      if(_strDate != null && _format != null) {
        // Sets strict parsing on the caller's formatter, which stays strict afterwards. With
        // "yyyy-MM-dd", "2021-02-30" fails, yet trailing text after a valid date still passes
        // because parse(String) needs only a leading match.
        _format.setLenient(false);
        _format.parse(_strDate);
        isValid = true;
      }
      return isValid;
    }catch(Exception e) {
    }
    return false;
  }

	public static boolean before(Date _date1, Date _date2){
		boolean ret = false;
		try{
			if(_date1 != null && _date2 != null)
			{
				ret = _date1.before(_date2);
			}
		}catch(Exception e){
		}
		return ret;
	}

	public static boolean after(Date _date1, Date _date2){
		boolean ret = false;
		try{
			if(_date1 != null && _date2 != null)
			{
				ret = _date1.after(_date2);
			}
		}catch(Exception e){
		}
		return ret;
	}

	public static boolean equals(Date _date1, Date _date2){
		boolean ret = false;
		try{
			if(_date1 != null && _date2 != null)
			{
				ret = _date1.equals(_date2);
			}
		}catch(Exception e){
		}
		return ret;
	}
}
