package com.ralnoro.workspace.visuals.pfd;

import java.util.EventListener;

/**
 * Told when primitives are selected or deselected in a {@link WsPFDSelectionModel}.
 */
public interface WsPFDSelectionListener extends EventListener {

	/**
	 * @param ev the change; its source is the selection model
	 */
	void selectionChanged(WsPFDSelectionEvent ev);
}
