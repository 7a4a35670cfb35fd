/*
 * Request payload for GetValuesAsTree, holding a locale, a value retriever configuration and a
 * descendant depth. JAXB writes the fields in propOrder sequence, and the setters store values
 * unchecked.
 */
package com.ralnoro.svcs.formvr.client.types;

import com.ralnoro.storage.vr.dto.ValueRetrieverConfiguration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
	name = "GetValuesAsTreeParameters",
	propOrder = {
		"locale",
		"valueRetrieverConfiguration",
		"descendentLevel"
	}
)
public class GetValuesAsTreeParameters
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Locale", required = true)
    protected String locale;
    // Bound in the valueRetrieverTypes namespace rather than the package default.
    @XmlElement(name = "ValueRetrieverConfiguration", namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", required = true)
    protected ValueRetrieverConfiguration valueRetrieverConfiguration;
    // Without @XmlElement this maps to a child named descendentLevel, lowercase unlike its
    // capitalised siblings, in the package namespace. As a primitive it is written as 0 when never
    // set.
    protected int descendentLevel;

    public String getLocale()
    {
        return locale;
    }

    public void setLocale(String value)
    {
        locale = value;
    }

    public ValueRetrieverConfiguration getValueRetrieverConfiguration()
    {
        return valueRetrieverConfiguration;
    }

    public void setValueRetrieverConfiguration(ValueRetrieverConfiguration value)
    {
        valueRetrieverConfiguration = value;
    }

    public int getDescendentLevel()
    {
        return descendentLevel;
    }

    public void setDescendentLevel(int value)
    {
        descendentLevel = value;
    }
}
