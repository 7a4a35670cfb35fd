/*
 * Request payload for GetValuesAsList, holding a locale, a value retriever configuration and an
 * index and count pair. JAXB reads and writes the fields directly, in the propOrder sequence, so
 * the child elements appear as Locale, ValueRetrieverConfiguration, Index, Count. The getters and
 * setters store and return values as given, with no checks or defaults.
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
	name = "GetValuesAsListParameters",
	propOrder = {
		"locale",
		"valueRetrieverConfiguration",
		"index",
		"count"
	}
)
public class GetValuesAsListParameters
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Marked required in the schema, but the setter does not check for null.
    @XmlElement(name = "Locale", required = true)
    protected String locale;
    // Bound in the valueRetrieverTypes namespace rather than this package's default namespace, so
    // this child is qualified differently from Locale.
    @XmlElement(name = "ValueRetrieverConfiguration", namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", required = true)
    protected ValueRetrieverConfiguration valueRetrieverConfiguration;
    // Index and Count are primitive ints, so both are always written, as 0 when never set.
    @XmlElement(name = "Index")
    protected int index;
    @XmlElement(name = "Count")
    protected int count;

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

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int value)
    {
        index = value;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int value)
    {
        count = value;
    }
}
