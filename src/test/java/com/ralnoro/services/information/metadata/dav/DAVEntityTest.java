/*
 * Checks that DAVEntity writes an access-control entry whose only permission has type DENY as a
 * deny element in the text from getUpdateableACL, with no grant element.
 */
package com.ralnoro.services.information.metadata.dav;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.services.information.metadata.AllUsersIdentity;
import com.ralnoro.services.information.metadata.DAVAccessControlEntry;
import com.ralnoro.services.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class DAVEntityTest {

    @Test
    public void denyEntryIsSentAsDeny() throws Exception {
        DAVEntity entity = new DAVEntity("http://localhost/repo/folder1/item1", new HashMap());
        // An empty list is set first, so the entry added next is the only one in the ACL.
        entity.setAccessControls(new ArrayList());
        List permissions = new ArrayList();
        permissions.add(new Permission("DENY", "{DAV:}read", null));
        entity.addAccessControlEntry(new DAVAccessControlEntry(new AllUsersIdentity(), permissions, false, false));

        String acl = entity.getUpdateableACL();
        // Matching "deny>" catches an opening or closing deny tag with or without a namespace
        // prefix.
        assertTrue(acl, acl.contains("deny>"));
        assertFalse(acl, acl.contains("grant>"));
    }
}
