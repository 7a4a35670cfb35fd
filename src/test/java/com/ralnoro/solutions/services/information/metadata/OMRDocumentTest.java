/*
 * Checks that creating an OMRDocument in a repository stores the object that the repository's
 * createMetadata returns and keeps that repository. Both the document and the repository come from
 * the stand helper; the repository's createMetadata returns the document proxy, and the document's
 * own createMetadata returns null.
 */
package com.ralnoro.solutions.services.information.metadata;

import static org.junit.Assert.assertSame;

import com.ralnoro.metadata.remote.Document;
import com.ralnoro.services.information.OMIRepositoryInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;

import org.junit.Test;

public class OMRDocumentTest {

    @Test
    public void newDocumentIsCreatedInTheGivenRepository() throws Exception {
        final Document created = (Document) stand(Document.class, null);
        OMIRepositoryInterface repository = (OMIRepositoryInterface) stand(OMIRepositoryInterface.class, created);
        OMRDocument document = new OMRDocument(repository, "Plan", null);
        try {
            assertSame(created, document.getRepositoryEntity());
            assertSame(repository, document.getRepository());
        } finally {
            // unexportObject only succeeds on an exported object, so the document is exported as a
            // remote object; forcing the unexport ensures the test leaves no live export behind.
            UnicastRemoteObject.unexportObject(document, true);
        }
    }

    /** A stand-in whose createMetadata gives the document, getAssocs an empty map and -1 for a long. */
    private static Object stand(Class type, final Object document) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                String name = method.getName();
                if (name.equals("createMetadata")) {
                    return document;
                } else if (name.equals("getAssocs")) {
                    return new HashMap();
                } else if (method.getReturnType() == long.class) {
                    return Long.valueOf(-1);
                } else if (method.getReturnType() == boolean.class) {
                    // equals is true only when the argument is the same proxy; every other boolean
                    // method returns false.
                    return name.equals("equals") && proxy == args[0];
                } else if (method.getReturnType() == int.class) {
                    // Every int method, hashCode among them, returns the identity hash, which
                    // agrees with the identity-based equals above.
                    return Integer.valueOf(System.identityHashCode(proxy));
                }
                return null;
            }
        });
    }
}
