/*
 * Checks that a new LdapServer's DN is its name as one relative name under the folder's DN, so a
 * comma inside the name is kept as part of the value instead of splitting it into two RDNs.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertEquals;

import com.ralnoro.services.information.RepositoryInterface;

import java.util.HashMap;
import java.util.Map;

import javax.naming.ldap.LdapName;

import org.junit.Test;

/** Distinguished names of new LDAP server entries. */
public class LdapServerTest {

    @Test
    public void nameWithACommaStaysOneRdnUnderTheContainer() throws Exception {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("getReposId", "ou=Servers,o=x");
        LdapServer server = new LdapServer(OMRGridServerTest.object(RepositoryInterface.class, new HashMap<String, Object>()),
                "Sales, East", OMRGridServerTest.object(FolderInterface.class, values));
        LdapName dn = new LdapName(server.getReposId());
        // In LdapName order, index size()-1 is the leftmost and most specific RDN, here the
        // server's own, and its value must come back with the comma intact.
        assertEquals("Sales, East", dn.getRdn(dn.size() - 1).getValue());
        // getPrefix(size()-1) is every RDN to the right of the server's own, which must equal the
        // folder's DN exactly.
        assertEquals(new LdapName("ou=Servers,o=x"), dn.getPrefix(dn.size() - 1));
    }
}
