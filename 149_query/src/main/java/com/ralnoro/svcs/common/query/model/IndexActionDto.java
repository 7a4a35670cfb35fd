/*
 * Describes one index operation as a data object: the action, index type, name, columns, and
 * storage and option settings. The Builder constructor takes any mix of objects and keeps only the
 * ColumnDto ones, in argument order, as index columns. Its chained methods fill in the remaining
 * fields. build() passes the builder to a constructor that copies each field through its setter.
 * Action and type are plain strings; the constants below give the listed values, but the setters
 * accept any string.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso(OMRColumnDto.class)
public class IndexActionDto extends BaseDto implements ActionDtoInterface {
	private static final long serialVersionUID = 1L;
	
	// Actions
	public static final String CREATE="CREATE";
	/**
	 * CREATE, DROP and ALTER are the values given for indexAction; nothing in this class compares
	 * against them.
	 */
	public static final String DROP="DROP";
	public static final String ALTER="ALTER";
	
	// Type
	public static final String COMPACT="COMPACT";
	/**
	 * COMPACT and BITMAP are the values given for indexType.
	 */
	public static final String BITMAP="BITMAP";
	
	private String indexName;
	/**
	 * Null after the no-argument constructor. On the builder path it is always a list, though the
	 * list may be empty.
	 */
	private List<ColumnDto> indexColumns;
	private String indexAction;
	private String indexType;
	private String fileFormat;
	private String hdfsPath;
	private Properties idxProperties;
	private String tblProperties;
	private String indexOptions;
	


	/**
	 * Builder that builds IndexActionDto objects. Any ColumnDto passed to the
	 * constructor is added to the index columns.
	 */
	public static class Builder extends BaseDto.Builder {
		/**
		 * The fields are protected so that a builder extending this one can read and set them
		 * directly.
		 */
		protected String indexName;
		protected List<ColumnDto> indexColumns = new ArrayList<ColumnDto>();
		protected String indexAction;
		protected String indexType;
		protected String fileFormat;
		protected String hdfsPath;
		protected Properties idxProperties;
		protected String tblProperties;
		protected String indexOptions;
		
		
		
		/**
		 * instanceof is false for null, so null and non-column arguments are skipped without
		 * error. For example, Builder(colA, "x", null, colB) gives columns [colA, colB], and with
		 * no arguments the list stays empty.
		 */
		public Builder(Object... objects) {
				for (Object o : objects) {
					if (o instanceof ColumnDto) {
						this.indexColumns.add((ColumnDto) o);
					}
				}
		}

		public Builder fileFormat(String fileFormat) {
			this.fileFormat = fileFormat;
			return this;
		}
		
		public Builder indexAction(String actionType) {
			this.indexAction = actionType;
			return this;
		}
		
		public Builder indexType(String indexType) {
			this.indexType = indexType;
			return this;
		}
		
		public Builder indexName(String indexName) {
			this.indexName = indexName;
			return this;
		}

		public Builder hdfsPath(String hdfsPath) {
			this.hdfsPath = hdfsPath;
			return this;
		}
		
		public Builder idxProperties(Properties props) {
			// Stores the caller's Properties object itself, so the caller's later changes show up
			// in the built DTO. Null is allowed.
			this.idxProperties = props;
			return this;
		}
		
		public Builder tblProperties(String tblProps ) {
			this.tblProperties = tblProps;
			return this;
		}
		
		public Builder indexOptions(String indexOptions) {
			this.indexOptions = indexOptions;
			return this;
		}

		@Override
		public IndexActionDto build() {
			// Creates a new IndexActionDto each time, but every one of them shares the builder's
			// column list.
			return new IndexActionDto(this);
		}

	}
	
	
	
	public IndexActionDto() {
		
	}
	
	
    public IndexActionDto(Builder builder) {
        // Going through the setters means a subclass that overrides a setter has its version run
        // during construction. The column list is passed on by reference, not copied.
        this.setFileFormat(builder.fileFormat);
        this.setHdfsPath(builder.hdfsPath);
        this.setIdxProperties(builder.idxProperties);
        this.setIndexAction(builder.indexAction);
        this.setIndexType(builder.indexType);
        this.setIndexColumns(builder.indexColumns);
        this.setIndexName(builder.indexName);
        this.setIndexOptions(builder.indexOptions);
        this.setTblProperties(builder.tblProperties);
  	}


	/**
	 * @return the indexName
	 */
	public String getIndexName() {
		return indexName;
	}


	/**
	 * @param indexName the indexName to set
	 */
	public void setIndexName(String indexName) {
		this.indexName = indexName;
	}


	/**
	 * @return the indexColumns
	 */
	@XmlElementWrapper(name="indexColumns")
    @XmlElement(required = false, name="indexColumn")
	public List<ColumnDto> getIndexColumns() {
		// In XML the list is written inside an indexColumns element, with one indexColumn element
		// for each entry. The caller gets the live list, so changing it changes this object.
		return indexColumns;
	}


	/**
	 * @param indexColumns the indexColumns to set
	 */
	public void setIndexColumns(List<ColumnDto> indexColumns) {
		this.indexColumns = indexColumns;
	}


	/**
	 * @return the indexAction
	 */
	public String getIndexAction() {
		return indexAction;
	}


	/**
	 * @param indexAction the indexAction to set
	 */
	public void setIndexAction(String indexAction) {
		this.indexAction = indexAction;
	}


	/**
	 * @return the indexType
	 */
	public String getIndexType() {
		return indexType;
	}


	/**
	 * @param indexType the indexType to set
	 */
	public void setIndexType(String indexType) {
		this.indexType = indexType;
	}


	/**
	 * @return the fileFormat
	 */
	public String getFileFormat() {
		return fileFormat;
	}


	/**
	 * @param fileFormat the fileFormat to set
	 */
	public void setFileFormat(String fileFormat) {
		this.fileFormat = fileFormat;
	}


	/**
	 * @return the hdfsPath
	 */
	public String getHdfsPath() {
		return hdfsPath;
	}


	/**
	 * @param hdfsPath the hdfsPath to set
	 */
	public void setHdfsPath(String hdfsPath) {
		this.hdfsPath = hdfsPath;
	}


	/**
	 * @return the idxProperties
	 */
	public Properties getIdxProperties() {
		return idxProperties;
	}


	/**
	 * @param idxProperties the idxProperties to set
	 */
	public void setIdxProperties(Properties idxProperties) {
		// Setters replace the stored value or reference as given, including null.
		this.idxProperties = idxProperties;
	}


	/**
	 * @return the tblProperties
	 */
	public String getTblProperties() {
		return tblProperties;
	}


	/**
	 * @param tblProperties the tblProperties to set
	 */
	public void setTblProperties(String tblProperties) {
		this.tblProperties = tblProperties;
	}


	/**
	 * @return the indexOptions
	 */
	public String getIndexOptions() {
		return indexOptions;
	}


	/**
	 * @param indexOptions the indexOptions to set
	 */
	public void setIndexOptions(String indexOptions) {
		this.indexOptions = indexOptions;
	}



}
