package com.ralnoro.services.information.metadata.lookup.actions;

import com.ralnoro.services.information.metadata.lookup.utils.ClassFactory;

import javax.xml.parsers.FactoryConfigurationError;

/**
 * Mappings implementation (ActionInterface) factory.
 */
public class ActionFactory extends ClassFactory {

	/** Users implementation override. */
	public static final String USERS = "com.ralnoro.services.information.metadata.lookup.userfolder.ActionImplementor";

	/** Names implementation override. */
	public static final String NAMES = "com.ralnoro.services.information.metadata.names.ActionImplementor";

	/** @return Instance adhering to ActionInterface and implementing User action. */
	public static ActionInterface getUsersAction() {
		ActionInterface rval = null;
		// If the class in the override property can be loaded, it replaces the built-in XML
		// implementation. It must implement ActionInterface, or the cast throws
		// ClassCastException.
		Object object = newInstance(USERS);
		if ( null == object ) {
			rval = new XmlUsersAction();
		} else {
			rval = (ActionInterface) object;
		}
		return rval;
	}

	/** @return Instance adhering to ActionInterface and implementing Names action. */
	public static ActionInterface getNamesAction() {
		ActionInterface rval = null;
		Object object = newInstance(NAMES);
		if ( null == object ) {
			rval = new XmlNamesAction();
		} else {
			rval = (ActionInterface) object;
		}
		return rval;
	}

	/**
     * Create a new instance of a service manager class.
     * @param property Property name to check for a class name.
     * @return Instance of a class whose classname is registered in one of the places that allow registration.
     */
	public static Object newInstance(String property) {

        // Figure out which ClassLoader to use.  For JDK 1.2 and later use 
        // the context ClassLoader.  This greatly helps webapps.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // When the thread has no context loader, this class's own loader is used instead.
        if (classLoader == null) {
            classLoader = ActionFactory.class.getClassLoader();
        }
        String factoryClassName = null;
        int count = 0;
        // Because of the count < 1 condition, the loop runs exactly once. Only one lookup of the
        // class name (index 0) is made.
        do { // until no more factories.

	  		factoryClassName = getFactoryClassName(property, classLoader, count++);
			if (factoryClassName != null) {
				try {
					Class factory = null;
					if (classLoader != null) {
						factory = classLoader.loadClass(factoryClassName);
					} else {
						factory = Class.forName(factoryClassName);
					}
					return factory.newInstance();
				} catch (ClassNotFoundException x) { // expect this
					factoryClassName = null;
				} catch (Exception x) {
					throw new FactoryConfigurationError(x, "Error instantiating class " + factoryClassName);
				}
			}
        } while (factoryClassName == null && count < 1); // only if not found, try again to find.

        // Returns null unless property found
        return null;
    }
}
