package com.ralnoro.bi.dashboard.indicator;

import java.io.Serializable;
import java.util.Map;

/**
 * This class is used to hold the initial state of an indicator. The IndicatorRuntimeInstance holds
 * onto the IndicatorConfig object, the data set and the parameters used to create the Indicator.
 * 
 */
public class IndicatorRuntimeInstance implements Serializable {
    
    // this id has to be bumped whenever there is a class structure change for clients
    // who have serialized objects written out on disk
    private static final long serialVersionUID = 6112085698592432100L + 1;

    /**
     * Every field here must be Serializable for the whole instance to serialize, and that includes
     * the config, data set and parameter map.
     */
    private IndicatorConfig indicatorConfig;
    private DataSet dataSet;
    private Map<String, String> parameters;
    /**
     * Plain long value, set by the caller. This class never fills it in itself.
     */
    private long timestamp;
    /**
     * -1 until an index is set through setDuplicateDataIndex.
     */
    private int duplicateDataIndex = -1;
    private int indicatorStatus;

    public int getDuplicateDataIndex() {
        return duplicateDataIndex;
    }

    public void setDuplicateDataIndex(int duplicateDataIndex) {
        this.duplicateDataIndex = duplicateDataIndex;
    }

    /**
     * @return the timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * @param timestamp the timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The IndicatorConfig used to create this IndicatorRuntime
     */
    public IndicatorConfig getIndicatorConfig() {
        return indicatorConfig;
    }

    /**
     * The IndicatorConfig used to create this IndicatorRuntime
     * @param indicatorConfig
     */
    public void setIndicatorConfig(IndicatorConfig indicatorConfig) {
        this.indicatorConfig = indicatorConfig;
    }

    /**
     * The DataSet containing the measure/data to form the indicatorRuntime from
     * @return DataSet the original data to create this IndicatorRuntime
     */
    public DataSet getDataSet() {
        return dataSet;
    }

    /**
     * The DataSet containing the measure/data to form the IndicatorRuntime from
     * @param set
     */
    public void setDataSet(DataSet set) {
        dataSet = set;
    }
    
    /**
     * Map of the values used to create an IndicatorRuntime
     * @return Map of the parameters used in the indicator creation
     */
    public Map<String, String> getParameters() {
        return parameters;
    }
    
    /**
     * Map of the values used to create an IndicatorRuntime
     */
    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public int getIndicatorStatus() {
      return indicatorStatus;
    }

    public void setIndicatorStatus(int indicatorStatus) {
      this.indicatorStatus = indicatorStatus;
    }
}
