package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OpenDatasetType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;complexType name="OpenDatasetType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DatasetName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Options" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="IsReadonly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="IsSequential" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="Passwords" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="ReadPassword" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="WritePassword" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="AlterPassword" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenDatasetType", propOrder =
{ "datasetName", "options", "isReadonly", "isSequential", "passwords" })
public class OpenDatasetType implements Serializable
{

	// The propOrder above fixes element order on output, so renaming a field means updating that
	// list too.
	private static final long serialVersionUID = 1L;

	// Only element required at this level; the others may be absent on input.
	@XmlElement(name = "DatasetName", required = true)
	protected String datasetName;

	@XmlElement(name = "Options")
	protected String options;

	// A primitive field cannot tell an absent IsReadonly element from false: both read back as
	// false, and false is always written out.
	@XmlElement(name = "IsReadonly")
	protected boolean isReadonly;

	// Same as IsReadonly: absent and false are indistinguishable.
	@XmlElement(name = "IsSequential")
	protected boolean isSequential;

	// Null means no Passwords element is written; when present, all three passwords are required
	// inside it.
	@XmlElement(name = "Passwords")
	protected OpenDatasetType.Passwords passwords;

	public String getDatasetName()
	{
		return datasetName;
	}

	public void setDatasetName(String value)
	{
		this.datasetName = value;
	}

	public String getOptions()
	{
		return options;
	}

	public void setOptions(String value)
	{
		this.options = value;
	}

	// The doubled "is" comes from the property name IsReadonly combined with the boolean getter
	// prefix.
	public boolean isIsReadonly()
	{
		return isReadonly;
	}

	public void setIsReadonly(boolean value)
	{
		this.isReadonly = value;
	}

	public boolean isIsSequential()
	{
		return isSequential;
	}

	public void setIsSequential(boolean value)
	{
		this.isSequential = value;
	}

	public OpenDatasetType.Passwords getPasswords()
	{
		return passwords;
	}

	public void setPasswords(OpenDatasetType.Passwords value)
	{
		this.passwords = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 * <p>
	 *
	 * &gt;
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element name="ReadPassword" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
	 *         &lt;element name="WritePassword" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
	 *         &lt;element name="AlterPassword" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder =
	{ "readPassword", "writePassword", "alterPassword" })
	public static class Passwords implements Serializable
	{

		private static final long serialVersionUID = 1L;

		// Required by the schema, so a Passwords object with a null field does not match the
		// schema.
		@XmlElement(name = "ReadPassword", required = true)
		protected String readPassword;

		@XmlElement(name = "WritePassword", required = true)
		protected String writePassword;

		@XmlElement(name = "AlterPassword", required = true)
		protected String alterPassword;

		public String getReadPassword()
		{
			return readPassword;
		}

		public void setReadPassword(String value)
		{
			this.readPassword = value;
		}

		public String getWritePassword()
		{
			return writePassword;
		}

		public void setWritePassword(String value)
		{
			this.writePassword = value;
		}

		public String getAlterPassword()
		{
			return alterPassword;
		}

		public void setAlterPassword(String value)
		{
			this.alterPassword = value;
		}

	}

}
