package com.ralnoro.testutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Loads the settings of the test programs (server, user, folders ...).
 */
public final class BaseTestUtil {

    private BaseTestUtil() {
    }

    /**
     * Loads KEY.properties: every copy on the class path, then the one in the working directory,
     * then the file named by the system property KEY.file; a later file overrides an earlier one.
     * Missing files are skipped, so nothing found gives empty Properties.
     * @throws IllegalStateException when a file is there but cannot be read
     */
    public static Properties loadPropertyFiles(String key) {
        Properties props = new Properties();
        String name = key + ".properties";
        try {
            // A thread may have no context class loader, so this class's own loader is used
            // instead.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null)
                loader = BaseTestUtil.class.getClassLoader();
            // Copies load in the order getResources returns them, each overriding keys set by an
            // earlier one.
            for (Enumeration<URL> urls = loader.getResources(name); urls.hasMoreElements();) {
                InputStream in = urls.nextElement().openStream();
                try {
                    props.load(in);
                } finally {
                    in.close();
                }
            }
            // Relative to the working directory, and loaded after the class path copies so its
            // keys win.
            load(props, new File(name));
            String named = System.getProperty(key + ".file");
            if (named != null)
                load(props, new File(named));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the " + name + " settings: " + e.getMessage(), e);
        }
        return props;
    }

    private static void load(Properties props, File file) throws IOException {
        // A missing path or a directory is skipped, not an error.
        if (!file.isFile())
            return;
        InputStream in = new FileInputStream(file);
        try {
            props.load(in);
        } finally {
            in.close();
        }
    }
}
