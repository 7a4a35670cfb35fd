/*
 * Checks that the export command factory returns null for both relational and OLAP commands when
 * the given class loader cannot find the command class.
 */
package com.ralnoro.dataselectors.export;

import static org.junit.Assert.assertNull;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class ExportSelectorCommandFactoryTest {

    @Test
    public void commandClassMissingFromLoaderGivesNull() {
        // With no URLs and a null parent, this loader resolves nothing beyond the bootstrap
        // classes.
        ClassLoader empty = new URLClassLoader(new URL[0], null);
        ExportSelectorCommandFactory factory = new ExportSelectorCommandFactory();
        assertNull(factory.getRelationalCommand("CSV", empty));
        assertNull(factory.getOLAPCommand("CSV", empty));
    }
}
