package com.ralnoro.util.transforms;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

/**
 * A <CODE>ObjectToVariableTransform</CODE> is a product class 
 * that implements the <CODE>TransformInterface</CODE>
 * interface.
 * <P>
 * The <CODE>transform()</CODE> function converts an object to a 
 * <code>com.ralnoro.graphics.components.Variable</code> object, which is
 * located and created by reflection.
 *
 * @see com.ralnoro.util.transforms.TransformInterface
 * @see com.ralnoro.util.transforms.TransformException
 **/
public class ObjectToVariableTransform implements TransformInterface {
    static final long serialVersionUID = 5830266739495880273L;

    /**
     * The default instance of <code>ObjectToVariableTransform</code> driven by the
     * <code>Locale.getDefault()</code> value.
     */

    public static final ObjectToVariableTransform defaultInstance = new ObjectToVariableTransform();

    private Locale locale;

    /**
     * Creates a <code>ObjectToVariableTransform</code> instance.
     */

    public ObjectToVariableTransform() {
        this(Locale.getDefault());
    }

    /**
     * Creates a <code>ObjectToVariableTransform</code> instance with the specified <code>Locale</code>.
     * <p>
     * @param  locale   an instance of <code>Locale</code>.
     */

    public ObjectToVariableTransform(Locale locale) {
        this.locale = locale;
    }

    /**
     * Applies the transform. A new <code>Variable</code> is created from the
     * object; null is returned if the object is null, if the
     * <code>Variable</code> class or its constructor can't be found, or if
     * the instance can't be created.
     * <p>
     * @param  object  the object to transform to a <code>Variable</code>.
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
            variableClass = Class.forName("com.ralnoro.graphics.components.Variable");
            if (variableClass != null)
                constructor = variableClass.getConstructor(new Class[] {
                        stringClass == null ? stringClass = loadClass("java.lang.String")
                                             : stringClass
                    });

        } catch (ClassNotFoundException exception) {
                System.err.println("Cannot find class com.ralnoro.graphics.components.Variable");
        } catch (NoSuchMethodException exception) {
                System.err.println("Cannot find constructor for Variable");
        }

        try {
            // A null input returns null here, but so does a missing class or constructor, so
            // callers cannot tell the two apart from the result.
            if (object == null || variableClass == null || constructor == null) return null;

            // The input passes unconverted when it already is a Variable, and otherwise its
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
