/*
 * Covers two bookkeeping paths around server requests: listener notification when a request is
 * terminated, and clearing the request registry of the WsJobSubmissionManager singleton. In the
 * first test every listener removes itself while the disposal event is being delivered. In the
 * second the same job is registered twice, and both the ordered key list and the request
 * collection must end empty.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.metadata.remote.CMetadata;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class WsServerRequestTest {

    /** A listener that detaches itself on the disposal event does not stop the others hearing it. */
    @Test
    public void listenerRemovingItselfOnDisposalLetsOthersHearIt() {
        final WsServerRequest request = new WsServerRequest(null);
        // Collects the property name of each event heard; three entries mean every listener was
        // reached once despite the removals.
        final List heard = new ArrayList();
        for (int i = 0; i < 3; i++) {
            request.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    heard.add(e.getPropertyName());
                    request.removePropertyChangeListener(this);
                }
            });
        }

        request.termWsServerRequest();

        assertEquals(3, heard.size());
    }

    /** Two requests made for the same job are both cleared. */
    @Test
    public void clearingAllAfterRepeatedRequestForSameJob() {
        // The proxy answers only getFQID, always with the same id, so both requests share one key;
        // every other method returns null.
        CMetadata job = (CMetadata) Proxy.newProxyInstance(CMetadata.class.getClassLoader(),
            new Class[] { CMetadata.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return method.getName().equals("getFQID") ? "A5TEST01.JOB00001" : null;
                }
            });
        WsJobSubmissionManager manager = WsJobSubmissionManager.getInstance();
        manager.makeWsServerRequest(job);
        manager.makeWsServerRequest(job);

        manager.clearAllServerRequests();

        assertTrue(manager.getOrderedKeyList().isEmpty());
        assertTrue(manager.getAllWsServerRequests().isEmpty());
    }
}
