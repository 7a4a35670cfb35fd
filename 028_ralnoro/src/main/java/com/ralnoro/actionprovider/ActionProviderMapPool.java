package com.ralnoro.actionprovider;

import java.util.HashMap;
import java.util.Map;

public class ActionProviderMapPool extends AbstractPool {
    public static final int MAX_SIZE = 20;
    /**
     * Built eagerly when the class loads, so every caller shares this one instance.
     */
    private static ActionProviderMapPool _instance = new ActionProviderMapPool();
    private long _entriesCleared = 0;
    static Class hashMapClass;

    /** private singleton constructor
     */
    private ActionProviderMapPool() {
        super("ActionProviderMapPool");
        // Repeats the default size of 20 set in the base constructor; it sets the allocation batch
        // size to 5.
        setMaxSize(MAX_SIZE);
    }

    public static ActionProviderMapPool instance() {
        return _instance;
    }

    public static HashMap getMap() {
        // This cast fails only if a non-HashMap was created; createNewObj always makes HashMaps.
        return (HashMap) instance().getObj();
    }

    public static void returnMap(Map obj) {
        instance().returnObj(obj);
    }

    /** Method which sanitizes maps returned to the pool
     */
    protected void sanitize(Object obj) {
        Map map = (Map) obj;
        // A tally of entries cleared from returned maps, updated without a lock.
        _entriesCleared += map.size();
        map.clear();
    }

    /** Creates a new HashMap with an initial capacity of 7.
     */
    protected Object createNewObj() {
        return new HashMap(7);
    }

    /** Only objects whose class is exactly java.util.HashMap are pooled.
     */
    protected boolean isClassAcceptable(Object obj) {
        return obj != null
               && obj.getClass() == (hashMapClass == null ? (hashMapClass = classForName("java.util.HashMap")) : hashMapClass);
    }
    public String toString() {
        return super.toString() + ",\n\t Map entries cleared(" + _entriesCleared + ").";
    }
    /**
     * Identical to <code>Class.forName()</code> except
     * that it throws <code>NoClassDefFoundError</code> instead of a
     * <code>ClassNotFoundException</code>.  This is convenient because
     * Class.forName() always needs a try/catch around it.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
