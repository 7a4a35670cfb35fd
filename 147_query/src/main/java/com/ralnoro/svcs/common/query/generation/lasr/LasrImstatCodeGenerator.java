/*
 * Turns a generation request into the text of a LASR imstat program and returns it in a response
 * object. The public entry point checks the request step by step, requires a LASR imstat
 * communication and a data selection, and stops with an error response at the first failed check.
 * It then collects the table and schema sources, demands exactly one table and at most one schema,
 * and checks the where predicate with LasrFindSubquery. Only after that is the program written:
 * option lines, a proc lasr add step, a sasiola libname and a proc imstat step with its options.
 * All writing goes through one static LasrQueryTextWriter.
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
import com.ralnoro.svcs.common.query.model.LasrImstatCommunicationDto;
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
 * Provides logic to generate imstat code.
 */
public class LasrImstatCodeGenerator extends BaseCodeGenerator {

	/**
	 * Uses the runtime class, so subclasses log under their own name.
	 */
	private Logger logger = Logger.getLogger(this.getClass());

	/**
	 * Static, so one writer is shared by every instance and every call; the alias map is passed in
	 * on each append rather than kept by the writer.
	 */
	private final static LasrQueryTextWriter writer = new LasrQueryTextWriter();

	/**
	 * Constructs a LasrImstatCodeGenerator with the given DialectManagerInterface.
	 * 
	 * @param dialectManager
	 *            a manager of the relationship between connection types and
	 *            dialects
	 */
	@ConstructorProperties( { "dialectManager" })
	public LasrImstatCodeGenerator(DialectManagerInterface dialectManager) {
		// The base class keeps the manager; generateCode reads it back through getDialectManager.
		super(dialectManager);
	}

	/**
	 * Generates native query code in a GenServiceResponseDto object from a
	 * ClientGenerationWrapperDto object.
	 * 
	 * @param clientWrapperDto
	 *            a model-based ClientGenerationWrapperDto object
	 * @return the GenServiceResponseDto object
	 */
	@Override
	public GenServiceResponseDto generateCode(
			ClientGenerationWrapperDto clientWrapperDto) {
		// Creates a fresh response for each call and lets the protected overload fill it, so
		// subclasses can supply their own response object.
		GenServiceResponseDto responseDto = new GenServiceResponseDto();
		this.generateCode(responseDto, clientWrapperDto);
		return responseDto;
	}

	/**
	 * The checks run in a fixed order: null wrapper, null communication, wrong communication type,
	 * null action, wrong action type. Each one returns at once with the response marked by
	 * ResponseUtil, so a later check never sees an input that failed an earlier one.
	 */
	protected GenServiceResponseDto generateCode(
			GenServiceResponseDto responseDto,
			ClientGenerationWrapperDto clientWrapperDto) {

		// Validate reference to CommunicationDtoInterface
		if (clientWrapperDto == null) {
			return ResponseUtil.setErrorClientGenerationWrapperDtoIsNull(responseDto);
		}

		CommunicationDtoInterface communicationDto = clientWrapperDto.getCommunicationDto();
		if (communicationDto == null) {
			return ResponseUtil.setErrorCommunicationDtoIsNull(responseDto);
		}

		// Stays null when there is no dialect manager, and is still passed on to LasrUtil in that
		// case.
		RenderingDialect renderingDialect = null;
		DialectManagerInterface dialectManager = this.getDialectManager();
		if (dialectManager != null) {
			renderingDialect = dialectManager
					.getRenderingDialect(communicationDto);
		}

		// Read before the type check, so it comes from whatever communication object was supplied.
		String contextType = communicationDto.getConnectionType();

		if (!(communicationDto instanceof LasrImstatCommunicationDto)) {
			return ResponseUtil.setErrorCommunicationDtoIsWrongType(
				responseDto,
				LasrImstatCommunicationDto.class,
				communicationDto
			);
		}

		LasrImstatCommunicationDto lasrCommDto =
				(LasrImstatCommunicationDto)communicationDto;

		// Validate reference to ActionDtoInterface
		ActionDtoInterface actionDto = clientWrapperDto.getActionDto();
		if (actionDto == null) {
			return ResponseUtil.setErrorActionDtoIsNull(responseDto);
		}

		if (!(actionDto instanceof DataSelectionDto)) {
			return ResponseUtil.setErrorActionDtoIsWrongType(
				responseDto,
				DataSelectionDto.class,
				actionDto
			);
		}

		DataSelectionDto dsDto = (DataSelectionDto)actionDto;

		// These three are always null here and are handed to LasrUtil as null.
		TemplateManagerInterface templateManager = null;
		ContextHelperManagerInterface contextHelperManager = null;
		ContextHelperInterface contextHelper = null;

		LasrUtil lasrutil = new LasrUtil(
			this,
			clientWrapperDto,
			renderingDialect,
			contextType,
			contextHelper,
			contextHelperManager,
			templateManager,
			dialectManager
		);

		List<DataItemDto> selectedDataItems = dsDto.getSelectedDataItems();

		// Linked sets drop duplicates and keep first-seen order, so the size checks below count
		// distinct sources, and the one table is later taken with iterator().next().
		Set<SchemaDto> schemaDtos = new LinkedHashSet<SchemaDto>();
		Set<TableDto> tableDtos = new LinkedHashSet<TableDto>();

		try {
			this.gatherDataSources(dsDto, schemaDtos, tableDtos, lasrutil);
		} catch (ServiceException e) {
			logger.error(
				"Error occurred while gathering data source from a data selection dto.",
				e
			);
			return ResponseUtil.setErrorServiceException(responseDto, e);
		}

		// Zero schemas passes this check, because a table without a schema adds nothing to the
		// set.
		if (schemaDtos.size() > 1) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
			return ResponseUtil.setErrorServiceException(
				responseDto,
				rb.getString("LASRGenerator.mult.schemas.error.txt")
			);
		}
		// Both zero tables and two or more tables return this same message.
		if (tableDtos.size() != 1) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
			return ResponseUtil.setErrorServiceException(
				responseDto,
				rb.getString("LASRGenerator.mult.tables.error.txt")
			);
		}

		// The result is not used; only a thrown ServiceException matters, and it stops generation
		// before any code is written.
		try {
			LasrFindSubquery lasrFindSubquery = new LasrFindSubquery();
			lasrFindSubquery.findSubquery(
				dsDto.getWherePredicate()
			);
		}
		catch (ServiceException e) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
			logger.error(
				rb.getString("LASRGenerator.gen.subqery.txt"),
				e
			);
			return ResponseUtil.setErrorServiceException(responseDto, e);
		}

		StringBuffer code = new StringBuffer();

		try {
			this.generateCode(code, lasrCommDto, dsDto, selectedDataItems, tableDtos, lasrutil);
		} catch (ServiceException e) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.generation.Resources", Locale.getDefault());
			logger.error(
				rb.getString("LasrImstatCodeGenerator.gen.subqery.txt"),
				e
			);
			return ResponseUtil.setErrorServiceException(responseDto, e);
		} finally {
			// Runs on failure too, so an error response still carries whatever code was written
			// before the exception.
			responseDto.setQueryCode(code.toString());
		}

		// Reached only when writing finished without an exception.
		ResponseUtil.setOk(responseDto);
		return responseDto;
	}
	
	/**
	 * Appends the whole program to code. Requires tableDtos to hold at least one table, since the
	 * first element is read without a check. aliases maps each calculated item to the temporary
	 * name used in tempnames, tempexpress and the array size.
	 */
	protected void generateCode(
		StringBuffer code,
		LasrImstatCommunicationDto lasrCommDto,
		DataSelectionDto dsDto,
		List<DataItemDto> selectedDataItems,
		Set<TableDto> tableDtos,
		LasrUtil lasrutil
	) throws ServiceException {

		//
		// Only a single source table is supported.
		//
		TableDto dataTableDto = tableDtos.iterator().next();
		
		//
		// Build a list of all selected variables.
		//
		List<DataItemDto> allVars = LasrUtil.buildAllVarList(
			selectedDataItems
		);

		List<DataItemDto> calcVars = LasrUtil.buildCalcVarList(
			selectedDataItems
		);
		
		Map<BaseDtoInterface,String> aliases = LasrUtil.buildCalcVarNames(
 			calcVars
		);
		
		List<DataItemDto> groupByVars = LasrUtil.buildGroupByVarList(
			selectedDataItems
		);
		
		List<DataItemDto> measureVars = LasrUtil.buildMeasureVarList(
			selectedDataItems
		);
		
		List<DataItemDto> orderByVars = LasrUtil.buildOrderByVarList(
			selectedDataItems
		);		

		// One slot per selected item. findOrderByDirections fills these slots and returns the text
		// that is written after the orderby list.
		byte[] orderByDirections = new byte[selectedDataItems.size()];
		String orderByDirection = LasrUtil.findOrderByDirections(
			selectedDataItems,
			orderByDirections
		);

		PredicateDto criteria = dsDto.getWherePredicate();
		
		int limit = dsDto.getMaxRows();
		
		boolean distinct = dsDto.isDistinct();
		
		boolean lasrCreate = false;
		lasrCommDto.getCreatePath();
		lasrCommDto.getCreateNodes();
		
		String lasrLibref = lasrCommDto.getLasrLibref();

		String lasrGridHost = lasrCommDto.getGridHost();
		
		int lasrGridPort = lasrCommDto.getGridPort();
		
		String lasrGridInstallLoc= lasrCommDto.getGridInstallLoc();
		
		// The table name without a libref; the target table reuses it.
		String sourceTableShortName = LasrUtil.generateIdentifier(
			dataTableDto,
			true,
			false
		);

		String sourceTableLibref = (
			dataTableDto == null ? null :
			LasrUtil.generateIdentifier(
				dataTableDto.getSchema(),
				true,
				false
			) 
		);
		
		// Example: libref "mylib" and table "cars" give "mylib.cars". A blank or missing libref
		// gives "", so data= is written with nothing after it.
		String sourceTableFullName = (
			((sourceTableLibref != null) && (sourceTableLibref.trim().length() != 0)) ?
			sourceTableLibref + "." + sourceTableShortName :
			""			
		);
		
		// A blank or missing LASR libref falls back to "lasr"; otherwise the trimmed libref is
		// escaped.
		String targetTableLibref = (
			(lasrLibref != null) && (lasrLibref.trim().length() != 0) ?
			LasrUtil.generateEscapedIdentifier(lasrLibref.trim()) :
			"lasr"
		);
		
		// Example: target libref "lasr" and table "cars" give "lasr.cars".
		String targetTableFullName = targetTableLibref + "." + sourceTableShortName; 

		// The tag is written only when the source libref differs from the target libref, ignoring
		// case. Source "mylib" with target "lasr" writes tag=mylib, while source "LASR" with
		// target "lasr" writes none.
		boolean assignDataTag = (
			((sourceTableLibref != null) && (sourceTableLibref.trim().length() > 0)) &&
			(!targetTableLibref.equalsIgnoreCase(sourceTableLibref.trim()))
		);
		
		boolean hasFilters = (criteria != null);

		//
		// Write the generated program.
		//
		String nl = SASCcLtLineUtils.getNewLine();

		// These five comment lines echo the filter and the variable lists at the top of the
		// generated program.
		writer.append(code, aliases, "/* filters = [", (hasFilters ? criteria : ""), "] */" + nl);
		writer.append(code, aliases, "/* allVars = [", allVars, "] */" + nl);
		writer.append(code, aliases, "/* orderByVars = [", orderByVars, "] */" + nl);
		writer.append(code, aliases, "/* groupByVars = [", groupByVars, "] */" + nl);
		writer.append(code, aliases, "/* measureVars = [", measureVars, "] */" + nl);
		// Plain string concatenation, so a null host or install location appears as the text null
		// inside the quotes.
		writer.append(code, aliases, "option set=GRIDHOST=\"" + lasrGridHost + "\";" + nl);
		writer.append(code, aliases, "option set=GRIDINSTALLLOC=\"" + lasrGridInstallLoc + "\";" + nl);
		writer.append(code, aliases, nl);

		//
		// Modify the starting port to a macro reference if necessary.
		//
		String port;
		// A port of zero or less becomes the macro reference &lasrport, while 10010 is written as
		// "10010".
		if (lasrGridPort <= 0)
		{
			port = "&lasrport";
		}
		else
		{
			port = Integer.toString(lasrGridPort);
		}

		//
		// Load the source table into the LASR server.
		//
		if (dataTableDto != null)
		{
			writer.append(code, aliases, "proc lasr add" + nl);
			// proc lasr add gets port= only for a real port number, but the libname below always
			// gets a port, even when it is the macro.
			if (lasrGridPort > 0)
			{
				writer.append(code, aliases, "  port=" + port + nl);
			}
			writer.append(code, aliases, "  data=" + sourceTableFullName);
			if (assignDataTag)
			{
				writer.append(code, aliases, "(");
				if (assignDataTag)
				{
					writer.append(code, aliases, "tag=" + sourceTableLibref);
				}
				writer.append(code, aliases, ")");
			}
			writer.append(code, aliases, ";" + nl);
			writer.append(code, aliases, "  run;" + nl);
			writer.append(code, aliases, nl);
		}
		
		//
		// Assign the SASIOLA engine.
		//
		writer.append(code, aliases, "libname " + targetTableLibref + " sasiola port=" + port + ";" + nl);
		writer.append(code, aliases, nl);

		//
		// Start querying the data.
		//
		boolean hasCalcItems = !aliases.isEmpty();

		// The data option list may hold the tag and array=(temp,N), where N is the number of
		// aliases. Two calculated items with tag mylib give "(tag=mylib array=(temp,2))".
		writer.append(code, aliases, "proc imstat ");
		writer.append(code, aliases, "data=" + targetTableFullName);

		if (assignDataTag || hasCalcItems)
		{
			writer.append(code, aliases, "(");

			if (assignDataTag)
			{
				writer.append(code, aliases, "tag=" + sourceTableLibref);
			}

			if (hasCalcItems)
			{
				if (assignDataTag)
				{
					// Appended directly to the buffer rather than through the writer, to separate
					// the tag from the array option.
					code.append(" ");
				}
				writer.append(code, aliases, "array=(temp," + aliases.size() + ")");
			}
			
			writer.append(code, aliases, ")");
		}

		writer.append(code, aliases, ";" + nl);

		boolean foundMeasureVars = !measureVars.isEmpty();
		boolean foundGroupByVars = !groupByVars.isEmpty();
		
		// Tracks whether the group-by list still has to go out as a groupby= option. Only one
		// statement is written, in the priority distinct, then summary, then groupby. The flag is
		// cleared only when groupby itself is that statement, so after distinct or summary the
		// group-by variables become an option.
		boolean foundGroupByVars2 = foundGroupByVars;
		if (distinct)
		{
			writer.append(code, aliases, "  distinct ", allVars);
		}
		else if (foundMeasureVars)
		{
			writer.append(code, aliases, "  summary ", measureVars);
		}
		else if (foundGroupByVars)
		{
			writer.append(code, aliases, "  groupby ", groupByVars);
			foundGroupByVars2 = false;
		}
		
		//
		// Consolidate and append any required options.
		//
		boolean foundOrderByVars = !orderByVars.isEmpty();
		boolean hasLimit = (limit > 0);
		// The slash that separates the statement from its options is written when any of these
		// flags is true.
		boolean hasOptions = (
			hasCalcItems ||
			hasFilters ||
			foundGroupByVars2 ||
			foundMeasureVars ||
			foundOrderByVars ||
			(orderByDirection != null && orderByDirection.length() > 0) ||
			hasLimit
		);

		if (hasOptions)
		{
			writer.append(code, aliases, nl + "  /");
		}

		if (hasCalcItems)
		{
			//
			// add the list of temporary output variables for the optional
			// list of temporary calculated variables.
			//
			writer.append(code, aliases, nl + "  tempnames=(");
			// Names are separated by single spaces, with none before the first.
			String prefix = "";
			for (String name : aliases.values())
			{
				writer.append(code, aliases, prefix, name);
				prefix = " ";
			}
			writer.append(code, aliases, ")");

			//
			// add the list of temporary expressions for the optional
			// list of temporary calculated variables.
			//
			writer.append(code, aliases, nl + "  tempexpress=\"");
			prefix = "";
			for (Map.Entry<BaseDtoInterface,String> entry : aliases.entrySet())
			{
				BaseDtoInterface dto = entry.getKey();
				String alias = entry.getValue();
				
				// While this item's own expression is written, the alias map given to the writer
				// holds null for it. The alias is put back before the next entry is processed.
				entry.setValue(null);
				writer.append(code, aliases, prefix, alias, "=", dto, ";");
				entry.setValue(alias);
				
				// The second and later expressions start on new indented lines inside the same
				// quoted string.
				prefix = nl + "    ";
			}
			writer.append(code, aliases, "\"");
		}

		if (foundOrderByVars)
		{
			writer.append(code, aliases, nl + "  orderby=(", orderByVars, ")");
		}

		// The direction text is written even when there are no orderby variables.
		if ((orderByDirection != null) && (orderByDirection.length() > 0))
		{
			writer.append(code, aliases, " " + orderByDirection);
		}

		if (foundGroupByVars2)
		{
			writer.append(code, aliases, nl + "  groupby=(", groupByVars, ")");
		}
		
		if (hasFilters)
		{
			// The where predicate is written by the writer inside double quotes.
			writer.append(code, aliases, nl + "  filter=\"", criteria, "\"");
		}

		if (hasLimit)
		{
			// Only a positive maximum row count is written, so zero or a negative value means no
			// limit.
			writer.append(code, aliases, nl + "  limit=" + limit);
		}

		// Ends the proc imstat statement and its options before run and quit.
		writer.append(code, aliases, ";" + nl);
		writer.append(code, aliases, "  run;" + nl);
		writer.append(code, aliases, "quit;" + nl);
	}

	/**
	 * Gathers information from an object model that represents a data source
	 * selection. Of the data sources found, only table sources are kept, together
	 * with the schemas they belong to.
	 * <p>
	 * The purpose for this method is to see if we have multiple schema in
	 * the data source selection. For LASR Query, multiple schema are not permitted.
	 * 
	 * @param dsDto
	 *            the data source selection object model
	 * @param schemaDtos
	 *            a set of schema contained in the data source selection object
	 *            model.
	 * @param tableDtos
	 *            a set of tableDtos contained in the data source selection object
	 *            model.
	 * @param lasrutil
	 * @throws ServiceException
	 */
	protected void gatherDataSources(
		DataSelectionDto dsDto,
		Set<SchemaDto> schemaDtos,
		Set<TableDto> tableDtos,
		LasrUtil lasrutil
	) throws ServiceException {
		// Only the keys of the returned map are used here.
		Map<DataSourceDtoInterface, String> dataSources = lasrutil.gatherDataSources(
			dsDto
		);
		for (DataSourceDtoInterface dataSource : dataSources.keySet()) {
			// Sources that are not tables are skipped, and a table without a schema adds no
			// schema, which is why zero schemas passes the caller's check.
			if (dataSource instanceof TableDto) {
				TableDto tableDto = (TableDto) dataSource;
				tableDtos.add(tableDto);
				SchemaDto schemaDto = tableDto.getSchema();
				if (schemaDto != null) {
					schemaDtos.add(schemaDto);
				}
			}
		}
	}

}
