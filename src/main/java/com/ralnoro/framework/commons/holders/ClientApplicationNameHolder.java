package com.ralnoro.framework.commons.holders;

/**
 * Holds the name of the client application a piece of work runs for. Each thread may carry its
 * own name (set by remoting processors and event adapters around a call and cleared after it);
 * the base application name is set once for the whole application at startup and is used where
 * a thread carries no name of its own.
 */
public final class ClientApplicationNameHolder {

    /**
     * Each thread sees only its own value here.
     */
    private static final ThreadLocal<String> NAME = new ThreadLocal<String>();

    /**
     * Volatile, so a name set once at startup is seen by every thread without locking.
     */
    private static volatile String baseApplicationName;

    private ClientApplicationNameHolder() {
    }

    /**
     * @return the name held for this thread, or the base application name when none was set
     */
    public static String get() {
        String name = NAME.get();
        // Setting null for a thread behaves like clear: the base name shows through.
        return (name != null) ? name : baseApplicationName;
    }

    public static void set(String name) {
        NAME.set(name);
    }

    /**
     * Same as {@link #get()}.
     */
    public static String getName() {
        return get();
    }

    /**
     * Same as {@link #set(String)}.
     */
    public static void setName(String name) {
        set(name);
    }

    /**
     * Removes the name held for this thread; the base application name stays.
     */
    public static void clear() {
        // Pooled threads are reused, so a call that sets a name must clear it, or the next call on
        // that thread sees the old one.
        NAME.remove();
    }

    public static String getBaseApplicationName() {
        return baseApplicationName;
    }

    public static void setBaseApplicationName(String name) {
        baseApplicationName = name;
    }
}
