/*
 * Checks that a WorklistQuery built from its JAXB QueryWorkListType turns each AceType into an
 * ACE.
 */
package com.ralnoro.workflow.engine.requests;

import static org.junit.Assert.assertEquals;

import com.ralnoro.workflow.types.jaxb.AceType;
import com.ralnoro.workflow.types.jaxb.ProfileType;
import com.ralnoro.workflow.types.jaxb.QueryWorkListType;

import org.junit.Test;

public class WorklistQueryTest {

    @Test
    public void buildsFromItsJaxbFormWithItsAces() {
        ProfileType profile = new ProfileType();
        profile.setUser("alice");
        AceType ace = new AceType();
        ace.setProfile(profile);
        ace.setRole("owner");
        QueryWorkListType ql = new QueryWorkListType();
        ql.getAces().add(ace);

        WorklistQuery query = new WorklistQuery(ql);

        // One AceType in gives one ACE out, and its name comes from the profile's user, not from
        // the role.
        assertEquals(1, query.getACEs().length);
        assertEquals("alice", query.getACEs()[0].getName());
    }
}
