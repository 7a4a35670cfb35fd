/*
 * Checks PropsParser's INI handling and the comparison of manifest versions. INI values set in a
 * section are saved and loaded back, with section and key names matched regardless of case, and
 * they are not visible as plain properties. save throws rather than replace an existing file when
 * overwrite is false. Manifests compare their implementation versions part by part as numbers, and
 * a missing version sorts below 1.0.
 */
package com.ralnoro.ssn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.junit.Test;

public class PropsParserTest {

    @Test
    public void iniValuesSurviveSaveAndLoadWithoutRegardToCase() throws Exception {
        File file = File.createTempFile("sassw", ".config");
        file.deleteOnExit();
        PropsParser out = new PropsParser(true);
        out.setINIValue("properties", "SASHOME", "/opt/home");
        out.setINIValue("Options", "LaunchCmdLine", "setup -quiet");
        out.save(file.getPath(), true);

        PropsParser in = new PropsParser(true);
        in.load(file, null);
        assertEquals("/opt/home", in.getINIValue("Properties", "sashome", null));
        assertEquals("setup -quiet", in.getINIValue("options", "LAUNCHCMDLINE", null));
        assertNull(in.getINIValue("properties", "VJRHOME", null));
        assertNull(in.getProperty("SASHOME", null));
    }

    @Test(expected = java.io.IOException.class)
    public void saveWithoutOverwriteKeepsAnExistingFile() throws Exception {
        File file = File.createTempFile("cmdfile", ".tmp");
        file.deleteOnExit();
        // createTempFile has already made the file, so a save without overwrite is expected to
        // throw an IOException.
        new PropsParser(true).save(file.getPath(), false);
    }

    @Test
    public void manifestVersionsCompareNumerically() {
        assertTrue(manifest("9.10").compareTo(manifest("9.2.0.1")) > 0);
        assertEquals(0, manifest("9.2").compareTo(manifest("9.2.0")));
        assertTrue(manifest(null).compareTo(manifest("1.0")) < 0);
    }

    private static SASManifest manifest(String version) {
        Manifest m = new Manifest();
        if (version != null) {
            m.getMainAttributes().put(Attributes.Name.IMPLEMENTATION_VERSION, version);
        }
        return new SASManifest(m);
    }
}
