/*
 * Supplies the template for IDL output, one line per entry: the generator fills placeholder lines
 * such as %NAME%, %METHODS%, %MODULE% and %ENDMODULE%, the last two through
 * IDLGeneratorTarget.generateTagCode. byte_array is declared before the modules, so the fallback
 * type resolves inside any module.
 */
package com.ralnoro.rmi;

public class IDLTemplate implements Template
{
    public IDLTemplate()
    {
    }

    public String[] getTemplate()
    {
        String s[] = new String[] {
        "// Copyright (c) 1998 by Example Corp., Anytown",
        "// %NAME%CORBA.idl",
        "// Created by IDLGenerator %TIMESTAMP%",
        "// Template version 19971028.1200",
        "%EXCLUDE com.ralnoro.ComponentInterface%",
        "%EXCLUDE com.ralnoro.collection.ContentsChangedSource%    ",
        "%EXCLUDE com.ralnoro.rmi.RemoteSource%",
        "%EXCLUDE com.ralnoro.rmi.LocalModelInterface%",
        "typedef sequence <octet> byte_array;",
        "%MODULE%",
        "interface %NAME%CORBA {",
        "%METHODS%",
        "};",
        "%ENDMODULE%",
        };
        return s;
    }
}
