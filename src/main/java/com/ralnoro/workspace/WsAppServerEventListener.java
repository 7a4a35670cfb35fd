package com.ralnoro.workspace;

import java.util.EventListener;

/**
 * Told of what an application server (WsAppServer) reports while running submitted code: new
 * log lines, new output lines, and the statements it runs.
 */
public interface WsAppServerEventListener extends EventListener
{
	/**
	 * @param evt what happened
	 */
	public void eventHappened(WsAppServerEvent evt);
}
