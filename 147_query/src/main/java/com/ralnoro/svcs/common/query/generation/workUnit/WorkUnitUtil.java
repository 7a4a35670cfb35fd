/*
 * Turns a work unit description into pieces of SAS code. It renders libname statements, subset, BY
 * and rename lists, aggregate and group-by lists, filters, DDL and index details, and it fills a
 * caller-supplied template context for LASR loads, PROC DATASETS, PROC METALIB, HP DS2 and
 * explicit pass-through actions. Column and table names are quoted through the rendering dialect
 * supplied by the base class. The template-filling methods put their rendered values into the
 * context and return a fixed marker string such as "EPLoad", "NonEPLoad", "explicitPassThru" or
 * "true". Aggregate SQL comes from a nested code-generation request made through the factory given
 * to the constructor.
 */
package com.ralnoro.svcs.common.query.generation.workUnit;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGenerationFactory;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.ds2.DS2CodeFormatter;
import com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.generation.sql.TableTool;
import com.ralnoro.svcs.common.query.model.ClientCodeDto;
import com.ralnoro.svcs.common.query.model.ColumnDto;
import com.ralnoro.svcs.common.query.model.ColumnDtoInterface;
import com.ralnoro.svcs.common.query.model.ConstantExpressionDto;
import com.ralnoro.svcs.common.query.model.CreateDto;
import com.ralnoro.svcs.common.query.model.DQDto;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSourceDtoInterface;
import com.ralnoro.svcs.common.query.model.DqFunctionDto;
import com.ralnoro.svcs.common.query.model.ExplicitPassThruDto;
import com.ralnoro.svcs.common.query.model.HadoopLibrefDto;
import com.ralnoro.svcs.common.query.model.HpDs2Dto;
import com.ralnoro.svcs.common.query.model.IndexActionDto;
import com.ralnoro.svcs.common.query.model.LasrActionDto;
import com.ralnoro.svcs.common.query.model.ProcDataSetsDto;
import com.ralnoro.svcs.common.query.model.ProcMetalibDto;
import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;
import com.ralnoro.svcs.common.query.model.SasDirectCommunicationDto;
import com.ralnoro.svcs.common.query.model.SasLibrefDto;
import com.ralnoro.svcs.common.query.model.SasiolaLibrefDto;
import com.ralnoro.svcs.common.query.model.SchemaDto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.model.WorkUnitDto;
import com.ralnoro.svcs.common.query.model.WorkspaceCommunicationDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Rendering utility for the WorkUnit code generation component.
 */
public class WorkUnitUtil extends AbstractRenderingUtil {

    /**
     * Default constructor
     *
     * @param codeGenerator
     *            the code generator that generates the code
     * @param codeGenWrapper
     *            the data transfer object entity that holds client data.
     * @param renderingDialect
     *            an object that indicates the specific characteristics of the
     *            dialect used to render the code that is generated
     * @param contextManagerType
     *            a token that indicates what type of context manager is being
     *            passed to the code generator
     * @param contextHelper
     *            contains function methods for manipulating context.
     * @param contextHelperManager
     *            creates and manages context and the context helper objects
     * @param templateManager
     *            Intelligently handles template file retrieval for the code
     *            generators.
     * @param dialectManager
     *            class that intelligently creates RenderingDialect objects.
     * @param codeGenFactory
     *            factory used to generate the SQL for aggregate actions.
     */
    public WorkUnitUtil(CodeGeneratorInterface codeGenerator,
                        ClientGenerationWrapperDto codeGenWrapper,
                        RenderingDialect renderingDialect,
                        String contextManagerType,
                        ContextHelperInterface contextHelper,
                        ContextHelperManagerInterface contextHelperManager,
                        TemplateManagerInterface templateManager,
                        DialectManagerInterface dialectManager,
                        CodeGenerationFactory codeGenFactory) {
        // Passes the shared rendering collaborators to the base class. That class supplies
        // getRenderingDialect, renderTableAliasAssignment, renderKeyValuePair,
        // isOutputColumnHidden and the other inherited helpers used throughout this class.
        super(codeGenerator, codeGenWrapper, renderingDialect, contextManagerType, contextHelper,
        		contextHelperManager, templateManager, dialectManager);
        // The factory is used only by renderSQL, so it must be non-null whenever renderAggregates
        // meets an aggregated data item.
        this.codeGenFactory = codeGenFactory;
    }

    private CodeGenerationFactory codeGenFactory;
    /**
     * Built once when the class loads and shared by every instance; it is an unmodifiable map, so
     * any put on it throws UnsupportedOperationException.
     */
    public static Map<Integer, String> aggregateNameMap = getDefaultAggregateNameMap();

    @Override
    public String formatCode(String unformatted, int lineLimit) {
        return DS2CodeFormatter.formatGeneratedCode(unformatted);
    }

    @Override
    protected String getAggregateName(int aggType) throws ServiceException {
        // Codes absent from the map, such as 0, 100 or anything above 36, give null here rather
        // than an exception.
        return aggregateNameMap.get(aggType);
    }

    @Override
    protected String renderColumn(ColumnDtoInterface column,
                                  Map<DataSourceDtoInterface, String> tableMap) throws ServiceException {

        // Only the dialect-quoted column name is produced; the table map is not consulted, so the
        // result never carries a table or alias qualifier.
        RenderingDialect workUnitDialect = getRenderingDialect();
        String quotedName = workUnitDialect.getQuotedIdentifier(column.getName());
        return quotedName;
    }

    @Override
    protected String renderConstantExpression(ConstantExpressionDto constantExpr) throws ServiceException {

        String constantVal = "";
        String constantValue = constantExpr.getValue();
        // Only expression type 3 changes the value; every other type, listed or falling to
        // default, returns the raw value unchanged.
        switch (constantExpr.getExpressionType()) {
            case 2:
            case 11:
                constantVal = constantValue;
                break;
            case 3:
                // Becomes a single-quoted literal with each embedded quote doubled, so O'Brien
                // renders as 'O''Brien'; a null value here throws NullPointerException from
                // replaceAll.
                constantVal = "'" + constantValue.replaceAll("'", "''") + "'"; // double up ' to escape
                break;
            case 4:
                constantVal = constantValue;
                break;
            case 5:
                constantVal = constantValue;
                break;
            case 6:
                constantVal = constantValue;
                break;
            default:
                constantVal = constantValue;
        }

        return constantVal;
    }

    @Override
    protected String renderDataItemColumn(DataItemDto dataItemDto,
                                          ColumnDtoInterface columnDto, Map<DataSourceDtoInterface, String> tableMap, String aggregateFunction)
            throws ServiceException {
        return null;
    }

    @Override
    public List<TableTool> createTableTools(
            Map<DataSourceDtoInterface, String> dataSources,
            Map<DataSourceDtoInterface, String> tableMap)
            throws ServiceException {
        return null;
    }

    protected String getInLibrefAndTable(WorkUnitDto workUnitDto) throws ServiceException {

        TableDto inTable = null;
        if (workUnitDto.getDataSelectionDto() != null) {
            inTable = workUnitDto.getDataSelectionDto().getInTable();
        }
        // An empty string, not null, is returned when there is no data selection, no input table
        // or an unnamed table, so template code can test for emptiness.
        if (inTable != null && inTable.getName() != null) {
            return renderTableAliasAssignment(inTable, "");
        }
        return "";
    }

    protected String getOutLibrefAndTable(WorkUnitDto workUnitDto) throws ServiceException {

        TableDto outTable = workUnitDto.getOutTable();
        // Same contract as the input side: a missing or unnamed output table yields an empty
        // string.
        if (outTable != null && outTable.getName() != null) {
            return renderTableAliasAssignment(outTable, "");
        }
        return "";
    }

    public LinkedHashSet<String> renderSubsetCols(WorkUnitDto workUnitDto,
                                                  Map<DataSourceDtoInterface, String> tableMap) throws ServiceException {

        // Insertion-ordered set, so columns keep selection order and a name rendered twice appears
        // only once.
        LinkedHashSet<String> subsettedCols = new LinkedHashSet<String>();
        ColumnDtoInterface subsetCol;

        if (workUnitDto.getDataSelectionDto() != null) {
            for (DataItemDto DI : workUnitDto.getDataSelectionDto().getSelectedDataItems()) {
                if (DI.getAggregationType() != 0) {
                    // The loop stops at the first aggregated item, so the set holds only the
                    // columns of items that came before it, which is empty when the first item is
                    // aggregated.
                    return subsettedCols; // can't return with aggregates
                } else if (DI.getExpression() instanceof ColumnDto) {
                    // Hidden output columns are left out of the subset list.
                    if (!isOutputColumnHidden(DI)) {
                        subsetCol = (ColumnDtoInterface) DI.getExpression();
                        String renderedVal = renderColumn(subsetCol, tableMap);
                        subsettedCols.add(renderedVal);
                    }
                } else if (DI.getExpression() instanceof ConstantExpressionDto && DI.getOutColumn() != null
                        && !isOutputColumnHidden(DI)) {
                    // A constant expression has no source column, so its output column is rendered
                    // in its place; constants without an output column are skipped.
                    subsetCol = DI.getOutColumn();
                    String renderedVal = renderColumn(subsetCol, tableMap);
                    subsettedCols.add(renderedVal);
                }
            }
            return subsettedCols;
        }
        return subsettedCols;
    }

    public List<String> renderByCols(WorkUnitDto workUnitDto,
                                     Map<DataSourceDtoInterface, String> tableMap) throws ServiceException {

        // A plain list, so a column marked twice for BY grouping appears twice.
        List<String> byCols = new ArrayList<String>();
        ColumnDtoInterface byCol;

        if (workUnitDto.getDataSelectionDto() != null) {
            for (DataItemDto DI : workUnitDto.getDataSelectionDto().getSelectedDataItems()) {
                if (DI.getAggregationType() != 0) {
                    // As in renderSubsetCols, the first aggregated item ends the scan and returns
                    // the BY columns gathered before it.
                    return byCols; // can't return with aggregates
                } else if (DI.getByGroupAttr() != null && DI.getExpression() instanceof ColumnDto) {
                    byCol = (ColumnDtoInterface) DI.getExpression();
                    String renderedSortVal = renderColumn(byCol, tableMap);
                    // By-group items must have a non-null sort direction; only the exact string
                    // "DESC" adds the prefix, so column x becomes "DESCENDING x" with the
                    // dialect's quoting kept on x.
                    if (DI.getSortDirection().equals("DESC")) {
                        renderedSortVal = "DESCENDING " + renderedSortVal;
                    }
                    byCols.add(renderedSortVal);
                }
            }
            return byCols;
        }
        return byCols;
    }

    public String processByAttrForLastItem(WorkUnitDto workUnitDto,
                                           Map<DataSourceDtoInterface, String> tableMap) {

        String byAttr = "";
        if (workUnitDto.getDataSelectionDto() != null
                && workUnitDto.getDataSelectionDto().getSelectedDataItems() != null
                && !workUnitDto.getDataSelectionDto().getSelectedDataItems().isEmpty()) {
            List<DataItemDto> selectedItems = workUnitDto.getDataSelectionDto().getSelectedDataItems();
            // Only the last selected item is examined; an empty or missing selection yields "".
            DataItemDto lastItem = selectedItems.get(selectedItems.size() - 1);
            // if it was designated to be a by column, return the group attr
            if (lastItem.getByGroupAttr() != null && !lastItem.getByGroupAttr().equals("NONE")) {
                byAttr = lastItem.getByGroupAttr();
            }
        }
        return byAttr;
    }

    public String getLastColName(List<String> byCols) {
        // An empty list yields "" without indexing into it.
        String lastByCol = byCols.isEmpty() ? "" : byCols.get(byCols.size() - 1);
        if (!lastByCol.isEmpty() && lastByCol.contains("DESCENDING")) {
            // "DESCENDING " is 11 characters including its space, so substring(11) strips the
            // prefix that renderByCols adds: "DESCENDING x" gives "x".
            lastByCol = lastByCol.substring(11);
        }
        return lastByCol;
    }

    public List<DqFunctionDto> gatherDQItems(WorkUnitDto workUnitDto) {

        // Keeps selection order; items whose expression is not a DQ function are ignored.
        List<DqFunctionDto> DQItems = new ArrayList<DqFunctionDto>();

        if (workUnitDto.getDataSelectionDto() != null
                && workUnitDto.getDataSelectionDto().getSelectedDataItems() != null) {
            for (DataItemDto DI : workUnitDto.getDataSelectionDto().getSelectedDataItems()) {
                if (DI.getExpression() instanceof DqFunctionDto) {
                    DQItems.add((DqFunctionDto) DI.getExpression()); // cast to DQ item
                }
            }
        }
        return DQItems;
    }

    public DQDto gatherDQGlobal(WorkUnitDto workUnitDto) {

        // A fresh empty DQDto is the fallback, so callers get an object here rather than null.
        DQDto dqGlobal = new DQDto();

        if (workUnitDto.getDataSelectionDto() != null
                && workUnitDto.getDataSelectionDto().getDq() != null) {

            dqGlobal = workUnitDto.getDataSelectionDto().getDq();
        }
        return dqGlobal;
    }

    @Override
    public String renderLibnameStatement(HadoopLibrefDto libDto) {
        // Null, not an empty string, signals that no statement should be emitted when the DTO or
        // its libref is missing.
        if (libDto == null)
            return null;

        String libref = libDto.getLibref();
        if (libref == null || libref.isEmpty())
            return null;

        String engine = libDto.getEngine();
        // A null or empty engine falls back to the Hadoop engine name.
        if (engine == null || engine.isEmpty())
            engine = "hadoop";

        Properties librefOptions = libDto.getLibrefOptions();
        Properties hadoopProperties = libDto.getHadoopProperties();

        String configFilename = libDto.getConfigFilename();
        // Two independent switches: a non-empty file name adds a config= option, and the
        // local-config flag decides whether config properties go into that file or out as libname
        // options.
        boolean useConfigFile = configFilename != null && !configFilename.isEmpty();

        Properties configProperties = libDto.getConfigProperties();
        boolean useLocalConfigFile = libDto.isUseLocalConfigFile();

        StringBuilder libnameStmt = new StringBuilder();

        String nl = SASCcLtLineUtils.getNewLine();

        // handle config file contents if needed
        if (useLocalConfigFile) {
            // With a local config file, a DATA _NULL_ step first writes an XML configuration into
            // a temporary fileref named after configFilename; it has to come before the libname
            // statement so the file exists when the library is assigned.
            libnameStmt.append("option noquotelenmax;" + nl);
            libnameStmt.append("filename ").append(configFilename).append(" temp;" + nl);
            libnameStmt.append("data _null_;" + nl);
            libnameStmt.append("file ").append(configFilename).append(";" + nl);
            libnameStmt.append("put \"<configuration>" + nl);

            if (configProperties != null) {
                // Each property becomes one property element inside the quoted put string.
                // Properties is a Hashtable, so the order follows its hashing, not the order the
                // entries were added.
                for (Map.Entry<Object, Object> entry : configProperties.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();

                    String librefOptionsText = renderKeyValuePair("<property><name>", key, "</name><value>", value,
                        "</value></property>" + nl, false, false);

                    libnameStmt.append(librefOptionsText);
                }
            }

            // Closes the XML root and the quoted put string, then ends the DATA step and adds a
            // blank line before the libname.
            libnameStmt.append("</configuration>\";" + nl);
            libnameStmt.append("run;" + nl);
            libnameStmt.append(nl);
        }

        String clear = libDto.getClear();
        // The shared overload writes "libname <libref> <engine>" plus libref options but no
        // terminator, which lets the Hadoop-specific options below be appended before the closing
        // semicolon.
        libnameStmt.append(renderLibnameStatement(libref, engine, clear, librefOptions));

        // point to config file if a config file name is given
        if (useConfigFile) {
            // %sysfunc(pathname(...)) resolves the fileref to its physical path when the SAS code
            // runs, so config= receives the location of the file written above.
            libnameStmt.append(renderKeyValuePair(nl + "\t ", "config", "=",
                "%sysfunc(pathname(" + configFilename + "))", "", true, true));
        }

        // add hadoop properties if present
        if (hadoopProperties != null) {
            for (Map.Entry<Object, Object> entry : hadoopProperties.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();

                // Hadoop properties are always emitted as libname options, one per tab-indented
                // line.
                libnameStmt.append(renderKeyValuePair(nl + "\t ", key, "=", value, "", true, false));
            }
        }

        // add config properties if present and not using local config file
        if (!useLocalConfigFile && configProperties != null) {
            for (Map.Entry<Object, Object> entry : configProperties.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();

                // Config properties reach the libname here only when they were not already written
                // into the local file, so they never appear in both places.
                libnameStmt.append(renderKeyValuePair(nl + "\t ", key, "=", value, "", true, true));
            }
        }

        // A single semicolon ends the whole statement after every option, followed by a newline.
        libnameStmt.append(";" + nl);

        return libnameStmt.toString();
    }

    @Override
    public String renderLibnameStatement(SasiolaLibrefDto libDto) {
        if (libDto == null)
            return null;

        String libref = libDto.getLibref();
        if (libref == null || libref.isEmpty())
            return null;

        String engine = libDto.getEngine();
        if (engine == null || engine.isEmpty())
            engine = "sasiola";

        Properties librefOptions = libDto.getLibrefOptions();
        String clear = libDto.getClear();

        return renderLibnameStatement(libref, engine, clear, librefOptions) + ";"
            + SASCcLtLineUtils.getNewLine();
    }

    @Override
    public String renderLibnameStatement(String libref, String engine, String clear, Properties librefOptions) {
        StringBuilder libnameStmt = new StringBuilder();
        // A null engine falls back to BASE; the returned text has no semicolon, so every caller
        // appends its own terminator.
        libnameStmt.append("libname ").append(libref).append(" ")
            .append((engine == null ? "BASE" : engine));

        // add additional libref options if present
        if (librefOptions != null) {
            for (Map.Entry<Object, Object> entry : librefOptions.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();

                // Each libref option starts on a new tab-indented line, in the Hashtable iteration
                // order of Properties.
                libnameStmt.append(renderKeyValuePair(SASCcLtLineUtils.getNewLine() + "\t ", key, "=", value, "", true, true));
            }
        }
        return libnameStmt.toString();
    }

    public String renderDiscoverEP(WorkUnitDto workUnitDto) {
        // When discovery is requested the Hadoop libref name is returned, so such a work unit must
        // also carry a Hadoop libref; otherwise the result is null.
        if (workUnitDto.getDiscoverEP() != null) {
            HadoopLibrefDto hadoopDto = workUnitDto.getHadoopLibref();
            return hadoopDto.getLibref();
        } else {
            return null;
        }
    }

    public String renderLasrActions(WorkUnitDto workUnitDto, TemplateContextInterface templateContext)
        throws ServiceException {
        List<LasrActionDto> lasrActionDtos = workUnitDto.getLasrActionDtos();

        // Null rather than an empty string is returned when there are no LASR actions.
        if (lasrActionDtos == null || lasrActionDtos.isEmpty())
            return null;

        StringBuffer renderedProcLasrStmt = new StringBuffer();

        for (LasrActionDto lasrActionDto : lasrActionDtos) {
            // Every action writes into the same template context, so keys set by a later action
            // replace those of an earlier one; the returned text is the joined markers, and two
            // actions give "EPLoadEPLoad".
            renderedProcLasrStmt.append(renderProcLasrActions(workUnitDto, lasrActionDto, templateContext));
        }

        return renderedProcLasrStmt.toString();
    }

    public String renderLasrActionsDD(WorkUnitDto workUnitDto, TemplateContextInterface templateContext)
        throws ServiceException {
        List<LasrActionDto> lasrActionDtos = workUnitDto.getLasrActionDtos();

        if (lasrActionDtos == null || lasrActionDtos.isEmpty())
            return null;

        StringBuffer renderedProcLasrStmt = new StringBuffer();

        for (LasrActionDto lasrActionDto : lasrActionDtos) {
            // The load type must be non-null; only the exact value "EP_LOAD" takes the PROC LASR
            // path, and every other value uses the data-step load.
            if (lasrActionDto.getLoadType().equals("EP_LOAD")) {
                renderedProcLasrStmt.append(renderProcLasrActions(workUnitDto, lasrActionDto, templateContext));
            } else {
                renderedProcLasrStmt.append(renderDataStepLoad(workUnitDto, lasrActionDto, templateContext));
            }
        }

        return renderedProcLasrStmt.toString();
    }

    private String renderDataStepLoad(WorkUnitDto workUnitDto,
        LasrActionDto lasrActionDto,
        TemplateContextInterface templateContext) throws ServiceException {

        // The work unit must carry a sasiola libref, because its name is dereferenced immediately.
        SasLibrefDto sasiolaLibrefDto = workUnitDto.getSasiolaLibref();
        String targetLib = sasiolaLibrefDto.getLibref();
        TableDto tableDto = lasrActionDto.getTable();
        RenderingDialect workUnitDialect = getRenderingDialect();
        String quotedTableName = workUnitDialect.getQuotedIdentifier(tableDto.getName());
        // A macro libref gets two dots so the first one ends the macro variable reference: "&tlib"
        // becomes "&tlib.." and "mylib" becomes "mylib.".
        targetLib = targetLib.startsWith("&") ? targetLib + ".." : targetLib + ".";
        TableDto outputTableDto = workUnitDto.getOutTable();
        // The work unit's output table, when present, overrides the action table's name for the
        // target; the source always comes from the action's table.
        if (outputTableDto != null)
            quotedTableName = workUnitDialect.getQuotedIdentifier(outputTableDto.getName());
        String targetTable = targetLib + quotedTableName;
        String mtable = renderTableAliasAssignment(tableDto, "");
        // The source keeps its macro-safe form via addDotForMacroName, matching the treatment of
        // the target libref above.
        String srcTable = addDotForMacroName(mtable);

        templateContext.put("targetTable", targetTable);
        templateContext.put("srcTable", srcTable);

        String squeeze = lasrActionDto.getSqueeze();
        // The squeeze value is stored as given, including null.
        templateContext.put("squeeze", squeeze);

        String renderNonEPLoad = "NonEPLoad";

        // The constant "NonEPLoad" is the only result; the rendered target, source and squeeze
        // values reach the caller through the template context.
        return "NonEPLoad";
    }

    private String renderProcLasrActions(WorkUnitDto workUnitDto,
        LasrActionDto lasrActionDto, TemplateContextInterface templateContext)
        throws ServiceException {
        // add proc lasr actions if present
        StringBuilder actionStmt = new StringBuilder();
        // Server, performance and save options must be non-null Properties, because isEmpty is
        // called on them directly; empty sets add nothing.
        Properties serverOptions = lasrActionDto.getServerOptions();

        if (!serverOptions.isEmpty()) {
            for (Map.Entry<Object, Object> entry : serverOptions.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                actionStmt.append(renderKeyValuePair(SASCcLtLineUtils.getNewLine() + "\t ", key, "=", value, "", true, true));
            }
        }

        // The key is always set, to an empty string when there are no server options.
        templateContext.put("lasrAction", actionStmt.toString());

        TableDto tableDto = lasrActionDto.getTable();

        String persistAction = lasrActionDto.getPersistAction();
        boolean isRemove = false;
        boolean isSave = false;
        // Matching is exact and case-sensitive; a null or any other value counts as a plain load.
        if (persistAction != null) {
            isRemove = persistAction.equals("REMOVE");
            isSave = persistAction.equals("SAVE");
        }

        String table = null;
        // For a plain load the table is emitted on a new line as a data= option; for REMOVE or
        // SAVE the bare name is kept because it follows the remove or save keyword below. A null
        // table leaves the "table" key unset.
        if (tableDto != null && !isRemove && !isSave) {
            String mtable = renderTableAliasAssignment(tableDto, "");
            mtable = addDotForMacroName(mtable);
            table = SASCcLtLineUtils.getNewLine() + "\t data=" + mtable;
            templateContext.put("table", table);
        } else if (tableDto != null && (isRemove || isSave)) {
            String mtable = renderTableAliasAssignment(tableDto, "");
            table = addDotForMacroName(mtable);
            templateContext.put("table", table);
        }

        Properties perfOptions = lasrActionDto.getPerfOptions();

        // add sas supplied options if present
        if (!perfOptions.isEmpty()) {
            // Performance options form one "performance" block with each option on a
            // deeper-indented line; the block is stored in the context as a StringBuffer, not a
            // String.
            StringBuffer performance = new StringBuffer();
            performance.append(SASCcLtLineUtils.getNewLine() + "\t performance");
            for (Map.Entry<Object, Object> entry : perfOptions.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                performance.append(renderKeyValuePair(SASCcLtLineUtils.getNewLine() + "\t   ", key, "=", value, "", false, true));
            }
            templateContext.put("performance", performance);
        }

        // add remove statement if present
        if (isRemove) {
            // The remove statement uses the bare table name computed for the REMOVE case above.
            templateContext.put("remove", "\t remove " + table);
        }

        // add save statement if present
        if (isSave) {
            Properties saveOptions = lasrActionDto.getSaveOptions();
            StringBuffer saveBuf = new StringBuffer();
            // The save statement starts with the bare table name, and save options follow on their
            // own indented lines.
            saveBuf.append("\t save ").append(table);

            // add additional save options if present
            if (!saveOptions.isEmpty()) {

                for (Map.Entry<Object, Object> entry : saveOptions.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    saveBuf.append(renderKeyValuePair(SASCcLtLineUtils.getNewLine() + "\t   ", key, "=", value, "", true, true));
                }
            }
            templateContext.put("save", saveBuf.toString());
        }

        String renderEPLoad = "EPLoad";
        // The "ep" key is set for every PROC LASR action, whatever its persist action.
        templateContext.put("ep", "EPLoad");

        return "EPLoad";
    }

    private String addDotForMacroName(String mtable) {
        // Doubles the first dot of a macro-libref name, so "&lib.tab" becomes "&lib..tab", because
        // SAS consumes one period to end the macro variable reference. A name starting with "&"
        // but holding no dot makes indexOf return -1 and substring throw
        // StringIndexOutOfBoundsException; other names pass through unchanged.
        if (mtable.startsWith("&")) {
            int dotPos = mtable.indexOf(".");
            String prefix = mtable.substring(0, dotPos);
            String suffix = mtable.substring(dotPos);
            mtable = prefix + "." + suffix;
        }
        return mtable;
    }

    public String renderProcDataSets(ProcDataSetsDto procDataSetsDto, TemplateContextInterface templateContext)
        throws ServiceException {
        if (procDataSetsDto == null)
            return null;

        // The libref DTO and table must be present; the libref is placed in the context unquoted,
        // while the table name is quoted for the delete action.
        SasLibrefDto librefDto = procDataSetsDto.getLibrefDto();
        String libref = librefDto.getLibref();
        templateContext.put("libref", libref);

        TableDto tableDto = procDataSetsDto.getTable();
        RenderingDialect workUnitDialect = getRenderingDialect();
        String quotedTableName = workUnitDialect.getQuotedIdentifier(tableDto.getName());

        Properties configOptions = procDataSetsDto.getConfigOptions();
        StringBuffer configOptsBuf = new StringBuffer();
        // Config options must be non-null; the key is always set, possibly to an empty string.
        if (!configOptions.isEmpty()) {
            for (Map.Entry<Object, Object> entry : configOptions.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                configOptsBuf.append(renderKeyValuePair(SASCcLtLineUtils.getNewLine() + "\t   ", key, "=", value, "", false, true));
            }
        }
        templateContext.put("configOptions", configOptsBuf.toString());

        String action = procDataSetsDto.getAction();
        // Only the exact action "DELETE" sets dsActions; otherwise that key is left unset, and
        // every non-null input returns "true".
        if (action != null && action.equals("DELETE")) {
            String dsActions = SASCcLtLineUtils.getNewLine() + "\t   " + "delete "  + quotedTableName;
            templateContext.put("dsActions", dsActions);
        }
        String renderProc = "true";

        return "true";
    }

    public String renderProcMetalib(WorkUnitDto workUnitDto, TemplateContextInterface templateContext)
            throws ServiceException {

        ProcMetalibDto procMetalibDto = workUnitDto.getProcMetalibDto();

        // Null signals that no PROC METALIB step applies.
        if (procMetalibDto == null)
            return null;

        String gridhost = procMetalibDto.getGridhost();
        // Grid host, library path and folder go into the context unchanged; only the target table
        // name is quoted, and the table DTO must be non-null.
        templateContext.put("gridhost", gridhost);

        String omrlibpath = procMetalibDto.getLibpath();
        templateContext.put("omrlibrary", omrlibpath);

        String omrfolder = procMetalibDto.getFolder();
        templateContext.put("omrfolder", omrfolder);

        TableDto targetTableDto = procMetalibDto.getTable();

        RenderingDialect workUnitDialect = getRenderingDialect();
        String targetTable = workUnitDialect.getQuotedIdentifier(targetTableDto.getName());
        templateContext.put("pmTargettable", targetTable);

        String procMetalib = "true";

        return procMetalib;
    }

    public String renderHpDs2(HpDs2Dto hpDs2Dto, TemplateContextInterface templateContext)
        throws ServiceException {

        if (hpDs2Dto == null)
            return null;

        SasLibrefDto srclibrefDto = hpDs2Dto.getSourceLibref();
        // Source and target librefs are both required: a null one fails both instanceof checks and
        // reaches the generic branch, which dereferences it. Each becomes a complete libname
        // statement ending in a semicolon.
        String inLibref = getLibnameStatement(srclibrefDto);
        templateContext.put("inLibref", inLibref);

        TableDto inTableDto = hpDs2Dto.getInTable();
        // Input and output tables are optional; their keys are set only when the DTO has them.
        if (inTableDto != null) {
            String inTable = renderTableAliasAssignment(inTableDto, "");
            templateContext.put("inTable", inTable);
        }

        SasLibrefDto tgtlibrefDto = hpDs2Dto.getTargetLibref();
        String outLibref = getLibnameStatement(tgtlibrefDto);
        templateContext.put("outLibref", outLibref);

        TableDto outTableDto = hpDs2Dto.getOutTable();
        if (outTableDto != null) {
            String outTable = renderTableAliasAssignment(outTableDto, "");
            templateContext.put("outTable", outTable);
        }

        String renderProc = "true";

        return "true";
    }

    public String renderPassThruDDLoad(ExplicitPassThruDto explicitPassThruDto,
        TemplateContextInterface templateContext)
        throws ServiceException {

        if (explicitPassThruDto == null)
            return null;

        // add configuration options if present
        Properties connOpts = explicitPassThruDto.getConnectionOptions();
        StringBuilder connOptStr = new StringBuilder();

        // Connection options must be non-null; each becomes its own tab-indented option line in
        // the connOpts value.
        if (!connOpts.isEmpty()) {
            for (Map.Entry<Object, Object> entry : connOpts.entrySet()) {
                Object key = entry.getKey();
                String opt = (String)key;
                // Option names are compared ignoring case, so "SCHEMA" or "Schema" also set the
                // schema key.
                if (opt.equalsIgnoreCase("schema")) {
                    templateContext.put("schema", opt);
                }
                Object value = entry.getValue();
                connOptStr.append(renderKeyValuePair(SASCcLtLineUtils.getNewLine() + "\t ", key, "=", value, "", true, true));
            }
        }
        templateContext.put("connOpts", connOptStr.toString());

        String dbms = explicitPassThruDto.getDbms();
        templateContext.put("dbms", dbms);
        
        // The client code list and each code action must be non-null. With several entries a later
        // one overwrites ccTargettable, while the dropView and createView flags are set
        // independently.
        List<ClientCodeDto> viewActions = explicitPassThruDto.getClientCode();
        for (ClientCodeDto clientCodeDto : viewActions) {
            String codeAction = clientCodeDto.getCodeAction();
            if (codeAction.equals("DROP_VIEW")) {
                TableDto tgtTableDto = clientCodeDto.getTargetTable();
                // Table names are built with the macro-aware schema prefix from
                // renderTableNameWithMacroLib.
                String tgtTable = renderTableNameWithMacroLib(tgtTableDto);
                templateContext.put("ccTargettable", tgtTable);
                templateContext.put("dropView", "dropView");
            }
            if (codeAction.equals("CREATE_VIEW")) {
                TableDto srcTableDto = clientCodeDto.getSourceTable();
                String srcTable = renderTableNameWithMacroLib(srcTableDto);
                templateContext.put("ccSourcetable", srcTable);
                TableDto tgtTableDto = clientCodeDto.getTargetTable();
                String tgtTable = renderTableNameWithMacroLib(tgtTableDto);
                templateContext.put("ccTargettable", tgtTable);
                templateContext.put("createView", "createView");
           }
        }
        
        String passThru = "explicitPassThru";

        return passThru;
    }

    public String renderPassThru(ExplicitPassThruDto explicitPassThruDto, TemplateContextInterface templateContext)
            throws ServiceException {

        if (explicitPassThruDto == null)
            return null;

        // Only the null check runs; nothing is put into the template context, and any non-null DTO
        // gives the marker.
        String passThru = "explicitPassThru";

        return passThru;
    }

    private String renderTableNameWithMacroLib(TableDto tableDto) {
        RenderingDialect workUnitDialect = getRenderingDialect();
        String quotedTableName = workUnitDialect.getQuotedIdentifier(tableDto.getName());
        // The table must have a schema DTO, because it is dereferenced without a check.
        SchemaDto schemaDto = tableDto.getSchema();
        String schemaName = schemaDto.getSchemaName();
        String fullTableName = quotedTableName;

        // A null or empty schema name leaves the bare quoted table. Otherwise a macro schema gets
        // two dots, so "&sch" with table orders gives "&sch..orders", and a plain "sales" gives
        // "sales.orders". The table name is quoted and the schema is not.
        if (schemaName != null && !schemaName.equals("")) {
            schemaName = schemaName.startsWith("&") ? schemaName + ".." : schemaName + ".";
            fullTableName = schemaName + quotedTableName;
        }

        return fullTableName;
    }

    private String getLibnameStatement(SasLibrefDto librefDto) {
        String librefStr = null;

        // The Object casts let the instanceof check and cast compile even though HadoopLibrefDto
        // is not statically known as a subtype of SasLibrefDto. The Hadoop and sasiola overloads
        // add their own semicolon, and the generic fallback has one appended here.
        if ((Object) librefDto instanceof HadoopLibrefDto) {
            librefStr = renderLibnameStatement((HadoopLibrefDto) (Object) librefDto);
        } else if (librefDto instanceof SasiolaLibrefDto) {
            librefStr = renderLibnameStatement((SasiolaLibrefDto) librefDto);
        } else {
            // The generic path uses the shared overload, so a null engine becomes BASE, and a
            // semicolon and newline are appended to match the specific overloads.
            librefStr = renderLibnameStatement(librefDto.getLibref(), librefDto.getEngine(), librefDto.getClear(),
                librefDto.getLibrefOptions()) + ";" + SASCcLtLineUtils.getNewLine();
        }

        return librefStr;
    }

    public LinkedHashMap<String, String> renderRenames(WorkUnitDto workUnitDto) {

        // Insertion-ordered map from quoted source name to quoted output name.
        LinkedHashMap<String, String> renames = new LinkedHashMap<String, String>();
        RenderingDialect workUnitDialect = getRenderingDialect();

        if (workUnitDto.getDataSelectionDto() != null
                && workUnitDto.getDataSelectionDto().getSelectedDataItems() != null) {
            for (DataItemDto DI : workUnitDto.getDataSelectionDto().getSelectedDataItems()) {
                // Only plain, visible column items with an output column are considered;
                // aggregates and constants never produce renames.
                if (DI.getAggregationType() == 0
                        && DI.getExpression() instanceof ColumnDtoInterface
                        && DI.getOutColumn() != null && !isOutputColumnHidden(DI)) {

                    String renameFrom = workUnitDialect.getQuotedIdentifier(DI.getExpression().getName());
                    String renameTo = workUnitDialect.getQuotedIdentifier(DI.getOutColumn().getName());
                    // Pairs whose quoted names are equal are dropped. A source renamed twice keeps
                    // its first position in the map but takes the last target.
                    if (!renameFrom.equals(renameTo)) {
                        renames.put(renameFrom, renameTo);
                    }
                }
            }
        }
        return renames;
    }

    public List<DataItemDto> gatherStringExprItems(WorkUnitDto workUnitDto) {

        // Whole data items are returned, not just their expressions, so callers still have each
        // item's output column.
        List<DataItemDto> exprItems = new ArrayList<DataItemDto>();

        if (workUnitDto.getDataSelectionDto() != null
                && workUnitDto.getDataSelectionDto().getSelectedDataItems() != null) {
            for (DataItemDto DI : workUnitDto.getDataSelectionDto().getSelectedDataItems()) {
                if (DI.getAggregationType() == 0
                        && !isOutputColumnHidden(DI)) {
                    // check for constant expressions
                    if (DI.getExpression() instanceof ConstantExpressionDto) {
                        exprItems.add(DI);
                    }
                }
            }
        }
        return exprItems;
    }

    public LinkedHashMap<String, String> renderAggregatesForProcSummary(WorkUnitDto workUnitDto)
        throws ServiceException {

        LinkedHashMap<String, String> aggregates = new LinkedHashMap<String, String>();
        String aggString = null, outString = null;

        RenderingDialect dialect = getRenderingDialect();

        if (workUnitDto.getDataSelectionDto() != null
                && workUnitDto.getDataSelectionDto().getSelectedDataItems() != null) {
            for (DataItemDto diDto : workUnitDto.getDataSelectionDto().getSelectedDataItems()) {

                // 0 marks detail items, 100 marks group-by items
                boolean notDetails = (diDto.getAggregationType() != 0);
                boolean notGroupBy = (diDto.getAggregationType() != 100);
                // True for every type except detail (0) and group-by (100), so any other code,
                // even one missing from the name map, is treated as an aggregate.
                boolean isAggregation = notDetails && notGroupBy;
                if (isAggregation) {
                    String columnName = diDto.getExpression().getName();
                    outString = "";
                    // The inherited wrapWithAggregate receives the quoted source column along with
                    // the item.
                    aggString = wrapWithAggregate(dialect.getQuotedIdentifier(columnName),
                        isAggregation, diDto);
                    ColumnDtoInterface outColumn = diDto.getOutColumn();
                    // hide rules
                    if (!isOutputColumnHidden(diDto)) {
                        outString = dialect.getQuotedIdentifier(diDto.getOutColumn().getName());
                    } else {
                        outString = columnName;
                    }
                    aggregates.put(aggString, outString);
                }
            }
        }
        return aggregates;
    }

    public String renderAggregates(WorkUnitDto workUnitDto, boolean format, int lineLimit)
        throws ServiceException {

        String aggSQLString = "";

        if (workUnitDto.getDataSelectionDto() != null
                && workUnitDto.getDataSelectionDto().getSelectedDataItems() != null) {
            for (DataItemDto DI : workUnitDto.getDataSelectionDto().getSelectedDataItems()) {
                // The SQL is built from the whole data selection, not from this item, so a single
                // aggregated item is enough; with none, "" is returned.
                if (DI.getAggregationType() != 0) {
                    // render SQL if this is an aggregate action
                    aggSQLString = renderSQL(workUnitDto, format, lineLimit);
                }
            } // for
        }
        return aggSQLString;
    }

    public String renderFilter(WorkUnitDto workUnitDto, 
    						   Map<DataSourceDtoInterface, String> tableMap)
        throws ServiceException {

        String filter = "";

        if (workUnitDto.getDataSelectionDto() != null) {
            // The predicate text comes from the inherited renderPredicate; "" is returned only
            // when there is no data selection.
            filter = renderPredicate(tableMap, workUnitDto.getDataSelectionDto().getWherePredicate());
        }
        return filter;
    }

    public List<String> renderGroupColsForProcSummary(WorkUnitDto workUnitDto) {

        List<String> groupingCols = new ArrayList<String>();
        RenderingDialect dialect = getRenderingDialect();

        if (workUnitDto.getDataSelectionDto() != null
                && workUnitDto.getDataSelectionDto().getSelectedDataItems() != null) {
            for (DataItemDto DI : workUnitDto.getDataSelectionDto().getSelectedDataItems()) {
                // Group-by items, marked by 100, contribute their quoted source column names in
                // selection order.
                if (DI.getAggregationType() == 100) {
                    groupingCols.add(dialect.getQuotedIdentifier((DI.getExpression().getName())));
                }
            }
        }
        return groupingCols;
    }

    public Map<String, String> renderDDLColumns(WorkUnitDto workUnitDto) {
        Map<String, String> ddlColumns = new LinkedHashMap<String, String>();
        RenderingDialect dialect = getRenderingDialect();
        if (workUnitDto.getCreateDto() != null) {
            for (ColumnDto column : workUnitDto.getCreateDto().getDdlColumns()) {
                // Keyed by quoted column name with the type name as value, in column order; a
                // duplicate name keeps its first position and takes the last type.
                ddlColumns.put(dialect.getQuotedIdentifier(column.getName()), column.getTypeName());
            }
        }
        return ddlColumns;
    }

    public Map<String, String> renderPartitionedColumns(WorkUnitDto workUnitDto) {
        Map<String, String> partitionedColumns = new LinkedHashMap<String, String>();
        RenderingDialect dialect = getRenderingDialect();
        CreateDto createDto = workUnitDto.getCreateDto();
        // Partitioned and clustered lists are optional, so a create DTO without them gives an
        // empty result.
        if (createDto != null && createDto.getPartitionedColumns() != null) {
            for (ColumnDto column : createDto.getPartitionedColumns()) {
                partitionedColumns.put(dialect.getQuotedIdentifier(column.getName()), column.getTypeName());
            }
        }
        return partitionedColumns;
    }

    public List<String> renderClusteredColumns(WorkUnitDto workUnitDto) {
        List<String> clusteredColumns = new ArrayList<String>();
        RenderingDialect dialect = getRenderingDialect();
        CreateDto createDto = workUnitDto.getCreateDto();
        if (createDto != null && createDto.getClusteredColumns() != null) {
            for (ColumnDto column : createDto.getClusteredColumns()) {
                clusteredColumns.add(dialect.getQuotedIdentifier(column.getName()));
            }
        }
        return clusteredColumns;
    }

    public String renderFileFormat(WorkUnitDto workUnitDto) {
        String fileFormat = "";
        CreateDto createDto = workUnitDto.getCreateDto();
        if (createDto != null && createDto.getFileFormat() != null) {
            // An empty string stands for no file format, so templates never receive null here.
            fileFormat = createDto.getFileFormat();
        }
        return fileFormat;
    }

    public boolean isCreateIndex(WorkUnitDto workUnitDto) {
        boolean isCreateIndex = false;
        IndexActionDto indexActionDto = workUnitDto.getIndexActionDto();
        // isCreateIndex, isDropIndex and isAlterIndex each compare the action exactly and
        // case-sensitively, so at most one of them is true for a work unit.
        if (indexActionDto != null && indexActionDto.getIndexAction() != null &&
            indexActionDto.getIndexAction().equals("CREATE")) {
            isCreateIndex = true;
        }
        return isCreateIndex;
    }

    public boolean isDropIndex(WorkUnitDto workUnitDto) {
        boolean isDropIndex = false;
        IndexActionDto indexActionDto = workUnitDto.getIndexActionDto();
        if (indexActionDto != null && indexActionDto.getIndexAction() != null &&
            indexActionDto.getIndexAction().equals("DROP")) {
            isDropIndex = true;
        }
        return isDropIndex;
    }

    public boolean isAlterIndex(WorkUnitDto workUnitDto) {
        boolean isAlterIndex = false;
        IndexActionDto indexActionDto = workUnitDto.getIndexActionDto();
        if (indexActionDto != null && indexActionDto.getIndexAction() != null &&
            indexActionDto.getIndexAction().equals("ALTER")) {
            isAlterIndex = true;
        }
        return isAlterIndex;
    }

    public String renderIndexName(WorkUnitDto workUnitDto) {
        String indexName = "";
        if (workUnitDto.getIndexActionDto() != null) {
            // The index name is passed through without an empty-string fallback, unlike the other
            // index getters.
            indexName = workUnitDto.getIndexActionDto().getIndexName();
        }
        return indexName;
    }

    public List<String> renderIndexColumns(WorkUnitDto workUnitDto) {
        List<String> idxColumns = new ArrayList<String>();
        RenderingDialect dialect = getRenderingDialect();
        IndexActionDto indexActionDto = workUnitDto.getIndexActionDto();
        if (indexActionDto != null && indexActionDto.getIndexColumns() != null) {
            for (ColumnDto column : indexActionDto.getIndexColumns()) {
                idxColumns.add(dialect.getQuotedIdentifier(column.getName()));
            }
        }
        return idxColumns;
    }

    public String renderIndexType(WorkUnitDto workUnitDto) {
        String indexType = "";
        IndexActionDto indexActionDto = workUnitDto.getIndexActionDto();
        if (indexActionDto != null && indexActionDto.getIndexType() != null) {
            indexType = indexActionDto.getIndexType();
        }
        return indexType;
    }


    public String renderIndexFileFormat(WorkUnitDto workUnitDto) {
        String fileFormat = "";
        if (workUnitDto.getIndexActionDto() != null && workUnitDto.getIndexActionDto().getFileFormat() != null) {
            fileFormat = workUnitDto.getIndexActionDto().getFileFormat();
        }
        return fileFormat;
    }

    public String renderIndexOutTable(WorkUnitDto workUnitDto) {
        String outTable = "";
        RenderingDialect dialect = getRenderingDialect();
        IndexActionDto indexActionDto = workUnitDto.getIndexActionDto();
        if (indexActionDto != null && indexActionDto.getIndexAction() != null &&
                indexActionDto.getIndexAction().equals("CREATE")) {
            // For CREATE, the output table is the quoted name of the first index column's data
            // source, so the column list must be non-empty and its first entry a ColumnDto with a
            // data source.
            ColumnDto column = (ColumnDto) indexActionDto.getIndexColumns().get(0);
            outTable = dialect.getQuotedIdentifier(column.getDataSource().getName());
        }
        return outTable;
    }

    public boolean isDmProfile(WorkUnitDto workUnitDto) {
        boolean procDmprofile = false;
        // The code action must be non-null when client code is present; the match is exact and
        // case-sensitive.
        if (workUnitDto.getClientCodeDto() != null &&
                workUnitDto.getClientCodeDto().getCodeAction().equals("procDmprofile")) {
            procDmprofile = true;
        }
        return procDmprofile;
    }

    public boolean isPivot(WorkUnitDto workUnitDto) {
        boolean pivot = false;
        if (workUnitDto.getClientCodeDto() != null &&
                workUnitDto.getClientCodeDto().getCodeAction().equals("PIVOT")) {
            pivot = true;
        }
        return pivot;
    }

    public String renderCodeOptions(WorkUnitDto workUnitDto) {
        String codeOptions = "";
        if (workUnitDto.getClientCodeDto() != null &&
                workUnitDto.getClientCodeDto().getOptions() != null) {
            // Options text is returned as given, or "" when absent.
            codeOptions = workUnitDto.getClientCodeDto().getOptions();
        }
        return codeOptions;
    }

    /**
     * Codes 1 to 20 map to 20 distinct names; 21 to 23 and 24 to 36 repeat names from that range.
     * The 36 codes therefore share 20 names, and a name cannot be turned back into a unique code.
     */
    public static Map<Integer, String> getDefaultAggregateNameMap() {
        LinkedHashMap<Integer, String> aggregateNames = new LinkedHashMap<Integer, String>();

        aggregateNames.put(1, "SUM");
        aggregateNames.put(2, "AVG");
        aggregateNames.put(3, "MIN");
        aggregateNames.put(4, "MAX");
        aggregateNames.put(5, "MEAN");
        aggregateNames.put(6, "N");
        aggregateNames.put(7, "COUNT");
        aggregateNames.put(8, "FREQ");
        aggregateNames.put(9, "CSS");
        aggregateNames.put(10, "CV");
        aggregateNames.put(11, "MEDIAN");
        aggregateNames.put(12, "NMISS");
        aggregateNames.put(13, "PRT");
        aggregateNames.put(14, "RANGE");
        aggregateNames.put(15, "STD");
        aggregateNames.put(16, "STDERR");
        aggregateNames.put(17, "SUMWGT");
        aggregateNames.put(18, "T");
        aggregateNames.put(19, "USS");
        aggregateNames.put(20, "VAR");
        aggregateNames.put(21, "COUNT");
        aggregateNames.put(22, "N");
        aggregateNames.put(23, "NMISS");
        // add overlapping items
        aggregateNames.put(24, "SUM");
        aggregateNames.put(25, "AVG");
        aggregateNames.put(26, "MEAN");
        aggregateNames.put(27, "FREQ");
        aggregateNames.put(28, "VAR");
        aggregateNames.put(29, "STD");
        aggregateNames.put(30, "CV");
        aggregateNames.put(31, "STDERR");
        aggregateNames.put(32, "USS");
        aggregateNames.put(33, "CSS");
        aggregateNames.put(34, "T");
        aggregateNames.put(35, "PRT");
        aggregateNames.put(36, "SUMWGT");

        // Wrapped as unmodifiable so the shared static map cannot be changed through the returned
        // reference.
        return Collections.unmodifiableMap(aggregateNames);
    }

    @Override
    protected String renderSubquery(DataSourceDtoInterface dataSourceDto)
        throws ServiceException {
        return null;
    }


    public String renderSQL(WorkUnitDto workUnitDto, boolean format, int lineLimit) {

        // package up the ClientGenerationWrapperDto
        ClientGenerationWrapperDto clientWrapper = new ClientGenerationWrapperDto();
        // The nested request always describes a workspace-server connection with the "sas"
        // dialect, independent of this renderer's own dialect.
        WorkspaceCommunicationDto workspaceDto = new SasDirectCommunicationDto();
        workspaceDto.setConnectionType("workspace_server");
        workspaceDto.setDialect("sas");
        clientWrapper.setCommunicationDto(workspaceDto);
        // The data selection itself becomes the action, so the generated SQL covers the whole
        // selection rather than one data item; the formatting flag and line limit are passed
        // through.
        clientWrapper.setActionDto(workUnitDto.getDataSelectionDto());
        clientWrapper.setFormatCode(format);
        clientWrapper.setLineLimit(lineLimit);
        // call the generateCode() method passing in this clientWrapper and get the resulting SQL
        GenServiceResponseDto SQLContext = codeGenFactory.generateCode(clientWrapper);
        // The factory response must be non-null; its query code is returned unchanged.
        String sqlCode = SQLContext.getQueryCode();
        return sqlCode;
    }

}
