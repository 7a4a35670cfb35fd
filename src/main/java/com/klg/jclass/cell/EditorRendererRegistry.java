package com.klg.jclass.cell;

import com.klg.jclass.cell.renderers.JCStringCellRenderer;

import java.util.Hashtable;

/**
 * Which cell renderer draws values of which class. A value's renderer is the one
 * registered for its class, else for its nearest superclass or an interface it
 * implements; values of any other class are drawn as text. The central registry is
 * shared by the whole program.
 */
public class EditorRendererRegistry {

    private static EditorRendererRegistry central;

    /** Renderer classes keyed by the value class they draw. */
    protected Hashtable renderers = new Hashtable();

    public EditorRendererRegistry() {
        // Object's entry is the text renderer that other types fall back to; find skips it, so a
        // caller's fallback comes first.
        renderers.put(Object.class, JCStringCellRenderer.class);
        renderers.put(com.klg.jclass.util.formulae.Expression.class,
                      com.klg.jclass.util.formulae.JCExpressionCellRenderer.class);
    }

    public static synchronized EditorRendererRegistry getCentralRegistry() {
        // Made on first use under the class lock, so every caller shares one registry.
        if (central == null) central = new EditorRendererRegistry();
        return central;
    }

    /**
     * A new renderer for values of dataType.
     * @param fallback the renderer to return when none is registered for dataType or
     * any of its supertypes but Object; null means the text renderer
     */
    public JCCellRenderer getCellRendererInstance(Class dataType, JCCellRenderer fallback) {
        // A null dataType finds nothing and gets the fallback or the text renderer.
        Class rendererClass = find(dataType);
        if (rendererClass == null) {
            // The fallback instance itself is returned, while a registered class gives a new
            // renderer at each call.
            if (fallback != null) return fallback;
            rendererClass = (Class) renderers.get(Object.class);
        }
        try {
            // A renderer class needs a public no-argument constructor; otherwise this throws
            // IllegalStateException.
            return (JCCellRenderer) rendererClass.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalStateException("cannot create " + rendererClass.getName() + ": " + e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + rendererClass.getName() + ": " + e);
        }
    }

    /** The renderer class of type, a superclass or an interface, Object excluded. */
    private Class find(Class type) {
        // At each level the class's own entry wins over its interfaces, and those over its
        // superclass.
        for (Class c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Class r = (Class) renderers.get(c);
            if (r != null) return r;
            Class[] interfaces = c.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                // Super-interfaces are searched by recursion; an interface's superclass is null,
                // so the loop ends after it.
                r = find(interfaces[i]);
                if (r != null) return r;
            }
        }
        return null;
    }
}
