package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * The DataServiceInfo type identifies a workspace Data service.
 *    
 *     
 * 
 * <p>
 * Java class for DataServiceInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="DataServiceInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/foundation/services/workspace/types}ServiceInfo">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataServiceInfo")
public class DataServiceInfo extends ServiceInfo implements Serializable
{

	/**
	 * Adds no fields; only the schema type name sets it apart from ServiceInfo and other
	 * ServiceInfo subtypes.
	 */
	private final static long serialVersionUID = 1L;
}
