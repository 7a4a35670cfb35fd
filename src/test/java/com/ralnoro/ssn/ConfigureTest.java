/*
 * Writes an Ant project with two targets and runs them through Configure. The install target
 * echoes properties into a file, and the check target always fails. runInstallAntScript returns 0
 * for install, with product.code, product.version and order.encoding set from its arguments and
 * out read from the properties file. It returns 1 for the failing check target. runAntScript
 * returns -1 when the script file is missing.
 */
package com.ralnoro.ssn;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.util.logging.Logger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs a product's Ant script target through Configure. */
public class ConfigureTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void runsTargetWithPropertiesAndReportsFailure() throws Exception {
        Logging.log = Logger.getLogger("test");
        File script = tmp.newFile("base_install.xml");
        FileWriter out = new FileWriter(script);
        out.write("<project><target name='install'><echo file='${out}'>${product.code} ${product.version} ${order.encoding}</echo></target>"
                  + "<target name='check'><fail message='error codes found'/></target></project>");
        out.close();
        File props = tmp.newFile("install.properties");
        File result = new File(tmp.getRoot(), "result.txt");
        out = new FileWriter(props);
        // Backslashes become forward slashes because a properties file treats a backslash as an
        // escape, which would spoil a Windows path.
        out.write("out=" + result.getAbsolutePath().replace('\\', '/') + "\n");
        out.close();
        String log = new File(tmp.getRoot(), "install.log").getPath();
        assertEquals(0, Configure.runInstallAntScript("base", "Base", "9.4", null, null, null, "UTF-8",
                script.getPath(), log, props.getPath(), "install"));
        assertEquals("base 9.4 UTF-8", new java.util.Scanner(result).nextLine());
        assertEquals(1, Configure.runInstallAntScript("base", "Base", "9.4", null, null, null, "UTF-8",
                script.getPath(), log, props.getPath(), "check"));
        assertEquals(-1, Configure.runAntScript(null, new File(tmp.getRoot(), "none.xml").getPath(), log, props.getPath(), "install"));
    }
}
