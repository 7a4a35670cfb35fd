/*
 * Checks DataSourceAcquisitionModel.getUrl against a session wired entirely from dynamic proxies.
 * The chain runs from an HttpSession with map-backed attributes, through SessionScopeManager and a
 * session context, to a user context whose getAuthServer returns the server proxy. The server's
 * search records each filter's XML select string. It returns one metadata object with a fixed path
 * URL only when that select string names the SAS table ORDERS. Answer and proxy turn a single
 * callback into an implementation of any interface.
 */
package com.ralnoro.apps.citation.model.iq.data2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

/**
 * A table's location is that of the metadata table of its library name, as the session's metadata
 * server finds it; a table the server doesn't hold is refused.
 */
public class DataSourceAcquisitionModelTest
{
    @Test
    public void tableUrlIsTheLocationOfItsMetadataTable() throws Exception
    {
        // Every select string is recorded, so the catch block can count how many lookups the two
        // getUrl calls made.
        final List<String> searches = new ArrayList<String>();
        SessionScopeManager session = session(new Answer()
        {
            public Object answer(Method method, Object[] args) throws Exception
            {
                // Every server method other than search returns null.
                if (!method.getName().equals("search"))
                    return null;
                String select = ((Filter) args[0]).getXMLSelectString();
                searches.add(select);
                // The match is a substring test on the attribute predicate, so the model must put
                // the table's SAS name into a SASTableName condition. Any other table gets an
                // empty list.
                return select.contains("[@SASTableName='ORDERS']") ? Collections.singletonList(proxy(MetadataInterface.class, new Answer()
                {
                    public Object answer(Method m, Object[] a)
                    {
                        return m.getName().equals("getPathUrl") ? new PathUrl("SBIP://Foundation/Shared Data/Orders(Table)") : null;
                    }
                })) : Collections.emptyList();
            }
        });
        DataSourceAcquisitionModel model = new DataSourceAcquisitionModel(session);
        // The returned string is the path URL of the single metadata object that the search found.
        assertEquals("SBIP://Foundation/Shared Data/Orders(Table)", model.getUrl(table("ORDERS"), session));
        try
        {
            // GONE matches no predicate, so the search returns an empty list and getUrl must throw
            // DataSelectionException rather than return null.
            model.getUrl(table("GONE"), session);
            fail("a table the metadata doesn't hold has no location");
        }
        catch (DataSelectionException expected)
        {
            // Two calls produced two recorded searches, which shows the lookups were not repeated.
            assertEquals(2, searches.size());
        }
    }

    /**
     * A single callback for every method of a proxied interface. It may throw checked exceptions
     * because the InvocationHandler below rethrows whatever it throws.
     */
    interface Answer
    {
        Object answer(Method method, Object[] args) throws Exception;
    }

    /**
     * The proxy uses the interface's own class loader, and type.cast returns it typed without an
     * unchecked cast.
     */
    static <T> T proxy(Class<T> type, final Answer answer)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
            {
                return answer.answer(method, args);
            }
        }));
    }

    /**
     * getSasName and getLabel both return the given name, so the model finds the same name through
     * either method. All other calls return null.
     */
    private static Table table(final String label)
    {
        return proxy(Table.class, new Answer()
        {
            public Object answer(Method method, Object[] args)
            {
                return method.getName().equals("getSasName") || method.getName().equals("getLabel") ? label : null;
            }
        });
    }

    /**
     * The given Answer becomes the auth server, the user context hands it out through
     * getAuthServer, and the session context hands out that user context.
     */
    private static SessionScopeManager session(Answer server)
    {
        final ServerInterface authServer = proxy(ServerInterface.class, server);
        final UserContextInterface user = proxy(UserContextInterface.class, new Answer()
        {
            public Object answer(Method method, Object[] args)
            {
                return method.getName().equals("getAuthServer") ? authServer : null;
            }
        });
        // setAttribute writes into this map, so a later getAttribute on the session proxy finds
        // what SessionScopeManager stored there.
        final Map<String, Object> attributes = new HashMap<String, Object>();
        SessionScopeManager session = SessionScopeManager.getSessionScopeManager(proxy(HttpSession.class, new Answer()
        {
            public Object answer(Method method, Object[] args)
            {
                if (method.getName().equals("setAttribute"))
                    attributes.put((String) args[0], args[1]);
                return method.getName().equals("getAttribute") ? attributes.get(args[0]) : null;
            }
        }));
        session.setSessionContext(proxy(SessionContextInterface.class, new Answer()
        {
            public Object answer(Method method, Object[] args)
            {
                return method.getName().equals("getUserContext") ? user : null;
            }
        }));
        return session;
    }
}
