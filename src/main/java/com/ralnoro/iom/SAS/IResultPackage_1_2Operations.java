package com.ralnoro.iom.SAS;

/**
 * What the 1.2 result package adds: whether the package was produced at all.
 */
public interface IResultPackage_1_2Operations
	extends IResultPackageOperations
{
	/**
	 * Inherits every IResultPackageOperations method; only PackageExists is new.
	 */
	boolean PackageExists();
} // interface IResultPackage_1_2Operations
