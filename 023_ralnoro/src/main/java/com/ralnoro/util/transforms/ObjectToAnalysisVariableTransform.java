/*
 * Turns any object into an AnalysisVariable by reflection, so this class has no compile-time
 * dependency on that class.
 */
package com.ralnoro.util.transforms;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

/** 
 * Transform class that will convert any object to an AnalysisVariable
 *
 */
public class ObjectToAnalysisVariableTransform implements TransformInterface
{
  public ObjectToAnalysisVariableTransform() {
    this(Locale.getDefault());
  }

  public ObjectToAnalysisVariableTransform(Locale locale) {
    this.locale = locale;
  }

  public Object transform(Object input) throws TransformException {
    Constructor constructor = null;
    Class varClass = null;
    try {
      // The class and its String constructor are looked up again on every call. If either is
      // missing, a message is printed and the method falls through to return null.
      varClass = Class.forName("com.ralnoro.graphics.components.AnalysisVariable");
      if (null != varClass) {
        constructor = varClass.getConstructor(new Class[] { String.class });
      }
    } catch (ClassNotFoundException e) {
      System.err.println("Cannot find class com.ralnoro.graphics.components.AnalysisVariable");
    } catch (NoSuchMethodException e) {
      System.err.println("Cannot find constructor for AnalysisVariable");
    }
    try {
      // A null input, or a lookup that failed, gives null instead of an exception.
      if (null == input || null == varClass || null == constructor) {
        return null;
      } else {
        Class inputClass = input.getClass();
        // When the input is already an AnalysisVariable, it is returned
        // unchanged; every other input is converted with toString().
        if (varClass.isInstance(input)) {
          return input;
        } else {
          // For example, an Integer 5 becomes a new AnalysisVariable built from the string "5".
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
  static final long serialVersionUID = -935233030473348776L;

  public static final ObjectToAnalysisVariableTransform defaultInstance = new ObjectToAnalysisVariableTransform();
}
