/*
 * Describes a function offered to query authors: its parameters, category ids, return data types,
 * a help URI, a template and an example. Objects are made through the builder chain, where
 * _Builder carries the self type HOW so that chained calls keep returning the concrete builder.
 * build() passes the builder to the constructor, which takes over every collected value. example
 * has no builder method and is set only through setExample.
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
public class FunctionMetadataDto extends MetadataDto {
	
	private static final long serialVersionUID = 2L;
	
	private List <FunctionParameterDto> parameters;
	private List <String> categories;
	private List <String> returnDataTypes;
	private String helpUri;
	private String template;
	private String example;
	
	public static class Builder extends _Builder<FunctionMetadataDto, FunctionMetadataDto.Builder> {

    	public Builder(String name) {
    		super(name);
    	}
    	
    	public Builder(String name, String... funcCategory) {
    		super(name, funcCategory);
    	}
	}
	
	/**
	 * HOW is the concrete builder type that each chained method casts this to. The casts are
	 * unchecked, so a subclass must name itself as HOW for chaining to return the right type.
	 */
	protected static class _Builder <WHAT extends MetadataDto, HOW extends _Builder<?,?>> extends MetadataDto._Builder <WHAT, HOW> {
		
		private List <FunctionParameterDto> parameters;
		private List <String> categorys; 
		private List <String> returnDataTypes;
		private String helpUri;
		private String template;

		public _Builder(String name) {
			this.name = name;
		}
		
    	/**
    	 * Passing categories here always creates the category list, even when the array is null.
    	 * The one-argument form leaves it null, and then the built object has null categories
    	 * unless categories() is called.
    	 */
    	public _Builder(String name, String... categories) {
    		this(name);
        	this.categorys = new ArrayList<String>();
        	if (categories != null) {
	    		for(String categoryId : categories) {
	    			this.categorys.add(categoryId);
	    		}
        	}
    	}
    	
    	public HOW helpUri(String helpUri) {
    		this.helpUri = helpUri;
    		return (HOW) this;
    	}
    	
    	public HOW template(String template) {
    		this.template = template;
    		return (HOW) this;
    	}
    	
    	/**
    	 * Replaces rather than appends: parameters from an earlier call are cleared first, so
    	 * parameters(a, b) followed by parameters(c) leaves just c. A null array throws
    	 * NullPointerException in the loop, after the list has already been cleared.
    	 */
    	public HOW parameters(FunctionParameterDto... params) {
    		if (this.parameters == null) {
    			this.parameters = new ArrayList <FunctionParameterDto>();
    		} else {
    			this.parameters.clear();
    		}
    		for(FunctionParameterDto param : params) {
    			this.parameters.add(param);
    		}
    		return (HOW) this;
    	}
    	
    	/**
    	 * Follows the same replace rule as parameters, so it also discards any categories given to
    	 * the constructor.
    	 */
    	public HOW categories(String... params) {
    		if (this.categorys == null) {
    			this.categorys = new ArrayList <String>();
    		} else {
    			this.categorys.clear();
    		}
    		for(String param : params) {
    			this.categorys.add(param);
    		}
    		return (HOW) this;
    	}
    	
    	/**
    	 * Follows the same replace rule; a call with no arguments leaves an empty list rather than
    	 * null.
    	 */
    	public HOW returnDataTypes(String... params) {
    		if (this.returnDataTypes == null) {
    			this.returnDataTypes = new ArrayList <String>();
    		} else {
    			this.returnDataTypes.clear();
    		}
    		for(String param : params) {
    			this.returnDataTypes.add(param);
    		}
    		return (HOW) this;
    	}
    	
		@Override
		public WHAT build(){
			return (WHAT) new FunctionMetadataDto(this);
		}
	}
	
	public FunctionMetadataDto() {}

	/**
	 * Builder lists are stored by reference, so later calls on the same builder also change this
	 * object. A list the builder never created stays null here.
	 */
	public FunctionMetadataDto(_Builder<?, ?> builder) {
		setName(builder.name);
		setParameters(builder.parameters);
		setHelpUri(builder.helpUri);
		setTemplate(builder.template);
		setCategories(builder.categorys);
		setReturnDataTypes(builder.returnDataTypes);
	}

	@XmlElementWrapper(name="parameters")
	@XmlElement(required=false, name="parameter")
	public List<FunctionParameterDto> getParameters() {
		return parameters;
	}

	public void setParameters(List<FunctionParameterDto> parameters) {
		this.parameters = parameters;
	}
	
	/**
	 * In XML the category ids are wrapped in a categorys element, one category element each.
	 */
	@XmlElementWrapper(name="categorys")
	@XmlElement(required=false, name="category")
	public List<String> getCategories() {
		return categories;
	}

	public void setCategories(List<String> categories) {
		this.categories = categories;
	}

	@XmlElementWrapper(name="returnDataTypes")
	@XmlElement(required=false, name="dataType")
	public List<String> getReturnDataTypes() {
		return returnDataTypes;
	}

	public void setReturnDataTypes(List<String> returnDataTypes) {
		this.returnDataTypes = returnDataTypes;
	}


	public String getHelpUri() {
		return helpUri;
	}

	public void setHelpUri(String helpUri) {
		this.helpUri = helpUri;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public String getExample() {
		return example;
	}

	public void setExample(String example) {
		this.example = example;
	}

}
