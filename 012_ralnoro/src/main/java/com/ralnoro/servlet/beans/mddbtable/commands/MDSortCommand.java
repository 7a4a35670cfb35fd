package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * Sorts either the member at the end of an axis label array or a level, with a direction from 1 to
 * 4; names use the "SRT" prefix.
 */
public class MDSortCommand extends MDTableCommand {

	private static long commandCount = 0;  // Shared among all objects of this type
	private static String commandPrefix ="SRT";	 // Shared among all objects of this type
	private int sortOrder;   // 1 to 4
	private String sortTarget;
	private AxisLabelInterface lbls[] = null;
	private LevelInterface level = null;
	
	//  Resource bundle key 
		final static String RB_KEY = "CommandProcessor.";
			

	/**
	 * Leaves the model null, so performAction depends on a model being supplied later and checked
	 * by modelCheck.
	 */
	public MDSortCommand(){
		super(8192L , (MultidimensionalTableInterface) null);
	}

	public MDSortCommand(AxisLabelInterface lbls[], int sortDirection){
		// The last label in the array is passed to the parent and is also the one sorted; an empty
		// array throws ArrayIndexOutOfBoundsException here.
		super(8192L, lbls[lbls.length-1]);
		this.lbls = lbls;
		name = getNextCommandName();
		setSortOrder(sortDirection);
	}
    
	public MDSortCommand(String name , AxisLabelInterface lbls[], int sortDirection){
		super(8192L, lbls[lbls.length-1]);
		this.lbls = lbls;
		this.name = name;
		setSortOrder(sortDirection);
	}
	
	public MDSortCommand(String name , LevelInterface level, int sortDirection){
		super(8192L, level);
		this.level = level;
		this.name = name;
		setSortOrder(sortDirection);
	}
	/**
	* This method returns the next command name in a sequence.
	* The command name is composed of the prefix "SRT" and the current number of command names
	* generated.
	* Note: if the number of command names reaches Long.MAX_VALUE the count is reset to
	* 0.  Also the prefix is reset to itself + "_"
	* @return return a unique command name
	*/		
		public static synchronized String getNextCommandName(){
	//	 increment the number of command names generated
			commandCount++;
	
	//	 if the commandCount would cause rollover  (i.e. = max value of type long)
			if(commandCount == Long.MAX_VALUE){
	//	 set the commandCount to 0 
				commandCount = 0 ;
	//	 indicate rollover on the prefix 
				commandPrefix += "_";
			}
			return commandPrefix+commandCount;
		}
	

	/**
	* Returns the sort order (direction).
	* @return  the sort order (1 to 4).
	*/
	public int getSortOrder(){
		return sortOrder;
	}
		/**
		* Sets the sort order; it must be 1, 2, 3 or 4.
		*/
	public void setSortOrder(int order){
		// Rejects values outside 1 to 4 before storing, so a failed call keeps the previous order.
		if(order <= 0 || order >= 5 ){
			throw new IllegalArgumentException("The sortOrder must be a 1 , 2, 3, or 4.");
		}else {
			sortOrder = order; 
		}	
	} 

	/**
	* Returns the sort target: the column number of an axis label or the name of a
	* level
	*/
	public String getSortTarget(){
		return sortTarget;
	}
    
	/**
	* Sets the sort target.
	*/
	public void setSortTarget(String target){
			sortTarget = target;
			if (target != null){
				lbls = null;
				level = null;
			}
	}
    
	/**
	* This method checks the sort targets (axis label or level).  If either
	* is available, it sorts it.
	*/
	public void performAction(Object additionalInfo) throws IOException{
		int pos = -1, columnIndex = -1;
		String lvlString = null;
		
		modelCheck();  //  Check the model 

		// The target string is parsed only if no labels or level were supplied; after a lookup
		// succeeds, later calls reuse the stored result until a new target is set.
		if ( sortTarget != null && lbls == null && level == null){
			pos = sortTarget.indexOf("COLUMNNUMBER=");
			if (pos > -1){		// Sort based upon column number 
				try{
					// Thirteen is the length of "COLUMNNUMBER=", so "COLUMNNUMBER=3" yields index
					// 3; trailing non-digits cause the localized request error.
					columnIndex = Integer.parseInt(sortTarget.substring(pos+13));
				}catch (NumberFormatException ne){
					throw new IOException (RB.getStringResource(  RB_KEY,"requestResponse.txt", getLocale()));	
				}
				// A negative column index is skipped silently, and nothing is sorted.
				if (columnIndex > -1){
					try{ 
						if (_imddb.getAxisCount() > 0 ){
							AxisInterface axis = _imddb.getAxis(0);
							lbls = axis.getLabels(columnIndex);
						}else throw new TableException(RB.getStringResource(  "modelNotInitialized.txt" ,  getLocale()));
					}catch (TableException te){
						throw new IOException(te.getMessage());
					}
				}
			}else { 					//sort based upon the name of the level
				pos = sortTarget.indexOf("LEVEL=");
				if (pos > -1 ){ // Sort based upon the name of the level 
					// Six is the length of "LEVEL=", so the level name is the rest of the string.
					lvlString = sortTarget.substring(pos+6);
					AxisInterface axis = null;
					LevelInterface lvls[] = null;
					DimensionInterface dims[] = null;
					try{
						// Both axes must exist before a level can be searched for by name; with
						// one axis or none, the model is reported as not initialized.
						if (_imddb.getAxisCount() > 1){
							axis = _imddb.getAxis(1);
							dims = axis.getDimensions(0, axis.getDimensionCount());
							for (int d=0; d< dims.length; d++){
								lvls = dims[d].getLevels(0, dims[d].getLevelCount());
								for (int l=0; l<lvls.length; l++){
									if ((lvls[l].getName()).equals(lvlString)){
										level = lvls[l];
									}
								}
							}
							// Axis 0 is searched after axis 1, so when a name exists on both axes
							// the match on axis 0 wins, and within an axis the last match wins.
							axis = _imddb.getAxis(0);
							dims = axis.getDimensions(0, axis.getDimensionCount());
							for (int d=0; d< dims.length; d++){
								lvls = dims[d].getLevels(0, dims[d].getLevelCount());
								for (int l=0; l<lvls.length; l++){
									if ((lvls[l].getName()).equals(lvlString)){
										level = lvls[l];
									}
								}
							}
						}else throw new TableException(RB.getStringResource(  "modelNotInitialized.txt" ,  getLocale()));
					}catch (TableException te){
						throw new IOException(te.getMessage());
					}
				}
			}
		}
		
		// Labels take precedence over level; when neither is found, the call does nothing and
		// raises no error.
		if (lbls != null){
			((Member) lbls[lbls.length -1]).sort(getSortOrder());  // Sort the labels 
		}else if (level != null){ 
			((Level) level).sort(getSortOrder());  // Sort the level
		}
	}
}
