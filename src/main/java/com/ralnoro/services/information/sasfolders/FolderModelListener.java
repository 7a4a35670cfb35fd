package com.ralnoro.services.information.sasfolders;

import java.util.EventListener;

/**
 * A listener registered on a folder model with addFolderModelListener.
 */
public interface FolderModelListener extends EventListener {
}
