/*
 * Holds a transaction's name, application definition, identity properties and ID as the factory
 * passes them. Only the ID gets a default, so getID never returns null.
 */
package com.ralnoro.arm.agent;

import org.opengroup.arm40.transaction.ArmApplicationDefinition;
import org.opengroup.arm40.transaction.ArmID;
import org.opengroup.arm40.transaction.ArmIdentityPropertiesTransaction;
import org.opengroup.arm40.transaction.ArmTransactionDefinition;

public class ArmTransactionDefinitionImpl extends ArmInterfaceImpl implements ArmTransactionDefinition {

	private ArmApplicationDefinition appDefinition;
	private String name;
	private ArmIdentityPropertiesTransaction identityProps;
	private ArmID id;

	public ArmTransactionDefinitionImpl(ArmApplicationDefinition def, String tranName,
			ArmIdentityPropertiesTransaction armidpt, ArmID armid){
		this.appDefinition=def;
		this.name=tranName;
		this.identityProps=armidpt;
		// Without an ID from the caller, each definition generates its own. Application
		// definitions differ here, because they all share one static ID.
		if(armid==null){
			this.id=new ArmIDImpl();
		}
		else{
			this.id=armid;
		}
	}
	@Override
	public ArmApplicationDefinition getApplicationDefinition() {
		return this.appDefinition;
	}

	@Override
	public ArmID getID() {
		return this.id;
	}

	@Override
	public ArmIdentityPropertiesTransaction getIdentityProperties() {
		return this.identityProps;
	}

	@Override
	public String getName() {
		return this.name;
	}

}
