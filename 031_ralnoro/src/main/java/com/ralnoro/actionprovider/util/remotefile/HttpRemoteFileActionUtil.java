/*
 * Computes statuses for a remote file selector's actions by ORing bits into the incoming status,
 * and reuses the relational header and cell logic for getAreaValue. getNode turns the filter's row
 * into a model row through the sort adapter and fetches the file node; the select-file and
 * open-folder checks then test whether that node is drillable. The column checks OR 0x40 off the
 * first model column, and the search-mode check handles both toolbar variants.
 */
package com.ralnoro.actionprovider.util.remotefile;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileToolBar;
import com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileToolBarInterface;
import com.ralnoro.servlet.tbeans.remotefileselector2.RemoteFileSelectorInterface;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

public class HttpRemoteFileActionUtil  extends RemoteFileActionUtil {
    static final String RB_KEY = "HttpRemoteFileActionUtil.";
    
    public RemoteFileMetadataInterface getNode(ActionSupportFilter baseFilter) {
        SortableTableModelAdapter tableModel = (SortableTableModelAdapter)getSortModel(baseFilter);
        
        RemoteFileServerModelInterface model = 
            (RemoteFileServerModelInterface)getRemoteFileServerModel(baseFilter);
        
        int row = ((TableViewActionSupportFilter)baseFilter).getModelRow();
        
        // The filter's row goes through convertRowIndexToModel before getNodeAt, so getNodeAt
        // receives the adapter's model-side index.
        row = tableModel.convertRowIndexToModel(row);
        
        return model.getNodeAt(row);
    }

    // Default value provider
    // Returns the value of the column header area or of the data cell area
    public static Object getAreaValue(ActionSupportFilter baseFilter) {
        return  HttpRelationalActionUtil.getAreaValue(baseFilter);
    }
    
    /**
     * Starts from the first-column check, then ORs 4 when the node is missing or drillable; for
     * example, status 0 on model column 2 with a drillable node gives 0x40|4 = 68.
     */
    public int getSelectFileStatus(ActionSupportFilter baseFilter, 
                                 int status) 
    {
        status = getAreaDisabledIfNotFirstColumn(baseFilter, status);
        
        RemoteFileMetadataInterface node = getNode(baseFilter);
        
        if(node != null) {
            if(node.isDrillable()) {
                status = status | 4;
            }
        }
        else {
            status = status | 4;
        }
        
        return status;
    }
    
    /**
     * The reverse of getSelectFileStatus: after the same first-column check, ORs 4 when the node
     * is missing or not drillable.
     */
    public int getOpenFolderStatus(ActionSupportFilter baseFilter, 
                                 int status) 
    {
        status = getAreaDisabledIfNotFirstColumn(baseFilter, status);
        
        RemoteFileMetadataInterface node = getNode(baseFilter);
        
        if(node != null) {
            if(!node.isDrillable()) {
                status = status | 4;
            }
        }
        else {
            status = status | 4;
        }
        
        return status;
    }
    
    /**
     * ORs 0x40 (64) whenever the filter's model column is not 0, keeping every other bit.
     */
    public int getAreaDisabledIfNotFirstColumn(ActionSupportFilter baseFilter, int status)
    {
        TableViewActionSupportFilter filter =
                (TableViewActionSupportFilter)baseFilter;
        
        int modelColumnIndex = filter.getModelColumn();
        
        if(modelColumnIndex != 0) {
            status = status | 0x40;
        }
        
        return status;
    }
    
    /**
     * Same rule, but it reads the modelColumn attribute directly, so the filter need not be a
     * TableViewActionSupportFilter; a missing attribute throws NullPointerException on unboxing.
     */
    public int getAreaDisabledIfNotFirstColumnBaseFilter(ActionSupportFilter baseFilter, 
                                                       int status)
    {
        int modelColumnIndex = ((Integer)baseFilter.getAttribute("modelColumn")).intValue();
        
        if(modelColumnIndex != 0) {
            status = status | 0x40;
        }
        
        return status;
    }  
    
    /**
     * Acts only when the incoming status is 0 and the area is the toolbar, then ORs 2 if the
     * toolbar's model is in search mode. The remotefileselector toolbar compares its mode string
     * with SEARCH, and the remotefileselector2 toolbar checks for mode 1. Any other viewer type or
     * a null model leaves the status at 0.
     */
    public int getDisabledIfSearchMode(ActionSupportFilter baseFilter, int status) {
        
        if(status == 0) {
            if(baseFilter.getAreaType().equals("TOOLBAR_AREA")) {
                BaseTransformation toolbar = 
                        (BaseTransformation)baseFilter.getViewer();
                
                if(toolbar instanceof BaseRemoteFileToolBar) {
                    BaseRemoteFileToolBar tb = (BaseRemoteFileToolBar)toolbar;
                    
                    if(tb != null) {
                        
                        BaseRemoteFileToolBarInterface model = tb.getModel();
                        
                        if(model != null) {
                            if(model.getMode().equals("SEARCH")) {
                                status = status | 2;
                            }
                        }
                    }
                }
                else if(toolbar instanceof 
                                  com.ralnoro.servlet.tbeans.remotefileselector2.BaseRemoteFileToolBar){
                    com.ralnoro.servlet.tbeans.remotefileselector2.BaseRemoteFileToolBar tb = 
                            (com.ralnoro.servlet.tbeans.remotefileselector2.BaseRemoteFileToolBar)toolbar;
                    
                    if(tb != null) {
                        
                        RemoteFileSelectorInterface model = tb.getModel();
                        
                        if(model != null) {
                            if(model.getMode() == 1) {
                                status = status | 2;
                            }
                        }
                    }
                }
            }
        }
        
        return status;
    }
}
