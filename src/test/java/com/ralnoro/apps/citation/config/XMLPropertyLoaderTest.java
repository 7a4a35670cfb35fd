/*
 * Loads an XML config whose files element has expand set to true and expects the nested build
 * value, keyed files.build, to come back as an absolute path, so expansion set on an ancestor also
 * applies to its descendants.
 */
package com.ralnoro.apps.citation.config;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Properties;

import org.junit.Test;

public class XMLPropertyLoaderTest {

    @Test
    public void expansionOfAnAncestorAppliesToItsDescendants() throws Exception {
        String xml = "<config><files expand=\"true\"><build>pom.xml</build></files></config>";
        Properties p = PropertyLoader.processStream(new ByteArrayInputStream(xml.getBytes("UTF-8")), "test.xml",
                new Properties(), true, null, Boolean.TRUE, null);
        assertEquals(new File("pom.xml").getAbsolutePath(), p.getProperty("files.build"));
    }
}
