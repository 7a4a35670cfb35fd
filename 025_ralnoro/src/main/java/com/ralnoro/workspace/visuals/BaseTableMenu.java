package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.WATable;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Popup menu for a WATable offering New and Delete; the action handler does nothing, so subclasses
 * supply the behavior.
 */
public class BaseTableMenu implements MouseListener
								  , ActionListener
{
   protected JMenuItem jmi = null;
   private static WAdminResource bundle = WAdminResource.getBundle(BaseTableMenu.class$com$sas$workspace$visuals$BaseTableMenu == null ? class$com$sas$workspace$visuals$BaseTableMenu = class$("com.ralnoro.workspace.visuals.BaseTableMenu") : BaseTableMenu.class$com$sas$workspace$visuals$BaseTableMenu);
   protected JPopupMenu pMenu = null;
   protected JLabel hideLabel = null;
   protected JLabel menuLabel = null;
   protected JLabel sortLabel = null;
   protected Point currentPoint = null;
   protected WATable parent = null;
   protected boolean hide = true;
   protected boolean rowHeader = false;

   protected class TableMenuItem extends JMenuItem {
		private static final long serialVersionUID = 1L;


	   /**
	    * A constructor taking a string.
	    * @param label The label element to be set
	    */
   	   public TableMenuItem(String label) {
   	   	super(label);
   	   }
   		/**
   		 * Both default to -1 until a subclass assigns them.
   		 */
   		int u_id = -1;
   		int pos = -1;
   		public int getPos() {
   			return pos;
   		}
   		public void setPos(int p) {
   			pos = p;
   		}
   		public int getId() {
   			return u_id;
   		}
   		public void setId(int u) {
   			u_id = u;
   		}
   }
   
   public void mouseClicked(MouseEvent e) {
   }
   public void mouseEntered(MouseEvent e) {
   }
   public void mouseExited(MouseEvent e) {
   }
   public void mousePressed(MouseEvent e) {
   		if (e.isPopupTrigger()) {
   			postPopup(e.getX(), e.getY());
   		}
   }

   public BaseTableMenu(WATable _parent)
   {
   	
  	super();
  	
   	// New menu
   	pMenu = new JPopupMenu(bundle.getString("WATable.tableactions.txt"));
   	parent = _parent;
    // Items go in by running index so a subclass can insert further items after these two.
    int i = 0;   // Set up the popup menu options, index allows for subclasses
   	
    jmi = new JMenuItem( bundle.getString("Common.New.txt"));
   	jmi.setMnemonic( bundle.getString("Common.New.mnem").charAt(0));
    jmi.setActionCommand("new");
    jmi.addActionListener(this);
    pMenu.insert( jmi, i++ );

   	jmi = new JMenuItem( bundle.getString("Common.Delete.txt"));
   	jmi.setMnemonic( bundle.getString("Common.Delete.mnem").charAt(0));
    jmi.setActionCommand("delRow");
    jmi.addActionListener(this);
    pMenu.insert( jmi, i++ );
   }
   
   // True sends this menu up for a row header
   public void setRowHeader(boolean f) {
   	rowHeader = f;
   }
   
   public boolean getRowHeader() {
   	return rowHeader;
   }
   
   // Display the popup menu
   public void postPopup(int x, int y) {
		// Get the row at this point, and save the
		// point so we can call postPopup outside MousePressed
		int row = parent.rowAtPoint(new Point(x, y));
		// Saved so a subclass can use the click point after the popup is posted from outside a
		// mouse event.
		currentPoint = new Point(x, y);
		Component view = null;

		if ( !rowHeader )
			view = parent.getParent();
		else {
			// Row header view of the enclosing scroll pane
			JViewport jvp = (JViewport)parent.getParent();
			JScrollPane jsp = (JScrollPane) jvp.getParent();
			view = jsp.getRowHeader();
		}
		
		if ( view instanceof JViewport ) {
			// Viewport showing the table or its row header
			JViewport vp = (JViewport) view;
			Point  c = vp.getViewPosition();
			// Subtracts the view position from the click, so the
			// menu lands at the clicked spot in the visible part of the viewport.
			Point t = currentPoint;
			
			// Find the X and Y of the mouse click adjusted to the viewed 
			// section of the view
			int x_prime = Math.abs( t.x - c.x); 
			int y_prime = Math.abs( t.y - c.y); 

			// rowAtPoint returns -1 below the last row, so the menu is shown relative to the
			// viewport's parent at the raw point.
			if (row != -1) {
				// Not in a blank part of the table to hang popup off of.
				// Put this menu up at this point
				pMenu.show( view, x_prime, y_prime);
			}
			else {
				// Blank area of the table, pop the menu off the viewport's parent
				pMenu.show( view.getParent(), x, y);
			}
	    }
	    else {
	    	// Do normal view
			pMenu.show(parent, x, y);	
	    }
   }

   //----------------------------------------------------------------
   public void actionPerformed(ActionEvent e)
   {
   }

      public void mouseReleased(MouseEvent e) {
	  		// mouseReleased covers platforms that raise the trigger on release; mousePressed covers
	  		// the rest.
	  		if (e.isPopupTrigger()) {  
	  				postPopup(e.getX(), e.getY());
	  		}
      }   
      
      static Class class$(String s)
      {
          try
          {
              return Class.forName(s);
          }
          catch(ClassNotFoundException x)
          {
              throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
          }
      }

      static Class class$com$sas$workspace$visuals$BaseTableMenu;
}
