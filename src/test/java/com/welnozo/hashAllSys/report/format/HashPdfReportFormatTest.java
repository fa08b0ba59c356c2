/*
 * Checks HashPdfReportFormat.doGenerate by building HashPdfValue trees by hand, writing PDFs into
 * a temporary folder and reading each page's text back with iText. The first page is expected to
 * summarise the debits and the next one to list their credits, both stamped with page numbers, and
 * failures inside doGenerate must reach the caller as exceptions. A last test runs the example
 * program in a separate JVM to cover both the report path and the error-file path.
 */
package com.welnozo.hashAllSys.report.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.welnozo.hashAllSys.formatter.DateFormatter;
import com.welnozo.hashAllSys.report.value.CreditInstructionValue;
import com.welnozo.hashAllSys.report.value.HashPdfValue;
import com.welnozo.hashAllSys.report.value.PaymentTransactionValue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HashPdfReportFormatTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Builds a credit whose only varying parts are the names, amount and beneficiary charge; every
	 * other field is fixed so detail rows can be matched as whole strings.
	 */
	private static CreditInstructionValue credit(String _thai, String _eng, String _amount, String _beneCharge) {
		CreditInstructionValue credit = new CreditInstructionValue();
		credit.setPayeeNameThai(_thai);
		credit.setPayeeNameEng(_eng);
		credit.setCreditAccountNo("1234567896");
		credit.setCreditAmount(new BigDecimal(_amount));
		credit.setTotalWHTAmount(new BigDecimal("0"));
		credit.setTotalInvoiceAmount(new BigDecimal("0"));
		credit.setBankCode("014");
		credit.setBranchCode("0123");
		credit.setBeneCharge(_beneCharge);
		credit.setCustReferenceNo("INV-1");
		credit.setDeliveryMode("C");
		credit.setPickupLocation("C001");
		return credit;
	}

	/**
	 * Every debit shares one account and one value date, which the summary prints in dd/MM/yyyy
	 * form.
	 */
	private static PaymentTransactionValue debit(String _product, String _cycle, String _amount) {
		PaymentTransactionValue debit = new PaymentTransactionValue();
		debit.setProductCode(_product);
		debit.setMclCycle(_cycle);
		debit.setDebitAccountNo("1112223338");
		debit.setValueDate(DateFormatter.parseDate("20991231"));
		debit.setAmount(new BigDecimal(_amount));
		return debit;
	}

	/**
	 * PdfReader numbers pages from 1, hence i + 1, while the returned array is 0-based.
	 */
	private static String[] pages(File _pdf) throws Exception {
		PdfReader reader = new PdfReader(_pdf.getPath());
		String[] pages = new String[reader.getNumberOfPages()];
		for (int i = 0; i < pages.length; i++) {
			pages[i] = PdfTextExtractor.getTextFromPage(reader, i + 1);
		}
		reader.close();
		return pages;
	}

	@Test
	public void summaryAndDetailPages() throws Exception {
		HashPdfValue value = new HashPdfValue();
		value.setFileName("payment.txt");
		value.setCorporateId("WELNOZO00001");
		value.setHashCode("C84712560D77EE8104E6D0F99AD469C3E9ECC6B7");
		value.setCustomerReference("PAYROLL DEC 2026");
		value.setSumDebitAmount(new BigDecimal("4500.75"));
		// Summary rows show product name, debit account, value date, credit count and amount, so
		// DCP with two credits prints as Direct Credit with 2 and 3,500.25.
		PaymentTransactionValue dcp = debit("DCP", "", "3500.25");
		dcp.addCreditInstruction(credit("\u0e2a\u0e21\u0e0a\u0e32\u0e22", "SOMCHAI JAIDEE", "1500.25", "B"));
		dcp.addCreditInstruction(credit("", "ACME TRADING", "2000", ""));
		value.addPaymentTransactionValue(dcp);
		// MCL with cycle 1 is expected to be named Media Clearing (Same Day); the total line
		// counts all three credits and shows 4,500.75, the sumDebitAmount set above.
		PaymentTransactionValue mcl = debit("MCL", "1", "1000.50");
		mcl.addCreditInstruction(credit("", "BETA SUPPLY", "1000.5", ""));
		value.addPaymentTransactionValue(mcl);
		File pdf = new File(tmp.getRoot(), "report.pdf");

		new HashPdfReportFormat().doGenerate(value, pdf.getPath());

		String[] pages = pages(pdf);
		assertEquals(2, pages.length);
		assertTrue(pages[0], pages[0].contains("WELNOZO00001"));
		assertTrue(pages[0], pages[0].contains("C84712560D77EE8104E6D0F99AD469C3E9ECC6B7"));
		assertTrue(pages[0], pages[0].contains("Direct Credit 1112223338 31/12/2099 2 3,500.25"));
		assertTrue(pages[0], pages[0].contains("Media Clearing (Same Day) 1112223338 31/12/2099 1 1,000.50"));
		assertTrue(pages[0], pages[0].contains("Total 3 4,500.75"));
		assertTrue(pages[0], pages[0].contains("Pages 1 of 2"));
		assertTrue(pages[1], pages[1].contains("Product : Media Clearing (Same Day)"));
		// A non-empty Thai name is printed in place of the English one, so SOMCHAI must not
		// appear; charge B prints as BEN, an empty charge as OUR, and amounts are grouped with two
		// decimals.
		assertTrue(pages[1], pages[1].contains("INV-1 014/0123 1234567896 BEN 1,500.25 0.00 0.00 C C001"));
		assertTrue(pages[1], pages[1].contains("ACME TRADING INV-1 014/0123 1234567896 OUR 2,000.00"));
		assertFalse(pages[1], pages[1].contains("SOMCHAI"));
		assertTrue(pages[1], pages[1].contains("Total Record 3"));
		assertTrue(pages[1], pages[1].contains("Pages 2 of 2"));
	}

	/** The exception of doGenerate on a report of this one debit, which must not write a PDF short of a page. */
	private Exception failure(PaymentTransactionValue _debit) throws Exception {
		HashPdfValue value = null;
		// A null debit leaves value null, which tests doGenerate with nothing to report.
		if (_debit != null) {
			value = new HashPdfValue();
			value.setFileName("payment.txt");
			value.setCorporateId("WELNOZO00001");
			value.setHashCode("C84712560D77EE8104E6D0F99AD469C3E9ECC6B7");
			value.setCustomerReference("PAYROLL DEC 2026");
			value.setSumDebitAmount(new BigDecimal("1000.50"));
			value.addPaymentTransactionValue(_debit);
		}
		try {
			new HashPdfReportFormat().doGenerate(value, new File(tmp.getRoot(), "failed.pdf").getPath());
		} catch (Exception e) {
			return e;
		}
		// fail throws AssertionError, which is not an Exception and so reaches the test; the
		// return below exists only because Java requires a value on this path.
		fail("doGenerate returned");
		return null;
	}

	@Test
	public void failuresReachTheCaller() throws Exception {
		// An MCL debit without its cycle fails the summary page.
		PaymentTransactionValue mcl = debit("MCL", null, "1000.50");
		mcl.addCreditInstruction(credit("", "BETA SUPPLY", "1000.50", ""));
		// The cast-free instanceof check means any other exception type, or none, fails the test.
		assertTrue(failure(mcl) instanceof NullPointerException);

		// A credit without its Thai payee name fails the detail rows.
		PaymentTransactionValue dcp = debit("DCP", "", "1000.50");
		dcp.addCreditInstruction(credit(null, "BETA SUPPLY", "1000.50", ""));
		assertTrue(failure(dcp) instanceof NullPointerException);

		// No value gives a document with no pages, which can't be closed.
		assertTrue(failure(null).getMessage().contains("no pages"));
	}

	@Test
	public void exampleWritesReportOrErrorFile() throws Exception {
		// Finds the iText jar from the class's code source so the child JVM can load it next to
		// the compiled library classes.
		File itext = new File(PdfReader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		String classpath = new File("target/classes").getAbsolutePath() + File.pathSeparator + itext.getPath();
		File pdf = new File(tmp.getRoot(), "report.pdf");
		File err = new File(tmp.getRoot(), "report.err");
		File log = new File(tmp.getRoot(), "hash.log");
		// Naming the .java file uses the java launcher's single-file source mode, so the example
		// is compiled and run in one step; its arguments are payment file, PDF, error file and log
		// file.
		List<String> command = Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", classpath,
				"examples/HashReportExample.java", "examples/payment.txt", pdf.getPath(), err.getPath(), log.getPath());

		// main returns normally even when validation fails, so exit code 0 is expected in both
		// runs.
		assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
		String[] pages = pages(pdf);
		assertEquals(2, pages.length);
		assertTrue(pages[0], pages[0].contains("C84712560D77EE8104E6D0F99AD469C3E9ECC6B7"));
		assertTrue(pages[1], pages[1].contains("SOMCHAI JAIDEE"));
		assertTrue(pages[1], pages[1].contains("Pages 2 of 2"));
		assertFalse(err.exists());
		// The log line is a timestamp with milliseconds, then the message, ended with CR LF.
		assertTrue(new String(Files.readAllBytes(log.toPath())).matches(
				"\\d\\d/\\d\\d/\\d{4}, \\d\\d:\\d\\d:\\d\\d:\\d+:Hash report <.*report.pdf> for <examples/payment.txt>\r\n"));

		File bad = tmp.newFile("bad.txt");
		// ISO-8859-1 maps every byte to one char and back, so only the first BCM, the header's
		// channel at columns 62-64, changes.
		Files.write(bad.toPath(), new String(Files.readAllBytes(new File("examples/payment.txt").toPath()), "ISO-8859-1")
				.replaceFirst("BCM", "XYZ").getBytes("ISO-8859-1"));
		// Deleting the PDF first lets the later assertFalse show that the failing run wrote none.
		pdf.delete();
		// Index 4 is the payment file argument; the list from Arrays.asList allows set though not
		// add.
		command.set(4, bad.getPath());
		assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
		assertFalse(pdf.exists());
		assertEquals(Arrays.asList("Record type : 001; Line : 1; Column : 62-64; Field Name : Channel ID; Remark : Channel ID should be BCM; <XYZ>"),
				Files.readAllLines(err.toPath()));
	}
}
