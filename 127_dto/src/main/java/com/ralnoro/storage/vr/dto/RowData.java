package com.ralnoro.storage.vr.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base class for data return rows.
 * <p>
 * <p/>
 * <p>
 * Java class for RowData complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="RowData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RowData")
@XmlSeeAlso({CubeMetadata.class, ColumnMetadata.class, LibraryMetadata.class,
    TableMetadata.class})
public class RowData implements Serializable {
    // Empty base type; the @XmlSeeAlso list makes the metadata subclasses known to JAXB so a
    // RowData reference can be bound to them by xsi:type.
    private static final long serialVersionUID = 1L;

}
