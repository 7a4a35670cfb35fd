package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The server type preferences are written inside a ServerTypePreferences
 * wrapper element, one ServerType element per entry.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "contextName",
    "serverTypePreferences"
})
public class ServerSpecifier
    implements Serializable
{

    /** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
    // Both fields are optional in XML. A null contextName produces no ContextName element.
    @XmlElement(name = "ContextName")
    protected String contextName;
    // The wrapper puts all ServerType elements inside a single ServerTypePreferences element. List
    // order is preserved, which keeps the order of the preferences.
    @XmlElementWrapper(name = "ServerTypePreferences")
    @XmlElement(name = "ServerType", type = ServerTypeEnum.class)
    protected List<ServerTypeEnum> serverTypePreferences;

    /**
     * Gets the value of the contextName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContextName() {
        return contextName;
    }

    /**
     * Sets the value of the contextName property.
     * 
     * @param name
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContextName(String name) {
        this.contextName = name;
    }

    /**
     * Gets the value of the serverTypePreferences property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServerTypePreferences().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServerTypeEnum }
     * 
     * 
     * @return a List of server type enums
     */
    public List<ServerTypeEnum> getServerTypePreferences() {
        // The list is created on first access, so a non-null list is always returned. An empty
        // list may still write an empty wrapper element.
        if (null == serverTypePreferences) {
        	serverTypePreferences = new ArrayList<ServerTypeEnum>();
        }
        
        return this.serverTypePreferences;
    }

    /**
     * sets the serverTypePreferences to the specified List of ServerTypeEnum
     * 
     * @param serverTypePreferences the serverTypePreferences to set
     */
    public void setServerTypePreferences(List<ServerTypeEnum> serverTypePreferences) {
    	// The list is stored by reference. Passing null reverts to a lazily created empty list on
    	// the next getter call.
    	this.serverTypePreferences = serverTypePreferences;
    }

}
