package com.ralnoro.svcs.utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;

/**
 * Helper methods for examining reflective properties of Java classes.
 */
public abstract class ReflectionUtils {
    
    /**
     * Get all function property getters (return type is not void and starts with "get" or
     * "is", and has no parameters) that match a corresponding setter.
     * 
     * @param clazz The class to extract the bean getters from.
     * @return The list of bean getter methods
     */
    public static List<Method> getBeanGetters(Class<?> clazz) {
        List<Method> getters = getGetters(clazz);
        List<Method> setters = getSetters(clazz);
        List<Method> beanGetters = new ArrayList<>(getters.size());
        for (Method getter : getters) {
            String getterName = getter.getName();
            // The property name is read after "get" (3 characters) or "is" (2 characters). For
            // example, isActive maps to setActive.
            String name = "set" + getterName.substring(getterName.startsWith("get") ? 3 : 2);
            boolean found = false;
            for (Method setter : setters) {
                if (setter.getName().equals(name)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                beanGetters.add(getter);
            }
        }
        return beanGetters;
    }
    
    /**
     * Get all function property setters (method name starts with "set" and has only one 
     * parameter) that match a corresponding getter.
     * 
     * @param clazz The class to extract the bean setters from.
     * @return The list of bean setter methods
     */
    public static List<Method> getBeanSetters(Class<?> clazz) {
        List<Method> getters = getGetters(clazz);
        List<Method> setters = getSetters(clazz);
        List<Method> beanSetters = new ArrayList<>(setters.size());
        for (Method setter : setters) {
            // The name is cut after "set", and both getX and isX count as the matching getter.
            String property = setter.getName().substring(3);
            String name = "get" + property;
            boolean found = false;
            for (Method getter : getters) {
                if (getter.getName().equals(name) || getter.getName().equals("is" + property)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                beanSetters.add(setter);
            }
        }
        return beanSetters;
    }
    
    /**
     * Get all function property getters (return type is not void and starts with "get" or
     * "is", and has no parameters)
     * 
     * @param clazz The class to extract the getter methods from.
     * @return The list of getter methods
     */
    public static List<Method> getGetters(Class<?> clazz) {
        Assert.notNull(clazz, "Class must not be null");
        // getMethods() returns only public methods, including inherited ones and those from
        // Object. So getClass() counts as a getter, but it has no setter to pair with.
        Method[] methods = clazz.getMethods();
        List<Method> getters = new ArrayList<>(methods.length);
		for (Method method: methods) {
            if (isGetter(method)) {
                getters.add(method);
            }
        }
        return getters;
    }
    
    /**
     * Get all function property setters (method name starts with 'set' and has only one 
     * parameter).
     * 
     * @param clazz The class to extract the setter methods from.
     * @return The list of setter methods
     */
    public static List<Method> getSetters(Class<?> clazz) {
        Assert.notNull(clazz, "Class must not be null");
        Method[] methods = clazz.getMethods();
        List<Method> setters = new ArrayList<>(methods.length);
		for (Method method: methods) {
            if (isSetter(method)) {
                setters.add(method);
            }
        }
        return setters;
    }
    
    /**
     * Returns true if the target method is a getter method (return type is not void, method 
     * name starts with 'get' or 'is' and has no parameters).  Though some glyphs are English 
     * letters, the matching is not locale-sensitive.
     * 
     * @param method The method to determine if its a 'getter'
     * @return true if the target method is a getter method
     */
    public static boolean isGetter(Method method) {
        Assert.notNull(method, "Method must not be null");
        // This is a plain prefix test: a method named "issue" or "getaway" is treated as a getter.
        if (!method.getName().startsWith("get") && !method.getName().startsWith("is")) {
            return false;
        }
        if (method.getParameterTypes().length != 0) {
            return false;
        }
        if (void.class.equals(method.getReturnType())) {
            return false;
        }
        return true;
    }
    
    /**
     * Returns true if the target method is a setter method (method name starts with 'set' 
     * and has only one parameter).  Though some glyphs are English letters, the matching 
     * is not locale-sensitive.
     * 
     * @param method The method to determine if its a 'setter'
     * @return true if the target method is a setter method
     */
    public static boolean isSetter(Method method) {
        Assert.notNull(method, "Method must not be null");
        // The return type is not checked, so fluent setters that return a value also count.
        if (!method.getName().startsWith("set")) {
            return false;
        }
        if (method.getParameterTypes().length != 1) {
            return false;
        }
        return true;
    }
    
}
