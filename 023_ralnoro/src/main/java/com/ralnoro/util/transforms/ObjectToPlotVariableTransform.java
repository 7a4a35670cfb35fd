package com.ralnoro.util.transforms;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

/*
   use reflection to create an instance of PlotVariable
 */
public class ObjectToPlotVariableTransform implements TransformInterface {
    static final long serialVersionUID = -6543931035056184760L;

    /**
     * The default instance of <code>ObjectToPlotVariableTransform</code> driven by the
     * <code>Locale.getDefault()</code> value.
     */

    public static final ObjectToPlotVariableTransform defaultInstance = new ObjectToPlotVariableTransform();

    private Locale locale;

    /**
     * Creates a <code>ObjectToPlotVariableTransform</code> instance.
     */

    public ObjectToPlotVariableTransform() {
        this(Locale.getDefault());
    }

    /**
     * Creates a <code>ObjectToPlotVariableTransform</code> instance with the specified <code>Locale</code>.
     * <p>
     * @param  locale   an instance of <code>Locale</code>.
     */

    public ObjectToPlotVariableTransform(Locale locale) {
        this.locale = locale;
    }

    /**
     * Applies the transform. A new <code>PlotVariable</code> is created from the
     * object; null is returned if the object is null, if the
     * <code>PlotVariable</code> class or its constructor can't be found, or if
     * the instance can't be created.
     * <p>
     * @param  object  the object to transform to a <code>PlotVariable</code>.
     * @throws TransformException if cannot perform the transformation.
     */

    public Object transform(Object object) throws TransformException {
        Constructor  constructor   = null;
        Class        variableClass = null;

        // Find package classes required to implement this transform. Because 
        // these classes aren't known at compile time, they cannot be referenced 
        // directly. Instead they are discovered dynamically as the transform 
        // function of this method is invoked. 

        try {
            // The class is looked up on every call, so a missing class prints the message on every
            // transform rather than once.
            variableClass = Class.forName("com.ralnoro.graphics.components.PlotVariable");
            if (variableClass != null)
                constructor = variableClass.getConstructor(new Class[] {
                        stringClass == null ? stringClass = loadClass("java.lang.String")
                                             : stringClass
                    });

        } catch (ClassNotFoundException exception) {
                System.err.println("Cannot find class com.ralnoro.graphics.components.PlotVariable");
        } catch (NoSuchMethodException exception) {
                System.err.println("Cannot find constructor for PlotVariable");
        }

        try {
            // A null input returns null here, but so does a missing class or constructor, so
            // callers cannot tell the two apart from the result.
            if (object == null || variableClass == null || constructor == null) return null;

            // The input passes unconverted when it already is a PlotVariable, and otherwise its
            // toString() form goes to the String constructor.
            if (variableClass.isInstance(object))
                return object;

            return constructor.newInstance(object.toString());

        } catch (InstantiationException exception) {
        } catch (IllegalAccessException exception) {
        } catch (InvocationTargetException exception) {
        }
        
        return null;
    }

    /**
     * Turns a missing class into an unchecked error, so the cached String class lookup needs no
     * checked exception at the call site.
     */
    static Class loadClass(String s) {
       try {
           return Class.forName(s);
       }

       catch (ClassNotFoundException classnotfoundexception) {
           throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
       }
    }
    /**
     * Cached on first use; it stays null until a transform reaches the constructor lookup.
     */
    static Class  stringClass;
}
