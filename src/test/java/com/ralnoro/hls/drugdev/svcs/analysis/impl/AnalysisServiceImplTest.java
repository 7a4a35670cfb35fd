/*
 * Checks createAnalysisByName when the signed-in user already has an ACL entry. The user "me" is
 * put in Spring Security's context, and the ACL service returns a container with one entry for
 * "me" that grants delete. Every collaborator is a dynamic proxy, and the ACL proxy records each
 * container passed to updateAclContainer. The test expects exactly one save whose single entry now
 * denies delete, which shows the entry was replaced and not added.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.impl;

import static org.junit.Assert.assertEquals;

import com.ralnoro.hls.drugdev.svcs.analysis.impl.dao.AnalysisDao;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.security.acl.client.AclContainer;
import com.ralnoro.svcs.security.acl.client.AclEntry;
import com.ralnoro.svcs.security.acl.client.AclEntry.PermissionValue;
import com.ralnoro.svcs.security.acl.client.AclService;
import com.ralnoro.svcs.security.audit.server.Auditor;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.impl.springframework.UserDetailsImpl;
import com.ralnoro.svcs.validation.client.ValidationService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

public class AnalysisServiceImplTest {

    /**
     * type.cast checks the proxy against the requested interface and returns it typed, so callers
     * need no cast.
     */
    private static <T> T stub(Class<T> type, InvocationHandler h) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, h));
    }

    /**
     * Every call answers null, so any method with a primitive return type throws on unboxing when
     * called.
     */
    private static <T> T stub(Class<T> type) {
        return stub(type, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                return null;
            }
        });
    }

    @After
    public void clearContext() {
        // The holder keeps the context per thread by default, so clearing it keeps this user out
        // of later tests on the same thread.
        SecurityContextHolder.clearContext();
    }

    @Test
    public void existingAceOfCurrentUserIsReplacedAndSaved() throws Exception {
        User me = new User("me", "pw");
        SecurityContextHolder.getContext().setAuthentication(
            new UsernamePasswordAuthenticationToken(new UserDetailsImpl(null, me, null), null));

        AclEntry old = new AclEntry();
        old.setPrincipal(me);
        old.setDeletePermission(PermissionValue.TRUE);
        final AclContainer acl = new AclContainer();
        List<AclEntry> entries = new ArrayList<AclEntry>();
        entries.add(old);
        acl.setEntries(entries);
        final List<AclContainer> saved = new ArrayList<AclContainer>();

        AnalysisServiceImpl svc = new AnalysisServiceImpl();
        // Every DAO call returns its second argument, so the service gets back the object it
        // passed in; a call with fewer than two arguments would throw
        // ArrayIndexOutOfBoundsException.
        svc.setAnalysisDao(stub(AnalysisDao.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                return args[1];
            }
        }));
        svc.setValidationService(stub(ValidationService.class));
        svc.setAccessDecisionManager(stub(AccessDecisionManager.class));
        svc.setEventSender(stub(EventSender.class));
        svc.setAuditor(stub(Auditor.class));
        // Any run-as call yields a fresh context whose methods do nothing.
        svc.setRunAsManager(stub(RunAsManager.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                return stub(RunAsContext.class);
            }
        }));
        // Every ACL call returns the same container, so the service sees the entry for "me"; only
        // updateAclContainer calls are recorded.
        svc.setAclService(stub(AclService.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] args) {
                if (m.getName().equals("updateAclContainer")) {
                    saved.add((AclContainer) args[1]);
                }
                return acl;
            }
        }));

        // The third argument names a different user, yet the only entry in the saved list still
        // belongs to "me".
        svc.createAnalysisByName(new ProjectDescriptor(), "a1", "someoneElse");

        assertEquals(1, saved.size());
        // One entry means the entry for "me" was rewritten in place and no second entry was added.
        assertEquals(1, saved.get(0).getEntries().size());
        assertEquals(PermissionValue.FALSE, saved.get(0).getEntries().get(0).getDeletePermission());
    }
}
