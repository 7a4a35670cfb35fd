package com.ralnoro.rmi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * This is the generator that creates the server side RMI classes.
 *
 */
public class RMIGeneratorServerTarget extends CodeGeneratorBaseTarget {

    TargetMethod m_tm = new TargetMethod();

    public RMIGeneratorServerTarget(){
        // Generated server methods may also throw ServerBusyTimeoutException.
        m_tm.addThrowException(ServerBusyTimeoutException.class);
    }

    public String getGeneratorName() {
        return "RMI_Server";
    }

    /**
     * Get the appropriate template, Used to name the class,
     * get the classworkers and generate imports
     *
     * @return  Template
     */
    public Template getTemplate() {
        return new RMIServerTemplate();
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
        return pn.getServerProxyName();
    }

    /**
     * This method generates the remote constructor code for the given
     * constructor.
     *
     * @param sourceClass the source class
     * @param sourceConstructor the constructor to generate the code for
     * @param cgos the code generator output stream
     * @exception Exception an exception
     */
    public void generateConstructorCode(Class sourceClass, Constructor sourceConstructor,CodeGeneratorOutputStream cgos) throws Exception {

        Class [] parms = sourceConstructor.getParameterTypes();
        cgos.println("");
        cgos.println("// _RemoteConstructor",1);
        cgos.println("public void _RemoteConstructor(",1);
        String fparms = "";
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
        cgos.println("throws java.rmi.RemoteException",1);
        int j=0;
        Class [] exceptions = sourceConstructor.getExceptionTypes();
        for (j=0; j<exceptions.length; j++) {
            cgos.println(", "+exceptions[j].getName(),3);
        }

        // Builds the implementation class name: package removed, then a trailing "Interface" (9
        // characters) removed, so a.b.FooInterface becomes Foo.
        String className = sourceClass.getName();
        int i = className.lastIndexOf(".");
        if (i >=0)
            className = className.substring(i+1);

        if (className.endsWith("Interface"))
            className =className.substring(0, className.length()-9);

        cgos.println("{",1);
        cgos.println("if (mTracing) System.out.println(\"Instantiating "+className+" Server\");",2);
        // The server creates the real object, passing the remote constructor's arguments straight
        // through.
        cgos.println("mObject = new "+className+"("+fparms+");",2);
        cgos.println("}",1);
    }
    /**
     * This method generates the code for the no argument remote constructor.
     *
     * @param sourceClass the source class
     * @param justClass the class name
     * @param cgos the code generator output stream
     * @exception Exception an exception
     */
    public void generateConstructorCode(Class sourceClass, String justClass,CodeGeneratorOutputStream cgos) throws Exception {

        // This className result is computed but not used in the output below.
        String className = sourceClass.getName();
        int i = className.lastIndexOf(".");
        if (i >=0)
            className = className.substring(i+1);

        if (className.endsWith("Interface"))
            className =className.substring(0, className.length()-9);

        cgos.println("");
        cgos.println("// _RemoteConstructor",1);
        // The no-argument remote constructor does nothing, so mObject is not created here.
        cgos.println("public void _RemoteConstructor() throws java.rmi.RemoteException",1);
        cgos.println("{",1);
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
        // A no-argument clone is skipped, as in the client target.
        if (sourceMethod.getName().equals("clone") && (sourceMethod.getParameterTypes().length == 0)) {
            return;
        }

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
        if (!rcName.equals("void")) {
            s = "value= ";
        } else {
            s="";
        }

        // Forwards to the real object by its source name; the trailer handles returning "value".
        s = s + "mObject."+ sourceMethod.getName()+"("+fparms+");";

        cgos.println(s,3);
        m_tm.generateMethodCodeTrailer(sourceClass, sourceMethod, methodName, cgos);
    }


    /**
     * False lets the server target run even when no implementation class exists.
     */
    public boolean implementationMustExist() {
        return false;
    }

    /**
     * This target generates server code.
     */
    public boolean generatesServerCode() {
      return true;
    }

}
