/*
 * Fills a template context for rendering a work unit, taking the WorkUnitDto from the wrapper's
 * action DTO and the WorkUnitUtil renderer from the first extra parameter. Comment sections and
 * hidden and selected column names are added on every call, and so are database settings when the
 * communication DTO is a workspace DTO. Between those steps, the work unit's ddLasrLoad value
 * picks one of two private fillers. The normal filler renders options, libraries, table, index,
 * data-quality, filter, aggregate and BY-group content. The DD LASR-load filler writes its
 * libraries and settings under dd-prefixed keys and gives many normal-path keys empty values. All
 * rendered text comes from WorkUnitUtil; this class only chooses and names the context keys.
 */
package com.ralnoro.svcs.common.query.generation.workUnit;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.CodeGeneratorInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ds2.DS2CodeFormatter;
import com.ralnoro.svcs.common.query.generation.generators.AbstractRenderingUtil;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.model.DQDto;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSourceDtoInterface;
import com.ralnoro.svcs.common.query.model.DqFunctionDto;
import com.ralnoro.svcs.common.query.model.HadoopLibrefDto;
import com.ralnoro.svcs.common.query.model.JobSettingsDto;
import com.ralnoro.svcs.common.query.model.SASCcLtLineUtils;
import com.ralnoro.svcs.common.query.model.SasLibrefDto;
import com.ralnoro.svcs.common.query.model.SasiolaLibrefDto;
import com.ralnoro.svcs.common.query.model.TableDto;
import com.ralnoro.svcs.common.query.model.WorkUnitDto;
import com.ralnoro.svcs.common.query.model.WorkspaceCommunicationDto;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * This class is used to populate the parameters for a template. This class maybe called by any template using a WorkUnit
 */
class WorkUnitSelectContextHelper implements ContextHelperInterface
{	
	//Constructor
	WorkUnitSelectContextHelper()
	{
		//Do nothing
	}
	
	/**
	 * Implemented interface method that populates the template context with data from the dto.
	 * @param templateContext The context helpers that populate the template context with data.
	 * @param codeGenerator The code generator.
	 * @param codeGenWrapper The code generation wrapper object.
	 * @param parms Additional parameters.
	 * @throws ServiceException An exception.
	 */
	@Override
	public void populateContext(TemplateContextInterface templateContext, CodeGeneratorInterface codeGenerator, ClientGenerationWrapperDto codeGenWrapper, Object... parms) throws ServiceException
	{
		// rendering utility helper
		WorkUnitUtil workUnitUtil = (WorkUnitUtil) parms[0];
					
		// Workunit
		WorkUnitDto workUnitDto = (WorkUnitDto) codeGenWrapper.getActionDto();

		// The two casts above require a WorkUnitUtil as parms[0] and a wrapper whose action DTO is
		// a WorkUnitDto; otherwise they throw before anything is stored. The DTO itself is exposed
		// as workUnit so templates can read its fields directly.
		templateContext.put("workUnit", workUnitDto);

		// sas comment section for the beginning of the file
		String docHeader = workUnitUtil.renderCommentSection(workUnitDto.getDocumentHeader());
		// Each comment section is added only when its rendered text is non-empty, so a template
		// can test for the key's presence; the renderer must return non-null text because isEmpty
		// is called on it directly.
		if ( !docHeader.isEmpty() ) {
			templateContext.put("documentHeader", docHeader);
		}

		// sas comment section for the end of file
		String docFooter = workUnitUtil.renderCommentSection(workUnitDto.getDocumentFooter());
		if ( !docFooter.isEmpty() ) {
			templateContext.put("documentFooter", docFooter);
		}

		// sas comment section for document properties
		String docProps = workUnitUtil.renderDocumentProperties(workUnitDto.getDocumentProperties());
		// Document properties follow the same presence rule but are rendered by
		// renderDocumentProperties.
		if ( !docProps.isEmpty() ) {
			templateContext.put("documentProperties", docProps);
		}

		// These two lists are stored before the branch, so DD LASR-load templates receive them as
		// well.
		List<String> hiddenColumnNames = workUnitUtil.renderHiddenColumnNames(workUnitDto.getDataSelectionDto());
		templateContext.put("hiddenColumnNames", hiddenColumnNames);

		List<String> selectColumnNames = workUnitUtil.renderSelectColumnNames(workUnitDto.getDataSelectionDto());
		templateContext.put("selectColumnNames", selectColumnNames);

		String ddLasrLoad = workUnitDto.getDdLasrLoad();

		// Only the exact, case-sensitive value ddLasrLoad selects the DD LASR-load filler; null or
		// any other value takes the normal path. Both fillers set renames, filter, subset,
		// aggregateQuery, DQItems, DQGlobal, byCols and the five duplicate-handling keys, so
		// templates can reference them on either path.
		if ( (ddLasrLoad != null) && (ddLasrLoad.equals("ddLasrLoad")) ) {
			populateDDLasrLoadContext(templateContext, workUnitUtil, workUnitDto);
		} else {
			populateNormalContext(templateContext, codeGenWrapper, workUnitUtil, workUnitDto);
		}

		// This runs after either filler, so dbms, explicit and databaseConnectionArguments are set
		// only for workspace communication DTOs; other communication types leave these keys unset.
		if ( codeGenWrapper.getCommunicationDto() instanceof WorkspaceCommunicationDto ) {
			WorkspaceCommunicationDto workspaceCommunicationDto = (WorkspaceCommunicationDto) codeGenWrapper.getCommunicationDto();

			String dbms = workspaceCommunicationDto.getDbms(); 
			String explicit = workspaceCommunicationDto.getExplicit();
			String databaseConnectionArguments = workspaceCommunicationDto.getDbmsConnectionArgs();
			templateContext.put("databaseConnectionArguments", databaseConnectionArguments);
			templateContext.put("dbms",dbms);
			templateContext.put("explicit",explicit);
		}
	}

	/**
	 * @param templateContext
	 * @param codeGenWrapper
	 * @param workUnitUtil
	 * @param workUnitDto
	 * @throws ServiceException
	 */
	private void populateNormalContext(TemplateContextInterface templateContext, ClientGenerationWrapperDto codeGenWrapper,
			WorkUnitUtil workUnitUtil, WorkUnitDto workUnitDto) throws ServiceException {
		String nl = SASCcLtLineUtils.getNewLine();

		// environment settings
		JobSettingsDto jobSettings = workUnitDto.getJobSettings();

		// A missing JobSettingsDto is passed to each renderer as null rather than skipped, so
		// sasOptions, environmentSettings and macroConstants are always put, holding whatever the
		// renderer returns for null.
		String sasOptions = workUnitUtil.renderSasOptions(jobSettings == null ? null : jobSettings.getSasOptions());
		templateContext.put("sasOptions", sasOptions);

		String environmentSettings = workUnitUtil.renderJobEnvironmentSettings(jobSettings == null ? null : jobSettings.getHostEnvironmentVars());
		templateContext.put("environmentSettings", environmentSettings);

		String macroConstants = workUnitUtil.renderJobConstants(jobSettings == null ? null : jobSettings.getSasMacros());
		templateContext.put("macroConstants", macroConstants);

		List<SasLibrefDto> librefDtos = workUnitDto.getLibrefDtos();

		// The librefs key is set only when the list exists, and an empty list yields an empty
		// string. Null entries and entries whose rendered statement is null are skipped. Each kept
		// statement is indented four spaces and ended with ';' plus the newline from
		// SASCcLtLineUtils, so statements A and B give '    A;' and '    B;' on separate lines.
		if ( librefDtos != null ) {
			StringWriter librefs = new StringWriter();

			for ( SasLibrefDto librefDto : librefDtos ) {
				if ( librefDto != null ) {
					String libref = workUnitUtil.renderLibnameStatement(librefDto.getLibref(), librefDto.getEngine(), 
																	librefDto.getClear(), librefDto.getLibrefOptions());
					if ( libref != null ) {
						librefs.append("    ").append(libref).append(";" + nl);
					}
				}
			}
			templateContext.put("librefs", librefs.toString());
		}

		// The Hadoop and SASIOLA libname statements are put even when the work unit has no such
		// libref; the key then holds whatever renderLibnameStatement returns for null.
		String hadoopLibref = workUnitUtil.renderLibnameStatement(workUnitDto.getHadoopLibref());
		templateContext.put("hadoopLibref", hadoopLibref);

		String discoverEPLib = workUnitUtil.renderDiscoverEP(workUnitDto);
		templateContext.put("discoverEPLib", discoverEPLib);

		String sasiolaLibref = workUnitUtil.renderLibnameStatement(workUnitDto.getSasiolaLibref());
		templateContext.put("sasiolaLibref", sasiolaLibref);

		String procDatasets = workUnitUtil.renderProcDataSets(workUnitDto.getProcDataSetsDto(), templateContext);
		templateContext.put("procDataSets", procDatasets);

		String procHpds2 = workUnitUtil.renderHpDs2(workUnitDto.getHpDs2Dto(), templateContext);
		templateContext.put("procHpds2", procHpds2);
		
		String procLasrStmt = workUnitUtil.renderLasrActions(workUnitDto, templateContext);
		templateContext.put("lasrActionStmt", procLasrStmt);

		String procMetalibStmt = workUnitUtil.renderProcMetalib(workUnitDto, templateContext);
		templateContext.put("procMetalib", procMetalibStmt);

		String inLibrefTable = workUnitUtil.getInLibrefAndTable(workUnitDto);
		templateContext.put("inLibrefTable", inLibrefTable);

		String outLibrefTable = workUnitUtil.getOutLibrefAndTable(workUnitDto);
		templateContext.put("outLibrefTable", outLibrefTable);

		boolean procDmprofile = workUnitUtil.isDmProfile(workUnitDto);
		templateContext.put("procDmprofile", procDmprofile);

		boolean pivot = workUnitUtil.isPivot(workUnitDto);
		templateContext.put("pivot", pivot);

		String codeOptions = workUnitUtil.renderCodeOptions(workUnitDto);
		templateContext.put("codeOptions", codeOptions);

		// A one-entry map from a new TableDto to an empty string. The same map instance is handed
		// to renderFilter, renderSubsetCols, renderByCols and processByAttrForLastItem below, so
		// all four see the same table mapping.
		Map<DataSourceDtoInterface, String> tableMap = new LinkedHashMap<DataSourceDtoInterface, String>();
		DataSourceDtoInterface fakeDataSource = new TableDto();
		tableMap.put(fakeDataSource, "");

		Map<String, String> ddlColumns = workUnitUtil.renderDDLColumns(workUnitDto);
		templateContext.put("ddlColumns", ddlColumns);

		Map<String, String> partitionedColumns = workUnitUtil.renderPartitionedColumns(workUnitDto);
		templateContext.put("partitionedColumns", partitionedColumns);

		List<String> clusteredColumns = workUnitUtil.renderClusteredColumns(workUnitDto);
		templateContext.put("clusteredColumns", clusteredColumns);

		String fileFormat = workUnitUtil.renderFileFormat(workUnitDto);
		templateContext.put("fileFormat", fileFormat);

		boolean createIndex = workUnitUtil.isCreateIndex(workUnitDto);
		boolean dropIndex = workUnitUtil.isDropIndex(workUnitDto);
		boolean alterIndex = workUnitUtil.isAlterIndex(workUnitDto);
		templateContext.put("createIndex", createIndex);
		templateContext.put("dropIndex", dropIndex);
		templateContext.put("alterIndex", alterIndex);

		String indexName = workUnitUtil.renderIndexName(workUnitDto);
		templateContext.put("indexName", indexName);

		List<String> indexColumns = workUnitUtil.renderIndexColumns(workUnitDto);
		templateContext.put("indexColumns", indexColumns);

		String indexOutTable = workUnitUtil.renderIndexOutTable(workUnitDto);
		templateContext.put("indexOutTable", indexOutTable);
		
		String indexType = workUnitUtil.renderIndexType(workUnitDto);
		templateContext.put("indexType", indexType);
		
		String indexFileFormat = workUnitUtil.renderIndexFileFormat(workUnitDto);
		templateContext.put("indexFileFormat", indexFileFormat);

		List<DqFunctionDto> DQItems = workUnitUtil.gatherDQItems(workUnitDto);
		templateContext.put("DQItems", DQItems);

		DQDto dqGlobal = workUnitUtil.gatherDQGlobal(workUnitDto);
		templateContext.put("DQGlobal", dqGlobal);

		List<DataItemDto> expressions = workUnitUtil.gatherStringExprItems(workUnitDto);
		templateContext.put("expressions", expressions);

		LinkedHashMap<String, String> renames = workUnitUtil.renderRenames(workUnitDto);
		templateContext.put("renames", renames);

		// DataFlux EP Pre-ping: determine what location to check. Priority:
		// the Hadoop libref, then the outgoing table's libref, then the
		// incoming table's libref, then the SASIOLA libref.
		if ( renames != null ) {

			// This lookup runs only when renderRenames returned a map, even an empty one. Each
			// later candidate is tried only while the current result is null or blank after
			// trimming. For example, with no Hadoop libref, an outgoing table whose libref renders
			// blank and an incoming table whose libref renders SRC, checkEP becomes SRC. The
			// Hadoop and SASIOLA candidates are libname statements, while the table candidates are
			// librefs only.
			String checkEP = null;

			if ( workUnitDto.getHadoopLibref() != null ) {
				checkEP = workUnitUtil.renderLibnameStatement(workUnitDto.getHadoopLibref());
			}

			// Case 1. Check Outgoing table 
			if ( checkEP == null || checkEP.trim().length() == 0 ) {
				if ( workUnitDto.getDataSelectionDto() != null ) {
					checkEP = AbstractRenderingUtil.renderLibref(workUnitDto.getDataSelectionDto().getOutTable());
				}
			}

			// Case 2. Check In table
			if ( checkEP == null || checkEP.trim().length() == 0 ) {
				if ( workUnitDto.getDataSelectionDto() != null ) {
					checkEP = AbstractRenderingUtil.renderLibref(workUnitDto.getDataSelectionDto().getInTable());
				}
			}

			// Case 3. SASIOLA lib
			if ( checkEP == null || checkEP.trim().length() == 0 ) {
				if ( workUnitDto.getSasiolaLibref() != null ) {
					checkEP = workUnitUtil.renderLibnameStatement(workUnitDto.getSasiolaLibref());
				}
			}

			// Whitespace-only results count as empty, so checkEP is left absent rather than blank
			// when no candidate produced text.
			if ( checkEP != null && checkEP.trim().length() != 0 ) {
					templateContext.put("checkEP", checkEP);
			}
		}

		// epPrePing is put as the string true only when set and is otherwise absent, unlike the
		// boolean flags above, which are stored as booleans either way.
		boolean epPrePing = workUnitDto.getEpPrePing();
		if ( epPrePing ) {
			templateContext.put("epPrePing", "true");
		}
		String filter = workUnitUtil.renderFilter(workUnitDto, tableMap);
		templateContext.put("filter", filter);

		// Templates get both the raw filter and a copy passed through
		// DS2CodeFormatter.formatFilter; the DD LASR-load path sets no formattedFilter key.
		String formattedFilter = DS2CodeFormatter.formatFilter(filter, 2);
		templateContext.put("formattedFilter", formattedFilter);

		
		LinkedHashSet<String> subsettedCols = workUnitUtil.renderSubsetCols(workUnitDto, tableMap);
		templateContext.put("subset", subsettedCols);

		// Aggregate rendering also takes the wrapper's format-code setting and line limit, so the
		// same work unit can render differently per request.
		String aggregateQuery = workUnitUtil.renderAggregates(workUnitDto, codeGenWrapper.getFormatCode(), codeGenWrapper.getLineLimit());
		templateContext.put("aggregateQuery", aggregateQuery);

		List<String> byCols = workUnitUtil.renderByCols(workUnitDto, tableMap);
		templateContext.put("byCols", byCols);

		String dupout = "";
		String nodupkey = "";
		String noduprecs = "";
		String uniqueout = "";
		String nouniquekey = "";

		// byAttr must not be null because isEmpty is called on it. At most one of the five keys
		// receives the result of getLastColName; matching is exact and case-sensitive, and an
		// unrecognised attribute leaves all five empty. For example, NODUPKEY fills nodupkey only,
		// and the other four are still put as empty strings.
		String byAttr = workUnitUtil.processByAttrForLastItem(workUnitDto, tableMap);
		if ( !byAttr.isEmpty() ) {
			String lastByCol = workUnitUtil.getLastColName(byCols);

			if ( byAttr.equals("DUPOUT") ) {
				dupout = lastByCol;
			} else if ( byAttr.equals("NODUPKEY") ) {
				nodupkey = lastByCol;
			} else if ( byAttr.equals("NODUPRECS") ) {
				noduprecs = lastByCol;
			} else if ( byAttr.equals("UNIQUEOUT") ) {
				uniqueout = lastByCol;
			} else if ( byAttr.equals("NOUNIQUEKEY") ) {
				nouniquekey = lastByCol;
			}
		}

		templateContext.put("dupout", dupout);
		templateContext.put("nodupkey", nodupkey);
		templateContext.put("noduprecs", noduprecs);
		templateContext.put("uniqueout", uniqueout);
		templateContext.put("nouniquekey", nouniquekey);
	}

	/**
	 * @param templateContext
	 * @param workUnitUtil
	 * @param workUnitDto
	 * @throws ServiceException
	 */
	private void populateDDLasrLoadContext(TemplateContextInterface templateContext, WorkUnitUtil workUnitUtil,
			WorkUnitDto workUnitDto) throws ServiceException {
		String nl = SASCcLtLineUtils.getNewLine();
		
		// A separately cased key, ddlasrLoad, is also put further down, so both spellings are
		// present in the context.
		templateContext.put("ddLasrLoad", "ddLasrLoad");
		
		JobSettingsDto jobSettings = workUnitDto.getJobSettings();
		// On this path the normal job-setting keys environmentSettings, macroConstants and
		// sasOptions are put as empty strings, and the rendered text goes to
		// ddEnvironmentSettings, ddMacroConstants and ddSasOptions instead.
		String environmentSettings = workUnitUtil.renderJobEnvironmentSettings(jobSettings == null ? null : jobSettings.getHostEnvironmentVars());
		templateContext.put("environmentSettings", "");
		templateContext.put("ddEnvironmentSettings", environmentSettings);
		
		String macroConstants = workUnitUtil.renderJobConstants(jobSettings == null ? null : jobSettings.getSasMacros());
		templateContext.put("macroConstants", "");
		templateContext.put("ddMacroConstants", macroConstants);
		
		String sasOptions = workUnitUtil.renderSasOptions(jobSettings == null ? null : jobSettings.getSasOptions());
		templateContext.put("sasOptions", "");
		templateContext.put("ddSasOptions", sasOptions);
		
		List<SasLibrefDto> librefDtos = workUnitDto.getLibrefDtos();

		// This is the same libref loop as on the normal path, but the statements are not indented
		// and the result goes under ddlibrefs; a null list leaves the key unset.
		if ( librefDtos != null ) {
			StringWriter librefs = new StringWriter();

			for ( SasLibrefDto librefDto : librefDtos ) {
				if ( librefDto != null ) {
					String libref = workUnitUtil.renderLibnameStatement(librefDto.getLibref(), librefDto.getEngine(),
																	librefDto.getClear(), librefDto.getLibrefOptions());
					if ( libref != null ) {
						librefs.append(libref).append(";" + nl);
					}
				}
			}
			templateContext.put("ddlibrefs", librefs.toString());
		}
		
		//hadoop library stuff
		HadoopLibrefDto hadoopLibDto = workUnitDto.getHadoopLibref();
		String hadoopLibref = workUnitUtil.renderLibnameStatement(hadoopLibDto);
		templateContext.put("ddhadoopLibref", hadoopLibref);
		// The clear key holds the libref name and is set whenever getClear is non-null, whatever
		// its value; the libname statement itself is put even when no Hadoop libref exists.
		if ( hadoopLibDto != null && hadoopLibDto.getClear() != null ) {
			String hadoopLibclear = hadoopLibDto.getLibref();
			templateContext.put("ddHadoopLibclear", hadoopLibclear);
		}
		
		//sasiola library stuff
		SasiolaLibrefDto sasiolaLibDto = workUnitDto.getSasiolaLibref();
		String sasiolaLibref = workUnitUtil.renderLibnameStatement(sasiolaLibDto);
		templateContext.put("ddsasiolaLibref", sasiolaLibref);
		
		// The same rule applies to the SASIOLA libref, under the key ddsasiolaLibClear.
		if ( sasiolaLibDto != null && sasiolaLibDto.getClear() != null ) {
			String sasiolaLibclear = sasiolaLibDto.getLibref();
			templateContext.put("ddsasiolaLibClear", sasiolaLibclear);
		}
		
		//proc datasets stuff
		String procDatasets = workUnitUtil.renderProcDataSets(workUnitDto.getProcDataSetsDto(), templateContext);
		templateContext.put("ddprocDataSets", procDatasets);

		//pass through and libname statement
		String passThru = workUnitUtil.renderPassThruDDLoad(workUnitDto.getExplicitPassThruDto(), templateContext);
		templateContext.put("ddppassThru", passThru);
		
		//LASR load actions
		String lasrLoadType = workUnitUtil.renderLasrActionsDD(workUnitDto, templateContext);
		// ddlasrLoad is a fixed marker string, while the value returned by renderLasrActionsDD is
		// stored as lasrLoadType.
		templateContext.put("ddlasrLoad", "ddlasrLoad");
		templateContext.put("lasrLoadType", lasrLoadType);
		
		//proc metalib statement for DD
		String procMetalibStmt = workUnitUtil.renderProcMetalib(workUnitDto, templateContext);
		templateContext.put("ddprocMetalib", procMetalibStmt);
		
		//Empty placeholders for the remaining template variables
		LinkedHashMap<String, String> renames = new LinkedHashMap<String, String>();
		// The normal-path keys renames, filter, subset, aggregateQuery, DQItems and DQGlobal get
		// empty values here; subset is an ArrayList on this path rather than the LinkedHashSet
		// stored on the normal path.
		templateContext.put("renames", renames);
		
		String filter = "";
		templateContext.put("filter", filter);
		
		List<String> subsettedCols = new ArrayList<String>();
		templateContext.put("subset", subsettedCols);
		
		String aggregateQuery = "";
		templateContext.put("aggregateQuery", aggregateQuery);
		
		List<DqFunctionDto> DQItems = new ArrayList<DqFunctionDto>();
		templateContext.put("DQItems", DQItems);
		
		DQDto dqGlobal = new DQDto();
		templateContext.put("DQGlobal", dqGlobal);
		
		String dupout = "";
		String nodupkey = "";
		String noduprecs = "";
		String uniqueout = "";
		String nouniquekey = "";
		// byCols is an empty String here, whereas the normal path stores a List, so template code
		// reading it must accept both types; the five duplicate-handling keys are always empty on
		// this path.
		String byCols = "";
		templateContext.put("byCols", byCols);
		templateContext.put("dupout", dupout);
		templateContext.put("nodupkey", nodupkey);
		templateContext.put("noduprecs", noduprecs);
		templateContext.put("uniqueout", uniqueout);
		templateContext.put("nouniquekey", nouniquekey);
	
	}
}
