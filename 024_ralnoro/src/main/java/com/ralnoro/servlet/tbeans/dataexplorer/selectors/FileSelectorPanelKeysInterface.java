/*
 * Holds the string keys for the file selector panel's components: the file name label and text
 * entry, the file type label and choice box, and the remote file selector.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

/**
 * FileSelectorPanel Interface for component keys.
 */
public interface FileSelectorPanelKeysInterface
{

    // COMPONENTS
    public static final String FILE_NAME_LABEL = "FILE_NAME_LABEL";
    public static final String FILE_TYPE_LABEL = "FILE_TYPE_LABEL";
    public static final String FILE_TYPE_CHOICEBOX = "FILE_TYPE_CHOICEBOX";
    public static final String FILE_NAME_TEXTENTRY = "FILE_NAME_TEXTENTRY";
    public static final String FILE_REMOTE_FILE_SELECTOR = "FILE_REMOTE_FILE_SELECTOR";

}
