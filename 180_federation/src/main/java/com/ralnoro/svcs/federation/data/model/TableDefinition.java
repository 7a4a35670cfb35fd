package com.ralnoro.svcs.federation.data.model;

/**
 * Table definition object
 *
 */
public class TableDefinition {

	/** Name of the table */
	private String _name;

	/** Schema */
	private String _schema;

	/** Catalog */
	private String _catalog;

	/**
	 * Stored as free text; no set of allowed values is enforced.
	 */
	private String _type;

	/** Description */
	private String _description;

	private String _nativeCatalog;

	private String _typeCatalog;

	private String _typeSchema;

	/** Type name */
	private String _typeName;

	private String _selfRefColName;

	/** Ref generation strategy */
	private String _refGeneration;

	/**
	 * Every field starts null; toString prints unset fields as "null".
	 */
	public TableDefinition() {
		_name = null;
		_schema = null;
		_catalog = null;
		_type = null;
		_description = null;
		_nativeCatalog = null;
		_typeCatalog = null;
		_typeSchema = null;
		_typeName = null;
		_selfRefColName = null;
		_refGeneration = null;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return _name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		_name = name;
	}

	/**
	 * @return the schema
	 */
	public String getSchema() {
		return _schema;
	}

	/**
	 * @param schema the schema to set
	 */
	public void setSchema(String schema) {
		_schema = schema;
	}

	/**
	 * @return the catalog
	 */
	public String getCatalog() {
		return _catalog;
	}

	/**
	 * @param catalog the catalog to set
	 */
	public void setCatalog(String catalog) {
		_catalog = catalog;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return _type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		_type = type;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return _description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		_description = description;
	}

	/**
	 * @return the nativeCatalog
	 */
	public String getNativeCatalog() {
		return _nativeCatalog;
	}

	/**
	 * @param nativeCatalog the nativeCatalog to set
	 */
	public void setNativeCatalog(String nativeCatalog) {
		_nativeCatalog = nativeCatalog;
	}

	/**
	 * @return the typeCatalog
	 */
	public String getTypeCatalog() {
		return _typeCatalog;
	}

	/**
	 * @param typeCatalog the typeCatalog to set
	 */
	public void setTypeCatalog(String typeCatalog) {
		_typeCatalog = typeCatalog;
	}

	/**
	 * @return the typeSchema
	 */
	public String getTypeSchema() {
		return _typeSchema;
	}

	/**
	 * @param typeSchema the typeSchema to set
	 */
	public void setTypeSchema(String typeSchema) {
		_typeSchema = typeSchema;
	}

	/**
	 * @return the typeName
	 */
	public String getTypeName() {
		return _typeName;
	}

	/**
	 * @param typeName the typeName to set
	 */
	public void setTypeName(String typeName) {
		_typeName = typeName;
	}

	/**
	 * @return the selfRefColName
	 */
	public String getSelfRefColName() {
		return _selfRefColName;
	}

	/**
	 * @param selfRefColName the selfRefColName to set
	 */
	public void setSelfRefColName(String selfRefColName) {
		_selfRefColName = selfRefColName;
	}

	/**
	 * @return the refGeneration
	 */
	public String getRefGeneration() {
		return _refGeneration;
	}

	/**
	 * @param refGeneration the refGeneration to set
	 */
	public void setRefGeneration(String refGeneration) {
		_refGeneration = refGeneration;
	}

	/**
	 * Multi-line text for display; the name comes first, then the fields in a fixed order, not the
	 * order they are declared in.
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("\nTable Definition: [");
		buf.append(_name);
		buf.append("]");
		buf.append(StringUtil.STRING_NEWLINE_TAB);

		StringUtil.appendVariable(buf, "Catalog: ", _catalog, StringUtil.STRING_NEWLINE_TAB);
		// This label has no space after the colon, so the value follows it directly.
		StringUtil.appendVariable(buf, "Description:", _description, StringUtil.STRING_NEWLINE_TAB);
		StringUtil.appendVariable(buf, "Native Catalog: ", _nativeCatalog, StringUtil.STRING_NEWLINE_TAB);
		StringUtil.appendVariable(buf, "Ref Generation: ", _refGeneration, StringUtil.STRING_NEWLINE_TAB);
		StringUtil.appendVariable(buf, "Schema:", _schema, StringUtil.STRING_NEWLINE_TAB);
		StringUtil.appendVariable(buf, "SelfRefColName: ", _selfRefColName, StringUtil.STRING_NEWLINE_TAB);
		StringUtil.appendVariable(buf, "Type: ", _type, StringUtil.STRING_NEWLINE_TAB);
		StringUtil.appendVariable(buf, "Type Name: ", _typeName, StringUtil.STRING_NEWLINE_TAB);
		StringUtil.appendVariable(buf, "Type Catalog: ", _typeCatalog, StringUtil.STRING_NEWLINE_TAB);
		// The last field ends with a plain newline rather than a newline and tab, so no dangling
		// indent is left.
		StringUtil.appendVariable(buf, "Type Schema: ", _typeSchema, StringUtil.STRING_NEWLINE);

		return buf.toString();
	}
}
