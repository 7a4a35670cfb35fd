/*
 * Handles every call made on a screening proxy. Each String argument, and each element of a
 * String[] argument, goes through InputScreener.screen before the same method runs on the wrapped
 * target. Methods with no such parameters get the original arguments. Results that are Screenable,
 * or that are Lists, are wrapped again through ScreenUtils, so objects reached from a screened
 * object are screened too.
 */
package com.ralnoro.webapp.input.screening;

import com.ralnoro.webapp.input.screening.InputScreener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Invocation handler that screens String and String[] arguments before delegating to the target.
 */
public class ScreeningProxy implements InvocationHandler
{
    /**
     * The wrapped object; every intercepted call is finally run on it.
     */
    private Object _target;
    
    public ScreeningProxy(Object target){
        _target = target;
    }
    
    protected boolean doesMethodNeedScreening(Method method){
        boolean retval = false;
        Class[] paramTypes = method.getParameterTypes();
        // Example: (int, String[]) matches at index 1 and the loop stops. String[][] doesn't
        // match, because its component type is String[].
        if(paramTypes!=null && paramTypes.length>0)
            for(int x=0; x<paramTypes.length; x++){
                if(paramTypes[x].equals(String.class))
                    retval = true;
                else if(paramTypes[x].isArray() && paramTypes[x].getComponentType().equals(String.class))
                    retval = true;
                if(retval)
                    break;
            }
        return retval;
    }

    protected Object[] screenArgs(String methodName, Class[] paramTypes, Object[] args){
        // A new array, so the caller's argument array is never changed, and one slot is filled for
        // each parameter.
        Object[] retval = new Object[args.length];
        for(int x=0; x<paramTypes.length; x++){
            if(paramTypes[x].equals(String.class)){
                retval[x] = InputScreener.screen((String)args[x]);
            }else if(paramTypes[x].isArray() && paramTypes[x].getComponentType().equals(String.class)){
                String[] tempRef = (String[])(String[])args[x];
                if(tempRef==null){
                    retval[x] = null;
                }else{
                    // The screened values go into a copy, so the caller's String[] keeps its
                    // original contents; a null array stays null.
                    String[] tempValues = new String[tempRef.length];
                    for(int y=0; y<tempRef.length; y++)
                        tempValues[y] = InputScreener.screen(tempRef[y]);
                    retval[x] = tempValues;
                }
            }else{
                // All other arguments are passed on unchanged, as the same references.
                retval[x] = args[x];
            }
        }
        return retval;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        Object returnValue = null;
        try{
            // A method with no String parameters is forwarded with args as given, which may be
            // null for a method without parameters.
            if(!doesMethodNeedScreening(method)){
                returnValue = method.invoke(_target, args);
            }else{
                Object[] filteredArgs = this.screenArgs(method.getName(), method.getParameterTypes(), args);
                returnValue = method.invoke(_target, filteredArgs);
            }
        }catch(InvocationTargetException e){
            // Rethrows the target's own exception, so the caller sees it just as if the target had
            // been called directly.
            throw e.getTargetException();
        }
        //wrap screenable return values (and lists of them) in screening proxies too
        if(returnValue!=null){
            if(ScreenUtils.isScreenable(returnValue)){
                // Uses the one-argument overload, so the new proxy gets a plain ScreeningProxy and
                // no config map.
                returnValue = ScreenUtils.createScreeningProxy(returnValue);
            }else if(returnValue instanceof List){
                // Replaced by a new ArrayList, so changes made through the returned list don't
                // reach the target's list. Other Collection types are returned unwrapped.
                returnValue = ScreenUtils.createScreeningProxy((List)returnValue);
            }
        }
        return returnValue;
    }
}
