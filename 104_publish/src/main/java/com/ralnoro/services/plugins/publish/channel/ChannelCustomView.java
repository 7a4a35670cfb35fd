package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.services.plugins.publish.AbstractPropertyTabsCustomView;

import java.awt.Component;

/**
 *  ChannelCustomView implements a property tabs view for a channel node.
 */

final class ChannelCustomView extends AbstractPropertyTabsCustomView {

    /**
     *  Constructor for the ChannelCustomView object
     *
     *@param  node  A channel node.
     */
    ChannelCustomView(final NodeChannel node) {
        super(node);
    }


    // JavaDoc inherited
    public Component getComponent() {
        Component comp = null;

        NodeInterface node = getNode();

        // maintain this as an if statement for future expansion
        if (node instanceof NodeChannel) {
            // Passes false to the inherited getComponent; nodes of any other type get a null
            // component.
            comp = getComponent(false);
        }
        return comp;
    }
}
