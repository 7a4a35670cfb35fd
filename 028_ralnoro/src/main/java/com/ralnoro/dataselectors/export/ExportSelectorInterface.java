package com.ralnoro.dataselectors.export;

/**
 * Interface that defines the methods needed for the export user interface team
 * to allow the user interface components to interact with any data model
 * included as part of the transform definition.  The interface methods defined
 * shall minimize the needed interactions between the user interface components
 * and prevent user interface components from having to cast to a 
 * JDBC relational or OLAP data model.
 * 
 *
 */
public interface ExportSelectorInterface {

    /** 
     * The data model's output button the dialog user interface shall select  
     * tab delimited Excel output.
     */
    public static final String EXCEL_TSV_OUTPUT_TYPE = "TSV";
    /** 
     * The data model's output button in the dialog user interface shall select  
     * comma delimited Excel output.
     */
    public static final String EXCEL_CSV_OUTPUT_TYPE = "CSV";
    /** 
     * The data model's output button in the dialog user interface shall select 
     * XML based Excel output.
     */
    public static final String EXCEL_XML_OUTPUT_TYPE = "XML";
    /** 
     * The data model's output button in the dialog user interface shall select  
     * HTML based Excel output.
     */
    public static final String EXCEL_HTML_OUTPUT_TYPE = "HTML";
    /** 
     * The data model's export button shall include all available rows
     */
    public static final String ALL_ROWS = "A";
    /**
     * The data model's export button shall include only rows from 
     * the range (specified in the range entry fields) 
     */
    public static final String PARTIAL_ROWS = "R";
    /**
     * Extended data model's shall have single formatted data check box 
     * for the return formatted data option
     */
    public static final String FORMATTED_DATA = "1";
    /**
     * Extended data model's shall have single formatted data check box 
     * for the return raw data option
     */
    public static final String RAW_DATA = "0";
    /**
     * Extended data model's shall have single show row label check box 
     * for the repeat row labels option
     */
    public static final String REPEAT_ROW_LABELS = "1";
    /**
     * Extended data model's shall have single show row label check box 
     * for the skip repeated row labels option
     */
    public static final String NOT_REPEAT_ROW_LABELS = "0";


    /**
     * Used to query the ExportSelectorInterface (JDBC relational or OLAP query)
     * to determine (either by user choice or query syntax) the desired output
     * type for this export operation
     * @return EXCEL_TSV_OUTPUT_TYPE or EXCEL_CSV_OUTPUT_TYPE or EXCEL_XML_OUTPUT_TYPE or EXCEL_HTML_OUTPUT_TYPE
     */
    public String getOutputType();
    
    /**
     * Used to update the ExportSelectorInterface (JDBC relational or OLAP query)
     * to update the desired output
     * type for this export operation
     * @param outputType EXCEL_TSV_OUTPUT_TYPE or EXCEL_CSV_OUTPUT_TYPE or EXCEL_XML_OUTPUT_TYPE or EXCEL_HTML_OUTPUT_TYPE
     */
    public void setOutputType(String outputType);
  
    /**
     * Used to query the ExportSelectorInterface (JDBC relational or OLAP query)
     * to determine (either by user choice or query syntax) the desired result rows
     * to be included in the export operation.
     * @return ALL_ROWS or PARTIAL_ROWS
     */
    public String getIncludeRows();
    
    /**
     * Used to update the ExportSelectorInterface (JDBC relational or OLAP query)
     * to determine (either by user choice or query syntax) the desired result 
     * rows to be included in the export operation
     * @param includeRows "A" or "R"
     * 
     */
    public void setIncludeRows(String includeRows);
 
    /**
     * This parameter is only valid if getIncludeRows returns "R"
     * @return the users initial row of output
     */
    public int getFromRowCount();
    
    /**
     * This parameter is only valid if getIncludeRows returns "R"
     * @param fromRow - the users intial row of ouput
     */
    public void setFromRowCount(int fromRow);
    
    /**
     * This parameter is only valid if getIncludeRows returns "R"
     * @return the user's ending row of output
     */
    public int getToRowCount();
    
    /**
     * This parameter is only valid if getIncludeRows returns "R"
     * @param toRow - the user's ending row of output
     */
    public void setToRowCount(int toRow);
    
    /**
     * Used to query the calling adapter to determine if the request shall be 
     * for formatted or raw data results.
     * @return true if the data is default values are formatted or false if
     * the raw data available from the query item or locale collation should
     * be returned
     */
    public boolean isFormattedData();
    
    /**
     * Used to update the calling adapter to indicate if the request shall be 
     * for formatted or raw data results.
     * @param isFormattedData true if the data is default values are formatted or false if
     * the raw data available from the query item or locale collation should
     * be returned
     */
    public void setIsFormattedData(boolean isFormattedData);
    /**
     * Used to calculate the first "row" to be included in the result export.  
     * This return is zero based
     * @return start row for a calling relational query
     */
    public int getStartRow();
    
    /**
     * Used to calculate the last "row" or first "row, number of rows greater
     * than rows visible in the user interface to be included in the result 
     * export. 
     * @return the number of rows overlapping start and last included row
     */
    public int getNRows();
    
    /**
     * Used to determine if the underlying query layer shall define the raw 
     * data result readily available to the export function.  The raw data with 
     * out the formatted values readily available for export.
     * @return true if the results shall provide raw data or false if the results
     * are the formatted results provided by the SAS server.
     */
    public boolean isRawDataAvailable();
   
}
