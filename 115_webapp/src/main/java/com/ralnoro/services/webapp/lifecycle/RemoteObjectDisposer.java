/*
 * Holds the configured disposers in one shared instance and uses them to dispose objects. init
 * loads and instantiates every disposer class and must run before the lookup methods, which read
 * the map it sets. An object's disposer and order come from the first interface it declares
 * directly that has an entry, or else from its exact class name.
 */
package com.ralnoro.services.webapp.lifecycle;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RemoteObjectDisposer {

    private Map _disposers = null;

    private static RemoteObjectDisposer _instance = new RemoteObjectDisposer();

    private RemoteObjectDisposer() {

    }

    public static RemoteObjectDisposer getInstance() {
        return _instance;
    }

    public void init(Map disposers) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        // This is a shallow copy, so the instances set on the shared entries below are also seen
        // through _disposers. A class that cannot be found stops the loop and leaves later entries
        // without instances.
        _disposers = new HashMap(disposers);

        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        Iterator iter = disposers.values().iterator();
        while (iter.hasNext()) {
            DisposerEntry entry = (DisposerEntry)iter.next();
            Class klass = cl.loadClass(entry.disposerClass);
            try {
                // Instantiation failures are caught here, so only a missing class aborts init.
                entry.disposerInstance = (Disposer)klass.newInstance();
            } catch (Throwable t) {
                t.printStackTrace();
                // the entry is kept, but without a disposer instance.
                entry.disposerInstance = null;
            }
        }
    }

    private Disposer findDisposers(Class clazz) {
        Disposer retval = null;

        // Only interfaces the class declares itself are checked, in declaration order, and
        // superclasses are not. For a class implementing A and B, with entries for B and for the
        // class, B's disposer wins.
        Class[] interfaces = clazz.getInterfaces();
        for (int x = 0; x < interfaces.length; x++) {
            String className = interfaces[x].getName();

            DisposerEntry entry = (DisposerEntry)_disposers.get(className);
            if (entry != null) {
                retval = entry.disposerInstance;
                break;
            }
        }

        if (retval == null) {
            DisposerEntry entry = (DisposerEntry)_disposers.get(clazz.getName());
            if (entry != null) {
                retval = entry.disposerInstance;
            }
        }

        return retval;
    }

    private int findDisposerOrder(Class clazz) {
        // Returns -1 when no entry matches; the lookup order matches findDisposers.
        int retval = -1;

        Class[] interfaces = clazz.getInterfaces();
        for (int x = 0; x < interfaces.length; x++) {
            DisposerEntry entry = (DisposerEntry)_disposers.get(interfaces[x].getName());
            if (entry != null) {
                retval = entry.order;
                break;
            }
        }

        if (retval == -1) {
            DisposerEntry entry = (DisposerEntry)_disposers.get(clazz.getName());
            if (entry != null) {
                retval = entry.order;
            }
        }

        return retval;
    }

    public boolean isDisposable(Object o) {
        boolean retval = false;

        if (o != null) {
            retval = (findDisposers(o.getClass()) != null);
        }

        return retval;
    }

    /**
     * The collection's iterator must support remove, and the loop ends only when every value has
     * been removed. With orders 2 and 0, pass 0 disposes the order-0 value, pass 1 finds nothing
     * and pass 2 disposes the other.
     */
    public void disposeSession(Collection values) {
        int i = 0;
        // Disposes in passes, order 0, 1, 2 and so on, removing each value in its pass. A value
        // whose order is negative, such as -1, is handled in the first pass.
        while (values.size() > 0) {
            Iterator iter = values.iterator();
            while (iter.hasNext()) {
                Object o = iter.next();
                int order = findDisposerOrder(o.getClass());
                if (order == i || order < 0) {
                    dispose(o);
                    iter.remove();
                }
            }
            i++;
        }
    }

    public void dispose(Object o) {
        Disposer disposer = findDisposers(o.getClass());
        // An object with no disposer is skipped without error; otherwise the disposer receives
        // this instance as its second argument.
        if (disposer == null) {
            return;
        }

        disposer.dispose(o, this);
    }
}
