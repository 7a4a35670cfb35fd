/*
 * Inspects a type once, at construction, for stateful-object markers: whether the type carries the
 * factory or stateful annotation, which method names carry ReturnsStateful and what class they
 * return, and which method names carry DeletesStateful. Both method scans go through
 * doWithAllMethods, which passes every method to a filter and then to a callback. The filters
 * decide which methods count, and the callbacks fill local collections that the constructor copies
 * into the fields. Results are keyed by method name only, so overloads of one name share a single
 * entry.
 */
package com.ralnoro.svcs.cluster.httpinvoker.annotation;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.ReturnsStateful;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.ReflectionUtils.MethodCallback;
import org.springframework.util.ReflectionUtils.MethodFilter;

public class StatefulMetadata 
{
	
	boolean isStatefulObjectFactory = false;
	boolean isStatefulObject = false;
	/**
	 * Maps a method name to the class its call returns as a stateful object; when several
	 * overloads are annotated, the last one visited sets the entry.
	 */
	HashMap<String, Class<?>> returnMethods = new HashMap<String, Class<?>>();
	HashSet<String> deleteMethods = new HashSet<String>();
	Class<?> type;
	
	public StatefulMetadata(Class<?> type)
	{
		this.type = type;
		// AnnotationUtils.findAnnotation on a class also searches its interfaces, superclasses and
		// meta-annotations, so a marker on an implemented interface sets the flag.
		isStatefulObjectFactory = AnnotationUtils.findAnnotation(type, StatefulObjectFactory.class)!=null;
		isStatefulObject = AnnotationUtils.findAnnotation(type, Stateful.class)!=null;
		
		returnMethods.putAll(getReturnMethods(type));
		deleteMethods.addAll(getDeleteMethods(type));
	}

	@Override
	public String toString() {
		return "StatefulMetadata [deleteMethods=" + deleteMethods
				+ ", isStatefulObject=" + isStatefulObject
				+ ", isStatefulObjectFactory=" + isStatefulObjectFactory
				+ ", returnMethods=" + returnMethods + "]";
	}

	private Map<String, Class<?>> getReturnMethods(Class<?> type) {
		final Map<String, Class<?>> returnMethods = new HashMap<String, Class<?>>();
		doWithAllMethods(type, new MethodCallback() {

			@Override
			public void doWith(Method method)
					throws IllegalArgumentException, IllegalAccessException {
				ReturnsStateful rs = findAnnotation(method, ReturnsStateful.class);
				// rs cannot be null here, because the callback only runs for methods that
				// ReturnsStatefulFilter matched using the same lookup.
				Class<?> returnClass = rs.statefulInterface();
				// DEFAULT marks that no explicit interface was given; a method declared to return
				// Foo with no statefulInterface set is recorded as Foo.
				if(ReturnsStateful.DEFAULT.class==returnClass) returnClass = method.getReturnType();
				returnMethods.put(method.getName(), returnClass);
			}
		}, new ReturnsStatefulFilter());
		return returnMethods;
	}

	private Set<String> getDeleteMethods(Class<?> type) {
		final HashSet<String> deleteMethods = new HashSet<String>();
		doWithAllMethods(type, new MethodCallback() {
	
			@Override
			public void doWith(Method method)
					throws IllegalArgumentException, IllegalAccessException {
				deleteMethods.add(method.getName());
			}
		}, new DeletesStatefulFilter());
		return deleteMethods;
	}

	//Like ReflectionUtils.doWithMethods(), but for interfaces walks the declared methods of the interface and all its super-interfaces
	static void doWithAllMethods(Class<?> type, MethodCallback callback, MethodFilter filter) {
		// Interfaces are walked by hand: first their declared methods, then each super-interface
		// recursively. An interface reached by two paths is visited twice, which the map and set
		// absorb.
		if(!type.isInterface()) { 
			ReflectionUtils.doWithMethods(type, callback, filter);
		} else {
			Method[] methods = type.getDeclaredMethods();
			for (Method method : methods) {
				if (filter != null && !filter.matches(method)) {
					continue;
				}
				try {
					callback.doWith(method);
				}
				catch (IllegalAccessException ex) {
					// doWith may throw the checked IllegalAccessException; it is rethrown
					// unchecked so callers of the walk need not handle it.
					throw new IllegalStateException("Shouldn't be illegal to access method '" + method.getName() + "': " + ex);
				}
			}
			
			for(Class<?> superInterface: type.getInterfaces()) {
				doWithAllMethods(superInterface, callback, filter);
			}
		}
	}
	
	static class ReturnsStatefulFilter implements MethodFilter {
	
		@Override
		public boolean matches(Method method) {
			boolean found = findAnnotation(method, ReturnsStateful.class) != null;
			return found;
		}
	
	}
	
	static class DeletesStatefulFilter implements MethodFilter {
		
		@Override
		public boolean matches(Method method) {
			// Unlike ReturnsStatefulFilter, only an annotation on the method itself counts here;
			// an annotation on a matching interface method is not consulted.
			return method.getAnnotation(DeletesStateful.class)!=null;
		}
	
	}
	
	/**
	 * Looks on the method itself first. For a method declared in a class, it then tries the public
	 * method with the same name and parameter types on each directly implemented interface, where
	 * getMethod also reaches that interface's super-interfaces. It returns the first annotation
	 * found, or null; a method declared in an interface gets no further search.
	 */
	private static <A extends Annotation> A findAnnotation(Method method, Class<A> annotationType) {
		A annotation = method.getAnnotation(annotationType);
		if (null != annotation) return annotation;
		
		Class<?> declarationLocation = method.getDeclaringClass();
		if (!declarationLocation.isInterface()) {
			Class<?>[] interfaces = declarationLocation.getInterfaces();
			Class<?>[] parameterTypes = method.getParameterTypes();
			for (Class<?> intrfc : interfaces) {
				try {
					Method m = intrfc.getMethod(method.getName(), parameterTypes);
					annotation = AnnotationUtils.findAnnotation(m, annotationType);
					if (null != annotation) {
						return annotation;
					}
				} catch (NoSuchMethodException ex) {
					// ignore since we're iterating and don't require the method be in all implemented interfaces
				}
			}
		}

		return null;
	}
}
