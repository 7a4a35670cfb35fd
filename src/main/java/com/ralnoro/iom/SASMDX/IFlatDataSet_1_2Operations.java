package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

/**
 * Result of an MDX query flattened to rows, later version: typed raw values.
 */
public interface IFlatDataSet_1_2Operations extends IFlatDataSetOperations {
	/**
	 * Reads rows; per cell a type code (0 empty, 1 string, 2 double, 3 long) says which sequence holds
	 * its raw value. Returns the number of rows read.
	 */
	int ReadRows_2(int startRow, int numRows, CellValueFormat format, VariableArray2dOfStringHolder formattedValues, VariableArray2dOfLongHolder dataTypes, VariableArray2dOfOctetHolder missing, DoubleSeqHolder doubleValues, StringSeqHolder stringValues, LongSeqHolder longValues, VariableArray2dOfStringHolder formatStrings) throws GenericError;
} // interface IFlatDataSet_1_2Operations
