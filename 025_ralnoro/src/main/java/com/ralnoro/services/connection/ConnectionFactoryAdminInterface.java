/*
 * Declares a factory's admin operations: logger access, shutdown and destroy.
 */
package com.ralnoro.services.connection;

import java.util.logging.Logger;

public
interface ConnectionFactoryAdminInterface
	{
	public
	Logger
	getLogger();
	
	
	public
	void
	shutdown();


	public
	void
	destroy();
	
	}
