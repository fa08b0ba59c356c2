/*
 * Static helpers for strings and bytes that keep no state: hex decoding and encoding,
 * MessageFormat wrappers, null-or-empty tests, left padding, literal substring replacement, and
 * re-decoding text as UTF-8 or MS874. Also checks that a name holds only ASCII letters, digits,
 * whitespace and listed punctuation.
 */
package com.welnozo.hashAllSys.util;

import java.text.MessageFormat;

public class TextUtil {
  static public byte[] HextoByte(String hex){
    if (hex != null && hex.length() > 0){
      // Two hex digits make one byte and an odd last digit is dropped, so "0aF" gives one byte
      // 0x0A. Null or empty input returns null, and a pair that is not a hex number throws
      // NumberFormatException.
      byte[] bts = new byte[hex.length() / 2];
      for (int i = 0; i < bts.length; i++){
        String c = hex.substring(i * 2, i * 2 + 2);
        bts[i] = (byte) Integer.parseInt(c, 16);
      }
      return bts;
    }
    return null;
  }

  public static String convertHex(byte[] orig) {
    StringBuffer result = new StringBuffer();
    for (int i = 0; i < orig.length; i++) {
      // Masking with 0xFF maps a negative byte to 0..255, so -1 gives "ff" and 5 gives "5", which
      // is padded below to "05".
      String hx = Integer.toHexString(0xFF & orig[i]);
      if (hx.length() == 2)
        result.append(hx);
      else if (hx.length() == 1)
        result.append("0" + hx);
      else
        throw new RuntimeException("convert to Hex error");
    }

    return result.toString();


  }

  static public String format(String formatMessage, String[] value){
    MessageFormat form = new MessageFormat(formatMessage);
    return form.format(value);
  }

  static public String format(String formatMessage, String value){
    String[] n_value = new String[1];
    n_value[0] = new String(value);
    return format(formatMessage, n_value);
  }

  static public boolean isNA(Object input){
    boolean ret = false;
    if(input == null){
      ret = true;
    }
    return ret;
  }

  static public boolean isNA(String input){
    boolean ret = false;
    if(input == null || "".equals(input)){
      ret = true;
    }
    return ret;
  }

  static public String padLeft(char pad, String original, int length){
    // Only the shortfall is padded, so padLeft('0', "42", 5) gives "00042"; a longer original
    // comes back unchanged, never cut.
    int diff = length - original.length();
    if(diff <= 0){
      return original;
    }
    StringBuffer sb = new StringBuffer();
    for(int i = 0; i < diff; i++){
      sb.append(pad);
    }
    sb.append(original);
    return sb.toString();
  }

  static public String replace(String original, String replaced, String replaceWith){
    if(original == null){
      return null;
    }

    StringBuffer s = new StringBuffer();
    // Matches are found left to right without overlap: replacing "aa" in "aaa" with "b" gives
    // "ba". A null replaceWith deletes the matches.
    int i = original.indexOf(replaced);
    int last = 0;
    if(replaceWith == null){
      replaceWith = "";
    }
    while(i >= 0){
      s.append(original.substring(last,i)+replaceWith);
      last = i + replaced.length();
      i = original.indexOf(replaced,last);
    }
    s.append(original.substring(last));

    return s.toString();
  }

  static public String isNull(String original){
    if(original == null){
      return "";
    }
    return original;
  }

  static public String toUTF8(String old){
    String ret = old;
    if(old != null){
      try {
        // Each char is turned back into one byte through ISO-8859-1 and the bytes are decoded as
        // UTF-8; if that throws, the input is returned unchanged.
        byte thai[] = old.getBytes("iso-8859-1");
        ret = new String(thai,"UTF8");
      } catch(Exception e){
        e.printStackTrace();
      }
    }

    return ret;
  }

  static public String toMS874(String old){
    String ret = old;
    if(old != null){
      try {
        // Same byte recovery as toUTF8, decoded with the MS874 charset.
        byte thai[] = old.getBytes("iso-8859-1");
        ret = new String(thai,"MS874");
      } catch(Exception e){
        e.printStackTrace();
      }
    }

    return ret;
  }

  public static boolean isEnglishName(String str){
    if (str == null){
      return false;
    }

    // An empty string passes, since the loop never runs.
    for(int i = 0; i < str.length(); i++){
      if (!isEnglishName(str.charAt(i))){
        return false;
      }
    }

    return true;

  }

  public static boolean isEnglishName(char ch){
    if ((ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')){// 0-9 & a-z & A-Z
      return true;
    } else if(Character.isWhitespace(ch)){ // ' '
      return true;
    } else {
      switch(ch){
        case '-' : return true;
        case '.' : return true;
        case '/' : return true;
        case '(' : return true;
        case ',' : return true;
        case ')' : return true;
        case '\'': return true;
        case ':' : return true;
        default  : return false;
      }
    }
  }
}
