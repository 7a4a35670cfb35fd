/*
 * Builds a plugin folder holding one jar. Its manifest's Plugin-Init lists a missing class and
 * then the nested Sample class, separated by a semicolon. The loader must still end with exactly
 * one plugin. Sample is a minimal plugin with a name and no icon or description.
 */
package com.ralnoro.plugins;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.swing.Icon;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PluginLoaderTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    public static class Sample implements PluginInterface {
        public void initPlugin() {}
        public void dispose() {}
        public String getName() { return "sample"; }
        public String getDescription() { return null; }
        public Icon getIcon() { return null; }
    }

    @Test
    public void aMissingPluginClassDoesNotStopTheOthers() throws Exception {
        Manifest mf = new Manifest();
        mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        mf.getMainAttributes().putValue("Plugin-Init", "no.such.Plugin;" + Sample.class.getName());
        // The jar holds only the manifest and sits in its own subfolder, p1, below the root.
        new JarOutputStream(new FileOutputStream(new File(dir.newFolder("p1"), "p1.jar")), mf).close();

        // The loader gets the root, so finding the plugin means it looked into the subfolder.
        PluginLoader loader = new PluginLoader(dir.getRoot().getPath());
        loader.initializePlugins();
        assertEquals(1, loader.getPlugins().size());
    }
}
