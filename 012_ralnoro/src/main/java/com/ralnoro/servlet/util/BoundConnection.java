/*
 * Holds a Connection as an HTTP session attribute so that the connection is stopped when the
 * container unbinds it; binding does nothing.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.rmi.Connection;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public class BoundConnection implements HttpSessionBindingListener
{
	Connection connection;
	public BoundConnection(Connection connection) 
	{
		this.connection = connection;
	}

	public void valueBound(HttpSessionBindingEvent event){}

	public void valueUnbound(HttpSessionBindingEvent event) 
	{
		if (connection != null) {
			connection.stop();
			// Clearing it makes later unbinds do nothing.
			connection = null;
		}
	}

	public Connection getConnection() 
	{
		return connection;
	}
}
