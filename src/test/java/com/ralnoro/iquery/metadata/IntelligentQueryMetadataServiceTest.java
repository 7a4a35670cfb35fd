package com.ralnoro.iquery.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import omrstandin.MetadataServer;

public class IntelligentQueryMetadataServiceTest
{
    static
    {
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    private static final String MAP = "<InformationMap label=\"Sales\" structure=\"OLAP\">"
        + "<CubeSource id=\"s1\" server=\"OLAP Server\" schema=\"Sales Schema\" cube=\"SalesCube\"/>"
        + "<DataItem id=\"d1\" label=\"Revenue\"><Physical kind=\"MEASURE\" name=\"[Measures].[Revenue]\" type=\"2\"/></DataItem>"
        + "<DataItem id=\"d2\" label=\"Calendar\"><Physical kind=\"HIERARCHY\" name=\"[Time].[Calendar]\" type=\"3\"/></DataItem>"
        + "<DataItem id=\"d3\" label=\"Region\"><Physical kind=\"COLUMN\" name=\"REGION\" table=\"ORDERS\" type=\"3\"/></DataItem>"
        + "<DataItem id=\"d4\" label=\"Gone\"><Physical kind=\"COLUMN\" name=\"GONE\" type=\"3\"/></DataItem></InformationMap>";

    /**
     * A map read back from the metadata server (the stand-in holds its cube, with a dimension,
     * hierarchy and measure, and a table) finds its cube and the objects its items read, so those
     * items are usable in queries; an item reading a column the metadata doesn't hold is not.
     */
    @Test
    public void mapReadBackResolvesItsItemsFromTheMetadata() throws Exception
    {
        MetadataServer server = new MetadataServer("Foundation", Collections.singletonMap("admin", "pw"));
        server.getRepository().load("<Metadata><Cube Id=\"A5T.$1\" Name=\"SalesCube\">"
            + "<AssociatedOLAPSchema><OLAPSchema Id=\"A5T.$2\" Name=\"Sales Schema\"/></AssociatedOLAPSchema>"
            + "<Dimensions><Dimension Id=\"A5T.$3\" Name=\"Time\" DimensionType=\"TIME\"><Hierarchies>"
            + "<Hierarchy Id=\"A5T.$4\" Name=\"Calendar\"/></Hierarchies></Dimension></Dimensions>"
            + "<Measures><Measure Id=\"A5T.$5\" Name=\"Revenue\" UniqueName=\"[Measures].[Revenue]\"/></Measures></Cube>"
            + "<PhysicalTable Id=\"A5T.$6\" Name=\"Orders\" SASTableName=\"ORDERS\"/>"
            + "<Column Id=\"A5T.$7\" Name=\"Region\" SASColumnName=\"REGION\" SASColumnType=\"C\">"
            + "<Table><PhysicalTable ObjRef=\"A5T.$6\"/></Table></Column></Metadata>");
        server.start("127.0.0.1", 0);
        try
        {
            MdFactoryImpl factory = new MdFactoryImpl(false);
            factory.makeOMRConnection("127.0.0.1", String.valueOf(server.getPort()), "admin", "pw");
            InformationMap map = new IntelligentQueryMetadataService().getInformationMap(
                session(factory, server.getRepository().getId()), new PathUrl("SBIP://Foundation/Shared Data/Sales(InformationMap)"));

            assertTrue(((DataSourceCube) map.getDataSources().get(0)).isUsableInQuery());
            DataItem calendar = (DataItem) map.getBusinessItemByID("d2");
            assertEquals(Arrays.asList(true, true, true, false), Arrays.asList(usable(map, "d1"), calendar.isUsableInQuery(),
                usable(map, "d3"), usable(map, "d4")));
            assertEquals("Time", ((Hierarchy) calendar.getExpression()).getOwningDimension().getLabel());
        }
        finally
        {
            server.stop();
        }
    }

    private static boolean usable(InformationMap map, String id) throws Exception
    {
        return ((DataItem) map.getBusinessItemByID(id)).isUsableInQuery();
    }

    /** A session whose user reads the map's XML at its location and has the metadata connection given. */
    private static SessionContextInterface session(final MdFactoryImpl factory, final String reposId) throws Exception
    {
        final MetadataInterface item = proxy(MetadataInterface.class, (p, m, a) -> m.getName().equals("getAttribute") ? MAP : null);
        final ServerInterface authServer = proxy(ServerInterface.class, (p, m, a) -> m.getName().equals("getObjectByPath") ? item : null);
        final OMIRepositoryInterface repository = proxy(OMIRepositoryInterface.class, (p, m, a) ->
            m.getName().equals("getIOMI") ? factory.getConnection().getCMRHandle()
            : m.getName().equals("getDefaultRepositoryId") ? reposId : null);
        final UserContextInterface user = proxy(UserContextInterface.class, (p, m, a) ->
            m.getName().equals("getAuthServer") ? authServer : m.getName().equals("getAuthRepository") ? repository : null);
        return proxy(SessionContextInterface.class, (p, m, a) -> m.getName().equals("getUserContext") ? user : null);
    }

    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler));
    }
}
