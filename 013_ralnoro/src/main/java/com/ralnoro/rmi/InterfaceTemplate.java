/*
 * Gives the source skeleton for a generated interface, one output line per array element.
 */
package com.ralnoro.rmi;

public class InterfaceTemplate implements Template {

   /**
    * Text in percent signs, such as %NAME%, %PACKAGE%, %EXTENDSINTERFACES% and %METHODS%, marks
    * spots that the generated content replaces.
    */
   public String[] getTemplate() {
      String[] s = {"// Copyright (c) 1998 by Example Vendor, Anytown",                
                "/**",
                " * %NAME%Interface.java",
                " * Interface for model %NAME%",
                " * ",
                " * Created by InterfaceGenerator %TIMESTAMP%",
                " * Template version 19970527.1230",
                " *",
                "**/",
                "",
                "%PACKAGE%",
                "",
                "public interface %NAME%Interface",
				"   %EXTENDSINTERFACES%",
                "{",
                "  %METHODS%",
                "}",
                ""};
      return s;
   }

}
