package com.ralnoro.servlet.tbeans.navigationbar.html;

/**
 * Styles keys here apply to NavigationBar and all its elements.  
 * Look in NavigationBarScrollingElementStyleKeysInterface for styles that 
 * are only applicable to the sub-elements of the NavigationBar component.
 */
public interface NavigationBarStyleKeysInterface {	
	/**
	 * Key names equal their constant names, so lookups by string and by constant give the same
	 * entry.
	 */
	public static final String NAVIGATIONBAR_CONTAINER_STYLE = "NAVIGATIONBAR_CONTAINER_STYLE";
	public static final String NAVIGATIONBAR_ELEMENT_STYLE = "NAVIGATIONBAR_ELEMENT_STYLE";
}
