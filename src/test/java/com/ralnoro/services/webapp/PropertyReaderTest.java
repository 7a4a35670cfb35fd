/*
 * Writes a temporary properties file with one line whose value itself contains = signs. It then
 * loads the file with setSystemProps and checks that everything after the first = becomes the
 * property value.
 */
package com.ralnoro.services.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

/** System properties read from a file of name=value lines. */
public class PropertyReaderTest {

  @Test
  public void keepsEqualsSignsInTheValue() throws Exception {
    File file = File.createTempFile("system", ".properties");
    FileWriter writer = new FileWriter(file);
    writer.write("propertyreadertest.url=http://host/app?a=1&b=2\n");
    writer.close();
    try {
      assertTrue(PropertyReader.setSystemProps(file.getPath()));
      assertEquals("http://host/app?a=1&b=2", System.getProperty("propertyreadertest.url"));
    } finally {
      // Clearing the property and deleting the file in finally keeps the value from leaking into
      // other tests in the same JVM.
      System.clearProperty("propertyreadertest.url");
      file.delete();
    }
  }
}
