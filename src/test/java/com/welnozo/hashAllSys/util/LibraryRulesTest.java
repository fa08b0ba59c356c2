/*
 * Pins down the lookup tables and the number and date helpers that the validators and reports rely
 * on, one assertion per rule, including what each returns on unknown codes, nulls and malformed
 * input.
 */
package com.welnozo.hashAllSys.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welnozo.hashAllSys.formatter.DateFormatter;
import com.welnozo.hashAllSys.formatter.NumericFormatter;

import java.math.BigDecimal;

import org.junit.Test;

public class LibraryRulesTest {

	@Test
	public void productLookups() {
		assertTrue(DomesticPaymentUtil.isValidProductCode("XDQ"));
		assertFalse(DomesticPaymentUtil.isValidProductCode("MC1"));
		assertTrue(DomesticPaymentUtil.isChequeType("XMQ"));
		assertFalse(DomesticPaymentUtil.isChequeType("DCP"));
		assertTrue(DomesticPaymentUtil.isMediaClearingType("PA5"));
		assertFalse(DomesticPaymentUtil.isMediaClearingType("PA2"));
		assertTrue(DomesticPaymentUtil.isMediaCycleProduct("MC1"));
		assertFalse(DomesticPaymentUtil.isMediaCycleProduct("DCP"));
		// Unknown product codes give null rather than an empty name, and an empty beneficiary
		// charge maps to OUR.
		assertEquals("Media Clearing Payroll 1", DomesticPaymentUtil.getProductName("PA4"));
		assertNull(DomesticPaymentUtil.getProductName("XYZ"));
		assertEquals("BEN", DomesticPaymentUtil.getBeneCharge("B"));
		assertEquals("OUR", DomesticPaymentUtil.getBeneCharge(""));
		// The media-clearing service-type check accepts a code with a trailing space.
		assertTrue(DomesticPaymentUtil.isValidMediaClearingServiceType("59 "));
		assertFalse(DomesticPaymentUtil.isValidServiceType("24"));
		assertTrue(DomesticPaymentUtil.isValidWitholdTaxType("4b1.3"));
	}

	@Test
	public void numbersAndDates() {
		assertEquals("1,234.50", NumericFormatter.formatDecimal(new BigDecimal("1234.5"), "#,##0.00"));
		assertEquals("0.00", NumericFormatter.formatDecimal(new BigDecimal("0.000"), "#,##0.00"));
		// With no default a null amount formats to null; the three-argument form returns the given
		// default instead.
		assertNull(NumericFormatter.formatDecimal((BigDecimal) null, "#,##0.00"));
		assertEquals("-", NumericFormatter.formatDecimal((BigDecimal) null, "-", "#,##0.00"));
		assertEquals("1,234,567", NumericFormatter.formatInteger(1234567, "#,##0", "0"));
		// Unparseable text gives 0 rather than an exception.
		assertEquals(0, NumericUtil.parseInt("12A"));
		assertFalse(NumericUtil.isNumeric("12A"));

		assertEquals("31/01/2024", DateFormatter.formatDate(DateFormatter.parseDate("20240131"), "dd/MM/yyyy"));
		// A seven-digit string does not parse and gives null, and formatting a null date gives an
		// empty string.
		assertNull(DateFormatter.parseDate("2024013"));
		assertEquals("", DateFormatter.formatDate(null, "dd/MM/yyyy"));
		// February 29 is valid only in a leap year, and a null date string is invalid.
		assertTrue(DateUtil.isValidDate("20240229", "yyyyMMdd"));
		assertFalse(DateUtil.isValidDate("20230229", "yyyyMMdd"));
		assertFalse(DateUtil.isValidDate(null, "yyyyMMdd"));
		assertTrue(DateUtil.before(DateFormatter.parseDate("20240130"), DateFormatter.parseDate("20240131")));
		// A null date compares as not after anything.
		assertFalse(DateUtil.after(null, DateFormatter.parseDate("20240131")));
	}
}
