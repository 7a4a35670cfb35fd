package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TableOfIntsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TableOfIntsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Rows" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice}RowOfIntsType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableOfIntsType", propOrder = { "rows" })
public class TableOfIntsType implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// The schema requires at least one Rows element, which is not enforced here. Row order is
	// preserved.
	@XmlElement(name = "Rows")
	protected List<RowOfIntsType> rows;

	/**
	 * Gets the value of the rows property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRows().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RowOfIntsType }
	 * 
	 * 
	 * @return returns the list of RowOfIntsType
	 */
	public List<RowOfIntsType> getRows() {
		// The list is created on first access, so getRows never returns null.
		if (rows == null) {
			rows = new ArrayList<RowOfIntsType>();
		}
		return this.rows;
	}

	/**
	 * sets the rows to the specified List
	 * 
	 * @param rows
	 *            the rows to set
	 */
	public void setRows(List<RowOfIntsType> rows) {
		// The list is stored by reference. A null value is replaced lazily by an empty list.
		this.rows = rows;
	}

}
