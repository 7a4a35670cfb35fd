/*
 * Checks paged reading of audit entries through a token. A query returns an info object carrying a
 * token, and a later page request with that token returns only the rows that exist. The DAO proxy
 * reports 12 matching rows. For any other call it builds one entry per row between its from and to
 * arguments, capped at 12. The access manager proxy grants everything. An application session is
 * put in place before the query and removed after the test.
 */
package com.ralnoro.svcs.security.audit.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.ralnoro.svcs.security.audit.client.AuditEntry;
import com.ralnoro.svcs.security.audit.client.AuditEntryQuery;
import com.ralnoro.svcs.security.audit.client.AuditToken;
import com.ralnoro.svcs.security.audit.impl.dao.AuditDao;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.session.server.ApplicationSession;
import com.ralnoro.svcs.security.session.server.ApplicationSessionContextHolder;

public class AuditServiceImplTest {

    @After
    public void clearSession() {
        // Removes the session set in the test so that later tests start without one.
        ApplicationSessionContextHolder.clearContext();
    }

    /** With 12 entries and pages of 10, the second page brings the last 2 entries. */
    @Test
    public void lastPartialPageReturnsRemainingEntries() throws Exception {
        AuditServiceImpl service = new AuditServiceImpl();
        service.setAuditDao((AuditDao) proxy(AuditDao.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                if (m.getName().equals("findRowCountByQuery")) {
                    return 12;
                }
                // rows fromRow..toRow of the 12 stored entries
                List<AuditEntry> rows = new ArrayList<AuditEntry>();
                // Any DAO method other than the row count lands here, with Integer row bounds at
                // positions 1 and 2, treated as inclusive. For 11 to 20 the loop runs for rows 11
                // and 12 only, giving two entries.
                for (int row = (Integer) args[1]; row <= Math.min((Integer) args[2], 12); row++) {
                    rows.add(new AuditEntry());
                }
                return rows;
            }
        }));
        service.setAccessDecisionManager((AccessDecisionManager) proxy(AccessDecisionManager.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                // Every access check answers TRUE, whatever method is called.
                return Boolean.TRUE;
            }
        }));

        ApplicationSessionContextHolder.getContext().setSession(new ApplicationSession("session-1"));
        AuditToken token = service.getAuditEntriesInfoByQuery(new AuditEntryQuery()).getAuditToken();

        // A page that reaches past the end must be neither padded nor refused.
        assertEquals(2, service.getAuditEntries(token, 11, 20).size());
    }

    /**
     * Creates a JDK dynamic proxy for one interface, using that interface's class loader.
     */
    private static Object proxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
    }
}
