package com.ralnoro.iom.SAS;

/**
 * Operations of the utilities service: the host system and option service of the workspace.
 */
public interface IUtilitiesOperations
{
	com.ralnoro.iom.SAS.IHostSystem HostSystem();
	com.ralnoro.iom.SAS.IOptionService OptionService();
} // interface IUtilitiesOperations
