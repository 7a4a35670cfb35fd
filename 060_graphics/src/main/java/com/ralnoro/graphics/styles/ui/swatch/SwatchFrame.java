/*
 * Builds a panel of SwatchLabel cells: an optional automatic row on top, a grid of cols by rows
 * cells filled from items, then optional more and color grabber rows. addComponents lays all of
 * this out with a GridBagLayout and recomputes preferredSize, and setGrid, setList and
 * setAutomatic rebuild through it after removeAll. The panel is itself the mouse listener:
 * mouseMoved calls pickElement to move the highlight kept in curLabel, and mouseClicked picks and
 * then calls createAndFireEvent, which sends a SwatchActionEvent to the registered
 * ActionListeners. The event ID tells which row was chosen: 1 for a grid item with its value, 2
 * for more, 3 for automatic and 4 for the color grabber.
 */
package com.ralnoro.graphics.styles.ui.swatch;

import com.ralnoro.graphics.styles.ui.Messages;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

public class SwatchFrame extends JPanel
	implements MouseMotionListener, MouseListener
{
	private static final long serialVersionUID = 1L;

	private int cols = 8;
	private int rows = 4;

    JPanel swatchPanel;
	Object[] items;
	SwatchLabel more;
	SwatchLabel automatic;
	SwatchLabel colorGrabberLabel;
	ColorGrabber colorGrabber;

	/**
	 * The starting size is 18*8 DLU wide and 25*4 DLU high. addComponents can only widen it but
	 * always replaces the height, and getPreferredSize returns this same instance.
	 */
	Dimension preferredSize = new Dimension(18*8*UIUtil.DLU, 25*4*UIUtil.DLU);

	/**
	 * While true, mouse moves and clicks are ignored; createAndFireEvent sets it for every pick
	 * except the color grabber row.
	 */
	boolean pickingDone = false;

	/**
	 * The list of ActionListeners for this swatch frame.
	 */
	protected EventListenerList listenerList = new EventListenerList();

	public SwatchFrame()
	{
		// With no items, addComponents is skipped and the panel stays empty until setList is
		// called.
		this(null, 6, 6, null, null, null, null);
	}

	public SwatchFrame(Object[] items, int cols, int rows)
	{
		this(items, cols, rows, null, null, null, null);
	}

	public SwatchFrame(Object[] items, int cols, int rows, ColorGrabber cg)
	{
		this(items, cols, rows, cg, null, null, null);
	}

	public SwatchFrame(Object[] items, int cols, int rows, ColorGrabber cg, String auto, Object value, String more)
	{
		this.setBorder(BorderFactory.createEmptyBorder(2*UIUtil.DLU, 2*UIUtil.DLU, 2*UIUtil.DLU, 2*UIUtil.DLU));
		this.items = items;
		this.cols = cols;
		this.rows = rows;
		this.colorGrabber = cg;
		// The special rows get indices near Integer.MAX_VALUE so that pickElement accepts them,
		// because it rejects cells whose index is -1.
		if (more != null)
		{
			this.more = new SwatchLabel(more);
			this.more.setHorizontalAlignment(JLabel.CENTER);
			this.more.setIndex(Integer.MAX_VALUE);
		}
		// An empty automatic label is treated the same as null, and no row is made for it.
		if (auto != null && auto.length()>0)
		{
			this.automatic = new SwatchLabel(null);
			automatic.setText(auto);
			automatic.value = value;
			automatic.setIndex(Integer.MAX_VALUE-1);
		}
		if (colorGrabber!=null)
		{
			colorGrabberLabel = new SwatchLabel(Messages.getString("colorPickerDots.txt")); //$NON-NLS-1$
			colorGrabberLabel.setIcon(new ImageIcon(UIUtil.getImage(null,"colorPicker.gif"))); //$NON-NLS-1$
			colorGrabberLabel.setHorizontalAlignment(JLabel.CENTER);
			colorGrabberLabel.setHorizontalTextPosition(JLabel.RIGHT);
			colorGrabberLabel.setIndex(Integer.MAX_VALUE-2);
		}
		if (items!=null)
			addComponents();
	}

    public void setGrid(int cols, int rows)
    {
        this.cols = cols;
        this.rows = rows;
        // Without items the new grid size is only stored, to be used by a later setList.
        if (items != null) {
            removeAll();
            addComponents();
        }
    }

	private void addComponents()
	{
	    GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c= new GridBagConstraints();
		
		setLayout (gridbag);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 0.0;
		// REMAINDER closes the current row, so the automatic label spans the full width above the
		// grid.
		c.gridwidth = GridBagConstraints.REMAINDER; //end row
		if (automatic != null)
		{
            gridbag.setConstraints(automatic, c);
            add(automatic);
		}
		int index=0;
		int size = items.length;
		for (int i =0;i<rows;i++)
		{
			c.gridwidth = 1;
			for (int j = 0;j<cols;j++)
			{
				SwatchLabel label;
				// Cells past items.length become fillers with index -1, which cannot be picked.
				// For example, 10 items with cols 4 and rows 3 give 12 cells, and the last 2 are
				// fillers.
				if (index<size)
				{
					label = new SwatchLabel(items[index]);
					label.setIndex(index);
				} else
				{
					label = new SwatchLabel(SwatchLabel.backColor);
				}
	            // Only the last column closes the row, so each grid row holds exactly cols cells.
	            if (j==cols-1) c.gridwidth = GridBagConstraints.REMAINDER; //end row
	            gridbag.setConstraints(label, c);
	            add(label);
				index++;
			}
		}
        if (more != null)
        {
			c.gridwidth = GridBagConstraints.REMAINDER; //end row
			more.setHorizontalAlignment(JLabel.CENTER);
            gridbag.setConstraints(more, c);
            add(more);
        }
        if (colorGrabberLabel != null)
        {
			c.gridwidth = GridBagConstraints.REMAINDER; //end row
			colorGrabberLabel.setHorizontalAlignment(JLabel.CENTER);
            gridbag.setConstraints(colorGrabberLabel, c);
            add(colorGrabberLabel);
        }

		Box box = Box.createVerticalBox();
		c.weighty = 1.0;
		c.gridwidth = GridBagConstraints.REMAINDER; //end row
		c.gridheight = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(box,c);

        // One cell's preferred size is used to size the grid. When an automatic row exists, index
        // 1 is the first grid cell. In every case at least two components must exist.
        Component cc = this.getComponent(1);
        Dimension d = cc.getPreferredSize();
        Insets insets = this.getInsets();
        // Example: with cols 8, a cell 20 wide and insets of 4 on each side, pwidth is 8*20+4+4 =
        // 168.
        int pwidth = (int)(cols*d.getWidth())+insets.left+insets.right;
        int pheight = (int)(rows*d.getHeight())+insets.top+insets.bottom;

        if (more != null)
        {
            Dimension md = more.getPreferredSize();
            // The more row may be wider than the grid, so the width is the larger of the two plus
            // the insets.
            pwidth = (int)Math.max(cols*d.getWidth(), md.getWidth())+insets.left+insets.right;
            pheight += (int)md.getHeight();
		}
        if (this.automatic != null)
        {
            pheight += automatic.getPreferredSize().height;
        }
        if (this.colorGrabberLabel != null)
        {
            Dimension md = colorGrabberLabel.getPreferredSize();
            pwidth = (int)Math.max(pwidth, md.getWidth())+insets.left+insets.right;
            pheight += (int)md.getHeight();
		}
		
        // Taking the max means the width never shrinks across rebuilds, while the height always
        // follows the current content.
        preferredSize.width = Math.max(preferredSize.width, pwidth);
        preferredSize.height = pheight;
        // setSize is called with the shared preferredSize, so it also passes through the setBounds
        // override below.
        this.setSize(preferredSize);
		
	}	
	
	public void setAutomatic(String label, Object obj)
	{
		// If the automatic row already exists, a non-empty label changes it in place without a
		// relayout. An empty label removes the row and rebuilds the layout.
		if (automatic!=null)
		{
			if (label!=null && label.length()>0)
			{
				if (obj!=null)
				{
					automatic.setText(label);
					automatic.value=obj;
					automatic.setIconTextGap(12);
				}else
				{
					// setValue(null) clears both the value and the text, which leaves an empty
					// centered row.
					automatic.setValue(null);
					automatic.setHorizontalAlignment(JLabel.CENTER);
				}
			} else
			{//remove it
				// Removing the row shifts every grid cell down by one component index, and
				// setSelectedLabel depends on that offset.
				automatic=null;
				removeAll();
				addComponents();
			}
		}else
		{
			// A non-empty label with no existing row creates one and rebuilds the layout. An empty
			// label with no row changes nothing.
			if (label!=null && label.length()>0)
			{
				automatic = new SwatchLabel(null);
				automatic.setText(label);
				automatic.value=obj;
				automatic.setIconTextGap(12);
				removeAll();
				addComponents();
			}//else ignore the call
		}
		
	}
	
	public Dimension getPreferredSize()
	{
		return preferredSize;
	}
	
	public void setList(Object[] list)
	{
		// addComponents reads list.length, so list must not be null.
		removeAll();
		this.items = list;
		addComponents();
	}

	public void addActionListener(ActionListener listener)
	{
		listenerList.add(ActionListener.class, listener);
	}

	public void removeActionListener(ActionListener listener)
	{
		listenerList.remove(ActionListener.class, listener);
	}

	protected void fireActionPerformed(ActionEvent event)
	{
		// The listener array alternates class objects and listeners. The instanceof test skips the
		// class entries, which is why the loop steps by one.
		Object[] listeners = listenerList.getListenerList();
		for (int i = 0; i < listeners.length; i += 1)
		{
			if (listeners[i] instanceof ActionListener)
			{
				((ActionListener) listeners[i]).actionPerformed(event);
			}
		}
	}

	/*
	 * MouseListener and MouseMotionListener implementation
	 */
	public void mouseDragged(MouseEvent e)
	{

	}

	public void mouseMoved(MouseEvent e)
	{
		if (!pickingDone) pickElement(e);
	}

	public Object getCurrentValue()
	{
		if (curLabel==null)
			return null;
		return curLabel.getValue();
	}
	
	public void mouseClicked(MouseEvent e)
	{
		// Picking before firing means a click with no mouse move before it still selects the cell
		// under the pointer.
		if (!pickingDone) {
			pickElement(e);
			createAndFireEvent();
		}
	}
	public void mousePressed(MouseEvent e)
	{

	}
	public void mouseReleased(MouseEvent e)
	{

	}

	private SwatchLabel curLabel = null;
	private void pickElement(MouseEvent e)
	{
		// When no child is at the point, getComponentAt returns this panel or null, and neither
		// passes the instanceof test.
		Component c = this.getComponentAt(e.getX(), e.getY());
		if (c instanceof SwatchLabel)
		{
			if (curLabel!=null)
			{
				curLabel.setHilite(false);
				curLabel.repaint();
			}
			// Filler cells (index -1) never become current.
			if (((SwatchLabel)c).getIndex()!=-1)
			{
				curLabel=(SwatchLabel)c;
				curLabel.setHilite(true);
				curLabel.repaint();				
			}
		}
	}
	
	boolean modified=true;
	void createAndFireEvent()
	{
		if (this.curLabel==null) return;
		modified=false;
		SwatchActionEvent ae;
		if (this.curLabel==more)
		{
			ae = new SwatchActionEvent(this,2,"update",null);			 //$NON-NLS-1$
		}else if (curLabel==automatic)
		{
			ae = new SwatchActionEvent(this, 3,"update",null);			 //$NON-NLS-1$
		}else if (curLabel==this.colorGrabberLabel)
		{
			ae = new SwatchActionEvent(this, 4, "update", null); //$NON-NLS-1$
		}else
		{
			ae = new SwatchActionEvent(this,1,"update",curLabel.getValue()); //$NON-NLS-1$
		}
		// After the color grabber row, pickingDone stays false so the user can keep picking.
		pickingDone = curLabel!=this.colorGrabberLabel;
		fireActionPerformed(ae);
	}

	public void mouseEntered(MouseEvent e)
	{

	}

	public void mouseExited(MouseEvent e)
	{
		// Leaving the panel clears the highlight. The color grabber label stays current once
		// pickingDone is set, so isColorGrabberSelected can still report it.
		if (curLabel!=null && (curLabel!=this.colorGrabberLabel || !pickingDone)) {
			curLabel.setHilite(false);
			curLabel.repaint();
			curLabel = null;
		}
	}

	public void setBounds(int x, int y, int width, int height)
	{
		Dimension ps = this.getPreferredSize();
		// The panel is never given bounds smaller than its preferred size.
		if (width<ps.width) width = ps.width;
		if (height<ps.height) height = ps.height;
		super.setBounds(x, y, width, height);
	}

	/**
	 * This method highlights the SwatchLabel that is specified by the 
	 * given index
	 * @param index index of the item whose swatch label should be highlighted.
	 */
	void setSelectedLabel(int index)
	{
		if (this.curLabel!=null)
		{
			this.curLabel.setHilite(false);
		}
		// Example: with an automatic row, index 3 maps to getComponent(4). An index out of range
		// clears the selection.
		if (index >= 0 && index < this.items.length)
		{
			if (this.automatic==null)
				curLabel = (SwatchLabel)this.getComponent(index);
			else
				curLabel = (SwatchLabel)this.getComponent(index+1);
		} else
		{
			curLabel = null;
		}
		if (curLabel!=null)
		{
			curLabel.setHilite(true);
			curLabel.repaint();
		}
	}	

	/**
	 * This method sets the Automatic SwatchLabel as highlighted
	 */
	void setAutomaticSelected()
	{
		if (this.curLabel!=null)
		{
			this.curLabel.setHilite(false);
		}
		// If there is no automatic row, curLabel becomes null and nothing is highlighted.
		curLabel = automatic;
		if (curLabel!=null)
		{
			curLabel.setHilite(true);
			curLabel.repaint();
		}
	}	
	
	boolean isColorGrabberSelected()
	{
		// The null check on colorGrabber stops a null curLabel from matching a null
		// colorGrabberLabel.
		return (colorGrabber != null && curLabel==colorGrabberLabel);
	}
	
	boolean isMoreSelected()
	{
		return curLabel==more;
	}
	
	boolean isAutomaticSelected()
	{
		return (automatic != null && curLabel == automatic);
	}
}
