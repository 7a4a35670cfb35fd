/*
 * Checks the local-call path of DelegateLocal. Asking for a servant through a class the servant is
 * not an instance of leaves the servant field null and releases the request. An object with no
 * servant gets an empty servant object. The first test relies on POA destroy waiting for requests
 * in progress, so its timeout turns a request still held into a failure instead of a hang.
 */
package com.ralnoro.iom.orb;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;

import com.ralnoro.iom.orb.brg.ORBImpl;

/** DelegateLocal: a local call without a usable servant gets an empty servant object and holds nothing. */
public class DelegateLocalTest {

    static {
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    @Test(timeout = 20000)
    public void aServantOfAnotherTypeIsReleased() throws Exception {
        ORBImpl orb = new ORBImpl();
        POAImpl poa = (POAImpl) orb.resolve_initial_references("RootPOA");
        ObjectImpl ref = (ObjectImpl) poa.activateTransientObject(new POAImplTest.Servant());
        // The POAImplTest servant is not a String, so no servant is handed out.
        ServantObject so = ref._servant_preinvoke("invoke", String.class);
        assertNull(so.servant);
        // destroy waits for requests in progress: it returns only if the call above was released
        poa.destroy(false, true);
    }

    @Test
    public void anObjectWithoutServantGetsAnEmptyServantObject() {
        GenericObject obj = new GenericObject();
        DelegateLocal delegate = new DelegateLocal(new ORBImpl(), null, obj, "IDL:Servant:1.0");
        // The delegate must be set on obj before the call, since the preinvoke goes through it.
        obj._set_delegate(delegate);
        assertNull(obj._servant_preinvoke("invoke", Object.class).servant);
    }
}
