package com.ralnoro.rmi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Generates the RMI remote interface from java source classes.
 */
public class RMIGeneratorRemoteTarget extends CodeGeneratorBaseTarget {

    public String getGeneratorName() {
        return "RMI_Remote";
    }

    /**
     * Get the appropriate template, Used to name the class,
     * get the classworkers and generate imports
     *
     * @return  Template
     */
    public Template getTemplate() {
        return new RMIRemoteTemplate();
    }

    /**
     * Returns the proxy class name for the class
     *
     * @param className  the class name
     * @return String the proxy class name
     */
    public String getTargetName(String className) {
        ProxyName pn = new ProxyName();
        pn.setAccessMethod(Connection.ACCESS_METHOD_RMI);
        pn.setClassName(className);
        // Names the generated remote interface, unlike the client and server proxy names used by
        // the other targets.
        return pn.getInterfaceProxyName();
    }

    /**
     * Emits an interface declaration ending in ";", with the source constructor's exceptions added
     * after RemoteException.
     */
    public void generateConstructorCode(Class sourceClass, Constructor sourceConstructor,CodeGeneratorOutputStream cgos) throws Exception {

        Class [] parms;
        int j;

        cgos.println("");
        cgos.println("// _RemoteConstructor",1);
        cgos.println("public void _RemoteConstructor(",1);
        String fparms = "";

        parms = sourceConstructor.getParameterTypes();
        for (j=0; j<parms.length;j++) {
            String sparm = CodeGenerator.convertType(parms[j].getName())+" p"+(j+1);
            fparms = fparms+"p"+(j+1);
            if (j+1 < parms.length) {
                sparm = sparm + ",";
                fparms = fparms +",";
            }
            cgos.println(sparm,2);
        }
        cgos.println(")",1);
        cgos.println("throws java.rmi.RemoteException",1);

        Class [] exceptions = sourceConstructor.getExceptionTypes();
        for (j=0; j<exceptions.length; j++) {
            cgos.println(", "+exceptions[j].getName(),3);
        }

        cgos.println(";",1);

    }

    public void generateConstructorCode(Class sourceClass, String justClass,CodeGeneratorOutputStream cgos) throws Exception {
        cgos.println("");
        cgos.println("// _RemoteConstructor",1);
        cgos.println("public void _RemoteConstructor() throws Exception, java.rmi.RemoteException;",1);
    }

    /**
     * This method generates the code for each method. The methodname is
     * passed in case for some reason it is to be different than the methodname
     * of the method (like dupes)
     *
     * @param sourceClass the source class
     * @param sourceMethod the method to generate
     * @param methodName thename of the method as it will be implemented
     * @param cgos the code generator output stream
     * @exception Exception an exception
     */
    public void generateMethodCode(Class sourceClass, Method sourceMethod, String methodName, CodeGeneratorOutputStream cgos) throws Exception {
        int modifier = sourceMethod.getModifiers();

        // Only public, non-final methods go into the remote interface; all others are skipped.
        if (!(Modifier.isPublic(modifier) && !Modifier.isFinal(modifier)))
            return;


        // A no-argument clone is left out to match the client and server targets.
        if (sourceMethod.getName().equals("clone") && (sourceMethod.getParameterTypes().length == 0)) {
            return;
        }

        Class rc = sourceMethod.getReturnType();
        String rcName = CodeGenerator.convertType(rc.getName());


        cgos.println("");
        cgos.println("// "+methodName,1);
        // The declared name is methodName, so renamed duplicates keep distinct signatures in the
        // interface.
        String s = rcName+" "+methodName+"(";
        cgos.println(s,1);

        Class [] parms = sourceMethod.getParameterTypes();
        String fparms = "";
        for (int i=0; i<parms.length;i++) {
            s = CodeGenerator.convertType(parms[i].getName())+" p"+(i+1);
            fparms = fparms+"p"+(i+1);
            if (i+1 < parms.length) {
                s = s + ",";
                fparms = fparms +",";
            }
            cgos.println(s,2);
        }
        cgos.println(")",1);


        s = "throws  java.rmi.RemoteException";
        cgos.println(s,1);


        int j=0;
        Class [] exceptions = sourceMethod.getExceptionTypes();
        for (j=0; j<exceptions.length; j++) {
            // Exception is a not a valid exception to generate.
            String en = exceptions[j].getName();
            // Plain Exception is dropped from the throws clause; every other declared exception is
            // copied as is.
            if (en.equals("java.lang.Exception") || en.equals("Exception") ) {
                continue;
            }
            s = ", "+exceptions[j].getName();
            cgos.println(s,3);
        }
        cgos.println(";",1);

    }

    /**
     * This target generates interface code.
     */
    public boolean generatesInterfaceCode() {
      return true;
    }

}
