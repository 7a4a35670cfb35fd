package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes this an anonymous type tied to the root element workList.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "processes",
    "titles",
    "definitionLabels"
})
@XmlRootElement(name = "workList")
public class WorkList implements Serializable {

	private static final long serialVersionUID = 1L;
	// Required list with no setter; callers add entries through getProcesses().
	@XmlElement(required = true)
    protected List<ProcessType> processes;
    protected MapType titles;
    protected MapType definitionLabels;

    /**
     * Gets the value of the processes property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the processes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProcesses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProcessType }
     * 
     * 
     */
    public List<ProcessType> getProcesses() {
        // Lazily creating the list means getProcesses() never returns null, even after
        // unmarshalling a document with no processes.
        if (processes == null) {
            processes = new ArrayList<ProcessType>();
        }
        return this.processes;
    }

    /**
     * Gets the value of the titles property.
     * 
     * @return
     *     possible object is
     *     {@link MapType }
     *     
     */
    public MapType getTitles() {
        return titles;
    }

    /**
     * Sets the value of the titles property.
     * 
     * @param value
     *     allowed object is
     *     {@link MapType }
     *     
     */
    public void setTitles(MapType value) {
        this.titles = value;
    }

    /**
     * Gets the value of the definitionLabels property.
     * 
     * @return
     *     possible object is
     *     {@link MapType }
     *     
     */
    public MapType getDefinitionLabels() {
        return definitionLabels;
    }

    /**
     * Sets the value of the definitionLabels property.
     * 
     * @param value
     *     allowed object is
     *     {@link MapType }
     *     
     */
    public void setDefinitionLabels(MapType value) {
        this.definitionLabels = value;
    }

}
