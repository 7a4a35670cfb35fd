/*
 * Starts a local metadata server loaded with an information map and the OLAP and relational
 * objects it refers to. It then signs a user on through the platform services and reads the map
 * back by path. The test checks which of the map's items resolve to metadata objects and are
 * usable in queries. The server and the platform services are shared state that the finally block
 * tears down in reverse order of start.
 */
package com.ralnoro.iquery.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.ralnoro.bi.dashboard.config.LocalPFSUtil;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.impl.OMRBriefInformationMap;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

import omrstandin.MetadataServer;

public class IntelligentQueryMetadataServiceTest
{
    /**
     * Set at class initialisation so the ORB singleton class is chosen before the test method
     * runs; the property is JVM-wide.
     */
    static
    {
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.ralnoro.net.brg.orb.BrgOrb");
    }

    /**
     * One cube source and four items: d1, d2 and d3 name a measure, a hierarchy and a column that
     * the repository below holds, while d4 names a column GONE that it does not.
     */
    private static final String MAP = "<InformationMap label=\"Sales\" structure=\"OLAP\">"
        + "<CubeSource id=\"s1\" server=\"OLAP Server\" schema=\"Sales Schema\" cube=\"SalesCube\"/>"
        + "<DataItem id=\"d1\" label=\"Revenue\"><Physical kind=\"MEASURE\" name=\"[Measures].[Revenue]\" type=\"2\"/></DataItem>"
        + "<DataItem id=\"d2\" label=\"Calendar\"><Physical kind=\"HIERARCHY\" name=\"[Time].[Calendar]\" type=\"3\"/></DataItem>"
        + "<DataItem id=\"d3\" label=\"Region\"><Physical kind=\"COLUMN\" name=\"REGION\" table=\"ORDERS\" type=\"3\"/></DataItem>"
        + "<DataItem id=\"d4\" label=\"Gone\"><Physical kind=\"COLUMN\" name=\"GONE\" type=\"3\"/></DataItem></InformationMap>";

    /**
     * A map stored in the metadata server (the stand-in: a transformation of role InformationMap in
     * the folder Shared Data, its XML the text of its source code, beside its cube, with a dimension,
     * hierarchy and measure, and a table) is read through a user's session of the local platform
     * services; it finds its cube and the objects its items read, so those items are usable in
     * queries; an item reading a column the metadata doesn't hold is not.
     */
    @Test
    public void mapReadBackResolvesItsItemsFromTheMetadata() throws Exception
    {
        MetadataServer server = new MetadataServer("Foundation", Collections.singletonMap("admin", "pw"));
        // The map is stored as the text of an InformationMap transformation in the Shared Data
        // tree, beside the cube, its schema, the Time dimension, the Revenue measure and the
        // ORDERS table with its REGION column. MAP is escaped for the StoredText attribute with &
        // replaced first, so the & that the later replacements add is not escaped again.
        server.getRepository().load("<Metadata>"
            + "<SoftwareComponent Id=\"A5T.$b\" Name=\"BIP Service\" ClassIdentifier=\"E5F27790-2149-11D6-8828-AA0004006D06\">"
            + "<SoftwareTrees><Tree Id=\"A5T.$t\" Name=\"Shared Data\" TreeType=\"BIP Folder\" PublicType=\"Folder\"><Members>"
            + "<Transformation Id=\"A5T.$m\" Name=\"Sales\" TransformRole=\"InformationMap\" PublicType=\"InformationMap\"><SourceCode>"
            + "<TextStore Id=\"A5T.$x\" Name=\"Sales\" StoredText=\"" + MAP.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")
            + "\"/></SourceCode></Transformation></Members></Tree></SoftwareTrees></SoftwareComponent>"
            + "<Cube Id=\"A5T.$1\" Name=\"SalesCube\">"
            + "<AssociatedOLAPSchema><OLAPSchema Id=\"A5T.$2\" Name=\"Sales Schema\"/></AssociatedOLAPSchema>"
            + "<Dimensions><Dimension Id=\"A5T.$3\" Name=\"Time\" DimensionType=\"TIME\"><Hierarchies>"
            + "<Hierarchy Id=\"A5T.$4\" Name=\"Calendar\"/></Hierarchies></Dimension></Dimensions>"
            + "<Measures><Measure Id=\"A5T.$5\" Name=\"Revenue\" UniqueName=\"[Measures].[Revenue]\"/></Measures></Cube>"
            + "<PhysicalTable Id=\"A5T.$6\" Name=\"Orders\" SASTableName=\"ORDERS\"/>"
            + "<Column Id=\"A5T.$7\" Name=\"Region\" SASColumnName=\"REGION\" SASColumnType=\"C\">"
            + "<Table><PhysicalTable ObjRef=\"A5T.$6\"/></Table></Column></Metadata>");
        // Port 0 lets the server bind a free port, which getPort then passes to the platform
        // services.
        server.start("127.0.0.1", 0);
        try
        {
            // Uses the same admin credentials the server was built with. The finally block stops
            // these services even if an assertion fails.
            LocalPFSUtil.startTrustedLocalPFS("127.0.0.1", String.valueOf(server.getPort()), "DefaultAuth", "admin", "pw");
            UserContextInterface user = CorePlatformServices.getUserService().newUser("admin", "pw", "DefaultAuth");
            user.setSessionContext(CorePlatformServices.getSessionService().newSessionContext(user));
            // The path names the Shared Data folder and the transformation Sales, with its public
            // type InformationMap in parentheses.
            PathUrl path = new PathUrl("SBIP://METASERVER/Shared Data/Sales(InformationMap)");
            // Path lookup alone gives a brief map object; the full map comes from the metadata
            // service on the next line.
            assertTrue(user.getAuthServer().getObjectByPath(path) instanceof OMRBriefInformationMap);
            InformationMap map = IntelligentQueryMetadataServiceFactory.newService().getInformationMap(user.getSessionContext(), path);

            assertTrue(map.getStructure().isOLAP());
            assertTrue(((DataSourceCube) map.getDataSources().get(0)).isUsableInQuery());
            DataItem calendar = (DataItem) map.getBusinessItemByID("d2");
            // The order is d1 measure, d2 hierarchy, d3 column, d4 unknown column, so only d4 is
            // expected to be unusable.
            assertEquals(Arrays.asList(true, true, true, false), Arrays.asList(usable(map, "d1"), calendar.isUsableInQuery(),
                usable(map, "d3"), usable(map, "d4")));
            // The map XML gives only [Time].[Calendar]; the owning dimension label comes from the
            // Time dimension held in the repository.
            assertEquals("Time", ((Hierarchy) calendar.getExpression()).getOwningDimension().getLabel());
        }
        finally
        {
            // Stops the platform services, then the server, so neither outlives the test.
            LocalPFSUtil.stopLocalPFS();
            server.stop();
        }
    }

    /**
     * Looks up the map's item with this ID and reports whether it can be used in queries.
     */
    private static boolean usable(InformationMap map, String id) throws Exception
    {
        return ((DataItem) map.getBusinessItemByID(id)).isUsableInQuery();
    }
}
