/*
 * Calls InstallTemplates.install with a template list path that does not exist. It expects a
 * ServiceClientException whose message quotes that path, so install stops at reading the list.
 */
package com.ralnoro.solutions.services.messaging.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.client.ServiceClientException;

import org.junit.Test;

public class InstallTemplatesTest {

    @Test
    public void unreadableTemplateListStopsTheInstall() {
        try {
            new InstallTemplates().install(new SecurityDTO(), "no/such/templates.properties", false);
            fail("installed from a missing list");
        } catch (ServiceClientException e) {
            assertEquals("Error reading template configuration file \"no/such/templates.properties\".", e.getMessage());
        }
    }
}
