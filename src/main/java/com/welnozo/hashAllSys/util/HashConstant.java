/*
 * Groups fixed values under nested classes: integer status codes 0 to 3, file type names, and, for
 * domestic payment files, date and time patterns, a channel id, a hash value length and
 * three-digit record type codes. The record types run from header 001 through detail types 002 to
 * 006, up to trailer 999.
 */
package com.welnozo.hashAllSys.util;

public class HashConstant {
	
	public static final String UpdateUser = "Admin";
	public class Status{
		public static final int Submitted = 0;
		public static final int Processed = 1;
		public static final int Cancelled = 2;
		public static final int Failed = 3;
	
	}
	
	public class FileType{
		public static final String DirectDebit = "DIRECT_DEBIT";
		public static final String DomesticPayment = "DOMESTIC_PAYMENT";
		public static final String CustDomesticPayment = "CUST_DOMESTIC_PAYMENT";
	}

	public class DomesticPaymentFile{
		/**
		 * These are SimpleDateFormat-style patterns with no separators, giving eight digits for
		 * the date and six for the time.
		 */
		public static final String DateFormat = "yyyyMMdd";
		public static final String TimeFormat = "HHmmss";
		public static final String ChannelId = "BCM";
		public static final String IMPORTFILEDATA="IMPORTFILEDATA";
		public final static int HashValueLength = 42;
		public class RecordType{
			public static final String Header = "001";
			public static final String DebitDetail = "002";
			public static final String CreditDetail = "003";
			public static final String PayeeDetail = "004";
			public static final String WithholdingTaxDetail = "005";
			public static final String InvoiceDetail = "006";
			public static final String Trailer = "999";
		}
	}
}
