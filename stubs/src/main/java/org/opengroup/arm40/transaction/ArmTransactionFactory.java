/*
 * Stands in for ArmTransactionFactory of the ARM 4.0 Java transaction binding of The Open Group
 * (org.opengroup.arm40.transaction): the maker of an ARM agent's objects (applications and their
 * definitions, transactions and their definitions, IDs, correlators, identity properties, users),
 * whose implementation is chosen by class name.
 */
package org.opengroup.arm40.transaction;

/**
 * Makes the objects of an ARM agent; an implementation is chosen by class name.
 */
public interface ArmTransactionFactory extends ArmInterface {

    ArmApplication newArmApplication(ArmApplicationDefinition definition, String group,
            String instance, String[] contextValues);

    ArmApplicationDefinition newArmApplicationDefinition(String name,
            ArmIdentityProperties identityProperties, ArmID id);

    ArmCorrelator newArmCorrelator(byte[] corrBytes);

    ArmCorrelator newArmCorrelator(byte[] corrBytes, int offset);

    ArmID newArmID(byte[] idBytes);

    ArmID newArmID(byte[] idBytes, int offset);

    ArmIdentityProperties newArmIdentityProperties(String[] identityNames,
            String[] identityValues, String[] contextNames);

    ArmIdentityPropertiesTransaction newArmIdentityPropertiesTransaction(String[] identityNames,
            String[] identityValues, String[] contextNames, String uriValue);

    ArmTransaction newArmTransaction(ArmApplication app, ArmTransactionDefinition definition);

    ArmTransactionDefinition newArmTransactionDefinition(ArmApplicationDefinition app,
            String name, ArmIdentityPropertiesTransaction identityProperties, ArmID id);

    ArmUser newArmUser(String name, ArmID id);

    boolean setErrorCallback(ArmErrorCallback errorCallback);
}
