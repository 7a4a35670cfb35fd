package com.ralnoro.rmi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Generates a client side RMI proxy from java source classes.
 */
public class RMIGeneratorClientTarget extends CodeGeneratorBaseTarget {

    TargetMethod m_tm = new TargetMethod();

    public String getGeneratorName() {
        return "RMI_Client";
    }

    public RMIGeneratorClientTarget(){
        // Generated client methods also declare IOException, added through the shared TargetMethod
        // helper.
        m_tm.addBroadcastException(java.io.IOException.class);
    }

    /**
     * Get the appropriate template, Used to name the class,
     * get the classworkers and generate imports
     *
     * @return  Template
     */
    public Template getTemplate() {
        return new RMIClientTemplate();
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
        return pn.getClientProxyName();
    }


    /**
     * Emits an empty _RemoteConstructor stub and a newRemoteObject method that forwards its
     * arguments to mObject._RemoteConstructor.
     */
    public void generateConstructorCode(Class sourceClass, Constructor sourceConstructor, CodeGeneratorOutputStream cgos) throws Exception {

        Class [] parms = sourceConstructor.getParameterTypes();
        cgos.println("");
        // Parameters are named p1..pN; fparms collects the same names comma-separated, for example
        // "p1,p2" for two parameters.
        cgos.println("// _RemoteConstructor",1);
        cgos.println("public void _RemoteConstructor(",1);
        String fparms = "";
        parms = sourceConstructor.getParameterTypes();
        for (int i=0; i<parms.length;i++) {
            String sparm = CodeGenerator.convertType(parms[i].getName())+" p"+(i+1);
            fparms = fparms+"p"+(i+1);
            // A comma follows every parameter but the last, so a constructor with no parameters
            // gives "()".
            if (i+1 < parms.length) {
                sparm = sparm + ",";
                fparms = fparms +",";
            }
            cgos.println(sparm,2);
        }
        cgos.println(")",1);
        cgos.println("throws Exception, java.rmi.RemoteException",1);

        // check the exceptions

        int j=0;
        Class [] exceptions = sourceConstructor.getExceptionTypes();
        for (j=0; j<exceptions.length; j++) {
            // Each declared exception is printed as ", Name" after the throws line, extending that
            // clause.
            cgos.println(", "+exceptions[j].getName(),3);
        }

        cgos.println("{",1);

        cgos.println("}",1);

        cgos.println("",1);


        cgos.println("// newRemoteObject",1);
        cgos.println("public void newRemoteObject(",1);
        fparms = "";
        parms = sourceConstructor.getParameterTypes();
        for (int i=0; i<parms.length;i++) {
            String sparm = CodeGenerator.convertType(parms[i].getName())+" p"+(i+1);
            fparms = fparms+"p"+(i+1);
            if (i+1 < parms.length) {
                sparm = sparm + ",";
                fparms = fparms +",";
            }
            cgos.println(sparm,2);
        }
        cgos.println(")",1);
        cgos.println("throws Exception",1);
        exceptions = sourceConstructor.getExceptionTypes();
        for (j=0; j<exceptions.length; j++) {
            cgos.println(", "+exceptions[j].getName(),3);
        }

        cgos.println("{",1);
        cgos.println("mObject._RemoteConstructor("+fparms+");",2);
        cgos.println("}",1);

    }

    /**
     * No-argument variant: same pair of methods, with empty parameter lists.
     */
    public void generateConstructorCode(Class sourceClass, String justClass,CodeGeneratorOutputStream cgos) throws Exception {

        cgos.println("");
        cgos.println("// _RemoteConstructor",1);
        cgos.println("public void _RemoteConstructor() throws Exception, java.rmi.RemoteException",1);
        cgos.println("{",1);

        cgos.println("}",1);

        cgos.println("");
        cgos.println("// newRemoteObject",1);
        cgos.println("public void newRemoteObject() throws Exception",1);
        cgos.println("{",1);
        cgos.println("mObject._RemoteConstructor();",2);
        cgos.println("}",1);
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

        String s = null;
        // A no-argument clone is never proxied, so no client method is generated for it.
        if (sourceMethod.getName().equals("clone") && (sourceMethod.getParameterTypes().length == 0)) {
            return;
        }

        // The header helper may refuse the method; then nothing is written and the trailer is
        // skipped too.
        if (!m_tm.generateMethodCodeHeader(sourceClass, sourceMethod, methodName, cgos))
            return;

        Class rc = sourceMethod.getReturnType();
        String rcName = CodeGenerator.convertType(rc.getName());

        Class [] parms = sourceMethod.getParameterTypes();
        String fparms = "";
        for (int i=0; i<parms.length;i++) {
            fparms = fparms+"p"+(i+1);
            if (i+1 < parms.length) {
                fparms = fparms +",";
            }
        }

        // Non-void results are assigned to "value", which the header and trailer are expected to
        // declare and return.
        if (!rcName.equals("void")) {
            s = "value= ";
        } else {
            s="";
        }

        // Calls mObject by the source method's own name, not methodName, which may differ for
        // duplicates.
        s = s + "mObject."+ sourceMethod.getName()+"("+fparms+");";
        cgos.println(s,3);

        m_tm.generateMethodCodeTrailer(sourceClass, sourceMethod, methodName, cgos);
    }

}
