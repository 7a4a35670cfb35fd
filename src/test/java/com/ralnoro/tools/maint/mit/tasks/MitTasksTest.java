/*
 * Covers three maintenance tasks: TaskHelper.executeCommand on a script that floods standard error
 * before printing, SASConfigFile edits of scalar and array options, and RegistryEditor. The
 * RegistryEditor test writes a removed key's backup to disk and reads it back for rollback. Each
 * test works on XML parsed from a string or in a temporary folder.
 */
package com.ralnoro.tools.maint.mit.tasks;

import static org.junit.Assert.assertEquals;

import com.ralnoro.tools.maint.mit.MITController;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** Maintenance tasks: commands with much output, config file edits and registry backups. */
public class MitTasksTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static Document parse(String xml) throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
  }

  @Test(timeout = 30000)
  public void commandWithLargeErrorOutputFinishes() throws Exception {
    File script = tmp.newFile("noisy.sh");
    // 200000 bytes on standard error exceeds a usual pipe buffer, so that stream must be read
    // while the script runs for echo to be reached.
    Files.write(script.toPath(), "#!/bin/sh\nhead -c 200000 /dev/zero >&2\necho done\n".getBytes("UTF-8"));
    script.setExecutable(true);
    assertEquals("done", TaskHelper.executeCommand(script.getAbsolutePath()));
  }

  @Test
  public void configEditsKeepPathsAndValues() throws Exception {
    SASConfigFile cfg = new SASConfigFile();
    cfg.setConfigDocument(parse("<CONFIG><SASROOT>C:\\Apps (x86)\\Tool</SASROOT>"
        + "<SYSADDIN size=\"2\">\n  <path>a</path>\n  <path>b</path>\n</SYSADDIN></CONFIG>"));
    // Parentheses, backslashes and $1 are regular-expression or replacement syntax; the assertion
    // requires that both strings be taken literally.
    cfg.replaceAll("C:\\Apps (x86)\\Tool", "D:\\Tool$1");
    assertEquals("D:\\Tool$1", cfg.getScalarOptionValue("SASROOT"));
    cfg.setOS(99);
    cfg.replaceArrayOption("SYSADDIN", "path", new Vector<String>(Arrays.asList("c")));
    assertEquals(Arrays.asList("c"), cfg.getArrayOption("SYSADDIN"));
    cfg.setOS(6);
    assertEquals(Arrays.asList("b", "a"), cfg.sortArrayOption(new Vector<String>(Arrays.asList("b", "a"))));
  }

  @Test
  public void removedKeyBackupIsReadBackForRollback() throws Exception {
    MITController controller = new MITController();
    // BackupRoot is the temporary root that holds a Metadata folder.
    controller.setProperty("BackupRoot", tmp.newFolder("Metadata").getParent());
    RegistryEditor before = editor(controller);
    before.setBackupTree(parse("<registry><entry name=\"Color\" value=\"blue\" type=\"109\"/>"
        + "<subkey name=\"Sub\"><entry name=\"Size\" value=\"2\" type=\"109\"/></subkey></registry>"));
    before.postExecute();
    // A fresh editor with the same backup key and subkey must find the backup that the first
    // editor wrote in postExecute.
    RegistryEditor after = editor(controller);
    after.rollback();
    Element root = after.getBackupTree().getDocumentElement();
    assertEquals("Color", ((Element) root.getElementsByTagName("entry").item(0)).getAttribute("name"));
    assertEquals(1, root.getElementsByTagName("subkey").getLength());
  }

  private static RegistryEditor editor(MITController controller) {
    RegistryEditor editor = new RegistryEditor();
    editor.setController(controller);
    editor.setAction(RegistryEditor.REMOVE_KEY);
    editor.setBackupKey("demoKey");
    editor.setSubKey("Software\\Demo");
    return editor;
  }
}
