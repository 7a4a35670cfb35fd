/*
 * Generates the body of each client proxy method for the RSCL access method, as Java statements
 * that drive a RemoteUtility named remote. For each source method, the shared TargetMethod writes
 * the header. Each parameter is then sent, and the return value is read by looking up its
 * converted type name in a fixed table. Parameters whose type is in that table are read back after
 * the call, and the TargetMethod writes the trailer. For example, foo(int) returning String emits
 * remote.param(p1, paramsAreUpdate), then value = remote.stringMethod(), then
 * remote.readUpdateParam(p1, paramsAreUpdate).
 */
package com.ralnoro.rmi;

import java.lang.reflect.Method;

/**
 * RSCL CodeGeneratorBaseTarget
 */
public class RSCLGeneratorTarget
  extends CodeGeneratorBaseTarget
{

public String getGeneratorName() { return "SAM"; }

  /**
   * One TargetMethod serves every generated method, so the IOException registered in the
   * constructor applies to all of them.
   */
  TargetMethod m_tm=new TargetMethod();

    public RSCLGeneratorTarget() {
        m_tm.addBroadcastException(java.io.IOException.class);
    }

    public Template getTemplate() { return new RSCLTemplate();}

    public String getTargetName(String sourceName) {
        // The proxy class name comes from ProxyName with the RSCL access method set, so it matches
        // the proxy names other code builds for that access method.
        ProxyName pn = new ProxyName();
        pn.setAccessMethod(Connection.ACCESS_METHOD_RSCL);
        pn.setClassName(sourceName);
	return pn.getClientProxyName();
    }

    public void generateMethodCode( java.lang.Class source, Method method, CodeGeneratorOutputStream out )
  throws Exception {
        Class[] params = method.getParameterTypes();
        
        // When the header step returns false, nothing more is emitted for this method, not even
        // the trailer.
        if ( ! m_tm.generateMethodCodeHeader(source,method,out) )
          return;
                                                  
        Class rt = method.getReturnType();
        String ret = CodeGenerator.convertType(rt.getName());

        // Rows are matched on column 0, the converted type name. Column 1 names the parameter
        // writer, which is "param" in every row, and column 2 names the return reader.
        String[][] types = {
          { "boolean", "param", "booleanMethod" },
          { "byte", "param","byteMethod" },
          { "char", "param", "charMethod" },
          { "short", "param", "shortMethod" },
          { "int", "param", "intMethod" },
          { "long", "param", "longMethod" },
          { "float", "param", "floatMethod" },
          { "double", "param", "doubleMethod" },
          { "java.lang.String", "param", "stringMethod" },
          { "boolean[]", "param", "booleanA1Method" },
          { "byte[]", "param","byteA1Method" },
          { "char[]", "param", "charA1Method" },
          { "short[]", "param", "shortA1Method" },
          { "int[]", "param", "intA1Method" },
          { "long[]", "param", "longA1Method" },
          { "float[]", "param", "floatA1Method" },
          { "double[]", "param", "doubleA1Method" },
          { "java.lang.String[]", "param", "stringA1Method" },
          { "com.ralnoro.collection.hlist.HListInterface", "param", "hlistMethod" },
        };
        
        // Holds one read-back statement per parameter index, or null for types outside the table.
        // These statements are emitted only after the return value has been read.
        String[] retValues = new String[params.length];
        
        out.println("long _l2 = _RemoteObject_entering(\"" + method.getName() + "_TR_\");",3);        
        
        out.println("remote.methodHeader(\"" + method.getName() + "\");",3);
        out.println("remote.numParams(" + params.length +");",3);
        
        int j;
        for ( j=0; j<params.length; j++ ) {
            String s = CodeGenerator.convertType(params[j].getName());
        
            boolean found = false;
            for ( int i=0; i<types.length; i++ ){
                // The assignment inside the condition records the match, and break leaves found
                // true.
                if ( found = s.equals(types[i][0]) ){
                    out.println("remote." + types[i][1] + "(p"+ (j+1) + ", paramsAreUpdate);",3);
                    break;
                }
            }

            if ( ! found ) {
              // A parameter type that is not in the table is sent with objectParam and gets no
              // read-back statement.
              out.println("remote.objectParam(p" + (j+1) + ", paramsAreUpdate);",3);
            }

            // read back out any update parameters that may have changed
            if (found)
               retValues[j] = ("remote.readUpdateParam("+ "p" + (j+1) +", paramsAreUpdate);");
            else
               retValues[j] = null;
        }


        if ( ! ret.equals("void") ) {
            boolean found = false;
            for ( int i=0; i<types.length; i++ ){
                if ( found = ret.equals(types[i][0]) ){
                    out.println("value = remote." + types[i][2] + "();",3);
                    break;
                }
            }

            if ( ! found ) {
              // A return type that is not in the table is cast from objectMethod with its class
              // literal. For example, java.util.Vector yields value = (java.util.Vector)
              // remote.objectMethod(java.util.Vector.class);.
              out.println("value = (" + ret + ") "+ "remote.objectMethod(" + ret + ".class);",3);
            }
        }
        else {
          // Void methods still emit voidMethod, so every call sequence ends with a method call
          // before endMethod.
          out.println("remote.voidMethod();",3); 
        }

        // read back out any update parameters that may have changed
        for ( j=0; j<retValues.length; j++ )
          if (retValues[j] != null)
            out.println(retValues[j],3);

        // The exiting call reuses _l2 from the entering statement and precedes endMethod.
        out.println("_RemoteObject_exiting(\"" + method.getName() + "_TR_\",_l2);",3);
        out.println("remote.endMethod();",3);

        m_tm.generateMethodCodeTrailer( source, method, out);
    }
}
