/*
 * Describes one member of an aggregate fileref. JAXB binds the fields directly, in the order Name,
 * Size, Typename, Modtime, and none is marked required, so any of them may be absent.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.ralnoro.svcs.workspace.client.xmlschema.Adapter1;

/**
 * One member of an aggregate fileref as listed by ListMembers: its name, size, type name and
 * modification time; a field the listing did not return stays null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilerefMemberType", propOrder = { "name", "size", "typename", "modtime" })
public class FilerefMemberType implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Name")
    protected String name;

    // BigInteger holds a size of any length without overflow, so callers should not assume the
    // value fits in a long.
    @XmlElement(name = "Size")
    protected BigInteger size;

    @XmlElement(name = "Typename")
    protected String typename;

    // On the wire the time is an XML Schema dateTime string. Adapter1 parses it into a Calendar
    // when reading and prints it back when writing, and null passes through unchanged in both
    // directions.
    @XmlElement(name = "Modtime", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar modtime;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public BigInteger getSize() {
        return size;
    }

    public void setSize(BigInteger value) {
        this.size = value;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String value) {
        this.typename = value;
    }

    public Calendar getModtime() {
        return modtime;
    }

    public void setModtime(Calendar value) {
        this.modtime = value;
    }
}
