/*
 * Covers a Folder over an LDAP entry and a Folder whose creation fails in the repository. stand,
 * from OMRDocumentTest, builds an OMIRepositoryInterface that answers calls from a map by method
 * name.
 */
package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRDocumentTest.stand;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sasarchivepath;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Folders backed by LDAP entries. */
public class FolderTest {

    @Test
    public void ldapFolderHasNoSubfolderByName() throws Exception {
        // A folder built on a Sasarchivepath entry answers null when asked for a subfolder by
        // name.
        assertNull(new Folder(new Sasarchivepath(null, "cn=p,o=x")).getSubfolder("Reports"));
    }

    @Test
    public void failedCreationReachesTheCaller() throws Exception {
        ServiceException failure = new ServiceException("no room");
        Map<String, Object> answers = new HashMap<String, Object>();
        // The answer for createMetadata is a ServiceException object, not a result.
        answers.put("createMetadata", failure);
        try {
            new Folder(stand(OMIRepositoryInterface.class, answers), "Plans", null);
            fail("created without a repository object");
        } catch (RemoteException e) {
            // The constructor must throw RemoteException whose cause is the very same
            // ServiceException object, so identity is checked with assertSame.
            assertSame(failure, e.getCause());
        }
    }
}
