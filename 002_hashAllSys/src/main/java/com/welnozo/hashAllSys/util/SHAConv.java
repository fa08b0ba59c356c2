package com.welnozo.hashAllSys.util;

import java.security.MessageDigest;

public class SHAConv {

	private static MessageDigest m_md;

	public SHAConv() {
		try{
			if(m_md == null){
				m_md = MessageDigest.getInstance("SHA");
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public String convert(byte[] orig){
		if(m_md != null){
			byte[] b = m_md.digest(orig);
			return convertHex(b);
		}
		return null;
	}
	public String convertHex(byte[] orig){
		StringBuffer result = new StringBuffer();
		for (int i=0; i < orig.length; i++) {
            String hx = Integer.toHexString(0xFF & orig[i]);
            if (hx.length() == 2)  result.append(hx);
            else if (hx.length() == 1) result.append("0"+hx);
            else throw new RuntimeException("convert to Hex error");
        }
		return result.toString();
	}
}
