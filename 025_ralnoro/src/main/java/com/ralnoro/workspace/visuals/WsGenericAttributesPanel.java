/*
 * Shows a metadata object's attributes as a two-column name/value table and writes edited values
 * back onto that object. A WsGenericAttributesModel built from the CMetadata feeds a WATable, and
 * the panel listens to that model. Each edit is passed on as a ChangeEvent to registered
 * ChangeListeners and marks the panel as changed. Saving compares each row's value with the
 * object's current attribute map, and for each row that differs it calls the object's "set"+name
 * method by reflection. The inDDE flag is shared by the exchange, change and modification handlers
 * so that a reload or save is not taken for a user edit.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATable;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;

public class WsGenericAttributesPanel extends WAPanel implements TableModelListener 
{
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle=WAdminResource.getBundle(WsGenericAttributesPanel.class);
	private JScrollPane spane=new JScrollPane();
	private JPanel panel = new JPanel();
	/**
	 * Rows hold the attribute name in column 0 and its value in column 1, as the save and compare
	 * loops read them.
	 */
	private WsGenericAttributesModel data_model;
	private WATable data_table;
	private CMetadata m_metadata = null;
	private boolean titleViewable = true;
	private boolean borderViewable = false;
	private boolean titleInBorder = false;
	/**
	 * True while a reload, save or change notification is running. tableChanged, MdObjectModified
	 * and the reload in stateChanged do nothing while it is set.
	 */
	private boolean inDDE = false;
	/**
	 * Holds the listeners added through addChangeListener, stored as class/listener pairs.
	 */
	protected EventListenerList listenerList = new EventListenerList();
	
	public WsGenericAttributesPanel(CMetadata metaObject) 
	{
		// Defaults: the title is shown as a separate label, the table has no border, and no title
		// goes in a border.
		this(metaObject,true,false,false);
	}
	
	public WsGenericAttributesPanel(CMetadata metaObject,boolean showTitle,boolean titleAsBorder,boolean showBorder) 
	{
		try
		{
			m_metadata = metaObject;
			titleViewable = showTitle;
			borderViewable = showBorder;
			titleInBorder = titleAsBorder;
			// initialize must run before layoutWidgets, because the layout attaches data_table,
			// which initialize creates from m_metadata.
			initialize();
			layoutWidgets();
		} catch (Exception e) 
		{e.printStackTrace();}
	}
	
	protected void initialize()
	{
		setHelpTopic("advanced_tab");
		setHelpProduct("shared");
		data_model = new WsGenericAttributesModel(m_metadata);
		data_table = new WATable(data_model);
		data_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		data_table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
		data_table.setCellSelectionEnabled(true);
		JTableHeader head = data_table.getTableHeader();
		head.setReorderingAllowed(true);
		// Registers this panel so that every model edit reaches tableChanged.
		data_model.addTableModelListener(this);
	}
	
	protected void layoutWidgets() 
	{
		int line = 0;
		setLayout(new GridBagLayout());		
		// With a border, titleInBorder chooses between a titled etched border and a plain etched
		// border. Without a border, the title becomes a label in row 0 whose mnemonic focuses the
		// table. If showTitle is false, no title is drawn at all.
		if(titleViewable)
		{
			if(borderViewable)
			{
				if(titleInBorder)
				{
					setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(134, 134, 134)),bundle.getString("WsGenericGeneralPropertyTab.attrname.txt")));//$NON-NLS-1$
				} else
				{
					setBorder(new EtchedBorder(Color.white,new Color(134, 134, 134)));
				}
			} else
			{
				JLabel nameLabel = new JLabel(bundle.getString("WsGenericGeneralPropertyTab.attrname.txt"));//$NON-NLS-1$
				nameLabel.setToolTipText(bundle.getString("WsGenericGeneralPropertyTab.attr.ToolTip.txt"));//$NON-NLS-1$
				nameLabel.setDisplayedMnemonic(bundle.getString("WsGenericGeneralPropertyTab.attr.mnem").charAt(0));//$NON-NLS-1$
				nameLabel.setLabelFor(data_table);
				add(nameLabel,new GridBagConstraints(0, line, 1, 1, 1.0, 1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(0, 0, 0, 0), 0, 0));
			}
		}
		
		data_table.setPreferredScrollableViewportSize(new Dimension(350,125));
		spane.getViewport().add (data_table);
		spane.setPreferredSize(new Dimension(350,125));
		panel.setLayout(new GridBagLayout());
		panel.setToolTipText(bundle.getString("WsGenericGeneralPropertyTab.attr.ToolTip.txt"));//$NON-NLS-1$
		panel.add(spane,new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0, 0, 0,0), 0, 0));
		setLayout(new GridBagLayout());
		// The table panel sits in row 1 and spans two columns, so it lies below the optional label
		// in row 0.
		add(panel,new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0, 0, 0,0), 0, 0));		
		data_table.setVisible(true);
		spane.setVisible(true);
		panel.setVisible(true);		
		data_table.repaint();
	}		
	
	/**
	 * Writes every row whose value differs from the stored attribute, then fires one MdEvent if
	 * anything was written. Rows with a null value, or whose name is missing from the map, are
	 * skipped. Example: with attrs {Desc=a} and row (Desc, b), setDesc("b") is invoked and one
	 * event fires. A RemoteException is passed to Workspace, and the method returns false.
	 */
	public boolean validateData() 
	{
		try
		{
			int rows = data_model.getRowCount();
			Map attrs = m_metadata.getAttrs();
			boolean updated_attr = false;
			for(int i=0;i < rows; i++)
			{ 
				String value = (String)data_model.getValueAt(i,1);
				String name = (String)data_model.getValueAt(i,0);
				String oldvalue = (String)attrs.get(name);
				if(value != null && oldvalue != null && value.compareTo(oldvalue) != 0)
				{
					setValue(name, value);
					updated_attr = true;
				}
			}
			if (updated_attr)
			{
				// A single event covers all rows written in this pass.
				MdEvent mod = new MdEvent(this); 
				m_metadata.fireMdObjectModified(mod);
				mod=null;
			}
			return true;
		} catch(java.rmi.RemoteException re)
		{
			Workspace.handleRemoteException(re);
			return false;
		}
	}

	/**
	 * With true, rows that differ are written back and the changed flag is cleared, but unlike
	 * validateData no MdEvent is fired. With false, the table is reloaded from the object.
	 */
	public boolean doDataExchange (boolean bSaveToModel) throws MdException, RemoteException 
	{
		// inDDE keeps tableChanged, stateChanged and MdObjectModified from reacting while the
		// model is being saved or reloaded. It is reset even if an exception escapes.
		inDDE = true;
		try
		{
		if(bSaveToModel) 
		{
			int rows = data_model.getRowCount();
			Map attrs = m_metadata.getAttrs();
			for(int i=0; i < rows; i++) 
			{
				String value = (String)data_model.getValueAt(i,1);
				String name = (String)data_model.getValueAt(i,0);
				String oldvalue = (String)attrs.get(name);
				if(value != null && oldvalue != null && value.compareTo(oldvalue) != 0) 
					setValue(name, value);
			}
			setDataChanged(false);
		} else 
		{
			data_model.setupModel();
		}
		} finally
		{
			inDDE = false;
		}
		return true;
	}
	
	public void updateWorkspaceUIComponents(boolean bActive) {}
	
	public void setEditable(boolean  bEditable) 
	{
		data_model.setModelEditable(bEditable);
	}
	  	
	/**
	 * Looks up a public method with one String argument, named "set" plus the row name, on the
	 * object's runtime class. For example, the name Description leads to setDescription(String). A
	 * missing method, an access error or an exception thrown by the setter is logged, not thrown.
	 * Nothing happens when m_metadata is null.
	 */
	private void setValue(String name, String value) throws java.rmi.RemoteException
	{
		if (m_metadata != null)
		{
			String methodname = "set" + name;
			try 
			{
				Object[] args = { value };
				Class[] classes = { String.class };
				Method method = m_metadata.getClass().getMethod(methodname, classes);
				try 
				{
					method.invoke(m_metadata, args);
				} catch(InvocationTargetException e) 
				{
					Workspace.getDefaultLogger().error("WsGenericAttributesPanel::setValue - Error calling method on object: "+m_metadata.getFQID(), e);//$NON-NLS-1$
				} catch(IllegalAccessException e) 
				{
					Workspace.getDefaultLogger().error("WsGenericAttributesPanel::setValue - Access error on method: "+methodname+ "on object: "+m_metadata.getFQID(),e);//$NON-NLS-1$ //$NON-NLS-2$
				}
			} catch(NoSuchMethodException e) 
			{
				Workspace.getDefaultLogger().error("WsGenericAttributesPanel::setValue: Can't set attribute "+name+" on object");//$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	/**
	 * Runs the same comparison as validateData and also writes each differing value through
	 * setValue, but fires no event. Returns true when at least one row differed.
	 */
	public boolean hasDataChanged() 
	{
		try
		{
			int rows = data_model.getRowCount();
			Map attrs = m_metadata.getAttrs();
			boolean updated_attr = false;
			for(int i=0;i < rows; i++) 
			{ 
				String value = (String)data_model.getValueAt(i,1);
				String name = (String)data_model.getValueAt(i,0);
				String oldvalue = (String)attrs.get(name);
				if(value != null && oldvalue != null && value.compareTo(oldvalue) != 0) 
				{
					setValue(name, value);
					updated_attr = true;
				}
			}
			if (updated_attr==false) 
				return false;
			else  
				return true;
		} catch(java.rmi.RemoteException re)
		{
			Workspace.handleRemoteException(re);
			return false;
		}
	}
	
	/**
	 * Reloads the table only when the event source has the same FQID as this panel's object and no
	 * exchange is running. Sources that are not CMetadata are ignored.
	 */
	public void MdObjectModified(com.ralnoro.metadata.remote.MdEvent e) 
	{
		Object source = e.getSource();
		if (source instanceof CMetadata) 
		{
			try
			{
				String FQID = ((CMetadata)source).getFQID();
				if (FQID.equals(m_metadata.getFQID()) && !inDDE)
				{
					// Holding the flag during the reload keeps the table events it causes from
					// counting as edits.
					inDDE = true;
					data_model.setupModel();
					inDDE = false;
				}
		
			} catch(java.rmi.RemoteException re)
			{
				Workspace.handleRemoteException(re);
			}
		}
   	}

	/**
	 * Reloads the model for change events from any source other than the model itself, unless an
	 * exchange is in progress.
	 */
	public void stateChanged(javax.swing.event.ChangeEvent e) 
	{
		// reset model
		if (!e.getSource().equals(data_model))
		{
			if (!inDDE)
				data_model.setupModel();
		} 
	}
	
	public void tableChanged(javax.swing.event.TableModelEvent e) 
	{
		if (!inDDE)
		{
			// The flag stays set while listeners run, so a listener that changes the table does
			// not send another notification.
			inDDE = true;
			fireStateChanged(new javax.swing.event.ChangeEvent(this)); 
			this.setDataChanged(true);
			inDDE = false;
		}
	}
	
  	public void fireStateChanged(javax.swing.event.ChangeEvent e) 
  	{
		Object[] listeners = listenerList.getListenerList();
		// The list stores [class, listener] pairs; stepping backwards by two visits each listener,
		// the most recently added first.
		for (int i=listeners.length-2; i>=0; i-=2) 
		{
		    if (listeners[i]==javax.swing.event.ChangeListener.class) 
		    {
		       ((javax.swing.event.ChangeListener)listeners[i+1]).stateChanged(e);
		    }
        }
 	}
 	
 	public void addChangeListener(javax.swing.event.ChangeListener l) 
 	{
		listenerList.add(javax.swing.event.ChangeListener.class, l);
	}
	public void removeChangeListener(javax.swing.event.ChangeListener l) 
	{
		listenerList.remove(javax.swing.event.ChangeListener.class, l);
    }
	
}
