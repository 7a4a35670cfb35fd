/*
 * Checks two OMRDocument paths. First, a constructor that creates its repository object hands a
 * ServiceException from createMetadata to the caller as the cause of a RemoteException. Second,
 * getObjects turns each associated entity into whatever the repository's factoryProcess returns.
 * The stand helper, which other tests in the package also use, builds a dynamic proxy of any
 * interface. The proxy answers each call from a map keyed by method name, so a test sets only the
 * answers it needs.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class OMRDocumentTest {

    @Test
    public void failedCreationReachesTheCaller() throws Exception {
        ServiceException failure = new ServiceException("no room");
        Map<String, Object> answers = new HashMap<String, Object>();
        // stand throws a mapped Throwable, so createMetadata fails with exactly this instance.
        answers.put("createMetadata", failure);
        try {
            new OMRDocument(stand(OMIRepositoryInterface.class, answers), "Plan", null);
            fail("created without a repository object");
        } catch (RemoteException e) {
            // assertSame proves the original exception is carried as the cause and not replaced by
            // a new one.
            assertSame(failure, e.getCause());
        }
    }

    @Test
    public void getObjectsWrapsTheAssociatedEntities() throws Exception {
        Root table = stand(Root.class, new HashMap<String, Object>());
        MetadataInterface wrapped = stand(MetadataInterface.class, new HashMap<String, Object>());
        Map<String, Object> entity = new HashMap<String, Object>();
        entity.put("getObjects", OMRGridServerTest.list(table));
        Map<String, Object> repository = new HashMap<String, Object>();
        // factoryProcess answers this one object for any entity, so the single associated table
        // must come back as wrapped.
        repository.put("factoryProcess", wrapped);

        OMRDocument document = new OMRDocument(stand(Document.class, entity));
        try {
            document.setRepository(stand(OMIRepositoryInterface.class, repository));
            // Comparing to a singleton also proves that exactly one object is returned for the one
            // associated table.
            assertEquals(Collections.singletonList(wrapped), document.getObjects());
        } finally {
            UnicastRemoteObject.unexportObject(document, true);
        }
    }

    /**
     * A stand-in answering from the map (a Throwable is thrown, setX(v) is kept for getX), usage
     * version 1.0, getAssocs an empty map and -1 for a long.
     */
    static <T> T stand(Class<T> type, final Map<String, Object> answers) {
        // The proxy implements only the given interface and is defined in that interface's class
        // loader; type.cast checks the result.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                String name = method.getName();
                // Answers are found by method name alone, so overloads share one answer and
                // arguments never select one. A mapped answer always wins over the defaults below.
                Object answer = answers.get(name);
                if (answer instanceof Throwable) {
                    throw (Throwable) answer;
                } else if (answer != null) {
                    return answer;
                } else if (name.startsWith("set") && args != null && args.length == 1) {
                    // A setter with one argument stores it under the matching getter name:
                    // setName("A") makes a later getName() answer "A". The setter itself then
                    // returns null.
                    answers.put("get" + name.substring(3), args[0]);
                } else if (name.equals("getUsageVersion")) {
                    return new UsageVersion(1, 0).encode();
                } else if (name.equals("getAssocs")) {
                    return new HashMap();
                } else if (method.getReturnType() == long.class) {
                    return Long.valueOf(-1);
                } else if (method.getReturnType() == boolean.class) {
                    // Every boolean method answers false except equals called with the proxy
                    // itself. This keeps identity equality, so proxies can be found and removed in
                    // lists.
                    return name.equals("equals") && proxy == args[0];
                } else if (method.getReturnType() == int.class) {
                    // Every int method, hashCode included, answers the proxy's identity hash,
                    // which agrees with the identity equals above.
                    return Integer.valueOf(System.identityHashCode(proxy));
                }
                // Reference results and void methods with no mapped answer end here with null, and
                // so does a setter after storing its value.
                return null;
            }
        }));
    }
}
