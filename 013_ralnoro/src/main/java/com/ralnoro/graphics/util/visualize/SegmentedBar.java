package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.MissingResourceException;

/**
* SegmentedBar is the base class for bar charts whose bars are divided into segments.
*
* @see Visualization
*/

public abstract class SegmentedBar extends Bar 
							implements Serializable {
							
	/** Unique identifier
	*/
	static final long serialVersionUID = 5309974255269268745L;
	
	/** Localized String Resource prefix */
	public static final String RB_KEY = "Chart.";		
							
	/**
	* The segment (subgroup) classification variable.
	*/
	protected IndependentVariable    segmentVariable;			


	/**
	* Corresponding legend specifications.
	*/
	protected DiscreteColorLegendStyle   segmentLegendStyle; 
	
	
	/**
	* The isSpreadSheet... method lets other objects inquire whether the data behind a chart is derived from
	* a two dimensional spreadsheet of values, were each row in the set is summarized by a specific category
	* and each column in the set is summarized by a specific subgoup.  For  such a data set, there is no
	* classification variable, so the groupVariable is ignored by the charts.  If spreadSheetData is true, the
	* name and values of the subgroup variable are made up by the chart's methods.
	 * The variable is set indirectly by the setSpreadSheetData method.
	*/
	protected boolean spreadSheetData;

	/** Identifies the method of applying default colors to bars of a segmented bar chart.
	*  Bars are styled as a whole chart.
	*/
	public static final int STYLE_BY_CHART=0;
	
	/** Identifies the method of applying default colors to bars of a segmented bar chart.
	*  Bars corresponding to a particular subgroup value are given the same color.
	*/
	public static final int STYLE_BY_SUBGROUP=1;

	/** Identifies the method of applying default colors to bars of a segmented bar chart.
	*  Bars from any subgroup belonging to a specific category are given the same color, 
	*  regardless of their subgroup or group.
	*/
	public static final int STYLE_BY_CATEGORY=2;
	
	/** Identifies the method of applying default colors to bars of a segmented bar chart.
	*  Bars from any row and category but corresponding to a specific group value are given 
	*  the same color, regardless of their subgroup or row.
	*/
	public static final int STYLE_BY_GROUP=3;

	/** Identifies the method of applying default colors to bars of a segmented bar chart.
	*  Bars from any category belonging to a specific row, and all groups and subgroups, 
	*  are given the same color, regardless of their subgroup or row.
	*/
	public static final int STYLE_BY_SERIES=4;

	/** Identifies the method of applying default colors to bars of a segmented bar chart.
	*  Bars are styled by the response.
	*/
	public static final int STYLE_BY_RESPONSE=5;
	
	/** The method used to apply default colors to bars of a segmented bar chart,
	* one of the STYLE_BY constants.
	*/
	protected int styleBy;


	/**
	* The mapper for segment values is always discrete.
	*/
	protected transient DiscreteColorMapper segmentMapper;
	
	/**
	* The segValues member array is internally maintained list of ordered unique values of the classification
	* variable with display labels, indexed by the mapped segment value.
	*/
	protected transient String[] segValues;	

	/**
	* Accumulated data cells indexed by row, column, group and segment.
	*/
	protected transient DataCell[][][][] cells;	

	/**
	* The legend for segment values.
	*/
	protected transient DiscreteColorLegend segmentLegend;

	/**
	* Bounding box of the segment legend.
	*/
	protected transient Rectangle segmentLegendBox;

	/**
	* True if the segment legend is scrollable.
	* @see DiscreteColorLegend
	*/
	protected transient boolean segmentLegendScroll;
	
	/** Observation number of clicked, probed or brushed location
	*/
	protected transient int clickedObs;

	/** Item selected by the last mouse probe.
	*/
	protected transient String clickedColumn;

	/** Item selected by the last mouse probe.
	*/
	protected transient String clickedRow;

	/** Item selected by the last mouse probe.
	*/
	protected transient String clickedHeight;

	/** Item selected by the last mouse probe.
	*/
	protected transient String clickedSegment;

	/** Item selected by the last mouse probe.
	*/
	protected transient String clickedGroup;
	
	/** Indicates whether a segment variable legend should be used.
	*/
	protected transient boolean segmentVisible;
	
	/** Color legend label.
	*/
	protected transient String colorLabel;	
	
	/** Group axis label.
	*/
	protected transient String groupLabel;
	
	/** Height axis label.
	*/
	protected transient String heightLabel;	
	
	/** Row axis label.
	*/
	protected transient String rowLabel;
	
	/** Column axis label.
	*/
	protected transient String columnLabel;
	
	/** Segment axis label.
	*/
	protected transient String segmentLabel;	
	
	/**
	* True when displaySegVar is a stand-in built from another classifier
	* to apply the styleBy coloring.
	*/
	protected transient boolean fakeSegmentVar;		
	protected transient IndependentVariable displaySegVar;
	
	/** Should sub-group hotspots be enabled for the legend.
	*/
	protected boolean segmentValueHotspotsEnabled;
	
	/**
	 * Hotspots of the segment values in the legend.
	 */
	protected transient Blob[] segmentValueHotspots;
	
	public SegmentedBar() {
		this((String) null);
	}	// end SegmentedBar
		
	public SegmentedBar(String title) {
		super(title);
		segmentVariable = new IndependentVariable();
		segmentLegendStyle = new DiscreteColorLegendStyle();
		// The legend starts at position 3 and is visible, with the palette taken from its color
		// scheme.
		segmentLegendStyle.position = 3;
		segmentLegendStyle.visible = true;
		mapColors = DiscreteColorMapper.getMappedColors(segmentLegendStyle.getColorScheme());
		spreadSheetData = false;
		styleBy = STYLE_BY_SUBGROUP;
		segmentValueHotspotsEnabled = false;
	}	// end SegmentedBar

	public SegmentedBar(SegmentedBar aSegmentedBar) {
		super(aSegmentedBar);

		// The variable and legend style objects are shared with the source chart, not copied, so
		// changes through one chart show in the other.
		segmentVariable = aSegmentedBar.segmentVariable;
		segmentLegendStyle = aSegmentedBar.segmentLegendStyle;
		spreadSheetData = aSegmentedBar.spreadSheetData;
		styleBy = aSegmentedBar.styleBy;
		segmentValueHotspotsEnabled = aSegmentedBar.segmentValueHotspotsEnabled;
	}	// end SegmentedBar
	
	 private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
	    //First read in the default serializable fields
	    s.defaultReadObject();

	    // Streams written before serialVersion existed read it as 0, so those objects are given
	    // the default subgroup coloring and marked as upgraded.
	    if (serialVersion == 0) {
	    	styleBy = STYLE_BY_SUBGROUP;
	    	serialVersion = 1;
	    }	      
	    
    }

	public IndependentVariable getSegmentVariable() {
		return segmentVariable;
	}	// end getSegmentVariable
	
	public void setSegmentVariable(IndependentVariable v) {
		// A null argument becomes an empty variable with index -1, so later code never sees a null
		// segmentVariable from this setter.
		if(v == null)	{
			segmentVariable = new IndependentVariable();
			segmentVariable.setIndex( -1 );
		}
		else {
			segmentVariable = v;
		}
	}	// end setSegmentVariable
	
	public DiscreteColorLegendStyle getSegmentLegendStyle() {
		return segmentLegendStyle;
	}	// end getSegmentLegendStyle

	public void setSegmentLegendStyle(DiscreteColorLegendStyle aLegendStyle) {
		segmentLegendStyle = aLegendStyle;
		// The palette is refreshed only under default colors, so user colors are kept when the
		// legend style changes.
		if (defaultColors) {
			mapColors = DiscreteColorMapper.getMappedColors(aLegendStyle.getColorScheme());
		}
			
	}	// end setSegmentLegendStyle

	/**
	* Accessor for the attribute spreadSheetData. 
	*/
	public boolean isSpreadSheetData() {
		return spreadSheetData;
	}	// end isSpreadSheetData

	/**
	* The setSpreadSheetData takes a boolean that allows the model to determine whether 
	* the contents of the data source have been derved from a spreadsheet style data set.
	* @param aBoolean a boolean value that is true if the data behind the chart comes from a two-dimensional spreadsheet of values.
	*/
	public void setSpreadSheetData(boolean aBoolean) {
		spreadSheetData = aBoolean;
	}	// end setSpreadSheetData
	
	public int getStyleBy() {
		return styleBy;
	}

	/**
	* Sets the method used to apply default colors to bars.
	* @param by one of the STYLE_BY constants
	*/
	public void setStyleBy(int by) {
		styleBy = by;
	}	// end setStyleBy	
	
//
// Method: validVariables
//
/**
* The validVariables method checks validity of classification variables.
* @param checkOnly set to true to check for valid variables, prior to process selected variable.
* In some instances (Segmented charts) setVariable index after checking the variable as
* dependent variable.  
*/
	public boolean validVariables(boolean checkOnly) {
		if( !super.validVariables(checkOnly) ) 
			return false;
		  
		if ( !dataUser.findIndex( segmentVariable, checkOnly ) )
		    return false;
		
		return true;
	}	// end validVariables

//
// Method: resetVariables
//
/** Overrides the resetVariables method defined by DataVisualization.
* @param indexOnly
*/
	public void resetVariables( boolean indexOnly ) {
	    
	   super.resetVariables( indexOnly );
      
      if ( segmentVariable == null ) {
      	segmentVariable = new IndependentVariable();
      } else {
			if( indexOnly ) {
				// indexOnly resets the variable itself; otherwise it is only turned back to
				// automatic selection.
				segmentVariable.reset();
			} else {
				segmentVariable.setAutomatic(true);
			}
      }
	}	// end resetVariables

	/**
	* The validateVariables method is used to make sure that the visualization object
	* has the variables necessary for scaling purposes etc. 
	*/	
	protected void validateVariables() {
		// Spreadsheet data has no group or subgroup classifier, so both are nulled here. Every
		// later step that touches them must therefore allow for null.
		if (spreadSheetData) {
			groupVariable = null;
			segmentVariable = null;
		}
		//
		// In the event that none has been explicitly specified, choose
		// one, if necessary.
		//
		
		// If user specified NONE, don't overide the user's intentions
      if ((segmentVariable != null) && !segmentVariable.isAutomatic() && isNoneVariable( segmentVariable )) {
      	// If NONE cannot be found for user's variable, then switch index back to automatic
      	try {
				// Index -2 asks findIndex to resolve the user's NONE choice. If that lookup
				// throws, the variable falls back to -1 so automatic selection can still pick one
				// below.
				segmentVariable.index = segmentVariable.indexIn = -2;
				data.findIndex(segmentVariable, false);
			} catch (VisualizationException e) {
				segmentVariable.index = segmentVariable.indexIn = -1;
			}      	
      }
      
		data.resetReferences( );
		
		//
		//  Finalize the segment, color, and group variables.
		//
		if( !columnVariable.isAutomatic() ) 
			data.chooseVariable( columnVariable, 3 );

		data.chooseVariable( heightVariable, 1 );
			
		if (segmentVariable != null && !segmentVariable.isAutomatic()) 
			if( isNoneVariable(heightVariable) || !data.isSummable( heightVariable )) 
				segmentVariable.index = segmentVariable.indexIn = -1;
			else 
				data.chooseVariable( segmentVariable, 3 );
		
		// Riser charts lay bars out by row, so the group is cleared. Other charts use the group,
		// so the row is cleared instead.
		if ( isRiserChart() ) {
			if( rowVariable != null ) 
				data.chooseVariable( rowVariable, 3 );

			if( groupVariable != null ) 
				groupVariable.index = groupVariable.indexIn = -1;
		}
		else {
			if( rowVariable != null ) 
				rowVariable.index = rowVariable.indexIn = -1;
				
			if (groupVariable != null) {
				if( groupVariable.isAutomatic() )
					if ( data.isDerivedFromMDDB() )
						data.chooseVariable( groupVariable, 2 );
					else
						groupVariable.index = groupVariable.indexIn = -1;
				else
					data.chooseVariable( groupVariable, 3 );
			}
		}
		
		if( columnVariable.isAutomatic() ) {
		    data.chooseVariable( columnVariable, 2 );

		    // If we're still automatic, try any variable --- that can be used as a category:
		    if (isNoneVariable(columnVariable)) {
		    	// For MDDB data, fall back to another classifier as the category:
		    	if (data.isDerivedFromMDDB()) {
		    		// For MDDB data with no category, a classifier is borrowed in this order:
		    		// group, then row, then subgroup. An automatic group or row is cleared after
		    		// lending its index, so the same variable is not shown twice; a user-chosen
		    		// one keeps it.
		    		if( !isNoneVariable(groupVariable) ) {
						columnVariable.index = groupVariable.index;
		    			columnVariable.indexIn = groupVariable.indexIn;
		    			if (groupVariable.isAutomatic())
		    				groupVariable.index = groupVariable.indexIn = -1;
		    		} else if( !isNoneVariable(rowVariable) ) {
						columnVariable.index = rowVariable.index;
		    			columnVariable.indexIn = rowVariable.indexIn;
		    			if (rowVariable.isAutomatic())
		    				rowVariable.index = rowVariable.indexIn = -1;
		    		} else if( !isNoneVariable(segmentVariable) ) {
						columnVariable.index = segmentVariable.index;
		    			columnVariable.indexIn = segmentVariable.indexIn;
		    			// after these last cases, you're allowed to use the variable for segment in two places.  It's okay.
		    		}
		    	}	// end if derived from MDDB       	
		    	else {
					data.chooseVariable( columnVariable, 3 );    	
		    	}
		    }
      	
		    // As a last resort, chooseVariable is called with the extra true flag, first for
		    // selection type 2 and then type 3, so that some category is always found if one can
		    // be.
		    if (isNoneVariable(columnVariable) ) {
        		data.chooseVariable( columnVariable, 2, true );
				if (isNoneVariable(columnVariable) )
        			data.chooseVariable( columnVariable, 3, true );
			}
		}		
		
		if (segmentVariable != null && segmentVariable.isAutomatic()) {
			// Segments are stacked sums, so a response that cannot be summed never gets an
			// automatic subgroup; its index is forced to -1.
			if ( data.isSummable( heightVariable ) ) {
				data.chooseVariable( segmentVariable, 2 );
	    		// When no subgroup can be chosen but an automatic group exists, the classifiers
	    		// are rotated rather than leaving the bars unsegmented. If the category is
	    		// automatic, the category moves into the segment and the group becomes the
	    		// category; otherwise the group becomes the segment. Either way, the group ends up
	    		// cleared to -1.
	    		if (isNoneVariable(segmentVariable) && !isNoneVariable(groupVariable) && groupVariable.isAutomatic()) {
	    			if (columnVariable.isAutomatic()) {
	    				segmentVariable.index = columnVariable.index;
						segmentVariable.indexIn = columnVariable.indexIn;
						columnVariable.index = groupVariable.index;
		    			columnVariable.indexIn = groupVariable.indexIn;
						groupVariable.index = groupVariable.indexIn = -1;
	    			}
	    			else {
	    				segmentVariable.index = groupVariable.index;
						segmentVariable.indexIn = groupVariable.indexIn;
						groupVariable.index = groupVariable.indexIn = -1;
	    			}
	    		}
	    	}
    		else {
				segmentVariable.index = segmentVariable.indexIn = -1;
	    	}
		}							
	}	// end validateVariables

	/**
	* The processDataModel method calculates a new data frame, in essence a matrix of observations that 
	* show the relationship between the classification and response variables.
	*/
	protected void processDataModel() {
		DataModelProcessor dmp = new DataModelProcessor(dataUser);

		IndependentVariable[]	classifiers = new IndependentVariable[3];
		
		if (isRiserChart()) { // Row by Segment
			classifiers[0] = rowVariable;
			classifiers[1] = columnVariable;
			classifiers[2] = segmentVariable;
		}
		else {
			classifiers[0] = columnVariable;
			classifiers[1] = groupVariable;
			classifiers[2] = segmentVariable;
		}
		
		DependentVariable[] responses = new DependentVariable[1];
		
		responses[0] = heightVariable;		
		
		dmp.showStatistic = showStatistic;
		dmp.missingRetained = missingRetained;	
		dmp.missingSymbol = missingSymbol;

		data = dmp.process(classifiers,responses);
		
		// Reset the height variable.
		resetResponseVariable(heightVariable);
		
		//
		// Derive labels for the column, group, and segment variables.
		//
		rowLabel = data.getLabel( rowVariable );
		if (rowLabel == null || "".equals(rowLabel)) {
			rowLabel = RB.getStringResource( RB_KEY, "rowLabel.txt" );
		}
		
		columnLabel = data.getLabel( columnVariable );
		if (isNoneVariable( columnVariable ) || "".equals(columnLabel)) {
			columnLabel = RB.getStringResource( RB_KEY, "columnLabel.txt" );
		}
		// When the row and category would show the same label, the row label is dropped so the
		// probe output does not repeat it.
		if (columnLabel.equals(rowLabel)) {
			rowLabel = null;
		}
		if (spreadSheetData && !isNoneVariable( heightVariable )) {
			heightLabel = heightVariable.userLabel;
		}
		else {
			heightLabel = data.getLabel( heightVariable );
		}
			
		if( heightLabel == null || "".equals(heightLabel) ) {
			heightLabel = RB.getStringResource( RB_KEY, "heightLabel.txt" );
		}
		
		if (!isNoneVariable( groupVariable )) {
			groupLabel = data.getLabel( groupVariable );
			if (groupLabel == null || "".equals(groupLabel)) {
				groupLabel = RB.getStringResource( RB_KEY, "groupLabel.txt" );
			}
			// segmentLabel is compared here before it is recomputed further down this method, so
			// this test sees the previous run's subgroup label, or null on the first run.
			if (groupLabel.equals(columnLabel) 
				|| groupLabel.equals(rowLabel)
				|| (segmentLabel != null && groupLabel.equals(segmentLabel))) {
				groupLabel = null;
			}
		}
		else {
			groupLabel = null;
		}
			
		segmentVisible = false;
		resetFakeVariables();
		if( isNoneVariable( segmentVariable ) ) {
			segmentLabel = null;
			switch(styleBy) {
				case STYLE_BY_CATEGORY: {
					displaySegVar = new IndependentVariable();
					displaySegVar.index = columnVariable.index;
					displaySegVar.indexIn = columnVariable.indexIn;
					displaySegVar.name = columnVariable.name;
					displaySegVar.label = columnVariable.label;
					displaySegVar.userLabel = columnVariable.userLabel;
					segmentVisible = true;
					fakeSegmentVar = true;
					break;
				}
				case STYLE_BY_GROUP: {
					if( !isNoneVariable( groupVariable ) ) {
						displaySegVar = new IndependentVariable();
						displaySegVar.index = groupVariable.index;
						displaySegVar.indexIn = groupVariable.indexIn;
						displaySegVar.name = groupVariable.name;
						displaySegVar.label = groupVariable.label;
						displaySegVar.userLabel = groupVariable.userLabel;
						segmentVisible = true;
						fakeSegmentVar = true;
					}
					break;
				}
				case STYLE_BY_SERIES: {
					if( !isNoneVariable( rowVariable ) ) {
						displaySegVar = new IndependentVariable();
						displaySegVar.index = rowVariable.index;
						displaySegVar.indexIn = rowVariable.indexIn;
						displaySegVar.name = rowVariable.name;
						displaySegVar.label = rowVariable.label;
						displaySegVar.userLabel = rowVariable.userLabel;
						segmentVisible = true;
						fakeSegmentVar = true;
					}
					break;
				}
				default: {
					displaySegVar = segmentVariable;
					// For spreadsheet data, the data columns themselves act as subgroups, so the
					// legend is shown under a resource label even though segmentVariable is NONE.
					if( isNoneVariable( groupVariable ) && spreadSheetData) {
						segmentVisible = true;
						segmentLabel = RB.getStringResource( RB_KEY, "subgroupLabel.txt" );
					}
				}		
			}	// end switch
			
		}
		else {  // NOT none
			displaySegVar = segmentVariable;
			segmentVisible = true;
			segmentLabel = data.getLabel( segmentVariable );
			if( segmentLabel == null || "".equals(segmentLabel) ) {
				segmentLabel = RB.getStringResource( RB_KEY, "segmentLabel.txt" );
			}							
			if (segmentLabel.equals(columnLabel) 
				|| segmentLabel.equals(rowLabel)
				|| segmentLabel.equals(groupLabel)) {
				segmentLabel = null;
			}			
		}		

	}	// end processDataModel
	
	/**
	* The getAnalysisVariables method returns the response variables.
	*/	
	public Variable[] getAnalysisVariables() {
		return new Variable[]{ heightVariable };
	}	// end getAnalysisVariables
	
	/**
	* The getClassifierVariables method returns the classification variables.
	*/
	public Variable[] getClassifierVariables() {
	    return new Variable[] { rowVariable, groupVariable, columnVariable, 
	                            segmentVariable };
	}	// end getClassifierVariables

	/**
	* The createMappers method creates mapper objects for mapping data values to geometric space.
	* Derived classes should override this method if additional mappers are required for adding
	* additional legends.
	*/	
	protected void createMappers() {
		super.createMappers();
		
		assignSegmentMapper();
	}	// end createMappers

	/**
	* The assignHeightMapper method is overridden to size the height axis for segmented data.
	*/	
	protected void assignHeightMapper() {
		int nCols;
		int nGroups;
		float Hmax;

		nCols = data.getUniqueObservations( columnVariable, heightVariable );
		
		// With no group variable, the height extent is just one bar width per category, scaled by
		// aspect.
		if ( isNoneVariable(groupVariable) ) 
			Hmax = nCols*aspect;
		else {
			nGroups = data.getUniqueObservations( groupVariable, heightVariable );
			// Each of nGroups groups is nCols bars wide, plus one gap slot between neighbouring
			// groups. With 4 columns and 3 groups that makes (5*3-1)=14 bar widths before scaling
			// by aspect.
			Hmax = ( (nCols+1)*nGroups-1)*aspect;
		}
		
		//
		// Choose the appropriate height mapper.
		//
	
		if( isNoneVariable(heightVariable) ) {
			heightMapper = new ConstantMapper( 1, Hmax );
	    }
	    else {
	    	heightMapper = new TidyContinuousMapper(heightLegendStyle.getIntervals(), 0.0f, Hmax);
	    	if( !heightLegendStyle.isFixedDataRange() ) {
	    		// The origin is added as an observed value so the scale always reaches it, even
	    		// when every bar is on one side of it. A fixed data range leaves the caller's
	    		// limits alone instead.
	    		heightMapper.addValue( DoubleData.toString( heightLegendStyle.getOrigin() ) );
	    	}
	    }
	}	// end assignHeightMapper
	
	/**
	* The assignSegmentMapper method is overridden to choose a segment color mapper based on the sort order.
	*/	
	protected void assignSegmentMapper() {
		if ( isNoneVariable(displaySegVar) ) {
			if (defaultColors) {
				segmentMapper = new DiscreteColorMapper();
				segmentMapper.setColorScheme( segmentLegendStyle.getColorScheme() );
			}
			else {
				segmentMapper = new DiscreteColorMapper(mapColors);	
			}
		}
		else {
			// The sort code picks the mapper class. 0 keeps data order, 1 sorts, 2 sorts in
			// reverse, and 3 reverses data order. Any other code leaves segmentMapper as it was,
			// which may be null on a first build.
			switch (displaySegVar.sort) {
				case 0: {
					if (defaultColors) {
						segmentMapper = new DiscreteColorMapper();
						segmentMapper.setColorScheme( segmentLegendStyle.getColorScheme() ); 
					}
					else {
						segmentMapper = new DiscreteColorMapper(mapColors);
					}
					break;
				}
				case 1: {
					if (defaultColors) {
						segmentMapper = new SortedDiscreteColorMapper();
						segmentMapper.setColorScheme( segmentLegendStyle.getColorScheme() ); 
					}
					else {
						segmentMapper = new SortedDiscreteColorMapper(mapColors);
					}
					break;
				}
				case 2: {
					if (defaultColors) {
						segmentMapper = new ReverseSortedDiscreteColorMapper();
						segmentMapper.setColorScheme( segmentLegendStyle.getColorScheme() ); 
					}
					else {
						segmentMapper = new ReverseSortedDiscreteColorMapper(mapColors);
					}
					break;
				}
				case 3: {
					if (defaultColors) {
						segmentMapper = new ReverseDataDiscreteColorMapper();
						segmentMapper.setColorScheme( segmentLegendStyle.getColorScheme() ); 
					}
					else {
						segmentMapper = new ReverseDataDiscreteColorMapper(mapColors);
					}
					break;
				}
				default:
					break;
			}	// end switch
		}
	}	// end assignSegmentMapper	
	
	/**
	* The initializeMappers method calculates the initial settings for visualization domain values 
	* by passing them through one or more domain mappers.
	*/	
	protected void initializeMappers() {
		// Initialize the mappers.
		//
		int rowCount = data.getRowCount();
		
		if (spreadSheetData) {
			// Process the columns as the segment variable, since each column-name
			// and column-label pair is now explicit in the data set being processed.
			int colCount = data.getColumnCount();
			int categoryIndex;
			// A horizontal chart puts its categories on the row variable, so that is the column
			// left out of the segments.
			if (this instanceof HorizontalSegmentedBar) {
				categoryIndex = rowVariable.index;
			}
			else {
				categoryIndex = columnVariable.index;
			}
			for (int i = 0; i < rowCount; i++) {
				data.setRow(i);
				if (!data.isValueMissing(rowVariable) && !data.isValueMissing(columnVariable)) {
					rowMapper.addValue( data.getString(rowVariable), 
																	data.getPrimaryString( rowVariable ));
					columnMapper.addValue( data.getString(columnVariable), 
																		data.getPrimaryString( columnVariable ));
				}
			}	
			for (int j = 0; j < colCount; j++) {
				// In spreadsheet mode, every numeric column except the category column becomes a
				// segment, named by its column name.
				if (data.isContinuous(j) && (j != categoryIndex)) {
					segmentMapper.addValue( data.getName(j) );
				}
			}
		}
		else { // normal processing with underlying data that is not a spreadSheet
			for (int i = 0; i < rowCount; i++) {
				data.setRow(i);
				// An observation counts only when every classifier and the response are present.
				// makeObservations uses the same test, so cell indexes always refer to values that
				// were added to the mappers.
				if (!data.isValueMissing(rowVariable) && !data.isValueMissing(columnVariable) &&
						!data.isValueMissing(groupVariable) && !data.isValueMissing(displaySegVar) && 
						!data.isValueMissing(heightVariable)) {

					rowMapper.addValue( data.getString(rowVariable), 
																	data.getPrimaryString( rowVariable ));
					groupMapper.addValue( data.getString(groupVariable) );
					columnMapper.addValue( data.getString(columnVariable), 
																		data.getPrimaryString( columnVariable ));
					segmentMapper.addValue( data.getString(displaySegVar), 
																	data.getPrimaryString( displaySegVar ));				
				}
			}
			numGroups = groupMapper.getIntervalCount();

			/* Make sure there is at least one non-missing row and
			 * one non-missing column. */
			if( rowMapper.getIntervalCount() == 0 ||
			    columnMapper.getIntervalCount() == 0 ) {
				String estr;
				try {
					// The message falls back to a fixed English string when the resource key
					// cannot be found.
					estr = RB.getStringResource( "Visualization.missingColumn.ex.txt" );
				}
				catch (MissingResourceException e) {
					estr = "The values of an entire column are missing.";
				}

      			throw new VisualizationException(estr);
			}
		}
	}	// end initializeMappers
	
	/**
	* The resetFakeVariables method clears the stand-in segment variable, if any.
	*/	
	protected void resetFakeVariables() {
		if (fakeSegmentVar) {
			displaySegVar = null;
			fakeSegmentVar = false;
		}
	}	// end resetFakeVariables
	
	/**
	* The makeObservations method accumulates data cells by row, column, group and segment,
	* and feeds the resulting bar heights to the height mapper.
	*/
	protected void makeObservations() {
		int i;
		int j;
		int k;
		int l;
		double nheight; 	
		double height;
		int numSegments;
		String[] tempValues;
		int index;
		int obs;
		int rowCount;
		if (spreadSheetData) {
			makeSpreadSheetObservations();
		}
		else {	
			numSegments = segmentMapper.getIntervalCount();
			tempValues=segmentMapper.getValueLabels();
			segValues = new String[numSegments];
			for (int currentSeg=0;currentSeg<numSegments;currentSeg++) {
				// A mapper's label order need not match its mapped order, for example with a
				// sorted or reverse-sorted mapper, so each label is stored at the slot its mapped
				// value names. As a result, segValues[n] is the label drawn as segment n.
				index=(int)segmentMapper.getMappedValue(tempValues[currentSeg]);	
				segValues[index]=tempValues[currentSeg];
			}
			// Cells are allocated from numRows and numColumns, which are not set here, so the
			// mappers and those counts must already agree before this runs; a row whose mapped
			// index falls outside them throws ArrayIndexOutOfBoundsException.
			cells = new DataCell[(int)numRows][(int)numColumns][groupMapper.getIntervalCount()][numSegments];
			rowCount = data.getRowCount();
			for (obs = 0; obs < rowCount; obs++) {
				data.setRow(obs);
				if (!data.isValueMissing(rowVariable) && !data.isValueMissing(columnVariable) &&
						!data.isValueMissing(groupVariable) && !data.isValueMissing(displaySegVar) && 
						!data.isValueMissing(heightVariable)) {
					// Retrieve information from data.
					height = DoubleData.valueOf(data.getString(heightVariable));
					i = (int)rowMapper.getMappedValue(data.getString( rowVariable));
					j = (int)columnMapper.getMappedValue(data.getString( columnVariable));
					k = (int)groupMapper.getMappedValue(data.getString( groupVariable));
					l = (int)segmentMapper.getMappedValue(data.getString( displaySegVar));
					// Update observations.
	
					if (cells[i][j][k][l] == null) {
						cells[i][j][k][l] = new DataCell(height);
						cells[i][j][k][l].accumulate(String.valueOf(obs));
					}
					else {
						cells[i][j][k][l].accumulate(height);
						cells[i][j][k][l].accumulate(", "+String.valueOf(obs));
					}
				}
			}
	
			//
			// Adjust mappers to get the scaling and origin correct.
			//
			
	
			if (!heightLegendStyle.isFixedDataRange()) {
				// Only a free data range is scanned. With a fixed range, the mapper is given the
				// style's minimum and maximum and the bar heights are ignored for scaling.
				for (i=0; i < numRows; i++) {
					for (j=0; j < numColumns; j++) {
						nheight = 0;
						height = 0;
						k  = 0;
						// Has to go through each segment because the height of the overall group cannot be determined
						// until all positive, and all negative, values have been computed.	
						while (k < groupMapper.getIntervalCount()) {
							// Positive and negative sums are kept apart because positive segments
							// stack up from zero and negative ones stack down. With segment sums
							// 5, -2 and 3, the height mapper is given 8 and -2, not their net
							// value of 6.
							for (l = 0; l < numSegments; l++) {
								if (cells[i][j][k][l] != null) {
									if (cells[i][j][k][l].sum >= 0) {
										height += cells[i][j][k][l].sum;
									} 
									else {
										nheight += cells[i][j][k][l].sum;
									}
								}
							}
							// Each group of each row and column sends its own two extents to the
							// mapper. Counters are cleared after every group, so the scale covers
							// the tallest single stack, not the total across groups.
							heightMapper.addValue(DoubleData.toString(height));	
							heightMapper.addValue(DoubleData.toString(nheight));
							nheight = 0;
							height = 0;
							k++;
						}
					}
				}
			}		
			else {
				heightMapper.addValue( DoubleData.toString( heightLegendStyle.getDataMinValue() ) );	
				heightMapper.addValue( DoubleData.toString( heightLegendStyle.getDataMaxValue() ) );	
			}
		}		
	}	// end makeObservations
	
	/**
	* The makeSpreadSheetObservations is special purpose version of the makeObservations method
	* which processes observations when the original data frame is derived from a spreadsheet source.
	*/
	protected void makeSpreadSheetObservations() {
		int i;
		int j;
		int k;
		int l;
		int categoryIndex;
		double height;
		int numSegments;
		numSegments = segmentMapper.getIntervalCount();
		String[] tempValues;
		tempValues = segmentMapper.getValueLabels();
		int index;
		int obs;
		int col;
		int rowCount;
		segValues = new String[numSegments];

		for (int currentSeg=0;currentSeg<numSegments;currentSeg++) {
			index=(int)segmentMapper.getMappedValue(tempValues[currentSeg]);
			segValues[index]=tempValues[currentSeg];
		}
		cells = new DataCell[(int)numRows][(int)numColumns][groupMapper.getIntervalCount()][numSegments];
		rowCount = data.getRowCount();
		int colCount = data.getColumnCount();
		if (this instanceof HorizontalSegmentedBar) {
			categoryIndex = rowVariable.index;
		}
		else {
			categoryIndex = columnVariable.index;
		}
		// This loop does not skip missing values, unlike the normal path. Every data column adds
		// one cell per observation, and a missing row, column or group value here is mapped
		// without that check.
		for (obs = 0; obs < rowCount; obs++) {
			data.setRow(obs);
				// Retrieve information from data.
				i = (int)rowMapper.getMappedValue(data.getString( rowVariable));
				j = (int)columnMapper.getMappedValue(data.getString( columnVariable));
				k = (int)groupMapper.getMappedValue(data.getString( groupVariable));				
				// Update observations; each numeric column other than the category is a segment.
				for (col = 0; col < colCount; col++) {
					if (data.isContinuous(col) && (col != categoryIndex)) {
						height = DoubleData.valueOf(data.getString( col ));
						l = (int) segmentMapper.getMappedValue(data.getName(col)); 
						if (cells[i][j][k][l] == null) {
							cells[i][j][k][l] = new DataCell(height);
							cells[i][j][k][l].accumulate(String.valueOf(obs));
						}
						else {
							cells[i][j][k][l].accumulate(height);
							cells[i][j][k][l].accumulate(", "+String.valueOf(obs));
						}
					}
				}
		}
		//
		// Adjust mappers to get the scaling and origin correct.
		//

		for (i = 0; i < numRows; i++) {
			for (j = 0; j < numColumns; j++) { 
				height = 0;
				k  = 0;
				// Has to go through each segment because the height of the overall group cannot be determined
				// until all segments, and summation of all values per segments, have been computed.
				while (k < groupMapper.getIntervalCount()) {
					// In spreadsheet mode, positive and negative values are added into one total,
					// so a stack of 5 and -2 gives the mapper 3 and nothing below zero.
					for (l = 0; l < numSegments; l++) {
						if (cells[i][j][k][l] != null) {
							height += cells[i][j][k][l].sum;
						}
					}
					heightMapper.addValue(DoubleData.toString(height));
					height = 0;
					k++;
				}
			}
		}
	}	//end makeSpreadSheetObservations
	
	/**
	* addHeightLegends is used to provide a rise scale along the appropriate height 2D or 3D axis.
	*/	
	protected void addHeightLegends(Channel ch) {
		boolean newLegend = (heightLegend == null);
		// The mapped value is discarded; the call is made for its effect on the mapper before
		// legend values are read.
		heightMapper.getMappedValue(DoubleData.toString( heightLegendStyle.getOrigin() ) );
		if (depth == 2) {
		  	ExtWireLegend legend;
		    String values[] = null;    
		      
		    if (newLegend) {
		      legend = new ExtWireLegend(heightMapper);
		      heightLegend = legend;
		      legend.valueAlongX = false;
		      heightLegend.valueStyle = heightLegendStyle.valueStyle;
		      heightLegend.labelStyle = heightLegendStyle.labelStyle;
		      heightLegend.valuesVisible = heightLegendStyle.valuesVisible;
		      
		      values = heightMapper.getValueLabels();			      
		      String[] formattedValues = dataUser.format(heightVariable, values);
		      formattedValues = dataUser.format(heightVariable, values);
		      legend.allFormattedValues = (formattedValues == null ? values : formattedValues);
		    }
		    else
		      legend = (ExtWireLegend) heightLegend;		    
		    	legend.viewMode = viewFlag;
		      legend.labelPosition = 2;
		      //
		      // Put the legends on the right sides depending on rotation.
		      int region;
		      // The rotation is folded into [0,360), so negative angles map correctly. Each
		      // 90-degree quadrant then picks which edge of the floor the height axis is placed
		      // on.
		      double remainder = (view.rotation + view.dRot) % 360;
		      if (remainder < 0) remainder += 360;
		      
		      region = (int) (Math.floor(remainder / 90));
		      // When viewed from below the floor, the label is centered whatever the rotation.
		      if (view.tilt + view.dTilt < 0) {
		      	legend.labelStyle.setJustify("CENTER", "BOTTOM");
		      }
		      else if (region < 2) {
		        legend.labelStyle.setJustify("CENTER", "BOTTOM");
		      }
		      else {
		        legend.labelStyle.setJustify("LEFT", "BOTTOM");
		      }
		      
		      switch (region) {
		        case 1:
				  legend.origin = new Vec3f(xSize + xSizeMin,
										ySizeMin,
										- zSizeMin);
				  legend.midVector = new Vec3f(- xSize, 0, 0);
				  legend.endVector = new Vec3f(0, 0, - zSize);
				  legend.tickDir = 2;
				  legend.valueStyle.setJustify("RIGHT", "CENTER");
				  break;
				case 2:
				  legend.origin = new Vec3f(xSizeMin,
										ySizeMin,
										- zSizeMin);
				  legend.midVector = new Vec3f(xSize, 0, 0);
				  legend.endVector = new Vec3f(0, 0, - zSize);
				  legend.tickDir = 3;
				  legend.valueStyle.setJustify("LEFT", "CENTER");
				  break;
				case 3:
				  legend.origin = new Vec3f(xSize + xSizeMin,
										ySizeMin,
										- zSizeMin);
				  legend.midVector = new Vec3f(0, 0, - zSize);
				  legend.endVector = new Vec3f(- xSize, 0, 0);
				  legend.tickDir = 3;
				  legend.valueStyle.setJustify("LEFT", "CENTER");
				  break;
				case 0:
				default:
				  legend.origin = new Vec3f(xSizeMin,
										ySizeMin,
										- zSizeMin);
				  legend.midVector = new Vec3f(0, 0, - zSize);
				  legend.endVector = new Vec3f(xSize, 0, 0);
				  legend.tickDir = 2;
				  legend.valueStyle.setJustify("RIGHT", "CENTER");
		      }
		}
		else {
			if (newLegend) {
				heightLegend = new WireLegend(heightMapper);
				heightLegend.valueStyle = heightLegendStyle.valueStyle;
				heightLegend.labelStyle = heightLegendStyle.labelStyle;
				heightLegend.valueStyle.setJustify("RIGHT", "CENTER");
				heightLegend.labelStyle.setJustify("CENTER", "BOTTOM");
				heightLegend.labelPosition = 2;
				heightLegend.valuesVisible = heightLegendStyle.valuesVisible;
				heightLegend.origin = new Vec3f(xSizeMin,
										 ySizeMin,
										 -zSizeMin);
				heightLegend.endVector = new Vec3f(xSize + 2*xPadding, 0, 0);
			}   	
			else {
					heightLegend.origin = new Vec3f(xSizeMin,
										 ySizeMin,
										 -zSizeMin);
					heightLegend.endVector.x = xSize + 2*xPadding;				    
			    }
		}
		if (newLegend) {
			Color geomColor = heightLegendStyle.grid.color;
			heightLegend.geomColor = geomColor;
			heightLegend.intervals = heightMapper.getIntervalCount();
			heightLegend.setLabel( data.getDisplayLabel( heightVariable ) );
			heightLegend.continuous = true;
			heightLegend.distortX = distortX;
			if( heightLegendStyle.isHideLabel() ) {
				heightLegend.setLabel( null );
			}
			else {
				heightLegend.setLabel( data.getDisplayLabel( heightVariable ) );
			}
			
			String values[] = heightMapper.getValueLabels();
			String formattedValues[] = null;
			if (!spreadSheetData) {
				formattedValues = dataUser.format( heightVariable, values );
			}
			heightLegend.values = values;
			if (formattedValues == null) {
				heightLegend.formattedValues = values;
			}
			else {
				heightLegend.formattedValues = formattedValues;
			}
		}
		heightLegend.setLabelHotspotsEnabled( isVariableHotspotsEnabled() );
		heightLegend.setLabelHotspotID(5);
		// ySize divided by the interval count gives the spacing between ticks. With ySize 10 and 5
		// intervals, the step is 2.
		Vec3f incrementVector = new Vec3f(0.0f,ySize/heightMapper.getIntervalCount(),0.0f);
		heightLegend.incrementVector = incrementVector;		
		if (isRiserChart() || depth == 2) {
			heightLegend.threeDAxis = true;
			heightLegend.xSize = xSize + 2*xPadding;
			heightLegend.ySize = ySize + 2*yPadding;
			heightLegend.zSize = zSize + 2*zPadding;
		}
		heightLegend.vLabelOffset =  yMaxLegendSize; 
		heightLegend.addLegend( ch, heightLegendStyle.grid.visible );
		// The legend extents are added to running totals, which later legends use to offset their
		// positions.
		xMinLegendSize = xMinLegendSize + heightLegend.hLegendOffset + blankSpaceSize;
		yMaxLegendSize = yMaxLegendSize + heightLegend.vLegendOffset + verticalSpaceSize;

		Blob[] b = heightLegend.getLabelHotspots();
		// Only the first label hotspot is kept as the height variable hotspot.
		heightVariableHotspot = b == null? null : b[0];
	}	// end addHeightLegends

	/**
	 * The removeLegends method removes all existing legends. It is invoked by buildVisualization().
	 */
	protected void removeLegends() {
		super.removeLegends();
		segmentLegend = null;
		segmentLegendBox = null;
		segmentLegendScroll = false;
	}	// end removeLegends
	
	/**
	 * addSegmentLegend adds a segment legend onto the graphics display above the chart.
	 * 
	 * @param ch
	 *            a Channel object for Java2D graphics.
	 */
	protected void addSegmentLegend(Channel ch) {
		if( segmentLegendStyle.visible && segmentVisible ) {
			boolean noScroll = segmentLegendStyle.getNoScroll();
			float legWidth = 0;
			float legHeight = 0;
			if( segmentLegend == null ) {
				int labelFontPixels;
				int valueFontPixels;
				segmentLegend = new DiscreteColorLegend( segmentMapper );
				// Manually set the color
				if(segmentLegendStyle.getBorderColor() != null) {
					segmentLegend.geomColor = segmentLegendStyle.getBorderColor();
				}
				String[] valueLabels = segmentMapper.getValueLabels();
				// Depending on spreadsheetData, set the labels and values
				if (spreadSheetData) {
					segmentLegend.setLabel( RB.getStringResource( RB_KEY, "subgroupLabel.txt" ) );
				}
				else {
					segmentLegend.setLabel( data.getDisplayLabel( displaySegVar ),
																 data.getPrimaryLabel( displaySegVar ));
				}
				segmentLegend.setValues( valueLabels );
				String[] formattedValues = dataUser.format( displaySegVar, valueLabels );
				if (formattedValues == null) {
					segmentLegend.formattedValues = valueLabels;
				}
				else {
					segmentLegend.formattedValues = valueLabels = formattedValues;
				}
				segmentLegend.setIntervals( segmentMapper.getIntervalCount() );

				segmentLegend.valueStyle = segmentLegendStyle.valueStyle;
				segmentLegend.valueStyle.majorJustify = "LEFT";
				segmentLegend.valueStyle.minorJustify = "CENTER";
 
				segmentLegend.labelStyle = segmentLegendStyle.labelStyle;
				segmentLegend.defaultSize = segmentLegendStyle.defaultSize;
				if( segmentLegendStyle.defaultSize ) {
					if( noScroll ) {
						legWidth = (float) ((width - leftMargin - rightMargin - 4) * segmentLegendStyle.width);
					}
					else {
						legWidth = xSizePixels;
					}

					// Measure the label and value font heights.
	       		TextStyle ts = segmentLegendStyle.labelStyle;
	       		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
	       		labelFontPixels = fm.getHeight();

					ts = segmentLegendStyle.valueStyle;
					fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
					valueFontPixels = fm.getHeight();

					// Take the text length of the first 6 values as reference.
					int len = Math.min(6, valueLabels.length);
					int valueLen = 0;
					for( int i = 0; i < len; i++ ) {
						valueLen = Math.max(valueLen, fm.stringWidth(valueLabels[i].substring(0, Math.min(valueLabels[i].length(), ts.maxChars) ) ) );
					}


					if( noScroll ) {
						valueLen += (int) (1.2 * valueFontPixels);
					}
					else {
						valueLen += (int) (1.5 * valueFontPixels);
					}
					// This assumes all labels side by side. If the total width exceeds
					// xSizePixels, integer division gives 0.
					int numrows = xSizePixels / (valueLen * valueLabels.length);
					int oldsize = (int) Math.max(0.1 * height, labelFontPixels + 2 * valueFontPixels);

					if( noScroll ) {
						// Scroll bars are not used, determine the size
						// assuming there are 10 rows tops
						numrows = (int) Math.ceil(valueLabels.length / (legWidth / valueLen));
						if( numrows > 10 ) {
							numrows = 10;
						}

						legHeight = (float) (height * .5);
						segmentLegend.setSize(new Vec3f(legWidth, legHeight, 1));
						// The half-height size is only provisional; the height actually used is
						// whatever the legend computes for the channel.
						legHeight = segmentLegend.calculateHeight(ch);
					}
					else {
						if( numrows != 2 ) {
							// Use the default size, height based on value font size.
							legHeight = (int) Math.max(0.2 * ySizePixels, labelFontPixels + 2 * valueFontPixels);
						}
						else {
							// take a (default) space for this.
							legHeight = (labelFontPixels + 3.2f * valueFontPixels);
						}
					}

			   	// The difference from the earlier estimate is given back to, or taken from, the
			   	// plot height, so the chart fills the space the legend does not use.
			   	ySizePixels = (int) (ySizePixels + (oldsize - legHeight));
				}
				else {
               legWidth = (float) (width * segmentLegendStyle.width);
               legHeight = (float) (height * segmentLegendStyle.height);
				}

				segmentLegend.setSize(new Vec3f(legWidth, legHeight, 1));
				segmentLegend.setPosition( segmentLegendStyle.position,
						                  	 new Vec3f( legWidth, legHeight, legWidth ),
						                  	 new Vec3f( (width - leftMargin - rightMargin - legWidth) / 2, yColorLegendSize + .03f * height + legHeight, 0 ) );
			}
			// Value hotspots are turned off when the legend scrolls, because scrolled-out entries
			// would have stale positions.
			segmentLegend.setValueHotspotsEnabled(!segmentLegend.isScrollable() && isSegmentValueHotspotsEnabled());
			segmentLegend.setValueHotspotID(3);
			segmentLegend.addLegend( ch, segmentLegendStyle.visible );
			if (noScroll) {
				// After drawing, the height is measured again and ySizePixels is corrected by the
				// difference from what was reserved.
				float oldsize = legHeight; 
				legHeight = segmentLegend.getHeight();
			   	ySizePixels = (int) (ySizePixels + (oldsize - legHeight));
			}
			segmentLegendScroll = segmentLegend.isScrollable();

			yColorLegendSize += segmentLegend.vLegendOffset + blankSpacePixels;
			segmentValueHotspots = segmentLegend.getValueHotspots();
		}
	}	// end addSegmentLegend
	
	/**
	* The addColorLegends method adds additional color legends beyond color, typically used for segment legends.
	*/	
	protected void addColorLegends(Channel ch) {
		if(fakeSegmentVar || spreadSheetData || !isNoneVariable( displaySegVar )) {
			addSegmentLegend(ch);
		}

	}	// end addColorLegends

	/**
	* The addColorLegendLabels method is used to add the labels for legends or keys beneath the chart.
	*/	
	protected void addColorLegendLabels(Channel ch) {
		if(segmentLegend != null) {			
			segmentLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
			segmentLegend.setLabelHotspotID(3);
			segmentLegend.addLabelsBox(ch);
				
			Blob[] b = segmentLegend.getLabelHotspots();
			// Only the first label hotspot is kept, as the subgroup hotspot.
			subgroupVariableHotspot = b == null? null : b[0];
		}
	}	// addColorLegendLabels

	/**
	* The scaleText method sets the current text sizes of the segment legend label and value styles.
	* @param ch canvas used for drawing
	*/
	protected void scaleText(Channel ch) {
		super.scaleText(ch);
		TextStyle ts = segmentLegendStyle.getLabelStyle();
		if (ts.isScalable()) {
			// Scalable text grows linearly with scaleFactor. For example, size 10 with range 4 at
			// a factor of 0.5 gives 12.
			ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
		}
		else {
			ts.curSize = ts.getSize();
		}
		ts = segmentLegendStyle.getValueStyle();
		if (ts.isScalable()) {
			ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
		}
		else {
			ts.curSize = ts.getSize();
		}
	}	// end scaleText

	/**
	* The estimateLegendPixelSize method adds the estimated height of the segment legend
	* to the bottom legend pixels.
	* @param ch canvas used for drawing
	*/	
	protected void estimateLegendPixelSize( Channel ch ) {
		super.estimateLegendPixelSize(ch);
		
    	int legHeight, labelFontPixels, valueFontPixels;
    			
    	if( !segmentLegendStyle.visible ) {
    		return;
    	}
			
		TextStyle ts = segmentLegendStyle.labelStyle;
		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont() );		
		labelFontPixels = fm.getHeight();
		
		ts = segmentLegendStyle.valueStyle;
		fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
		valueFontPixels = fm.getHeight();
			
		// This reserves at least 10% of the height, or one label line plus two value lines if that
		// is larger, matching the starting size that addSegmentLegend uses.
		legHeight = (int)Math.max( 0.1*height, labelFontPixels + 2*valueFontPixels );		
		
		if (segmentLegendStyle.defaultSize) {
			bottomLegendPixels = bottomLegendPixels + (int)(legHeight + blankSpaceSize);
		}
		else {
			// Explicit sizes reserve only three quarters of the style's height fraction.
			bottomLegendPixels = bottomLegendPixels + (int)(segmentLegendStyle.height*height*0.75 + blankSpaceSize);
		}
	}	// estimateLegendPixelSize

	/**
	* The showChart method renders the chart display lists to the channel.
	* @param ch canvas used for drawing
	* @param g graphics to refresh, or null
	*/
	public synchronized void showChart( Channel ch, Graphics g ) {
		if (ch == null || !buildDone) {
			return;
		}
		
		// The projection is reset only for a dirty 3D-geometry build, and it must happen between
		// the back lists and the geometry list.
		boolean resetProj = dirty && depth == 1 && geometryType != 0;
				
		if (!transparent) {
			ch.clearBGC();
		}
		else {
			ch.copyBuffer( 2 );
		}
		
		if( validVisualization ) {
			ch.glCallList(0L, dirty);
			ch.glCallList(9L, dirty);
			ch.glCallList(8L, dirty);

			// When clipReferenceLine is set, the reference line list is drawn before the geometry,
			// so the bars cover it. Otherwise it is drawn after them.
			if (clipReferenceLine) ch.glCallList( 10L, dirty );
			if(resetProj) {
				setGeometryProjection( ch );
			}
			ch.glEnable( 4 );
			ch.glCallList( 3L, dirty );
			ch.glDisable( 4 );
			if( !clipReferenceLine ) ch.glCallList( 10L, dirty );		

			//
			// Manage color legend clipping.
			//
			if(segmentLegendStyle.visible && segmentVisible) {
				setStandardView( ch );
				ch.glCallList( 5L, dirty );
				// The scrolling value list 6 is clipped to the legend box, so values scrolled out
				// of view are not drawn.
				ch.setClip( segmentLegendBox );
				ch.glCallList( 6L, dirty );
				ch.resetClip();
			}
		}
		
		setStandardView( ch );
		ch.glCallList( 2L, dirty );
		ch.glCallList( 7L, dirty );

		if( g == null ) {
			ch.glRefresh();
		}
		else {
			ch.glRefresh( g );
		}
		dirty = false;
	
		setFinalView(ch);
	}	// end showChart
	
	/**
	* The drawChart method draws the chart display lists onto the given graphics.
	* @param ch canvas used for drawing
	* @param g graphics to draw on
	*/	
	public synchronized void drawChart( Channel ch, Graphics g ) {
		if( ch == null || !buildDone ) {
			return;
		}
		
		width = ch.getWidth();
		height = ch.getHeight();

		setViewport( ch );
		g.setColor( backgroundColor );
		g.fillRect( 0, 0, width, height );
		
		boolean resetProj = dirty && 
								depth == 1 &&
						 		geometryType != 0;
		
		if( validVisualization ) {
			ch.glCallList( g, 0L, dirty );
 			ch.glCallList( g, 9L, dirty );
 			ch.glCallList( g, 8L, dirty );
 
 			if (clipReferenceLine) ch.glCallList( g, 10L, dirty );
 			if(resetProj) {
				setGeometryProjection( ch );
			}
 			ch.glCallList( g, 3L, dirty );
 			if( !clipReferenceLine ) ch.glCallList( g, 10L, dirty );		
	
 			if(segmentLegendStyle.visible && segmentVisible) {
 				setStandardView( ch );
 				ch.glCallList( g, 5L, dirty );
 				ch.setClip( segmentLegendBox );
 				ch.glCallList( g, 6L, dirty );
 				ch.resetClip();
 			}
 		}
	
		setStandardView( ch );
		ch.glCallList( g, 2L, dirty );
		ch.glCallList( g, 7L, dirty );
		setFinalView( ch );
		dirty = false;
	}	// end drawChart

	/**
	* The isRegionPicked method returns true if the region of specified by the point is scrollable.
	* @param x x coordinate
	* @param y y coordinate
	*/
	protected boolean isRegionPicked(int x, int y) {
		// segmentLegendBox is null until setLegendBoundingBoxes runs. The scroll flag is checked
		// first, so it is not read when nothing scrolls.
		return segmentLegendScroll && segmentLegendBox.contains( x, y );
	}	// end isRegionPicked
	
	/**
	* The getScrollableThumb returns the position the scrollable thumb.
	* @return The floating point coordinate of the thumb.
	*/
	protected float getScrollableThumb() {
		return segmentLegend.thumb;
	}	// end getScrollableThumb

	/**
	* The scrollRegion method moves the segment legend thumb by the mouse drag and redraws the legend.
	*/
	protected void scrollRegion( Channel ch, int x, int y, int prevx, int prevy ) {
		setStandardView( ch );
		float dx, dy;
		// The drag is turned into a fraction of the legend box size before moving the thumb.
		dx = (float)(x - prevx) / segmentLegendBox.width;
		dy = (float)(y - prevy) / segmentLegendBox.height;
		ch.glDisable( 3 );

		// List 6 is recompiled with the thumb moved, then only the legend box is cleared and
		// redrawn, not the whole chart.
		ch.glNewList(6L, true);
		segmentLegend.moveThumb( ch, dx, dy );
		ch.glEndList();
		
		ch.glEnable( 3 );
		ch.setClip( segmentLegendBox );
		ch.clearBuffer( segmentLegendBox );
		ch.glCallList( 5L );
		ch.glCallList( 6L );
		ch.glRefresh( segmentLegendBox );
		ch.resetClip();

		setFinalView( ch );
	}	// end scrollRegion
	

	/**
	* The setLegendBoundingBoxes method stores the bounding box of the segment legend.
	* @param ch canvas used for drawing
	*/	
	protected void setLegendBoundingBoxes( Channel ch ) {
		if(segmentLegendStyle.getVisible() && segmentLegend!= null) {
			setStandardView(ch);
			segmentLegendBox = segmentLegend.getBoundingBox( ch, true );
			setFinalView(ch);
		}
	}	// end setLegendBoundingBoxes

	/**
	* The parseChartElementData method collects the data of the picked chart element.
	* @param lastPicked Array of items that have been picked at the last view mouse press (from the pickList)
	* @return An Object containing well known data from the lastPicked array without having to know the order
	*/
	protected ChartElementData parseChartElementData( String[] lastPicked ) {
		// Slot 5 of the pick list holds the observation number. If it is absent, nothing is
		// reported.
		int obs = (lastPicked == null || lastPicked[5] == null) ? -1 : Integer.parseInt(lastPicked[5]);

		if(obs < 0) {
			return null;	// We have nothing to report
		}
		String columnValue = (obs>=0) ? data.getPrimaryString(columnVariable,obs) : null;
		String groupValue = (obs>=0) ? data.getPrimaryString(groupVariable,obs) : null;
		// Spreadsheet heights and segments come from the picked items in slots 2 and 4, because no
		// single data column holds them.
		String heightValue = (obs>=0) ? (spreadSheetData ? lastPicked[2] : data.getPrimaryString(heightVariable,obs)) : null;
		String segmentValue = (obs>=0) ? (spreadSheetData ? lastPicked[4] : data.getPrimaryString(displaySegVar,obs)) : null;

		ChartElementData ced = new ChartElementData();
		ced.setCategoryValue(columnValue);
		ced.setCategoryVarName(data.getName(columnVariable));

		ced.setGroupValue(groupValue);
		ced.setGroupVarName(data.getName(groupVariable));

		ced.setSubgroupValue(segmentValue);
		ced.setSubgroupVarName(data.getName(segmentVariable));

		// new Double throws on a null height, so the picked height must always be present.
		ced.setResponseValue(new Double(heightValue));
		ced.setResponseVarName(data.getName(heightVariable));

		return ced;
	}	// end parseChartElementData
	
	/**
	* The parseProbeInfo method
	* @param lastPicked Array of items that have been picked at the last view mouse press (from the pickList)
	* @param descriptors Array of variable descriptors
	* @param values String array of values corresponding to the descriptors
	*/	
	protected void parseProbeInfo(String[] lastPicked, String[] descriptors, String[] values) {
		// Reset the clicked items
		resetClickedItems();
	
		clickedObs = (lastPicked == null || lastPicked[5] == null) ? -1 : Integer.parseInt(lastPicked[5]);

		if(clickedObs>=0) {
			String rowValue = data.getString( rowVariable, clickedObs );
			String columnValue = data.getString( columnVariable, clickedObs );
			String groupValue = data.getString( groupVariable, clickedObs );
			clickedHeight = (spreadSheetData ? lastPicked[2] : data.getString( heightVariable, clickedObs ));
			clickedSegment = (spreadSheetData ? lastPicked[4] : data.getString(displaySegVar,clickedObs) );
			// Descriptors are filled in the order row, category, height, subgroup, group. Null
			// labels are skipped, and filling stops when either array is full.
			int ii = 0;
			if( rowLabel != null && descriptors.length>ii && values.length>ii ) {
				descriptors[ii] = rowLabel;
				values[ii++] = dataUser.format( rowVariable, rowValue );
			}
			if( columnLabel != null && descriptors.length>ii && values.length>ii ) {
				descriptors[ii] = columnLabel;
				values[ii++] = dataUser.format( columnVariable, columnValue );
			}
			if( heightLabel != null && descriptors.length>ii && values.length>ii ) {
				descriptors[ii] = heightLabel;
				values[ii++] = spreadSheetData ? clickedHeight : dataUser.format( heightVariable, clickedHeight );
			}
			if( segmentLabel != null && descriptors.length>ii && values.length>ii ) {
				descriptors[ii] = segmentLabel;
				values[ii++] = spreadSheetData ? clickedSegment : dataUser.format( displaySegVar, clickedSegment );
			}
			if( groupLabel != null && descriptors.length>ii && values.length>ii ) {
				descriptors[ii] = groupLabel;
				values[ii++] = dataUser.format( groupVariable, groupValue );
			}
		}
	}	// end parseProbeInfo	
	
	/** Reset observation number and values of items selected by the last mouse probe.
	*/
	protected void resetClickedItems() {
		clickedObs = -1;
		clickedRow = clickedColumn = clickedHeight = clickedSegment = clickedGroup = null;
	}
	
	/**
	* The getClickedRow method
	* @param formatted boolean used or formatted / non-formatted xData
	*/	
	public String getClickedRow(boolean formatted) {
		return _getClickedValue(data, clickedObs, rowVariable, formatted ? dataUser : null);
	}	// end getClickedRow

	/**
	* The getClickedColumn method
	* @param formatted boolean used or formatted / non-formatted xData	
	*/	
	public String getClickedColumn(boolean formatted) {
		return _getClickedValue(data, clickedObs, columnVariable, formatted ? dataUser : null);	
	}	// end getClickedColumn

	/**
	* The getClickedHeight method
	* @param formatted boolean used to specify whether to format results.
	*/	
	public String getClickedHeight(boolean formatted) {
		return spreadSheetData ? clickedHeight : _getClickedValue(data, clickedObs, heightVariable, formatted ? dataUser : null);
	}	// end getClickedHeight
	
	/**
	* The getClickedSegment method
	* @param formatted boolean used to specify whether to format the results.
	*/	
	public String getClickedSegment(boolean formatted) {
		return spreadSheetData ? clickedSegment : _getClickedValue(data, clickedObs, segmentVariable, formatted ? dataUser : null);
	}	// end getClickedSegment

	/**
	* The getClickedGroup method
	* @param formatted boolean used or formatted / non-formatted xData
	*/	
	public String getClickedGroup(boolean formatted) {
		return _getClickedValue(data, clickedObs, groupVariable, formatted ? dataUser : null);	
	}	// end getClickedGroup	
	
	public Object getClickedRowValue() {
		return Visualization.getRawObject(data.getType(rowVariable),  getClickedRow( false ));
	}
	public Object getClickedColumnValue() {
		return Visualization.getRawObject(data.getType(columnVariable),  getClickedColumn( false ));
	}
	public Object getClickedHeightValue() {
		return Visualization.getRawObject(data.getType(heightVariable),  getClickedHeight( false ));
	}	// end getClickedHeightValue
	public Object getClickedSegmentValue() {
		return Visualization.getRawObject(data.getType(segmentVariable),  getClickedSegment( false ));
	}	// end getClickedSegmentValue
	public Object getClickedGroupValue() {
		return Visualization.getRawObject(data.getType(groupVariable),  getClickedGroup( false ));
	}	// end getClickedGroupValue
		
	/**
	* The getPickedRowValues method
	* @param formatted boolean used or formatted / non-formatted xData
	*/	
	public Object[] getPickedRowValues(boolean formatted) {
		return getPickedValues(formatted, pickList, 0, dataUser, rowVariable);
	}	// end getPickedRowValues
	
	/**
	* The getPickedColumnValues method
	* @param formatted boolean used or formatted / non-formatted xData
	*/	
	public Object[] getPickedColumnValues(boolean formatted) {
		return getPickedValues(formatted, pickList, 1, dataUser, columnVariable);
	}	// end getPickedColumnValues
	
	/**
	* The getPickedHeightValues method
	* @param formatted boolean used or formatted / non-formatted xData
	*/	
	public Object[] getPickedHeightValues(boolean formatted) {
		return getPickedValues(formatted, pickList, 2, dataUser, heightVariable);
	}	// end getPickedHeightValues
	
	/**
	* The getPickedGroupValues method
	* @param formatted boolean used or formatted / non-formatted xData
	*/	
	public Object[] getPickedGroupValues(boolean formatted) {
		return getPickedValues(formatted, pickList, 3, dataUser, groupVariable);
	}	// end getPickedGroupValues
	
	/**
	* The getPickedSegmentValues method
	* @param formatted boolean used or formatted / non-formatted xData
	*/	
	public Object[] getPickedSegmentValues(boolean formatted) {
		return getPickedValues(formatted, pickList, 4, dataUser, segmentVariable);
	}	// end getPickedSegmentValues

	/**
	 * Adds hotspots to segment value labels in the legend, if it exists.
	 * @param flag
	 */
	public void setSegmentValueHotspotsEnabled(boolean flag) {
		segmentValueHotspotsEnabled = flag;
	}
	
	/**
	* Gets whether to add hotspots to segment value labels in the legend, if it exists.
	* @return Whether to add hotspots to value labels in the legend, if it exists
	*/
	public boolean isSegmentValueHotspotsEnabled() {
		return segmentValueHotspotsEnabled;
	}
	
	public Blob[] getSegmentValueHotspots() {
		return segmentValueHotspots;
	}
	
	/**
	 * Determines whether to check if hotspots are picked.
	 * @return true if segment value hotspots are enabled or the superclass reports active legend hotspots, otherwise false.
	*/
	 protected boolean isLegendHotspotsActive() {
	 	return isSegmentValueHotspotsEnabled() || super.isLegendHotspotsActive();
	 }
}
