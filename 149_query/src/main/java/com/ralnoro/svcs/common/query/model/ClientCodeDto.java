/*
 * Action DTO that carries client-supplied code: a list of code snippets, an ordered string map, a
 * code action name, an options string and optional source and target tables. The nested Builder
 * gathers these values and build hands it to the constructor. The constructor takes the builder's
 * list and map objects themselves rather than copies. Each public string constant equals its own
 * name.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement 
public class ClientCodeDto extends BaseDto implements ActionDtoInterface {
	public static class Builder extends BaseDto.Builder {
		protected List<String> codeSnippets = new ArrayList<String>();
		protected LinkedHashMap<String, String> codeMap = new LinkedHashMap<String, String>();

		protected String codeAction;
		protected String options;
		protected TableDto sourceTable;
		protected TableDto targetTable;
		
		/**
		 * Only String arguments become snippets, in argument order; anything else, including null,
		 * is skipped. Example: new Builder("a", 5, null, "b") starts with snippets ["a", "b"].
		 */
		public Builder(Object... objects) {
			for (Object object : objects) {
				if (object instanceof String) {
					codeSnippets.add((String) object );
				}
			}
		}	
		
		public Builder codeAction( String actionType ) {
			this.codeAction = actionType;
			return this;
		}
		
		/**
		 * Replaces the collected snippets with the given list itself, dropping any passed to the
		 * constructor. A null here leaves the built DTO with null snippets.
		 */
		public Builder codeStringList( List<String> codeStringList ) {
			this.codeSnippets = codeStringList;
			return this;
		}
		
		public ClientCodeDto.Builder codeOptions(String options) {
			this.options = options;
			return this;
		}
		
		/**
		 * Adds to the map rather than replacing it, so repeated calls merge. A key already present
		 * takes the new value but keeps its first position, and a null argument changes nothing.
		 */
		public Builder codeMap(LinkedHashMap<String, String> values) {
			if( values != null )
				codeMap.putAll(values);
			
			return this;
		}
		
		public Builder sourceTable(TableDto sourceTable) {
			this.sourceTable = sourceTable;
			return this;
		}	
		
		public Builder targetTable(TableDto targetTable) {
			this.targetTable = targetTable;
			return this;
		}	

		@Override
		public ClientCodeDto build() {
			return new ClientCodeDto(this);
		}
	}

	private static final long serialVersionUID = 1L;

	public static final String procDmprofile = "procDmprofile";
	public static final String sqlWhere = "sqlWhere";
	public static final String sqlHaving = "sqlHaving";
	public static final String CREATE_VIEW="CREATE_VIEW";
	public static final String DROP_VIEW="DROP_VIEW";
	public static final String PIVOT="PIVOT";
	
	private String codeAction;
	private List<String> codeSnippets;
	private LinkedHashMap<String, String> codeMap;
	private String options;
	private TableDto sourceTable;
	private TableDto targetTable;
	
	/**
	 * Snippets and map stay null here, unlike the builder path, which supplies a list and a map
	 * unless codeStringList was given null.
	 */
	public ClientCodeDto() {
		// Do Nothing.
	}
	
	/**
	 * The list and map are shared with the builder, so later changes made through the builder show
	 * up in every DTO built from it.
	 */
	public ClientCodeDto(ClientCodeDto.Builder builder) {
		this.setCodeSnippets(builder.codeSnippets);
		this.setCodeAction(builder.codeAction);
		this.setCodeMap(builder.codeMap);
		this.setOptions(builder.options);
		this.sourceTable = builder.sourceTable;
		this.targetTable = builder.targetTable;
	}
	
	public String getCodeAction() {
		return codeAction;
	}

	public void setCodeAction(String codeAction) {
		this.codeAction = codeAction;
	}

	@XmlElementWrapper(name = "codeSnippets") 
	@XmlElement(required = false, name = "codeSnippet")
	public List<String> getCodeSnippets() {
		return codeSnippets;
	}

	public void setCodeSnippets(List<String> codeSnippets) {
		this.codeSnippets = codeSnippets;
	}

	public String getOptions() {
		return options;
	}

	public void setOptions(String options) {
		this.options = options;
	}

	@XmlElement(required = false, name = "sourceTable")
	public TableDto getSourceTable() {
		return sourceTable;
	}

	public void setSourceTable(TableDto sourceTable) {
		this.sourceTable = sourceTable;
	}

	@XmlElement(required = false, name = "targetTable")
	public TableDto getTargetTable() {
		return targetTable;
	}

	public void setTargetTable(TableDto targetTable) {
		this.targetTable = targetTable;
	}

	public LinkedHashMap<String, String> getCodeMap() {
		return codeMap;
	}

	public void setCodeMap(LinkedHashMap<String, String> codeMap) {
		this.codeMap = codeMap;
	}
	
}
