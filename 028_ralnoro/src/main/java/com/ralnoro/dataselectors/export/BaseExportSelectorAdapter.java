package com.ralnoro.dataselectors.export;

import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.table.FormattedDataReturnedInterface;

/**
 * Basic adapter intended to allow a JDBC table model to be used by the export selector user 
 * interface component to export rows and columns from the user interface table to a files
 * accessible by a user agent.
 * 
 *
 */
public class BaseExportSelectorAdapter implements ExportSelectorInterface,
        HTMLExportSelectorInterface
{
    protected Object dataModel;
    protected String outputType;
    protected String includeRows;
    protected int fromRow;
    protected int toRow;
    protected boolean isFormattedData;
    protected String[] cssURL;
    protected String[] cssMIMEType;
    protected String[] cssMediaList;
    protected String[] cssTitle;
    protected HTMLExportCSSInfoInterface[] cssDefinitions;
    
    
    /**
     * Formatted output is on by default.
     */
    public BaseExportSelectorAdapter() {
        super();
        setIsFormattedData(true);
    }
    
    /**
     * Allows the SAS transform layer to hide the underlying data model utilized by 
     * the amount formance layer from the export user interface.  Regardless of the amount 
     * formance layer, the export selector adapter instance shall store the data model 
     * object, however the export selector adapter instance shall define the available
     * user interface elements using the relational and OLAP interfaces.
     * @param dataModel
     */
    public void setDataModel(Object dataModel) {
        // A null argument is ignored, so once set, the data model can be replaced but never
        // cleared.
        if (this.dataModel != dataModel) {
            if(dataModel != null) { 
                this.dataModel = dataModel;
            }
        }
    }
    public Object getDataModel(){
        return dataModel;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.dataselectors.export.ExportSelectorInterface#getOutputType()
     */
    public String getOutputType(){
        return outputType;
    }
    public void setOutputType(String outputType){
        this.outputType = outputType;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.dataselectors.export.ExportSelectorInterface#getIncludeRows()
     */
    public String getIncludeRows(){
        return includeRows;
    }
    public void setIncludeRows(String includeRows) {
        this.includeRows = includeRows;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.dataselectors.export.ExportSelectorInterface#getFromRowCount()
     */
    public int getFromRowCount(){
        return fromRow;
    }
    public void setFromRowCount(int fromRow){
        this.fromRow = fromRow;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.dataselectors.export.ExportSelectorInterface#getToRowCount()
     */
    public int getToRowCount(){
        return toRow;
    }
    public void setToRowCount(int toRow){
        this.toRow = toRow;
    }
    
    public boolean isFormattedData(){
        return isFormattedData;
    }
    public void setIsFormattedData(boolean isFormatted) {
        this.isFormattedData = isFormatted;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.dataselectors.export.ExportSelectorInterface#getStartRow()
     */
    public int getStartRow() {
        // Zero-based. The user's 1-based fromRow of 5 gives 4, and any other mode or a fromRow of
        // 0 or less gives 0.
        int startRow = 0;
        // PARTIAL_ROWS handle only valid from rows, otherwise start with first row
        if (getIncludeRows().equalsIgnoreCase(PARTIAL_ROWS) && getFromRowCount() > 0) {
            // users order is reset to zero based
            startRow = getFromRowCount() - 1;
        }
       // getIncludeRows must not be null here, or equalsIgnoreCase throws.
       return startRow;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.dataselectors.export.ExportSelectorInterface#getNRows()
     */
    public int getNRows(){
        // A result of -1 means all rows, returned outside PARTIAL_ROWS mode or when toRow is 0 or
        // less.
        int nRows = -1;
        
        // PARTIAL_ROWS handle only valid rows
        if (getIncludeRows().equalsIgnoreCase(PARTIAL_ROWS) && getStartRow() >= 0 && getToRowCount() > 0) {
            // users order is reset to zero based
            nRows = getToRowCount() - getStartRow();
        }
        // The count is toRow minus the zero-based start, which includes both ends. For example,
        // from 5 to 10 gives 10 - 4 = 6 rows.
        return nRows;
    };
    
    /* (non-Javadoc)
     * @see com.ralnoro.dataselectors.export.ExportSelectorInterface#isRawDataAvailable()
     */
    public boolean isRawDataAvailable() {
        boolean isRawDataAvailable = false;
        // OLAP models always count as raw-data capable.
        if (getDataModel() instanceof OLAPDataSetInterface) {
            isRawDataAvailable = true;
        } else if (getDataModel() instanceof FormattedDataReturnedInterface) {
            // A relational model has raw data only when it is not already returning formatted
            // values.
            isRawDataAvailable = !((FormattedDataReturnedInterface)getDataModel()).isFormattedDataReturned();
        }
        
        return isRawDataAvailable;
    }

    public String[] getCssURL() {
        return cssURL;
    }
    public void setCssURL(String[] cssURL) {
        this.cssURL = cssURL;
        // Each CSS setter drops the cached definitions so the next getCSSInfo call rebuilds them
        // from the current arrays.
        cssDefinitions = null;
    }
    
    /**
     * @return the cssMIMEType
     */
    public String[] getCssMIMEType() {
        return cssMIMEType;
    }
    /**
     * @param cssMIMEType the cssMIMEType to set
     */
    public void setCssMIMEType(String[] cssMIMEType) {
        this.cssMIMEType = cssMIMEType;
        cssDefinitions = null;
    }

    public String[] getCssMediaList() {
        return cssMediaList;
    }
    public void setCssMediaList(String[] cssMediaList) {
        this.cssMediaList = cssMediaList;
        cssDefinitions = null;
    }

    public String[] getCssTitle() {
        return cssTitle;
    }
    public void setCssTitle(String[] cssTitle) {
        this.cssTitle = cssTitle;
        cssDefinitions = null;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.dataselectors.export.HTMLExportSelectorInterface#getCSSInfo()
     */
    public HTMLExportCSSInfoInterface[] getCSSInfo() {
        
        // Builds the definitions once and caches them until a CSS setter resets the cache.
        if (cssDefinitions == null) {
            String[] urls = getCssURL();
         
            if (urls != null) {
                HTMLExportCSSInfoInterface css = null;
                int urlCnt = urls.length;
                // With an empty URL array the method returns null, not an empty array.
                if (urlCnt > 0) {
                    cssDefinitions = new HTMLExportCSSInfoInterface[urlCnt];
                    for (int i = 0; i< urlCnt; i++) {
                        css = new HTMLExportCSSInfo();
                        // The media, MIME, and title arrays are indexed in parallel with the URLs
                        // and must be at least as long, or this throws. Null elements keep the
                        // defaults from HTMLExportCSSInfo.
                        css.setCSSMediaList(getCssMediaList()[i]);
                        css.setCSSMIMEType(getCssMIMEType()[i]);
                        css.setCSSTitle(getCssTitle()[i]);
                        css.setCSSURL(getCssURL()[i]);
                        
                        cssDefinitions[i] = css;
                    }
                }
            }
        }
        return cssDefinitions;
    }
   
}
