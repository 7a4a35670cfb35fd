package com.ralnoro.prompts.el.resolvers;

import java.beans.FeatureDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;

import javax.el.ELContext;
import javax.el.ELException;
import javax.el.ELResolver;

/**
 * Resolves method calls in expressions (<code>${obj.name(args)}</code>) on any object, calling the
 * public method of that name and argument count. The method is looked up where it is accessible: on
 * the object's class when that class is public, else on the public interfaces and superclasses it
 * comes from, so calls on objects of non-public classes work too. Properties are left to the other
 * resolvers.
 */
public class PublicMethodResolver extends ELResolver
{
    public Object invoke(ELContext context, Object base, Object method, Class<?>[] paramTypes, Object[] params)
    {
        if (context == null)
            throw new NullPointerException("context");
        // Returning null without marking the call resolved leaves it to the other resolvers.
        if (base == null || method == null)
            return null;
        // Null params mean a call with no arguments.
        Object[] args = params == null ? new Object[0] : params;
        // The method is matched by name and argument count, and also by exact parameter types when
        // these are given.
        Method m = findPublicMethod(base.getClass(), method.toString(), args.length, paramTypes);
        if (m == null)
            return null;
        Class<?>[] types = m.getParameterTypes();
        Object[] converted = new Object[args.length];
        // types has args.length entries because findPublicMethod matched on that count.
        for (int i = 0; i < args.length; i++)
            converted[i] = context.convertToType(args[i], types[i]);
        // Marked resolved before the call, so an exception thrown by the method still counts as
        // this resolver's result.
        context.setPropertyResolved(base, method);
        try
        {
            return m.invoke(base, converted);
        }
        catch (InvocationTargetException e)
        {
            // The method's own exception is wrapped instead of the reflection wrapper, so the
            // expression reports the real cause.
            throw new ELException(e.getCause());
        }
        catch (IllegalAccessException e)
        {
            throw new ELException(e);
        }
    }

    /**
     * @return a public method of a public type the class is or comes from, with the name and
     *         argument count (and parameter types, when given), or null
     */
    static Method findPublicMethod(Class<?> type, String name, int argCount, Class<?>[] paramTypes)
    {
        if (type == null)
            return null;
        // Methods found on a non-public class can't be invoked by reflection from here, so only
        // the public types it comes from are searched.
        if (Modifier.isPublic(type.getModifiers()))
        {
            for (Method m : type.getMethods())
            {
                // Varargs methods are skipped, since arguments are never packed into an array
                // here.
                if (m.getName().equals(name) && m.getParameterTypes().length == argCount && !m.isVarArgs()
                    && (paramTypes == null || java.util.Arrays.equals(paramTypes, m.getParameterTypes())))
                    return m;
            }
        }
        // Interfaces are searched before the superclass, and the first match wins.
        for (Class<?> i : type.getInterfaces())
        {
            Method m = findPublicMethod(i, name, argCount, paramTypes);
            if (m != null)
                return m;
        }
        return findPublicMethod(type.getSuperclass(), name, argCount, paramTypes);
    }

    public Object getValue(ELContext context, Object base, Object property)
    {
        return null;
    }

    public Class<?> getType(ELContext context, Object base, Object property)
    {
        return null;
    }

    public void setValue(ELContext context, Object base, Object property, Object value)
    {
        // properties are not resolved here
    }

    public boolean isReadOnly(ELContext context, Object base, Object property)
    {
        // This resolver never sets properties.
        return true;
    }

    public Iterator<FeatureDescriptor> getFeatureDescriptors(ELContext context, Object base)
    {
        return null;
    }

    public Class<?> getCommonPropertyType(ELContext context, Object base)
    {
        return base == null ? null : Object.class;
    }
}
