package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataObjectMapType complex type.
 * 
 * 
 * <pre>
 * &lt;complexType name="DataObjectMapType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Data" type="DataObjectMapItemType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataObjectMapType", propOrder = { "data" })
public class DataObjectMapType implements Serializable {
	// The serialVersionUID is pinned at 1, so serialized forms stay readable only while the field
	// layout stays compatible.
	private static final long serialVersionUID = 1L;
	// Each entry marshals as a Data element, in list order. Duplicate paths are kept as they are.
	@XmlElement(name = "Data")
	protected List<DataObjectMapItemType> data;

	/**
	 * Gets the value of the data property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the data property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getData().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DataObjectMapItemType }
	 * 
	 * 
	 */
	public List<DataObjectMapItemType> getData() {
		// The list is created lazily, so the getter never returns null, and writes through it
		// change this object.
		if (data == null) {
			data = new ArrayList<DataObjectMapItemType>();
		}
		return this.data;
	}
}
