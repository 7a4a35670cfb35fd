package com.ralnoro.iom.SASIOMCommon;

/**
 * Remote view of IClientSetting; its operations are those of IClientSettingOperations.
 */
public interface IClientSetting
	extends IClientSettingOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface IClientSetting
