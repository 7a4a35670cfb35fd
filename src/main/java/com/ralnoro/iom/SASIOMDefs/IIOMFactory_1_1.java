package com.ralnoro.iom.SASIOMDefs;

/**
 * Remote view of IIOMFactory_1_1; its operations are those of IIOMFactory_1_1Operations.
 */
public interface IIOMFactory_1_1
	extends IIOMFactory_1_1Operations, com.ralnoro.iom.SASIOMDefs.IIOMFactory, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IIOMFactory_1_1
