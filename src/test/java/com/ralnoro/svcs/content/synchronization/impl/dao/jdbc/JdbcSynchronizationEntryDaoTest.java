/*
 * Runs a recursive path delete against an in-memory H2 table. If the folder path were matched as a
 * LIKE pattern, '/axb/g.sas' would match '/a_b' through the underscore; the test expects that
 * entry to remain.
 */
package com.ralnoro.svcs.content.synchronization.impl.dao.jdbc;

import static org.junit.Assert.assertEquals;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class JdbcSynchronizationEntryDaoTest {

	@Test
	public void recursiveDeleteKeepsEntriesOfFolderMatchingUnderscore() {
		JdbcDataSource ds = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database open after each connection closes, so the
		// table survives between JdbcTemplate calls.
		ds.setURL("jdbc:h2:mem:syncentries;DB_CLOSE_DELAY=-1");
		JdbcTemplate jt = new JdbcTemplate(ds);
		jt.execute("create table sas_workspace_entries (id varchar(40), workspace_id varchar(40), path varchar(200),"
				+ " checkout_status varchar(20))");
		jt.update("insert into sas_workspace_entries values ('1', 'w', '/a_b/f.sas', 'NOT_CHECKED_OUT')");
		jt.update("insert into sas_workspace_entries values ('2', 'w', '/axb/g.sas', 'NOT_CHECKED_OUT')");
		JdbcSynchronizationEntryDao dao = new JdbcSynchronizationEntryDao();
		dao.setJdbcTemplate(jt);

		dao.deleteByPath("w", "/a_b", true);

		// queryForObject fails unless exactly one row is left, so this also checks that the entry
		// under '/a_b' is gone.
		assertEquals("/axb/g.sas", jt.queryForObject("select path from sas_workspace_entries", String.class));
	}
}
