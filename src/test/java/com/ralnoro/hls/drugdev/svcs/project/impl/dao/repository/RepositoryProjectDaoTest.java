/*
 * Checks that updating a project through RepositoryProjectDao keeps the context attribute of the
 * project node already in the repository. The fake helper builds one proxy per service interface.
 * The repository proxy returns the stored node from every method declared to return a
 * RepositoryNode. The update therefore reads and writes that same object, and the assertion sees
 * what the DAO left on it.
 */
package com.ralnoro.hls.drugdev.svcs.project.impl.dao.repository;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.hls.drugdev.svcs.project.client.Project;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.organization.client.OrganizationService;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;

public class RepositoryProjectDaoTest {

    @Test
    public void updateKeepsTheStoredContext() throws Exception {
        final RepositoryNode stored = new RepositoryNode("sas:project", "P1", "/o/P1", "id1");
        // The assertion expects this value to survive the update.
        stored.setAttribute("context", "org1");
        RepositoryProjectDao dao = new RepositoryProjectDao();
        dao.setRepositoryService((RepositoryService) fake(RepositoryService.class, stored));
        // The type and organization proxies get no node, so their node-returning methods answer
        // null, while getTypeByName still returns a named type.
        dao.setTypeService((TypeService) fake(TypeService.class, null));
        dao.setOrganizationService((OrganizationService) fake(OrganizationService.class, null));

        Project p = new Project();
        p.setIdentifier("id1");
        p.setState(Stateable.State.DEV);
        dao.update(p);
        assertEquals("org1", stored.getAttributeAsString("context"));
    }

    /** A service whose node lookups and updates give node, and whose type lookups give the named type. */
    static Object fake(Class c, final RepositoryNode node) {
        return Proxy.newProxyInstance(c.getClassLoader(), new Class[] { c }, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                // Dispatch goes by method name first, then by declared return type: a method
                // returning RepositoryNode or a subclass of it gets node, and everything else gets
                // null.
                return m.getName().equals("getTypeByName") ? new Type((String) args[0])
                    : RepositoryNode.class.isAssignableFrom(m.getReturnType()) ? node : null;
            }
        });
    }
}
