package com.ralnoro.workspace;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.EventListener;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.UIResource;
import javax.swing.table.JTableHeader;

/*****************************************************************************
 * Shows source tables and target tables side by side and manages the
 * pairings between them. A pairing is a link between some source table row
 * and some target table row.
 * <p>
 * All pairings between a source table and a target table are stored in a 
 * list model.
 ****************************************************************************/
public class WsTablePairingsPanel extends JPanel 
{
	private static final long serialVersionUID = 1L;

	/*************************************************************************
	 * The color to draw the pairing lines.
	 ************************************************************************/
	protected Color m_clrLines;

	/*************************************************************************
	 * The color to draw selected pairing lines.
	 ************************************************************************/
	protected Color m_clrSelectedLines;

	/*************************************************************************
	 * The length of the shaft near the tables. This length does not include 
	 * the arrow head.
	 ************************************************************************/
	protected int m_cxShaftLength = 6;

	/*************************************************************************
	 * The size of the arrow heads. This size is both the width and the height
	 * of the arrow head triangle.
	 ************************************************************************/
	protected int m_cxArrowHeadSize = 4;

	/*************************************************************************
	 * A flag indicating if the rows should be selected in the tables when the
	 * user selects objects in the pairing lines panel or if the objects 
	 * should be selected in the pairing lines panel when the user selects 
	 * rows in the tables.
	 ************************************************************************/
	protected boolean m_bAutoSelect = true;

	/*************************************************************************
	 * A flag that determines whether a drag operation may take place from the
	 * source table.
	 ************************************************************************/
	protected boolean m_bDraggingFromSourceTableEnabled = true;

	/*************************************************************************
	 * A flag that determines whether a drag operation may take place from the
	 * target table.
	 ************************************************************************/
	protected boolean m_bDraggingFromTargetTableEnabled = true;

	/*************************************************************************
	 * A flag that indicates whether we are in the middle of a drag operation.
	 ************************************************************************/
	protected boolean m_bDragging;

	/*************************************************************************
	 * The receiver of popup menu request events for this panel.
	 ************************************************************************/
	protected WsPopupMenuRequestListener m_lsnrPopupMenuRequest = null;

	/*************************************************************************
	 * The panels holding the source tables.
	 ************************************************************************/
	protected WsSliderPane m_sldrSource;

	/*************************************************************************
	 * The panels holding the target tables.
	 ************************************************************************/
	protected WsSliderPane m_sldrTarget;

	/*************************************************************************
	 * The panel to draw the pairing lines in.
	 ************************************************************************/
	protected cPairingLinesPanel m_pnlPairingLines;

	/*************************************************************************
	 * The sub-split pane that manages the source and pairing lines columns.
	 ************************************************************************/
	protected JSplitPane m_splInner;

	/*************************************************************************
	 * The super-split pane that manages the inner split pane and the target 
	 * table selection slider pane.
	 ************************************************************************/
	protected JSplitPane m_splOuter;

	/*************************************************************************
	 * The index of the currently selected source table. This is the index of
	 * the selected view within the source table slider pane.
	 ************************************************************************/
	protected int m_iSourceTable;

	/*************************************************************************
	 * The index of the currently selected target table. This is the index of
	 * the selected view within the target table slider pane.
	 ************************************************************************/
	protected int m_iTargetTable;

	/*************************************************************************
	 * The currently selected source table.
	 ************************************************************************/
	protected WATable m_tblSource;

	/*************************************************************************
	 * The currently selected target table.
	 ************************************************************************/
	protected WATable m_tblTarget;

	/*************************************************************************
	 * The pairings between the currently selected source and target tables.
	 ************************************************************************/
	protected WsObjectListModel m_mdlPairings;

	/*************************************************************************
	 * The selection model for the pairings for the currently selected source
	 * and target tables.
	 ************************************************************************/
	protected WsObjectsSelectionModel m_mdlSelection;

	/*************************************************************************
	 * The list of links (and associated pairings models) between source and
	 * target tables.
	 ************************************************************************/
	protected ArrayList m_alTableLinks;

	/*************************************************************************
	 * Slider pane of the table where a drag operation started in.
	 ************************************************************************/
	protected WsSliderPane m_sldrDragSource;

	/*************************************************************************
	 * Table where a drag operation started in.
	 ************************************************************************/
	protected WATable m_tblDragSource;

	/*************************************************************************
	 * Index of the table where a drag operation started in.
	 ************************************************************************/
	protected int m_iDragSource;

	/*************************************************************************
	 * Table where a drag operation may end in.
	 ************************************************************************/
	protected WATable m_tblDragTarget;

	/*************************************************************************
	 * Index of the table where a drag operation may end in.
	 ************************************************************************/
	protected int m_iDragTarget;

	/*************************************************************************
	 * A flag that determines whether a drag operation started in the source
	 * table or the target table.
	 ************************************************************************/
	protected boolean m_bDragFromSourceToTarget;

	/*************************************************************************
	 * The adjustment listener attached to the scroll bars of all tables.
	 ************************************************************************/
	protected AdjustmentListener m_lsnrScrollAdjustment;

	/*************************************************************************
	 * The table model listener added to all tables.
	 ************************************************************************/
	protected TableModelListener m_lsnrTableModel;

	/*************************************************************************
	 * The mouse listener attached to all tables.
	 ************************************************************************/
	protected MouseListener m_lsnrTableMouse;

	/*************************************************************************
	 * The drag source listener to be added to drag sources (i.e., tables).
	 ************************************************************************/
	protected DragSourceListener m_lsnrDragSource;

	/*************************************************************************
	 * The drop target listener to be added to the table drop targets.
	 ************************************************************************/
	protected DropTargetListener m_lsnrDropTarget;

	/*************************************************************************
	 * The drag gesture listener added to all tables.
	 ************************************************************************/
	protected DragGestureListener m_lsnrDragGesture;

	/*************************************************************************
	 * The listener added to the source tables.
	 ************************************************************************/
	protected ListSelectionListener m_lsnrSourceTableRowSelection;

	/*************************************************************************
	 * The listener added to the target tables.
	 ************************************************************************/
	protected ListSelectionListener m_lsnrTargetTableRowSelection;

	/*************************************************************************
	 * The listener added to the pairings selection model of the current
	 * source and target tables.
	 ************************************************************************/
	protected WsObjectSelectionListener m_lsnrPairingSelection;

	/*************************************************************************
	 * A flag that indicates if selection events should be ignored. Selection
	 * event handling involves the selection and deselection of rows in two
	 * different tables (source table rows must be selected when target table 
	 * rows are selected and target table rows must be selected when source 
	 * table rows are selected). A selection to one table triggers a selection
	 * to the other and vice-versa.
	 ************************************************************************/
	protected boolean m_bIgnoreSelectionEvents;

	/*************************************************************************
	 * ResourceBundle
	 ************************************************************************/
    private static WAdminResource bundle = WAdminResource.getBundle(WsTablePairingsPanel.panelClass == null ? WsTablePairingsPanel.panelClass = loadClass("com.ralnoro.workspace.WsTablePairingsPanel") : WsTablePairingsPanel.panelClass); 
    static Class panelClass;
    static Class pairingEventListenerClass;
    static Class tableSelectionListenerClass;

    /*************************************************************************
     * Border for the outer split pane. Draws shadow and highlight lines
     * aligned with the components of the nested horizontal split panes.
     ************************************************************************/
    public static class cMultiPanelSplitPaneBorder implements Border, UIResource
    {
    	/********************************************************************
    	 * Highlight color
    	 *******************************************************************/
    	protected Color highlight;

    	/********************************************************************
    	 * Shadow color of left and top lines
    	 ******************************************************************/
    	protected Color shadow;

    	/********************************************************************
    	 * Constructor.
    	 *
    	 * @param clrHighlight is the hilite color
    	 *
    	 * @param clrShadow is the shadow color
    	 *******************************************************************/
    	public cMultiPanelSplitPaneBorder(Color clrHighlight, Color clrShadow)
    	{
    		highlight = clrHighlight;
    		shadow = clrShadow;
    	}

    	/********************************************************************
    	 * Has to paint the border such that it displays aligned with the
    	 * components of the split pane. The left component can either be a
    	 * component itself or a nested split pane.
    	 *
    	 * @param c is the component for which this border border is being 
    	 * painted.
    	 *
    	 * @param g the paint graphics
    	 *
    	 * @param x the x position of the painted border
    	 *
    	 * @param y the y position of the painted border
    	 *
    	 * @param width width of the painted border
    	 *
    	 * @param height height of the painted border
    	 *******************************************************************/
    	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
    	{
    		JSplitPane splitPane = (JSplitPane)c;

    		// clear the border with the background color

    		g.setColor(c.getBackground());
    		g.drawRect(x, y, width-1, height-1);

    		if (splitPane.getOrientation() == JSplitPane.HORIZONTAL_SPLIT)
    		{
    			ArrayList alSplits = new ArrayList();

    			Component child = splitPane.getLeftComponent();

    			while (child != null && child instanceof JSplitPane)
    			{
    				alSplits.add(child);
    				child = ((JSplitPane)child).getLeftComponent();
    			}

    			if (child != null)
    			{
    				Rectangle cBounds = child.getBounds();

    				g.setColor(shadow);
    				g.drawLine(0, 0, cBounds.width+1, 0);
    				g.drawLine(0, 1, 0, cBounds.height+2);

    				g.setColor(highlight);
    				g.drawLine(1, cBounds.height+1, cBounds.width+1, cBounds.height+1);
    			}

    			int nSplits = alSplits.size();
    			int iSplit;

    			for (iSplit=0; iSplit<nSplits; iSplit++)
    			{
    				JSplitPane split = (JSplitPane)alSplits.get(iSplit);
    				child = split.getRightComponent();

    				if (child != null)
    				{
    					Rectangle cBounds = child.getBounds();

    					g.setColor(shadow);
    					g.drawLine(cBounds.x, 0, cBounds.x + cBounds.width+1, 0);
    					g.drawLine(cBounds.x, cBounds.height+1, cBounds.x+1, cBounds.height+1);

    					g.setColor(highlight);
    					g.drawLine(cBounds.x+1, cBounds.height+1, cBounds.x + cBounds.width+1, cBounds.height+1);
    				}
    			}

    			child = splitPane.getRightComponent();

    			if (child != null)
    			{
    				Rectangle cBounds = child.getBounds();
    				int maxX = cBounds.x + cBounds.width;
    				int maxY = cBounds.y + cBounds.height;

    				g.setColor(shadow);
    				g.drawLine(cBounds.x-1, 0, maxX, 0);
    				g.drawLine(cBounds.x-1, maxY, cBounds.x, maxY);

    				g.setColor(highlight);
    				g.drawLine(cBounds.x, maxY, maxX, maxY);
    				g.drawLine(maxX, 0, maxX, maxY + 1);
    			}
    		}
    	}

    	/********************************************************************
    	 * Reimplementation of Border interface method. This border is one
    	 * pixel wide on all four sides.
    	 * 
    	 * @param c the component for which the information is requested.
    	 *
    	 * @return an instance of the Insets class initialized to one.
    	 *******************************************************************/
    	public Insets getBorderInsets(Component c)
    	{
    		return new Insets(1, 1, 1, 1);
    	}

    	/*******************************************************************
    	 * Reimplementation of Border interface method.
    	 *
    	 * @return true because this border paints every border pixel.
    	 ******************************************************************/
    	public boolean isBorderOpaque()
    	{
    		return true;
    	}
    }

    /*************************************************************************
     * Wrapper for a cPairing object: manages all drawing of the pairing line
     * in the list of all pairings currently active in this panel.
     ************************************************************************/
    protected class cPairingLine
    {
    	/*********************************************************************
    	 * The pairing that we're holding state for.
    	 ********************************************************************/
    	protected cPairing m_pairing;

    	/*********************************************************************
    	 * The y-ordinate of the source row.
    	 ********************************************************************/
    	protected int m_ySource;

    	/*********************************************************************
    	 * The y-ordinate of the target row.
    	 ********************************************************************/
    	protected int m_yTarget;

    	/*********************************************************************
    	 * The polygon used for hit testing within the cPairingLinesPanel.
    	 ********************************************************************/
    	protected Polygon m_pgnHitTest = new Polygon();

    	/*********************************************************************
    	 * The x-ordinates of the arrow head in the source table pane.
    	 ********************************************************************/
    	protected int[] m_xsSourceArrow = new int[4];

    	/*********************************************************************
    	 * The y-ordinates of the arrow head in the source table pane.
    	 ********************************************************************/
    	protected int[] m_ysSourceArrow = new int[4];

    	/*********************************************************************
    	 * The x-ordinates of the shaft of the source table connector.
    	 ********************************************************************/
    	protected int[] m_xsSourceShaft = new int[4];

    	/*********************************************************************
    	 * The y-ordinates of the shaft of the source table connector.
    	 ********************************************************************/
    	protected int[] m_ysSourceShaft = new int[4];

    	/*********************************************************************
    	 * The x-ordinates of the arrow head in the target table pane.
    	 ********************************************************************/
    	protected int[] m_xsTargetArrow = new int[4];

    	/*********************************************************************
    	 * The y-ordinates of the arrow head in the target table pane.
    	 ********************************************************************/
    	protected int[] m_ysTargetArrow = new int[4];

    	/*********************************************************************
    	 * The x-ordinates of the shaft of the target table connector.
    	 ********************************************************************/
    	protected int[] m_xsTargetShaft = new int[4];

    	/*********************************************************************
    	 * The y-ordinates of the shaft of the target table connector.
    	 ********************************************************************/
    	protected int[] m_ysTargetShaft = new int[4];

    	/*********************************************************************
    	 * The x-ordinates of the line connecting the arrows.
    	 ********************************************************************/
    	protected int[] m_xsConnector = new int[4];

    	/*********************************************************************
    	 * The y-ordinates of the line connecting the arrows.
    	 ********************************************************************/
    	protected int[] m_ysConnector = new int[4];

    	/*********************************************************************
    	 * Constructor.
    	 *
    	 * @param pairing the underlying data.
    	 ********************************************************************/
    	public cPairingLine(cPairing pairing)
		{
			m_pairing = pairing;
		}

    	/*********************************************************************
    	 * Return the underlying pairing.
    	 *********************************************************************/
    	public cPairing getPairing()
		{
			return m_pairing;
		}

    	/*********************************************************************
    	 * Layout the pairing.
    	 *
    	 * @param ySourceMin the minimum y for the source end of the pairing.
    	 *
    	 * @param ySourceMax the maximum y for the source end of the pairing.
    	 *
    	 * @param yTargetMin the minimum y for the target end of the pairing.
    	 *
    	 * @param yTargetMax the maximum y for the target end of the pairing.
    	 ********************************************************************/
    	public void layout(int ySourceMin, int ySourceMax, int yTargetMin, int yTargetMax)
    	{
			// Calculate y values.

			m_ySource = calculateRowY(m_tblSource, m_pnlPairingLines, m_pairing.getSource(), ySourceMin, ySourceMax);
			// Both y values are clamped to the visible row area of their tables. A pairing whose
			// row is scrolled out of view is drawn against the top or bottom edge instead of off
			// the panel.
			m_yTarget = calculateRowY(m_tblTarget, m_pnlPairingLines, m_pairing.getTarget(), yTargetMin, yTargetMax);

			// Calculate other constants.

			int xPanelTarget = m_pnlPairingLines.getWidth()-1;
			int cxArrowOff = m_cxArrowHeadSize-1;
			int cxShaftOff = m_cxShaftLength-1;

			// Calculate the source arrow head polygon coordinates.

			int[] xs = m_xsSourceArrow;
			int[] ys = m_ysSourceArrow;

			// Source arrow head, pointing left at x=0: a four-point shape two pixels tall at the
			// tip, widening to m_cxArrowHeadSize at its base. With the default size 4 and a source
			// row at y=50, the points are (0,50), (3,47), (3,54), (0,51).
			xs[0] = 0; ys[0] = m_ySource;
			xs[1] = cxArrowOff; ys[1] = m_ySource - cxArrowOff;
			xs[2] = cxArrowOff; ys[2] = m_ySource + cxArrowOff + 1;
			xs[3] = 0; ys[3] = m_ySource+1;

			// Calculate the source arrow shaft polygon coordinates.

			xs = m_xsSourceShaft;
			ys = m_ysSourceShaft;

			// The shaft is two parallel one-pixel lines at y and y+1, matching the two-pixel tip
			// of the arrow head. Stored as the start and end of each line for drawLine: points 0
			// to 1 are the top line, 2 to 3 the bottom. With the defaults 4 and 6 the shaft runs
			// from x=4 to x=9.
			xs[0] = m_cxArrowHeadSize; ys[0] = m_ySource;
			xs[1] = m_cxArrowHeadSize + cxShaftOff; ys[1] = m_ySource;
			xs[2] = m_cxArrowHeadSize; ys[2] = m_ySource+1;
			xs[3] = m_cxArrowHeadSize + cxShaftOff; ys[3] = m_ySource+1;

			// Calculate the target arrow head polygon coordinates.

			xs = m_xsTargetArrow;
			ys = m_ysTargetArrow;

			// The target arrow head mirrors the source arrow at the right edge of the panel, x =
			// width-1, with its tip pointing right.
			xs[0] = xPanelTarget; ys[0] = m_yTarget;
			xs[1] = xPanelTarget - cxArrowOff; ys[1] = m_yTarget - cxArrowOff;
			xs[2] = xPanelTarget - cxArrowOff; ys[2] = m_yTarget + cxArrowOff + 1;
			xs[3] = xPanelTarget; ys[3] = m_yTarget+1;

			// Calculate the target arrow shaft polygon coordinates.

			xs = m_xsTargetShaft;
			ys = m_ysTargetShaft;

			xs[0] = xPanelTarget - m_cxArrowHeadSize; ys[0] = m_yTarget;
			xs[1] = xPanelTarget - m_cxArrowHeadSize - cxShaftOff; ys[1] = m_yTarget;
			xs[2] = xPanelTarget - m_cxArrowHeadSize; ys[2] = m_yTarget+1;
			xs[3] = xPanelTarget - m_cxArrowHeadSize - cxShaftOff; ys[3] = m_yTarget+1;

			// Calculate the connector line coordinates.

			xs = m_xsConnector;
			ys = m_ysConnector;

			// The connector starts one pixel past the end of each shaft, at arrow size plus shaft
			// length (10 with the defaults), and joins the two rows as two parallel diagonal
			// lines.
			xs[0] = m_cxArrowHeadSize + m_cxShaftLength; ys[0] = m_ySource;
			xs[1] = xPanelTarget - m_cxArrowHeadSize - m_cxShaftLength; ys[1] = m_yTarget;
			xs[2] = m_cxArrowHeadSize + m_cxShaftLength; ys[2] = m_ySource+1;
			xs[3] = xPanelTarget - m_cxArrowHeadSize - m_cxShaftLength; ys[3] = m_yTarget+1;

			// Calculate hit test polygon coordinates.

			xs = new int[16];
			ys = new int[16];

			xs[0] = m_xsSourceArrow[0]; ys[0] = m_ysSourceArrow[1];
			xs[1] = m_xsSourceShaft[1]; ys[1] = m_ysSourceArrow[1];
			xs[2] = m_xsTargetShaft[1]; ys[2] = m_ysTargetArrow[1];
			xs[3] = m_xsTargetArrow[0]; ys[3] = m_ysTargetArrow[1];

			xs[4] = m_xsTargetArrow[3]; ys[4] = m_ysTargetArrow[2];
			xs[5] = m_xsTargetShaft[3]; ys[5] = m_ysTargetArrow[2];
			xs[6] = m_xsSourceShaft[3]; ys[6] = m_ysSourceArrow[2];
			xs[7] = m_xsSourceArrow[3]; ys[7] = m_ysSourceArrow[2];

			// A new Polygon is built on each layout because Polygon caches its bounding box.
			// Changing the old polygon's arrays in place would leave hit testing working against
			// stale bounds.
			m_pgnHitTest = new Polygon(xs, ys, 8);
    	}

    	/*********************************************************************
    	 * Do the painting for this pairing.
    	 *
    	 * @param g the destination graphics.
    	 ********************************************************************/
    	public void paint(Graphics g)
    	{
			// Paint the arrow heads.

			g.drawPolygon(m_xsSourceArrow, m_ysSourceArrow, 4);
			g.fillPolygon(m_xsSourceArrow, m_ysSourceArrow, 4);

			g.drawPolygon(m_xsTargetArrow, m_ysTargetArrow, 4);
			g.fillPolygon(m_xsTargetArrow, m_ysTargetArrow, 4);

			// Paint the shafts.

			g.drawLine(m_xsSourceShaft[0], m_ysSourceShaft[0], m_xsSourceShaft[1], m_ysSourceShaft[1]);
			g.drawLine(m_xsSourceShaft[2], m_ysSourceShaft[2], m_xsSourceShaft[3], m_ysSourceShaft[3]);

			g.drawLine(m_xsTargetShaft[0], m_ysTargetShaft[0], m_xsTargetShaft[1], m_ysTargetShaft[1]);
			g.drawLine(m_xsTargetShaft[2], m_ysTargetShaft[2], m_xsTargetShaft[3], m_ysTargetShaft[3]);

			// Paint the connector line.

			g.drawLine(m_xsConnector[0], m_ysConnector[0], m_xsConnector[1], m_ysConnector[1]);
			g.drawLine(m_xsConnector[2], m_ysConnector[2], m_xsConnector[3], m_ysConnector[3]);
    	}

    	/*********************************************************************
    	 * Perform a hit test for this line.
    	 *
    	 * @param pt the point to test.
    	 *
    	 * @return true if the point is over the pairing line, false otherwise.
    	 ********************************************************************/
    	public boolean hitTest(Point pt)
		{
			return m_pgnHitTest.contains(pt);
		}
    }

    /*************************************************************************
     * The panel to draw the pairing lines in.
     ************************************************************************/
    protected class cPairingLinesPanel extends JPanel 
    implements WsObjectSelectionListener, WsObjectListModelListener, DropTargetListener
	{
	private static final long serialVersionUID = 1L;

	/*********************************************************************
	 * List of all the cPairingLine objects.
	 ********************************************************************/
	protected ArrayList m_alPairingLines = new ArrayList();

	/*********************************************************************
	 * A flag indicating that the layout of the pairings needs to be redone
	 * during the next repaint.
	 ********************************************************************/
	protected boolean m_bNeedToLayoutPairings = false;

	/*********************************************************************
	 * The starting point of the rubberband pairing line.
	 ********************************************************************/
	protected Point m_ptStart;

	/*********************************************************************
	 * The current mouse position.
	 ********************************************************************/
	protected Point m_ptCurrent;

	/*********************************************************************
	 * A flag indicating that a rubberband line is drawn and needs to be
	 * erased before the next one is drawn.
	 ********************************************************************/
	protected boolean m_bEraseRubberbandLine;

	/*********************************************************************
	 * Set to true when the DropTargetListener.dragEnter method is called.
	 * It is reset to false at the end of the first DropTargetListener.dragOver.
	 ********************************************************************/
	protected boolean m_bFirstDragOver;

	/*********************************************************************
	 * Constructor.
	 ********************************************************************/
	public cPairingLinesPanel()
	{
		addMouseListener(new MouseAdapter()
			{
				public void mousePressed(MouseEvent e)
				{
					// Pairings are selected before the popup request is sent, so the popup menu
					// sees the pairing under the mouse as selected.
					selectPairings(e);
					if (e.isPopupTrigger())
					{
						firePopupMenuRequestEvent(e);
					}
				}

				public void mouseReleased(MouseEvent e)
				{
					if (e.isPopupTrigger())
					{
						firePopupMenuRequestEvent(e);
					}
				}
			}
		);

		// The panel is its own drop target. It starts inactive and is switched on only while a
		// drag started from a table is under way, so other drags over the panel are ignored.
		DropTarget target = new DropTarget(this, this);

		target.setActive(false);
		target.setDefaultActions(DnDConstants.ACTION_MOVE);
	}

	/*********************************************************************
	 * Clears internal list of pairing lines, reads a new list from the
	 * pairings model, layouts the pairing lines, repaints the pairings
	 * lines panel.
	 ********************************************************************/
	public void modelChanged()
	{
		// Rebuilds every line wrapper from the current model. m_mdlPairings must not be null here,
		// or size() throws.
		m_alPairingLines.clear();

		WsObjectListModel mdlPairings = m_mdlPairings;
		int nPairings = mdlPairings.size();
		int iPairing;
		
		for (iPairing=0; iPairing<nPairings; iPairing++)
		{
			m_alPairingLines.add(new cPairingLine((cPairing)mdlPairings.get(iPairing)));
		}

		layoutPairings();
		repaint();
	}

	/*********************************************************************
	 * Implementation of WsObjectSelectionListener method. Repaints the
	 * whole panel when the selection changes.
	 *
	 * @param e describes the selection event.
	 ********************************************************************/
	public void objectChangedSelection(WsObjectSelectionEvent e)
	{
		repaint();
	}

	/*********************************************************************
	 * Implementation of WsObjectListModelListener method. Adds a new
	 * cPairingLine for the added pairing, lays it out and repaints.
	 *
	 * @param e the object list model event.
	 ********************************************************************/
	public void objectAdded(WsObjectListModelEvent e)
	{
		cPairingLine line = new cPairingLine((cPairing)e.getObject());
		m_alPairingLines.add(line);

		layoutPairing(line);
		repaint();
	}

	/*********************************************************************
	 * Implementation of WsObjectListModelListener method. Removes the
	 * line of the removed pairing from the list and repaints.
	 *
	 * @param e the list model event.
	 ********************************************************************/
	public void objectRemoved(WsObjectListModelEvent e)
	{
		// If the removed pairing has no line, getPairingLine returns null and the list is left
		// unchanged.
		cPairingLine line = getPairingLine((cPairing)e.getObject());
		m_alPairingLines.remove(line);

		repaint();
	}

	/*********************************************************************
	 * Provides hints to the layout manager as to what the size of the
	 * panel should be.
	 *
	 * @return an instance of the Dimension class that holds the requested
	 * size.
	 ********************************************************************/
	public Dimension getPreferredSize()
	{
		Dimension dim = new Dimension();

		// Wide enough for both arrow heads and shafts plus 130 pixels of connector. With the
		// defaults this is 2*(6+4)+130 = 150.
		dim.width = 2*(m_cxShaftLength + m_cxArrowHeadSize) + 130;
		dim.height = 150;

		return dim;
	}

	/*********************************************************************
	 * Overriden the set bounds method in order to force a layout upon the 
	 * next repaint.
	 *********************************************************************/
	public void setBounds(int x, int y, int width, int height)
	{
		super.setBounds(x, y, width, height);
		// Bounds changes only set a flag. The next paintComponent redoes the layout, because the x
		// positions on the target side depend on the panel width.
		m_bNeedToLayoutPairings = true;
	}


	/*********************************************************************
	 * Overriden the set bounds method in order to force a layout upon the 
	 * next repaint.
	 *********************************************************************/
	public void setBounds(Rectangle r)
	{
		super.setBounds(r);
		m_bNeedToLayoutPairings = true;
	}

	/*********************************************************************
	 * Select the pairings associated with the current mouse selection. If 
	 * neither shift nor control is pressed, deselects all pairings first.
	 * Pairing lines under the mouse are then selected.
	 * 
	 * @param e is the mouse event that has information about the selection
	 * to be made.
	 *********************************************************************/
	public void selectPairings(MouseEvent e)
	{
		// If neither shift nor control is down, we need to deselect all pairings.

		if ((e.getModifiers() & (InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK)) == 0)
		{
			m_mdlSelection.deselectAllObjects();
		}

		// Iterate through the pairing lines to look for a hit.

		int nLines = m_alPairingLines.size();
		int iLine;

		for (iLine=0; iLine<nLines; iLine++)
		{
			cPairingLine line = (cPairingLine)m_alPairingLines.get(iLine);

			if (line.hitTest(e.getPoint()))
			{
				if (!m_mdlSelection.isObjectSelected(line.getPairing()))
				{
					m_mdlSelection.selectObject(line.getPairing());
				}

				// Single selection mode: stop at the first hit.

				if (m_mdlSelection.getSelectionMode() == 0)
				{
					return;
				}
			}
		}
	}

	/*********************************************************************
	 * Lays out all pairings.
	 ********************************************************************/
	public void layoutPairings()
	{
		// Without both a selected source and a selected target table there is no pairings model to
		// lay out.
		if (m_iSourceTable == -1 || m_iTargetTable == -1)
		{
			return;
		}

		int[] ysSource = calculateYMinMax(m_sldrSource, m_iSourceTable);
		int[] ysTarget = calculateYMinMax(m_sldrTarget, m_iTargetTable);

		int nLines = m_alPairingLines.size();
		int iLine;

		for (iLine=0; iLine<nLines; iLine++)
		{
			cPairingLine line =(cPairingLine)m_alPairingLines.get(iLine);
			line.layout(ysSource[0], ysSource[1], ysTarget[0], ysTarget[1]);
		}

		m_bNeedToLayoutPairings = false;
	}

	/*********************************************************************
	 * Lays out a single pairing.
	 ********************************************************************/
	public void layoutPairing(cPairingLine line)
	{
		if (m_iSourceTable == -1 || m_iTargetTable == -1)
		{
			return;
		}

		int[] ysSource = calculateYMinMax(m_sldrSource, m_iSourceTable);
		int[] ysTarget = calculateYMinMax(m_sldrTarget, m_iTargetTable);

		line.layout(ysSource[0], ysSource[1], ysTarget[0], ysTarget[1]);
	}

	/*********************************************************************
	 * Paint all the pairing lines. Nothing is painted unless both a source
	 * and a target table are selected.
	 *
	 * @param g the destination graphics surface.
	 ********************************************************************/
	public void paintComponent(Graphics g)
	{
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(m_clrLines);

		// Clearing the background wipes out any XOR rubberband line. The flag is reset so the next
		// update does not erase a line that is no longer there, which would draw it again instead.
		m_bEraseRubberbandLine = false;

		if (m_bNeedToLayoutPairings)
		{
			layoutPairings();
			m_bNeedToLayoutPairings = false;
		}

		if (m_iSourceTable == -1 || m_iTargetTable == -1)
		{
			return;
		}

		g.setColor(m_clrLines);

		int nLines = m_alPairingLines.size();
		int iLine;

		// Draw the unselected pairings.

		for (iLine=0; iLine<nLines; iLine++)
		{
			// Unselected lines are drawn first, so selected lines are painted over them where they
			// overlap.
			cPairingLine pairingInfo = (cPairingLine)m_alPairingLines.get(iLine);

			if (!m_mdlSelection.isObjectSelected(pairingInfo.getPairing()))
			{
				pairingInfo.paint(g);
			}
		}

		// Draw the selected pairings.

		if (m_mdlSelection != null)
		{
			g.setColor(m_clrSelectedLines);
			ArrayList alSelectedPairings = m_mdlSelection.getSelectedObjects();
			int nPairings = alSelectedPairings.size();
			int iPairing;

			for (iPairing=0; iPairing<nPairings; iPairing++)
			{
				cPairing pairing = (cPairing)alSelectedPairings.get(iPairing);
				// getPairingLine returns null for a selected pairing that has no line in this
				// panel.
				getPairingLine(pairing).paint(g);
			}
		}
	}

	/*********************************************************************
	 * Retrieves the wrapper object for a particular pairing.
	 ********************************************************************/
	public cPairingLine getPairingLine(cPairing testee)
	{
		int nLines = m_alPairingLines.size();
		int iLine;

		for (iLine=0; iLine<nLines; iLine++)
		{
			cPairingLine line = (cPairingLine)m_alPairingLines.get(iLine);

			// Uses the overload cPairing.equals(cPairing), so two wrappers match on equal row
			// indices, not only on the same instance.
			if (line.getPairing().equals(testee))
			{
				return line;
			}
		}

		return null;
	}

	/*********************************************************************
	 * Calculate minimum and maximum y values for pairings. Table rows must 
	 * stay within these values. These minimum and maximum values are 
	 * determined by the height of the table header and whether or not a 
	 * horizontal scroll bar is visible.
	 *
	 * @param sldrPanel is the panel that contains the tables for which the
	 * minimum and maximum values must be calculated.
	 *
	 * @param iPanel is the index of the table for minimums and maximums.
	 *
	 * @return an array of 2 integers. The first value is the minimum y value;
	 * the second is the maximum y value.
	 *********************************************************************/
	protected int[] calculateYMinMax(WsSliderPane sldrPanel, int iPanel)
	{
		int[] ys = new int [2];
		int off;

		// An index of -1 prints a stack trace but does not stop. The getPanelAt call below still
		// receives -1.
		if (iPanel == -1) 
		{
			Exception e = new Exception(bundle.getString("WsTablePairingsPanel.BadPanelNumber.msg.txt"));
			e.printStackTrace();
		}

		JScrollPane scr = (JScrollPane)sldrPanel.getPanelAt(iPanel);
		JScrollBar sbr = scr.getHorizontalScrollBar();
		WATable tbl = (WATable)scr.getViewport().getView();
		JTableHeader hdr = tbl.getTableHeader();
		Rectangle r = sldrPanel.getPanelBoundsAt(iPanel);

		if (hdr != null)
		{
			// The top limit is set below the column header so lines never point at the header.
			// Without a header it falls back to m_cxArrowHeadSize-1, which keeps the arrow head
			// inside the panel.
			off = hdr.getHeight();
		}
		else
		{
			off = m_cxArrowHeadSize-1;
		}

		ys[0] = r.y + off;

		// When the horizontal scroll bar is showing, the bottom limit is raised above it and the
		// bottom inset of the scroll pane.
		if (sbr.isVisible())
		{
			off = sbr.getHeight() + scr.getInsets().bottom;
		}
		else
		{
			off = m_cxArrowHeadSize;
		}

		// Example: panel bounds y=0, height 200, no scroll bar and arrow size 4 give a maximum of
		// 200-4-1 = 195.
		ys[1] = r.y + r.height - off - 1;

		return ys;
	}

	/*********************************************************************
	 * Implementation of DropTargetListener interface. Sets up the
	 * rubberband pairing line between the source row being dragged and
	 * the mouse cursor.
	 *
	 * @param e describes the drop event.
	 ********************************************************************/
	public void dragEnter(DropTargetDragEvent e)
	{
		if (m_iSourceTable == -1 || m_iTargetTable == -1)
		{
			return;
		}

		// The line is anchored at the dragged row. x=0 is the source side and width-1 the target
		// side, depending on which table the drag started from.
		int[] ys = calculateYMinMax(m_sldrDragSource, m_iDragSource);
		int iRow = m_tblDragSource.getSelectedRow();
		int xStart = m_bDragFromSourceToTarget ? 0 : getWidth()-1;
		int yStart = calculateRowY(m_tblDragSource, this, iRow, ys[0], ys[1]);

		m_ptStart = new Point(xStart, yStart);

		updateRubberbandLine(false, true, e.getLocation());

		e.acceptDrag(e.getSourceActions());

		m_bFirstDragOver = true;
	}

	/*********************************************************************
	 * Implementation of DropTargetListener interface. Erases the rubberband 
	 * pairing line when the mouse pointer leaves the drop target.
	 *
	 * @param e describes the drop event.
	 ********************************************************************/
	public void dragExit(DropTargetEvent e)
	{
		updateRubberbandLine(true, false, null);
	}

	/*********************************************************************
	 * Implementation of DropTargetListener interface. Moves the end of the
	 * rubberband pairing line to the mouse position. The drag is only
	 * accepted on the first drag over after a drag enter.
	 *
	 * @param e describes the drop event.
	 ********************************************************************/
	public void dragOver(DropTargetDragEvent e)
	{
		updateRubberbandLine(true, true, e.getLocation());

		// Only the first dragOver after entering the panel accepts the drag. Later ones reject it,
		// so the cursor shows that the panel itself is not a drop place while the rubberband still
		// follows the mouse.
		if (m_bFirstDragOver)
		{
			e.acceptDrag(e.getSourceActions());
			m_bFirstDragOver = false;
		}
		else
		{
			e.rejectDrag();
		}
	}

	/*********************************************************************
	 * Implementation of DropTargetListener interface. This is a stub.
	 *
	 * @param e describes the drop event.
	 ********************************************************************/
	public void dropActionChanged(DropTargetDragEvent e)
	{
	}

	/*********************************************************************
	 * Implementation of DropTargetListener interface. Erases the rubberband
	 * line and rejects the drop. Pairings are only created by drops on
	 * the tables.
	 *
	 * @param e describes the drop event.
	 ********************************************************************/
	public void drop(DropTargetDropEvent e)
	{
		// Erase the rubberband line.

		updateRubberbandLine(true, false, null);

		// Reject the drop -- we'll accept the drop on the underlying tables.

		e.rejectDrop();
	}

	/*********************************************************************
	 * Erases and/or draws the rubberband pairing line in XOR mode.
	 *
	 * @param bErase set to true if the line needs to be erased.
	 *
	 * @param bDraw set to true if the line needs to be drawn.
	 *
	 * @param ptNewCurrent is the new current point.
	 *********************************************************************/
	protected void updateRubberbandLine(boolean bErase, boolean bDraw, Point ptNewCurrent)
	{
		// Called with draw=false when no line is showing, this returns without getting a Graphics.
		if (!bDraw && !m_bEraseRubberbandLine)
		{
			return;
		}

		Graphics g = getGraphics();

		try
		{
			// In XOR mode, drawing the same line a second time restores the pixels underneath. The
			// erase must therefore use exactly the points of the last draw, which is why
			// m_ptCurrent is updated only after erasing.
			g.setXORMode(getBackground());

			if (bErase && m_bEraseRubberbandLine)
			{
				g.drawLine(m_ptStart.x, m_ptStart.y, m_ptCurrent.x, m_ptCurrent.y);
			}

			if (bDraw)
			{
				m_ptCurrent = ptNewCurrent;
				g.drawLine(m_ptStart.x, m_ptStart.y, m_ptCurrent.x, m_ptCurrent.y);
				m_bEraseRubberbandLine = true;
			}
		}
		finally
		{
			g.dispose();
		}
	}
    }

    /*************************************************************************
     * Selects or deselects the rows of a pairing in the current source and
     * target tables when the selection state of the pairing changes.
     ************************************************************************/
	protected class cPairingSelectionListener implements WsObjectSelectionListener
    {
		public void objectChangedSelection(WsObjectSelectionEvent e)
		{
			if (!m_bAutoSelect)
			{
				return;
			}

			// The row-selection listener and this one trigger each other through the tables. The
			// shared flag breaks the loop while either one is changing selections.
			if (m_bIgnoreSelectionEvents)
			{
				return;
			}

			m_bIgnoreSelectionEvents = true;

			cPairing pairing = (cPairing)e.getObject();
			// Pairings store model row indices, so they are converted to view indices before table
			// selection calls.
			int iSourceRow = m_tblSource.convertRowIndexToView(pairing.getSource());
			int iTargetRow = m_tblTarget.convertRowIndexToView(pairing.getTarget());

			if (e.isObjectSelected())
			{
				m_tblSource.addRowSelectionInterval(iSourceRow, iSourceRow);
				m_tblTarget.addRowSelectionInterval(iTargetRow, iTargetRow);
			}
			else
			{
				m_tblSource.removeRowSelectionInterval(iSourceRow, iSourceRow);
				m_tblTarget.removeRowSelectionInterval(iTargetRow, iTargetRow);
			}

			// The flag is not reset in a finally block. An exception above would leave all later
			// selection events ignored.
			m_bIgnoreSelectionEvents = false;
		}
    }

    /*************************************************************************
     * Listens to selection changes to source and target table. Selects/
     * deselects the corresponding pairings based on the current row selection.
     ************************************************************************/
    protected class cTableRowSelectionListener implements ListSelectionListener
    {
		/*********************************************************************
		 * Indicates whether this objects listens to a source or target
		 * table.
		 ********************************************************************/
		protected boolean m_bSource;

		/*********************************************************************
		 * Constructor.
		 *
		 * @param bSource set to true if the object listens to source table
		 * row selection changes.
		 ********************************************************************/
		public cTableRowSelectionListener(boolean bSource)
		{
			m_bSource = bSource;
		}

		/*********************************************************************
		 * Changes the pairing selection state based on the changed row
		 * selection state.
		 *
		 * @param e is the selection event.
		 ********************************************************************/
		public void valueChanged(ListSelectionEvent e)
		{
			if (!WsTablePairingsPanel.this.m_bAutoSelect)
			{
				return;
			}

			if (m_bIgnoreSelectionEvents)
			{
				return;
			}

			m_bIgnoreSelectionEvents = true;

			WATable tblEventSource, tblEventTarget;

			if (m_bSource)
			{
				tblEventSource = m_tblSource;
				tblEventTarget = m_tblTarget;
			}
			else
			{
				tblEventSource = m_tblTarget;
				tblEventTarget = m_tblSource;
			}

			// The pairing selection is rebuilt from scratch. A pairing ends up selected only when
			// both of its rows are selected in their tables.
			m_mdlSelection.deselectAllObjects();

			// Loop through all selected rows in the table.
			
			int[] aSelectedRows = tblEventSource.getSelectedRows();
			int nSelectedRows = aSelectedRows.length;
			int iSelectedRow;

			for (iSelectedRow=0; iSelectedRow<nSelectedRows; iSelectedRow++)
			{
				// Let's get the pairings that have the current selected row as
				// either the source row or the target row.

				ArrayList alPairings = findPairingsForRow(tblEventSource.convertRowIndexToModel(aSelectedRows[iSelectedRow]), m_bSource);
				int nPairings = alPairings.size();
				int iPairing;

				// Loop through all pairings with the selected row as a component.
				// The pairing should be selected in the selection model if the 
				// other row is selected.

				for (iPairing=0; iPairing<nPairings; iPairing++)
				{
					cPairing pairing = (cPairing)alPairings.get(iPairing);
					int iEventTargetRow = tblEventTarget.convertRowIndexToView(pairing.getValue(!m_bSource));

					if (tblEventTarget.isRowSelected(iEventTargetRow))
					{
						m_mdlSelection.selectObject(pairing);
					}
				}
			}

			m_bIgnoreSelectionEvents = false;
		}
    }

    /*************************************************************************
     * Implementation of the DropTargetListener interface for the tables.
     * Creates a pairing the moment that the mouse cursor enters the table.
     * If the mouse wanders over a different row the previous pairing will
     * be destroyed and a new pairing will be created. The pairing is set
     * after a drop.
     ************************************************************************/
    protected class cTableDropTargetListener implements DropTargetListener
    {
		/*********************************************************************
		 * The source row of the pairing.
		 ********************************************************************/
		protected int m_iSourceRow;

		/*********************************************************************
		 * The target row of the pairing.
		 ********************************************************************/
		protected int m_iTargetRow;

		/*********************************************************************
		 * The temporary pairing.
		 ********************************************************************/
		protected cPairing m_pairing;

		/*********************************************************************
		 * A flag that indicates if this is the first dragOver that we got.
		 ********************************************************************/
		protected boolean m_bFirstDragOver;

		/*********************************************************************
		 * Implementation of DropTargetListener interface. Creates a temporary
		 * pairing.
		 *
		 * @param e describes the drag event.
		 ********************************************************************/
		public void dragEnter(DropTargetDragEvent e)
		{
			// Get source row and current target row.

			m_iSourceRow = m_tblDragSource.convertRowIndexToModel(m_tblDragSource.getSelectedRow());
			// rowAtPoint returns -1 off any row. That value is kept as -1 and creates no pairing.
			m_iTargetRow = modelRowAtPoint(e.getLocation());

			// Create and post a pairing. It remains in the model until the
			// mouse moves to another row or leaves the table.

			createDragPairing();

			if (m_pairing == null)
			{
				e.rejectDrag();
			}
			else
			{
				e.acceptDrag(e.getSourceActions());
			}

			// Set flag.

			m_bFirstDragOver = true;
		}

		/*********************************************************************
		 * Implementation of DropTargetListener interface. Removes the 
		 * temporary pairing. Invalidates target row.
		 *
		 * @param e describes the drag event.
		 ********************************************************************/
		public void dragExit(DropTargetEvent e)
		{
			removeDragPairing();

			m_iTargetRow = -1;
		}

		/*********************************************************************
		 * Implementation of DropTargetListener interface. Updates the pairing 
		 * each time the current target row changes.
		 *
		 * @param e describes the drag event.
		 ********************************************************************/
		public void dragOver(DropTargetDragEvent e)
		{
			// Get the row that we are currently hovering over.

			int iTargetRow = modelRowAtPoint(e.getLocation());

			// See if we're still hovering over the same row.

			if (iTargetRow != m_iTargetRow)
			{
				removeDragPairing();
				m_iTargetRow = iTargetRow;
				createDragPairing();
			}

			// We're accepting the drag if we have a valid pairing or if this
			// is the first drag over.

			if (m_pairing == null && !m_bFirstDragOver)
			{
				e.rejectDrag();
			}
			else
			{
				e.acceptDrag(e.getSourceActions());

				// Reset first drag over flag.

				m_bFirstDragOver = false;
			}
		}

		/*********************************************************************
		 * Implementation of DropTargetListener interface. Updates the
		 * current pairing and fires a pairingAdded event.
		 *
		 * @param e describes the drop event.
		 ********************************************************************/
		public void drop(DropTargetDropEvent e)
		{
			// Check if the row changes. Same as in the drag over code.

			int iTargetRow = modelRowAtPoint(e.getLocation());

			// Update the underlying pairing if we have a new target row.

			if (iTargetRow != m_iTargetRow)
			{
				removeDragPairing();
				m_iTargetRow = iTargetRow;
				createDragPairing();
			}

			// Check the pairing. It could be null if the current target row
			// already has a pairing. We need to refuse the drop in this case.

			if (m_pairing == null)
			{
				e.rejectDrop();
			}
			else
			{
				// The temporary pairing already in the model is kept as the result. Only the
				// listeners are told about it here.
				e.acceptDrop(e.getSourceActions());
				e.dropComplete(true);

				// Tell the outside about the new pairing.

				firePairingAddedEvent(m_pairing);
			}
		}

		/*********************************************************************
		 * Implementation of DropTargetListener interface. This is a stub.
		 *
		 * @param e describes the drop event.
		 ********************************************************************/
		public void dropActionChanged(DropTargetDragEvent e)
		{
		}

		/*********************************************************************
		 * Creates a temporary pairing between the drag source row and the
		 * current row under the mouse cursor and adds it, unless such a
		 * pairing exists already.
		 *********************************************************************/
		protected void createDragPairing()
		{
			// m_iDragTarget is -1 when the other side has no table selected, and m_iTargetRow is
			// -1 when no row is under the mouse. In both cases no pairing is created.
			m_pairing = null;

			if (m_iDragTarget == -1 || m_iTargetRow == -1)
			{
				return;
			}

			// Create temporary pairing.

			if (m_bDragFromSourceToTarget)
			{
				// m_iSourceRow holds the row under the drag start. When dragging from the target
				// table it is a target row, so the order is swapped so that cPairing is always
				// built as (source, target).
				m_pairing = new cPairing(m_iSourceRow, m_iTargetRow);
			}
			else
			{
				m_pairing = new cPairing(m_iTargetRow, m_iSourceRow);
			}

			// We only add the pairing if it does not exist yet.

			if (!pairingExists(m_pairing))
			{
				addPairing(m_pairing);
			}
			else
			{
				m_pairing = null;
			}
		}

		/*********************************************************************
		 * Removes the temporary pairing set the moment the mouse enters the
		 * table during a drag.
		 *********************************************************************/
		protected void removeDragPairing()
		{
			if (m_pairing != null)
			{
				removePairing(m_pairing);
				m_pairing = null;
			}
		}

		/*********************************************************************
		 * Returns the model index of the drop target row at a point, or -1
		 * if no row is at that point.
		 *********************************************************************/
		private int modelRowAtPoint(Point pt)
		{
			int iViewRow = m_tblDragTarget.rowAtPoint(pt);

			return iViewRow == -1 ? -1 : m_tblDragTarget.convertRowIndexToModel(iViewRow);
		}
	}

    /*************************************************************************
     * This class implements DragSourceListener for DnD initiated from the
     * tables.
     ************************************************************************/
    protected class cTableDragSourceListener implements DragSourceListener 
	{
		/*********************************************************************
		 * Implementation of the DragSourceListener interface. This is a stub
		 *
		 * @param e describes the drag enter event.
		 ********************************************************************/
		public void dragEnter(DragSourceDragEvent e) 
		{
		}

		/*********************************************************************
		 * Implementation of the DragSourceListener interface. This is a stub
		 *
		 * @param e is the drag-over event.
		 ********************************************************************/
		public void dragOver(DragSourceDragEvent e) 
		{
		}

		/*********************************************************************
		 * Called when the drop happens or the drop fails. Deactivates the
		 * drop targets and resets the dragging flag.
		 *
		 * @param e the drag source drop event.
		 *
		 * @see java.awt.dnd.DragSourceDropEvent
		 ********************************************************************/
		public void dragDropEnd(DragSourceDropEvent e)	
		{
			// This runs for both completed and cancelled drags, so both drop targets are switched
			// off again in either case.
			m_pnlPairingLines.getDropTarget().setActive(false);
			m_tblDragTarget.getDropTarget().setActive(false);
			m_bDragging = false;	
		}

		/********************************************************************
		 * This is a stub.
		 *******************************************************************/
		public void dropActionChanged(DragSourceDragEvent e) 
		{
		}

		/********************************************************************
		 * This is a stub.
		 *******************************************************************/
		public void dragExit(DragSourceEvent e) 
		{
		}
	}

    /*************************************************************************
     * Called when a drag and drop action is recognized for one of the
     * tables.
     ************************************************************************/
    protected class cTableDragGestureListener implements DragGestureListener 
	{
		/*********************************************************************
		 * A drag and drop gesture was recognized. There are a few things we
		 * need to do here:
		 *
		 * <ul>
		 * <li> Determine the drop targets.
		 * <li> Activate the drop targets.
		 * <li> Start the drag.
		 * </ul>
		 *
		 * @param e describes the drag event.
		 ********************************************************************/
		public void dragGestureRecognized(DragGestureEvent e)
		{
			// Determine the source table and the drop targets.

			m_tblDragSource = (WATable)e.getComponent();

			// Make sure that a row is selected.

			if (m_tblDragSource.getSelectedRow() == -1)
			{
				return;
			}

			// We cannot do DnD when an edit is in progress.

			if (m_tblDragSource.isEditing())
			{
				return;
			}

			// The drag-related variables are overwritten each time a drag
			// is initiated.

			if (m_tblDragSource == m_tblSource)
			{
				// Are we allowed to drag from the source table?

				if (!m_bDraggingFromSourceTableEnabled)
				{
					return;
				}

				m_sldrDragSource = m_sldrSource;
				m_iDragSource = m_iSourceTable;
				m_iDragTarget = m_iTargetTable;
				m_tblDragTarget = m_tblTarget;
				m_bDragFromSourceToTarget = true;
			}
			else
			{
				// Are we allowed to drag from the target table?

				if (!m_bDraggingFromTargetTableEnabled)
				{
					return;
				}

				m_sldrDragSource = m_sldrTarget;
				m_iDragSource = m_iTargetTable;
				m_iDragTarget = m_iSourceTable;
				m_tblDragTarget = m_tblSource;
				m_bDragFromSourceToTarget = false;
			}

			// Activate the drop targets.

			m_pnlPairingLines.getDropTarget().setActive(true);
			m_tblDragTarget.getDropTarget().setActive(true);

			// Set flag indicating drag is in progress.

			m_bDragging = true;

			// Start the drag.

			e.getDragSource().startDrag(e, null, new DNDObject(), m_lsnrDragSource);
		}
	}

    /*************************************************************************
     * Mouse listener for the tables. On a popup trigger it selects the cell
     * under the mouse and requests a popup menu.
     ************************************************************************/
    protected class cTableMouseListener extends MouseAdapter
    {
    	/********************************************************************
    	 * Implementation of the MouseListener interface. Handles popup
    	 * triggers.
    	 *
    	 * @param e describes the mouse down event.
    	 *******************************************************************/
    	public void mousePressed(MouseEvent e)
    	{
    		if (e.isPopupTrigger())
    		{
    			selectCell(e);
    			firePopupMenuRequestEvent(e);
    		}
    	}
    	
    	/********************************************************************
    	 * Implementation of the MouseListener interface. Handles popup
    	 * triggers.
    	 *
    	 * @param e describes the mouse event.
    	 *******************************************************************/
    	public void mouseReleased(MouseEvent e)
    	{
    		if (e.isPopupTrigger())
    		{
    			selectCell(e);
    			firePopupMenuRequestEvent(e);
    		}
    	}
    	
    	/********************************************************************
    	 * Selects the table cell that caught a mouse event.
    	 *
    	 * @param e describes the mouse event that may have caught a cell.
    	 *******************************************************************/
    	protected void selectCell(MouseEvent e)
    	{
    		WATable tblSource = (WATable)e.getSource();
    		int iRow = tblSource.rowAtPoint(e.getPoint());
    		int iCol = tblSource.columnAtPoint(e.getPoint());
    		
    		if (iRow == -1 || iCol == -1)
    		{
    			return;
    		}
    		
    		// The control and shift states are passed to JTable so that a right-click extends or
    		// toggles the selection the same way a left-click would.
    		tblSource.changeSelection(iRow, iCol, e.isControlDown(), e.isShiftDown());
    	}
    }

    /*************************************************************************
     * Merely implement this so that we can force the pairing lines to update
     * themselves.
     ************************************************************************/
	protected class cTableModelListener implements TableModelListener
    {
		/*********************************************************************
		 * Implementation of the TableModelListener interface. Updates the
		 * pairings lines because the sort of one the tables may have changed.
		 *
		 * @param e describes the table model event. 
		 ********************************************************************/
		public void tableChanged(TableModelEvent e)
		{
			// Sorting changes the view rows while pairings keep model rows, so the lines are laid
			// out again on every model or sorter change.
			m_pnlPairingLines.layoutPairings();
			m_pnlPairingLines.repaint();
		}
    }

    /*************************************************************************
     * Scroll the pairing lines info with the table.
     ************************************************************************/
	protected class cScrollAdjustmentListener implements AdjustmentListener
    {
		/*********************************************************************
		 * Implementation of the AdjustmentListener interface. Lays out and
		 * repaints the pairing lines.
		 *********************************************************************/
		public void adjustmentValueChanged(AdjustmentEvent e)
		{
			m_pnlPairingLines.layoutPairings();
			m_pnlPairingLines.repaint();
		}
    }

    /*************************************************************************
     * Implementation of the ChangeListener interface. Sets the references 
     * to the active target table and and all related objects.
     ************************************************************************/
	protected class cTargetChangeListener implements ChangeListener
    {
		/*********************************************************************
		 * Updates the target table reference and the panel.
		 *
		 * @param e describes the panel change event.
		 ********************************************************************/
		public void stateChanged(ChangeEvent e)
		{
			JScrollPane scrTarget = (JScrollPane)m_sldrTarget.getSelectedPanel();
			m_tblTarget = (WATable)scrTarget.getViewport().getView();
			m_iTargetTable = m_sldrTarget.getSelectedIndex();

			// Update model and selection model only when both source and
			// target tables are selected.

			if (m_iSourceTable != -1 && m_iTargetTable != -1)
			{
				setPairingsModelImpl(getPairingsModel(m_iSourceTable, m_iTargetTable));
				setSelectionModelImpl(getSelectionModel(m_iSourceTable, m_iTargetTable));

				// Re-lay out pairings and repaint pairing lines panel.

				m_pnlPairingLines.layoutPairings();
				m_pnlPairingLines.repaint();
			}

			// Tell everyone that there's a new selection.

			fireTableSelectionEvent(false);
		}
    }

    /*************************************************************************
     * Implementation of the ChangeListener interface. Sets the references to
     * the active source table and all related objects.
     ************************************************************************/
	protected class cSourceChangeListener implements ChangeListener
    {
		/*********************************************************************
		 * Updates the source table reference and the panel.
		 *
		 * @param e describes the panel change event.
		 ********************************************************************/
		public void stateChanged(ChangeEvent e)
		{
			JScrollPane scrSource = (JScrollPane)m_sldrSource.getSelectedPanel();
			m_tblSource = (WATable)scrSource.getViewport().getView();
			m_iSourceTable = m_sldrSource.getSelectedIndex();

			// Update model and selection model only when both source and
			// target tables are selected.

			if (m_iSourceTable != -1 && m_iTargetTable != -1)
			{
				setPairingsModelImpl(getPairingsModel(m_iSourceTable, m_iTargetTable));
				setSelectionModelImpl(getSelectionModel(m_iSourceTable, m_iTargetTable));

				// Re-lay out pairings and repaint pairing lines panel.

				m_pnlPairingLines.layoutPairings();
				m_pnlPairingLines.repaint();
			}

			// Tell everyone that there's a new selection.

			fireTableSelectionEvent(true);
		}
    }

    /*************************************************************************
     * Denotes a pairing between a source table row and a target table row.
     ************************************************************************/
    public class cPairing  
    {
		/********************************************************************
		 * The row in the source table.
		 *******************************************************************/
		protected int m_iSource;
	
		/********************************************************************
		 * The row in the target table.
		 *******************************************************************/
		protected int m_iTarget;

		/********************************************************************
		 * Construction from two row indices, the index in the source table 
		 * and the index in the target table.
		 *
		 * @param iSource is the index in the source table.
		 *
		 * @param iTarget is the index in the target table.
		 *******************************************************************/
		public cPairing(int iSource, int iTarget)
		{
			m_iSource = iSource;
			m_iTarget = iTarget;
		}

		/********************************************************************
		 * Check if two pairings are actually the same.
		 *
		 * @param other the pairing to compare against.
		 *
		 * @return true if the pairings both describe the same connection 
		 * between source table and target table, false otherwise.
		 *******************************************************************/
		public boolean equals(cPairing other)
		{
			return m_iSource == other.m_iSource && m_iTarget == other.m_iTarget;
		}

		/********************************************************************
		 * Return a pretty representation to display for debugging purposes.
		 *******************************************************************/
		public String toString()
		{
			return "cPairing(" + m_iSource + "," + m_iTarget + ")";
		}

		/********************************************************************
		 * Returns the source row value of the pairing.
		 *
		 * @return an integer value.
		 *******************************************************************/
		public int getSource()
		{
			return m_iSource;
		}

		/********************************************************************
		 * Sets the source row value of the pairing.
		 *
		 * @param iSource an integer value.
		 *******************************************************************/
		public void setSource(int iSource)
		{
			m_iSource = iSource;
		}

		/********************************************************************
		 * Returns the target row value of the pairing.
		 *******************************************************************/
		public int getTarget()
		{
			return m_iTarget;
		}

		/********************************************************************
		 * Sets the target row value of the pairing.
		 *
		 * @param iTarget an integer value.
		 *******************************************************************/
		public void setTarget(int iTarget)
		{
			m_iTarget = iTarget;
		}

		/********************************************************************
		 * Return the value of the component that is either the source value
		 * or the target value.
		 *
		 * @param bSource identifies the component to return. Set to true if
		 * to the source value should be returned, false if to the target 
		 * value should be returned.
		 *******************************************************************/
		public int getValue(boolean bSource)
		{
			return bSource ? m_iSource : m_iTarget;
		}
    }

    /*************************************************************************
     * Denotes an event firing when the a pairing was added or removed to this
     * panel.
     ************************************************************************/
    public class cPairingEvent extends AWTEvent 
    {
		private static final long serialVersionUID = 1L;

		/********************************************************************
		 * The event ID representing a pairing addition.
		 *******************************************************************/
		public static final int PAIRING_ADDED = 1;

		/********************************************************************
		 * The event ID representing a pairing removal.
		 *******************************************************************/
		public static final int PAIRING_REMOVED = 2;
	
		/********************************************************************
		 * The pairing that was added or removed.
		 *******************************************************************/
		protected cPairing m_pairing;
		
		/********************************************************************
		 * Initialize with a pairing.
		 *
		 * @param src is the source component for the event.
		 *
		 * @param iEvent is either PAIRING_ADDED or PAIRING_REMOVED.
		 *
		 * @param pairing is the pairing that was removed or added.
		 *******************************************************************/
		public cPairingEvent(WsTablePairingsPanel src, int iEvent, cPairing pairing)
		{
			super(src, iEvent);
			m_pairing = pairing;
		}

		/********************************************************************
		 * Get the underlying pairing.
		 *
		 * @return the underlying pairing.
		 *******************************************************************/
		public cPairing getPairing()
		{
			return m_pairing;
		}
    }

    /*************************************************************************
     * Pairing events listener interface.
     ************************************************************************/
    public interface iPairingEventListener extends EventListener 
    {
		/********************************************************************
		 * Sent when a pairing is added.
		 *
		 * @param e is a pairing event.
		 *******************************************************************/
		public void pairingAdded(cPairingEvent e);

		/********************************************************************
		 * Sent when a pairing is removed.
		 *
		 * @param e is a pairing event.
		 *******************************************************************/
		public void pairingRemoved(cPairingEvent e);
    }

    /*************************************************************************
     * Denotes an event firing when a new source or target table is selected.
     ************************************************************************/
    public class cTableSelectionEvent extends AWTEvent 
    {
		private static final long serialVersionUID = 1L;

		/********************************************************************
		 * The event ID representing a table selection.
		 *******************************************************************/
		public static final int TABLE_SELECTED = 1;

		/********************************************************************
		 * Set to true if the event is fired on source table changes, false if
		 * the event is fired on target table changes.
		 *******************************************************************/
		protected boolean m_bSourceTable;
		
		/********************************************************************
		 * Initialize with a boolean flag indicating whether the event was
		 * fired on source or target table changes.
		 *
		 * @param src is the source component for the event.
		 *
		 * @param bSourceTable is set to true if the event was fired on a
		 * source table selection.
		 *******************************************************************/
		public cTableSelectionEvent(WsTablePairingsPanel src, boolean bSourceTable)
		{
			super(src, TABLE_SELECTED);
			m_bSourceTable = bSourceTable;
		}

		/********************************************************************
		 * Check if this event was fired on a source table selection.
		 *
		 * @return true if the event was fired on a source table selection.
		 * When false is returned the event was fired on a target table
		 * selection.
		 *******************************************************************/
		public boolean isSourceTable()
		{
			return m_bSourceTable;
		}
    }

    /*************************************************************************
     * Table selection listener interface.
     ************************************************************************/
    public interface iTableSelectionListener extends EventListener 
    {
		/********************************************************************
		 * Sent when a table is selected in either the source or the
		 * target table slider pane.
		 *
		 * @param e is a table selection event.
		 *******************************************************************/
		public void tableSelected(cTableSelectionEvent e);
    }

    /*************************************************************************
     * Creates a pairing panel without any table links.
     ************************************************************************/
	public WsTablePairingsPanel()
	{
		// Do basic initializations.

		initialize();
	
		// Layout all the below widgets.
	
		layoutWidgets();
	}

	/*************************************************************************
	 * Adds a source table and a pairings model between the already existing 
	 * target tables, if any, and the current source table.
	 *
	 * @param sTitle is the title of the added source table.
	 *
	 * @param tblSource is the added source table.
	 ************************************************************************/
	public void addSourceTable(String sTitle, WATable tblSource)
	{
		int iSource = m_sldrSource.getPanelCount();
		int nTargets = m_sldrTarget.getPanelCount();
		int iTarget;

		// Adds one link for each existing target table. The new source gets index getPanelCount()
		// because panels are added at the end.
		for (iTarget=0; iTarget<nTargets; iTarget++)
		{
			m_alTableLinks.add(new cTableLink(iSource, iTarget));
		}

		tblSource.getSelectionModel().addListSelectionListener(m_lsnrSourceTableRowSelection);
		// Autoscroll is turned off on the table and on its scroll pane, so dragging does not
		// scroll the table away while the rubberband and the live pairing follow the mouse.
		tblSource.setAutoscrolls(false);
		m_sldrSource.addPanel(sTitle, initializeTable(tblSource));
	}
	
	/*************************************************************************
	 * Adds a target table and a pairings model between the already existing 
	 * source tables, if any, and the current target table.
	 *
	 * @param sTitle is the title of the added target table.
	 *
	 * @param tblTarget is the added target table.
	 ************************************************************************/
	public void addTargetTable(String sTitle, WATable tblTarget)
	{
		int iTarget = m_sldrTarget.getPanelCount();
		int nSources = m_sldrSource.getPanelCount();
		int iSource;

		for (iSource=0; iSource<nSources; iSource++)
		{
			m_alTableLinks.add(new cTableLink(iSource, iTarget));
		}

		tblTarget.getSelectionModel().addListSelectionListener(m_lsnrTargetTableRowSelection);
		tblTarget.setAutoscrolls(false);
		m_sldrTarget.addPanel(sTitle, initializeTable(tblTarget));
	}

	/*************************************************************************
	 * Return the number of source tables managed by this object. Getting the
	 * number of target tables can be accomplished by retrieving the value
	 * from the method <code>getTargetTablesCount</code>.
	 *
	 * @return the number of source tables currently managed by this object.
	 ************************************************************************/
	public int getSourceTablesCount()
	{
		return m_sldrSource.getPanelCount();
	}
	
	/*************************************************************************
	 * Return the number of target tables managed by this object. Getting the
	 * number of source tables can be accomplished by retrieving the value
	 * from the method <code>getSourceTablesCount</code>.
	 *
	 * @return the number of target tables currently managed by this object.
	 ************************************************************************/
	public int getTargetTablesCount()
	{
		return m_sldrTarget.getPanelCount();
	}
	
	/*************************************************************************
	 * Getter method for the index of the currently selected source table.
	 ************************************************************************/
	public int getSourceTableIndex()
	{
		return m_iSourceTable;
	}

	/*************************************************************************
	 * Setter method for the index of the currently selected source table.
	 *
	 * @param iSourceTable is the index of the source table to select.
	 ************************************************************************/
	public void setSourceTableIndex(int iSourceTable)
	{
		m_sldrSource.setSelectedIndex(iSourceTable);
	}

	/*************************************************************************
	 * Getter method for the currently selected source table.
	 *
	 * @return a reference to the currently selected source table.
	 ************************************************************************/
	public WATable getSourceTable()
	{
		return m_tblSource;
	}

	/*************************************************************************
	 * Getter method for one of the source tables.
	 *
	 * @param iSourceTable is maximum the value returned by 
	 * <code>getSourceTablesCount</code> minus one.
	 ************************************************************************/
	public WATable getSourceTable(int iSourceTable)
	{
		JScrollPane scrSource = 
			(JScrollPane)m_sldrSource.getPanelAt(iSourceTable);

		return (WATable)scrSource.getViewport().getView();
	}

	/*************************************************************************
	 * Getter method for the index of the currently selected target table.
	 ************************************************************************/
	public int getTargetTableIndex()
	{
		return m_iTargetTable;
	}

	/*************************************************************************
	 * Setter method for the index of the currently selected target table.
	 *
	 * @param iTargetTable is the index of the target table to select.
	 ************************************************************************/
	public void setTargetTableIndex(int iTargetTable)
	{
		m_sldrTarget.setSelectedIndex(iTargetTable);
	}

	/*************************************************************************
	 * Getter method for the currently selected target table.
	 *
	 * @return a reference to the currently selected target table.
	 ************************************************************************/
	public WATable getTargetTable()
	{
		return m_tblTarget;
	}

	/*************************************************************************
	 * Getter method for one of the target tables.
	 *
	 * @param iTargetTable is maximum the value returned by 
	 * <code>getTargetTablesCount</code> minus one.
	 ************************************************************************/
	public WATable getTargetTable(int iTargetTable)
	{
		JScrollPane scrTarget = 
			(JScrollPane)m_sldrTarget.getPanelAt(iTargetTable);

		return (WATable)scrTarget.getViewport().getView();
	}

	/*************************************************************************
	 * Removes a source table and all it's related pairings from the pairing
	 * table panel.
	 *
	 * @param iSource is the index of the source table to remove.
	 ************************************************************************/
	public void removeSourceTable(int iSource)
	{
		JScrollPane scrSource = 
			(JScrollPane)m_sldrSource.getPanelAt(iSource);

		WATable tblSource = (WATable)scrSource.getViewport().getView();

		removeTableListeners(scrSource, tblSource);

		tblSource.getSelectionModel().removeListSelectionListener(m_lsnrSourceTableRowSelection);

		// Remove all links that point to this source.

		int nTargets = m_sldrTarget.getPanelCount();
		int iTarget;
		
		for (iTarget=0; iTarget<nTargets; iTarget++)
		{
			// Links are found by index, so after a table is removed the links of later tables are
			// shifted down below to match the slider indices again.
			int iLink = indexOfTableLink(iSource, iTarget);
			m_alTableLinks.remove(iLink);
		}

		int nTableLinks = m_alTableLinks.size();
		int iTableLink;

		for (iTableLink=0; iTableLink<nTableLinks; iTableLink++)
		{
			cTableLink link = (cTableLink)m_alTableLinks.get(iTableLink);

			if (link.m_iSource > iSource)
			{
				link.m_iSource--;
			}
		}

		m_sldrSource.removePanelAt(iSource);
	}
	
	/*************************************************************************
	 * Removes a target table and all it's related pairings from the pairing
	 * table panel.
	 *
	 * @param iTarget is the index of the target table to remove.
	 ************************************************************************/
	public void removeTargetTable(int iTarget)
	{
		JScrollPane scrTarget = 
			(JScrollPane)m_sldrTarget.getPanelAt(iTarget);

		WATable tblTarget = (WATable)scrTarget.getViewport().getView();

		removeTableListeners(scrTarget, tblTarget);

		tblTarget.getSelectionModel().removeListSelectionListener(m_lsnrTargetTableRowSelection);

		// Remove all links that point to this target.

		int nSources = m_sldrSource.getPanelCount();
		int iSource;
		
		for (iSource=0; iSource<nSources; iSource++)
		{
			int iLink = indexOfTableLink(iSource, iTarget);
			m_alTableLinks.remove(iLink);
		}

		int nTableLinks = m_alTableLinks.size();
		int iTableLink;

		for (iTableLink=0; iTableLink<nTableLinks; iTableLink++)
		{
			cTableLink link = (cTableLink)m_alTableLinks.get(iTableLink);

			if (link.m_iTarget > iTarget)
			{
				link.m_iTarget--;
			}
		}

		m_sldrTarget.removePanelAt(iTarget);
	}
	
	/*************************************************************************
	 * Removes all source and target tables. Also removes all pairings.
	 ************************************************************************/
	public void removeAllTables()
	{
		m_sldrSource.removeAllPanels();
		m_sldrTarget.removeAllPanels();
		m_alTableLinks.clear();
	}

	/*************************************************************************
	 * Removes all table listeners of a table.
	 *
	 * @param scr is the JScrollPane that hosts the table.
	 *
	 * @param tbl is the table.
 	 ************************************************************************/
	protected void removeTableListeners(JScrollPane scr, WATable tbl)
	{
		scr.getVerticalScrollBar().removeAdjustmentListener(m_lsnrScrollAdjustment);
		tbl.getModel().removeTableModelListener(m_lsnrTableModel);
		// The sorter is listened to as well as the model, so re-sorting also triggers a new
		// layout.
		tbl.getSorter().removeTableModelListener(m_lsnrTableModel);
		tbl.removeMouseListener(m_lsnrTableMouse);
	}

	/*************************************************************************
	 * Hooks up listeners with the source and target tables.
	 *
	 * @param tbl is the table that needs the listener hook-ups.
	 *
	 * @return the JScrollPane that contains the table passed in as the only
	 *         argument.
	 ************************************************************************/
	protected JScrollPane initializeTable(WATable tbl)
	{
		tbl.getModel().addTableModelListener(m_lsnrTableModel);
		tbl.getSorter().addTableModelListener(m_lsnrTableModel);
		tbl.addMouseListener(m_lsnrTableMouse);

		DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
			tbl, DnDConstants.ACTION_MOVE, m_lsnrDragGesture);

		createTableDropTarget(tbl);

		JScrollPane scr = new JScrollPane(tbl);
		scr.getVerticalScrollBar().addAdjustmentListener(m_lsnrScrollAdjustment);
		scr.setAutoscrolls(false);

		return scr;
	}

	/*************************************************************************
	 * Perform all the initializations for the basic form.
	 ************************************************************************/
	protected void initialize()
	{
		// Set the background and pairing lines colors.

		setBackground(UIManager.getColor("control"));
		m_clrLines = UIManager.getColor("controlText");
		m_clrSelectedLines = UIManager.getColor("textHighlight");

		// Check if default colors of the foreground and the selected pairing lines 
		// are substantially different in brightness. If necessary, then try making 
		// the pairing line selection color a bit brighter until we achieve the 
		// goal. The loop stops when a brighter color no longer changes the
		// selection color.

		float[] hsbLines = Color.RGBtoHSB(m_clrLines.getRed(), m_clrLines.getGreen(), m_clrLines.getBlue(), null);
		float[] hsbSelectedLines = Color.RGBtoHSB(m_clrSelectedLines.getRed(), m_clrSelectedLines.getGreen(), m_clrSelectedLines.getBlue(), null);

		// Makes the selected line color brighter until its brightness differs from the normal line
		// color by at least 0.6. The loop stops once brighter() no longer changes the color, which
		// happens for example with pure white, so it cannot run forever.
		while (Math.abs(hsbLines[2] - hsbSelectedLines[2]) < 0.6)
		{
			Color clr = m_clrSelectedLines.brighter();

			if (clr.equals(m_clrSelectedLines))
			{
				break;
			}

			m_clrSelectedLines = clr;
			Color.RGBtoHSB(m_clrSelectedLines.getRed(), m_clrSelectedLines.getGreen(), m_clrSelectedLines.getBlue(), hsbSelectedLines);
		}

		// Basic components creation.

		m_pnlPairingLines = new cPairingLinesPanel();

		m_sldrSource = new WsSliderPane();
		m_sldrTarget = new WsSliderPane();

		// Create our listeners.

		m_sldrSource.addChangeListener(createSourceChangeListener());
		m_sldrTarget.addChangeListener(createTargetChangeListener());

		m_lsnrScrollAdjustment = createScrollAdjustmentListener();
		m_lsnrTableModel = createTableModelListener();
		m_lsnrTableMouse = createTableMouseListener();
		m_lsnrDragSource = createTableDragSourceListener();
		m_lsnrDropTarget = createTableDropTargetListener();
		m_lsnrSourceTableRowSelection = createSourceTableRowSelectionListener();
		m_lsnrTargetTableRowSelection = createTargetTableRowSelectionListener();
		m_lsnrPairingSelection = createPairingSelectionListener();
		m_lsnrDragGesture = createTableDragGestureListener();
		
		// Initialize data structures

		m_alTableLinks = new ArrayList();

		// No selected sources and targets.

		m_iSourceTable = -1;
		m_iTargetTable = -1;
	}

	/*************************************************************************
	 * Layout all the basic widgets.
	 ************************************************************************/
	protected void layoutWidgets()
	{
		// Set minimum sizes.

		m_sldrTarget.setMinimumSize(new Dimension(0, 100));
		m_pnlPairingLines.setMinimumSize(new Dimension(0, 100));
		m_sldrSource.setMinimumSize(new Dimension(0, 100));

		m_sldrTarget.setPreferredSize(new Dimension(200, 100));
		m_pnlPairingLines.setPreferredSize(new Dimension(100, 100));
		m_sldrSource.setPreferredSize(new Dimension(200, 100));
				
		// Create the three column sub-split panes.
	
		m_splInner = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, m_sldrSource, m_pnlPairingLines);
		m_splOuter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, m_splInner, m_sldrTarget);

		// Set divider locations.

		m_splOuter.setDividerLocation(0.6);
		m_splInner.setDividerLocation(0.6667);

		m_splOuter.setResizeWeight(0.6d);
		m_splInner.setResizeWeight(0.6667d);

		m_splInner.setBorder(null);
		m_splOuter.setBorder(new cMultiPanelSplitPaneBorder(
			UIManager.getColor("controlLtHighlight"),
			UIManager.getColor("controlDkShadow")));

		// Repaint the outer split pane (and its border) when the inner
		// divider moves.

		m_splInner.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyChangeListener()
			{
				public void propertyChange(PropertyChangeEvent e)
				{
					m_splOuter.repaint();
				}
			}
		);
	
		// Add the outer split pane.

		setLayout(new BorderLayout());
		add(m_splOuter, BorderLayout.CENTER);
	}

	/*************************************************************************
	 * Create the pairings model used to hold the pairings between a source 
	 * and a target table.
	 *
	 * @return an instance of WsDefaultObjectListModel as an implementation of
	 * WsObjectListModel.
	 ************************************************************************/
	protected static WsObjectListModel createPairingsModel()
	{
		return new WsDefaultObjectListModel();
	}

	/*************************************************************************
	 * Create the selection model used in coordination with the pairing models
	 * between source and target tables.
	 *
	 * @return an implementation of WsObjectsSelectionModel
	 ************************************************************************/
	protected static WsObjectsSelectionModel createSelectionModel()
	{
		WsObjectsSelectionModel mdlSelection = new WsDefaultObjectsSelectionModel();

		// Mode 0 is the mode that selectPairings treats as single selection.
		mdlSelection.setSelectionMode(0);

		return mdlSelection;
	}

	/*************************************************************************
	 * Creates the AdjustmentListener that's added to the scroll bars of all
	 * tables in the panel.
	 *
	 * @return an instance of the default <code>cScrollAdjustmentListener</code>
	 * adjustment listener.
	 ************************************************************************/
	protected AdjustmentListener createScrollAdjustmentListener()
	{
		return new cScrollAdjustmentListener();
	}

	/*************************************************************************
	 * Creates the TableModelListener that's added to all the tables in the
	 * panel.
	 *
	 * @return an instance of the default <code>cTableModelListener</code>
	 * table model listener.
	 ************************************************************************/
	protected TableModelListener createTableModelListener()
	{
		return new cTableModelListener();
	}

	/*************************************************************************
	 * Creates the MouseListener that's added to all the tables in
	 * the panel.
	 *
	 * @return an instance of the default <code>cTableMouseListener</code>
	 * mouse listener.
	 ************************************************************************/
	protected MouseListener createTableMouseListener()
	{
		return new cTableMouseListener();
	}

	/*************************************************************************
	 * Create the ChangeListener to be used with the source slider pane.
	 *
	 * @return an instance of the default <code>cSourceChangeListener</code>
	 * change listener.
	 ************************************************************************/
	protected ChangeListener createSourceChangeListener()
	{
		return new cSourceChangeListener();
	}

	/*************************************************************************
	 * Create the ChangeListener to be used with the target slider pane.
	 *
	 * @return an instance of the default <code>cTargetChangeListener</code>
	 * change listener.
	 ************************************************************************/
	protected ChangeListener createTargetChangeListener()
	{
		return new cTargetChangeListener();
	}

	/*************************************************************************
	 * Create the ListSelectionListener to be used with the source tables.
	 *
	 * @return an instance of cTableRowSelectionListener 
	 ************************************************************************/
	protected ListSelectionListener createSourceTableRowSelectionListener()
	{
		return new cTableRowSelectionListener(true);
	}

	/*************************************************************************
	 * Create the ListSelectionListener to be used with the target tables.
	 *
	 * @return an instance of a cTableRowSelectionListener 
	 ************************************************************************/
	protected ListSelectionListener createTargetTableRowSelectionListener()
	{
		return new cTableRowSelectionListener(false);
	}

	/*************************************************************************
	 * Create the listener for pairing selections. Changes the table rows
	 * when pairings are selected or unselected.
	 *
	 * @return an instance of cPairingSelectionListener.
	 ************************************************************************/
	protected WsObjectSelectionListener createPairingSelectionListener()
	{
		return new cPairingSelectionListener();
	}

	/*************************************************************************
	 * Create the DragGestureListener to be used with the tables.
	 *
	 * @return an instance of cTableDragGestureListener.
	 ************************************************************************/
	protected DragGestureListener createTableDragGestureListener()
	{
		return new cTableDragGestureListener();
	}

	/*************************************************************************
	 * Create the DragSourceListener to be used with the tables.
	 *
	 * @return an instance of cTableDragSourceListener.
	 ************************************************************************/
	protected DragSourceListener createTableDragSourceListener()
	{
		return new cTableDragSourceListener();
	}

	/*************************************************************************
	 * Creates the DropTargetListener to be used with the tables.
	 *
	 * @return an instance of cTableDropTargetListener
	 ************************************************************************/
	protected DropTargetListener createTableDropTargetListener()
	{
		return new cTableDropTargetListener();
	}

	/*************************************************************************
	 * Creates an inactive DropTarget around a table that uses the table
	 * drop target listener.
	 ************************************************************************/
	protected void createTableDropTarget(WATable tbl)
	{
		DropTarget target = new DropTarget(tbl, m_lsnrDropTarget);
			
		target.setActive(false);
		target.setDefaultActions(DnDConstants.ACTION_MOVE);		
	}

	/*************************************************************************
	 * Sets the color of the pairing lines.
	 *
	 * @param clrLines is the color of the pairing lines. This property should
	 * not be <code>null</code>.
	 ************************************************************************/
	public void setLinesColor(Color clrLines)
	{
		if (clrLines != m_clrLines)
		{
			m_clrLines = clrLines;
			m_pnlPairingLines.repaint();
		}
	}

	/*************************************************************************
	 * Returns the color of the default pairing lines.
	 ************************************************************************/
	public Color getLinesColor()
	{
		return m_clrLines;
	}

	/*************************************************************************
	 * Sets the color of the selected pairing lines.
	 *
	 * @param clrSelectedLines is the color of the selected pairing lines. 
	 * This property should not be <code>null</code>.
	 ************************************************************************/
	public void setSelectedLinesColor(Color clrSelectedLines)
	{
		if (clrSelectedLines != m_clrSelectedLines)
		{
			m_clrSelectedLines = clrSelectedLines;
			m_pnlPairingLines.repaint();
		}
	}

	/*************************************************************************
	 * Returns the color of the selected pairing lines.
	 ************************************************************************/
	public Color getSelectedLinesColor()
	{
		return m_clrSelectedLines;
	}

	/*************************************************************************
	 * Sets the size of the triangular pairing arrow head.
	 *
	 * @param cxArrowHeadSize is the size of the triangular pairing arrow 
	 * head. The value of this property should be greater than zero.
	 ************************************************************************/
	public void setArrowHeadSize(int cxArrowHeadSize)
	{
		if (cxArrowHeadSize != m_cxArrowHeadSize)
		{
			m_cxArrowHeadSize = cxArrowHeadSize;
			m_pnlPairingLines.layoutPairings();
			m_pnlPairingLines.repaint();
		}
	}

	/*************************************************************************
	 * Returns the size of the triangular pairing arrow head.
	 ************************************************************************/
	public int getArrowHeadSize()
	{
		return m_cxArrowHeadSize;
	}

	/*************************************************************************
	 * Sets the length of the shaft of the pairing arrows.
	 *
	 * @param cxShaftLength is the length of the shaft of the pairing arrows.
	 * This length does not include the triangular arrow head drawn at the
	 * end of the shaft. 
	 ************************************************************************/
	public void setShaftLength(int cxShaftLength)
	{
		if (cxShaftLength != m_cxShaftLength)
		{
			m_cxShaftLength = cxShaftLength;
			m_pnlPairingLines.layoutPairings();
			m_pnlPairingLines.repaint();
		}
	}

	/*************************************************************************
	 * Returns the length of the shaft of the pairing arrows. This length does
	 * not include the triangular arrow head drawn at the end of the shaft. 
	 ************************************************************************/
	public int getShaftLength()
	{
		return m_cxShaftLength;
	}

	/*************************************************************************
	 * Returns the property that determines whether rows are selected in the 
	 * tables when the user selects objects in the pairing lines panel or if 
	 * the objects should be selected in the pairing lines panel when the 
	 * user selects rows in the tables.
	 *
	 * @return the auto select property.
	 ************************************************************************/
	public boolean isAutoSelectEnabled()
	{
		return m_bAutoSelect;
	}

	/*************************************************************************
	 * Sets the property that determines whether rows are selected in the 
	 * tables when the user selects objects in the pairing lines panel or if 
	 * the objects should be selected in the pairing lines panel when the 
	 * user selects rows in the tables. If set, then pairings will also be
	 * selected when a user simply selects rows in the underlying tables.
	 *
	 * @param bAutoSelect the new property value.
	 ************************************************************************/
	public void setAutoSelectEnabled(boolean bAutoSelect)
	{
		m_bAutoSelect = bAutoSelect;
	}

	/*************************************************************************
	 * Check if a drag operation is in progress.
	 *************************************************************************/
	public boolean isDragging()
	{
		return m_bDragging;
	}

	/*************************************************************************
	 * Finds the index of an existing link instance.
	 *
	 * @param iSourceTable is the source table of the link to find.
	 *
	 * @param iTargetTable is the target table of the link to find.
	 *
	 * @return the index of the found link or -1 if the link was not found.
	 ************************************************************************/
	protected int indexOfTableLink(int iSourceTable, int iTargetTable)
	{
		int nTableLinks = m_alTableLinks.size();
		int iTableLink;

		for (iTableLink=0; iTableLink<nTableLinks; iTableLink++)
		{
			cTableLink link = (cTableLink)m_alTableLinks.get(iTableLink);

			if (link.equals(iSourceTable, iTargetTable))
			{
				return iTableLink;
			}
		}

		return -1;
	}

	/*************************************************************************
	 * Retrieves the pairings model for a particular pair of source and
	 * target table.
	 *
	 * @param iSourceTable is the source table.
	 *
	 * @param iTargetTable is the target table.
	 *
	 * @return an object implementing the WsObjectListModel interface. Objects
	 * in this model are of type cPairing.
	 ************************************************************************/
	public WsObjectListModel getPairingsModel(int iSourceTable, int iTargetTable)
	{
		int iTableLink = indexOfTableLink(iSourceTable, iTargetTable);

		return ((cTableLink)m_alTableLinks.get(iTableLink)).getPairingsModel();
	}

	/*************************************************************************
	 * Modifies the pairing model between a source table and a target table. 
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 *
	 * @param mdlPairings is the new pairings model.
	 ************************************************************************/
	public void setPairingsModel(int iSourceTable, int iTargetTable, WsObjectListModel mdlPairings)
	{
		int iTableLink = indexOfTableLink(iSourceTable, iTargetTable);

		((cTableLink)m_alTableLinks.get(iTableLink)).setPairingsModel(mdlPairings);

		// The active models are swapped in only when the link that changed is the one being shown.
		// Other links just store the new model.
		if (m_iSourceTable == iSourceTable && m_iTargetTable == iTargetTable)
		{
			setPairingsModelImpl(mdlPairings);
		}
	}

	/*************************************************************************
	 * Getter method for the pairings model.
	 ************************************************************************/
	public WsObjectListModel getPairingsModel()
	{
		return m_mdlPairings;
	}

	/*************************************************************************
	 * Sets the pairings model between the currently selected source and
	 * target tables.
	 *
	 * @param mdlPairings is the pairings model.
	 ************************************************************************/
	public void setPairingsModel(WsObjectListModel mdlPairings)
	{
		setPairingsModel(m_iSourceTable, m_iTargetTable, mdlPairings);
	}

	/*************************************************************************
	 * Method that does the actual setting of the current pairings model and
	 * model-related panel stuff. The links array is not changed here.
	 *
	 * @param mdlPairings is the pairings model.
	 ************************************************************************/
	protected void setPairingsModelImpl(WsObjectListModel mdlPairings)
	{
		// Unhook old model and hook back up with the new one.

		if (m_mdlPairings != null)
		{
			// The old model is detached first so it no longer sends events to the panel.
			// modelChanged runs before the new model is attached, and it dereferences
			// m_mdlPairings, so a null model here throws.
			m_mdlPairings.removeObjectListModelListener(m_pnlPairingLines);
		}

		m_mdlPairings = mdlPairings;

		// Notify the pairing lines panel of the change.

		m_pnlPairingLines.modelChanged();

		// Hook up model with viewing component.

		if (m_mdlPairings != null)
		{
			m_mdlPairings.addObjectListModelListener(m_pnlPairingLines);
		}
	}

	/*************************************************************************
	 * Retrieves the selection model for a particular pair of source and
	 * target table.
	 *
	 * @param iSourceTable is the source table.
	 *
	 * @param iTargetTable is the target table.
	 *
	 * @return an object implementing the WsObjectsSelectionModel interface.
	 ************************************************************************/
	public WsObjectsSelectionModel getSelectionModel(int iSourceTable, int iTargetTable)
	{
		int iTableLink = indexOfTableLink(iSourceTable, iTargetTable);

		return ((cTableLink)m_alTableLinks.get(iTableLink)).getSelectionModel();
	}

	/*************************************************************************
	 * Modifies the selection model between a source table and a target table. 
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 *
	 * @param mdlSelection is the new selection model.
	 ************************************************************************/
	public void setSelectionModel(int iSourceTable, int iTargetTable, WsObjectsSelectionModel mdlSelection)
	{
		int iTableLink = indexOfTableLink(iSourceTable, iTargetTable);

		((cTableLink)m_alTableLinks.get(iTableLink)).setSelectionModel(mdlSelection);

		if (m_iSourceTable == iSourceTable && m_iTargetTable == iTargetTable)
		{
			setSelectionModelImpl(mdlSelection);
		}
	}

	/*************************************************************************
	 * Getter method for the selection model.
	 ************************************************************************/
	public WsObjectsSelectionModel getSelectionModel()
	{
		return m_mdlSelection;
	}

	/*************************************************************************
	 * Sets the selection model for the currently selected source and target
	 * tables.
	 *
	 * @param mdlSelection is the selection model.
	 ************************************************************************/
	public void setSelectionModel(WsObjectsSelectionModel mdlSelection)
	{
		setSelectionModel(m_iSourceTable, m_iTargetTable, mdlSelection);
	}

	/*************************************************************************
	 * Setter method for the selection model, does not affect the association
	 * between model and source and target tables. Also takes care of the
	 * listener attach/detach actions.
	 * @param mdlSelection is the selection model.
	 ************************************************************************/
	protected void setSelectionModelImpl(WsObjectsSelectionModel mdlSelection)
	{
    	if (m_mdlSelection != null)
    	{
    		m_mdlSelection.removeObjectSelectionListener(m_pnlPairingLines);
    		// Both the painting panel and the row-sync listener are moved together, so the repaint
    		// and the table selection always follow the same model.
    		m_mdlSelection.removeObjectSelectionListener(m_lsnrPairingSelection);
    	}
    	
    	m_mdlSelection = mdlSelection;
    	m_pnlPairingLines.repaint();
    	
    	if (m_mdlSelection != null)
    	{
    		m_mdlSelection.addObjectSelectionListener(m_pnlPairingLines);
    		m_mdlSelection.addObjectSelectionListener(m_lsnrPairingSelection);
    	}
	}

	/*************************************************************************
	 * Sets the object responsible for processing popup-menu request events
	 * from this component.
	 *
	 * @param lsnrPopupMenuRequest is the WsPopupMenuRequestListener object.
	 *************************************************************************/
	public void setPopupMenuRequestListener(WsPopupMenuRequestListener lsnrPopupMenuRequest)
    {
    	m_lsnrPopupMenuRequest = lsnrPopupMenuRequest;
    }
	
	/*************************************************************************
	 * Gets the object responsible for processing popup-menu request events
	 * from this component.
	 *
	 * @return the WsPopupMenuRequestListener object.
	 *************************************************************************/
	public WsPopupMenuRequestListener getPopupMenuRequestListener()
    {
    	return m_lsnrPopupMenuRequest;
    }
    
	/*************************************************************************
	 * Raises the popupMenuRequest() event for the object registered as the
	 * menu requestor.
	 *
	 * @param e encapsulates a popup menu request.
	 * 
	 * @see java.awt.event.MouseEvent
	 *************************************************************************/
	protected void firePopupMenuRequestEvent(MouseEvent e)
    {
    	if (m_lsnrPopupMenuRequest != null)
    	{
    		m_lsnrPopupMenuRequest.popupMenuRequested(e);
    	}
    }

	/*************************************************************************
	 * Setter method for the dragging from target table property. When set,
	 * allows pairings to be dragged from the target table and dropped on
	 * top of a row of the source table.
	 *
	 * @param bDraggingFromTargetTableEnabled set to true when pairings may
	 * be dragged from target tables.
	 ************************************************************************/
	public void setDraggingFromTargetTableEnabled(boolean bDraggingFromTargetTableEnabled)
	{
		m_bDraggingFromTargetTableEnabled = bDraggingFromTargetTableEnabled;
	}
	
	/*************************************************************************
	 * Getter method for the dragging from target table property. When set,
	 * allows pairings to be dragged from the target table and dropped on
	 * top of a row of the source table.
	 *
	 * @return the property value.
	 ************************************************************************/
	public boolean isDraggingFromTargetTableEnabled()
	{
		return m_bDraggingFromTargetTableEnabled;
	}
	
	/*************************************************************************
	 * Setter method for the dragging from source table property. When set,
	 * allows pairings to be dragged from the source table and dropped on
	 * top of a row of the target table.
	 *
	 * @param bDraggingFromSourceTableEnabled set to true when pairings may
	 * be dragged from source tables.
	 ************************************************************************/
	public void setDraggingFromSourceTableEnabled(boolean bDraggingFromSourceTableEnabled)
	{
		m_bDraggingFromSourceTableEnabled = bDraggingFromSourceTableEnabled;
	}

	/*************************************************************************
	 * Getter method for the dragging from source table property. When set,
	 * allows pairings to be dragged from the source table and dropped on
	 * top of a row of the target table.
	 *
	 * @return the property value.
	 ************************************************************************/
	public boolean isDraggingFromSourceTableEnabled()
	{
		return m_bDraggingFromSourceTableEnabled;
	}

	/*************************************************************************
	 * Returns the y-ordinate of the vertical middle of the specified row in
	 * the specified table, relative to the specified panel and clamped
	 * between the minimum and the maximum value.
	 *
	 * @param tbl is the table.
	 *
	 * @param pnl is the panel where we want to know the y-ordinate.
	 *
	 * @param iRow is the model index of the row.
	 *
	 * @param yMin is the minimum value.
	 *
	 * @param yMax is the maximum value.
	 ************************************************************************/
	protected int calculateRowY(WATable tbl, JPanel pnl, int iRow, int yMin, int yMax)
	{
		// Returns the middle of the row in pnl's coordinates, mapped through screen coordinates.
		// Example: a row 16 pixels high with its top at panel y=40 gives 48, before clamping.
		int iViewRow = tbl.convertRowIndexToView(iRow);
		Rectangle rect = tbl.getCellRect(iViewRow, 0, false);
		Point pt = new Point(0, rect.y);

		SwingUtilities.convertPointToScreen(pt, tbl);
		SwingUtilities.convertPointFromScreen(pt, pnl);

		// Calculate y value for pairing.

		int y = pt.y + rect.height/2;

		return Math.min(Math.max(y, yMin), yMax);
	}

	/*************************************************************************
	 * Adds a pairing to the list of pairings that are currently managed by
	 * this panel. This method does no automatic handling of the sort/filters 
	 * applied to the views.
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iSourceRow is the index of the row in the source table that
	 * the pairing's origin should draw from.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 *
	 * @param iTargetRow is the index of the row in the target table that 
	 * the pairing's destination should refer to.
	 ************************************************************************/
	public void addPairing(int iSourceTable, int iSourceRow, int iTargetTable, int iTargetRow)
	{
		addPairing(iSourceTable, iTargetTable, new cPairing(iSourceRow, iTargetRow));
	}

	/*************************************************************************
	 * Adds a pairing to the list of pairings that are currently managed by
	 * this panel. This method does no automatic handling of the sort/filters 
	 * applied to the views.
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 *
	 * @param pairing is the pairing that should be added.
	 ************************************************************************/
	public void addPairing(int iSourceTable, int iTargetTable, cPairing pairing)
	{
		getPairingsModel(iSourceTable, iTargetTable).add(pairing);
	}
	
	/*************************************************************************
	 * Adds a list of pairings to the list of pairings that are currently 
	 * managed by this panel. This method does no automatic handling of the 
	 * sort/filters applied to the views.
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 *
	 * @param alPairings is the arraylist of pairings that should be added. 
	 * The content of this list should be of the cPairing class.
	 ************************************************************************/
	public void addPairings(int iSourceTable, int iTargetTable, ArrayList alPairings)
	{
		WsObjectListModel mdl = getPairingsModel(iSourceTable, iTargetTable);

		int nPairings = alPairings.size();
		int iPairing;

		for (iPairing=0; iPairing<nPairings; iPairing++)
		{
			mdl.add(alPairings.get(iPairing));
		}
	}

	/*************************************************************************
	 * Checks if a pairing exists for specified source and target rows.
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iSourceRow is the index of the row within a source table for 
	 * which the pairing must be found.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 *
	 * @param iTargetRow is the index of the row within a target table for 
	 * which the pairing must be found.
	 *
	 * @return true if the pairing was found, false if the pairing was not
	 * found.
	 ************************************************************************/
	public boolean pairingExists(int iSourceTable, int iSourceRow, int iTargetTable, int iTargetRow)
	{
		return pairingExists(iSourceTable, iTargetTable, new cPairing(iSourceRow, iTargetRow));
	}

	/*************************************************************************
	 * Checks if a pairing exists between a source table and a target table.
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iSourceRow is used as the index of the target table involved.
	 *
	 * @param testee is the pairing to test.
	 *
	 * @return true if the pairing was found, false if the pairing was not
	 * found.
	 ************************************************************************/
	public boolean pairingExists(int iSourceTable, int iSourceRow, cPairing testee)
	{
		// Despite the parameter names, these are passed on as the source and target table indices.
		return getRealPairing(iSourceTable, iSourceRow, testee) != null;
	}

	/*************************************************************************
	 * Finds a real pairing based on source and target information. The
	 * pairing to test is not the same instance as the real pairing. 
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iSourceRow is the index of the row within a source table for 
	 * which the pairing must be found.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 *
	 * @param iTargetRow is the index of the row within a target table for 
	 * which the pairing must be found.
	 *
	 * @return the pairing found or null if no pairing exists with the passed
	 * source and target rows.
	 ************************************************************************/
	public cPairing getRealPairing(int iSourceTable, int iSourceRow, int iTargetTable, int iTargetRow)
	{
		return getRealPairing(iSourceTable, iTargetTable, new cPairing(iSourceRow, iTargetRow));
	}

	/*************************************************************************
	 * Finds a real pairing based on source and target information. The
	 * pairing to test is not the same instance as the real pairing. 
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 *
	 * @param testee is the pairing to find.
	 *
	 * @return the pairing found or null if no pairing exists with the tested
	 * source and target rows.
	 ************************************************************************/
	public cPairing getRealPairing(int iSourceTable, int iTargetTable, cPairing testee)
	{
		// Loop through all pairings and check the object's pairings.

		WsObjectListModel mdl = getPairingsModel(iSourceTable, iTargetTable);
		int nPairings = mdl.size();
		int iPairing;

		for (iPairing=0; iPairing<nPairings; iPairing++)
		{
			cPairing tester = (cPairing)mdl.get(iPairing);

			if (tester.equals(testee))
			{
				return tester;
			}
		}

		return null;	
	}

	/*************************************************************************
	 * Method used to query how many pairings exist between a source table
	 * and a target table.
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 *
	 * @return an integer representing the number of pairings.
	 ************************************************************************/
	public int getPairingsCount(int iSourceTable, int iTargetTable)
	{
		return getPairingsModel(iSourceTable, iTargetTable).size();
	}

	/*************************************************************************
	 * Gets a list of all pairings between a source table and a target table.
	 * To add new pairings use addPairing{s} and to remove them use
	 * removePairing.
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 *
	 * @return an ArrayList with instances of the cPairing object.
	 ************************************************************************/
	public ArrayList getPairings(int iSourceTable, int iTargetTable)
	{
		WsObjectListModel mdl = getPairingsModel(iSourceTable, iTargetTable);

		int nPairings = mdl.size();
		ArrayList alPairings = new ArrayList(nPairings);
		int iPairing;

		for (iPairing=0; iPairing<nPairings; iPairing++)
		{
			alPairings.add(mdl.get(iPairing));
		}

		return alPairings;
	}

	/*************************************************************************
	 * Remove a pairing from the list of pairings between a source table and
	 * a target table.
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iSourceRow is the index of the row in the source table that
	 * the pairing's origin should draw from.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 *
	 * @param iTargetRow is the index of the row in the target table that 
	 * the pairing's destination should refer to.
	 ************************************************************************/
	public void removePairing(int iSourceTable, int iSourceRow, int iTargetTable, int iTargetRow)
	{
		removePairing(iSourceTable, iTargetTable, new cPairing(iSourceRow, iTargetRow));
	}

	/*************************************************************************
	 * Removes a pairing from the list of pairings between a source table and
	 * a target table. If the pairing is currently selected, it will first be
	 * deselected.
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 *
	 * @param pairing is the pairing to remove.
	 ************************************************************************/
	public void removePairing(int iSourceTable, int iTargetTable, cPairing pairing)
	{
		// A pairing that is not found gives null, and null is then passed to the selection and
		// list models.
		cPairing real = getRealPairing(iSourceTable, iTargetTable, pairing);

		// If the pairing is selected then remove the pairing from the list of 
		// selected pairings first.

		if (m_iSourceTable == iSourceTable && m_iTargetTable == iTargetTable)
		{
			// The selection model is involved only for the shown link, since other links keep
			// their own selection models.
			if (m_mdlSelection.isObjectSelected(real))
			{
				m_mdlSelection.deselectObject(real);
			}
		}

		getPairingsModel(iSourceTable, iTargetTable).remove(real);
	}

	/*************************************************************************
	 * Removes all pairings between a source table and a target table. If
	 * these are the current tables, all pairings are deselected first.
	 *
	 * @param iSourceTable is the index of the source table involved.
	 *
	 * @param iTargetTable is the index of the target table involved.
	 ************************************************************************/
	public void removeAllPairings(int iSourceTable, int iTargetTable)
	{
		if (m_iSourceTable == iSourceTable && m_iTargetTable == iTargetTable)
		{
			m_mdlSelection.deselectAllObjects();
		}

		getPairingsModel(iSourceTable, iTargetTable).removeAll();
	}

	/*************************************************************************
	 * Adds a pairing to the list of pairings that are currently managed by
	 * this panel. This method does no automatic handling of the sort/filters 
	 * applied to the views.
	 *
	 * @param iSource is the index of the row in the source table that
	 * the pairing's origin should draw from.
	 *
	 * @param iTarget is the index of the row in the target table that 
	 * the pairing's destination should refer to.
	 ************************************************************************/
	public void addPairing(int iSource, int iTarget)
	{
		addPairing(new cPairing(iSource, iTarget));
	}

	/*************************************************************************
	 * Adds a pairing to the list of pairings that are currently managed by
	 * this panel. This method does no automatic handling of the sort/filters 
	 * applied to the views.
	 *
	 * @param pairing is the pairing that should be added.
	 ************************************************************************/
	public void addPairing(cPairing pairing)
	{
		m_mdlPairings.add(pairing);
	}
	
	/*************************************************************************
	 * Adds a list of pairings to the list of pairings that are currently 
	 * managed by this panel. This method does no automatic handling of the 
	 * sort/filters applied to the views.
	 *
	 * @param alPairings is the arraylist of pairings that should be added. 
	 * The content of this list should be of the cPairing class.
	 ************************************************************************/
	public void addPairings(ArrayList alPairings)
	{
		int nPairings = alPairings.size();
		int iPairing;

		for (iPairing=0; iPairing<nPairings; iPairing++)
		{
			m_mdlPairings.add(alPairings.get(iPairing));
		}
	}

	/*************************************************************************
	 * Checks if a pairing exists for specified source and target rows.
	 *
	 * @param iSource is the index of the row in the source table that
	 * the pairing's origin should draw from.
	 *
	 * @param iTarget is the index of the row in the target table that 
	 * the pairing's destination should refer to.
	 *
	 * @return true if the pairing was found, false if the pairing was not
	 * found.
	 ************************************************************************/
	public boolean pairingExists(int iSource, int iTarget)
	{
		return pairingExists(new cPairing(iSource, iTarget));
	}

	/*************************************************************************
	 * Checks if a pairing exists in the current pairings model.
	 *
	 * @param testee is the pairing to test.
	 *
	 * @return true if the pairing was found, false if the pairing was not
	 * found.
	 ************************************************************************/
	public boolean pairingExists(cPairing testee)
	{
		return getRealPairing(testee) != null;
	}

	/*************************************************************************
	 * Returns an instance of a real pairing, not the instance that was 
	 * passed in.
	 *
	 * @param iSource is the index of the row in the source table that
	 * the pairing's origin should draw from.
	 *
	 * @param iTarget is the index of the row in the target table that 
	 * the pairing's destination should refer to.
	 *
	 * @return the pairing found or null if no pairing exists with the passed
	 * source and target rows.
	 ************************************************************************/
	public cPairing getRealPairing(int iSource, int iTarget)
	{
		return getRealPairing(new cPairing(iSource, iTarget));	
	}

	/*************************************************************************
	 * Returns an instance of a real pairing, not the instance that was 
	 * passed in.
	 *
	 * @param testee is the pairing object whose content is compared with
	 * the contents of the pairings in the current pairings model.
	 *
	 * @return the pairing found or null if no pairing exists with the passed
	 * source and target rows.
	 ************************************************************************/
	public cPairing getRealPairing(cPairing testee)
	{
		// Loop through all pairings and check the object's pairings.

		int nPairings = m_mdlPairings.size();
		int iPairing;

		for (iPairing=0; iPairing<nPairings; iPairing++)
		{
			cPairing tester = (cPairing)m_mdlPairings.get(iPairing);

			if (tester.equals(testee))
			{
				return tester;
			}
		}

		return null;	
	}

	/*************************************************************************
	 * Method used to query how many pairings exist in the current pairings
	 * model.
	 *
	 * @return an integer representing the number of pairings.
	 ************************************************************************/
	public int getPairingsCount()
	{
		// Unlike the write methods, these readers treat a missing model as empty.
		return m_mdlPairings == null ? 0 : m_mdlPairings.size();
	}

	/*************************************************************************
	 * Gets a list of all pairings in the current pairings model. To add new
	 * pairings use addPairing{s} and to remove them use removePairing.
	 *
	 * @return an ArrayList with instances of the cPairing object.
	 ************************************************************************/
	public ArrayList getPairings()
	{
		if (m_mdlPairings == null)
		{
			return new ArrayList();
		}

		int nPairings = m_mdlPairings.size();
		ArrayList alPairings = new ArrayList(nPairings);
		int iPairing;

		for (iPairing=0; iPairing<nPairings; iPairing++)
		{
			alPairings.add(m_mdlPairings.get(iPairing));
		}

		return alPairings;
	}

	/*************************************************************************
	 * Remove a pairing from the current pairings model.
	 *
	 * @param iSource is the index of the row in the source table that
	 * the pairing's origin should draw from.
	 *
	 * @param iTarget is the index of the row in the target table that 
	 * the pairing's destination should refer to.
	 ************************************************************************/
	public void removePairing(int iSource, int iTarget)
	{
		removePairing(new cPairing(iSource, iTarget));
	}

	/*************************************************************************
	 * Removes a pairing from the current pairings model. If the pairing is
	 * currently selected, it will first be deselected.
	 *
	 * @param pairing is the pairing to remove.
	 ************************************************************************/
	public void removePairing(cPairing pairing)
	{
		cPairing real = getRealPairing(pairing);

		// If the pairing is selected then remove the pairing from the list of 
		// selected pairings first.

		if (m_mdlSelection.isObjectSelected(real))
		{
			m_mdlSelection.deselectObject(real);
		}

		m_mdlPairings.remove(real);
	}

	/*************************************************************************
	 * Removes all pairings from the current pairings model. All pairings
	 * will be deselected at the same time.
	 ************************************************************************/
	public void removeAllPairings()
	{
		m_mdlSelection.deselectAllObjects();
		m_mdlPairings.removeAll();
	}

	/*************************************************************************
	 * Checks the selection state of a particular pairing.
	 *
	 * @param iSource is the index of the row in the source table that
	 * the pairing's origin should draw from.
	 *
	 * @param iTarget is the index of the row in the target table that 
	 * the pairing's destination should refer to.
	 *
	 * @return true if the pairing is selected, false if the pairing is
	 * not selected.
	 ************************************************************************/
	public boolean isPairingSelected(int iSource, int iTarget)
	{
		return isPairingSelected(new cPairing(iSource, iTarget));
	}

	/*************************************************************************
	 * Checks the selection state of a particular pairing. 
	 *
	 * @param pairing is the pairing to test.
	 *
	 * @return true if the pairing is selected, false if the pairing is not
	 * selected.
	 ************************************************************************/
	public boolean isPairingSelected(cPairing pairing)
	{
		if (m_mdlSelection == null)
		{
			return false;
		}

		// Get real pairing...

		cPairing real = getRealPairing(pairing);

		// Don't bomb if we passed a non-existing pairing.

		if (real == null)
		{
			return false;
		}

		return m_mdlSelection.isObjectSelected(real);
	}

	/*************************************************************************
	 * Selects a particular pairing.
	 *
	 * @param iSource is the index of the row in the source table that
	 * the pairing's origin should draw from.
	 *
	 * @param iTarget is the index of the row in the target table that 
	 * the pairing's destination should refer to.
	 ************************************************************************/
	public void selectPairing(int iSource, int iTarget)
	{
		selectPairing(new cPairing(iSource, iTarget));
	}

	/*************************************************************************
	 * Selects a particular pairing.
	 *
	 * @param pairing is the pairing to select.
	 ************************************************************************/
	public void selectPairing(cPairing pairing)
	{
		cPairing real = getRealPairing(pairing);

		if (real != null)
		{
			m_mdlSelection.selectObject(real);
		}
	}

	/*************************************************************************
	 * Returns a list of pairings that are currently selected.
	 *
	 * @return a list of cPairing objects where each element describes a
	 * pairing that is currently selected.
	 ************************************************************************/
	public ArrayList getSelectedPairings()
	{
		if (m_mdlSelection == null)
		{
			return new ArrayList();
		}

		return m_mdlSelection.getSelectedObjects();
	}

	/*************************************************************************
	 * Deselects a particular pairing.
	 *
	 * @param iSource is the index of the row in the source table that
	 * the pairing's origin should draw from.
	 *
	 * @param iTarget is the index of the row in the target table that 
	 * the pairing's destination should refer to.
	 ************************************************************************/
	public void deselectPairing(int iSource, int iTarget)
	{
		deselectPairing(new cPairing(iSource, iTarget));
	}

	/*************************************************************************
	 * Deselects a particular pairing.
	 *
	 * @param pairing is the pairing to deselect.
	 ************************************************************************/
	public void deselectPairing(cPairing pairing)
	{
		if (m_mdlSelection == null)
		{
			return;
		}

		cPairing real = getRealPairing(pairing);

		if (real != null)
		{
			m_mdlSelection.deselectObject(real);
		}
	}

	/*************************************************************************
	 * Deselects all pairings.
	 ************************************************************************/
	public void deselectAllPairings()
	{
		if (m_mdlSelection == null)
		{
			return;
		}

		m_mdlSelection.deselectAllObjects();
	}

	/*************************************************************************
	 * Finds pairings for a row in the currently selected tables.
	 *
	 * @param iRow is the row for which the pairing needs to be found.
	 *
	 * @param bSource is set to true when the pairing needs to be found in 
	 * the source table, false when the pairing needs to be found in the
	 * target table.
	 ************************************************************************/
	public ArrayList findPairingsForRow(int iRow, boolean bSource)
	{
		return findPairingsForRow(m_iSourceTable, m_iTargetTable, iRow, bSource);
	}

	/*************************************************************************
	 * Finds pairing for a row in a table. Does not convert the index of the
	 * row from view to model.
	 *
	 * @param iSourceTable is the source table.
	 *
	 * @param iTargetTable is the target table.
	 *
	 * @param iRow is the row for which the pairing needs to be found.
	 *
	 * @param bSource is set to true when the pairing needs to be found in 
	 * the source table, false when the pairing needs to be found in the
	 * target table.
	 *
	 * @return an array list with found pairings. The array list may be empty
	 * if no pairings were found.
	 ************************************************************************/
	public ArrayList findPairingsForRow(int iSourceTable, int iTargetTable, int iRow, boolean bSource)
	{
		int iTableLink = indexOfTableLink(iSourceTable, iTargetTable);
		WsObjectListModel mdlPairings = ((cTableLink)m_alTableLinks.get(iTableLink)).getPairingsModel();
		ArrayList alPairings = new ArrayList();
		
		int nPairings = mdlPairings.size();
		int iPairing;
		
		for (iPairing=0; iPairing<nPairings; iPairing++)
		{
			cPairing pairing = (cPairing)mdlPairings.get(iPairing);

			if (pairing.getValue(bSource) == iRow)
			{
				alPairings.add(pairing);
			}
		}
		
		return alPairings;
	}
	
	/*************************************************************************
	 * Add the specified pairing event listener to receive pairing events 
	 * from this panel.
	 *
	 * @param l is the table pairing listener.
	 ************************************************************************/
	public void addPairingEventListener(iPairingEventListener l)
	{
		listenerList.add(pairingEventListenerClass == null ? pairingEventListenerClass = loadClass("com.ralnoro.workspace.WsTablePairingsPanel$iPairingEventListener") : pairingEventListenerClass, l);
	}

	/*************************************************************************
	 * Remove the specified pairing event listener so that it no longer 
	 * receives pairing events from this panel.
	 *
	 * @param l is the pairing listener.
	 ************************************************************************/
	public void removePairingEventListener(iPairingEventListener l)
	{
		listenerList.remove(pairingEventListenerClass == null ? pairingEventListenerClass = loadClass("com.ralnoro.workspace.WsTablePairingsPanel$iPairingEventListener") : pairingEventListenerClass, l);
	}

	/*************************************************************************
	 * Broadcasts a pairing added event to all registered pairing event
	 * listeners, last registered first.
	 *
	 * @param pairing is the pairing that was recently added.
	 ************************************************************************/
	protected void firePairingAddedEvent(cPairing pairing)
	{
		// Get the listeners stored in our listener list.

		Object[] alListeners = listenerList.getListenerList();
		cPairingEvent e = null;
		int iListener;

		// We test the last item of the array list first.

		for (iListener=alListeners.length-2; iListener>=0; iListener-=2)
		{
			if (alListeners[iListener] == (pairingEventListenerClass == null ? pairingEventListenerClass = loadClass("com.ralnoro.workspace.WsTablePairingsPanel$iPairingEventListener") : pairingEventListenerClass))
			{
				// Create the event lazily, only when there is a listener.

				if (e == null)
				{
					e = new cPairingEvent(this, 
						cPairingEvent.PAIRING_ADDED, pairing);
				}

				((iPairingEventListener)alListeners[iListener + 1]).pairingAdded(e);
			}
		}
	}

	/*************************************************************************
	 * Broadcasts a pairing removed event to all registered pairing event
	 * listeners, last registered first.
	 *
	 * @param pairing is the pairing that was recently removed.
	 ************************************************************************/
	protected void firePairingRemovedEvent(cPairing pairing)
	{
		// Get the listeners stored in our listener list.

		Object[] alListeners = listenerList.getListenerList();
		cPairingEvent e = null;
		int iListener;

		// We test the last item of the array list first.

		for (iListener=alListeners.length-2; iListener>=0; iListener-=2)
		{
			if (alListeners[iListener] == (pairingEventListenerClass == null ? pairingEventListenerClass = loadClass("com.ralnoro.workspace.WsTablePairingsPanel$iPairingEventListener") : pairingEventListenerClass))
			{
				// Create the event lazily, only when there is a listener.

				if (e == null)
				{
					e = new cPairingEvent(this, 
						cPairingEvent.PAIRING_REMOVED, pairing);
				}

				((iPairingEventListener)alListeners[iListener + 1]).pairingRemoved(e);
			}
		}
	}	

	/*************************************************************************
	 * Add the specified table selection listener to receive table selection 
	 * events from this panel.
	 *
	 * @param l is the table selection listener.
	 ************************************************************************/
	public void addTableSelectionListener(iTableSelectionListener l)
	{
		listenerList.add(tableSelectionListenerClass == null ? tableSelectionListenerClass = loadClass("com.ralnoro.workspace.WsTablePairingsPanel$iTableSelectionListener") : tableSelectionListenerClass, l);
	}

	/*************************************************************************
	 * Remove the specified table selection listener so that it no longer 
	 * receives table selection events from this panel.
	 *
	 * @param l is the table selection listener.
	 ************************************************************************/
	public void removeTableSelectionListener(iTableSelectionListener l)
	{
		listenerList.remove(tableSelectionListenerClass == null ? tableSelectionListenerClass = loadClass("com.ralnoro.workspace.WsTablePairingsPanel$iTableSelectionListener") : tableSelectionListenerClass, l);
	}

	/*************************************************************************
	 * Broadcasts a table selection event to all registered table selection
	 * listeners, last registered first.
	 *
	 * @param bSourceTable set to true when the selected table is a source
	 * table, false when the selected table is a target table.
	 ************************************************************************/
	protected void fireTableSelectionEvent(boolean bSourceTable)
	{
		// Get the table selection listeners stored in our listener list.

		Object[] alListeners = listenerList.getListenerList();
		cTableSelectionEvent e = null;
		int iListener;

		// We test the last item of the array list first.

		for (iListener=alListeners.length-2; iListener>=0; iListener-=2)
		{
			if (alListeners[iListener] == (tableSelectionListenerClass == null ? tableSelectionListenerClass = loadClass("com.ralnoro.workspace.WsTablePairingsPanel$iTableSelectionListener") : tableSelectionListenerClass))
			{
				// Create the event lazily, only when there is a listener.

				if (e == null)
				{
					e = new cTableSelectionEvent(this, bSourceTable);
				}

				((iTableSelectionListener)alListeners[iListener + 1]).tableSelected(e);
			}
		}
	}

	/*************************************************************************
	 * Loads a class by name; used for the class references of this class
	 * and of the listener interfaces.
	 ************************************************************************/
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
	
		catch(ClassNotFoundException ex)
		{
			// A missing class is turned into an error, with the original exception kept as its
			// cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}

	/*************************************************************************
	 * Utility class to store table links. Each link holds the pairings and
	 * selection models between one source table and one target table.
	 ************************************************************************/
	protected static class cTableLink  
	{
		/*********************************************************************
		 * The index of the source table.
		 ********************************************************************/
		protected int m_iSource;

		/*********************************************************************
		 * The index of the target table.
		 ********************************************************************/
		protected int m_iTarget;

		/*********************************************************************
		 * The pairings model for this table link.
		 ********************************************************************/
		protected WsObjectListModel m_mdlPairings;

		/*********************************************************************
		 * The selection model for this table link.
		 ********************************************************************/
		protected WsObjectsSelectionModel m_mdlSelection;

		/*********************************************************************
		 * Constructor.
		 *
		 * @param iSource is the source of the links.
		 *
		 * @param iTarget is the target of the links.
		 ********************************************************************/
		public cTableLink(int iSource, int iTarget) 
		{
			m_iSource = iSource;
			m_iTarget = iTarget;
			// Each link owns a fresh pairings model and a fresh selection model, created through
			// the static factory methods.
			m_mdlPairings = createPairingsModel();
			m_mdlSelection = createSelectionModel();
		}

		/*********************************************************************
		 * Compare against another link.
		 *
		 * @param iSource is the source to compare against this link's source.
		 *
		 * @param iTarget is the target to compare agianst this link's target.
		 *
		 * @return true if the source and target both match, false otherwise.
		 ********************************************************************/
		public boolean equals(int iSource, int iTarget)
		{
			return m_iSource == iSource && m_iTarget == iTarget;
		}

		/*********************************************************************
		 * Retrieves the pairings model for this link.
		 *
		 * @return the pairings model for this link.
		 ********************************************************************/
		public WsObjectListModel getPairingsModel()
		{
			return m_mdlPairings;
		}

		/*********************************************************************
		 * Sets the pairings model for this link.
		 *
		 * @param mdlPairings is the pairings model for this link.
		 ********************************************************************/
		public void setPairingsModel(WsObjectListModel mdlPairings)
		{
			m_mdlPairings = mdlPairings;
		}

		/*********************************************************************
		 * Retrieves the selection model for this link.
		 *
		 * @return the selection model for this link.
		 ********************************************************************/
		public WsObjectsSelectionModel getSelectionModel()
		{
			return m_mdlSelection;
		}

		/*********************************************************************
		 * Sets the selection model for this link.
		 *
		 * @param mdlSelection is the selection model for this link.
		 ********************************************************************/
		public void setSelectionModel(WsObjectsSelectionModel mdlSelection)
		{
			m_mdlSelection = mdlSelection;
		}
	}
}
