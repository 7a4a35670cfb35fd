package com.ralnoro.apps.citation.view.beans.reportbuilder;

import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataItemReferenceBean;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.section.SectionDataSelectionModel;
import com.ralnoro.apps.citation.model.report.ImageProcessorFactory;
import com.ralnoro.apps.citation.model.report.ImageProcessorInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.rom2.CitationFooter;
import com.ralnoro.apps.citation.model.rom2.CitationHeader;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationText;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.WRSReportUtil;
import com.ralnoro.apps.citation.model.rom2.bygroups.CitationByGroups;
import com.ralnoro.apps.citation.model.rom2.editor.LayoutHelper;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.rom2.tile.CitationTile;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.PagePropertyBean;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.InformationMap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

/**
 * This FormBean specifies all of the data/methods for
 * managing a report.
 *
 */
public final class ReportBuilderFormBean extends ActionForm {
   static final long serialVersionUID = 420L;

   public static final String SYNCHRONIZED_TOGGLE = "synchronized";
   public static final String UNSYNCHRONIZED_TOGGLE = "independent";
   
   public static int LEFT=0, MIDDLE=1, RIGHT=2;
   public static final String ELLIPSIS_STRING = " ...";
   public static final int MAX_HEADER_FOOTER_TEXT_CHARS = 80;
   /**
    * The report manipulates and contains all of the data we 
    * need.
    */
   private OpenReport _openReport;
   private LabelValueBean[] _banners = null;
   /**
    * Manipulates items in the session scope and gives us
    * access to the reportBeanCache.
    */
   private SessionScopeManager _sessionScopeManager;

   /**
    * A flag holding the string equation for whether
    * or not the data pane is collapsed.
    */
   private String _isDataPaneCollapsed = "false";

   /**
    * A flag holding the string equation for whether
    * or not the header pane is collapsed.
    */
   private String _isHeaderPaneCollapsed = "false";

   /**
    * A flag holding the string equation for whether
    * or not the group by pane is collapsed.
    */
   private String _isGroupBreakPaneCollapsed = "false";

   /**
    * A flag holding the string equation for whether
    * or not the footer pane is collapsed.
    */
   private String _isFooterPaneCollapsed = "false";

   public static final String TARGET_SECTION_INDEX = "TARGET_SECTION_INDEX";

   /**
    * Constructor to keep the istantiation of this
    * bean valid.
    */
   public ReportBuilderFormBean() {
      // init bean to unusable state
      super();
   }

   /**
    * Constructor for this bean.
    * @param openReport opened report
    * @param smgr a link to the sessionScope
    * @throws Exception It would be extremely unusual to have 
    *         this thrown.
    */
   public ReportBuilderFormBean(OpenReport openReport, SessionScopeManager smgr)
   throws Exception {
      // ensure openreport is initialized
      openReport.getCitationReportEvenIfBatch();

      // now we can hold on to the session scope manager and
      // initialize the report
      _sessionScopeManager = smgr;
      _openReport = openReport;

      // The data-pane collapse state is restored from the session, so it carries over between
      // reports. The other panes always start as "false".
      if ((_sessionScopeManager != null) &&
          (_sessionScopeManager.getEditPageCollapseData())) {
         _isDataPaneCollapsed = "true";
      } else {
         _isDataPaneCollapsed = "false";
      }
   }

   /**
    * Note that the report (or something about it) has changed
    * so that we need to save it before leaving the page
    *
    */
   public void noteUnsavedChange() {
      if (_openReport != null) {
         _openReport.noteUnsavedChange();
      }
   }

   /**
    * The open report serves as the lock object, so this returns null while the form is
    * uninitialized.
    */
   public Object getLock() {
      return _openReport;
   }

   /**
    * By default, fills up the section that has been
    * created.
    */
   public void setNewReportDefaults() {
      // this may be called way back when we are creating
      // a new report from repository, in which case we do
      // note want to initialize quite yet. We are only 
      // partially insantiated!
      if (!isInitialized()) {
         return;
      }
      // this is good as any place to reset the value of 
      // whether or not the _isDataPaneCollapsed flag was
      // set to be true or false.
      setDataPaneCollapsed("false");
      
      // The collapse flag is reset before the defaults are applied, and that reset is also stored
      // in the session.
      WRSReportUtil.setNewReportDefaults(_openReport, getSessionScopeManager());
   }

   /**
    * Retrieves the report model.
    * @return CitationReport report model, or null if it could not be accessed
    */
   public CitationReport getCitationReport() {

      if (_openReport == null) {
         // An uninitialized form fails fast here. A model-access failure, by contrast, is logged
         // and yields null.
         throw new IllegalStateException("OpenReport must be set before form can be used.");
      }

      try {
         return _openReport.getCitationReport();
      }
      catch (Exception exc) {
         getLog().log(40000,
            L10N.getL10N(getSessionScopeManager()).getString("wrs.view.beans.reportbuilder.edit.report.model.access.failed.txt"),
            exc);
         return null;
      }
   }

   /**
    * Retrieves the flag representing whether
    * the data pane is collapsed.
    * @return String data pane flag
    */
   public String getDataPaneCollapsed() {
      return _isDataPaneCollapsed;
   }

   /**
    * Sets a new value for the data pane collapsed
    * @param the new data pane collapsed value
    */
   public void setDataPaneCollapsed(String collapsed) {
      // this may be called way back when we are creating
      // a new report from repository, in which case we do
      // note want to initialize quite yet. We are only 
      // partially insantiated!
      if (!isInitialized()) {
         return;
      }
      _isDataPaneCollapsed = collapsed;

      //also store it in the session scope manager
      // for crossreport session access after request has
      // been terminated.
      _sessionScopeManager.setEditPageCollapseData(
            (collapsed.equalsIgnoreCase("true") ? Boolean.TRUE : Boolean.FALSE));
   }

   /**
    * Retrieves the flag representing whether
    * the header pane is collapsed.
    * @return String header pane flag
    */
   public String getHeaderPaneCollapsed() {
      return _isHeaderPaneCollapsed;
   }

   /**
    * Sets a new value for the header pane collapsed
    * @param the new header pane collapsed value
    */
   public void setHeaderPaneCollapsed(String collapsed) {
      // this may be called way back when we are creating
      // a new report from repository, in which case we do
      // note want to initialize quite yet. We are only 
      // partially insantiated!
      if (!isInitialized()) {
         return;
      }
      _isHeaderPaneCollapsed = collapsed;
   }

   /**
    * Retrieves the flag representing whether
    * the group by pane is collapsed.
    * @return String group by pane flag
    */
   public String getGroupBreakPaneCollapsed() {
      return _isGroupBreakPaneCollapsed;
   }

   /**
    * Sets a new value for the group by pane collapsed
    * @param the new group by pane collapsed value
    */
   public void setGroupBreakPaneCollapsed(String collapsed) {
      // this may be called way back when we are creating
      // a new report from repository, in which case we do
      // note want to initialize quite yet. We are only 
      // partially insantiated!
      if (!isInitialized()) {
         return;
      }
      _isGroupBreakPaneCollapsed = collapsed;
   }

   /**
    * Retrieves the flag representing whether
    * the footer pane is collapsed.
    * @return String footer pane flag
    */
   public String getFooterPaneCollapsed() {
      return _isFooterPaneCollapsed;
   }

   /**
    * Sets a new value for the footer pane collapsed
    * @param the new footer pane collapsed value
    */
   public void setFooterPaneCollapsed(String collapsed) {
      // this may be called way back when we are creating
      // a new report from repository, in which case we do
      // note want to initialize quite yet. We are only 
      // partially insantiated!
      if (!isInitialized()) {
         return;
      }
      _isFooterPaneCollapsed = collapsed;
   }

   /**
    * This method is here just for the case that 
    * a slip up happens in code sequence and we have
    * a "cart before the horse" instant where we are
    * called on to do stuff about form bean but the
    * bean is still not quite ready for business.
    * Primarily this will be a concern where we are 
    * called on "late" and the method can just return
    * rather that get raked over the coals.
    * @return boolean <code>true</code> if form bean 
    *        is ready for business, <code>false</code>
    *        if it is not ready
    */
   public boolean isInitialized() {
      // Both the report and the session manager must be set. Setters use this check to ignore
      // calls made while the form is still being created.
      return ((_openReport != null) &&
             (_sessionScopeManager != null));
   }

   /**
    * Retrieves the scheme name of the scheme that contains
    * the report.
    * @return String scheme name
    */
   public String getSchemeName() {
      return getCitationReport().getSchemeName();
   }

   /**
    * Sets a new scheme name for the scheme that contains
    * the report.
    * @param schemeName the new scheme name
    */
   public void setSchemeName(String schemeName) {
      // this may be called way back when we are creating
      // a new report from repository, in which case we do
      // note want to initialize quite yet. We are only 
      // partially insantiated!
      if (!isInitialized()) {
         return;
      }
      getCitationReport().setSchemeName(schemeName);
   }

   /**
    * Whether the report has unsaved changes.
    * @return boolean <code>true</code> if form is dirty,
    *         <code>false</code> otherwise
    */
   public boolean isDirty() {
      return getCitationReport().hasUnsavedChanges();
   }

   /**
    * Returns whether or not the 1Click customization options under edit 
    * should be active (and therefore if even the "more options" link on
    * the Table, List, or Graph should be displayed.
    * @return true if options should be active, false if it should not.
    */
   public boolean isEnableOptions() {
      boolean enable = true;
      CitationSection currentSection = getCurrentSection();
      if (currentSection != null) {
         // With a current section, options need one or more selected data items and a section that
         // allows data selection. With no section, options are enabled.
         enable = getSelectedDataItemCount()>=1 && currentSection.isSelectDataAllowed();
      }
      return enable;
   }

   public boolean isExistingReport() {
      boolean existing = false;
      String name = getCitationReport().getName();
      // A report counts as existing once it has a non-blank name.
      if (!CommonUtils.isEmptyOrWhiteSpace(name)) {
         existing = true;
      }
      return existing;
   }

   public boolean isDetailData() {
      CitationSection section = getCurrentSection();
      return (section != null && section.isDetailData());
   }
   
   public boolean isElementInsertable() {
      CitationSection section = getCurrentSection();
      // Insertion is allowed when there is no current section, or when the section is editable and
      // does not hold detail data.
      return (section == null || (isSectionEditable() && !section.isDetailData()));
   }

   /** 
    * @return boolean true if the section is editable and false otherwise
    * 
    */
   public boolean isSectionEditable() {
      CitationSection section = getCurrentSection();
      return (section == null || section.isEditable());
   }

   /**
    * Retrieves the report name. If the report has no name,
    * it is set to the default report name.
    * @return String report name, or null if no report is open
    */
   public String getReportName() {
      String name = null;
      if (null != _openReport) {
         ReportDescription description = _openReport.getReportDescription();
         name = description.getReportNameForDisplay();
         // This getter has a side effect. A blank display name is replaced by the localized
         // default and written back to both the model and the report description.
         if (CommonUtils.isEmptyOrWhiteSpace(name)) {
            // Set to the default
            name = getL10N().getDefaultReportName();
            // To name in the model and the ReportDescription object
            getCitationReport().setName(name);
            description = _openReport.getReportDescription();
            description.setReportName(name);
            _openReport.setReportDescription(description);
         }
      }
      return name;
   }

   /** 
    * Get the section with supplied index.
    * 
    * @param index Integer index.
    * 
    * @return CitationSection section.
    */
   public CitationSection getSection(int index) {
      return getCitationReport().getSection(index);
   }

   /**
    * Get true if there is any layout defined within section
    * at index.
    * 
    * @param index index of the section
    * @return true if the section has any layout
    */
   public boolean isLayoutInSection(int index) {
      CitationSection section = getSection(index);

      // Any visual element, header content, footer content or special drop zone counts as layout.
      // Header and footer are checked on the section at index.
      if (section.getVisualElementCount() > 0)
         return true;

      if (!section.isStoredProcess()) {
         CitationHeader header = section.getHeader();
         if (header != null) {
            if (!CommonUtils.isEmptyOrWhiteSpace(header.getBannerValue()) || header.getDateChecked())
               return true;
            for (int iWhere = LEFT; iWhere <= RIGHT; iWhere++ ) {
               if (!"CONTENT_NONE".equals(header.getType(iWhere)))
                  return true;
            }
         }
         CitationFooter footer = section.getFooter();
         if (footer != null) {
            if (!CommonUtils.isEmptyOrWhiteSpace(footer.getBannerValue()) || footer.getDateChecked())
               return true;
            for (int iWhere = LEFT; iWhere <= RIGHT; iWhere++ ) {
               if (!"CONTENT_NONE".equals(footer.getType(iWhere)))
                  return true;
            }
         }
      }

      if (section.getEditorLayoutGrid().getSpecialDropZones().size() > 0)
         return true;

      return false;
   }

   /** 
    * Sets the current section index. An index out of range
    * is logged and ignored.
    * 
    * @param index index of new current section.
    */
   public void setCurrentSectionIndex(int index) 
   throws IllegalArgumentException {
      // if page is not yet initialized, we'll just let
      // this instruction go bye-bye...
      if (!isInitialized()) {
         return;
      }

      // Valid range is 0 to getSectionCount()-1. Out-of-range values are only logged at level
      // 30000, and the current section is left unchanged.
      if (index >= 0 && index < getSectionCount()) {
         _openReport.setCurrentSection(index);
      } else {
         Log log = getLog();
         log.log(30000, 
                 "current section index must be between 0 and ",
                 getSectionCount(),
                 ", but found ",
                 index);
      }
   }
   public void setCurrentSectionIndex(String strIndex) {
      // if page is not yet initialized, we'll just let
      // this instruction go bye-bye...
      if (!isInitialized()) {
         return;
      }

      // A non-numeric string throws NumberFormatException.
      int index = Integer.parseInt(strIndex);
      setCurrentSectionIndex(index);
   }
   public int getCurrentSectionIndex() {
      // Returns -1 when the report has no sections. Otherwise it returns the index held by the
      // open report.
      return (getSectionCount() < 1) ? -1 : _openReport.getCurrentSection();
   }

   /**
    * Gets the current section
    * @return CitationSection current section
    */
   public CitationSection getCurrentSection() {
      return getSection(getCurrentSectionIndex());
   }

   /** 
    * Determines if the current section is an OLAP.
    * 
    * @return true if the current section is an OLAP section.
    */
   public boolean isOLAP() {
      return getCurrentSection().isOLAP();
   }

   public boolean isSectionAllowsGeomaps() {
      CitationSection section = getCurrentSection();
      return section.allowGeomaps() && section.isEditable();
   }

   /** 
    * Determines if the current section has any data selected.
    * 
    * @return true if no data is selected.
    */
   public boolean isSectionDataSelectionEmpty() {
      CitationSection section = getCurrentSection();
      // False when there is no current section, so "empty" means a section exists with no selected
      // items.
      return (section != null && getSelectedDataItemCount() < 1);
   }
   /**
    * This method will return true if the current disting section can 
    * be combined with the previous distinct section.
    */
   public boolean isSectionCanBeSynchronized() {
      if (_openReport == null) {
         throw new IllegalStateException("OpenReport must be set before form can be used.");
      }

      return _openReport.canCurrentSectionBeSynchronized();
   }
   /**
    * This method will return true if the current section can 
    * be made independent again.
    */
   public boolean isSectionCanBeUnsynchronized() {
      if (_openReport == null) {
         throw new IllegalStateException("OpenReport must be set before form can be used.");
      }

      return _openReport.canCurrentSectionBeUnsynchronized();
   }

   /** 
    * Gets the name of the current section.
    * 
    * @return String name of current section.
    */
   public String getSectionName() {
      return getCurrentSection().getLabel();
   }

   private int indexOf(CitationSection section) {
      return getCitationReport().indexOf(section);
   }

   /** 
    * Gets the name of the information map associated with 
    * the current section.
    * 
    * @return String name of information map.  If there is no data source
    *                or its name cannot be determined it will return null.
    */
   public String getSectionInformationMapName() {
      String effectiveDataSourceName = null; 
      CitationSection currentSection = getCurrentSection();
      if (currentSection != null) {
         SectionDataSelectionModel dataSelectionModel = currentSection.getDataModel();
         if (dataSelectionModel != null) {
            InformationMap  dataSourceMap = dataSelectionModel.getDataSourceInformationMap();
            if (dataSourceMap != null) {
               try {
                  // Any failure while resolving the map path or parsing its URL is swallowed, and
                  // the name stays null.
                  String effectiveDataSourceUrl = dataSourceMap.getBriefMap().getPathUrl().toString();
                  try {
                     CitationUrl dsCitUrl = new CitationUrl(effectiveDataSourceUrl);
                     effectiveDataSourceName = dsCitUrl.getFileName();
                  } catch (Exception nameExc) {
                  }
               }
               catch (Exception exc) {
               }
            }
         }
      }
      return effectiveDataSourceName;
   }

   /**
    * Checks that a visual element has a Category
    */
   public static boolean hasCategory(CitationVisualElement visualElement) {
      // Returns true on the first category item found. A visual element with no result items gives
      // false.
      List resultItems = Arrays.asList(visualElement.getResultSetDataItems());
      for (Iterator rsIter = resultItems.iterator(); rsIter.hasNext();) {
         DataItemBean ri = (DataItemBean)rsIter.next();
         if ( ri.isCategory()) {
            return true;
         }
      }

      return false;
   }

   /**
    * Checks that a visual element has a Measure
    */
   public static boolean hasMeasure(CitationVisualElement visualElement) {
      List resultItems = Arrays.asList(visualElement.getResultSetDataItems());
      for (Iterator rsIter = resultItems.iterator(); rsIter.hasNext();) {
         DataItemBean ri = (DataItemBean)rsIter.next();
         if ( ri.isMeasure()) {
            return true;
         }
      }

      return false;
   }

   /** 
    * Retrieves an array of the selected data items for
    * the current section.
    * 
    * @return DataItemBean[] selected data items for current section.
    */
   public DataItemBean[] getSelectedDataItems() {
      return getCurrentSection().getResultSetDataItems();
   }

   /** 
    * Retrieves the number of data items that have been 
    * selected for the current section.
    * 
    * @return int number of data items.
    */
   public int getSelectedDataItemCount() {
      int numItems = 0;
      DataItemBean[] items = getSelectedDataItems();

      // A null item array counts as zero items.
      if (items != null) {
         numItems = items.length;
      }

      return numItems;
   }

   /** 
    * Retrieves the number of drillable category items in the current data selection
    *
    * @return number of drillable (non-html) category items
    */
   public int getNumberOfSelectedNonHTMLCategories() {
      return DataUtils.countNonHTMLCategories( getSelectedDataItems() );
   }

   /** 
    * Retrieves the number of measure items in the current data selection
    *
    * @return number of measure items
    */
   public int getNumberOfSelectedMeasures() {
      int numMeasures = 0;
      DataItemBean[] items = getSelectedDataItems();

      // An empty or null selection gives 0 measures.
      if (CommonUtils.isEmpty(items) == false) {
         for (DataItemBean item : items) {
            if (item.isMeasure()) {
               ++numMeasures;
            }
         }
      }
      return numMeasures;
   }

   /**
     * Retrieves the data item at the specified index.
     * 
     * @param index index of item to get.
     * 
     * @return DataItemBean at the specified index. 
     */
   public DataItemBean getSelectedDataItem(int index) {
      return getCurrentSection().getResultSetDataItem(index);
   }

   /** 
    * Retrieves the label for the data item at the
    * specified index.
    * 
    * @param index index of item to get label from.
    * 
    * @return String label of the selected date item.
    */
   public String getSelectedDataItemLabelAt(int index) {
      return getSelectedDataItem(index).getLabel();
   }
   public String getSelectedDataItemIDAt(int index) {
      return getSelectedDataItem(index).getInterModelId();
   }
   /** 
    * Retrieves the map id for the data item at the
    * specified index. this will only be present if we
    * have a DataItemReference
    *  
    */

   public String getSelectedDataItemMapIDAt(int index) {
      String mapID = null;
      // Only DataItemReferenceBean items carry a map id. All other items give null.
      if (getSelectedDataItem(index) instanceof DataItemReferenceBean) {
         mapID = getSelectedDataItem(index).getDataSourceItemId();
      }
      return mapID;
   }

   /** 
    * For the data item at the specified index, determine 
    * which icon best represents the data item.
    * 
    * @param index index of item to get the icon of.
    * 
    * @return String path and filename of indicated icon.
    */
   public String getSelectedDataItemIconAt(int index) {
      String retval = null;
      try {
         retval = ViewUtils.getDataItemImage(getSelectedDataItem(index).getDataItem(), 
                                             getSessionScopeManager());
      } catch (CitationIQException e) {
         // A failure while looking up the data item image gives null rather than an icon path.
         return null;
      }
      return retval;
   }

   /**
    * Retrieves the format type of the data item at
    * the specified index.
    * @param index The index to get the format type of.
    * @return String format type.
    */
   public String getSelectedDataItemFormatAt(int index) {
      return getSelectedDataItem(index).getFormatType();
   }

   /** 
    * Retrieves the sort value that has been set on the data item
    * at the specified index.
    * 
    * @param index of item to get sort value of.
    * 
    * @return String sort value of indicated data item.
    */
   public String getSelectedDataItemSortAt(int index) {
      return getSelectedDataItem(index).getSortDirection();
   }

   /**
    * Determines if data item is user defined.
    * @param index to check for user defined.
    * @return boolean true if data item is user define and false otherwise.
    */
   public boolean isSelectedDataItemUserDefinedAt(int index) {
      return getSelectedDataItem(index).isUserDefined();
   }

   /**
    * Determines if data item is constant.
    * @param index to check for constant.
    * @return boolean true if data item is constant and false otherwise.
    */
   public boolean isSelectedDataItemConstantAt(int index) {
      return getSelectedDataItem(index).isConstant();
   }

   /**
    * Determines if data item is a cutom aggregation 
    * @param index to check for rolap-aggregated.
    * @return boolean true if data item is a cutom aggregation and false otherwise.
    */
   public boolean isSelectedDataItemROLAPAggregatedAt(int index) {
      return getSelectedDataItem(index).isROLAPAggregated();
   }

   /** 
    * @return true if the given aggregation is enabled for the data item
    *         at the specified index.
    */
   public boolean isSelectedDataItemAggregationEnabledAt(int index, String aggregation) {
      return getSelectedDataItem(index).isAggregationEnabled(aggregation);
   }

   /** 
    * Return true if selected data item is a measure.
    * 
    * @param index index of the data item
    * @return boolean true if selected data item is a measure, 
    *         false otherwise.
    */
   public boolean isSelectedDataItemMeasureAt(int index) {
      return getSelectedDataItem(index).isMeasure();
   }

   /** 
    * Return true if selected data item is a relative time item.
    * 
    * @param index index of the data item
    * @return boolean true if selected data item is a relative time item, 
    *         false otherwise.
    */
   public boolean isSelectedDataItemRelativeTimeMeasureAt(int index) {
      return getSelectedDataItem(index).isRelativeTimeItem();
   }

   /** 
    * Return true if selected data item is a category.
    * 
    * @param index index of the data item
    * @return boolean true if selected data item is a category, 
    *         false otherwise.
    */
   public boolean isSelectedDataItemCategoryAt(int index) {
      return getSelectedDataItem(index).isCategory();
   }

   /** 
    * Return true if selected data item is a numeric.
    * 
    * @param index index of the data item
    * @return boolean true if selected data item is a numeric, 
    *         false otherwise.
    */
   public boolean isSelectedDataItemNumericAt(int index) {
      return getSelectedDataItem(index).isNumeric();
   }

   /** 
    * Gets the current section type is stored process. 
    * 
    * @return boolean true if current section is stored process.
    */
   public boolean isCurrentSectionStoredProcess() {
      boolean retVal = false;
      CitationSection currentSection = getCurrentSection();
      if (currentSection != null) {
         retVal = currentSection.isStoredProcess();
      }

      return retVal;
   }

   public boolean isListAllowed() {
      CitationSection section = getCurrentSection();
      return (section != null && section.isEditable() && !isOLAP());
   }

   /** 
    * Determines if the current section allows a scatter graph.
    * 
    * @return true if the current section is editable.
    */
   public boolean isScatterAllowed() {
      CitationSection section = getCurrentSection();
      return (section != null && section.isEditable());
   }

   /** 
    * Determines if the current section allows a bubble graph.
    * 
    * @return true if the current section is editable.
    */
   public boolean isBubbleAllowed() {
      CitationSection section = getCurrentSection();
      return (section != null && section.isEditable());
   }

   /** 
    * Determines if the current section allows a stored process.
    * 
    * @return true if the current section is editable and not synchronized.
    */
   public boolean isStoredProcessAllowed() {
      CitationSection section = getCurrentSection();
      return (section != null && section.isEditable() && !isCurrentSectionSynchronized());
   }

   /** 
    * @return true if the current section is synchronized.
    */
   public boolean isCurrentSectionSynchronized() {
      CitationSection section = getCurrentSection();
      return (section != null && section.isSynchronized());
   }

   /** 
    * @return the synchronization toggle value of the current section.
    */
   public String getSectionSynchronizedToggle() {
      return isCurrentSectionSynchronized() ? SYNCHRONIZED_TOGGLE : UNSYNCHRONIZED_TOGGLE;
   }
   /** 
    * @param toggle requested synchronization toggle value
    */
   public void setSectionSynchronizedToggle(String toggle) {
      // The toggle is accepted but never applied, so synchronization does not change through this
      // setter.
      if (toggle.equals(SYNCHRONIZED_TOGGLE)) {
         // changing the synchronization is not allowed here
      }
   }

   /** 
    * Checks if there are any calculated data items.
    * @return boolean true if there is a calculated data item 
    *         and false otherwise.
    */
   public boolean isCalculatedDataItemExist() {
      boolean calcExists = false;
      int numItems = getSelectedDataItemCount();
      // Stops at the first user-defined item.
      for (int i=0; i<numItems; i++) {
         if (isSelectedDataItemUserDefinedAt(i)) {
            calcExists = true;
            break;
         }
      }
      return calcExists;
   }

   public String getSort(int index) {
      String sort = null;
      DataItemBean item = getSelectedDataItem(index);
      if (item != null) {
         sort = item.getSortDirection();
      }
      return sort;
   }

   /** 
    * Set sort direction for the item at the supplied
    * index.
    * 
    * @param index index of item to set sort.
    * @param value new sort value.
    */
   public void setSort(int index, String value) {
      // this may be called way back when we are creating
      // an entirely new report and we are in the process
      // of creating a report from repository, in which
      // case we do not want to instantiate much stuff.
      if (!isInitialized()) {
         return;
      }

      DataItemBean item = getSelectedDataItem(index);
      if (item != null) {
         String originalSort = getSort(index);
         // Nothing is written when the direction is unchanged, compared without regard to case.
         if (!originalSort.equalsIgnoreCase(value)) {
            item.setSortDirection(value);
            try {
               item.updateModelItemSortDirection();
            } 
            //If this occurs, we are unable to update the 
            //model, so we should revert the peristent states
            // of the DataSelectionItems back to their 
            // originial states to be safe.
            catch (DataSelectionException dse) {
               getLog().log(30000, dse);
               // If the model update fails, the bean's sort direction is restored, so the bean and
               // the model stay consistent.
               item.setSortDirection(originalSort);
            }
         }
      }
   }

   /** 
    * For the header banner.
    * 
    * @return String image url or banner variable that is used.
    */
   public String getHeaderBannerValue() {
      String value;
      CitationSection section = getCurrentSection();

      // Stored-process sections and sections without a header give an empty banner value, not
      // null.
      if ((section != null) && !section.isStoredProcess()
         && (section.getHeader() != null)) {
         value = section.getHeader().getBannerValue();
      } else {
         value = "";
      }
      return value;
   }

   /** 
    * For the header banner.
    * 
    * @return CitationHeader of the header banner.
    */
   public CitationHeader getHeader() {
      CitationHeader header = null;
      CitationSection section = getCurrentSection();

      // Stored-process sections have no usable header, so null is returned for them.
      if ((section != null) && !section.isStoredProcess()) {
         header = section.getHeader();
      }
      return header;
   }

   /** 
    * Takes a string that is the text header or footer content
    * and shortens it to fit the content width.
    * 
    * @return String abbreviated text, ending in an ellipsis if truncated.
    */
   private String abbreviateHeaderFooterText(String str, String contentWidthStr) {

      String value = str;

      // The width is a percentage string such as "50", and a non-numeric value throws
      // NumberFormatException. Example: a 100-character string at width "50" is first cut to 80
      // characters, then maxChars = 80*50/100 = 40, so it is cut to 39 characters and " ..." is
      // appended.
      int contentWidth = Integer.parseInt(contentWidthStr);

      // truncate the string to contain max number of characters
      // then determine the number based on the column width
      // truncate and add the ...

      if (value.length() > MAX_HEADER_FOOTER_TEXT_CHARS)
      {
        // Capping at 80 characters first keeps maxChars meaningful, because maxChars never exceeds
        // 80 for widths up to 100.
        value = value.substring(0, MAX_HEADER_FOOTER_TEXT_CHARS);
      }
      
      int maxChars = (MAX_HEADER_FOOTER_TEXT_CHARS*contentWidth)/100;
      // The floor of 2 keeps substring(0, maxChars-1) at one or more characters. For example,
      // width "1" gives 0, which is raised to 2 and keeps one character.
      maxChars =  maxChars > 2 ? maxChars : 2;
      
      if (value.length() > maxChars)
      {
        value = value.substring(0, maxChars-1);
      }
      
      // if we up to this point have truncated the value, we will add elipsis to it :
      if (value.length() < str.length())
      {
        value += ELLIPSIS_STRING;
      }

     return value;
   }


   /** 
    * For the header content at the given position.
    * 
    * @return String display value of the header content.
    */
   public String getHeaderContentAsTextFor(int where) {
      String value = "";

      CitationHeader  header = getHeader();

      // These header accessors assume getHeader() is non-null. They are only meaningful for a
      // non-stored-process section with a header.
      String str = header.getTextValue(where);

      if (!CommonUtils.isEmptyOrWhiteSpace(str))
      {
         String contentOption = getHeaderContentTypeFor(where);

         // OPTION_NONE shows nothing. OPTION_TEXT is shortened to the slot width and HTML-encoded.
         // Any other type is treated as an image reference and run through the image processor.
         if (!"OPTION_NONE".equals(contentOption))
         {   
            if ("OPTION_TEXT".equals(contentOption))
            {
               value = abbreviateHeaderFooterText(str,getHeaderContentWidthFor(where));
               value = CommonUtils.htmlEncodeForDisplay(value);
            }
            else
            {
               // either SRC or CUSTOM so add it to our ImgProcessor
               ImageProcessorInterface imgProcessor = 
                  ImageProcessorFactory.getImgProcessor(getSessionScopeManager());
            
               value = imgProcessor.processSrcAttribute(str);
            }
         }
      }

      return value;

   }   

    /** 
     * For the header content at the given position.
     * 
     * @return String content type of the header content.
     */
    public String getHeaderContentTypeFor(int where) {
       CitationHeader  header = getHeader();

       return header.getType(where);

    }   

    /** 
     * For the header content at the given position.
     * 
     * @return String width of the header content.
     */
    public String getHeaderContentWidthFor(int where) {
       CitationHeader header = getHeader();

       return header.getWidth(where);

    }   
   /** 
    * For the header content at the given position.
    * 
    * @return String alignment of the header content.
    */
   public String getHeaderContentImageAlignmentFor(int where) {
      CitationHeader  header = getHeader();

      return header.getAlignment(where);

   }  
   /** 
    * For the header content at the given position.
    * 
    * @return String image title of the header content.
    */
   public String getHeaderContentImageTitleFor(int where) {
      String value = "";

      CitationHeader  header = getHeader();

      String str = header.getTextValue(where);

      if (!CommonUtils.isEmptyOrWhiteSpace(str))
      {
         String contentOption = getHeaderContentTypeFor(where);

         // if not none or TEXT (i.e., SRC or CUSTOM)
         if (!"OPTION_NONE".equals(contentOption) &&
             !"OPTION_TEXT".equals(contentOption))
         {   
            ImageProcessorInterface imgProcessor = 
               ImageProcessorFactory.getImgProcessor(getSessionScopeManager());

            value = imgProcessor.processTitleAttribute(str);
         }
      }

      return value;

   }   

    /** 
     * Text only from the three boxes of the header section.
     * 
     * @return String value of header text 3 boxes.
     */
    public String getHeaderTextValue() {

       String value = "";

       CitationSection section = getCurrentSection();
       if ( (section != null) && !section.isStoredProcess()
            &&  (section.getHeader() != null))
          { 
             boolean haveText = false;
             // The three header boxes are joined with " + ", skipping empty ones. For example,
             // "A", "", "C" gives "A + C".
             for (int n=0; n < 3; n++)
             {

                String str = section.getHeader().getTextValue(n);
                if (str != null && str.length() > 0)
                {
                   if (haveText) 
                      value += " + ";

                   value = value.concat(str);
                   haveText = true;
                }
             }
          }

       return value;
       

    }

   /** 
    * Determines if the header date checkbox should be checked or 
    * not.
    * 
    * @return boolean true if it should be checked.
    */
   public boolean getHeaderDateChecked() {
      boolean checked = false;
      CitationSection section = getCurrentSection();

      if ((section != null) 
         && !section.isStoredProcess() 
         && (section.getHeader() != null)) {
         checked = section.getHeader().getDateChecked();
      }

      return checked;
   }

   /** 
    * Determines if the header is empty.
    * 
    * @return boolean true if empty.
    */
   public boolean isHeaderEmpty() {
      // is there no header object?
      if (null == getHeader()) {
         return true;
      }

      // is there a header banner value?
      if (!CommonUtils.isEmptyOrWhiteSpace(getHeaderBannerValue())) {
         return false;
      }

      // any dates from any dropzone first
      if (getHeaderDateChecked()) {
         return false;
      }

      
      // is there a header image source?
      if (!CommonUtils.isEmptyOrWhiteSpace(getHeaderImageSource())) {
         return false;
      }
      // is there a header image title?
      if (!CommonUtils.isEmptyOrWhiteSpace(getHeaderImageTitle())) {
         return false;
      }
      for (int iWhere = LEFT; iWhere <= RIGHT; iWhere++ ) {
         // are there any[date] contents?
         if (!"CONTENT_NONE".equals(getHeaderContentTypeFor(iWhere))) {
            return false;
         }
      }

      return true;
   }

   /** 
    * For the footer banner.
    * 
    * @return String image url or banner variable that is used.
    */
   public String getFooterBannerValue() {
      String value;
      CitationSection section = getCurrentSection();

      if ((section != null) && !section.isStoredProcess()
         && (section.getFooter() != null)) {
         value = section.getFooter().getBannerValue();
      } else {
         value = "";
      }
      return value;
   }

   /** 
    * For the footer banner.
    * 
    * @return CitationFooter of the footer banner.
    */
   public CitationFooter getFooter() {
      CitationFooter footer = null;
      CitationSection section = getCurrentSection();

      if ((section != null) && !section.isStoredProcess()) {
         footer = section.getFooter();
      }
      return footer;
   }

   /** 
    * For the footer content at the given position.
    * 
    * @return String display value of the footer content.
    */
   public String getFooterContentAsTextFor(int where) {
      String value = "";

      CitationFooter  footer = getFooter();

      // These footer accessors assume getFooter() is non-null, just as the header ones assume a
      // header.
      String str = footer.getTextValue(where);

      if (!CommonUtils.isEmptyOrWhiteSpace(str))
      {
         String contentOption = getFooterContentTypeFor(where);

         if (!"OPTION_NONE".equals(contentOption))
         {   
            if ("OPTION_TEXT".equals(contentOption))
            {
               value = abbreviateHeaderFooterText(str, getFooterContentWidthFor(where));
               value = CommonUtils.htmlEncodeForDisplay(value);
            }
            else
            {
               // either SRC or CUSTOM so add it to our ImgProcessor
               ImageProcessorInterface imgProcessor = 
                  ImageProcessorFactory.getImgProcessor(getSessionScopeManager());
            
               value = imgProcessor.processSrcAttribute(str);
            }
         }
      }

      return value;

   }   

    /** 
     * For the footer content at the given position.
     * 
     * @return String content type of the footer content.
     */
    public String getFooterContentTypeFor(int where) {
       CitationFooter  footer = getFooter();

       return footer.getType(where);

    }   

    /** 
     * For the footer content at the given position.
     * 
     * @return String width of the footer content.
     */
    public String getFooterContentWidthFor(int where) {
       CitationFooter footer = getFooter();

       return footer.getWidth(where);

    }   
    /** 
     * For the footer content at the given position.
     * 
     * @return String alignment of the footer content.
     */
    public String getFooterContentImageAlignmentFor(int where) {
       CitationFooter  footer = getFooter();

       return footer.getAlignment(where);

    }  
   /** 
    * For the footer content at the given position.
    * 
    * @return String image title of the footer content.
    */
   public String getFooterContentImageTitleFor(int where) {
      String value = "";

      CitationFooter  footer = getFooter();

      String str = footer.getTextValue(where);

      if (!CommonUtils.isEmptyOrWhiteSpace(str))
      {
         String contentOption = getFooterContentTypeFor(where);

         // if not none or TEXT (i.e., SRC or CUSTOM)
         if (!"OPTION_NONE".equals(contentOption) &&
             !"OPTION_TEXT".equals(contentOption))
         {   
            ImageProcessorInterface imgProcessor = 
               ImageProcessorFactory.getImgProcessor(getSessionScopeManager());

            value = imgProcessor.processTitleAttribute(str);
         }
      }

      return value;

   }   
 
   /** 
    * All the text from the footer only.
    * 
    * @return String value of footer text 3 boxes combined.
    */
   public String getFooterTextValue() {

      String value = "";

      CitationSection section = getCurrentSection();
      if ( (section != null) && !section.isStoredProcess()
           &&  (section.getFooter() != null))
      { 
         boolean haveText = false;
         // The three footer boxes are joined with " + " in the same way as the header text.
         for (int n=0; n < 3; n++)
         {
            String str = section.getFooter().getTextValue(n);
            if (str != null && str.length() > 0)
            {
               if (haveText) 
                  value += " + ";

               value = value.concat(str);
               haveText = true;
            }
         }
      }

      return value;
    }

   /** 
    * Determines if the footer date checkbox should be 
    * checked or not.
    * 
    * @return boolean true if footer date should be checked.
    */
   public boolean getFooterDateChecked() {
      boolean checked = false;
      CitationSection section = getCurrentSection();

      if ((section != null) 
         && !section.isStoredProcess() 
         && (section.getFooter() != null)) {
         checked = section.getFooter().getDateChecked();
      }

      return checked;
   }

   /** 
    * Determines if the footer object is empty.
    * 
    * @return boolean true if footer is empty.
    */
   public boolean isFooterEmpty() {
      // is there no footer object?
      if (null == getFooter()) {
         return true;
      }

      // is there a footer banner exists?
      if (!CommonUtils.isEmptyOrWhiteSpace(getFooterBannerValue())) {
         return false;
      }

      // any dates from any dropzone first
      if (getFooterDateChecked()) {
         return false;
      }

      // is there a footer image source?
      if (!CommonUtils.isEmptyOrWhiteSpace(getFooterImageSource())) {
         return false;
      }
      // is there a footer image title?
      if (!CommonUtils.isEmptyOrWhiteSpace(getFooterImageTitle())) {
         return false;
      }
      for (int iWhere = LEFT; iWhere <= RIGHT; iWhere++ ) {
         // are there any[date] contents?
         if (!"CONTENT_NONE".equals(getFooterContentTypeFor(iWhere))) {
            return false;
         }
      }

      return true;
   }

   /** 
    * Retrieves the number of tables.
    * 
    * @return int number of tables that exist.
    */
   public int getNumberOfTables() {
      int numTables = 0;
      CitationSection section = getCurrentSection();

      if (section != null) {
         numTables = section.getNumberOfTables();
      }

      return numTables;
   }

   /** 
    * Retrieves the title of a table at the specified index.
    * 
    * @param index index of the table.
    * 
    * @return String title of the indicated table.
    */
   public String getTableTitle(int index) {
      String title = null;
      CitationSection section = getCurrentSection();

      if (section != null) {
         // The index is into all visual elements of the section, and the element there must be a
         // CitationTable, or a ClassCastException follows.
         title = ((CitationTable) section.getVisualElement(index)).getTitle();
      }

      return title;
   }

   public boolean isROLAPTableExist() {
      boolean crossTabExists = false;
      CitationSection section = getCurrentSection();
      if (section != null) {
         int visElCount = section.getVisualElementCount();
         for (int i=0; i<visElCount; i++) {
            CitationVisualElement visEl = section.getVisualElement(i);
            // Stops at the first table that reports ROLAP.
            if (visEl instanceof CitationTable && ((CitationTable)visEl).isROLAP()) {
               crossTabExists = true;
               break;
            }
         }
      }
      return crossTabExists;
   }

   /** 
    * Retrieves the number of graphs.
    * 
    * @return int number of graphs for the current section.
    */
   public int getNumberOfGraphs() {
      int numGraphs = 0;
      CitationSection section = getCurrentSection();

      if (section != null) {
        numGraphs = section.getNumberOfGraphs();
      }

      return numGraphs;
   }

   public boolean hasNonScatterGraph()
   {
      // loop on visual elements and see if there are any tiles or
      // graphs that are not of chart type 4, 7 or 99
      CitationSection section = getCurrentSection();
      if (section != null) {
         int visElCount = section.getVisualElementCount();
         for (int i=0; i<visElCount; i++) {
            CitationVisualElement ve = section.getVisualElement(i);
            // Any tile counts immediately. A graph counts only when its chart type is not 4, 7 or
            // 99.
            if (ve instanceof CitationTile) {
               return true;
            }
            if (ve instanceof CitationGraph) {
               int type = ((CitationGraph)ve).getGraph().getChartType();
               if (type != 4 &&
                   type != 7 && 
                   type != 99) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   /** 
    * Retrieves the title of the selected graph.
    * 
    * @param index index of the graph to get title.
    * @return String title of the selected graph.
    */
   public String getGraphTitle(int index) {
      String title = null;
      CitationSection section = getCurrentSection();

      if (section != null) {
         // The element at index must be a CitationGraph.
         title = ((CitationGraph) section.getVisualElement(index)).getTitle();
      }

      return title;
   }

   /** 
    * Retrieves the type of the selected graph.
    * 
    * @param index index of the graph to get type of.
    * 
    * @return String type of the selected graph.
    */
   public String getGraphType(int index) {
      // Gives "1" when there is no current section.
      int type = 1;
      CitationSection section = getCurrentSection();

      if (section != null) {
         type = ((CitationGraph) section.getVisualElement(index)).getGraph().getChartType();
      }

      return Integer.toString(type);
   }

   /** 
    * Retrieves true if the graph is grouped at given index
    * 
    * @param index of graph.
    * 
    * @return true if graph is grouped.
    */
   public boolean isGraphGrouped(int index) {
      boolean isGrouped = false;
      CitationSection section = getCurrentSection();

      if (section != null) {
         isGrouped = ((CitationGraph) section.getVisualElement(index)).getGroup();
      }

      return isGrouped;
   }

   /** 
    * Retrieves the number of text elements.
    * 
    * @return int number of text elements.
    */
   public int getNumberOfTexts() {
      int numTexts = 0;
      CitationSection section = getCurrentSection();

      if (section != null) {
         numTexts = section.getNumberOfTexts();
      }

      return numTexts;
   }

   /** 
    * Retrieves the number of visual elements.
    * 
    * @return int number of visual elements.
    */
   public int getNumberOfVisualElements() {
      int numElements = 0;
      CitationSection section = getCurrentSection();

      if (section != null) {
         numElements = getCurrentSection().getVisualElementCount();
      }

      return numElements;
   }

   /** 
    * Retrieves the text of the modified text element.
    * 
    * @param index Index of the text item requested into the
    *              array of visual elements.
    * 
    * @return String value of the text.
    */
   public String getText(int index) {
      String text = null;
      CitationSection section = getCurrentSection();
      
      if (section != null) {
         // The element at index must be a CitationText.
         text = ((CitationText) section.getVisualElement(index)).asRawString();
      }
      return text;
   }

   /** 
    * Retrieves the group break labels.
    * 
    * @return String array of group break labels of the current
    *         section.
    */
   public String[] getGroupBreakArray() {
      String[] ids = null;
      CitationSection section = getCurrentSection();
      if (section != null) {
         CitationByGroups byGrps = section.getCitationByGroups();
         // if no byGroups object exists, then
         // just quit.
         if (null == byGrps) {
            // nothing else to do
         } else {
            int numGroups = byGrps.getByGroupCount();
            // The array has one slot per by-group. A slot whose metadata lookup fails is left
            // null. With no section or no by-groups, the result is an empty array rather than
            // null.
            ids = new String[numGroups];
            for (int i = 0; i < numGroups; i++ ) {
               try {
                  DataItem byGroupDataItem = 
                  byGrps.getByGroupDataItem(i);
                  String levelName = 
                  byGroupDataItem.getStartingLevelName();
                  StringBuilder labelAndLevel = new StringBuilder();
                  labelAndLevel.append(byGrps.getByGroupLabel(i));
                  if ( (levelName != null) && (levelName.length() > 0)) {
                     // A label with starting level "Year" becomes "Label.Year". A blank level
                     // leaves only the label.
                     labelAndLevel.append(".").append(levelName);
                  }
                  ids[i] = labelAndLevel.toString();
               } catch (MetadataException me) {} catch (CitationReportException cre) {}
            }
         }
      }
      if (null == ids) {
         ids = new String[0];
      }
      return ids;
   }

   /** 
    * Look for a section with the supplied label.
    * 
    * @param name label of section to retrieve.
    * 
    * @return CitationSection instance of CitationSection to
    * be returned.
    */
   public CitationSection findSectionBeanByName(String name) {
      CitationSection section = null;
      CitationReport  reportModel = getCitationReport();

      if (reportModel != null) {
         section = reportModel.findSectionByLabel(name);
      }

      return section;
   }

   /** 
    * Add a new section.  Supply new name and specify whether
    * we are replacing the current section with it or not.
    * 
    * @param name name of new section.
    * @param replace whether or not to replace the current section.
    */
   public void newCurrentSection(String name, boolean replace) {
      CitationReport reportModel = getCitationReport();

      if (replace) {
         int index = getCurrentSectionIndex();
         // To replace a section, the new section is appended, swapped into the old section's slot,
         // and then the last entry is removed. After the swap, that last entry is the old section.
         // The current index is unchanged, so it now points at the new section.
         CitationSection newSection = reportModel.addNewSection(name);
         CitationSection oldSection = reportModel.getSection(index);
         reportModel.switchSection(newSection, oldSection);
         reportModel.removeSection(reportModel.getSectionCount() -  1);
      }
      else {
         reportModel.addNewSection(name);
         // The appended section becomes current.
         setCurrentSectionIndex(reportModel.getSectionCount() - 1);
      }

      // retrieve the new current section (after we have done all
      // the bookkeeping truly necessary) and set its default
      // column counts and whatnot
      CitationSection section = getCurrentSection();
      // set the new section to use any default values associated
      // with the new section
      LayoutHelper.setNewSectionLayoutDefaults(section);
   }

   /**
    * Replaces the given section with a stored process
    * section for the given url.
    * @param stdProcUrl the CitationUrl representing the selected stored process.
    * @param section the section to convert.
    */
   public CitationSection replaceWithStoredProcessSection(CitationUrl stdProcUrl, CitationSection section) {
      CitationSection newSection = getCitationReport().convertToStoredProcessSection(section,stdProcUrl);
      return newSection;
   }

   /**
    * Removes storedprocess from current section and makes it a
    * non stored process section.
    * @throws CitationReportException
    */
   public void removeStoredProcessFromCurrentSection()
   throws CitationReportException {
      CitationSection currSection = getCurrentSection();
      if (currSection.isStoredProcess()) {
         getCitationReport().convertToNonStoredProcessSection(currSection);
      }
   }

   /** 
    * Renames the name of section.
    * 
    * @param newName new name of the current section.
    */
   public void renameSection(String newName) {
      if (!CommonUtils.isEmptyOrWhiteSpace(newName)) {
         getCurrentSection().setLabel(newName);
      }
   }

   /** 
    * Reorder the sections to the array of indices
    * 
    * @param indices comma-separated string of section 
    *        indices.
    * 
    */
   public void reorderSections(String indices) {
      // The lock order is this form first, then the report. Any other code that holds both locks
      // should take them in the same order.
      synchronized(this) {
         CitationReport report = getCitationReport();
         synchronized(report) {
            CitationSection currentSection = getCurrentSection();
            // The section object is remembered across the reorder so that the current selection
            // follows that section to its new position.
            int ogCurrentSectionIndex = indexOf(currentSection);

            // The indices string should list exactly getSectionCount() comma-separated entries.
            // Extra entries overflow the array, and missing ones stay 0.
            int[] newOrder = new int[getSectionCount()];
            StringTokenizer st = new StringTokenizer(indices,",");
            int index = 0;

            while (st.hasMoreTokens()) {
               newOrder[index++] = Integer.parseInt( st.nextToken() );
            }

            report.reorderSections(newOrder);

            int newCurrentSectionIndex = indexOf(currentSection);
            if (newCurrentSectionIndex != ogCurrentSectionIndex) {
               setCurrentSectionIndex(newCurrentSectionIndex);
            }
         }
      }
   }

   /**
    * Deletes the current section and sets the index to
    * the previous section.
    */
   public void deleteSection() {
      // Deleting section 3 makes section 2 current. Deleting section 0 keeps index 0, which is
      // then the former second section.
      int currentIndex = getCurrentSectionIndex();
      getCitationReport().removeSection(currentIndex);
      // if the index decrements to -1 then just go to section
      --currentIndex;
      if (currentIndex < 0) {
         currentIndex = 0;
      }
      setCurrentSectionIndex(currentIndex);
   }

   public String toString() {
      StringBuilder outStr = 
      new StringBuilder(500).append(getClass().getName())
                            .append(" Content dump:")
                            .append("\n");
                            try {
                               // A form without a report throws IllegalStateException here. It is
                               // ignored so that toString still returns the header line.
                               outStr.append(getCurrentSection().toString());
                            } catch (IllegalStateException ex) {// eat it}
                            }

                            return outStr.toString();
   }

   /** 
    * validate the parameters for the reportbuilder 
    * interface.
    * @param mapping used to select this instance
    * @param request currently active request
    * @return <tt>ActionErrors</tt> object that encapsulates 
    * any validation errors that have occured.
    */
   public ActionErrors validate(ActionMapping mapping, 
         HttpServletRequest request) {
      // No validation is done here, so Struts always receives an empty error set.
      ActionErrors errors = new ActionErrors();
      return errors;
   }

   protected Log getLog() {
      // Falls back to a session-less log, so logging still works before the session manager is
      // set.
      return (_sessionScopeManager == null) ?
            SessionScopeManager.getLogWOSession(this) :
            _sessionScopeManager.getLog(this);
   }

   private SessionScopeManager getSessionScopeManager() {
      return _sessionScopeManager;
   }

   private L10N getL10N() {
      return L10N.getL10N(getSessionScopeManager());
   }

   public boolean hasGroupBreak() {
      return getCitationReport().hasByGroup();          
   }

   /**
    * Sets the section's general alignment
    * @param alignment of the current section
    */
   public void setAlignment(String alignment) {
      // this may be called way back when we are creating
      // an entirely new report and we are in the process
      // of creating a report from repository, in which
      // case we do not want to instantiate much stuff.
      if (!isInitialized()) {
         return;
      }

      getCurrentSection().setAlignment(alignment);
   }

   /**
    * Gets the alignment of the current section
    * @return String alignment
    */
   public String getAlignment() {
      String alignment = getCurrentSection().getAlignment();

      // A blank alignment is reported as "left".
      if (CommonUtils.isEmptyOrWhiteSpace(alignment)) {
         alignment = "left";
      }
      return alignment;
   }

   /**
    * gets the number of sections in the report
    * @return int number of sections
    */
   public int getSectionCount() {
      return getCitationReport().getSectionCount();
   }

   /**
    * Test whether the report can be saved from the builder.
    * All reports are available to the builder for editing.
    * @return boolean always <code>true</code>
    */
   public boolean isReportSavable() {
      return true;
   }
   /**
    * Sets a given section to the specified section. 
    * <p>
    * This is mainly used by the navigational pagination bar
    * </p>
    * @param sectionNumber required number of the section for which we 
    * want to set as current section. should be unified to zero-based
    * offset.
    */
   public void setCurrentSectionFromPageNumber(String sectionNumber) {
      // this may be called way back when we are creating
      // an entiely new report and we are in the process
      // of creating a report from repository, in which
      // case we do not want to instantiate much stuff.
      if (!isInitialized()) {
         return;
      }
      // The page number is one-based and is converted to a zero-based index. For example, "1"
      // becomes 0. Range checking is left to setCurrentSectionIndex.
      int num = (new Integer(sectionNumber)).intValue() - 1;
      if (num <= getSectionCount()) {
         setCurrentSectionIndex(num);
      }
   }

   /**
    * takes the readable internal aggregation type string and turns 
    * into something readable 
    * @param pageContext which we use to grab the resource bundle
    * @return String formatted readable data aggregation as selected
    * on the data selection page.
    */
   public String getReadableAggregationType(PageContext pageContext, String selectedType) {
      String readableType;

      if (selectedType == null || "".equals(selectedType)) {
         readableType = PagePropertyBean.getLabel(pageContext, "none.txt");
      }
      else {
         String key = "dataItem.properties.aggregation." + selectedType.toLowerCase() + ".txt";
         // fall back onto just using the value if no label is found
         readableType = PagePropertyBean.getLabel(pageContext, key);
         // If the bundle returns the key itself or null, no label exists for it, so the raw
         // aggregation type is shown.
         if (key.equals(readableType) || readableType == null) {
            readableType = selectedType;
         }
      }

      return readableType;
   }

   /**
    * Return all of the banner images, looked up once and
    * then cached.
    * @return a <code>LabelValueBean[]</code> with all of the banner
    * image URLs, or null if there is no session scope manager.
    */
   public LabelValueBean[] getBannerImageURLs() {
      // The banner list is looked up once per form instance and then reused. It stays null while
      // there is no session manager.
      if ((_banners == null) && (getSessionScopeManager() != null)) {
         _banners = ViewUtils.getBannerImageURLs(getSessionScopeManager());
      }
      return _banners;
   }

   /**
    * Returns the name of the report: if the report
    * name is empty, returns the default value provided.
    * @param defaultName the default name to be used
    * if the actual report name is not set.
    * @return the report name or the given default
    * name if the report name is not yet set.
    */
   public String getDefaultReportName(String defaultName) {
      String name = getReportName();
      // getReportName already substitutes the localized default for a blank name, so defaultName
      // is used only when no report is open.
      if (CommonUtils.isEmptyOrWhiteSpace(name)) {
         name = defaultName;
      }
      return name;
   }

   /**
    * Returns the HTML encoded name of the current section,
    * or the default value provided if the report name
    * is empty.
    * @param defaultName the default name to be used
    * if the report name is not set.
    * @return the encoded section name or the given default
    * name.
    */
   public String getDefaultSectionName(String defaultName) {
      String sectionName = null; 
      if (getCurrentSection() != null) {
         sectionName = getSectionName();
      }
      // The choice depends on the report name, not the section name. The section label is
      // HTML-encoded, while the default is returned as given.
      if (CommonUtils.isEmptyOrWhiteSpace(getReportName())) {
         sectionName = defaultName;
      }
      else {
         sectionName = CommonUtils.htmlEncode(sectionName);
      }
      return sectionName;
   }

   /**
    * Computes the group-by label for the group-by titlebar 
    * text.  Note that this method is also called by the 
    * individual section list screen.  It was necessary to
    * make this code sharable here in the formbean, since it 
    * accesses functionality in the formbean.
    * @param formatKey key into formatted i18n retrieval
    * @return pre-computed group-by label or empty string if 
    * the final computed value of the group-by string is only 
    * one character long (i.e., "." followed by whatever arg 
    * data is handed out)
    */ 
   public String getGroupBreakLabel(PageContext pageContext, String formatKey) {
      StringBuilder label = new StringBuilder();
      if (getCurrentSection().isGroupBreakAllowed()) {
         StringBuilder groupBreaks = new StringBuilder();
         if (getSelectedDataItemCount() > 0) {
            int numBreaks = 0;
            String[] groups = getGroupBreakArray();
            // Group labels are joined with ", " and joining stops at the first blank entry, so
            // later groups are dropped.
            for (int i = 0, len=groups.length; 
            i < len && 
            !CommonUtils.isEmptyOrWhiteSpace(groups[i]); i++ ) {     
               if (numBreaks > 0) {
                  groupBreaks.append(", ");
               }
               groupBreaks.append(groups[i]);
               numBreaks++;
            }
         }

         //if the groupBreaks String is just the "." then
         //do not init label 
         //(this handles the degenerate sas dev-bug
         //case where group breaks have been set up 
         //with no group-by variable actually present).
         if (groupBreaks.length() > 1) {
            label.append("<span class=\"label\">");

            String[] args = { 
               "<span class=\"measureLabel\">" +
               CommonUtils.htmlEncode(groupBreaks.toString()) +
               "</span>" };

               label.append(PagePropertyBean.getMessage(pageContext,
                  formatKey,
                  args));
               label.append("</span>");
         }
      }

      return label.toString();
   }

   /**
    * Gets the header image source.
    * @return header image
    */
   public String getHeaderImageSource() {
      CitationHeader header = getCurrentSection().getHeader();
      // A missing header is treated as an empty banner. A blank banner is returned unprocessed.
      String headerImage = (header == null) ? "" : header.getBannerValue();
      String source = headerImage;
      if (!CommonUtils.isEmptyOrWhiteSpace(headerImage)) {
         ImageProcessorInterface imgProcessor = 
            ImageProcessorFactory.getImgProcessor(getSessionScopeManager());
         source = imgProcessor.processSrcAttribute(headerImage);
      }
      return source;
   } 

   /**
    * Retrieves the title of the header image
    * @return String image title
    */
   public String getHeaderImageTitle() {
      CitationHeader header = getCurrentSection().getHeader();
      String headerImage = (header == null) ? "" : header.getBannerValue();
      String title = headerImage;
      if (!CommonUtils.isEmptyOrWhiteSpace(headerImage)) {
         ImageProcessorInterface imgProcessor = 
            ImageProcessorFactory.getImgProcessor(getSessionScopeManager());
         title = imgProcessor.processTitleAttribute(headerImage);
      }
      return title;
   } 

   /** 
    * Gets the image source of the footer image
    * @return String image source
    */
   public String getFooterImageSource() {
      CitationFooter footer = getCurrentSection().getFooter();
      String footerImage = (footer == null) ? "" : footer.getBannerValue();
      String source = footerImage;
      if (!CommonUtils.isEmptyOrWhiteSpace(footerImage)) {
         ImageProcessorInterface imgProcessor = 
            ImageProcessorFactory.getImgProcessor(getSessionScopeManager());
         source = imgProcessor.processSrcAttribute(footerImage);
      }
      return source;
   } 

   /**
    * Retrieves the title of the footer image
    * @return String image title
    */
   public String getFooterImageTitle() {
      CitationFooter footer = getCurrentSection().getFooter();
      String footerImage = (footer == null) ? "" : footer.getBannerValue();
      String title = footerImage;
      if (!CommonUtils.isEmptyOrWhiteSpace(footerImage)) {
         ImageProcessorInterface imgProcessor = 
            ImageProcessorFactory.getImgProcessor(getSessionScopeManager());
         title = imgProcessor.processTitleAttribute(footerImage);
      }
      return title;
   } 

   /**
    * @return true if crosstab is allowed on the current section, false otherwise.
    */
   public boolean isCrossTabAllowed() {
      CitationSection section = getCurrentSection();
      // With no current section, crosstabs are allowed.
      return ( section == null || ( section.isEditable() && section.isCrossTabAllowed() ) );
   }

   /*****************************
    * Alterable Layout Elements *
    *****************************/
   /**
    * Information on the requested layout "action". An action is
    * one of 
    * 
    *  "move" an element from one cell to another
    *  "swap" contents of one cell with another
    *  "partition" a cell into several sub-cells (or merge
         * that cell with its parent)
    * "span" a cell over several rows/columns (or revert that cell
         *  back to its single-cell value)
    * 
    * The following members define that "action" to be
    * carried out on the edit page so that proper affect
    * can be made on the form fields
    */
   /**
    * Name of the requested layout action.
    */
   private String layoutActionName = "";
   private String layoutSelectedCells = "";
   private String layoutSelectedElements = "";
   private String layoutSelectedRows = "";
   private String layoutSelectedColumns = "";

   /**
    * For move and swap operations, store the index (zero offset)
    * of the source cell where an element is coming from.
    */
   private int layoutActionSourceCell = -1;
   /**
    * For move and swap operations, the index (zero offset) of
    * the target cell.
    */
   private int layoutActionTargetCell = -1;
   /**
    * Store the zero-offset row within which an action is carried
    * out.
    */
   private int layoutActionRow = -1;
   /**
    * Store the zero-offset column within which an action is
    * carried out.
    */
   private int layoutActionColumn = -1;
   /**
    * For any actions that entail a span behavior, determines how
    * many rows the span action is to take place.
    */
   private int layoutActionRowSpan = -1;
   /** 
    * For any actions that entail a span behavior, determines
    * how many columns the span action is to take place.
    */
   private int layoutActionColumnSpan = -1;

   /**
    * Keep track of which cells we have selected for re-ordering
    */
   private String[] _selectedCellList = null;
   /**
    * Keep track of which elements we have selected for re-ordering
    */
   private String[] _selectedElementList = null;
   /**
    * Keep track of which rows we have selected for re-ordering
    */
   private String[] _selectedRowList = null;
   /**
    * Keep track of which columns we have selected for re-ordering
    */
   private String[] _selectedColumnList = null;

   // keep track of which element we need to remove from the section.
   private String layoutRemoveSingleElementIndex = "";


   public int getLayoutActionColumn() {
      return layoutActionColumn;
   }

   public void setLayoutActionColumn(int layoutActionColumn) {
      this.layoutActionColumn = layoutActionColumn;
   }

   public int getLayoutActionColumnSpan() {
      return layoutActionColumnSpan;
   }

   public void setLayoutActionColumnSpan(int layoutActionColumnSpan) {
      this.layoutActionColumnSpan = layoutActionColumnSpan;
   }

   public int getLayoutActionRow() {
      return layoutActionRow;
   }

   public void setLayoutActionRow(int layoutActionRow) {
      this.layoutActionRow = layoutActionRow;
   }

   public int getLayoutActionRowSpan() {
      return layoutActionRowSpan;
   }

   public void setLayoutActionRowSpan(int layoutActionRowSpan) {
      this.layoutActionRowSpan = layoutActionRowSpan;
   }

   public String getLayoutActionName() {
      return layoutActionName;
   }

   public void setLayoutActionName(String layoutActionName) {
      this.layoutActionName = layoutActionName;
   }

   public int getLayoutActionSourceCell() {
      return layoutActionSourceCell;
   }

   public void setLayoutActionSourceCell(int layoutActionSourceCell) {
      this.layoutActionSourceCell = layoutActionSourceCell;
   }

   public int getLayoutActionTargetCell() {
      return layoutActionTargetCell;
   }

   public void setLayoutActionTargetCell(int layoutActionTargetCell) {
      this.layoutActionTargetCell = layoutActionTargetCell;
   }

   public String getLayoutSelectedCells() {
      return layoutSelectedCells;
   }

   public int[] getLayoutSelectedCellIndices() {
      // setLayoutSelectedCells must run before this, or the list is still null. Each entry must
      // parse as an int. For example, "2,5" gives {2,5}.
      int[] returnArray = new int[_selectedCellList.length];

      for (int iCell = 0; iCell < _selectedCellList.length; iCell++) {
         returnArray[iCell] = Integer.parseInt(_selectedCellList[iCell]);
      }

      return returnArray;
   }

   public void setLayoutSelectedCells(String layoutSelectedCells) {
      this.layoutSelectedCells = layoutSelectedCells;
      // An empty string gives an empty list instead of [""], which would fail to parse.
      if (this.layoutSelectedCells.length() > 0) {
         _selectedCellList = this.layoutSelectedCells.split(",");
      }
      else {
         _selectedCellList = new String[]{};
      }
   }

   public String getLayoutSelectedElements() {
      return layoutSelectedElements;
   }

   public int[] getLayoutSelectedElementIndices() {
      // setLayoutSelectedElements must run first, and each entry must parse as an int.
      int[] returnArray = new int[_selectedElementList.length];

      for (int iElement = 0; iElement < _selectedElementList.length; iElement++) {
         returnArray[iElement] = Integer.parseInt(_selectedElementList[iElement]);
      }

      return returnArray;
   }

   public void setLayoutSelectedElements(String layoutSelectedElements) {
      this.layoutSelectedElements = layoutSelectedElements;
      if (this.layoutSelectedElements.length() > 0) {
         _selectedElementList = this.layoutSelectedElements.split(",");
      }
      else {
         _selectedElementList = new String[]{};
      }
   }

   public String getLayoutSelectedRows() {
      return layoutSelectedRows;
   }

   public int[] getLayoutSelectedRowIndices() {
      // setLayoutSelectedRows must run first, and each entry must parse as an int.
      int[] returnArray = new int[_selectedRowList.length];

      for (int iRow = 0; iRow < _selectedRowList.length; iRow++) {
         returnArray[iRow] = Integer.parseInt(_selectedRowList[iRow]);
      }

      return returnArray;
   }

   public void setLayoutSelectedRows(String layoutSelectedRows) {
      this.layoutSelectedRows = layoutSelectedRows;
      if (this.layoutSelectedRows.length() > 0) {
         _selectedRowList = this.layoutSelectedRows.split(",");
      }
      else {
         _selectedRowList = new String[]{};
      }
   }

   public String getLayoutSelectedColumns() {
      return layoutSelectedColumns;
   }

   public int[] getLayoutSelectedColumnIndices() {
      // setLayoutSelectedColumns must run first, and each entry must parse as an int.
      int[] returnArray = new int[_selectedColumnList.length];

      for (int iColumn = 0; iColumn < _selectedColumnList.length; iColumn++) {
         returnArray[iColumn] = Integer.parseInt(_selectedColumnList[iColumn]);
      }

      return returnArray;
   }

   public void setLayoutSelectedColumns(String layoutSelectedColumns) {
      this.layoutSelectedColumns = layoutSelectedColumns;
      if (this.layoutSelectedColumns.length() > 0) {
         _selectedColumnList = this.layoutSelectedColumns.split(",");
      }
      else {
         _selectedColumnList = new String[]{};
      }
   }

   public String getLayoutRemoveSingleElementIndex() {
      return layoutRemoveSingleElementIndex;
   }

   public void setLayoutRemoveSingleElementIndex(String layoutSelectedElementIndex) {
      layoutRemoveSingleElementIndex = layoutSelectedElementIndex;
   }

}
