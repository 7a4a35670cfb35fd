package com.ralnoro.swing.visuals.remotefileselector2;

/**
 * Marker interface for file services selectors.
 */
public interface FileServicesSelectorInterface {
}
