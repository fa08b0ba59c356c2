/*
 * Decides whether a digit string is an acceptable account number. Only 10-digit inputs reach the
 * weighted check-digit routine, which multiplies each digit by a per-position weight, reduces the
 * sum modulo 10 and compares its complement with the digit at a fixed position. Any other length,
 * and any null or non-digit input, yields false.
 */
package com.welnozo.hashAllSys.validations;

import com.welnozo.hashAllSys.util.NumericUtil;

public class AccountValidator {
	
	private final static int check10DigitPosition = 9;
	private final static int check11DigitPosition = 10;
	private final static int check16DigitPosition = 9;
	/**
	 * Weights for each digit position; the trailing 0 keeps the check digit itself out of the sum.
	 */
	private static final int[] mul10Digit = {4, 3, 2, 7, 6, 5, 4, 3, 2, 0};
	private static final int[] mul11Digit = {5, 4, 3, 2, 7, 6, 5, 4, 3, 2, 0};
	private static final int[] mul16Digit = {0, 0, 0, 0, 6, 5, 4, 3, 2, 0, 0, 0, 0, 0, 0, 0};
	
	/**
	 * validateAccount
	 * check account correct or not.
	 */
	public static boolean validateAccount (String _account) throws Exception {
		// Null or non-numeric input, or one with a sign, point or space, is rejected before its
		// length is checked.
		if (_account != null && NumericUtil.isNumeric(_account) && _account.matches("[0-9]+")) {
			int length = _account.length();
			
			if (length == 25) {
				//IBAN
				return false; //iban not supported
				
			} else if (length == 10) {
				//NORMAL_SCB
				return validate10DigitAccount(_account);
				
			} else if (length == 13) {
				//FCD2
				return false; //fcd2 not supported
				
			} else if (length == 11) {
				//CREDIT_CARD_SCB
				return false;
				
			} else if (length == 16) {
				//CREDIT_CARD_FCD
				return false;
				
			} else {
				return false;
			}
		}
		
		return false;
	}
	
	/**
	 * The account must have at least as many characters as there are weights. For example,
	 * 1234567896 with the 10-digit weights sums 4+6+6+28+30+30+28+24+18 = 174; 174 % 10 = 4 gives
	 * check digit 10 - 4 = 6, which matches position 9, so the result is true.
	 */
	private static boolean checkDigitSCBAccount (String _account, int[] mulDigit, int checkPosition) throws NumberFormatException { 
		int digitSum = 0;
		int chkDigit = 0;
		boolean isFCD2Account = false;
		try {
			// A 13-character input is cut to its first 10 digits, and its computed check digit is
			// later raised by one, wrapping 10 to 0.
			if (_account.length() == 13) {
				isFCD2Account = true;
				_account = _account.substring(0, 10);
			}
			for (int i = 0;i < mulDigit.length; i++) {
				digitSum += Integer.parseInt(_account.substring(i,i+1)) * mulDigit[i];
			}
			digitSum = digitSum % 10;				
			// A sum ending in 0 gives check digit 0 rather than 10.
			if (digitSum != 0) {
				chkDigit = 10-digitSum;
			} else chkDigit = digitSum;
			if (isFCD2Account) {
				if(++chkDigit == 10) chkDigit = 0;
			}
			
			if (chkDigit == Integer.parseInt(_account.substring(checkPosition,checkPosition+1))) {
				return true;
			}

		} catch (NumberFormatException e) {
			throw new NumberFormatException();
		} 
		
		return false;		
	}
	
	private static boolean validate10DigitAccount (String _account) throws NumberFormatException {
		return checkDigitSCBAccount(_account, mul10Digit, check10DigitPosition);
	}

	private static boolean validate11DigitAccount (String _account) throws NumberFormatException {
		return checkDigitSCBAccount(_account, mul11Digit, check11DigitPosition);
	}
	
	private static boolean validateFCDAccount (String _account) throws NumberFormatException {
		return checkDigitSCBAccount(_account, mul16Digit, check16DigitPosition);
	}	
}
