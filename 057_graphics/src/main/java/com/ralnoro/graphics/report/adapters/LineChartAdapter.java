package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.AnalysisVariableList;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.animation.AnimationTableModel;
import com.ralnoro.graphics.components.linechart.LineChart;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Interpolation;
import com.ralnoro.report.models.graph.Legend;
import com.ralnoro.report.models.graph.Plot;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Value;
import com.ralnoro.report.models.graph.Values;
import com.ralnoro.report.models.graph.Walls;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableModel;

/**
 * @precis	LineChartAdapter is a class that delegates the creation of a line chart.
 */
public class LineChartAdapter extends RelationalGraphAdapter
{
	/**
	 * Constructs a LineChart component from an report graph. 
	 * The table model is obtained from the <code>reportGraph</code> elements.
	 *
	 * @param reportGraph the object defining the line chart attributes
	 * @return a line chart object
	 */
	public static LineChart adapt(Graph reportGraph)
	{
		TableModel tableModel = createTableModelAdapter(reportGraph);
		return adapt(reportGraph, tableModel);
	}

	/**
	 * Constructs a LineChart component from an report graph.
	 * The table model is taken from <code>data</code> by the data name of the first chart data element.
	 *
	 * @param reportGraph the object defining the line chart attributes
	 * @param data a pre-processed set of table model objects
	 * @return a line chart object
	 */
	public static LineChart adapt(Graph reportGraph, HashMap data)
	{
		// The chart data list must not be empty, or get(0) throws. A null data name, or no key
		// equal to it, makes this method return null.
		String dataName = ((ChartData) reportGraph.getChartDataList().getChartDataElementList().get( 0 )).getDataName();
		if ( dataName != null )
		{
			for ( Iterator iter = data.keySet().iterator(); iter.hasNext(); )
			{
				String key = (String) iter.next();
				if ( dataName.equals( key ) )
					return adapt( reportGraph, (TableModel)data.get( key ));
			}
		}
		return null;
	}

	/**
	 * Order matters: size first, then common component settings, then the chart model, then the
	 * data model, which reads the axis positions of the same graph.
	 */
	private static LineChart adapt(Graph reportGraph, TableModel tableModel)
	{
		LineChart lineChart = new LineChart();
		setComponentSize(reportGraph, lineChart);
		adapt(lineChart, reportGraph);
		setLineChartModel(lineChart.getGraphModel(), reportGraph);

		LineChartTableDataModel dataModel = new LineChartTableDataModel(tableModel);
		setDataModel(dataModel, lineChart.getGraphModel(), reportGraph);

		// The category axis always runs forward, whatever the report axis settings applied
		// earlier.
		lineChart.getGraphModel().getCategoryAxisModel().setReverseDirection( false );
			
		// The data model is attached last because setDataModel may wrap its table model in an
		// AnimationTableModel first.
		lineChart.setDataModel(dataModel);

		return lineChart;
	}

	/**
	 * Constructs a line chart model from a Graph object.
	 *
	 * @param lineChartModel the object to contain the linechart attributes
	 * @param graph the object defining the line chart attributes
	 */
	public static void setLineChartModel(LineChartModel lineChartModel, Graph graph)
	{
		// Only element 1 of the alpha values, the wall alpha, is used here.
		int[] alphaValues = findAlphaValues( graph );
		int wallAlphaValue = alphaValues[1];
		// Stays 0 when the "style:dpiScale" attribute is absent. A non-numeric value throws
		// NumberFormatException.
		double dpiScale = 0;
		if ( graph.getAttributeExtensions().containsKey( "style:dpiScale" ) &&
			 ( graph.getAttributeExtensions().getProperty( "style:dpiScale" ) != null ))
			dpiScale  =  (Double.valueOf( graph.getAttributeExtensions().getProperty( "style:dpiScale" ) )).doubleValue();
		
		// Only the text "false", in any case, turns antialiased text off. Any other value keeps
		// the model default.
		if ( graph.getAttributeExtensions().containsKey( "style:antiAlias" ) &&
			 ( graph.getAttributeExtensions().getProperty( "style:antiAlias" ) != null ) &&
			 graph.getAttributeExtensions().getProperty( "style:antiAlias" ).equalsIgnoreCase("false") )
					lineChartModel.setAntialiasedText( false );
		
		// Both baselines start at NaN, so a baseline is placed only when an axis below supplies a
		// baseline value.
		lineChartModel.getResponseAxisBaselineModel().setPosition( Double.NaN );
		lineChartModel.getResponse2AxisBaselineModel().setPosition( Double.NaN );
		applyCommonGraphProperties(lineChartModel, graph);
		ChartArea chartArea = graph.getChartAreaList().getChartArea();

		List charts = chartArea.getChartList().getCharts();

		// With exactly one chart, lineNum is -1 and that plot's styles go to every style slot.
		// Otherwise each Plot gets its own slot index, counting only Plots, so other chart
		// elements do not use up an index.
		int lineNum = 0;
		if ( charts.size() == 1 )
			lineNum = -1;
		for (int i = 0; i < charts.size(); i++)
		{
			ViewElement element = (ViewElement)charts.get(i);

			if(element instanceof Plot)
				setLineChartModel(lineChartModel,(Plot)element, dpiScale, lineNum++);

		}

		if(chartArea.getChartBorderLine() != null)
			setLineStyle(lineChartModel.getFrameLineStyle(), chartArea.getChartBorderLine());

		Walls walls = chartArea.getWalls();

		if(walls != null)
			setAxisWallModel(lineChartModel.getAxisWallModel(), walls, wallAlphaValue);

		if(chartArea.getAxes() != null)
		{
			List axes = chartArea.getAxes().getAxes();

			for (Iterator iter = axes.iterator(); iter.hasNext();)
			{
				Axis axis = (Axis) iter.next();

				// An axis with no role counts as a response axis. A "Right" position sends it to
				// the secondary response axis.
				if (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response"))
				{
					if ("Right".equalsIgnoreCase(axis.getPosition()))
					{
						setAxisModel(lineChartModel.getResponse2AxisModel(), axis, dpiScale);
						lineChartModel.setResponse2AxisBaselineModel(setBaselineModel(lineChartModel.getResponse2AxisBaselineModel(), axis,
							lineChartModel.getResponse2AxisModel()));
					}
					else
					{
						setAxisModel(lineChartModel.getResponseAxisModel(), axis, dpiScale);
						lineChartModel.setResponseAxisBaselineModel(setBaselineModel(lineChartModel.getResponseAxisBaselineModel(), axis,
							lineChartModel.getResponseAxisModel()));
					}
				}
				else
				{
					if (axis.getRole().equalsIgnoreCase("Category"))
					{
						// Category axis settings are also copied to the row and column axes of the
						// graph matrix.
						setAxisModel(lineChartModel.getCategoryAxisModel(), axis, dpiScale);
						setGraphMatrixAxisModel( lineChartModel.getRowAxisModel(), axis, dpiScale);
						setGraphMatrixAxisModel( lineChartModel.getColumnAxisModel(), axis, dpiScale);							
					}
					// For non-response axes only: a visible axis whose line is absent or visible
					// keeps the response baseline. Otherwise the baseline is hidden.
					if (axis.isVisible() && (axis.getLine() == null || axis.getLine().getLineVisible()))
					{
						continue;
					}					
					lineChartModel.getResponseAxisBaselineModel().setVisible(false);
				}
			}
		}

		//Add the attached legends.
		if(graph.getLegends() != null)
		{
			List legends = graph.getLegends().getLegends();
			// Every legend writes into the same LegendModel, so for a setting given twice, the
			// later legend wins.
			for (Iterator iter = legends.iterator(); iter.hasNext();)
			{
				Legend legend = (Legend) iter.next();

				LegendModel legendModel = lineChartModel.getLegendModel();
				setLegendModel(legendModel, legend, dpiScale);

			}

		}
	}

	/**
	 * Constructs the data model of the line chart from the report
	 * graph.
	 *
	 * @param tmLineChartDataModel the object to contain the line chart data attributes
	 * @param lineChartModel the object that contains the line chart attributes
	 * @param reportGraph contains the reportGraph attributes
	 */
	public static void setDataModel(LineChartTableDataModel tmLineChartDataModel,
									LineChartModel lineChartModel, Graph reportGraph)
	{
		setDataModel( tmLineChartDataModel, lineChartModel, reportGraph, null );
	}
	
	/**
	 * Constructs the data model of the line chart from the report
	 * graph.
	 *
	 * @param tmLineChartDataModel the object to contain the line chart data attributes
	 * @param lineChartModel the object that contains the line chart attributes
	 * @param reportGraph contains the reportGraph attributes
	 * @param chartDataElementList if non-null, override the chart data list from the graph
	 * 		with the override list
	 */
	public static void setDataModel( LineChartTableDataModel tmLineChartDataModel,
									 LineChartModel lineChartModel, Graph reportGraph,
									 List chartDataElementList )
	{
		TableModel tableModel = null;
		Role frequencyRole = null;
		Role highRole = null;
		Role lowRole = null;
		Role targetRole = null;

		List roles = reportGraph.getRoles();
		Iterator iter = roles.iterator();

		boolean sortStatistic = false;
		boolean missingEnabled = false;
		AnalysisVariable responseVariable = null;
		AnalysisVariable sortResponseVariable = null;
		boolean animationEnabled = false;
		ClassificationVariable keyFrameVariable = null;
		ClassificationVariable identificationVariable = null;

		ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
		
		
		HashMap nameToAxisPosition = new HashMap();
		HashMap dataToAxisPosition = new HashMap();
		if ( reportGraph.getChartAreaList().getChartArea().getAxes() != null )
		{
			List axes = reportGraph.getChartAreaList().getChartArea().getAxes().getAxes();
			Axis firstResponseAxis = null;
			for( int i=0; i<axes.size(); i++ )
			{
				Axis axis = (Axis) axes.get(i);
				// If two axes share a name, the later axis position replaces the earlier one.
				nameToAxisPosition.put( axis.getName(), axis.getPosition() );
				if ( firstResponseAxis == null && (axis.getRole() == null || axis.getRole().equalsIgnoreCase("Response")) )
					firstResponseAxis = axis;
				
			}
		}
		
		
		//Find the axis associated with each plot.
		List charts = chartArea.getChartList().getCharts();
		for (int i = 0; i < charts.size(); i++)
		{
			if(charts.get(i) instanceof Plot)
			{
				Plot plot = (Plot)charts.get( i );
				// A plot whose response axis has no known position defaults to "Left".
				String axisPosition = "Left";
				if ( nameToAxisPosition.get( plot.getResponseAxis() ) != null )
					axisPosition = (String) nameToAxisPosition.get( plot.getResponseAxis() );
				
				// Keyed by the plot's chart data name. The loop below looks it up by
				// ChartData.getName(), so those names must match.
				dataToAxisPosition.put( plot.getChartData(), axisPosition );
			}
		}
		
		if(chartDataElementList==null)
			chartDataElementList = reportGraph.getChartDataList().getChartDataElementList();
			
		
		Iterator chartDataListIter = chartDataElementList.iterator();
		boolean firstChartData = true;
		boolean roleSortEnabled = false;
		while(chartDataListIter.hasNext())
		{
			ChartData chartData = (ChartData) chartDataListIter.next();
			setSortStrategy( tmLineChartDataModel, chartData );

			String dataName = chartData.getName();
			String axisPosition = ( String) dataToAxisPosition.get( dataName );
			
			roles = chartData.getRoleList().getRoles();
			// Special roles come back in the order frequency, high, low, target. They are reset
			// for each chart data.
			Role[] specialRoles = GraphAdapter.findSpecialRoles(roles);
			frequencyRole = specialRoles[0];
			highRole = specialRoles[1];
			lowRole = specialRoles[2];
			targetRole = specialRoles[3];

			iter = roles.iterator();

			// Once the data model has a table model, every chart data uses it. Otherwise the
			// IQData with the same name supplies one. If no IQData matches, or a MetadataException
			// is thrown, tableModel keeps its previous value, which may be null.
			if(tmLineChartDataModel.getModel() != null)
			{
				tableModel = tmLineChartDataModel.getModel();
			}
			else
			{
				try
				{
					List iqDataList = reportGraph.getSASReport().getData().getIQDataList();
					for( int i=0; i<iqDataList.size(); i++ )
					{
						IQData iqData = (IQData) iqDataList.get( i );
						if ( iqData.getName().equals( chartData.getDataName() ) )
						{
							// Only the first IQData with a matching name is used.
							tableModel = new BusinessQueryToTableModelAdapter( iqData.getBusinessQuery( 0 ) );
							break;
						}
					}
				}
				catch ( MetadataException me )
				{
				}							
			}

			while (iter.hasNext())
			{
				Role role = (Role) iter.next();
				// Any role in any chart data with an ascending or descending sort order marks the
				// whole chart as role-sorted.
				if ( role.getSortOrder() != null )
				{
					if ( role.getSortOrder().toLowerCase().startsWith("ascending") ||
						 role.getSortOrder().toLowerCase().startsWith("descending") ) 
							 roleSortEnabled = true;
				}

				if (role.getRoleType().equalsIgnoreCase("category"))
				{
					//Could be missing value enabled.
					if(role.getMissingEnabled())
						missingEnabled = true;

					if(role.getSortOrder() != null && (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") || role.getSortOrder().equalsIgnoreCase("DescendingStatistic")))
						sortStatistic = true;

					// The first category role sets the category variable. A later category role
					// replaces it only if it sorts by statistic.
					if((role.getSortOrder() != null && (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") || role.getSortOrder().equalsIgnoreCase("DescendingStatistic"))) || tmLineChartDataModel.getCategoryVariable() == null)
					{
						if(role.getSortOrder() != null && (role.getSortOrder().equalsIgnoreCase("AscendingStatistic") || role.getSortOrder().equalsIgnoreCase("DescendingStatistic")))
							sortStatistic = true;

						tmLineChartDataModel.setCategoryVariable(newClassificationVariable(role, tableModel));
					}
				}
				
				else if (role.getRoleType().equalsIgnoreCase("subgroup"))
				{
					tmLineChartDataModel.setSubgroupVariable(newClassificationVariable(role, tableModel));
					if(role.getMissingEnabled())
						missingEnabled = true;
				}
                else if ((role.getRoleType().equalsIgnoreCase("response")) ||
						 (role.getRoleType().equalsIgnoreCase("frequency")))
                {
					//Determine the last value in the set.
					if ( ( axisPosition != null) && "Right".equalsIgnoreCase( axisPosition ) )
					{
						tmLineChartDataModel.setResponse2Variable(newAnalysisVariable(tmLineChartDataModel.getResponse2Variable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel));
						if(tmLineChartDataModel.getResponse2Variable() instanceof AnalysisVariableList )
						{
							AnalysisVariable[] av = ((AnalysisVariableList)tmLineChartDataModel.getResponse2Variable()).asArray();
							if(av.length > 0)
								responseVariable = av[av.length - 1];
						}
						else
							responseVariable = tmLineChartDataModel.getResponse2Variable();
						
					}
					else
					{					
						tmLineChartDataModel.setResponseVariable(newAnalysisVariable(tmLineChartDataModel.getResponseVariable(), role, targetRole, frequencyRole, highRole, lowRole, tableModel));

						if(tmLineChartDataModel.getResponseVariable() instanceof AnalysisVariableList )
						{
							AnalysisVariable[] av = ((AnalysisVariableList)tmLineChartDataModel.getResponseVariable()).asArray();
							if(av.length > 0)
								responseVariable = av[av.length - 1];
						}
						else
							responseVariable = tmLineChartDataModel.getResponseVariable();
					}
				}
				else if (role.getRoleType().equalsIgnoreCase("row") && firstChartData)
				{
					tmLineChartDataModel.setRowVariable(newClassificationVariable(tmLineChartDataModel.getRowVariable(), role, tableModel));
				}
				else if (role.getRoleType().equalsIgnoreCase("column") && firstChartData)
				{
					tmLineChartDataModel.setColumnVariable(newClassificationVariable(tmLineChartDataModel.getColumnVariable(), role, tableModel));
				}
				else if (role.getRoleType().equalsIgnoreCase("tip") && firstChartData)
				{
					tmLineChartDataModel.setDataTipVariable(newVariable(tmLineChartDataModel.getDataTipVariable(), role, tableModel));
				}
				else if (role.getRoleType().equalsIgnoreCase("auxiliary") && firstChartData)
				{
					tmLineChartDataModel.setAuxiliaryVariable(newVariable(tmLineChartDataModel.getAuxiliaryVariable(), role, tableModel));
				}
				else if (role.getRoleType().equalsIgnoreCase("keyFrame"))
				{
					animationEnabled = true;
					keyFrameVariable = newClassificationVariable(role, tableModel);
				}
				else if (role.getRoleType().equalsIgnoreCase("animationID"))
				{
					identificationVariable = newClassificationVariable(role, tableModel);
				}

				//If this is a string category variable and the MidPointValues  variable has been set, set the category axis to that set of values.
				if("Category".equalsIgnoreCase(role.getRoleType()) && role.getCategorization() != null && role.getCategorization().getMidpointValues() != null && isString(role.getVariableID(),reportGraph))
				{


					Values values = role.getCategorization().getMidpointValues();
					String[] categories = new String[values.getValues().size()];

					for(int i = 0; i < values.getValues().size(); i++)
					{
						categories[i] = ((Value)values.getValues().get(i)).getString();
					}

					lineChartModel.getCategoryAxisModel().setCategories(categories);
				}
			}

			// A statistic sort in this chart data picks its last response variable. The flag is
			// reset so each later chart data must request its own.
			if(sortStatistic)
			{
				sortResponseVariable = responseVariable;
				sortStatistic = false;
			}
			
			firstChartData = false;
		}

		//Handle frequency case where no response variable is set.
		if(frequencyRole != null && tmLineChartDataModel.getResponseVariable() == null && tmLineChartDataModel.getResponse2Variable() == null )
		{
			tmLineChartDataModel.setResponseVariable(newAnalysisVariable(tmLineChartDataModel.getResponseVariable(), frequencyRole, null, null, highRole, lowRole, tableModel));
		}

		// Missing values are kept if any category or subgroup role enables them.
		if(missingEnabled)
			lineChartModel.setMissingPolicy(10201);

		//This applies to the case where a category sort is made on the response axis.
		if(sortResponseVariable != null)
			tmLineChartDataModel.setCategorySortVariable(sortResponseVariable);

		//An IQ status table indicates that we need to turn off the statistic
		// manually
		if(tableModel instanceof BusinessQueryToTableModelAdapter && !roleSortEnabled)
		{
			if(tmLineChartDataModel.getResponseVariable() != null && tmLineChartDataModel.getSubgroupVariable() != null
				&& !((BusinessQueryToTableModelAdapter)tableModel).getBusinessQuery().getQueryProperty(BusinessQueryProperty.RETURN_DISTINCT_VALUES))
				tmLineChartDataModel.setStatisticEnabled(false);
		}

		if(animationEnabled)
		{
			// With no animationID role, the category variable identifies animated items.
			if(identificationVariable == null)
				identificationVariable = tmLineChartDataModel.getCategoryVariable();

			// An existing animation model is updated in place. Any other model is wrapped, and the
			// wrapper replaces the data model's table model.
			if(tableModel instanceof AnimationTableModel)
			{
				if(keyFrameVariable != null)
					((AnimationTableModel)tableModel).setKeyFrameVariable(keyFrameVariable);

				if(identificationVariable != null)
					((AnimationTableModel)tableModel).setIdentificationVariable(identificationVariable);
			}
			else
			{
				AnimationTableModel animationTableModel = new AnimationTableModel(tableModel,keyFrameVariable,identificationVariable);

				tmLineChartDataModel.setModel(animationTableModel);
			}
		}
	}

	/**
	 * Constructs a Plot model from the line chart model to draw the plot.
	 *
	 * @param lineChartModel the object that contains the line chart attributes
	 * @param plot the object defining the line chart plot attributes
	 */
	public static void setLineChartModel(LineChartModel lineChartModel, Plot plot, double dpiScale, int lineNum)
	{
		// Showing breaks makes the chart skip missing values.
		if ( plot.getBreaksVisible() )
			lineChartModel.setSkipMissing( true );
		
		if ( plot.getLabelPosition() != null )
			;

		// Fill alpha is fixed at 255 whatever the wall alpha is.
		if(plot.getArea() != null)
		{
			FillStyle[] fillStyles = lineChartModel.getDataElementStyles().getFillStyles();
			/* A single plot applies its fill to every fill style  */
			if ( lineNum == -1 )
			{
				for( int i=0; i<fillStyles.length; i++ )
					setFillStyle(fillStyles[i], plot.getArea(), 255); //Alpha value set 255
			}
			else if ( lineNum < fillStyles.length )
				setFillStyle(fillStyles[lineNum], plot.getArea(), 255); //Alpha value set 255			
			else
			{
				//Expand the array to accomodate the new style.
				FillStyle[] newFillStyles = new FillStyle[ lineNum+1 ];
				FillStyle newFillStyle = new FillStyle();
				System.arraycopy( fillStyles, 0, newFillStyles, 0, fillStyles.length );
				newFillStyles[lineNum] = newFillStyle;
				
				lineChartModel.getDataElementStyles().setFillStyles( newFillStyles );
				
				fillStyles = newFillStyles;				
				setFillStyle(fillStyles[lineNum], plot.getArea(), 255); //Alpha value set 255
			}
		}
		// Only the first interpolation is read. It is kept for the marker step below.
		Interpolation interpolation = null;
		// we only grab the first interpolation found.
		if(null != plot.getInterpolationList())
		{
			List interpolations = plot.getInterpolationList().getInterpolations();
			if(!interpolations.isEmpty())
			{
				interpolation = (Interpolation) interpolations.get(0);
				if(interpolation.isFilled())
					lineChartModel.setFillAreaEnabled(true);

				MarkerStyle[] markerStyles = lineChartModel.getDataElementStyles().getMarkerStyles();
				// For a single plot, the interpolation is applied across all marker styles.
				if ( lineNum == -1 )
					setMarkerStyle(markerStyles, plot.getMarker(), interpolation);
				else
				{
					//Expand the array if necessary
					MarkerStyle markerStyle =  getMarkerStyle( lineChartModel, lineNum );
					setInterpolation( markerStyle, interpolation );
					
				}
			}
		}

        // A label statistic other than the four listed leaves the label content as it was.
        if ( plot.getLabelStatistic() != null )
        {
			String labelStatistic = plot.getLabelStatistic();
			if ( labelStatistic.equalsIgnoreCase("None") || labelStatistic.equalsIgnoreCase("Default") )
		        lineChartModel.setOutsideMarkerLabelContent( 10603 );
			else if ( labelStatistic.equalsIgnoreCase("Sum") )
				lineChartModel.setOutsideMarkerLabelContent( 10614 );
			else if ( labelStatistic.equalsIgnoreCase("Mean") )
				lineChartModel.setOutsideMarkerLabelContent( 10615 );
			else if ( labelStatistic.equalsIgnoreCase("Percentage") )
				lineChartModel.setOutsideMarkerLabelContent( 10608 );								        	
        }
        /* If there is no labelStatistic, just check if text is visible and add it.  */
        else if ( ( plot.getLabels() != null ) && ( plot.getLabels().getTextVisible() ) )            		
	        lineChartModel.setOutsideMarkerLabelContent( 10603 );

		if(plot.getLabels() != null)
		{
			setTextStyle(lineChartModel.getOutsideMarkerLabelTextStyle(), plot.getLabels(), dpiScale);

		}

		// Line styles follow the same rule as fills: every slot for a single plot, slot lineNum
		// otherwise, growing the array when needed.
		if(plot.getLine() != null)
		{
			StrokeLineStyle[] lineStyles = lineChartModel.getDataElementStyles().getLineStyles();
			if ( lineNum == -1 )
				setStrokeLineStyle(lineStyles, plot.getLine());
			else
			{
				//Expand the array if necessary
				if ( lineNum < lineStyles.length )
					setStrokeLineStyle( lineStyles[lineNum], plot.getLine() );
				else
				{
					//Expand the array to accomodate the new style.
					StrokeLineStyle[] newLineStyles = new StrokeLineStyle[ lineNum+1 ];
					StrokeLineStyle newLineStyle = new StrokeLineStyle();
					System.arraycopy( lineStyles, 0, newLineStyles, 0, lineStyles.length );
					newLineStyles[lineNum] = newLineStyle;
					
					lineChartModel.getDataElementStyles().setLineStyles( newLineStyles );
					
					lineStyles = newLineStyles;
					
					setStrokeLineStyle( lineStyles[lineNum], plot.getLine() );
				}
				
			}
		}

		// Marker settings run after interpolation, so they are applied second to the same marker
		// style.
		if(plot.getMarker() != null)
		{
			//If the marker is visible, turn markers on.
			if ( plot.getMarker().getMarkerVisible() )
				lineChartModel.setMarkerEnabled(true);
		
			MarkerStyle[] markerStyles = lineChartModel.getDataElementStyles().getMarkerStyles();
			if ( lineNum == -1 )
				setMarkerStyle(markerStyles, plot.getMarker(), interpolation);
			else
			{
				//Expand the array if necessary
				MarkerStyle markerStyle =  getMarkerStyle( lineChartModel, lineNum );
				setMarkerStyle( markerStyle, plot.getMarker(), interpolation );
			}
		}
	}
	/**
	 * Returns the style at plotNumber. If the array is too short, it grows to plotNumber+1 with a
	 * new default style at the end; any gap slots stay null.
	 */
	private static MarkerStyle getMarkerStyle(LineChartModel lineChartModel,int plotNumber)
	{
		MarkerStyle[] markerStyles = lineChartModel.getDataElementStyles().getMarkerStyles();
		if ( plotNumber >= markerStyles.length )
		{
			//Expand the array to accomodate the new style.
			MarkerStyle[] newMarkerStyles = new MarkerStyle[ plotNumber+1 ];
			MarkerStyle newMarkerStyle = new MarkerStyle();
			System.arraycopy( markerStyles, 0, newMarkerStyles, 0, markerStyles.length );
			newMarkerStyles[plotNumber] = newMarkerStyle;
			
			lineChartModel.getDataElementStyles().setMarkerStyles( newMarkerStyles );
			
			return newMarkerStyle;
		}
		else
			return markerStyles[plotNumber];
	}

	/**
	 * Fills a reference line model with the baseline of an axis.
	 *
	 * @param baselineModel the reference line model to receive the values
	 * @param axis the object that contains the baseline attributes
	 * @param axisModel the axis model whose line style is the default for the baseline
	 *
	 * @return the modified reference line model
	 */
	private static ReferenceLineModel setBaselineModel(ReferenceLineModel baselineModel, Axis axis, AxisModel axisModel)
	{
		// A null baseline model is replaced with a new one, so the result is never null.
		if(baselineModel == null)
			baselineModel = new ReferenceLineModel();

		if(axis.getBaseLineValue() != null)
		{
			// A default line style copies the axis line style. It is created only when the
			// baseline has no style and a baseline value exists.
			if (baselineModel.getLineStyle() == null) {
				// Create and set a default stroke line style.
				StrokeLineStyle lineStyle = new StrokeLineStyle();
				lineStyle.apply(axisModel.getAxisLineStyle());
				lineStyle.setVisibilityPolicy(10200);
				baselineModel.setLineStyle(lineStyle);
			}

			// A non-numeric baseline value throws NumberFormatException.
			baselineModel.setPosition(Double.parseDouble(axis.getBaseLineValue()));
		}
		return baselineModel;
	}
}
