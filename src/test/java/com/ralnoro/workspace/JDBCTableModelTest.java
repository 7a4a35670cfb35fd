/*
 * Checks that JDBCTableModel stops reading at its row limit and that its constructor returns with
 * the read marked done, using an in-memory H2 database.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

public class JDBCTableModelTest {

	/** A row limit below the first batch ends the read; the constructor must not wait for more. */
	@Test(timeout = 10000)
	public void rowLimitEndsTheReadAndReleasesTheConstructor() throws Exception {
		Connection con = DriverManager.getConnection("jdbc:h2:mem:jdbctablemodel");
		try {
			// SYSTEM_RANGE(1, 40) yields 40 rows with X from 1 to 40, more than the limit of 10.
			ResultSet rs = con.createStatement().executeQuery("SELECT X FROM SYSTEM_RANGE(1, 40)");
			JDBCTableModel model = new JDBCTableModel(rs, 10);
			assertTrue(model.getDoneWithRead());
			assertEquals(10, model.getRowCount());
			// The test expects row and column indexes to start at 1: row 10, column 1 is the tenth
			// X, which is 10.
			assertEquals(10L, ((Number) model.getObjectAt(10, 1)).longValue());
		} finally {
			// Closing the only connection drops the in-memory database.
			con.close();
		}
	}
}
