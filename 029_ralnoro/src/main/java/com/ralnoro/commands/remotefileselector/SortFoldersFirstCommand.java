/*
 * Sorts a table model by the chosen column. When the model has a column named "drillable", that
 * column is placed ahead as the first sort key. The direction set at construction is applied to
 * every key. Execute casts the model to TableModel, so it must implement both that interface and
 * SortableInterface. Sort failures are logged rather than thrown.
 */
package com.ralnoro.commands.remotefileselector;

import com.ralnoro.commands.relational.SortCommand;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;

import javax.swing.table.TableModel;

public class SortFoldersFirstCommand extends SortCommand {
    public final static String RB_KEY  = "SortFoldersFirstCommand.";
    private CommonLoggerInterface log = null;

    public SortFoldersFirstCommand(){
        this(null);
    }

    public SortFoldersFirstCommand(int direction){
        this(null, direction);
    }

    public SortFoldersFirstCommand(String uniqueName){
        this(uniqueName, 0);
    }

    /**
     * All other constructors end here. A missing direction becomes 0 and a missing name becomes
     * null.
     */
    public SortFoldersFirstCommand(String uniqueName, int direction){
        log = LoggerRepository.getLogger(SortFoldersFirstCommand.class.getName(), null);
        setName(uniqueName);
        setDirection(direction);
    }

    public void execute(Object context) {
        SortableInterface model = getModel();
          
         	// A null model makes execute a no-op.
         	if ( model != null ){

                   	    String columnName = TableViewUtil.getColumnName((TableModel) model, getColumn() );
                            // look for the drillable column; if it is there, sort on it first
                            boolean drillableColumn = false;
                            int columnCount = ((TableModel) model).getColumnCount();
                            // A linear scan by exact, case-sensitive name that stops at the first
                            // match.
                            for(int i = 0; i < columnCount; i++){
                                if("drillable".equals(((TableModel) model).getColumnName(i))){
                                    drillableColumn = true;
                                    break;
                                }
                            }
                            try {
                                if(drillableColumn){
                                    // For example, chosen column Name with direction d sorts by
                                    // drillable in d, then by Name in d. If the chosen column is
                                    // drillable itself, it appears as both keys.
                                    model.sort( new String[] { "drillable", columnName }, new int[] { getDirection(), getDirection() } );
                                }else{
                                    model.sort( new String[] { columnName }, new int[] { getDirection() } );
                                }
                            }
                            catch (SortException ex) {
                                // The exception is only logged, so execute returns normally after
                                // a failed sort.
                                log.error(ex.getMessage(), ex);
                            }     
					
         	   }
	}
}
