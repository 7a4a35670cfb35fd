/*
 * Declares a deprecated SecondaryType subtype with one String attribute, Event, and four
 * associations. Event has value, int state and maximum length getters, and setters for the value,
 * the value plus a state, or the state alone. FitStatistics, TextualInformationObjects and Models
 * are exposed only as AssociationLists. OwningAnalyticColumn is reachable both as a list and as a
 * single AnalyticColumn.
 */
package com.ralnoro.metadata;

@Deprecated
public interface Target extends SecondaryType
{
    public static final String ATTRIBUTE_EVENT_NAME = "Event";
    public static final String ASSOCIATION_FITSTATISTICS_NAME = "FitStatistics";
    public static final String ASSOCIATION_OWNINGANALYTICCOLUMN_NAME = "OwningAnalyticColumn";
    public static final String ASSOCIATION_TEXTUALINFORMATIONOBJECTS_NAME = "TextualInformationObjects";
    public static final String ASSOCIATION_MODELS_NAME = "Models";
    void initializeRequiredObjects();
    void initializePredObjects();
    String getEvent();
    int getEventState();
    int getEventMaxLength();
    AssociationList getFitStatistics() throws MdException;
    AssociationList getOwningAnalyticColumns() throws MdException;
    /**
     * Single-object counterpart of getOwningAnalyticColumns; it has no pReload overload, and its
     * setter takes no state argument.
     */
    AnalyticColumn getOwningAnalyticColumn() throws MdException;
    AssociationList getTextualInformationObjects() throws MdException;
    AssociationList getModels() throws MdException;
    /**
     * In this interface, pReload overloads exist only for the list getters, never for the
     * single-object getter.
     */
    AssociationList getFitStatistics(boolean pReload) throws MdException;
    AssociationList getOwningAnalyticColumns(boolean pReload) throws MdException;
    AssociationList getTextualInformationObjects(boolean pReload) throws MdException;
    AssociationList getModels(boolean pReload) throws MdException;
    void setEvent(String pNewValue);
    void setEvent(String pNewValue, int pNewState);
    void setEventState(int pNewState);
    void setFitStatistics(AssociationList pNewValue);
    void setFitStatistics(AssociationList pNewValue, int pNewState);
    void setOwningAnalyticColumns(AssociationList pNewValue);
    void setOwningAnalyticColumns(AssociationList pNewValue, int pNewState);
    void setOwningAnalyticColumn(AnalyticColumn pNewValue);
    void setTextualInformationObjects(AssociationList pNewValue);
    void setTextualInformationObjects(AssociationList pNewValue, int pNewState);
    void setModels(AssociationList pNewValue);
    void setModels(AssociationList pNewValue, int pNewState);
}
