package com.ralnoro.workflow.types.jaxb;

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
 *       &lt;choice>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}allObjects"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}processTree"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}processes"/>
 *         &lt;element ref="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests}queryCriteria"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "allObjects", "processTree", "processes", "queryCriteria" })
@XmlRootElement(name = "query")
public class Query implements Serializable {

	// Serialization version for this root element.
	private static final long serialVersionUID = 1L;

	// The schema makes these four a choice, but the class holds them as independent fields;
	// nothing here stops more than one being set. If several are set, all of them are written.
	@XmlElement(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests")
	protected Object allObjects;

	// Only the allObjects field names its namespace explicitly; the other three rely on the
	// package default.
	protected QueryProcessTreeType processTree;

	// This query-level processes field is a separate type from QueryCriteriaType.processes.
	protected QueryProcessesType processes;

	// One of the four choice branches.
	protected QueryCriteriaType queryCriteria;

	/**
	 * Gets the value of the allObjects property.
	 *
	 * @return possible object is {@link Object }
	 */
	public Object getAllObjects() {
		return allObjects;
	}

	/**
	 * Sets the value of the allObjects property.
	 *
	 * @param value
	 *            allowed object is {@link Object }
	 */
	public void setAllObjects(Object value) {
		this.allObjects = value;
	}

	/**
	 * Gets the value of the processTree property.
	 *
	 * @return possible object is {@link QueryProcessTreeType }
	 */
	public QueryProcessTreeType getProcessTree() {
		return processTree;
	}

	/**
	 * Sets the value of the processTree property.
	 *
	 * @param value
	 *            allowed object is {@link QueryProcessTreeType }
	 */
	public void setProcessTree(QueryProcessTreeType value) {
		this.processTree = value;
	}

	/**
	 * Gets the value of the processes property.
	 *
	 * @return possible object is {@link QueryProcessesType }
	 */
	public QueryProcessesType getProcesses() {
		return processes;
	}

	/**
	 * Sets the value of the processes property.
	 *
	 * @param value
	 *            allowed object is {@link QueryProcessesType }
	 */
	public void setProcesses(QueryProcessesType value) {
		this.processes = value;
	}

	/**
	 * Gets the value of the queryCriteria property.
	 *
	 * @return possible object is {@link QueryCriteriaType }
	 */
	public QueryCriteriaType getQueryCriteria() {
		return queryCriteria;
	}

	/**
	 * Sets the value of the queryCriteria property.
	 *
	 * @param value
	 *            allowed object is {@link QueryCriteriaType }
	 */
	public void setQueryCriteria(QueryCriteriaType value) {
		this.queryCriteria = value;
	}
}
