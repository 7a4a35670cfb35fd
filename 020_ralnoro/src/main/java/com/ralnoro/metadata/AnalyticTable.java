/*
 * A deprecated SecondaryType for an analytic table, with five attributes and one association to a
 * RelationalTable used for training. It uses the same accessor pattern as the other types: value,
 * state and, for strings, maximum length on the read side, and value, value with state, or state
 * alone on the write side. UseExternalData and SamplingRate are numeric, so their setters also
 * take a String. The training table can be read as an AssociationList or as a single
 * RelationalTable, and those getters can throw MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface AnalyticTable
        extends SecondaryType {
    /**
     * The first two names belong to the numeric attributes and the next three to the string ones.
     */
    public static final String ATTRIBUTE_USEEXTERNALDATA_NAME = "UseExternalData";
    public static final String ATTRIBUTE_SAMPLINGRATE_NAME = "SamplingRate";
    public static final String ATTRIBUTE_SEGMENT_NAME = "Segment";
    public static final String ATTRIBUTE_ANALYTICTABLEROLE_NAME = "AnalyticTableRole";
    public static final String ATTRIBUTE_ANALYTICTABLETYPE_NAME = "AnalyticTableType";
    public static final String ASSOCIATION_ANALYTICTRAININGTABLE_NAME = "AnalyticTrainingTable";

    void initializeRequiredObjects();

    void initializePredObjects();

    /**
     * UseExternalData is an int, not a boolean, and has no max-length getter.
     */
    int getUseExternalData();

    int getUseExternalDataState();

    /**
     * SamplingRate is a double and reports only a state.
     */
    double getSamplingRate();

    int getSamplingRateState();

    String getSegment();

    int getSegmentState();

    int getSegmentMaxLength();

    String getAnalyticTableRole();

    int getAnalyticTableRoleState();

    int getAnalyticTableRoleMaxLength();

    String getAnalyticTableType();

    int getAnalyticTableTypeState();

    int getAnalyticTableTypeMaxLength();

    /**
     * Plural and singular views of the same AnalyticTrainingTable association.
     */
    AssociationList getAnalyticTrainingTables()
            throws MdException;

    RelationalTable getAnalyticTrainingTable()
            throws MdException;

    AssociationList getAnalyticTrainingTables(boolean flag)
            throws MdException;

    void setUseExternalData(int value);

    void setUseExternalData(int value, int state);

    /**
     * The String overloads of UseExternalData and SamplingRate sit next to the typed ones.
     */
    void setUseExternalData(String value);

    void setUseExternalData(String value, int state);

    void setUseExternalDataState(int state);

    void setSamplingRate(double value);

    void setSamplingRate(double value, int state);

    void setSamplingRate(String value);

    void setSamplingRate(String value, int state);

    void setSamplingRateState(int state);

    void setSegment(String value);

    void setSegment(String value, int state);

    void setSegmentState(int state);

    void setAnalyticTableRole(String value);

    void setAnalyticTableRole(String value, int state);

    void setAnalyticTableRoleState(int state);

    void setAnalyticTableType(String value);

    void setAnalyticTableType(String value, int state);

    void setAnalyticTableTypeState(int state);

    /**
     * The list setters replace the association, and the single-object setter takes one
     * RelationalTable.
     */
    void setAnalyticTrainingTables(AssociationList associationList);

    void setAnalyticTrainingTables(AssociationList associationList, int state);

    void setAnalyticTrainingTable(RelationalTable relationalTable);
}
