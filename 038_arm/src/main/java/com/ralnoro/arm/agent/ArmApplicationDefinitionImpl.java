/*
 * Holds an application definition's name for the factory and answers every ID request with one
 * ArmID that all instances share; destroy does nothing and the identity properties are always
 * null.
 */
package com.ralnoro.arm.agent;

import org.opengroup.arm40.transaction.ArmApplicationDefinition;
import org.opengroup.arm40.transaction.ArmID;
import org.opengroup.arm40.transaction.ArmIdentityProperties;

public class ArmApplicationDefinitionImpl extends ArmInterfaceImpl implements ArmApplicationDefinition {

   private String name;
   /**
    * Created once when the class loads, so every definition, whatever its name, reports this same
    * ID.
    */
   private static final ArmID id = new ArmIDImpl();
   
	ArmApplicationDefinitionImpl(String defName){
		this.name=defName;
	}

	@Override
	public void destroy() {
		//IGNORE
		
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public ArmIdentityProperties getIdentityProperties() {
		return null;
	}

   @Override
   public ArmID getID() {
       return id;
   }

}
