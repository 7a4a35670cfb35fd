package com.ralnoro.services.information.metadata.lookup.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Base of the factories that let an implementation class be named instead of the built-in one.
 */
public class ClassFactory {

	protected ClassFactory() {
	}

	/**
	 * Finds the class name registered under the property, in one of the places that allow
	 * registration, the index-th place: 0 the system property of that name, 1 the first line of the
	 * resource META-INF/services/&lt;property&gt;.
	 *
	 * @return The class name, or null when that place has none.
	 */
	protected static String getFactoryClassName(String property, ClassLoader classLoader, int index) {
		if (0 == index) {
			String name = System.getProperty(property);
			// A blank property counts as unset, so the services file is tried next.
			return Strings.isNull(name) ? null : name.trim();
		}
		// A null loader means no resource lookup, and the result is null.
		if (1 == index && null != classLoader) {
			InputStream in = classLoader.getResourceAsStream("META-INF/services/" + property);
			if (null != in) {
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
					// Only the first line is read. A blank first line means no registration, even
					// when later lines name a class.
					String line = reader.readLine();
					return Strings.isNull(line) ? null : line.trim();
				} catch (IOException e) {
					// A failed read counts as no registration, as a missing file does.
					return null;
				} finally {
					try {
						in.close();
					} catch (IOException e) {
						// nothing more to do
					}
				}
			}
		}
		return null;
	}
}
