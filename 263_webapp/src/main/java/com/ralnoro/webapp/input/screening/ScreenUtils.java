/*
 * Wraps objects whose class is assignable to Screenable in java.lang.reflect.Proxy instances, with
 * ScreeningProxy as the handler, or ConfigurableScreeningProxy when a config map is given. The
 * overloads that take only a target collect its interfaces with getAllInterfaces and pass them to
 * the overloads that take a class loader. Those return null instead of a proxy when the target
 * isn't screenable or no interfaces are given. ScreeningProxy calls back into this class to wrap
 * its return values.
 */
package com.ralnoro.webapp.input.screening;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helpers for creating screening proxies.
 */
public class ScreenUtils
{
    public static boolean isScreenable(Object target){
        boolean retval = false;
        // A null target gives false without reaching getClass.
        if(target!=null){
            retval = isScreenable(target.getClass());
        }
        return retval;
    }
    
    public static boolean isScreenable(Class klass){
        boolean retval = false;
        // True when klass is Screenable itself or implements it, directly or through a superclass
        // or superinterface.
        retval = Screenable.class.isAssignableFrom(klass);
        return retval;
    }
    
    /**
     * Creates a Dynamic ScreeningProxy for the target object, if it is
     * screenable.
     * Will return null if the target is not screenable.
     * If the target passed in is already screened, you'll get back another
     * proxy wrapping the first proxy.
     * @see com.ralnoro.webapp.input.screening.ScreeningProxy
     * @see com.ralnoro.webapp.input.screening.Screenable
     * @param target - the object implementing a Screenable Interface
     * @return the proxy object, or null
     */
    public static Object createScreeningProxy(Object target){
        // The target must be non-null. The proxy implements only interfaces, so callers cast it to
        // one of them and never to the concrete class.
        ClassLoader cl = target.getClass().getClassLoader();
        Class[] interfaces = getAllInterfaces(target.getClass());
        return createScreeningProxy(cl, interfaces, target);
    }
    
    public static Object createScreeningProxy(Object target, Map config){
        ClassLoader cl = target.getClass().getClassLoader();
        Class[] interfaces = getAllInterfaces(target.getClass());
        return createScreeningProxy(cl, interfaces, target, config);        
    }
    
    public static Object createScreeningProxy(List list){
        List retval = null;
        if(list!=null){
            // Builds a new list in the same order, so the caller's list is left as it is; a null
            // list gives null.
            retval = new ArrayList();
            Iterator iter = list.iterator();
            while(iter.hasNext()){
                Object item = iter.next();
                // Example: [screenableA, "x"] becomes [proxy of screenableA, "x"]. Only the items
                // themselves are wrapped; a list inside the list is copied as is.
                if(isScreenable(item))
                    retval.add(createScreeningProxy(item));
                else
                    retval.add(item);
            }
        }
        return retval;
    }
    
    public static Object createScreeningProxy(ClassLoader classLoader, Class[] interfaces, Object target){
        Object proxy = null;
        // Both guards are checked before any proxy is built, and a null result means nothing was
        // wrapped.
        if(interfaces!=null && interfaces.length>0 && isScreenable(target))
            proxy = Proxy.newProxyInstance(classLoader,
                    interfaces,
                    new ScreeningProxy(target));
        return proxy;
    }

    public static Object createScreeningProxy(ClassLoader classLoader, Class[] interfaces, Object target, Map config){
        Object proxy = null;
        if(interfaces!=null && interfaces.length>0 && isScreenable(target))
            proxy = Proxy.newProxyInstance(classLoader,
                    interfaces,
                    new ConfigurableScreeningProxy(target, config));
        return proxy;
    }
    
    private static Class[] getAllInterfaces(Class klass){
        List list = new ArrayList();
        // Walks the class and each superclass, taking only the interfaces each one declares
        // itself. A proxy still implements the superinterfaces of those interfaces.
        for(Class c = klass; c != null; c = c.getSuperclass()){
            Class[] ifaces = c.getInterfaces();
            for(int i = 0; i < ifaces.length; i++){
                // Duplicates are skipped because Proxy.newProxyInstance rejects a repeated
                // interface. Example: B extends A, and both declare Screenable, so the result is
                // [Screenable] once.
                if(!list.contains(ifaces[i]))
                    list.add(ifaces[i]);
            }
        }
        return (Class[]) list.toArray(new Class[list.size()]);
    }
    
    /**
     * Private so the class is used only through its static methods.
     */
    private ScreenUtils(){
        //intentionally left blank
    }
}
