/*
 * Builds a QueryModel from a nested map shaped like a decoded request (tables with column lists,
 * plus select, sort, group, filter and join lists) and checks what the model derives from it: the
 * output type, the output member name, table aliases, column types and join criteria. A column
 * type the model does not know makes the constructor throw.
 */
package com.ralnoro.ep.sascoder.utilities.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class QueryModelTest {

	/**
	 * Reads the arguments in pairs as key, value, key, value; an odd count ends in
	 * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
	 */
	private static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new HashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	/**
	 * Both tables, t1 and t2, have the name CLASS and the same two columns, the first of the given
	 * type; the one left join links t1's ID to t2's ID.
	 */
	private static Map<String, Object> query(String type) {
		List<Object> cols = Arrays.<Object>asList(map("name", "ID", "type", type), map("name", "Amount", "type", "Numeric"));
		return map("distinct", Boolean.TRUE, "outputType", "view", "outputLibrefName", "WORK", "outputTableName", "my sales",
				"tableList", Arrays.<Object>asList(map("id", "t1", "libref", "MYLIB", "name", "CLASS", "columnList", cols),
						map("id", "t2", "libref", "WORK", "name", "CLASS", "columnList", cols)),
				"selectList", Arrays.<Object>asList(map("tableId", "t1", "name", "id", "alias", "", "aggregate", "")),
				"sortList", new ArrayList<Object>(), "groupList", new ArrayList<Object>(), "filterList", new ArrayList<Object>(),
				"joinList", Arrays.<Object>asList(map("type", "left", "tableId", "t1", "rightTableId", "t2",
						"criteria", Arrays.<Object>asList(map("leftColumnName", "ID", "rightColumnName", "ID")))));
	}

	@Test
	public void buildsTablesAndJoinsFromTheRequest() throws Exception {
		QueryModel q = new QueryModel(query("Char"), Locale.ENGLISH);
		assertEquals(QueryOutputType.View, q.getOutputType());
		// The table name holds a space, so it is expected as the name literal 'my sales'n after
		// the libref and a dot.
		assertEquals("WORK.'my sales'n", q.generateLibrefDotMember());
		// t2 has the same name as t1, so its alias is expected with 0 appended, giving CLASS0.
		assertEquals("CLASS0", q.getTableById("t2").getAlias());
		// The lookup asks for "id" while the column is named "ID", so column lookup is expected to
		// ignore case; the type "Char" maps to ColumnType.Character.
		assertEquals(ColumnType.Character, q.getColumnModel("t1", "id").getType());
		JoinModel join = q.getJoinList().get(0);
		assertEquals("LEFT JOIN", join.getJoinType());
		// The right column key joins the right table's id and the column name with "~~~".
		assertEquals("t2~~~ID", join.getCriteriaList().get(0).getRightColumnKey());
	}

	@Test
	public void unknownColumnTypeIsRefused() throws Exception {
		try {
			// "Date" is not among the column types the model accepts, so construction must throw
			// with the message checked below.
			new QueryModel(query("Date"), Locale.ENGLISH);
			fail();
		} catch (Exception e) {
			assertEquals("A column of the query has an unknown type.", e.getMessage());
		}
	}
}
