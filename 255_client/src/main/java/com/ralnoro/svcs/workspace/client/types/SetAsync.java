package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Async" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "async" })
@XmlRootElement(name = "SetAsync")
public class SetAsync implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * @param async
	 *            the async to set
	 */
	public void setAsync(boolean async) {
		// The field is a primitive, so Async is always written, defaulting to false when never
		// set.
		this.async = async;
	}

	// A boolean cannot be null, so a missing Async element reads as false.
	@XmlElement(name = "Async")
	protected boolean async;

	/**
	 * Gets the value of the async property.
	 * 
	 */
	public boolean isAsync() {
		return async;
	}

}
