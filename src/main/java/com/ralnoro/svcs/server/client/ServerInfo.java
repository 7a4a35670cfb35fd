package com.ralnoro.svcs.server.client;

import java.io.Serializable;

/**
 * What the server status service reports about a server of a deployment instance; kinds of
 * servers (such as object spawners, {@link SpawnerInfo}) add their own figures.
 */
public class ServerInfo implements Serializable {
	/**
	 * Has no fields of its own; subclasses add what they report.
	 */
	private static final long serialVersionUID = 1L;
}
