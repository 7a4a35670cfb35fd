package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChart;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.report.models.graph.Waterfall;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This class provides static methods to transform a report graph into its corresponding graphics object representation.
 */
public class OLAPWaterfallChartAdapter extends OLAPGraphAdapter
{

    /**
     * Transforms a {@link Graph} object into its corresponding {@link WaterfallChart} object.
     * 
     * @param reportGraph the report's graph bean to transform
     * @return the {@link WaterfallChart} object corresponding to the passed {@link Graph} object
     */
    public static WaterfallChart adapt( Graph reportGraph )
    {
        OLAPDataSetInterface data = getGraphOLAPDataSet( reportGraph );
        WaterfallChart waterfallChart = adapt( reportGraph, data );

        return waterfallChart;
    }

    /**
     * Transforms a {@link Graph} object into its corresponding {@link WaterfallChart} object.
     * 
     * @param reportGraph the report's graph bean to transform
     * @param dataMap the data sets keyed by data name
     * @return the {@link WaterfallChart} object corresponding to the passed {@link Graph} object, or null if no data
     *         set matches the graph's data name
     */
    public static WaterfallChart adapt( Graph reportGraph, HashMap dataMap )
    {
        // Only the first chart data element's data name selects the data set, so the graph must
        // hold at least one element or get(0) throws. A null name or no match returns null.
        String dataName = ( ( ChartData ) reportGraph.getChartDataList().getChartDataElementList().get( 0 ) )
                .getDataName();
        if ( dataName != null )
        {
            Iterator iter = dataMap.keySet().iterator();
            while ( iter.hasNext() )
            {
                String key = ( String ) iter.next();
                if ( dataName.equals( key ) )
                {
                    return adapt( reportGraph, ( OLAPDataSetInterface ) dataMap.get( key ) );
                }
            }
        }
        return null;
    }

    /**
     * The graph model is configured first because setDataModel reads its legend model and sets the
     * missing policy on it.
     */
    private static WaterfallChart adapt( Graph reportGraph, OLAPDataSetInterface data )
    {
        WaterfallChart waterfallChart = new WaterfallChart();
        setComponentSize( reportGraph, waterfallChart );
        adapt( waterfallChart, reportGraph );

        WaterfallChartAdapter.setWaterfallChartModel( waterfallChart.getGraphModel(), reportGraph );

        WaterfallChartOLAPDataModel dataModel = new WaterfallChartOLAPDataModel( data );
        setDataModel( dataModel, waterfallChart.getGraphModel(), reportGraph );
        waterfallChart.setDataModel( dataModel );

        return waterfallChart;
    }

    /**
     * Sets the style-by, data tip and auxiliary variables of the data model from the graph's roles.
     * 
     * @param dataModel the data model to configure
     * @param graphModel the waterfall chart's graph model
     * @param reportGraph the report's graph bean
     */
    public static void setDataModel( WaterfallChartOLAPDataModel dataModel, WaterfallChartModel graphModel,
            Graph reportGraph )
    {
        Variable[] dataTipVariables = null;
        Variable[] auxiliaryVariables = null;

        // A data model not built over an OLAP data set is rebound to the graph's OLAP data set
        // before roles are resolved against it.
        if ( !( dataModel.getModel() instanceof OLAPDataSetInterface ) )
        {
            dataModel.setModel( getGraphOLAPDataSet( reportGraph ) );
        }

        //get Style Information
        ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();
        List charts = chartArea.getChartList().getCharts();
        String waterfallStyle = null;
        // The style-by setting is read only from the first chart, and only when that chart is a
        // Waterfall. Otherwise waterfallStyle stays null and Response roles are not used for
        // styling.
        if ( !charts.isEmpty() )
        {
            Waterfall waterfallBean = null;
            ViewElement element = ( ViewElement ) charts.get( 0 );
            if ( element instanceof Waterfall )
            {
                waterfallBean = ( Waterfall ) element;
                waterfallStyle = waterfallBean.getStyleBy();
            }
        }

        List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
        ChartData chartData;
        Role role;
        List roles;

        // Unlike the tile chart, only the first chart data element's roles are read here. Roles in
        // later elements are ignored entirely.
        chartData = ( ChartData ) chartDataList.get( 0 );

        roles = chartData.getRoleList().getRoles();
        for ( int j = 0; j < roles.size(); j++ )
        {

            role = ( Role ) roles.get( j );

            // The Response role styles the bars only when the chart's styleBy is also "Response"
            // (case-insensitive). Analysis variable 0 then drives styling and the legend is
            // hidden. If styleBy differs, a Response role falls through to the tip/auxiliary
            // checks, which do not match it.
            if ( "Response".equalsIgnoreCase( role.getRoleType() ) &&
                    ( waterfallStyle != null && waterfallStyle.equalsIgnoreCase( "Response" ) ) )
            {
                dataModel.setStyleByVariable( new AnalysisVariable( 0 ) );
                graphModel.getLegendModel().setVisible( false );
            }
            else if ( role.getRoleType().equalsIgnoreCase( "tip" ) )
            {
                dataTipVariables = newVariable( dataTipVariables, role, dataModel.getModel() );
            }
            else if ( role.getRoleType().equalsIgnoreCase( "auxiliary" ) )
            {
                auxiliaryVariables = newVariable( auxiliaryVariables, role, dataModel.getModel() );
            }
        }
        // Tip and auxiliary variables are always assigned, possibly as null, replacing any earlier
        // values on the model.
        dataModel.setDataTipVariable( dataTipVariables );
        dataModel.setAuxiliaryVariable( auxiliaryVariables );
        graphModel.setMissingPolicy( getMissingPolicy( reportGraph ) );

    }
}
