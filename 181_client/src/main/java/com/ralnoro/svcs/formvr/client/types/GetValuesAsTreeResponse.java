/*
 * Reply payload for GetValuesAsTree: a list of metadata tree nodes that JAXB fills directly
 * through the field while unmarshalling.
 */
package com.ralnoro.svcs.formvr.client.types;

import com.ralnoro.storage.vr.dto.MetadataTreeNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetValuesAsTreeResponse", propOrder = {
    "metadataTreeNode"
})
public class GetValuesAsTreeResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "MetadataTreeNode", namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3")
    protected List<MetadataTreeNode> metadataTreeNode;

    public List<MetadataTreeNode> getMetadataTreeNode()
    {
        // The list is created on first access, so callers never see null. With no setter, items go
        // into the returned live list.
        if(metadataTreeNode == null)
        {
            metadataTreeNode = new ArrayList<>();
        }
        return metadataTreeNode;
    }
}
