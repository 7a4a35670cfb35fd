package com.ralnoro.webapp.contextsharing;

import java.io.Serializable;

/**
 * One entry of the action menu that a calling web application hands to the web application it
 * opens, carried in the shared session context under "saspfs_request_actionmenu"
 * ({@link WebappContextParams#getParamRequestActionmenu()}). It crosses web applications, so it
 * is serializable; no caller reads its members yet.
 */
public class RequestActionMenuData implements Serializable {

	/**
	 * Fixed, so that a copy serialized by one web application can be read by another holding the
	 * same class.
	 */
	private static final long serialVersionUID = 1L;
}
