/*
 * Keeps one SectionOptimizer for each section index, made on first use from all the data the
 * section reaches, and sends every public call to it. AnalyzingException becomes
 * OptimizationException. Only wasSectionOptimized and isActive look a section up without making
 * its optimizer. close closes and forgets them all, so a later call on a section builds a new
 * optimizer.
 */
package com.ralnoro.report.render.optimizer;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.render.optimizer.management.TableManager;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The optimizer of a report: one SectionOptimizer a section, made when the section is first
 * optimized. It is used only while isOn(), which the system property
 * com.ralnoro.report.render.optimizer.on=true turns on.
 */
public class Optimizer implements OptimizerInterface
{
    private final SASReport _sasReport;
    private final SessionContextInterface _sessionContext;
    /**
     * Keys are Integer section indexes and values SectionOptimizers; sectionOptimizer fills it and
     * close empties it.
     */
    private final Map _sectionOptimizers = new HashMap();

    private Optimizer( SASReport sasReport, SessionContextInterface sessionContext )
    {
        _sasReport = sasReport;
        // A null session falls back to the one TableManager gives.
        _sessionContext = sessionContext != null ? sessionContext : TableManager.getSessionContext();
    }

    public static OptimizerInterface newInstance( SASReport sasReport, SessionContextInterface sessionContext )
    {
        return new Optimizer( sasReport, sessionContext );
    }

    public static boolean isOn()
    {
        // Boolean.getBoolean is true only when the property is set to "true", ignoring case; when
        // it is absent or holds any other value, the optimizer is off.
        return Boolean.getBoolean( "com.ralnoro.report.render.optimizer.on" );
    }

    private SectionOptimizer sectionOptimizer( int sectionIndex )
    {
        Integer key = new Integer( sectionIndex );
        SectionOptimizer optimizer = (SectionOptimizer) _sectionOptimizers.get( key );
        if ( optimizer == null )
        {
            // The index counts only the top-level sections of the report's view; nested sections
            // are covered by their top-level section through addData.
            Section section = (Section) _sasReport.getView().getSections().get( sectionIndex );
            List dataList = new ArrayList();
            addData( section, dataList );
            // Each section optimizer gets a TableManager of its own.
            optimizer = new SectionOptimizer( _sasReport, dataList, _sessionContext, new TableManager() );
            _sectionOptimizers.put( key, optimizer );
        }
        return optimizer;
    }

    /**
     * Adds the data of the section, of its nested sections and of the data views of their bodies.
     */
    private static void addData( Section section, List dataList )
    {
        // contains compares with equals, so data shared by several elements is listed once. The
        // order is the section's own data, then its body's data views, then its nested sections
        // depth first.
        if ( section.getData() != null && !dataList.contains( section.getData() ) )
            dataList.add( section.getData() );
        Body body = section.getBody();
        if ( body != null && body.getVisualElements() != null )
            for ( Iterator it = body.getVisualElements().iterator(); it.hasNext(); )
            {
                Object element = it.next();
                if ( element instanceof DataViewElement )
                {
                    Object data = ( (DataViewElement) element ).getData();
                    if ( data != null && !dataList.contains( data ) )
                        dataList.add( data );
                }
            }
        // Recurses so that data of sections nested at any depth joins the same list.
        if ( section.getSections() != null )
            for ( Iterator it = section.getSections().iterator(); it.hasNext(); )
                addData( (Section) it.next(), dataList );
    }

    private void optimize( int sectionIndex, boolean dataAsSpecified, boolean useCache ) throws OptimizationException
    {
        try
        {
            sectionOptimizer( sectionIndex ).optimizeSection( sectionIndex, dataAsSpecified, useCache );
        }
        catch ( AnalyzingException e )
        {
            // The message of the analysis failure is kept, with the failure as cause.
            throw new OptimizationException( e, e.getMessage() );
        }
    }

    public void optimizeSection( int sectionIndex ) throws OptimizationException
    {
        // The three public optimize methods differ only in the flags passed on: neither,
        // dataAsSpecified or useCache.
        optimize( sectionIndex, false, false );
    }

    public void optimizeSectionWithDataAsSpecified( int sectionIndex ) throws OptimizationException
    {
        optimize( sectionIndex, true, false );
    }

    public void optimizeSectionUseCacheWhenPossible( int sectionIndex ) throws OptimizationException
    {
        optimize( sectionIndex, false, true );
    }

    public boolean wasSectionOptimized( int sectionIndex )
    {
        // A plain lookup: an index that was never optimized gives false and makes no optimizer.
        SectionOptimizer optimizer = (SectionOptimizer) _sectionOptimizers.get( new Integer( sectionIndex ) );
        return optimizer != null && optimizer.wasOptimized();
    }

    public boolean isActive( int sectionIndex )
    {
        // Same answer as wasSectionOptimized.
        return wasSectionOptimized( sectionIndex );
    }

    public BusinessQuery getChildQuery( BusinessQuery query, int sectionIndex, Map byGroupValues )
            throws OptimizationException
    {
        // Unlike wasSectionOptimized, this makes the section's optimizer when there is none yet.
        return sectionOptimizer( sectionIndex ).getChildQuery( query, byGroupValues );
    }

    public DataItem getOriginalDataItem( int sectionIndex, DataItem dataItem )
    {
        return sectionOptimizer( sectionIndex ).getDataItemMapper().getOriginalDataItem( dataItem );
    }

    public DataItem getOriginalDataItem( int sectionIndex, String dataItemId )
    {
        return sectionOptimizer( sectionIndex ).getDataItemMapper().getOriginalDataItem( dataItemId );
    }

    public DataItem getByGroupDataItem( int sectionIndex, DataItem byGroupDataItem ) throws OptimizationException
    {
        DataItem parentItem = sectionOptimizer( sectionIndex ).getDataItemMapper().getParentDataItem( byGroupDataItem );
        // A null mapping means the parent query lacks the by group item; the message names the
        // item's label.
        if ( parentItem == null )
            throw new OptimizationException( "The parent query of section " + sectionIndex
                    + " has no item for the by group item " + byGroupDataItem.getLabel() );
        return parentItem;
    }

    /**
     * Closes every section optimizer, releasing their tables; the first failure is thrown after
     * all were closed.
     */
    public void close() throws OptimizationException
    {
        OptimizationException failure = null;
        for ( Iterator it = _sectionOptimizers.values().iterator(); it.hasNext(); )
        {
            try
            {
                ( (SectionOptimizer) it.next() ).close();
            }
            catch ( OptimizationException e )
            {
                // Only the first failure is kept; later ones are dropped, but every optimizer is
                // still closed.
                if ( failure == null )
                    failure = e;
            }
        }
        // After clearing, any section call makes a new optimizer.
        _sectionOptimizers.clear();
        if ( failure != null )
            throw failure;
    }
}
