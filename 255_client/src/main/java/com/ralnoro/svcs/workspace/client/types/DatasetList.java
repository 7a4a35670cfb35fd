package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Dataset List object is used to hold a list of dataset names which can be
 * passed to or from a Workspace Service.  Nested within Dataset Data have to be
 * one dataset name.
 * 
 *		
 * 
 * <p>Java class for type="DatasetList". 
 * <p><dl><dd>
 * <pre>&lt;element name="DatasetList"&gt;
 *   &lt;complexType&gt;
 *     &lt;complexContent&gt;
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *           &lt;element name="DatasetName" type="{}NCName" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *       &lt;/restriction&gt;
 *     &lt;/complexContent&gt;
 *   &lt;/complexType&gt;
 * &lt;/element&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "datasetName"
})
@XmlRootElement(name = "DatasetList")
public class DatasetList implements Serializable {

    // The serialVersionUID is fixed at 1L, so serialized DatasetList instances depend on this
    // field layout staying compatible.
    private static final long serialVersionUID = 1L;
    // The element is marked required, yet the schema allows zero DatasetName entries. An empty
    // list therefore marshals as no DatasetName elements at all.
    @XmlElement(name = "DatasetName", required = true)
    protected List<String> datasetName;

    /**
     * Gets the value of the datasetName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatasetName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDatasetName() {
        // The list is created lazily, so this getter never returns null and callers can add to it
        // directly.
        if (datasetName == null) {
            datasetName = new ArrayList<String>();
        }
        return datasetName;
    }

    // The setter stores the caller's list by reference, not a copy, so later changes the caller
    // makes to that list show up here. Passing null is allowed, and the next getDatasetName call
    // then replaces it with a new empty list.
    public void setDatasetName(List<String> datasetName) {
    	this.datasetName = datasetName;
	}
}
