/*
 * Supplies bean introspection data for SystemNodeInterface. getBeanDescriptor loads the
 * interface's Class once and caches it in a static field, then attaches a short description taken
 * from the package's RB resource bundle.
 */
package com.ralnoro.sasserver.treenodes;

import java.beans.BeanDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * <code>com.ralnoro.sasserver.treenodes.SystemNodeInterfaceBeanInfo</code>
 */
public class SystemNodeInterfaceBeanInfo extends SimpleBeanInfo
{
  public static final String RB_KEY = "SystemNodeInterfaceBeanInfo.";

	public BeanDescriptor getBeanDescriptor()
  {
    // The first call loads the class by name and stores it; later calls reuse the cached Class.
    BeanDescriptor beanDescriptor = new BeanDescriptor(systemNodeInterfaceClass != null ? systemNodeInterfaceClass : (systemNodeInterfaceClass = classForName("com.ralnoro.sasserver.treenodes.SystemNodeInterface")));
    // RB concatenates prefix and suffix, so the lookup key is
    // "SystemNodeInterfaceBeanInfo.shortDescription.txt".
    beanDescriptor.setShortDescription(RB.getStringResource(RB_KEY, "shortDescription.txt"));
		return beanDescriptor;
	}

    // local classes, cached for fast repeated access
    static Class systemNodeInterfaceClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            // The checked exception is wrapped in an unchecked error that keeps the original as
            // its cause, so callers need no throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
	}
}
