/*
 * Wraps any object in a ClassificationVariable, which is found by name at run time through
 * reflection.
 */
package com.ralnoro.util.transforms;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

/** 
 * utility class used to wrap any object with a ClassificationVariable
 *
 */
public class ObjectToClassificationVariableTransform implements TransformInterface
{
  public ObjectToClassificationVariableTransform() {
    this(Locale.getDefault());
  }

  public ObjectToClassificationVariableTransform(Locale locale) {
    this.locale = locale;
  }

  public Object transform(Object input) throws TransformException {
    Constructor constructor = null;
    Class varClass = null;
    try {
      // The class and its one-String constructor are resolved on every call. A missing class or
      // constructor only prints to standard error, and the result is then null.
      varClass = Class.forName("com.ralnoro.graphics.components.ClassificationVariable");
      if (null != varClass) {
        constructor = varClass.getConstructor(new Class[] { String.class });
      }
    } catch (ClassNotFoundException e) {
      System.err.println("Cannot find class com.ralnoro.graphics.components.ClassificationVariable");
    } catch (NoSuchMethodException e) {
      System.err.println("Cannot find constructor for ClassificationVariable");
    }
    try {
      // A null input, or a lookup that failed, yields null.
      if (null == input || null == varClass  || null == constructor ) {
        return null;
      } else {
        Class inputClass = input.getClass();
        // When the input is already a ClassificationVariable, it is returned as is;
        // otherwise its toString() result is passed to the String constructor.
        if (varClass.isAssignableFrom(inputClass)) {
          return input;
        } else {
          // Other inputs are wrapped by their text; for example, Boolean.TRUE is wrapped as
          // "true".
          return constructor.newInstance(new Object[] { input.toString() });
        }
      }
    } catch (InstantiationException e) {
      return null;
    } catch (IllegalAccessException e) {
      return null;
    } catch (InvocationTargetException e) {
      return null;
    }
  }

  private Locale locale;
  static final long serialVersionUID = 5549213726408922037L;

  public static final ObjectToClassificationVariableTransform defaultInstance = new ObjectToClassificationVariableTransform();
}
