/*
 * Answers WebLogic's principal checks: validate and sign return true for every principal, and the
 * base class reported is PFSPrincipal, loaded by name.
 */
package com.ralnoro.services.security.login.weblogic;

import java.security.Principal;

import weblogic.security.spi.PrincipalValidator;

/**
 * SAS OMI Principal Validator for WebLogic
 */
public class WLOMIPrincipalValidatorImpl implements PrincipalValidator {
	
	public boolean validate(Principal principal) throws SecurityException {
		return true;
	}
	
	public boolean sign(Principal principal) {
		return true;
	}
	
	public Class getPrincipalBaseClass() {
		// The class is loaded by Class.forName on the first call and kept in a static field. If
		// the class is missing, the call throws NoClassDefFoundError with the
		// ClassNotFoundException as its cause.
		if (pfsPrincipalClass == null) {
			pfsPrincipalClass =
			loadClass("com.ralnoro.services.security.login.PFSPrincipal");
		}
		return pfsPrincipalClass;
	}

	static Class pfsPrincipalClass;
	
	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
}
