/*
 * Checks that LibraryElement lists a schema's tables as children of a library even when the
 * browsed metadata carries no IsDBMSLibname value. Every collaborator is a proxy from stub, which
 * answers by method name from name and value pairs and gives false, 0 or null for anything else.
 * The server's browseFetch returns a schema whose "Tables" answer holds one table, ORDERS, so
 * exactly one child is expected.
 */
package com.ralnoro.workspace.models.tree.inventory;

import static org.junit.Assert.assertEquals;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.models.SimpleObject;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import org.junit.Test;

public class LibraryElementTest {

    /** Answers the named methods with the given values (get(key) by key) and anything else with null or 0. */
    private static Object stub(Class type, final Object... answers) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                // For get(key) the first argument is the name looked up, so get("Tables") and a
                // method named Tables answer alike; a get with a non-String argument would throw
                // ClassCastException.
                String name = method.getName().equals("get") ? (String) args[0] : method.getName();
                // answers is read in steps of two as name then value, so answers[i + 1] is the
                // value for the name at i.
                for (int i = 0; i < answers.length; i += 2)
                    if (name.equals(answers[i]))
                        return answers[i + 1];
                Class r = method.getReturnType();
                if (r == boolean.class)
                    return Boolean.FALSE;
                // Boxed zeros are needed because a proxy returning null for a long or int method
                // throws NullPointerException.
                return r == long.class ? (Object) Long.valueOf(0) : r == int.class ? (Object) Integer.valueOf(0) : null;
            }
        });
    }

    /** A schema whose metadata has no IsDBMSLibname value still lists its tables. */
    @Test
    public void schemaWithoutDbmsFlagListsItsTables() {
        Object table = stub(BrowseMetadataInterface.class, "getSmartType", "Table", "getName", "ORDERS");
        Object schema = stub(BrowseMetadataInterface.class, "Tables", Arrays.asList(table));
        LibraryElement element = new LibraryElement();
        element.setServer((ServerInterface) stub(ServerInterface.class, "browseFetch", schema));

        // The library answers only its ID and type; IsDBMSLibname is never among the answers, so
        // any lookup of it gets null.
        SimpleObject library = (SimpleObject) stub(SimpleObject.class, "getID", "A5X1.B2000001", "getMetadataType", "SASLibrary");

        assertEquals(1, element.getChildrenOf(library).length);
    }
}
