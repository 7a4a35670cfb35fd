/*
 * A warning reported as a REST item, carrying a numeric return code, an SQL state and a message.
 */
package com.ralnoro.svcs.federation.rest.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="warning")
@XmlAccessorType(XmlAccessType.FIELD)
public class Warning extends AbstractRestItem{
	private static final long serialVersionUID = -3879632524215527226L;

	/**
	 * Zero until set, so a warning never given a code reports 0. Under field access, these three
	 * fields are bound directly rather than through the getters.
	 */
	private int _returnCode=0;
	
	private String _sqlState=null;
	
	private String _message=null;
	
	public Warning(){
		super();
	}

	public int getReturnCode() {
		return _returnCode;
	}

	public void setReturnCode(int returnCode) {
		this._returnCode = returnCode;
	}

	public String getSqlState() {
		return _sqlState;
	}

	public void setSqlState(String sqlState) {
		this._sqlState = sqlState;
	}

	public String getMessage() {
		return _message;
	}

	public void setMessage(String message) {
		this._message = message;
	}
}
