package com.ralnoro.svcs.federation.data.model;

/**
 * Column definition object: a column of a table or of a result, as the JDBC result set metadata
 * describes it
 *
 */
public class ColumnDefinition {

	/** Catalog of the column's table */
	private String _catalogName;

	/** Schema of the column's table */
	private String _schemaName;

	/** Table of the column */
	private String _tableName;

	/** Name of the column */
	private String _name;

	/** Label of the column */
	private String _label;

	/** Normal maximum width in characters */
	private int _displaySize;

	/** JDBC type, a java.sql.Types value */
	private int _type;

	/** Database type name */
	private String _typeName;

	/**
	 * Every field starts unset: null, 0 or false.
	 */
	public ColumnDefinition() {
	}

	/**
	 * @return the catalog of the column's table
	 */
	public String getCatalogName() {
		return _catalogName;
	}

	/**
	 * @param catalogName the catalog of the column's table to set
	 */
	public void setCatalogName(String catalogName) {
		_catalogName = catalogName;
	}

	/**
	 * @return the schema of the column's table
	 */
	public String getSchemaName() {
		return _schemaName;
	}

	/**
	 * @param schemaName the schema of the column's table to set
	 */
	public void setSchemaName(String schemaName) {
		_schemaName = schemaName;
	}

	/**
	 * @return the table of the column
	 */
	public String getTableName() {
		return _tableName;
	}

	/**
	 * @param tableName the table of the column to set
	 */
	public void setTableName(String tableName) {
		_tableName = tableName;
	}

	/**
	 * @return the name of the column
	 */
	public String getName() {
		return _name;
	}

	/**
	 * @param name the name of the column to set
	 */
	public void setName(String name) {
		_name = name;
	}

	/**
	 * @return the label of the column
	 */
	public String getLabel() {
		// The label is the title a query gives the column, for example with AS. It may differ from
		// the name.
		return _label;
	}

	/**
	 * @param label the label of the column to set
	 */
	public void setLabel(String label) {
		_label = label;
	}

	/**
	 * @return the normal maximum width in characters
	 */
	public int getDisplaySize() {
		return _displaySize;
	}

	/**
	 * @param displaySize the normal maximum width in characters to set
	 */
	public void setDisplaySize(int displaySize) {
		// No range check. 0 is both the unset value and a width a driver may report.
		_displaySize = displaySize;
	}

	/**
	 * @return the jdbc type, a java.sql.types value
	 */
	public int getType() {
		return _type;
	}

	/**
	 * @param type the jdbc type, a java.sql.types value to set
	 */
	public void setType(int type) {
		// Any int is accepted. An unset type is 0, which java.sql.Types names NULL, so an unset
		// column reads as type NULL.
		_type = type;
	}

	/**
	 * @return the database type name
	 */
	public String getTypeName() {
		return _typeName;
	}

	/**
	 * @param typeName the database type name to set
	 */
	public void setTypeName(String typeName) {
		_typeName = typeName;
	}

	public String toString() {
		// ColumnMetadata puts this text in front of its own, so changing a key here changes both
		// outputs.
		return "ColumnDefinition[" + "catalogName=" + _catalogName + ", schemaName=" + _schemaName + ", tableName=" + _tableName + ", name=" + _name + ", label=" + _label + ", displaySize=" + _displaySize + ", type=" + _type + ", typeName=" + _typeName + "]";
	}
}
