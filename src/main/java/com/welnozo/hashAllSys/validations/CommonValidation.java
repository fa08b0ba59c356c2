/*
 * Shared helpers for validating fixed-width detail records. readLine pulls a line, counts it in
 * line and copies non-blank lines into builder; getString slices fields off the front of the
 * detailline cursor; the validate methods check a value and report failures through writeError.
 * writeError logs a record-type, line, column, field and remark message to errorFilePath and sets
 * haveError, so callers can test one flag after checking all fields. Fields must be consumed left
 * to right, since each getString call shortens detailline, and productCode must be set before
 * credit-account checks run.
 */
package com.welnozo.hashAllSys.validations;

import com.welnozo.hashAllSys.constant.HashConstant;
import com.welnozo.hashAllSys.formatter.DateFormatter;
import com.welnozo.hashAllSys.logger.HashLogger;
import com.welnozo.hashAllSys.util.DateUtil;
import com.welnozo.hashAllSys.util.DomesticPaymentUtil;
import com.welnozo.hashAllSys.util.NumericUtil;

import java.io.BufferedReader;
import java.math.BigDecimal;
import java.util.Date;

public class CommonValidation {
	protected String errorFilePath;
	/**
	 * Remaining unread part of the current record; each successful getString call moves it past
	 * the field just read.
	 */
	protected String detailline;
	protected String productCode;
	protected byte[] fileContent;
	/**
	 * Count of readLine calls, used as the line number in error messages.
	 */
	protected int line;
	protected int index;
	/**
	 * Set by each writeError call and never cleared in this class.
	 */
	protected boolean haveError;
	private BigDecimal zero = new BigDecimal(0);
	protected BigDecimal maxdeductrate = new BigDecimal(100.00);
	
	/**
	 * Holds every non-blank line read so far, each followed by NEWLINE (CRLF).
	 */
	protected StringBuilder builder = new StringBuilder();
	protected String NEWLINE = "\r\n";
	
	protected static final int buffsize = 1024;
	
	protected String readLine(BufferedReader _br) throws Exception {
		String result = _br.readLine();
		// The line is counted even when the reader returns null at end of input.
		append(result);
		line++;
		return result;
	}
	
	protected void append(String _result) {
		if (_result != null && !_result.trim().equals("")) {
			this.builder.append(_result);
			this.builder.append(NEWLINE);
		}
	}
	
	/**
	 * Returns the trimmed first _length characters and advances detailline past them; on null or
	 * shorter input it returns null and leaves detailline unchanged.
	 */
	protected String getString(String _detailline, int _length) {
		String result = null;
		if (_detailline != null && _detailline.length() >= _length) {
			result = _detailline.substring(0, _length);
			getNext(_detailline, _length);
		}
			
		if (result != null)
			return result.trim();
		
		return result;
	}
	
	protected String getAmount(String _detailline, int length, int offset) throws Exception {
		String amt = getString(_detailline, length);
		// Reads the fractional part from detailline, which the previous call has just advanced.
		// For example, "000012345XY" with length 7 and offset 2 gives "0000123" then "45", so the
		// result is "0000123.45". A part that comes back null makes the trim call throw.
		String point = getString(detailline, offset);
		return new StringBuilder(amt.trim()).append(".").append(point.trim()).toString();
	}
	
	protected void getNext(String _detailline, int _length) {
		detailline = _detailline.substring(_length);
	}
	
	protected void writeError (String _fieldName, String _recType, int _colStart, int _colEnd, String _errorMsg, String _value) {
		HashLogger.logMsg(errorFilePath, new StringBuilder("Record type : ").append(_recType)
				.append("; Line : ").append(line)
				.append("; Column : ").append(_colStart).append("-").append(_colEnd)
				.append("; Field Name : ").append(_fieldName)
				.append("; Remark : ").append(_errorMsg)
				.append("; <").append(_value).append(">")
				.toString());
		haveError = true;
	}
	
	/**
	 * Same message as the other overload, but with an explicit line number instead of the current
	 * line count.
	 */
	protected void writeError (String _fieldName, String _recType, int _line, int _colStart, int _colEnd, String _errorMsg, String _value) {
		HashLogger.logMsg(errorFilePath, new StringBuilder("Record type : ").append(_recType)
				.append("; Line : ").append(_line)
				.append("; Column : ").append(_colStart).append("-").append(_colEnd)
				.append("; Field Name : ").append(_fieldName)
				.append("; Remark : ").append(_errorMsg)
				.append("; <").append(_value).append(">")
				.toString());
		haveError = true;
	}
	
	protected String getLineMsg(int line) {
		return new StringBuilder("Error occurs at line no.").append(line).append(" : ").toString();
	}
	
	protected void validateNullorBlank(String _fieldName, String _recType, int _colStart, int _colEnd, String _value) throws Exception {
		// Only null or the empty string fail; getString trims fields, so an all-space field
		// arrives here as empty.
		if (_value == null || _value.equals("")) {
			String msgErr = new StringBuilder(String.valueOf(_fieldName)).append(" should not be space.").toString();
			
			writeError(_fieldName, _recType, _colStart, _colEnd, msgErr, _value);
		}
	}
	
	protected void validateDate(String _fieldName, String _recType, int _colStart, int _colEnd, String _date, String _format, boolean _isValidateDateBefore) throws Exception {
		String msgErr;
		if (!DateUtil.isValidDate(_date, _format)) {
			msgErr = new StringBuilder(String.valueOf(_fieldName)).append(" is invalid format.").toString();
			
			writeError(_fieldName, _recType, _colStart, _colEnd, msgErr, _date);
			
		} else {
			if (_isValidateDateBefore) {
				Date executionDate = DateFormatter.parseDate(_date);
				// Formatting today's date and parsing it back with the same format drops finer
				// units, so with a date-only format an execution date of today compares equal and
				// passes.
				Date currentDate = DateFormatter.parseDate(DateFormatter.formatDate(DateUtil.getCurrentDate(), _format), _format);
				
				if (DateUtil.before(executionDate, currentDate)) {
					msgErr = new StringBuilder(String.valueOf(_fieldName)).append(" must be after or equal current date.").toString();
					
					writeError(_fieldName, _recType, _colStart, _colEnd, msgErr, _date);
				}
			}
		}
	}
	
	protected void validateChannel(String _recType, int _colStart, int _colEnd, String _channel) throws Exception {
		String msgErr;
		if (!_channel.equalsIgnoreCase("BCM")) {
			msgErr = "Channel ID should be BCM";
			
			writeError("Channel ID", _recType, _colStart, _colEnd, msgErr, _channel);
		}
	}

	protected void validateProductCode(String _recType, int _colStart, int _colEnd, String _productCode) throws Exception {
		String msgErr;
		if (!DomesticPaymentUtil.isValidProductCode(productCode)) {
			msgErr = "Invalid product code";
			
			writeError("Product Code", _recType, _colStart, _colEnd, msgErr, _productCode);
		}
	}
	
	protected void validateAccount(String _fieldName, String _recType, int _colStart, int _colEnd, String _accountNo) throws Exception {
		String msgErr;
		// Under AccountValidator only 10-digit numbers with a matching check digit pass, so any
		// other length is reported.
		if (!AccountValidator.validateAccount(_accountNo)) {
			msgErr = new StringBuilder(String.valueOf(_fieldName)).append(" is invalid for SCB Account.").toString();
			
			writeError(_fieldName, _recType, _colStart, _colEnd, msgErr, _accountNo);
		}
	}
	
	protected void validateCurrency(String _fieldName, String _recType, int _colStart, int _colEnd, String _currency) throws Exception {
		String msgErr;
		if (!_currency.equalsIgnoreCase("THB")) {
			msgErr = new StringBuilder(String.valueOf(_fieldName)).append(" must be 'THB' only.").toString();
			
			writeError(_fieldName, _recType, _colStart, _colEnd, msgErr, _currency);
		}
	}
	
	protected void validateAmount(String _fieldName, String _recType, int _colStart, int _colEnd, String _amountStr, boolean _canZero, boolean _canNegative) throws Exception {
		String msgErr;
		// The expected text length is the column span plus one for the decimal point; for example,
		// columns 1-16 need 16 + 1 = 17 characters. A null or empty value skips this check.
		if (_amountStr != null && !_amountStr.equals("") && _amountStr.length() != _colEnd - _colStart + 2) {
			msgErr = new StringBuilder(String.valueOf(_fieldName)).append(" is invalid.").toString();
			writeError(_fieldName, _recType, _colStart, _colEnd, msgErr, _amountStr);
		}
		
		BigDecimal amount;
		try {
			// A null or unparseable amount is logged and then rethrown as an Exception prefixed
			// with the line message, so the sign checks below never run.
			amount = new BigDecimal(_amountStr);
		} catch (Exception e) {
			msgErr = new StringBuilder(String.valueOf(_fieldName)).append(" is invalid.").toString();
			
			writeError(_fieldName, _recType, _colStart, _colEnd, msgErr, _amountStr);
			throw new Exception(new StringBuilder(getLineMsg(line)).append(msgErr).toString());
		}
		
		// Sign rules: with neither flag the amount must be above zero; zero alone allows zero or
		// more; negative alone forbids exactly zero; both flags accept any value.
		if (!_canNegative && !_canZero && amount.compareTo(zero) <= 0) {
			msgErr = new StringBuilder(String.valueOf(_fieldName)).append(" should be greater than zero.").toString();
			writeError(_fieldName, _recType, _colStart, _colEnd, msgErr, amount.toString());
		}
		
		if (!_canNegative && _canZero && amount.compareTo(zero) < 0) {
			msgErr = new StringBuilder(String.valueOf(_fieldName)).append(" should be greater or equal zero.").toString();
			writeError(_fieldName, _recType, _colStart, _colEnd, msgErr, amount.toString());
		}
		
		if (_canNegative) {
			if (!_canZero && amount.compareTo(zero) == 0) {
				msgErr = new StringBuilder(String.valueOf(_fieldName)).append(" is invalid.").toString();
				writeError(_fieldName, _recType, _colStart, _colEnd, msgErr, amount.toString());
			}
		}	
	}	
	
	protected void validateNumeric(String _fieldName, String _recType, int _colStart, int _colEnd, String _value, int _length) throws Exception {
		String msgErr;
		// Requires both the exact length and a numeric value.
		if (_value.length() != _length || !NumericUtil.isNumeric(_value)) {
			msgErr = new StringBuilder(String.valueOf(_fieldName)).append(" is invalid.").toString();
			
			writeError(_fieldName, _recType, _colStart, _colEnd, msgErr, _value);
		}
	}
	
	protected void validateCreditAccount(String _fieldName, String _recType, int _colStart, int _colEnd, String _accountNo, String _bankCode) throws Exception {
		// Cheque products skip the account check entirely. Other banks need only a numeric
		// account, while accounts with the SCB bank code get full check-digit validation.
		if (!DomesticPaymentUtil.isChequeType(productCode) && !_bankCode.equals(HashConstant.SCB_BANK_CODE)) {
			if (!NumericUtil.isNumeric(_accountNo)) {
				String msgErr = new StringBuilder(String.valueOf(_fieldName)).append(" is invalid.").toString();
				
				writeError(_fieldName, _recType, _colStart, _colEnd, msgErr, _accountNo);
			}
			
		} else if (!DomesticPaymentUtil.isChequeType(productCode) && _bankCode.equals(HashConstant.SCB_BANK_CODE)) {
			validateAccount(_fieldName, _recType, _colStart, _colEnd, _accountNo);
		}
	}
}
