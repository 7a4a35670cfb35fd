package com.ralnoro.services.deployment;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import omrstandin.MetadataServer;

public class LocalServicesConfigExportTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * The exporter reads the shipped local deployment (with the discovery and authentication
     * services) from the metadata server stand-in and writes the configuration of each service
     * that has one.
     */
    @Test
    public void exporterWritesTheLocalServicesConfigurations() throws Exception
    {
        // A Scanner with the delimiter "\A" (start of input) returns the whole resource as one
        // string from next().
        MetadataServer server = StandInServer.start(
            new Scanner(getClass().getResourceAsStream("/local-services.xml"), "UTF-8").useDelimiter("\\A").next());
        try
        {
            File list = new File(dir.getRoot(), "configs.properties");
            ServiceConfigExporter.exportServiceConfigurations(StandInServer.line(server, "-serviceDeploymentName",
                "Local Services", "-directory", dir.getRoot().getPath(), "-propertyFile", list.getPath()));
            Properties files = new Properties();
            files.load(new FileInputStream(list));
            // Copying the keys into a TreeSet sorts them, so the comparison does not depend on the
            // hash order of the Properties keys.
            assertEquals("[Information Service, Logging Service, Session Service, User Service]",
                new java.util.TreeSet<Object>(files.keySet()).toString());
        }
        finally
        {
            server.stop();
        }
    }
}
