package com.ralnoro.services.information;

import java.io.Serializable;

/**
 * Represents an AccessControlTemplate.
 */
public class ACTEntry implements Serializable {

	/**
	 * Serialization version ID.
	 */
	private static final long serialVersionUID = 4617966437853073024L;

	/**
	 * Type string for the AccessControlTemplate. 
	 */
	private static final String ACCESSCONTROLTEMPLATE_TYPE = "AccessControlTemplate";
	
	/**
	 * Separator for the value formed here.
	 */
	private static final String KEY_SEPARATOR = "/";
	
	/**
	 * Separator for the string value produced in the toString method.
	 */
	private static final String TOSTRING_SEPARATOR = "  ";

	/**
	 * Local attribute for the objId value of the ACT entity.
	 */
	private String objId;

	/**
	 * Local attribute for the name value of the ACT entity.
	 */
	private String name;

	/**
	 * Local attribute for the description value of the ACT entity.
	 */
	private String description;

	/**
	 * Local attribute for the use value of the ACT entity.
	 * 
	 * <p>
	 * A non-empty value marks this entry as the default ACT.
	 */
	private String use;

	/**
	 * Default constructor.
	 */
	public ACTEntry() {
	}

	/**
	 * Instantiating constructor.
	 * 
	 * @param objId the value for the objId property.
	 * @param name the value for the name property.
	 * @param description the value for the description property.
	 * @param use the value for the use property.
	 */
	public ACTEntry(String objId, String name, String description, String use) {
		super();
		this.objId = objId;
		this.name = name;
		this.description = description;
		this.use = use;
	}

	/**
	 * String overriding implementation which returns a default marker if the use member
	 * is set, as well as the type, object id and the name and description of 
	 * this ACTEntry.
	 * 
	 * @see Object#toString()
	 * @return the string value for what was described above.
	 */
	public final String toString() {
		// Only a non-null, non-empty use marks the default entry; a blank but non-empty string
		// still counts.
		final boolean isDefault = ((use != null) && (use.length() > 0));
		// Example: objId "A1", name "N", description "D", use "x" gives "*AccessControlTemplate/A1
		// N  D", with two spaces between fields. Null fields print as "null".
		return (new StringBuffer())
			.append(isDefault ? "*" : "")
			.append(ACCESSCONTROLTEMPLATE_TYPE)
			.append(KEY_SEPARATOR)			
			.append(objId)
			.append(TOSTRING_SEPARATOR)			
			.append(name)
			.append(TOSTRING_SEPARATOR)			
			.append(description)
			.toString();
	}

	/**
	 * Description accessor.
	 * 
	 * @return the description of the ACT described by this ACTEntry.
	 */
	public final String getDescription() {
		return description;
	}

	/**
	 * Description mutator.
	 * 
	 * @param description the value to set for the description of the ACTEntry.
	 */
	public final void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Name accessor.
	 * 
	 * @return the name of the ACT descrbied by the ACTEntry.
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Name mutator.
	 * 
	 * @param name the value to set to be used as the name of the ACTEntry.
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * ObjId accessor.
	 * 
	 * @return the value in the objId member. 
	 */
	public final String getObjId() {
		return objId;
	}

	/**
	 * ObjId mutator.
	 * 
	 * @param objId the value to set for the objId.
	 */
	public final void setObjId(String objId) {
		this.objId = objId;
	}

	/**
	 * Use accessor.
	 * 
	 * @return the value for the use in this object. 
	 */
	public final String getUse() {
		return use;
	}

	/**
	 * Use mutator.
	 * 
	 * @param use the value to set for the use.
	 */
	public final void setUse(String use) {
		this.use = use;
	}
}
