/*
 * Checks that setOwningArchives with a null list and state 0 leaves the OwningArchives field null.
 */
package com.ralnoro.metadata.impl;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ArchiveEntryImplTest
{
    /** A null list with a state other than 1 clears the association. */
    @Test
    public void nullOwningArchiveListClearsAssociation()
    {
        ArchiveEntryImpl entry = new ArchiveEntryImpl();
        entry.setOwningArchives(null, 0);
        assertNull(entry.OwningArchives);
    }
}
