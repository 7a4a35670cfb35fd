package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of ILoadBalance_1_1; its operations are those of ILoadBalance_1_1Operations.
 */
public interface ILoadBalance_1_1
	extends ILoadBalance_1_1Operations, com.ralnoro.iom.SASIOMCommon.ILoadBalance, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILoadBalance_1_1
