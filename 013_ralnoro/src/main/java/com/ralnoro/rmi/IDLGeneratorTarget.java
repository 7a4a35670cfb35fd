/*
 * Generates CORBA IDL for a Java class. The constructor fills m_types with Java type names mapped
 * to IDL names, and getIDLType falls back to byte_array for anything unlisted. When the template
 * reaches MODULE, generateTagCode opens one module per package segment and counts them in
 * m_modules, so that ENDMODULE closes the same number; it then prints sequence typedefs for array
 * types. generateMethodCode writes one operation per method. Output files are named after the
 * class plus "CORBA", with ".idl".
 */
package com.ralnoro.rmi;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class IDLGeneratorTarget extends CodeGeneratorBaseTarget
{
    public String getGeneratorName() { return "IDL"; }

    public IDLGeneratorTarget()
    {
        m_types.put("void", "void");
        m_types.put("java.lang.String", "string");
        m_types.put("boolean", "boolean");
        m_types.put("char", "char");
        m_types.put("byte", "octet");
        m_types.put("short", "short");
        // IDL long is 32 bits like Java int, while IDL short and octet match Java short and byte.
        m_types.put("int", "long");
        m_types.put("float", "float");
        m_types.put("double", "double");
        m_types.put("java.lang.String[]", "string_array");
        m_types.put("boolean[]", "boolean_array");
        m_types.put("char[]", "char_array");
        m_types.put("byte[]", "byte_array");
        m_types.put("short[]", "short_array");
        m_types.put("int[]", "int_array");
        m_types.put("float[]", "float_array");
        m_types.put("double[]", "double_array");
    }

    public Template getTemplate()
    {
        return new IDLTemplate();
    }

    public String getTargetName(String sourceName)
    {
        // For example, "Foo" gives "FooCORBA", matching "interface %NAME%CORBA" in IDLTemplate.
        sourceName = sourceName + "CORBA";
        return sourceName; 
    }

    public String getFileExtension()
    {
        return ".idl";
    }

    public void generateMethodCode(Class source, Method method, CodeGeneratorOutputStream out) throws Exception
    {
        // For int f(String, byte[]), the output is "long f(" with the name as convertName returns
        // it, then "in string p1," and "in byte_array p2);". With no parameters, the first line
        // already ends in ");". Every parameter is "in" and is named p1, p2 and so on by position.
        Class params[] = method.getParameterTypes();
        Class returns = method.getReturnType();

        // Get return argument...
        String ret = CodeGenerator.convertType(returns.getName());
        String idlType = getIDLType(ret);
        if (idlType == null) throw new Exception("Invalid return type: " + ret);

        String closing = "";
        if (params.length == 0) closing = ");";

        String name = method.getName();
        name = convertName(name);
        out.println(idlType + " " + name + "(" + closing, 1);

        // Get parameters...
        for (int j = 0; j < params.length; j++) {
            String s = CodeGenerator.convertType(params[j].getName());
            idlType = getIDLType(s);
            if (idlType == null) {
                throw new Exception("Invalid parameter type for " + method.getName() + ": " + params[j].getName());
            } 
            s = "in " + idlType + " p" + (j + 1);
            if (j == params.length - 1) s = s + ");";
            else                        s = s + ",";
            out.println(s, 3);
        }
    }

    private String getIDLType(String javaType)
    {
        // Never returns null: an unlisted type, such as a user class, becomes byte_array.
        String s = (String)m_types.get(javaType);
        if (s == null) s = "byte_array";
        return s;
    }

    public boolean generateTagCode(Class source, String tag, CodeGeneratorOutputStream out) throws Exception
    {
        // Returns true only for MODULE and ENDMODULE, in any letter case, and false for every
        // other tag.
        boolean rc = false;
        if (tag.equalsIgnoreCase("MODULE")) {
            // Add modules
            String name = source.getName();
            String packageName = null;
            int pos = name.lastIndexOf(".");
            if (pos >= 0) packageName = name.substring(0, pos);
            // Opens one nested module for each package segment: com.ralnoro.rmi gives three, closed by
            // ENDMODULE through m_modules.
            while (packageName != null) {
                String module;
                pos = packageName.indexOf(".");
                if (pos < 0) {
                    module = packageName;
                    packageName = null;
                }
                else {
                    module = packageName.substring(0, pos);
                    packageName = packageName.substring(pos+1);
                }
                out.println("module " + module + " {", 0);
                m_modules++;
            }
            // Typedefs are printed inside the innermost module, after the module lines.
            generatePreamble(source, out);
            rc = true;
        }
        else if (tag.equalsIgnoreCase("ENDMODULE")) {
            // Add module close tags
            while (m_modules > 0) {
                // Prints one "};" per open module and brings m_modules back to 0, so a later
                // MODULE starts counting afresh.
                out.println("};");
                m_modules--;
            }
            rc = true;
        }
        return rc;
    }

    private void generatePreamble(Class source, CodeGeneratorOutputStream out) throws Exception
    {
        // Walks every public method of the class, including inherited ones, and tries a typedef
        // once per distinct converted type name; the Hashtable value is only the method that first
        // used that type. A blank line follows if any typedef was printed.
        Method methods[] = source.getMethods();
        Hashtable typedefs = new Hashtable();
        boolean hadOne = false;

        for (int i = 0; i < methods.length; i++) {
            Class params[] = methods[i].getParameterTypes();
            Class returns = methods[i].getReturnType();

            // Get return argument...
            String ret = CodeGenerator.convertType(returns.getName());

            if (typedefs.get(ret) == null) {
                hadOne |= generateSequenceTypedef(ret, out);
                typedefs.put(ret, methods[i]);
            }

            for (int j = 0; j < params.length; j++) {
                String p = CodeGenerator.convertType(params[j].getName());

                if (typedefs.get(p) == null) {
                    hadOne |= generateSequenceTypedef(p, out);
                    typedefs.put(p, methods[i]);
                }
            }
        }

        if (hadOne) out.println("");
    }

    private boolean generateSequenceTypedef(String type, CodeGeneratorOutputStream out) throws Exception
    {
        // Only one-dimensional arrays yield a typedef: "int[]" gives element "long" and name
        // "int_array", printing "typedef sequence <long> int_array;". "int[][]" and non-array
        // types print nothing and return false.
        boolean rc = false;

        if (type.endsWith("[]")) {
            String s = type.substring(0, type.length()-2);
            // No multi-dimensional arrays...
            if (s.endsWith("[]")) return false;
            String idlType = getIDLType(s);
            if (idlType == null) return false;
            String typedefName = getIDLType(type);
            if (typedefName == null) return false;
            out.println("typedef sequence <" + idlType + "> " + typedefName + ";");
            rc = true;
        }

        return rc;
    }

    public boolean generatesInterfaceCode()
    {
        return true;
    }

    /**
     * Number of modules opened by MODULE and not yet closed.
     */
    int m_modules = 0;
    Hashtable m_types = new Hashtable();
}
