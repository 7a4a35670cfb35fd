package com.ralnoro.report.models;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.prompteditem.PromptInformation;
import com.ralnoro.report.render.helpers.SASReportCreationHelper;
import com.ralnoro.report.render.helpers.SASReportCreationHelperException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ContentInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.webapp.ServicesFacade;
import com.ralnoro.util.ColorNames;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Helpers for the values of report elements.
 */
public final class ReportUtils
{
    private static final ColorNames COLOR_NAMES = new ColorNames( false );

    private ReportUtils()
    {
    }

    /**
     * @param name a color as the report writes it: "#rrggbb", "CXrrggbb", "0xrrggbb" or a color
     *        name such as "red"
     * @return the color, or null when the name is no color
     */
    public static Color getColorForName( String name )
    {
        if ( name == null )
            return null;
        // Surrounding blanks are ignored.
        String s = name.trim();
        String hex = null;
        if ( s.startsWith( "#" ) )
            hex = s.substring( 1 );
        else if ( s.length() > 2 && ( s.regionMatches( true, 0, "CX", 0, 2 ) || s.regionMatches( true, 0, "0x", 0, 2 ) ) )
            hex = s.substring( 2 );
        if ( hex != null )
        {
            try
            {
                // Only exactly six hex digits are taken. For example, "#FF8000" gives
                // Color(0xFF8000): red 255, green 128, blue 0, always opaque. "#F80" yields null.
                return hex.length() == 6 ? new Color( Integer.parseInt( hex, 16 ) ) : null;
            }
            catch ( NumberFormatException e )
            {
                return null;
            }
        }
        try
        {
            // Any other text is looked up as a color name; an unknown name ends as null through
            // the catch.
            return COLOR_NAMES.getColor( s );
        }
        catch ( NoSuchElementException e )
        {
            return null;
        }
    }

    /**
     * Reads the report stored at a repository URL and lists the prompts its queries ask.
     *
     * @param reportUrl the report's URL in the repository (SBIP://server/path/name(Report))
     * @param session the session whose user reads the report
     * @return the prompts, each once; empty when the object at the URL is missing or holds no
     *         content
     * @throws ServiceException if the repository can not be searched
     * @throws IOException if the report's content can not be read
     * @throws SASReportCreationHelperException if the content is not a report
     * @throws MetadataException if a query of the report can not be read
     */
    public static PromptInformation[] getPromptInformation( String reportUrl, SessionContextInterface session )
        throws ServiceException, IOException, SASReportCreationHelperException, MetadataException
    {
        // Missing arguments give an empty array, not an exception.
        if ( reportUrl == null || session == null )
            return new PromptInformation[0];
        MetadataInterface item = ServicesFacade.getInformationService().getObjectByPath(
            session.getUserContext(), new PathUrl( reportUrl ) );
        // A missing object, or one that is not content, has no prompts.
        if ( !( item instanceof ContentInterface ) )
            return new PromptInformation[0];
        InputStream in = ( (ContentInterface) item ).getContentAsStream();
        if ( in == null )
            return new PromptInformation[0];
        SASReport report;
        try
        {
            report = SASReportCreationHelper.createSASReport( in, session );
        }
        finally
        {
            // The stream is closed whether or not parsing succeeds. An exception thrown by close
            // replaces one from parsing.
            in.close();
        }
        return getPromptInformation( report );
    }

    /**
     * @return the prompts of the filters of the report's queries, each prompt name once, in the
     *         order the queries and filters come
     */
    static PromptInformation[] getPromptInformation( SASReport report ) throws MetadataException
    {
        List result = new ArrayList();
        Data data = report.getData();
        if ( data == null )
            return new PromptInformation[0];
        Locale locale = report.getLocale();
        // These are the prompt names seen so far. A prompt is recorded for the first query that
        // asks it; later queries asking it are dropped.
        Set names = new HashSet();
        List dataList = data.getIQDataList();
        for ( int d = 0; dataList != null && d < dataList.size(); d++ )
        {
            // Only IQData items carry business queries; other data items are skipped.
            if ( !( dataList.get( d ) instanceof IQData ) )
                continue;
            IQData iqData = (IQData) dataList.get( d );
            for ( int q = 0; q < iqData.getBusinessQueryCount(); q++ )
            {
                BusinessQuery query = iqData.getBusinessQuery( q );
                List filters = query == null ? null : query.getFilters();
                for ( int f = 0; filters != null && f < filters.size(); f++ )
                {
                    // Each filter is cast to FilterItem and each prompt to Prompt; items of other
                    // types raise ClassCastException.
                    List prompts = ( (FilterItem) filters.get( f ) ).getPrompts( 0 );
                    for ( int p = 0; prompts != null && p < prompts.size(); p++ )
                    {
                        PromptDefinitionInterface definition = ( (Prompt) prompts.get( p ) ).getPromptDefinition();
                        // A null prompt name is also kept only once, since HashSet accepts null.
                        if ( definition != null && names.add( definition.getPromptName() ) )
                            result.add( new PromptInformation( query.getID(), definition, locale ) );
                    }
                }
            }
        }
        // The array is sized to the list, so toArray fills it rather than making a new one.
        return (PromptInformation[]) result.toArray( new PromptInformation[result.size()] );
    }
}
