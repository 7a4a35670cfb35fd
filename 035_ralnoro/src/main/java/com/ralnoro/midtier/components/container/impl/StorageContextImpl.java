/*
 * Adapts an arbitrary context object to StorageContext by finding its methods through reflection
 * and invoking them on each request. Each operation has a primary name, as on a servlet context,
 * and a secondary one matching java.util.Map, so either a ServletContext or a Map can serve as
 * storage. The constructor locates every method, then probes them with a throw-away attribute, and
 * rejects the object with IllegalArgumentException if get, set or remove is missing or a probe
 * fails. Later calls turn any reflection or target failure into RuntimeException.
 */
package com.ralnoro.midtier.components.container.impl;

import com.ralnoro.midtier.components.container.StorageContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public class StorageContextImpl implements StorageContext
{
    /**
     * Each primary name is tried first with its own parameter types; the secondary name is tried
     * only when the primary lookup finds nothing.
     */
    private static final String GET_ATTRIBUTE_METHOD_NAME_PRIMARY    = "getAttribute";
    private static final String GET_ATTRIBUTE_METHOD_NAME_SECONDARY  = "get";
    private static final Class[] GET_ATTRIBUTE_PARAM_LIST_PRIMARY    =
        new Class[] { String.class };
    /**
     * Map methods take Object keys, so the secondary lookups use Object parameters; a String
     * signature would not match them.
     */
    private static final Class[] GET_ATTRIBUTE_PARAM_LIST_SECONDARY  =
        new Class[] { Object.class };
    
    private static final String SET_ATTRIBUTE_METHOD_NAME_PRIMARY    = "setAttribute";
    private static final String SET_ATTRIBUTE_METHOD_NAME_SECONDARY  = "put";
    private static final Class[] SET_ATTRIBUTE_PARAM_LIST_PRIMARY    =
        new Class[] { String.class, Object.class };
    private static final Class[] SET_ATTRIBUTE_PARAM_LIST_SECONDARY  =
        new Class[] { Object.class, Object.class };

    private static final String REMOVE_ATTRIBUTE_METHOD_NAME_PRIMARY    = "removeAttribute";
    private static final String REMOVE_ATTRIBUTE_METHOD_NAME_SECONDARY  = "remove";
    private static final Class[] REMOVE_ATTRIBUTE_PARAM_LIST_PRIMARY    =
        new Class[] { String.class };
    private static final Class[] REMOVE_ATTRIBUTE_PARAM_LIST_SECONDARY  =
        new Class[] { Object.class };

    private static final String RESOURCE_AS_STREAM_METHOD_NAME       =
        "getResourceAsStream";
    private static final Class[] RESOURCE_AS_STREAM_PARAM_LIST       =
        new Class[] { String.class };

    /**
     * Both name methods are looked up with no parameters; the first is ServletContext's, the
     * second any public getName method.
     */
    private static final String GET_NAME_METHOD_NAME_PRIMARY = "getServletContextName";
    private static final String GET_NAME_METHOD_NAME_SECONDARY = "getName";

    private static final String RESOURCE_PATHS_METHOD_NAME           =
        "getResourcePaths";
    private static final Class[] RESOURCE_PATHS_PARAM_LIST           =
        new Class[] { String.class };


    /**
     * Key and value for the probe calls: it is set, read and then removed, so a working target
     * ends up without it; it is also passed as the path to the optional resource methods.
     */
    private static final String TEST_ATTRIBUTE_NAME = "/StorageContextTest";

    private Object _target;

    /**
     * Each Method is null when the target has no such public method; get, set and remove are
     * non-null once construction succeeds.
     */
    private Method _getMethod;
    private Method _setMethod;
    private Method _removeMethod;
    private Method _getResourceAsStream;
    private Method _getResourcePaths;
    private Method _getName;
    
    /**
     * The target is stored only after validation, but validation probes the object itself, so a
     * rejected object may still have received some probe calls.
     */
    public StorageContextImpl(Object target)
        throws IllegalArgumentException
    {
        // Lookups happen once here; later calls reuse these Method objects instead of searching
        // again.
        _getMethod           = locateGetMethod(target);
        _setMethod           = locateSetMethod(target);
        _removeMethod        = locateRemoveMethod(target);
        _getResourceAsStream = locateResourceAsStreamMethod(target);
        _getResourcePaths    = locateResourcePathsMethod(target);
        _getName             = locateGetNameMethod(target);

        validateMethods(target);

        _target       = target;
    }
    
    public String getName()
    {
        String retval = null;
        
        // Without a name method, as with a plain Map, the name is null.
        if (_getName == null)
        {
            return retval;
        }

        try
        {
            // Method.invoke accepts a null argument array for a method with no parameters.
            Object[] params = null;
            retval = (String)_getName.invoke(_target, params);
        }
        catch (Exception e)
        {
            // Failures of the name method, including a ClassCastException when it returns
            // something other than a String, become a RuntimeException.
            throw new RuntimeException(e);
        }

        return retval;
    }
    
    // *************************************************************************
    //  StorageContext implementation methods
    // *************************************************************************
    public void setAttribute(String key, Object value)
    {
        try
        {
            Object[] params = { key, value };
            _setMethod.invoke(_target, params);
        }
        catch (Exception e)
        {
            // Reflection errors and exceptions thrown by the target itself, which arrive inside
            // InvocationTargetException, all become an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public Object getAttribute(String key)
    {
        Object retval = null;

        try
        {
            Object[] params = { key };
            // For a Map target this is the value mapped to the key, or null when the key is
            // absent.
            retval = _getMethod.invoke(_target, params);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

        return retval;
    }

    public InputStream getResourceAsStream(String resourceName)
    {
        InputStream retval = null;

        // Targets without getResourceAsStream, such as a Map, load the resource through the
        // context class loader.
        if (_getResourceAsStream == null)
        {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            retval = cl.getResourceAsStream(resourceName);
        }
        else
        {
            try
            {
                Object[] params = { resourceName };
                retval = (InputStream)_getResourceAsStream.invoke(_target, params);
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }
        
        // Fall back to the file system when the resource wasn't found
        if (retval == null)
        {
            // A relative name resolves against the working directory, so "conf/app.xml" means that
            // path under it; an existing file that cannot be opened still yields null.
            File f = new File(resourceName);

            if (f.exists())
            {
                try
                {
                    retval = new FileInputStream(f);
                }
                catch (IOException e)
                {
                    // nop
                }
            }
        }
        
        // Whichever source produced the stream, target, class loader or file, it is left open for
        // the caller to close.
        return retval;
    }

    public Set getResourcePaths(String basePath)
    {
        Set retval = null;
        
        // Returns null when the target has no getResourcePaths method, the same as when the target
        // itself returns null.
        if (_getResourcePaths != null)
        {
            try
            {
                Object[] params = { basePath };
                retval = (Set)_getResourcePaths.invoke(_target, params);
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }

        return retval;
    }

    public void removeAttribute(String key)
    {
        try
        {
            Object[] params = { key };
            _removeMethod.invoke(_target, params);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Object getTarget()
    {
        return _target;
    }

    // *************************************************************************
    //  Helper methods
    // *************************************************************************
    private void validateMethods(Object target) throws IllegalArgumentException
    {
        // The get, set and remove methods must exist. The resource and name methods are optional.
        if ((_getMethod == null)
         || (_setMethod == null)
         || (_removeMethod == null))
        {
            throw new IllegalArgumentException();
        }

        try
        {
            // Set runs before get and remove, so the probes read and then remove an entry that
            // exists; the name probe only checks that the call succeeds.
            testSetMethod(target);
            testGetMethod(target);
            testGetNameMethod(target);
        }
        catch (Exception e)
        {
            // Only the message is kept; the failed probe's exception is not attached as a cause.
            throw new IllegalArgumentException(e.getLocalizedMessage());
        }

        if (_removeMethod != null)
        {
            try
            {
                testRemoveMethod(target);
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException(e.getLocalizedMessage());
            }
        }

        // The optional resource probes ask for the test name as a path; a null result passes, and
        // a returned stream is closed.
        try
        {
            testResourceAsStreamMethod(target);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(e.getLocalizedMessage());
        }

        try
        {
            testResourcePathsMethod(target);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(e.getLocalizedMessage());
        }
    }

    private void testResourcePathsMethod(Object target)
        throws IllegalArgumentException,
               IllegalAccessException,
               InvocationTargetException
    {
        if (_getResourcePaths == null)
        {
            return;
        }

        Object[] params = { TEST_ATTRIBUTE_NAME };
        _getResourcePaths.invoke(target, params);
    }
    
    private void testSetMethod(Object target)
        throws IllegalArgumentException,
               IllegalAccessException,
               InvocationTargetException
    {
        // The test key doubles as the value, which fits both a Map with Object keys and values and
        // a servlet context with String names.
        Object[] params = { TEST_ATTRIBUTE_NAME, TEST_ATTRIBUTE_NAME };
        _setMethod.invoke(target, params);
    }
    
    private void testGetMethod(Object target)
        throws IllegalArgumentException,
               IllegalAccessException,
               InvocationTargetException
    {
        Object[] params = { TEST_ATTRIBUTE_NAME };
        _getMethod.invoke(target, params);
    }

    private void testRemoveMethod(Object target)
        throws IllegalArgumentException,
               IllegalAccessException,
               InvocationTargetException
    {
        Object[] params = { TEST_ATTRIBUTE_NAME };
        _removeMethod.invoke(target, params);
    }

    private void testGetNameMethod(Object target)
        throws IllegalArgumentException,
               IllegalAccessException,
               InvocationTargetException
    {
        // The name method is optional, so only test it when present
        Object[] params = null;
        if (_getName != null)
        {   
            _getName.invoke(target, params);
        }
    }

    private void testResourceAsStreamMethod(Object target)
        throws IllegalArgumentException,
               IllegalAccessException,
               InvocationTargetException
    {
        if (_getResourceAsStream == null)
        {
            return;
        }

        Object[] params = { TEST_ATTRIBUTE_NAME };
        // Starting at null lets the finally block tell whether a stream was obtained.
        InputStream in = null;

        try
        {
            in = (InputStream)_getResourceAsStream.invoke(target, params);
        }
        finally
        {
            // Errors while closing are ignored, so only the invoke call decides whether the probe
            // passes.
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (Exception e)
                {
                    // nop
                }
            }
        }
    }

    private Method locateGetMethod(Object target)
    {
        Method retval = 
            locateMethod(GET_ATTRIBUTE_METHOD_NAME_PRIMARY,
                         GET_ATTRIBUTE_PARAM_LIST_PRIMARY, target);
        
        if (retval == null)
        {
            retval =
                locateMethod(GET_ATTRIBUTE_METHOD_NAME_SECONDARY,
                             GET_ATTRIBUTE_PARAM_LIST_SECONDARY, target);
        }

        return retval;
    }

    private Method locateSetMethod(Object target)
    {
        Method retval = null; 
        
        retval = locateMethod(SET_ATTRIBUTE_METHOD_NAME_PRIMARY, 
                              SET_ATTRIBUTE_PARAM_LIST_PRIMARY, target);
        
        if (retval == null)
        {
            retval = locateMethod(SET_ATTRIBUTE_METHOD_NAME_SECONDARY,
                                  SET_ATTRIBUTE_PARAM_LIST_SECONDARY, target);
        }
        
        return retval;
    }

    private Method locateRemoveMethod(Object target)
    {
        Method retval = null; 
        
        retval = locateMethod(REMOVE_ATTRIBUTE_METHOD_NAME_PRIMARY, 
                              REMOVE_ATTRIBUTE_PARAM_LIST_PRIMARY, target);
        
        if (retval == null)
        {
            retval = locateMethod(REMOVE_ATTRIBUTE_METHOD_NAME_SECONDARY,
                                  REMOVE_ATTRIBUTE_PARAM_LIST_SECONDARY, target);
        }
        
        return retval;
    }

    private Method locateResourceAsStreamMethod(Object target)
    {
        Method retval = null; 
        
        retval = locateMethod(RESOURCE_AS_STREAM_METHOD_NAME, 
                              RESOURCE_AS_STREAM_PARAM_LIST, target);
        
        return retval;
    }

    private Method locateGetNameMethod(Object target)
    {
        Method retval = null;

        // A null parameter list makes getMethod look for a method with no parameters.
        retval = locateMethod(GET_NAME_METHOD_NAME_PRIMARY, null, target);
        
        if (retval == null)
        {
            retval = locateMethod(GET_NAME_METHOD_NAME_SECONDARY, null, target);
        }
        
        return retval;
    }

    private Method locateResourcePathsMethod(Object target)
    {
        Method retval = null; 
        
        retval = locateMethod(RESOURCE_PATHS_METHOD_NAME, 
                              RESOURCE_PATHS_PARAM_LIST, target);
        
        return retval;
    }

    private Method locateMethod(String name, Class[] paramList, Object target)
    {
        Method retval = null; 

        try
        {
            // Only public methods, declared or inherited, are found, and parameter types must
            // match exactly: getAttribute(String) is absent on a Map, so get(Object) is tried
            // next.
            retval = target.getClass().getMethod(name, paramList);
        }
        catch (NoSuchMethodException e)
        {
            retval = null;
        }
        catch (NullPointerException e)
        {
            // A null target makes getClass throw here; the trace is printed and null returned, so
            // validateMethods later rejects the null target with IllegalArgumentException.
            e.printStackTrace();
        }
        
        return retval;
    }
}
