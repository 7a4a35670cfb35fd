/*
 * Puts a warning straight into a result set's row cache and checks that getWarnings returns that
 * same warning on two calls. The warning's next link must stay null, so the chain never loops back
 * on itself.
 */
package com.ralnoro.tkts;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.sql.SQLWarning;

import org.junit.Test;

public class TKTSResultSetTest {

    @Test
    public void askingTwiceForTheWarningsKeepsTheChainFinite() throws Exception {
        TKTSResultSet rs = new TKTSResultSet(6, null);
        SQLWarning fromTheCache = new SQLWarning("truncated");
        rs.m_rowCache.m_cacheWarnings = fromTheCache;
        assertSame(fromTheCache, rs.getWarnings());
        assertSame(fromTheCache, rs.getWarnings());
        assertNull(fromTheCache.getNextWarning());
    }
}
