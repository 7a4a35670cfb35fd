/*
 * Checks that updating an analysis through RepositoryAnalysisDao leaves the context attribute on
 * the repository's stored node unchanged. Two dynamic proxies answer the repository and type
 * service calls, so the DAO runs without a server. The analysis passed in carries only an
 * identifier and a state, and the test then reads the stored node's context.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.impl.dao.repository;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ralnoro.hls.drugdev.svcs.analysis.client.Analysis;
import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;

public class RepositoryAnalysisDaoTest {

    @Test
    public void updateKeepsTheStoredContext() throws Exception {
        final RepositoryNode stored = new RepositoryNode("sas:analysis", "A", "/o/P1/A", "id1");
        // The assertion reads this attribute back after the update; its value matches the project
        // node's identifier.
        stored.setAttribute("context", "p1");
        final RepositoryNode project = new RepositoryNode("sas:project", "P1", "/o/P1", "p1");
        RepositoryAnalysisDao dao = new RepositoryAnalysisDao();
        dao.setRepositoryService((RepositoryService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { RepositoryService.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    // Any repository call with exactly two arguments returns the project node, and
                    // every other call returns the stored analysis node, whatever the method.
                    return args.length == 2 ? project : stored;
                }
            }));
        dao.setTypeService((TypeService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { TypeService.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    // Each type lookup returns a new Type named by its first argument.
                    return new Type((String) args[0]);
                }
            }));

        Analysis a = new Analysis();
        a.setIdentifier("id1");
        // The analysis sets no context of its own, so the only context the update can keep is the
        // one already on the stored node.
        a.setState(Stateable.State.DEV);
        dao.update(a);
        assertEquals("p1", stored.getAttributeAsString("context"));
    }
}
