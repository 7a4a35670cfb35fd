package com.ralnoro.graphics.styles.ui.swatch;

import com.ralnoro.graphics.styles.ui.Messages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.ComboPopup;

/**
 * ComboPopup that shows a SwatchFrame in a JPopupMenu below the combo box and turns the frame's
 * events into combo selections.
 */
public class SwatchPopup
	implements ComboPopup, MouseMotionListener, MouseListener, KeyListener,
	PopupMenuListener
{
	protected JComboBox comboBox;

	protected JPopupMenu popup;

	protected Object[] list;

	protected Color selectedBackground;

	protected Color selectedForeground;

	protected Color background;

	protected Color foreground;

	SwatchFrame swatchFrame;

	private int cols, rows;
	
	private String more, auto;
	
	private Object autoValue;

	private ColorGrabber cg;

	public SwatchPopup(JComboBox combo, Object[] list, int cols, int rows, ColorGrabber cg,
	                   String auto, Object value, String more)
	{
		this.comboBox = combo;
		this.list = list;
		this.cols = cols;
		this.rows = rows;
		this.cg=cg;
		this.more = more;
		this.auto = auto;
		this.autoValue = value;
		this.background= UIManager.getColor("ComboBox.background"); //$NON-NLS-1$
		this.foreground= UIManager.getColor("ComboBox.foreground"); //$NON-NLS-1$
		this.selectedBackground= UIManager.getColor("ComboBox.selectionBackground"); //$NON-NLS-1$
		this.selectedForeground= UIManager.getColor("ComboBox.selectionForeground"); //$NON-NLS-1$
		initializePopup();
	}

    public void setGrid(int cols, int rows)
    {
        this.cols = cols;
        this.rows = rows;
        this.swatchFrame.setGrid(cols, rows);
    }
    
	public void setAutomatic(String label, Object value)
	{
		this.auto = label;
		this.autoValue = value;
		this.swatchFrame.setAutomatic(label, value);
	}
	
	/**
	 * Implementation of ComboPopup.show().  This messages is forwarded directly to the
	 * popup.
	 */
	public void show()
	{
		// Picking is re-enabled on every show, so a new hover can move the highlight again.
		this.swatchFrame.pickingDone = false;
		// Anchored at the combo's bottom-left corner, so the popup opens directly below it.
		popup.show(comboBox, 0, comboBox.getHeight());
	}

	/**
	 * Implementation of ComboPopup.hide().  This message is forwarded directly to the
	 * popup.
	 */
	public void hide()
	{
		popup.setVisible(false);
		this.swatchFrame.pickingDone = false;
	}

	/**
	 * Returns the items shown in the popup.
	 */
	public Object[] getItems()
	{
		return list;
	}
	
	/**
	 * Implementation of ComboPopup.getMouseListener().  Returns this popup.
	 */
	public MouseListener getMouseListener()
	{
		return this;
	}
	
	/**
	 * Implementation of ComboPopup.getMouseMotionListener().  Returns this popup.
	 */
	public MouseMotionListener getMouseMotionListener()
	{
		return this;
	}
	
	/**
	 * Implementation of ComboPopup.getKeyListener().  Returns this popup.
	 */
	public KeyListener getKeyListener()
	{
		return this;
	}
	
	/**
	 * Implementation of ComboPopup.isVisible().  This method is forwarded directly to the
	 * popup.
	 */
	public boolean isVisible()
	{
		return popup.isVisible();
	}
	
	/**
	 * Implementation of ComboPopup.uninstallingUI().  This method removes the PopupMenuListener
	 * from the JPopupMenu.
	 */
	public void uninstallingUI()
	{
		popup.removePopupMenuListener( this );
	}
	
	/**
	 * Implementation of MouseListener.mousePressed().  Does nothing.
	 */
	public void mousePressed( MouseEvent e )
	{

	}
	
	/**
	 * Implementation of MouseListener.mouseReleased().  Does nothing.
	 */
	public void mouseReleased( MouseEvent e )
	{

	}

	/**
	 * Set by the action listener when "more" is picked and cleared on the next click, so that
	 * click doesn't toggle the popup.
	 */
	private boolean moreSelected=false;
	boolean colorGrabberSelected=false;
	
	public void mouseClicked( MouseEvent e ) 
	{
		if (!SwingUtilities.isLeftMouseButton(e))
            return;
		if (!comboBox.isEnabled()) return;
		// The popup stays open while the color grabber is selected or right after "more" was
		// picked.
		if (!swatchFrame.isColorGrabberSelected() && !moreSelected)
		{
			togglePopup();
		}
		moreSelected=false;
		boolean on = swatchFrame.isColorGrabberSelected();
		// The confirmation appears only on a click while the grabber was already selected on the
		// previous click.
		if (on && colorGrabberSelected && cg!=null)
		{
			String message = Messages.getString("pickerwarning.txt"); //$NON-NLS-1$
			String title = Messages.getString("colorPicker.txt"); //$NON-NLS-1$
			int returnVal = JOptionPane.showConfirmDialog(null, message, 
					title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
			// For any answer except Yes (0), a copy of the click is sent to the grabber's event
			// source at Integer.MAX_VALUE coordinates.
			if (returnVal!=0)
			{
				cg.mouseEventGenerator.dispatchEvent(new MouseEvent(cg.mouseEventGenerator,e.getID(),e.getWhen(),
				                           e.getModifiers(),Integer.MAX_VALUE,Integer.MAX_VALUE,e.getClickCount(),e.isPopupTrigger()));
			}
		}
		colorGrabberSelected = on;
	}
	
	protected boolean mouseInside = false;
	
	public void mouseEntered( MouseEvent e )
	{
		mouseInside = true;
	}
	
	public void mouseExited( MouseEvent e )
	{
		mouseInside = false;
	}
	
	public void mouseDragged( MouseEvent e )
	{
	}
	
	public void mouseMoved( MouseEvent e )
	{
	}
	
	/**
	 * Implementation of KeyListener.keyPressed().  Does nothing.
	 */
	public void keyPressed( KeyEvent e )
	{
	}
	
	/**
	 * Implementation of KeyListener.keyReleased().  Toggles the popup if the SPACE or ENTER key
	 * is released.
	 */
	public void keyReleased( KeyEvent e )
	{
		if ( e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyCode() == KeyEvent.VK_ENTER )
		{
			togglePopup();
		}
	}
	
	/**
	 * Implementation of KeyListener.keyTyped().  Does nothing.
	 */
	public void keyTyped( KeyEvent e )
	{
	}
	
	/**
	 * Implementation of PopupMenuListener.popupMenuCanceled().  Does nothing.
	 */
	public void popupMenuCanceled( PopupMenuEvent e )
	{
	}
	
	/**
	 * Set when the popup closes while the mouse is inside it, so that the next
	 * toggle hides instead of showing it again.
	 */
	protected boolean hideNext = false;
	
	/**
	 * Closing while the mouse is over the popup makes the next toggle hide instead of reopening.
	 */
	public void popupMenuWillBecomeInvisible( PopupMenuEvent e )
	{
		hideNext = mouseInside;
	}
	
	/**
	 * Implementation of PopupMenuListener.popupMenuWillBecomeVisible().  Clears the
	 * hide-next flag.
	 */
	public void popupMenuWillBecomeVisible( PopupMenuEvent e )
	{
		hideNext = false;
	}
	
	/**
	 * Hide the popup component if it is already visible, show the popup component otherwise.
	 */
	protected void togglePopup()
	{
		if ( isVisible() || hideNext )
		{
			hide();
		} else
		{
			show();
		}
		hideNext = false;
	}

    protected void initializePopup()
    {
        // The frame is built with every setting held here; setGrid and setAutomatic later forward
        // changes to it.
        swatchFrame = new SwatchFrame(list,cols,rows,cg,auto,autoValue,more);
        SwatchActionListener sal = new SwatchActionListener();
        swatchFrame.addActionListener(sal);
        
        popup = new JPopupMenu();
        popup.setSize(swatchFrame.getPreferredSize());

        popup.setLayout(new BorderLayout());

        popup.setBackground(background);
        
        popup.addPopupMenuListener( this );
        
        popup.add(swatchFrame, BorderLayout.CENTER);
        
		// let the swatch frame track the mouse over the popup
		popup.addMouseMotionListener(swatchFrame);
		// The frame is registered before this popup's own mouse listener. mouseClicked here reads
		// state, the more and grabber selection, that the frame's click handling sets.
		popup.addMouseListener(swatchFrame);
		
		popup.addMouseListener(this);
    }

	/**
	 * Passes the current list of items to the swatch frame.
	 */
	protected void updatePopup()
	{
		if (list!=null)
			swatchFrame.setList(list);
	}

	class SwatchActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			if (evt instanceof SwatchActionEvent)
			{
				Object value = ((SwatchActionEvent)evt).getValue();
				String command = evt.getActionCommand();
				if (command.equalsIgnoreCase("update")) //$NON-NLS-1$
				{
					// IDs match SwatchFrame.createAndFireEvent: 1 item value, 2 more, 3 automatic,
					// 4 color grabber.
					int id = evt.getID();
					if (id == 2)
					{
						comboBox.setSelectedItem(((SwatchFrame)evt.getSource()).more.getText());
						moreSelected=true;
					} else if (id == 4)
					{
						comboBox.setSelectedItem(Messages.getString("colorPicker.txt")); //$NON-NLS-1$
						// Stops hover and clicks from moving the selection off the grabber until
						// the popup is shown or hidden again.
						swatchFrame.pickingDone = true;
					} else if (id == 3)
					{
						comboBox.setSelectedItem(auto);
					} else if (id==1)
					{
						comboBox.setSelectedItem(value);
					}
				}
			}
		}
	}
	
	/**
	 * A new JList is built on each call.
	 */
	public JList getList()
	{
		return new JList(list);
	}

}
