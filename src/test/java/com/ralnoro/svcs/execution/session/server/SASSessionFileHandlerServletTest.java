/*
 * Drives SASSessionFileHandlerServlet through GET requests with every collaborator faked by a
 * dynamic proxy. It checks that a file is served only when its URI lies in the session's own
 * folder of the session's workspace. Each get builds a fresh Spring web context holding the fake
 * beans, exposes it through a fake ServletContext and initialises a new servlet. It then records
 * the status and body the servlet writes through a fake response.
 */
package com.ralnoro.svcs.execution.session.server;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.After;
import org.junit.Test;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;

import com.ralnoro.svcs.content.repository.impl.MimeMapper;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.client.SessionService;
import com.ralnoro.svcs.resource.server.FileResourceService;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;

public class SASSessionFileHandlerServletTest {

    /**
     * Set by the fake response's sendError; stays 200 when no error is sent.
     */
    private int status;
    /**
     * Not cleared between calls, so a content check must directly follow the call that wrote it.
     */
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, InvocationHandler h) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, h);
    }

    /** Gets uri for session s1 of alice (client id 3, workspace w1) as alice; answers the status. */
    private int get(String uri) throws Exception {
        status = 200;
        // Session s1 belongs to alice, with client id 3 and workspace w1, which the test's URIs
        // match as .sessions/3 in workspace w1.
        final Session session = new Session();
        session.setUserId("alice");
        session.setClientId(3);
        session.setWorkspaceIdentifier("w1");
        GenericWebApplicationContext context = new GenericWebApplicationContext();
        // Answers getSession only for id s1; any other id or method gets null.
        context.getBeanFactory().registerSingleton("executionSessionService", fake(SessionService.class,
                (p, m, a) -> "getSession".equals(m.getName()) && "s1".equals(a[0]) ? session : null));
        context.getBeanFactory().registerSingleton("mimeMapper", new MimeMapper());
        // The access decision fake answers true to every call, and the run-as fake answers null.
        context.getBeanFactory().registerSingleton("accessDecisionManager", fake(AccessDecisionManager.class, (p, m, a) -> true));
        context.getBeanFactory().registerSingleton("runAsManager", fake(RunAsManager.class, (p, m, a) -> null));
        // Any call writes contents of followed by its first argument into the stream passed as
        // second argument, so the body shows which URI was read.
        context.getBeanFactory().registerSingleton("fileResourceService", fake(FileResourceService.class, (p, m, a) -> {
            ((OutputStream) a[1]).write(("contents of " + a[0]).getBytes("UTF-8"));
            return null;
        }));
        // Refreshing makes the context active before the servlet asks for its beans.
        context.refresh();
        final ServletContext servletContext = fake(ServletContext.class,
                (p, m, a) -> WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE.equals(a[0]) ? context : null);
        SASSessionFileHandlerServlet servlet = new SASSessionFileHandlerServlet();
        servlet.init(fake(ServletConfig.class, (p, m, a) -> "getServletContext".equals(m.getName()) ? servletContext
                : "getInitParameterNames".equals(m.getName()) ? Collections.emptyEnumeration() : null));
        final Map<String, String> params = new HashMap<String, String>();
        params.put("SESSION_ID", "s1");
        params.put("uri", uri);
        final ServletOutputStream out = new ServletOutputStream() {
            public void write(int b) {
                body.write(b);
            }
            public boolean isReady() {
                return true;
            }
            public void setWriteListener(WriteListener l) {
            }
        };
        // Request parameters come from the map; the response records sendError codes and hands out
        // the capturing stream.
        servlet.doGet(fake(HttpServletRequest.class, (p, m, a) -> "getParameter".equals(m.getName()) ? params.get(a[0]) : null),
                fake(HttpServletResponse.class, (p, m, a) -> {
                    if ("sendError".equals(m.getName())) {
                        status = (Integer) a[0];
                    }
                    return "getOutputStream".equals(m.getName()) ? out : null;
                }));
        return status;
    }

    @After
    public void logout() {
        // Removes alice's authentication from the thread after each test.
        SecurityContextHolder.clearContext();
    }

    /** Only the log and listing in the session's own folder of its workspace are given. */
    @Test
    public void givesOnlyTheSessionsOwnFiles() throws Exception {
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("alice", "pw"));
        // The log under .sessions/3 in workspace w1 is served with its contents.
        assertEquals(200, get("work:///.sessions/3/sas.log?workspace=w1"));
        assertEquals("contents of work:///.sessions/3/sas.log?workspace=w1", body.toString("UTF-8"));
        // A file outside .sessions/3 gives 401, and so does the session's folder in workspace w2.
        assertEquals(401, get("work:///reports/sas.log?workspace=w1"));
        assertEquals(401, get("work:///.sessions/3/sas.lst?workspace=w2"));
    }
}
