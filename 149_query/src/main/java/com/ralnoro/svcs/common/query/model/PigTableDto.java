/*
 * PigTableDto is a TableDto carrying an extra table-definition string, with a PigSchemaDto as its
 * schema when built through its Builder. The Builder takes either a ready schema or just a schema
 * name. Equality covers name, schema, definition and alias.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class PigTableDto extends TableDto {

	private static final long serialVersionUID = 1L;

	public static class Builder extends TableDto.Builder {

		private String tableDefinition;

		public Builder(String tableName, PigSchemaDto pigSchema) {
			super(tableName, pigSchema);
		}

		/**
		 * Makes a new PigSchemaDto with only the given name, so path, load function and delimiter
		 * stay null; it writes the parent builder's schema field directly.
		 */
		public Builder(String tableName, String schemaName) {
			super(tableName);
			this.schema = new PigSchemaDto();
			schema.setName(schemaName);
		}

		public Builder tableDefinition(String tableDefinition) {
			this.tableDefinition = tableDefinition;
			return this;
		}

		@Override
		public PigTableDto build() {
			return new PigTableDto(this);
		}

	}

	private String tableDefinition;

	/**
	 * Constructor for deserializers.
	 * Do not use for creating instances.
	 */
	public PigTableDto() {
		// default constructor for serializers
	}

	/**
	 * Copies only name, schema and table definition; alias is not taken from the builder.
	 */
	public PigTableDto(PigTableDto.Builder builder) {
		setName(builder.name);
		setSchema(builder.schema);
		setTableDefinition(builder.tableDefinition);
	}

	public String getTableDefinition() {
		return tableDefinition;
	}

	public void setTableDefinition(String tableDefinition) {
		this.tableDefinition = tableDefinition;
	}

	// ---------------------------------------
	// Object methods
	// ---------------------------------------
	@Override
	@JsonIgnore
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof PigTableDto)) {
			return false;
		}
		PigTableDto other = (PigTableDto) o;
		// return true if all properties are equal or null
		boolean isEqual = this.getName() == null ? other.getName() == null : this.getName().equals(other.getName());
		if (isEqual) {
			isEqual = this.getSchema() == null ? other.getSchema() == null : this.getSchema().equals(other.getSchema());
		}
		if (isEqual) {
			isEqual = this.getTableDefinition() == null ? other.getTableDefinition() == null : this.getTableDefinition().equals(other.getTableDefinition());
		}
		if (isEqual) {
			isEqual = this.getAlias() == null ? other.getAlias() == null : this.getAlias().equals(other.getAlias());
		}

		return isEqual;
	}

	@Override
	@JsonIgnore
	public int hashCode() {
		// Leaves alias out, which still agrees with equals, since objects equal there also match
		// on these three fields.
		int result = 17;
		result = 31 * result + (getName() == null ? 0 : getName().hashCode());
		result = 31 * result + (getSchema() == null ? 0 : getSchema().hashCode());
		result = 31 * result + (getTableDefinition() == null ? 0 : getTableDefinition().hashCode());

		return result;
	}

	@Override
	public String toString() {
		// Prefixes the schema's toString and adds the alias only when set. Table t with alias a
		// gives "<schema> PigTableDto[t, getAlias()=a]".
		return getSchema() + " PigTableDto[" + getName() + ((getAlias() == null) ? "" : ", getAlias()=" + getAlias()) + "]";
	}

}
