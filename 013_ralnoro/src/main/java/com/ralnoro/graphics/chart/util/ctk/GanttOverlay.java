/*
 * Draws a Gantt chart overlay by wiring data-source variables for early, late, actual, resource
 * and baseline start/finish times into one ComplexGanttBox element and building a matching
 * discrete color legend. Attaching data calls acquireVariables, which fills the analysis-variable
 * roles and per-role formatters, then _connectNetwork, which clears old wiring through
 * _disconnectNetwork and connects the axis mappers, the summary-style calculator and the legend.
 * The same rebuild runs when the graphics are attached and whenever a ContentsChangedSource data
 * source reports a change. Probe configuration and getElementInfo read the same analysis
 * variables, preferring formatted pipes where acquireVariables created one. Network changes are
 * made while holding NETWORK_LOCK.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleStrategyMapper;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.vtk.Calculator;
import com.ralnoro.graphics.util.vtk.ColorVector;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericPipedFormat;
import com.ralnoro.graphics.util.vtk.NumericVariable;
import com.ralnoro.graphics.util.vtk.StringPipedFormat;
import com.ralnoro.graphics.util.vtk.StringVariable;
import com.ralnoro.graphics.util.vtk.StringVectorVariable;
import com.ralnoro.graphics.util.vtk.VTKFormat;
import com.ralnoro.graphics.util.vtk.Variable;
import com.ralnoro.graphics.util.vtk.jxd.ComplexGanttBox;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;

public class GanttOverlay extends BoxOverlay implements ElementInfoInterface
{
    /**
     * Legend labels are public, non-final statics, so changing one affects every overlay built
     * afterwards; _connectNetwork reads them each time it rebuilds the legend.
     */
    static public  String NORMAL_LEGEND_LABEL = "Normal Job";
    static public  String SLACK_LEGEND_LABEL = "Slack Time";
    static public  String CRITICAL_LEGEND_LABEL = "Critical Job";
    static public  String BASELINE_LEGEND_LABEL = "Baseline";
    static public  String ACTUAL_LEGEND_LABEL = "Actual";
    static public  String RESOURCE_LEGEND_LABEL = "Resource";
    static public  String HOLIDAY_LEGEND_LABEL = "BreakDue to Holiday";
    static public  String MILESTONE_LEGEND_LABEL = "Milestone";

    static public final Integer EARLYSTART = OverlayInterface.VariableRoles.EARLYSTART;
    static public final Integer EARLYFINISH = OverlayInterface.VariableRoles.EARLYFINISH;
    static public final Integer LATESTART = OverlayInterface.VariableRoles.LATESTART;
    static public final Integer LATEFINISH = OverlayInterface.VariableRoles.LATEFINISH;
    static public final Integer ACTUALSTART = OverlayInterface.VariableRoles.ACTUALSTART;
    static public final Integer ACTUALFINISH = OverlayInterface.VariableRoles.ACTUALFINISH;
    static public final Integer RESOURCESTART = OverlayInterface.VariableRoles.RESOURCESTART;
    static public final Integer RESOURCEFINISH = OverlayInterface.VariableRoles.RESOURCEFINISH;
    static public final Integer BASELINESTART = OverlayInterface.VariableRoles.BASELINESTART;
    static public final Integer BASELINEFINISH = OverlayInterface.VariableRoles.BASELINEFINISH;
    static public final Integer SUMMARY = OverlayInterface.VariableRoles.SUMMARY;
    static public final Integer WBSCODE = OverlayInterface.VariableRoles.WBSCODE;
    static public final Integer PROJECTLEVEL = OverlayInterface.VariableRoles.PROJECTLEVEL;

    /**
     * The _SAS constants name the default used by init and share their value with one of the named
     * styles; here the default equals CONTAINED_STYLE_NONE.
     */
    static public final int CONTAINED_STYLE_SAS = 0;
    static public final int CONTAINED_STYLE_NONE = 0;
    static public final int CONTAINED_STYLE_ALL = 1;

    /**
     * The default connection style, 0, is the same value as BOX_CONNECTION_STYLE_BOX.
     */
    static public final int BOX_CONNECTION_STYLE_SAS = 0;
    static public final int BOX_CONNECTION_STYLE_BOX = 0;
    static public final int BOX_CONNECTION_STYLE_INDENT = 1;
    static public final int BOX_CONNECTION_STYLE_LINE  = 2;

    /**
     * These values are fed into the summary calculator expression and reach ganttElement.boxStyle;
     * the default, 4, equals BOX_STYLE_FULL_BOX.
     */
    static public final int BOX_STYLE_SAS = 4;
    static public final int BOX_STYLE_HALF_BOX = 0;
    static public final int BOX_STYLE_FULL_BOX = 4;
    static public final int BOX_STYLE_SUMMARY = 2;
    static public final int BOX_STYLE_SUMMARY_ALL = 3;
    /**
     * The milestone styles are not accepted by setSummaryStyle; they are derived from the chosen
     * summary style.
     */
    static protected final int BOX_STYLE_MILESTONE = 1;
    static protected final int BOX_STYLE_FULL_MILESTONE = 5;

    /**
     * Created once per attached graphics object and reused on every reconnect; set back to null in
     * detachVisualizationGraphics.
     */
    protected ComplexGanttBox ganttElement;
    /**
     * Maps group category values to Y positions; the previous instance is handed back to
     * newVisibleValueFilter on each connect.
     */
    protected Calculator visibleValueFilter;
    private DataSourceContentsChangedListener dataSourceContentsChangedListener;

    protected int summaryStyle;
    protected int milestoneStyle;
    protected int boxStyle;
    protected int boxConnectionStyle;
    protected int containedStyle;
    /**
     * Turns the per-element SUMMARY value into a box style; its expression is rebuilt by
     * setSummaryStyle.
     */
    protected Calculator summaryCalculator;

    protected VTKFormat vtkFormat;
    /**
     * Maps an analysis role to the NumericPipedFormat or StringPipedFormat built for it by
     * _createAnalysisVariableFormatter; emptied by doNotUseDataSourceValues.
     */
    protected Hashtable analysisVariableFormatters;
    private ColorLegend legend;

    protected GanttOverlay() {}
    
    /**
     * Builds an overlay and runs init before returning it, so callers never see an instance whose
     * legend, listener or calculator is still null.
     */
    static public Object newInstance()
    {
        GanttOverlay gOverlay = new GanttOverlay();
        gOverlay.init();

        return gOverlay;
    }

    static public final GanttOverlay newGanttOverlay()
    {
        return ((GanttOverlay) newInstance());
    }

    protected void init()
    {
        super.init();

        // Every numeric analysis variable's formatter gets this format applied in
        // _createAnalysisVariableFormatter.
        vtkFormat = new vtkDateFormatJoeHack("Date9");
        analysisVariableFormatters = new Hashtable(10);

        legend = ColorLegend.newColorLegend();
        
        // The one legend is registered both as a general legend and for the COLOR role.
        addLegend( legend );

        addLegend( OverlayInterface.VariableRoles.COLOR, 
                   legend );

        // the legend shows discrete items
        legend.setContinuous( false );


        dataSourceContentsChangedListener = new DataSourceContentsChangedListener();

        // The calculator must exist before the style setters below run, because setSummaryStyle
        // writes its expression.
        summaryCalculator = new Calculator();

        // Each setter also invalidates and rerenders, so init ends with the default summary style
        // 4, connection style 0 and contained style 0 in place.
        setSummaryStyle( BOX_STYLE_SAS );
        setConnectionStyle( BOX_CONNECTION_STYLE_SAS );
        setContainedStyle( CONTAINED_STYLE_SAS );
    }

    /**
     * Only 4, 0, 2 and 3 are accepted; any other value, including the milestone styles, is ignored
     * with no change and no rerender.
     */
    public void setSummaryStyle( int style )
    {
        switch( style )
        {
            case BOX_STYLE_FULL_BOX:
            case BOX_STYLE_HALF_BOX:
            case BOX_STYLE_SUMMARY:
            case BOX_STYLE_SUMMARY_ALL:
            {
                this.summaryStyle = style;
                // Full boxes pair with full milestones and every other accepted style with half
                // boxes; for example, style 2 gives milestoneStyle 1 and boxStyle 0.
                milestoneStyle = (summaryStyle == BOX_STYLE_FULL_BOX ? BOX_STYLE_FULL_MILESTONE : BOX_STYLE_MILESTONE);
                boxStyle = (summaryStyle == BOX_STYLE_FULL_BOX ? BOX_STYLE_FULL_BOX : BOX_STYLE_HALF_BOX);
                
                // The expression picks the style from the SUMMARY value: 0 gives boxStyle, 1 gives
                // summaryStyle, anything else gives milestoneStyle; style 2 yields "(inA=0) ? 0 :
                // ((inA=1) ?2 : 1 )".
                String summaryString = "(inA=0) ? "+boxStyle+" : ((inA=1) ?"+summaryStyle+" : "+milestoneStyle+" )";
                summaryCalculator.setExpression( summaryString );
                invalidateGraphics();
                rerender();
            }
            break;                
        }
    }

    public int getSummaryStyle()
    {
        return summaryStyle;
    }

    /**
     * Values outside 0, 1 and 2 are ignored; a valid value is only pushed into ganttElement on the
     * next _connectNetwork.
     */
    public void setConnectionStyle( int style )
    {
        switch( style )
        {
            case BOX_CONNECTION_STYLE_BOX:
            case BOX_CONNECTION_STYLE_INDENT:
            case BOX_CONNECTION_STYLE_LINE:
            {
                boxConnectionStyle = style;
                invalidateGraphics();
                rerender();
            }
            break;
        }
    }

    public int getConnectionStyle()
    {
        return boxConnectionStyle;
    }


    /**
     * Accepts 0 or 1; _connectNetwork turns the stored value into the boolean
     * ganttElement.contained.
     */
    public void setContainedStyle( int style )
    {
        switch( style )
        {
            case CONTAINED_STYLE_NONE:
            case CONTAINED_STYLE_ALL:
            {
                containedStyle = style;
                invalidateGraphics();
                rerender();
            }
            break;
        }
    }

    public int getContainedStyle( )
    {
        return containedStyle;
    }

    /**
     * Accepts any data source; whether anything is drawn is decided in _connectNetwork by which
     * mappers exist.
     */
    public boolean isValidData( DataSourceInterface dataSrc )
    {
        return true;
    }

    protected void makeNetwork()
    {
        _connectNetwork();
    }

    /**
     * Always starts by tearing down the previous wiring, so calling it repeatedly rebuilds rather
     * than stacks connections.
     */
    private void _connectNetwork()
    {
        _disconnectNetwork();

        VisualizationGraphicsInterface vg = getVisualizationGraphics();

        // With graphics that are not VTK-based no element is built, but the boundary constraints
        // below still run.
        if( vg instanceof VTKVisualizationGraphicsInterface )
        {

            synchronized (NETWORK_LOCK)
            {
                // A mapper is null when its role has no usable variable; each start/finish pair is
                // used only when both ends exist.
                DoubleStrategyMapper earlyStartMapper = getDependentAxisMapper( EARLYSTART );
                DoubleStrategyMapper earlyFinishMapper = getDependentAxisMapper( EARLYFINISH );
                DoubleStrategyMapper lateStartMapper = getDependentAxisMapper( LATESTART );
                DoubleStrategyMapper lateFinishMapper = getDependentAxisMapper( LATEFINISH );
                DoubleStrategyMapper actualStartMapper = getDependentAxisMapper( ACTUALSTART );
                DoubleStrategyMapper actualFinishMapper = getDependentAxisMapper( ACTUALFINISH );
                DoubleStrategyMapper resourceStartMapper = getDependentAxisMapper( RESOURCESTART );
                DoubleStrategyMapper resourceFinishMapper = getDependentAxisMapper( RESOURCEFINISH );
                DoubleStrategyMapper baselineStartMapper = getDependentAxisMapper( BASELINESTART );
                DoubleStrategyMapper baselineFinishMapper = getDependentAxisMapper( BASELINEFINISH );

                // Drawing needs a group category mapper for row placement and at least one
                // complete pair among early, actual, resource or baseline; late times alone are
                // not enough.
                if (    ( groupCategoryMapper != null )
                     && ( ( (earlyStartMapper != null) && (earlyFinishMapper != null) ) ||
                          ( (actualStartMapper != null) && (actualFinishMapper != null) ) ||
                          ( (resourceStartMapper != null) && (resourceFinishMapper != null) ) ||
                          ( (baselineStartMapper != null) && (baselineFinishMapper != null) )
                        )
                   )
                   {
                        if (ganttElement == null)
                            ganttElement = ((VTKVisualizationGraphicsInterface) vg).newComplexGanttBox();

                        // The bar thickness comes from the independent axis value font so that
                        // each row's bar matches the height of its axis label; it is negated
                        // before being set.
                        Font font = ((Axis) getIndependentAxis()).getValueFont();
                        double axisValueHeight = vg.getTextHeight(font);
                        ganttElement.orientation.setValue( 0.0 );
                        ganttElement.boxThickness.setValue( -axisValueHeight );

                        // The filter receives the category mapper output and drives each element's
                        // Y translation, so rows line up with visible axis values.
                        visibleValueFilter = ((Axis) getIndependentAxis()).newVisibleValueFilter(visibleValueFilter, axisValueHeight);
                        visibleValueFilter.inA.connectFrom(groupCategoryMapper);
                        ganttElement.transform.translateY.connectFrom(visibleValueFilter);

                        if ((earlyStartMapper != null) && (earlyFinishMapper != null))
                        {
                            ganttElement.earlyStart.connectFrom(earlyStartMapper);
                            ganttElement.earlyFinish.connectFrom(earlyFinishMapper);

                            // Late times are wired only alongside early ones; without late values
                            // the late inputs reuse the early mappers.
                            if ((lateStartMapper != null) && (lateFinishMapper != null))
                            {
                                ganttElement.lateStart.connectFrom(lateStartMapper);
                                ganttElement.lateFinish.connectFrom(lateFinishMapper);
                            }
                            else
                            {
                                // no late values: reuse the early ones
                                ganttElement.lateStart.connectFrom(earlyStartMapper);
                                ganttElement.lateFinish.connectFrom(earlyFinishMapper);
                            }
                        }

                        // Actual, resource and baseline pairs are independent of each other and of
                        // the early pair.
                        if ((actualStartMapper != null) && (actualFinishMapper != null))
                        {
                            ganttElement.actualStart.connectFrom(actualStartMapper);
                            ganttElement.actualFinish.connectFrom(actualFinishMapper);
                        }

                        if ((resourceStartMapper != null) && (resourceFinishMapper != null))
                        {
                            ganttElement.resourceStart.connectFrom(resourceStartMapper);
                            ganttElement.resourceFinish.connectFrom(resourceFinishMapper);
                        }

                        if ((baselineStartMapper != null) && (baselineFinishMapper != null))
                        {
                            ganttElement.baselineStart.connectFrom(baselineStartMapper);
                            ganttElement.baselineFinish.connectFrom(baselineFinishMapper);
                        }

                        // A numeric SUMMARY variable sets the style for each element; otherwise
                        // the input is held at 0, so the expression picks boxStyle for every
                        // element.
                        Variable summary = getAnalysisVariable( SUMMARY );
                        if( summary instanceof NumericVariable )
                        {
                            summaryCalculator.inA.connectFrom( ((NumericVariable) summary).value );
                        }
                        else
                        {
                            summaryCalculator.inA.disconnect();
                            summaryCalculator.inA.setValue( 0.0 );
                        }
                        ganttElement.boxStyle.connectFrom( summaryCalculator );

                        // 0 == CONTAINED_STYLE_NONE && 1 == _ALL
                        ganttElement.contained.setValue( containedStyle == CONTAINED_STYLE_ALL );
                        ganttElement.boxConnectionStyle.setValue( (int)boxConnectionStyle );

                        // composite was emptied in _disconnectNetwork, so the element is added
                        // exactly once per connect.
                        composite.addElement( ganttElement );

                        // The legend is built in two passes: count the entries, then fill arrays
                        // of that size in the same order the count used.
                        if (legend != null)
                        {
                            // what if legend was not previously null and we subsequently detached
                            // and re-attached the data source with different variable values?
                            int items = 0;

                            // critical, early, late, actual, resource, baseline
                            if ((earlyStartMapper != null) && (earlyFinishMapper != null))
                                items++;

                            // holiday excluded
                            if ((lateStartMapper != null) && (lateFinishMapper != null))
                                items += 2;

                            if ((actualStartMapper != null) && (actualFinishMapper != null))
                                items++;

                            if ((resourceStartMapper != null) && (resourceFinishMapper != null))
                                items++;

                            if ((baselineStartMapper != null) && (baselineFinishMapper != null))
                                items++;

                            // With no complete pairs the legend is cleared.
                            if (items == 0)
                            {
                                legend.setLabels( null );
                                legend.setValues( null );
                            }
                            else
                            {
                                // For example, early, late and baseline pairs give four entries:
                                // Critical Job, Normal Job, Slack Time, Baseline.
                                String[] legendValues = new String[ items ];
                                Color[] legendColors = new Color[ items ];
                                items = 0;

                                try
                                {
                                     if ((earlyStartMapper != null) && (earlyFinishMapper != null))
                                     {
                                         legendValues[ items ] = CRITICAL_LEGEND_LABEL;
                                         // Colors are read from the element's first color value
                                         // for each kind; a MissingValueException stops filling,
                                         // so any later slots stay null.
                                         legendColors[ items++ ] = ganttElement.criticalColor.getValue(0);
                                     }

                                    if ((lateStartMapper != null) && (lateFinishMapper != null))
                                    {
                                        legendValues[ items ] = NORMAL_LEGEND_LABEL;
                                        legendColors[ items++ ] = ganttElement.earlyColor.getValue(0);

                                        legendValues[ items ] = SLACK_LEGEND_LABEL;
                                        legendColors[ items++ ] = ganttElement.lateColor.getValue(0);
                                    }

                                    if ((actualStartMapper != null) && (actualFinishMapper != null))
                                    {
                                         legendValues[ items ] = ACTUAL_LEGEND_LABEL;
                                         legendColors[ items++ ] = ganttElement.actualColor.getValue(0);
                                    }

                                    if ((resourceStartMapper != null) && (resourceFinishMapper != null))
                                    {
                                         legendValues[ items ] = RESOURCE_LEGEND_LABEL;
                                         legendColors[ items++ ] = ganttElement.resourceColor.getValue(0);
                                    }

                                    if ((baselineStartMapper != null) && (baselineFinishMapper != null))
                                    {
                                         legendValues[ items ] = BASELINE_LEGEND_LABEL;
                                         legendColors[ items++ ] = ganttElement.baselineColor.getValue(0);
                                    }
                                } catch (MissingValueException mve) { /* N/A */ }


                                // Labels and colors are wrapped in vector variables because the
                                // legend takes their value outputs, not plain arrays.
                                StringVectorVariable sv = new StringVectorVariable();
                                sv.connectFrom		( legendValues	);
                                ColorVector cv = new ColorVector();
                                int size = legendColors.length;
                                for( int ii = 0;  ii < size;  ++ii )
                                {
                                    cv.addValue(legendColors[ ii ]);
                                }

                                legend.setLabels( sv.value	);
                                legend.setValues( cv.value      );
                           }
                        }
                   }
            }
        }

        // Runs outside the lock and even when no element was built this time, so a surviving
        // ganttElement still gets the current depth.
        _applyBoundaryConstraints();
    }

    /**
     * Places the whole element at the overlay origin's Z; setOrigin calls this again so the depth
     * follows origin changes.
     */
    private void _applyBoundaryConstraints()
    {
        if (ganttElement != null)
        {
            // give a single number for this Overlay
            ganttElement.transform.translateZ.setValue( origin.z );
        }
    }

    /**
     * Removes the element from the composite and cuts the time and Y inputs; boxStyle, contained
     * and the summary calculator are left as they are and set again on the next connect.
     */
    private void _disconnectNetwork()
    {
        synchronized (NETWORK_LOCK)
        {
            composite.removeAllElements();

            if (ganttElement != null)
            {
                ganttElement.transform.translateY.disconnect();
                ganttElement.earlyStart.disconnect();
                ganttElement.earlyFinish.disconnect();
                ganttElement.lateStart.disconnect();
                ganttElement.lateFinish.disconnect();
                ganttElement.actualStart.disconnect();
                ganttElement.actualFinish.disconnect();
                ganttElement.resourceStart.disconnect();
                ganttElement.resourceFinish.disconnect();
                ganttElement.baselineStart.disconnect();
                ganttElement.baselineFinish.disconnect();
            }

            // Clearing the legend here keeps entries from an earlier data set from surviving when
            // the next connect draws nothing.
            if (legend != null)
            {
                legend.setLabels( null );
                legend.setValues( null );
            }
        }
    }

    /**
     * Set the drawing graphcis. This method also takes the steps necessary to visualize the product and
     * relay out the chart.
     */
    protected void attachVisualizationGraphics(VisualizationGraphicsInterface vg)
    {
        super.attachVisualizationGraphics(vg);
    
        // Wiring happens after the superclass attach, which getVisualizationGraphics in
        // _connectNetwork then returns.
        _connectNetwork();
    }

    protected void detachVisualizationGraphics()
    {
        // Disconnects before dropping the element so its inputs no longer reference the mappers;
        // the null makes the next connect ask the new graphics for a fresh element.
        _disconnectNetwork();

        ganttElement = null;

        super.detachVisualizationGraphics();
    }


    /**
     * Modes 0, 1 and 2 add the category pipe and then the ten time roles in order; any other mode
     * adds nothing.
     */
    public void configureProbe( PipedProbeInterface probe, int mode )
    {
        if( 1 == mode || 0 == mode || 2 == mode )
        {
            _addProbePipe( probe, getClassifierVariable( CATEGORY ));

            _addProbeAnalysisPipe(probe, EARLYSTART );
            _addProbeAnalysisPipe(probe, EARLYFINISH );
            _addProbeAnalysisPipe(probe, LATESTART );
            _addProbeAnalysisPipe(probe, LATEFINISH );
            _addProbeAnalysisPipe(probe, ACTUALSTART );
            _addProbeAnalysisPipe(probe, ACTUALFINISH );
            _addProbeAnalysisPipe(probe, RESOURCESTART );
            _addProbeAnalysisPipe(probe, RESOURCEFINISH );
            _addProbeAnalysisPipe(probe, BASELINESTART );
            _addProbeAnalysisPipe(probe, BASELINEFINISH );
        }
    }

    /**
     * A numeric variable's formatted pipe is added when a formatter exists and it is not yet in
     * the probe; otherwise its raw value is added if absent. Strings are always added raw.
     */
    private void _addProbeAnalysisPipe( PipedProbeInterface probe, Object analysisVariableID )
    {
        Variable variable = getAnalysisVariable( analysisVariableID );
        if( variable instanceof NumericVariable )
        {
            NumericPipedFormat  pipedFormat = (NumericPipedFormat) analysisVariableFormatters.get( analysisVariableID );
            NumericVariable nv = (NumericVariable )  variable;
            // If the formatted pipe is already in the probe, control falls to the raw-value check,
            // which can add the raw value under the same name.
            if( nv != null && pipedFormat != null && probe.getProbeEntry( pipedFormat.value ) == null )
                probe.addPipe( nv.getName(),  pipedFormat.value );
            else
            if( nv != null && probe.getProbeEntry( nv.value ) == null )
                probe.addPipe( nv.getName(), nv.value );
        }
        else
        if( variable instanceof StringVariable )
        {
            StringVariable sv = (StringVariable) variable;
            if( sv != null && probe.getProbeEntry( sv.value ) == null )
                probe.addPipe( sv.getName(), sv.value  );
        }
    }

    
    /**
     * Adds a variable's raw value pipe once, keyed by that output; other variable types and null
     * are skipped.
     */
    private void _addProbePipe( PipedProbeInterface probe, Variable variable )
    {
        if( variable instanceof NumericVariable )
        {
            NumericVariable nv = (NumericVariable )  variable;
            if( nv != null && probe.getProbeEntry( nv.value ) == null )
                probe.addPipe( nv.getName(), nv.value );
        }
        else
        if( variable instanceof StringVariable )
        {
            StringVariable sv = (StringVariable) variable;
            if( sv != null && probe.getProbeEntry( sv.value ) == null )
                probe.addPipe( sv.getName(), sv.value  );
        }
    }
    
    /**
     * Builds a lookup for one element index: CATEGORY plus up to twelve analysis roles, keyed by
     * the role constants.
     */
    public Hashtable getElementInfo( int element )
    {
        // A negative index returns null rather than an empty table.
        if( element < 0 )
            return null;

        Hashtable ganttElementInfo = new Hashtable(12);
        Variable variable = getClassifierVariable( CATEGORY );
        if( variable != null )
        {
            try
            {
                // The category value is read as a string; a missing value just leaves the CATEGORY
                // key out.
                ganttElementInfo.put( CATEGORY, ((StringVariable)variable).value.getValue( element ));
            } catch ( MissingValueException e ){}
        }

        // Includes WBSCODE and PROJECTLEVEL, which are not drawn but are reported here.
        Object ids[] = {
                        EARLYSTART,   EARLYFINISH,
                        LATESTART,    LATEFINISH,
                        ACTUALSTART,  ACTUALFINISH,
                        RESOURCESTART, RESOURCEFINISH,
                        BASELINESTART, BASELINEFINISH,
                        WBSCODE, PROJECTLEVEL
                       };

        for( int ii=0; ii < ids.length; ii++ )
        {
            variable = getAnalysisVariable( ids[ii] );
            if( variable != null )
            {
		try
		{
                    // Numeric values are boxed as Double, string values are stored as they are,
                    // and a missing value leaves that role's key absent while the loop goes on.
                    if( variable instanceof NumericVariable )
                        ganttElementInfo.put( ids[ii], new Double( ((NumericVariable)variable).value.getValue( element ) ));
                    else
                    if( variable instanceof StringVariable )
                        ganttElementInfo.put( ids[ii], ((StringVariable)variable).value.getValue( element ));
		} catch ( MissingValueException e ){}
            }
        }

        return ganttElementInfo;			
    }

    /**
     * Sets the origin of the chart element on a set of rectilinear.
     * The knowledge of where the element is refers to anchorpoint
     * on the element.
     */
    public Vec3d setOrigin( Vec3d origin )
    {
        // The superclass result is returned unchanged after the new Z is pushed into the element.
        Vec3d _origin = super.setOrigin( origin );
        _applyBoundaryConstraints();
        return _origin;
    }

    /**
     * get the extent of this image in the world coordinate system.
     * @return a vector on the X-Y plane listing the width and height
     */
    public Vec3d getMaximumExtent()
    {
        // All extent queries return a new zero vector, so layout gives this overlay no size of its
        // own.
        return new Vec3d();
   }

    /**
     * get the extent of this image in the world coordinate system.
     * @return a vector on the X-Y plane listing the width and height
     */
    public Vec3d getPreferredExtent()
    {
        return new Vec3d();
    }

    public Vec3d getMinimumExtent()
    {
        return new Vec3d();
    }

    public Vec3d getMinimumPartialExtent()
    {
        return new Vec3d();
    }

    public String toString()
    {
        return "GanttOverlay :" + super.toString();
    }

    /**
     * Overrides the  DataSourceUserInterface method.
     */
    protected boolean attachData( DataSourceInterface dataSrc )
    {
        // The superclass decides validity; only when it accepts and a data source is set are
        // variables read, the network wired and the change listener registered.
        boolean validData = super.attachData( dataSrc );

        if( validData && dataSource != null)
        {
            acquireVariables();
            // Must follow acquireVariables, since the mappers used by _connectNetwork depend on
            // the variables just set.
            _connectNetwork();

            if( dataSrc instanceof ContentsChangedSource )
            {
               ((ContentsChangedSource)dataSrc).addContentsChangedListener( dataSourceContentsChangedListener );
            }

            invalidateGraphics();
            rerender();

            return true;
        }
        else
        {
            // On rejection, roles and formatters are cleared so stale variables from an earlier
            // source are not drawn or probed.
            doNotUseDataSourceValues();
            return false;
        }
    }

    /**
     * Creates response-axis variables for the ten time roles, takes the three extra roles only
     * when their types match, builds formatters, then updates the dependent axis range.
     */
    protected void acquireVariables()
    {
        super.acquireVariables();

        DataSourceInterface dataSrc = getDataSource();

        if( dataSrc != null )
        {
            newResponseAxisVariable( EARLYSTART );
            newResponseAxisVariable( EARLYFINISH );
            newResponseAxisVariable( LATESTART );
            newResponseAxisVariable( LATEFINISH );
            newResponseAxisVariable( ACTUALSTART );
            newResponseAxisVariable( ACTUALFINISH );
            newResponseAxisVariable( RESOURCESTART );
            newResponseAxisVariable( RESOURCEFINISH );
            newResponseAxisVariable( BASELINESTART );
            newResponseAxisVariable( BASELINEFINISH );

            // SUMMARY and PROJECTLEVEL are kept only when numeric and WBSCODE only when a string;
            // a variable of another type leaves the role unset.
            Variable summary = dataSrc.getVtkVariable( SUMMARY );
            if( summary instanceof NumericVariable )
                setAnalysisVariable( SUMMARY, summary );
                
            Variable wbscode = dataSrc.getVtkVariable( WBSCODE );
            if( wbscode instanceof StringVariable )
                setAnalysisVariable( WBSCODE, wbscode );
                
            Variable projectLevel = dataSrc.getVtkVariable( PROJECTLEVEL );
            if( projectLevel instanceof NumericVariable )
                setAnalysisVariable( PROJECTLEVEL, projectLevel );

            // Formatters are built after the roles are filled because
            // _createAnalysisVariableFormatter reads them back with getAnalysisVariable.
            _createAnalysisVariableFormatter( EARLYSTART );
            _createAnalysisVariableFormatter( EARLYFINISH );
            _createAnalysisVariableFormatter( LATESTART );
            _createAnalysisVariableFormatter( LATEFINISH );
            _createAnalysisVariableFormatter( ACTUALSTART );
            _createAnalysisVariableFormatter( ACTUALFINISH );
            _createAnalysisVariableFormatter( RESOURCESTART );
            _createAnalysisVariableFormatter( RESOURCEFINISH );
            _createAnalysisVariableFormatter( BASELINESTART );
            _createAnalysisVariableFormatter( BASELINEFINISH );

            // The range is taken after the ten response variables exist.
            setRange( DEPENDENT_AXIS, dependentAxisRanger.getRange() );
        }
    }

    protected void detachData()
    {
        // Tears down the wiring before clearing the roles it was built from.
        _disconnectNetwork();
        doNotUseDataSourceValues();

        // The source is looked up before super.detachData runs, so the listener added in
        // attachData is removed from that source.
        DataSourceInterface dataSrc = getDataSource();
        if( dataSrc instanceof ContentsChangedSource )
        {
           ((ContentsChangedSource)dataSrc).removeContentsChangedListener( dataSourceContentsChangedListener );
        }

        super.detachData();

        invalidateGraphics();
        rerender();
    }

    /**
     * Clears all thirteen analysis roles this class uses and drops every formatter, so the next
     * acquireVariables starts from nothing.
     */
    protected void doNotUseDataSourceValues()
    {
        super.doNotUseDataSourceValues();

        setAnalysisVariable( OverlayInterface.VariableRoles.EARLYSTART,  null);
        setAnalysisVariable( OverlayInterface.VariableRoles.EARLYFINISH, null);
        setAnalysisVariable( OverlayInterface.VariableRoles.LATESTART,   null);
        setAnalysisVariable( OverlayInterface.VariableRoles.LATEFINISH,  null);
        setAnalysisVariable( OverlayInterface.VariableRoles.ACTUALSTART,    null);
        setAnalysisVariable( OverlayInterface.VariableRoles.ACTUALFINISH,   null);
        setAnalysisVariable( OverlayInterface.VariableRoles.RESOURCESTART,  null);
        setAnalysisVariable( OverlayInterface.VariableRoles.RESOURCEFINISH, null);
        setAnalysisVariable( OverlayInterface.VariableRoles.BASELINESTART,  null);
        setAnalysisVariable( OverlayInterface.VariableRoles.BASELINEFINISH, null);
        setAnalysisVariable( OverlayInterface.VariableRoles.SUMMARY,     null);
        setAnalysisVariable( OverlayInterface.VariableRoles.WBSCODE,     null);
        setAnalysisVariable( OverlayInterface.VariableRoles.PROJECTLEVEL,null);

        analysisVariableFormatters.clear();
    }

    /**
     * Numeric variables get a formatter using vtkFormat; string variables get a pass-through
     * string formatter; anything else, including null, gets no entry, and probes then use the raw
     * value.
     */
    private void _createAnalysisVariableFormatter( Object analysisIndex )
    {
        Variable variable = getAnalysisVariable( analysisIndex );

        if( variable instanceof NumericVariable )
        {
            NumericPipedFormat variableValueFormatter = new NumericPipedFormat();
            variableValueFormatter.input.connectFrom( ((NumericVariable)variable).value );
            variableValueFormatter.setFormat( vtkFormat );
            analysisVariableFormatters.put( analysisIndex, variableValueFormatter );
        }
        else
        if( variable instanceof StringVariable )
        {
            StringPipedFormat variableValueFormatter = new StringPipedFormat();
            variableValueFormatter.input.connectFrom( ((StringVariable)variable).value );
            analysisVariableFormatters.put( analysisIndex, variableValueFormatter );
        }
    }
    
    /**
     * Any change to the data source contents triggers a full rebuild: disconnect, clear roles,
     * reacquire, reconnect and rerender, in that order.
     */
    private class DataSourceContentsChangedListener implements ContentsChangedListener
    {
        public void contentsChanged(ContentsChangedEvent evt)
        {
            _disconnectNetwork();
            doNotUseDataSourceValues();
            acquireVariables();
            _connectNetwork();

            invalidateGraphics();
            rerender();
        }
    }
}
