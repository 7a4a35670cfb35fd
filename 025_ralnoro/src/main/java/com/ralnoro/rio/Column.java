package com.ralnoro.rio;

import java.io.Serializable;

/*
  * Column: This is class for Column metadata information,
  * Example include column name, column type, column length,
  * format and informat attributes.
  */
 public class Column implements Serializable {
 	
 	//Column name
 	private String columnName = "";
 	
 	//The column label for the column,
 	//this can also be seen as the alias name for the column
 	private String columnLabel = "";
 	
 	//The index for the type stored; the setter accepts only 0 or 1
 	private int columnType;
 	
 	//The name of the Column type
 	private String columnTypeName = "";
 	
 	//The maximum length of the column
 	private int columnLength;
 	
 	//It is a string value which represents the variable format name as defined by SAS
 	//This is similar to SAS formats such as DWNUMCW, etc
 	private String columnFormatName = "";
 	  
 	//The columnFormatLength is an attribute that contains the length value associated with the variable format for this column	 
 	private int columnFormatLength;
 	
 	//The  columnFormatWidth is the width
 	private int columnFormatWidth;

 	//The columnFormatDecimal
 	private int columnFormatDecimal;
 	
 	//It is a string value which represents the variable informat name as defined by SAS
 	//This is similar to SAS formats such as DWNUMCW, etc
 	private String columnInformatName = "";
 	  
 	//The columnInformatLength is an attribute that contains the length value associated with the variable informat for this column	
 	private int columnInformatLength;
 	
 	//The  columnInformatWidth is the width
 	private int columnInformatWidth;

 	//The columnInformatDecimal
 	private int columnInformatDecimal;
 	
 	// holds the SQL Error code
	private int vendorCode;
	
	// key into the locale resourcemapper for the localized error text
	private String messageIndex = "";
	
	/**
	 * Carries an error message alongside the vendor code; no method in this class reads or writes
	 * it.
	 */
	String m_errorMsg = "";
	
    /**
	 * This method will return the column name.  The value for this is user defined
	 * @exception RIOException
	 * @return a String value of the column name.
	 */
	public String getColumnName() throws RIOException {
		return columnName;
	}
	
	/**
	 * This method will return the column label name.  The value for this is user defined
	 * this can also be seen as an alias name of the column
	 * @exception RIOException
	 * @return a String value of the column label.
	 */
	public String getColumnLabel() throws RIOException {
		return columnLabel;
	}

	/**
	 * This method will return the column type of the object that is stored in that mapped position
	 * It's represented as an index, either 0 or 1.
	 * @return columnType: the int value of  the column type of the object that is stored 
	 * in that mapped position
	 * @exception RIOException
	 */
	public int getColumnType() throws RIOException {
	    return columnType;
	}

		/**
	 * This method will return the string name of column type of the object that is stored in that mapped position
	 * @return String: the name of the column type of the object that is stored in that mapped position
	 * @exception RIOException
	 */
	public String getColumnTypeName() throws RIOException {
		return columnTypeName;
	}
	
	/**
	 * This method will return the maximum length of the column
	 * @return columnLength: the int value of the maximum length of the column
	 * @exception RIOException
	 */
	public int getMaxLength() throws RIOException {
		return columnLength;
	}


	/**
	 * This method will return the variable format name as defined by SAS
	 * This is similar to SAS formats such as DWNUMCW, etc
	 * @return columnFormatName: the String name of the format of the variable
	 * @exception RIOException
	 */
	public String getColumnFormatName() throws RIOException {
		return columnFormatName;
	}
	
	/**
	 * This method will return the variable informat name as defined by SAS
	 * This is similar to SAS format such as DWNUMCW., etc
	 * @return columnInformatName: the String name of the informat of the variable
	 * @exception RIOException
	 */
	public String getColumnInformatName() throws RIOException {
		return columnInformatName;
	}

	/**
	 * This method will return the length value associated with the variable format for this column
	 * @return columnFormatLength: the int value of the variable format length of the column
	 * @exception RIOException
	 */
	public int getColumnFormatLength() throws RIOException {
		return columnFormatLength;
	}
	
	/**
	 * This method will return the length value associated with the variable informat for this column
	 * @return columnInformatLength: the int value of the variable informat length of the column
	 * @exception RIOException
	 */
	public int getColumnInformatLength() throws RIOException {
		return columnInformatLength;
	}

	/**
	 * This method will return the variable format width
	 * @return columnFormatWidth: the int value of the variable format width of the column
	 * @exception RIOException
	 */
	public int getColumnFormatWidth() throws RIOException {
		return columnFormatWidth;
	}
	
	/**
	 * This method will return the variable informat width
	 * @return columnInformatWidth: the int value of the variable informat width of the column
	 * @exception RIOException
	 */
	public int getColumnInformatWidth() throws RIOException {
		return columnInformatWidth;
	}

	/**
	 * This method will return the variable format decimal
	 * @return columnFormatDecimal: the int value of the variable format decimal of the column
	 * @exception RIOException
	 */
	public int getColumnFormatDecimal() throws RIOException {
		return columnFormatDecimal;
	}
	
	/**
	 * This method will return the variable informat decimal
	 * @return columnInformatDecimal: the int value of the variable informat decimal of the column
	 * @exception RIOException
	 */
	public int getColumnInformatDecimal() throws RIOException {
		return columnInformatDecimal;
	}
	
	/**
	* This method will set the column name.  The value for this is user defined
	* @param columnName the columnName of this Column.
	*/
	public void setColumnName(String columnName) throws RIOException {
		// A null name is rejected with localized error 5 rather than being replaced by an empty
		// string, unlike the label and format setters.
		if(columnName == null) {
			MVALocalizedError.throwLocalizedRIOException(5);
		}
		this.columnName = columnName;
	}
	
	/**
	* This method will set the column label name.  The value for this is user defined
	* ex. ordNum -> displayed name
	* @param columnLabel the value which represents the label name of the column.
	*/
	public void setColumnLabel(String columnLabel) throws RIOException {
		if(columnLabel == null) {
			// A null label is stored as an empty string, so getColumnLabel never returns null.
			this.columnLabel = "";
		} else {
			this.columnLabel = columnLabel;
		}
	}

	/**
	 * This method will set the data type of the object that is stored in that mapped position
	 * It's represented as an index, which must be 0 or 1.
	 * @param columnType: the int value of  the column type of the object that is stored 
	 * in that mapped position
	 * @exception RIOException
	 */
	public void setColumnType(int columnType ) throws RIOException {
		
		// Only 0 and 1 are accepted; any other value raises localized error 0 and leaves the
		// existing type unchanged.
		if(columnType != 0 && columnType != 1){
				MVALocalizedError.throwLocalizedRIOException(0);
		}
		this.columnType = columnType;
		
	}
	
	/**
	 * This method will set the maximum length of the column
	 * @param maxLength: the int value of the maximum length of the column
	 * @exception RIOException
	 */
	public void setMaxLength(int maxLength) throws RIOException {
		// The length must be at least 1; zero and negative values raise localized error 6 before
		// any assignment is made.
		if(maxLength < 1) {
			MVALocalizedError.throwLocalizedRIOException(6);
		}
		this.columnLength = maxLength;
	}

	/**
	 * This method will set the variable format name as defined by SAS
	 * This is similar to SAS formats such as DWNUMCW. format, etc
	 * @param formatName: the String name of the format of the variable
	 * @exception RIOException
	 */
	public void setColumnFormatName(String formatName) throws RIOException {
		if(formatName == null) {
			// A null format name is normalized to an empty string.
			this.columnFormatName = "";
		} else {
			this.columnFormatName = formatName;
		}
	}
	
	
	/**
	 * This method will set the variable informat name as defined by SAS
	 * This is similar to SAS informat such as DWNUMCW., etc
	 * @param informatName: the String name of the informat of the variable
	 * @exception RIOException
	 */
	public void setColumnInformatName(String informatName) throws RIOException {
		if(informatName == null) {
			// A null informat name is normalized to an empty string.
			this.columnInformatName = "";
		} else {
			this.columnInformatName = informatName;
		}
	}
	

	/**
	 * This method will set the length value associated with the variable format for this column
	 * @param formatLength: the int value of the variable format length of the column
	 * @exception RIOException
	 */
	public void setColumnFormatLength(int formatLength) throws RIOException {
		// This setter and the other format and informat length, width and decimal setters do no
		// range checks, so zero and negative values are stored as given.
		this.columnFormatLength = formatLength;
	}
	
	/**
	 * This method will set the length value associated with the variable informat for this column
	 * @param informatLength: the int value of the variable informat length of the column
	 * @exception RIOException
	 */
	public void setColumnInformatLength(int informatLength) throws RIOException {
		this.columnInformatLength = informatLength;
	}

	/**
	 * This method will set the variable format width
	 * @param formatWidth: the int value of the variable format width of the column
	 * @exception RIOException
	 */
	public void setColumnFormatWidth(int formatWidth) throws RIOException {
		this.columnFormatWidth = formatWidth;
	}
	
	/**
	 * This method will set the variable informat width
	 * @param informatWidth: the int value of the variable informat width of the column
	 * @exception RIOException
	 */
	public void setColumnInformatWidth(int informatWidth) throws RIOException {
		this.columnInformatWidth = informatWidth;
	}
	
	/**
	 * This method will set the variable format decimal
	 * @param formatDecimal: the int value of the variable format decimal of the column
	 * @exception RIOException
	 */
	public void setColumnFormatDecimal(int formatDecimal) throws RIOException {
		this.columnFormatDecimal = formatDecimal;
	}
	
	/**
	 * This method will set the variable informat decimal
	 * @param informatDecimal: the int value of the variable informat decimal of the column
	 * @exception RIOException
	 */
	public void setColumnInformatDecimal(int informatDecimal) throws RIOException {
		this.columnInformatDecimal = informatDecimal;
	}
	
	//The java.sql.Types type of the column, as read from the server
	private int sqlType;

	/**
	 * @return the column name
	 */
	public String getName() {
		return columnName;
	}

	/**
	 * @return the column label
	 */
	public String getLabel() {
		return columnLabel;
	}

	/**
	 * @return the java.sql.Types type of the column
	 */
	public int getSqlType() {
		return sqlType;
	}

	/**
	 * @return the maximum length of the column
	 */
	public int getLength() {
		return columnLength;
	}

	public String getFormatName() {
		return columnFormatName;
	}

	public short getFormatLength() {
		return (short) columnFormatLength;
	}

	public short getFormatWidth() {
		return (short) columnFormatWidth;
	}

	public short getFormatDecimal() {
		return (short) columnFormatDecimal;
	}

	public String getInformatName() {
		return columnInformatName;
	}

	public short getInformatWidth() {
		return (short) columnInformatWidth;
	}

	public short getInformatDecimal() {
		return (short) columnInformatDecimal;
	}

	/**
	 * Builds a Column from the metadata the server returns; unlike the setters, the values are
	 * taken as the server gives them, without checks.
	 */
	public static class Builder {
		private final Column column = new Column();

		public Builder name(String name) {
			column.columnName = name;
			return this;
		}

		public Builder label(String label) {
			column.columnLabel = label;
			return this;
		}

		public Builder length(int length) {
			column.columnLength = length;
			return this;
		}

		public Builder sqlType(int sqlType) {
			column.sqlType = sqlType;
			return this;
		}

		public Builder formatName(String formatName) {
			column.columnFormatName = formatName;
			return this;
		}

		public Builder formatLength(int formatLength) {
			column.columnFormatLength = formatLength;
			return this;
		}

		public Builder formatWidth(int formatWidth) {
			column.columnFormatWidth = formatWidth;
			return this;
		}

		public Builder formatDecimal(int formatDecimal) {
			column.columnFormatDecimal = formatDecimal;
			return this;
		}

		public Builder informatName(String informatName) {
			column.columnInformatName = informatName;
			return this;
		}

		public Builder informatWidth(int informatWidth) {
			column.columnInformatWidth = informatWidth;
			return this;
		}

		public Builder informatDecimal(int informatDecimal) {
			column.columnInformatDecimal = informatDecimal;
			return this;
		}

		public Column build() {
			return column;
		}
	}

}
