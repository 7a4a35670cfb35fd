/*
 * Creates the ARM objects of this package from its implementation classes: applications,
 * application definitions, transaction definitions, transactions and IDs. The correlator,
 * identity-property, offset-ID and user methods return null, and setErrorCallback returns false,
 * so callers get working objects only from the other creators. A transaction built here makes its
 * own correlator; its parent correlator is set through start on the transaction, not through this
 * factory.
 */
package com.ralnoro.arm.agent;

import org.opengroup.arm40.transaction.ArmApplication;
import org.opengroup.arm40.transaction.ArmApplicationDefinition;
import org.opengroup.arm40.transaction.ArmCorrelator;
import org.opengroup.arm40.transaction.ArmErrorCallback;
import org.opengroup.arm40.transaction.ArmID;
import org.opengroup.arm40.transaction.ArmIdentityProperties;
import org.opengroup.arm40.transaction.ArmIdentityPropertiesTransaction;
import org.opengroup.arm40.transaction.ArmTransaction;
import org.opengroup.arm40.transaction.ArmTransactionDefinition;
import org.opengroup.arm40.transaction.ArmTransactionFactory;
import org.opengroup.arm40.transaction.ArmUser;

public class ArmTransactionFactoryImpl implements ArmTransactionFactory {
    /**
     * Key of the property naming the transaction factory implementation.
     */
    public static final String PROPERTYKEY = "Arm40.ArmTransactionFactory";

	@Override
	public ArmApplication newArmApplication(
			ArmApplicationDefinition definition, String group,
			String instance, String[] contextValues) {
		ArmApplication retVal = new ArmApplicationImpl(definition, group, instance, contextValues);
		return retVal;

	}

	@Override
	public ArmApplicationDefinition newArmApplicationDefinition(String name,
			ArmIdentityProperties identityProperties, ArmID id) {
		// Only the name is used; identityProperties and id are not stored, and every definition
		// reports the one shared static ID.
		ArmApplicationDefinition retVal = new ArmApplicationDefinitionImpl(name);

		return retVal;
	}

	@Override
	public ArmCorrelator newArmCorrelator(byte[] corrBytes) {
		// Returns null whatever bytes are passed; a usable correlator comes from a transaction's
		// getCorrelator.
		ArmCorrelator retVal = null;

		return retVal;
	}

	@Override
	public ArmCorrelator newArmCorrelator(byte[] corrBytes, int offset) {
		ArmCorrelator retVal = null;

		return retVal;
	}

    public ArmID newArmID() {
        ArmID retVal = null;
        retVal = new ArmIDImpl();
        return retVal;
    }

	@Override
	public ArmID newArmID(byte[] idBytes) {
		ArmID retVal = null;
		// The ID copies all of idBytes, so its length equals the input length.
		retVal = new ArmIDImpl(idBytes); 
		return retVal;
	}

	@Override
	public ArmID newArmID(byte[] idBytes, int offset) {
		// Returns null for any bytes and offset.
		ArmID retVal = null;
		return retVal;
	}

    @Override
    public ArmIdentityProperties newArmIdentityProperties(String[] identityNames, String[] identityValues, String[] contextNames) {
        // Returns null whatever names and values are given.
        ArmIdentityProperties retVal = null;

        return retVal;
    }

    @Override
    public ArmIdentityPropertiesTransaction newArmIdentityPropertiesTransaction(String[] identityNames, String[] identityValues, String[] contextNames, String uriValue) {
        // Returns null whatever names, values and URI are given.
        ArmIdentityPropertiesTransaction retVal = null;

        return retVal;
    }

	@Override
	public ArmTransaction newArmTransaction(ArmApplication app,
			ArmTransactionDefinition definition) {
		// The transaction builds its own correlator now but has no parent correlator until start
		// is called.
		ArmTransaction retVal = new ArmTransactionImpl(app, definition);
		return retVal;
	}
	
	@Override
	public ArmTransactionDefinition newArmTransactionDefinition(
			ArmApplicationDefinition app, String name,
			ArmIdentityPropertiesTransaction identityProperties, ArmID id) {
		// A null id makes the definition generate its own.
		ArmTransactionDefinition retVal = new ArmTransactionDefinitionImpl(app,name,identityProperties,id);
		return retVal;
	}

	@Override
	public ArmUser newArmUser(String name, ArmID id) {
		// Returns null; neither the name nor the id is kept.
		ArmUser retVal = null;

		return retVal;
	}

	@Override
	public boolean setErrorCallback(ArmErrorCallback errorCallback) {
		// The callback is not stored, and false is reported.
		boolean retVal = false;

		return retVal;
	}

    @Override
    public int getErrorCode() {
        return 0;
    }

    @Override
    public int setErrorCode(int errorCode) {
        return 0;
    }

    @Override
    public String getErrorMessage(int errorCode) {
        // The same text is returned for every error code.
        return "No Error Message Defined";
    }
}
