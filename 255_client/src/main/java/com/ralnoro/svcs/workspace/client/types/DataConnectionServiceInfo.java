package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * The DataConnectionServiceInfo type identifies a data connection service
 * instance.
 *    
 *     
 * 
 * <p>
 * Java class for DataConnectionServiceInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="DataConnectionServiceInfo">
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
@XmlType(name = "DataConnectionServiceInfo")
public class DataConnectionServiceInfo extends ServiceInfo implements Serializable
{

	/**
	 * Adds no fields, so all content and XML layout come from ServiceInfo; this class only gives
	 * the instance its own schema type name.
	 */
	private final static long serialVersionUID = 1L;
}
