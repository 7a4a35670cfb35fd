/*
 * Fans one proxied call out to a list of targets, in list order. The constructor copies the
 * caller's list, so later changes to that list do not change which targets are called.
 */
package com.ralnoro.midtier.components.container.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MulticastInvocationHandler implements InvocationHandler
{
    private List _references = new ArrayList();

    public MulticastInvocationHandler(List references)
    {
        _references.addAll(references);
    }

    /**
     * Forwards the call to every held reference; results are discarded and null is always returned.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        if (_references == null)
        {
            return null;
        }
        Iterator iter = _references.iterator();

        while (iter.hasNext())
        {
            Object target = iter.next();
            try
            {
                method.invoke(target, args);
            }
            catch (InvocationTargetException e)
            {
                // Unwraps the target's own exception for the proxy caller, and the targets after
                // the failing one are then skipped.
                throw e.getTargetException();
            }
        }
        return null;
    }
}
