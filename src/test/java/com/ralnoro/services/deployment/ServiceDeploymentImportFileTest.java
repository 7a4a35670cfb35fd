/*
 * Writes deployment XML to temporary files and reads them through ServiceDeploymentImportFile. A
 * file with one top-level deployment must yield its name and an import request for a target
 * repository. A file with two deployments must be refused with IllegalArgumentException.
 */
package com.ralnoro.services.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class ServiceDeploymentImportFileTest
{
    private static File write(String xml) throws Exception
    {
        File f = File.createTempFile("deployment", ".xml");
        f.deleteOnExit();
        FileWriter w = new FileWriter(f);
        w.write(xml);
        w.close();
        return f;
    }

    /** An exported deployment is read, and its import request refers to new objects by symbolic ids. */
    @Test
    public void exportedDeploymentIsReadForImport() throws Exception
    {
        File f = write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Metadata>"
            + "<SoftwareComponent Id=\"A5XYZ123.$0000001\" Name=\"My Deployment\" ClassIdentifier=\"ABC1234567890\">"
            + "<SoftwareTrees><Tree ObjRef=\"A5XYZ123.$0000002\"/></SoftwareTrees></SoftwareComponent>"
            + "<Tree Id=\"A5XYZ123.$0000002\" Name=\"Group 1\"><SoftwareComponents>"
            + "<SoftwareComponent ObjRef=\"A5XYZ123.$0000003\"/></SoftwareComponents></Tree>"
            + "<SoftwareComponent Id=\"A5XYZ123.$0000003\" Name=\"Some Service\" ClassIdentifier=\"ABC1212121212\">"
            + "<Prototypes><Prototype ObjRef=\"A0000001.A5PROTO1\"/></Prototypes></SoftwareComponent></Metadata>\n");
        ServiceDeploymentImportFile file = new ServiceDeploymentImportFile(f);
        assertEquals("My Deployment", file.getServiceDeploymentName());

        // The assertions expect the request to change file ids such as "A5XYZ123.$0000001" into
        // "$0000001", and the reference "A5XYZ123.$0000002" into "$0000002". The prototype
        // reference "A0000001.A5PROTO1" must stay whole, and the target repository id must appear
        // in ReposId.
        String request = AbstractImporter.getMetadataToImport(file, "A0000001.A5TARGET");
        assertTrue(request, request.contains("Id=\"$0000001\""));
        assertTrue(request, request.contains("ObjRef=\"$0000002\""));
        assertTrue(request, request.contains("ObjRef=\"A0000001.A5PROTO1\""));
        assertTrue(request, request.contains("<ReposId>A0000001.A5TARGET</ReposId>"));
    }

    /** A file holding two deployments is not one service deployment. */
    @Test
    public void twoDeploymentsAreRefused() throws Exception
    {
        // Both top-level components carry the deployment ClassIdentifier used in the first test,
        // so the file holds two deployments. fail is reached only if the constructor returns
        // without throwing.
        File f = write("<Metadata><SoftwareComponent Id=\"A5.$1\" Name=\"A\" ClassIdentifier=\"ABC1234567890\"/>"
            + "<SoftwareComponent Id=\"A5.$2\" Name=\"B\" ClassIdentifier=\"ABC1234567890\"/></Metadata>");
        try
        {
            new ServiceDeploymentImportFile(f);
            fail("two deployments in one file");
        }
        catch (IllegalArgumentException expected)
        {
        }
    }
}
