/*
 * Writes a properties file in url mode that points at the local-services.xml test resource. It
 * then runs ServiceInitializer through its steps in order: loading the properties, deploying the
 * services and testing the logging service.
 */
package com.ralnoro.solutions.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

/** The initializer deploys the services of a local deployment file and finds its logging service. */
public class ServiceInitializerTest {

    @Test
    public void deploysLocalServicesAndRejectsMissingFile() throws Exception {
        File props = File.createTempFile("services", ".properties");
        props.deleteOnExit();
        FileWriter w = new FileWriter(props);
        w.write("metadatasource_mode=url\nurl=" + getClass().getResource("/local-services.xml") + "\n");
        w.close();

        ServiceInitializer init = new ServiceInitializer();
        // A path that does not exist makes loadMetadataProperties return false rather than throw.
        assertFalse(init.loadMetadataProperties(props.getPath() + ".missing"));
        assertTrue(init.loadMetadataProperties(props.getPath()));
        assertTrue(init.deployServices());
        assertTrue(init.testLoggingService());
    }
}
