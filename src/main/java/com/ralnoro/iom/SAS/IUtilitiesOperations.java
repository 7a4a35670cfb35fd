package com.ralnoro.iom.SAS;

/**
 * Operations of the utilities service: the host system and option service of the workspace.
 */
public interface IUtilitiesOperations
{
	/**
	 * Attribute reads; the skeleton dispatches only HostSystem and OptionService, as _get_
	 * operations.
	 */
	com.ralnoro.iom.SAS.IHostSystem HostSystem();
	com.ralnoro.iom.SAS.IOptionService OptionService();
	com.ralnoro.iom.SAS.IFormatService FormatService();
	com.ralnoro.iom.SAS.IResultPackageService ResultPackageService();
	com.ralnoro.iom.SAS.IWorkspace Parent();
} // interface IUtilitiesOperations
