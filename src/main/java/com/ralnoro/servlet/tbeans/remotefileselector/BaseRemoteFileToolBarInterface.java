package com.ralnoro.servlet.tbeans.remotefileselector;

import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

/**
 * The remote file selector as seen by its tool bar: the server model of the
 * files shown and the mode the selector is in.
 */
public interface BaseRemoteFileToolBarInterface {

    /** The model of the files shown. */
    RemoteFileServerModelInterface getModel();

    /** "SEARCH" while searching, "REGULAR" otherwise. */
    String getMode();
}
