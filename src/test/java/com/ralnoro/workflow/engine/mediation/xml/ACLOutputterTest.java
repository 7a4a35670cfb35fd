/*
 * Checks that ACLOutputter writes one child element per ACE even when a user entry and a group
 * entry share one name and one role, so the two are not merged.
 */
package com.ralnoro.workflow.engine.mediation.xml;

import static org.junit.Assert.assertEquals;

import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.engine.mediation.ACL;

import org.junit.Test;

public class ACLOutputterTest {

    @Test
    public void userAndGroupOfOneNameAndRoleAreBothWritten() {
        ACL acl = new ACL();
        acl.add(new ACE(ACE.USER_TYPE, "sales", "viewer"));
        acl.add(new ACE(ACE.GROUP_TYPE, "sales", "viewer"));

        assertEquals(2, new ACLOutputter().outputElement(acl).getChildren().size());
    }
}
