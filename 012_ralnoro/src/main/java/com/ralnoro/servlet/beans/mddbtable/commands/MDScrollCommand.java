package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.servlet.beans.mddbtable.html.MDTable;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * Moves the visible row or column window of an MDTable by one page or to either end, chosen by the
 * command mask; each instance gets a unique name with the "SCR" prefix.
 */
public class MDScrollCommand extends MDTableCommand {
	MDTable mdTable = null;
	private static long commandCount = 0;
	private static String commandPrefix ="SCR";
		public MDScrollCommand(long cmdType, MDTable mdTable){
			super(cmdType, (MultidimensionalTableInterface) mdTable.getModelInterface());
			name = getNextCommandName();
			this.mdTable = mdTable;
		}
	
	
		/**
		 * Synchronized because the counter and prefix are static and shared by every instance;
		 * each rollover to zero appends "_" to the prefix so names stay distinct.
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
	* Performs one of the page (row or column) scroll actions depending upon the command mask.
	*  The specific action depends upon the command mask, the value passed in the additional info is ignored.
	* @param additionalInfo ignored
	* @exception IOException if the actions fail.
	*/
		public void performAction(Object additionalInfo) throws IOException{
			long mask = getMask();
				
			// Only these four masks act on rows and the next four on columns; any other mask
			// leaves the table unchanged.
			if (mask == 4194432L ||
					mask == 1048576L ||
					mask == 8388608L ||	
					mask == 2097152L ){
						
				int fRow = mdTable.getStartRow();
				int lRow = mdTable.getEndRow();
				int numVisRows = mdTable.getMaxRows();
				int nRows = 0;
				try{
					// A TableException is rethrown as IOException with only its message, so the
					// start and end rows are not changed when the count fails.
					nRows = mdTable.getRowCount();
				}catch (TableException te){
					throw new IOException(te.getMessage());
				}
				
				if (mask == 4194432L){  // Scroll back one page 
					if (fRow - numVisRows > 0){		// set the starting row 
						fRow -= numVisRows;
					}else fRow = 0;
					// Clamps the last row to nRows-1 when less than a full page remains; with fRow
					// 0, 10 visible rows and 4 rows in total, lRow becomes 3.
					if (fRow + numVisRows-1 < nRows){	// set the ending row 
						lRow = fRow + numVisRows -1;
					}else lRow = nRows -1;
				}else if (mask == 8388608L) { 
					fRow = 0; // Scroll to the beginning 
					if (fRow + numVisRows < nRows){	// set the ending row 
						lRow = fRow + numVisRows -1; 
					}else lRow = nRows -1;
				}else if (mask == 1048576L){   // Scroll forward one page 
					// When no rows lie a page ahead, fRow moves to just past the current end only if
					// rows remain there; otherwise it stays where it is.
					if (fRow + numVisRows < nRows){   // set the starting row 
						fRow += numVisRows;
					}else if (lRow+1 < nRows) fRow = lRow+1;
					if (lRow+ numVisRows < nRows-1){   // set the ending row
						lRow += numVisRows;
					}else lRow = nRows-1;
				}else if (mask == 2097152L){   // Scroll to end 
					lRow = nRows-1 ;	   // set the ending row 
					// With 25 rows and 10 visible, lRow is 24 and fRow is 15; with fewer rows than
					// a page, fRow stays at 0.
					if (lRow-numVisRows+1 >= 0){ // set the starting row 
						fRow = lRow-numVisRows+1;
					}else fRow = 0;
				}
				/*	Set the rows for the table 	*/
				mdTable.setStartRow(fRow);
				mdTable.setEndRow(lRow);
			}else if (mask == 16777216L ||
								mask == 67108864L ||
								mask == 33554432L ||
								mask == 134217728L ){
						
				int fColumn = mdTable.getStartColumn();
				int lColumn = mdTable.getEndColumn();
				int numVisCols = mdTable.getMaxColumns();
				int nColumns = 0;
				
				try{
					nColumns = mdTable.getColumnCount();
				}catch (TableException te){
					throw new IOException(te.getMessage());
				}
				
				if (mask == 16777216L){ //Scroll Left 
					if (fColumn - numVisCols > 0){	   //  Set the starting column 
						fColumn -= numVisCols;
					}else fColumn = 0;
					if (fColumn+numVisCols-1 < nColumns){   // Set the ending column 
						lColumn = fColumn+numVisCols-1;
					}else lColumn = nColumns-1;	
				}else if (mask == 33554432L){	  // Scroll to start 
					fColumn = 0;			//  Set the starting column 
					if (fColumn + numVisCols < nColumns){   // Set the ending column 
						lColumn = fColumn+numVisCols-1;
					}else lColumn = nColumns-1;
				}else if (mask == 67108864L){	  // Scroll Right 
					if (fColumn + numVisCols < nColumns){   //  Set the starting column 
						fColumn += numVisCols;
					}else if (lColumn+1 < nColumns) fColumn = lColumn+1;
					// This test adds one more than the row case does, so the end column clamps one
					// step sooner than the end row.
					if (lColumn+ numVisCols + 1 < nColumns-1){   // Set the ending column 
						lColumn += numVisCols;
					}else lColumn = nColumns-1;
				}else if (mask == 134217728L){	 // Scroll to end 
					lColumn = nColumns-1; 	 // Set the ending column 
					if (lColumn-numVisCols+1 >= 0){ //  Set the starting column 
						fColumn = lColumn-numVisCols+1;
					}else fColumn = 0;
				}
				/*	Set the columns for the table 	*/
				mdTable.setStartColumn(fColumn);
				mdTable.setEndColumn(lColumn);
			}
		}
	} // end MDScrollCommand
