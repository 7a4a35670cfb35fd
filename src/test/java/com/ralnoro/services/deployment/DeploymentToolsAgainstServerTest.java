/*
 * Drives the service deployment importer, exporter and deleter as command-line tools against a
 * metadata server started for each test. It checks what they leave in the server's repository or
 * write to a file. Before each test the server starts and its repository size is saved, so a test
 * can count the objects it added; after each test the server stops. DEPLOYMENT is the five-object
 * sample each test imports, loads or compares against. line builds a tool's arguments for this
 * server, and object and parse read elements out of XML for the export check.
 */
package com.ralnoro.services.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

import com.ralnoro.services.ServiceException;

import omrstandin.MetadataObject;
import omrstandin.MetadataServer;

/** The deployment tools against the metadata server stand-in, started here on a free port. */
public class DeploymentToolsAgainstServerTest
{
    /**
     * The five objects refer to each other by ObjRef to another object's Id: the deployment, its
     * group tree, a service in the group, the service's configuration property, and the text store
     * holding the configuration as escaped XML in StoredText. The Ids use the .$n form, and the
     * import test expects new ids in their place.
     */
    static final String DEPLOYMENT = "<Metadata>"
        + "<SoftwareComponent Id=\"A5XYZ123.$1\" Name=\"Test Deployment\" ClassIdentifier=\"ABC1234567890\" Desc=\"tests\">"
        + "<SoftwareTrees><Tree ObjRef=\"A5XYZ123.$2\"/></SoftwareTrees></SoftwareComponent>"
        + "<Tree Id=\"A5XYZ123.$2\" Name=\"Core Services\" TreeType=\"ServiceComponentGroup\">"
        + "<Members><ServiceComponent ObjRef=\"A5XYZ123.$3\"/></Members></Tree>"
        + "<ServiceComponent Id=\"A5XYZ123.$3\" Name=\"Test Service\" ClassIdentifier=\"TST01\" IsRemotelyAccessible=\"0\">"
        + "<Properties><Property ObjRef=\"A5XYZ123.$4\"/></Properties></ServiceComponent>"
        + "<Property Id=\"A5XYZ123.$4\" Name=\"Configuration\" PropertyName=\"Configuration\">"
        + "<StoredConfiguration><TextStore ObjRef=\"A5XYZ123.$5\"/></StoredConfiguration></Property>"
        + "<TextStore Id=\"A5XYZ123.$5\" Name=\"Configuration\" TextRole=\"config\" StoredText=\"&lt;Config a=&quot;1&quot;/&gt;\"/>"
        + "</Metadata>";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Started in startServer before each test and stopped in stopServer after it.
     */
    private MetadataServer server;

    /** The objects the server holds before a test: those standing for its user. */
    private int standing;

    @Before
    public void startServer() throws Exception
    {
        server = StandInServer.start(null);
        // Read after the start, so objects the server creates for its own user are not counted as
        // a test's.
        standing = server.getRepository().size();
    }

    @After
    public void stopServer()
    {
        server.stop();
    }

    /**
     * Puts this server's connection options ahead of rest. wrongPasswordIsRefused relies on the
     * password sitting at index 9 of the result.
     */
    private String[] line(String... rest)
    {
        return StandInServer.line(server, rest);
    }

    /**
     * Writes DEPLOYMENT as UTF-8 to dep.xml in the temporary folder, which the rule deletes after
     * the test.
     */
    private File deploymentFile() throws Exception
    {
        File f = dir.newFile("dep.xml");
        FileOutputStream out = new FileOutputStream(f);
        out.write(DEPLOYMENT.getBytes("UTF-8"));
        out.close();
        return f;
    }

    private MetadataObject deployment()
    {
        // Exactly one deployment of that name must exist. Finding none or several fails the
        // assertion.
        List<MetadataObject> found = server.getRepository().find("SoftwareComponent", "@Name='Test Deployment'");
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** The importer stores the deployment's objects with their associations under new ids. */
    @Test
    public void importStoresTheDeployment() throws Exception
    {
        String file = deploymentFile().getPath();
        ServiceDeploymentImporter.importDeployment(line("-serviceDeploymentFile", file));

        MetadataObject deployment = deployment();
        // A new id is A5, six word characters, a dot and eight word characters, so none of the
        // file's .$n ids was kept.
        assertTrue(deployment.getId(), deployment.getId().matches("A5\\w{6}\\.\\w{8}"));
        // Following each association down to the text store shows that the links were stored, not
        // just the objects.
        MetadataObject group = deployment.getAssociated("SoftwareTrees").get(0);
        assertEquals("Core Services", group.getAttribute("Name"));
        MetadataObject service = group.getAssociated("Members").get(0);
        MetadataObject text = service.getAssociated("Properties").get(0).getAssociated("StoredConfiguration").get(0);
        // The StoredText, escaped in DEPLOYMENT, reads back unescaped, as the XML parser yields
        // the attribute.
        assertEquals("<Config a=\"1\"/>", text.getAttribute("StoredText"));

        try
        {
            // Importing the same file again must be refused.
            ServiceDeploymentImporter.importDeployment(line("-serviceDeploymentFile", file));
            fail("the deployment exists already");
        }
        catch (ServiceException e)
        {
            // Only the five objects of the first import are held, so the refused import stored
            // none.
            assertEquals(standing + 5, server.getRepository().size());
        }
    }

    /** The exporter writes the deployment back: the same objects, names, attributes and links. */
    @Test
    public void exportWritesTheDeploymentBack() throws Exception
    {
        // Loading the deployment straight into the repository tests the exporter without relying
        // on the importer.
        server.getRepository().load(DEPLOYMENT);
        File exported = new File(dir.getRoot(), "exported.xml");
        ServiceDeploymentExporter.exportDeployment(line("-serviceDeploymentName", "Test Deployment",
            "-serviceDeploymentFile", exported.getPath()));

        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exported).getDocumentElement();
        Element original = parse(DEPLOYMENT);
        // Each of the five types has one element in DEPLOYMENT, which object finds among the
        // root's children.
        for (String type : new String[] { "SoftwareComponent", "Tree", "ServiceComponent", "Property", "TextStore" })
        {
            Element in = object(original, type);
            Element out = object(root, type);
            // Exported ids keep the .$ form. That form is all that is checked of them, and Id is
            // skipped in the attribute loop.
            assertTrue(type, out.getAttribute("Id").contains(".$"));
            // Every attribute of the original except Id must come out with the same value.
            // Attributes the export adds are not checked.
            for (int a = 0; a < in.getAttributes().getLength(); a++)
            {
                String name = in.getAttributes().item(a).getNodeName();
                if (!name.equals("Id"))
                {
                    assertEquals(type + "." + name, in.getAttribute(name), out.getAttribute(name));
                }
            }
        }
        String text = new String(java.nio.file.Files.readAllBytes(exported.toPath()), "UTF-8");
        // The association wrapper elements are checked in the raw text, because the attribute loop
        // looks at no child elements.
        assertTrue(text, text.contains("<SoftwareTrees>") && text.contains("<Members>") && text.contains("<StoredConfiguration>"));
    }

    /** The deleter removes the deployment and everything it holds. */
    @Test
    public void deleteRemovesTheDeployment() throws Exception
    {
        server.getRepository().load(DEPLOYMENT);
        ServiceDeploymentDeleter.deleteDeployment(line("-serviceDeploymentName", "Test Deployment"));
        // The repository is back at its starting size, so all five loaded objects were removed.
        assertEquals(standing, server.getRepository().size());
    }

    /** A wrong password is refused by the server. */
    @Test
    public void wrongPasswordIsRefused() throws Exception
    {
        String[] args = line("-serviceDeploymentName", "Test Deployment");
        // Replacing only the password keeps every other option valid, so the refusal can come from
        // the password alone.
        args[9] = "wrong";
        try
        {
            ServiceDeploymentDeleter.deleteDeployment(args);
            fail("wrong password");
        }
        catch (ServiceException e)
        {
            // The server's refusal reaches the caller as a ServiceException whose message says the
            // credentials were not accepted.
            assertTrue(e.getMessage(), e.getMessage().contains("not accepted"));
        }
    }

    /** The object element of the type among the children of the metadata element. */
    private static Element object(Element metadata, String type)
    {
        // Walks only direct children of the metadata element, so a nested ObjRef element with the
        // same name as a type, such as Tree inside SoftwareTrees, is never matched.
        for (org.w3c.dom.Node n = metadata.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (type.equals(n.getNodeName()))
            {
                return (Element) n;
            }
        }
        // A type with no element fails the test and names that type.
        throw new AssertionError("no " + type);
    }

    static Element parse(String xml) throws Exception
    {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new org.xml.sax.InputSource(new java.io.StringReader(xml))).getDocumentElement();
    }
}
