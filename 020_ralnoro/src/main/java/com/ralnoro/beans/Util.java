package com.ralnoro.beans;

import com.ralnoro.ComponentException;
import com.ralnoro.GlobalInfoTable;
import com.ralnoro.security.BaseSecuritySupport;

import java.beans.PropertyChangeListener;
import java.beans.PropertyEditorManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A collection of utility methods, mostly to hide the details of a string-based introspection API
 */

public class Util {
    

    /**
     * Get property descriptor for the specified property name on the specified bean.
     *
     * @param bean The bean from which the property descriptor is desired
     * @param prop The name of the property
     * @return The descriptor for the specified property
     */
    public static java.beans.PropertyDescriptor getPropertyDescriptor (Object bean, String prop) {
        // A null bean throws here, since the class is taken before any exception handling.
        Class cl = bean.getClass();
        return getPropertyDescriptor(cl, prop);
    }


    /**
     * Get property descriptor for the specified property name for the specified type.
     *
     * @param cl The class from which the property descriptor is desired
     * @param prop The name of the property
     * @return The descriptor for the specified property
     */
    public static java.beans.PropertyDescriptor getPropertyDescriptor (Class cl, String prop) {
        // Both lookup failures and a missing property end in the catch, so callers get null and a
        // printed trace, never an exception.
        try {
            java.beans.BeanInfo sourceBeanInfo = Introspector.getBeanInfo(cl);
            java.beans.PropertyDescriptor propertyDescriptor =
                    Introspector.getPropertyDescriptor(prop, sourceBeanInfo);
            // A missing property throws only to reach the common catch below, where it is logged
            // and turned into null.
            if (propertyDescriptor == null) {
                String errorMessage =
                        RB.getStringResource("Util.unableToGetPropertyDescriptor.ex.txt");
                throw new ComponentException(MessageFormat.format(errorMessage, prop));
            }
            return propertyDescriptor;
        } catch (Exception e) {
            String errorMessage =
                    RB.getStringResource("Util.errorLookingUpPropertyInformation.ex.txt");
            System.out.println(MessageFormat.format(errorMessage, e.toString()));
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Get property type for the specified property name on the specified bean.
     *
     * @param bean The bean from which the property type is desired
     * @param prop The name of the property
     * @return The class of the property
     */
    public static Class getPropertyType (Object bean, String prop) {
        try {
            java.beans.BeanInfo sourceBeanInfo = Introspector.getBeanInfo(bean.getClass());
            java.beans.PropertyDescriptor propertyDescriptor =
                    Introspector.getPropertyDescriptor(prop, sourceBeanInfo);
            if (propertyDescriptor == null) {
                String errorMessage =
                        RB.getStringResource("Util.unableToGetPropertyDescriptor.ex.txt");
                throw new ComponentException(MessageFormat.format(errorMessage, prop));
            }
            return propertyDescriptor.getPropertyType();
        } catch (Exception e) {
            String errorMessage =
                    RB.getStringResource("Util.errorLookingUpPropertyInformation.ex.txt");
            System.out.println(MessageFormat.format(errorMessage, e.toString()));
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Get indexed property type for the specified property name
     * on the specified bean.
     *
     * @param bean The bean from which the property type is desired
     * @param prop The name of the property
     * @return The class of the property
     */
    public static Class getIndexedPropertyType (Object bean, String prop, int idx) {
        try {
            java.beans.BeanInfo sourceBeanInfo = Introspector.getBeanInfo(bean.getClass());
            java.beans.PropertyDescriptor propertyDescriptor =
                    Introspector.getPropertyDescriptor(prop, sourceBeanInfo);
            if (propertyDescriptor == null) {
                String errorMessage =
                        RB.getStringResource("Util.unableToGetPropertyDescriptor.ex.txt");
                throw new ComponentException(MessageFormat.format(errorMessage, prop));
            }
            // A property that exists but is not indexed gives null without logging, unlike a
            // missing one.
            if (!(propertyDescriptor instanceof java.beans.IndexedPropertyDescriptor)) return null;
            return ((java.beans.IndexedPropertyDescriptor)propertyDescriptor).getIndexedPropertyType();
        } catch (Exception e) {
            String errorMessage =
                    RB.getStringResource("Util.errorLookingUpPropertyInformation.ex.txt");
            System.out.println(MessageFormat.format(errorMessage, e.toString()));
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Get property value for the specified property name on the specified bean.
     *
     * @param bean The bean from which the property value is desired
     * @param prop The name of the property
     * @return the property value
     */
    public static Object getPropertyValue (Object bean, String prop) {
        try {
            java.beans.BeanInfo sourceBeanInfo = Introspector.getBeanInfo(bean.getClass());
            java.beans.PropertyDescriptor propertyDescriptor =
                    Introspector.getPropertyDescriptor(prop, sourceBeanInfo);
            if (propertyDescriptor == null) {
                String errorMessage =
                        RB.getStringResource("Util.unableToGetPropertyDescriptor.ex.txt");
                throw new ComponentException(MessageFormat.format(errorMessage, prop));
            }
            Method readMethod = propertyDescriptor.getReadMethod();
            if (readMethod == null) {
                String errorMessage =
                        RB.getStringResource("Util.unableToGetReadMethod.ex.txt");
                throw new ComponentException(MessageFormat.format(errorMessage, prop));
            }
            // Passing null as the arguments is read as no arguments for a getter.
            return BaseSecuritySupport.securitySupport.invokeMethod(readMethod,
                bean, null);
        } catch (ComponentException ce) {

        } catch (Exception e) {
            // Exceptions thrown by the getter itself arrive wrapped; unwrapping shows the bean's
            // own failure in the trace.
            if (e instanceof InvocationTargetException) {
                Throwable realException = ((InvocationTargetException)e).getTargetException();
                String errorMessage =
                        RB.getStringResource("Util.unableToGetPropertyDescriptor.ex.txt");
                System.out.println(MessageFormat.format(errorMessage, realException.toString()));
                realException.printStackTrace();
            } else {
                String errorMessage =
                        RB.getStringResource("Util.errorLookingUpPropertyInformation.ex.txt");
                System.out.println(MessageFormat.format(errorMessage, e.toString()));
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Get indexed property value for the specified property name on the specified bean.
     *
     * @param bean The bean from which the property value is desired
     * @param prop The name of the property
     * @param idx The index into the property
     * @return the property value
     */
    public static Object getIndexedPropertyValue (Object bean, String prop, int idx) {
        try {
            java.beans.BeanInfo sourceBeanInfo = Introspector.getBeanInfo(bean.getClass());
            java.beans.PropertyDescriptor propertyDescriptor =
                    Introspector.getPropertyDescriptor(prop, sourceBeanInfo);
            if (propertyDescriptor == null) {
                String errorMessage =
                        RB.getStringResource("Util.unableToGetPropertyDescriptor.ex.txt");
                throw new ComponentException(MessageFormat.format(errorMessage, prop));
            }
            // A non-indexed property is refused before the read method is taken, so the invoke
            // below always has an indexed getter.
            if (!(propertyDescriptor instanceof java.beans.IndexedPropertyDescriptor)) {
                String errorMessage =
                        RB.getStringResource("Util.unableToGetIndexedReadMethod.ex.txt");
                throw new ComponentException(MessageFormat.format(errorMessage, prop));
            }
            Method readMethod = ((java.beans.IndexedPropertyDescriptor)propertyDescriptor)
                    .getIndexedReadMethod();
            Object[] params = new Object[1];
            // The index is boxed because reflective invocation takes only objects; the getter
            // receives it as its one argument.
            params[0] = new Integer(idx);
            return BaseSecuritySupport.securitySupport.invokeMethod(readMethod, bean, params);
        } catch (Exception e) {
            if (e instanceof InvocationTargetException) {
                Throwable realException = ((InvocationTargetException)e).getTargetException();
                String errorMessage =
                        RB.getStringResource("Util.errorLookingUpPropertyInformation.ex.txt");
                System.out.println(MessageFormat.format(errorMessage, realException.toString()));
                realException.printStackTrace();
            } else {
                String errorMessage =
                        RB.getStringResource("Util.errorLookingUpPropertyInformation.ex.txt");
                System.out.println(MessageFormat.format(errorMessage, e.toString()));
                e.printStackTrace();
            }
            return null;
        }
    }


    /**
     * Set property value for the specified property name on the specified bean.
     * A new Object Array is created with the value passed.
     *
     * @param bean The bean for which the property value should be set
     * @param prop The name of the property
     * @param value The value to set the(nested) property value to
     */
    public static void setPropertyValue (Object bean, String prop, Object value) {
        try {
            java.beans.BeanInfo sourceBeanInfo = Introspector.getBeanInfo(bean.getClass());
            java.beans.PropertyDescriptor propertyDescriptor =
                    Introspector.getPropertyDescriptor(prop, sourceBeanInfo);
            if (propertyDescriptor == null) {
                String errorMessage =
                        RB.getStringResource("Util.unableToGetPropertyDescriptor.ex.txt");
                throw new ComponentException(MessageFormat.format(errorMessage, prop));
            }
            // Checked before invoking so a read-only property gives a clear message rather than a
            // reflection failure.
            if (propertyDescriptor.getWriteMethod() == null) {
                String errorMessage =
                        RB.getStringResource("Util.unableToGetWriteMethod.ex.txt");
                throw new ComponentException(MessageFormat.format(errorMessage, prop));
            }
            Object[] params = new Object[1];
            params[0] = value;
            BaseSecuritySupport.securitySupport.invokeMethod(propertyDescriptor.getWriteMethod(),
                bean, params);
        } catch (Exception e) {
            // The property name is always printed before the cause so the failing property is
            // known whatever went wrong.
            String errorMessage =
                    RB.getStringResource("Util.setPropertyValue.ex.txt");
            System.out.println(MessageFormat.format(errorMessage, prop));

            if (e instanceof InvocationTargetException) {
                Throwable realException = ((InvocationTargetException)e).getTargetException();
                String errorMessage1 =
                        RB.getStringResource("Util.errorLookingUpPropertyInformation.ex.txt");
                System.out.println(MessageFormat.format(errorMessage1, realException.toString()));
                realException.printStackTrace();
            } else {
                String errorMessage1 =
                        RB.getStringResource("Util.errorLookingUpPropertyInformation.ex.txt");
                System.out.println(MessageFormat.format(errorMessage1, e.toString()));
                e.printStackTrace();
            }
        }
    }


    /**
     * Set indexed property value for the specified property name on the specified bean.
     * A new Object Array is created with the value passed.
     *
     * @param bean The bean for which the property value should be set
     * @param prop The name of the property
     * @param value The value to set the(nested) property value to
     * @param idx The index into the property
     */
    public static void setIndexedPropertyValue (Object bean, String prop,
        Object value, int idx) {
        try {
            java.beans.BeanInfo sourceBeanInfo = Introspector.getBeanInfo(bean.getClass());
            // If the property exists but is not indexed, this cast throws ClassCastException,
            // which the catch logs like any other failure.
            java.beans.IndexedPropertyDescriptor propertyDescriptor =
                    (java.beans.IndexedPropertyDescriptor)Introspector.getPropertyDescriptor(prop, sourceBeanInfo);
            if (propertyDescriptor == null) {
                String errorMessage =
                        RB.getStringResource("Util.unableToGetPropertyDescriptor.ex.txt");
                throw new ComponentException(MessageFormat.format(errorMessage, prop));
            }
            if (propertyDescriptor.getIndexedWriteMethod() == null) {
                String errorMessage =
                        RB.getStringResource("Util.unableToGetIndexedWriteMethod.ex.txt");
                throw new ComponentException(MessageFormat.format(errorMessage, prop));
            }
            // The index comes first and the value second, matching the indexed setter's parameter
            // order.
            Object[] params = new Object[2];
            params[0] = new Integer(idx);
            params[1] = value;
            BaseSecuritySupport.securitySupport.invokeMethod(
                propertyDescriptor.getIndexedWriteMethod(), bean, params);
        } catch (Exception e) {
            if (e instanceof InvocationTargetException) {
                Throwable realException = ((InvocationTargetException)e).getTargetException();
                String errorMessage =
                        RB.getStringResource("Util.unableToGetPropertyDescriptor.ex.txt");
                System.out.println(MessageFormat.format(errorMessage, realException.toString()));
                realException.printStackTrace();
            } else {
                String errorMessage =
                        RB.getStringResource("Util.errorLookingUpPropertyInformation.ex.txt");
                System.out.println(MessageFormat.format(errorMessage, e.toString()));
                e.printStackTrace();
            }
        }
    }

    /**
     * Get property editor class for the specified property name on the specified bean.
     *
     * @param bean The bean for which property editor class is requested
     * @param prop The name of the property
     * @return property editor class
     */
    public static Class getPropertyEditorClass (Object bean, String prop) {
        try {
            java.beans.BeanInfo sourceBeanInfo = Introspector.getBeanInfo(bean.getClass());
            java.beans.PropertyDescriptor propertyDescriptor =
                    Introspector.getPropertyDescriptor(prop, sourceBeanInfo);
            if (propertyDescriptor == null) {
                String errorMessage =
                        RB.getStringResource("Util.unableToGetPropertyDescriptor.ex.txt");
                throw new ComponentException(MessageFormat.format(errorMessage, prop));

            }
            return propertyDescriptor.getPropertyEditorClass();
        } catch (Exception e) {
            String errorMessage =
                    RB.getStringResource("Util.errorLookingUpPropertyInformation.ex.txt");
            System.out.println(MessageFormat.format(errorMessage, e.toString()));
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Add the passed PropertyChangeListener to the specified object's listener list.
     *
     * @param object The object to add a listener to.
     * @param listener The PropertyChangeListener to add.
     * @return true if we think we succeeded in adding the property change listener.
     */
    public static boolean addPropertyChangeListener (Object object,
        PropertyChangeListener listener) {
        if (object instanceof PropertyChangeSource) {
            PropertyChangeSource source = (PropertyChangeSource)object;
            source.addPropertyChangeListener(listener);
            return true;
        }
        // Core java.lang types are skipped because they never fire property changes, sparing a
        // doomed reflective lookup.
        if (object.getClass().getName().startsWith("java.lang."))
            return false;
        // Falls back to a public addPropertyChangeListener(PropertyChangeListener) found
        // reflectively on the object's class.
        return addEventListener(PropertyChangeListener.class,
            "addPropertyChangeListener", object, listener);
    }


    /**
     * Remove the passed PropertyChangeListener from the specified object's listener
     * list.
     *
     * @param object The object to remove the listener from.
     * @param listener The PropertyChangeListener to remove.
     * @return true if we think we succeeded in removing the property change listener.
     */
    public static boolean removePropertyChangeListener (Object object,
        PropertyChangeListener listener) {
        if (object instanceof PropertyChangeSource) {
            PropertyChangeSource source = (PropertyChangeSource)object;
            source.removePropertyChangeListener(listener);
            return true;
        }
        if (object.getClass().getName().startsWith("java.lang."))
            return false;
        return removeEventListener(PropertyChangeListener.class,
            "removePropertyChangeListener", object, listener);
    }


    /**
     * Add the passed PropertyChangeListener to the specified object's listener list.
     *
     * @param object The object to add a listener to.
     * @param listener The PropertyChangeListener to add.
     * @return true if we think we succeeded in adding the event listener.
     */
    public static boolean addEventListener (Class listenerClass,
        String addListenerMethod, Object object, PropertyChangeListener listener) {
        // Any failure, a missing method included, is swallowed and returns false; true only means
        // the call returned.
        Object[] params = new Object[1];
        params[0] = listener;
        try {
            Class[] argTypes = {listenerClass};
            Method method = BaseSecuritySupport.securitySupport.getMethod(object.getClass(),
                    addListenerMethod, argTypes);
            BaseSecuritySupport.securitySupport.invokeMethod(method, object, params);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Remove the passed PropertyChangeListener from the specified object's listener list.
     *
     * @param object The object to remove a listener from.
     * @param listener The PropertyChangeListener to remove.
     * @return true if we think we succeeded in removing the event listener.
     */
    public static boolean removeEventListener (Class listenerClass,
        String removeListenerMethod, Object object, PropertyChangeListener listener) {
        Object[] params = new Object[1];
        params[0] = listener;
        try {
            Class[] argTypes = {listenerClass};
            Method method = BaseSecuritySupport.securitySupport.getMethod(object.getClass(),
                removeListenerMethod, argTypes);
            BaseSecuritySupport.securitySupport.invokeMethod(method, object, params);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Puts the given package at the front of the property editor search path,
     * unless it is already present.
     */
    public static void prependToPropertyEditorSearchPath (String path) {

        // Called on every prepend so the Swing model editors and the BeanInfo path are in place
        // before searching editors.
        specifyModelEditor();

        String[] searchPath = PropertyEditorManager.getEditorSearchPath();
        // Exact string match only; a path that is already present leaves the search order
        // unchanged.
        for (int i = 0; i < searchPath.length; i++) {
            if (searchPath[i].equals(path))
                return;
        }
        final String[] newSearchPath =
                new String[searchPath.length + 1];
        // Existing entries move up by one so the new package is searched first; for example [a, b]
        // with p becomes [p, a, b].
        System.arraycopy(searchPath, 0, newSearchPath, 1, searchPath.length);
        newSearchPath[0] = path;
        // Setting the global search path needs permission under a security manager, so it runs
        // privileged.
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                PropertyEditorManager.setEditorSearchPath(newSearchPath);
                return null;
            }
        });
    }

    /**
     * Puts the given package at the front of the BeanInfo search path,
     * unless it is already present.
     */
    public static void prependToBeanInfoSearchPath (String path) {
        // The same prepend rule as for editors, but for the global Introspector BeanInfo search
        // path.
        String[] searchPath = java.beans.Introspector.getBeanInfoSearchPath();
        for (int i = 0; i < searchPath.length; i++) {
            if (searchPath[i].equals(path))
                return;
        }
        final String[] newSearchPath = new String[searchPath.length + 1];
        System.arraycopy(searchPath, 0, newSearchPath, 1, searchPath.length);
        newSearchPath[0] = path;
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                java.beans.Introspector.setBeanInfoSearchPath(newSearchPath);
                return null;
            }
        });
    }

    /**
     * Registers one shared editor for the type of each listed Swing component's model property.
     * One failed class load or introspection ends the loop, and the error is silently dropped, so
     * later classes are not registered.
     */
    public static void specifyModelEditor () {
        prependToBeanInfoSearchPath("com.ralnoro.beans.beaninfos");
        try {

            // Register a property editor only for Swing.
            Class[] swingClasses = {
                        GlobalInfoTable.loadClass("javax.swing.JButton"),
                        GlobalInfoTable.loadClass("javax.swing.JCheckBox"),
                        GlobalInfoTable.loadClass("javax.swing.JList"),
                        GlobalInfoTable.loadClass("javax.swing.JComboBox"),
                        GlobalInfoTable.loadClass("javax.swing.JProgressBar"),
                        GlobalInfoTable.loadClass("javax.swing.JRadioButton"),
                        GlobalInfoTable.loadClass("javax.swing.JScrollBar"),
                        GlobalInfoTable.loadClass("javax.swing.JSlider"),
                        GlobalInfoTable.loadClass("javax.swing.JToggleButton"),
                        GlobalInfoTable.loadClass("javax.swing.JTree"),
                        GlobalInfoTable.loadClass("javax.swing.JTabbedPane"),
                        GlobalInfoTable.loadClass("javax.swing.JTable")
            };
            Class propertyType = null;
            String modelEditor =
                    "com.ralnoro.beans.editors._javaxSwingModelEditor";
            for (int i = 0; i < swingClasses.length; i++) {
                java.beans.BeanInfo sourceBeanInfo = Introspector.getBeanInfo(swingClasses[i]);
                java.beans.PropertyDescriptor
                propertyDescriptor =
                        Introspector.getPropertyDescriptor("model", sourceBeanInfo);
                // Components whose BeanInfo lacks a model property are skipped.
                if (propertyDescriptor != null) {
                    propertyType = propertyDescriptor.getPropertyType();
                    PropertyEditorManager.registerEditor(propertyType,
                        GlobalInfoTable.loadClass(modelEditor));

                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Keyed by thread with weak keys, so each thread has its own flag and the entry goes when the
     * thread is collected.
     */
    private static Map designTimeTable = null;

    /**
     * Affects only the calling thread; other threads keep their own setting.
     */
    public static synchronized void setDesignTime (boolean designTime) {
        if (designTimeTable == null)
            designTimeTable = new WeakHashMap();
        designTimeTable.put(Thread.currentThread(),
            (designTime ? Boolean.TRUE : Boolean.FALSE));
    }

    /**
     * A thread that never set the flag reads false, as does every thread before the first call.
     */
    public static synchronized boolean isDesignTime () {
        if (designTimeTable == null)
            return false;
        Boolean designTimeBoolean = (Boolean)designTimeTable.get(Thread.currentThread());
        if (designTimeBoolean == null)
            return false;

        return designTimeBoolean.booleanValue();

    }
}
