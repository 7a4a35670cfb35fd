package com.ralnoro.SASTableServer;

/**
 * Info type for the operations through which bookmarks persist.
 */
public interface TKTS_BOOKMARK_PERSISTENCE {
    /**
     * Info type number.
     */
    int value = 82;
}
