/*
 * Turns the prompts of a report's business queries into an XML list with their current values, and
 * applies such a list back to the queries' prompt values. Both directions walk the same path.
 * getQueries collects the queries of every IQData in the report's data, and getDefinitions
 * collects the distinct prompt definitions of each query's filters. Prompts are matched by name:
 * writing lists each name once, under the first query that asks it, while reading sets the value
 * in every DataSelection query that asks it. The report's locale is used both for labels and for
 * turning values to and from text.
 */
package com.ralnoro.report.models.prompts;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.promptoverride.PromptException;
import com.ralnoro.util.Strings;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The prompts of a report's queries as XML, for a client that asks the user for their values
 * and sends the answers back in the same form:
 * <pre>
 * &lt;Prompts&gt;
 *   &lt;Prompt name="..." label="..." query="..."&gt;&lt;Value&gt;...&lt;/Value&gt;...&lt;/Prompt&gt;
 * &lt;/Prompts&gt;
 * </pre>
 * A prompt's values are its current ones (its default when none is set); a prompt without a value
 * has no Value element.
 */
public final class PromptUtils
{
    private PromptUtils()
    {
    }

    /**
     * @return the prompts of the report's queries with their current values, each prompt name
     *         once; an empty Prompts element when the report has none
     * @throws IllegalStateException if a query of the report can not be read
     */
    public static String getCurrentPromptsAsStringForEG( SASReport report )
    {
        Locale locale = report.getLocale();
        List names = new ArrayList();
        StringBuffer xml = new StringBuffer( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Prompts>\n" );
        List queries = getQueries( report );
        for ( int q = 0; q < queries.size(); q++ )
        {
            BusinessQuery query = (BusinessQuery) queries.get( q );
            List definitions = getDefinitions( query );
            for ( int p = 0; p < definitions.size(); p++ )
            {
                PromptDefinitionInterface definition = (PromptDefinitionInterface) definitions.get( p );
                // A prompt shared by several queries is written only once, with the label and
                // values of the first query that has it; the query attribute names that query's
                // id.
                if ( names.contains( definition.getPromptName() ) )
                    continue;
                names.add( definition.getPromptName() );
                // The label falls back to the prompt name when the definition gives none for the
                // locale; every attribute and value is escaped for XML.
                String label = definition.getPromptLabel( locale );
                xml.append( "  <Prompt name=\"" ).append( Strings.quoteForXMLComplete( definition.getPromptName() ) )
                   .append( "\" label=\"" ).append( Strings.quoteForXMLComplete( label == null ? definition.getPromptName() : label ) )
                   .append( "\" query=\"" ).append( Strings.quoteForXMLComplete( query.getID() ) ).append( "\">" );
                List values = getValues( query, definition, locale );
                for ( int v = 0; v < values.size(); v++ )
                    xml.append( "<Value>" ).append( Strings.quoteForXMLComplete( (String) values.get( v ) ) ).append( "</Value>" );
                xml.append( "</Prompt>\n" );
            }
        }
        return xml.append( "</Prompts>\n" ).toString();
    }

    /**
     * Sets the values of the report's prompts to those of the XML (in the form written by
     * {@link #getCurrentPromptsAsStringForEG}), read in the report's locale. A prompt named in the
     * XML is set in every query of the report that asks it; one Value sets a single value, several
     * a list. Prompts the XML does not name keep their values.
     *
     * @throws PromptException if the XML can not be read, names a prompt the report does not ask,
     *         or gives a value the prompt does not accept
     */
    public static void applyPromptValueOverrides( SASReport report, InputStream in ) throws PromptException
    {
        NodeList prompts;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Parsing fails on any DOCTYPE declaration, and entity references are not expanded. A
            // parser that does not know this feature fails at setFeature, and that failure, like a
            // broken or unreadable stream, becomes a PromptException.
            factory.setFeature( "http://apache.org/xml/features/disallow-doctype-decl", true );
            factory.setExpandEntityReferences( false );
            prompts = factory.newDocumentBuilder().parse( in )
                .getDocumentElement().getElementsByTagName( "Prompt" );
        }
        catch ( Exception e )
        {
            throw new PromptException( "The prompt values can not be read: " + e.getMessage(), e );
        }
        Locale locale = report.getLocale();
        List queries = getQueries( report );
        for ( int i = 0; i < prompts.getLength(); i++ )
        {
            Element prompt = (Element) prompts.item( i );
            String name = prompt.getAttribute( "name" );
            // getElementsByTagName searches all descendants, so Prompt and Value elements are
            // found at any depth, not only as direct children.
            NodeList valueNodes = prompt.getElementsByTagName( "Value" );
            List values = new ArrayList();
            for ( int v = 0; v < valueNodes.getLength(); v++ )
                values.add( valueNodes.item( v ).getTextContent() );
            boolean found = false;
            for ( int q = 0; q < queries.size(); q++ )
            {
                BusinessQuery query = (BusinessQuery) queries.get( q );
                List definitions = getDefinitions( query );
                for ( int p = 0; p < definitions.size(); p++ )
                {
                    PromptDefinitionInterface definition = (PromptDefinitionInterface) definitions.get( p );
                    // Only DataSelection queries carry settable prompt values. A matching prompt
                    // in another kind of query does not count as found, so a name asked only by
                    // such queries ends in the "no prompt" exception.
                    if ( !name.equals( definition.getPromptName() ) || !( query instanceof DataSelection ) )
                        continue;
                    found = true;
                    PromptValuesInterface promptValues = ( (DataSelection) query ).getPromptValues();
                    try
                    {
                        // A Prompt with no Value elements clears the value. For example, Values
                        // "East" and "West" are passed as a two-element List, while a single
                        // "East" is passed as the String itself.
                        if ( values.isEmpty() )
                            promptValues.clearPromptValue( definition );
                        else
                            promptValues.setPromptValue( definition, values.size() == 1 ? values.get( 0 ) : values, locale );
                    }
                    catch ( com.ralnoro.prompts.PromptException e )
                    {
                        // The first value a prompt rejects stops the whole call; prompts earlier
                        // in the XML, and earlier queries for this name, keep the values already
                        // set.
                        throw new PromptException( "Value not accepted by prompt " + name + ": " + e.getMessage(), e );
                    }
                }
            }
            if ( !found )
                throw new PromptException( "The report has no prompt " + name );
        }
    }

    /** @return the queries of the report's data, in order */
    private static List getQueries( SASReport report )
    {
        List queries = new ArrayList();
        Data data = report.getData();
        // A report without data, or data without an IQData list, gives no queries; list entries
        // that are not IQData are skipped.
        List dataList = data == null ? null : data.getIQDataList();
        for ( int d = 0; dataList != null && d < dataList.size(); d++ )
        {
            if ( !( dataList.get( d ) instanceof IQData ) )
                continue;
            IQData iqData = (IQData) dataList.get( d );
            for ( int q = 0; q < iqData.getBusinessQueryCount(); q++ )
            {
                try
                {
                    // Null query slots are left out. A MetadataException is turned unchecked, so
                    // getCurrentPromptsAsStringForEG reports it as an IllegalStateException, and
                    // applyPromptValueOverrides lets it through.
                    if ( iqData.getBusinessQuery( q ) != null )
                        queries.add( iqData.getBusinessQuery( q ) );
                }
                catch ( MetadataException e )
                {
                    throw new IllegalStateException( "A query of the report can not be read", e );
                }
            }
        }
        return queries;
    }

    /** @return the definitions of the prompts of the query's filters, each once */
    private static List getDefinitions( BusinessQuery query )
    {
        List definitions = new ArrayList();
        List filters = query.getFilters();
        for ( int f = 0; filters != null && f < filters.size(); f++ )
        {
            // Each filter is asked for getPrompts(0). Definitions are de-duplicated with equals,
            // so a prompt used by two filters of one query appears once.
            List prompts = ( (FilterItem) filters.get( f ) ).getPrompts( 0 );
            for ( int p = 0; prompts != null && p < prompts.size(); p++ )
            {
                PromptDefinitionInterface definition = ( (Prompt) prompts.get( p ) ).getPromptDefinition();
                if ( definition != null && !definitions.contains( definition ) )
                    definitions.add( definition );
            }
        }
        return definitions;
    }

    /** @return the prompt's current values as text (its default when none is set), maybe none */
    private static List getValues( BusinessQuery query, PromptDefinitionInterface definition, Locale locale )
    {
        List values = new ArrayList();
        Object value = null;
        try
        {
            // A value set on the query wins over the definition's default. A List value is kept as
            // it is, so each item becomes its own Value element; any other set value is read again
            // as text in the locale.
            if ( query instanceof DataSelection && ( (DataSelection) query ).getPromptValues().isPromptValueSet( definition ) )
            {
                PromptValuesInterface promptValues = ( (DataSelection) query ).getPromptValues();
                value = promptValues.getPromptValue( definition );
                if ( !( value instanceof List ) )
                    value = promptValues.getPromptValueAsString( definition, locale );
            }
            else if ( definition.isDefaultValueSet() )
                value = definition.getDefaultValue();
        }
        catch ( com.ralnoro.prompts.PromptValueNotFoundException e )
        {
            // A value that cannot be found counts as no value, giving an empty list and a Prompt
            // element without Value children.
            value = null;
        }
        // List items and single values are made text with String.valueOf, so a null item becomes
        // the text "null".
        if ( value instanceof List )
        {
            for ( int i = 0; i < ( (List) value ).size(); i++ )
                values.add( String.valueOf( ( (List) value ).get( i ) ) );
        }
        else if ( value != null )
            values.add( String.valueOf( value ) );
        return values;
    }
}
