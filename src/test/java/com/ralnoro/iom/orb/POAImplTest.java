/*
 * Checks that POAImpl.destroy, asked to wait for completion, blocks while a local request is in
 * progress and returns once _servant_postinvoke ends it. The nested Servant declares one interface
 * and throws BAD_OPERATION on every dynamic request; DelegateLocalTest reuses it.
 */
package com.ralnoro.iom.orb;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

import com.ralnoro.iom.orb.brg.ORBImpl;

/** POAImpl: destroy waiting for completion returns once the request in progress ends. */
public class POAImplTest {

    static {
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    /** A servant that answers nothing. */
    public static class Servant extends DynamicImplementation {
        public void invoke(ServerRequest request) {
            throw new BAD_OPERATION();
        }

        public String[] _all_interfaces(POA poa, byte[] objectId) {
            return new String[] { "IDL:Servant:1.0" };
        }
    }

    @Test(timeout = 20000)
    public void destroyReturnsWhenTheRequestInProgressEnds() throws Exception {
        ORBImpl orb = new ORBImpl();
        final POAImpl poa = (POAImpl) orb.resolve_initial_references("RootPOA");
        ObjectImpl ref = (ObjectImpl) poa.activateTransientObject(new Servant());
        // Preinvoke through the servant's own class opens a local request that stays open until
        // postinvoke.
        ServantObject so = ref._servant_preinvoke("invoke", Servant.class);
        Thread destroyer = new Thread() {
            public void run() {
                // The second argument true asks destroy to wait for completion, so this call
                // blocks while the request above is open.
                poa.destroy(false, true);
            }
        };
        destroyer.start();
        // Half a second gives destroy time to return if it did not wait; a thread still alive
        // shows it is blocked.
        destroyer.join(500);
        assertTrue("destroy waits for the request", destroyer.isAlive());
        ref._servant_postinvoke(so);
        // Up to ten seconds for destroy to return once the request ends, well inside the 20-second
        // test timeout.
        destroyer.join(10000);
        assertFalse("destroy returned", destroyer.isAlive());
    }
}
