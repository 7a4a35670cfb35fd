package com.ralnoro.dataselectors.export;

/**
 * Extension of BaseExportSelectorAdapter to allow the adapter to be used with the OLAP
 * based data model.
 * 
 *
 */
public class OLAPExportSelectorAdapter extends BaseExportSelectorAdapter 
        implements OLAPExportSelectorInterface {
 
    protected boolean isRepeatRowLabels;
    
    public OLAPExportSelectorAdapter() {
        super();
        // The OLAP adapter repeats row labels by default.
        setIsRepeatRowLabels(true);
    }
    
    public boolean isRepeatRowLabels() {
        return isRepeatRowLabels;
    }
    public void setIsRepeatRowLabels(boolean isRepeat){
        this.isRepeatRowLabels = isRepeat;
    }
    
    public boolean isRawDataAvailable() {
        // Uses the base rule, which reports raw data as available for any OLAP model.
        return super.isRawDataAvailable();
    }


    
}
