/*
 * Defines one VARCHAR column on a VirtualResultSet, inserts two rows through the JDBC insert-row
 * sequence, then rewinds with beforeFirst and reads with next. Both rows must come back in
 * insertion order.
 */
package com.ralnoro.svcs.common.query.execution.executors;

import static org.junit.Assert.assertEquals;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VirtualResultSetTest {

	@Test
	public void insertedRowsAreAllReadBackWithNext() throws SQLException {
		VirtualResultSet rs = new VirtualResultSet();
		rs.add(new VirtualColumnDef("NAME", "NAME", Types.VARCHAR, "VARCHAR", String.class.getName(), 10, 10, 0, false, false));
		for (String name : new String[] { "a", "b" }) {
			// Each row is staged with moveToInsertRow, its column 1 set, and stored by insertRow.
			rs.moveToInsertRow();
			rs.updateString(1, name);
			rs.insertRow();
		}
		rs.beforeFirst();
		List<String> names = new ArrayList<String>();
		while (rs.next()) {
			names.add(rs.getString(1));
		}
		assertEquals(Arrays.asList("a", "b"), names);
	}
}
