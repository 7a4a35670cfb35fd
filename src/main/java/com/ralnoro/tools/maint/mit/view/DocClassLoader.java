package com.ralnoro.tools.maint.mit.view;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the documents, message bundles and classes a maintenance package brings in its own
 * folder: the folder itself and each jar directly in it, after the tool's own class path.
 */
public class DocClassLoader extends URLClassLoader {

    public DocClassLoader(String packageDir) {
        // The tool's own loader is the parent, so the tool's classes and bundles win over
        // same-named ones in the package.
        super(urls(packageDir), DocClassLoader.class.getClassLoader());
    }

    private static URL[] urls(String packageDir) {
        List<URL> urls = new ArrayList<URL>();
        if (packageDir != null) {
            File dir = new File(packageDir);
            try {
                urls.add(dir.toURI().toURL());
                // Only jars directly in the folder are searched. listFiles gives null for a
                // missing or unreadable folder, which leaves just the folder URL.
                File[] jars = dir.listFiles();
                if (jars != null) {
                    for (int i = 0; i < jars.length; i++) {
                        // Lower-casing lets ".JAR" match too.
                        if (jars[i].isFile() && jars[i].getName().toLowerCase().endsWith(".jar")) {
                            urls.add(jars[i].toURI().toURL());
                        }
                    }
                }
            }
            catch (MalformedURLException e) {
                // a path that makes no URL adds nothing to search
            }
        }
        return urls.toArray(new URL[urls.size()]);
    }
}
