package com.ralnoro.apps.citation.view.beans;

import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.DataSourceAcquisitionModel;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.section.SectionDataSelectionModel;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.bygroups.CitationByGroups;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.contentgeneration.MainMenu;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.iquery.metadata.business.BusinessModelResource;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.html.features.TreeDnDFeature;
import com.ralnoro.servlet.tbeans.models.TreeNode;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.swing.tree.DefaultTreeModel;

import org.apache.struts.action.ActionForm;

/**
 * Form bean backing the Data Items pane.
 */
public final class DataItemsPaneFormBean extends ActionForm
{
    static final long serialVersionUID = 420L;

    private SessionScopeManager  _sessionScopeManager  = null;
    private CitationSection      _currentSection       = null;
    String[]                     _sectionLabels        = null;

    private boolean              _isEditActive         = false;
    private boolean              _isViewActive         = false;
    private boolean              _isBatch              = false;
    private boolean              _isSectionEditable    = false;
    private boolean              _canSectionModeChange = false;
    private boolean              _isSectionSynchronized= false;

    private DefaultTreeModel     _treeModel            = null;
    private String               _jsDataItemsInfo      = "[];";

    // Prefix of the ID strings used for the nodes in the tree.
    // To this prefix the index of the data item node is concatenated
    // to create the unique ID of the corresponding tree node.
    //
    private static final String NODE_ID_PREFIX = "dataItemNode";
    
    private DataSourceAcquisitionModel _dataSourceHelper;

    public DataItemsPaneFormBean() 
    {
        super();
    }

    public void initialize(SessionScopeManager smgr, OpenReport openReport)
    {
        // The helper is rebuilt only when absent or when a different session manager is passed, so
        // repeated initialize calls within one session reuse it.
        if (_dataSourceHelper == null || _sessionScopeManager != smgr)
        {
            _dataSourceHelper = new DataSourceAcquisitionModel(smgr);
        }
        _sessionScopeManager = smgr;
        // Read once and used for both flags, so view and edit are never both true; any mode other
        // than 0 or 1 leaves both false.
        int reportSessionMode = OpenReportManager.getReportSessionMode(_sessionScopeManager);
        // session mode 1 is view, 0 is edit
        _isViewActive = (openReport != null && 1 == reportSessionMode);
        _isEditActive = (openReport != null && 0 == reportSessionMode);
        // Resolved before the try block so that a failure reading the other report properties
        // still leaves the section set.
        _currentSection = _extractCurrentSection(openReport);
        
        try
        {
            // With no open report the batch, editable, synchronized and mode-change flags and the
            // labels keep their previous values rather than being reset.
            if (openReport != null)
            {
                _isBatch       = openReport.isBatch();
                // A null section forces every section-dependent flag to false, which disables the
                // related menu entries.
                _isSectionEditable = (_currentSection == null) ? false : _currentSection.isEditable();
                _sectionLabels = openReport.getSectionLabels();
                _isSectionSynchronized  = (_currentSection == null) ? false : openReport.isSectionSynchronized(openReport.getCurrentSection());
                // The mode can change when the section can move in either direction, synchronized
                // or unsynchronized.
                _canSectionModeChange   = (_currentSection == null) ? false : openReport.canSectionBeSynchronized(openReport.getCurrentSection()) ||
                                                                               openReport.canSectionBeUnsynchronized(openReport.getCurrentSection());
            }
        }
        catch(Exception e)
        {
            // Failures are logged rather than thrown, so the pane still renders with whatever
            // flags were set before the exception.
            getLog().log(20000, L10N.getL10N(_sessionScopeManager).getString("wrs.view.beans.reportbuilder.edit.report.model.access.failed.txt"),e);
        }
    }
    
    private CitationSection _extractCurrentSection(OpenReport report)
    {
        if (report == null)
        {
            return null;
        }
        try
        {
            // A report whose model cannot be accessed is treated the same as having no section.
            if (report.canAccessReportModel() == false)
            {
                return null;
            }
            return report.getCurrentCitationSection();
        }
        catch (Exception exc)
        {
            getLog().log(20000,L10N.getL10N(_sessionScopeManager).getString("wrs.view.beans.reportbuilder.edit.report.model.access.failed.txt"),exc);
        }
        return null;
    }

    public void createDataItems()
    {
        populateTree();
    }
    
    public boolean isViewActive()
    {
        return _isViewActive;
    }
    
    public boolean isEditActive()
    {
        return _isEditActive;
    }
    
    public boolean isOLAP()
    {
        return (_currentSection != null && _currentSection.isOLAP());
    }
 
    public boolean isSynchronized()
    {
        return _isSectionSynchronized;
    }
    
    // Decides if the UI is allowed to edit the filters of current section.
    // UI: Data Items pane (Filters menu item)
    public boolean isEditFiltersAllowed()
    {
        if( _currentSection == null )
        {
          return false;
        }
        // Filters also require edit mode, so view mode never allows editing them even if the
        // section permits it.
        boolean bAllowed = ViewUtils.canEditFilters(_currentSection);
        bAllowed = bAllowed && isEditActive();
        return bAllowed;
    }
    
    // Decides if the UI is allowed to select data for current section.
    // UI: Data Items pane (Select Columns menu item)
    public boolean isSelectDataAllowed()
    {
        return (_currentSection != null);
    }

    public String getSectionDataSourceName()
    {
        SectionDataSelectionModel        dataSelectionModel = null;
        BusinessModelResource   bmr                = null;
        InformationMap   dataSourceMap     = null;
        String          effectiveDataSourceUrl = null;
        String          effectiveDataSourceName = null;
        CitationUrl     dsCitUrl            = null;

        // Copied into a local so every check and call below uses the same section reference.
        final CitationSection currentSection = _currentSection;
        if (currentSection != null)
        {
            dataSelectionModel = currentSection.getDataModel();
            if (dataSelectionModel != null)
            {
                try
                {
                    bmr = dataSelectionModel.getBusinessModelResource();
                    // A resource that is not a map, cube or table leaves the URL null, which is
                    // still passed to the URL parser below.
                    if (bmr instanceof InformationMap)
                    {
                        dataSourceMap = (InformationMap)bmr;
                        effectiveDataSourceUrl = _dataSourceHelper.getUrl(dataSourceMap);
                    }
                    else if (bmr instanceof Cube)
                    {
                        effectiveDataSourceUrl = _dataSourceHelper.getUrl((Cube)bmr, _sessionScopeManager);
                    }
                    else if (bmr instanceof Table)
                    {
                        effectiveDataSourceUrl = _dataSourceHelper.getUrl((Table)bmr, _sessionScopeManager);
                    }
                    // The displayed name is the file-name part of the effective data source URL.
                    dsCitUrl = new CitationUrl(effectiveDataSourceUrl);
                    effectiveDataSourceName =  dsCitUrl.getFileName();
                }
                catch (DataSelectionException dsExc)
                {
                    // Any failure yields null, so callers must accept a missing name.
                    effectiveDataSourceName =  null; // Don't repeat exception at generic level, just return null
                }
                catch (Exception nameExc)
                {
                    effectiveDataSourceName = null; // Don't propagate name acquisition exception
                }
            }
        }
        return effectiveDataSourceName;
    }

    /**
     * Returns an array of available data items in the section data.
     * @return an array of data item beans for this model
     */
    public DataItemBean[] getSelectedDataItems()
    {
        if (_currentSection == null)
        {
            // An empty array instead of null lets callers iterate without a null check.
            return new DataItemBean[0];
        }
        return _currentSection.getResultSetDataItems();
    }

    /**
     * Returns the number of available data items in the section data.
     * @return a non-negative integer equal to the number data items
     */
    public int getSelectedDataItemCount() 
    {
        int  numItems = 0;
        DataItemBean[] items    = getSelectedDataItems();
        // The section may return null, which is counted as zero items.
        if( items != null )
            numItems = items.length;
        return numItems;
    }

    /**
     * Returns a dataItem object given the specified index of the data items list
     * @param index  the index of the data item requested
     * @return an object representing the data item
     */
    public DataItemBean getSelectedDataItem(int index)
    {
        // Requires a current section; there is no null check here, unlike the count and list
        // getters.
        return _currentSection.getResultSetDataItem(index);
    }

    /**
     * Returns an image for the data item at the given index of the data items list
     * @param  index the index of the data item
     * @return a string containing the url of the image for a data item.
     */
    public String getSelectedDataItemIconAt(int index)
    {
        String retval = null;
        try
        {
            // Returns null when the data item cannot be accessed; the tree node then gets a null
            // image.
            retval = ViewUtils.getDataItemImage( getSelectedDataItem(index).getDataItem(),
                                                 _sessionScopeManager );
        }
        catch( CitationIQException e ) 
        { 
            // ignore, cannot access data item ...
        }
        return retval;
    }

    /**
     * Returns the label for the data item at the given index of the data items list.
     * @param  index the index of the data items list
     * @return a string containing the label of the data item
     */
    String getSelectedDataItemLabelAt(int index)
    {
        return getSelectedDataItem(index).getLabel();
    }

    /**
     * Returns the identifier for the data item at the given index of the data items list
     * @param  index the index of the data items list
     * @return a string representing the ID of the data item
     */
    String getSelectedDataItemIdAt(int index)
    {
        DataItemBean bean = getSelectedDataItem(index);
        return bean.getInterModelId();
    }

    /**
     * Returns the format type for the data item at the given index of the data items list
     * @param  index the index of the data items list
     * @return a string representing the format type of the data item
     */
    String getSelectedDataItemFormatTypeAt(int index)
    {
        return getSelectedDataItem(index).getFormatType();
    }
    
    /**
     * Returns whether the data item at the given index of the data items list can be formated
     * @param  index the index of the data items list
     * @return true iff the data items is formatable.
     */
    public boolean isSelectedDataItemFormatableAt(int index)
    {
        String formatType = getSelectedDataItemFormatTypeAt(index);
        // Only these four format types are formatable; a null or any other type yields false.
        boolean bFormatable = ("NumericFormat".equals(formatType) ||
                               "DateTimeFormat".equals(formatType) ||
                               "UserDefinedFormat".equals(formatType) ||
                               "All".equals(formatType));
        return bFormatable;
    }


    /**
     * Returns the log for this bean.
     * 
     * @return the log of the current session, or a session-less log
     */
    protected Log getLog()
    {
        // Falls back to a session-less log when initialize has not run yet.
        return _sessionScopeManager == null ? 
                SessionScopeManager.getLogWOSession(this) :
                _sessionScopeManager.getLog(this);
    }

    //
    // getter for the tree view model
    //
    public DefaultTreeModel getTreeModel() 
    {
        return _treeModel;
    }

    /**
     * @return the javascript array with the info of the data items
     */
    public String getJavascriptInfoArray()
    {
        return _jsDataItemsInfo;
    }

    /**
     * Create the options menu for the Data Items pane.
     * 
     * @param request
     * @param pageContext
     * @param out
     * @throws IOException
     */
    public void createDataItemsOptionsMenu(HttpServletRequest request,
                                           PageContext pageContext,
                                           JspWriter out) 
    throws IOException
    {
        // In view mode the options menu is hidden if the user can't
        // select data in view mode.
        boolean optionsMenuNotVisible = _isViewActive && !_sessionScopeManager.getCapabilities().isSelectDataInViewAllowed();
        
        if (optionsMenuNotVisible)
        {
          return;
        }
            
        MainMenu dataItemsOptionsMenu = new MainMenu(pageContext, 
                                                     "Dropdown", 
                                                     "citationDataItemsOptionsButton", 
                                                     "taskPane.dataItems.options.label.txt", 
                                                     null);
                        
        String itemAction = "cwUnimplemented();";
        boolean itemDisabled = true;
        
        // Select Data ...
        // Enabled in view or edit mode for editable sections, but not for batch reports in view mode.
        itemAction  = "dataItemsPane_onClickSelectData()";
        // For example, view mode on a batch report disables it even for an editable section, and
        // no active mode at all disables it too.
        itemDisabled = !(_isViewActive || _isEditActive) || (_isViewActive && _isBatch) || !(_isSectionEditable);
        dataItemsOptionsMenu.addJavascriptMenuItem("taskPane.dataItems.select.data.label.txt", itemAction, itemDisabled);

        // Edit Filters ...
        if(_isEditActive && _isSectionEditable)
        {
            if( isEditFiltersAllowed() )
            {                
                itemDisabled = false;
                itemAction   = "dataItemsPane_onClickEditFilters()";
                dataItemsOptionsMenu.addJavascriptMenuItem("taskPane.dataItems.edit.filters.label.txt", itemAction, itemDisabled );
            }

            dataItemsOptionsMenu.addSeparatorMenuItem();
            
            // Synchronized ...
            String handle = "dataOptionsSynchronizedMenuItem";
            boolean itemChecked = _isSectionSynchronized;
            // The action toggles the current state: a synchronized section offers the independent
            // action and vice versa.
            itemAction  = _isSectionSynchronized ? "cwDataIndependent();" : "cwDataSynchronized();";
            itemDisabled = !_canSectionModeChange;
            dataItemsOptionsMenu.addJavascriptCheckboxItem(handle, itemChecked, "menubar.data.synchronized.checkbox.txt", itemAction, itemDisabled);
        }
        dataItemsOptionsMenu.write(out);
    }

    /**
     * Sets up dragging of data items if the user may edit tables and graphs.
     * 
     * @param tv the tree view of the data items
     * @return the drag and drop feature, or null if not allowed
     */
    public TreeDnDFeature setupDnDFeature(TreeView tv)
    {
        Capabilities capabilities = _sessionScopeManager.getCapabilities();
        // Items are drag sources only; dropping onto the tree stays disabled.
        if (capabilities.isTableAndGraphBasicEditAllowed())
        {
            TreeDnDFeature treeDnDFeature = new TreeDnDFeature(tv);
            treeDnDFeature.setDragEnabled(true);
            treeDnDFeature.setDropEnabled(false);
            return treeDnDFeature;
        }
        else
        {
            return null;
        }
    }
    
    //
    // populate items to data items tree object
    //
    private void populateTree()
    {
        // root node
        TreeNode root = new TreeNode("root");

        // the javascript information of data items.
        StringBuffer sbJsDataItemsInfo = new StringBuffer("[");
        
        // Traverse through the data items and populate tree with nodes
        final int len = getSelectedDataItemCount();
        // The node ID suffix and the JavaScript array entry both use this index, keeping node IDs
        // and array positions aligned.
        for (int dataItemIndex=0; dataItemIndex<len; dataItemIndex++)
        {

            String iconSrc = this.getSelectedDataItemIconAt(dataItemIndex); 
            String label   = this.getSelectedDataItemLabelAt(dataItemIndex);
            // For example, index 3 gives the node ID "dataItemNode3".
            String name    = NODE_ID_PREFIX + String.valueOf(dataItemIndex);
            
            TreeNode node = new TreeNode(name, label);
            node.setDefaultImage(iconSrc);
            String dataItemId = getSelectedDataItemIdAt(dataItemIndex);
            node.setURL(dataItemId);
            node.setTitle(label);
            DataItemBean dataItemBean = getSelectedDataItem(dataItemIndex);
            // the node type classifies the data item as measure, by group item
            // or other data item
            String categoryNodeType = "citation_viewModeDataPane_dataitem";
            // Only non-measure data items can be by group items
            if( !dataItemBean.isMeasure() )
            {
                DataItemBean[] sectionItems = _currentSection.getResultSetDataItems();
                CitationByGroups byGrps = _currentSection.getCitationByGroups();
                for(int i=byGrps.getByGroupCount()-1; i>=0; i--)
                {      
                    String sectionByGroupItemId = byGrps.getByGroupId(i);
                    if( sectionByGroupItemId == null )
                    {
                        // Not one of the known data items
                        // Ignore
                        continue;
                    }
                    // Find the data item bean using its ID
                    DataItemBean sectionItem = DataUtils.findDataItemBean(sectionItems, sectionByGroupItemId);
                    sectionItem.getInterModelId();
                    if( sectionItem.getInterModelId().equals(dataItemId) )
                    {
                        // if the ID of section by group data item is equal to the original data item...
                        // reset back to empty string
                        categoryNodeType = "";
                    }
                }
            }
            // Measures always get the measure type, whatever the by-group loop decided.
            if (dataItemBean.isMeasure())
            {
                node.setNodeType("citation_viewModeDataPane_measure");
            }
            else
            {
                node.setNodeType(categoryNodeType);
            }
                        
            //Add node into the tree root
            root.add(node);
            
            // Add the js tree item info.
            addJavascriptInfoArrayItem(dataItemIndex, sbJsDataItemsInfo);
        } // end of for loop
        
        sbJsDataItemsInfo.append("]");
        // With no items the result is "[]", which differs from the initial value "[];".
        _jsDataItemsInfo = sbJsDataItemsInfo.toString();

        //Construct TreeModel from root (tree) node
        _treeModel = new DefaultTreeModel(root);
    }


    /**
     * Adds the info of a data item to the javascript data items array.
     * 
     * @param dataItemIndex the index of the data item
     * @param sbJsDataItemsInfo the buffer holding the javascript array
     */
    private void addJavascriptInfoArrayItem(int dataItemIndex, StringBuffer sbJsDataItemsInfo)
    {
        // not the first line, add line comma.
        if (dataItemIndex > 0)
        {
            sbJsDataItemsInfo.append(",");
        }

        // each line treat as object.
        sbJsDataItemsInfo.append("\n{");

        // add the format info. if formatable
        sbJsDataItemsInfo.append("format:");
        if (isSelectedDataItemFormatableAt(dataItemIndex))
        {
            // The type is written inside single quotes without escaping; only the four formatable
            // type names reach this point.
            sbJsDataItemsInfo.append("'").append(getSelectedDataItemFormatTypeAt(dataItemIndex)).append("'");
        }
        else
        {
            sbJsDataItemsInfo.append("null");
        }

        sbJsDataItemsInfo.append("}");
    }

}
