package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.apps.citation.model.converter.AbstractVersionConverter;
import com.ralnoro.apps.citation.model.iq.InfoMapManager;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataSourceAcquisitionModel;
import com.ralnoro.apps.citation.model.iq.data2.section.SectionDataRequest;
import com.ralnoro.apps.citation.model.iq.data2.section.SectionDataSelectionModel;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.rom2.editor.LayoutHelper;
import com.ralnoro.apps.citation.model.rom2.stp.CitationProcessContainer;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.UserPreferences;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.VisitorInterface;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.tbeans.model.data.CubeComponentNode;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModelResource;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.MapFolder;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Dimension;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class WRSReportUtil
{
	// types
	/**
	 * Some WRS-specific enum types
	 */
	public static enum DataType
	{
		CUBE, DATA_SET
	};

	// static
	private static final boolean _USE_CONTAINER_BASED_STOREDPROCESS_EXECUTION = 
		PropertyHelper.getPropertyAsBool(
			"webreportstudio.container.based.stored.process.execution", true); // default is true
	// i.e., build stored process reports around a process container rather than a stored process section
	
	/*
	 * A "style" for our purpose is a WRS-implemented theme.
	 */
	public static final String STYLE_PLATEAU = "Plateau";
	public static final String STYLE_SEASIDE = "Seaside";
	public static final String STYLE_MEADOW = "Meadow";
	public static final String STYLE_FESTIVAL = "Festival";
	public static String DEFAULT_STYLE = null;
	
	public static final int DEFAULT_SKIN = 12300;
	public static final int DEFAULT_SKIN_NEW_REPORT = 12302;
	
	public static final String APP_NAME = "WebReportStudio";
	public static final String EG_APP_NAME = "EG";
	public static final String ODS_APP_NAME = "ODS";
	public static final String OLAP_ANALYZER_APP_NAME = "OLAPAnalyzer";
    public static final String VDE_APP_NAME = "VisualDataExplorer";
	// The default application version.
	public static final String APP_VERSION = "4.3";
	
	public static final String DEFAULT_ALIGNMENT = "left";
	
	/**
	 * This runs once at class load, so a later change to the property has no effect, though
	 * DEFAULT_STYLE is public and can still be reassigned.
	 */
	static
	{
		// Set at initialization time, so that any new report gets created with this style.
		String defaultScheme = (String) PropertyHelper.getProperty("sas.wrs.style.defaultscheme");
		if (defaultScheme == null)
			DEFAULT_STYLE = STYLE_PLATEAU;
		else
			DEFAULT_STYLE = defaultScheme;
	}
	
	public static final String GENERATED_MAPS = "Generated Information Maps";
	public static final String MEATDATA_DATE = "MetadataDate";
	/**
	 * Tests whether or not the supplied report was WRS-saved.
	 * @param report
	 * @return boolean true if and only if the Last Registered Application Name
	 * ROM property is "WebReportStudio"
	 */
	public static boolean isWRSReport(BaseReport report)
	{
		boolean rval = false;
		if (report != null)
			rval = isWRSReport(report.getROM());
		return rval;
	}
	/**
	 * Tests whether or not the supplied report was WRS-saved.
	 * @param report
	 * @return boolean true if and only if the Last Registered Application Name
	 * ROM property is "WebReportStudio"
	 */
	public static boolean isWRSReport(SASReport report)
	{
		boolean rval = false;
		if (report != null)
			rval = APP_NAME.equals(report.getLastRegisteredApplicationName());
		return rval;
	}
	
	/**
	 * Creates a default ReportDescription using the same default ReportName that is always 
	 * used in the report builder.
	 * @param sessionScopeManager a scope manager
	 * @return a newly created ReportDescription
	 */
	public static ReportDescription newDefaultReportDescriptionInstance(SessionScopeManager sessionScopeManager)
	{
		ReportDescription reportDescription = new ReportDescription();
		
		reportDescription.setType("Report");
		
		reportDescription.setOverwriteAllowed(false);
		reportDescription.setReadOnly(false);
		
		String defaultReportName = getDefaultReportName(sessionScopeManager);
		reportDescription.setReportName(defaultReportName);
		return reportDescription;
	} // newDefaultReportDescriptionInstance
	
	private static String getDefaultReportName(SessionScopeManager sessionScopeManager)
	{
		return L10N.getL10N(sessionScopeManager).getDefaultReportName();
	}

	/**
	 * Returns the ROM element wrapped by the given report element.
	 * @param reportElement
	 */
	public static ReportElement getRomElement(CitationReportElement reportElement)
	{
		return reportElement.getROMElement();
	}
	
	public static void setNewReportDefaults(final OpenReport openReport, final SessionScopeManager smgr)
	{
		try
		{
			CitationReport citReport = openReport.getCitationReport();
			setNewReportDefaults(citReport, smgr);
		}
		catch (Exception exc)
		{
			// Any failure to reach the report is logged at level 30000 and the new-report defaults
			// are skipped.
			smgr.getLog(WRSReportUtil.class).log(30000, 
				smgr.getL10N().getString("wrs.view.beans.reportbuilder.new.report.defaults.could.not.be.applied.report.access.failure.txt"), 
				exc);
		}

	}
	
	/**
	 * Given a citation report, we establish a default new-report state, as follows.
	 * 1) A default ReportDescription
	 * 2) A default first section
	 */
	public static void setNewReportDefaults(CitationReport report, final SessionScopeManager smgr)
	{
		L10N rsrcBundle = L10N.getL10N(smgr);
		
		// Create the default report description.
		report.getOpenReportDescriptionInterface().setReportDescription(newDefaultReportDescriptionInstance(smgr));
		report.setName(report.getReportDescription().getReportName());
		
		/*
		 * Create the default first section.
		 * 1) Setup header and footer to contain a single field, and the field must display text.
		 * 2) Setup style to match that of prefs
		 * 3) Setup default layout.
		 */
		CitationSection defaultSection = report.addNewSection(
			rsrcBundle.processFormat("builder.section.name.fmt.txt", "1"));
		
		// Set header and footer
		UserPreferences prefs = smgr.getUserPreferences();
		
		// Header
		String[] alignments, texts, formats, widths;
		alignments = new String[] {
			"left",
			"center",
			"right"};
		texts = new String[] {
			null,
			prefs.getHeaderText(),
			null};
		formats = new String[] {
			"OPTION_NONE",
			"OPTION_TEXT",
			"OPTION_NONE"};
		// Only the center lane is given width, so the text sits in the middle of the banner.
		widths = new String[] {
			"0",
			"100",
			"0"}; // sets all lanes to 0 except for 1
		
		defaultSection.getHeader().update(
			prefs.getHeaderBanner(),
			texts,	
			null, // not using urls
			formats,
			widths,
			alignments,
			null,
			null);
		
		// Footer
		texts = new String[] {
			null,
			prefs.getFooterText(),
			null};
		
		defaultSection.getFooter().update(
			prefs.getFooterBanner(),
			texts,
			null, // not using urls
			formats,
			widths,
			alignments,
			null,
			null);
		
		// Set style
		String scheme = prefs.getStyleName();
		// Blank or whitespace-only preference values fall back to the configured default style.
		if (CommonUtils.isEmptyOrWhiteSpace(scheme))
			scheme = DEFAULT_STYLE; // catchall - don't leave it null!
		report.setSchemeName(scheme);
		
		// setup layout
		LayoutHelper.setNewSectionLayoutDefaults(defaultSection);
	} // setNewReportDefaults
	
	/**
	 * Creates a report around the given stored process and saves it at the destination.
	 * 
	 * @param smgr the session scope manager
	 * @param storedProcessUrl
	 * @param reportDestUrl
	 * @throws CitationRepositoryException
	 * @throws RendererException
	 * @throws CitationReportException
	 */
	public static void createWRSReportFromStoredProcess(
		SessionScopeManager smgr,
		CitationUrl storedProcessUrl,
		CitationUrl reportDestUrl) 
		throws
		CitationRepositoryException,
		RendererException,
		CitationReportException
	{
		// Make sure the proposed destination does not already exist (sessionscopemanager-relative)
		CitationRepositoryInterface repos = AdapterFactory.getRepository(smgr);
		// The existence check ignores case, so a name differing only in case counts as taken.
		CitationDirectoryInterface destDir = repos.getDirectory(reportDestUrl.getParent(), false);
		if (destDir.entryExistsIngoreCase(reportDestUrl.getFileName()))
			throw new CitationRepositoryException(4, 
				"Destination already exists (" + reportDestUrl + ")");
				
		// The report is opened as an extra report here and closed by the caller in its finally
		// block.
		OpenReport report = _createWRSReportFromStoredProcess(smgr, storedProcessUrl);
		
		// Save the report as a report
		ReportDescription description = report.getReportDescription();
		description.setUrl(reportDestUrl.toUrlStr(), true);
		
		boolean asBatch = false;
		
		try
		{
			report.save(repos, asBatch, "Report");
		}
		catch (CitationReportException e)
		{
			throw e;
		}
		catch (DataRetrievalException e)
		{
			throw new CitationReportException(e, "Unexpected");
		}
		catch (CitationRepositoryException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new CitationReportException(e, "Unexpected");
		}
		finally 
		{
			// The extra report is closed whether or not the save succeeded.
			OpenReportManager reportManager = OpenReportManager.getOpenReportManager(smgr);
			reportManager.closeExtraReport(report);
		}
	}
	
	private static OpenReport _createWRSReportFromStoredProcess(
		SessionScopeManager smgr,
		CitationUrl storedProcessUrl) throws RendererException, CitationRepositoryException
	{
		// Only stored processes are accepted as the source.
		if ( !storedProcessUrl.isStoredProcess() )
			throw new IllegalArgumentException(
				"Source expected to be Stored Process (" + storedProcessUrl + ")");
		
		OpenReportManager reportManager = OpenReportManager.getOpenReportManager(smgr);
		try
		{
			OpenReport openReport = reportManager.openExtraReport();
			
			CitationReport reportEditor = openReport.getCitationReport();
			prepareStoredProcessReport(storedProcessUrl, reportEditor, smgr);
			
			// Note: describe and save are called in caller's context.
			return openReport;
		}
		catch (RendererException e)
		{
			throw e;
		}
		catch (CitationRepositoryException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// Any failure other than the two rethrown types is wrapped, which also covers
			// IllegalArgumentException from the source check above.
			throw new RendererException(e, 1, "", 
				new RendererException.RendererExceptionParams(smgr, null, storedProcessUrl));
		}

	} // _createWRSReportFromStoredProcess
	
	/**
	 * Builds a new report ROM around the given stored process.
	 * 		 
	 * @param stdProcUrl
	 * @param sessionScopeManager
	 * @return the new report ROM
	 * @throws CitationReportException
	 */
	public static SASReport newStoredProcessReport(CitationUrl stdProcUrl, SessionScopeManager sessionScopeManager) throws CitationReportException
	{
		CitationReport report = new CitationReport(sessionScopeManager);
		prepareStoredProcessReport(stdProcUrl, report, sessionScopeManager);
		SASReport retval = report.getROM();
		// The ROM is taken before disengage and outlives the wrapping editor.
		report.disengage();
		return retval;
	}
	
	private static void prepareStoredProcessReport(
	    CitationUrl storedProcUrl, 
		CitationReport report, 
		SessionScopeManager sessionScopeManager) throws CitationReportException
	{		
		// Existing sections are removed so the report holds only the stored process section.
		report.removeAllSections();
		
		String storedProcName = storedProcUrl.getFileNameWOExtension();
		
		// This is read once per class load from
		// webreportstudio.container.based.stored.process.execution and defaults to true.
		if ( _USE_CONTAINER_BASED_STOREDPROCESS_EXECUTION )
		{
			// Put a process container running the stored process into a new section.
			CitationSection section = report.addNewSection(storedProcName);
			
			CitationProcessContainer spContainer = section.newProcessContainer();
			section.addViewElement(spContainer);
			spContainer.setStoredProcess(storedProcUrl);

			// Set label
			spContainer.setLabel(storedProcName);
		}
		else
		{
			// Use a stored process section.
			report.addNewStoredProcessSection(storedProcUrl, storedProcName);
		}
							
		// Setup style
		String styleName = sessionScopeManager.getUserPreferences().getStyleName();
		if (CommonUtils.isEmptyOrWhiteSpace(styleName))
			styleName = DEFAULT_STYLE; // catchall - don't leave it null!
		
		report.setSchemeName(styleName);
	} // prepareStoredProcessReport	
	
	public static SASReport newDataExplorationReport(CitationUrl vdeURL, SessionScopeManager ssm)
    {
	    // Data exploration reports are not built here; always null.
	    SASReport wrsReport = null;
	    return wrsReport;
    }
	public static SASReport newDataSourceReport(CitationUrl url, SessionScopeManager ssm) throws CitationReportException, CitationRepositoryException
	{
		CitationReport report = new CitationReport(ssm);
		String urlName = url.toUrlStr();
		prepareDataSourceReport(urlName, report, ssm);
		SASReport retval = report.getROM();
		report.disengage();
		return retval;
	}
	
	private static void prepareDataSourceReport(String dataSourceUrl, CitationReport testReport, SessionScopeManager smgr) throws CitationReportException, CitationRepositoryException
	{
		// validates the url
		new CitationUrl(dataSourceUrl);
		DataSourceAcquisitionModel dataSourceHelper = new DataSourceAcquisitionModel(smgr);
		
		try
        {
	        BusinessModelResource bmr = dataSourceHelper.getDataSource(dataSourceUrl);
			prepareReportWithBusinessModelResource(bmr, testReport, smgr);
			return;
        }
        catch (DataSelectionException ex)
        {
            throw new CitationReportException(ex, ex.getLocalizedMessage());
        }
	}
	
	private static void prepareReportWithBusinessModelResource(
		BusinessModelResource businessModelResource, 
		CitationReport testReport, 
		SessionScopeManager smgr) throws CitationReportException
	{
		// The defaults create section 0, which getSection(0) needs next.
		setNewReportDefaults(testReport, smgr);
		
		CitationSection section = testReport.getSection(0);
		try
		{
			SectionDataSelectionModel dataModel = new SectionDataSelectionModel(section);
			// A resource that is none of these three types leaves the default section without
			// data.
			if (businessModelResource instanceof InformationMap)
			{
				prepareReportWithInfoMap(dataModel, (InformationMap) businessModelResource, testReport, section, smgr);
			}
			else if (businessModelResource instanceof Cube)
			{
				prepareReportWithCube(dataModel, (Cube) businessModelResource, testReport, section, smgr);
			}
			else if (businessModelResource instanceof Table)
			{
				prepareReportWithTable(dataModel, (Table) businessModelResource, testReport, section, smgr);
			}
		}
        catch (Exception e)
        {
	        throw new CitationReportException(e, e.getMessage());
        }

	} // prepareReportWithBusinessModelResource
	/**
	 * Method to create a default Cube report.
	 */
	private static void prepareReportWithCube(
		SectionDataSelectionModel dataModel,
		Cube cube,
		CitationReport testReport,
		CitationSection section,
		SessionScopeManager smgr) throws DataSelectionException, 
			MetadataException,
			CitationReportException
	{
		// use dataModel to populate data on cube.
		dataModel.initialize(cube, smgr);
		// use measures and categories to build the report
		List categories = new ArrayList();
		List measures = new ArrayList();
		List dims = cube.getDimensions();
		for (int d=0; d<dims.size(); d++)
		{
			Dimension dim = (Dimension)dims.get(d);
			// A dimension of type 1 supplies the measure; every other dimension can supply a
			// category from its first hierarchy.
			if (dim.getDimensionType() == 1)
			{
				// only the first measure of the cube is used
				if (measures.size() <= 0)
				{
					List meas = cube.getMeasures();
					if (meas.size() > 0)
					{
						DataItemBean dib = dataModel.newDataItemBean((Measure)meas.get(0));
						dib.getDataItem().setLabel(CubeComponentNode.getIQNormalizedCubeItemLabel((Measure)meas.get(0)));
						measures.add(dib);
					}
				}
			}
			else
			{
				// At most two categories and one measure are taken, in dimension order.
				if (categories.size() < 2)
				{
					List hiers = dim.getHierarchies();
					if (hiers.size() > 0)
					{
						Hierarchy hier = (Hierarchy)hiers.get(0);
						DataItemBean dib = dataModel.newDataItemBean(hier);
						dib.getDataItem().setLabel(CubeComponentNode.getIQNormalizedCubeItemLabel(hier));
						categories.add(dib);
					}
				}
			}
		}
		
		// A cube report needs both a category and a measure; otherwise the section is left with no
		// data or table.
		boolean okay = ( !categories.isEmpty() && !measures.isEmpty() );
		
		// provide a category and a measure
		if ( okay )
		{
			// Prepare a request for the data from the server
			SectionDataRequest dataRequest = new SectionDataRequest();
			dataRequest.getSectionResultItems().addAll(categories);
			dataRequest.getSectionResultItems().addAll(measures);
			
			// Resolve the data
			dataModel.resolveDataSelection(dataRequest);
			// The data model is attached and validated before the section syncs with data, and the
			// table is added after, so it is built from the resolved result items.
			section.setDataModel(dataModel);
			dataModel.validateDataSelectionModel();
			section.synchronizeWithData();
			
			
			if ((categories != null) && (!measures.isEmpty()))
			{
				// report with default cube wizard table
				CitationTable citTable = section.newTable();
				section.addViewElement(citTable);
				citTable.revertToDefaultScheme();
				citTable.setType("CROSSTAB_TYPE");
				citTable.complete(1, null);
			}
			section.synchronize();
		}
	} // prepareReportWithCube
	
	/**
	 * Method to create a default Data Step report.
	 */
	private static void prepareReportWithTable(
		SectionDataSelectionModel dataModel,
		Table table,
		CitationReport testReport,
		CitationSection section,
		SessionScopeManager smgr) throws DataSelectionException, 
			MetadataException,
			CitationReportException
	{
		// use dataModel to populate data on table.
		dataModel.initialize(table, smgr);
		// use measures and categories to build the report
		List categories = new ArrayList();
		List measures = new ArrayList();
		List columns = table.getColumns();
		for (int d=0; d<columns.size(); d++)
		{
			Column column = (Column)columns.get(d);
			DataItemBean dib = dataModel.newDataItemBean(column);
			// Measures not allowed at detail level are dropped rather than treated as categories.
			if (dib.isMeasure() && dib.isDetailUsageAllowed())
			{
				measures.add(dib);
			}
			else if (dib.isCategory())
			{
				categories.add(dib);
			}
		}
		
		// A table report needs at least one column that is a category or a detail-usable measure.
		boolean okay = ( !categories.isEmpty() || !measures.isEmpty() );
		
		
		// provide a column
		if ( okay )
		{
			// Prepare a request for the data from the server
			SectionDataRequest dataRequest = new SectionDataRequest();
			dataRequest.getSectionResultItems().addAll(categories);
			dataRequest.getSectionResultItems().addAll(measures);

			// Resolve the data
			dataModel.resolveDataSelection(dataRequest);
			section.setDataModel(dataModel);
			dataModel.validateDataSelectionModel();
			section.synchronizeWithData();

			// table wizard table
			section.updateQueryAggregation(1);
			CitationTable citTable = section.newTable();
			section.addViewElement(citTable);
			citTable.revertToDefaultScheme();
			citTable.setType("LIST_TYPE");
			citTable.complete(1, null);
		}
	} // prepareReportWithTable
	
	/**
	 * Method to create a default InfoMap report.
	 */
	private static void prepareReportWithInfoMap(
		SectionDataSelectionModel dataModel,
		InformationMap infoMap,
		CitationReport testReport,
		CitationSection section,
		SessionScopeManager smgr) throws CitationReportException
	{
		prepareReportWithInfoMap(dataModel, infoMap, testReport, section, smgr, true);
	}
	/**
	 * Method to create a default InfoMap report.
	 */
	private static void prepareReportWithInfoMap(
		SectionDataSelectionModel dataModel,
		InformationMap infoMap,
		CitationReport testReport,
		CitationSection section,
		SessionScopeManager smgr,
		boolean okayMarcel) throws CitationReportException
	{
		try
		{
			dataModel.initialize(infoMap, null, smgr);
			boolean isOLAP = dataModel.isOLAP();

			MapTreeVisitor visitor = new MapTreeVisitor();
			MapFolder rootMapFolder = infoMap.getRootMapFolder();
			// A map with no root folder yields no items, so no table is built.
			if(rootMapFolder != null)
				InfoMapManager.walk(rootMapFolder, visitor);

			// use measures and categories to build the report
			List mapCategories = CommonUtils.nonNull(visitor.getCategories(), 0);
			List mapMeasures = CommonUtils.nonNull(visitor.getMeasures(), 0);
			List dataItems = CommonUtils.nonNull(visitor.getDataItems(), 0);
			
			List workingDibs = new ArrayList();
			List workingDimensions = new ArrayList(); //for dimension duplicate resolution
					
			DataItem mapItem = null;
			DataItemBean dib = null;
			int i=0;
			
			// okayMarcel is false on the retry below, which keeps the recursion to at most one
			// level.
			boolean defaultQuery = okayMarcel 
				&& marcelGaveDefaultQuery(dataItems);
			
			int numCategories = 0;
			if (mapCategories != null)
			{
				// Without a default query the loop stops after two categories; with one it takes
				// every flagged category. Skipped duplicates do not count toward the limit.
				for (Iterator it = mapCategories.iterator();
					it.hasNext() && ((numCategories < 2) || defaultQuery);
				)
				{
					mapItem = (DataItem)it.next();
	
					if (!defaultQuery || useThisInDefaultQuery(mapItem))
					{
						// In OLAP, only one hierarchy per dimension is taken, so a second category
						// from a dimension already used is skipped.
						if(isOLAP){
							String name = BusinessQueryOLAPUtil.getDimensionName(mapItem.getBusinessModel(), mapItem);
							boolean duplicate = false;
							// numCategories equals workingDimensions.size() only while every added
							// category went through the OLAP branch, which is the case whenever
							// isOLAP holds.
							for(int n = 0; n<numCategories; n++){
								 String previous = (String)workingDimensions.get(n);
								 if (name.equals(previous))
								 	duplicate = true;
							}
							if(duplicate)
								continue;
							
							workingDimensions.add(name);
						}
						dib = dataModel.newDataItemReferenceBean(mapItem.getID());
						dib.setLabel(mapItem.getLabel());
						workingDibs.add(dib);
						++numCategories;
					}
				}
			}
			
			int numMeasures = 0;
			if (mapMeasures != null)
			{
				// Without a default query only the first measure is used; with one, every flagged
				// measure is used.
				for (i=0; i<mapMeasures.size() && ((numMeasures < 1) || defaultQuery); ++i)
				{
					mapItem = (DataItem)mapMeasures.get(i);
					if (!defaultQuery || useThisInDefaultQuery(mapItem))
					{
						dib = dataModel.newDataItemReferenceBean(mapItem.getID());
						dib.setLabel(mapItem.getLabel());
						workingDibs.add(dib);
						++numMeasures;
					}
				}
			}
			
			boolean haveCategory = (numCategories > 0);
			boolean haveMeasure = (numMeasures > 0);
			boolean isOlap = dataModel.isOLAP();
			// OLAP needs a category and a measure; relational needs either one
			boolean okayToCreateParent = isOlap ?
				haveCategory && haveMeasure :
				haveCategory || haveMeasure;
				
			if ( okayToCreateParent )
			{
				produceSectionFromInfoMap(dataModel, section, workingDibs, haveCategory, haveMeasure, isOlap);
			}
			// Retry without restricting to the default query items.
			else if ( defaultQuery )
			{
				prepareReportWithInfoMap(dataModel, infoMap, testReport, section, smgr, false);
			}
		}
		catch (Exception ex)
		{
			throw new CitationReportException(ex, ex.getLocalizedMessage());
		}
	} // prepareReportWithInfoMap
	
	// Whether any of the data items is flagged for the default query
	static boolean marcelGaveDefaultQuery(List dataItems)
	{
		for ( int n=0; n<dataItems.size(); ++n )
		{
			DataItem di = (DataItem) dataItems.get(n);
			if ( useThisInDefaultQuery(di) )
			{
				return true;
			}
		}
		return false;
	} // marcelGaveDefaultQuery
	// Checks the SAS_DefaultQuery extended attribute of the base data item
	private static boolean useThisInDefaultQuery(DataItem di)
	{
		// References are followed to the base item because the flag sits on the base item's
		// extended attributes.
		for (; di instanceof DataItemReference; )
		{
			di = ((DataItemReference) di).getBaseDataItem();
		}
		EntityInterface ent = di.getExtendedAttributes();
		if ( ent != null )
		{
			try
			{
				AttributeDescriptorInterface[] extAttrs = ent.getAttributeDescriptors();
				for ( int nn=0; nn<extAttrs.length; ++nn )
				{
					String attName = extAttrs[nn].getName();
					// Only the first SAS_DefaultQuery attribute counts; its default value must
					// equal "Yes" ignoring case, and a null default becomes "null", which does not
					// match.
					if ( "SAS_DefaultQuery".equals(attName) )
					{
						if ( ("" + extAttrs[nn].getDefault()).equalsIgnoreCase("Yes") )
							return true;
						else
							return false;
					}
				}
			}
			catch (RemoteException re )
			{
				return false;
			}
		}
		return false;
	}
	
	
	private static void produceSectionFromInfoMap(SectionDataSelectionModel dataModel, CitationSection section, 
		List workingDibs,
		boolean haveCategory, 
		boolean haveMeasure,
		boolean isOlap) throws DataSelectionException, CitationReportException
	{		
			// Prepare a request for the data from the server
			SectionDataRequest dataRequest = new SectionDataRequest();
			dataRequest.getSectionResultItems().addAll(workingDibs);
	
			// Resolve the data
			dataModel.resolveDataSelection(dataRequest);
			section.setDataModel(dataModel);
			dataModel.validateDataSelectionModel();
			section.synchronizeWithData();
			
			
			if (isOlap && haveCategory && haveMeasure)
			{
				// report with default cube wizard table
				CitationTable citTable = section.newTable();
				section.addViewElement(citTable);
				citTable.revertToDefaultScheme();
				citTable.setType("CROSSTAB_TYPE");
				citTable.complete(1, null);
			}
			
			else if (!isOlap && (haveCategory || haveMeasure))
			{
				CitationTable citTable = section.newTable();
				section.addViewElement(citTable);
				citTable.revertToDefaultScheme();
				citTable.setType("LIST_TYPE");
				citTable.complete(1, null);
			}
			// Only the OLAP path runs a full section synchronize after adding the table.
			if ( isOlap )
				section.synchronize();

	} // produceSectionFromInfoMap
	
	private static class MapTreeVisitor implements VisitorInterface
	{
		
		private List _categories = null;
		private List _measures = null;
		private List _dataItems = null;
		
		public void visit(Object node)
		{
			if (node instanceof DataItem)
			{
				DataItem dataItem = (DataItem)node;
				if (!DataItemBean.isExposable(dataItem))
				{
					return;
				}
				// Lists stay null until the first matching item, so a map with no exposable items
				// yields null lists.
				_dataItems = CommonUtils.nonNull(_dataItems);
				_dataItems.add(dataItem);
				if (DataItemBean.isMeasure(dataItem))
				{
					_measures = CommonUtils.nonNull(_measures);
					_measures.add(dataItem);
				}
				else if (DataItemBean.isCategory(dataItem))
				{
					_categories = CommonUtils.nonNull(_categories);
					_categories.add(dataItem);
				}
			}
		} // visit (MapTreeVisitor)
		public List getDataItems()
		{
			return _dataItems;
		} // getDataItems
		public List getMeasures()
		{
			return _measures;
		} // getMeasures
		public List getCategories()
		{
			return _categories;
		} // getCategories
	} // class MapTreeVisitor
	
	/**
	 * Inspects each section's IQData object for Information Map references and creates a new list of SectionInfoMapReference
	 * Objects representing these references.
	 * 
	 * @param aSASReport
	 * @return The new list of SectionInfoMapReference Objects
	 */
	public static List getInfoMapReferencesFromAllSections(SASReport aSASReport)
	{
		List references = new ArrayList();
		List sections = AbstractVersionConverter.getSections(aSASReport);
		SectionInfoMapReference simr = null;
		for(int i = 0; i<sections.size(); i++){
			simr = new SectionInfoMapReference((Section)sections.get(i));
			// Sections with no IQData or no map reference are left out of the list.
			if( null != simr.getCurrentMapPath() ){
				references.add(simr);
			}
		}
		return references;
	}
	/**
	 * Replaces the Information Map URL referenced by the IQData object in a section with a new 
	 * Information Map URL on all of the sections in the given list.
	 *
	 * @param sectionInfoMapReferences The List of SectionInfoMapReference Objects. Each entry in the
	 * List contains a reference to a section along with the old and new URLs for its Information Map.
	 */
	public static void replaceSectionInfoMap(List sectionInfoMapReferences)
	{
		Iterator itr = sectionInfoMapReferences.iterator();
		SectionInfoMapReference sectionInfoMapReference = null;
		String updatedMapPath = null;
		while(itr.hasNext()){
			sectionInfoMapReference = (SectionInfoMapReference)itr.next();
			updatedMapPath = sectionInfoMapReference.getUpdatedMapPath();
			// A reference is replaced only when a current path exists and the new path is nonblank
			// and differs other than by case.
			if( sectionInfoMapReference.getCurrentMapPath() != null && CommonUtils.isNotEmpty(updatedMapPath) && ! sectionInfoMapReference.getCurrentMapPath().equalsIgnoreCase(updatedMapPath) )
				try
                {
	                // A MetadataException leaves that section unchanged and the loop goes on with
	                // the rest.
	                sectionInfoMapReference.getIQData().replaceReferenceInfoMapURLs(sectionInfoMapReference.getCurrentMapPath(), new PathUrl(updatedMapPath) );
                }
                catch (MetadataException me)
                {
                	// The section keeps its old Information Map reference.
                }
		}
	}
	
	/**
	 * Method <code>doubleToROM</code> converts the given numeric value to a String using Locale.US formatting, 
	 * suitable for ROM manipulation
	 * 
	 * @param value double
	 * @return String
	 */
	static String doubleToROM(double value)
	{
		NumberFormat nf = getInstance(Locale.US);
		// Grouping is turned off so 12345.5 becomes "12345.5" rather than "12,345.5".
		nf.setGroupingUsed(false);
		return nf.format(value);
	}

	/**
	 * Method <code>doubleToROM</code> converts the given numeric value to a String using Locale.US formatting, 
	 * suitable for ROM manipulation
	 * 
	 * @param value Double
	 * @return String
	 */
	public static String doubleToROM(Double value)
	{
		return doubleToROM(value.doubleValue());
	}
	
	/**
	 * Method <code>doubleToROM</code> converts the given numeric String to a String using 
	 * Locale.US formatting, suitable for ROM manipulation
	 * 
     * This method allows you to pass a string with a leading number and a trailing unit
     * such as "10 px". It will parse out the number and make sure
     * the final string is in our Locale.US.
     * 
     * If the string does not represent a number, an IllegalArgumentException
     * will be thrown.
     *  
	 * @param magnitude numeric String
	 * @param locale originating value of decimal place separators and thousands place separators
	 * @return String numeric magnitude in Locale.US
	 * @exception IllegalArgumentException - if the string does not represent a number
	 */
	public static String doubleToROM(String magnitude, Locale locale)
	{		
		// parse the number string for the locale while it is still in that locale form
		return WRSReportUtil.convertMagnitude(
			magnitude, 
			getInstance(locale),
			getInstance(Locale.US));
	}
	
	/**
	 * Method doubleToROMWithoutGroupingSeparators
	 * As doubleToROM, but the result is formatted without grouping separators.
	 * 
	 * @param magnitude String to be interpreted as double number
	 * @param locale Locale representing number format in magnitude String
	 * @return String double-formatted magnitude in Locale.US
	 */
	public static String doubleToROMWithoutGroupingSeparators(String magnitude, Locale locale)
	{
		NumberFormat nf = getInstance(Locale.US);
		nf.setGroupingUsed(false);
		return convertMagnitude(magnitude, getInstance(locale), nf);
	}
	
	/**
	 * Method doubleFromROM
	 * Converts a numeric String suitable for ROM manipulation using Locale.US formatting to a 
	 * Double object. Unparseable values give 0.
	 * 
	 * @param value numeric String in Locale.US
	 * @return Double object representation
	 */
	public static Double doubleFromROM(String value)
	{
		double d;
		try{
			// Parsing reads the longest numeric prefix and ignores any trailing text, so "10px"
			// gives 10. Text with no leading number gives 0, and a null value is not caught here.
			d = getInstance(Locale.US).parse(value).doubleValue();
		}catch (ParseException pe){
			d = 0D;
		}
		return new Double(d);
		
	}
	
	/**
	 * Method <code>doubleFromROM</code> converts the given numeric String in Locale.US 
	 * formatting to a String in the given Locale
	 * 
	 * @param magnitude numeric String in Locale.US suitable for ROM manipulation
	 * @param locale target Locale
	 * @return String numeric representation for the specified Locale
	 */
	public static String doubleFromROM(String magnitude, Locale locale)
	{
		return convertMagnitude(
			magnitude,
			getInstance(Locale.US),
			getInstance(locale));
	}
	
	/**
	 * Method getInstance
	 * Gets a NumberFormat with a fractional digit limit to prevent 
	 * loss of precision. The NumberFormat is in the requested Locale.
	 * 
	 * @param locale Locale of the Number desired
	 * @return NumberFormat to format a number in the given Locale
	 */
	private static NumberFormat getInstance(Locale locale)
	{		
		NumberFormat nf = NumberFormat.getInstance(locale);
		// Prevent fraction digits loss in final outputs
		nf.setMaximumFractionDigits(10);
		return nf;
	}

	/**
	 * Method <code>intToROM</code> converts the given numeric value to a String using Locale.US formatting, 
	 * suitable for ROM manipulation
	 * 
	 * @param value int numeric value
	 * @return String
	 */
	static String intToROM(int value)
	{
		// Integer formatting keeps grouping, so 12345 becomes "12,345", and doubles are not
		// accepted here.
		return NumberFormat.getIntegerInstance(Locale.US).format(value);
	}
	
	/**
	 * Method <code>intToROM</code> converts the given numeric String to a String using 
	 * Locale.US formatting, suitable for ROM manipulation
	 * 
     * This method allows you to pass a string with a leading number and a trailing unit
     * such as "10 px". It will parse out the number and make sure
     * the final string is in our Locale.US.
	 * 
	 * @param magnitude integer numeric String
	 * @param locale originating value of thousands place separators
	 * @return String numeric magnitude in Locale.US
	 */
	static String intToROM(String magnitude, Locale locale)
	{
		return WRSReportUtil.convertMagnitude(
			magnitude, 
			NumberFormat.getIntegerInstance(locale),
			NumberFormat.getIntegerInstance(Locale.US));
	}

	/**
	 * Method <code>intFromROM</code> converts the given numeric String in Locale.US 
	 * formatting to a String in the given Locale
	 * 
	 * @param magnitude integer numeric String in Locale.US
	 * @param locale target Locale
	 * @return String numeric representation for the specified Locale
	 */
	static String intFromROM(String magnitude, Locale locale)
	{
		return WRSReportUtil.convertMagnitude(
			magnitude,
			NumberFormat.getIntegerInstance(Locale.US),
			NumberFormat.getIntegerInstance(locale));
	}
	
	/**
	 * Method convertMagnitude

	 * Parses the numeric string using the initial NumberFormat. Returns the
	 * numeric portion of the string in the target NumberFormat, followed by the rest of the string.
	 *@param magnitude String to be interpreted as number
	 *@param fromNumberFormat NumberFormat used to parse the string
	 *@param toNumberFormat target NumberFormat 
	 *@return String number as a string reformatted target NumberFormat
	 *@exception IllegalArgumentException parse from fromNumberFormat failed
	 */
	private static String convertMagnitude(
		String magnitude, 
		NumberFormat fromNumberFormat,
		NumberFormat toNumberFormat)
	{
		// Null input returns null and empty input returns empty without parsing; whitespace-only
		// input is trimmed to empty and then fails the parse.
		if (magnitude == null)
		{
			return null;
		}
		if (magnitude.length() == 0)
		{
			return "";
		}
		
		// must have a number at the start of this string
		try
		{
			magnitude = magnitude.trim();
			ParsePosition pos = new ParsePosition(0);

			// Parsing stops at the first character that is not part of a number, and pos records
			// where; a position of 0 means no leading number, which is reported as
			// IllegalArgumentException. Example: "10 px" parses 10 with pos at 2, so the unit "
			// px" trims to "px" and the result is "10px" with no space.
			Number number = fromNumberFormat.parse(magnitude, pos);
			
			if (number == null || pos.getIndex() == 0)
			{
				throw new Exception();
			}
			
			// get the number back out in the target format in case grouping
			// symbols in the initial Locale were different than
			// those in the target Locale
			String value;
			// Integer formats route through intValue so the target format does not print a
			// fraction; values beyond the int range wrap.
			if (fromNumberFormat.isParseIntegerOnly())
			{
				value = toNumberFormat.format(number.intValue());
			}
			else
			{
				value = toNumberFormat.format(number.doubleValue());
			}
			// The unit keeps its original text; only the numeric prefix is reformatted. Whitespace
			// between the number and the unit is always dropped.
			String unit = magnitude.substring(pos.getIndex()).trim();
			return value + unit;
		}
		catch (Exception e)
		{
			// Every failure, including the parse miss above, is reported as a bare
			// IllegalArgumentException with no message or cause.
			RuntimeException rte = new IllegalArgumentException();
			throw rte;
		}
	}
	
	//Inner class to represent a Section and it's IQData references to InfoMaps
	public static class SectionInfoMapReference
	{
		private Section _section = null;
		private IQData _iqData = null;
		private String _oldMapPath = null;
		private String _newMapPath = null;
		
		private SectionInfoMapReference(Section section){
			_section = section; 
			_iqData = (IQData)section.getData();
			_oldMapPath = null; 
			if(_iqData != null){
				// Only the first referenced map is kept; no references or any failure reading them
				// leaves the path null.
				try{_oldMapPath = (String)_iqData.getReferenceInfoMapURLs().get(0);}catch(Exception me){}; //Only the first reference is used
			}		
		}

		public String getSectionLabel(){ return _section.getLabel(); }
		
		public int getReferenceInfoMapStatus(SessionContextInterface session) throws MetadataException
		{
			return IQData.getReferenceInfoMapStatus(getCurrentMapPath(), session);
		}

		public String getCurrentMapPath(){return _oldMapPath;}
		public void setUpdatedMapPath(String url){_newMapPath = url;}
		public CitationUrl getCurrentMapUrl() throws CitationRepositoryException{ return new CitationUrl(getCurrentMapPath()); }
		
		private String getUpdatedMapPath(){ return _newMapPath; }
		private IQData getIQData(){ return _iqData; }
	}
}
