/*
 * Runs the Ant substitute task on files in a temporary folder: definition files are read in the
 * given order, a fixups file rewrites values, and a template named after the output with a .orig
 * suffix is filled into the output file. A missing definition file not marked optional fails the
 * build with its name in the message.
 */
package com.ralnoro.tools.webappconfig.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SubstituteTest {

   @Rule
   public TemporaryFolder tmp = new TemporaryFolder();

   /**
    * Builds the task as Ant would, with an initialized Project and the attributes given through
    * setDynamicAttribute; fixups is set only when given.
    */
   private Substitute task(String files, String definitions, String fixups) {
      Project project = new Project();
      project.init();
      Substitute task = new Substitute();
      task.setProject(project);
      task.setTaskName("substitute");
      task.setDynamicAttribute("files", files);
      task.setDynamicAttribute("definitions", definitions);
      if (fixups != null) {
         task.setDynamicAttribute("fixups", fixups);
      }
      return task;
   }

   private File write(String name, String text) throws Exception {
      File f = new File(tmp.getRoot(), name);
      Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
      return f;
   }

   @Test
   public void fillsTemplateFromDefinitionFilesWithFixups() throws Exception {
      File base = write("base.properties", "# comment\nhost=db.local\nport=1521\n");
      // a later file overrides an earlier one; a missing optional file ("*") is skipped
      File site = write("site.properties", "port=5432\n");
      File fixups = write("fixups.csv", "host,local,example.org\n");
      // Worked through: host is db.local, port ends as 5432 from the later file, and the fixup row
      // replaces local with example.org in host, giving url=db.example.org:5432.
      write("app.cfg.orig", "url=@host@:$port$\n");
      File out = new File(tmp.getRoot(), "app.cfg");
      // The * prefix on the third entry marks that path as optional.
      task(out.getPath(), base + "," + site + ",*" + new File(tmp.getRoot(), "none.properties"), fixups.getPath()).execute();
      String text = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
      assertEquals("url=db.example.org:5432", text.trim());
   }

   @Test
   public void failsWhenARequiredDefinitionFileIsMissing() throws Exception {
      write("app.cfg.orig", "x=@x@\n");
      try {
         task(new File(tmp.getRoot(), "app.cfg").getPath(), new File(tmp.getRoot(), "none.properties").getPath(), null).execute();
         // AssertionError is not a BuildException, so reaching this line fails the test.
         throw new AssertionError("no failure");
      } catch (BuildException e) {
         assertTrue(e.getMessage(), e.getMessage().contains("none.properties"));
      }
   }
}
