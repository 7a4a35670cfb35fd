/*
 * JAXB-bound call status made of an int return code, a user message and debug text, marshalled in
 * that order.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "callStatusInfoType", propOrder = {"returnCode", "userMsg", "debugInfo"})
public class CallStatusInfoType implements Serializable {
    private static final long serialVersionUID = 1L;

	// Because this is a primitive, it reads 0 until set and is always written; the two strings
	// stay null and are left out of the XML when unset.
	protected int returnCode;
    protected String userMsg;
    protected String debugInfo;


    public int getReturnCode() {
        return this.returnCode;
    }

    public void setReturnCode(int value) {
        this.returnCode = value;
    }

    public String getUserMsg() {
        return this.userMsg;
    }

    public void setUserMsg(String value) {
        this.userMsg = value;
    }

    public String getDebugInfo() {
        return this.debugInfo;
    }

    public void setDebugInfo(String value) {
        this.debugInfo = value;
    }
}
