/*
 * Parses a DAV ACL that holds two ACEs for the same principal, a read grant followed by a write
 * deny. It checks that extractAclFromResponse keeps both and that the second stays a deny whose
 * privilege name is qualified as {DAV:}write.
 */
package com.ralnoro.services.webdav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class AclTest {

    @Test
    public void keepsADenyAfterAGrantForTheSamePrincipal() throws Exception {
        String xml = "<D:acl xmlns:D=\"DAV:\">"
                + "<D:ace><D:principal><D:href>/users/ann</D:href></D:principal>"
                + "<D:grant><D:privilege><D:read/></D:privilege></D:grant></D:ace>"
                + "<D:ace><D:principal><D:href>/users/ann</D:href></D:principal>"
                + "<D:deny><D:privilege><D:write/></D:privilege></D:deny></D:ace></D:acl>";
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Without namespace awareness the D: prefix would not resolve to DAV:, so the qualified
        // name {DAV:}write could not be built.
        dbf.setNamespaceAware(true);
        Element acl = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();

        List aces = Acl.extractAclFromResponse(acl).getAceList();
        assertEquals(2, aces.size());
        Ace deny = (Ace) aces.get(1);
        assertFalse(deny.isGrant());
        assertEquals("{DAV:}write", deny.getPrivileges()[0].getName());
    }
}
