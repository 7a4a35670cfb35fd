package com.ralnoro.report.render.models;

import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.data.provider.DataProvider;
import com.ralnoro.report.render.models.navigation.PageLocatorInterface;
import com.ralnoro.report.render.models.navigation.SimplePageLocator;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The data of the page being rendered. Queries run through it get the by group values of the
 * current page locator, and may be replaced by the optimizer's child queries.
 */
public interface ReportDataModelInterface
{
    /**
     * Its by group values are added to every query retrieved through this model.
     */
    PageLocatorInterface getPageLocator();

    void setPageLocator( PageLocatorInterface pageLocator );

    int getSectionIndex();

    ReportModelInterface getReportModel();

    /**
     * Runs the query with the by group values of the current page added to byGroupValues.
     */
    ResultSetInterface retrieveModel( BusinessQuery businessQuery, Map byGroupValues ) throws DataConnectionException;

    /**
     * The shorter forms of retrieveModel leave out the policy or the extra by group values.
     */
    ResultSetInterface retrieveModel( BusinessQuery businessQuery ) throws DataConnectionException;

    ResultSetInterface retrieveModel( BusinessQuery businessQuery, RetrievalPolicy retrievalPolicy )
            throws DataConnectionException;

    ResultSetInterface retrieveModel( BusinessQuery businessQuery, RetrievalPolicy retrievalPolicy, Map byGroupValues )
            throws DataConnectionException;

    /**
     * As retrieveModel, but an optimized query keeps the data exactly as the query specifies it.
     */
    ResultSetInterface retrieveModelWithDataAsSpecified( BusinessQuery businessQuery, Map byGroupValues )
            throws DataConnectionException;

    ResultSetInterface retrieveModelWithDataAsSpecified( BusinessQuery businessQuery ) throws DataConnectionException;

    /**
     * Takes a list of queries and fails with IntelligentQueryException, not
     * DataConnectionException.
     */
    Map retrieveQueryResultMap( List businessQueryList ) throws IntelligentQueryException;

    Map retrieveQueryResultMap( List businessQueryList, RetrievalPolicy retrievalPolicy )
            throws IntelligentQueryException;

    RetrievalPolicy getRetrievalPolicy();

    void setRetrievalPolicy( RetrievalPolicy policy );

    Locale getComputationalLocale();

    void setComputationalLocale( Locale overrideComputationalLocale );

    /**
     * Passes retrieval and execution failures on unwrapped, unlike the retrieveModel methods.
     */
    void closeResources( SessionContextInterface sessionContext, int options )
            throws DataRetrievalException, ExecutionException;

    void closeResult( ResultSetInterface result ) throws DataRetrievalException;

    /**
     * Keeps the provider open until its section, or the whole model, is closed.
     */
    void addDataProvider( DataProvider dataProvider );

    /**
     * Closes what was kept for one section, its data providers included; close() does so for the
     * whole model.
     */
    void close( int sectionIndex ) throws DataConnectionException;

    void close() throws DataConnectionException;

    String getCurrentByGroupLabel( DataItem dataItem ) throws DataConnectionException;

    /**
     * Unlike getCurrentByGroupLabel, gives the raw value and may fail with any
     * ReportRenderException.
     */
    Object getCurrentUnformattedByGroupValue( DataItem dataItem ) throws ReportRenderException;

    String getCurrentId( int level );

    SimplePageLocator[] getFlattenedByGroups( DataItem byGroupDataItem ) throws DataConnectionException;

    void setFlattenedByGroup( SimplePageLocator pageLocator );

    SimplePageLocator[][] getFlattenedByGroupPageLoocators();

    /**
     * With the setter below, lets the current flattened by group locators be saved and restored.
     */
    SimplePageLocator[] getCurrentFlattendByGroupPageLocators();

    void setCurrentFlattenedByGroupPageLocators( SimplePageLocator[] currentPageLocators );

    void setByGroupFilterValues( BusinessQuery query );

    boolean getUseCacheWhenPossible();
}
