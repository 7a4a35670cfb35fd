package com.ralnoro.services.information.metadata.lookup.io;

import com.ralnoro.services.information.metadata.lookup.utils.ClassFactory;

import java.lang.reflect.Constructor;

/**
 * Chooses where the lookup service's mappings document is stored: the implementation named by
 * the property {@link #IMPLEMENTOR} (a system property or a META-INF/services entry; for instance
 * this package's TextStoreIO, which keeps it in the metadata server), else a file in the working
 * folder ({@link TextFileIO}).
 */
public class IOFactory extends ClassFactory {

	/** Names the storage implementation (a class of {@link IOInterface}). */
	public static final String IMPLEMENTOR = "com.ralnoro.services.information.metadata.lookup.io.IOImplementor";

	/** @return A new storage implementation. */
	public static IOInterface getInstance() {
		// The thread's context loader comes first so that a class registered by the calling
		// application is found; this class's own loader is used when the thread has none.
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		if (null == classLoader) {
			classLoader = IOFactory.class.getClassLoader();
		}
		// Place 0, the system property, is tried before place 1, the services file, so a property
		// set at start-up wins over any services entry.
		for (int index = 0; index < 2; index++) {
			String className = getFactoryClassName(IMPLEMENTOR, classLoader, index);
			if (null != className) {
				try {
					Constructor constructor = Class.forName(className, true, classLoader).getDeclaredConstructor(new Class[0]);
					// this package's implementations have package constructors
					constructor.setAccessible(true);
					return (IOInterface) constructor.newInstance(new Object[0]);
				} catch (Exception e) {
					// A named class that can't be built fails here rather than falling back to the
					// file storage.
					throw new IllegalStateException("Error instantiating class " + className, e);
				}
			}
		}
		// This is reached only when neither place names a class.
		return new TextFileIO();
	}
}
