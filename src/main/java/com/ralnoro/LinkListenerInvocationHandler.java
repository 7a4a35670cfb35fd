package com.ralnoro;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * The handler of the listener proxies a property link adds to its source:
 * a call of one of the listener methods of the link makes the link
 * synchronize the target value with the source; other listener methods
 * do nothing.
 */
public class LinkListenerInvocationHandler implements InvocationHandler
{
    private final Set methodSet;
    private final PropertyLinkAdaptor target;

    /**
     * @param methodSet the listener methods (java.lang.reflect.Method) that synchronize the link
     * @param target the link
     */
    public LinkListenerInvocationHandler(Set methodSet, PropertyLinkAdaptor target)
    {
        this.methodSet = methodSet;
        this.target = target;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        // The proxy also sends equals, hashCode and toString here. Answering them by the proxy's
        // identity lets it sit in listener lists and hash sets.
        if (method.getDeclaringClass() == Object.class)
        {
            String name = method.getName();
            if ("equals".equals(name))
                return Boolean.valueOf(proxy == args[0]);
            if ("hashCode".equals(name))
                return new Integer(System.identityHashCode(proxy));
            if ("toString".equals(name))
                return getClass().getName() + "[" + target.getSourceProperty() + " -> " + target.getTargetProperty() + "]";
            return null;
        }
        // A Method matches only with the same declaring interface, name and parameters. A disabled
        // link ignores the call.
        if (methodSet.contains(method) && target.isEnabled())
            target.synchronizeValues();
        return null;
    }
}
