/*
 * Provides the show-detail-data action: a ShowDetailSelectorCommand named from showDetailData.txt
 * and given the SwingAction or HttpAction class name by mode. It also adds a tupleElements
 * attribute that starts null and is registered as dynamic with no method name. As in the other
 * selector strategies, setActionAttributes caches one modal ShowDetailSelector dialog per viewer
 * in a static map and rebinds its panel to the current command on each call. When a dialog is
 * first built, the viewer's hidden export-to-Excel entries are copied onto the selector's table
 * component.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.dataselectors.ShowDetailSelectorCommand;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.dataselectors.SelectorDialog;
import com.ralnoro.swing.visuals.dataselectors.showdetail.ShowDetailSelector;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.Action;

@SASScope( value="ALL" )
public class ShowDetailDataSelectorStrategy extends BaseSelectorStrategy {
	
	static final String RB_KEY = "OLAPStrategy.";
	/**
	 * Shared by all instances of this class and separate from the maps in the other selector
	 * strategies, so each strategy type keeps its own dialog per viewer.
	 */
	private static Map viewerToSelectorsMap = new HashMap(7,1.0F);

	static public final String TUPLE_ELEMENTS = "tupleElements";

	
	public ShowDetailDataSelectorStrategy() {}
	public ShowDetailDataSelectorStrategy(boolean isSwing, OLAPActionUtil util) {
		super(isSwing, util);
	}
	
	protected void initializeActionAttributes(BaseAction action, String context, Locale locale){
	    super.initializeActionAttributes(action, context, locale);
	    action.setCommand(new ShowDetailSelectorCommand(RB.getStringResource(RB_KEY, "showDetailData.txt"), isSwing()? "com.ralnoro.actionprovider.SwingAction": "com.ralnoro.actionprovider.HttpAction"));
		action.putValue(Action.NAME, null);
		action.getAttributeDescriptor(Action.NAME).setSupplementalProperty("DYNAMIC", Boolean.FALSE);
		// Starts as null; initialize registers this key as a dynamic value with null for both
		// remaining arguments.
		action.putValue(TUPLE_ELEMENTS, null);
	}
	public void setLocaleDependentDefaultAttributes(BaseAction action, String context, Locale loc) {
		super.setLocaleDependentDefaultAttributes(action, context, loc);
		action.putValue(Action.NAME, RB.getStringResource(RB_KEY, "showDetailData.txt", loc));
	}
	
	protected void initialize(){
		super.initialize();
        addDynamicValueInfo(TUPLE_ELEMENTS, null, null);
	}

	public void setActionAttributes(BaseAction action, ActionSupportFilter actionSupport) {
		super.setActionAttributes(action, actionSupport);
		Object viewer = actionSupport.getViewer();
		if (viewer == null) return;

   	    SelectorDialog dlg = (SelectorDialog) viewerToSelectorsMap.get(viewer);
   	    if (dlg == null){
   	    	ShowDetailSelector selector = new ShowDetailSelector();
   	    	// Runs before the dialog is built and only on a cache miss, so later changes to the
   	    	// viewer's action visibility are not passed on to an existing dialog.
   	    	conveyExportToExcelVisibility(viewer, selector);
   	    	dlg = new SelectorDialog(Util.getParentFrame((Component)viewer), selector, true);
   	    	dlg.pack();
   	    	viewerToSelectorsMap.put(viewer, dlg);
   	    }
   	    ((BaseSwingSelectorPanel)dlg.getPanel()).setCommand(action.getCommand());
   	    action.putValue("selector", dlg);
	}

	// Hides the export-to-Excel action in the detail table wherever the viewer has it hidden
	private void conveyExportToExcelVisibility(Object viewer, ShowDetailSelector dSelector){
	    // Does nothing unless both the viewer and the selector's table component implement
	    // ActionProviderViewInterface. For example, if the viewer lists areas A and B, with the
	    // export action hidden in A and visible in B, only A is changed on the table, and only if
	    // the table also lists that action for A.
	    if (viewer instanceof com.ralnoro.actionprovider.ActionProviderViewInterface && dSelector.getTableComponent() instanceof ActionProviderViewInterface){ 

            Collection areas = null;
            Iterator itr;
            ActionProviderViewInterface viewerAPVInterface = (com.ralnoro.actionprovider.ActionProviderViewInterface)viewer;
            ActionProviderViewInterface tableAPVInterface = (ActionProviderViewInterface)dSelector.getTableComponent();
	        areas = viewerAPVInterface.listAreaTypes();
	        itr = areas.iterator();
	        while(itr.hasNext()){
	            String currentArea = (String)itr.next();
	            Collection actions = viewerAPVInterface.listActionTypes(currentArea);
	            if (actions.contains("EXPORT_TO_EXCEL_ACTION") 
	                    && !viewerAPVInterface.isActionVisible("EXPORT_TO_EXCEL_ACTION", currentArea)){
	                actions = tableAPVInterface.listActionTypes(currentArea);
	                if (actions.contains("EXPORT_TO_EXCEL_ACTION"))
	                       tableAPVInterface.setActionVisible("EXPORT_TO_EXCEL_ACTION", currentArea, false);
	            }
	        }	        

        }
	    
	}
}
