/*
 * Tests the HashValidation program and its helpers. The end-to-end tests copy examples/payment.txt
 * into a temporary folder, with its value date moved relative to today and chosen text replaced,
 * then run the program in a child JVM with that folder as working directory and inspect the
 * output, error, summary and detail files it leaves. The other tests call static helpers directly:
 * the account check digit, number and code formats, value dates per product, report padding, and
 * SHAConv hashing from several threads.
 */
package com.welnozo.hashAllSys.validations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnozo.hashAllSys.formatter.DateFormatter;
import com.welnozo.hashAllSys.util.SHAConv;
import com.welnozo.hashAllSys.util.TextUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HashValidationTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Today plus _offset days as yyyyMMdd; tests built on it depend on the clock, and
	 * CommonValidationTest uses it too.
	 */
	static String day(int _offset) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, _offset);
		return DateFormatter.formatDate(c.getTime(), "yyyyMMdd");
	}

	/** The sample file, with its value date moved to the given day. */
	private File sample(String _name, String _valueDate, String... _replacements) throws Exception {
		// ISO-8859-1 keeps every byte as one char and back, so text other than the replaced pieces
		// is written back unchanged.
		String text = new String(Files.readAllBytes(new File("examples/payment.txt").toPath()), StandardCharsets.ISO_8859_1)
				.replace("20991231", _valueDate);
		// _replacements holds old/new pairs; an odd count would read past the array at i + 1.
		for (int i = 0; i < _replacements.length; i += 2) {
			text = text.replace(_replacements[i], _replacements[i + 1]);
		}
		File file = tmp.newFile(_name);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
		return file;
	}

	/** Runs a main class as the README does, in the temporary folder, and returns what it printed. */
	private String run(String _mainClass, String... _args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", new File("target/classes").getAbsolutePath(), _mainClass));
		command.addAll(Arrays.asList(_args));
		// The working directory is the temporary folder so relative file names resolve there, and
		// stderr is merged into the returned output.
		Process process = new ProcessBuilder(command).directory(tmp.getRoot()).redirectErrorStream(true).start();
		// Output is drained before waitFor so a full pipe cannot stall the child.
		String output = new String(process.getInputStream().readAllBytes());
		// A non-zero exit fails the test with the child's output as the message.
		assertEquals(output, 0, process.waitFor());
		return output;
	}

	private String read(String _name) throws Exception {
		return new String(Files.readAllBytes(new File(tmp.getRoot(), _name).toPath()), StandardCharsets.ISO_8859_1);
	}

	@Test
	public void cleanFileGivesHashedOutputAndReports() throws Exception {
		File input = sample("in.txt", day(1));
		// A stale error file is planted to show that a clean run removes it.
		Files.write(new File(tmp.getRoot(), "err.txt").toPath(), "left from an earlier run".getBytes());

		run(HashValidation.class.getName(), "in.txt", "out.txt", "err.txt", "sum.txt", "det.txt");

		byte[] in = Files.readAllBytes(input.toPath());
		ByteArrayOutputStream expected = new ByteArrayOutputStream();
		// The output file is the uppercase hex SHA-1 of the input, then CR LF, then the input
		// bytes unchanged.
		expected.write(TextUtil.convertHex(MessageDigest.getInstance("SHA-1").digest(in)).toUpperCase().getBytes());
		expected.write(new byte[] {13, 10});
		expected.write(in);
		assertArrayEquals(expected.toByteArray(), Files.readAllBytes(new File(tmp.getRoot(), "out.txt").toPath()));
		assertFalse(new File(tmp.getRoot(), "err.txt").exists());

		// The summary prints the value date as dd/MM/yyyy.
		String valueDate = day(1).substring(6, 8) + "/" + day(1).substring(4, 6) + "/" + day(1).substring(0, 4);
		String summary = read("sum.txt");
		assertTrue(summary, summary.contains("Company Id :WELNOZO00001"));
		// Summary columns are fixed width: product name padded to 25, count right-aligned in 11,
		// amount right-aligned in 20.
		assertTrue(summary, summary.contains("|Direct Credit            |" + valueDate + "|          2|            3,500.25|"));
		assertTrue(summary, summary.contains("|   Total  |          2|            3,500.25|"));

		String detail = read("det.txt");
		// Detail rows start with the sequence number right-aligned in 6 and the name padded to its
		// column width; (?s) lets .* span the file's line breaks.
		assertTrue(detail, detail.matches("(?s).*\\|     1\\|SOMCHAI JAIDEE +\\|            1,500.25\\|  1234567896  \\|.*\\|     C      \\|     C001     \\|.*"));
		assertTrue(detail, detail.matches("(?s).*\\|     2\\|ACME TRADING CO., LTD. +\\|            2,000.00\\|  4560001118  \\|.*"));
		assertTrue(detail, detail.contains("Total Record :     2"));
		assertTrue(detail, detail.contains("Total Credit Amount :            3,500.25"));

		// A credit without its optional payee record shows no name, not the previous credit's.
		Files.write(input.toPath(), read("in.txt").replaceAll("004REF00001000002[^\r]*\r\n", "").getBytes(StandardCharsets.ISO_8859_1));
		run(HashValidation.class.getName(), "in.txt", "out.txt", "err.txt", "sum.txt", "det.txt");
		assertTrue(read("det.txt"), read("det.txt").matches("(?s).*\\|     2\\| {100}\\|            2,000.00\\|.*"));
	}

	@Test
	public void fieldErrorsGoToErrorFileWithoutOutput() throws Exception {
		sample("in.txt", day(-1), "001WELNOZO00001", "001            ", "0456                                   ",
				"0457                                   ", "    0123    ", "            ");

		run(HashValidation.class.getName(), "in.txt", "out.txt", "err.txt");

		assertEquals(Arrays.asList(
				"Record type : 001; Line : 1; Column : 4-15; Field Name : Company Id; Remark : Company ID should not be space; <            >",
				"Record type : 002; Line : 2; Column : 7-14; Field Name : Value Date; Remark : Invalid Value date; <" + day(-1) + ">",
				"Record type : 003; Line : 3; Column : 219-222; Field Name : Receiving Branch Code; Remark : Branch Code not match with credit account; <    ><1234567896               >",
				"Record type : 003; Line : 5; Column : 219-222; Field Name : Receiving Branch Code; Remark : Branch Code not match with credit account; <0457><4560001118               >"),
				Files.readAllLines(new File(tmp.getRoot(), "err.txt").toPath()));
		// Any field error keeps the output file from being written.
		assertFalse(new File(tmp.getRoot(), "out.txt").exists());
	}

	@Test
	public void parameterErrors() throws Exception {
		// Too few arguments print a message instead of writing any file.
		assertTrue(run(HashValidation.class.getName(), "in.txt").contains("Invalids parameters of Program"));

		// A missing input file is reported in the error file.
		run(HashValidation.class.getName(), "missing.txt", "out.txt", "err.txt");
		assertTrue(read("err.txt").contains("Input File not found.<missing.txt>"));
		assertFalse(new File(tmp.getRoot(), "out.txt").exists());

		sample("in.txt", day(1));
		// An output path whose folder does not exist is reported in the error file.
		String outPath = new File(tmp.getRoot(), "no/such/folder/out.txt").getPath();
		run(HashValidation.class.getName(), "in.txt", outPath, "err.txt");
		assertTrue(read("err.txt").contains("Path of Output File not found."));
	}

	@Test
	public void beneficiaryChargeCheckPrintsOk() throws Exception {
		// Carriage returns are stripped so the expected text holds whatever line separator the
		// child uses.
		assertEquals("OK\n  \n", run("Test").replace("\r", ""));
	}

	@Test
	public void accountCheckDigit() {
		assertTrue(HashValidationMethod.CheckDigitSCBAcct("1234567896"));
		// Trailing spaces after ten digits are accepted, a leading space is not; all zeros and
		// nine digits fail.
		assertTrue(HashValidationMethod.CheckDigitSCBAcct("1234567896               "));
		assertFalse(HashValidationMethod.CheckDigitSCBAcct("1234567890"));
		assertFalse(HashValidationMethod.CheckDigitSCBAcct("0000000000"));
		assertFalse(HashValidationMethod.CheckDigitSCBAcct("123456789"));
		assertFalse(HashValidationMethod.CheckDigitSCBAcct(" 1234567896"));
	}

	@Test
	public void numberFormatFlagsAndCodes() {
		// The second argument allows negatives and the third zero, the reverse order of
		// validateAmount's flags: -5 needs the second, 0 needs the third, and a leading space
		// fails.
		assertFalse(HashValidationMethod.IsValidNumberFormat(" 12", false, false));
		assertFalse(HashValidationMethod.IsValidNumberFormat("1A", true, true));
		assertTrue(HashValidationMethod.IsValidNumberFormat("-5", true, true));
		assertTrue(HashValidationMethod.IsValidNumberFormat("0", false, true));
		assertFalse(HashValidationMethod.IsValidNumberFormat("-5", false, true));
		assertTrue(HashValidationMethod.IsValidNumberFormat("-5", true, false));
		assertFalse(HashValidationMethod.IsValidNumberFormat("0", true, false));
		assertFalse(HashValidationMethod.IsValidNumberFormat("0", false, false));

		// Objective codes 00 and 23 pass while 24 and non-numeric codes fail; service types accept
		// 07 and 59 but not 08 or 00.
		assertTrue(HashValidationMethod.IsObjectiveCode("00"));
		assertTrue(HashValidationMethod.IsObjectiveCode("23"));
		assertFalse(HashValidationMethod.IsObjectiveCode("24"));
		assertFalse(HashValidationMethod.IsObjectiveCode("1."));
		assertTrue(HashValidationMethod.IsServiceTypeCode("07"));
		assertTrue(HashValidationMethod.IsServiceTypeCode("59"));
		assertFalse(HashValidationMethod.IsServiceTypeCode("08"));
		assertFalse(HashValidationMethod.IsServiceTypeCode("00"));
		assertFalse(HashValidationMethod.IsServiceTypeCode("1."));
	}

	@Test
	public void hashFromSeveralThreads() throws Exception {
		// Four inputs of 65536 bytes, each filled with its own byte value, with their digests from
		// MessageDigest as the reference.
		final byte[][] inputs = new byte[4][1 << 16];
		final String[] expected = new String[4];
		for (int i = 0; i < 4; i++) {
			Arrays.fill(inputs[i], (byte) i);
			expected[i] = TextUtil.convertHex(MessageDigest.getInstance("SHA-1").digest(inputs[i]));
		}
		final List<String> wrong = Collections.synchronizedList(new ArrayList<String>());
		Thread[] threads = new Thread[4];
		for (int t = 0; t < 4; t++) {
			final int i = t;
			// Each thread hashes its own input 200 times with a new SHAConv; any mismatch, which
			// would show state leaking between concurrent conversions, is collected in a
			// synchronized list and reported.
			threads[t] = new Thread(() -> {
				for (int n = 0; n < 200; n++) {
					String hash = new SHAConv().convert(inputs[i]);
					if (!expected[i].equals(hash)) {
						wrong.add(hash);
					}
				}
			});
			threads[t].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		assertEquals(wrong.toString(), 0, wrong.size());
	}

	@Test
	public void valueDateByProduct() {
		// DCP accepts today while MCL needs at least tomorrow; a past or non-numeric date fails.
		assertTrue(HashValidation.isValidDate("DCP", day(0)));
		assertFalse(HashValidation.isValidDate("MCL", day(0)));
		assertTrue(HashValidation.isValidDate("MCL", day(1)));
		assertFalse(HashValidation.isValidDate("DCP", day(-1)));
		assertFalse(HashValidation.isValidDate("DCP", "2099AB31"));
	}

	@Test
	public void reportPadding() {
		// PatchString pads right with spaces or truncates to the length; PatchStringFront pads
		// left.
		assertEquals("abc   ", HashValidation.PatchString("abc", 5));
		assertEquals("abcde", HashValidation.PatchString("abcdef", 5));
		assertEquals("    12", HashValidation.PatchStringFront("12", 5));
		assertEquals("       ", HashValidation.PatchStringFront(4567, 11));
		// Strips leading zeros, groups thousands and right-aligns to 20 characters: 12,345.67
		// takes 9, leaving 11 spaces.
		assertEquals("           12,345.67", HashValidation.FormatDecimaladdPatch("0000000012345.67"));
		// padLeft fills up to the length but never truncates a longer value.
		assertEquals("00042", TextUtil.padLeft('0', "42", 5));
		assertEquals("123456", TextUtil.padLeft('0', "123456", 5));
		// English names allow letters, digits, spaces, comma, dot and parentheses; an ampersand or
		// Thai characters fail.
		assertTrue(TextUtil.isEnglishName("ACME TRADING CO., LTD. (1)"));
		assertFalse(TextUtil.isEnglishName("ACME & SONS"));
		assertFalse(TextUtil.isEnglishName("\u0e2a\u0e21\u0e0a\u0e32\u0e22"));
	}
}
