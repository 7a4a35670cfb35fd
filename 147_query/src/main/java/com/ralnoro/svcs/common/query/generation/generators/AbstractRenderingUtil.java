/*
 * Turns the query model (data selections, joins, predicates, expressions and libref settings) into
 * generated code text, using a template manager for whole statements and string building for
 * fragments. Subclasses supply the dialect-specific pieces (columns, constants, aggregate names,
 * subqueries, table tools), while this base walks the model and stitches the results together.
 * renderQuery drives a top-level render: the configured context helper fills a fresh template
 * context, then the template manager substitutes it. Nested selections recurse through
 * renderSubquery with a new wrapper and the helper mapped to DataSelectionDto. Predicate, operand
 * and expression rendering call each other recursively and share one table-to-alias map, which
 * createAliasMap builds from a counter that lasts as long as the instance.
 */
package com.ralnoro.svcs.common.query.generation.generators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.core.BinaryPredicateDto;
import com.ralnoro.svcs.common.query.core.CompoundPredicateDto;
import com.ralnoro.svcs.common.query.core.ContainsDto;
import com.ralnoro.svcs.common.query.core.LikeDto;
import com.ralnoro.svcs.common.query.core.MatchesDto;
import com.ralnoro.svcs.common.query.core.NotDto;
import com.ralnoro.svcs.common.query.core.NotLikeDto;
import com.ralnoro.svcs.common.query.core.PredicateDto;
import com.ralnoro.svcs.common.query.core.TernaryPredicateDto;
import com.ralnoro.svcs.common.query.core.UnaryPredicateDto;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.generation.services.TemplateInterface;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.generation.sql.TableTool;
import com.ralnoro.svcs.common.query.model.ActionDtoInterface;
import com.ralnoro.svcs.common.query.model.CaseExpressionDto;
import com.ralnoro.svcs.common.query.model.ClientCodeDto;
import com.ralnoro.svcs.common.query.model.ColumnDto;
import com.ralnoro.svcs.common.query.model.ColumnDtoInterface;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.ConstantExpressionDto;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;
import com.ralnoro.svcs.common.query.model.DataSourceDtoInterface;
import com.ralnoro.svcs.common.query.model.ExpressionDtoInterface;
import com.ralnoro.svcs.common.query.model.FunctionExpressionDto;
import com.ralnoro.svcs.common.query.model.HadoopLibrefDto;
import com.ralnoro.svcs.common.query.model.JoinDto;
import com.ralnoro.svcs.common.query.model.JoinNodeInterface;
import com.ralnoro.svcs.common.query.model.OMRTableDto;
import com.ralnoro.svcs.common.query.model.OperandDtoInterface;
import com.ralnoro.svcs.common.query.model.ParensDto;
import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;
import com.ralnoro.svcs.common.query.model.SasLibrefDto;
import com.ralnoro.svcs.common.query.model.SasiolaLibrefDto;
import com.ralnoro.svcs.common.query.model.SchemaDto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.model.ValueDtoInterface;
import com.ralnoro.svcs.common.query.model.ValuesDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;
import com.ralnoro.svcs.common.query.response.GenServiceResponseDto;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.io.StringWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.TreeMap;

import org.apache.log4j.Logger;
import org.apache.velocity.VelocityContext;

public abstract class AbstractRenderingUtil {


	/**
	 * The logger is obtained for the runtime subclass, so messages appear under the concrete
	 * renderer's category rather than under this base class.
	 */
	private Logger logger = Logger.getLogger(this.getClass());

	private final CodeGeneratorInterface codeGenerator;

	/**
	 * Wrapper supplied at construction; renderQuery renders it, and the communication, action and
	 * options getters read from it. Subqueries get a wrapper of their own instead of changing this
	 * one.
	 */
	private final ClientGenerationWrapperDto codeGenWrapper;

	private final RenderingDialect renderingDialect;

	private final String contextType;

	private final ContextHelperInterface contextHelper;

	private final ContextHelperManagerInterface contextManager;

	private final TemplateManagerInterface templateManager;

	private final DialectManagerInterface dialectManager;

	/**
	 * Counter behind generated aliases. It is never reset, so every createAliasMap call on the
	 * same instance continues the numbering: a first call yields table0 and table1, and a second
	 * call starts at table2.
	 */
	private int tableAliasCount = 0;
	
	/**
	 * Both helpers are created in the constructor with a back reference to this instance, and the
	 * setters let a caller swap in other implementations. templateUtil also serves the prefix,
	 * exists and find delegates and the context dumps in renderAction.
	 */
	protected DataSourceGatheringUtil dataSourceGatheringUtil;
	protected RenderingTemplateUtil templateUtil;


	public AbstractRenderingUtil(final CodeGeneratorInterface codeGenerator,
			final ClientGenerationWrapperDto codeGenWrapper, final RenderingDialect renderingDialect,
			final String contextType, final ContextHelperInterface contextHelper,
			final ContextHelperManagerInterface contextHelperManager,
			final TemplateManagerInterface templateManager, final DialectManagerInterface dialectManager) {
		this.codeGenerator = codeGenerator;
		this.codeGenWrapper = codeGenWrapper;
		this.renderingDialect = renderingDialect;
		this.contextType = contextType;
		this.contextHelper = contextHelper;
		this.contextManager = contextHelperManager;
		this.templateManager = templateManager;
		this.dialectManager = dialectManager;
		// The helpers are given this instance, so they reach the dialect, the managers and the
		// wrapper through the public getters; they are created last, after every final field is
		// set.
		this.dataSourceGatheringUtil = new DataSourceGatheringUtil(this);
		this.templateUtil = new RenderingTemplateUtil(this);
	}

	public DataSourceGatheringUtil getDataSourceGatheringUtil(){
		return dataSourceGatheringUtil;
	}
	

	public void setDataSourceGatheringUtil(DataSourceGatheringUtil dataSourceGatheringUtil){
		this.dataSourceGatheringUtil = dataSourceGatheringUtil;
	}
	
	public RenderingTemplateUtil getTemplateUtil(){
		return templateUtil;
	}
	
	public void setTemplateUtil(RenderingTemplateUtil templateUtil){
		this.templateUtil = templateUtil;
	}

	public CodeGeneratorInterface getCodeGenerator() {
		return this.codeGenerator;
	}

	public CommunicationDtoInterface getCommunicationDto() {
		return this.codeGenWrapper.getCommunicationDto();
	}

	public ActionDtoInterface getActionDto() {
		return this.codeGenWrapper.getActionDto();
	}

	public Properties getOptions() {
		return this.codeGenWrapper.getOptions();
	}

	public RenderingDialect getRenderingDialect() {
		return this.renderingDialect;
	}

	public String getContextType() {
		return this.contextType;
	}

	public ContextHelperInterface getContextHelper() {
		return this.contextHelper;
	}

	public ContextHelperManagerInterface getContextManager() {
		return this.contextManager;
	}

	public TemplateManagerInterface getTemplateManager() {
		return this.templateManager;
	}

	public DialectManagerInterface getDialectManager() {
		return this.dialectManager;
	}

	/**
	 * Maps an aggregation code to the function name that is emitted; getSelectItemAggrs and
	 * wrapWithAggregate call it only for codes that useAsAggregation accepts.
	 */
	protected abstract String getAggregateName(final int aggregateCode)
			throws ServiceException;

	

	/**
	 * Renders a column reference, using tableMap to find the alias of its data source; it is
	 * reached from renderExpression, renderOperand and renderValue.
	 */
	protected abstract String renderColumn(final ColumnDtoInterface column,
			final Map<DataSourceDtoInterface, String> tableMap)
					throws ServiceException;

	/**
	 * Renders a literal; renderOperand, renderValue, renderValues and the three-argument
	 * renderExpression route every ConstantExpressionDto through here. The protected
	 * three-argument overload further down is a template-based routine that an implementation can
	 * delegate to.
	 */
	protected abstract String renderConstantExpression(
			final ConstantExpressionDto constantExpr) throws ServiceException;

	/**
	 * Renders a selected column together with the aggregate name from getSelectItemAggrs, where an
	 * empty string means no aggregation; called only by the three-argument renderExpression.
	 */
	protected abstract String renderDataItemColumn(final DataItemDto diDto,
			final ColumnDtoInterface column,
			final Map<DataSourceDtoInterface, String> tableMap,
			final String aggregateFunction) throws ServiceException;


	/**
	 * Renders a nested DataSelectionDto as a full query; join tables, operands and set operations
	 * wrap its text in parentheses. The four-argument overload provides a template-driven way to
	 * do it.
	 */
	protected abstract String renderSubquery(
			final DataSourceDtoInterface joinTable) throws ServiceException;

	/**
	 * create a new template context from the template manager
	 *
	 * @throws ServiceException
	 */
	public TemplateContextInterface getTemplateContext()
			throws ServiceException {
		// Each call yields an independent context, so values put for one render do not carry over
		// into another.
		final TemplateContextInterface templateContext = this
				.getTemplateManager().createTemplateContext();
		return templateContext;
	}

	public String renderOperation(final String templateName,
			final TemplateContextInterface localContext)
					throws ServiceException {
		// The template name is joined to both the dialect's prefix and its default prefix; with
		// prefixes "a/" and "d/" and the name "x.vm", the manager is asked for "a/x.vm" with
		// "d/x.vm" as the fallback. The merged output is trimmed of surrounding whitespace.
		final RenderingDialect sqlDialect = this.getRenderingDialect();
		final String defaultTemplatePath = sqlDialect.getDefaultPrefix();
		final String requestedTemplatePath = sqlDialect.getPrefix();
		final String defaultTemplate = defaultTemplatePath + templateName;
		final String requestedTemplate = requestedTemplatePath + templateName;
		final TemplateInterface template = this.getTemplateManager()
				.loadTemplateWithLookThrough(requestedTemplate,
						defaultTemplate);

		final StringWriter sw = new StringWriter();
		template.merge(localContext, sw);
		final String subqueryString = sw.toString().trim();
		return subqueryString;
	}

	protected String renderTableAliasAssignment(final TableDto tableDto,
			final String tableAlias) throws ServiceException {
		// Example: the rendered name "mylib.sales" with the alias "table0" gives "mylib.sales
		// table0". When the name renders blank the alias stands alone, and when both are missing
		// the result is "".
		String tableString = this.renderTableName(tableDto);
		final boolean noAlias = (tableAlias == null || tableAlias.isEmpty());
		if (tableString == null || tableString.trim().isEmpty()) {
			tableString = noAlias ? "" : tableAlias;
		} else {
			if (!noAlias) {
				tableString += " " + tableAlias;
			}
		}
		return tableString;
	}

	protected String renderTableName(final TableDto tableDto) {
		// if table has a schema, chances are it needs libref qualification. if it doesn't have a schema, assume
		// the default of no libref.
		// both cases are supported, depending on what has been set up in metadata. just use what you are given.

		final RenderingDialect dialect = this.getRenderingDialect();
		return renderTableName(tableDto, dialect);
	}

	/**
	 * Static so it works without an instance; a null dialect leaves the table name unquoted,
	 * otherwise the dialect quotes it. Libref "mylib" and name "sales" give "mylib." followed by
	 * the quoted name; a missing name gives just "mylib.", a missing libref gives just the name,
	 * and a null tableDto gives "".
	 */
	public static String renderTableName(TableDto tableDto, RenderingDialect dialect) {
		final String tableName = tableDto == null ? null : tableDto.getName();
		final boolean noTable = (tableName == null || tableName.isEmpty());

		final String libref = renderLibref(tableDto);
		final boolean noLibref = (libref == null || libref.isEmpty());
		final String tableString = (noLibref ? "" : libref + ".") + (noTable ? "" : (dialect == null ? tableName : dialect.getQuotedIdentifier(tableName)));

		return tableString;
	}

	/**
	 * A SasLibrefDto schema supplies its libref, and any other schema supplies its name; a missing
	 * schema or table yields null, which renderTableName treats as no qualification.
	 */
	public static String renderLibref(TableDto tableDto) {
        final SchemaDto schema = tableDto == null ? null : tableDto.getSchema();
        final String libref;
        if (schema instanceof SasLibrefDto) {
            libref = ((SasLibrefDto)schema).getLibref();
        } else {
            libref = schema == null ? null : schema.getName();
        }
		return libref;
	}

	/**
	 * Builds TableTool objects from the gathered data sources and the main alias map; each dialect
	 * implements it.
	 */
	public abstract List<TableTool> createTableTools(
			Map<DataSourceDtoInterface, String> gatheredDataSources,
			Map<DataSourceDtoInterface, String> mainTableMap)
					throws ServiceException ;

	public Map<String, ContextHelperInterface> getContextHelpers() {
		// Looks up the helper mapping for this renderer's context type; renderSubquery reads the
		// entry keyed by the DataSelectionDto class name from this mapping.
		final ContextHelperManagerInterface ccHelperMgr = this
				.getContextManager();
		final Map<String, ContextHelperInterface> helperMappings = ccHelperMgr
				.getContextHelperMapping(this.getContextType());
		return helperMappings;
	}

	/**
	 * The prefix and template lookups delegate to templateUtil, so replacing it through
	 * setTemplateUtil changes their behaviour as well.
	 */
	public String getPrefix() throws ServiceException {
		return this.getTemplateUtil().getPrefix();
	}

	public String getDefaultPrefix() throws ServiceException {
		return this.getTemplateUtil().getDefaultPrefix();
	}

	public boolean exists(final String name) throws ServiceException {
		return this.getTemplateUtil().exists(name);
	}

	public boolean exists(final String prefix, final String name)
			throws ServiceException {
		return this.getTemplateUtil().exists(prefix, name);
	}

	public String find(final String name) throws ServiceException {
		return this.getTemplateUtil().find(name);
	}

	public String formatCode(final String unformatted, final int lineLimit) {
		// Returns the text unchanged in this class; renderQuery calls it only when formatting is
		// requested, and a subclass can override it to apply lineLimit.
		return unformatted;
	}

	public Map<DataSourceDtoInterface, String> gatherDataSources(
			final DataSelectionDto dataSelectionDto) throws ServiceException {
		// Delegates to the gathering helper, which was created with this instance and can be
		// replaced through setDataSourceGatheringUtil.
		return this.getDataSourceGatheringUtil().gatherDataSources(
				dataSelectionDto);
	}

	public Map<DataSourceDtoInterface, String> createAliasMap(
			final Collection<DataSourceDtoInterface> dataSources) {
		// The LinkedHashMap keeps the aliases in the iteration order of dataSources.
		final LinkedHashMap<DataSourceDtoInterface, String> tableAliasMap = new LinkedHashMap<DataSourceDtoInterface, String>();
		String tableAlias;
		for (final DataSourceDtoInterface dataSource : dataSources) {
			// A data source that repeats in the collection finds its earlier alias here and keeps
			// it, so it uses no new number. A TableDto with its own alias uses that alias and also
			// leaves the counter untouched; only the remaining sources call newTableAlias, which
			// post-increments the shared counter. Example: [T1 with alias "t", T2, T3] on a fresh
			// instance gives t, table0, table1.
			tableAlias = tableAliasMap.get(dataSource);

			//check to see if the datasource has an ALIAS field, if so, use it
			if (tableAlias == null) {
				if ((dataSource instanceof TableDto) && (((TableDto) dataSource).getAlias() != null)) {
					tableAlias = ((TableDto) dataSource).getAlias();
				} else {
					tableAlias = this.newTableAlias(dataSource, this.tableAliasCount++);
				}
			}

			tableAliasMap.put(dataSource, tableAlias);
		}
		return tableAliasMap;
	}

	/**
	 * determine if the join contains other joins
	 *
	 * @param joinHead
	 * @return true if a join node has another join as its left side
	 */
	private boolean examineJoinTreeForNestedJoins(final JoinDto joinHead) {
		// Only a right-leaning chain counts as simple: the head's left side must be a table, and
		// walking down the right side, every join's left side must also be a non-join. A JOIN (B
		// JOIN C) is simple, while (A JOIN B) JOIN C is nested, and so is A JOIN ((B JOIN C) JOIN
		// D). The walk stops at the first right side that is not a JoinDto.
		boolean nested = false;

		if (joinHead.getLeftExpression() instanceof JoinDto) {
			nested = true;
		} else {
			JoinNodeInterface thisRightNode = joinHead.getRightExpression();
			while (thisRightNode instanceof JoinDto) {
				final JoinNodeInterface nextLeftNode = ((JoinDto) thisRightNode)
						.getLeftExpression();
				if (nextLeftNode instanceof JoinDto) {
					nested = true;
					break;
				}
				thisRightNode = ((JoinDto) thisRightNode).getRightExpression();
			}
		}

		return nested;
	}

	public String getDialectName() throws ServiceException {
		final RenderingDialect renderingDialect = this.getRenderingDialect();
		// A missing dialect gives an empty name rather than an error.
		return renderingDialect == null ? "" : renderingDialect.getName();
	}

	public Map<DataItemDto, String> getSelectItemAggrs(
			final DataSelectionDto dataSelection) throws ServiceException {
		// Keyed in selection order; every selected item gets an entry, holding the aggregate
		// function name for aggregating codes and "" otherwise. getSelectItemStringsMap and
		// getColumnAliasesMap iterate this map, so its order becomes the select-list order.
		final Map<DataItemDto, String> aggregates = new LinkedHashMap<DataItemDto, String>();

		final List<? extends DataItemDto> diDtos = dataSelection
				.getSelectedDataItems();

		for (final DataItemDto diDto : diDtos) {
			final int aggregationType = diDto.getAggregationType();

			if (this.useAsAggregation(aggregationType)) {
				// use as aggregation
				final String aggregateName = this
						.getAggregateName(aggregationType);
				aggregates.put(diDto, aggregateName);
			} else {
				// the column is not part of the aggregate function
				aggregates.put(diDto, "");
			}
		}

		return aggregates;
	}

	public TreeMap<Integer, DataItemDto> getSortOrder(
			final DataSelectionDto dataSelection) {
		final List<DataItemDto> selectedItems = dataSelection
				.getSelectedDataItems();
		// Only positive sort orders are kept, ascending by key, while 0 and negative values leave
		// the item out. Items with the same order collide and the later one replaces the earlier:
		// orders 2, 1, 2 leave keys 1 and 2, with 2 mapped to the third item.
		final TreeMap<Integer, DataItemDto> sortOrder = new TreeMap<Integer, DataItemDto>();
		for (final DataItemDto di : selectedItems) {
			final int order = di.getSortOrder();
			if (order > 0) {
				sortOrder.put(order, di);
			}
		}
		return sortOrder;
	}

	protected String newTableAlias(final DataSourceDtoInterface dataSource,
			final int tableAliasCount) {
		//use simple sequential alias names rather than actual name of the table
		final String tableAlias = "table" + tableAliasCount;
		return tableAlias;
	}

	protected String putConstantExpression(
			final TemplateContextInterface context,
			final ConstantExpressionDto constantExpr) throws ServiceException {
		String templateName;
		// Chooses a template by expression type and puts into the context what that template
		// reads: "literal" for the character and raw cases, and "dateTool" holding a parsed Date
		// for the three date and time cases. The caller joins the returned name to the template
		// prefixes.
		final String constantValue = constantExpr.getValue();

		switch (constantExpr.getExpressionType()) {
		case 3:
			templateName = "literalChar.vm";
			// Single quotes are doubled so that the text can sit inside a quoted literal, so
			// O'Neil becomes O''Neil.
			context.put("literal", constantValue.replaceAll("'", "''"));
			break;
		case 4:
			// A value that does not match yyyy-MM-dd raises ParseException, which is rethrown
			// wrapped in a ServiceException; the time and timestamp cases fail the same way.
			final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date d;
			try {
				d = df.parse(constantValue);
			} catch (final ParseException e) {
				throw new ServiceException(e);
			}
			context.put("dateTool", d);
			templateName = "literalDate.vm";
			break;
		case 5:
			final DateFormat df1 = new SimpleDateFormat("HH:mm:ss");
			try {
				d = df1.parse(constantValue);
			} catch (final ParseException e) {
				throw new ServiceException(e);
			}
			context.put("dateTool", d);
			templateName = "literalTime.vm";
			break;
		case 6:
			final DateFormat df2 =
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ") {
				@Override
				public Date parse(final String s, final ParsePosition pos) {
					// drop the colon of the time zone offset so that Z can parse it
					return super.parse(
							s.replaceFirst(":(?=[0-9]{2}$)",
									""), pos);
				}

				private static final long serialVersionUID = 1L;
			};
			try {
				d = df2.parse(constantValue);
			} catch (final ParseException e) {
				throw new ServiceException(e);
			}
			context.put("dateTool", d);
			templateName = "literalTimeStamp.vm";
			break;
		default:
			// Every other expression type is passed through unescaped under literalRaw.vm.
			templateName = "literalRaw.vm";
			context.put("literal", constantValue);
			break;
		}

		return templateName;
	}

	/**
	 * should this aggregation type be considered as an aggregation function
	 * (neither details nor group by)
	 */
	protected boolean useAsAggregation(final int aggregationType) {
		// Codes 0 and 100 are the only ones that do not aggregate; renderDataItem repeats the same
		// test inline, so a change here needs the same change there.
		return (aggregationType != 0)
				&& (aggregationType != 100);
	}

	
	/**
	 * renderQuery calls this with the wrapper and helper given at construction and the tag "RQ",
	 * which only labels the debug messages.
	 */
	public String renderAction(final ClientGenerationWrapperDto codeGenWrapper,
	        final ContextHelperInterface contextHelper,
	        final String defaultTemplatePath,
	        final String requestedTemplatePath,
	        final String templateName,
	        final String tag) throws ServiceException {

	    // Use the template manager to handle templates and the template context
	    // that will be used to render the template.
	    final TemplateManagerInterface templateManager = this
	            .getTemplateManager();
	    // A null manager fails early with a ServiceException instead of a NullPointerException at
	    // createTemplateContext.
	    if (templateManager == null) {
	        throw new ServiceException("Template manager is null.");
	    }

	    // A Velocity Context implementation carries data from the server into a
	    // template. It needs to be
	    // loaded with objects that are accessible within the template. Since
	    // variable substitution
	    // is used, the objects must be members of the VelocityContext. The
	    // template identifiers provide
	    // the names they are assigned to objects in the context.

	    final TemplateContextInterface templateContext = templateManager
	            .createTemplateContext();

	    // retrieve the requested template, falling back to the default one

	    final String defaultTemplate = (defaultTemplatePath == null) ? null
	            : defaultTemplatePath + templateName;
	    // A null default path yields a null fallback name, which leaves only the requested
	    // template to load.
	    final String requestedTemplate = requestedTemplatePath + templateName;
	    final TemplateInterface template = templateManager
	            .loadTemplateWithLookThrough(requestedTemplate, defaultTemplate);

	    if (this.logger.isDebugEnabled()) {
	        this.logger.debug(tag + ": template = ["
	                + template.getUnderlyingTemplate() + "]");
	    }

	    if (this.logger.isDebugEnabled()) {
	        this.logger.debug(tag + ": start templateContext = ["
	                + templateContext.getUnderlyingContext() + "]");
	    }
	    
	    // Runs at every log level and casts the underlying context to VelocityContext, so the
	    // template manager must produce Velocity-backed contexts or a ClassCastException follows.
	    templateUtil.debugContext((VelocityContext)templateContext.getUnderlyingContext());

	    // populate the template context
	    contextHelper.populateContext(templateContext, this
	            .getCodeGenerator(), codeGenWrapper, this);

	    if (this.logger.isDebugEnabled()) {
	        this.logger.debug(tag + ": final templateContext = ["
	                + templateContext.getUnderlyingContext() + "]");
	        this.logger.debug("before substitution");
	    }

	    templateUtil.debugContext((VelocityContext)templateContext.getUnderlyingContext());

	    
	    String contentString = null;
	    // The finally block dumps the context after substitution even when substitution throws, so
	    // the state at failure shows at debug level while the exception still propagates.
	    try {
	        contentString = templateManager.getSubstitutedContent(template,
	                templateContext);
	    } finally {
	        if (this.logger.isDebugEnabled()) {	        	
	        	this.logger.debug("after substitution");	        	
	        	templateUtil.debugContext((VelocityContext)templateContext.getUnderlyingContext());
	        }
	    }
	    return contentString;
	}

	

	protected String renderCaseExpression(
			final CaseExpressionDto caseExpr,
			final Map<DataSourceDtoInterface, String> tableMap)
					throws ServiceException {
		// Builds "( CASE [value] WHEN w THEN t ... [ELSE e]  END ) ". The when and then lists are
		// paired by position, so thenList must hold at least as many entries as whenList or get
		// throws IndexOutOfBoundsException; extra then entries are ignored. Example: value x,
		// whens a and b, thens 1 and 2 give "( CASE x WHEN a THEN 1 WHEN b THEN 2  END ) ".
		final StringBuilder caseString = new StringBuilder();
		caseString.append("( CASE ");
		if (caseExpr.getValue() != null) {
			caseString.append(this.renderOperand(tableMap, caseExpr.getValue())
					+ " ");
		}
		final List<OperandDtoInterface> whenList = caseExpr.getWhen();
		final List<OperandDtoInterface> thenList = caseExpr.getThen();
		int count = 0;
		for (final OperandDtoInterface when : whenList) {
			final OperandDtoInterface then = thenList.get(count++);
			caseString.append("WHEN " + this.renderOperand(tableMap, when)
					+ " ");
			caseString.append("THEN " + this.renderOperand(tableMap, then)
					+ " ");
		}
		if (caseExpr.getElseResult() != null) {
			caseString.append("ELSE ");
			// The else result is cast to OperandDtoInterface, so it must be one of the operand
			// types that renderOperand knows.
			caseString.append(this.renderOperand(tableMap,
					(OperandDtoInterface) caseExpr.getElseResult()) + " ");
		}
		caseString.append(" END ) ");
		return caseString.toString();
	}

	public String renderColumnOrdinal(final int ordinal) {
		// An ordinal renders as a plain decimal number, so 3 becomes "3".
		return Integer.toString(ordinal);
	}

	protected String renderConstantExpression(
			final ConstantExpressionDto constantExpr,
			final String defaultTemplatePath,
			final String requestedTemplatePath) throws ServiceException {

		// Use the template manager to handle templates and the template context
		// that will be used to render the template.
		final TemplateManagerInterface templateManager = this
				.getTemplateManager();

		// A Velocity Context implementation carries data from the server into a
		// template. It needs to be
		// loaded with objects that are accessible within the template. Since
		// variable substitution
		// is used, the objects must be members of the VelocityContext. The
		// template identifiers provide
		// the names they are assigned.

		final TemplateContextInterface templateContext = templateManager
				.createTemplateContext();
		// The code generator is exposed to the template as "cg". putConstantExpression then adds
		// "literal" or "dateTool" and picks the template name, which is joined to both paths. A
		// null substitution result is returned as null, and any other result is trimmed.
		templateContext.put("cg", this.getCodeGenerator());

		final String templateName = this.putConstantExpression(templateContext,
				constantExpr);
		final String defaultTemplate = defaultTemplatePath + templateName;
		final String requestedTemplate = requestedTemplatePath + templateName;

		final TemplateInterface template = templateManager
				.loadTemplateWithLookThrough(requestedTemplate,
						defaultTemplate);
		final String contentString = templateManager.getSubstitutedContent(
				template, templateContext);
		final String subqueryString = contentString == null ? null
				: contentString.trim();

		return subqueryString;
	}

	
	protected String renderDataItem(final DataItemDto dataItem,
			final Map<DataSourceDtoInterface, String> tableMap)
					throws ServiceException {

		// Unlike the three-argument renderExpression, this path renders constants as their raw
		// value and wraps the text itself through wrapWithAggregate; column text "table0.x" with
		// an aggregating code becomes "NAME ( table0.x ) ". Data items that appear as operands and
		// values are rendered here too.
		String expressionText = this
				.renderExpression(dataItem, tableMap);
	    boolean notDetails = (dataItem.getAggregationType() != 0);
	    boolean notGroupBy = (dataItem.getAggregationType() != 100);
	    boolean isAggregation = (notDetails && notGroupBy);
		String renderedValue = this.wrapWithAggregate(
				expressionText, isAggregation,
				dataItem);

		return renderedValue;
	}
	

	protected String renderExpression(DataItemDto diDto,
			final Map<DataSourceDtoInterface, String> tableMap)
					throws ServiceException {
		String expressionText = null;

		// Only columns, functions and constants are handled, and constants are taken verbatim,
		// without escaping or templates. Anything else, case expressions included, is logged and
		// rejected with a ServiceException.
		final ExpressionDtoInterface expression = diDto.getExpression();
		if (expression instanceof ColumnDtoInterface) {
			final ColumnDtoInterface columnDto = (ColumnDtoInterface) expression;
			expressionText = this.renderColumn(columnDto, tableMap);
		} else if (expression instanceof FunctionExpressionDto) {
			final FunctionExpressionDto function = (FunctionExpressionDto) expression;
			expressionText = this.renderFunctionExpression(function, tableMap);
		} else if (expression instanceof ConstantExpressionDto) {
			expressionText = ((ConstantExpressionDto) expression).getValue();
		} else {
			final ServiceException e = new ServiceException(
					"calculation not supported: "
							+ expression.toString());
			this.logger.error(
					"calculation not supported, " + expression.toString(),
					e);
			throw e;
		}
		return expressionText;
	}


	protected String wrapWithAggregate(final String expressionText,
			final boolean isAggregation, DataItemDto diDto) throws ServiceException {
		String renderedValue;
		if (isAggregation) {
			// Codes 21 through 36 inclusive take the DISTINCT form with no inner spacing, and the
			// other codes get spaced parentheses. With the aggregate name SUM and the text t.x,
			// code 21 gives "SUM(DISTINCT t.x)", and an aggregating code outside that range gives
			// "SUM ( t.x ) ". Items that do not aggregate come back unchanged.
			final String aggregateName = this.getAggregateName(diDto
					.getAggregationType());
			if (diDto.getAggregationType() >= 21
					&& diDto.getAggregationType() <= 36) {
				// aggregate with distinct
				renderedValue = aggregateName
						+ "(DISTINCT "
						+ expressionText
						+ ")";
			} else {
				// aggregate without distinct
				renderedValue = aggregateName + " ( " + expressionText
						+ " ) ";
			}
		} else {
			// the column is not part of the aggregate function
			renderedValue = expressionText;
		}
		return renderedValue;
	}

	protected String renderExpression(final DataItemDto diDto,
			final Map<DataSourceDtoInterface, String> tableMap,
			final String aggregateFunction) throws ServiceException {

		// Used by getSelectItemStringsMap; aggregateFunction is passed only to
		// renderDataItemColumn, so constant, case and function expressions are not wrapped here.
		// An unrecognised expression type produces an empty string rather than an error.
		final ExpressionDtoInterface expr = diDto.getExpression();
		final StringBuilder renderedString = new StringBuilder();
		if (expr instanceof ConstantExpressionDto) {
			final ConstantExpressionDto constantExpr = (ConstantExpressionDto) expr;
			renderedString.append(this.renderConstantExpression(constantExpr));
		} else if (expr instanceof ColumnDtoInterface) {
			final ColumnDtoInterface columnDto = (ColumnDtoInterface) expr;
			renderedString.append(this.renderDataItemColumn(diDto, columnDto,
					tableMap, aggregateFunction));
		} else if (expr instanceof CaseExpressionDto) {
			final CaseExpressionDto caseExpr = (CaseExpressionDto) expr;
			renderedString.append(this.renderCaseExpression(caseExpr, tableMap));
		} else if (expr instanceof FunctionExpressionDto) {
			final FunctionExpressionDto funcExpr = (FunctionExpressionDto) expr;
			renderedString.append(this.renderFunctionExpression(funcExpr,
					tableMap));
		}
		return renderedString.toString();
	}

	protected String renderFunctionExpression(final FunctionExpressionDto funcExpr,
			final Map<DataSourceDtoInterface, String> tableMap)
					throws ServiceException {
		// Arguments are separated by commas in list order: the name f with arguments a and b gives
		// "f(a, b)", and no arguments give "f()". The function name is emitted as given, without
		// quoting.
		final StringBuilder funcString = new StringBuilder();
		funcString.append(funcExpr.getFunctionName() + "(");
		int count = 1;
		for (final OperandDtoInterface funcArg : funcExpr.getFunctionArgs()) {
			if (count++ > 1) {
				funcString.append(", ");
			}
			funcString.append(this.renderOperand(tableMap, funcArg));
		}
		funcString.append(")");
		return funcString.toString();
		
	}


	public String renderCommentSection(String comment){
		StringBuffer sb = new StringBuffer();
		
		comment = convertToSafe(comment);
		if(!comment.isEmpty()){
			sb.append(comment);
		}
		
        return sb.toString();
	}
	
	/**
	 * Each property becomes "   name = value", with newlines between entries and none after the
	 * last; both sides pass through convertToSafe. A null or empty value leaves just "   name",
	 * because convertToSafe turns null into an empty string and the flag form then applies.
	 */
	public String renderDocumentProperties(LinkedHashMap<String,String> documentProperties){
		StringBuffer sb = new StringBuffer();

		if(documentProperties!=null){
			String nl = SASCcLtLineUtils.getNewLine();
			Iterator<Entry<String, String>> iterator = documentProperties.entrySet().iterator();
			while(iterator.hasNext()){
				Entry<String, String> entry = iterator.next();
				
				String name = convertToSafe(entry.getKey());
				String value = convertToSafe(entry.getValue());
		        if(iterator.hasNext()){
		        	sb.append(renderKeyValuePair("   ", name, " = ", value, nl, false, true));		        	
		        }
		        else{
		        	sb.append(renderKeyValuePair("   ", name, " = ", value, "", false, true));		        	
		        }
			}
		}
		return sb.toString();
	}

	private String convertToSafe(String text){
		String safeText = "";
		if(text!=null){
			safeText = text.replaceAll("\\*/", "* /");
		}
		return safeText;
	}

	private String renderJoinPredicate(
			final Map<DataSourceDtoInterface, String> tableMap,
			final PredicateDto joinCondition) throws ServiceException {
		// The result is " ON" followed by the rendered condition, so a binary condition gives " ON
		// ( " + left + operator + right + " ) ", and a null condition renders "" and leaves " ON"
		// alone.
		final String joinConditionString = " ON"
				+ this.renderPredicate(tableMap, joinCondition);
		return joinConditionString;
	}
	
	protected String renderJoinHint(final String joinHint){
		// A hint "H" becomes " H ", and a null hint gives an empty string;
		// renderJoinsFromSimpleNodes trims the result.
		final String joinHintString = (joinHint==null) ? "" : " " + joinHint + " ";
		return joinHintString;
	}
	
	public RenderTemplateJoins renderJoins(final Map<DataSourceDtoInterface, String> tableMap, final DataSelectionDto dataSelection) throws ServiceException {

		final RenderTemplateJoins templateJoins;
		// Null means either that there is no join head or that the tree is nested; only
		// right-leaning chains are flattened into RenderTemplateJoins.
		if (dataSelection.getJoinHead() == null) {
			// no joins
			templateJoins = null;
		} else {
			final boolean nestedJoins = examineJoinTreeForNestedJoins(dataSelection.getJoinHead());
			if (nestedJoins) {
				templateJoins = null;
			} else {
				templateJoins = this.renderJoinsFromSimpleNodes(tableMap, dataSelection.getJoinHead());
			}
		}
		return templateJoins;
	}
	
	protected String renderJoinsFromNestedNodes(final Map<DataSourceDtoInterface, String> tableMap,
			final JoinDto joinNode) throws ServiceException {
		
		// Renders a join tree recursively as " ( left TYPE right ON ... ) ", where each side is
		// either another join in parentheses or a table with its alias, so any shape, left-nested
		// ones included, keeps its grouping.
		final StringBuilder sb = new StringBuilder();

		sb.append(" ( ");
		sb.append(this.renderJoinTableNested(tableMap, joinNode.getLeftExpression()));
		sb.append(this.renderJoinType(joinNode.getJoinType()));
		sb.append(this.renderJoinTableNested(tableMap,
				joinNode.getRightExpression()));
		sb.append(this.renderJoinPredicate(tableMap,
				joinNode.getJoinPredicate()));
		sb.append(" ) ");
		
		return sb.toString();
	}

	protected String renderJoinTableNested(
			final Map<DataSourceDtoInterface, String> tableMap,
			final JoinNodeInterface joinTable) throws ServiceException {

		String tableString;
		// Join nodes recurse, while table sides look up their alias in tableMap; a missing alias
		// leaves the bare table name.
		if (joinTable instanceof JoinDto) {
			tableString = this.renderJoinsFromNestedNodes(tableMap,
					(JoinDto) joinTable);
		} else {
			final String tableAlias = tableMap.get(joinTable);
			if (joinTable instanceof TableDto) {
				tableString = this.renderTableAliasAssignment(
						(TableDto) joinTable, tableAlias);
			} else if (joinTable instanceof OMRTableDto) {
				tableString = this.renderTableAliasAssignment(
						(OMRTableDto) joinTable, tableAlias);
			} else if (joinTable instanceof DataSelectionDto) {
				tableString = "???";
			} else {
				throw new ServiceException("unknown type of join table");
			}
		}
		return tableString;
	}

	protected RenderTemplateJoins renderJoinsFromSimpleNodes( final Map<DataSourceDtoInterface, String> tableMap,
			final JoinDto headNode) throws ServiceException {
		
		// Walks the right-leaning chain. The head's left side becomes startTable, and each node
		// contributes one join whose table is the left side of its right child, or the right side
		// itself at the last node, with that node's own predicate as the ON clause. A JOIN (B JOIN
		// C) yields start A, then B with the head's condition, then C with the inner condition.
		JoinDto thisJoinNode = headNode;
		boolean more = true;
		
		RenderTemplateJoins renderTemplateJoins = new RenderTemplateJoins();
		
		while (more) {
			final PredicateDto joinPredicate = thisJoinNode.getJoinPredicate();
			final String renderJoinPredicate = this
					.renderJoinPredicate(tableMap, joinPredicate);

			if (thisJoinNode == headNode) {
				renderTemplateJoins.startTable = this.renderJoinTableSimple(
						tableMap, thisJoinNode.getLeftExpression());
			}
	        RenderSingleTemplateJoin thisJoin = new RenderSingleTemplateJoin();
			final String joinType = thisJoinNode.getJoinType();
			
			// renderJoinType pads the type with spaces, so "LEFT JOIN" becomes " LEFT JOIN ",
			// while the option is stored trimmed.
			thisJoin.setJoinType(this.renderJoinType(joinType));
			thisJoin.setJoinOption(this.renderJoinHint(thisJoinNode.getJoinHint()).trim());
	        
			if (thisJoinNode.getRightExpression() instanceof JoinDto) {
				final JoinNodeInterface rightTable = ((JoinDto) thisJoinNode
						.getRightExpression())
						.getLeftExpression();
				
				thisJoin.setJoinTable(this.renderJoinTableSimple(tableMap, rightTable));
				
			} else {
				thisJoin.setJoinTable(this.renderJoinTableSimple(tableMap, thisJoinNode.getRightExpression()));
				more = false;
			}
			thisJoin.setOnClause(renderJoinPredicate);
			
			renderTemplateJoins.getJoins().add(thisJoin);
			
			// more is cleared only when the right side is not a join, so the cast on the next pass
			// always sees a JoinDto.
			if (more) {
				// follow the next level of joins
				thisJoinNode = (JoinDto) thisJoinNode.getRightExpression();
			}
		}
		
        return renderTemplateJoins;
	}

	protected String renderJoinTableSimple(
			final Map<DataSourceDtoInterface, String> tableMap,
			final JoinNodeInterface joinTable) throws ServiceException {

		// Table sides get "name alias" through renderTableAliasAssignment, and a nested selection
		// becomes " ( subquery ) alias" through the abstract renderSubquery.
		final String tableAlias = tableMap.get(joinTable);

		String tableString;
		if (joinTable instanceof TableDto) {
			final TableDto tableDto = (TableDto) joinTable;
			tableString = this.renderTableAliasAssignment(tableDto, tableAlias);
		} else if (joinTable instanceof DataSelectionDto) {
			tableString = " ( "
					+ this.renderSubquery((DataSourceDtoInterface) joinTable)
					+ " ) " + tableAlias;
		} else {
			tableString = "unknown table string";
		}
		return tableString;
	}

	protected String renderJoinType(final String joinType) {
		// The type text is emitted exactly as given between two spaces, so "INNER JOIN" becomes "
		// INNER JOIN ".
		final String joinTypeString = " " + joinType + " ";

		return joinTypeString;
	}

	protected String renderOperand(
			final Map<DataSourceDtoInterface, String> tableMap,
			final OperandDtoInterface operand) throws ServiceException {
		String renderedValue = null;
		// The checks run in order and the first matching type wins, so a class that implements
		// more than one of these types is rendered by the earliest branch. Subqueries are wrapped
		// as " ( ... ) ", predicates recurse through the dispatching renderPredicate, and any
		// other type is logged and thrown as a ServiceException.
		if (operand instanceof ConstantExpressionDto) {
			final ConstantExpressionDto constantExpr = (ConstantExpressionDto) operand;
			renderedValue = this.renderConstantExpression(constantExpr);
		} else if (operand instanceof ColumnDtoInterface) {
			final ColumnDtoInterface column = (ColumnDtoInterface) operand;
			renderedValue = this.renderColumn(column, tableMap);
		} else if (operand instanceof DataItemDto) {
			final DataItemDto dataItem = (DataItemDto) operand;
			renderedValue = this.renderDataItem(dataItem, tableMap);
		} else if (operand instanceof DataSelectionDto) {
			renderedValue = " ( "
					+ this.renderSubquery((DataSourceDtoInterface) operand)
					+ " ) ";
		} else if (operand instanceof CaseExpressionDto) {
			renderedValue = this.renderCaseExpression(
					(CaseExpressionDto) operand, tableMap);
		} else if (operand instanceof FunctionExpressionDto) {
			renderedValue = this.renderFunctionExpression(
					(FunctionExpressionDto) operand, tableMap);
		} else if (operand instanceof ValuesDto) {
			renderedValue = this.renderValues((ValuesDto) operand);
		} else if (operand instanceof PredicateDto) {
			renderedValue = this.renderPredicate(tableMap,
					(PredicateDto) operand);
		} else {
			final ServiceException e = new ServiceException(
					"unknown operand: ("
							+ operand.getClass().getName() + ") = "
							+ operand.toString());
			this.logger.error(
					"operand not implemented, ("
							+ operand.getClass().getName() + ") = "
							+ operand.toString(), e);
			e.printStackTrace();
			throw e;
		}
		return renderedValue;
	}

	protected String renderOperator(final String operator) throws ServiceException {
		// Identity hook: every predicate form passes its operator text through here, so a subclass
		// can translate operators in one place. Operators are not padded, so any spacing must come
		// with the operator text itself.
		return operator;
	}

	protected String renderParensCriteria(
			final Map<DataSourceDtoInterface, String> tableMap,
			final ParensDto criteria) throws ServiceException {
		// Gives the same output as the ParensDto predicate overload, except that the open and
		// close texts bypass renderOperator.
		return criteria.getOpenOperator()
				+ this.renderOperand(tableMap, criteria.getOperand())
				+ criteria.getCloseOperator();
	}

	protected String renderPredicate(
			final Map<DataSourceDtoInterface, String> tableMap,
			final BinaryPredicateDto bp) throws ServiceException {
		// Output is " ( " + left + operator + right + " ) ", so operands a and b with the operator
		// " = " give " ( a = b ) ".
		return " ( "
				+ this.renderOperand(tableMap, bp.getOperand1())
				+ this.renderOperator(bp.getOperator())
				+ this.renderOperand(tableMap, bp.getOperand2())
				+ " ) ";
	}

	protected String renderPredicate(
			final Map<DataSourceDtoInterface, String> tableMap,
			final CompoundPredicateDto cp) throws ServiceException {
		// Sub-predicates are joined with the compound operator exactly as given, each wrapped by
		// its own renderer; two binary parts joined by "AND" read " (  ( a=b ) AND ( c=d )  ) ".
		// An empty list yields " (  ) ".
		String whereClause = " ( ";
		boolean first = true;
		for (final PredicateDto p : cp.getPredicates()) {
			if (first) {
				first = false;
			} else {
				whereClause += cp.getCompoundOperator();
			}
			final String rendered = this.renderPredicate(tableMap, p);
			whereClause += rendered;
		}
		whereClause += " ) ";
		return whereClause;
	}

	protected String renderPredicate(
			final Map<DataSourceDtoInterface, String> tableMap,
			final ContainsDto contains) throws ServiceException {
		// Contains, matches, like and not-like share one shape: the operand, the operator, then
		// the right side through renderValue, which accepts only constants, columns and data
		// items.
		return " ( "
				+ this.renderOperand(tableMap, contains.getOperand())
				+ this.renderOperator(contains.getOperator())
				+ this.renderValue(tableMap, contains.getValue()) + " ) ";
	}

	protected String renderPredicate(
			final Map<DataSourceDtoInterface, String> tableMap,
			final MatchesDto matches) throws ServiceException {
		return " ( "
				+ this.renderOperand(tableMap, matches.getOperand())
				+ this.renderOperator(matches.getOperator())
				+ this.renderValue(tableMap, matches.getValue()) + " ) ";
	}

	protected String renderPredicate(
			final Map<DataSourceDtoInterface, String> tableMap,
			final LikeDto like) throws ServiceException {
		return " ( "
				+ this.renderOperand(tableMap, like.getOperand())
				+ this.renderOperator(like.getOperator())
				+ this.renderValue(tableMap, like.getPattern()) + " ) ";
	}

	protected String renderPredicate(
			final Map<DataSourceDtoInterface, String> tableMap,
			final NotLikeDto notLike) throws ServiceException {
		return " ( "
				+ this.renderOperand(tableMap, notLike.getOperand())
				+ this.renderOperator(notLike.getOperator())
				+ this.renderValue(tableMap, notLike.getPattern()) + " ) ";
	}

	protected String renderPredicate(
			final Map<DataSourceDtoInterface, String> tableMap,
			final NotDto not) throws ServiceException {
		// The operator comes before an extra pair of parentheses around the inner predicate, whose
		// own renderer may add another pair.
		return this.renderOperator(not.getOperator())
				+ " ( "
				+ this.renderPredicate(tableMap, not.getPredicate())
				+ " ) ";
	}

	protected String renderPredicate(
			final Map<DataSourceDtoInterface, String> tableMap,
			final ParensDto parens) throws ServiceException {
		return this.renderOperator(parens.getOpenOperator())
				+ this.renderOperand(tableMap, parens.getOperand())
				+ this.renderOperator(parens.getCloseOperator());
	}

	public String renderPredicate(
			final Map<DataSourceDtoInterface, String> tableMap,
			final PredicateDto predicate) throws ServiceException {
		String whereClause;
		// Single entry point for predicates. A null predicate renders as "", so an absent optional
		// clause disappears. Dispatch runs in order and the first matching instanceof wins; types
		// that match nothing are logged and rejected.
		if (predicate == null) {
			whereClause = "";
		} else if (predicate instanceof UnaryPredicateDto) {
			final UnaryPredicateDto up = (UnaryPredicateDto) predicate;
			whereClause = this.renderPredicate(tableMap, up);
		} else if (predicate instanceof BinaryPredicateDto) {
			final BinaryPredicateDto bp = (BinaryPredicateDto) predicate;
			whereClause = this.renderPredicate(tableMap, bp);
		} else if (predicate instanceof TernaryPredicateDto) {
			final TernaryPredicateDto tp = (TernaryPredicateDto) predicate;
			whereClause = this.renderPredicate(tableMap, tp);
		} else if (predicate instanceof CompoundPredicateDto) {
			final CompoundPredicateDto cp = (CompoundPredicateDto) predicate;
			whereClause = this.renderPredicate(tableMap, cp);
		} else if (predicate instanceof LikeDto) {
			final LikeDto like = (LikeDto) predicate;
			whereClause = this.renderPredicate(tableMap, like);
		} else if (predicate instanceof NotLikeDto) {
			final NotLikeDto notLike = (NotLikeDto) predicate;
			whereClause = this.renderPredicate(tableMap, notLike);
		} else if (predicate instanceof ContainsDto) {
			final ContainsDto contains = (ContainsDto) predicate;
			whereClause = this.renderPredicate(tableMap, contains);
		} else if (predicate instanceof MatchesDto) {
			final MatchesDto matches = (MatchesDto) predicate;
			whereClause = this.renderPredicate(tableMap, matches);
		} else if (predicate instanceof NotDto) {
			final NotDto not = (NotDto) predicate;
			whereClause = this.renderPredicate(tableMap, not);
		} else if (predicate instanceof ParensDto) {
			final ParensDto parens = (ParensDto) predicate;
			whereClause = this.renderPredicate(tableMap, parens);
		} else {
			this.logger.error("unknown predicate: " + predicate);
			throw new ServiceException("unknown predicate: " + predicate);
		}

		return whereClause;
	}

	protected String renderPredicate(
			final Map<DataSourceDtoInterface, String> tableMap,
			final TernaryPredicateDto tp) throws ServiceException {
		// Three operands, with a fixed AND between the second and the third: the operator OP with
		// a, b and c gives " ( aOPb AND c ) ".
		return " ( "
				+ this.renderOperand(tableMap, tp.getOperand1())
				+

				this.renderOperator(tp.getOperator())
				+ this.renderOperand(tableMap, tp.getOperand2())
				+ " AND "
				+ this.renderOperand(tableMap, tp.getOperand3())
				+
				" ) ";
	}

	protected String renderPredicate(
			final Map<DataSourceDtoInterface, String> tableMap,
			final UnaryPredicateDto up) throws ServiceException {
		// The operand is followed by the operator with nothing between them and no parentheses, so
		// the spacing comes from the operator text.
		return this.renderOperand(tableMap, up.getOperand())
				+ this.renderOperator(up.getOperator());
	}

	public String renderQuery(final String templateName, final String prefix,
			final String defaultPrefix, final boolean formatCode,
			final int lineLimit) throws ServiceException {

		// Renders the whole statement for the wrapper supplied at construction; renderAction takes
		// the default prefix before the requested one. Formatting runs only when formatCode is
		// true, and the base formatCode leaves the text unchanged.
		if (this.logger.isDebugEnabled()) {
			this.logger.debug("RQ: --- renderQuery ---");
		}

		// get the helper appropriate for the rendering type
		final ContextHelperInterface contextHelper = this.getContextHelper();

		String code = this.renderAction(codeGenWrapper, contextHelper,
				defaultPrefix, prefix, templateName, "RQ");

		// format
		if (formatCode) {
			code = this.formatCode(code, lineLimit);
		}

		return code;
	}

	public String renderSetOpQuery(final DataSelectionDto dataSelection) throws ServiceException {
		// Returns null when the selection has no set-operation source; otherwise that source goes
		// through the abstract renderSubquery.
		if (dataSelection.getSetopdsdto() == null) {
			return null;
		} else {
			return this.renderSubquery(dataSelection.getSetopdsdto());
		}
	}

	protected String renderSubquery(final DataSourceDtoInterface joinTable,
			final String defaultTemplatePath,
			final String requestedTemplatePath, final String templateName)
					throws ServiceException {
		// The subquery gets a fresh wrapper that reuses the communication object, the format flag
		// and the line limit, with the nested selection as its action, so the helper populates the
		// context from the subquery rather than from the outer statement.
		final TemplateManagerInterface templateManager = this
				.getTemplateManager();
		final Map<String, ContextHelperInterface> contextHelpers = this
				.getContextHelpers();
		final CodeGeneratorInterface codeGenerator = this.getCodeGenerator();

		// build a new ClientGenerationWrapperDto for the subquery

		final ClientGenerationWrapperDto clientGenWrapperDto = new ClientGenerationWrapperDto();

		// bring I/0 params from previous wrapper

		clientGenWrapperDto.setCommunicationDto(this.getCommunicationDto());
		clientGenWrapperDto.setFormatCode(this.codeGenWrapper.getFormatCode());
		clientGenWrapperDto.setLineLimit(this.codeGenWrapper.getLineLimit());

		final String contextType = this.getContextType();

		final TemplateContextInterface templateContext = templateManager
				.createTemplateContext();

		final String defaultTemplate = defaultTemplatePath + templateName;
		final String requestedTemplate = requestedTemplatePath + templateName;

		final TemplateInterface template = templateManager
				.loadTemplateWithLookThrough(requestedTemplate, defaultTemplate);

		// The helper for nested selections is looked up by the DataSelectionDto class name within
		// this renderer's context type. If none is mapped, the error message comes from
		// ResponseUtil and is thrown as a ServiceException, after the template has already been
		// loaded. joinTable is then cast to DataSelectionDto, so it must be one.
		final String name = DataSelectionDto.class.getName();
		final ContextHelperInterface ch = contextHelpers.get(name);
		if (ch == null) {

			final GenServiceResponseDto resp = ResponseUtil
					.setErrorActionNotFoundInMapping(
							new GenServiceResponseDto(),
							"cqsContextManager", "contextHelperMappings",
							contextType, name);

			throw new ServiceException(resp.getErrorMessage());
		}

		// setActionDto so populateContext reads
		// methods from current action

		clientGenWrapperDto.setActionDto((DataSelectionDto) joinTable);

		ch.populateContext(templateContext, codeGenerator, clientGenWrapperDto,
				this);

		// The template is merged straight into a StringWriter rather than through
		// getSubstitutedContent, and the result is trimmed.
		final StringWriter sw = new StringWriter();
		template.merge(templateContext, sw);
		final String subqueryString = sw.toString().trim();
		return subqueryString;
	}

	protected String renderValue(
			final Map<DataSourceDtoInterface, String> tableMap,
			final ValueDtoInterface value) throws ServiceException {
		// Narrower than renderOperand: only constants, columns and data items are accepted, and
		// anything else, null included, throws a ServiceException that names the value.
		String renderedValue = null;
		if (value instanceof ConstantExpressionDto) {
			final ConstantExpressionDto constantExpr = (ConstantExpressionDto) value;
			renderedValue = this.renderConstantExpression(constantExpr);
		} else if (value instanceof ColumnDtoInterface) {
			final ColumnDtoInterface column = (ColumnDtoInterface) value;
			renderedValue = this.renderColumn(column, tableMap);
		} else if (value instanceof DataItemDto) {
			final DataItemDto dataItem = (DataItemDto) value;
			renderedValue = this.renderDataItem(dataItem, tableMap);
		} else {
			throw new ServiceException("unknown value: " + value);
		}
		return renderedValue;
	}

	protected String renderValues(final ValuesDto values) throws ServiceException {
		// Each constant goes through renderConstantExpression and the results are separated by
		// commas in list order: values 1 and 2 give " ( 1, 2 ) ", and an empty list gives " (  )
		// ".
		final StringBuilder sb = new StringBuilder(" ( ");
		final Iterator<ConstantExpressionDto> iter = values.getValues()
				.iterator();
		while (iter.hasNext()) {
			final ConstantExpressionDto c = iter.next();
			sb.append(this.renderConstantExpression(c));
			if (iter.hasNext()) {
				sb.append(", ");
			}
		}
		sb.append(" ) ");
		return sb.toString();
	}

	public String renderSasOptions(Properties jobSasOptions){
		
		// One "option key=value;" line per property. Values that are not a single word are quoted
		// and empty values become bare flags: the key obs with "max" gives "option obs=max;", with
		// "a b" gives option obs="a b";, and with "" gives "option obs;". Properties iteration
		// order is not defined, so the order of the lines can vary.
		if(jobSasOptions == null){
			return "";
		}
		StringBuilder sb = new StringBuilder();
        String nl = SASCcLtLineUtils.getNewLine();
        for (Entry<Object, Object> entry : jobSasOptions.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            sb.append(renderKeyValuePair("option ", key, "=", value, ";" + nl, true, true));
        }
        return sb.toString();
	}

	public String renderJobEnvironmentSettings(Properties jobEnvironmentSettings){
		// Each entry becomes option set=KEY="value"; with the value always in quotes. An empty
		// value still yields option set=KEY=""; because the delimiter and the suffix carry the
		// quotes. A null map gives "".
		if(jobEnvironmentSettings==null){
			return "";
		}
		
		StringBuilder sb = new StringBuilder();
        String nl = SASCcLtLineUtils.getNewLine();
        for (Entry<Object, Object> entry : jobEnvironmentSettings.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            sb.append(renderKeyValuePair("option set=", key, "=\"", value, "\";" + nl, false, false));
        }
        return sb.toString();
	}

	public String renderJobConstants(LinkedHashMap<String,String> jobConstants){
		// Each constant becomes "%let KEY=value;" in the insertion order of the LinkedHashMap, and
		// an empty value gives "%let KEY=;".
		if(jobConstants==null){
			return "";
		}
		
		StringBuilder sb = new StringBuilder();
        String nl = SASCcLtLineUtils.getNewLine();
        for (Entry<String, String> entry : jobConstants.entrySet()) {
        	String key = entry.getKey();
        	String value = entry.getValue();
            sb.append(renderKeyValuePair("%let ", key, "=", value, ";" + nl, false, false));
        }
        return sb.toString();
	}

    /**
     * Emits the prefix, key, delimiter, value and suffix, but a null key or value emits nothing at
     * all, suffix included. An empty value emits the prefix and key only when emptyIsFlag is true,
     * and the prefix, key and delimiter otherwise, followed in both cases by the suffix. Quoting
     * applies only with quoteValueIfNeeded and a value that is not made purely of word characters:
     * prefix "option ", key k and value "x y" give option k="x y" plus the suffix.
     */
    public String renderKeyValuePair(String prefix, Object key, String delim, Object value, String suffix, boolean quoteValueIfNeeded, boolean emptyIsFlag) {
    	
    	StringBuilder sb = new StringBuilder();

        if(key!=null && value!=null){
        	String keyText = String.valueOf(key);
        	String valueText = String.valueOf(value);

        	if(valueText.isEmpty()){
        		if(emptyIsFlag){
        			sb.append(prefix).append(keyText);
        		}
        		else{
        			sb.append(prefix).append(keyText).append(delim);
        		}
        	}
        	else{
    			sb.append(prefix).append(keyText).append(delim);
    			if(quoteValueIfNeeded && notSimpleWord(valueText)){
                	sb.append("\"").append(valueText).append("\"");        				
    			}
    			else{
    				sb.append(valueText);
    			}        		
        	}
        	sb.append(suffix);
        }
        String ret = sb.toString();
        return ret;
    }
    
    private boolean notSimpleWord(String valueText){
    	// The whole value must consist of letters, digits or underscores, so "abc_1" counts as
    	// simple while "a-b" and "1.5" do not and get quoted. Empty values never reach this check.
    	return !valueText.matches("[\\w_]+");
    }
    
    public String renderClientCode(List<ClientCodeDto> clientCodeList, String codeAction){
    	StringBuffer clientCode = new StringBuffer();
    	
    	// Only the first entry whose action equals codeAction is rendered, and each of its
    	// snippets is followed by a space and a newline. A null list or no match gives "".
    	if(clientCodeList!=null){
	        String nl = SASCcLtLineUtils.getNewLine();
    		Iterator<ClientCodeDto> clientCodeIterator = clientCodeList.iterator();
    		while(clientCodeIterator.hasNext()){
    			ClientCodeDto clientCodeDto = clientCodeIterator.next();
    			if(clientCodeDto.getCodeAction().equals(codeAction)){
    				List<String> codeSnippets = clientCodeDto.getCodeSnippets();
    				for(String codeSnippet : codeSnippets){
    					clientCode.append(codeSnippet).append(" " + nl);
    				}
    				// only the first matching entry is rendered
    				break;
    			}
    		}
    	}
    	
    	return clientCode.toString();
    }

	public Map<DataItemDto, String> getSelectItemStringsMap(
			final Map<DataSourceDtoInterface, String> tableMap,
			final Map<DataItemDto, String> dataItemAggregations)
					throws ServiceException {
		// Walks the aggregation map in its own order and renders each item with its aggregate name
		// through the three-argument renderExpression, so the result has the same keys in the same
		// order.
		final Map<DataItemDto, String> selectedItemStrings = new LinkedHashMap<DataItemDto, String>();
		for (final Iterator<DataItemDto> diIter = dataItemAggregations.keySet()
				.iterator(); diIter.hasNext();) {
			final DataItemDto diDto = diIter.next();
			final String aggregateFunction = dataItemAggregations.get(diDto);
			final String selectItemString = this.renderExpression(diDto,
					tableMap, aggregateFunction);
			selectedItemStrings.put(diDto, selectItemString);
		}
		return selectedItemStrings;
	}

	public Map<DataItemDto, String> getColumnAliasesMap(
			final Map<DataSourceDtoInterface, String> tableMap,
			final Map<DataItemDto, String> dataItemAggregations,
			final Map<DataItemDto, String> selectItemStringsMap)
					throws ServiceException {
		// assemble aliases for the select items
		final Map<DataItemDto, String> columnAliasesMap = new LinkedHashMap<DataItemDto, String>();
		String colAlias;
		// c is the 1-based position of the item and advances for every item, used or not, so when
		// the third item needs a generated name it starts from COL_3.
		int c = 1;
		for (final Iterator<DataItemDto> diIter = dataItemAggregations.keySet()
				.iterator(); diIter.hasNext(); c++) {
			final DataItemDto diDto = diIter.next();
			// Order of preference: the output column's non-blank name, then the item's non-blank
			// name, then the input column's name, and only then a generated COL_ name checked
			// against the values of selectItemStringsMap.
			colAlias = this.getOutputColumnAlias(diDto);

			if (colAlias == null) {
				// use name as default
				final String name = diDto.getName();
				if (name == null || name.trim().isEmpty()) {
					colAlias = this.getInputColumnName(diDto);
					if (colAlias == null) {
						// name invalid, form a new column alias
						colAlias = this.newUniqueIdentifier(
								selectItemStringsMap, "COL_" + c, "COL_", c);
					}
				} else {
					// name OK, use as aliases
					colAlias = name;
				}
			}
			// A repeated alias is only logged at debug level and still stored, so two items can
			// end up with the same alias.
			if (colAlias != null && colAlias.trim().length() > 0
					&& columnAliasesMap.values().contains(colAlias)) {
				this.logger.debug("Possible ambiguous column name alias "
						+ colAlias.trim() + " generated in query.");
			}
			columnAliasesMap.put(diDto, colAlias);
		}
		return columnAliasesMap;
	}

	protected String getOutputColumnAlias(DataItemDto diDto) {
		// A blank output column name counts as none, so the caller moves on to the next source of
		// a name.
		String alias = null;
		if (diDto != null) {
			final ColumnDto outColumn = diDto.getOutColumn();
			if (outColumn != null) {
				alias = outColumn.getName();
				if (alias != null && alias.trim().isEmpty()) {
					alias = null;
				}
			}
		}
		return alias;
	}

	protected String getInputColumnName(DataItemDto diDto) {
		// Only a column expression yields a name; functions, constants and case expressions give
		// null.
		String columnName = null;
		if (diDto != null) {
			final ExpressionDtoInterface expression = diDto.getExpression();
			if (expression instanceof ColumnDtoInterface) {
				columnName = ((ColumnDtoInterface) expression).getName();
			}
		}
		return columnName;
	}

	protected String newUniqueIdentifier(final Map<DataItemDto, String> columnAliasesMap,
			final String first,
			final String base,
			int counter) {

		// given first choice, append and increment number til we have a unique string.

		String alias = null;

		// Starts from the trimmed first choice and, while that value is already among the map's
		// values, replaces it with base plus the next counter value; a null or blank first choice
		// returns null. The dialect field is read on each collision, so a dialect must be set.
		// With a maximum length the suffix is kept whole and the base is cut: base "LONGBASE_",
		// suffix "12" and limit 8 give "LONGBA12". A suffix at least as long as the limit returns
		// null, and a limit of -1 means no cutting.
		if (first != null && !first.trim().isEmpty()) {
			alias = first.trim();
			while (columnAliasesMap.values().contains(alias)) {
				final String suffix = Integer.toString(counter);
				counter++;

				// account for the maximum length. if no max specified, just append the suffix. if the suffix alone doesn't fit, return.
				int maxLen = renderingDialect.getIdentifierMaxLength();
				if (maxLen == -1) {
					alias = base + suffix;
					continue;
				} else if (suffix.length() >= maxLen) {
					// not enough room for meaningful name + suffix
					alias = null;
					return alias;
				}

				if (base.length() + suffix.length() <= maxLen) {
					// name fits
					alias = base + suffix;
				} else {
					// truncate trailing
					alias = base.substring(0, maxLen - suffix.length())
							+ suffix;
				}
			}
		}

		return alias;
	}

	public String renderLibnameStatement(final HadoopLibrefDto libDto) {

		// A null DTO or a blank libref renders nothing and returns null, and the engine defaults
		// to hadoop.
		if (libDto == null) {
			return null;
		}

		final String libref = libDto.getLibref();
		if (libref == null || libref.isEmpty()) {
			return null;
		}

		String engine = libDto.getEngine();
		if (engine == null || engine.isEmpty()) {
			engine = "hadoop";
		}

		final Properties librefOptions = libDto.getLibrefOptions();
		final Properties hadoopProperties = libDto.getHadoopProperties();

		final String configFilename = libDto.getConfigFilename();
		final boolean useConfigFile = (configFilename != null && configFilename.isEmpty() == false);

		final Properties configProperties = libDto.getConfigProperties();
		final boolean useLocalConfigFile = libDto.isUseLocalConfigFile();

		final StringBuilder libnameStmt = new StringBuilder();
		final String nl = SASCcLtLineUtils.getNewLine();
		// With a local config file, a data step first writes the config properties as XML into a
		// temporary fileref named by configFilename. option noquotelenmax is emitted before a put
		// statement whose single quoted string spans all the XML lines.
		if (useLocalConfigFile) {
			// generate temp filename and populate from props.

			libnameStmt.append("option noquotelenmax;" + nl);

			libnameStmt.append("filename ").append(configFilename)
			.append(" temp;" + nl);

			libnameStmt.append("data _null_;" + nl);
			libnameStmt.append("file ").append(configFilename).append(";" + nl);

			libnameStmt.append(
					("put \"<configuration>"
							+ nl));

			// write config properties as <property> <name>,<value> pairs
			if (configProperties != null) {
				for (final Map.Entry<Object, Object> entry : configProperties.entrySet()) {
					final Object key = entry.getKey();
					final Object value = entry.getValue();

					// Each property becomes <property><name>k</name><value>v</value></property>; a
					// null key or value is skipped entirely, and an empty value still gets both
					// tags.
					final String librefOptionsText = this.renderKeyValuePair("<property><name>", key, "</name><value>", value, "</value></property>" + nl, false, false);
					libnameStmt.append(librefOptionsText);
				}
			}
			libnameStmt.append("</configuration>\";" + nl);

			libnameStmt.append("run;" + nl);
			libnameStmt.append(nl);
		}

		final String clear = libDto.getClear();

		// generate library statement
		libnameStmt.append(this.renderLibnameStatement(libref, engine, clear, librefOptions));
		if (useConfigFile) {
			// The pathname value contains parentheses, so quoting applies: configFilename cfg
			// gives config="%sysfunc(pathname(cfg))".
			libnameStmt.append(this.renderKeyValuePair(nl + "\t ", "config", "=", "%sysfunc(pathname(" + configFilename + "))", "", true, true));
		}

		if (hadoopProperties != null) {
			for (Map.Entry<Object, Object> entry : hadoopProperties.entrySet()) {
				Object key = entry.getKey();
				Object value = entry.getValue();
				// Hadoop properties with empty values keep the delimiter and give "key=", whereas
				// config and libref options treat empty values as bare flags.
				libnameStmt.append(this.renderKeyValuePair(nl + "\t ", key, "=", value, "", true, false));
			}
		}
		// Config properties appear in exactly one place: inside the XML file when a local config
		// file is used, and as statement options otherwise.
		if (!useLocalConfigFile) {
			// write out the config properties as options on the libname statement
			if (configProperties != null) {
				for (Map.Entry<Object, Object> entry : configProperties.entrySet()) {
					Object key = entry.getKey();
					Object value = entry.getValue();
					libnameStmt.append(this.renderKeyValuePair(nl + "\t ", key, "=", value, "", true, true));
				}
			}
		}

		// append final semicolon
		libnameStmt.append(";" + nl);

		return libnameStmt.toString();
	}

	public String renderLibnameStatement(final SasiolaLibrefDto libDto) {

		// Same guards as the Hadoop form, but with sasiola as the engine default; only libref
		// options are written, and the closing semicolon and newline are added here.
		if (libDto == null) {
			return null;
		}

		final String libref = libDto.getLibref();
		if (libref == null || libref.isEmpty()) {
			return null;
		}

		String engine = libDto.getEngine();
		if (engine == null || engine.isEmpty()) {
			engine = "sasiola";
		}

		final Properties librefOptions = libDto.getLibrefOptions();

		final String clear = libDto.getClear();

		return this.renderLibnameStatement(libref, engine, clear, librefOptions) + ";" + SASCcLtLineUtils.getNewLine();		
	}

	public String renderLibnameStatement(final String libref, final String engine, final String clear, final Properties librefOptions) {

		final StringBuilder libnameStmt = new StringBuilder();
		// Produces "libname LIB ENGINE" with each option on its own newline-and-tab line, so
		// libref mylib, engine hadoop and the option k=v give "libname mylib hadoop" followed by a
		// line holding a tab and " k=v". No semicolon is added, so callers must close the
		// statement, and a null engine becomes BASE.
		libnameStmt.append("libname ").append(libref)
		.append(" ").append(engine == null ? "BASE" : engine);

		if (librefOptions != null) {
			// write out the librefOptions as options on the libname statement
			for (Map.Entry<Object, Object> entry : librefOptions.entrySet()) {
				Object key = entry.getKey();
				Object value = entry.getValue();
				libnameStmt.append(this.renderKeyValuePair(SASCcLtLineUtils.getNewLine() + "\t ", key, "=", value, "", true, true));
			}
		}

		return libnameStmt.toString();
	} 

	public List<String> renderSelectColumnNames(final DataSelectionDto dataSelectionDto) {

		final List<String> selectColumnNames = new ArrayList<String>();
		RenderingDialect dialect = this.getRenderingDialect();

		// Visible items contribute the out column name when it is non-blank and the expression's
		// name otherwise, quoted by the dialect, which must not be null here. The order follows
		// the selection, and items whose out column name is blank are left to
		// renderHiddenColumnNames.
		if (dataSelectionDto != null && dataSelectionDto.getSelectedDataItems() != null) {
			for (final DataItemDto DI : dataSelectionDto.getSelectedDataItems()) {
				if (!isOutputColumnHidden(DI)) {
					String exprName = DI.getExpression().getName();
					String alias = DI.getOutColumn() == null ? null : DI.getOutColumn().getName();
					if (alias != null && !alias.trim().isEmpty()) {
						exprName = alias;
					}
					String outputName = dialect.getQuotedIdentifier(exprName);					
					selectColumnNames.add(outputName);
				}
			}
		}
		return selectColumnNames;
	}

	public List<String> renderHiddenColumnNames(final DataSelectionDto dataSelectionDto) {

		final List<String> hiddenColumnNames = new ArrayList<String>();
		RenderingDialect dialect = this.getRenderingDialect();
		if (dataSelectionDto != null && dataSelectionDto.getSelectedDataItems() != null) {
			for (final DataItemDto DI : dataSelectionDto.getSelectedDataItems()) {
				if (isOutputColumnHidden(DI)) {
					// Hidden items always use the expression name, since their out column name is
					// blank by definition.
					String exprName = DI.getExpression().getName();					
					String outputName = dialect.getQuotedIdentifier(exprName);					
					hiddenColumnNames.add(outputName);
				}
			}
		}
		return hiddenColumnNames;
	}

	public boolean isOutputColumnHidden(DataItemDto diDto) {
		// An item is hidden when an out column exists but its name is null or blank; a null item,
		// or one without an out column, counts as visible.
		if (diDto != null) {
			final ColumnDto outColumn = diDto.getOutColumn();
			if (outColumn != null) {
				String alias = outColumn.getName();
				return ((alias == null || alias.trim().isEmpty()) ? true : false);
			}
		}
		return false;
	}
}
