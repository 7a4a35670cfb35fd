package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.olap.BaseOLAPCommand;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeRangeFilter;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.TupleElementInterface;

import java.util.Iterator;
import java.util.List;

/**
 * 
 *  OLAP Slicer Command slices the business query on a member, either by navigating
 *  down one level from the member or by adding a member filter step.<br><br>
 *  This object sets the following properties: <ul> <li> EventInfo
 *         <ul> <li> uniqueMemberName
 *          </ul> 
 *  </ul> 
 */
public class SlicerCommand extends BaseOLAPCommand {
     
    
    /**
    * The unique name of the member associated with this command
    */
    private String uniqueMemberName;
    
    private boolean memberFilter;    
    
    /**
    *
    * Default OLAPCommand constructor 
    * @param name String used for GUI naming
    */
    
    public SlicerCommand( String name ) {
        super(name);
    }

    public SlicerCommand(String name,boolean swing){
      super(name,swing);
    }
    
    /**
    * 
    * This method executes the actual command
    */
    
    public void execute( Object context ) {
        // getModel is called for its effect of filling the inherited model field; its return value
        // is ignored and the null check reads the field.
        getModel();

        if ( model == null ) {
            throw( new IllegalStateException() );
        } 

        if ( model instanceof BusinessQueryProviderInterface ) {            
            try {
                    // Everything below runs inside one try; any failure (including a null data
                    // item from findDataItem) leaves the query unrefreshed and no event info set,
                    // and is rethrown to the caller as an IllegalStateException.
                    BusinessQuery businessQuery = ((BusinessQueryProviderInterface)model).getBusinessQuery();
                    String uniqueMember = getUniqueMemberName();
                    DataItem dataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem(
                    businessQuery,
                    model,
                    uniqueMember,
                    2);
                     
                     // When memberFilter is false the member is sliced by navigation; when true it
                     // is sliced by adding or replacing a member filter step.
                     if ( !isMemberFilter() ) {
                         List steps = dataItem.getSteps();
                           
                         /**
                          *  Remove all existing steps except navigation filters
                          */
                         Iterator iterator = steps.iterator();
                         // Only navigation filters survive, so earlier drill-downs are kept while
                         // member, time and other steps are dropped before the new navigation step
                         // is appended.
                         while(iterator.hasNext()) {
                             Object currentStep = iterator.next();
                             if(!(currentStep instanceof DataItemNavigationFilter)) {
                                 iterator.remove();
                             }     
                         }
                                  
                         // The trimmed list is handed back through setSteps rather than relying on
                         // the in-place removals alone.
                         dataItem.setSteps(steps);
                         dataItem.addStep ( new DataItemNavigationFilter( 
                                                        4, uniqueMember ) );                            
                     }
                     else {
                        /**
                         *  Add a member filter step.  If the last step is 
                         *  DataItemMemberFilter, DataItemTimeFilter, or 
                         *  DataItemTimeRange Filter, replace it
                         */
                        String [] mem = new String[1];
                        mem[0] = uniqueMember;
                        // The filter holds exactly one member, the unique member name of this
                        // command.
                        DataItemMemberFilter filter = new DataItemMemberFilter(mem, 0);
                        
                        List steps = dataItem.getSteps();
                        // Replacing a trailing member or time filter keeps repeated slices from
                        // stacking filters; any other last step, or an empty list, gets the new
                        // filter appended.
                        if(isReplaceLastStep(steps)) {
                            steps.set(steps.size()-1,filter);
                            dataItem.setSteps(steps);
                        }
                        else {
                            // add step to dataItem
                            dataItem.addStep(filter);
                        }
                    }
                      
                    
                    // This repeats the type check made before entering the block, so it cannot
                    // throw here.
                    if ( !(model instanceof BusinessQueryProviderInterface) ) {
                         throw( new IllegalStateException() );
                    }
                    (( BusinessQueryProviderInterface ) model).refreshBusinessQuery(businessQuery);               

                    // contentsChanged and eventInfo are set only after the refresh succeeds; an
                    // exception above skips them.
                    this.contentsChanged = true;

                    // Pass the sliced member along to the event collection
                    
                    eventInfo.clear();
                    // Listeners receive the sliced member under the key "uniqueMemberName", as the
                    // class comment lists.
                    eventInfo.put("uniqueMemberName", uniqueMember);
                    setEventSource(model);
                }
                
                catch (Exception ex) { 
                    throw new IllegalStateException(ex);
                }
            }
        }  
                
    /**
    * Checks to see if the last step in the a DataItem is a type
    * of filter step.   If it is, then return true;
    * 
    */
    
    private boolean isReplaceLastStep(List steps) {
        // A null or empty step list means there is nothing to replace.
        if(steps != null && (steps.size() > 0)) {
            Object lastStep = steps.get(steps.size()-1);
            if(
                (lastStep instanceof DataItemMemberFilter)
                ||
                (lastStep instanceof DataItemTimeFilter)
                ||
                (lastStep instanceof DataItemTimeRangeFilter)
            ){
                return true;
            }
        }
        return false;
    }
    
        
    /**
    *
    *This method determines if the command is supported
    * @param actionFilter
    * @return status
    */
    
    public boolean isSupported( ActionSupportFilter actionFilter ) {
        TupleElementInterface tupleElement = (TupleElementInterface) actionFilter.getAttribute("tupleElement");
        // Slicing is offered only for members that have children; see isDrillDown for the failure
        // case.
        return isDrillDown(tupleElement);
    }

    
    /**
    *
    *This method get the state of the command
    * @param filter
    * @return status
    */
    
    public int getCommandStatus( ActionSupportFilter filter ) {
        TupleElementInterface tupleElement = (TupleElementInterface) filter.getAttribute("tupleElement");
        return getDrillDownStatus(tupleElement);
    }
    
    
    /**
    *
    *This method determines if the DrillDown action is supported for the tuple element
    * @param tupleElement
    * @return status
    */
    
    protected boolean isDrillDown(TupleElementInterface tupleElement) {
        // Throws on a null tuple element or a failed child count are caught and treated as
        // supported.
        try{
            if(tupleElement.getChildCount() > 0)
                return true;
            return false;
        }
        catch (Exception ex)
        {
            return true;
        }
    }

    
    /**
    * Helper method to determine the state of the DrillDown command
    * @param tupleElement
    * @return status
    */
    
    protected int getDrillDownStatus(TupleElementInterface tupleElement) {
        // Returns 0 when the member has children and 4 when it has none; a failure while counting,
        // including a null element, yields 0, the same as having children.
        try{
            if(tupleElement.getChildCount() > 0)
               return 0;
            return 4;
        }
        catch (Exception ex)
        {
            return 0;
        }
    }

    /**
     * @return Returns the uniqueMemberName.
     */
    public String getUniqueMemberName() {
        return uniqueMemberName;
    }
    /**
     * @param value The uniqueMemberName to set.
     */
    public void setUniqueMemberName(String value) {
        this.uniqueMemberName = value;
    }

    /**
     * @return Returns the memberFilter.
     */
    public boolean isMemberFilter() {
        return memberFilter;
    }
    /**
     * @param value The memberFilter to set.
     */
    public void setMemberFilter(boolean value) {
        this.memberFilter = value;
    }
}
