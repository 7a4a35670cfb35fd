/*
 * Runs WRSBurstHelper end to end against a MetadataServer started on a local port. The repository
 * is loaded with a report tree and a table, one helper builds and saves a burst definition, and
 * fresh helpers on new connections read it back and delete it. The static helpers supply the
 * pieces: store opens a new connection on each call, while report and session are dynamic proxies
 * that answer only the calls the helper makes. The server is stopped in the finally block, so a
 * failing assertion still shuts it down.
 */
package com.ralnoro.apps.citation.model.bursting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.report.output.management.bursting.metadata.OmrBurstSet;

import omrstandin.MetadataServer;

public class WRSBurstHelperTest
{
    static
    {
        // The CORBA ORB singleton class is read when the singleton is first created, so it is set
        // in a static initializer, which runs when the class loads and before any test connects.
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    /**
     * Against the metadata server (the stand-in): a distribution of report Sales is made with
     * burst set Recipients broken by Region, stored, found again through another connection by its
     * report and its location, and deleted with its settings.
     */
    @Test
    public void burstDefinitionIsCreatedFoundAndDeleted() throws Exception
    {
        // The repository is named Foundation and accepts one login, admin with password pw;
        // store() logs in with the same pair.
        MetadataServer server = new MetadataServer("Foundation", Collections.singletonMap("admin", "pw"));
        // The test's assertions depend on what this loads: a tree Reports holding the TextStore
        // Sales, and one physical table Recipients with description "Regional managers" and the
        // columns Region and EMAIL.
        server.getRepository().load("<Metadata><Tree Id=\"A5T.$1\" Name=\"Reports\"><Members>"
            + "<TextStore Id=\"A5T.$2\" Name=\"Sales\" TextRole=\"Report\"/></Members></Tree>"
            + "<PhysicalTable Id=\"A5T.$3\" Name=\"Recipients\" Desc=\"Regional managers\"><Columns>"
            + "<Column Id=\"A5T.$4\" Name=\"Region\"/><Column Id=\"A5T.$5\" Name=\"EMAIL\"/></Columns></PhysicalTable></Metadata>");
        // Port 0 lets the server choose a free port, and store() reads that port back through
        // getPort().
        server.start("127.0.0.1", 0);
        try
        {
            // The key is built from the id that the repository reports for Sales, so it names the
            // object that was actually stored.
            String reportKey = "TextStore+omi://Foundation/reposname=Foundation/TextStore;id=" + server.getRepository().find("TextStore", "@Name='Sales'").get(0).getId();
            CitationFileInterface report = report(reportKey);
            SessionScopeManager session = session();
            MdObjectStore store = store(server);
            WRSBurstHelper helper = new WRSBurstHelper(session, store, server.getRepository().getId());

            NameAndDesc[] sets = helper.getAvailableBurstSetNames();
            // With one physical table loaded, the first burst set is Recipients, labelled as its
            // name followed by its description in parentheses.
            assertEquals("Recipients (Regional managers)", sets[0].toString());
            // The format, the burst set, the by-group column and the subject are set in memory,
            // and only update() writes them. The lookup through another connection below is what
            // shows they were stored.
            WRSBurstDefInterface made = helper.createBurstDefinition(report);
            made.setFormat(2);
            // The empty third argument lists every burst set, and get(0) is Recipients because it
            // is the only table loaded.
            made.setBurstSet(WRSBurstSet.createWRSBurstSet(session,
                (OmrBurstSet) OmrBurstSet.list(store, server.getRepository().getId(), "").get(0)));
            made.getBurstSet().setBygroupColumnsByName(new String[] { "Region" });
            made.getMessageTemplate().setSubject("Your region");
            made.update();

            // A second helper on its own connection sees only what the server holds, not state
            // cached in the first store.
            WRSBurstHelper other = helper(server, session);
            WRSBurstDefInterface[] found = other.findExistingBurstDefinitions(report);
            assertEquals(1, found.length);
            assertEquals(2, found[0].getFormat());
            assertEquals("Your region", found[0].getMessageTemplate().getSubject());
            assertEquals("Recipients", found[0].getBurstSet().getName());
            assertEquals("Region", found[0].getBurstSet().getBygroupColumns()[0].getName());
            String url = found[0].getUrl().toUrlStr();
            // The definition is placed in the report's folder, and its name begins with the report
            // name and "distribution". The rest of the name isn't asserted.
            assertTrue(url, url.startsWith("SBIP://Foundation/Reports/Sales distribution ") && url.endsWith("(Transformation)"));
            assertEquals(reportKey, other.getBurst(found[0].getEntityKey()).getReportEntityKey());

            // The first delete reports true; the second finds nothing and reports false.
            assertTrue(other.deleteBurst(found[0].getUrl()));
            assertFalse(other.deleteBurst(found[0].getUrl()));
            assertEquals(0, helper(server, session).findExistingBurstDefinitions(report).length);
            // Deletion removes the repository objects themselves: the Transformation with role
            // BurstDefinition and its Format property are both gone.
            assertEquals(0, server.getRepository().find("Transformation", "@TransformRole='BurstDefinition'").size());
            assertEquals(0, server.getRepository().find("Property", "@PropertyName='Format'").size());
        }
        finally
        {
            server.stop();
        }
    }

    /**
     * Each call builds a new factory and therefore a separate connection, which is what lets
     * helper() check persistence.
     */
    private static MdObjectStore store(MetadataServer server) throws Exception
    {
        MdFactoryImpl factory = new MdFactoryImpl(false);
        factory.makeOMRConnection("127.0.0.1", String.valueOf(server.getPort()), "admin", "pw");
        return factory.createObjectStore();
    }

    private static WRSBurstHelper helper(MetadataServer server, SessionScopeManager session) throws Exception
    {
        return new WRSBurstHelper(session, store(server), server.getRepository().getId());
    }

    /**
     * Only getMetadataEntityKey is answered, so the helper can learn nothing about the report
     * except its key. Every other call returns null.
     */
    private static CitationFileInterface report(final String key)
    {
        return (CitationFileInterface) Proxy.newProxyInstance(WRSBurstHelperTest.class.getClassLoader(),
            new Class[] { CitationFileInterface.class }, new InvocationHandler()
            {
                public Object invoke(Object proxy, Method method, Object[] args)
                {
                    return method.getName().equals("getMetadataEntityKey") ? key : null;
                }
            });
    }

    /**
     * Attributes are kept in a map so that values SessionScopeManager stores can be read back.
     * Methods returning long or int get 0, because an InvocationHandler that returns null for a
     * primitive return type raises NullPointerException.
     */
    private static SessionScopeManager session()
    {
        final Map<String, Object> attributes = new HashMap<String, Object>();
        return SessionScopeManager.getSessionScopeManager((HttpSession) Proxy.newProxyInstance(
            WRSBurstHelperTest.class.getClassLoader(), new Class[] { HttpSession.class }, new InvocationHandler()
            {
                public Object invoke(Object proxy, Method method, Object[] args)
                {
                    if (method.getName().equals("getAttribute"))
                        return attributes.get(args[0]);
                    if (method.getName().equals("setAttribute"))
                        attributes.put((String) args[0], args[1]);
                    return method.getReturnType() == long.class ? (Object) Long.valueOf(0)
                        : method.getReturnType() == int.class ? (Object) Integer.valueOf(0) : null;
                }
            }));
    }
}
