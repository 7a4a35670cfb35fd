/*
 * Builds a Swing DefaultTableModel from a PdvCall's data series, with one row per entry of the
 * first series. Each row has four fixed leading columns (category label, class code, link, link
 * target), one column per data series, and a trailing tooltip column. The constructor does all the
 * work: it reads the group-by and role parameters, fills the rows and their tooltips, optionally
 * merges rows that share a category and group-by values into running averages with rebuilt
 * tooltips, and then counts the distinct group-by values. The public getters only read the state
 * the constructor left behind.
 */
package com.ralnoro.bi.dashboard.pdv;

import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.text.SASFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class TableModelWrapper {
	public final static String LINK = "LINK"; 
	public final static String LINK_TARGET = "LINK_TARGET";
	public final static String CLASS_CODE = "CLASS_CODE";
	public final static String ROW_GROUP_BY = "ROW_GROUP_BY";
	public final static String COLUMN_GROUP_BY = "COLUMN_GROUP_BY";
	public final static String NAME = "METANAME";
	public final static String CATEGORY_LABEL = "CATEGORY_LABEL";
	public final static String TOOLTIP = "TOOLTIP";

	/**
	 * Sentinel column id that getColumnForRole, getColumnGroupBy, getRowGroupBy and
	 * getTargetForGaugeView turn into null.
	 */
	public final static String NONE_ID = "NONE_ID_123456789";
	
	/*
	 *  columnIds array key
	 *  	indx 0 - CATEGORY_LABEL
	 *  	indx 1 - CLASS_CODE
	 *  	indx 2 - LINK
	 *  	indx 3 - LINK_TARGET
	 *  	indx 4 - first data series value
	 *  	...    - etc #numDataSeries + 4
	 *      last index is TOOLTIP
	*/
	private DefaultTableModel tableModel = null;
	private String[] columnIds =  null;
	private String colGroupBy = null;
	private String rowGroupBy = null;
	private String metaNameForName;
	private String metaNameForCategoryLabel;
	/**
	 * Keyed by role name from the _pdv_ds_role parameter; the role at position n maps to the id of
	 * column n + 4, and rolesToColumnsIndex holds that column index.
	 */
	private HashMap rolesToColumns = new HashMap();
	private HashMap rolesToColumnsIndex = new HashMap();
	/**
	 * Filled in first-seen order from the unmerged rows, so it can hold a null entry when a row
	 * had no property.
	 */
	private ArrayList uniqueClassCodeIndxs = new ArrayList();//unique values for the ClassCode column
	/**
	 * Set only by countUniqueGroupBys; both stay 0 when neither group-by column is found in the
	 * model.
	 */
	private int colGroupsCount = 0;
	private int rowGroupsCount = 0;
	
	// posToNumRowsMap unique row position in tableModel to a number indicating how many rows are averaged to 
	//	get the tablemodel row
	private HashMap posToNumRowsMap = null;
	
	private PdvCall pdvCall = null;
	/**
	 * Turns on both range labels in tooltips and row aggregation.
	 */
	public TableModelWrapper(PdvCall pdvCall){
		this(pdvCall, true, true);
	}
	
	public TableModelWrapper(PdvCall pdvCall, boolean writeRangeInfoToTooltip, boolean aggregate){	
		this.pdvCall = pdvCall;
		// With no call, tableModel stays null and no columns or rows are built.
		if ( pdvCall == null )
			return;
		
		tableModel = new DefaultTableModel();
		this.colGroupBy = pdvCall.getParameter("_pdv_col_groupby");
		this.rowGroupBy = pdvCall.getParameter("_pdv_row_groupby");
		int numValDataSeries = pdvCall.getNumDataSeries();

		ArrayList linkDataSeries = null;
		PdvDataSeries linkDS = pdvCall.getDataSeriesById("_link");
		if (linkDS  != null ){
			linkDataSeries  = linkDS.getDataSeries();
		}

		ArrayList linkTargetDataSeries = null;
		PdvDataSeries linkTargetDS = pdvCall.getDataSeriesById("_link_target");
		if (linkTargetDS  != null ){
			linkTargetDataSeries  = linkTargetDS.getDataSeries();
		}
		
		ArrayList columnGroupBySeries = null;
		PdvDataSeries columnGroupDS = pdvCall.getDataSeriesById(colGroupBy);
		if (columnGroupDS  != null ){
			columnGroupBySeries  = columnGroupDS.getDataSeries();
		}

		ArrayList rowGroupBySeries = null;
		PdvDataSeries rowGroupDS = pdvCall.getDataSeriesById(rowGroupBy);
		if (rowGroupDS  != null ){
			rowGroupBySeries  = rowGroupDS.getDataSeries();
		}
		String dsID;

		
		// four leading columns (CATEGORY_LABEL, CLASS_CODE, LINK, LINK_TARGET) 
		//  plus TOOLTIP as the last column
		int numCols = numValDataSeries + 5; 
		// For example, 3 data series give 8 columns: 0 to 3 are fixed, 4 to 6 hold the series, and
		// 7 holds the tooltip.
		this.columnIds =  new String[numCols];
		
		String firstId = pdvCall.getNumDataSeries() > 0 ? pdvCall.getDataSeriesId(0) : "";
		this.columnIds[0] = CATEGORY_LABEL;
		this.columnIds[1] = CLASS_CODE;
		this.columnIds[2] = LINK;
		this.columnIds[3] = LINK_TARGET;
		this.columnIds[columnIds.length - 1] = TOOLTIP;
		int colGroupByIndx = -1;
		int rowGroupByIndx = -1;
		for (int i = 0; i < pdvCall.getNumDataSeries(); i++ ){
			dsID = pdvCall.getDataSeriesId(i);
			if ( dsID != null && (4 + i) < columnIds.length ){
				columnIds[4 + i] = dsID;
			
				// figure out what column index (kind of like role in that its attached to column) is
				// 	the col or row group by data series
				if ( dsID.equalsIgnoreCase(colGroupBy) ) 
					colGroupByIndx = 4 + i;
				
				if ( dsID.equalsIgnoreCase(rowGroupBy) )
					rowGroupByIndx = 4 + i;
			}
		}
		
		int categoryColumnIndex = -1;
		
		// fill rolesToColumns map
		String[] roles = pdvCall.getParameterValues("_pdv_ds_role");
		if ( roles != null ){
			// Role positions line up with data series positions, so roles {"CATEGORY", null,
			// "SIZE"} map CATEGORY to column 4, skip the null, and map SIZE to column 6.
			for ( int rolesIndx = 0; rolesIndx < roles.length; rolesIndx++ ){
				String role = roles[rolesIndx];
				if ( role == null )
					continue;
				
				String column = columnIds[rolesIndx + 4];
				if ( column != null){
					this.rolesToColumns.put(role, column);
					this.rolesToColumnsIndex.put(role, new Integer(rolesIndx + 4));
				}
				
				if ( role.equals( "CATEGORY" ) )
					categoryColumnIndex =  rolesIndx + 4;
			}
		}

		// process series and build data rows 
		tableModel = new DefaultTableModel();
		// Setting the identifiers also fixes the column count, so each row array below must be
		// numCols long.
		tableModel.setColumnIdentifiers(columnIds);
		
		ArrayList firstDataSeries = null;
		PdvDataSeries firstDS   = pdvCall.getDataSeries(0);
		if ( firstDS != null )
			firstDataSeries = firstDS.getDataSeries();
		
		// use first data series to get name and classification.  
		SASFormat sasFormat = null;
		// The first series' format is used for the row's first tooltip value; the loop over the
		// other series overwrites sasFormat.
		if ( firstDS != null && firstDS.getFormat() != null ){
			sasFormat = SASFormat.getInstance(SasGraphicsUtil.validateFormatString(firstDS.getFormat()));
		}
			
			
		PdvClassifiedDataProperty prop = null;
		String name = null;
		String categoryLabel = null;
		Double val  =  null;
		String label = null;
		Integer rangeIndx = null;
		// The first series decides how many rows there are; a shorter series leaves its cells null
		// in the rows past its end.
		for ( int i = 0; firstDataSeries != null && i < firstDataSeries.size(); i++ ){

			String tooltip = "";
			prop = (PdvClassifiedDataProperty)firstDataSeries.get(i);
			name = null;
			categoryLabel = null;
			val = null;
			label = null;
			if ( prop != null ){				
				name = prop.getName();
				val =  prop.getValue();
				label = prop.getLabel();
				if ( val != null ){
					String formatedVal = null;
					if ( val instanceof Number ){
						tooltip = (metaNameForName != null ? metaNameForName + ": " : "") + name;
						formatedVal = sasFormat != null ? sasFormat.format(val) : val.toString();
					}
					formatedVal = (formatedVal != null  ? formatedVal : "");
					formatedVal = formatedVal.trim();
					String columnName = pdvCall.getDataSeriesLabel(0);
					tooltip += "\n" + columnName + ": " + formatedVal;
				}
				
			}

			String link = null;
			String linkTarget = null;
			
			// A link is kept only when the link-target series also has an entry at this index, and
			// a target is read only when the link label is non-null.
			if( linkDataSeries != null && i < linkDataSeries.size()){
				PdvClassifiedDataProperty linkProp = (PdvClassifiedDataProperty)linkDataSeries.get(i);
				if( linkProp != null ){
					if(linkTargetDataSeries != null && i < linkTargetDataSeries.size()){
						PdvClassifiedDataProperty linkTargetProp = (PdvClassifiedDataProperty)linkTargetDataSeries.get(i);
						link = linkProp.getLabel();
						if( link != null ) {
							if( linkTargetProp != null ) {
								linkTarget = linkTargetProp.getLabel();
							}
						}
					}
				}
			}

			String columnName = "";
			Object [] rowData = new Object[numCols];

			// Column 1 holds the property's range index, which serves as the class code;
			// uniqueness is checked with equals.
			rowData[1] = prop != null ? prop.getRangeIndex() : null;
			if ( !uniqueClassCodeIndxs.contains(rowData[1]) )
				uniqueClassCodeIndxs.add(rowData[1]);
			
			if ( writeRangeInfoToTooltip == true ){
				// The range index is used directly as a position in pdvCall.getRanges().
				rangeIndx = (Integer)rowData[1];
				if (rangeIndx != null){
					List ranges = pdvCall.getRanges();
					if ( ranges != null) {
						PdvRange pdvRange = (PdvRange)ranges.get(rangeIndx.intValue());
						String tooltipRangeStr = pdvRange.getLabel();	
						tooltip += "\n" + tooltipRangeStr;
					}
				}
			}

			rowData[2] = link;
			rowData[3] = linkTarget;
			
			// STRING series store their label and other series store their numeric value; a
			// numeric series that carries the CATEGORY role also supplies the row's category
			// label.
			if ("STRING".equals(firstDS.getDataType())) {
				rowData[4] = label;
			} else {
				rowData[4] = val;
				if ( categoryColumnIndex == 4 )
					categoryLabel = label;
			}
			
			// Series 1 onward fill columns 5 onward, using the same entry index i as the first
			// series.
			for(int dsIndx = 1;  dsIndx < pdvCall.getNumDataSeries(); dsIndx++){
				ArrayList someOtherDataSeries = null;
				PdvDataSeries otherDS = pdvCall.getDataSeries(dsIndx);
				sasFormat = null;
				if ( otherDS != null ){
					someOtherDataSeries = otherDS.getDataSeries();
					if ( otherDS.getFormat() != null ){
						sasFormat = SASFormat.getInstance(SasGraphicsUtil.validateFormatString(otherDS.getFormat()));
					}
				}
				
				if(someOtherDataSeries != null && i < someOtherDataSeries.size()){
					prop = (PdvClassifiedDataProperty)someOtherDataSeries.get(i);
					int rowIndx = 4 + dsIndx;
					if ( prop != null && rowIndx < rowData.length){
						if ("STRING".equals(otherDS.getDataType())) {
							rowData[rowIndx] = prop.getLabel();
						} else {
							rowData[rowIndx] = prop.getValue();
							if ( categoryColumnIndex == rowIndx )
								categoryLabel = prop.getLabel();
						}
						
						// Properties whose name starts with an underscore still fill their cell
						// but add nothing to the tooltip.
						if ( prop.getName() != null && !prop.getName().startsWith("_") ){
							Double propVal = prop.getValue();
							if ( propVal != null && propVal instanceof Number ){
								String formatedVal = sasFormat != null ? sasFormat.format(propVal) : propVal.toString();
								formatedVal = (formatedVal != null  ? formatedVal : "");
								formatedVal = formatedVal.trim();
								columnName = pdvCall.getDataSeriesLabelForId(columnIds[rowIndx]);
								tooltip += "\n" + columnName + ": " + formatedVal;
							}else if ( prop.getLabel() != null ){
								columnName = pdvCall.getDataSeriesLabelForId(columnIds[rowIndx]);
								tooltip += "\n" + columnName + ": " + prop.getLabel();
							}
						}
							
					}
				}			
			}
			
			// Column 0 is filled only when some series carries the CATEGORY role; otherwise it
			// stays null in every row, and getUniqueRowPos treats all those rows as one category.
			if ( categoryColumnIndex >= 0 ){
				rowData[0] = categoryLabel;
				metaNameForCategoryLabel = CATEGORY_LABEL;
			}
			
			rowData[rowData.length -1] = tooltip;
			tableModel.addRow(rowData);
		}
		
		// average rows that share a category and group-by values
		if ( aggregate == true )
			this.aggregateTableModel(sasFormat);
		
		//count unique col and row groupbys
		countUniqueGroupBys();
	}
	
	/**
	 * findColumn returns -1 for an id it does not find, and the > 0 checks also leave out column
	 * 0. Distinctness uses equals, so all null cells count as one group.
	 */
	private void countUniqueGroupBys(){
		if ( tableModel == null )
			return;
		
		int colGroupByPos = tableModel.findColumn(this.colGroupBy);
		int rowGroupByPos = tableModel.findColumn(this.rowGroupBy);
		
		if ( colGroupByPos == -1 && rowGroupByPos == -1 )
			return;
		
		ArrayList uniqueRowGroups = new ArrayList();
		ArrayList uniqueColGroups = new ArrayList();
		Object val;
		for ( int i = 0; i < tableModel.getRowCount(); i++ ){
			if ( colGroupByPos > 0 && colGroupByPos < tableModel.getColumnCount() ){
				val = tableModel.getValueAt(i, colGroupByPos);
				if ( !uniqueColGroups.contains(val) )
					uniqueColGroups.add(val);
			}
			
			if ( rowGroupByPos > 0 && rowGroupByPos < tableModel.getColumnCount() ){	
				val = tableModel.getValueAt(i, rowGroupByPos);
				if ( !uniqueRowGroups.contains(val) )
					uniqueRowGroups.add(val);
			}
		}
		
		this.colGroupsCount = uniqueColGroups.size();
		this.rowGroupsCount = uniqueRowGroups.size();
	}
	
	public int getColumnGroupByUniqueCount(){
		return this.colGroupsCount;
	}

	public int getRowGroupByUniqueCount(){
		return this.rowGroupsCount;
	}
	
	/**
	 * Scans the rows in order. The first row of each category and group-by key is kept as the
	 * stored row, and each later match is averaged into that same Vector in place, while
	 * posToNumRowsMap counts the merged rows per position. For example, three matching rows with
	 * 10, 20 and 30 in column 4 become 15 after the second row, (10*1+20)/2, and 20 after the
	 * third, (15*2+30)/3.
	 */
	private void aggregateTableModel(SASFormat sasFormat) {
		if (tableModel == null ) 
			return;
		
		ArrayList uniqueRows = new ArrayList();
		this.posToNumRowsMap = new HashMap();
		int rowPos;
		String name;

		int rowCount = tableModel.getRowCount();
		Vector dataVec = tableModel.getDataVector();
		for ( int i = 0; i < rowCount; i++) {
			name = null;
			Vector rowVec = (Vector)dataVec.get(i);
			rowPos = this.getUniqueRowPos(uniqueRows, rowVec);
			
			if ( rowPos == -1 ){
				uniqueRows.add(rowVec);
				rowPos = uniqueRows.size() - 1;
			}
			
			Integer rowPosI = new Integer(rowPos);
			Integer curNumOfThisRowI = (Integer)this.posToNumRowsMap.get(rowPosI);
			if ( curNumOfThisRowI == null ){
				curNumOfThisRowI = new Integer(1);
				this.posToNumRowsMap.put(rowPosI, curNumOfThisRowI);
			} else {
				this.averageRow((Vector)uniqueRows.get(rowPos), rowVec,  curNumOfThisRowI.intValue());
				this.posToNumRowsMap.put(rowPosI, (new Integer(curNumOfThisRowI.intValue() + 1)));
			}
		}			
		
		// The model is rebuilt only when at least one merge happened, so unmerged data keeps the
		// tooltips from the first pass. setToolTips then rewrites every tooltip, including those
		// averageRow overwrote.
		if ( uniqueRows.size() < tableModel.getRowCount() ){
			tableModel = new DefaultTableModel();
			tableModel.setColumnIdentifiers(columnIds);
			for ( int i = 0; i < uniqueRows.size(); i++ ){
				tableModel.addRow((Vector)uniqueRows.get(i));
			}
			
			this.setToolTips(sasFormat);
		}
	}
	
	/**
	 * Linear scan that returns the first stored row that matches, or -1. Because a null stored
	 * group-by value matches anything, the order of the rows can change which rows end up merged.
	 */
	private int getUniqueRowPos(ArrayList uniqueRows, Vector someRow){
		for ( int i = 0; i < uniqueRows.size(); i++ ){
			Vector uniqueRow = (Vector)uniqueRows.get(i);
			String uniqueName = (String)uniqueRow.get(0);
			String someName = (String)someRow.get(0);
			// A stored row matches a row with the same category (two null categories are equal), and a null group-by value in the
			// stored row matches any value in the new row; string comparison goes through toString
			// so numeric group-by values compare by text.
			if ( uniqueName == null ? someName == null : uniqueName.equals(someName) ){
				String uniqueColGroupBy, someColGroupBy;
				int colGroupByPos = tableModel.findColumn(this.colGroupBy);
				if ( colGroupByPos >= 0 ){
					Object _tmpObj = uniqueRow.get(colGroupByPos);
					uniqueColGroupBy = _tmpObj != null ? _tmpObj.toString() : null;
					_tmpObj = someRow.get(colGroupByPos);
					someColGroupBy = _tmpObj != null ? _tmpObj.toString() : null;
					if ( uniqueColGroupBy != null && !uniqueColGroupBy.equals(someColGroupBy) ){
						continue;
					}
				}
				
				String uniqueRowGroupBy, someRowGroupBy;
				int rowGroupByPos = tableModel.findColumn(this.rowGroupBy);
				if ( rowGroupByPos >= 0 ){
					Object _tmpObj = uniqueRow.get(rowGroupByPos);
					uniqueRowGroupBy = _tmpObj != null ? _tmpObj.toString() : null;
					_tmpObj = someRow.get(rowGroupByPos);
					someRowGroupBy = _tmpObj != null ? _tmpObj.toString() : null;
					if ( uniqueRowGroupBy != null && !uniqueRowGroupBy.equals(someRowGroupBy) ){
						continue;
					}
				}
				
				return i;
			}
		}
		
		return -1;
	}
		
	
	/**
	 * Visits column 1 and then columns 4 through length - 2, skipping the link columns and the
	 * tooltip. A null stored cell takes the new row's value, a numeric cell becomes the weighted
	 * mean over numRows + 1 rows, and any other stored value is kept. The class code is averaged
	 * as well, so codes 1 and 2 become 1.5, which setToolTip later rounds to 2.
	 */
	private void averageRow(Vector cumRowVec, Vector newRow, int numRows){	
		
		for ( int i = 1; i < (columnIds.length - 1); ){
			Object o = cumRowVec.get(i);
			if ( o == null ){
				cumRowVec.set(i, newRow.get(i));					
			} else if ( o instanceof Number ){
				//averaging ok if data is number but not string
				Number cumValD = (Number)o;
				Number newValD = (Number)newRow.get(i);
				if ( cumValD != null && newValD != null ){
					double cumVal = cumValD.doubleValue();
					double newVal = newValD.doubleValue();
					cumVal = (cumVal * numRows + newVal)/(numRows + 1);
					cumValD = new Double(cumVal);
					cumRowVec.set(i, cumValD); 				
				}
			}
			
			// Jumps from column 1 straight to 4, past the LINK and LINK_TARGET columns.
			if ( i == 1 )
				i = 4;
			else 
				i++;
		}
		
		// put the first value and the class code into the tooltip slot
		cumRowVec.set(cumRowVec.size()-1, cumRowVec.get(4) + " " +cumRowVec.get(1));
	}
	
	/**
	 * Row position i here equals the uniqueRows position used as the key in posToNumRowsMap,
	 * because the rebuilt model added rows in that order.
	 */
	private void setToolTips(SASFormat sasFormat){
		if ( tableModel == null )
			return;
		
		for (int i = 0; i < tableModel.getRowCount(); i++ ) {
			Vector rowVector = (Vector)tableModel.getDataVector().get(i);
			this.setToolTip(rowVector, sasFormat, i);
		}
	}
	
	/**
	 * Rebuilds a merged row's tooltip from its category label, the value in column 4, its range
	 * label, the other numeric columns and an averaged note. When the class code is null it
	 * returns early and the row keeps its earlier tooltip.
	 */
	private void setToolTip(Vector row, SASFormat sasFormat, int pos){
		if ( row == null || row.size() <= 2 )
			return;
	
		String tooltip = "";
		String formatedVal;
		
		// The prefix is columnIds[0], the CATEGORY_LABEL identifier itself, not a series label.
		tooltip = (columnIds[0] != null ? columnIds[0] + ": " : "") + (String)row.get(0);
		if ( row.get(4) != null && row.get(4) instanceof Number ){
			formatedVal = sasFormat != null ? sasFormat.format(row.get(4)) : row.get(4).toString();
			String columnName = pdvCall.getDataSeriesLabelForId(columnIds[4]);
			tooltip += "\n" + columnName + ": " + formatedVal.trim();
		}
		
		
		Number rangeIndxD = (Number)row.get(1);
		if ( rangeIndxD == null )
			return;
		
		
		// The class code may be an averaged fraction, so it is rounded to the nearest range
		// position, for example 2.5 becomes 3.
		int rangeIndx = (int)Math.round(rangeIndxD.doubleValue());
		String tooltipRangeStr = "";
		List ranges = pdvCall.getRanges();
		// An index past the end of the list leaves the range text empty while still writing the
		// interval line.
		if ( ranges != null && rangeIndx < ranges.size()){
			PdvRange pdvRange = (PdvRange)ranges.get(rangeIndx);
			tooltipRangeStr = pdvRange.getLabel();	
		}

		tooltip += "\n" + RB.get("pdv.avg_interval.txt") + ": " + tooltipRangeStr;

		// Starts at 5 because column 4 was already added above; non-numeric cells are left out.
		for ( int i = 5; i < columnIds.length - 1; i++){
			if ( row.get(i) == null || !(row.get(i) instanceof Number ) )
				continue;
			
			formatedVal = sasFormat != null ? sasFormat.format(row.get(i)) : row.get(i).toString();
			String columnName = pdvCall.getDataSeriesLabelForId(columnIds[i]);
			tooltip += "\n" + columnName + ": " + formatedVal.trim();	
		}

		// A count above 1 means this row is the mean of several source rows.
		Integer numRows = (Integer)this.posToNumRowsMap.get(new Integer(pos));
		if ( numRows != null && numRows.intValue() > 1 ){
			tooltip += "\n" + RB.get("pdv.values_have_been_averaged.txt");
		}
		
		row.set(row.size() -1, tooltip);
	}
	

	
	/**
	 * Returns the field itself, not a copy.
	 */
	public List getClassCodeIndexesInData(){
		return this.uniqueClassCodeIndxs;
	}
	

	/**
	 * Returns null both for an unknown role and for a role mapped to the sentinel id.
	 */
	public String getColumnForRole(String role){
		if ( role == null )
			return null;
		
		String s = (String)this.rolesToColumns.get(role);
		if (s != null && s.equals(NONE_ID)){
			s = null;
		}
		return s;
	}
	
	public int getColumnIndexForRole(String role){
		if ( role == null ) 
			return -1;
		
		Integer colIndx = (Integer)this.rolesToColumnsIndex.get(role);
		return (colIndx != null) ? colIndx.intValue() : -1;
	}

	public String getMetaNameForName(int indx){
		return this.metaNameForName;
	}

	public String getMetaNameForCategoryLabel(){
		return this.metaNameForCategoryLabel;
	}
	
	public String getColumnGroupBy(){
		// The literal text "null" counts as no group-by, the same as a missing parameter or the
		// sentinel.
		if(this.colGroupBy == null || this.colGroupBy.equals("null") || this.colGroupBy.equals(NONE_ID)) 
			return null;
		
		return this.colGroupBy;
	}

	public String getRowGroupBy(){
		if( this.rowGroupBy == null || this.rowGroupBy.equals("null") || this.rowGroupBy.equals(NONE_ID)) 
			return null;
		
		return this.rowGroupBy;
	}
	
	public String getTargetForGaugeView(String gaugeViewId){
		String target = pdvCall.getGaugeViewRangeTarget(gaugeViewId);
		if ( target == null || target.equals("null") || target.equals(NONE_ID))
			return null;
		
		return target;
	}
	
	public DefaultTableModel getTableModel() {
		return tableModel;
	}

	/**
	 * For example, with 3 series, indx 0 gives column 4 and indx 2 gives column 6, while indx 3
	 * reaches the tooltip column and returns null.
	 */
	public String getValueVariable( int indx ){
		// Value variables start at column 4; the count below excludes the trailing TOOLTIP column.
		int pos = indx + 4;
		if ( pos < this.columnIds.length - 1 )
			return this.columnIds[pos];
		else
			return null;
	}
	
	public int getNumValueVariables( ){
		// Subtracting the four leading columns and the tooltip leaves one count per data series.
		int num = this.columnIds.length - 5;
		return (num >= 0 ? num : 0);
	}
}
