package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prototype;

/**
 * Interface for inspectors that edit the output or input of a prototype.	
 */
public interface PrototypeViewInterface {
	
	/**
	 * These lookup keys are plain strings, so whoever publishes or reads these values must use
	 * exactly the same text.
	 */
	String LOOKUPKEY_PROTOTYPE  = "com.ralnoro.metadata.remote.Prototype:Prototype";
	String LOOKUPKEY_PROTOTYPES = "java.util.Set:Prototypes";
	
	
	/**
	 * Interface for viewing and editing the output or input definition of a prototype.
	 * 
	 * @param prototype
	 * @throws MdException
	 */
	void processPrototype(Prototype prototype) throws MdException;
}
