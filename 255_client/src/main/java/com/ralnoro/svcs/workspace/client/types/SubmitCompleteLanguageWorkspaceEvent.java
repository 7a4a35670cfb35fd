package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SubmitCompleteLanguageWorkspaceEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SubmitCompleteLanguageWorkspaceEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice}LanguageWorkspaceEvent">
 *       &lt;sequence>
 *         &lt;element name="SASReturnCode" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubmitCompleteLanguageWorkspaceEvent", propOrder = { "sasReturnCode" })
public class SubmitCompleteLanguageWorkspaceEvent extends LanguageWorkspaceEvent implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// The element is added after the fields inherited from LanguageWorkspaceEvent. Because it is a
	// primitive int, it defaults to 0 when absent.
	@XmlElement(name = "SASReturnCode")
	protected int sasReturnCode;

	/**
	 * Gets the value of the sasReturnCode property.
	 * 
	 */
	public int getSASReturnCode() {
		return sasReturnCode;
	}

	/**
	 * Sets the value of the sasReturnCode property.
	 * 
	 */
	public void setSASReturnCode(int value) {
		this.sasReturnCode = value;
	}

}
