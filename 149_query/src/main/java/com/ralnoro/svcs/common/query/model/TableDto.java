/*
 * Describes a table by name, an optional schema that may carry a catalog, an alias and free-form
 * option properties. Instances are made directly or through a generic builder whose type
 * parameters let chained option and alias calls return the concrete builder type. Only schema,
 * name and alias take part in equality and hashing; options are left out. When Jackson reads JSON,
 * it maps the "objectType" values OMRTableDto and PigTableDto to those subclasses.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.Properties;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/*
 *	Typical JSON
 *  [{
					"name": "product_absconded_status",
					"alias": "pas", 
					"schema": {
						"catalog": {
							"name": "Samples"
						},
						"name": "dbo"
					}
	}]
*/
@XmlRootElement
@XmlSeeAlso({PigSchemaDto.class, SasLibrefDto.class, HadoopLibrefDto.class, OMRLibraryDto.class,
		SasiolaLibrefDto.class})
@JsonTypeInfo(  use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType") 
@JsonIgnoreProperties( ignoreUnknown = true )
// make subtypes so that object mapper can create objects
@JsonSubTypes(value = {
		   @JsonSubTypes.Type(value=OMRTableDto.class, name="OMRTableDto"),
		   @JsonSubTypes.Type(value=PigTableDto.class, name="PigTableDto")
		})
public class TableDto extends MetadataDto implements DataSourceDtoInterface {
	public static class Builder extends TableDto._Builder<TableDto,TableDto.Builder> {
		
		/**
		 * Protected, so a builder with a name and no schema can be made only from subclasses or
		 * the same package.
		 */
		protected Builder(String tableName) {
			this.name = tableName;
		}
		
		public Builder(String tableName, String schemaName) {
			this.name = tableName;
			this.schema = new SchemaDto();
			this.schema.setName(schemaName);
		}
		
		/**
		 * Builds the catalog first, then nests it in a new schema that carries schemaName.
		 */
		public Builder(String tableName, String schemaName, String catalogName) {
			this.name = tableName;
			
			CatalogDto catalogDto = new CatalogDto();
			catalogDto.setName(catalogName);
			
			this.schema = new SchemaDto();
			this.schema.setName(schemaName);
			this.schema.setCatalog(catalogDto);
		}
		
		/**
		 * Keeps the given SchemaDto object itself, so the built table shares it with the caller.
		 */
		public Builder(String name, SchemaDto schema) {
			this.name = name;
			this.schema = schema;
		}
	}
	
	
	// WHAT is the type that build produces, and HOW is the concrete builder type that the chaining
	// methods return through unchecked casts.
	protected  static class _Builder<WHAT extends TableDto, HOW extends TableDto._Builder<?,?>> extends MetadataDto._Builder <WHAT,HOW> {
		protected SchemaDto schema;
		protected Properties options;
		protected String alias;
	
		/**
		 * Creates the Properties object on first use, so a builder with no option calls leaves
		 * options null. Repeating a key replaces the earlier value.
		 */
		protected void setOption(String key, String value) {
			if (options == null)
				options = new Properties();
			options.setProperty(key, value);
		}
		
		public HOW option(String key, String value) { 
			setOption(key,value);
			return (HOW)this;
		}
		
		public HOW alias(String alias) {
			this.alias = alias;
			return (HOW)this;
		}
		@Override
		public WHAT build() {
			return (WHAT) new TableDto(this);
		}
	}
	
	private static final long serialVersionUID = 1L;
	
	private SchemaDto schema;
	private Properties options;
	private String alias;
	
	public TableDto() {
    }
	
	// Copies references, so the built table shares the builder's Properties object. Calling option
	// on the same builder after build changes the options of the table already built.
	public TableDto(TableDto._Builder<?,?> builder) {
	    this.setName(builder.name);
	    this.setSchema( builder.schema);
	    this.setOptions( builder.options);
	    this.setAlias( builder.alias);
	}

	public SchemaDto getSchema() {
		return schema;
	}

	public void setSchema(SchemaDto schema) {
		this.schema = schema;
	}

	public Properties getOptions() {
		return options;
	}

	public void setOptions(Properties options) {
		this.options = options;
	}

	public String getAlias() {
		return alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}

	// The instanceof test lets a subclass instance equal a TableDto that has the same schema, name
	// and alias.
	@Override @JsonIgnore public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof TableDto)) {
			return false;
		}
		TableDto o2 = (TableDto)o;
		boolean isEqual = true;
		if (isEqual) isEqual = this.getSchema() == null ? o2.getSchema() == null : this.getSchema().equals(o2.getSchema());
		if (isEqual) isEqual = this.getName() == null ? o2.getName() == null : this.getName().equals(o2.getName());
		if (isEqual) isEqual = this.getAlias() == null ? o2.getAlias() == null : this.getAlias().equals(o2.getAlias());
		return isEqual;
	}
	
	// With alias, schema and name all null, the result is 17*31*31*31 = 506447. The name term gets
	// an extra factor of 31 before it is added.
	@Override @JsonIgnore public int hashCode() {
		int result = 17;

		result = 31 * result + (getAlias() == null ? 0 : this.getAlias().hashCode());
		result = 31 * result + (getSchema() == null ? 0 : this.getSchema().hashCode());
		result = 31 * result + (getName() == null ? 0 : 31 * this.getName().hashCode());
		return result;
	}
	
	@Override public String toString() {
		// The alias part is omitted entirely when alias is null.
		return "TableDto [getName()=" + getName() + ", getSchema()=" + getSchema() + (this.getAlias() == null ? "" : ", getAlias()=" + getAlias()) + "]";
	}

}
