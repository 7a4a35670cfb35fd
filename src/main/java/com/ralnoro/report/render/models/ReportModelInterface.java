/*
 * Declares what a renderer reaches a report through: the parsed SASReport, the metadata service
 * and query connector its queries run through, the data model of the current page, and the section
 * and page navigators. Page locators call back into getPageNavigationInterface to find the first
 * and last pages of a section. PageNavigator reads sections from getSASReport and runs by group
 * queries through getQueryConnector.
 */
package com.ralnoro.report.render.models;

import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.render.models.batch.BatchCache;
import com.ralnoro.report.render.models.conditions.ConditionModelInterface;
import com.ralnoro.report.render.models.navigation.PageLocatorInterface;
import com.ralnoro.report.render.models.navigation.PageNavigationInterface;
import com.ralnoro.report.render.models.navigation.SectionNavigationInterface;
import com.ralnoro.report.render.models.tuning.TuningParametersInterface;
import com.ralnoro.report.render.optimizer.OptimizerInterface;

/**
 * The report being rendered: its definition, its data and the navigation through its sections and
 * by group pages. It must be initialized before its data or navigation is asked for.
 */
public interface ReportModelInterface
{
    void initialize() throws ReportModelException;

    void initialize( int sectionIndex ) throws ReportModelException;

    boolean isInitialized();

    void close() throws ReportModelException;

    SASReport getSASReport();

    IntelligentQueryMetadataServiceInterface getIntelligentQueryMetadataService();

    QueryConnectorInterface getQueryConnector();

    ReportDataModelInterface getReportDataModel();

    PageLocatorInterface getPageLocator();

    /**
     * Unlike the data model's setter, this one can fail with ReportModelException.
     */
    void setPageLocator( PageLocatorInterface pageLocator ) throws ReportModelException;

    int getSectionIndex();

    SectionNavigationInterface getSectionNavigationInterface();

    /**
     * Fails with ReportModelException rather than NavigationException. SimplePageLocator wraps
     * that failure in a NavigationException when it looks up the first or last page of a section.
     */
    PageNavigationInterface getPageNavigationInterface( int sectionIndex ) throws ReportModelException;

    ConditionModelInterface getConditionModel();

    TuningParametersInterface getTuningParameters();

    void setTuningParameters( TuningParametersInterface tuningParameters );

    OptimizerInterface getOptimizer();

    ByGroupResolver getByGroupResolver();

    BatchCache getBatchCache();

    boolean isBatch();

    boolean isPrintable();

    boolean getUseQueryCacheWhenPossible();
}
