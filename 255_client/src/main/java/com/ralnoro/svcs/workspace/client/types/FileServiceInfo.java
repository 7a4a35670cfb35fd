package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The file service info object is returned with a successful invocation of the
 * Connect method from the File service.
 * 
 *		
 * 
 * <p>Java class for type="FileServiceInfo". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="FileServiceInfo"&gt;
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
@XmlType(name = "FileServiceInfo")
public class FileServiceInfo
    extends ServiceInfo implements Serializable
{

    /**
     * This class adds no fields. It exists so that the File service's Connect result binds to its
     * own XML type name, FileServiceInfo.
     */
    private final static long serialVersionUID = 1L;

}
