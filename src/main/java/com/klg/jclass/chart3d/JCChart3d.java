package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.j2d.ActionTable;
import com.klg.jclass.util.legend.JCLegend;

import java.awt.BorderLayout;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * A 3D chart: a component holding an optional header (top), footer (bottom) and legend
 * (right) around the chart area, which draws the data views. It counts out the default colours
 * and symbol shapes its styles take in turn, batches changes (no redraw while batched), and,
 * when the user may change the chart, passes mouse drags in the chart area to the actions of
 * its action table (rotate, move, zoom).
 * <p>
 * It is also a grid data source (Chart3dGridDataModel) holding a sample grid, which
 * subclasses use as the default data of their first data view: numX by numY nodes at x = 0,
 * 1, ... and y = 0, 1, ..., with z = 25 + 25 sin(pi x / 4.5) cos(pi y / 4.5), between 0 and 50.
 */
public class JCChart3d extends JComponent {

    /** Size of the sample grid when none is asked for. */
    public static final int DEFAULT_GRID_SIZE = 10;

    protected JCChart3dArea chart3dArea = null;
    protected JComponent header = null;
    protected JComponent footer = null;
    protected JCChart3dLegend legend = null;
    protected ActionTable actionTable = null;
    protected List dataViews = new ArrayList();

    protected boolean batched = false;
    protected boolean pendingRedraw = false;
    protected boolean allowUserChanges = false;

    protected int fillColorIndex = 0;
    protected int lineColorIndex = 0;
    protected int symbolColorIndex = 0;
    protected int symbolShapeIndex = 0;

    protected int numDims;
    protected double[] sampleX;
    protected double[] sampleY;
    protected double[][] sampleZ;

    protected transient MouseAdapter mouseHandler = null;
    protected transient MouseMotionAdapter motionHandler = null;

    public JCChart3d() {
        this(0);
    }

    /**
     * @param numDims size of the sample grid (numDims by numDims nodes); less than 2 takes
     * DEFAULT_GRID_SIZE
     */
    public JCChart3d(int numDims) {
        // This is kept as given even when below 2, so getNumX can differ from numDims.
        this.numDims = numDims;
        setLayout(new BorderLayout());
        setOpaque(true);
        // Sizes below 2, such as the 0 from the no-argument constructor, give a 10 by 10 grid.
        makeSampleGrid(numDims < 2 ? DEFAULT_GRID_SIZE : numDims);
        legend = new JCChart3dLegend();
        // One manager both fills the legend and draws its items.
        JCChart3dLegendManager manager = new JCChart3dLegendManager(this, legend);
        legend.setLegendPopulator(manager);
        legend.setLegendRenderer(manager);
        // The legend starts hidden; redraw refreshes it only while it is visible.
        legend.setVisible(false);
        add(legend, BorderLayout.EAST);
        // Called from the constructor, so a subclass override runs before that subclass's own
        // field initializers have run.
        createActionTable();
    }

    protected void makeSampleGrid(int n) {
        sampleX = new double[n];
        sampleY = new double[n];
        sampleZ = new double[n][n];
        for (int i = 0; i < n; i++) {
            sampleX[i] = i;
            sampleY[i] = i;
        }
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                // Along i = 0, sin is 0, so z is 25 for every j. At i = 2, j = 0: sin(80 degrees)
                // is about 0.985, giving about 49.6.
                sampleZ[i][j] = 25 + 25 * Math.sin(Math.PI * i / 4.5) * Math.cos(Math.PI * j / 4.5);
            }
        }
    }

    // ------------------------------------------------------------- the sample grid

    public int getNumX() {
        return sampleX.length;
    }

    public int getNumY() {
        return sampleY.length;
    }

    public double[] getXGrid() {
        return sampleX;
    }

    public double[] getYGrid() {
        return sampleY;
    }

    public double[][] getZValues() {
        return sampleZ;
    }

    public double getHoleValue() {
        // The sample grid has no holes.
        return Double.MAX_VALUE;
    }

    // ------------------------------------------------------------- structure

    /** Makes the action table; the base chart has none. */
    protected void createActionTable() {
    }

    public ActionTable getActionTable() {
        return actionTable;
    }

    /** The action that handles a press with this event's buttons and keys, or null. */
    protected JCAction getActionHandler(InputEvent event) {
        if (actionTable == null) return null;
        // The table picks the action from the event's buttons and modifier keys.
        return actionTable.getActionHandlerInstance(event, chart3dArea);
    }

    /** Makes the chart area and puts it in the middle of the chart. */
    public JCChart3dArea createChart3dArea() {
        if (chart3dArea != null) {
            remove(chart3dArea);
        }
        chart3dArea = new JCChart3dArea(this);
        add(chart3dArea, BorderLayout.CENTER);
        // A new area has no mouse listeners, so they are attached here when user changes are on.
        if (allowUserChanges) {
            listen(true);
        }
        return chart3dArea;
    }

    public JCChart3dArea getChart3dArea() {
        return chart3dArea;
    }

    /** Adds a data view at index (0 is drawn by the chart area). */
    public Chart3dDataView addDataView(int index, int numDims) {
        Chart3dDataView view = new Chart3dDataView(this);
        // The index is clamped to [0, size]: -1 puts the view first, and a large index appends it.
        index = Math.max(0, Math.min(index, dataViews.size()));
        dataViews.add(index, view);
        redraw();
        return view;
    }

    public Chart3dDataView getDataView(int index) {
        // An index out of range gives null rather than throwing.
        if (index < 0 || index >= dataViews.size()) return null;
        return (Chart3dDataView)dataViews.get(index);
    }

    /** The data views in the order they were added. */
    public List getOriginalDataView() {
        // This is the live list, not a copy; changing it changes the chart's views.
        return dataViews;
    }

    public JCLegend getLegend() {
        return legend;
    }

    public JComponent getHeader() {
        return header;
    }

    public void setHeader(JComponent header) {
        // BorderLayout keeps the old component in the container when another is added to the same
        // region, so it is removed first. Null leaves the region empty.
        if (this.header != null) remove(this.header);
        this.header = header;
        if (header != null) add(header, BorderLayout.NORTH);
        revalidate();
        redraw();
    }

    public JComponent getFooter() {
        return footer;
    }

    public void setFooter(JComponent footer) {
        if (this.footer != null) remove(this.footer);
        this.footer = footer;
        if (footer != null) add(footer, BorderLayout.SOUTH);
        revalidate();
        redraw();
    }

    /** Seen straight from above (no rotation), the chart is drawn flat, as a 2D plot. */
    public boolean isProjection() {
        if (chart3dArea == null || chart3dArea.getView3d() == null) return false;
        JCView3d v = chart3dArea.getView3d();
        // Only exact zeros count; a rotation of 360 is not a projection.
        return v.getXRotation() == 0 && v.getYRotation() == 0 && v.getZRotation() == 0;
    }

    // ------------------------------------------------------------- default styles

    public int getFillColorIndex() {
        return fillColorIndex;
    }

    public void setFillColorIndex(int index) {
        fillColorIndex = index;
    }

    public int getLineColorIndex() {
        return lineColorIndex;
    }

    public void setLineColorIndex(int index) {
        lineColorIndex = index;
    }

    public int getSymbolColorIndex() {
        return symbolColorIndex;
    }

    public void setSymbolColorIndex(int index) {
        symbolColorIndex = index;
    }

    public int getSymbolShapeIndex() {
        return symbolShapeIndex;
    }

    public void setSymbolShapeIndex(int index) {
        symbolShapeIndex = index;
    }

    // ------------------------------------------------------------- batching and drawing

    public boolean isBatched() {
        return batched;
    }

    /** While batched, changes do not redraw; ending the batch redraws once if needed. */
    public void setBatched(boolean batched) {
        this.batched = batched;
        // Ending a batch redraws only if a redraw was asked for while batched.
        if (!batched && pendingRedraw) {
            redraw();
        }
    }

    /** Lays the chart out again and repaints it, or remembers to when the batch ends. */
    public void redraw() {
        if (batched) {
            pendingRedraw = true;
            return;
        }
        // The flag is cleared before drawing, so the next batch starts clean.
        pendingRedraw = false;
        if (legend != null && legend.isVisible()) {
            legend.setChanged(true, 2, false);
        }
        revalidate();
        repaint();
    }

    // ------------------------------------------------------------- user interaction

    public boolean isAllowUserChanges() {
        return allowUserChanges;
    }

    /** Lets mouse drags in the chart area run the action table's actions. */
    public void setAllowUserChanges(boolean allow) {
        // An unchanged value returns early.
        if (allowUserChanges == allow) return;
        allowUserChanges = allow;
        listen(allow);
    }

    protected void listen(boolean on) {
        // With no chart area there is nothing to attach to; createChart3dArea calls listen again
        // once one exists.
        if (chart3dArea == null) return;
        // The handlers are made once and reused, so the remove calls below find the same objects.
        if (mouseHandler == null) {
            mouseHandler = new MouseAdapter() {
                public void mousePressed(MouseEvent e) {
                    JCAction action = getActionHandler(e);
                    // Presses that match no action are ignored.
                    if (action == null) return;
                    // Order matters: the action knows the area before it is installed and marked
                    // active, and only then is it started at the press point.
                    action.initialize(chart3dArea);
                    chart3dArea.setActionHandler(action);
                    chart3dArea.setInAction(true);
                    chart3dArea.startAction(e, e.getX(), e.getY());
                }

                public void mouseReleased(MouseEvent e) {
                    // A release with no action set is ignored.
                    if (chart3dArea.getActionHandler() == null) return;
                    chart3dArea.endAction(e, e.getX(), e.getY());
                    chart3dArea.setInAction(false);
                }
            };
            motionHandler = new MouseMotionAdapter() {
                public void mouseDragged(MouseEvent e) {
                    chart3dArea.animateAction(e, e.getX(), e.getY());
                }
            };
        }
        // Removing first means enabling twice never registers the handlers twice; removing a
        // listener that was never added does nothing.
        chart3dArea.removeMouseListener(mouseHandler);
        chart3dArea.removeMouseMotionListener(motionHandler);
        if (on) {
            chart3dArea.addMouseListener(mouseHandler);
            chart3dArea.addMouseMotionListener(motionHandler);
        }
    }
}
