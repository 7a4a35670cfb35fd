/*
 * Checks from the command line that each named class's declared methods, including private and
 * static ones, use only primitive, array, Remote or Serializable types and declare
 * java.rmi.RemoteException. validate prints a line for each problem and keeps going, so all of a
 * class's problems appear in one run.
 */
package com.ralnoro.rmi;

import com.ralnoro.util.Classes;

import java.lang.reflect.Method;

public class ValEjb {

    /**
     * Loaded on first use by ival and cached for later calls.
     */
    static Class remoteInterface;
    static Class serializableInterface;

    public static void main(String args[]) {
        new ValEjb().doit(args);
    }

    /**
     * Each argument is validated on its own, and the boolean results are dropped, so the outcome
     * is only what gets printed.
     */
    void doit(String[] args) {
        if (args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                validate(args[i]);
            }
        } else {
            System.out.println("Usage: " + getClass().getName() + " class");
        }
    }

    public static boolean validate(String clsName) {
        boolean valid = true;
        Class cls = null;
        Object obj = null;

        // Only ClassNotFoundException leaves cls null and returns false. forName has already
        // succeeded when newInstance fails, so an abstract class or interface
        // (InstantiationException) or an inaccessible constructor is still checked.
        try {
           cls = Class.forName(clsName);
           obj = cls.newInstance();
        } catch (ClassNotFoundException e) {
           System.err.println(clsName+":"+e);
        } catch (IllegalAccessException e) {
           System.err.println(clsName+":"+e);
        } catch (InstantiationException e) {}

        if (cls == null)
           return false;

        Method[] methods = cls.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
           Method method = methods[i];
           Class ret = method.getReturnType();
           Class[] parms = method.getParameterTypes();
           Class[] exceps = method.getExceptionTypes();

           if (!ival(ret)) {
               valid = false;
               System.out.println("Class: " + clsName +
                                  " Method:" + method.getName() +
                                  " Invalid return type: " +
                                  ret.getName());
           }
           for (int j = 0; j < parms.length; j++){
              Class parm = parms[j];
              if (!ival(parm)) {
                  valid = false;
                  System.out.println("Class: " + clsName +
                                     " Method:" + method.getName() +
                                     " Invalid parameter type: " +
                                     parm.getName());
              }
           }

           boolean foundrem = false;
           // Only an exact match on the name java.rmi.RemoteException counts, so a method
           // declaring java.io.IOException is reported as missing it. The loop stops at the first
           // match.
           for(int j=0; !foundrem && j<exceps.length;j++){
              Class excep = exceps[j];
              foundrem = (excep.getName().equals("java.rmi.RemoteException"));
           }
           if (!foundrem) {
               valid = false;
               System.out.println("Class: " + clsName +
                                  " Method:" + method.getName() +
                                  " missing throws java.rmi.RemoteException");
           }
        }

        return valid;
    }

    /**
     * void counts as primitive, so void methods pass the return check. Arrays are judged by their
     * component type recursively, so int[][] passes.
     */
    public static boolean ival(Class c) {
        return (c.isPrimitive() ||
                (c.isArray() && ival(c.getComponentType())) ||
                (Classes.implementsInterface(c,
                        ((remoteInterface == null) ?
                        (remoteInterface = 
                            loadClass("java.rmi.Remote")) :
                        remoteInterface))) ||
                (Classes.implementsInterface(c,
                        ((serializableInterface == null) ?
                        (serializableInterface =
                            loadClass("java.io.Serializable")) :
                        serializableInterface)))
               );
    }

    /**
     * A missing class surfaces as NoClassDefFoundError with the original exception as its cause.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError)
                        new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

}
