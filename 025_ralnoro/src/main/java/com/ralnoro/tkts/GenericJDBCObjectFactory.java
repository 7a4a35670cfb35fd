package com.ralnoro.tkts;

import java.lang.reflect.Constructor;

/*
 * This class uses reflection to instantiate JDBC objects.
 *
 */

public class GenericJDBCObjectFactory {
    static boolean isLogging = false;


    /**
     * Dynamically load a class through the current thread's context class loader and
     * instantiate it using the arguments passed.
     * @param className
     * @param arguments
     * @return the new instance.
     */
    public static Object makeJDBCObject(String className, Object[] arguments) throws Exception{
        Object newObj = null;
        Constructor cx = null;
        Class[] argClasses = null;
        // Loading through the context class loader lets classes visible to that loader be found,
        // not only those visible to this class's loader.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        Class newClass = null;
        newClass = Class.forName(className, true, cl);
        
        if(arguments != null){
            argClasses = new Class[arguments.length];
            // Each argument's runtime class must match a parameter type exactly. A subclass, or a
            // primitive parameter, will not match, and a null argument throws
            // NullPointerException.
            for(int i = 0; i < arguments.length; i++)
                argClasses[i] = arguments[i].getClass();
                
            // With arguments, any declared constructor is searched, including non-public ones.
            // With null arguments, only a public no-argument constructor is used.
            cx = newClass.getDeclaredConstructor(argClasses);
        }else
            cx = newClass.getConstructor(argClasses);
            
        newObj = cx.newInstance((Object[])arguments);
        return newObj; 
    }

    /**
     * isLogging is only stored here and is not read in this class.
     */
    public static void setLogging(boolean logging){
        isLogging = logging;
    }
}
