package com.ralnoro.svcs.type.client;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * AttributeDefinition represents an attribute definition of a {@link Type}. It
 * has a name and an attribute type (string, int, date, etc) along with a
 * handful of other properties.
 * 
 */
public final class AttributeDefinition implements Serializable, Cloneable, Comparable<AttributeDefinition>
{
	/**
	 * Default extended attribute order value
	 */
	public static final int DEFAULT_EXTENDED_ATTRIBUTE_ORDER = 10000;
	/**
	 * Default attribute order value
	 */
	public static final int DEFAULT_ATTRIBUTE_ORDER = 5000;
	
	/**
	 * Keep this value unchanged unless the serialized form is meant to break, because instances
	 * are Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The attrbute type
	 * 
	 */
	public enum AttributeType
	{
		LONG,
		STRING,
		DATE,
		BOOLEAN
	}
	/**
	 * If the attribute can be set during node creation
	 * 
	 */
	public enum CreateType
	{
		NONE,
		SERVER,
		ANY
	}
	/**
	 * If the attribute can be set during node update
	 * 
	 */
	public enum UpdateType
	{
		NONE,
		SERVER,
		OWNER,
		ANY
	}
	/**
	 * The views in which the attribute applies
	 * 
	 */
	public enum ViewType
	{
		CREATE,
		UPDATE,
		ANY
	}
	private String name = null;
	private String displayName = null;
	private boolean required = false;
	private boolean editable = false;
	private boolean multiple = false;
	private boolean searchable = false;
	private boolean auditable = false;
	private boolean extended = false;
	private boolean confidential = false;
	private Type declaringType = null;
	private AttributeType attributeType = null;
	private String logicalType = null;
	/**
	 * Create, update and view types default to ANY. Only the constructors taking them as
	 * parameters change that, and they store null as given.
	 */
	private CreateType createType = CreateType.ANY;
	private UpdateType updateType = UpdateType.ANY;
	private ViewType viewType = ViewType.ANY;
	private String defaultValue = null;
	private boolean unversioned = false;
	/**
	 * Not set by any constructor, so it stays 0 until setOrder is called. The two defaults above,
	 * 5000 and 10000, have to be assigned explicitly.
	 */
	private int order;

	/**
	 * Empty constructor
	 * 
	 */
	public AttributeDefinition()
	{
	}

	/**
	 * 
	 * @param pName {@link String} name
	 */
	public AttributeDefinition(String pName)
	{
		name = pName;
	}

	/**
	 * 
	 * @param pName {@link String} name
	 * @param pDisplayName {@link String} Display name
	 */
	public AttributeDefinition(String pName, String pDisplayName)
	{
		name = pName;
		displayName = pDisplayName;
	}

	/**
	 * 
	 * @param pName {@link String} name
	 * @param pAttributeType {@link AttributeType}
	 */
	public AttributeDefinition(String pName, AttributeType pAttributeType)
	{
		name = pName;
		attributeType = pAttributeType;
	}
	/**
	 * Constructor
	 * 
	 * @param pName {@link String} name
	 * @param pAttributeType {@link AttributeType}
	 * @param pCreateType {@link CreateType}
	 * @param pUpdateType {@link UpdateType}
	 * @param pViewType {@link ViewType}
	 */
	public AttributeDefinition(String pName, AttributeType pAttributeType,
			CreateType pCreateType, UpdateType pUpdateType, ViewType pViewType)
	{
		name = pName;
		attributeType = pAttributeType;
		createType = pCreateType;
		updateType = pUpdateType;
		viewType = pViewType;
	}
	/**
	 * Constructor
	 * 
	 * @param pName {@link String} name
	 * @param pAttributeType {@link AttributeType}
	 * @param pCreateType {@link CreateType}
	 * @param pUpdateType {@link UpdateType}
	 * @param pViewType {@link ViewType}
	 * @param pEditable is editable
	 */
	public AttributeDefinition(String pName, AttributeType pAttributeType,
			CreateType pCreateType, UpdateType pUpdateType, ViewType pViewType, boolean pEditable)
	{
		name = pName;
		attributeType = pAttributeType;
		createType = pCreateType;
		updateType = pUpdateType;
		viewType = pViewType;
		editable = pEditable;
	}

	/**
	 * 
	 * @param pName {@link String} name
	 * @param pAttributeType {@link AttributeType}
	 * @param pMultiple is this a multi-valued attribute
	 */
	public AttributeDefinition(String pName, AttributeType pAttributeType, boolean pMultiple)
	{
		name = pName;
		attributeType = pAttributeType;
		multiple = pMultiple;
	}

	/**
	 * 
	 * @param pName {@link String} name
	 * @param pAttributeType {@link AttributeType}
	 * @param pMultiple is this a multi-valued attribute
	 * @param pEditable is editable
	 */
	public AttributeDefinition(String pName, AttributeType pAttributeType, boolean pMultiple, boolean pEditable)
	{
		name = pName;
		attributeType = pAttributeType;
		multiple = pMultiple;
		editable = pEditable;
	}
	/**
	 * Constructor
	 * 
	 * @param pName {@link String} name
	 * @param pDisplayName {@link String} Display name
	 * @param pRequired required attribute or not
	 * @param pEditable editable attribute or not
	 * @param pMultiple multi-valued attribute or not
	 * @param pDeclaringType {@link Type} declaring type
	 * @param pAttributeType {@link AttributeType}
	 * @param pLogicalType {@link String} logical type
	 * @param pSearchable Is searchable
	 * @param pAuditable Is auditable
	 * @param pExtended Is an extended attribute 
	 * @param pConfidential Is confidential
	 * @param pUnversioned Is this unversioned attribute
	 */
	public AttributeDefinition(String pName, String pDisplayName,
							   boolean pRequired, boolean pEditable,
							   boolean pMultiple, Type pDeclaringType,
							   AttributeType pAttributeType,
							   String pLogicalType,
							   boolean pSearchable,
							   boolean pAuditable,
							   boolean pExtended,
							   boolean pConfidential,
							   boolean pUnversioned)
	{
		// This constructor leaves createType, updateType and viewType at ANY and order at 0.
		displayName = pDisplayName;
		name = pName;
		required = pRequired;
		editable = pEditable;
		multiple = pMultiple;
		searchable = pSearchable;
		auditable  = pAuditable;
		extended = pExtended;
		confidential = pConfidential;
		declaringType = pDeclaringType;
		attributeType = pAttributeType;
		logicalType = pLogicalType;
		unversioned = pUnversioned;
	}
	/**
	 * Setter for name
	 * 
	 * @param pName {@link String} attribute name
	 */
	public void setName(String pName)
	{
		name = pName;
	}
	/**
	 * 
	 * @return {@link String} name
	 */
	public String getName()
	{
		return this.name;
	}
	/**
	 * Setter for display name
	 * 
	 * @param pDisplayName {@link String} display name
	 */
	public void setDisplayName(String pDisplayName)
	{
		this.displayName = pDisplayName; 
	}
	/**
	 *
	 * @return {@link String} display name
	 */
	public String getDisplayName()
	{
		return this.displayName;
	}
	/**
	 * Sets the declaring type
	 * 
	 * @param pDeclaringType {@link Type}
	 */
	public void setDeclaringType(Type pDeclaringType)
	{
		this.declaringType = pDeclaringType;
	}

	/**
	 * 
	 * @return Returns declaring type
	 */
	public Type getDeclaringType()
	{
		return this.declaringType;
	}
	/**
	 * Setter for AttributeType
	 * 
	 * @param pAttributeType {@link AttributeType}
	 */
	public void setAttributeType(AttributeType pAttributeType)
	{
		this.attributeType = pAttributeType;
	}
	/**
	 * 
	 * @return Returns attribute type
	 */
	public AttributeType getAttributeType()
	{
		return this.attributeType;
	}
	/**
	 * Setter for logical type
	 * 
	 * @param pLogicalType {@link String} logical type
	 */
	public void setLogicalType(String pLogicalType)
	{
		this.logicalType = pLogicalType;
	}
	/**
	 * 
	 * @return the logical type
	 */
	public String getLogicalType()
	{
		return this.logicalType;
	}
	/**
	 * Sets if attribute is required or not
	 * 
	 * @param pRequired true if required
	 */
	public void setRequired(boolean pRequired)
	{
		this.required = pRequired;
	}
	/**
	 * 
	 * @return true if it is required
	 */
	public boolean isRequired()
	{
		// isRequired and getRequired both return the same field. The same is true of each is/get
		// pair below.
		return this.required;
	}
	/**
	 * 
	 * @return true if it is required
	 */
	public boolean getRequired()
	{
		return this.required;
	}
	/**
	 * Sets if Attribute is editable
	 * 
	 * @param pEditable True if editable
	 */
	public void setEditable(boolean pEditable)
	{
		this.editable = pEditable;
	}
	/**
	 * 
	 * @return true if editable
	 */
	public boolean isEditable()
	{
		return editable;
	}
	/**
	 * 
	 * @return true if editable
	 */
	public boolean getEditable()
	{
		return editable;
	}
	/**
	 * Sets whether attribute is multi valued or not
	 * 
	 * @param pMultiple true if multi valued
	 */
	public void setMultiple(boolean pMultiple)
	{
		this.multiple = pMultiple;
	}
	/**
	 * 
	 * @return true if multi valued
	 */
	public boolean isMultiple()
	{
		return multiple;
	}
	/**
	 * 
	 * @return true if multi valued
	 */
	public boolean getMultiple()
	{
		return multiple;
	}
	/**
	 * 
	 * @param pSearchable set to true to make the attribute searchable
	 */
	public void setSearchable(boolean pSearchable)
	{
		this.searchable = pSearchable;
	}
	/**
	 * 
	 * @return true if the attribute is searchable
	 */
	public boolean isSearchable()
	{
		return this.searchable;
	}
	/**
	 * 
	 * @return true if the attribute is searchable
	 */
	public boolean getSearchable()
	{
		return this.searchable;
	}
	/**
	 * 
	 * @param pAuditable Set auditable
	 */
	public void setAuditable(boolean pAuditable)
	{
		this.auditable = pAuditable;
	}
	/**
	 * 
	 * @return true if auditable
	 */
	public boolean isAuditable()
	{
		return auditable;
	}
	/**
	 * 
	 * @return true is auditable
	 */
	public boolean getAuditable()
	{
		return auditable;
	}
	/**
	 * Setter for extended attribute
	 * 
	 * @param pExtended set to true
	 */
	public void setExtended(boolean pExtended)
	{
		this.extended = pExtended;
	}
	/**
	 * 
	 * @return true if extended
	 */
	public boolean isExtended()
	{
		return extended;
	}
	/**
	 * 
	 * @return true if extended
	 */
	public boolean getExtended()
	{
		return extended;
	}
	/**
	 * Setter for confidential
	 * 
	 * @param pConfidential set yes or no
	 */
	public void setConfidential(boolean pConfidential)
	{
		this.confidential = pConfidential;
	}
	/**
	 * 
	 * @return true is confidential
	 */
	public boolean isConfidential()
	{
		return confidential;
	}
	/**
	 * 
	 * @return is confidential
	 */
	public boolean getConfidential()
	{
		return confidential;
	}
	/**
	 * @return the createType
	 */
	public CreateType getCreateType() {
		return createType;
	}
	/**
	 * @param pCreateType the createType to set
	 */
	public void setCreateType(CreateType pCreateType) {
		this.createType = pCreateType;
	}
	/**
	 * @return the updateType
	 */
	public UpdateType getUpdateType() {
		return updateType;
	}
	/**
	 * @param pUpdateType the updateType to set
	 */
	public void setUpdateType(UpdateType pUpdateType) {
		this.updateType = pUpdateType;
	}
	/**
	 * @return the viewType
	 */
	public ViewType getViewType() {
		return viewType;
	}
	/**
	 * @param pViewType the viewType to set
	 */
	public void setViewType(ViewType pViewType) {
		this.viewType = pViewType;
	}
	/**
	 * @return the defaultValue
	 */
	public String getDefaultValue() {
		return defaultValue;
	}
	/**
	 * @param pDefaultValue the defaultValue to set
	 */
	public void setDefaultValue(String pDefaultValue) {
		this.defaultValue = pDefaultValue;
	}
	/**
	 * Returns attribute order
	 * 
	 * @return attribute order
	 */
	public int getOrder() 
	{
		return order;
	}
	/**
	 * Sets the order for attribute
	 * 
	 * @param pOrder the order to set
	 */
	public void setOrder(int pOrder) 
	{
		this.order = pOrder;
	}
	/**
	 * @return the unversioned
	 */
	public boolean isUnversioned() 
	{
		return unversioned;
	}
	/**
	 * @param pUnversioned the unversioned to set
	 */
	public void setUnversioned(boolean pUnversioned) 
	{
		this.unversioned = pUnversioned;
	}
	/**
	 * Orders by attribute order, then by display name.
	 * 
	 * @param pAtt {@link AttributeDefinition}
	 * @return <0 if this is less than att, >0 if this is greater and 0 if they are the same.
	 */
	@Override
	public int compareTo(AttributeDefinition pAtt)
	{
		// Orders first by order, then by display name, so two definitions sharing an order value
		// compare by display name. A null displayName sorts before any non-null one once the
		// orders match, and pAtt must not be null. The result can be 0 for definitions
		// with different names, so the ordering does not agree with equals, which compares name
		// only.
		return (order < pAtt.order ? -1 : (order == pAtt.order ? compareDisplayNames(displayName, pAtt.getDisplayName()) : 1));
	}

	private static int compareDisplayNames(String pFirst, String pSecond)
	{
		if (pFirst == null)
		{
			return (pSecond == null ? 0 : -1);
		}
		return (pSecond == null ? 1 : pFirst.compareTo(pSecond));
	}

	/**
	 * 
	 * @return a clone of this attribute
	 */
	@Override
	public AttributeDefinition clone() throws CloneNotSupportedException 
	{
		// super.clone() already copies every field shallowly, so the setter calls below reassign
		// the same values. defaultValue, unversioned and order are carried over only by
		// super.clone(), and declaringType is shared by the copy and the original.
		AttributeDefinition clone = (AttributeDefinition) super.clone();

		clone.setAttributeType(this.getAttributeType());
		clone.setAuditable(this.isAuditable());
		clone.setDeclaringType(this.getDeclaringType());
		clone.setDisplayName(this.getDisplayName());
		clone.setCreateType(this.getCreateType());
		clone.setUpdateType(this.getUpdateType());
		clone.setViewType(this.getViewType());
		clone.setEditable(this.isEditable());
		clone.setExtended(this.isExtended());
		clone.setConfidential(this.isConfidential());
		clone.setLogicalType(this.getLogicalType());
		clone.setMultiple(this.isMultiple());
		clone.setName(this.getName());
		clone.setRequired(this.isRequired());
		clone.setSearchable(this.isSearchable());

		return clone;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Built from name alone, matching equals, so definitions differing only in other fields
		// hash alike. For a null name the result is 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Exact class match. The class is final, so no subclass can be equal to it.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		AttributeDefinition other = (AttributeDefinition) obj;
		// Two definitions with null names are equal to each other. Because identity is the name
		// alone, a Map keyed by AttributeDefinition keeps one entry per name.
		if (name == null)
		{
			if (other.name != null)
			{
				return false;
			}
		}
		else if (!name.equals(other.name))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		// Prepends Object.toString(), which gives the class name and identity hash, so the text
		// differs for equal instances. Only the listed fields appear in the output.
		sb.appendSuper(super.toString());
		sb.append("name", this.name);
		sb.append("displayName", this.displayName);
		sb.append("attributeType", this.attributeType);
		sb.append("extended", this.extended);
		sb.append("confidential", this.confidential);
		sb.append("required", this.required);
		sb.append("createType", this.createType);
		sb.append("updateType", this.updateType);
		sb.append("viewType", this.viewType);
		return sb.toString();
	}

}
