package com.welnozo.hashAllSys.util;

/**
 * @description Constants representing host transaction types
 *
 */
public interface SCBHostTransactionTypes {
	/**
	 * Three-letter host transaction type codes; every value here is exactly three characters.
	 */
	public static final String SCB_BNET ="BNT";
	public static final String SCB_MDC = "MCL";
	public static final String SCB_DCR = "DCP"; // Dynamic Currency
														// Transaction
	public static final String SCB_PAYROLL = "PAY"; // Payroll
	public static final String SCB_CHQISSUE_CORP = "CCP"; // Certified Cheque
	public static final String SCB_CHQISSUE_MANAGER = "MCP"; // Manager Cheque
	public static final String SCB_CHQISSUE_DEMANDDRAFT = "DDP"; // Demand Draft
	/**
	 * The PA2 to PA6 codes split payroll and iWallet uploads by request type and prefix, so each
	 * value has to stay distinct.
	 */
	public static final String SCB_PAYROLL_TYPE2 = "PA2"; // Incoming Payroll
														  // with Uploadtxt
														  // request (normal
														  // payroll prefix)
	public static final String SCB_PAYROLL_TYPE3 = "PA3"; // Incoming iWallet
														  // with Uploadtxt
														  // request (normal
														  // iWallet prefix)
	public static final String SCB_PAYROLL_MCL = "PA4"; // Incoming Payroll
														// MCL (normal payroll
														// prefix)
	public static final String SCB_PAYROLL_MCL_TYPE2 = "PA5"; // Incoming
																// Payroll with
																// Uploadtxt
																// request
																// (CUP2 payroll
																// MCL prefix)
	public static final String SCB_PAYROLL_MCL_TYPE3 = "PA6"; // Incoming
																// iWallet with
																// Uploadtxt
																// request (CUP2
																// iWallet MCL
																// prefix)

	public static final String SCB_DDR = "DDR"; // On US DD
}
