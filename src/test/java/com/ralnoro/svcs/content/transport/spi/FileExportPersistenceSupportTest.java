/*
 * Checks that an export store rooted in a fresh temporary folder, where no items of the type were
 * ever written, reports an empty name list and does not fail.
 */
package com.ralnoro.svcs.content.transport.spi;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileExportPersistenceSupportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void typeWithNoStoredItemsListsNoNames() {
        FileExportPersistenceSupport support = new FileExportPersistenceSupport(
                folder.getRoot().getPath(), "package1", "contentItem");
        assertTrue(support.getItemNames().isEmpty());
    }
}
