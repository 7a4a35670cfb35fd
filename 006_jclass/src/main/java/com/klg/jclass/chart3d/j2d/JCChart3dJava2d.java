/*
 * Builds a Java 2D chart: each of the two constructors runs the superclass constructor and then
 * createObjects, which creates the chart area, the first data view, three axes and the plot parts
 * while batching is on, then puts batching back as it was. The chart registers itself as the
 * elevation data source of data view 0 and gives that view a MapPick mapping. Input events are
 * matched to handlers by the ActionTable that createActionTable creates. main builds a sample
 * chart with labels on all three axes and on the grid data model, then shows it in a frame.
 */
package com.klg.jclass.chart3d.j2d;

import com.klg.jclass.chart3d.Anno;
import com.klg.jclass.chart3d.Chart3dDataView;
import com.klg.jclass.chart3d.Chart3dGridData;
import com.klg.jclass.chart3d.Chart3dGridDataModel;
import com.klg.jclass.chart3d.Cube;
import com.klg.jclass.chart3d.JCAction;
import com.klg.jclass.chart3d.JCAxis;
import com.klg.jclass.chart3d.JCBar;
import com.klg.jclass.chart3d.JCChart3d;
import com.klg.jclass.chart3d.JCChart3dArea;
import com.klg.jclass.chart3d.JCContour;
import com.klg.jclass.chart3d.JCContourLevels;
import com.klg.jclass.chart3d.JCElevation;
import com.klg.jclass.chart3d.JCGridLines;
import com.klg.jclass.chart3d.JCPlotCube;
import com.klg.jclass.chart3d.JCProjection;
import com.klg.jclass.chart3d.JCScatter;
import com.klg.jclass.chart3d.JCSurface;
import com.klg.jclass.chart3d.JCSymbolStyle;
import com.klg.jclass.chart3d.JCValueLabel;
import com.klg.jclass.chart3d.JCView3d;
import com.klg.jclass.chart3d.JCViewport;
import com.klg.jclass.chart3d.Transform;
import com.klg.jclass.util.swing.JCExitFrame;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.InputEvent;
import java.util.ArrayList;

import javax.swing.JLabel;

/**
 * A Java 2D implementation of JCChart3d.
 * It creates the default chart area, data view, axes and plot objects,
 * and acts as the default elevation data source of its first data view.
 * The <code>main</code> method shows a sample chart in a JCExitFrame.
 */
public class JCChart3dJava2d extends JCChart3d implements Chart3dGridDataModel {
    /**
     * Returned by getCustomizerName; setCustomizerName replaces it without any null check.
     */
    protected String customizerName = 
        "com.klg.jclass.chart3d.j2d.Chart3dCustomizerJava2d";
    
    /**
     * Creates a <code>JCChart3dJava2d</code>.
     * @param numDims Value passed to the superclass and used when
     * creating the initial data view.
     */
    public JCChart3dJava2d(int numDims) {
        super(numDims);
        // Runs after super(numDims), so the first data view is created with the same numDims
        // value.
        createObjects(numDims);
    }
    
    /**
     * Creates a <code>JCChart3dJava2d</code> with default settings.
     */
    
    public JCChart3dJava2d() {
        super();
        // The no-argument form passes 0 as numDims for data view 0.
        createObjects( 0 );
    }
    
    /**
     * Creates an instance of an ActionTable.
     */
    protected void createActionTable() {
        actionTable = new ActionTable();
    }
    
    /**
     * Gets the customizer name.
     * <b>Default:</b> <code>com.klg.jclass.chart3d.j2d.Chart3dCustomizerJava2d</code>
     *
     * @return The customizer name.
     *
     * @see #setCustomizerName
     */
    
    public String getCustomizerName() {
        return customizerName;
    }
    
    /**
     * Sets the customizer name.
     *
     * @param customizer The customizer name.
     *
     * @see #getCustomizerName()
     */
    public void setCustomizerName(String customizer) {
        this.customizerName = customizer;
    }
    
    /**
     * Gets the action handler from the ActionTable for the given input event.
     *
     * @return the action handler for the event
     */
    
    protected JCAction getActionHandler(InputEvent event) {
        // Hands the event and this chart's area to the table; actionTable is the instance set in
        // createActionTable.
        return actionTable.getActionHandlerInstance(event, chart3dArea);
    }
    
    /**
     * Order matters: the chart area must exist before anything is attached to it, and the data
     * view must exist before its elevation, contour and data source are set.
     */
    protected void createObjects(int numDims) {
        
        // reset default shapes back to null so this instance resets default
        // java2d shapes
        JCSymbolStyle.setDefault2dShapes(null);
        
        boolean batch = isBatched();
        setBatched(true);
        createChart3dArea();                            // assume defaults
        // Index 0 is the view that main later fetches with getDataView(0).
        Chart3dDataView dv = addDataView( 0, numDims );
        dv.setElevation( new JCElevation() );           // create Default objects for dataview
        JCContour contour = new JCContour( dv );
        dv.setContour( contour );
        contour.setContourLevels( new JCContourLevels() );
        // three axes
        
        JCAxis axes[] = new JCAxis[3];
        // The loop below reads axes[0] to axes[2] from this local array, so it expects setAxis
        // with ids 1, 2 and 3 to fill those slots of the array passed here.
        chart3dArea.setAxes( axes );
        chart3dArea.setAxis( new JCAxis(1, this.getFont()), 1 );
        chart3dArea.setAxis( new JCAxis(2, this.getFont()), 2 );
        chart3dArea.setAxis( new JCAxis(3, this.getFont()), 3 );
        
        for ( int i = 0; i < 3; i++ ) {
            axes[i].setGridLines( new JCGridLines(axes[i], 0) );
        }
        
        // Floor and ceiling projections are attached before the cube is handed to the area.
        JCPlotCube cube = new JCPlotCube( chart3dArea );
        cube.setFloor( new JCProjection() );
        cube.setCeiling( new JCProjection() );
        chart3dArea.setPlotCube( cube );
        chart3dArea.setViewport( new JCViewport() );
        chart3dArea.setView3d( new JCView3d() );
        chart3dArea.setCube( new Cube( chart3dArea ));
        chart3dArea.setTransform( new Transform(chart3dArea) );
        chart3dArea.setAnno( new Anno(chart3dArea) );
        chart3dArea.setSurface( new JCSurface() );
        chart3dArea.setBar( new JCBar() );
        chart3dArea.setScatter( new JCScatter() );
        
        // Works because this class implements Chart3dGridDataModel; main later casts the view's
        // elevation data to Chart3dGridData.
        dv.setElevationDataSource(this); // default behavior for java2d
        dv.setMapping(new MapPick());      
        // A caller that was already batching stays batched after construction.
        this.setBatched( batch );                     // restore batch
    }
    
    public static void main(String args[]) {
        String[] ptTexts = {"0.0", "10.0", "20.0", "30.0", "40.0", "50.0"};
        String  valueTexts[] = {"1.0","3.0","5.0","7.0","9.0"};
        String  nicknames[]={
            "one","two","three","four","five","six","seven","eight","nine","ten"};
        // Built as one label for index 0 and then one label per pair of indices.
        String userAxisTexts[] = new String [nicknames.length];
        userAxisTexts[0]=nicknames[0];
        for (int i=1;i<userAxisTexts.length;i++){
            // (i-1)/2+1 uses integer division, so i=1,2 give index 1 ("two"), i=3,4 give "three",
            // and i=9 gives (8)/2+1=5 ("six"); the result is one, two, two, three, three, four,
            // four, five, five, six.
            userAxisTexts[i]=nicknames[(i-1)/2+1];
        }
        
        JCValueLabel v1 = new JCValueLabel(1.0, "one");
        v1.setBackground(Color.black);
        v1.setForeground(Color.yellow);
        JCValueLabel v2 = new JCValueLabel(1.0, "two");
        v2.setBackground(Color.red);
        v2.setForeground(Color.white);
        JCValueLabel v3 = new JCValueLabel(1.0, "three");
        v3.setBackground(Color.yellow);
        v3.setForeground(Color.black);
        JCValueLabel v4 = new JCValueLabel(1.0, "four");
        
        // Ten entries, the same count as userAxisTexts: v1 three times, v2 twice, v4 once and v3
        // four times, so the same label object repeats across adjacent grid lines.
        ArrayList lst = new ArrayList();
        
        lst.add(v1);
        lst.add(v1);
        lst.add(v1);
        lst.add(v2);
        lst.add(v2);
        lst.add(v4);
        lst.add(v3);
        lst.add(v3);
        lst.add(v3);
        lst.add(v3);
        
        String[] lbls = { "anno", "jcchart3darea" };
        
        JCExitFrame frame = new JCExitFrame("JClass Chart3d");
        // Creating the chart runs createObjects, so the area, data view 0, axes, elevation and
        // contour used below already exist.
        JCChart3d chart3d = new JCChart3dJava2d();
        chart3d.setAllowUserChanges(true);
        chart3d.getActionTable().addAllDefaultActions();
        chart3d.setHeader(new JLabel("Header"));
        chart3d.setFooter(new JLabel("Footer"));
        chart3d.getLegend().setVisible(true);
        
        JCChart3dArea c3dArea = chart3d.getChart3dArea();
        Chart3dDataView dataView = chart3d.getDataView(0);
        dataView.setChartType(0);
        c3dArea.setVisible(true);
        c3dArea.setOpaque(true);
        c3dArea.setBackground(Color.blue);
        c3dArea.setForeground(Color.white);
        c3dArea.getPlotCube().setBackground(Color.gray);
        c3dArea.getSurface().setSolid(false);
        c3dArea.getView3d().setXRotation(25.0);
        c3dArea.getView3d().setYRotation(0.0);
        c3dArea.getView3d().setZRotation(45.0);
        c3dArea.getAxis(1).getGridLines().setPlaneMask(7);
        c3dArea.getAxis(2).getGridLines().setPlaneMask(7);
        dataView.getElevation().setMeshed(true);
        dataView.getElevation().setShaded(true);
        dataView.getContour().setZoned(true);
        dataView.getContour().setContoured(true);
        dataView.getElevation().setTransparent(false);
        
        JCValueLabel values[] = new JCValueLabel[5];
        for (int i = 0; i<values.length; i++) {
            // Values 2*i+1 give 1, 3, 5, 7 and 9, each paired with the matching entry of
            // valueTexts.
            values[i] = new JCValueLabel(2*i+1, valueTexts[i]);
        }
        // The same array is set on axes 1 and 2, so both show the same labels at the same values.
        c3dArea.getAxis(1).setValueLabels( values );
        c3dArea.getAxis(2).setValueLabels( values );
        
        
        JCValueLabel ptValues[] = new JCValueLabel[6];
        for (int i = 0; i<ptValues.length; i++) {
            // Values 10*i give 0, 10, 20, 30, 40 and 50 for axis 3.
            ptValues[i] = new JCValueLabel(10*i, ptTexts[i]);
        }
        c3dArea.getAxis(3).setValueLabels( ptValues );
        // The cast throws ClassCastException if the elevation data is not a Chart3dGridData.
        Chart3dGridData model = (Chart3dGridData)
                dataView.getElevationData();
        model.setXLabels(userAxisTexts);
        model.setYLabelsArrayList(lst);
        
        c3dArea.getAxis(1).setAnnotationMethod(2);
        c3dArea.getAxis(1).setCombineLabels(true);
        c3dArea.getAxis(2).setAnnotationMethod(2);
        c3dArea.getAxis(2).setCombineLabels(true);
        // A 1 by 1 GridLayout makes the chart fill the whole content pane.
        frame.getContentPane().setLayout(new GridLayout(1,1));
        frame.getContentPane().add(chart3d);
        frame.setSize(600, 500);
        frame.show();
        
    }
    
}
