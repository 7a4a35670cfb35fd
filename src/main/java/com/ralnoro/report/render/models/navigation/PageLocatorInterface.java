package com.ralnoro.report.render.models.navigation;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;

import java.util.Map;

/**
 * The position of one page within its section: the section, the page number and, for a by group
 * section, the by group values (one entry a by group level) that select the page's data.
 */
public interface PageLocatorInterface
{
    /**
     * @return the number of by group entries (levels) of the page
     */
    int count();

    /**
     * The index of the section within the sections of the report's view.
     */
    int getSectionIndex();

    /**
     * Zero-based position of the page in its section, in the order its by group values first
     * appear in the rows.
     */
    int getPageNumber();

    /**
     * Returns null when that section has no pages.
     */
    PageLocatorInterface getPageLocatorForFirstPageOfSection( int sectionIndex ) throws NavigationException;

    PageLocatorInterface getPageLocatorForLastPageOfSection( int sectionIndex ) throws NavigationException;

    String getByGroupLabel( String byGroupValueId );

    String getByGroupLabel( int index );

    String getByGroupLabel( DataItem byGroupItem ) throws MetadataException;

    String[] getByGroupLabels( int index );

    String getByGroupValue( String byGroupValueId );

    String getByGroupValue( int index );

    Object getUnformattedByGroupValue( DataItem byGroupItem ) throws MetadataException;

    String getByGroupValueId( int index );

    /**
     * @return the unformatted by group values of the page, keyed by their data item (or its id)
     */
    Map getByGroupValues();

    String getCurrentId( int level );

    FlattenedByGroupData getFlattenedByGroupData();
}
