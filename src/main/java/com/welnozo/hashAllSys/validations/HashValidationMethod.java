package com.welnozo.hashAllSys.validations;

import java.math.BigDecimal;

public class HashValidationMethod { 
  /*******************************************************
   * Method : CheckDigitSCBAcct 
   * @param String Digit
   * @return boolean
   * Description : เช็ดหลักที่ 10 ว่าเป็นตัวเลขจริงๆ 
   ******************************************************/ 
	public static boolean CheckDigitSCBAcct(String Digit){ 
		// A ten-digit account number is accepted when its tenth digit matches the weighted check
		// digit.
		int x = 0; 
		int chkD = 0; 
		boolean DataReturn = false; 
		// check เลข 10 หลัก number room 
		if(HashValidationMethod.IsNumber(Digit) && Digit.trim().length()==10 && HashValidationMethod.IsNumber(Digit) && Digit.substring(0,10).matches("[0-9]+")){ 
			//เลขท้าย 1 หลัก ให้หารด้วย 10 เหลือเฑ๋อ 
			//x=(เลข1m1หลัก)*4+(เลข2 1 หลัก)*3+(เลข3 1 หลัก)*2+(เลข4 1 หลัก)*7 
			//+(เลข5 1 หลัก)*6+(เลข6 1 หลัก)*5+(เลข7 1 หลัก)*4+(เลข8 1 หลัก)*3 
			//+(เลข9 1 หลัก)*2 
			x = (Integer.parseInt(Digit.substring(0,1)) * 4)+ 
					(Integer.parseInt(Digit.substring(1,2)) * 3)+ 
					(Integer.parseInt(Digit.substring(2,3)) * 2)+ 
					(Integer.parseInt(Digit.substring(3,4)) * 7)+ 
					(Integer.parseInt(Digit.substring(4,5)) * 6)+ 
					(Integer.parseInt(Digit.substring(5,6)) * 5)+ 
					(Integer.parseInt(Digit.substring(6,7)) * 4)+ 
					(Integer.parseInt(Digit.substring(7,8)) * 3)+ 
					(Integer.parseInt(Digit.substring(8,9)) * 2); 
			// Example: 1234567890 gives x = 4+6+6+28+30+30+28+24+18 = 174, z = 4, and check digit
			// 6.
			int z =x%10; 
			// ถ้าเศษเท่ากับ 0 ไม่ทำ หรือ เท่าได้เท่าไรก็เท่านั้น 
			if(z!=0) 
				chkD =10 - z ;
			else
				chkD =z ;
			
			if(chkD== Integer.parseInt(Digit.substring(9,10))) 
				DataReturn =true; 
			else 
				DataReturn =false; 
			// An account of all zeros matches its check digit of 0 but is still rejected.
			if((new BigDecimal(Digit.trim()).compareTo(new BigDecimal(0))==0)) 
				DataReturn = false; 
		}
		return DataReturn;						      
	}
	
		
  /******************************************************
   * Method : IsValidNumberFormat 
   * @param  String num,boolean isNagative, boolean isZero
   * @return boolean
   * Description : ตรวจสอบรูปแบบ ตัวเลข , ลบ , zero ว่าถูกต้องตาม format ที่ส่งมา
   * isNagative true = ค่าติดลบ , false = ค่าบวก
   * isZero true = รับค่าศูนย์ , false = ไม่รับค่าศูนย์
   ******************************************************/
	public static boolean IsValidNumberFormat(String num, boolean isNagative, boolean isZero){ 
		boolean flagErr=false; 
		// Input is rejected if it has leading or trailing spaces or cannot be parsed as a number.
		if(num.trim().length()  == num.length() && HashValidationMethod.IsNumber(num.trim())){ 
			// Every combination of the two flags except (true, false) checks the sign: zero only,
			// nonzero only, or strictly positive.
			if(isNagative && isZero)
				flagErr=true; 
			else if (isZero && !isNagative){ 
				BigDecimal numAmt = new BigDecimal(num.trim()); 
				if(numAmt.compareTo(new BigDecimal(0))== 1 || numAmt.compareTo(new BigDecimal(0))== 0) 
					flagErr=true; 
				else 
					flagErr=false; 
			}else if(!isZero && isNagative){ 
				BigDecimal numAmt = new BigDecimal(num.trim()); 
				if(numAmt.compareTo(new BigDecimal(0))== 1 || numAmt.compareTo(new BigDecimal(0))== -1) 
					flagErr=true; 
				else 
					flagErr=false; 
			}else { 
				BigDecimal numAmt = new BigDecimal(num.trim()); 
				if(numAmt.compareTo(new BigDecimal(0))== 1) 
					flagErr=true; 
				else 
					flagErr=false; 
			}
		}else 
		{
			flagErr=false; 
		}
		return flagErr; 
	}
  /******************************************************
   * Method : IsNumber 
   * @param  String num 
   * @return boolean
   * Description : เช็คตัวเลข
   ******************************************************/
	public static boolean IsNumber(String num) {
		try {
			// BigDecimal parsing allows a sign, a decimal point and an exponent, so "1E3" counts
			// as a number.
			new BigDecimal(num.trim());
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}
	/******************************************************
   * Method : IsObjectiveCode 
   * @param  String objCode 
   * @return boolean
   * Description : ตรวจสอบ Objective Code
   ******************************************************/
  public static boolean IsObjectiveCode(String objCode){
    boolean flag = false;
    // Accepts codes from 0 up to 23; a decimal value such as "1." is not a code.
    if(HashValidationMethod.IsValidNumberFormat(objCode,false,true) && objCode.matches("[0-9]+") && Integer.parseInt(objCode)<24 ) flag = true;
    return flag;
  }
  /******************************************************
   * Method : IsServiceTypeCode 
   * @param  String serCode 
   * @return boolean
   * Description : ตรวจสอบ Service Type Code
   ******************************************************/
  public static boolean IsServiceTypeCode(String serCode){
    boolean flag = false;
    // Accepts positive codes from 1 to 7, plus 59.
    if(HashValidationMethod.IsValidNumberFormat(serCode,false,false) && serCode.matches("[0-9]+") && (Integer.parseInt(serCode)<8 || Integer.parseInt(serCode)==59)) flag = true;
    return flag;
  }
}
