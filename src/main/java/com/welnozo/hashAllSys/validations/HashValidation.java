/*
 * Checks a fixed-width payment file and, when every check passes, writes a copy of it with a hash
 * line on top, plus a summary report and a detail report. main reads the whole input into one byte
 * array and hands it to validate. validate walks the array with the shared cursor index: first a
 * header, then debit records, each followed by its credits and by each credit's payee, WHT and
 * invoice records, then a trailer. Each failed check appends a line to the error file and clears
 * the static flagHash, so only a clean pass produces output. The reports are then built by reading
 * the output file back line by line as text.
 */
package com.welnozo.hashAllSys.validations;

import com.welnozo.hashAllSys.formatter.DateFormatter;
import com.welnozo.hashAllSys.util.DateUtil;
import com.welnozo.hashAllSys.util.HashConstant;
import com.welnozo.hashAllSys.util.SHAConv;
import com.welnozo.hashAllSys.util.TextUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * Instance fields hold the state of one validation pass, and main creates a fresh object for each
 * validate call and for each parameter error it logs.
 */
public class HashValidation {

    /**
     * Cursor into the byte array. getString, copy, getNext and getEnter all advance it, and the
     * look-aheads in validate and validateCreditDetail save and restore it so they can read a
     * record type without consuming it.
     */
    private int index;
    /**
     * Number of the record being checked. Each validate* method increments it first, and error
     * entries print it as the Line.
     */
    private int line;

    private String companyId;
    /**
     * Product code of the current debit record; the credit and payee checks read it to choose
     * which rules apply to the records under that debit.
     */
    private String productCode;
    /**
     * Internal reference of the current debit. Every credit, payee, WHT and invoice record under
     * it must repeat these 8 characters exactly, spaces included.
     */
    private String drInternalRef;

    /**
     * Sum of the raw 16-digit credit amounts under the current debit. It is reset for each debit
     * and compared with that debit's amount once all of its credits have been read.
     */
    private BigDecimal totalCrAmt = new BigDecimal(0);
    /**
     * whtFlag and beneNotifacation copy the WHT Present and beneficiary notification values of the
     * latest credit. validatePayeeDetail needs them to decide whether a tax ID and a fax number
     * are required.
     */
    private String whtFlag;
    private String beneNotifacation;
    /**
     * Running sum of the accepted debit amounts across the whole file, compared with the trailer
     * total. validate does not reset it, so each pass depends on a fresh instance starting it at
     * zero.
     */
    private BigDecimal totalAmt = new BigDecimal(0);
    /**
     * Currency of the current debit. When it is THB, every amount field under that debit must end
     * in the digit 0.
     */
    private String currencyMoney;

    /**
     * Static so that it survives across the separate instances main creates. writeErrFile clears
     * it on any error, and main writes output files only while it is still true after validate
     * returns.
     */
    private static boolean flagHash = true;
    /**
     * Name of the error file, fixed by main before validation starts; writeErrFile appends to it.
     */
    private static String fileErr;

    /**
     * Counts of debit and credit records actually read, compared with the totals the trailer
     * declares.
     */
    private int countDrRc;
    private int countCrRc;


	/**
	 * Parses a decimal string into a BigDecimal; blank or non-numeric text throws
	 * NumberFormatException. Java keeps method names and type names apart, so a method called
	 * BigDecimal can build a BigDecimal, and FormatDecimaladdPatch calls it under this name.
	 */
	public static BigDecimal BigDecimal(String vatAmount) {
		return new BigDecimal(vatAmount);
	}

	/**
	 * Arguments are the input name, the output name, then optional names for the error file, the
	 * summary report and the detail report. Any name not given gets a fixed prefix plus a
	 * timestamp. Every path ends in System.exit(0): a clean pass, failed validation, a parameter
	 * error or an I/O error. The outcome therefore shows only in which files were written.
	 */
	public static void main(String[] args) {
        try {
            // With fewer than two arguments the program prints the usage and stops before touching
            // any file.
            if (args.length < 2) {
                System.out.println("Invalids parameters of Program");
                System.out.println("Parameters should be :InputFileName OutputFileName [Optional ErrorFileName]");
                System.exit(0);
            }
            // The first two arguments are always the input and output names; the count of the
            // remaining ones decides which other names come from the command line.
            String fileInput = args[0];
            String fileOutput = args[1];
            String fileReportSum = null;
            String fileReportDetail = null;
            // With only two arguments nothing creates the error file yet; writeErrFile creates it
            // on the first append. Each name calls new Date() on its own, so the three timestamps
            // can differ by a few milliseconds.
            if (args.length == 2) {
                fileErr = new StringBuffer("ErrorFileFormat")
                                             .append(DateFormatter.formatDate(new Date(), "yyyy-MM-dd-HHmmssSSS"))
                                             .toString();
                fileReportSum = new StringBuffer("ReportSummary")
		                             .append(DateFormatter.formatDate(new Date(), "yyyy-MM-dd-HHmmssSSS"))
		                             .toString();
                fileReportDetail = new StringBuffer("ReportDetail")
		                             .append(DateFormatter.formatDate(new Date(), "yyyy-MM-dd-HHmmssSSS"))
		                             .toString();
            } else if (args.length == 3) {
                fileErr = args[2];
                // Opening and closing a FileWriter creates or empties the named error file, so
                // this run's appended lines do not mix with entries from an earlier run.
                FileWriter fileErrTemp = new FileWriter(fileErr);
                fileErrTemp.close();
                fileReportSum = new StringBuffer("ReportSummary")
                	                .append(DateFormatter.formatDate(new Date(), "yyyy-MM-dd-HHmmssSSS"))
                	                .toString();
                fileReportDetail = new StringBuffer("ReportDetail")
                	                .append(DateFormatter.formatDate(new Date(), "yyyy-MM-dd-HHmmssSSS"))
                	                .toString();
            } else if (args.length == 4) {
                fileErr = args[2];
                FileWriter fileErrTemp = new FileWriter(fileErr);
                fileErrTemp.close();
                // With four arguments only the detail report name is generated; with five, all
                // names come from the command line.
                fileReportSum = args[3];
                fileReportDetail = new StringBuffer("ReportDetail")
                                    .append(DateFormatter.formatDate(new Date(), "yyyy-MM-dd-HHmmssSSS"))
                                    .toString();
            } else if (args.length == 5) {
            	fileErr = args[2];
                FileWriter fileErrTemp = new FileWriter(fileErr);
                fileErrTemp.close();
                fileReportSum = args[3];
                fileReportDetail = args[4];
            }
            // A missing input file is reported both on the console and in the error file. A
            // throwaway instance is used because writeErrFile is an instance method.
            File fIn = new File(fileInput);
            if (!fIn.exists()) {
                System.out.println(
                    new StringBuffer("Input File not found.<").append(fileInput).append(">").toString());
                new HashValidation().writeErrFile("Parameter Of Program",
                                  new StringBuffer("Input File not found.<")
                                  .append(fileInput).append(">").toString(), "", "", "", "", "");
                System.exit(0);
            }
            File fOut = new File(fileOutput);
            File fReportsum = new File(fileReportSum);
            File fReportDetail = new File(fileReportDetail);
            // Parent directories are checked only for absolute paths. A relative name resolves
            // against the working directory and is not checked here.
            if (fOut.isAbsolute()) {
                File fOutPath = new File(fOut.getParent());

                if (!fOutPath.exists()) {
                    System.out.println(new StringBuffer("Path of Output File not found.<")
                                             .append(fOut.getParent())
                                             .append(">")
                                             .toString());
                    new HashValidation().writeErrFile("Parameter Of Program",
                                      new StringBuffer("Path of Output File not found.<")
                                      .append(fOut.getParent()).append(">")
                                      .toString(), "", "", "", "", "");
                    System.exit(0);
                }
            }
            if (fReportsum.isAbsolute()) {
                File fReportsumPath = new File(fReportsum.getParent());
                if (!fReportsumPath.exists()) {
                    System.out.println(new StringBuffer("Path of Report Summary Output File not found.<")
                                             .append(fReportsum.getParent())
                                             .append(">")
                                             .toString());
                    new HashValidation().writeErrFile("Parameter Of Program",
                                      new StringBuffer("Path of Report Summary Output File not found.<")
                                      .append(fReportsum.getParent())
                                      .append(">")
                                      .toString(), "", "", "", "", "");
                    System.exit(0);
                }
            }
            if (fReportDetail.isAbsolute()) {
                File fReportDetailPath = new File(fReportDetail.getParent());
                if (!fReportDetailPath.exists()) {
                    System.out.println(new StringBuffer("Path of Report Detail Output File not found.<")
                                             .append(fReportDetail.getParent())
                                             .append(">")
                                             .toString());
                    new HashValidation().writeErrFile("Parameter Of Program",
                                      new StringBuffer("Path of Report Detail Output File not found.<")
                                      .append(fReportDetail.getParent())
                                      .append(">")
                                      .toString(), "", "", "", "", "");
                    System.exit(0);
                }
            }
            // Buffer size, 10 KB, for the BufferedInputStream; the whole file still goes into the
            // single array passed to validate.
            int SIZE = 1024 * 10;

            FileInputStream fin = new FileInputStream(fileInput);
            BufferedInputStream bin = new BufferedInputStream(fin, SIZE);

            // The array is sized from fin.available() and filled by one read call. Both streams
            // are closed before validation starts.
            byte[] buff = new byte[fin.available()];
            bin.read(buff);
            bin.close();
            fin.close();
            // validate may end the JVM itself on a record-type error. Otherwise it returns, and
            // flagHash tells whether any check failed.
            new HashValidation().validate(buff);
            if (flagHash) {
                // A clean pass deletes the error file that the argument handling may have created,
                // so an error file left behind means at least one entry was written.
                File fErr = new File(fileErr);

                if (fErr.exists()) {
                    fErr.delete();
                }
                SHAConv hash = new SHAConv();
                String hashCode = hash.convert(buff);
                // The hash text from SHAConv is upper-cased and written as the first line,
                // followed by bytes 13 and 10 (CR LF) and then the unchanged input bytes. The
                // reports below depend on this layout.
                byte[] hashByte = hashCode.toUpperCase().getBytes();
                FileOutputStream outFile = new FileOutputStream(fileOutput);
                DataOutputStream outData = new DataOutputStream(outFile);

                outData.write(hashByte);
                outData.writeByte(13);
                outData.writeByte(10);
                outData.write(buff);
                outData.close();
                outFile.close();
                FileReader input_round_two = null;
                try {
                    input_round_two = new FileReader(fileOutput);
                } catch (FileNotFoundException e) {
                    System.out.println("Can not found Output File. Exitng Program");
                }
                BufferedReader LineInput = new BufferedReader(input_round_two);

                FileWriter fileReportsum = null;
                FileWriter fileReportdetail = null;
                try {
                	// Both report files are created or emptied here; if either cannot be opened
                	// the program stops.
                	fileReportsum = new FileWriter(fileReportSum);
                	fileReportdetail = new FileWriter(fileReportDetail);
                } catch (IOException e) {
					System.out.println("Output Error. Exitng Program");
					System.exit(0);
				}
                BufferedWriter bufffile = new BufferedWriter(fileReportsum);
                PrintWriter printlnfilesum = new PrintWriter(bufffile);

                BufferedWriter bufffile1 = new BufferedWriter(fileReportdetail);
                PrintWriter printlnfiledetail = new PrintWriter(bufffile1);

                printlnfilesum.println("                                        BCM Hash Total Report");
                printlnfiledetail.println("                                                        BCM Hash Total Report Detail");
                printlnfilesum.println("");

                String tempLineInput = LineInput.readLine();
                String hashvalue = tempLineInput.substring(0, 40);
    			tempLineInput = LineInput.readLine();
                // Characters 4-15 of the header record, the same span validateHeader reads as
                // Company Id.
                String companyid = tempLineInput.substring(3, 15);
                printlnfilesum.println(new StringBuffer("             Company Id :")
                        .append(companyid).toString());
                printlnfiledetail.println(new StringBuffer("             Company Id :")
                        .append(companyid).toString());
                printlnfilesum.println(new StringBuffer("             Hash Value :")
                                      .append(hashvalue).toString());
                printlnfiledetail.println(new StringBuffer("             Hash Value :")
                                      .append(hashvalue).toString());

                printlnfilesum.println("");
                printlnfilesum.println("");
                tempLineInput = LineInput.readLine();

                String productcodeReport = tempLineInput.substring(3, 6);
                // Turns the yyyyMMdd digits in characters 7-14 into dd/MM/yyyy, which is ten
                // characters and fills the Value date column exactly.
                String valuedate = new StringBuffer(String.valueOf(tempLineInput.substring(12, 14))).append("/")
                                      .append(tempLineInput.substring(10, 12)).append("/")
                                      .append(tempLineInput.substring(6, 10))
                                      .toString();
                // Characters 73-78, the debit's No. of Credit field.
                String noofcredit = tempLineInput.substring(72, 78);

                // Replaces the code with a display name. The twelve codes are the ones
                // validateDebitDetail accepts, and any other code is shown unchanged.
                if (productcodeReport.equals("BNT")) {
                    productcodeReport = "Bahtnet";
                } else if (productcodeReport.equals("CCP")) {
                    productcodeReport = "Corporate Cheque";
                } else if (productcodeReport.equals("DDP")) {
                    productcodeReport = "Demand Draft";
                } else if (productcodeReport.equals("MCP")) {
                    productcodeReport = "MCheque";
                } else if (productcodeReport.equals("DCP")) {
                    productcodeReport = "Direct Credit";
                } else if (productcodeReport.equals("MCL")) {
                    productcodeReport = "Media Clearing";     
                } else if (productcodeReport.equals("PAY")) {
                    productcodeReport = "Payroll";
                } else if (productcodeReport.equals("PA4")) {
                    productcodeReport = "Payroll Media Clearing 1 ";
                } else if (productcodeReport.equals("PA5")) {
                    productcodeReport = "Payroll Media Clearing 2 ";
                } else if (productcodeReport.equals("PA6")) {
                    productcodeReport = "Payroll Media Clearing 3 ";
                } else if (productcodeReport.equals("PA2")) {
                    productcodeReport = "Payroll 1";
                } else if (productcodeReport.equals("PA3")) {
                    productcodeReport = "Payroll 2";
                }

                printlnfilesum.println("       -----------------------------------------------------------------------");
                printlnfilesum.println("       |         Product         |Value date|No.ofCredit|       Amount       | ");
                printlnfilesum.println("       -----------------------------------------------------------------------");
                // PatchString pads to Length+1 characters, so 24 gives the 25-character Product
                // column. A longer name is cut to 24 characters.
                productcodeReport = PatchString(productcodeReport, 24);

                                    // PatchStringFront(int, int) returns only the leading spaces,
                                    // and the number itself is appended after them, giving 11
                                    // characters in total. For 25 the while loop runs once (x
                                    // becomes 100, y becomes 10), 9 spaces are returned, and 9 + 2
                                    // = 11.
                                    int noofcreditint = Integer.parseInt(noofcredit);
                noofcredit = PatchStringFront(noofcreditint, 11);

                // Characters 49-61 become the integer part and 62-63 two decimals. The third
                // decimal digit, which THB validation forces to 0, is dropped.
                String AmountSum = new StringBuffer(String.valueOf(tempLineInput.substring(48, 61)))
                                      .append(".")
                                      .append(tempLineInput.substring(61, 63))
                                      .toString();

                // Formatted with grouping separators and two decimals, then right-aligned to 20
                // characters. For example 0000000001234.56 becomes 1,234.56 with 12 leading
                // spaces.
                AmountSum = FormatDecimaladdPatch(AmountSum);

                printlnfilesum.println(new StringBuffer("       |").append(productcodeReport)
                                             .append("|")
                                             .append(valuedate)
                                             .append("|")
                                             .append(noofcredit)
                                             .append(noofcreditint)
                                             .append("|")
                                             .append(AmountSum)
                                             .append("|")
                                             .toString());
                printlnfilesum.println("       -----------------------------------------------------------------------");
                // The Total row repeats the one debit's count and amount, since only that debit is
                // summarised.
                printlnfilesum.println(new StringBuffer("       |                         |   Total  |")
                                             .append(noofcredit)
                                             .append(noofcreditint)
                                             .append("|")
                                             .append(AmountSum)
                                             .append("|")
                                             .toString());
                printlnfilesum.println("       ----------------------------------------------------------------------- ");
                printlnfilesum.println("       ");
                printlnfilesum.println("       ");
                printlnfilesum.println("       ");
                printlnfilesum.println("       ");
                printlnfilesum.println("       ");
                printlnfilesum.println("       ");
                printlnfilesum.println("       ");
                printlnfilesum.println("       ");
                printlnfilesum.println("                                                                                      ");
                // Signature and date lines are printed for manual sign-off below the summary
                // table.
                printlnfilesum.println("                                          Signature__________________________________   ");
                printlnfilesum.println("                                                       Date__________________________   ");
				printlnfiledetail.println("-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------- ");
                printlnfiledetail.println("|  No  |                                                   Name                                             |    Credit Amount   |Credit Account|      VAT Amount    |     Total WHT      |    Total Invoice   |DeliveryMode|PickupLocation|");

				printlnfiledetail.println("-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------- ");
                // productcodeReport already holds the padded display name from the summary step.
                printlnfiledetail.println(new StringBuffer("|Product: ").append(productcodeReport)
                                             .append("                                                                                                                                                                                                        |")
                                             .toString());
				printlnfiledetail.println("-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------- ");
                // checkReadfile says whether to read a new line at the top of the loop. Inner
                // steps that have already read ahead set it to false, so that line is examined
                // rather than skipped. checkprint003 marks that a credit was seen in this pass and
                // triggers one detail row.
                boolean checkReadfile = true;
                boolean checkprint003 = false;
                String Pickuplocation = "";
                String DeliveryMode = "";
                String PayeeNamethai = "";
                String CreditAmount = "";
                String PayeeNameeng = "";
                String TotalWHT = "";
                String TotalInvoice = "";
                String VatAmount = "";
                // runningNo counts credit rows, and runningNoStr keeps it right-aligned for both
                // the row and the final Total Record line.
                int runningNo = 0;
                String CreditAccount = "";
                // Sums of VAT, WHT and invoice amounts for the current credit, reset after each
                // printed row.
                BigDecimal VatAmountdoublesum = new BigDecimal(0.0);
                BigDecimal TotalWHTBigDec = new BigDecimal(0.0);
                BigDecimal TotalInvoiceBigDec = new BigDecimal(0.0);
                String runningNoStr = "";
                String Payee = "";
                // Each pass handles one credit and the payee, WHT and invoice records after it.
                // Any other record type, such as a later debit, matches no branch and is passed
                // over.
                while (tempLineInput != null) {
                    if (checkReadfile) {
                        tempLineInput = LineInput.readLine();
                    }
                    checkReadfile = true;
                    // On the trailer the totals are written and every writer is closed before
                    // System.exit, because exiting does not flush buffered report text.
                    if (tempLineInput.substring(0, 3).equals(HashConstant.DomesticPaymentFile.RecordType.Trailer)) {
                		// Total Record is the last credit's padded running number, and Total
                		// Credit Amount is the first debit's formatted amount.
                		printlnfiledetail.println(new StringBuffer("     Total Record :").append(runningNoStr).toString());
                		printlnfiledetail.println(new StringBuffer("     Total Credit Amount :").append(AmountSum).toString());
                        printlnfilesum.close();
                        fileReportsum.close();
                        printlnfiledetail.close();
                        fileReportdetail.close();
                        System.exit(0);
                    }
                	if (tempLineInput.substring(0, 3).equals(HashConstant.DomesticPaymentFile.RecordType.CreditDetail)) {
                        // Only the first 10 of the account's 25 characters are shown. Delivery
                        // mode is character 65 and pickup location is characters 66-69.
                        CreditAccount = tempLineInput.substring(9, 19);
                		Pickuplocation = tempLineInput.substring(65, 69);
                        DeliveryMode = tempLineInput.substring(64, 65);
                        // The 16-digit amount in characters 35-50 is split into 13 integer digits
                        // and 3 decimals before formatting.
                        CreditAmount = new StringBuffer(String.valueOf(tempLineInput.substring(34, 47)))
                        .append(".")
                        .append(tempLineInput.substring(47, 50))
                        .toString();
                        CreditAmount = FormatDecimaladdPatch(CreditAmount);
						runningNo++;
						runningNoStr = new StringBuffer().append(runningNo).toString();
		                // Right-aligned to 6 characters (Length+1) to fit the No column; for
		                // example 7 becomes five spaces followed by 7.
		                runningNoStr = PatchStringFront(runningNoStr, 5);
						checkprint003 = true;
                        tempLineInput = LineInput.readLine();
                        // The line just read is examined next.
                        checkReadfile = false;
                	}
                    if (tempLineInput.substring(0, 3).equals(HashConstant.DomesticPaymentFile.RecordType.PayeeDetail)) {
                        // The PayeeNamethai field is characters 33-132; when it is blank, the
                        // English name in characters 353-422 is used. Both paths normally give 100
                        // characters: a full 100-character name is returned unchanged, and a
                        // 70-character English name is padded to 100.
                        PayeeNamethai = tempLineInput.substring(32, 132);
                        if (PayeeNamethai.trim().equals("")) {
                            PayeeNameeng = tempLineInput.substring(352, 422);

                            Payee = PayeeNameeng;
                            Payee = PatchString(Payee, 99);
                        } else {
                            Payee = PayeeNamethai;
                            Payee = PatchString(Payee, 100);
                        }
                        tempLineInput = LineInput.readLine();
                        checkReadfile = false;
                    }
                    // A while rather than an if, because a credit may carry several WHT records.
                    // Each adds the amount in characters 20-35, read as 13 integer and 3 decimal
                    // digits.
                    while (tempLineInput.substring(0, 3).equals(HashConstant.DomesticPaymentFile.RecordType.WithholdingTaxDetail)) {
                        TotalWHTBigDec = TotalWHTBigDec.add(new BigDecimal(new StringBuffer(String.valueOf(tempLineInput.substring(
                                                                                                           19, 32)))
                                                                                    .append(".")
                                                                                    .append(tempLineInput.substring(32, 35))
                                                                                    .toString()));
                        tempLineInput = LineInput.readLine();
                        checkReadfile = false;
                    }
                    // Sums every invoice record in the same way: the invoice amount from
                    // characters 39-54 and VAT from 148-163, both read as 13 + 3 digits.
                    while (tempLineInput.substring(0, 3).equals(HashConstant.DomesticPaymentFile.RecordType.InvoiceDetail)) {
                        VatAmountdoublesum =
                        		VatAmountdoublesum.add(new BigDecimal(new StringBuffer(String.valueOf(tempLineInput
                                                                                          .substring(147, 160)))
                                                                           .append(".")
                                                                           .append(tempLineInput.substring(160, 163))
                                                                           .toString()));
                        TotalInvoiceBigDec = TotalInvoiceBigDec.add(new BigDecimal(new StringBuffer(String.valueOf(tempLineInput
                                                                                          .substring(38, 51)))
                                                                                           .append(".")
                                                                                           .append(tempLineInput.substring(51, 54))
                                                                                           .toString()));
                        tempLineInput = LineInput.readLine();
                        checkReadfile = false;
                    }
                    // Runs only in a pass that saw a credit, after all of its WHT and invoice
                    // records have been added up.
                    if (checkprint003) {
                        // Make VAT Amt.
                        VatAmount = new StringBuffer("").append(VatAmountdoublesum).toString();
                        // For example, VAT records of 70.000 and 30.500 sum to 100.500 and print
                        // as 100.50, right-aligned to 20 characters.
                        VatAmount = FormatDecimaladdPatch(VatAmount);
                        // Make Total Invoice.
                        TotalInvoice = new StringBuffer("").append(TotalInvoiceBigDec).toString();
                        TotalInvoice = FormatDecimaladdPatch(TotalInvoice);
                        // Make Total WHT.
                        TotalWHT = new StringBuffer("").append(TotalWHTBigDec).toString();
                        TotalWHT = FormatDecimaladdPatch(TotalWHT);
                        printlnfiledetail.println(new StringBuffer("|").append(runningNoStr)
                                                      .append("|")
                                                      .append(Payee)
                                                      .append("|")
                                                      .append(CreditAmount)
                                                      .append("|  ")
                                                      .append(CreditAccount)
                                                      .append("  |")
                                                      .append(VatAmount)
                                                      .append("|")
                                                      .append(TotalWHT)
                                                      .append("|")
                                                      .append(TotalInvoice)
                                                      .append("|     ")
                                                      .append(PatchString(DeliveryMode, 1))
                                                      .append("      |     ")
                                                      .append(PatchString(Pickuplocation, 4))
                                                      .append("     | ")
                                                      .toString());
						printlnfiledetail.println(
							"-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------- ");
						// Reset the per-credit sums to 0.0, and the payee to a blank name
						VatAmountdoublesum = new BigDecimal(0.0);
						TotalInvoiceBigDec = new BigDecimal(0.0);
						TotalWHTBigDec     = new BigDecimal(0.0);
						Payee              = PatchString("", 99);
                    }
                    // Cleared on every pass, so a pass that read no credit record prints no row.
                    checkprint003 = false;
                }
                printlnfilesum.close();
                fileReportsum.close();
                printlnfiledetail.close();
                fileReportdetail.close();
            }
            System.exit(0);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.exit(0);
        } catch (IOException e) {
            e.printStackTrace();
            System.exit(0);
        }
    }

    /**
     * Parses the string through the BigDecimal helper and formats it with grouping separators and
     * exactly two decimals, using DecimalFormat's default half-even rounding. The result is then
     * right-aligned by PatchStringFront. Text that is not a number throws NumberFormatException.
     */
    public static String FormatDecimaladdPatch(String Material) {
        BigDecimal Amountdouble = BigDecimal(Material);
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");

        Material = decimalFormat.format(Amountdouble);
        Material = PatchStringFront(Material, 19);
        return Material;
    }

    /**
     * Pads on the right until the text is one character longer than Length, cuts it to exactly
     * Length when it is longer, and returns it unchanged when it is exactly Length. For "ab" and 4
     * the loop runs for i = 2, 3 and 4, giving "ab" plus three spaces, five characters. Callers
     * therefore pass one less than the column width.
     */
    public static String PatchString(String Material, int Length) {
        if (Material.length() < Length) {
            for (int i = Material.length(); i <= Length; i++) {
                Material = new StringBuffer(String.valueOf(Material)).append(" ").toString();
            }
            return Material;
        } else if (Material.length() > Length) {
            return Material.substring(0, Length);
        } else {
            return Material;
        }
    }

    /**
     * Works like PatchString but pads on the left, so shorter text ends up right-aligned in
     * Length+1 characters. Longer text keeps its first Length characters.
     */
    public static String PatchStringFront(String Material, int Length) {
        if (Material.length() < Length) {
            for (int i = Material.length(); i <= Length; i++) {
                Material = new StringBuffer(" ").append(Material).toString();
            }
            return Material;
        } else if (Material.length() > Length) {
            return Material.substring(0, Length);
        } else {
            return Material;
        }
    }

    /**
     * Builds only the spaces that go in front of a number printed after them. Each pass of the
     * while loop counts one more digit by multiplying x by ten and lowering y. A d-digit value
     * therefore leaves y reduced by d-1 and gets y-1 spaces. With y = 11, 7 gets 10 spaces, 25
     * gets 9 and 123456 gets 5, so spaces plus digits make 11 in each case.
     */
    public static String PatchStringFront(int Material, int y) {
        int x = 10;
        String fontword = "";
        String space = " ";

        while (Material >= x) {
            x = x * 10;
            y--;
        }
        if (Material <= x) {
           for (int i = 1; i < y; i++) {
               fontword = new StringBuffer(String.valueOf(fontword)).append(space).toString();
           }
        }
        return fontword;
    }

    /**
     * Checks the header, then loops over debit records until the next record type is the trailer,
     * then checks the trailer. Each debit call consumes its whole group of credit, payee, WHT and
     * invoice records. The peek between groups must therefore see another debit or the trailer;
     * anything else is logged as a missing debit and ends the program.
     */
    public void validate(byte[] buff) {
        //Reset Running Index of Byte Array
        index = 0;
        line = 0;
        countCrRc = 0;
        countDrRc = 0;
        //1.Validate Header Record
        validateHeader(buff);
        //2.Validate Detail Record
        int tmp = index;
        // Reading the record type moves the cursor, so it is put back and the debit method rereads
        // the record from its first byte.
        String tmpRecordType = getString(buff, 3);

        index = tmp;
        totalCrAmt = new BigDecimal(0);
        // A do-while, so the record after the header is always checked as a debit. A file that
        // goes straight from header to trailer stops here.
        do {
            if (HashConstant.DomesticPaymentFile.RecordType.DebitDetail.equals(tmpRecordType)) {
                validateDebitDetail(buff);
            } else {
                writeErrFile(tmpRecordType, String.valueOf(line + 1), "1", "3", "Record Type",
                             "There is no debit detail record.", tmpRecordType);
                System.exit(0);
            }
            tmp = index;
            tmpRecordType = getString(buff, 3);

            index = tmp;
        } while (!(HashConstant.DomesticPaymentFile.RecordType.Trailer.equals(tmpRecordType)));
        //3.Validate Trailer
        validateTrailer(buff);
    }

    /**
     * Reads the header fields in order: type 3 bytes, company id 12, customer reference 32, date
     * 8, time 6, channel 3, then 32 skipped bytes and the line end. A wrong record type ends the
     * program at once. The other checks only log, so every field error on the line gets reported.
     */
    private void validateHeader(byte[] buff) {
        //Line Number for Error File
        line++;
        String recordType = getString(buff, 3);
        // Checked before the other fields, since a different record here would make their offsets
        // meaningless.
        if (!(HashConstant.DomesticPaymentFile.RecordType.Header.equals(recordType))) {
            writeErrFile(recordType, String.valueOf(line), "1", "3", "Record Type", "There is no header record.",
                         recordType);
            System.exit(0);
        }
        companyId = getString(buff, 12);
        if (companyId.trim().equals("")) {
            writeErrFile(recordType, String.valueOf(line), "4", "15", "Company Id", "Company ID should not be space",
                         companyId);
        }

        String custRef = getString(buff, 32);
        if (custRef.trim().equals("")) {
            writeErrFile(recordType, String.valueOf(line), "16", "47", "Customer Reference",
                         "Customer reference should not be space", custRef);
        }

        String msgDate = getString(buff, 8);
        if (!(DateUtil.isValidDate(msgDate, HashConstant.DomesticPaymentFile.DateFormat))) {
            writeErrFile(recordType, String.valueOf(line), "48", "55", "Message/File Date", "Invalid Message/File Date",
                         msgDate);
        }
        String msgTime = getString(buff, 6);
        if (!(HashValidationMethod.IsValidNumberFormat(msgTime, false, true))) {
            writeErrFile(recordType, String.valueOf(line), "56", "61", "Message/File Time", "Invalid Message/File Time",
                         msgTime);
        }
        String channelCode = getString(buff, 3);
        // Compared after trimming and ignoring case, so a lowercase channel code passes.
        if (!(channelCode.trim().equalsIgnoreCase("BCM"))) {
            writeErrFile(recordType, String.valueOf(line), "62", "64", "Channel ID", "Chanenel ID should be BCM",
                         channelCode);
        }
        // The 32 bytes after the channel code are skipped without checks; then the line end is
        // consumed.
        getNext(32);
        getEnter(buff, 2);
    }

    /**
     * Reads the whole debit record before checking anything, so the cursor already sits at the
     * next record while the checks run. Columns are: type 1-3, product 4-6, value date 7-14, debit
     * account 15-39, two skipped fields 40-45, currency 46-48, amount 49-64, internal reference
     * 65-72, credit count 73-78, fee account 79-103, then two skipped fields and the line end. It
     * then reads that many credits and compares their sum with the debit amount.
     */
    private void validateDebitDetail(byte[] buff) {
        //Line Number for Error File
        line++;
        countDrRc++;
        String recordType = getString(buff, 3);
        productCode = getString(buff, 3);
        String valueDate = getString(buff, 8);
        String acctDebit = getString(buff, 25);
        getString(buff, 2);
        getString(buff, 4);
        String debitCurrency = getString(buff, 3);
        String drAmount = getString(buff, 16);
        drInternalRef = getString(buff, 8);
        String numCredit = getString(buff, 6);
        String acctFee = getString(buff, 25);
        getString(buff, 2);
        getString(buff, 4);
        getEnter(buff, 2);
        // Reset for each debit so the final comparison covers only this debit's credits.
        // currencyMoney is set before any amount check reads it.
        totalCrAmt = new BigDecimal(0);
        currencyMoney = debitCurrency;
        if (!(HashConstant.DomesticPaymentFile.RecordType.DebitDetail.equals(recordType))) {
            writeErrFile(recordType, String.valueOf(line), "1", "3", "Record Type", "There is no debit detail record.",
                         recordType);
            System.exit(0);
        }
        // Only these twelve product codes are accepted. An unknown code is logged, but its credits
        // are still read under the rules for other products.
        if (!((productCode.equals("BNT"))
        		|| (productCode.equals("CCP")) || (productCode.equals("DDP"))
                || (productCode.equals("MCP")) || (productCode.equals("DCP"))
                || (productCode.equals("MCL")) || (productCode.equals("PAY"))
                || (productCode.equals("PA4")) || (productCode.equals("PA5"))
                || (productCode.equals("PA6")) || (productCode.equals("PA2"))
                || (productCode.equals("PA3")))) {
            writeErrFile(recordType, String.valueOf(line), "4", "6", "Product Code", "Invalid product code ",
                         productCode);
        }

        // The value date must first pass DateUtil's format check. Only then, because &&
        // short-circuits, does isValidDate compare it with today.
        if (!((DateUtil.isValidDate(valueDate, HashConstant.DomesticPaymentFile.DateFormat)) && (isValidDate(productCode, valueDate)))) {
            writeErrFile(recordType, String.valueOf(line), "7", "14", "Value Date", "Invalid Value date", valueDate);
        }
        if (!(HashValidationMethod.CheckDigitSCBAcct(acctDebit))) {
            writeErrFile(recordType, String.valueOf(line), "15", "39", "Debit Account No.", "Invalid SCB Account",
                         acctDebit);
        }
        if (!(isTHBCurrency(debitCurrency))) {
            writeErrFile(recordType, String.valueOf(line), "46", "48", "Debit Currency", "Currency is not 'THB'",
                         debitCurrency);
        }
        if (!(HashValidationMethod.CheckDigitSCBAcct(acctFee))) {
            writeErrFile(recordType, String.valueOf(line), "79", "103", "Fee Debit Account", "Invalid SCB Account",
                         acctFee);
        }
        if (drInternalRef.trim().equals("")) {
            writeErrFile(recordType, String.valueOf(line), "65", "72", "Internal Reference",
                         "Internal Reference should not be space", drInternalRef);
        }
        if (!(HashValidationMethod.IsValidNumberFormat(numCredit, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "73", "78", "No. of Credit", "Invalid No. of Credits",
                         numCredit);
        }
        if (!(HashValidationMethod.IsValidNumberFormat(drAmount, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "49", "64", "Debit Amount", "Invalid Debit Amount", drAmount);
        } else {
            // The 16-digit amount's last three digits are decimals. In THB the last digit must be
            // 0, so 0000000000150050 passes and 0000000000150055 does not. Only an accepted amount
            // is added to totalAmt.
            if (currencyMoney.equals("THB")) {
                if (!(drAmount.substring(15, 16).equals("0"))) {
                    writeErrFile(recordType, String.valueOf(line), "49", "64", "Debit Amount",
                                 "In THB Currency Amount should have two digits after decimal", drAmount);
                } else {
                    // The raw 16-digit text is added as an integer, so all totals are compared
                    // unscaled; the credit sums and the trailer use the same form.
                    totalAmt = totalAmt.add(new BigDecimal(drAmount));
                }
            } else {
                totalAmt = totalAmt.add(new BigDecimal(drAmount));
            }
        }
        // Saved because every credit record increments line, and the sum error below must point
        // back to this debit's line.
        int tempLine = line;
        // Credits are read only when both the amount and the count are valid numbers. Otherwise
        // they stay unread, and when credits follow, validate's next peek meets a credit record
        // and stops with the missing-debit error.
        if (((HashValidationMethod.IsValidNumberFormat(drAmount, false, false)) &&
            (HashValidationMethod.IsValidNumberFormat(numCredit, false, false)))) {
            // For example, a count of 000003 gives three calls, each consuming one credit together
            // with its payee, WHT and invoice records.
            for (int i = 0; i < Integer.parseInt(numCredit); i++) {
                validateCreditDetail(buff);
            }
            // compareTo ignores scale, so a debit of 150050 equals credits of 100000 and 50050. A
            // credit amount rejected for a non-zero last digit is not in totalCrAmt, so that file
            // also reports this mismatch.
            if (new BigDecimal(drAmount).compareTo(totalCrAmt) != 0) {
                writeErrFile(recordType, String.valueOf(tempLine), "49", "64", "Debit Amount",
                             "Debit Amount is not equal sum of Credit Amount.",
                             new StringBuffer(String.valueOf(drAmount)).append("><")
                                                                     .append(TextUtil.padLeft('0', totalCrAmt.toString(),
                                                                                              16))
                                                                     .toString());
            }
        }
    }

    /**
     * Reads the 355-byte credit record field by field; the column numbers in the error calls give
     * the layout. It runs checks that depend on the product and only log errors. Then it consumes
     * the payee record when present or required, and exactly numWht WHT and numInvoices invoice
     * records. whtFlag and beneNotifacation are stored first because validatePayeeDetail reads
     * them.
     */
    private void validateCreditDetail(byte[] buff) {
        //Line Number for Error File
        line++;
        countCrRc++;
        String recordType = getString(buff, 3);
        String seqNum = getString(buff, 6);
        String crAcct = getString(buff, 25);
        String crAmount = getString(buff, 16);
        String creditCurrency = getString(buff, 3);
        String internalRef = getString(buff, 8);
        String whtPresent = getString(buff, 1);
        String invPresent = getString(buff, 1);
        String crAdvice = getString(buff, 1);
        String deliveryMode = getString(buff, 1);
        String pickupLocation = getString(buff, 4);
        String whtFormType = getString(buff, 2);
        getString(buff, 14);
        String whtAttach = getString(buff, 6);
        String numWht = getString(buff, 2);
        String whtTotalAmt = getString(buff, 16);
        String numInvoices = getString(buff, 6);
        String totalInvAmount = getString(buff, 16);
        String whtPayType = getString(buff, 1);
        String whtPayTypeRemark = getString(buff, 40);
        String whtDate = getString(buff, 8);
        String bankCode = getString(buff, 3);
        getString(buff, 35);
        String brnCode = getString(buff, 4);
        getString(buff, 35);
        String whtSig = getString(buff, 1);
        String chqNotification = getString(buff, 1);
        String chqRefNo = getString(buff, 20);
        String chqRefDocType = getString(buff, 1);
        String paymentCode = getString(buff, 3);
        String serviceType = getString(buff, 2);
        // Bytes 286-353 are skipped unread, so in that tail only the Beneficiary Flag in columns
        // 354-355 is checked.
        getNext(68);
        String beneChargeFlag = getString(buff, 2);
        getEnter(buff, 2);
        whtFlag = whtPresent;
        beneNotifacation = chqNotification;
        if (!(HashConstant.DomesticPaymentFile.RecordType.CreditDetail.equals(recordType))) {
            writeErrFile(recordType, String.valueOf(line), "1", "3", "Record Type", "There is no credit detail record.",
                         recordType);
            System.exit(0);
        }
        // Checked with the other flag setting than the amounts use, so sequence numbers and
        // amounts can differ in which forms pass.
        if (!(HashValidationMethod.IsValidNumberFormat(seqNum, false, true))) {
            writeErrFile(recordType, String.valueOf(line), "4", "9", "Credit Sequence Number",
                         "Sequence Number should be number 6 digit", seqNum);
        }
        // The account check depends on product and bank code. Products other than MCP, DDP and CCP
        // paying bank 014 go through the account check-digit routine; other banks need a numeric
        // account after trimming. MCP, DDP and CCP skip this check.
        if ((!((productCode.equals("MCP")) || (productCode.equals("DDP")) || (productCode.equals("CCP")))) &&
            (bankCode.equals("014"))) {
             if (!(HashValidationMethod.CheckDigitSCBAcct(crAcct))) {
                writeErrFile(recordType, String.valueOf(line), "10", "34", "Credit Account", "Invalid SCB Account",
                             crAcct);
            }
        } else if ((!((productCode.equals("MCP")) || (productCode.equals("DDP")) || (productCode.equals("CCP")))) &&
                   (!(bankCode.equals("014")))) {
            if (!(HashValidationMethod.IsValidNumberFormat(crAcct.trim(), false, true))) {
                writeErrFile(recordType, String.valueOf(line), "10", "34", "Credit Account", "Invalid Account", crAcct);
            }
        }
        if (!(HashValidationMethod.IsValidNumberFormat(crAmount, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "35", "50", "Credit Amount", "Invalid Credit Amount",
                         crAmount);
        } else {
            // Same THB rule as the debit amount. Only accepted amounts join totalCrAmt, which
            // validateDebitDetail compares after the last credit.
            if (currencyMoney.equals("THB")) {
                if (!(crAmount.substring(15, 16).equals("0"))) {
                    writeErrFile(recordType, String.valueOf(line), "35", "50", "Credit Amount",
                                 "In THB Currency Amount should have two digits after decimal", crAmount);
                } else {
                    totalCrAmt = totalCrAmt.add(new BigDecimal(crAmount));
                }
            } else {
                totalCrAmt = totalCrAmt.add(new BigDecimal(crAmount));
            }
        }
        if (!(isTHBCurrency(creditCurrency))) {
            writeErrFile(recordType, String.valueOf(line), "51", "53", "Credit Currency", "Currency is not 'THB'",
                         creditCurrency);
        }
        // The message shows both values side by side, in the form credit reference, then "><",
        // then debit reference.
        if (!(internalRef.equals(drInternalRef))) {
            writeErrFile(recordType, String.valueOf(line), "54", "61", "Internal Reference",
                         "Internal Reference is difference value with Debit Detail",
                         new StringBuffer(String.valueOf(internalRef))
                              .append(">")
                              .append("<")
                              .append(drInternalRef)
                              .toString());
        }

        // Each of the three flags must be exactly an uppercase Y or N; lowercase is rejected here.
        if (!((whtPresent.equals("Y")) || (whtPresent.equals("N")))) {
            writeErrFile(recordType, String.valueOf(line), "62", "62", "WHT Present", "This field should be Y or N",
                         whtPresent);
        }
        if (!((invPresent.equals("Y")) || (invPresent.equals("N")))) {
            writeErrFile(recordType, String.valueOf(line), "63", "63", "Invoice Detail Present",
                         "This field should be Y or N", invPresent);
        }
        if (!((crAdvice.equals("Y")) || (crAdvice.equals("N")))) {
            writeErrFile(recordType, String.valueOf(line), "64", "64", "Credit Advice Required",
                         "This field should be Y or N", crAdvice);
        }
        // Delivery mode is checked only when a Y flag is set or the product is MCP, CCP or DDP.
        // Those three products allow M, C or P; other products also allow S.
        if ((crAdvice.equals("Y")) || (invPresent.equals("Y")) || (whtPresent.equals("Y")) || (productCode.equals("MCP")) ||
            (productCode.equals("CCP")) || (productCode.equals("DDP"))) {

            if ((((productCode.equals("MCP")) || (productCode.equals("CCP")) || (productCode.equals("DDP")))) &&
                (!(((deliveryMode.equals("M")) || (deliveryMode.equals("C")) || (deliveryMode.equals("P")))))) {
                writeErrFile(recordType, String.valueOf(line), "65", "65", "Delivery Mode",
                             new StringBuffer("In Product ").append(productCode)
                                                            .append(" delivery mode should be C M or P")
                                                            .toString(), deliveryMode);
            } else if ((!((productCode.equals("MCP")) || (productCode.equals("DDP")) || (productCode.equals("CCP")))) &&
                       (!(((deliveryMode.equals("M")) || (deliveryMode.equals("C")) || (deliveryMode.equals("P")) ||
                       (deliveryMode.equals("S")))))) {
                writeErrFile(recordType, String.valueOf(line), "65", "65", "Delivery Mode",
                             new StringBuffer("In Product ").append(productCode).append(" delivery mode should be C M P or S")
                                                            .toString(), deliveryMode);

            }
        }

        // Separate from the check above: a delivery mode of C, in either case, needs one of the
        // seven pickup codes C001 to C007.
        if (("C".equalsIgnoreCase(deliveryMode)) && !"C001".equals(pickupLocation) && !"C002".equals(pickupLocation) &&
            !"C003".equals(pickupLocation) && !"C004".equals(pickupLocation) && !"C005".equals(pickupLocation) &&
            !"C006".equals(pickupLocation) && !"C007".equals(pickupLocation)) {
            writeErrFile(recordType, String.valueOf(line), "66", "69", "Pick up location",
                         "Pick up location should be C001-C007 when deilivery mode value is 'C'", pickupLocation);
        }

        // With WHT present, every WHT field of the credit is required. Without it, the total only
        // has to pass the numeric check with the other flag setting.
        if (whtPresent.equals("Y")) {
            if (!((whtFormType.equals("01")) || (whtFormType.equals("02")) || (whtFormType.equals("03")) ||
                (whtFormType.equals("53")) || (whtFormType.equals("54")))) {
                writeErrFile(recordType, String.valueOf(line), "70", "71", "WHT From Type",
                             "WHT Form Type should be 01 02 03 53 or 54", whtFormType);
            }
            if (!(HashValidationMethod.IsValidNumberFormat(whtAttach, false, true))) {
                writeErrFile(recordType, String.valueOf(line), "86", "91", "WHT Attach No.",
                             "WHT Attach No. should be number 6 digits", whtAttach);
            }
            if (!(HashValidationMethod.IsValidNumberFormat(numWht, false, false))) {
                writeErrFile(recordType, String.valueOf(line), "92", "93", "No. of WHT Details",
                             "No. of WHT Details should be number 2 digits", numWht);
            }
            if (!(HashValidationMethod.IsValidNumberFormat(whtTotalAmt, false, false))) {
                writeErrFile(recordType, String.valueOf(line), "94", "109", "Total WHT Amount",
                             "Invalid Total WHT Amount", whtTotalAmt);
            } else {
                if (currencyMoney.equals("THB")) {
                    if (!(whtTotalAmt.substring(15, 16).equals("0"))) {
                        writeErrFile(recordType, String.valueOf(line), "94", "109", "Total WHT Amount",
                                     "In THB Currency Amount should have two digits after decimal", whtTotalAmt);
                    }
                }
            }
            if (!(((whtPayType.equals("1")) || (whtPayType.equals("2")) || (whtPayType.equals("3")) ||
                (whtPayType.equals("4"))))) {
                writeErrFile(recordType, String.valueOf(line), "132", "132", "WHT Pay Type",
                             "WHT Pay Type should be 1-4", whtPayType);
            }
            // Pay type 4 also needs a non-blank remark.
            if ((whtPayType.equals("4")) && (whtPayTypeRemark.trim().equals(""))) {
                writeErrFile(recordType, String.valueOf(line), "133", "172", "WHT Remark",
                             "This field is require when WHT Pay Type equals 4", whtPayTypeRemark);

            }
            if (!(DateUtil.isValidDate(whtDate, HashConstant.DomesticPaymentFile.DateFormat))) {
                writeErrFile(recordType, String.valueOf(line), "173", "180", "WHT Deduct Date",
                             "Invalid WHT Deduct Date", whtDate);
            }
            if (!(((whtSig.equals("C")) || (whtSig.equals("B"))))) {
                writeErrFile(recordType, String.valueOf(line), "258", "258", "WHT Signatory",
                             "WHT Signatory should be C or B", whtSig);
            }
        } else if (!(HashValidationMethod.IsValidNumberFormat(whtTotalAmt, false, true))) {
            writeErrFile(recordType, String.valueOf(line), "94", "109", "Total WHT Amount",
                         "Total WHT Amount should be Numeric", whtTotalAmt);
        }
        // Invoice fields follow the WHT pattern: strict checks when present, a looser numeric
        // check otherwise.
        if (invPresent.equals("Y")) {
            if (!(HashValidationMethod.IsValidNumberFormat(numInvoices, false, false))) {
                writeErrFile(recordType, String.valueOf(line), "110", "115", "No. of Invoice Detail",
                             "Invalid No. of Invoice Detail", numInvoices);
            }
            if (!(HashValidationMethod.IsValidNumberFormat(totalInvAmount, false, false))) {
                writeErrFile(recordType, String.valueOf(line), "116", "131", "Total Invoice Amount",
                             "Invalid Total Invoice Amount", totalInvAmount);
            } else {
                if (currencyMoney.equals("THB")) {
                    if (!(totalInvAmount.substring(15, 16).equals("0"))) {
                        writeErrFile(recordType, String.valueOf(line), "116", "131", "Total Invoice Amount",
                                     "In THB Currency Amount should have two digits after decimal", totalInvAmount);
                    }
                }
            }
        } else if (!(HashValidationMethod.IsValidNumberFormat(totalInvAmount, false, true))) {
            writeErrFile(recordType, String.valueOf(line), "116", "131", "Total Invoice Amount",
                         "Total Invoice Amount should be Numeric", totalInvAmount);
        }

        // MCL, BNT, PA4, PA5 and PA6 accept any numeric bank code with a numeric branch. Every
        // other product must use bank code 014, and MCP, CCP and DDP also need a numeric branch.
        if ((productCode.equals("MCL")) || (productCode.equals("BNT")) || (productCode.equals("PA4")) || (productCode.equals("PA5")) || (productCode.equals("PA6"))) {
            if (!(HashValidationMethod.IsValidNumberFormat(bankCode, false, false))) {
                writeErrFile(recordType, String.valueOf(line), "181", "183", "Receiving Bank Code", "Invalid Bank Code",
                             bankCode);
            }
            if (!(HashValidationMethod.IsValidNumberFormat(brnCode, false, true))) {
                writeErrFile(recordType, String.valueOf(line), "219", "222", "Receiving Branch Code",
                             "Invalid Branch Code", brnCode);

            }
        } else {
            if (!(bankCode.equals("014"))) {
                writeErrFile(recordType, String.valueOf(line), "181", "183", "Receiving Bank Code",
                             "This product Bank Code should be 014", bankCode);
            }
            if (((productCode.equals("MCP")) || (productCode.equals("CCP")) || (productCode.equals("DDP")))) {
                if (!(HashValidationMethod.IsValidNumberFormat(brnCode, false, true))) {
                    writeErrFile(recordType, String.valueOf(line), "219", "222", "Receiving Branch Code",
                                 "Invalid Branch Code", brnCode);
                }

            }
        }
        // The branch code is compared numerically with the first three characters of the credit
        // account, so "0123" matches an account starting "123". A blank or non-numeric value does
        // not match.
        if ((((!((productCode.equals("MCP")) || (productCode.equals("CCP")) || (productCode.equals("DDP")))) &&
            (bankCode.equals("014")))) &&
            (!(brnCode.matches("[0-9]+") && crAcct.substring(0, 3).matches("[0-9]+") &&
               Integer.parseInt(brnCode) == Integer.parseInt(crAcct.substring(0, 3))))) {
            writeErrFile(recordType, String.valueOf(line), "219", "222", "Receiving Branch Code",
                         "Branch Code not match with credit account",
                         new StringBuffer(String.valueOf(brnCode)).append(">").append("<").append(crAcct).toString());
        }
        // The beneficiary notification may be blank except for MCP, CCP and DDP. Those three also
        // need a customer reference number and a document type from 1 to 9.
        if ((!((productCode.equals("MCP")) || (productCode.equals("CCP")) || (productCode.equals("DDP"))))) {
            if (!(chqNotification.trim().equals(""))) {
                if (!((chqNotification.equals("N")) || (chqNotification.equals("F")) || (chqNotification.equals("S")) ||
                      (chqNotification.equals("E")))) {
                    writeErrFile(recordType, String.valueOf(line), "259", "259", "Beneficiary Notification",
                                 "This field should be N F E or S", chqNotification);
                }
            }
        } else {
            if (!(((chqNotification.equals("N")) || (chqNotification.equals("F")) || (chqNotification.equals("S")) ||
                (chqNotification.equals("E"))))) {
                writeErrFile(recordType, String.valueOf(line), "259", "259", "Beneficiary Notification",
                             "This field should be N F E or S", chqNotification);
            }
            if (chqRefNo.trim().equals("")) {
                writeErrFile(recordType, String.valueOf(line), "260", "279", "Customer Reference Number",
                             new StringBuffer("This field is require when product code is ").append(productCode)
                                                                                           .toString(), chqRefNo);
            }
            if (!(((chqRefDocType.equals("1")) || (chqRefDocType.equals("2")) || (chqRefDocType.equals("3")) ||
                (chqRefDocType.equals("4")) || (chqRefDocType.equals("5")) || (chqRefDocType.equals("6")) ||
                (chqRefDocType.equals("7")) || (chqRefDocType.equals("8")) || (chqRefDocType.equals("9"))))) {
                writeErrFile(recordType, String.valueOf(line), "280", "280", "Cheque Reference Document Type",
                             new StringBuffer("This field should be 1-9 when product code is ").append(productCode)
                                                                                               .toString(), chqRefDocType);
            }
        }
        // BNT alone must carry one of the fourteen listed payment type codes.
        if ((productCode.equals("BNT"))) {
            if (!(((paymentCode.equals("CSH")) || (paymentCode.equals("BCQ")) || (paymentCode.equals("HCQ")) ||
                (paymentCode.equals("DCA")) || (paymentCode.equals("DSA")) || (paymentCode.equals("BCA")) ||
                (paymentCode.equals("BSA")) || (paymentCode.equals("FCA")) || (paymentCode.equals("FSA")) ||
                (paymentCode.equals("SPD")) || (paymentCode.equals("SPC")) || (paymentCode.equals("UST")) ||
                (paymentCode.equals("OFA")) || (paymentCode.equals("FWD"))))) {
                writeErrFile(recordType, String.valueOf(line), "281", "283", "Payment Type Code",
                             "Invalid Payment Type Code", paymentCode);
            }
        }
        // For BNT the service type goes to IsObjectiveCode; MCL and PA4 to PA6 go to
        // IsServiceTypeCode instead. Other products are not checked.
        if ((productCode.equals("BNT"))) {
            if (!(HashValidationMethod.IsObjectiveCode(serviceType))) {
                writeErrFile(recordType, String.valueOf(line), "284", "285", "Services Type",
                             "Objective Code should be 00-23", serviceType);
            }

        } else if (((productCode.equals("MCL")) || (productCode.equals("BNT")) || (productCode.equals("PA4")) || (productCode.equals("PA5")) || (productCode.equals("PA6"))) &&
                   !(HashValidationMethod.IsServiceTypeCode(serviceType))) {
            writeErrFile(recordType, String.valueOf(line), "284", "285", "Services Type",
                         "Service Type should be 01-07 and 59", serviceType);
        }
        // A blank flag is allowed; any other value must be exactly B followed by a space.
        if (!(beneChargeFlag.trim().equals(""))) {
            if (!(beneChargeFlag.equals("B "))) {
                writeErrFile(recordType, String.valueOf(line), "354", "355", "Beneficiary Flag",
                             "Beneficiary Flag should be 'B ' ", beneChargeFlag);
            }
        }
        // Payee detail is required for BNT, CCP, DDP and MCP, and whenever a Y flag or a
        // notification of F, S or E is set. In those cases validatePayeeDetail ends the program if
        // the next record is not a payee record.
        if (!("BNT".equals(productCode)) && !("CCP".equals(productCode)) && !("DDP".equals(productCode)) &&
            !("MCP".equals(productCode)) && !("Y".equalsIgnoreCase(whtPresent)) &&
        !("Y".equalsIgnoreCase(invPresent)) && !("Y".equalsIgnoreCase(crAdvice)) &&
        !("F".equalsIgnoreCase(chqNotification)) && !("S".equalsIgnoreCase(chqNotification)) &&
        !("E".equalsIgnoreCase(chqNotification))) {
        // Payee detail is optional here: peek at the next record type without consuming it
        int tmp = index;
        String tmpRecordType = getString(buff, 3);
        index = tmp;
            if ((HashConstant.DomesticPaymentFile.RecordType.PayeeDetail.equals(tmpRecordType))) {
                validatePayeeDetail(buff);
            }

        } else {
            validatePayeeDetail(buff);
        }
        // The counts, not the Y/N flags, decide how many WHT and invoice records are consumed. An
        // invalid count reads none, leaving those records for the next record-type check to
        // reject.
        if (HashValidationMethod.IsValidNumberFormat(numWht, false, false)) {
            for (int i = 0; i < Integer.parseInt(numWht); i++) {
                validateWhtDetail(buff);
            }
        }
        if (HashValidationMethod.IsValidNumberFormat(numInvoices, false, false)) {
            for (int i = 0; i < Integer.parseInt(numInvoices); i++) {
                validateInvoiceDetail(buff);
            }
        }
    }

    private void validatePayeeDetail(byte[] buff) {
        //Line Number for Error File
        line++;
        String recordType = getString(buff, 3);
        String internalRef = getString(buff, 8);
        String seqNumber = getString(buff, 6);
        getNext(15);
        getNext(100);
        String address1 = getString(buff, 70);
        String address2 = getString(buff, 70);
        String address3 = getString(buff, 70);
        String taxId = getString(buff, 10);
        String payeeName = getString(buff, 70);
        String faxNo = getString(buff, 10);
        getNext(10);
        getNext(64);
        getNext(100);
        getNext(70);
        getNext(70);
        getNext(70);
        getEnter(buff, 2);
        // As in the other record methods, every field is read before the type is checked, so the
        // cursor has already moved when the program exits here.
        if (!(HashConstant.DomesticPaymentFile.RecordType.PayeeDetail.equals(recordType))) {
            writeErrFile(recordType, String.valueOf(line), "1", "3", "Record Type", "There is no payee detail record.",
                         recordType);
            System.exit(0);
        }
        if (!(internalRef.equals(drInternalRef))) {
            writeErrFile(recordType, String.valueOf(line), "4", "11", "Internal Reference",
                         "Internal Reference is difference value with Debit Detail",
                         new StringBuffer(String.valueOf(internalRef))
                              .append(">")
                              .append("<")
                              .append(drInternalRef)
                              .toString());
        }
        if (!(HashValidationMethod.IsValidNumberFormat(seqNumber, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "12", "17", "Credit Sequence Number",
                         "Invalid Credit Sequence Number", seqNumber);
        }
        // The English-name and address checks apply only to BNT; TextUtil.isEnglishName makes the
        // decision.
        if (!(TextUtil.isEnglishName(payeeName)) && ("BNT".equals(productCode))) {
            writeErrFile(recordType, String.valueOf(line), "353", "422", "Payee1 Name(English)",
                         "Payee Name must be english in bahtnet payment", payeeName);
        }
        if (!((TextUtil.isEnglishName(address1)) && (TextUtil.isEnglishName(address2)) &&
            (TextUtil.isEnglishName(address3))) && ("BNT".equals(productCode))) {
            writeErrFile(recordType, String.valueOf(line), "133", "342", "Payee Address 1-3",
                         "Address must be english in bahtnet payment",
                         new StringBuffer(String.valueOf(address1)).append(address2).append(address3).toString());
        }
        // whtFlag and beneNotifacation come from the credit just read. WHT Present Y needs a tax
        // ID, and notification F needs a fax number that passes the same English-text check.
        if ((whtFlag.equals("Y") && (taxId.trim().equals("")))) {
            writeErrFile(recordType, String.valueOf(line), "343", "352", "Payee1 Tax ID",
                         "This field is require when WHT Present is Y", taxId);
        }
        if ((beneNotifacation.equals("F") && ((faxNo.trim().equals("")) || !(TextUtil.isEnglishName(faxNo))))) {
            writeErrFile(recordType, String.valueOf(line), "423", "432", "Payee1 Fax Number",
                         "This field is require when Beneficiary Notification is F", faxNo);

        }

    }

    /**
     * Columns are: type 1-3, internal reference 4-11, credit sequence 12-17, WHT sequence 18-19,
     * WHT amount 20-35, income type 36-40, description 41-120, rate 121-122, income amount
     * 123-138, then the line end. The detail report sums the WHT amount from the same columns.
     */
    private void validateWhtDetail(byte[] buff) {
        //Line Number for Error File
        line++;
        String recordType = getString(buff, 3);
        String internalRef = getString(buff, 8);
        String seqNumber = getString(buff, 6);
        String whtSeqNum = getString(buff, 2);
        String whtAmt = getString(buff, 16);
        String whtIncomeType = getString(buff, 5);
        String incomeDesc = getString(buff, 80);
        String whtRate = getString(buff, 2);
        String incomeAmt = getString(buff, 16);
        getEnter(buff, 2);
        if (!(HashConstant.DomesticPaymentFile.RecordType.WithholdingTaxDetail.equals(recordType))) {
            writeErrFile(recordType, String.valueOf(line), "1", "3", "Record Type", "There is no WHT detail record.",
                         recordType);
            System.exit(0);
        }
        if (!(internalRef.equals(drInternalRef))) {
            writeErrFile(recordType, String.valueOf(line), "4", "11", "Internal Reference",
                         "Internal Reference is difference value with Debit Detail",
                         new StringBuffer(String.valueOf(internalRef))
                              .append(">")
                              .append("<")
                              .append(drInternalRef)
                              .toString());
        }
        if (!(HashValidationMethod.IsValidNumberFormat(seqNumber, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "12", "17", "Credit Sequence Number",
                         "Invalid Credit Sequence Number", seqNumber);

        }
        if (!(HashValidationMethod.IsValidNumberFormat(whtSeqNum, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "18", "19", "WHT Sequence Number",
                         "Invalid WHT Sequence Number", whtSeqNum);
        }
        if (!(HashValidationMethod.IsValidNumberFormat(whtAmt, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "20", "35", "WHT Amount", "Invalid WHT Amount", whtAmt);
        } else {
            if (currencyMoney.equals("THB")) {
                if (!(whtAmt.substring(15, 16).equals("0"))) {
                    writeErrFile(recordType, String.valueOf(line), "20", "35", "WHT Amount",
                                 "In THB Currency Amount should have two digits after decimal", whtAmt);
                }
            }
        }

        // Accepted income types, trimmed and compared ignoring case, are 1, 2, 3, 4a, 4b, 4b1.1,
        // 4b1.2, 4b1.3, 4b1.4, 4b2, 4b3, 5 and 6. Only a value that matches none of them reaches
        // the error.
        if (!(whtIncomeType.trim().equalsIgnoreCase("1"))) {
            if (!(whtIncomeType.trim().equalsIgnoreCase("2"))) {
                if (!(whtIncomeType.trim().equalsIgnoreCase("3"))) {
                    if (!(whtIncomeType.trim().equalsIgnoreCase("4a"))) {
                        if (!(whtIncomeType.trim().equalsIgnoreCase("4b"))) {
                            if (!(whtIncomeType.trim().equalsIgnoreCase("4b1.1"))) {
                                if (!(whtIncomeType.trim().equalsIgnoreCase("4b1.2"))) {
                                    if (!(whtIncomeType.trim().equalsIgnoreCase("4b1.3"))) {
                                        if (!(whtIncomeType.trim().equalsIgnoreCase("4b1.4"))) {
                                            if (!(whtIncomeType.trim().equalsIgnoreCase("4b2"))) {
                                                if (!(whtIncomeType.trim().equalsIgnoreCase("4b3"))) {
                                                    if (!(whtIncomeType.trim().equalsIgnoreCase("5"))) {
                                                        if (!(whtIncomeType.trim().equalsIgnoreCase("6"))) {
                                                            writeErrFile(recordType, String.valueOf(line), "36", "40",
                                                                         "WHT Income Type", "Invalid WHT Income Type",
                                                                         whtIncomeType);

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }
        // Income type 6 also needs a non-blank description.
        if ((whtIncomeType.trim().equals("6")) && (incomeDesc.trim().equals(""))) {
            writeErrFile(recordType, String.valueOf(line), "41", "120", "Income Description",
                         "This field is require when WHT Income Type equal 6", incomeDesc);
        }
        if (!(HashValidationMethod.IsValidNumberFormat(whtRate, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "121", "122", "WHT Deduct Rate", "Invalid WHT Deduct Rate",
                         whtRate);
        }
        if (!(HashValidationMethod.IsValidNumberFormat(incomeAmt, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "123", "138", "Income Amount", "Invalid Income Amount",
                         incomeAmt);
        } else {
            if (currencyMoney.equals("THB")) {
                if (!(incomeAmt.substring(15, 16).equals("0"))) {
                    writeErrFile(recordType, String.valueOf(line), "123", "138", "Income Amount",
                                 "In THB Currency Amount should have two digits after decimal", incomeAmt);
                }
            }
        }
    }

    /**
     * Columns are: type 1-3, internal reference 4-11, credit sequence 12-17, invoice sequence
     * 18-23, invoice number 24-38, amount 39-54, date 55-62, 85 skipped bytes, VAT 148-163, payee
     * charge 164-179, WHT 180-195, print language 196, then the line end. The amount fields use a
     * different flag pair for IsValidNumberFormat than the amounts in other records.
     */
    private void validateInvoiceDetail(byte[] buff) {
        //Line Number for Error File
        line++;
        String recordType = getString(buff, 3);
        String internalRef = getString(buff, 8);
        String seqNumber = getString(buff, 6);
        String invSeqNum = getString(buff, 6);
        String invNo = getString(buff, 15);
        String invAmt = getString(buff, 16);
        String invDate = getString(buff, 8);
        getNext(70);
        getNext(15);
        String vatAmt = getString(buff, 16);
        String payeeChargeAmt = getString(buff, 16);
        String whtAmt = getString(buff, 16);
        String printLang = getString(buff, 1);
        getEnter(buff, 2);
        if (!(HashConstant.DomesticPaymentFile.RecordType.InvoiceDetail.equals(recordType))) {
            writeErrFile(recordType, String.valueOf(line), "1", "3", "Record Type",
                         "There is no invoice detail record.", recordType);
            System.exit(0);
        }
        if (!(internalRef.equals(drInternalRef))) {
            writeErrFile(recordType, String.valueOf(line), "4", "11", "Internal Reference",
                         "Internal Reference is difference value with Debit Detail",
                         new StringBuffer(String.valueOf(internalRef))
                              .append(">")
                              .append("<")
                              .append(drInternalRef)
                              .toString());
        }
        if (!(HashValidationMethod.IsValidNumberFormat(seqNumber, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "12", "17", "Credit Sequence Number",
                         "Invalid Credit Sequence Number", seqNumber);
        }
        if (!(HashValidationMethod.IsValidNumberFormat(invSeqNum, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "18", "23", "Invoice Sequence Number",
                         "Invalid Invoice Sequence Number", invSeqNum);
        }
        // The invoice number may hold any characters, but it must not be all spaces.
        if (invNo.trim().equals("")) {
            writeErrFile(recordType, String.valueOf(line), "24", "38", "Invoice Number", "This field is require",
                         invNo);
        }
        if (!(HashValidationMethod.IsValidNumberFormat(invAmt, true, false))) {
            writeErrFile(recordType, String.valueOf(line), "39", "54", "Invoice Amount", "Invalid Invoice Amount",
                         invAmt);
        } else {
            if (currencyMoney.equals("THB")) {
                if (!(invAmt.substring(15, 16).equals("0"))) {
                    writeErrFile(recordType, String.valueOf(line), "39", "54", "Invoice Amount",
                                 "In THB Currency Amount should have two digits after decimal", invAmt);
                }
            }
        }
        if (!(DateUtil.isValidDate(invDate, HashConstant.DomesticPaymentFile.DateFormat))) {
            writeErrFile(recordType, String.valueOf(line), "55", "62", "Invoice Date", "Invalid Invoice Date", invDate);
        }
        if (!(HashValidationMethod.IsValidNumberFormat(vatAmt, true, true))) {
            writeErrFile(recordType, String.valueOf(line), "148", "163", "VAT Amount", "Invalid VAT Amount", vatAmt);
        } else {
            if (currencyMoney.equals("THB")) {
                if (!(vatAmt.substring(15, 16).equals("0"))) {
                    writeErrFile(recordType, String.valueOf(line), "148", "163", "VAT Amount",
                                 "In THB Currency Amount should have two digits after decimal", vatAmt);
                }
            }
        }
        if (!(HashValidationMethod.IsValidNumberFormat(payeeChargeAmt, true, true))) {
            writeErrFile(recordType, String.valueOf(line), "164", "179", "Payee Charge Amount",
                         "Invalid Payee Charge Amount", payeeChargeAmt);
        } else {
            if (currencyMoney.equals("THB")) {
                if (!(payeeChargeAmt.substring(15, 16).equals("0"))) {
                    writeErrFile(recordType, String.valueOf(line), "164", "179", "Payee Charge Amount",
                                 "In THB Currency Amount should have two digits after decimal", payeeChargeAmt);
                }
            }
        }
        if (!(HashValidationMethod.IsValidNumberFormat(whtAmt, true, true))) {
            writeErrFile(recordType, String.valueOf(line), "180", "195", "WHT Amount", "Invalid WHT Amount", whtAmt);
        } else {
            if (currencyMoney.equals("THB")) {
                if (!(whtAmt.substring(15, 16).equals("0"))) {
                    writeErrFile(recordType, String.valueOf(line), "180", "195", "WHT Amount",
                                 "In THB Currency Amount should have two digits after decimal", whtAmt);
                }
            }
        }
        // Only uppercase E or T is accepted.
        if (!((printLang.equals("E")) || (printLang.equals("T")))) {
            writeErrFile(recordType, String.valueOf(line), "196", "196", "Print Language",
                         "Print Language should be E or T", printLang);
        }
    }

    private void validateDirectDebitCreditDetail(byte[] buff) {
        line++;
        getString(buff, 3);
        productCode = getString(buff, 3);
        getString(buff, 8);
        getNext(2);
        getNext(25);
        getNext(2);
        getNext(4);
        getString(buff, 3);
        getBigDecimal(buff, 13, 3);
        getString(buff, 8);

        int numDebits = getInt(buff, 6);
        getNext(25);
        getNext(2);
        getNext(4);
        getNext(2);
        for (int i = 0; i < numDebits; i++) {
            validateDirectDebitDebitDetail(buff);
        }
    }

    private void validateDirectDebitDebitDetail(byte[] buff) {
        line++;
        getString(buff, 3);
        getString(buff, 8);
        getInt(buff, 6);
        getNext(25);
        getNext(2);
        getNext(4);
        getString(buff, 3);
        getBigDecimal(buff, 13, 3);
        getNext(8);
        getNext(70);
        getNext(2);
    }

    /**
     * Reads the counts and the total, checks the record type, then compares the declared debit and
     * credit counts with countDrRc and countCrRc and the declared total with totalAmt. Nothing
     * after the total is read, and no line end is expected, since the trailer is the last record.
     */
    private void validateTrailer(byte[] buff) {
        //Line Number for Error File
        line++;
        String recordType = getString(buff, 3);
        String totalNumDebits = getString(buff, 6);
        String totalNumCredits = getString(buff, 6);
        String totalAmount = getString(buff, 16);
        if (!(HashConstant.DomesticPaymentFile.RecordType.Trailer.equals(recordType))) {
            writeErrFile(recordType, String.valueOf(line), "1", "3", "Record Type", "There is no Trailer record.",
                         recordType);
            System.exit(0);
        }
        if (!(HashValidationMethod.IsValidNumberFormat(totalNumDebits, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "4", "9", "Total No. of Debits",
                         "Invalid Total No. of Debits", totalNumDebits);
        } else {
            // countDrRc and countCrRc include every debit and credit record actually read, even
            // ones that logged errors.
            if (!((Integer.parseInt(totalNumDebits) == countDrRc))) {
                writeErrFile(recordType, String.valueOf(line), "4", "9", "Total No. of Debits",
                             "Total No. of Debits miss match with debit records",
                             new StringBuffer(String.valueOf(totalNumDebits)).
                                             append("><").
                                             append(Integer.toString(countDrRc)).
                                             append(">").
                                             toString());
            }
        }
        if (!(HashValidationMethod.IsValidNumberFormat(totalNumCredits, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "10", "15", "Total No. of Credits",
                         "Invalid Total No. of Credits", totalNumCredits);
        } else {
            if (!((Integer.parseInt(totalNumCredits) == countCrRc))) {
                writeErrFile(recordType, String.valueOf(line), "10", "15", "Total No. of Credits",
                             "Total No. of Credits miss match with credits records",
                             new StringBuffer(String.valueOf(totalNumCredits)).
                             append("><").
                             append(Integer.toString(countCrRc)).
                             append(">").
                             toString());
            }
        }
        if (!(HashValidationMethod.IsValidNumberFormat(totalAmount, false, false))) {
            writeErrFile(recordType, String.valueOf(line), "16", "31", "Total Amount", "Invalid Total Amount",
                         totalAmount);
        } else {
            // In THB the total must end in 0. If it does not, the sum comparison is skipped and
            // only that error is logged. Both sides are raw 16-digit integers, so compareTo
            // matches them whatever their scale.
            if (currencyMoney.equals("THB")) {
                if (!(totalAmount.substring(15, 16).equals("0"))) {
                    writeErrFile(recordType, String.valueOf(line), "16", "31", "Total Amount",
                                 "In THB Currency Amount should have two digits after decimal", totalAmount);
                 } else {
                    if (!(totalAmt.compareTo(new BigDecimal(totalAmount)) == 0)) {
                        writeErrFile(recordType, String.valueOf(line), "16", "31", "Total Amount",
                                    "Total Amount is not equal sum of transactions",
                                    new StringBuffer(String.valueOf(totalAmount))
                                         .append(">")
                                         .append("<")
                                         .append(TextUtil.padLeft('0', totalAmt.toString(), 16))
                                         .toString());
                    }
                }
            } else {
                if (!(totalAmt.compareTo(new BigDecimal(totalAmount)) == 0)) {
                    writeErrFile(recordType, String.valueOf(line), "16", "31", "Total Amount",
                                 "Total Amount is not equal sum of transactions",
                                 new StringBuffer(String.valueOf(totalAmount)).
                                 append(">").
                                 append("<").
                                 append(TextUtil.padLeft('0', totalAmt.toString(), 16)).
                                 toString());
                }
            }
        }
    }

    /**
     * Decodes the next length bytes with the platform default charset and moves index forward by
     * length, so field widths count bytes, not characters.
     */
    private String getString(byte[] buff, int length) {
        byte[] bytes = copy(buff, length);

        return new String(bytes);
    }

    private int getInt(byte[] buff, int length) {
        return new Integer(getString(buff, length)).intValue();
    }

    private BigDecimal getBigDecimal(byte[] buff, int length, int offset) {
        String amount = new StringBuffer(String.valueOf(getString(buff, length))).
                        append(".").
                        append(getString(buff, offset)).
                        toString();
        return new BigDecimal(amount);
    }

    /**
     * Copies byte by byte from the cursor. Reading past the end throws
     * ArrayIndexOutOfBoundsException, which is reported as an invalid file format and ends the
     * program.
     */
    private byte[] copy(byte[] buff, int length) {
        try {
            byte[] result = new byte[length];

            for (int i = 0; i < result.length; i++) {
                result[i] = buff[index++];
            }

            return result;
        } catch (RuntimeException e) {
            System.out.println(new StringBuffer("Invalid File Format <").append(e.toString()).append(">").toString());
            System.exit(0);

            // Present only so the method compiles, since System.exit does not return.
            return new byte[1];
        }
    }

    /**
     * Skips bytes without reading them. It can move index past the end of the array, and the next
     * copy then reports that.
     */
    private void getNext(int length) {
        index += length;
    }

    /**
     * Consumes two bytes and keeps both only when they are CR LF (13, 10). Otherwise it steps back
     * one, so a file with LF-only line ends still moves forward one byte per line end.
     */
    private void getEnter(byte[] buff, int length) {
        byte[] cd = copy(buff, length);

        if ((cd[0] == 13) && (cd[1] == 10)) {
        } else {
            index--;
        }
    }

    protected void validateCompanyId(String custId, String custId2) {
    }

    /**
     * Returns true when the yyyyMMdd date is after today, and also when it is today for products
     * other than MCL, PA4, PA5 and PA6. An earlier date, or digits that do not parse, give false.
     * The time of day is copied from now, so the two Date values differ only by day.
     */
    public static boolean isValidDate(String productCode, String strDate) {
        try {
            boolean flag = false;
            // The deprecated Date constructor takes the year minus 1900 and a month counted from
            // 0, hence the two subtractions.
            int year = (Integer.parseInt(strDate.substring(0, 4)) - 1900);
            int month = (Integer.parseInt(strDate.substring(4, 6)) - 1);
            int day = Integer.parseInt(strDate.substring(6, 8));
            // Whole seconds, like dateFile, so a value date of today compares as equal.
            Date toDay = new Date(System.currentTimeMillis() / 1000 * 1000);
            Date dateFile = new Date(year, month, day, toDay.getHours(), toDay.getMinutes(), toDay.getSeconds());


            if ((productCode.equals("MCL")) || (productCode.equals("PA4")) || (productCode.equals("PA5")) || (productCode.equals("PA6"))) {
                if (DateUtil.after(dateFile, toDay)) {
                    flag = true;
                } else {
                    flag = false;
                }
            } else {
                if (DateUtil.after(dateFile, toDay)) {
                    flag = true;
                } else if (DateUtil.before(dateFile, toDay)) {
                    flag = false;
                } else if (!DateUtil.before(dateFile, toDay) && !DateUtil.after(dateFile, toDay)) {
                    flag = true;
                }
            }
            return flag;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * An exact, case-sensitive match; null gives false.
     */
    private boolean isTHBCurrency(String currency) {
        if ("THB".equals(currency)) {
            return true;
        }

        return false;
    }

    /**
     * Clears flagHash first, then appends one line per call, opening and closing the file each
     * time. Each line has the form: Record type : recType; Line : lnNo; Column : colStart-colEnd;
     * Field Name : fieldName; Remark : remark; <value>. If the write fails, the program ends.
     */
    private void writeErrFile(String recType, String lnNo, String colStart, String colEnd, String fieldName,
                              String remark, String value) {
        flagHash = false;
        try {
            FileWriter fileErr = new FileWriter(HashValidation.fileErr, true);
            BufferedWriter outErr = new BufferedWriter(fileErr);

            outErr.write(new StringBuffer("Record type : ").append(recType).append("; Line : ")
                    .append(lnNo).append("; Column : ").append(colStart)
                    .append("-").append(colEnd).append("; Field Name : ")
                    .append(fieldName).append("; Remark : ").append(remark).append("; <").append(value).append(">").toString());

            outErr.newLine();
            outErr.close();
            fileErr.close();
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("Error In Method writeErrFile");
            System.exit(0);
        }

    }

}
