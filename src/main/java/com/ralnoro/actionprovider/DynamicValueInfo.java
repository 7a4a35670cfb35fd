package com.ralnoro.actionprovider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Describes one value that an action (or every action of an area) is given each time actions are
 * asked for: the name the value is stored under, and where it is read.
 * <ul>
 * <li>With a method name, the value is what that method of the util object returns; the method
 * takes the {@link ActionSupportFilter} (or nothing).</li>
 * <li>Without one, the util object's <code>get</code><i>Name</i> method is used when it has one;
 * otherwise the value is the filter's attribute named by the alias, or by the value's own name when
 * there is no alias (a bean property of the filter, such as <code>viewer</code>, counts).</li>
 * </ul>
 */
public class DynamicValueInfo
{
    private final String name;
    private final String methodName;
    private final Object utilObject;
    private final String alias;
    /**
     * The found method is cached. methodLooked records that a lookup ran even when it found
     * nothing. Both fields are transient, so a deserialized copy looks the method up again.
     */
    private transient Method method;
    private transient boolean methodLooked;

    /**
     * @param name the name the value is stored under
     * @param methodName the util object's method that returns the value, or null
     * @param utilObject the object whose method is called, or null
     * @param alias the filter attribute the value is read from, or null for <code>name</code>
     */
    public DynamicValueInfo(String name, String methodName, Object utilObject, String alias)
    {
        if (name == null)
            throw new IllegalArgumentException("name"); //$NON-NLS-1$
        this.name = name;
        this.methodName = methodName;
        this.utilObject = utilObject;
        this.alias = alias;
    }

    public String getName()
    {
        return name;
    }

    public String getMethodName()
    {
        return methodName;
    }

    public Object getUtilObject()
    {
        return utilObject;
    }

    public String getAlias()
    {
        return alias;
    }

    /**
     * Reads the value for the given filter, as the class comment describes.
     *
     * @param filter the filter actions are asked for with
     * @return the value, or null when there is none
     * @throws IllegalStateException when a named method can't be found or fails
     */
    public Object getValue(ActionSupportFilter filter)
    {
        Method m = findMethod();
        if (m != null)
        {
            try
            {
                // The method's arity decides the call. A one-argument method gets the filter, even
                // when the filter is null.
                return (m.getParameterTypes().length == 0) ? m.invoke(utilObject) : m.invoke(utilObject, filter);
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalStateException(describe(), e);
            }
            catch (InvocationTargetException e)
            {
                // The target's own exception is kept as the cause, not the reflection wrapper.
                throw new IllegalStateException(describe(), e.getCause());
            }
        }
        // A named method that was not found is an error. It never falls back to the filter
        // attribute.
        if (methodName != null)
            throw new IllegalStateException(describe());
        // Without a filter there is nothing to read.
        if (filter == null)
            return null;
        return filter.getAttribute(alias != null ? alias : name, null);
    }

    /**
     * Synchronized so the lookup runs once per object, even with concurrent callers.
     */
    private synchronized Method findMethod()
    {
        if (!methodLooked)
        {
            // The flag is set before the search, so a lookup that fails (no util object, no match)
            // is not repeated.
            methodLooked = true;
            if (utilObject != null)
            {
                String wanted = (methodName != null) ? methodName
                        : "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1); //$NON-NLS-1$
                Method noArgs = null;
                // getMethods lists only public methods, including inherited ones.
                Method[] methods = utilObject.getClass().getMethods();
                for (int i = 0; i < methods.length; i++)
                {
                    Method candidate = methods[i];
                    if (!candidate.getName().equals(wanted))
                        continue;
                    Class[] types = candidate.getParameterTypes();
                    // A parameter of ActionSupportFilter or any supertype (such as Object) accepts
                    // the filter. Such a method wins and ends the search, and a no-argument one is
                    // used only when none is found.
                    if (types.length == 1 && types[0].isAssignableFrom(ActionSupportFilter.class))
                    {
                        method = candidate;
                        break;
                    }
                    if (types.length == 0)
                        noArgs = candidate;
                }
                if (method == null)
                    method = noArgs;
            }
        }
        return method;
    }

    private String describe()
    {
        return "dynamic value " + name + ": no usable method " + methodName //$NON-NLS-1$ //$NON-NLS-2$
                + " on " + (utilObject == null ? null : utilObject.getClass().getName()); //$NON-NLS-1$
    }

    public String toString()
    {
        return "DynamicValueInfo[" + name + ", " + methodName + ", " + alias + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }
}
