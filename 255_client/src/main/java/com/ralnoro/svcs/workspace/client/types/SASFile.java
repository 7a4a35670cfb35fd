package com.ralnoro.svcs.workspace.client.types;

import com.ralnoro.svcs.workspace.client.xmlschema.Adapter1;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for SASFile complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SASFile", propOrder = { "fileName", "typeName", "typeCategory", "size", "modificationTime", "engine",
		"extension" })
public class SASFile implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// Fields with no XmlElement take their element names from the field names, such as fileName.
	// Their order in XML follows propOrder, not the order of declaration.
	protected String fileName;
	protected String typeName;
	protected TypeCategoriesType typeCategory;
	// The schema type is positiveInteger, but nothing in this class checks that. A zero, negative
	// or null size is stored as given.
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger size;
	// Adapter1 converts the Calendar to and from the string form of an xsd dateTime. The type
	// attribute declares String as the value JAXB sees.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected Calendar modificationTime;
	protected String engine;
	protected String extension;

	/**
	 * Gets the value of the fileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * Sets the value of the fileName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFileName(String value) {
		this.fileName = value;
	}

	/**
	 * Gets the value of the typeName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTypeName() {
		return typeName;
	}

	/**
	 * Sets the value of the typeName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTypeName(String value) {
		this.typeName = value;
	}

	/**
	 * Gets the value of the typeCategory property.
	 * 
	 * @return possible object is {@link TypeCategoriesType }
	 * 
	 */
	public TypeCategoriesType getTypeCategory() {
		return typeCategory;
	}

	/**
	 * Sets the value of the typeCategory property.
	 * 
	 * @param value
	 *            allowed object is {@link TypeCategoriesType }
	 * 
	 */
	public void setTypeCategory(TypeCategoriesType value) {
		this.typeCategory = value;
	}

	/**
	 * Gets the value of the size property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSize() {
		return size;
	}

	/**
	 * Sets the value of the size property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSize(BigInteger value) {
		this.size = value;
	}

	/**
	 * Gets the value of the modificationTime property.
	 * 
	 * @return possible object is {@link Calendar }
	 * 
	 */
	public Calendar getModificationTime() {
		return modificationTime;
	}

	/**
	 * Sets the value of the modificationTime property.
	 * 
	 * @param value
	 *            allowed object is {@link Calendar }
	 * 
	 */
	public void setModificationTime(Calendar value) {
		this.modificationTime = value;
	}

	/**
	 * Gets the value of the engine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEngine() {
		return engine;
	}

	/**
	 * Sets the value of the engine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEngine(String value) {
		this.engine = value;
	}

	/**
	 * Gets the value of the extension property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExtension() {
		return extension;
	}

	/**
	 * Sets the value of the extension property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExtension(String value) {
		this.extension = value;
	}

}
