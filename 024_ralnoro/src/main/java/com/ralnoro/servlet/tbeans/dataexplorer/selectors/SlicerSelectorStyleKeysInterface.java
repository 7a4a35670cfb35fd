package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

/**
 * These keys are the canonical names by which styles used in the SlicerSelector
 * and other classes within this package.
 * 
 */
public interface SlicerSelectorStyleKeysInterface 
{
	/**
	 * Key for the style of the slicer panel's outer element.
	 */
	public static final String SLICER_SELECTOR_STYLE = "SLICER_SELECTOR_STYLE";
}
