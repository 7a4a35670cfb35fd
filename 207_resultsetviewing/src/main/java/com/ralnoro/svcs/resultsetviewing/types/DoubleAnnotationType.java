package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DoubleAnnotationType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DoubleAnnotationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="Annotation" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="Missing" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoubleAnnotationType")
public class DoubleAnnotationType implements Serializable
{

	private static final long serialVersionUID = 1L;
	/**
	 * Wrapper type, so absent means null; a NaN value is a real value, distinct from absent.
	 */
	@XmlAttribute(name = "Annotation")
	protected Double annotation;
	/**
	 * Missing is kept as an independent string alongside the annotation and is not checked against
	 * it.
	 */
	@XmlAttribute(name = "Missing")
	protected String missing;

	/**
	 * Gets the value of the annotation property.
	 *
	 * @return possible object is {@link Double }
	 *
	 */
	public Double getAnnotation()
	{
		return annotation;
	}

	/**
	 * Sets the value of the annotation property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link Double }
	 *
	 */
	public void setAnnotation(Double value)
	{
		this.annotation = value;
	}

	/**
	 * Gets the value of the missing property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getMissing()
	{
		return missing;
	}

	/**
	 * Sets the value of the missing property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setMissing(String value)
	{
		this.missing = value;
	}

}
