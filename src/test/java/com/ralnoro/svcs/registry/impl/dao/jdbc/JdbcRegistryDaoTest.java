/*
 * Checks that deleting the branch /a_b leaves /axb/c in place. An underscore in the branch path
 * must not act as a one-character wildcard when descendants are matched.
 */
package com.ralnoro.svcs.registry.impl.dao.jdbc;

import static org.junit.Assert.assertTrue;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class JdbcRegistryDaoTest {

	@Test
	public void deleteBranchKeepsBranchesMatchingUnderscore() {
		JdbcDataSource ds = new JdbcDataSource();
		ds.setURL("jdbc:h2:mem:registrybranches;DB_CLOSE_DELAY=-1");
		JdbcTemplate jt = new JdbcTemplate(ds);
		jt.execute("create table sas_registry (id varchar(40), path varchar(200), depth int)");
		JdbcRegistryDao dao = new JdbcRegistryDao();
		dao.setJdbcTemplate(jt);
		dao.createBranch("/a_b");
		dao.createBranch("/axb/c");

		dao.deleteBranch("/a_b");

		assertTrue(dao.branchExists("/axb/c"));
	}
}
