/*
 * Checks that a role list holding the analyst role twice does not satisfy a request for both the
 * analyst and information-consumer roles, so a repeated role cannot count as a different one.
 */
package com.ralnoro.solutions.security.client;

import static org.junit.Assert.assertFalse;

import com.ralnoro.solutions.security.dto.SecurityDTO;

import org.junit.Test;

public class RoleDistillerTest {

    @Test
    public void repeatedGrantedRoleDoesNotStandInForAMissingOne() throws Exception {
        SecurityDTO dto = new SecurityDTO();
        dto.setRoles(new int[] { RoleDistiller.AnalystRole, RoleDistiller.AnalystRole });

        assertFalse(RoleDistiller.doesUserHaveAllOfTheseRoles(
            new int[] { RoleDistiller.AnalystRole, RoleDistiller.InformationConsumerRole }, dto));
    }
}
