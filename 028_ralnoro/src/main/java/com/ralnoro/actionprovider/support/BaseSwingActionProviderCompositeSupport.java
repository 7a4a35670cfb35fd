package com.ralnoro.actionprovider.support;

import com.ralnoro.util.Classes;

/**
 * A composite ActionProviderSupport whose support classes are specified by name at runtime
 * 
 */
public abstract class BaseSwingActionProviderCompositeSupport extends BaseActionProviderCompositeSupport {
	
	static final String RB_KEY = "BaseSwingActionProviderCompositeSupport.";

	public BaseSwingActionProviderCompositeSupport(Class actionClass) {
		super(actionClass);
	}

	/**
	 * @param supportClassName Name of the support class to load.
	 * @return Class The support class requested.
	 * @exception IllegalArgumentException If the className is null.
	 * @exception IllegalStateException If the class cannot be loaded.
	 */
	protected Class getSupportClass(String supportClassName) {
		Class result = null;
		if (supportClassName != null) {
			try {
				// The class is resolved through Classes.loadClass with this instance as the third
				// argument; a class that cannot be loaded becomes an IllegalStateException.
				result = Classes.loadClass(supportClassName, null, this);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "supportNotLoaded.txt"));
			}
		} else {
			// Only this message is looked up with the support's locale; the load-failure message
			// above uses the default lookup.
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullSupportName.txt", getLocale()));
		}
		return result;
	}
}
