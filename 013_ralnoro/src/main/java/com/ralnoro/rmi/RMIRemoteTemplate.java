/*
 * Supplies the lines of an RMI interface source file; %PROXYNAME%, %PACKAGE%, %METHODS% and
 * similar placeholders are left for the caller to substitute.
 */
package com.ralnoro.rmi;

public class RMIRemoteTemplate implements Template {

	public String[] getTemplate() {
		String[] s = {
		"// Copyright (c) 1998 by Acme Widgets Co., Anytown",
		"/**",
		" * %PROXYNAME%.java",
		" * RMI interface for %NAME%",
		" * ", 
                " * Created by RMIGenerator %TIMESTAMP%", 
                " * Template version 19970527.1230", 
                " *", 
		"**/", 
		"", 
		"%PACKAGE%", 
		"", 
		"public interface %PROXYNAME%", 
      		"  extends com.ralnoro.rmi.RMIBaseInterface", 
		"{", 
		"  %EXCLUDE com.ralnoro.ComponentInterface%", 
		"  %METHODS%", 
		"}", 
		""
		};
		// A new array on every call.
		return s;
	}
}
