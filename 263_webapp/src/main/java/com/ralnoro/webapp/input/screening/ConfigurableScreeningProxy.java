/*
 * Builds a screened copy of a proxied call's arguments, taking the characters to screen from a
 * configuration map keyed by method name. screenArgs walks the declared parameter types. String
 * and String[] arguments go through InputScreener, using the configured characters when the map
 * holds a String[] for that method and the plain screen otherwise. Every other argument is copied
 * through unchanged.
 */
package com.ralnoro.webapp.input.screening;

import com.ralnoro.webapp.input.screening.InputScreener;

import java.util.Map;

/**
 * Screening proxy that takes the characters to screen per method name from a configuration map.
 */
public class ConfigurableScreeningProxy extends ScreeningProxy
{   
    private Map _config;
    
    public ConfigurableScreeningProxy(Object target, Map config){
        super(target);
        _config = config;
    }
    
    protected Object[] screenArgs(String methodName, Class[] paramTypes, Object[] args){
        Object[] retval = new Object[args.length];
        String[] screenChars = null;
        if(_config!=null){
            try{
                // A map value that is not a String[] counts as no entry, so that method falls back
                // to plain screening.
                screenChars = (String[])(String[])_config.get(methodName);
            }catch(ClassCastException e){
                screenChars=null;
            }
        }
        // The loop runs over the declared parameter types and indexes args in step, so both arrays
        // must be the same length.
        for(int x=0; x<paramTypes.length; x++){
            if(paramTypes[x].equals(String.class)){
                if(screenChars!=null)
                    retval[x] = InputScreener.screen((String)args[x], screenChars);
                else
                    retval[x] = InputScreener.screen((String)args[x]);
            }else if(paramTypes[x].isArray() && paramTypes[x].getComponentType().equals(String.class)){
                String[] tempRef = (String[])(String[])args[x];
                // A null array stays null. Otherwise a new array is filled, leaving the caller's
                // array as it was.
                if(tempRef==null){
                    retval[x] = null;
                }else{
                    String[] tempValues = new String[tempRef.length];
                    for(int y=0; y<tempRef.length; y++)
                        if(screenChars!=null)
                            tempValues[y] = InputScreener.screen(tempRef[y], screenChars);
                        else
                            tempValues[y] = InputScreener.screen(tempRef[y]);
                        
                    retval[x] = tempValues;
                }
            }else{
                retval[x] = args[x];
            }
        }
        return retval;
    }
}
