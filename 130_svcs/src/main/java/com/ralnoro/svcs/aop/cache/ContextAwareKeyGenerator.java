package com.ralnoro.svcs.aop.cache;

import java.lang.reflect.Method;

import org.springframework.cache.interceptor.KeyGenerator;
import org.springframework.cache.interceptor.SimpleKey;

/**
 * An ContextAwareKeyGenerator is responsible for returning cache keys
 * for the cache.  These cache keys will be used to retrieve elements
 * from the cache. A key will be returned based on the name of the method,
 * invoked arguments, and the extra defined context.
 */
public abstract class ContextAwareKeyGenerator implements KeyGenerator {

    /**
     * The context is appended to every key, so identical calls under different contexts get
     * different entries.
     */
    protected abstract Object getContext(Object target, Method method, Object... args);

    @Override
    public Object generate(Object target, final Method method, final Object... args) {
        // room for the arguments plus the method name and the context
        Object[] params = null;
        int position = 0;

        // Layout is args first, then the method string, then the context; with no args the array
        // is [method, context].
        if (null != args && 0 != args.length) {
            params = new Object[2 + args.length];
            System.arraycopy(args, 0, params, 0, args.length);
            position = args.length;
        } else {
            params = new Object[2];
        }

        // With a null method that slot stays null.
        if (method != null) {
            params[position] = method.toGenericString();
        }

        params[position + 1] = getContext(target, method, args);

        //return a key representation of array of the params
        return new SimpleKey(params);
    }
}
