package com.ralnoro.report.render.data.provider;

import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.report.render.models.ReportDataModelInterface;
import com.ralnoro.report.render.models.navigation.SimplePageLocator;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class is a wrapper (decorator) that exposes a ReportDataModelInterface
 * as a QueryConnectorInterface. Its main purpose is to retrieve query results
 * with the flattened by group page locators that were current when the
 * decorator was created, restoring the report data model's current locators
 * afterwards.
 *
 */
public class ByGroupQueryConnectorDecorator implements QueryConnectorInterface {

    private ReportDataModelInterface _reportDataModel;
    /**
     * Captured from the model at construction and never reassigned.
     */
    private final SimplePageLocator[ ] _flattendByGroupPageLocators;

    /**
     * Captures the report data model's current flattened by group page locators.
     */
    public ByGroupQueryConnectorDecorator( ReportDataModelInterface reportDataModel ) {
        _reportDataModel = reportDataModel;
        // The array is captured once here, so every later retrieval through this decorator uses
        // the by group position that was current at construction, not whatever the model has moved
        // to since.
        _flattendByGroupPageLocators = _reportDataModel.getCurrentFlattendByGroupPageLocators();
    }

    /**
     * Delegates to the report data model.
     * 
     * @param sessionContext
     * @param options
     * @see com.ralnoro.iquery.dataretrieval.QueryConnectorInterface#closeResources(com.ralnoro.services.session.SessionContextInterface, int)
     */
    public void closeResources( SessionContextInterface sessionContext, int options ) throws DataRetrievalException, ExecutionException {
        _reportDataModel.closeResources( sessionContext, options );
    }

    /**
     * Delegates to the report data model.
     * 
     * @param result
     * @see com.ralnoro.iquery.dataretrieval.QueryConnectorInterface#closeResult(com.ralnoro.iquery.execution2.ResultSetInterface)
     */
    public void closeResult( ResultSetInterface result ) throws DataRetrievalException {
        _reportDataModel.closeResult( result );
    }

    /**
     * Delegates to the report data model.
     * 
     * @return Returns the report data model's retrievalPolicy.
     * @see #setRetrievalPolicy
     * @see com.ralnoro.iquery.dataretrieval.QueryConnectorInterface#getRetrievalPolicy()
     */
    public RetrievalPolicy getRetrievalPolicy() {
        return _reportDataModel.getRetrievalPolicy();
    }

    /**
     * Retrieves with the given policy, using the captured by group locators in the same way as the
     * single-argument overload.
     */
    public Map retrieveQueryResultMap( List queries, RetrievalPolicy retrievalPolicy ) throws IntelligentQueryException {
    	// Save the model's current locators so they can be put back after the retrieval below.
    	SimplePageLocator[ ] currentFlattendByGroupPageLocators = _reportDataModel.getCurrentFlattendByGroupPageLocators();
    	// Swap in the captured locators for the duration of the retrieval.
    	_reportDataModel.setCurrentFlattenedByGroupPageLocators( _flattendByGroupPageLocators );
    	Map resultMap = _reportDataModel.retrieveQueryResultMap( queries, retrievalPolicy );
    	// Restore the saved locators. If the retrieval above throws, this line is skipped and the
    	// model keeps the captured locators.
    	_reportDataModel.setCurrentFlattenedByGroupPageLocators( currentFlattendByGroupPageLocators );
    	return resultMap;
    }

    /**
     * Sets the retrieval policy of the report data model.
     * 
     * @param policy
     * @see com.ralnoro.iquery.dataretrieval.QueryConnectorInterface#setRetrievalPolicy(com.ralnoro.iquery.dataretrieval.RetrievalPolicy)
     */
    public void setRetrievalPolicy( RetrievalPolicy policy ) {
        _reportDataModel.setRetrievalPolicy( policy );
    }

    /**
     * Retrieves the queries from the report data model using the captured
     * flattened by group page locators.
     * 
     * @param intelligentQueryList
     * @return Map of the retrieved queries in the form (Query, ResultSet).
     * @see com.ralnoro.iquery.dataretrieval.QueryConnectorInterface#retrieveQueryResultMap(java.util.List)
     */
    public Map retrieveQueryResultMap( List intelligentQueryList ) throws IntelligentQueryException {
    	// The same save, swap and restore sequence as the two-argument overload; keep the two in
    	// step when changing either.
    	SimplePageLocator[ ] currentFlattendByGroupPageLocators = _reportDataModel.getCurrentFlattendByGroupPageLocators();
    	_reportDataModel.setCurrentFlattenedByGroupPageLocators( _flattendByGroupPageLocators );
    	Map resultMap = _reportDataModel.retrieveQueryResultMap( intelligentQueryList );
    	// Not reached when retrieval throws, so the model then stays on the captured locators.
    	_reportDataModel.setCurrentFlattenedByGroupPageLocators( currentFlattendByGroupPageLocators );
    	return resultMap;
    }

    /**
     * Delegates to the report data model.
     * 
     * @return Returns the report data model's computationalLocale.
     * @see #setComputationalLocale
     * @see com.ralnoro.iquery.dataretrieval.QueryConnectorInterface#getComputationalLocale()
     */
    public Locale getComputationalLocale() {
        return _reportDataModel.getComputationalLocale();
    }

    /**
     * @see #getComputationalLocale
     * @param overrideComputationalLocale
     * @see com.ralnoro.iquery.dataretrieval.QueryConnectorInterface#setComputationalLocale(java.util.Locale)
     */
    public void setComputationalLocale( Locale overrideComputationalLocale ) {
        _reportDataModel.setComputationalLocale( overrideComputationalLocale );
    }
}
