/*
 * Checks that JNDIAuthServer does not treat an empty password as a login, even when the directory
 * would accept the bind. The test class is also the JNDI initial context factory: it hands out a
 * directory proxy that returns null from every call, so every bind attempt succeeds without a real
 * server.
 */
package com.ralnoro.services.connection.jndi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.directory.DirContext;
import javax.naming.spi.InitialContextFactory;

import org.junit.Test;

import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.PuddleEnvelope;

/**
 * Implementing InitialContextFactory lets the environment below name this class as the JNDI
 * factory.
 */
public class JNDIAuthServerTest implements InitialContextFactory
{
    /** Stands in for a directory that accepts every bind, as an unauthenticated bind does. */
    public Context getInitialContext(Hashtable env)
    {
        // Every method of the proxy returns null and throws nothing, so every operation, including
        // a bind, appears to succeed.
        return (DirContext) Proxy.newProxyInstance(DirContext.class.getClassLoader(), new Class[] { DirContext.class },
            new InvocationHandler() { public Object invoke(Object p, Method m, Object[] a) { return null; } });
    }

    /** A user name with an empty password is not a login, even where the directory binds it. */
    @Test
    public void emptyPasswordDoesNotAuthenticate() throws Exception
    {
        final Hashtable env = new Hashtable();
        // This makes JNDI build its contexts through getInitialContext above and not through a
        // real LDAP provider. The provider URL is only passed along in the environment.
        env.put(Context.INITIAL_CONTEXT_FACTORY, getClass().getName());
        env.put(Context.PROVIDER_URL, "ldap://127.0.0.1:389");
        JNDIConnectionFactoryConfiguration config = new JNDIConnectionFactoryConfiguration(
            (DirContext) getInitialContext(env), "o=example", "Workspace", "ldap") {
            // Hands the authenticating code this environment, so its own contexts also come from
            // the proxy.
            protected Hashtable getEnv() { return env; }
        };
        JNDIAuthServer server = new JNDIAuthServer(new PuddleEnvelope[0], config);
        // With an empty password, authenticate must return null even though the proxy accepts
        // every bind. With a non-empty password, the same user is accepted.
        assertNull(server.authenticate(new PasswordCredential("cn=demo,o=example", "", "ldap")));
        assertNotNull(server.authenticate(new PasswordCredential("cn=demo,o=example", "pw", "ldap")));
    }
}
