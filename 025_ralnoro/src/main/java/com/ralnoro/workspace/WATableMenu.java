/*
 * Builds the right-click menu for a WATable's columns: hide the column under the click, a show
 * submenu listing hidden columns, sort ascending or descending, and revert. A mouse press or
 * release that is the platform's popup trigger calls postPopup, which records the click point;
 * actionPerformed later maps that point's x to a column. Each hidden column gets a TableMenuItem
 * inserted at the top of the submenu, which keeps the show-all item last. The hide item is
 * component 0 of the menu and is disabled while the table has one column left.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.table.TableColumn;

public class WATableMenu extends JPopupMenu 
                         implements ActionListener, MouseListener
{

    private static final long serialVersionUID = 1L;
    private static  WAdminResource bundle = WAdminResource.getBundle(WATableMenu.class);

    JMenu subMenu = null;
    JLabel hideLabel = null, menuLabel = null;
    /**
     * Scratch reference, reassigned for each item the constructor and hide handling create.
     */
    TableMenuItem menuItem = null;
    JLabel sortLabel = null;
    /**
     * Null until postPopup runs; actionPerformed reads its x without a null check.
     */
    Point currentPoint = null;
    WATable parent = null;
    boolean hide = true;
    ArrayList hidden = null;

    /**
     * Constructs a WATableMenu object.
     */
	public WATableMenu(WATable _parent)
	{
		// The hide item must be added first, because later code reaches it as getComponent(0).
		super(bundle.getString("WATable.tableactions.txt"));
        menuItem = new TableMenuItem(bundle.getString("WATable.hideSel.txt"));
        menuItem.setMnemonic(bundle.getString("WATable.hideSel.mnem").charAt(0));
        menuItem.setActionCommand("hideCol");
        menuItem.addActionListener(this);
        add(menuItem);
        subMenu = new JMenu(bundle.getString("WATableMenu.show.txt"));
        subMenu.setMnemonic(bundle.getString("WATableMenu.show.mnem").charAt(0));
        add(subMenu);

        addSeparator();

        menuItem = new TableMenuItem(bundle.getString("WATable.showAll.txt"));
        menuItem.setMnemonic(bundle.getString("WATable.showAll.mnem").charAt(0));
        menuItem.setActionCommand("showAll");
        menuItem.addActionListener(this);
        // Starts disabled, since no column is hidden yet; hiding a column enables it.
        menuItem.setEnabled(false);
        subMenu.add(menuItem);

        menuItem = new TableMenuItem(bundle.getString("WATable.ascend.txt"));
        menuItem.setMnemonic(bundle.getString("WATable.ascend.mnem").charAt(0));
        menuItem.setActionCommand("sortAscend");
        menuItem.addActionListener(this);
        add(menuItem);

        menuItem = new TableMenuItem(bundle.getString("WATable.descend.txt"));
        menuItem.setMnemonic(bundle.getString("WATable.descend.mnem").charAt(0));
        menuItem.setActionCommand("sortDescend");
        menuItem.addActionListener(this);
        add(menuItem);

        menuItem = new TableMenuItem(bundle.getString("WATable.original.txt"));
        menuItem.setMnemonic(bundle.getString("WATable.original.mnem").charAt(0));
        menuItem.setActionCommand("revert");
        menuItem.addActionListener(this);
        add(menuItem);

        parent = _parent;
    }


    /**
     * Display the menu at the mouse click position.
     */
    public void postPopup(int x, int y)
    {
        currentPoint = new Point(x,y);
        Component view = null;
        // Assumes the table sits in a JScrollPane's viewport; any other parent makes these casts
        // throw ClassCastException.
        JViewport jvp = (JViewport) parent.getParent();
        JScrollPane jsp = (JScrollPane) jvp.getParent();
        view = jsp.getColumnHeader();
        if(view instanceof JViewport)
        {
            // With the header scrolled to view x 200 and a click at x 50, transPoint.x is 250 and
            // x_prime is 50, so the menu appears at the click within the header viewport.
            Point cornerPoint = ((JViewport)view).getViewPosition();
            Point transPoint = ((JViewport)view).toViewCoordinates(currentPoint);
            int x_prime = Math.abs(transPoint.x - cornerPoint.x);
            show(view, x_prime, currentPoint.y);
        }
        else
        {
            show(parent, x,y);
        }
    }

    /**
     * Handles all of the callbacks for the WATableMenu component.
     */
    public void actionPerformed(ActionEvent e)
    {
        int columnNum = -1;

        // Every command reads the column under the last popup point, so postPopup must have run
        // first; a point right of all columns gives -1 and no column, so hide and sort do nothing.
        columnNum = parent.getColumnModel().getColumnIndexAtX(currentPoint.x);
        TableColumn tmp = (columnNum >= 0) ? parent.getColumnModel().getColumn(columnNum) : null;
        // The model index is used for hide and sort because the view column order can differ from
        // the model order.
        int idx = (tmp != null) ? tmp.getModelIndex() : -1;

        if(e.getActionCommand().equals("hideCol") && tmp != null) 
        {
            //keep reference of hidden column
            menuItem = new TableMenuItem((String) parent.getColumnModel().getColumn(columnNum).getHeaderValue());
            parent.hideColumn(idx);
            menuItem.setActionCommand("unhideCol");
            menuItem.addActionListener(this);
            // The id keeps the hidden column's model index, which the unhide handlers pass back to
            // the table.
            menuItem.setId(idx);
            subMenu.add(menuItem,0);
            subMenu.getItem(subMenu.getItemCount()-1).setEnabled(true);
            
            // Disables hiding once one column remains, so the table can never lose its last
            // visible column.
            if(parent.getColumnCount()==1)
            {
                ((TableMenuItem)getComponent(0)).setEnabled(false);
            }
        }
        else if(e.getActionCommand().equals("unhideCol")) 
        {
         
            TableMenuItem item = (TableMenuItem) e.getSource();
            int id = item.getId();
            int pos = subMenu.getPopupMenu().getComponentIndex(item);
            // Also passes the view column under the last popup point, which is -1 when the click
            // was right of every column.
            parent.unhideColumn(id, columnNum);
            //columns are shown
            ((TableMenuItem)getComponent(0)).setEnabled(true);
            subMenu.remove(pos);

            // Disable the show all functionality
            if(subMenu.getItemCount() == 1)
            {
                subMenu.getItem(subMenu.getItemCount()-1).setEnabled(false);
            }

        }
        else if(e.getActionCommand().equals("showAll"))
        {
            int count = subMenu.getItemCount();
            
            // Starts at count-2 to skip show-all, the last item, and runs downward so each removal
            // leaves lower indices unchanged; with three hidden columns, count is 4 and i runs 2,
            // 1, 0.
            for(int i=count-2; i>=0; i--)
            {
                TableMenuItem item = (TableMenuItem) subMenu.getItem(i);
                int id = item.getId();
                int pos = subMenu.getPopupMenu().getComponentIndex(item);
                parent.unhideColumn(id);
                subMenu.remove(pos);
            }
            // After the loop, show-all is the only item left, at index 0.
            subMenu.getItem(0).setEnabled(false);
            ((TableMenuItem)getComponent(0)).setEnabled(true);

        }
        else if (e.getActionCommand().equals("sortAscend") && tmp != null)
        {
             parent.sort(idx, true);
        }
        else if (e.getActionCommand().equals("sortDescend") && tmp != null)
        {
             parent.sort(idx, false);
        }
        else if (e.getActionCommand().equals("revert"))
        {
             // Revert ignores the column, so it runs even when the click was outside every column.
             parent.revert();
        }

    }

    /**
     * Adds a column which has been hidden to the show submenu
     * of the WATableMenu.
     */
    public void addHiddenColumn(TableColumn column, int index)
    {
        // Adds the same submenu entry as the hide command but does not call hideColumn, so the
        // caller must already have hidden the column.
        menuItem = new TableMenuItem( (String)column.getHeaderValue());
        menuItem.setActionCommand("unhideCol");
        menuItem.addActionListener(this);
        menuItem.setId(index);
        subMenu.add(menuItem,0);
        subMenu.getItem(subMenu.getItemCount()-1).setEnabled(true);

        // Applies the same last-column rule as the hide command.
        if(parent.getColumnCount()==1)
        {
            ((TableMenuItem)getComponent(0)).setEnabled(false);
        }
    }

    /**
     * MouseListener methods 
     */ 
    public void mouseClicked(MouseEvent e){ } 
    public void mouseEntered(MouseEvent e){ }
    public void mouseExited(MouseEvent e){ } 
    public void mousePressed(MouseEvent e){ if(e.isPopupTrigger()) postPopup(e.getX(), e.getY());} 
    /**
     * The popup is posted on press or release, whichever the platform reports as the popup
     * trigger.
     */
    public void mouseReleased(MouseEvent e){ if(e.isPopupTrigger()) postPopup(e.getX(), e.getY());} 

    /**
     * TableMenuItem is a JMenu item which contains
     * extra information on the column it represents within
     * the table.
     */
    class TableMenuItem extends JMenuItem
    {
        private static final long serialVersionUID = 1L;
        /**
         * Model index of the hidden column; -1 for items created without setId.
         */
        int u_id = -1;
        int pos = -1;
        
        public TableMenuItem(String s)
        {
            super(s);
        }
        public int getPos()
        {
            return pos;
        }
        public void setPos(int i)
        {
            pos = i;
        }

        public int getId()
        {
            return u_id;
        }
        public void setId(int i)
        {
            u_id = i;
        }
    }
    
}
