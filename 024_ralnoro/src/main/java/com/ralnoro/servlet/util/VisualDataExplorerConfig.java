/*
 * Holds the viewer settings that VisualDataExplorerConfigParser reads from an XML file. It also
 * keeps a static reference to the most recently loaded configuration and copies the settings onto
 * a VisualDataExplorer component. A constructor creates the logger, sets defaults and then lets
 * the parser fill fields through the setters; only a successful parse publishes the object as the
 * shared instance. The first configure overload applies layout, footer, retrieval and startup
 * settings, then opens the configured data explorations or, when none apply, builds a data
 * selection through getModel. getModel and applyFilters share the mutable model and filtersObject
 * fields, so calls on one configuration object replace and reuse them. The ESRIMapConfig overload
 * applies map-service settings separately.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.dataexplorer.util.VisualDataExplorerIQHelper;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataexplorer.views.model.DataExploration;
import com.ralnoro.dataselectors.filters.AdvancedBusinessModelFilterObjectFactory;
import com.ralnoro.dataselectors.filters.FilterBaseModelData;
import com.ralnoro.dataselectors.filters.tree.FilterItemToLogicTreeTransform;
import com.ralnoro.dataselectors.filters.tree.LogicTreeToStepModelTransform;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.Footer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.User;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.text.Message;
import com.ralnoro.util.config.ESRIMapCube;
import com.ralnoro.util.config.ESRIMapService;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;
import com.ralnoro.util.transforms.TransformException;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.w3c.dom.Document;

public class VisualDataExplorerConfig {
	/**
	 * Passed as the first argument of every message lookup in this class, paired with a message
	 * key such as errorConfiguring.fmt.txt.
	 */
	final static public String RB_KEY =
		"VisualDataExplorerConfig."; 

	/**
	 * Folder name that configure always writes into generatedMapsRootFolder, replacing any value
	 * the parser set.
	 */
	final static public String GENERATED_MAPS =
		"Generated Information Maps";

	/**
	 * Visible table size; tableNumberOfRows also supplies the retrieval block size when no block
	 * size has been set.
	 */
	private int tableNumberOfRows;
	private int tableNumberOfColumns;
	private int colorTableNumberOfRows;
	private int colorTableNumberOfColumns;
	private int tablePerformancerRelationalMaxRows;
	private int tablePerformanceRelationalMaxColumns;
	private int tablePerformanceOLAPMaxRows;
	private int tablePerformanceOLAPMaxColumns;
	private int colorTablePerformanceRelationalMaxRows;
	private int colorTablePerformanceRelationalMaxColumns;
	private int colorTablePerformanceOLAPMaxRows;
	private int colorTablePerformanceOLAPMaxColumns;


	/**
	 * Visual list that configure copies into a new ArrayList before giving it to the viewer, so
	 * later changes to either list do not affect the other.
	 */
	private List visuals;

	private boolean mapEnabled;
	private int layoutStyle;

	private String informationMapPathURL;
	private String dataExplorationPathURL;

	private String headerBackgroundImage;
	private String headerCommandBackgroundImage;
	private String headerImage;
	private String headerText;
	private String headerSecondaryText;
	private String headerTemplateFileName;
	private boolean headerSecondaryTextDynamic;
	private String footerBackgroundImage;
	private String footerImage;
	private String footerText;
	private String footerSecondaryText;
	private String footerTemplateFileName;
	private int fileCleanupRetentionMinutes;
	private Map initialQuery;
	private String personalDataExplorationFolder;

	private boolean isAppliedFiltersVisible;
	private boolean isDrillPathVisible;

	private String fileOpenInitialPath;
	private boolean isFileOpenCubesDisplayed;
	private boolean isFileOpenRelationalMapsDisplayed;
	private boolean isFileOpenOLAPMapsDisplayed;
	private String generatedMapsRootFolder;

	private String startPanel;
	/**
	 * Role objects matched by position to the labels in queryItems; getModel only reads them for
	 * OLAP information maps.
	 */
	private List roles;
	/**
	 * Data item labels exposed through getDataItems and setDataItems; getModel looks each one up
	 * by label, and null selects a sample data selection.
	 */
	private List queryItems;
	/**
	 * Filter labels; applyFilters keeps the FilterItems whose labels appear in this list.
	 */
	private List filters;
	/**
	 * Metadata service created on first use by getMetadataInterface and reused afterwards.
	 */
	private IntelligentQueryMetadataServiceInterface service;
	/**
	 * Current data selection, which getModel disposes and replaces; applyFilters reads its
	 * business model.
	 */
	private DataSelection model;
	private boolean standalone;

	private String timeoutURL;

	private String helpContentsURL;
	private String helpIndexURL;
	private String helpSearchURL;

	private String sasHomeURL;
	private String techSupportURL;
	private String feedbackURL;

	private String activeDataExplorationPathURL;
	private String activeBookmarkName;
	private List dataExplorations;
	private String commandBackgroundImage;
	/**
	 * When true, getModel builds a data selection with no configured items, whatever queryItems
	 * holds.
	 */
	private boolean emptyQuery;

	private String alternateHeaderImage;
	private String alternateHeaderImageHAlignment;
	private String alternateHeaderImageVAlignment;
	private int alternateHeaderImageRow;
	private int alternateHeaderImageColumn;

	private String alternateHeaderSecondaryImage;
	private String alternateHeaderSecondaryImageHAlignment;
	private String alternateHeaderSecondaryImageVAlignment;
	private int alternateHeaderSecondaryImageRow;
	private int alternateHeaderSecondaryImageColumn;

	private String alternateHeaderText;
	private boolean alternateHeaderTextDynamic;
	private String alternateHeaderTextHAlignment;
	private String alternateHeaderTextVAlignment;
	private int alternateHeaderTextRow;
	private int alternateHeaderTextColumn;

	private String alternateHeaderSecondaryText;
	private String alternateHeaderSecondaryTextHAlignment;
	private String alternateHeaderSecondaryTextVAlignment;
	private int alternateHeaderSecondaryTextRow;
	private int alternateHeaderSecondaryTextColumn;
	private boolean alternateHeaderSecondaryTextDynamic;

	private String alternateFooterImage;
	private String alternateFooterImageHAlignment;
	private String alternateFooterImageVAlignment;
	private int alternateFooterImageRow;
	private int alternateFooterImageColumn;

	private String alternateFooterSecondaryImage;
	private String alternateFooterSecondaryImageHAlignment;
	private String alternateFooterSecondaryImageVAlignment;
	private int alternateFooterSecondaryImageRow;
	private int alternateFooterSecondaryImageColumn;

	private String alternateFooterText;
	private boolean alternateFooterTextDynamic;
	private String alternateFooterTextHAlignment;
	private String alternateFooterTextVAlignment;
	private int alternateFooterTextRow;
	private int alternateFooterTextColumn;

	private String alternateFooterSecondaryText;
	private String alternateFooterSecondaryTextHAlignment;
	private String alternateFooterSecondaryTextVAlignment;
	private int alternateFooterSecondaryTextRow;
	private int alternateFooterSecondaryTextColumn;
	private boolean alternateFooterSecondaryTextDynamic;

	private boolean logoffButtonVisible;
	/**
	 * Default logoff target; the parser may replace it.
	 */
	private String logoffButtonURL = "logoff.do";

	private boolean SASThemesEnabled;

	/**
	 * Offline results are on unless the configuration turns them off.
	 */
	private boolean offlineResultsEnabled = true;
	/**
	 * Zero means no block size has been set; getRetrievalPolicyBlockSize then derives one from
	 * tableNumberOfRows.
	 */
	private int blockSize = 0;
	/**
	 * Default retrieval block factor, also the lowest value the setter accepts.
	 */
	private int blockSizeFactor = 5;

	private String componentId;
	/**
	 * Cache of FilterItem objects filled by the first applyFilters call and reused by later calls.
	 */
	private List filtersObject;

	/**
	 * Set by setupLogger in each constructor and then left in place, because setupLogger returns
	 * an existing logger without replacing it.
	 */
	private CommonLoggerInterface log = null;
	/**
	 * Last configuration whose file parsed without an exception; it stays null until then, and a
	 * later failed load leaves the previous one in place.
	 */
	private static VisualDataExplorerConfig instance = null;

	/**
	 * Reads the configuration through the servlet context of the request's session, so it creates
	 * a session when the request has none.
	 */
	public VisualDataExplorerConfig(HttpServletRequest request) {
		this(request.getSession().getServletContext());
	}

	/**
	 * Defaults are set before parsing so that values in the file override them. When getDocument
	 * or traverseTree throws, the error is logged and the object keeps whatever fields were set
	 * before the failure. In that case it is not published as the instance.
	 */
	public VisualDataExplorerConfig(String configFilename) {

		log = setupLogger(null);
		setStandalone(true);
		this.setLogoffButtonVisible(true);
		this.setSASThemesEnabled(false);
		VisualDataExplorerConfigParser dom = new VisualDataExplorerConfigParser(this);

		Document doc = null;
		try {
			doc = dom.getDocument(configFilename);
			dom.traverseTree(doc);
			// Published only after traverseTree returns, so getInstance never sees a configuration
			// that failed to parse.
			instance = this;
		}
		catch (Exception e) {
			if (log.isErrorEnabled())
				log.error(
					Message.format(
						RB.getStringResource(
							RB_KEY,
							"errorReadingConfigFile.fmt.txt"),
						e.getMessage()),
					e);
		}
	}

	/**
	 * Loads the fixed resource /WEB-INF/WebOLAPViewerConfig.xml from the web application, with the
	 * same defaults and error handling as the file-name constructor.
	 */
	public VisualDataExplorerConfig(ServletContext servletContext) {
		log = setupLogger(null);
		setStandalone(true);
		this.setLogoffButtonVisible(true);
		this.setSASThemesEnabled(false);
		VisualDataExplorerConfigParser dom = new VisualDataExplorerConfigParser(this);

		Document doc = null;
		try {
			doc = dom.getDocument(servletContext.getResourceAsStream("/WEB-INF/WebOLAPViewerConfig.xml"));
			dom.traverseTree(doc);
			instance = this;
		}
		catch (Exception e) {
			if (log.isErrorEnabled())
				log.error(
					Message.format(
						RB.getStringResource(
							RB_KEY,
							"errorReadingConfigFile.fmt.txt"),
						e.getMessage()),
					e);
		}
	}

	/**
	 * Returns null until a constructor has parsed a file successfully; each later success replaces
	 * the value.
	 */
	public static final VisualDataExplorerConfig getInstance() {
		return instance;
	}

	public static final boolean isInitialized() {
		return (instance != null);
	}

	/**
	 * Adds the platform separator when it is missing, so on a system using '/' the path "/app/web"
	 * becomes "/app/web/" and "/app/web/" is returned as it is.
	 */
	private static String getRealPath(String contextPath) {

		if (!contextPath.endsWith(File.separator)) {
			contextPath = contextPath + File.separator;
		}

		return contextPath;
	}

	public String getFileOpenInitialPath() {
		return fileOpenInitialPath;
	}

	public void setFileOpenInitialPath(String fileOpenInitialPath) {
		this.fileOpenInitialPath = fileOpenInitialPath;
	}

	/**
	 * Also controls the default retrieval block size, but only until getRetrievalPolicyBlockSize
	 * has first cached a value.
	 */
	public void setTableNumberOfRows(int numRows) {
		tableNumberOfRows = numRows;
	}

	public int getTableNumberOfRows() {
		return tableNumberOfRows;
	}

	public void setColorTableNumberOfRows(int numRows) {
		colorTableNumberOfRows = numRows;
	}

	public int getColorTableNumberOfRows() {
		return colorTableNumberOfRows;
	}

	public void setColorTableNumberOfColumns(int numCols) {
		colorTableNumberOfColumns = numCols;
	}

	public int getColorTableNumberOfColumns() {
		return colorTableNumberOfColumns;
	}

	public int getColorTablePerformanceRelationalMaxColumns() {
		return colorTablePerformanceRelationalMaxColumns;
	}

	public void setColorTablePerformanceRelationalMaxColumns(int colorTablePerformanceRelationalMaxColumns) {
		this.colorTablePerformanceRelationalMaxColumns = colorTablePerformanceRelationalMaxColumns;
	}

	public int getColorTablePerformanceRelationalMaxRows() {
		return colorTablePerformanceRelationalMaxRows;
	}

	public void setColorTablePerformanceRelationalMaxRows(int colorTablePerformanceRelationalMaxRows) {
		this.colorTablePerformanceRelationalMaxRows = colorTablePerformanceRelationalMaxRows;
	}

	public int getColorTablePerformanceOLAPMaxColumns() {
		return colorTablePerformanceOLAPMaxColumns;
	}

	public void setColorTablePerformanceOLAPMaxColumns(int colorTablePerformanceOLAPMaxColumns) {
		this.colorTablePerformanceOLAPMaxColumns = colorTablePerformanceOLAPMaxColumns;
	}

	public int getColorTablePerformanceOLAPMaxRows() {
		return colorTablePerformanceOLAPMaxRows;
	}

	public void setColorTablePerformanceOLAPMaxRows(int colorTablePerformanceOLAPMaxRows) {
		this.colorTablePerformanceOLAPMaxRows = colorTablePerformanceOLAPMaxRows;
	}

	public void setTableNumberOfColumns(int numCols) {
		tableNumberOfColumns = numCols;
	}

	public int getTableNumberOfColumns() {
		return tableNumberOfColumns;
	}

	public int getTablePerformanceRelationalMaxColumns() {
		return tablePerformanceRelationalMaxColumns;
	}

	public void setTablePerformanceRelationalMaxColumns(int tablePerformanceRelationalMaxColumns) {
		this.tablePerformanceRelationalMaxColumns = tablePerformanceRelationalMaxColumns;
	}

	public int getTablePerformanceRelationalMaxRows() {
		return tablePerformancerRelationalMaxRows;
	}

	public void setTablePerformanceRelationalMaxRows(int tablePerformancerRelationalMaxRows) {
		this.tablePerformancerRelationalMaxRows = tablePerformancerRelationalMaxRows;
	}

	public int getTablePerformanceOLAPMaxColumns() {
		return tablePerformanceOLAPMaxColumns;
	}

	public void setTablePerformanceOLAPMaxColumns(int tablePerformanceOLAPMaxColumns) {
		this.tablePerformanceOLAPMaxColumns = tablePerformanceOLAPMaxColumns;
	}

	public int getTablePerformanceOLAPMaxRows() {
		return tablePerformanceOLAPMaxRows;
	}

	public void setTablePerformanceOLAPMaxRows(int tablePerformanceOLAPMaxRows) {
		this.tablePerformanceOLAPMaxRows = tablePerformanceOLAPMaxRows;
	}

	/**
	 * Returns the stored list itself; configure gives the viewer a copy.
	 */
	public List getVisuals() {
		return visuals;
	}

	public void setVisuals(List visuals) {
		this.visuals = visuals;
	}

	public String getDataExplorationPathURL() {
		return dataExplorationPathURL;
	}

	public void setDataExplorationPathURL(String dataExplorationPathURL) {
		this.dataExplorationPathURL = dataExplorationPathURL;
	}

	public String getInformationMapPathURL() {
		return informationMapPathURL;
	}

	public void setInformationMapPathURL(String informationMapPathURL) {
		this.informationMapPathURL = informationMapPathURL;
	}

	public String getHeaderBackgroundImage() {
		return headerBackgroundImage;
	}

	public void setHeaderBackgroundImage(String headerBackgroundImage) {
		this.headerBackgroundImage = headerBackgroundImage;
	}

	public String getHeaderImage() {
		return headerImage;
	}

	public void setHeaderImage(String headerImage) {
		this.headerImage = headerImage;
	}

	public String getHeaderSecondaryText() {
		return headerSecondaryText;
	}

	public void setHeaderSecondaryText(String headerSecondaryText) {
		this.headerSecondaryText = headerSecondaryText;
	}

	public String getHeaderTemplateFileName() {
		return headerTemplateFileName;
	}

	public void setHeaderTemplateFileName(String headerTemplateFileName) {
		this.headerTemplateFileName = headerTemplateFileName;
	}

	public String getHeaderText() {
		return headerText;
	}

	public void setHeaderText(String headerText) {
		this.headerText = headerText;
	}

	public String getFooterBackgroundImage() {
		return footerBackgroundImage;
	}

	public void setFooterBackgroundImage(String footerBackgroundImage) {
		this.footerBackgroundImage = footerBackgroundImage;
	}

	public String getFooterImage() {
		return footerImage;
	}

	public void setFooterImage(String footerImage) {
		this.footerImage = footerImage;
	}

	public String getFooterSecondaryText() {
		return footerSecondaryText;
	}

	public void setFooterSecondaryText(String footerSecondaryText) {
		this.footerSecondaryText = footerSecondaryText;
	}

	public String getFooterTemplateFileName() {
		return footerTemplateFileName;
	}

	public void setFooterTemplateFileName(String footerTemplateFileName) {
		this.footerTemplateFileName = footerTemplateFileName;
	}

	public String getFooterText() {
		return footerText;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	/**
	 * Copies the settings onto the viewer in a fixed order: folders, config reference, id,
	 * retrieval policy, visuals, layout, footer, data viewer flags, then the startup explorations
	 * or model. Any exception is logged and the same viewer is returned, possibly only partly
	 * configured.
	 */
	public static VisualDataExplorer configure(
		VisualDataExplorerConfig config,
		VisualDataExplorer vde) {

		try { 
		
			// Without a session context the personal folder keeps its configured value.
			SessionContextInterface session = vde.getSessionContext();
			if (null != session) {
				try {
					FolderInterface deFolder =
						(session.getUserContext().getAuthServer()).getHomeFolder(
							null,
							UserFolderType.HOMEFOLDER,
							null);
					// The user's home folder replaces any configured personal folder; a failed
					// lookup is logged through the session logger and configuration carries on.
					config.setPersonalDataExplorationFolder(deFolder.getPath());
				} catch (Exception e) {
					session.getLogger().error("Exception",e);
				}
			}
			config.setGeneratedMapsRootFolder(GENERATED_MAPS);
	
			vde.setVisualDataExplorerViewerConfig(config);

			// A null or empty id leaves the viewer's own id unchanged.
			if (config.getComponentId() != null  && config.getComponentId().length() > 0)
				vde.setId(config.getComponentId());
	
			// Both getters raise values that are too small, so the viewer receives a factor of at
			// least 5 and a block size of at least 20.
			vde.setRetrievalPolicyBlockFactor(config.getRetrievalPolicyBlockSizeFactor());
			vde.setRetrievalPolicyBlockSize(config.getRetrievalPolicyBlockSize());
			vde.setRetrievalPolicyEnableOfflineResults(config.isRetrievalPolicyOfflineResultsEnabled());
	
			List configVisuals = config.getVisuals();
			if (configVisuals != null)
				vde.setVisuals(new ArrayList(configVisuals));
	
			vde.setMapEnabled(config.isMapEnabled());
			vde.setLayoutStyle(config.getLayoutStyle());
	
			// A null start panel leaves the viewer's current panel unchanged.
			if (config.getStartPanel() != null) {
				vde.setCurrentPanel(config.getStartPanel());
			}
	
			// A footer component is created only when at least one footer setting is non-null;
			// otherwise an existing footer is left as it is.
			if (config.getFooterBackgroundImage() != null
				|| config.getFooterText() != null
				|| config.getFooterImage() != null
				|| config.getFooterSecondaryText() != null
				|| config.getFooterTemplateFileName() != null) {
				Footer ft =
					(Footer) vde.getComponent("VISUALDATAEXPLORER_FOOTER");
				// An existing footer component is reused, so only the settings that are set below
				// overwrite its values.
				if (ft == null) {
					ft = new Footer();
					vde.setComponent("VISUALDATAEXPLORER_FOOTER", ft);
				}
				if (config.getFooterImage() != null)
					ft.setImage(config.getFooterImage());
				if (config.getFooterBackgroundImage() != null)
					ft.setBackgroundImage(config.getFooterBackgroundImage());
				if (config.getFooterText() != null)
					ft.setText(config.getFooterText());
				// A template name must be longer than one character, so "x" is ignored while
				// "f.html" is applied.
				if (config.getFooterTemplateFileName() != null
					&& config.getFooterTemplateFileName().length() > 1)
					ft.setTemplateFileName(config.getFooterTemplateFileName());
				// Unlike the other footer fields, secondary text is written even when null, which
				// clears any existing value.
				ft.setSecondaryText(config.getFooterSecondaryText());
			}
	
			// Without a data viewer component, the filter and drill-path visibility settings are
			// not applied.
			DataViewer dv = (DataViewer) vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
			if (dv != null) {
				dv.setAppliedFiltersVisible(config.isAppliedFiltersVisible());
				dv.setDrillStateVisible(config.isDrillPathVisible());
			}
	
			// PERFORM INITIALIZATION ACTIONS
			List deList = config.getDataExplorations();
			// Whether configured startup items may be activated; the user's profile can switch
			// this off.
			boolean loadFromConfig = true;
	
			User user = vde.getUser();
			if (user != null && user.getProfile() != null) {
				String startingDE =
					user.getProfile().getAttributeValue(
						"VisualDataExplorer.StartingDataExploration");
				// A profile naming any exploration other than useDefaultDataExploration disables
				// activating the configured active exploration and loading the information map. It
				// does not disable opening the listed explorations.
				if (startingDE != null
					&& !("useDefaultDataExploration".equals(startingDE))) {
					loadFromConfig = false;
				}
			}
	
			// Set to false once any exploration is listed, so listed explorations take precedence
			// over loading an information map.
			boolean loadInfoMap = true;
	
			// OPEN ACTION - LOAD AND OPEN EXPLORATIONS
			if (deList != null && deList.size() > 0) {
				// Each list entry is a path URL string; paths that do not resolve are logged and
				// skipped, and the remaining entries are still opened.
				loadInfoMap = false;
				for (int i = 0; i < deList.size(); i++) {
					String pathURL = (String) deList.get(i);
					DataExplorationInterface de =
						vde.getDataExplorationForPath(pathURL);
					if (de != null) {
						vde.openDataExploration(de);
					} else if (config.log.isErrorEnabled()) {
						config.log.error(Message.format(RB.getStringResource(RB_KEY, "dataExplorationInvalid.fmt.txt"), pathURL));
					}
				}
			}
	
			// ACTIVATE ACTION - OPEN ACTIVE DATA EXPLORATION/BOOKMARK
			String activeDE = config.getActiveDataExplorationPathURL();
			// A bookmark is looked up only when an active exploration is configured and found.
			String activeBk = config.getActiveBookmarkName();
			// A non-empty active exploration path blocks the information map branch below, even
			// when loadFromConfig is false and nothing is activated.
			if (activeDE != null && activeDE.length() > 0) {
				if (loadFromConfig) {
					DataExplorationInterface de =
						vde.getDataExplorationForPath(activeDE);
					if (de != null) {
						vde.setActiveDataExploration(de);
	
						// A bookmark name made only of whitespace counts as absent, so "  " is
						// ignored and no error is logged.
						if (activeBk != null
							&& activeBk.trim().length() > 0) {
							BookmarkInterface bk =
										vde.getBookmarkForDataExploration((DataExploration) de, activeBk);
							if (bk != null) {
								vde.setActiveBookmark(bk);
							} else if (config.log.isErrorEnabled()){
								config.log.error(Message.format(RB.getStringResource(RB_KEY, "activeBookmarkInvalid.fmt.txt"), activeBk));
							}
						}
	
					} else if (config.log.isErrorEnabled()){
						config.log.error(Message.format(RB.getStringResource(RB_KEY, "activeDataExplorationInvalid.fmt.txt"), activeDE));
					}
				}
			} else if (
				config.getInformationMapPathURL() != null && loadInfoMap && loadFromConfig) {
				// Reached only when there is no active exploration path, no listed exploration and
				// no profile override. For example, with an empty exploration list, a null active
				// path and a map path set, the built selection becomes the viewer's data model. A
				// null result leaves the model unchanged.
				BusinessQuery m = (BusinessQuery) config.getModel(vde);
				if (m != null) {
					vde.setDataModel(m);
				}
			}
	
			// Runs after the startup actions and is skipped if any of them throws.
			vde.setFileOpenCubesDisplayed(config.isFileOpenCubesDisplayed());
		}
		catch (Exception ex) {
			if (config.log.isErrorEnabled())
				config.log.error(Message.format(
					RB.getStringResource(RB_KEY, "errorConfiguring.fmt.txt"),
					ex.getMessage()),
					ex);
		}

		return (vde);
	}

	/**
	 * Applies map settings in two stages. Cube-specific settings are used only when the viewer has
	 * a data model and a cube matches the active cube name. Rendering settings and the config
	 * reference are applied in every case.
	 */
	public static VisualDataExplorer configure(
		ESRIMapConfig config,
		VisualDataExplorer vde) {

		DataSelection ds = (DataSelection) vde.getDataModel();
		if (ds != null) { 
			String cubeName = config.getActiveCubeName(ds);
	
			ESRIMapCube emc = config.getCube(cubeName);
			if (emc != null) {
				vde.setMapService(emc.getMapService());
				// The cube's own connection is used only when its server, domain and user id are
				// all set. If any of them is null, all four values come from the global map
				// config, including the password.
				if (emc.getServer() == null
					|| emc.getDomain() == null
					|| emc.getUserid() == null) {
					vde.setConnectionProperties(
						config.getServer(),
						config.getDomain(),
						config.getUserid(),
						config.getPassword());
				} else {
					vde.setConnectionProperties(
						emc.getServer(),
						emc.getDomain(),
						emc.getUserid(),
						emc.getPassword());
				}
				vde.setLevelToLayerMap(emc.getLevelToLayerMap());
				// The map service is looked up by the cube's service and unique name, but its
				// layer-to-field map is used only as a fallback.
				ESRIMapService ems =
					config.getMapService(
						emc.getMapService(),
						emc.getUniqueMapServiceName());
				// A layer-to-field map defined on the cube takes precedence; when neither source
				// has one, the viewer keeps its existing map.
				if (emc.getLayerToFieldMap() != null) {
					vde.setLayerToFieldMap(emc.getLayerToFieldMap());
				} else if (ems != null) {
					vde.setLayerToFieldMap(ems.getLayerToFieldMap());
				}
	
			}
		}

		vde.setRenderAlgorithm(config.getRenderAlgorithm());
		vde.setNumberBreaks(config.getRenderBreakCount());
		vde.setColorScheme(config.getColorScheme());
		vde.setUseJoin(config.isUseJoin());
		vde.setEsriMapConfig(config);

		return (vde);
	}

	public boolean isMapEnabled() {
		return mapEnabled;
	}

	public void setMapEnabled(boolean mapEnabled) {
		this.mapEnabled = mapEnabled;
	}

	public int getLayoutStyle() {
		return layoutStyle;
	}

	public void setLayoutStyle(int layoutStyle) {
		this.layoutStyle = layoutStyle;
	}

	public int getFileCleanupRetentionMinutes() {
		return fileCleanupRetentionMinutes;
	}

	public void setFileCleanupRetentionMinutes(int fileCleanupRetentionMinutes) {
		this.fileCleanupRetentionMinutes = fileCleanupRetentionMinutes;
	}

	public Map getInitialQuery() {
		return initialQuery;
	}

	public void setInitialQuery(Map initialQuery) {
		this.initialQuery = initialQuery;
	}

	public String getPersonalDataExplorationFolder() {
		return personalDataExplorationFolder;
	}

	public void setPersonalDataExplorationFolder(String personalDataExplorationFolder) {
		this.personalDataExplorationFolder = personalDataExplorationFolder;
	}

	public String getStartPanel() {
		return startPanel;
	}

	public void setStartPanel(String startPanel) {
		this.startPanel = startPanel;
	}

	public boolean isFileOpenCubesDisplayed() {
		return isFileOpenCubesDisplayed;
	}

	public void setFileOpenCubesDisplayed(boolean isFileOpenCubesDisplayed) {
		this.isFileOpenCubesDisplayed = isFileOpenCubesDisplayed;
	}

	public boolean isFileOpenOLAPMapsDisplayed() {
		return isFileOpenOLAPMapsDisplayed;
	}

	public void setFileOpenOLAPMapsDisplayed(boolean isFileOpenOLAPMapsDisplayed) {
		this.isFileOpenOLAPMapsDisplayed = isFileOpenOLAPMapsDisplayed;
	}

	public boolean isFileOpenRelationalMapsDisplayed() {
		return isFileOpenRelationalMapsDisplayed;
	}

	public void setFileOpenRelationalMapsDisplayed(boolean isFileOpenRelationalMapsDisplayed) {
		this.isFileOpenRelationalMapsDisplayed = isFileOpenRelationalMapsDisplayed;
	}

	public String getGeneratedMapsRootFolder() {
		return generatedMapsRootFolder;
	}

	public void setGeneratedMapsRootFolder(String generatedMapsRootFolder) {
		this.generatedMapsRootFolder = generatedMapsRootFolder;
	}

	public boolean isAppliedFiltersVisible() {
		return isAppliedFiltersVisible;
	}

	public void setAppliedFiltersVisible(boolean isAppliedFiltersVisible) {
		this.isAppliedFiltersVisible = isAppliedFiltersVisible;
	}

	public boolean isDrillPathVisible() {
		return isDrillPathVisible;
	}

	public void setDrillPathVisible(boolean isDrillPathVisible) {
		this.isDrillPathVisible = isDrillPathVisible;
	}

	/**
	 * Class object loaded on the first applyFilters call and reused afterwards.
	 */
	static Class filterItemClass;
	
	/**
	 * Precondition: model must already hold a data selection, because the filter base data is
	 * built from model's business model. On the first call the matching FilterItems are cached.
	 * Each cached filter is then turned into a logic tree and then a step, and the step is added
	 * to dataItemRef when the filter's first data item has the same label.
	 */
	private void applyFilters(BusinessModel businessModel, DataItem dataItemRef){
		
		FilterBaseModelData filterBaseModel = new FilterBaseModelData(model.getBusinessModel());
		AdvancedBusinessModelFilterObjectFactory factory = new AdvancedBusinessModelFilterObjectFactory(filterBaseModel);
		FilterItemToLogicTreeTransform filterItemToTree = new FilterItemToLogicTreeTransform(factory);	
		
		// The cache is filled only once, so changing the filter labels afterwards has no effect on
		// this object.
		if (filtersObject==null){
			filtersObject = new ArrayList(); 
			// Keeps the filters whose label is in getFilters(); labels with no matching FilterItem
			// are skipped without a message.
			List filterList = model.getBusinessModel().getObjects(1, (filterItemClass == null) ? (filterItemClass = classForName("com.ralnoro.iquery.metadata.business.FilterItem")) : filterItemClass);
			for (int i=0; i<filterList.size(); i++){
				FilterItem f = (FilterItem) filterList.get(i);
				if (getFilters().contains(f.getLabel())){
					filtersObject.add(f);
				}
			}
		}
		
		StepInterface st = null;
		
		for (int j=0; j<filtersObject.size(); j++){
			FilterItem f = (FilterItem) filtersObject.get(j);

			Object fit = null;
			try {
				// Transform failures are logged and processing continues with the values obtained
				// so far.
				fit = (Object) filterItemToTree.transform(f);
			} catch (TransformException e) {
				if (log.isErrorEnabled())
					log.error(e.getMessage(),e);
			}
			LogicTreeToStepModelTransform lts = new LogicTreeToStepModelTransform(factory);
			try {
				st = (StepInterface) lts.transform(fit);
			} catch (TransformException e1) {
				if (log.isErrorEnabled())
					log.error(e1.getMessage(),e1);
				
			}

			// Only the first data item of a filter is compared, so a filter on several items is
			// attached only to the reference matching its first item.
			List dataItems = f.getDataItems(0);
			if (dataItems.size() > 0){
				DataItem di = (DataItem) dataItems.get(0);
				if (di.getLabel().equals(dataItemRef.getLabel())){
					try {
						dataItemRef.addStep(st);
					} catch (MetadataException e1) {
						if (log.isErrorEnabled())
							log.error(e1.getMessage(),e1);
					}			
				}
			}
			filterBaseModel.releaseResources();		
		}

	}
	

	/**
	 * Returns the model field. It is unchanged when no map path or session context exists, or when
	 * the path does not resolve to a BriefInformationMap. It is replaced by a new selection when
	 * the path does resolve, and it is null after a MetadataException. Each rebuild first disposes
	 * the previous selection.
	 */
	public Object getModel(VisualDataExplorer vde) {
		SessionContextInterface sessionContext = vde.getSessionContext();
		String path = getInformationMapPathURL();
		if (path != null) {
			if (sessionContext != null) {
				try {
					MetadataInterface metadataObject =
						getMetadataInterface(vde.getSessionContext(), path);
					// Any other metadata type is logged as an invalid information map, and the
					// previous model is returned.
					if (metadataObject instanceof BriefInformationMap) {

						InformationMap informationMap =
							VisualDataExplorerIQHelper.getIQHelper(vde).newInformationMap(
								(BriefInformationMap) metadataObject);
						boolean olap = false;
						// INITIALIZE DE VIEWER
						vde.setInformationMapId(informationMap.getID());
						vde.setHeaderSecondaryText(informationMap.getLabel());
						// Decides below whether items are grouped by dimension with configured
						// roles (OLAP) or always added as columns.
						olap = informationMap.getStructure().isOLAP();

						// CREATE A MODEL
						if (queryItems == null && emptyQuery == false) {
							// CREATE MODEL
							VisualDataExplorerIQHelper.getIQHelper(vde).disposeDataSelection(
								model);
							// With no configured items and emptyQuery false, a sample selection
							// built by the helper is used instead of an empty one.
							model = VisualDataExplorerIQHelper.getIQHelper(vde).newSampleDataSelection(
									informationMap,
									null);
						} else {
							VisualDataExplorerIQHelper.getIQHelper(vde).disposeDataSelection(
								model);
							// Reached when items are configured or emptyQuery is true; emptyQuery
							// true leaves this selection empty.
							model = VisualDataExplorerIQHelper.getIQHelper(vde).newDataSelection(informationMap);

							if (emptyQuery == false) {
								
								// GET ALL AVAILABLE DATA ITEMS
								DataSelection dataSelection = (DataSelection) model;
								// The label list and item list are filled together, so an index
								// found in one selects the matching item in the other.
								List items =
									dataSelection.getObjects(
										1,
											(dataItemClass == null) ?(dataItemClass = classForName("com.ralnoro.iquery.metadata.business.DataItem")) : dataItemClass);
								List dataItemLabels = new ArrayList();
								List dataItems = new ArrayList();
								// The walk runs backwards, so if two data items share a label,
								// indexOf finds the one nearer the end of the returned list.
								for (int i = items.size() - 1; i >= 0; i--) {
									BusinessItem di = (BusinessItem) items.get(i);
									if (di instanceof DataItem) {
										dataItemLabels.add(di.getLabel());
										dataItems.add(di);
									}
								}
								// Dimension names already used, so that OLAP queries take at most
								// one item per non-measure dimension.
								List dims = new ArrayList();
								// ADD DATAITEMS FROM CONFIG
								if (queryItems != null) {
									// Items are added in configured order, and i also selects the
									// role at the same position.
									int size = queryItems.size();
									for (int i = 0; i < size; i++) {
										String label = (String) queryItems.get(i);
										int index =
											dataItemLabels.indexOf(label);
										if (index != -1) {
											DataItem di =
												(DataItem) dataItems.get(
													index);
											if (olap) {
												Role role = null;
												// A missing role is passed as null; with three
												// labels and two roles, the third item gets a null
												// role.
												if (roles != null
													&& roles.size() > i) {
													role = (Role) roles.get(i);
												}
												String dimensionName =
													BusinessQueryOLAPUtil.getDimensionName(
														dataSelection.getBusinessModel(),
														di);
												// The first item from each dimension is added and
												// later items from it are skipped. Items in the
												// measure dimension are always added, so two
												// measures and two items from one ordinary dimension
												// give three result items.
												if ((!dims.contains(dimensionName))
													|| (BusinessQueryOLAPUtil.isInMeasureDimension(dataSelection.getBusinessModel(), di))) {
													dims.add(dimensionName);
													DataItem dataItemRef = dataSelection.newDataItemReference(di);
													// Filters are applied before the reference is added
													// to the selection, and only in the OLAP branch.
													if (getFilters()!=null && getFilters().size()>0)
														applyFilters(model.getBaseModel(),dataItemRef);
													dataSelection.addBusinessItem(dataItemRef);
													dataSelection.addResultItem(
														dataItemRef,
														role);
												}
											} else {
												// Relational items are always added as columns, with
												// no dimension check and no filters.
												DataItem dataItemRef =
													dataSelection.newDataItemReference(
														di);
												dataSelection.addBusinessItem(
													dataItemRef);
												dataSelection.addResultItem(
													dataItemRef,
													Role.COLUMN);
											}
										} else if (log.isWarnEnabled()) {
											log.warn(
												Message.format(
													RB.getStringResource(
														RB_KEY,
														"dataItemInvalid.fmt.txt"),
													label));
										}
									}
								}
							}
						}
					} else if (log.isErrorEnabled()) {
						// The logged message includes the configured path.
						log.error(
							Message.format(
								RB.getStringResource(
									RB_KEY,
									"informationMapInvalid.fmt.txt"),
								path));
					}
				} catch (MetadataException ex) {
					if (log.isErrorEnabled())
						log.error(
							Message.format(
								RB.getStringResource(
									RB_KEY,
									"errorCreatingModel.fmt.txt"),
								ex.getMessage()),
							ex);
					// Only a MetadataException gives null; other exceptions propagate to the
					// caller.
					return (null);
				}
			}
		}
		return (model);
	}

	/**
	 * Creates the metadata service once per configuration object and resolves the path through it
	 * for the given session.
	 */
	private MetadataInterface getMetadataInterface(
		SessionContextInterface sessionContext,
		String path)
		throws MetadataException {

		MetadataInterface metadataObject = null;
		if (service == null) {
			service = IntelligentQueryMetadataServiceFactory.newService();
		}
		metadataObject =
			(MetadataInterface) service.getMetadataInterface(sessionContext, new PathUrl(path));
		return metadataObject;
	}

	/**
	 * Returns the data item labels used by getModel.
	 */
	public List getDataItems() {
		return queryItems;
	}

	public void setDataItems(List dataItems) {
		this.queryItems = dataItems;
	}

	public List getRoles() {
		return roles;
	}

	/**
	 * Roles are matched to data item labels by list position.
	 */
	public void setRoles(List roles) {
		this.roles = roles;
	}

	public boolean isStandalone() {
		return standalone;
	}

	public void setStandalone(boolean standalone) {
		this.standalone = standalone;
	}

	public String getTimeoutURL() {
		return timeoutURL;
	}

	public void setTimeoutURL(String timeoutURL) {
		this.timeoutURL = timeoutURL;
	}

	/**
	 * Same value as getHelpContentsURL.
	 */
	public String getHelpURL() {
		return getHelpContentsURL();
	}

	public String getHelpContentsURL() {
		return helpContentsURL;
	}

	public String getHelpIndexURL() {
		return helpIndexURL;
	}

	public String getHelpSearchURL() {
		return helpSearchURL;
	}

	public void setHelpURL(String helpURL) {
	}

	public void setHelpContentsURL(String contentsURL) {
		helpContentsURL = contentsURL;
	}

	public void setHelpIndexURL(String indexURL) {
		helpIndexURL = indexURL;
	}

	public void setHelpSearchURL(String searchURL) {
		helpSearchURL = searchURL;
	}

	public List getFilters() {
		return filters;
	}

	/**
	 * The labels are read the first time applyFilters runs.
	 */
	public void setFilters(List filters) {
		this.filters = filters;
	}

	public String getCommandBackgroundImage() {
		return commandBackgroundImage;
	}

	public void setCommandBackgroundImage(String commandBackgroundImage) {
		this.commandBackgroundImage = commandBackgroundImage;
	}

	/**
	 * A null or empty id is not applied to the viewer by configure.
	 */
	public String getComponentId() {
		return componentId;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	public String getHeaderCommandBackgroundImage() {
		return headerCommandBackgroundImage;
	}

	public void setHeaderCommandBackgroundImage(String headerCommandBackgroundImage) {
		this.headerCommandBackgroundImage = headerCommandBackgroundImage;
	}

	public boolean isHeaderSecondaryTextDynamic() {
		return headerSecondaryTextDynamic;
	}

	public void setHeaderSecondaryTextDynamic(boolean headerSecondaryTextDynamic) {
		this.headerSecondaryTextDynamic = headerSecondaryTextDynamic;
	}

	public String getActiveDataExplorationPathURL() {
		return activeDataExplorationPathURL;
	}

	/**
	 * When set and not empty, this path takes precedence over the information map at startup.
	 */
	public void setActiveDataExplorationPathURL(String activeDataExplorationPathURL) {
		this.activeDataExplorationPathURL = activeDataExplorationPathURL;
	}

	public List getDataExplorations() {
		return dataExplorations;
	}

	/**
	 * Entries must be path URL strings, since configure casts each one to String.
	 */
	public void setDataExplorations(List dataExplorations) {
		this.dataExplorations = dataExplorations;
	}

	public String getActiveBookmarkName() {
		return activeBookmarkName;
	}

	/**
	 * Used only when the active exploration resolves.
	 */
	public void setActiveBookmarkName(String activeBookmarkName) {
		this.activeBookmarkName = activeBookmarkName;
	}

	public String getAlternateHeaderImage() {
		return alternateHeaderImage;
	}

	public void setAlternateHeaderImage(String alternateHeaderImage) {
		this.alternateHeaderImage = alternateHeaderImage;
	}

	public int getAlternateHeaderImageColumn() {
		return alternateHeaderImageColumn;
	}

	public void setAlternateHeaderImageColumn(int alternateHeaderImageColumn) {
		this.alternateHeaderImageColumn = alternateHeaderImageColumn;
	}

	public String getAlternateHeaderImageHAlignment() {
		return alternateHeaderImageHAlignment;
	}

	public void setAlternateHeaderImageHAlignment(String alternateHeaderImageHAlignment) {
		this.alternateHeaderImageHAlignment = alternateHeaderImageHAlignment;
	}

	public int getAlternateHeaderImageRow() {
		return alternateHeaderImageRow;
	}

	public void setAlternateHeaderImageRow(int alternateHeaderImageRow) {
		this.alternateHeaderImageRow = alternateHeaderImageRow;
	}

	public String getAlternateHeaderImageVAlignment() {
		return alternateHeaderImageVAlignment;
	}

	public void setAlternateHeaderImageVAlignment(String alternateHeaderImageVAlignment) {
		this.alternateHeaderImageVAlignment = alternateHeaderImageVAlignment;
	}

	public String getAlternateHeaderSecondaryImage() {
		return alternateHeaderSecondaryImage;
	}

	public void setAlternateHeaderSecondaryImage(String alternateHeaderSecondaryImage) {
		this.alternateHeaderSecondaryImage = alternateHeaderSecondaryImage;
	}

	public int getAlternateHeaderSecondaryImageColumn() {
		return alternateHeaderSecondaryImageColumn;
	}

	public void setAlternateHeaderSecondaryImageColumn(int alternateHeaderSecondaryImageColumn) {
		this.alternateHeaderSecondaryImageColumn = alternateHeaderSecondaryImageColumn;
	}

	public String getAlternateHeaderSecondaryImageHAlignment() {
		return alternateHeaderSecondaryImageHAlignment;
	}

	public void setAlternateHeaderSecondaryImageHAlignment(String alternateHeaderSecondaryImageHAlignment) {
		this.alternateHeaderSecondaryImageHAlignment = alternateHeaderSecondaryImageHAlignment;
	}

	public int getAlternateHeaderSecondaryImageRow() {
		return alternateHeaderSecondaryImageRow;
	}

	public void setAlternateHeaderSecondaryImageRow(int alternateHeaderSecondaryImageRow) {
		this.alternateHeaderSecondaryImageRow = alternateHeaderSecondaryImageRow;
	}

	public String getAlternateHeaderSecondaryImageVAlignment() {
		return alternateHeaderSecondaryImageVAlignment;
	}

	public void setAlternateHeaderSecondaryImageVAlignment(String alternateHeaderSecondaryImageVAlignment) {
		this.alternateHeaderSecondaryImageVAlignment = alternateHeaderSecondaryImageVAlignment;
	}

	public String getAlternateHeaderSecondaryText() {
		return alternateHeaderSecondaryText;
	}

	public void setAlternateHeaderSecondaryText(String alternateHeaderSecondaryText) {
		this.alternateHeaderSecondaryText = alternateHeaderSecondaryText;
	}

	public int getAlternateHeaderSecondaryTextColumn() {
		return alternateHeaderSecondaryTextColumn;
	}

	public void setAlternateHeaderSecondaryTextColumn(int alternateHeaderSecondaryTextColumn) {
		this.alternateHeaderSecondaryTextColumn = alternateHeaderSecondaryTextColumn;
	}

	public boolean isAlternateHeaderSecondaryTextDynamic() {
		return alternateHeaderSecondaryTextDynamic;
	}

	public void setAlternateHeaderSecondaryTextDynamic(boolean alternateHeaderSecondaryTextDynamic) {
		this.alternateHeaderSecondaryTextDynamic = alternateHeaderSecondaryTextDynamic;
	}

	public String getAlternateHeaderSecondaryTextHAlignment() {
		return alternateHeaderSecondaryTextHAlignment;
	}

	public void setAlternateHeaderSecondaryTextHAlignment(String alternateHeaderSecondaryTextHAlignment) {
		this.alternateHeaderSecondaryTextHAlignment = alternateHeaderSecondaryTextHAlignment;
	}

	public int getAlternateHeaderSecondaryTextRow() {
		return alternateHeaderSecondaryTextRow;
	}

	public void setAlternateHeaderSecondaryTextRow(int alternateHeaderSecondaryTextRow) {
		this.alternateHeaderSecondaryTextRow = alternateHeaderSecondaryTextRow;
	}

	public String getAlternateHeaderSecondaryTextVAlignment() {
		return alternateHeaderSecondaryTextVAlignment;
	}

	public void setAlternateHeaderSecondaryTextVAlignment(String alternateHeaderSecondaryTextVAlignment) {
		this.alternateHeaderSecondaryTextVAlignment = alternateHeaderSecondaryTextVAlignment;
	}

	public String getAlternateHeaderText() {
		return alternateHeaderText;
	}

	public void setAlternateHeaderText(String alternateHeaderText) {
		this.alternateHeaderText = alternateHeaderText;
	}

	public int getAlternateHeaderTextColumn() {
		return alternateHeaderTextColumn;
	}

	public void setAlternateHeaderTextColumn(int alternateHeaderTextColumn) {
		this.alternateHeaderTextColumn = alternateHeaderTextColumn;
	}

	public boolean isAlternateHeaderTextDynamic() {
		return alternateHeaderTextDynamic;
	}

	public void setAlternateHeaderTextDynamic(boolean alternateHeaderTextDynamic) {
		this.alternateHeaderTextDynamic = alternateHeaderTextDynamic;
	}

	public String getAlternateHeaderTextHAlignment() {
		return alternateHeaderTextHAlignment;
	}

	public void setAlternateHeaderTextHAlignment(String alternateHeaderTextHAlignment) {
		this.alternateHeaderTextHAlignment = alternateHeaderTextHAlignment;
	}

	public int getAlternateHeaderTextRow() {
		return alternateHeaderTextRow;
	}

	public void setAlternateHeaderTextRow(int alternateHeaderTextRow) {
		this.alternateHeaderTextRow = alternateHeaderTextRow;
	}

	public String getAlternateHeaderTextVAlignment() {
		return alternateHeaderTextVAlignment;
	}

	public void setAlternateHeaderTextVAlignment(String alternateHeaderTextVAlignment) {
		this.alternateHeaderTextVAlignment = alternateHeaderTextVAlignment;
	}

	public String getAlternateFooterImage() {
		return alternateFooterImage;
	}

	public void setAlternateFooterImage(String alternateFooterImage) {
		this.alternateFooterImage = alternateFooterImage;
	}

	public int getAlternateFooterImageColumn() {
		return alternateFooterImageColumn;
	}

	public void setAlternateFooterImageColumn(int alternateFooterImageColumn) {
		this.alternateFooterImageColumn = alternateFooterImageColumn;
	}

	public String getAlternateFooterImageHAlignment() {
		return alternateFooterImageHAlignment;
	}

	public void setAlternateFooterImageHAlignment(String alternateFooterImageHAlignment) {
		this.alternateFooterImageHAlignment = alternateFooterImageHAlignment;
	}

	public int getAlternateFooterImageRow() {
		return alternateFooterImageRow;
	}

	public void setAlternateFooterImageRow(int alternateFooterImageRow) {
		this.alternateFooterImageRow = alternateFooterImageRow;
	}

	public String getAlternateFooterImageVAlignment() {
		return alternateFooterImageVAlignment;
	}

	public void setAlternateFooterImageVAlignment(String alternateFooterImageVAlignment) {
		this.alternateFooterImageVAlignment = alternateFooterImageVAlignment;
	}

	public String getAlternateFooterSecondaryImage() {
		return alternateFooterSecondaryImage;
	}

	public void setAlternateFooterSecondaryImage(String alternateFooterSecondaryImage) {
		this.alternateFooterSecondaryImage = alternateFooterSecondaryImage;
	}

	public int getAlternateFooterSecondaryImageColumn() {
		return alternateFooterSecondaryImageColumn;
	}

	public void setAlternateFooterSecondaryImageColumn(int alternateFooterSecondaryImageColumn) {
		this.alternateFooterSecondaryImageColumn = alternateFooterSecondaryImageColumn;
	}

	public String getAlternateFooterSecondaryImageHAlignment() {
		return alternateFooterSecondaryImageHAlignment;
	}

	public void setAlternateFooterSecondaryImageHAlignment(String alternateFooterSecondaryImageHAlignment) {
		this.alternateFooterSecondaryImageHAlignment = alternateFooterSecondaryImageHAlignment;
	}

	public int getAlternateFooterSecondaryImageRow() {
		return alternateFooterSecondaryImageRow;
	}

	public void setAlternateFooterSecondaryImageRow(int alternateFooterSecondaryImageRow) {
		this.alternateFooterSecondaryImageRow = alternateFooterSecondaryImageRow;
	}

	public String getAlternateFooterSecondaryImageVAlignment() {
		return alternateFooterSecondaryImageVAlignment;
	}

	public void setAlternateFooterSecondaryImageVAlignment(String alternateFooterSecondaryImageVAlignment) {
		this.alternateFooterSecondaryImageVAlignment = alternateFooterSecondaryImageVAlignment;
	}

	public String getAlternateFooterSecondaryText() {
		return alternateFooterSecondaryText;
	}

	public void setAlternateFooterSecondaryText(String alternateFooterSecondaryText) {
		this.alternateFooterSecondaryText = alternateFooterSecondaryText;
	}

	public int getAlternateFooterSecondaryTextColumn() {
		return alternateFooterSecondaryTextColumn;
	}

	public void setAlternateFooterSecondaryTextColumn(int alternateFooterSecondaryTextColumn) {
		this.alternateFooterSecondaryTextColumn = alternateFooterSecondaryTextColumn;
	}

	public boolean isAlternateFooterSecondaryTextDynamic() {
		return alternateFooterSecondaryTextDynamic;
	}

	public void setAlternateFooterSecondaryTextDynamic(boolean alternateFooterSecondaryTextDynamic) {
		this.alternateFooterSecondaryTextDynamic = alternateFooterSecondaryTextDynamic;
	}

	public String getAlternateFooterSecondaryTextHAlignment() {
		return alternateFooterSecondaryTextHAlignment;
	}

	public void setAlternateFooterSecondaryTextHAlignment(String alternateFooterSecondaryTextHAlignment) {
		this.alternateFooterSecondaryTextHAlignment = alternateFooterSecondaryTextHAlignment;
	}

	public int getAlternateFooterSecondaryTextRow() {
		return alternateFooterSecondaryTextRow;
	}

	public void setAlternateFooterSecondaryTextRow(int alternateFooterSecondaryTextRow) {
		this.alternateFooterSecondaryTextRow = alternateFooterSecondaryTextRow;
	}

	public String getAlternateFooterSecondaryTextVAlignment() {
		return alternateFooterSecondaryTextVAlignment;
	}

	public void setAlternateFooterSecondaryTextVAlignment(String alternateFooterSecondaryTextVAlignment) {
		this.alternateFooterSecondaryTextVAlignment = alternateFooterSecondaryTextVAlignment;
	}

	public String getAlternateFooterText() {
		return alternateFooterText;
	}

	public void setAlternateFooterText(String alternateFooterText) {
		this.alternateFooterText = alternateFooterText;
	}

	public int getAlternateFooterTextColumn() {
		return alternateFooterTextColumn;
	}

	public void setAlternateFooterTextColumn(int alternateFooterTextColumn) {
		this.alternateFooterTextColumn = alternateFooterTextColumn;
	}

	public boolean isAlternateFooterTextDynamic() {
		return alternateFooterTextDynamic;
	}

	public void setAlternateFooterTextDynamic(boolean alternateFooterTextDynamic) {
		this.alternateFooterTextDynamic = alternateFooterTextDynamic;
	}

	public String getAlternateFooterTextHAlignment() {
		return alternateFooterTextHAlignment;
	}

	public void setAlternateFooterTextHAlignment(String alternateFooterTextHAlignment) {
		this.alternateFooterTextHAlignment = alternateFooterTextHAlignment;
	}

	public int getAlternateFooterTextRow() {
		return alternateFooterTextRow;
	}

	public void setAlternateFooterTextRow(int alternateFooterTextRow) {
		this.alternateFooterTextRow = alternateFooterTextRow;
	}

	public String getAlternateFooterTextVAlignment() {
		return alternateFooterTextVAlignment;
	}

	public void setAlternateFooterTextVAlignment(String alternateFooterTextVAlignment) {
		this.alternateFooterTextVAlignment = alternateFooterTextVAlignment;
	}

	public boolean isEmptyQuery() {
		return emptyQuery;
	}

	/**
	 * True makes getModel skip both the sample selection and the configured items.
	 */
	public void setEmptyQuery(boolean emptyQuery) {
		this.emptyQuery = emptyQuery;
	}

	public String getLogoffButtonURL() {
		return logoffButtonURL;
	}

	public void setLogoffButtonURL(String logoffButtonURL) {
		this.logoffButtonURL = logoffButtonURL;
	}

	public boolean isLogoffButtonVisible() {
		return logoffButtonVisible;
	}

	public void setLogoffButtonVisible(boolean logoffButtonVisible) {
		this.logoffButtonVisible = logoffButtonVisible;
	}

	public boolean isSASThemesEnabled() {
		return SASThemesEnabled;
	}

	public void setSASThemesEnabled(boolean sasThemesEnabled) {
		SASThemesEnabled = sasThemesEnabled;
	}

	public String getFeedbackURL() {
		return feedbackURL;
	}

	public void setFeedbackURL(String feedbackURL) {
		this.feedbackURL = feedbackURL;
	}

	public String getSASHomeURL() {
		return sasHomeURL;
	}

	public void setSASHomeURL(String sasHomeURL) {
		this.sasHomeURL = sasHomeURL;
	}

	public String getTechSupportURL() {
		return techSupportURL;
	}

	public void setTechSupportURL(String techSupportURL) {
		this.techSupportURL = techSupportURL;
	}

	/**
	 * Returns the logger already held; otherwise creates one named after this class, built with a
	 * session-aware factory when a session context is given. The result is also stored in the log
	 * field.
	 */
	private CommonLoggerInterface setupLogger(SessionContextInterface sci)	{
		if ( null != log )	{
			return log;
		}
		if ( null == sci )
		{
			log = (CommonLoggerInterface) LoggerRepository.getLogger(this.getClass().getName(),new ServicesLogFactory());
		}
		else {
			log = (CommonLoggerInterface) LoggerRepository.getLogger(this.getClass().getName(),new ServicesLogFactory(sci));
		}

		return log;
	}

	/**
	 * Does nothing when a logger exists or the request is null. Otherwise it first searches the
	 * request attributes, then the session attributes, for a SessionContextInterface and uses the
	 * first one found to create the logger.
	 */
	private void setupLoggerFromRequest(HttpServletRequest request) {
		if ( null != this.log ) {
			return;
		}
		else if ( null == request ) {
			return;
		}

		Enumeration names = request.getAttributeNames();
		String key;
		Object obj = null;
		// The loop stops at the first session-context attribute or when the names run out; obj
		// keeps the last attribute read, so it is tested again below.
		do {
			if (!names.hasMoreElements()) {
				break;
			}
			key = (String) names.nextElement();
			obj = request.getAttribute(key);
		} while (!((null != obj) && (obj instanceof SessionContextInterface)));
		
		if ((null != obj) && (obj instanceof SessionContextInterface)) {
			log = setupLogger((SessionContextInterface) obj);
		}
			
		// Falls back to the session, which getSession creates when the request has none.
		if ( null == this.log ){
			HttpSession session = request.getSession();
			names = session.getAttributeNames();
			do {
				if (!names.hasMoreElements()) {
					break;
				}
				key = (String) names.nextElement();
				obj = session.getAttribute(key);
			} while (!((null != obj) && (obj instanceof SessionContextInterface)));
			if ((null != obj) && (obj instanceof SessionContextInterface)) {
				log = setupLogger((SessionContextInterface) obj);
			}
		}
	}

	public void setRetrievalPolicyEnableOfflineResults(boolean enabled) {
		offlineResultsEnabled = enabled;
	}

	public boolean isRetrievalPolicyOfflineResultsEnabled() {
		return offlineResultsEnabled;
	}

	/**
	 * Values below 20 are raised, so 10 gives 20 and 50 stays 50.
	 */
	public void setRetrievalPolicyBlockSize(int blksize) {
		blockSize = Math.max(20, blksize);
	}

	/**
	 * Derives the size from the table row count, at least 20, and caches it: 15 rows give 20 and
	 * 50 rows give 50. Later row changes are not reflected.
	 */
	public int getRetrievalPolicyBlockSize() {
		// blockSize is 0 until the setter has been called
		if ( blockSize < 20 ) {
			blockSize = Math.max(20, tableNumberOfRows);
		}
		return blockSize;
	}

	/**
	 * Values below 5 are raised, so 3 gives 5 and 8 stays 8.
	 */
	public void setRetrievalPolicyBlockSizeFactor(int factor) {
		blockSizeFactor = Math.max(5, factor);
	}

	public int getRetrievalPolicyBlockSizeFactor() {
		if( blockSizeFactor < 5 )
			blockSizeFactor = 5;
		return blockSizeFactor;
	}

	/**
	 * Class object loaded on the first getModel call that adds configured items, and reused
	 * afterwards.
	 */
	static Class dataItemClass;


	/**
	 * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the
	 * original exception as its cause.
	 */
	static Class classForName(String name) {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException notFound) {
				throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(notFound);
			}
	}


}
