/*
 * Validates a fixed-width domestic payment file and, only when no validator flagged an error,
 * turns it into a hash PDF report and logs one line about it. read walks the file record by
 * record, parsing each field with the inherited getString and getAmount and passing it to the
 * matching validator, while filling a HashPdfValue with debits, their credits and payee names.
 * Validators record failures in the inherited haveError flag and the error file, so main must set
 * errorFilePath before reading and check haveError only afterwards.
 */
import com.welnozo.hashAllSys.constant.HashConstant;
import com.welnozo.hashAllSys.formatter.DateFormatter;
import com.welnozo.hashAllSys.logger.HashLogger;
import com.welnozo.hashAllSys.report.format.HashPdfReportFormat;
import com.welnozo.hashAllSys.report.value.CreditInstructionValue;
import com.welnozo.hashAllSys.report.value.HashPdfValue;
import com.welnozo.hashAllSys.report.value.PaymentTransactionValue;
import com.welnozo.hashAllSys.util.NumericUtil;
import com.welnozo.hashAllSys.util.SHAConv;
import com.welnozo.hashAllSys.validations.CommonValidation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.math.BigDecimal;
import java.nio.file.Files;

/**
 * Plays the library's caller: checks a domestic payment file with CommonValidation's checks and,
 * when no check failed, writes its hash PDF report.
 * Usage: HashReportExample <payment file> <report.pdf> <error file> <log file>
 */
public class HashReportExample extends CommonValidation {

	public static void main(String[] args) throws Exception {
		HashReportExample example = new HashReportExample();
		// Validators append their error lines to this path, so it must be set before read runs.
		example.errorFilePath = args[2];
		// Removes an error file left by an earlier run; otherwise its old lines would remain and
		// the file's presence would no longer show that this input failed.
		new File(args[2]).delete();
		HashPdfValue value = null;
		// An exception from read, such as the one validateAmount throws on an empty amount, is
		// only printed, and the run goes on to the haveError check.
		try {
			value = example.read(args[0]);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		// haveError is set by any failed validation during read, and in that case no PDF is
		// written.
		if (example.haveError) {
			System.out.println(new StringBuilder("Invalid payment file, see <").append(args[2]).append(">").toString());
			return;
		}
		new HashPdfReportFormat().doGenerate(value, args[1]);
		HashLogger.log(args[3], new StringBuilder("Hash report <").append(args[1]).append("> for <")
				.append(args[0]).append(">").toString());
	}

	private HashPdfValue read(String _file) throws Exception {
		HashPdfValue value = new HashPdfValue();
		value.setFileName(new File(_file).getName());
		// The hash covers the raw bytes of the whole file, read apart from the line-by-line parse,
		// and is upper-cased for the report.
		value.setHashCode(new SHAConv().convert(Files.readAllBytes(new File(_file).toPath())).toUpperCase());
		value.setSumDebitAmount(new BigDecimal(0));
		PaymentTransactionValue debit = null;
		CreditInstructionValue credit = null;
		BufferedReader br = new BufferedReader(new FileReader(_file));
		// readLine also counts lines, so the Line number in error messages matches the record
		// being checked; detailline is inherited state that getString reads from.
		for (detailline = readLine(br); detailline != null; detailline = readLine(br)) {
			// Each getString call consumes the next N characters of detailline, so the calls in
			// each branch must stay in column order; calls whose result is unused skip filler
			// columns.
			String recType = getString(detailline, 3);
			if (HashConstant.DomesticPaymentFile.RecordType.Header.equals(recType)) {
				// Header columns: 4-15 corporate id, 16-47 customer reference, 48-55 file date,
				// 56-61 skipped, 62-64 channel.
				value.setCorporateId(getString(detailline, 12));
				value.setCustomerReference(getString(detailline, 32));
				validateDate("Message/File Date", recType, 48, 55, getString(detailline, 8), "yyyyMMdd", false);
				getString(detailline, 6);
				validateChannel(recType, 62, 64, getString(detailline, 3));
			} else if (HashConstant.DomesticPaymentFile.RecordType.DebitDetail.equals(recType)) {
				// productCode goes into the inherited field, not a local, because
				// validateCreditAccount on the later credit records checks accounts according to
				// it.
				productCode = getString(detailline, 3);
				validateProductCode(recType, 4, 6, productCode);
				String valueDate = getString(detailline, 8);
				// Passing true here, unlike the header date, makes a value date before today an
				// error.
				validateDate("Value Date", recType, 7, 14, valueDate, "yyyyMMdd", true);
				String account = getString(detailline, 25);
				validateAccount("Debit Account No.", recType, 15, 39, account);
				getString(detailline, 6);
				validateCurrency("Debit Currency", recType, 46, 48, getString(detailline, 3));
				// getAmount reads 16 columns, 13 integer and 3 decimal digits, and inserts the
				// point, so 0000000001500250 becomes 0000000001500.250, which new BigDecimal can
				// parse.
				String amount = getAmount(detailline, 13, 3);
				validateAmount("Debit Amount", recType, 49, 64, amount, false, false);
				debit = new PaymentTransactionValue();
				debit.setProductCode(productCode);
				// The file carries no media-clearing cycle.
				debit.setMclCycle("");
				debit.setDebitAccountNo(account);
				debit.setValueDate(DateFormatter.parseDate(valueDate));
				debit.setAmount(new BigDecimal(amount));
				value.addPaymentTransactionValue(debit);
				// Running total of the debits: with debits of 3500.25 and 1000.50 it reaches
				// 4500.75.
				value.setSumDebitAmount(value.getSumDebitAmount().add(debit.getAmount()));
			} else if (HashConstant.DomesticPaymentFile.RecordType.CreditDetail.equals(recType)) {
				// A credit record belongs to the debit read most recently; its columns are 4-9
				// sequence, 10-34 account, 35-50 amount and 51-53 currency.
				credit = new CreditInstructionValue();
				credit.setSeqNo(NumericUtil.parseInt(getString(detailline, 6)));
				String account = getString(detailline, 25);
				String amount = getAmount(detailline, 13, 3);
				validateAmount("Credit Amount", recType, 35, 50, amount, false, false);
				validateCurrency("Credit Currency", recType, 51, 53, getString(detailline, 3));
				getString(detailline, 11);
				// Column 65 is the delivery mode and 66-69 the pickup location; the
				// withholding-tax and invoice totals follow at 94-109 and 116-131.
				credit.setDeliveryMode(getString(detailline, 1));
				credit.setPickupLocation(getString(detailline, 4));
				getString(detailline, 24);
				credit.setTotalWHTAmount(new BigDecimal(getAmount(detailline, 13, 3)));
				getString(detailline, 6);
				credit.setTotalInvoiceAmount(new BigDecimal(getAmount(detailline, 13, 3)));
				getString(detailline, 49);
				// The bank code at 181-183 is read before the account is validated because
				// validateCreditAccount checks the account according to the bank.
				String bankCode = getString(detailline, 3);
				validateCreditAccount("Credit Account", recType, 10, 34, account, bankCode);
				getString(detailline, 35);
				// Columns 219-222 hold the branch code, 260-279 the customer reference and 354-355
				// the beneficiary charge.
				credit.setBranchCode(getString(detailline, 4));
				getString(detailline, 37);
				credit.setCustReferenceNo(getString(detailline, 20));
				getString(detailline, 74);
				credit.setBeneCharge(getString(detailline, 2));
				credit.setCreditAccountNo(account);
				credit.setCreditAmount(new BigDecimal(amount));
				credit.setBankCode(bankCode);
				// Names start empty because doGenerate throws NullPointerException on a null Thai
				// name, so a credit with no payee record keeps blank names.
				credit.setPayeeNameThai("");
				credit.setPayeeNameEng("");
				debit.addCreditInstruction(credit);
			} else if (HashConstant.DomesticPaymentFile.RecordType.PayeeDetail.equals(recType)) {
				// A payee record fills in the names of the credit read just before it: columns
				// 33-132 hold the Thai name and 353-422 the English name.
				getString(detailline, 29);
				credit.setPayeeNameThai(getString(detailline, 100));
				getString(detailline, 220);
				credit.setPayeeNameEng(getString(detailline, 70));
			}
		}
		br.close();
		return value;
	}
}
