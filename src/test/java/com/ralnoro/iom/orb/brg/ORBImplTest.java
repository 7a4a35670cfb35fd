/*
 * Starts an ORBImpl daemon on a free loopback port and talks to it with a BrgOrb client in the
 * same JVM. Root counts its instances, so a test can see whether the daemon made a root object;
 * Other is a subclass the daemon is not set up to make. Each daemon test shuts both ORBs down in
 * finally. The trusted-peer test installs a security manager and restores the previous state
 * afterwards.
 */
package com.ralnoro.iom.orb.brg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ConnectException;
import java.net.Socket;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.Permission;
import java.security.Permissions;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.net.brg.orb.BrgOrb;

/** The bridge ORB daemon: started as its main starts it, a bridge client logs in and gets its root object. */
public class ORBImplTest {

    static {
        // Set in a static block so the property is in place before any CORBA code looks up the
        // singleton ORB class.
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    /** The class the daemon makes a root object of (its defaultclassname). */
    public static class Root extends DynamicImplementation {
        /**
         * Atomic because the daemon may create instances away from the test thread; the tests
         * compare counts taken before and after a login.
         */
        static final AtomicInteger made = new AtomicInteger();

        public Root() {
            made.incrementAndGet();
        }

        public void invoke(ServerRequest request) {
            // Every request fails; these tests only check whether roots are made, never call them.
            throw new BAD_OPERATION();
        }

        public String[] _all_interfaces(POA poa, byte[] objectId) {
            return new String[] { "IDL:Root:1.0" };
        }
    }

    /** A servant class that the daemon is not set up to make. */
    public static class Other extends Root {
    }

    @Test
    public void daemonMakesOnlyTheClassesItServes() throws Exception {
        ORBImpl orb = new ORBImpl();
        // With port=0 the system picks a free port, which start returns; defaultclassname names
        // the servant class the daemon makes.
        int port = orb.getDaemon("host=127.0.0.1 port=0 lockserver defaultclassname=" + Root.class.getName()).start();
        BrgOrb client = new BrgOrb();
        // The count is read before the login, so a root made for the rejected request would show
        // up as a difference.
        int made = Root.made.get();
        try {
            // The URI asks for Other by classname. Since Other extends Root, making one would also
            // raise Root.made, which is what the catch block checks.
            client.uri_to_object(new SASURI("iom://127.0.0.1:" + port + ";Bridge;user=alice,pass=secret,classname="
                + Other.class.getName()), new LoggerFactory());
            fail("the daemon made an object of a class it does not serve");
        } catch (SystemException expected) {
            assertEquals("no object made", made, Root.made.get());
        } finally {
            client.shutdown(true);
            orb.shutdown(true);
        }
    }

    @Test
    public void trustedPeerLoginNeedsTheCallersPermission() throws Exception {
        Policy policy = Policy.getPolicy();
        // A policy that grants everything lets the test code itself run under the security
        // manager; only the caller context below lacks permissions.
        Policy.setPolicy(new Policy() {
            public boolean implies(ProtectionDomain domain, Permission permission) {
                return true;
            }
        });
        System.setSecurityManager(new SecurityManager());
        try {
            final Conversation conversation = new Conversation(new ORBImpl(), new LoggerFactory(), null,
                new SASURI("iom://127.0.0.1:0;Bridge;trustedsas"));
            conversation.setEncryptionLevel((byte) 1);
            // A context whose only domain has an empty Permissions set. Running doPrivileged with
            // it leaves the action with no permissions.
            AccessControlContext caller = new AccessControlContext(
                new ProtectionDomain[] { new ProtectionDomain(null, new Permissions()) });
            AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    // With that context, the permission check inside flowSendTrust fails, and the
                    // thrown exception must name brg.trustedPeer.
                    return new Engine0200().flowSendTrust(conversation);
                }
            }, caller);
            fail("a caller without the trusted-peer permission logged on as a trusted peer");
        } catch (AccessControlException expected) {
            assertEquals("brg.trustedPeer", expected.getPermission().getName());
        } finally {
            // Removing the manager and restoring the old policy keeps later tests in the same JVM
            // from running under them.
            System.setSecurityManager(null);
            Policy.setPolicy(policy);
        }
    }

    @Test
    public void clientGetsTheRootObjectFromTheDaemon() throws Exception {
        ORBImpl orb = new ORBImpl();
        int port = orb.getDaemon("host=127.0.0.1 port=0 lockserver defaultclassname=" + Root.class.getName()).start();
        BrgOrb client = new BrgOrb();
        try {
            org.omg.CORBA.Object root = client.uri_to_object(
                new SASURI("iom://127.0.0.1:" + port + ";Bridge;user=alice,pass=secret"), new LoggerFactory());
            // The client's stub must delegate through this package's DelegateImpl.
            assertTrue(((ObjectImpl) root)._get_delegate() instanceof DelegateImpl);
            assertEquals("the daemon made one root object", 1, Root.made.get());
        } finally {
            client.shutdown(true);
            orb.shutdown(true);
        }
        // A closed channel lets go of its port once the daemon's selector wakes: wait for that.
        for (long end = System.currentTimeMillis() + 5000; ; Thread.sleep(50)) {
            try {
                // A successful connect means the daemon still listens; the loop retries every 50
                // ms until the connection is refused or five seconds pass.
                new Socket("127.0.0.1", port).close();
            } catch (ConnectException expected) {
                break;
            }
            if (System.currentTimeMillis() > end) {
                fail("the daemon no longer listens");
            }
        }
    }
}
