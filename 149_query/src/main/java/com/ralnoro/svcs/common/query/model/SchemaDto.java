/*
 * Describes a schema by name with an optional enclosing catalog. It is also the polymorphic base
 * for the libref and schema subtypes. When Jackson reads JSON declared as a SchemaDto, the
 * objectType property picks the subclass from the listed names. The builder constructors set the
 * inherited name and the schema name to the same value, and the two-argument form also creates a
 * catalog that holds only its name. equals and hashCode look only at the name, so schemaName and
 * catalog play no part in them. toString shows the schema name only when it is set.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A schema with an optional enclosing catalog. Subtypes cover SAS librefs,
 * OMR libraries, Hadoop librefs, SASIOLA librefs and Pig schemas.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonSubTypes({
		// Each listed name equals the class's simple name, which is what Id.NAME writes by
		// default, so a written subtype can be read back as the same class.
		@JsonSubTypes.Type(value=SasLibrefDto.class, name="SasLibrefDto"),
		@JsonSubTypes.Type(value=OMRLibraryDto.class, name="OMRLibraryDto"),
		@JsonSubTypes.Type(value=HadoopLibrefDto.class, name="HadoopLibrefDto"),
		@JsonSubTypes.Type(value=SasiolaLibrefDto.class, name="SasiolaLibrefDto"),
		@JsonSubTypes.Type(value=PigSchemaDto.class, name="PigSchemaDto")
		})
@XmlRootElement

public class SchemaDto extends MetadataDto {
	private static final long serialVersionUID = 1L;

	public static class Builder extends SchemaDto._Builder<SchemaDto, Builder> {
		public Builder(){}
		public Builder(String schemaName){
			// Sets the inherited name field and schemaName together, so both start out equal.
			this.name = schemaName;
			schemaName(schemaName);
		}
		public Builder(String schemaName, String catalogName){
			this.name = schemaName;
			schemaName(schemaName);
			// The catalog gets only a name; none of its other fields are set.
			CatalogDto catalog = new CatalogDto();
			catalog.setName(catalogName);
			catalog(catalog);
		}
	}

	protected static class _Builder<WHAT extends SchemaDto, HOW extends _Builder<?,?>> extends MetadataDto._Builder<WHAT, HOW> {
		private CatalogDto catalog;
		private String schemaName;
		@Override
		public WHAT build() {
			return (WHAT)new SchemaDto(this);
		}

		public HOW catalog(CatalogDto catalog) {
			this.catalog = catalog;
			return (HOW)this;
		}
		public HOW schemaName(String schemaName) {
			this.schemaName = schemaName;
			return (HOW)this;
		}
	}
	public SchemaDto() {}

	public SchemaDto(_Builder<?, ?> builder) {
		super(builder);
		this.catalog = builder.catalog;
		this.schemaName = builder.schemaName;
	}

	// property methods
	public CatalogDto getCatalog() {
		return catalog;
	}

	public void setCatalog(CatalogDto catalog) {
		this.catalog = catalog;
	}
	public String getSchemaName() {
		return schemaName;
	}
	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	private CatalogDto catalog;
	private String schemaName;
	
	// standard object methods
	@Override
    @JsonIgnore
	public boolean equals(Object o) {
	    if ( o == this ) return true;
	    if (!(o instanceof SchemaDto)) return false;
	    SchemaDto o2 = (SchemaDto)o;
	    // For example, two schemas named the same but with different catalogs are equal, and a
	    // SasLibrefDto that uses this inherited method can equal a plain SchemaDto.
	    boolean isEqual = getName() == null ? o2.getName() == null : getName().equals(o2.getName());
	    return isEqual;
	  }

	@Override
	@JsonIgnore
	public int hashCode() {
		int result = 17;
	    // Hashes only the name to stay consistent with equals; a null name gives 527.
	    result = 31 * result + (getName() == null ? 0 : 31 * getName().hashCode());
	    return result;
	}

	@Override
	public String toString() {
		return "SchemaDto [getName()=" + getName() + (schemaName != null ? ", getSchemaName=" + schemaName : "") + "]";
	}
}
