/*
 * Holds the style keys for the file selector panel: one for its container, plus one per component,
 * formed by prefixing the matching component key with FILE_; each value equals its constant's
 * name.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

/**
 * FileSelectorPanel Interface for style keys.
 */
public interface FileSelectorPanelStyleKeysInterface
{

    // COMPONENTS
    public static final String FILE_PANEL_CONTAINER = "FILE_PANEL_CONTAINER";
    public static final String FILE_FILE_NAME_LABEL = "FILE_FILE_NAME_LABEL";
    public static final String FILE_FILE_TYPE_LABEL = "FILE_FILE_TYPE_LABEL";
    public static final String FILE_FILE_TYPE_CHOICEBOX = "FILE_FILE_TYPE_CHOICEBOX";
    public static final String FILE_FILE_NAME_TEXTENTRY = "FILE_FILE_NAME_TEXTENTRY";
    public static final String FILE_FILE_REMOTE_FILE_SELECTOR = "FILE_FILE_REMOTE_FILE_SELECTOR";

}
