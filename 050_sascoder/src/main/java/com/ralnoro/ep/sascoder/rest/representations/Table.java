/*
 * Describes one table, built from a bare name, from a live IOM dataset or from paas TableMetadata.
 * The dataset constructor reads raw and GMT-converted dates, the logical row count and the column
 * definitions, turning each definition into a Column with composed format and informat strings.
 * The metadata constructor copies name, label, counts and converted columns. The id is derived
 * from library and name and cannot be set.
 */
package com.ralnoro.ep.sascoder.rest.representations;

import com.ralnoro.ep.sascoder.rest.representations.paas.TableMetadata;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.net.util.DateConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.omg.CORBA.IntHolder;

public class Table {

	/**
	 * created and modified hold the dataset's raw date values. createDate and modifiedDate hold
	 * those values converted to milliseconds in GMT.
	 */
	private long created;
	private long createDate;
	private long modified;
	private long modifiedDate;
	private String name;
	private String desc;
	private long numrows;
	private long numcolumns;
	private boolean isReadOnly;
	private Column[] columns;

	private String library;
	private String type;
        private String serverName;

        private ArrayList<String> extendedTableAttr;
        private ArrayList<String> extendedColumnAttr;
        private String extendedAttrInfo;
        
        public String getExtendedAttrInfo() {  return extendedAttrInfo; }
        
        public void setExtendedAttrInfo(String extendedAttrInfo) { this.extendedAttrInfo = extendedAttrInfo; }

        public ArrayList<String> getExtendedColumnAttr() {
	  return extendedColumnAttr;
        }

        public void setExtendedColumnAttr(ArrayList<String> extendedColumnAttr) {
            this.extendedColumnAttr = extendedColumnAttr;
        }
        
	  public ArrayList<String> getExtendedTableAttr() {
		  return extendedTableAttr;
	  }
	
	  public void setExtendedTableAttr(ArrayList<String> extendedTableAttr) {
			this.extendedTableAttr = extendedTableAttr;
	  }
        
        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * No setter exists, so this stays false and getIsLibrary always returns false.
         */
        private boolean isLibrary = false; 
        
	public String getId() {
		// For example, library "SASHELP" and name "CLASS" give "SASHELP~CLASS". setId ignores its
		// argument, so the id is only ever derived.
		return library + "~" + name;
	}
	public void setId(String id) {

	}

	public boolean getIsLibrary() {
		return isLibrary;
	}


	public String getLibrary() {
		return library;
	}

	public void setLibrary(String library) {
		this.library = library;
	}
	
	 public boolean isReadOnly() {
		return isReadOnly;
	 }
	
	 public void setReadOnly(boolean isReadOnly) {
		this.isReadOnly = isReadOnly;
	 }
	
	/**
	 * Any two-part name is split, whatever the suffix, so "CLASS.DATA" gives name "CLASS" and type
	 * "DATA". A name with one part or more than two keeps the whole string and leaves type null.
	 */
	public Table(String name) {
		this.name = name;
		String[] parts = name.split("\\.");
		if (parts.length == 2) {
			this.name = parts[0];
			this.type = parts[1];
		}
	}


        
	public Table( IDataSet dataset ) {

		setCreated(dataset.DateCreated());
		setModified(dataset.DateModified());

		// One GMT calendar is reused for both dates. Each conversion's milliseconds are read
		// before the next conversion overwrites the calendar.
		Calendar gmttime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		DateConverter.corbaToJava(dataset.DateCreated(),gmttime);
		long d = gmttime.getTimeInMillis();
		setCreateDate(d);
		
		DateConverter.corbaToJava(dataset.DateModified(),gmttime);
		d = gmttime.getTimeInMillis();
		setModifiedDate(d);
		
		setName(dataset.Name());
		setDesc(dataset.Label());

		IntHolder logicalCount = new IntHolder();
		IntHolder physCount = new IntHolder();
	
		// If the count call fails, the error is printed and logicalCount keeps IntHolder's default
		// of 0, so numrows becomes 0.
		try {
			dataset.GetRecordCounts(logicalCount, physCount);
		} catch (GenericError e1) {
			e1.printStackTrace();
		} 
		
		setNumRows(logicalCount.value);
		
	   	// An empty flags array is passed to GetColumnDefs.
	   	boolean[] flags = new boolean[0];
    		String[] columnNames = null;
    		int[] columnTypes = null;
    		int[] columnLengths = null;
    		String[] columnLabels = null;
    		String[] formatNames = null;
    		short[] formatWidths = null;
    		short[] formatDecimals = null;
    		short[] formatLengths = null;
    		String[] informatNames = null;
    		short[] informatWidths = null;
    		short[] informatDecimals = null;

    		IntHolder numberColumnsHolder = new IntHolder();
    		int numberColumns = 0;
    		StringSeqHolder columnNamesHolder = new StringSeqHolder();
    		LongSeqHolder columnTypesHolder = new LongSeqHolder();
    		LongSeqHolder columnLengthsHolder = new LongSeqHolder();
    		StringSeqHolder columnLabelsHolder = new StringSeqHolder();
    		StringSeqHolder formatNamesHolder = new StringSeqHolder();
    		ShortSeqHolder formatWidthsHolder = new ShortSeqHolder();
    		ShortSeqHolder formatDecimalsHolder = new ShortSeqHolder();
    		ShortSeqHolder formatLengthsHolder = new ShortSeqHolder();
    		StringSeqHolder informatNamesHolder = new StringSeqHolder();
    		ShortSeqHolder informatWidthsHolder = new ShortSeqHolder();
    		ShortSeqHolder informatDecimalsHolder = new ShortSeqHolder();
    		OctetSeqHolder sortedByHolder = new OctetSeqHolder();
    	       
    		try {
			dataset.GetColumnDefs(flags, numberColumnsHolder, columnNamesHolder, columnTypesHolder, columnLengthsHolder,
				 columnLabelsHolder, formatNamesHolder, formatWidthsHolder,
				 formatDecimalsHolder, formatLengthsHolder, informatNamesHolder,
				 informatWidthsHolder, informatDecimalsHolder, sortedByHolder);
			  
	    		columnNames = columnNamesHolder.value;
	    		columnTypes = columnTypesHolder.value;
	    		columnLengths = columnLengthsHolder.value;
	    		columnLabels = columnLabelsHolder.value;
	    		formatNames = formatNamesHolder.value;
	    		formatWidths = formatWidthsHolder.value;
	    		formatDecimals = formatDecimalsHolder.value;
	    		formatLengths = formatLengthsHolder.value;
	    		informatNames = informatNamesHolder.value;
	    		informatWidths = informatWidthsHolder.value;
	    		informatDecimals = informatDecimalsHolder.value;

	    		setNumColumns(numberColumnsHolder.value);
	    		// The array is sized from the returned column count. The loop then assumes every
	    		// returned sequence holds at least that many entries.
	    		columns = new Column[(int)getNumColumns()];

	    		for (int i =0; i < getNumColumns(); i++) {
	    			columns[i] = new Column();
	    			columns[i].setName (columnNames[i]);
	    			columns[i].setType(columnTypes[i]);
	    			
	    			// The format is composed as name + length + "." + decimals when decimals are
	    			// nonzero. For example, "DOLLAR", 10 and 2 give "DOLLAR10.2", while "BEST", 12
	    			// and 0 give "BEST12.". A null or blank name is stored unchanged, and this
	    			// uses format lengths, not widths.
	    			String format = formatNames[i];
	    			if (format != null && format.trim().length()>0) {
	    				format += formatLengths[i] + ".";
	    				if (formatDecimals[i] != 0) format += "" + formatDecimals[i];
	    			}
	    			columns[i].setFormat(format);
	    			
	    			// Same composition as the format but using informat widths. A null or blank
	    			// name is stored as "" rather than unchanged.
	    			String informat = informatNames[i];
	    			if (informat != null && informat.trim().length()>0) {
	    				informat += informatWidths[i] + ".";
	    				if (informatDecimals[i] != 0) informat +=informatDecimals[i];
	    				columns[i].setInformat(informat);
	    			} else {
	    				columns[i].setInformat("");
	    			}
	
    				columns[i].setLabel(columnLabels[i]);
    				columns[i].setLength(columnLengths[i]);
	    		}
			
	    		
			
		} catch (GenericError e) {
			// If GetColumnDefs fails, its message replaces desc and columns stays null with
			// numcolumns 0.
			desc = e.getMessage();
			e.printStackTrace();
		}
	
		
		
	}
	
        /**
         * Dates, library and type are not set here, so they keep their defaults.
         */
        public Table (TableMetadata tablemetadata) {
            
            setName(tablemetadata.getName());
            setDesc(tablemetadata.getLabel());
            setNumRows(tablemetadata.getNumRows());
            setNumColumns(tablemetadata.getNumColumns());
            
            com.ralnoro.ep.sascoder.rest.representations.paas.Column[] cols = tablemetadata.getColumns();
            
            setColumns(cols);
                    
            
        }
        
	public long getCreated() {
		return created;
	}
	public void setCreated(long created) {
		this.created = created;
	}
	public long getModified() {
		return modified;
	}
	public void setModified(long modified) {
		this.modified = modified;
	}

	public long getCreateDate() {
		return createDate;
	}
	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
	public long getModifiedDate() {
		return modifiedDate;
	}
	public void setModifiedDate(long modifiedDate) {
		this.modifiedDate = modifiedDate;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String label) {
		this.desc = label;
	}
	public long getNumRows() {
		return numrows;
	}
	public void setNumRows(long rows) {
		this.numrows = rows;
	}

	public long getNumColumns() {
		return numcolumns;
	}
	public void setNumColumns(long columns) {
		this.numcolumns = columns;
	}
	public Column[] getColumns() {
		return columns;
	}
	/**
	 * Each paas column goes through Column's converting constructor, which maps its type string to
	 * the 0/1 code. A null array throws NullPointerException at cols.length.
	 */
	public void setColumns(com.ralnoro.ep.sascoder.rest.representations.paas.Column[] cols) {
		this.columns = new Column[cols.length];
		for (int i=0;i<this.columns.length; i++) {
			this.columns[i] = new Column(cols[i]);
		}
	}

}
