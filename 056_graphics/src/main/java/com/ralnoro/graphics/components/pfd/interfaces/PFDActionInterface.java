/*
 * Lets an object store and look up Swing Actions by string key.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

import javax.swing.Action;

public interface PFDActionInterface
{

    public Action getAction( String key );
    public void setAction( String key, Action action );
}
