package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of ILoadBalance; its operations are those of ILoadBalanceOperations.
 */
public interface ILoadBalance
	extends ILoadBalanceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ILoadBalance
