/*
 * Checks LIKE wildcard escaping, and that where clauses are appended with ? placeholders while
 * their values go to the parameter list. It also checks that an operator outside the accepted ones
 * is refused.
 */
package com.ralnoro.svcs.utils;

import static org.junit.Assert.assertEquals;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.jdbc.core.SqlParameterValue;

/**
 * Where clauses are built with placeholders only, and LIKE wildcards in user values are escaped.
 */
public class JdbcUtilsTest {

    @Test
    public void buildsParameterizedClauses() {
        // Each of %, _ and the backslash gets a backslash in front of it.
        assertEquals("50\\%\\_off\\\\", JdbcUtils.escapeWildcards("50%_off\\"));

        StringBuffer where = new StringBuffer();
        List<SqlParameterValue> params = new ArrayList<SqlParameterValue>();
        SqlParameterValue name = new SqlParameterValue(Types.VARCHAR, JdbcUtils.escapeWildcards("o'Brien%"));
        JdbcUtils.buildStringWhereClause(where, params, "name", name);
        SqlParameterValue since = new SqlParameterValue(Types.TIMESTAMP, new java.sql.Timestamp(0L));
        JdbcUtils.buildWhereClause(where, params, "created", ">=", since);
        // An empty value list adds the clause 1 = 0, which matches no row, and adds no parameter.
        JdbcUtils.buildStringWhereClause(where, params, "type", new ArrayList<SqlParameterValue>());

        // Clauses are joined by " and ", and the first follows a single leading space.
        assertEquals(" name like ? escape '\\' and created >= ? and 1 = 0", where.toString());
        assertEquals(Arrays.asList(name, since), params);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesOtherOperators() {
        JdbcUtils.buildWhereClause(new StringBuffer(), new ArrayList<SqlParameterValue>(), "created", "; drop",
                new SqlParameterValue(Types.VARCHAR, "x"));
    }
}
