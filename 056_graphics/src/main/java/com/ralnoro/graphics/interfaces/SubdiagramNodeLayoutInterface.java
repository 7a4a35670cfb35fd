/*
 * A node that holds child nodes, with its links split into internal and external Vectors and a
 * test for whether a node is one of its children.
 */
package com.ralnoro.graphics.interfaces;

import java.util.Vector;

public interface SubdiagramNodeLayoutInterface extends NodeLayoutInterface {

    public Vector getInternalLinks();

    public Vector getExternalLinks();

    public Vector getChildNodes();

    public boolean isChildNode( NodeLayoutInterface inNode );
}
