package com.ralnoro.services.deployment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MetadataQueryTest
{
    /** The exporter's query selects the deployment by id and asks for its services' dependencies. */
    @Test
    public void exportQueryNamesTheDeployment() throws Exception
    {
        // The id is put into the query as given, quoted inside an @Id filter; the query also asks
        // for UsingComponents.
        String query = AbstractExporter.getXMLQuery("A5XYZ123.AS000001");
        assertTrue(query, query.contains("@Id='A5XYZ123.AS000001'"));
        assertTrue(query, query.contains("<UsingComponents/>"));
        assertFalse(query, query.contains("MetadataUpdated="));
    }

    /** The server's answer becomes the object store's XML: its objects, not the echoed request. */
    @Test
    public void answerBecomesStoreXml() throws Exception
    {
        String answer = "<GetMetadataObjects><ReposId>A0000001.A5XYZ123</ReposId><Type>SoftwareComponent</Type><Objects>"
            + "<SoftwareComponent Id=\"A5XYZ123.AS000001\" Name=\"Remote Services\"><SoftwareTrees>"
            + "<Tree Id=\"A5XYZ123.AT000001\" Name=\"Core\"/></SoftwareTrees></SoftwareComponent>"
            + "</Objects><Flags>2948</Flags><Options><Templates><Tree Id=\"\"/></Templates></Options></GetMetadataObjects>";
        // The answer wraps Objects in ReposId, Type, Flags and Options. Only Objects must remain,
        // so the Tree inside Options/Templates must not reach the store.
        String xml = OMRServiceConfigFactory.transformGetMetadataObjects(answer);
        assertTrue(xml, xml.startsWith("<Objects><SoftwareComponent Id=\"A5XYZ123.AS000001\""));
        assertFalse(xml, xml.contains("Templates"));
    }
}
