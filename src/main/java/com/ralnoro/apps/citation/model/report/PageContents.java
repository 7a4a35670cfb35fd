package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.util.CachingIOStream;

import java.util.HashMap;
import java.util.Map;

/**
 * What the data providers gathered for one page of a report: the page's HTML content, its style
 * sheet, and the content of single view elements rendered on their own, by element id.
 * A slot is set to null once its holder has handed the stream on, so a stream is served once.
 */
final class PageContents
{
    private CachingIOStream _contents;
    private CachingIOStream _style;
    /**
     * This map is guarded by its own lock. The contents and style slots are not synchronized.
     */
    private final Map _viewElementContents = new HashMap();

    PageContents()
    {
    }

    CachingIOStream getContents()
    {
        return _contents;
    }

    void setContents( CachingIOStream contents )
    {
        _contents = contents;
    }

    CachingIOStream getStyle()
    {
        return _style;
    }

    void setStyle( CachingIOStream style )
    {
        _style = style;
    }

    /**
     * @return the content rendered for the view element, or null if none was rendered for it
     */
    CachingIOStream getViewElementContents( String elementID )
    {
        synchronized( _viewElementContents )
        {
            return (CachingIOStream) _viewElementContents.get( elementID );
        }
    }

    void setViewElementContents( String elementID, CachingIOStream contents )
    {
        synchronized( _viewElementContents )
        {
            if( null == contents )
            {
                // Setting null removes the entry, so a later get returns null, just as if nothing
                // had been rendered.
                _viewElementContents.remove( elementID );
            }
            else
            {
                _viewElementContents.put( elementID, contents );
            }
        }
    }
}
