package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.CitationLogonCredential;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.svcs.querytransfer.proxy.Transfer;

import querytransferstandin.QueryTransferServer;

public class QueryTransferExportTest
{
    /**
     * An export of a logged-on session to the query transfer service (the stand-in, at the URL
     * the override property names) through the proxy the program creates: it agrees on the
     * protocol, hands over the map and the user's selection when the interaction completes, and
     * the service keeps them.
     */
    @Test
    public void exportHandsTheTransferToTheService() throws Exception
    {
        QueryTransferServer service = new QueryTransferServer();
        System.setProperty("wrs.ci.integration.serviceUrlOverride", service.start(0));
        System.setProperty("wrs.ci.integration.credentialOverride.uid", "alice");
        System.setProperty("wrs.ci.integration.credentialOverride.pw", "secret");
        System.setProperty("wrs.ci.integration.credentialOverride.domain", "DefaultAuth");
        final Map<Object, Object> attributes = new HashMap<Object, Object>();
        HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { HttpSession.class }, new InvocationHandler()
            {
                public Object invoke(Object proxy, Method method, Object[] args)
                {
                    return method.getName().equals("setAttribute") ? attributes.put(args[0], args[1])
                        : method.getName().equals("getAttribute") ? attributes.get(args[0]) : null;
                }
            });
        SessionScopeManager ssm = SessionScopeManager.getSessionScopeManager(session);
        ssm.noteLogonHasCompleted(new CitationLogonCredential("alice", "secret", "DefaultAuth"), Boolean.FALSE);
        try
        {
            RemoteCIFactory.instance().createCIProxy(ssm).export(new CIPromptsRequest(
                new CitationUrl("SBIP://Foundation/Shared Data/Orders(InformationMap)"), null, "<region>North</region>"));
        }
        finally
        {
            service.stop();
        }
        assertEquals(1, service.getTransfers().size());
        Transfer transfer = service.getTransfers().get(0);
        assertEquals("alice@DefaultAuth", transfer.getAuthUserName() + "@" + transfer.getAuthDomain());
        assertEquals(1L, transfer.getVersion());
        assertEquals("SBIP://Foundation/Shared Data/Orders(InformationMap) <region>North</region>",
            transfer.getInformationMapURL() + " " + transfer.getUserSelectionContext());
    }
}
