package com.ralnoro.svcs.type.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A type of the objects kept by the services (a folder, a file type, a user, ...): its name and
 * display name, the type it extends, the mixins it takes attributes from, its attribute
 * definitions (all of them, and those it declares itself), its flags, the file name extensions
 * of a file type, and its place in lists. Types are ordered by that place, then by name.
 */
public class Type implements Serializable, Cloneable, Comparable<Type> {

	private static final long serialVersionUID = 1L;

	private String name;
	private String displayName;
	private String superTypeName;
	/**
	 * Set apart from superTypeName, as mixins are apart from mixinNames; nothing here keeps them
	 * in step.
	 */
	private Type superType;
	private boolean mixin;
	private boolean auditable;
	private boolean searchable;
	private boolean extendable;
	private boolean fileType;
	private int order;
	/**
	 * The lists start empty but the setters accept null; getAttributeDefinitionByName then throws
	 * NullPointerException.
	 */
	private List<String> extensions = new ArrayList<String>();
	private List<String> mixinNames = new ArrayList<String>();
	private List<Type> mixins = new ArrayList<Type>();
	private List<AttributeDefinition> attributeDefinitions = new ArrayList<AttributeDefinition>();
	private List<AttributeDefinition> declaredAttributeDefinitions = new ArrayList<AttributeDefinition>();

	/**
	 * The name has no setter, so equality and hash code stay fixed. Order can still change, and
	 * with it the sorting.
	 */
	public Type(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getSuperTypeName() {
		return superTypeName;
	}

	public void setSuperTypeName(String superTypeName) {
		this.superTypeName = superTypeName;
	}

	public Type getSuperType() {
		return superType;
	}

	public void setSuperType(Type superType) {
		this.superType = superType;
	}

	/**
	 * @return true for a mixin, a type that only lends attributes to others
	 */
	public boolean isMixin() {
		return mixin;
	}

	public void setMixin(boolean mixin) {
		this.mixin = mixin;
	}

	public boolean isAuditable() {
		return auditable;
	}

	public void setAuditable(boolean auditable) {
		this.auditable = auditable;
	}

	public boolean isSearchable() {
		return searchable;
	}

	public void setSearchable(boolean searchable) {
		this.searchable = searchable;
	}

	/**
	 * @return true when attributes may be added to the type
	 */
	public boolean isExtendable() {
		return extendable;
	}

	public void setExtendable(boolean extendable) {
		this.extendable = extendable;
	}

	public boolean isFileType() {
		return fileType;
	}

	public void setIsFileType(boolean fileType) {
		this.fileType = fileType;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	/**
	 * @return the file name extensions of a file type (without the dot)
	 */
	public List<String> getExtensions() {
		// The getters hand out the live lists, so changes to them change the type.
		return extensions;
	}

	public void setExtensions(List<String> extensions) {
		this.extensions = extensions;
	}

	public List<String> getMixinNames() {
		return mixinNames;
	}

	public void setMixinNames(List<String> mixinNames) {
		this.mixinNames = mixinNames;
	}

	public List<Type> getMixins() {
		return mixins;
	}

	public void setMixins(List<Type> mixins) {
		this.mixins = mixins;
	}

	/**
	 * @return all attribute definitions: inherited, from mixins and declared
	 */
	public List<AttributeDefinition> getAttributeDefinitions() {
		return attributeDefinitions;
	}

	public void setAttributeDefinitions(List<AttributeDefinition> attributeDefinitions) {
		this.attributeDefinitions = attributeDefinitions;
	}

	/**
	 * @return the attribute definitions the type itself adds (its own and its mixins')
	 */
	public List<AttributeDefinition> getDeclaredAttributeDefinitions() {
		return declaredAttributeDefinitions;
	}

	public void setDeclaredAttributeDefinitions(List<AttributeDefinition> declaredAttributeDefinitions) {
		this.declaredAttributeDefinitions = declaredAttributeDefinitions;
	}

	/**
	 * @return the definition of the named attribute, or null when the type has none
	 */
	public AttributeDefinition getAttributeDefinitionByName(String attributeName) {
		// The first match wins. Names compare case-sensitively, and a null name finds nothing.
		for (AttributeDefinition ad : attributeDefinitions) {
			if (ad.getName().equals(attributeName)) {
				return ad;
			}
		}
		return null;
	}

	/**
	 * @return true when the type has an attribute of that name
	 */
	public boolean hasAttribute(String attributeName) {
		return getAttributeDefinitionByName(attributeName) != null;
	}

	/**
	 * The clone has its own lists (holding the same elements), so adding to or removing from them
	 * leaves this type unchanged.
	 */
	@Override
	public Type clone() throws CloneNotSupportedException {
		// super.clone shares superType and the list elements; only the lists themselves are new.
		Type clone = (Type) super.clone();
		clone.extensions = extensions == null ? null : new ArrayList<String>(extensions);
		clone.mixinNames = mixinNames == null ? null : new ArrayList<String>(mixinNames);
		clone.mixins = mixins == null ? null : new ArrayList<Type>(mixins);
		clone.attributeDefinitions = attributeDefinitions == null ? null
				: new ArrayList<AttributeDefinition>(attributeDefinitions);
		clone.declaredAttributeDefinitions = declaredAttributeDefinitions == null ? null
				: new ArrayList<AttributeDefinition>(declaredAttributeDefinitions);
		return clone;
	}

	public int compareTo(Type o) {
		if (order != o.order) {
			// Compared, not subtracted, so extreme orders cannot overflow: Integer.MIN_VALUE still
			// comes before 1.
			return order < o.order ? -1 : 1;
		}
		// Equal orders fall back to the name: order 1 "b" precedes order 2 "a", and "a" precedes
		// "b" at one order. A null name throws.
		return name.compareTo(o.name);
	}

	@Override
	public int hashCode() {
		// From the name only, matching equals.
		return name == null ? 0 : name.hashCode();
	}

	/**
	 * Two types are equal when their names are.
	 */
	@Override
	public boolean equals(Object obj) {
		// instanceof lets a subclass equal a Type of the same name.
		if (!(obj instanceof Type)) {
			return false;
		}
		String other = ((Type) obj).name;
		return name == null ? other == null : name.equals(other);
	}

	@Override
	public String toString() {
		final ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		sb.append("name", name);
		sb.append("superTypeName", superTypeName);
		sb.append("mixin", mixin);
		sb.append("order", order);
		// Only the number of definitions is printed, 0 when the list is null.
		sb.append("attributes", attributeDefinitions == null ? 0 : attributeDefinitions.size());
		return sb.toString();
	}
}
