/*
 * Runs JcrVersionDAO against a Jackrabbit repository held in memory, built fresh before each test
 * from the inline configuration, and checks that one user's checkout can be neither cancelled nor
 * taken over by another. The current user is switched through SecurityContextHolder between DAO
 * calls. Meanwhile the test reads and edits the same node directly through the shared session to
 * see the effect.
 */
package com.ralnoro.svcs.common.client.dao.jcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.authentication.client.SecurityContextHolder;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.commons.springextensions.jcr.JcrTemplate;
import com.ralnoro.svcs.content.commons.springextensions.jcr.SessionFactory;
import com.ralnoro.svcs.content.versioning.client.VersioningException;

import java.io.ByteArrayInputStream;

import javax.jcr.Node;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;

import org.apache.jackrabbit.core.RepositoryImpl;
import org.apache.jackrabbit.core.config.RepositoryConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Checking out, in and cancelling on one object of an in-memory repository, as two users. */
public class JcrVersionDAOTest {

    /**
     * The memory filesystem and in-memory bundle persistence are reused for the repository, each
     * workspace and the version store, so their content lives in memory.
     */
    private static final String MEM_FS = "<FileSystem class='org.apache.jackrabbit.core.fs.mem.MemoryFileSystem'/>";
    private static final String MEM_PM = "<PersistenceManager class='org.apache.jackrabbit.core.persistence.mem.InMemBundlePersistenceManager'/>";
    private static final String XML = "<Repository>" + MEM_FS
        + "<Security appName='Jackrabbit'><SecurityManager class='org.apache.jackrabbit.core.security.simple.SimpleSecurityManager' workspaceName='security'/>"
        + "<AccessManager class='org.apache.jackrabbit.core.security.simple.SimpleAccessManager'/>"
        + "<LoginModule class='org.apache.jackrabbit.core.security.simple.SimpleLoginModule'/></Security>"
        + "<Workspaces rootPath='${rep.home}/workspaces' defaultWorkspace='default'/>"
        + "<Workspace name='${wsp.name}'>" + MEM_FS + MEM_PM + "</Workspace>"
        + "<Versioning rootPath='${rep.home}/version'>" + MEM_FS + MEM_PM + "</Versioning></Repository>";

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    private RepositoryImpl repository;
    private Session session;
    private Node node;
    private ObjectIdentity id;
    private JcrVersionDAO dao = new JcrVersionDAO();

    @Before
    public void createVersionedObject() throws Exception {
        // The temporary folder becomes the repository home that the ${rep.home} placeholders
        // resolve to.
        repository = RepositoryImpl.create(RepositoryConfig.create(new ByteArrayInputStream(XML.getBytes("UTF-8")),
            home.getRoot().getPath()));
        session = repository.login(new SimpleCredentials("admin", "admin".toCharArray()));
        // The sas prefix must be registered before the sas: properties below can be set.
        session.getWorkspace().getNamespaceRegistry().registerNamespace("sas", "http://example.org/sas");
        node = session.getRootNode().addNode("report");
        node.addMixin("mix:versionable");
        node.setProperty("sas:objectType", 1L);
        node.setProperty("sas:description", "first");
        // The node is saved before checkin so the checked-in version holds description first, the
        // value a cancelled checkout is expected to return to.
        session.save();
        node.checkin();
        // The identity pairs object type 1, matching sas:objectType, with the node's UUID.
        id = new ObjectIdentity(1L, node.getUUID());
        // The DAO gets the test's own session, so its changes and the test's reads act on the same
        // node.
        dao.setTemplate(new JcrTemplate(new SessionFactory() {
            public Session getSession() {
                return session;
            }
        }));
    }

    @After
    public void shutdown() {
        // Clearing the holder keeps the last user from carrying over to later tests on this
        // thread.
        SecurityContextHolder.clear();
        session.logout();
        repository.shutdown();
    }

    /**
     * Makes user the current caller, with the key user-key.
     */
    private void as(String user) {
        SecurityContextHolder.setSecurityContext(new SecurityContext(user, user + "-key"));
    }

    @Test
    public void anotherUserCannotCancelTheCheckout() throws Exception {
        as("alice");
        dao.checkOut(id);
        node.setProperty("sas:description", "changed");
        session.save();

        // Bob's cancel must fail, leaving alice's checkout and her saved but not checked-in edit
        // in place.
        as("bob");
        try {
            dao.cancelCheckOut(id);
            fail("bob cancelled alice's checkout");
        } catch (RuntimeException expected) {
        }
        assertTrue(node.isCheckedOut());
        assertEquals("changed", node.getProperty("sas:description").getString());

        as("alice");
        // Alice's own cancel restores the checked-in value.
        dao.cancelCheckOut(id);
        assertEquals("first", node.getProperty("sas:description").getString());
    }

    @Test
    public void anotherUserCannotTakeOverTheCheckout() throws Exception {
        as("alice");
        dao.checkOut(id);

        as("bob");
        try {
            // Bob's checkout of a node alice holds must raise VersioningException and leave the
            // checked-out-by property naming alice.
            dao.checkOut(id);
            fail("bob took over alice's checkout");
        } catch (VersioningException expected) {
        }
        assertEquals("alice", node.getProperty(BaseJCRDAO.PROPERTY_CHECKED_OUT_BY).getString());

        as("alice");
        // Checking in ends alice's checkout before teardown.
        dao.checkIn(id, "done");
    }
}
