/*
 * Checks that RegistryAccess.getProperty returns the null default for a missing key.
 * RegistryAccess is built over an empty jar, with Globals.g_tempLocation pointed at a fresh
 * temporary folder for the run.
 */
package com.ralnoro.ssn;

import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Test;

public class RegistryAccessTest {

    @Test
    public void getPropertyWithNullDefaultReturnsNull() throws Exception {
        File dir = File.createTempFile("reg", "");
        dir.delete();
        dir.mkdir();
        File jar = new File(dir, "registry.jar");
        File copies = new File(dir, "registry_dir");
        String temp = Globals.g_tempLocation;
        // g_tempLocation is a static setting, so its old value is saved and restored in finally.
        Globals.g_tempLocation = dir.getPath();
        try {
            jar.createNewFile();
            RegistryAccess access = new RegistryAccess(jar);
            assertNull(access.getProperty("missing.key", null));
        } finally {
            Globals.g_tempLocation = temp;
            // Any files under registry_dir are removed before the directory itself can be deleted;
            // listFiles gives null when the directory does not exist, which the loop guard allows.
            File[] files = copies.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                files[i].delete();
            }
            copies.delete();
            jar.delete();
            dir.delete();
        }
    }
}
