/*
 * Lets a parent expose its indicator buttons as a PFDButtonCollection.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

public interface PFDButtonCollectionParentInterface
{
    public PFDButtonCollection getIndicatorButtons();
}
