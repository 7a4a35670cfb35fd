/*
 * Checks that PrototypeCustomView's private unzip method, called through reflection, skips a
 * directory entry and returns the one XML file found in a sub-folder of a jar.
 */
package com.ralnoro.workspace.mgmt.visuals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

public class PrototypeCustomViewTest {

    /** An archive with a folder entry and a file in a sub-folder still yields the XML file. */
    @Test
    public void unzipExtractsXmlFromSubFolder() throws Exception {
        // The temporary jar holds a bare folder entry followed by an XML file inside that folder.
        File jar = File.createTempFile("proto", ".jar");
        jar.deleteOnExit();
        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(jar));
        zos.putNextEntry(new ZipEntry("templates/"));
        zos.closeEntry();
        zos.putNextEntry(new ZipEntry("templates/Proto_Template.xml"));
        zos.write("<Prototype/>".getBytes("UTF-8"));
        zos.closeEntry();
        zos.close();

        PrototypeCustomView view = new PrototypeCustomView("A0000001.A1234567");
        Method unzip = PrototypeCustomView.class.getDeclaredMethod("unzip", String.class);
        unzip.setAccessible(true);
        // unzip returns a Vector of extracted File objects; exactly one file, with an .xml name,
        // is expected.
        Vector files = (Vector) unzip.invoke(view, jar.getAbsolutePath());

        assertEquals(1, files.size());
        File xml = (File) files.get(0);
        xml.deleteOnExit();
        assertTrue(xml.getName().endsWith(".xml"));
    }
}
