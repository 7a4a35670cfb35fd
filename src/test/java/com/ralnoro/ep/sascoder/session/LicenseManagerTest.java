/*
 * Checks that LicenseManager.parse turns the lines of a SETINIT log into a SetInit holding the
 * site name, site number, grace days, expiration times and product slots. It also checks the case
 * with no answer: parse returns null for a log without site data, and getSetInit(null) returns an
 * empty SetInit rather than null.
 */
package com.ralnoro.ep.sascoder.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.ralnoro.ep.sascoder.rest.representations.SetInit;

public class LicenseManagerTest {

	@Test
	public void readsSiteAndLiveProductsFromServerLog() {
		// now is passed to parse as the current time in milliseconds and lies between the two
		// product dates in the log, so only the later product is expected among the slots.
		long now = 1800000000000L; // 15 Jan 2027
		SetInit s = LicenseManager.parse(Arrays.asList(
				"Original site validation data",
				"Site name:    'ACME LABS'.",
				"Site number:  70012345.",
				"Expiration:   30SEP2027.",
				"Grace Period:  45 days (ending 14NOV2027).",
				"Warning Period: 45 days (ending 29DEC2027).",
				"Product expiration dates:",
				"---Base Product                 30SEP2027 (CPU A)",
				"---Old Graphics                 01JAN2020",
				"NOTE: PROCEDURE SETINIT used"), 9.43, now);
		assertEquals("ACME LABS", s.getSiteName());
		assertEquals("70012345", s.getSiteNum());
		assertEquals(45, s.getGrace());
		// The three times are expected in rising order: expiration, then the end of the warning
		// period, then final expiration.
		assertTrue(s.getFinalExpiration() > s.getWarningPeriod() && s.getWarningPeriod() > s.getExpiration());
		assertEquals(1, s.getSlots().size());
		// The lookup uses the lower-case name, so slot lookup is expected to ignore case, and the
		// version is the 9.43 passed to parse rather than a value read from the log.
		assertEquals(9.43, s.getSlot("base product").getProductVersion(), 0);
		assertNull(s.getSlot("Old Graphics"));
	}

	@Test
	public void noAnswerLicensesNothing() {
		// getSetInit(null) still yields an object, with no site number, no slots and a final
		// expiration of 0.
		assertNull(LicenseManager.parse(Arrays.asList("ERROR: Procedure not found."), 9.4, 0));
		SetInit s = LicenseManager.getLicenseManager().getSetInit(null);
		assertNull(s.getSiteNum());
		assertTrue(s.getSlots().isEmpty());
		assertEquals(0, s.getFinalExpiration());
	}
}
