/*
 * Checks that deleting subscriptions by path removes the path and everything below it. A sibling
 * whose name merely starts with the same characters must stay: of /a/b, /a/b/f.sas and /a/bc, only
 * /a/bc should remain.
 */
package com.ralnoro.svcs.messaging.subscription.impl.dao.jdbc;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class JdbcSubscriptionDaoTest {

	@Test
	public void deleteAllByPathKeepsSiblingWithLongerName() {
		JdbcDataSource ds = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive between the template's connections.
		ds.setURL("jdbc:h2:mem:subscriptions;DB_CLOSE_DELAY=-1");
		JdbcTemplate jt = new JdbcTemplate(ds);
		jt.execute("create table sas_subscriptions (id varchar(40), path varchar(200), objectType varchar(40),"
				+ " principaltype varchar(40), principalidentifier varchar(40), eventclass varchar(200),"
				+ " includechildren int)");
		for (String path : Arrays.asList("/a/b", "/a/b/f.sas", "/a/bc")) {
			// Only id and path are filled, with the path doubling as the id; every other column
			// stays null.
			jt.update("insert into sas_subscriptions (id, path) values (?, ?)", path, path);
		}
		JdbcSubscriptionDao dao = new JdbcSubscriptionDao();
		dao.setJdbcTemplate(jt);

		dao.deleteAllByPath("/a/b");

		assertEquals(Arrays.asList("/a/bc"), jt.queryForList("select path from sas_subscriptions", String.class));
	}
}
