package com.welnozo.hashAllSys.util;

import java.security.MessageDigest;

/**
 * Turns a byte array into a lowercase hex SHA digest string.
 */
public class SHAConv {
    /**
     * Shared by every instance; the first constructor call to succeed sets it and later calls
     * reuse it.
     */
    private static MessageDigest m_md;

    public SHAConv() {
        try {
            if (m_md == null) {
                m_md = MessageDigest.getInstance("SHA");
            }
        } catch (Exception e) {
          e.printStackTrace();
            // When the algorithm lookup fails the error is only logged, and convert then returns
            // null.
            System.out.println( "+++++ Unable to get instance for ConvSHA");
        }
    }

    public String convert(byte[] orig) {
        if (m_md == null) return null;
        byte[] b;
        // digest resets the shared MessageDigest afterwards, so every call hashes only orig; the
        // lock keeps two callers' inputs from mixing in it.
        synchronized (SHAConv.class) {
            b = m_md.digest(orig);
        }
        return convertHex(b);
    }

	public String convertHex(byte[] orig)
	{
		StringBuffer result = new StringBuffer();
		for (int i = 0;i < orig.length; i++)
		{
			// Masking with 0xFF makes a negative byte print as two hex digits, for example -1
			// gives ff and not ffffffff.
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
}
