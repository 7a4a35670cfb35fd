/*
 * Builds FlowManager instances over anonymous SimpleProcessProvider subclasses that override
 * either the administrator check or the password check, and tests the owner of an updated flow and
 * logons by a user who already has a session.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FlowManagerTest {
    @Test
    public void nonAdminUpdateOfNewFlowIsOwnedByCaller() {
        ClientLogger log = FlowManager.getDefaultLogger();
        FlowManager manager = FlowManager.createFlowManager(new SimpleProcessProvider(log, null, 1) {
            protected boolean isUserIDAdministrator(String userID) { return false; }
        }, log);
        String session = manager.createSession("bob", "pw").getSessionID();
        TopLevelFlow flow = new TopLevelFlow(log);
        flow.setID("f1");
        flow.setOwner("alice");

        // Because bob is not an administrator, updating a flow owned by alice that the manager has
        // never held succeeds and makes bob its owner.
        assertTrue(manager.updateFlow(session, flow));
        assertEquals("bob", flow.getOwner());
    }

    @Test
    public void loggedOnUserWithOtherPasswordIsRejected() {
        ClientLogger log = FlowManager.getDefaultLogger();
        FlowManager manager = FlowManager.createFlowManager(new SimpleProcessProvider(log, null, 1) {
            protected boolean validateUser(String userID, String password) { return "pw".equals(password); }
        }, log);
        assertNotNull(manager.createSession("bob", "pw"));

        // A second logon by bob with a wrong password returns null even though bob already holds a
        // session, while the right password still gives one.
        assertNull(manager.createSession("bob", "other"));
        assertNotNull(manager.createSession("bob", "pw"));
    }
}
