package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.services.plugins.publish.AbstractPropertyTabsCustomView;

import java.awt.Component;

/**
 * This class is responsible for allowing folders to have a
 * custom tab to navigate their properties.
 *
 */
final class FolderCustomView
extends AbstractPropertyTabsCustomView {

    FolderCustomView(final NodeFolder nF) {
        super(nF);
    }


    /**
     * Returns null when the node is not a NodeFolder.
     */
    public Component getComponent() {
        Component c = null;
        final NodeInterface nI = getNode();
        if (nI instanceof NodeFolder) {
            c = getComponent(false);
        }
        return c;
    }

}
