package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * A SasLibrefDto for a SASIOLA libref, created by way of the provided builder.
 * <br> e.g.
 * <pre>
 * SasiolaLibrefDto iola = new SasiolaLibrefDto.Builder("SASHELP").build();
 * </pre>
 * 
 * @see com.ralnoro.svcs.common.query.model.SasLibrefDto
 */

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class SasiolaLibrefDto extends SasLibrefDto {
	private static final long serialVersionUID = 1L;
	/**
	 * This extends SasiolaLibrefDto's own _Builder, so build returns a SasiolaLibrefDto rather
	 * than a plain SasLibrefDto.
	 */
	public static class Builder extends _Builder<SasiolaLibrefDto, Builder> {
		public Builder(String libref){super(libref);}
	}

	protected static class _Builder<WHAT extends SasiolaLibrefDto, HOW extends _Builder<?,?>> extends SasLibrefDto._Builder<WHAT, HOW> {
		public _Builder(String libref) {
			super(libref);
		}
		/**
		 * Overridden so that inherited setters still end in this type's constructor.
		 */
		@Override
		public WHAT build() {
			return (WHAT)new SasiolaLibrefDto(this);
		}
	}
	
	public SasiolaLibrefDto() {}

	public SasiolaLibrefDto(_Builder<?, ?> builder) {
		super(builder);
	}
}
