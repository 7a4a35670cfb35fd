package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations implemented by a servant of IClientSetting and called through its stub.
 */
public interface IClientSettingOperations
{
	/**
	 * The attribute's getter and setter share one name, and overloading tells them apart.
	 */
	boolean UseXMLErrorInfo();
	void UseXMLErrorInfo(boolean UseXMLErrorInfo);
} // interface IClientSettingOperations
