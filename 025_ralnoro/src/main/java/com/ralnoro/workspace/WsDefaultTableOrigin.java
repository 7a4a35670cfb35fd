package com.ralnoro.workspace;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 This class represents the origin of a WsTable.

 This class, by default, displays a label.  It acts as a button when clicked.
 Depending on the setup, clicking this origin will:
 1) Restore the table's original sort order.  (the default, used when the table
 supports sorting)
 2) Otherwise, if enabled, select all the cells in the table.

 See WsDefaultRowHeader and WsDefaultTableColumnHeader for more information.
*/
public class WsDefaultTableOrigin extends JLabel
{
	private static final long serialVersionUID = 1L;
	
	private static WAdminResource bundle = WAdminResource.getBundle(WsDefaultTableOrigin.class);
	
	/**
	 * The table this origin represents.
	 * The table this origin represents.
	 */
	protected WsTable m_tbl;
	
	/**
	 * The flag indicating whether this origin is operating as a select all button.
	 * The flag indicating whether this origin is operating as a select all button.
	 */
	protected boolean m_bSelectAllEnabled;
	
	/**
	 * The flag indicating whether this origin is operating as a sort origin button.
	 * The flag indicating whether this origin is operating as a sort origin button.
	 */
	protected boolean m_bSortOriginalEnabled;
	
	/**
	 * The listener that listens for mouse-based events and triggers actions on them.
	 * The listener that listens for mouse-based events and triggers actions on them.
	 */
	protected MouseListener m_lsnrMouse;

	/**
	 * This constructor will create this origin without a table.
	 * This constructor will create this origin without a table.  It will be set to
	 * an invalid state.
	 */
	public WsDefaultTableOrigin()
	{
		// With no table, a click makes shouldIgnore call isEnabled on null and throw.
		this((WsTable)null);
	}
	
	/**
	 * This constructor will create this table origin.
	 * This constructor will create this table origin.
	 */
	public WsDefaultTableOrigin( WsTable tbl )
	{
		// The table is set before listeners exist, so the change event goes only to listeners
		// already registered.
		setTable(tbl);
		initializeLocalVars();
	}
	
	
	/**
	 * This method initializes any local member variables.
	 * This method initializes any local member variables.
	 */
	protected void initializeLocalVars()
	{
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		setHorizontalAlignment(CENTER);
		setText(bundle.getString("WsDefaultTableHeader.Origin.txt"));
		
		setSelectAllEnabled(false);
		// By default the origin restores sort order; select-all applies only when that is off or
		// the table cannot sort.
		setSortOriginalEnabled(true);
		
		createListeners();
		installListeners();
	}
	
	/**
	 * This method will enable/disable the ability of this origin to select all the objects
	 * in the associated table's model.
	 * This method will enable/disable the ability of this origin to select all the objects
	 * in the associated table's model.
	 */
	public void setSelectAllEnabled( boolean bSelectAllEnabled ) { m_bSelectAllEnabled = bSelectAllEnabled; }
	
	/**
	 * This method will return true if this origin is enabled to select all the objects in
	 * the associated table's model.
	 * This method will return true if this origin is enabled to select all the objects in
	 * the associated table's model.
	 */
	public boolean isSelectAllEnabled() { return m_bSelectAllEnabled; }
	
	/**
	 * This method will enable/disable the ability of this origin to set the order of columns
	 * to their original states.
	 * This method will enable/disable the ability of this origin to set the order of columns
	 * to their original states.
	 */
	public void setSortOriginalEnabled( boolean bSortOriginalEnabled ) { m_bSortOriginalEnabled = bSortOriginalEnabled; }
	
	/**
	 * This method returns true if this origin is enabled to set the order of columns to
	 * their original states.
	 * This method returns true if this origin is enabled to set the order of columns to
	 * their original states.
	 */
	public boolean isSortOriginalEnabled() { return m_bSortOriginalEnabled; }
	
	/**
	 * This method sets the table this origin represents.
	 * This method sets the table this origin represents.
	*/
	public void setTable( WsTable tbl )
	{
		if( m_tbl != tbl )
		{
			WsTable tblOld = m_tbl;
			m_tbl = tbl;
			
			// A property change fires only when the table reference actually changes.
			firePropertyChange("table",tblOld,m_tbl);
		}
	}
	
	/**
	 * This method returns the table this origin represents.
	 * This method returns the table this origin represents.
	 */
	public WsTable getTable() { return m_tbl; }
	
	/**
	 * This method creates the listeners used by the origin.
	 * This method creates the listeners used by the origin.
	 */
	protected void createListeners()
	{
		m_lsnrMouse = createMouseListener();
	}
	
	/**
	 * This method installs the listeners that drive the operation of the origin.
	 * This method installs the listeners that drive the operation of the origin.
	 */
	protected void installListeners()
	{
		addMouseListener(m_lsnrMouse);
	}
	
	/**
	 * This method uninstalls the listeners that drive the operation of the origin.
	 * This method uninstalls the listeners that drive the operation of the origin.
	 */
	protected void uninstallListeners()
	{
		// This removes the same instance that installListeners added, so m_lsnrMouse must not be
		// replaced in between.
		removeMouseListener(m_lsnrMouse);
	}
	
	/**
	 * This method creates the mouse listener that listens for mouse-related events
	 * that trigger actions.
	 * This method creates the mouse listener that listens for mouse-related events
	 * that trigger actions.
	 */
	protected MouseListener createMouseListener()
	{
		return( new cMouseListener() );
	}
	
	/**
	 This class represents the listener that listens for mouse-related events that
	 trigger actions.
	*/
	protected class cMouseListener extends MouseAdapter
	{
		/**
		 * This method will return true if we should ignore the specified mouse event.
		 * This method will return true if we should ignore the specified mouse event.
		 */
		protected boolean shouldIgnore( MouseEvent e )
		{
			// The origin ignores clicks while it or its table is disabled; a null table throws
			// here.
			return( isEnabled() == false || getTable().isEnabled() == false );
		}
		
		/** {@inheritDoc} */
		public void mouseReleased(MouseEvent e)
		{
			// We do not want to do anything unless we are enabled.
			if( shouldIgnore(e) == false && SwingUtilities.isLeftMouseButton(e) == true )
			{
				// Sort restore takes precedence over select-all; sort(null, null) restores the
				// original order.
				if( isSortOriginalEnabled() == true && getTable().isSortingEnabled() == true )
					getTable().sort( null, null );
				else if( isSelectAllEnabled() == true )
					getTable().selectAll();
			}
		}
	}
}
