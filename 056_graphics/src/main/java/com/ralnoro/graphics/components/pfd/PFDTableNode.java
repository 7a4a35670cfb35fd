package com.ralnoro.graphics.components.pfd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * The PFDTableNode is a subclass of PFDAbstractNode.
 * It contains a table component and supports one to many connections. 
 * When constructing the table a TableModel must be passed
 * in. The number of row selector ports are determined from the
 * TableModel.
 *
 */
public class PFDTableNode
        extends PFDAbstractNode
        implements AdjustmentListener {

    public static final String RB_KEY 
          = "PFDTableNode.";

    private PFDText label = null;
    private PFDTablePrimitive table = null;
    private PFDPort[][] inPort = null;
    private PFDPort[][] outPort = null;
    String text;
    boolean showPorts = true;
    Point tableLocation;
    Dimension tableSize;
    TableModel[] tableModel;

    // one JTable per table model
    private transient JTable[] jtable;

    // scroll pane wrapping the tables
    transient JScrollPane js;


    /**
     * Creates a PFDTableNode.
     * @param loc the location of the PFDTablePrimitive.
     * @param size the size of the PFDTablePrimitive.
     * @param tm the TableModel for the JTable.
     * @param label the label for the table.
     */
    public PFDTableNode(Point loc, Dimension size, TableModel tm,
                        String label) {

        // A null model is rejected before any state is set.
        if (tm == null) {
            throw new IllegalArgumentException(RB.getStringResource( 
                    RB_KEY, 
                    "tableModel.ex.txt" 
                ));
        }

        setBreakable(false);
        tableLocation = loc;
        tableSize = size;
        tableModel = new TableModel[1];
        tableModel[0] = tm;
        text = label;
        initialize();
    }


    /**
     * Creates a PFDTableNode.
     * @param loc the location of the PFDTablePrimitive.
     * @param size the size of the PFDTablePrimitive.
     * @param tm the TableModels for the JTables.
     * @param label the label for the table.
     */
    public PFDTableNode(Point loc, Dimension size, TableModel[] tm,
                        String label) {

        // Only the array itself is checked here; its elements are not.
        if (tm == null) {
            throw new IllegalArgumentException(RB.getStringResource( 
                    RB_KEY, 
                    "tableModel.ex.txt" 
                ));
        }
        
        setBreakable(false);
        tableLocation = loc;
        tableSize = size;
        tableModel = tm;
        text = label;
        initialize();
    }


    /**
     * Gets the JTable at the specified index.
     * @param index the index of the JTable
     * @return the JTable.
     */
    public JTable getTableComponent(int index) {

        // The index is checked against the number of JTables, one per model.
        if (index < 0 || index >= jtable.length) {
            throw new IllegalArgumentException(RB.getStringResource( 
                    RB_KEY, 
                    "tableIndex.ex.txt" 
                ));
        }

        return jtable[index];
    }


    /**
     * Gets the PFDText label primitive.
     * @return the label.
     */
    public PFDText getLabel() {
        return label;
    }


    /**
     * Returns wheather or not the ports are
     * always visible.
     * @return true if the ports are always visible
     */
    public boolean isForceShowPorts() {
        return showPorts;
    }


    /**
     * Sets whether or not the ports are always visible.
     * @param b if set to true the ports will always be visible.
     */
    public void setForceShowPorts(boolean b) {

        // Nothing is done when the value is unchanged.
        if (showPorts == b) {
            return;
        }

        showPorts = b;

        // Forcing visibility here is overridden the next time layoutPorts runs, which hides rows
        // scrolled out of view.
        for (int i=0; i<jtable.length; i++) {
            int rows = inPort[i].length;

            for (int j=0; j<rows; j++) {
                inPort[i][j].setVisible(b);
                outPort[i][j].setVisible(b);
            }
        }
    }


    /**
     * Checks that the numbers passed in are valid.
     * The port arrays are represented by two numbers
     * the first represents the table in the model,
     * the second the row number on that table.
     * @param index the index of the table to check.
     * @param row the row number of the table to check.
     */
    private void checkPort(int index, int row) {

        if (index < 0 || index >= jtable.length) {
            throw new IllegalArgumentException(RB.getStringResource( 
                    RB_KEY, 
                    "tableIndex.ex.txt" 
                ));
        }

        // The row bound comes from the port array built with the node, not from the live model.
        int rows = inPort[index].length;

        if (row < 0 || row >= rows) {
            throw new IllegalArgumentException(RB.getStringResource( 
                    RB_KEY, 
                    "tableRow.ex.txt" 
                ));
        }

    }


    /**
     * Gets the input port at (index, i) 
     * @param index the index of the table to get the port from.
     * @param i the row of the table.
     * @return the selected port.
     */
    public PFDPort getInPort(int index, int i) {
        checkPort(index, i);
        return inPort[index][i];
    }


    /**
     * Gets the output port at (index, i) 
     * @param index the index of the table to get the port from.
     * @param i the row of the table.
     * @return the selected port.
     */
    public PFDPort getOutPort(int index, int i) {
        checkPort(index, i);
        return outPort[index][i];
    }


    /**
     * Initializes the table, defaults the color.  
     */
    protected void initialize() {

        label = new PFDText(text);

        // Only reachable from subclasses or deserialization, since both constructors reject a null
        // model; a lone empty JTable stands in.
        if (tableModel == null) {
            jtable = new JTable[1];
            jtable[0] = new JTable();

        } else {

            jtable = new JTable[tableModel.length];

            for (int i=0; i<tableModel.length; i++) {
                jtable[i] = new JTable(tableModel[i]);
            }
        }

        // With more than one model, each table and its header are stacked vertically in one panel
        // inside a single scroll pane; one model goes straight into the scroll pane.
        if (jtable.length > 1) {
            JPanel panel = new JPanel();
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

            for (int i=0; i<jtable.length; i++) {
                jtable[i].getTableHeader().setBackground(
                        new java.awt.Color(95,98,139));
                jtable[i].getTableHeader().setForeground(
                        java.awt.Color.white);
                jtable[i].sizeColumnsToFit(-1);

                JPanel tabPanel = new JPanel(new BorderLayout());
                tabPanel.add(jtable[i].getTableHeader(),BorderLayout.NORTH);
                tabPanel.add(jtable[i],BorderLayout.CENTER);

                // Width is fixed to the node width so the scroll pane shows no horizontal bar for
                // a table that fits, while the height follows the content.
                Dimension d = new Dimension(tableSize.width, 
                        (int)tabPanel.getPreferredSize().height);
                tabPanel.setPreferredSize(d);

                panel.add(tabPanel);
            }
            js = new JScrollPane(panel);

        } else {
            jtable[0].getTableHeader().setBackground(
                    new java.awt.Color(95,98,139));
            jtable[0].getTableHeader().setForeground(
                    java.awt.Color.white);
            jtable[0].sizeColumnsToFit(-1);

            Dimension d = new Dimension(tableSize.width, 
                    (int)jtable[0].getPreferredSize().height);
            jtable[0].setPreferredSize(d);

            js = new JScrollPane(jtable[0]);
        }

        // setup the scroll pane
        js.setHorizontalScrollBarPolicy(js.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        js.setVerticalScrollBarPolicy(js.VERTICAL_SCROLLBAR_AS_NEEDED);

        // Scroll steps use the first table's row height, so with several tables of other row
        // heights one step may not equal one row.
        int rh = jtable[0].getRowHeight();
        js.getVerticalScrollBar().setBlockIncrement(rh);
        js.getVerticalScrollBar().setUnitIncrement(rh);
        // Scrolling re-positions the ports through adjustmentValueChanged.
        js.getVerticalScrollBar().addAdjustmentListener(this);

        table = new PFDTablePrimitive(js);
        table.setDraggable(false);
        table.setSelectable(false);
        table.setBBox(tableLocation, tableSize);

        int tables=jtable.length;
        inPort  = new PFDPort[tables][];
        outPort = new PFDPort[tables][];

        // Each table gets one input and one output port per row, sized from the row count at this
        // time; rows added to the model later get no ports.
        for (int i=0; i<tables; i++) {
            int rows = jtable[i].getModel().getRowCount(); 
            inPort[i]  = new PFDPort[rows];
            outPort[i] = new PFDPort[rows];

            for (int j=0; j<rows; j++) {
                // create a port for input links to go into
                inPort[i][j] = new PFDPort();
                // Names are unique per table and row, which getPort relies on to find a port by
                // name.
                inPort[i][j].setName("table" + i + " input" + j);
                inPort[i][j].setValidFromPort(false);
                inPort[i][j].setValidToPort(true);
                inPort[i][j].setToLinkDirection(0.0);
                inPort[i][j].setType(0);
                inPort[i][j].setToLinkSpot(8);
                inPort[i][j].getBrush().setColor(Color.black);
    
                // create a port for output links to come from
                outPort[i][j] = new PFDPort();
                outPort[i][j].setName("table" + i + " output" + j);
                outPort[i][j].setValidFromPort(true);
                outPort[i][j].setValidToPort(false);
                outPort[i][j].setFromLinkDirection(0.0);
                outPort[i][j].setType(0);
                outPort[i][j].setFromLinkSpot(4);
                outPort[i][j].getBrush().setColor(Color.black);
            }
        }

        // Add the label and table, then the ports.
        addPrimitive(label);
        addPrimitive(table);

        for (int i=0; i<tables; i++) {
            int rows = jtable[i].getModel().getRowCount(); 
            for (int j=0; j<rows; j++) {
                addPrimitive(inPort[i][j]);
                addPrimitive(outPort[i][j]);
            }
        }

        // Setup the children.
        layoutChildren();
    }


    /**
     * Reinitializes the table.
     */
    protected void reInitialize() {

        if (tableModel == null) {
            jtable = new JTable[1];
            jtable[0] = new JTable();

        } else {

            jtable = new JTable[tableModel.length];

            for (int i=0; i<tableModel.length; i++) {
                jtable[i] = new JTable(tableModel[i]);
            }
        }

        if (jtable.length > 1) {
            JPanel panel = new JPanel();
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

            for (int i=0; i<jtable.length; i++) {
                jtable[i].getTableHeader().setBackground(
                        new java.awt.Color(95,98,139));
                jtable[i].getTableHeader().setForeground(
                        java.awt.Color.white);
                jtable[i].sizeColumnsToFit(-1);

                JPanel tabPanel = new JPanel(new BorderLayout());
                tabPanel.add(jtable[i].getTableHeader(),BorderLayout.NORTH);
                tabPanel.add(jtable[i],BorderLayout.CENTER);

                Dimension d = new Dimension(tableSize.width, 
                        (int)tabPanel.getPreferredSize().height);
                tabPanel.setPreferredSize(d);

                panel.add(tabPanel);
            }
            js = new JScrollPane(panel);

        } else {
            jtable[0].getTableHeader().setBackground(
                    new java.awt.Color(95,98,139));
            jtable[0].getTableHeader().setForeground(
                    java.awt.Color.white);
            jtable[0].sizeColumnsToFit(-1);

            Dimension d = new Dimension(tableSize.width, 
                    (int)jtable[0].getPreferredSize().height);
            jtable[0].setPreferredSize(d);

            js = new JScrollPane(jtable[0]);
        }

        // setup the scroll pane
        js.setHorizontalScrollBarPolicy(js.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        js.setVerticalScrollBarPolicy(js.VERTICAL_SCROLLBAR_AS_NEEDED);

        int rh = jtable[0].getRowHeight();
        js.getVerticalScrollBar().setBlockIncrement(rh);
        js.getVerticalScrollBar().setUnitIncrement(rh);
        js.getVerticalScrollBar().addAdjustmentListener(this);

        table = new PFDTablePrimitive(js);
        table.setDraggable(false);
        table.setSelectable(false);
        table.setBBox(tableLocation, tableSize);

        int tables=jtable.length;

        // Add the new table primitive.
        addPrimitive(table);
    }


    /**
     * Sets the bounding box.
     */
    public void setForcedBBox(int x, int y, int w, int h) {
        super.setForcedBBox(x, y, w, h);
        layoutPorts();
    }


    int scrolledY = 0;
    double verticalScale = 1; 


    /**
     * Sets up the children of this node.
     */
    protected void layoutChildren() {

        table.getRBBox();
        Point p = new Point();

        // Place the label above the table.
        table.getSpotLocation(2, p);
        label.setHorizontalAlignment(0);
        label.setVerticalAlignment(2);
        label.setBBox(p.x, p.y, 0, 0);

        layoutPorts();

        this.calculateBBox();
    }


    /**
     * Layout the ports.
     */
    protected void layoutPorts() {

        Rectangle bb = table.getRBBox();
        boolean clipped = false;

        int tables=jtable.length;
        int tabHeight = 0;

        for (int i=0; i<tables; i++) {

            int rows = inPort[i].length;
            int rh = jtable[i].getRowHeight();
            // The row height is divided by the view scale and rounded, so at scale 2 a 16 pixel
            // row counts as 8 units in node coordinates.
            rh = (int)((double)rh/verticalScale+.5);
            int th = jtable[i].getTableHeader().getHeight();

            // A table header that has not been laid out yet reports a height of zero, so its
            // preferred height is used instead.
            if (th == 0) {
                Dimension d = jtable[i].getTableHeader().getPreferredSize();
                th = d.height;                
            }

            th = (int)((double)th/verticalScale+.5);

            for (int j=0; j<rows; j++) {
                Rectangle r = jtable[i].getCellRect(j, 0, true);
                int xi = (bb.x + r.x) - 1;
                int xo = (bb.x + bb.width + r.x) - 1;
                // Each port sits at the vertical middle of its row: the height of the tables
                // above, plus the header, plus half a row past the start of row j, shifted by the
                // scroll offset. With 20 units of header and 16 unit rows, row 2 lands 20 + 40 =
                // 60 units below the top.
                int y  = (tabHeight + bb.y + th) + (int)((j + .5) * rh) + scrolledY;
    
                // Only rows whose middle falls inside the table box show their ports; the rest are
                // hidden, whatever setForceShowPorts last set.
                if ((y >= bb.y)
                 && (y <= bb.y + bb.height)) {
                    inPort[i][j].setVisible(true);
                    outPort[i][j].setVisible(true);
                    clipped = false;
    
                } else {
                    inPort[i][j].setVisible(false);
                    outPort[i][j].setVisible(false);
                    clipped = true;
                }
    
                // Rows scrolled out of view are pinned to the top or bottom edge so links still
                // end at the table border.
                y = Math.max(y, bb.y);
                y = Math.min(y, (bb.y + bb.height));
    
                // Clipped ports are moved 3 units outward and given a 3 by 3 box, while visible
                // ports get a 1 by 1 box on the table edge.
                if (clipped) {
                    inPort[i][j].setBBox(xi - 3, y - 3, 3, 3);
                    outPort[i][j].setBBox(xo + 3, y - 3, 3, 3);
    
                } else {
                   inPort[i][j].setBBox(xi, y, 1, 1);
                   outPort[i][j].setBBox(xo, y, 1, 1);
                }
            }

            // The next table starts below this one's scaled body height plus its header, so the
            // ports of stacked tables follow the stacked layout.
            tabHeight+=(int)((double)jtable[i].getPreferredSize().height/verticalScale+.5)+th;

        }
    }


    /**
     * Re-lays out the ports when the table is scrolled.
     */
    public void adjustmentValueChanged(AdjustmentEvent e) {

        JScrollBar sb = (JScrollBar)e.getAdjustable();
        // The scroll value is negated because scrolling down moves rows up; layoutPorts adds this
        // to every row position.
        scrolledY = -(sb.getValue());
        layoutPorts();
    }


    /**
     * Clones the table node.
     * @param cloneTable a hashtable maps the primitives in the
     * original node to the corresponding one in the clone.
     * @return the clone of the table node.
     */
    public Object cloneObject(Hashtable cloneTable) {

        // The clone shares the same TableModel instances rather than copies, so edits to a model
        // show in both nodes.
        PFDTableNode clone = new PFDTableNode(table.getLocation(), 
            table.getSize(), tableModel, text);

        clone.setForceShowPorts(isForceShowPorts());

        label.copyObject(clone.getLabel());

        // Every primitive of this node is mapped to its counterpart so links can be reconnected to
        // the clone's ports.
        cloneTable.put(this, clone);
        cloneTable.put(table, clone.table);

        for (int i=0; i<jtable.length; i++) {
            int r=Math.min(inPort[i].length, clone.inPort[i].length);
            for (int j=0; j<r; j++) {
                cloneTable.put((PFDPort)getInPort(i, j), 
                    (PFDPort)clone.getInPort(i, j));
                cloneTable.put((PFDPort)getOutPort(i, j), 
                    (PFDPort)clone.getOutPort(i, j));
            }
        }
        return clone;
    }


    /**
     * Gets the port by name.
     * @param name the name of the port.
     * @return the port or null if it is not found.
     */
    public PFDPort getPort(String name) {

        if (name == null) {
            return null;
        }

        for (int i=0; i<jtable.length; i++) {
            int r=inPort[i].length;

            for (int j=0; j<r; j++) {
                if (getInPort(i, j) != null 
                 && name.equals(getInPort(i, j).getName())) {
                    return (PFDPort) getInPort(i, j);
                }

                if (getOutPort(i, j) != null 
                 && name.equals(getOutPort(i, j).getName())) {
                    return (PFDPort) getOutPort(i, j);
                }
            }
        }
        return null;
    }


    /**
     * Adds a port by name.
     * Not Supported 
     * @param name the name of the port.
     * @param position not used.
     */
    public void addPort(String name, int position) {
    }


    /**
     * Removes a port by name.
     * Not Supported
     * @param name the name of the port to remove.
     */
    public void removePort(String name) {
    }


    /**
     * Renders the table.
     * @param g2d the Graphics2D context
     * @param v the PFDView to render it in.
     */
    protected synchronized void render(Graphics2D g2d, PFDView v) {

        // The scale is stored before super.render so the port layout that follows uses the new
        // scale, and the ports are only laid out again when it changes.
        boolean scaleChanged = verticalScale != v.getScale();

        if (scaleChanged) {
            verticalScale = v.getScale();
        }

        super.render(g2d, v);

        if (scaleChanged) {
            layoutPorts();
        }
    }


    /**
     * Gets the location of the center of the box.
     *
     * @return the point of the center of the box.
     */
    public Point getCenterLocation() {
        return getSpotLocation(0, null);
    }


    /**
     * Sets the location of the table with the center at p.
     *
     * @param p the new location of the center of the table.
     */
    public void setCenterLocation(Point p) {
        // Centers using the current bounding box, which includes the label above the table.
        setLocation(p.x - bbox.width/2, p.y - bbox.height/2);
    }


    /**
     * Gets the input port.
     *
     * @return the intput port.  
     */
    public PFDPort getInputPort() {
        // Returns the port of the first row of the first table; a first model with no rows leaves
        // this array empty.
        return (PFDPort)inPort[0][0];
    }


    /**
     * Gets the output port.
     *
     * @return the output port.  
     */
    public PFDPort getOutputPort() {
        return (PFDPort)outPort[0][0];
    }


    /**
     * Sets the visible true/false. Calls parent, then sets
     * the JTables and scroll pane to this setting.
     * @param b true or false
     */
    public void setVisible(boolean b) {

        // The Swing components are outside the primitive tree, so their visibility is set
        // separately.
        super.setVisible(b);

        for (int i=0; i<jtable.length; i++) {
            jtable[i].getTableHeader().setVisible(b);
            jtable[i].setVisible(b);
        }

        js.setVisible(b);
    }


    /**
     * Gets the parents of the table node, from the input links.
     * @return the parents of the table node.
     * @serial exclude
     */
    protected Vector getParents() {
        Vector pv=new Vector();

        // Loops over the models but reads the port arrays, so both must have the same length.
        for (int i=0; i<tableModel.length; i++) {
            for (int j=0; j<inPort[i].length; j++) {

                PFDPort p = (PFDPort)inPort[i][j];

                if (!p.isValidToPort()) {
                    continue;
                }

                Vector inLinks = p.getToLinks();

                for (int k=0; k<inLinks.size(); k++) {
                    PFDLink l=(PFDLink)inLinks.elementAt(k);

                    if (l.getFromNode() != null
                     && !pv.contains(l.getFromNode())) {
                        pv.addElement(l.getFromNode());
                    }
                }
            }
        }

        return pv;
    }


    /**
     * Gets the children of the table node, from the output links.
     * @return the children of the node.
     * @serial exclude
     */
    protected Vector getChildren() {
        Vector cv=new Vector();

        for (int i=0; i<tableModel.length; i++) {
            for (int j=0; j<outPort[i].length; j++) {

                PFDPort p = (PFDPort)outPort[i][j];

                if (!p.isValidFromPort()) {
                    continue;
                }

                Vector outLinks = p.getFromLinks();

                for (int k=0; k<outLinks.size(); k++) {

                    PFDLink l=(PFDLink)outLinks.elementAt(k);

                    if (l.getToNode() != null
                     && !cv.contains(l.getToNode())) {
                        cv.addElement(l.getToNode());
                    }
                }
            }
        }
        return cv;
    }


    /**
     * remove the preverious table primitive
     * add the new table primitive.
     * @param in object input stream 
     */
    private void readObject(ObjectInputStream in) 
        throws IOException, ClassNotFoundException {

        // The transient tables and scroll pane are not restored by defaultReadObject, so the
        // deserialized table primitive is removed and rebuilt. Only the table primitive is
        // rebuilt; the label and the ports come back from the stream.
        in.defaultReadObject();
        removePrimitive(table);
        reInitialize();
    }


}
