/*
 * Builds fake user, session, user service and session service objects with fake, which answers
 * each interface method by looking its name up in a map. The service gets the two fake services
 * through setters, and logon runs against them. The test compares the id of the context logon
 * returns with that of a context SecurityContextFactory makes from the same session context. logon
 * must therefore build its result from the session context the session service returns.
 */
package com.ralnoro.svcs.authentication.impl;

import static org.junit.Assert.assertEquals;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.svcs.authentication.helper.SecurityContextFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AuthenticationServiceImplTest {

    /** An object of the interface answering each method from the map by its name. */
    private static <T> T fake(Class<T> type, final Map<String, Object> answers) {
        // Names not in the map answer null, so a called method with a primitive return type would
        // throw unless its name is mapped.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                return answers.get(m.getName());
            }
        }));
    }

    @Test
    public void logonContextNamesTheUserAsASessionsContextDoes() throws Exception {
        Map<String, Object> user = new HashMap<String, Object>();
        user.put("getName", "Alice Smith");
        user.put("getUniqueId", "vm:1");
        UserContextInterface userContext = fake(UserContextInterface.class, user);
        Map<String, Object> session = new HashMap<String, Object>();
        session.put("getEntityKey", "S1");
        session.put("getUserContext", userContext);
        SessionContextInterface sessionContext = fake(SessionContextInterface.class, session);
        AuthenticationServiceImpl service = new AuthenticationServiceImpl();
        // newUser answers the fake user whatever its arguments, so the logon name "alice" need not
        // match "Alice Smith".
        service.setUserService(fake(UserServiceInterface.class, Collections.<String, Object>singletonMap("newUser", userContext)));
        service.setSessionService(fake(SessionServiceInterface.class, Collections.<String, Object>singletonMap("newSessionContext", sessionContext)));

        // Ids are compared rather than the contexts themselves, so two separately built contexts
        // over one session count as equal.
        assertEquals(SecurityContextFactory.newSecurityContext(sessionContext).getId(), service.logon("alice", "pw").getId());
    }
}
