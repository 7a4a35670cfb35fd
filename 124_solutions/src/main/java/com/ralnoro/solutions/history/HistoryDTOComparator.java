/*
 * Sorts HistoryDTO objects in ascending order of the int value of their HistoryID.
 */
package com.ralnoro.solutions.history;

import com.ralnoro.solutions.history.dto.HistoryDTO;

import java.util.Comparator;

public class HistoryDTOComparator implements Comparator {
	public HistoryDTOComparator() {}
	
    public int compare(Object firstObj, Object secondObj) {
    	HistoryDTO historyDTO1 = (HistoryDTO)firstObj;
    	HistoryDTO historyDTO2 = (HistoryDTO)secondObj;
    	// A null id or a null wrapped Integer throws NullPointerException, and arguments that are
    	// not HistoryDTO throw ClassCastException.
    	int firstValue = historyDTO1.getId().getUntypedID().intValue();
    	int secondValue = historyDTO2.getId().getUntypedID().intValue();
    	// Comparing with < and > rather than subtracting keeps the sign right at the extremes, for
    	// example Integer.MIN_VALUE against 1.
    	if(firstValue<secondValue){
    		return -1;
    	} else if(firstValue>secondValue) {
    		return 1;
    	} else {
    		return 0;
    	}
    }
}
