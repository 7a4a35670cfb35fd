/*
 * Describes one function parameter as a name plus the data types it accepts. It is made through a
 * builder in the same self-typed style as the function metadata builder. Unlike that builder,
 * dataTypes appends to the list instead of replacing it.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME,
    include=JsonTypeInfo.As.PROPERTY,
    property="objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class FunctionParameterDto extends MetadataDto {
	
	private static final long serialVersionUID = 2L;
	
	private List <String> dataTypes;
	
	public static class Builder extends _Builder<FunctionParameterDto, FunctionParameterDto.Builder> {

    	public Builder(String name) {
    		super(name);
    	}
    	
    	public Builder(String name, String... dataTypes) {
    		super(name, dataTypes);
    	}
	}
	
	protected static class _Builder <WHAT extends MetadataDto, HOW extends _Builder<?,?>> extends MetadataDto._Builder <WHAT, HOW> {
		
		private List <String> dataTypes; 

		public _Builder(String name) {
			this.name = name;
		}
		
    	public _Builder(String name, String... dataTypes) {
    		this(name);
        	this.dataTypes = new ArrayList<String>();
        	if (dataTypes != null) {
	    		for(String dataType : dataTypes) {
	    			this.dataTypes.add(dataType);
	    		}
        	}
    	}
    	
    	/**
    	 * Appends, so new Builder("x", "A").dataTypes("B") yields [A, B]. A null array is ignored.
    	 * The list is created on first use when the one-argument constructor left it null.
    	 */
    	public HOW dataTypes(String... dataTypes) {
    		if (this.dataTypes == null) {
    			this.dataTypes = new ArrayList <String>();
    		}
    		if (dataTypes != null) {	    		    			
	    		for(String param : dataTypes) {
	    			this.dataTypes.add(param);
	    		}
    		}
    		return (HOW) this;
    	}
    	
		@Override
		public WHAT build(){
			return (WHAT) new FunctionParameterDto(this);
		}
	}
	
	public FunctionParameterDto() {}

	/**
	 * dataTypes is set only when the builder has a list, and stays null otherwise. The list is
	 * stored by reference, not copied.
	 */
	public FunctionParameterDto(_Builder<?, ?> builder) {
		setName(builder.name);
		if (builder.dataTypes != null) {
			setDataTypes(builder.dataTypes);
		}
	}


	@XmlElementWrapper(name="dataTypes")
	@XmlElement(required=false, name="dataType")
	public List<String> getDataTypes() {
		return dataTypes;
	}

	public void setDataTypes(List<String> dataTypes) {
		this.dataTypes = dataTypes;
	}

}
