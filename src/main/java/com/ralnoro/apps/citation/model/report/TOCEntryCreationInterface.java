package com.ralnoro.apps.citation.model.report;

/**
 * Something table-of-contents entries can be added under.
 */
interface TOCEntryCreationInterface
{
    /** Adds the entry as the last child and makes this its parent. */
    void addTOCEntry(TOCEntry entry);
}
