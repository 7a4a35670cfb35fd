package com.ralnoro.iom.SAS;

/**
 * Remote view of the automation object of a server; its operations are those of ISASAutomationOperations.
 */
public interface ISASAutomation
	extends ISASAutomationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ISASAutomation
