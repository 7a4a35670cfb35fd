package com.ralnoro.doc.model;

/**
 * Contains the constants used by the IndexReader and IndexWriter for
 * creating and reading the flat file index.
 */

public interface IndexConstants {

    /**
     * Each index file line starts with one of these type characters; the reader and writer must
     * agree on them, so a change breaks existing files.
     */
    static final char INDEX_ENTRY = '+';    // a rendered index entry
    static final char HIDDEN_ENTRY = '-';   // a hidden index entry
    static final char TARGET_ENTRY = ' ';   // alternate targets for the index
                                            // item
    static final char SUBITEM_ENTRY = '>';  // a subitem of an index item
    static final char SEE_ENTRY = 's';      // a See reference at the end
    static final char SEE_ALSO_ENTRY = 'a'; // a See also reference at end
    /**
     * Labels that contain this character are escaped with a backslash when written.
     */
    static final char DELIMITER = '|';      // delimiter that separates each
                                            // column on a line
    static final String DELIMITER_STRING = "|"; // delimiter in String form
    /**
     * Marks the column holding an item's weighted sort key.
     */
    static final String SORT_KEY_PREFIX = "sortkey="; // prefix of a sort key
    static final int SORT_KEY_PREFIX_LENGTH = SORT_KEY_PREFIX.length(); // length
                                                                        // of
                                                                        // that
                                                                        // prefix

}
