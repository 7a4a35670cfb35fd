/*
 * Holds a Rocf as an HTTP session attribute; when the container unbinds it, the Rocf is stopped
 * once and the reference is cleared, so later unbinds do nothing.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.rmi.Rocf;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public class BoundRocf implements HttpSessionBindingListener
{
	Rocf rocf;
	public BoundRocf(Rocf rocf) 
	{
		this.rocf = rocf;
	}

	public void valueBound(HttpSessionBindingEvent event){}

	public void valueUnbound(HttpSessionBindingEvent event) 
	{
		if (rocf != null) {
			rocf.stop();
			rocf = null;
		}
	}

	public Rocf getRocf() 
	{
		return rocf;
	}
}
