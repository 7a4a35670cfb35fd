/*
 * DTO for a metadata catalog with one catalog name. It is built through the setter or through a
 * builder chain that extends MetadataDto's self-typed builder, so chained calls keep the most
 * specific builder type.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement 
public class CatalogDto extends MetadataDto {
	public static class Builder extends _Builder<CatalogDto, Builder> {
		public Builder() {
		}
		
		public Builder(String catalogName) {
			catalogName(catalogName);
		}
		
	}
	protected static class _Builder<WHAT extends CatalogDto, HOW extends _Builder<?, ?>> extends MetadataDto._Builder<WHAT, HOW> {
		private String catalogName;
		
		/**
		 * The cast is unchecked, so a subclass builder that binds WHAT to a narrower type must
		 * override build. Otherwise the caller gets a ClassCastException on assignment.
		 */
		@Override public WHAT build() {
			return (WHAT) new CatalogDto(this);
		}
		
		public HOW catalogName(String catalogName) {
			this.catalogName = catalogName;
			return (HOW) this;
		}
		
	}
	private String catalogName;
	private static final long serialVersionUID = 1L;
	
	public CatalogDto() {
	}
	
	public CatalogDto(_Builder<?, ?> builder) {
		super(builder);
		this.catalogName = builder.catalogName;
	}
	
	/**
	 * These accessor names make the bean property "catalog", not "catalogName".
	 */
	public String getCatalog() {
		return catalogName;
	}

	
	public void setCatalog(String catalogName) {
		this.catalogName = catalogName;
	}
	
	
}
