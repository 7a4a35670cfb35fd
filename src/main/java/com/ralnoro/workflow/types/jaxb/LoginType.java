/*
 * The body of a login request as bound by JAXB: with field access, the two fields are written as
 * child elements, userid and then password, both marked required in the schema. The accessors only
 * copy values and do no checks.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The content of a "login" request: the user to sign in as and the password.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loginType", propOrder = {"userid", "password"})
public class LoginType implements Serializable {
    // Fixed at 1, so serialized instances stay readable as long as the fields stay the same.
    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected String userid;

    @XmlElement(required = true)
    protected String password;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String value) {
        this.userid = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }
}
