package com.ralnoro.servlet.tbeans.remotefileselector2;

import com.ralnoro.swing.models.remotefileselector2.RemoteFileNavigationModelInterface;

/**
 * The remote file selector as seen by its tool bar and search panel: the
 * navigation model of the files shown and the mode the selector is in.
 */
public interface RemoteFileSelectorInterface {

    /** The model the selector navigates. */
    RemoteFileNavigationModelInterface getModel();

    /** 0 while browsing, 1 while searching. */
    int getMode();
}
