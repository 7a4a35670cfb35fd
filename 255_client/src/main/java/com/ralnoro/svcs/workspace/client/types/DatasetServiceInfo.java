package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The dataset service info object is returned with a successful invocation of
 * the Connect method from the Dataset service.
 * 
 *		
 * 
 * <p>Java class for type="DatasetServiceInfo". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="DatasetServiceInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}ServiceInfo"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatasetServiceInfo")
public class DatasetServiceInfo
    extends ServiceInfo 
    implements Serializable
{

    /**
     * This class adds no fields of its own. It exists so that the Dataset service's Connect result
     * binds to a distinct XML type name, DatasetServiceInfo, while inheriting every field from
     * ServiceInfo.
     */
    private final static long serialVersionUID = 1L;

}
