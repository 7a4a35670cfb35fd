/*
 * Serializable record parsed from one CSV line: "4,edit" gives id 4 and code edit; further tokens
 * are ignored.
 */
package com.ralnoro.svcs.identifiers.client;

import java.io.Serializable;

public class ActionType implements Serializable{
	private static final long serialVersionUID = 1L;

	long id;
	String code;
	
	public ActionType(String csv) {
		String [] tokens = csv.split(",");
		id = Long.parseLong(tokens[0]);
		code = tokens[1];
	}
}
