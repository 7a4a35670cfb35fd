/*
 * Keys under which the slicer panel stores and finds its tree, label and icon.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

public interface SlicerSelectorKeysInterface 
{
    public static final String SLICER_TREE	= "SLICER_TREE";
    public static final String SLICER_LABEL = "SLICER_LABEL";
    public static final String SLICER_IMAGE = "SLICER_IMAGE";
}
