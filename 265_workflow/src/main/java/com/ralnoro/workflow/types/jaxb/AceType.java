/*
 * JAXB-bound pair of a profile and a role string, written as a profile element and then a role
 * element.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aceType", propOrder = {"profile", "role"})
public class AceType implements Serializable {
    private static final long serialVersionUID = 1L;

	// required = true marks both elements as required in the schema, but neither setter rejects
	// null.
	@XmlElement(required = true)
    protected ProfileType profile;
    @XmlElement(required = true)
    protected String role;

    public ProfileType getProfile() {
        return this.profile;
    }

    public void setProfile(ProfileType value) {
        this.profile = value;
    }

    public String getRole() {
        return this.role;
    }

    public void setRole(String value) {
        this.role = value;
    }
}
