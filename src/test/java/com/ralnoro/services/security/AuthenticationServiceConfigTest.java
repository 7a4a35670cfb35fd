package com.ralnoro.services.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.deployment.MergePolicyReplace;
import com.ralnoro.services.util.XMLUtil;

import org.junit.Test;
import org.w3c.dom.Element;

public class AuthenticationServiceConfigTest {

    private static AuthenticationServiceInitObject parse(String xml) throws Exception {
        return AuthenticationServiceInitializer.parse(XMLUtil.convertStringToDocument(xml));
    }

    @Test
    public void writtenConfigurationReadsBack() throws Exception {
        AuthenticationServiceInitObject config = new AuthenticationServiceInitObject();
        config.setDefault("LDAP");
        config.setLoginConfigAppName("Portal");
        Element root = config.toDocument().getDocumentElement();
        assertEquals("AuthenticationService", root.getNodeName());

        // The element is serialised to text and parsed again, so the round trip does not reuse the
        // written DOM objects.
        AuthenticationServiceInitObject read = parse(XMLUtil.convertNodeToString(root));
        assertEquals("LDAP", read.getDefault());
        assertEquals("Portal", read.getLoginConfigAppName());
    }

    @Test
    public void otherRootElementIsRejected() throws Exception {
        try {
            parse("<LoggingService/>");
            fail();
        } catch (ServiceConfigurationException expected) {
            // Only a non-empty message is required, not its wording.
            assertTrue(expected.getMessage().length() > 0);
        }
    }

    @Test
    public void mergeKeepsSettingsUnlessReplacing() throws Exception {
        AuthenticationServiceInitObject base = parse("<AuthenticationService default=\"Host\"/>");
        AuthenticationServiceInitObject app = parse("<AuthenticationService default=\"LDAP\" loginConfigAppName=\"Portal\"/>");
        // With the default policy, base keeps its own default, Host, but takes loginConfigAppName,
        // which base had not set.
        base.mergeConfiguration(app);
        assertEquals("Host", base.getDefault());
        assertEquals("Portal", base.getLoginConfigAppName());
        // With MergePolicyReplace, the incoming default LDAP overwrites Host.
        base.mergeConfiguration(app, new MergePolicyReplace());
        assertEquals("LDAP", base.getDefault());
    }
}
