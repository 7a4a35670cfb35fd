package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WarningListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WarningListType", propOrder =
{
		"warnings"
})
public class WarningListType implements Serializable
{

	private static final long serialVersionUID = 1L;
	// Warnings is optional; an empty list is the normal case.
	@XmlElement(name = "Warnings")
	protected List<WarningType> warnings;

	/**
	 * Gets the value of the warnings property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getWarnings().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link WarningType }
	 *
	 *
	 */
	public List<WarningType> getWarnings()
	{
		// Never returns null; additions go straight into this object.
		if (warnings == null)
		{
			warnings = new ArrayList<WarningType>();
		}
		return this.warnings;
	}

	// Assigns the caller's list directly; passing null resets it to empty on the next get.
	public void setWarnings(List<WarningType> warnings)
	{
		this.warnings = warnings;
	}

}
