package com.ralnoro.ep.sascoder.utilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A method bound to the object it is called on, to be invoked later (a factory, a callback).
 * Given by name, the method is chosen at each call among the target class's methods of that name
 * by the number and types of the arguments.
 */
public class Delegate {

	private final Object m_Target;
	private final String m_MethodName;
	private final Method m_Method;

	/** Binds the method of the given name of the target (any visibility). */
	public Delegate(Object target, String methodName) {
		if (target == null || methodName == null)
			throw new IllegalArgumentException("target and method name are required");
		m_Target = target;
		m_MethodName = methodName;
		// Bound by name, the method is looked up on each call, since overloads are told apart by
		// the runtime arguments.
		m_Method = null;
	}

	/** Binds the given method; the target may be null for a static method. */
	public Delegate(Object target, Method method) {
		if (method == null)
			throw new IllegalArgumentException("method is required");
		m_Target = target;
		m_MethodName = method.getName();
		m_Method = method;
	}

	public Object getTarget() {
		return m_Target;
	}

	public String getMethodName() {
		return m_MethodName;
	}

	/**
	 * Calls the method with the arguments and returns what it returns (null for void). An
	 * exception thrown by the method is rethrown as it is when it is an Exception.
	 */
	public Object invoke(Object... args) throws Exception {
		// A null array, as in invoke((Object[]) null), is taken as no arguments.
		if (args == null)
			args = new Object[0];
		Method method = m_Method != null ? m_Method : find(args);
		if (method == null)
			throw new NoSuchMethodException(m_Target.getClass().getName() + "." + m_MethodName);
		// Made accessible so private and protected methods can be called.
		if (!method.isAccessible())
			method.setAccessible(true);
		try {
			// A static method is called without the target.
			return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : m_Target, args);
		} catch (InvocationTargetException e) {
			// Unwrapped so callers see the method's own exception; a Throwable that is neither
			// Exception nor Error is thrown still wrapped.
			Throwable cause = e.getCause();
			if (cause instanceof Exception)
				throw (Exception) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw e;
		}
	}

	private Method find(Object[] args) {
		// The class is searched before its superclasses. Within one class getDeclaredMethods has
		// no fixed order, so when two overloads accept the arguments either may be chosen.
		for (Class<?> cls = m_Target.getClass(); cls != null; cls = cls.getSuperclass()) {
			for (Method m : cls.getDeclaredMethods()) {
				if (!m.getName().equals(m_MethodName) || m.getParameterTypes().length != args.length)
					continue;
				if (accepts(m.getParameterTypes(), args))
					return m;
			}
		}
		return null;
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		for (int i = 0; i < types.length; i++) {
			// A null argument fits any non-primitive parameter.
			if (args[i] == null) {
				if (types[i].isPrimitive())
					return false;
			} else if (!box(types[i]).isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> box(Class<?> type) {
		if (!type.isPrimitive())
			return type;
		if (type == int.class) return Integer.class;
		if (type == long.class) return Long.class;
		if (type == boolean.class) return Boolean.class;
		if (type == double.class) return Double.class;
		if (type == float.class) return Float.class;
		if (type == short.class) return Short.class;
		if (type == byte.class) return Byte.class;
		if (type == char.class) return Character.class;
		return Void.class;
	}
}
