/*
 * Lets callers create objects, call methods and read public fields of classes known only by name
 * at run time, through reflection. Class names resolve through findClass, which caches one Class
 * per name in a shared static map and uses the system loader when no loader is given. Constructor
 * and method lookups first try an exact match on the arguments' runtime classes. They then scan
 * public members of the same arity with compareTypes, which lets a null fit any reference
 * parameter and a wrapper object fit its primitive type. DynamicObjectImpl holds a class name or
 * an existing object, builds the instance lazily from arguments set beforehand, and keeps its own
 * cache of resolved methods keyed by buildCacheKey.
 */
package com.ralnoro.svcs.common.query.util;

import com.ralnoro.services.ServiceException;

import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Factory for running methods dynamic (non-type-safe) against Java Objects which are not available.<br>
 * Example: Including a jar in your classpath is not possible due to the code-base changing.
 */
public class DynamicObjectFactory
{
    private static final Logger _logger = Logger.getLogger(DynamicObjectFactory.class);
    /**
     * A single process-wide cache keyed by class name alone, without the loader, in a plain
     * HashMap with no locking. An entry is reused only for the loader that defined it; other
     * loaders resolve the name again and replace the entry.
     */
    private static final Map<String,Class<?> > _loadedClasses = new HashMap<String,Class<?> >();


    /**
     * Resolves a class name to a Class, reusing the shared cache only when the cached entry came
     * from the same loader. A miss or a loader mismatch loads the class again and overwrites the
     * entry, so two loaders asking for the same name in turn reload it each time.
     */
    static Class<?> findClass(ClassLoader classLoader, String className)
    throws ServiceException
    {
        // A null loader means the system class loader, both for the cache comparison and for
        // loading.
        ClassLoader effectiveLoader = classLoader != null ? classLoader : ClassLoader.getSystemClassLoader();
        // A cache hit is used only when the cached class was defined by the requested loader.
        Class<?> cl = _loadedClasses.get(className);
        if (cl == null || cl.getClassLoader() != effectiveLoader)
        {
            try
            {
                // initialize is true, so the class's static initializers run when it is first
                // loaded here.
                cl = Class.forName(className, true, effectiveLoader);
            }
            catch (ClassNotFoundException e)
            {
                // An unknown name surfaces as a ServiceException wrapping the
                // ClassNotFoundException, never as a null return.
                throw new ServiceException(e, "Error finding class " +className);
            }
            _loadedClasses.put(className, cl);
        }

        if (cl == null)
            throw new ServiceException("Could not load class with name of " + className);

        return cl;
    }

    /**
     * Returns false for a null object; a name that cannot be resolved throws ServiceException from
     * findClass instead of yielding false.
     */
    public static boolean isInstanceOf(Object object, String className)
    throws ServiceException
    {
        if (object == null)
            return false;

        // The object's own loader is passed, so the class name is resolved through that loader.
        ClassLoader effectiveLoader = object.getClass().getClassLoader() != null ? object.getClass().getClassLoader() : ClassLoader.getSystemClassLoader();
        Class<?> cls = findClass(effectiveLoader, className);
        if (cls == null)
            return false;

        return cls.isInstance(object);
    }

    /**
     * Builds an instance through the class's no-argument constructor via Class.newInstance; a null
     * loader becomes the system loader inside findClass, and constructor or access failures become
     * ServiceException naming the class.
     */
    public static Object newInstance(ClassLoader accessToken, String className)
    throws ServiceException
    {
        Class<?> cl = findClass(accessToken, className);

        Object instance = null;
        try
        {
            instance = cl.newInstance();
        }
        catch (InstantiationException e)
        {
            throw new ServiceException(e, "Error creating instance of class " +className);
        }
        catch (IllegalAccessException e)
        {
            throw new ServiceException(e, "Error creating instance of class " +className);
        }

        return instance;
    }

    /**
     * Returns a wrapper that has only recorded the class name and constructor arguments; no class
     * is loaded and no object is built until the wrapper's instance is first needed.
     */
    public static DynamicObject newDynamicObject(ClassLoader accessToken, String className, Object ... parms)
    throws ServiceException
    {
        ClassLoader effectiveLoader = accessToken != null ? accessToken : ClassLoader.getSystemClassLoader();
        DynamicObject dynamicObject = new DynamicObjectImpl(effectiveLoader, className);
        // Must run before anything calls getInstance, because the wrapper refuses new constructor
        // arguments once an instance exists.
        dynamicObject.delayedConstuctor(parms);
        return dynamicObject;
    }

    /**
     * An existing DynamicObject is returned unchanged so wrappers are not nested, and any other
     * object is wrapped with its own class's loader. A String argument is read by
     * DynamicObjectImpl as a class name, so wrapping a String yields an unbuilt object of that
     * class, not the string itself.
     */
    public static DynamicObject wrap(Object instance)
    throws ServiceException
    {
        if (instance == null)
            throw new ServiceException("Invalid instance: " +instance);

        DynamicObject dynamicObject = null;
        if (instance instanceof DynamicObject)
            dynamicObject = (DynamicObject)instance;
        else
            dynamicObject = new DynamicObjectImpl(instance.getClass().getClassLoader(), instance);

        return dynamicObject;
    }

    /**
     * A String is taken as a class name to construct later with no arguments; any other object is
     * wrapped as-is with that object's own loader, so the loader passed here matters only for
     * class names.
     */
    public static DynamicObject newDynamicObject(ClassLoader accessToken, Object clazz)
    throws ServiceException
    {
        ClassLoader effectiveLoader = accessToken != null ? accessToken : ClassLoader.getSystemClassLoader();
        DynamicObject dynamicObject = new DynamicObjectImpl(effectiveLoader, clazz);
        return dynamicObject;
    }

    /**
     * Creates an instance with the public constructor that fits the given arguments. The key, such
     * as com.x.Foo(java.lang.String,null) for arguments "a" and null, only labels errors here;
     * constructors are not cached.
     */
    public static Object newInstance(ClassLoader accessToken, String className, Object ...parms)
    throws ServiceException
    {
        _logger.debug("Creating instance of " +className);

        ClassLoader effectiveLoader = accessToken != null ? accessToken : ClassLoader.getSystemClassLoader();
        Class<?> cl = findClass(effectiveLoader, className);

        String constructorKey = buildCacheKey(className, parms);
        Constructor<?> constructor = findConstructor(cl, constructorKey, parms);

        Object instance = null;
        try
        {
            // An exception thrown by the constructor body arrives as InvocationTargetException and
            // is unwrapped below, so the caller sees its cause.
            instance = constructor.newInstance(parms);
        }
        catch (IllegalArgumentException e)
        {
            throw new ServiceException(e, "Error creating instance of class using constructor " + constructorKey);
        }
        catch (InvocationTargetException e)
        {
            throw processInvocationTargetException(className, constructorKey, e);
        }
        catch (InstantiationException e)
        {
            throw new ServiceException(e, "Error creating instance of class using constructor " + constructorKey);
        }
        catch (IllegalAccessException e)
        {
            throw new ServiceException(e, "Error creating instance of class using constructor " + constructorKey);
        }

        return instance;
    }

    /**
     * Reads a public field, inherited ones included, by name. A static field is read without
     * touching the instance, so an unbuilt DynamicObject stays unbuilt; an instance field unwraps
     * a DynamicObject, which builds it if needed.
     */
    public static Object getFieldValue(ClassLoader accessToken, String className, String fieldName, Object instance)
    throws ServiceException
    {
        ClassLoader effectiveLoader = accessToken != null ? accessToken : ClassLoader.getSystemClassLoader();
        Object value = null;

        try {
            Class<?> cl = findClass(effectiveLoader, className);
            Field f = cl.getField(fieldName);
            if (Modifier.isStatic(f.getModifiers())){
                value = f.get(null);
            } else {
                if (instance instanceof DynamicObject) {
                    instance = ((DynamicObject)instance).getInstance();
                }
                value = f.get(instance);
            }

        }
        catch (ServiceException e) {
            // ServiceException from findClass or getInstance passes through with its message
            // intact; reflection errors, such as a missing field or a null instance for a
            // non-static field, are wrapped below.
            throw e;
        }
        catch (Exception e) {
            throw new ServiceException(e);
        }

        return value;
    }

    /**
     * Tries the exact public constructor for the arguments' runtime classes, then takes the first
     * public constructor of the same arity that compareTypes accepts, in getConstructors order.
     * The exact lookup's NoSuchMethodException becomes the cause when nothing fits.
     */
    private static Constructor<?> findConstructor(Class<?> cl, String constructorKey, Object ... parms)
    throws ServiceException
    {
        Class<?>[] parameterTypes = buildParmeterTypes(parms);
        NoSuchMethodException noSuch = null;

        Constructor<?> constructor = null;
        try
        {
            constructor = cl.getConstructor(parameterTypes);
        }
        catch (SecurityException e)
        {
            throw new ServiceException(e, "Error finding constructor "+constructorKey+ " on class "+cl.getName() +".");
        }
        catch (NoSuchMethodException e)
        {
            //try to find the right marshalled constructor
            noSuch = e;
        }

        if (constructor == null)
        {
            Constructor<?>[] constructors = cl.getConstructors();
            for (int i = 0; constructor == null && i < constructors.length; i++)
            {
                Constructor<?> checkConstructor = constructors[i];
                Class<?>[] checkTypes = checkConstructor.getParameterTypes();
                if (checkTypes.length == parameterTypes.length)
                {
                    boolean match = compareTypes(checkTypes, parameterTypes, parms);
                    if (match)
                        constructor = checkConstructor;
                }
            }
        }

        if (constructor == null)
            throw new ServiceException(noSuch, "Could not find constructor " +constructorKey+ " on class "+cl.getName() +".");

        return constructor;
    }

    /**
     * Calls a public method on the instance, reading and filling the caller's method cache; a null
     * map disables caching. A null parms array counts as one null argument, so passing (Object[])
     * null for setName looks up a one-parameter setName under key setName(null).
     */
    public static Object invoke(Map<String, Method> cachedMethods, Object instance, String methodName, Object ... parms)
    throws ServiceException
    {
        Object[] parmeterObjects = parms == null ? new Object[] {null} : parms;

        String methodKey = buildCacheKey(methodName, parmeterObjects);

        Method method = findMethod(methodKey, cachedMethods, instance, methodName, parmeterObjects);

        try
        {
            return invokeMethod(methodKey, instance, method, parmeterObjects);
        }
        catch (ServiceException e)
        {
            //-- pass along these errors as-is
            throw e;
        }
        catch (Exception e)
        {
            // Unchecked exceptions from the reflective call, such as a null target for an instance
            // method, are wrapped here; findMethod's errors are thrown before this block.
            throw new ServiceException(e);
        }
    }

    /**
     * Performs the reflective call and maps reflection failures to ServiceException labeled with
     * the method key and the target's class, or the declaring class when the target is null.
     */
    private static Object invokeMethod(String methodKey, Object instance, Method method, Object... parms)
    throws ServiceException
    {
        Object result = null;

        try
        {
            // Argument and return details are formatted only when debug logging is on, since
            // building them walks every argument.
            if (_logger.isDebugEnabled())
            {
                _logger.debug("Invoking Method: " + method);
                _logger.debug("      on Object: " + instance + (instance == null ? "" : " (" +instance.getClass().getName()+ ")"));
                _logger.debug("     with Parms: " + (parms == null ? null : "(count=" +parms.length+ ")"));
                if (parms != null)
                {
                    for (int i = 0; i < parms.length; i++)
                    {
                        Object parm = parms[i];
                        _logger.debug("             Parm "+i+ " = " + parm + (parm == null ? "" : " (" +parm.getClass().getName()+ ")"));
                    }
                }
                Class<?> returnType = method.getReturnType();
                _logger.debug("     and Return Type: " + (returnType == null ? "void" : returnType.getName()));
            }

            result = method.invoke(instance, parms);

            if (_logger.isDebugEnabled())
                _logger.debug("Method returned: " +result+ (result == null ? "" : " (" +result.getClass().getName()+ ")"));
        }
        catch (IllegalArgumentException e)
        {
            throw new ServiceException(e, "Error calling method " +methodKey+ " on class "+(instance == null ? method.getDeclaringClass().getName() : instance.getClass().getName()) +".");
        }
        catch (IllegalAccessException e)
        {
            throw new ServiceException(e, "Error calling method " +methodKey+ " on class "+(instance == null ? method.getDeclaringClass().getName() : instance.getClass().getName()) +".");
        }
        catch (InvocationTargetException e)
        {
            throw processInvocationTargetException(instance == null ? method.getDeclaringClass().getName() : instance.getClass().getName(), methodKey, e);
        }

        return result;
    }

    /**
     * Chooses how to report an exception thrown inside a called method or constructor. A cause
     * with a non-blank message is wrapped alone; a null or blank message gets a wrapper message
     * naming member and class; with no cause, the InvocationTargetException itself is wrapped. The
     * exception is returned so callers can throw it.
     */
    private static ServiceException processInvocationTargetException(String className, String methodName, InvocationTargetException e)
    throws ServiceException
    {
        Throwable cause = e.getCause();
        if (cause != null)
        {
            String msg = cause.getMessage();
            if (msg != null && msg.trim().length() > 0)
            {
                return new ServiceException(cause);
            }
        }
        else
        {
            cause = e;
        }
        return new ServiceException(cause, "Error calling method "+methodName+" on class "+className+".");
    }

    /**
     * Looks up the key in the cache first; on a miss it tries the exact public method for the
     * arguments' runtime classes, then scans public methods with the same name and arity through
     * compareTypes. Only found methods are cached, so failed lookups repeat on each call, and a
     * miss needs a non-null instance to read its class.
     */
    private static Method findMethod(String methodKey, Map<String, Method> cachedMethods,
            Object instance, String methodName, Object[] parms)
    throws ServiceException
    {
        Class<?>[] parameterTypes = buildParmeterTypes(parms);
        NoSuchMethodException noSuch = null;

        Method method = cachedMethods == null ? null : cachedMethods.get(methodKey);
        if (method == null)
        {
            Class<?> cl = instance.getClass();
            try
            {
                method = cl.getMethod(methodName, parameterTypes);
            }
            catch (SecurityException e)
            {
                throw new ServiceException(e, "Error finding method "+methodKey+ " on class "+instance.getClass().getName() +".");
            }
            catch (NoSuchMethodException e)
            {
                //try to find the right marshalled method
                noSuch = e; //to throw if nothing else is found
            }

            if (method == null)
            {
               Method[] methods = cl.getMethods();
               // The first fitting method in getMethods order wins; that order is unspecified, so
               // two overloads that both fit can resolve either way.
               for (int i = 0; method == null && i < methods.length; i++)
               {
                   Method checkMethod = methods[i];
                   if (checkMethod.getName().equals(methodName))
                   {
                       Class<?>[] checkTypes = checkMethod.getParameterTypes();
                       if (checkTypes.length == parameterTypes.length)
                       {
                           boolean match = compareTypes(checkTypes, parameterTypes, parms);
                           if (match)
                               method = checkMethod;
                       }
                   }
               }
            }

            if (method != null)
            {
                if (cachedMethods != null)
                    cachedMethods.put(methodKey, method);
            }
        }

        if (method == null)
            throw new ServiceException(noSuch, "Could not find method " +methodKey+ " on class "+instance.getClass().getName() +".");

        return method;
    }

    /**
     * Decides whether argument types fit declared parameters position by position. A reference
     * parameter accepts an assignable type or a null argument; a primitive accepts the wrapper
     * whose TYPE field equals it. Example: foo(int, String) with 5 and null gives Integer and
     * Object; int matches via Integer.TYPE and String via the null, so foo matches.
     */
    private static boolean compareTypes(Class<?>[] checkTypes, Class<?>[] parameterTypes, Object[] parameterObjects)
    {
        boolean match = true;
        for (int j = 0; match && j < checkTypes.length; j++)
        {
            Class<?> checkType = checkTypes[j];
            boolean primitive = checkType.isPrimitive();

            Class<?> parameterType = parameterTypes[j];
            // A null type appears only when buildParmeterTypes received a null array; a reference
            // parameter then counts as matching.
            if (parameterType == null && !primitive)
                continue;

            if (!checkType.isAssignableFrom(parameterType))
            {
                Object parm = parameterObjects[j];
                if (!primitive)
                {
                    // Since buildParmeterTypes records a null argument as Object, an unassignable
                    // reference parameter still fits when the argument itself is null.
                    match = parm == null;
                }
                else if (parameterType != null)
                {
                    Field declaredField;
                    try
                    {
                        // Wrapper classes such as Integer declare a static TYPE field holding
                        // their primitive class; a class without it, including Object for a null
                        // argument, cannot fit a primitive parameter.
                        declaredField = parameterType.getDeclaredField("TYPE");
                    }
                    catch (Exception e)
                    {
                        _logger.warn(
                                "Could not get the \"TYPE\" field from the parameter type: " + parameterType.getName());
                        match = false;
                        break;
                    }
                    Object parmType;
                    try
                    {
                        // TYPE is static, so Field.get ignores the argument object passed here.
                        parmType = declaredField.get(parm);
                    }
                    catch (Exception e)
                    {
                        _logger.warn("Could not get the declared field's object: " + declaredField.getName());
                        match = false;
                        break;
                    }

                    if (checkType != parmType)
                        match = false;
                }
            }
        }

        return match;
    }

    /**
     * Maps each argument to its runtime class, using Object for a null argument; a null array
     * yields a single slot left null.
     */
    private static Class<?>[] buildParmeterTypes(Object[] parms)
    {
        Class<?>[] parameterTypes = parms == null ? new Class<?>[1] : new Class<?>[parms.length];

        if (parms != null)
        {
            for (int i = 0; i < parms.length; i++)
            {
                Object parm = parms[i];
                if (parm != null)
                    parameterTypes[i] = parm.getClass();
                else
                    parameterTypes[i] = Object.class;
            }
        }
        return parameterTypes;
    }

    /**
     * Builds the cache and message key from the name and the arguments' runtime class names;
     * setName with "a" and null gives setName(java.lang.String,null). Equal keys mean equal types
     * from buildParmeterTypes, which lets findMethod reuse a cached Method.
     */
    private static String buildCacheKey(String methodName, Object ... parms)
    {
        StringWriter writer = new StringWriter();
        String delim = "";
        writer.append(methodName).append('(');
        if (parms != null)
        {
            for (int i = 0; i < parms.length; i++)
            {
                writer.append(delim);
                Object parm = parms[i];
                if (parm != null)
                    writer.append(parm.getClass().getName());
                else
                    writer.append(null);
                delim = ",";
            }
        }
        writer.append(')');

        String methodKey = writer.toString();
        return methodKey;
    }

    /**
     * Wraps either a class name to construct lazily or an existing object; the class name, loader
     * and method cache are fixed at construction, while instance and constructor arguments change
     * only until the instance exists.
     */
    private static final class DynamicObjectImpl implements DynamicObject
    {
        /**
         * Separate logger, so wrapper messages are logged under the inner class's category.
         */
        private static final Logger _logger = Logger.getLogger(DynamicObjectImpl.class);
        protected final String _className;
        /**
         * Per-wrapper method cache handed to DynamicObjectFactory.invoke, so lookups are reused
         * across calls on this object only.
         */
        protected final Map<String, Method> _cachedMethods = new HashMap<String, Method>();
        /**
         * Defaults to no arguments, so an object built without delayedConstuctor uses the public
         * no-argument constructor.
         */
        protected Object[] _constructParms = new Object[]{};
        /**
         * Null until getInstance builds it, unless an existing object was wrapped.
         */
        protected Object _instance = null;
        /**
         * Null when a wrapped object's class came from the bootstrap loader; findClass then uses
         * the system loader.
         */
        protected final ClassLoader _classLoader;

        DynamicObjectImpl(ClassLoader accessToken, Object object)
        throws ServiceException
        {
            // Any String is read as a class name, never as the object to wrap; blank names are
            // rejected here rather than at class loading.
            if (object instanceof String)
            {
                String className = (String)object;
                if (className.trim().length() == 0)
                    throw new ServiceException("Invalid class name: '"+className+"'");
                _className = className;
                _classLoader = accessToken != null ? accessToken : ClassLoader.getSystemClassLoader();
                _logger.debug("Wrapped un-instantiated instance of " + _className + "");
            }
            else if (object != null)
            {
                _className = object.getClass().getName();
                _instance = object;
                _classLoader = object.getClass().getClassLoader();
                _logger.debug("Wrapped pre-exisiting instance of " + _className);
            }
            else
            {
                throw new ServiceException("Invalid class name: " +object);
            }
        }

        /**
         * Builds the instance on the first call from the stored class name, loader and constructor
         * arguments, and returns that same object afterwards.
         */
        public Object getInstance()
        throws ServiceException
        {
            if (_instance == null)
                _instance = DynamicObjectFactory.newInstance(_classLoader, _className, _constructParms);
            return _instance;
        }

        /**
         * Replaces the constructor arguments, allowed only while no instance exists, so it must
         * come before invoke, getInstance or an instance-field read.
         */
        public void delayedConstuctor(Object... parms)
        throws ServiceException
        {
            if (_instance != null)
                throw new ServiceException("Cannot change constructor once the dynamic object has been instantiated.");

            _constructParms = parms;
        }

        public Object invoke(String methodName, Object ... parms)
        throws ServiceException
        {
            // Calling any method forces construction first.
            Object instance = getInstance();
            return DynamicObjectFactory.invoke(_cachedMethods, instance, methodName, parms);
        }

        public Object getFieldValue(String fieldName)
        throws ServiceException
        {
            // Passing the wrapper itself lets getFieldValue skip construction for static fields
            // and build the instance only for instance fields.
            return DynamicObjectFactory.getFieldValue(_classLoader, _className, fieldName, this);
        }

        public Class<?> findClass()
        throws ServiceException
        {
            ClassLoader effectiveLoader = _classLoader != null ? _classLoader : ClassLoader.getSystemClassLoader();
            return DynamicObjectFactory.findClass(effectiveLoader, _className);
        }
    }
}
