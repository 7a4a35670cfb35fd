/*
 * Finds the pages of one report section and keeps them until a forced refresh. retrieveData
 * follows the chain of first nested ByGroupSections to get the by group levels. It runs the
 * innermost level's first business query once through the report model's query connector. Each new
 * combination of by group values becomes a SimplePageLocator numbered from zero. getPageCount and
 * getPageLocatorInterface compute the pages on first use.
 */
package com.ralnoro.report.render.models.navigation;

import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.ByGroupSection;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.render.models.ReportModelInterface;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Works out the pages of one section. The by group levels of a section are its nested by group
 * sections (the first nested section of each level); the parent query is the query of the
 * innermost one, and each distinct combination of by group values in its rows, in the order the
 * rows come, is a page. A section without by groups has a single page.
 */
public class PageNavigator implements PageNavigationInterface
{
    private final int _sectionIndex;
    private final ReportModelInterface _reportModel;
    private List _pages = null;

    public PageNavigator( int sectionIndex, ReportModelInterface reportModel )
    {
        _sectionIndex = sectionIndex;
        _reportModel = reportModel;
    }

    public void retrieveData( boolean force ) throws NavigationException
    {
        // Pages are cached after the first run; only force=true runs the by group query again.
        if ( _pages != null && !force )
            return;
        Section section = (Section) _reportModel.getSASReport().getView().getSections().get( _sectionIndex );
        List levels = new ArrayList();
        List nested = section.getSections();
        // Only the first nested section of each level is followed, and the walk stops as soon as
        // that section is not a ByGroupSection.
        while ( nested != null && !nested.isEmpty() && nested.get( 0 ) instanceof ByGroupSection )
        {
            ByGroupSection byGroupSection = (ByGroupSection) nested.get( 0 );
            levels.add( byGroupSection );
            nested = byGroupSection.getSections();
        }
        List pages = new ArrayList();
        // A section with no by group levels gets exactly one page, number 0, whose arrays are all
        // empty, so its count() is 0.
        if ( levels.isEmpty() )
            pages.add( new SimplePageLocator( _reportModel, _sectionIndex, 0, new DataItem[0], new String[0],
                    new String[0], new String[0], new Object[0] ) );
        else
            readPages( levels, pages );
        // Assigned only after the list is complete, so a failure in readPages leaves the earlier
        // pages, or null, in place.
        _pages = pages;
    }

    private void readPages( List levels, List pages ) throws NavigationException
    {
        int n = levels.size();
        String[] variables = new String[n];
        DataItem[] items = new DataItem[n];
        String[] ids = new String[n];
        String[] labels = new String[n];
        try
        {
            // The innermost level's query supplies the rows for every level, so its result needs a
            // column named by each level's variable; a missing column surfaces as a
            // NavigationException.
            IQData data = (IQData) ( (ByGroupSection) levels.get( n - 1 ) ).getData();
            BusinessQuery query = data.getBusinessQuery( 0 );
            for ( int i = 0; i < n; i++ )
            {
                variables[i] = ( (ByGroupSection) levels.get( i ) ).getVariable();
                ids[i] = variables[i];
                labels[i] = variables[i];
                // The variable is matched against each result item's result set id or id, and the
                // last match wins. An unmatched level keeps the variable as its id and label, with
                // a null item.
                for ( Iterator it = query.getResultItems().iterator(); it.hasNext(); )
                {
                    DataItem item = (DataItem) it.next();
                    if ( variables[i].equals( item.getResultSetID() ) || variables[i].equals( item.getID() ) )
                    {
                        items[i] = item;
                        ids[i] = item.getID();
                        labels[i] = item.getLabel();
                    }
                }
            }
            Map results = _reportModel.getQueryConnector().retrieveQueryResultMap(
                    Collections.singletonList( query ) );
            ResultSetInterface result = (ResultSetInterface) results.get( query.getID() );
            Map combinations = new LinkedHashMap();
            ResultSet rows = (ResultSet) result.getResultSet();
            while ( rows.next() )
            {
                Object[] unformatted = new Object[n];
                String[] values = new String[n];
                for ( int i = 0; i < n; i++ )
                {
                    unformatted[i] = rows.getObject( variables[i] );
                    values[i] = rows.getString( variables[i] );
                }
                // Arrays.asList compares element by element, so rows with equal unformatted values
                // share a page. For example, rows (East,2020), (East,2020), (West,2020) make pages
                // 0 and 1, in the order first seen.
                List key = Arrays.asList( unformatted );
                // The items, ids and labels arrays are shared by every page of the section; only
                // the value arrays are new for each row.
                if ( !combinations.containsKey( key ) )
                    combinations.put( key, new SimplePageLocator( _reportModel, _sectionIndex, combinations.size(),
                            items, ids, labels, values, unformatted ) );
            }
            result.close();
            pages.addAll( combinations.values() );
        }
        catch ( RuntimeException e )
        {
            // Runtime exceptions pass through unwrapped; only checked exceptions from the query or
            // the JDBC result set become a NavigationException.
            throw e;
        }
        catch ( Exception e )
        {
            throw new NavigationException( e, "The by groups of section " + _sectionIndex + " could not be read: "
                    + e.getMessage() );
        }
    }

    public int getPageCount() throws NavigationException
    {
        retrieveData( false );
        return _pages.size();
    }

    public PageLocatorInterface getPageLocatorInterface( int pageIndex ) throws NavigationException
    {
        retrieveData( false );
        // Valid indexes run from 0 to getPageCount() - 1; any other index gives a
        // NavigationException rather than an IndexOutOfBoundsException.
        if ( pageIndex < 0 || pageIndex >= _pages.size() )
            throw new NavigationException( "Section " + _sectionIndex + " has no page " + pageIndex );
        return (PageLocatorInterface) _pages.get( pageIndex );
    }
}
