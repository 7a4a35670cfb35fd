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
 * Java class for TableOfDatesType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TableOfDatesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Rows" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice}RowOfDatesType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableOfDatesType", propOrder = { "rows" })
public class TableOfDatesType implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// The schema requires at least one Rows element, which is not enforced here. Rows are written
	// in list order, with no wrapper element.
	@XmlElement(name = "Rows")
	protected List<RowOfDatesType> rows;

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
	 * {@link RowOfDatesType }
	 * 
	 * 
	 * @return returns a list of RowOfDatesType
	 */
	public List<RowOfDatesType> getRows() {
		// The list is created on first access, so getRows never returns null.
		if (rows == null) {
			rows = new ArrayList<RowOfDatesType>();
		}
		return this.rows;
	}

	/**
	 * sets the rows to the specified list
	 * 
	 * @param rows
	 *            the rows to set
	 */
	public void setRows(List<RowOfDatesType> rows) {
		// The list is stored without a copy. A null value is replaced by an empty list on the next
		// getRows call.
		this.rows = rows;
	}
}
