/*
 * Builds the text of Java methods that set up a LASR client and, optionally, a summary query from
 * a data selection request. generateCode checks the request step by step, returning the same
 * response object with an error at the first failed check. Then it appends a newLASRClient method
 * and, for non-distinct selections with group-by or measure items, a newLASRSummaryOptions method
 * and an executeLASRSummary method that calls both. The code text is stored on the response even
 * when generation fails part way. Two text writers are created on first use and then shared by
 * every later call on the instance.
 */
package com.ralnoro.svcs.common.query.generation.lasr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.core.PredicateDto;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.generators.BaseCodeGenerator;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.model.ActionDtoInterface;
import com.ralnoro.svcs.common.query.model.BaseDtoInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.DataSourceDtoInterface;
import com.ralnoro.svcs.common.query.model.LasrClientCommunicationDto;
import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;
import com.ralnoro.svcs.common.query.model.SchemaDto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.beans.ConstructorProperties;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Generates lasr client code given a DataSelectionDto.
 */
public class LasrClientCodeGenerator extends BaseCodeGenerator
{
    /**
     * constructor
     * 
     * @param dialectManager
     */
    @ConstructorProperties( { "dialectManager" })
    public LasrClientCodeGenerator( DialectManagerInterface dialectManager )
    {
        // The dialect manager is kept by the base class; generateCode copes with getDialectManager
        // returning null.
        super( dialectManager );
    }

    /**
     * Uses the runtime class, so a subclass logs under its own name.
     */
    private Logger logger = Logger.getLogger( this.getClass() );

    /**
     * Generate lasr query code from the supplied query model data transfer
     * objects.
     * 
     * @param clientWrapperDto
     * @return GenServiceResponseDto wrapping the generated code.
     */
    @Override
    public GenServiceResponseDto generateCode( ClientGenerationWrapperDto clientWrapperDto )
    {
        // A new response is built here; subclasses can call the protected overload with a response
        // of their own.
        GenServiceResponseDto responseDto = new GenServiceResponseDto();

        // Every failure below is reported by filling this response and returning it, not by
        // throwing.
        return generateCode( responseDto, clientWrapperDto );
    }

    /**
     * Generate lasr query code from the supplied query model data transfer
     * objects.
     * 
     * @param responseDto data transfer object to fill with the response to the
     *            generation request.
     * @param clientWrapperDto
     * @return GenServiceResponseDto wrapping the generated code.
     */
    protected GenServiceResponseDto generateCode( GenServiceResponseDto responseDto,
            ClientGenerationWrapperDto clientWrapperDto )
    {
        if ( null == clientWrapperDto )
            return ( ResponseUtil.setErrorClientGenerationWrapperDtoIsNull( responseDto ) );

        CommunicationDtoInterface communicationDto = clientWrapperDto.getCommunicationDto();

        if ( null == communicationDto )
            return ( ResponseUtil.setErrorCommunicationDtoIsNull( responseDto ) );

        // Stays null when there is no dialect manager, and is passed on to LasrUtil that way.
        RenderingDialect renderingDialect = null;
        DialectManagerInterface dialectManager = getDialectManager();
        if ( dialectManager != null )
        {
            renderingDialect = dialectManager.getRenderingDialect( communicationDto );
        }

        // The connection type is used as the context type handed to LasrUtil.
        String contextType = communicationDto.getConnectionType();

        ActionDtoInterface actionDto = clientWrapperDto.getActionDto();

        if ( null == actionDto )
            return ( ResponseUtil.setErrorActionDtoIsNull( responseDto ) );

        // We can only generate for a data selection dto.
        if ( ! ( actionDto instanceof DataSelectionDto ) )
        {
            // The error records both the expected class and the object that was actually supplied.
            return ( ResponseUtil.setErrorActionDtoIsWrongType( responseDto, DataSelectionDto.class,
                    actionDto ) );
        }

        DataSelectionDto dataSelectionDto = (DataSelectionDto) actionDto;

        // These three are passed to LasrUtil as null.
        TemplateManagerInterface templateManager = null;
        ContextHelperManagerInterface contextHelperManager = null;
        ContextHelperInterface contextHelper = null;
        LasrUtil lasrUtil = new LasrUtil( this, clientWrapperDto, renderingDialect, contextType, contextHelper,
                contextHelperManager, templateManager, dialectManager );

        // Every var list built below is derived from this one list of selected items.
        List<DataItemDto> selectedDataItems = dataSelectionDto.getSelectedDataItems();

        // Gather up a list of data sources and schemas in concrete form. There
        // must be only one concrete table.
        Set<SchemaDto> schemaDtos = new LinkedHashSet<SchemaDto>();
        // Linked sets keep first-seen order and drop entries equal to ones already added, so a
        // table reached twice counts once in the size checks below.
        Set<TableDto> tableDtos = new LinkedHashSet<TableDto>();

        try
        {
            // A failure while walking the data sources is logged and returned as a service error.
            gatherDataSources( dataSelectionDto, schemaDtos, tableDtos, lasrUtil );
        }
        catch ( ServiceException e )
        {
            logger.error( "Error occurred while gathering data source from a data selection dto.", e );
            return ( ResponseUtil.setErrorServiceException( responseDto, e ) );
        }

        // Zero schemas is accepted, which covers tables with no schema; two or more is an error.
        if ( schemaDtos.size() > 1 )
        {
            ResourceBundle rb = ResourceBundle.getBundle( "com.ralnoro.svcs.common.query.generation.Resources",
                    Locale.getDefault() );
            return ( ResponseUtil.setErrorServiceException( responseDto, rb
                    .getString( "LASRGenerator.mult.schemas.error.txt" ) ) );
        }

        // Both zero tables and two or more tables fail with the same message key.
        if ( tableDtos.size() != 1 )
        {
            ResourceBundle rb = ResourceBundle.getBundle( "com.ralnoro.svcs.common.query.generation.Resources",
                    Locale.getDefault() );
            return ( ResponseUtil.setErrorServiceException( responseDto, rb
                    .getString( "LASRGenerator.mult.tables.error.txt" ) ) );
        }

        try
        {
            // A ServiceException from this check on the where predicate stops generation with a
            // localized log message.
            LasrFindSubquery lasrFindSubquery = new LasrFindSubquery();
            lasrFindSubquery.findSubquery( dataSelectionDto.getWherePredicate() );
        }
        catch ( ServiceException e )
        {
            ResourceBundle rb = ResourceBundle.getBundle( "com.ralnoro.svcs.common.query.generation.Resources",
                    Locale.getDefault() );
            logger.error( rb.getString( "LASRGenerator.gen.subqery.txt" ), e );
            return ( ResponseUtil.setErrorServiceException( responseDto, e ) );
        }

        // Taking the first element is sound here because the check above left exactly one table.
        TableDto dataTableDto = tableDtos.iterator().next();

        // This type check runs after the table checks, so a request with a bad table count reports
        // that error first.
        if ( ! ( communicationDto instanceof LasrClientCommunicationDto ) )
        {
            return ( ResponseUtil.setErrorCommunicationDtoIsWrongType( responseDto,
                    LasrClientCommunicationDto.class, communicationDto ) );
        }

        LasrClientCommunicationDto lasrCommDto = (LasrClientCommunicationDto) communicationDto;

        // Shared by every append step below so the generated methods end up in one text, in the
        // order they are added.
        StringBuffer code = new StringBuffer();
        // The finally block stores whatever text was built, so on a ServiceException the response
        // holds partial code, for example only newLASRClient, alongside the error.
        try
        {
            // The client method is always emitted first, and is the only method emitted when no
            // summary is needed.
            addNewLASRClient( code, lasrCommDto );

            // Its result is not kept; the group-by and measure lists come from the two calls
            // below.
            LasrUtil.buildAllVarList( selectedDataItems );

            List<DataItemDto> groupByVars = LasrUtil.buildGroupByVarList( selectedDataItems );

            List<DataItemDto> measureVars = LasrUtil.buildMeasureVarList( selectedDataItems );

            boolean foundMeasureVars = ( false == measureVars.isEmpty() );

            boolean foundGroupByVars = ( false == groupByVars.isEmpty() );

            boolean distinct = dataSelectionDto.isDistinct();

            // Summary code is only generated for non-distinct selections with
            // grouping or measure variables.
            if ( ( false == distinct ) && ( foundGroupByVars || foundMeasureVars ) )
            {
                addNewLASRSummaryOptions( code, dataSelectionDto, selectedDataItems, groupByVars,
                        measureVars );
                // Emitted after the summary options, whose method the generated executeLASRSummary
                // calls.
                addExecuteLASRSummary( code, dataTableDto );
            }
        }
        catch ( ServiceException e )
        {
            logger.error( "Error occurred while generating lasr options.", e );
            return ( ResponseUtil.setErrorServiceException( responseDto, e ) );
        }
        finally
        {
            responseDto.setQueryCode( code.toString() );
        }

        // Reached only when no step above returned, so an error response is never marked ok.
        ResponseUtil.setOk( responseDto );
        return responseDto;
    }

    /**
     * adds a standard executeLASRSummary method.
     * 
     * @param code
     * @param dataTableDto
     */
    protected void addExecuteLASRSummary( StringBuffer code, TableDto dataTableDto )
    {
        // The table identifier is built by LasrUtil and then escaped when written into the string
        // literal.
        String dataTableFullName = LasrUtil.generateIdentifier( dataTableDto, false, true );

        addExecuteLASRSummary( code, dataTableFullName );
    }

    /**
     * adds a standard newLASRSummaryOptions method.
     * 
     * @param code
     * @param dataSelectionDto
     * @param selectedDataItems
     * @param groupByVars
     * @param measureVars
     * @throws ServiceException
     */
    protected void addNewLASRSummaryOptions( StringBuffer code, DataSelectionDto dataSelectionDto,
            List<DataItemDto> selectedDataItems, List<DataItemDto> groupByVars,
            List<DataItemDto> measureVars ) throws ServiceException
    {
        // Each calculated item gets an alias; the same map is later used to name items and to
        // render expressions.
        List<DataItemDto> calcVars = LasrUtil.buildCalcVarList( selectedDataItems );
        Map<BaseDtoInterface, String> aliases = LasrUtil.buildCalcVarNames( calcVars );

        List<DataItemDto> orderByVars = LasrUtil.buildOrderByVarList( selectedDataItems );
        // The array has one slot per selected item, not per order-by item.
        byte[] orderByDirections = new byte[ selectedDataItems.size() ];
        // addSortBy works out its own sort bytes from each item's sort direction.
        LasrUtil.findOrderByDirections( selectedDataItems, orderByDirections );

        PredicateDto criteria = dataSelectionDto.getWherePredicate();
        // Only a value above zero leads to a setLimit call.
        int limit = dataSelectionDto.getMaxRows();

        addNewLASRSummaryOptions( code, aliases, groupByVars, measureVars, orderByVars, orderByDirections,
                criteria, limit );
    }

    /**
     * adds code for a LASR executeLASRSummary method.
     * 
     * @param code
     * @param dataTableFullName
     */
    private void addExecuteLASRSummary( StringBuffer code, String dataTableFullName )
    {
        // Every line ends with the separator from SASCcLtLineUtils, not a hard-coded line break.
        String nl = SASCcLtLineUtils.getNewLine();
        code.append( nl + "\t/** execute the summary opts to retrieve the results. **/" + nl );

        // Add the executeLASRSummary method declaration
        code
                .append( "\tjava.util.List<com.ralnoro.lasr.LASRVarInfo> executeLASRSummary() throws com.ralnoro.lasr.LASRException, java.io.IOException" + nl );
        code.append( "\t{" + nl );
        code.append( "\t\tcom.sas.lasr.LASRClient lasrClient = newLASRClient();" + nl );
        code.append( "\t\tcom.sas.lasr.LASRSummaryOptions summaryOpts = newLASRSummaryOptions();" + nl );
        // The generated body calls newLASRClient and newLASRSummaryOptions, so it compiles only
        // next to both generated methods, which generateCode emits together.
        code.append( "\t\tjava.util.List<com.ralnoro.lasr.LASRVarInfo> lasrVarInfos = lasrClient.getSummaryAsList(\""
                + toJavaStringContent( dataTableFullName ) + "\", summaryOpts);" + nl );
        code.append( "\t\treturn lasrVarInfos;" + nl );
        code.append( "\t}" );
    }

    /**
     * adds LASR newLASRClient method to the code.
     * 
     * @param lasrCommDto
     * @param code
     */
    private void addNewLASRClient( StringBuffer code, LasrClientCommunicationDto lasrCommDto )
    {
        // Only the connection fields below come from the communication DTO.
        String host = lasrCommDto.getGridHost();
        int port = lasrCommDto.getGridPort();
        String username = lasrCommDto.getUserId();
        String password = lasrCommDto.getPassword();

        String lasrFileName = lasrCommDto.getLasrFileName();
        String lasrKeyCommand = lasrCommDto.getLasrKeyCommand();
        String lasrVerifyUserCommand = lasrCommDto.getLasrVerifyUserCommand();
        // The remaining settings are passed as null, so isValidSetting skips each of them and no
        // setter is emitted for it.
        String shellCommand = null;
        String signerRegistryURL = null;
        Integer socketRetries = null;
        Integer socketTimeout = null;
        Boolean useUsernameAsComment = null;
        Boolean preserveTempTableNames = null;

        addNewLASRClient( code, host, port, username, password, lasrFileName, lasrKeyCommand,
                lasrVerifyUserCommand, shellCommand, signerRegistryURL, socketRetries, socketTimeout,
                useUsernameAsComment, preserveTempTableNames );
    }

    /**
     * adds LASR newLASRClient method to the code.
     * 
     * @param code
     * @param host
     * @param port
     * @param username
     * @param password
     * @param lasrFileName
     * @param lasrKeyCommand
     * @param lasrVerifyUserCommand
     * @param shellCommand
     * @param signerRegistryURL
     * @param socketRetries
     * @param socketTimeout
     * @param useUsernameAsComment
     * @param preserveTempTableNames
     */
    protected void addNewLASRClient( StringBuffer code, String host, int port, String username,
            String password, String lasrFileName, String lasrKeyCommand, String lasrVerifyUserCommand,
            String shellCommand, String signerRegistryURL, Integer socketRetries, Integer socketTimeout,
            Boolean useUsernameAsComment, Boolean preserveTempTableNames )
    {
        String nl = SASCcLtLineUtils.getNewLine();
        // Add the newLASRClient method declaration
        code.append( nl + "\t/** create a new lasr client **/" + nl );
        code.append( "\tcom.sas.lasr.LASRClient newLASRClient()" + nl );
        code.append( "\t{" + nl );
        code.append( "\t\tcom.sas.lasr.LASRClient lasrClient = new com.ralnoro.lasr.LASRClient();" + nl );

        // A LASR file name takes precedence: when it is set, host and port are never written. A
        // name of only blanks counts as unset, so host and port are used.
        if ( isValidSetting( lasrFileName ) )
        {
            code.append( "\t\tlasrClient.setLASRFileName(\"" + toJavaStringContent( lasrFileName ) + "\");"
                    + nl );
        }
        else
        {
            if ( isValidSetting( host ) )
            {
                code.append( "\t\tlasrClient.setHost(\"" + toJavaStringContent( host ) + "\");" + nl );
            }
            // The primitive port is boxed into the Integer overload, so a port of 0 emits no
            // setPort call.
            if ( isValidSetting( port ) )
            {
                code.append( "\t\tlasrClient.setPort(" + port + ");" + nl );
            }
        }

        // Each string setting is escaped before it goes between quotes in the generated Java, so a
        // value holding a quote or backslash still yields a valid literal.
        if ( isValidSetting( username ) )
        {
            code
                    .append( "\t\tlasrClient.setUsername(\"" + toJavaStringContent( username ) + "\");"
                            + nl );
        }

        if ( isValidSetting( password ) )
        {
            code.append( "\t\tlasrClient.setPassword(\"" + toJavaStringContent( password ) + "\");" + nl );
        }

        if ( isValidSetting( lasrKeyCommand ) )
        {
            code
                    .append( "\t\tlasrClient.setLASRKeyCommand(\""
                            + toJavaStringContent( lasrKeyCommand ) + "\");" + nl );
        }
        if ( isValidSetting( lasrVerifyUserCommand ) )
        {
            code.append( "\t\tlasrClient.setLASRVerifyUserCommand(\""
                    + toJavaStringContent( lasrVerifyUserCommand ) + "\");" + nl );
        }
        // A Boolean is emitted whenever it is non-null, so false produces an explicit setter call.
        if ( isValidSetting( preserveTempTableNames ) )
        {
            code.append( "\t\tlasrClient.setPreserveTempTableNames(" + preserveTempTableNames + ");" + nl );
        }
        if ( isValidSetting( shellCommand ) )
        {
            code.append( "\t\tlasrClient.setShellCommand(\"" + toJavaStringContent( shellCommand ) + "\");"
                    + nl );
        }
        if ( isValidSetting( signerRegistryURL ) )
        {
            code.append( "\t\tlasrClient.setSignerRegistryURL(\""
                    + toJavaStringContent( signerRegistryURL ) + "\");" + nl );
        }
        // Integers are written unquoted and only when non-null and non-zero.
        if ( isValidSetting( socketRetries ) )
        {
            code.append( "\t\tlasrClient.setSocketRetries(" + socketRetries + ");" + nl );
        }
        if ( isValidSetting( socketTimeout ) )
        {
            code.append( "\t\tlasrClient.setSocketTimeout(" + socketTimeout + ");" + nl );
        }
        if ( isValidSetting( useUsernameAsComment ) )
        {
            code.append( "\t\tlasrClient.setUseUsernameAsComment(" + useUsernameAsComment + ");" + nl );
        }
        code.append( "\t\treturn lasrClient;" + nl );
        code.append( "\t}" + nl );
    }

    /**
     * adds methods to generate LASR summary options..
     * 
     * @param aliases
     * @param groupByVars
     * @param measureVars
     * @param orderByVars
     * @param orderByDirections
     * @param predicate
     * @param limit
     * @param code
     * @throws ServiceException
     */
    private void addNewLASRSummaryOptions( StringBuffer code, Map<BaseDtoInterface, String> aliases,
            List<DataItemDto> groupByVars, List<DataItemDto> measureVars, List<DataItemDto> orderByVars,
            byte[] orderByDirections, PredicateDto predicate, int limit ) throws ServiceException
    {
        String nl = SASCcLtLineUtils.getNewLine();

        // Add the newLASRSummaryOptions method declaration
        code.append( nl + "\t/** create a new lasr summary options **/" + nl );
        code.append( "\tcom.sas.lasr.LASRSummaryOptions newLASRSummaryOptions()" + nl );
        code.append( "\t{" + nl );
        code.append( "\t\tcom.sas.lasr.LASRSummaryOptions summaryOpts = new com.ralnoro.lasr.LASRSummaryOptions();"
                + nl );

        // Setter calls are emitted in a fixed order: comment, computed columns, group-by, sort,
        // measures, where clause, limit.
        addComment( code );

        boolean hasCalcItems = ( false == aliases.isEmpty() );
        // Computed columns come first so the aliases they define are declared before the other
        // setters refer to them by name.
        if ( hasCalcItems )
            addCalculatedExpressions( aliases, code );

        boolean foundGroupByVars = ( false == groupByVars.isEmpty() );
        if ( foundGroupByVars )
            addGroupBy( groupByVars, code, aliases );

        boolean foundOrderByVars = ( false == orderByVars.isEmpty() );
        if ( foundOrderByVars )
            addSortBy( orderByVars, orderByDirections, code, aliases );

        boolean foundMeasureVars = ( false == measureVars.isEmpty() );
        if ( foundMeasureVars )
            addVarNames( measureVars, code, aliases );

        // A null where predicate means no setWhereClause call at all.
        boolean hasFilters = ( null != predicate );
        if ( hasFilters )
            addFilters( predicate, code, aliases );

        boolean hasLimit = ( limit > 0 );
        if ( hasLimit )
            addLimit( limit, code, aliases );

        code.append( "\t\treturn summaryOpts;" + nl );
        code.append( "\t}" + nl );
    }

    private void addComment( StringBuffer code )
    {
        // Uses the runtime class name, so a subclass's name appears in the generated comment.
        code.append( "\t\tsummaryOpts.setComment(\"Autogenerated query from " + this.getClass().getName()
                + "\");" + SASCcLtLineUtils.getNewLine() );
    }

    private void addLimit( int limit, StringBuffer code, Map<BaseDtoInterface, String> aliases )
            throws ServiceException
    {
        // The aliases map is not consulted here; the limit is written as a plain integer.
        code.append( "\t\tsummaryOpts.setLimit(" + limit + ");" + SASCcLtLineUtils.getNewLine() );
    }

    private void addGroupBy( List<DataItemDto> groupByVars, StringBuffer code,
            Map<BaseDtoInterface, String> aliases ) throws ServiceException
    {
        // Filled with the resolved names but not read after the loop.
        String[] varNames = new String[ groupByVars.size() ];
        code.append( "\t\tsummaryOpts.setGroupByVarNames(new String[] {" );

        String sep = "";
        int i = 0;
        for ( DataItemDto varDto : groupByVars )
        {
            String varName = getVarName( varDto, aliases );
            varNames[ i++ ] = varName;

            code.append( sep );
            // Each name is escaped and quoted, then passed through the unquoted writer, whose line
            // continuation adds no quote, so wrapped output stays valid Java between array
            // elements.
            getUnQuotedStringWriter().append( code, aliases, "\"" + toJavaStringContent( varName ) + "\"" );
            sep = ",";
        }

        code.append( "});" + SASCcLtLineUtils.getNewLine() );
    }

    private void addSortBy( List<DataItemDto> orderByVars, byte[] orderByDirection, StringBuffer code,
            Map<BaseDtoInterface, String> aliases ) throws ServiceException
    {
        String[] varNames = new String[ orderByVars.size() ];
        byte[] sortOrder = new byte[ orderByVars.size() ];

        code.append( "\t\tsummaryOpts.setOrderByVarNames(new String[] {" );

        String sep = "";
        int i = 0;
        for ( DataItemDto varDto : orderByVars )
        {
            String varName = getVarName( varDto, aliases );
            varNames[ i ] = varName;
            String sortDirection = varDto.getSortDirection();
            // Example: "DESC" or "down" gives 1; "ASC", "ascending" or null gives 0. The
            // lower-casing uses the default locale.
            if ( sortDirection != null && sortDirection.toLowerCase().startsWith( "d" ) )
                sortOrder[ i ] = 1;
            else
                sortOrder[ i ] = 0;

            // The separator is empty before the first element and a comma after, so no comma
            // trails the list.
            code.append( sep );
            getUnQuotedStringWriter().append( code, aliases, "\"" + toJavaStringContent( varName ) + "\"" );
            sep = ",";
            i++;
        }

        String nl = SASCcLtLineUtils.getNewLine();
        code.append( "});" + nl );

        // The byte array has one entry per order-by item, in the same order as the names above.
        code.append( "\t\tsummaryOpts.setSortOrder(new byte[] {" );

        sep = "";
        for ( byte b : sortOrder )
        {
            code.append( sep );
            // Bytes go through the writer's byte overload and are written unquoted as array
            // elements.
            getUnQuotedStringWriter().append( code, aliases, b );
            sep = ",";
        }

        code.append( "});" + nl );
    }

    /**
     * Lookup order: the item's alias, its name, the alias of its expression, then the expression's
     * name. Example: an unnamed calculated item aliased "calc1" resolves to "calc1". An item with
     * no alias and no name must have an expression, since the last step dereferences it.
     */
    private String getVarName( DataItemDto varDto, Map<BaseDtoInterface, String> aliases )
    {
        String varName = aliases.get( varDto );
        if ( varName == null )
            varName = varDto.getName();
        if ( varName == null )
            varName = aliases.get( varDto.getExpression() );
        if ( varName == null )
            varName = varDto.getExpression().getName();
        return varName;
    }

    private void addVarNames( List<DataItemDto> measureVars, StringBuffer code,
            Map<BaseDtoInterface, String> aliases ) throws ServiceException
    {
        // Holds the resolved names but is not read after the loop.
        String[] varNames = new String[ measureVars.size() ];
        code.append( "\t\tsummaryOpts.setVarNames(new String[] {" );

        String sep = "";
        int i = 0;
        for ( DataItemDto varDto : measureVars )
        {
            String varName = getVarName( varDto, aliases );
            varNames[ i++ ] = varName;
            code.append( sep );
            getUnQuotedStringWriter().append( code, aliases, "\"" + toJavaStringContent( varName ) + "\"" );
            sep = ",";
        }

        code.append( "});" + SASCcLtLineUtils.getNewLine() );
    }

    private void addCalculatedExpressions( Map<BaseDtoInterface, String> aliases, StringBuffer code )
            throws ServiceException
    {
        // Both loops walk the same map, and setValue does not change its order, so the Nth name
        // matches the Nth definition.
        code.append( "\t\tsummaryOpts.setTempComputedColumnNames(new String[]{" );

        String sep = "";
        for ( String name : aliases.values() )
        {
            code.append( sep );
            getUnQuotedStringWriter().append( code, aliases, "\"" + toJavaStringContent( name ) + "\"" );
            sep = ",";
        }
        code.append( "});" + SASCcLtLineUtils.getNewLine() );

        // All definitions go into one string literal, each as alias=expression followed by a
        // semicolon.
        code.append( "\t\tsummaryOpts.setTempComputedColumnExpression(\"" );

        sep = "";
        for ( Map.Entry<BaseDtoInterface, String> entry : aliases.entrySet() )
        {
            BaseDtoInterface dto = entry.getKey();
            String alias = entry.getValue();
            // The writer replaces any aliased DTO with its alias, so without this the expression
            // would be written as its own name. If the writer throws, the value stays null, but
            // the exception ends generation.
            entry.setValue( null ); // Don't use the alias for writing the defn.
            // The alias is written as it stands, without escaping.
            code.append( sep ).append( alias ).append( "=" );
            getQuotedStringWriter().append( code, aliases, dto );
            code.append( ";" );
            // Restored so later group-by, sort and measure lookups still find this alias.
            entry.setValue( alias ); // Restore the alias value we set to null
            // Closes the literal and reopens it on a new line with a plus, so two definitions a
            // and b appear as "a=...;" then + "b=...;" below it.
            sep = "\"" + SASCcLtLineUtils.getNewLine() + "\t\t\t+ \"";
        }
        code.append( "\");" + SASCcLtLineUtils.getNewLine() );
    }

    private void addFilters( PredicateDto predicate, StringBuffer code, Map<BaseDtoInterface, String> aliases )
            throws ServiceException
    {
        code.append( "\t\tsummaryOpts.setWhereClause(\"" );
        // The predicate is rendered through the quoted writer, whose continuation closes and
        // reopens the literal, so a wrapped clause stays one concatenated string.
        getQuotedStringWriter().append( code, aliases, predicate );
        code.append( "\");" + SASCcLtLineUtils.getNewLine() );
    }

    /**
     * returns true if the boolean is not null
     * 
     * @param boolValue
     * @return returns true if the boolean is not null
     */
    private static boolean isValidSetting( Boolean boolValue )
    {
        return ( null != boolValue );
    }

    /**
     * returns true if the int is not null and not zero
     * 
     * @param intValue
     * @return returns true if the int is not null and not zero
     */
    private static boolean isValidSetting( Integer intValue )
    {
        // Unboxing happens only after the null test, so a null never reaches the comparison with
        // zero.
        return ( null != intValue ) && ( 0 != intValue );
    }

    /**
     * returns true if the string is not null and has a length.
     * 
     * @param strValue
     * @return return true if the string is not null and has a length.
     */
    private static boolean isValidSetting( String strValue )
    {
        // Blank-only text counts as unset, but a valid value is emitted untrimmed.
        return ( null != strValue ) && ( strValue.trim().length() > 0 );
    }

    /**
     * returns the value written as the content of a java string literal.
     * 
     * @param value
     * @return the value with backslashes, quotes and control characters escaped.
     */
    private static String toJavaStringContent( String value )
    {
        // Null passes through as null; in string concatenation it would appear as the text null.
        if ( value == null )
            return null;
        // The extra capacity leaves room for a few escape sequences without regrowing.
        StringBuilder sb = new StringBuilder( value.length() + 8 );
        for ( int i = 0; i < value.length(); i++ )
        {
            char c = value.charAt( i );
            switch ( c )
            {
                case '\\':
                    sb.append( "\\\\" );
                    break;
                case '"':
                    sb.append( "\\\"" );
                    break;
                case '\n':
                    sb.append( "\\n" );
                    break;
                case '\r':
                    sb.append( "\\r" );
                    break;
                case '\t':
                    sb.append( "\\t" );
                    break;
                default:
                    // Other control characters become three-digit octal escapes, so char 1 becomes
                    // \001; characters from 0x20 up, including non-ASCII, are copied unchanged.
                    if ( c < 0x20 )
                        sb.append( String.format( "\\%03o", (int) c ) );
                    else
                        sb.append( c );
            }
        }
        return sb.toString();
    }

    /**
     * Walks through the data source of a select generation object looking for
     * the data source objects actually used in the code generation. These
     * objects are used to start the generation process by providing a hint as
     * to which templates to use and where to generate code.
     * 
     * @param dsDto
     * @param schemaDtos
     * @param tableDtos
     * @param lasrutil
     * @throws ServiceException
     */
    protected void gatherDataSources( DataSelectionDto dsDto, Set<SchemaDto> schemaDtos,
            Set<TableDto> tableDtos, LasrUtil lasrutil ) throws ServiceException
    {
        // Only the keys of the returned map are used; the string values are ignored.
        Map<DataSourceDtoInterface, String> dataSources = lasrutil.gatherDataSources( dsDto );

        for ( DataSourceDtoInterface dataSource : dataSources.keySet() )
        {
            // Data sources that are not tables are skipped and count toward neither set.
            if ( dataSource instanceof TableDto )
            {
                TableDto tableDto = (TableDto) dataSource;
                tableDtos.add( tableDto );

                SchemaDto schemaDto = tableDto.getSchema();
                // A table without a schema is still collected, which is why zero schemas passes
                // the check in generateCode.
                if ( schemaDto != null )
                    schemaDtos.add( schemaDto );
            }
        }
    }

    /**
     * Both writers are null until their getter first runs, then reused by every later append on
     * this generator.
     */
    private LasrQueryTextWriter unQuotedStringWriter = null;
    private LasrQueryTextWriter quotedStringWriter = null;

    LasrQueryTextWriter getUnQuotedStringWriter()
    {
        if ( unQuotedStringWriter == null )
        {
            String eoln = SASCcLtLineUtils.getNewLine();
            // Its continuation is a newline plus three tabs with no quote, for text that sits
            // outside a string literal.
            unQuotedStringWriter = new LasrQueryTextWriter( 80, eoln, eoln + "\t\t\t" );
        }
        return unQuotedStringWriter;
    }

    LasrQueryTextWriter getQuotedStringWriter()
    {
        if ( quotedStringWriter == null )
        {
            String eoln = SASCcLtLineUtils.getNewLine();
            // Its continuation ends the open literal, starts a new indented line and opens a
            // concatenated literal, for text written inside quotes.
            quotedStringWriter = new LasrQueryTextWriter( 80, eoln, "\"" + eoln + "\t\t\t+ \"" );
        }
        return quotedStringWriter;
    }
}
