/*
 * Exercises CommonValidation through a bare subclass, the way callers use it: fields are read in
 * sequence from the line held in detailline, and each validate method appends one line to the
 * error file and sets haveError when its value fails. Each test points errorFilePath into a fresh
 * temporary folder, so the file exists only after some check failed and its lines can be compared
 * in the order the checks ran.
 */
package com.welnozo.hashAllSys.validations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommonValidationTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A caller's subclass, as the library is used. */
	static class Checker extends CommonValidation {
	}

	private Checker checker;

	@Before
	public void setUp() {
		checker = new Checker();
		checker.errorFilePath = new File(tmp.getRoot(), "err.txt").getPath();
	}

	/**
	 * Validators create the error file only on their first failure, so a missing file means no
	 * errors.
	 */
	private List<String> errors() throws Exception {
		File err = new File(checker.errorFilePath);
		return err.exists() ? Files.readAllLines(err.toPath()) : Arrays.<String>asList();
	}

	@Test
	public void readsFixedWidthFieldsAndWritesErrorLines() throws Exception {
		BufferedReader br = new BufferedReader(new StringReader("001HEADER\r\n002DCP0000000001500250 THB\r\n"));
		// The first line is read and dropped so the line counter reaches 2, which appears as Line
		// : 2 in the error below.
		checker.readLine(br);
		checker.detailline = checker.readLine(br);
		// getString advances a cursor through the line: 002 and then DCP come from consecutive
		// calls on the same string.
		assertEquals("002", checker.getString(checker.detailline, 3));
		assertEquals("DCP", checker.getString(checker.detailline, 3));
		// 13 integer and 3 decimal digits, with the point inserted before the last three, so
		// 0000000001500250 becomes 0000000001500.250.
		assertEquals("0000000001500.250", checker.getAmount(checker.detailline, 13, 3));
		// Only a space and THB remain; the result comes back as THB without the space, and a read
		// past the end gives null.
		assertEquals("THB", checker.getString(checker.detailline, 4));
		assertEquals(null, checker.getString(checker.detailline, 1));

		// 1500.25, unlike the form getAmount returns, is reported as invalid.
		checker.validateAmount("Debit Amount", "002", 49, 64, "1500.25", false, false);
		assertTrue(checker.haveError);
		assertEquals(Arrays.asList(
				"Record type : 002; Line : 2; Column : 49-64; Field Name : Debit Amount; Remark : Debit Amount is invalid.; <1500.25>"),
				errors());
	}

	/** The remark of the one error that validateAmount writes, or null. */
	private String amountRemark(String _amount, boolean _canZero, boolean _canNegative) throws Exception {
		// Deleting first leaves only this call's line, and the split on Remark then isolates its
		// remark.
		new File(checker.errorFilePath).delete();
		checker.validateAmount("Amount", "003", 1, 16, _amount, _canZero, _canNegative);
		List<String> errors = errors();
		assertTrue(errors.toString(), errors.size() <= 1);
		return errors.isEmpty() ? null : errors.get(0).split("Remark : ")[1];
	}

	@Test
	public void amountFlags() throws Exception {
		// The third argument allows zero and the fourth negatives: zero fails without the first, a
		// negative fails without the second, and zero with only negatives allowed gets the generic
		// invalid remark. Values are echoed normalised, so -000000000001.000 appears as -1.000.
		assertEquals(null, amountRemark("0000000001500.250", false, false));
		assertEquals("Amount should be greater than zero.; <0.000>", amountRemark("0000000000000.000", false, false));
		assertEquals(null, amountRemark("0000000000000.000", true, false));
		assertEquals("Amount should be greater or equal zero.; <-1.000>", amountRemark("-000000000001.000", true, false));
		assertEquals(null, amountRemark("-000000000001.000", false, true));
		assertEquals("Amount is invalid.; <0.000>", amountRemark("0000000000000.000", false, true));
		assertEquals(null, amountRemark("0000000000000.000", true, true));
		try {
			checker.validateAmount("Amount", "003", 1, 16, "", false, false);
			fail();
		} catch (Exception e) {
			assertEquals("Error occurs at line no.0 : Amount is invalid.", e.getMessage());
		}
	}

	@Test
	public void accountsByBankAndProduct() throws Exception {
		// 1234567896 passes the account check digit, while 1234567890 fails it and an eleven-digit
		// account fails as well.
		checker.validateAccount("Debit Account No.", "002", 15, 39, "1234567896");
		assertEquals(0, errors().size());
		checker.validateAccount("Debit Account No.", "002", 15, 39, "1234567890");
		checker.validateAccount("Debit Account No.", "002", 15, 39, "12345678961");
		assertEquals(2, errors().size());
		assertTrue(errors().get(0).contains("Remark : Debit Account No. is invalid for SCB Account.; <1234567890>"));

		checker.productCode = "DCP";
		// Under DCP, bank 014 needs a check-digit account while bank 002 accepts the twelve-digit
		// numeric one; the count stays 2 because neither is reported.
		checker.validateCreditAccount("Credit Account", "003", 10, 34, "1234567896", "014");
		checker.validateCreditAccount("Credit Account", "003", 10, 34, "987654321012", "002");
		assertEquals(2, errors().size());
		checker.validateCreditAccount("Credit Account", "003", 10, 34, "1234567890", "014");
		// A non-numeric account fails for bank 002 as well, giving the fourth line.
		checker.validateCreditAccount("Credit Account", "003", 10, 34, "98765X", "002");
		assertEquals(4, errors().size());
		assertTrue(errors().get(3).contains("Remark : Credit Account is invalid.; <98765X>"));

		// Under MCP the same bank 014 accepts a non-numeric account, so this check depends on the
		// productCode set on the checker.
		checker.productCode = "MCP";
		checker.validateCreditAccount("Credit Account", "003", 10, 34, "CHEQUE", "014");
		assertEquals(4, errors().size());
	}

	@Test
	public void datesChannelProductAndCurrency() throws Exception {
		// With true as the last argument today is valid and yesterday an error; with false a past
		// date passes.
		checker.validateDate("Value Date", "002", 7, 14, HashValidationTest.day(0), "yyyyMMdd", true);
		checker.validateDate("Value Date", "002", 7, 14, "20000101", "yyyyMMdd", false);
		checker.productCode = "XMQ";
		checker.validateProductCode("002", 4, 6, "XMQ");
		// The channel passes in lower case too.
		checker.validateChannel("001", 62, 64, "bcm");
		checker.validateCurrency("Debit Currency", "002", 46, 48, "THB");
		assertEquals(0, errors().size());

		checker.validateDate("Value Date", "002", 7, 14, HashValidationTest.day(-1), "yyyyMMdd", true);
		// A day that does not exist in its month is reported as a format error.
		checker.validateDate("Value Date", "002", 7, 14, "20260231", "yyyyMMdd", true);
		checker.productCode = "ABC";
		checker.validateProductCode("002", 4, 6, "ABC");
		checker.validateChannel("001", 62, 64, "XYZ");
		checker.validateCurrency("Debit Currency", "002", 46, 48, "USD");
		List<String> errors = errors();
		// One line per failed check, in call order.
		assertEquals(5, errors.size());
		assertTrue(errors.get(0).contains("Remark : Value Date must be after or equal current date."));
		assertTrue(errors.get(1).contains("Remark : Value Date is invalid format.; <20260231>"));
		assertTrue(errors.get(2).contains("Field Name : Product Code; Remark : Invalid product code; <ABC>"));
		assertTrue(errors.get(3).contains("Field Name : Channel ID; Remark : Channel ID should be BCM; <XYZ>"));
		assertTrue(errors.get(4).contains("Remark : Debit Currency must be 'THB' only.; <USD>"));
	}
}
