/*
 * Checks that PrototypeUtil.deleteTemplates, asked for the generic templates, finds the prototype
 * that carries a Locale extension valued Generic and sends one delete request naming its id. Every
 * remote object is a stub proxy that answers chosen method names. The OMI util stub records the
 * first argument of each DoRequest call in a list instead of sending it.
 */
package com.ralnoro.workspace.mgmt.visuals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.workspace.Repository;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import org.junit.Test;

public class PrototypeUtilTest {

    /** Answers the named methods with the given values and anything else with null. */
    private static Object stub(Class type, final Object... answers) {
        // answers holds name and value pairs, so answers[i] is a method name and answers[i + 1]
        // its reply; a name without a pair gets null.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type },
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    for (int i = 0; i < answers.length; i += 2) {
                        if (method.getName().equals(answers[i])) {
                            Object answer = answers[i + 1];
                            // A list given as the answer to DoRequest acts as a recorder: the
                            // request text is appended and null is returned.
                            if (answer instanceof List && method.getName().equals("DoRequest")) {
                                ((List) answer).add(args[0]);
                                return null;
                            }
                            return answer;
                        }
                    }
                    return null;
                }
            });
    }

    /** Deleting the Generic templates sends a delete request for the generic prototype. */
    @Test
    public void deleteGenericTemplatesSendsDelete() throws Exception {
        final Extension locale = (Extension) stub(Extension.class, "getName", "Locale", "getValue", "Generic");
        // An association list with exactly one entry, the Locale extension, built by overriding
        // size and get.
        List extensions = new AssociationList("Extensions", false) {
            public int size() {
                return 1;
            }

            public Object get(int index) {
                return locale;
            }
        };
        Prototype prototype = (Prototype) stub(Prototype.class, "getExtensions", extensions,
            "getFQID", "A1234567.AB000001");
        List prototypes = new Vector();
        prototypes.add(prototype);
        List requests = new ArrayList();
        // getMetadataObjectsSubset returns the single prototype, and DoRequest adds to requests.
        MdOMIUtil omiUtil = (MdOMIUtil) stub(MdOMIUtil.class, "getMetadataObjectsSubset", prototypes,
            "DoRequest", requests);
        MdFactory factory = (MdFactory) stub(MdFactory.class, "getOMIUtil", omiUtil);
        Repository repos = new Repository((com.ralnoro.meta.SASOMI.IOMI) null);
        repos.setFQID("A0000001.A1234567");

        assertTrue(PrototypeUtil.deleteTemplates(factory, repos, PrototypeUtil.GENERIC_TEMPLATE));
        assertEquals(1, requests.size());
        // The recorded request text must contain the prototype's id.
        assertTrue(((String) requests.get(0)).indexOf("A1234567.AB000001") != -1);
    }
}
