package com.ralnoro.ep.sascoder.utilities.rmp;

import java.lang.reflect.Method;

/**
 * Finds the methods named in requests (producers, processors, post methods) on their classes.
 */
public class Mapper {

	private Mapper() {
	}

	/**
	 * The method of the given name of the class: a public one (also inherited) first, else one
	 * declared by the class or a superclass, made accessible. With overloads, the one with the
	 * fewest parameters is taken. NoSuchMethodException when there is none.
	 */
	public static Method getMethod(Class<?> cls, String name) throws NoSuchMethodException {
		Method found = null;
		// getMethods covers public methods, inherited ones included. The fewest parameters wins,
		// and on a tie the first seen stays, in an order the JVM does not fix.
		for (Method m : cls.getMethods())
			if (m.getName().equals(name) && (found == null || m.getParameterTypes().length < found.getParameterTypes().length))
				found = m;
		if (found != null)
			return found;
		// This is reached only when there is no public method of that name. It also covers private
		// and protected methods of superclasses.
		for (Class<?> c = cls; c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && (found == null || m.getParameterTypes().length < found.getParameterTypes().length))
					found = m;
		if (found == null)
			throw new NoSuchMethodException(cls.getName() + "." + name);
		// This makes a non-public method callable through reflection.
		found.setAccessible(true);
		return found;
	}
}
