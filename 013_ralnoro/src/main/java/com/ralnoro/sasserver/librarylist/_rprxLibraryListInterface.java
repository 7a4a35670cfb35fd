/*
 * Declares remote entry points for setting the filter and assigning or deassigning libraries.
 */
package com.ralnoro.sasserver.librarylist;

public interface _rprxLibraryListInterface {
    void _Remote_setFilter(String filter);

    void _Remote_assignLibrary(String libref, String path);

    void _Remote_deassignLibrary(String libref);
}
