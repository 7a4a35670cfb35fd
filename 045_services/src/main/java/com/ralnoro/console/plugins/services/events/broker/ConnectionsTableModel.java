package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.workspace.WATableModel;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is the TableModel for the connection table
 *
 * @see WATableModel
 */
public class ConnectionsTableModel extends WATableModel
{
	private final static long serialVersionUID = 3257845485044707383L;

	// booleans are stored with the BIT sql type
	private static final int SQL_TYPE_BOOLEAN = Types.BIT;

	/**
	 * These indices fix the column order; setup() and addRow() insert at them in ascending order,
	 * so they must stay contiguous from 0.
	 */
	public static final int NAME_COL = 0;
	public static final int TYPE_COL = 1;
	public static final int EVENT_COL = 2;
	public static final int FQID_COL = 3;
	public static final int TOTAL_COLS = 4;

	/**
	 * Defines the ServiceComponent for this table
	 */
	protected transient ServiceComponent _serviceComponent;

	/**
	 * Constructor
	  *
	* @param	serviceComponent		This table's ServiceComponent
	 */
	public ConnectionsTableModel(ServiceComponent serviceComponent)
	{
		_serviceComponent = serviceComponent;
		setup();
	}

	/**
	 * Sets up the column heads for the connection table.
	 */
	protected void setup() 
	{
		// build vector of columns
	 	columnNames.add(NAME_COL, RB.getStringResource("ConnectionsTableModel.column.name.txt"));
	 	columnNames.add(TYPE_COL, RB.getStringResource("ConnectionsTableModel.column.type.txt"));
	 	columnNames.add(EVENT_COL, RB.getStringResource("ConnectionsTableModel.column.event.txt"));
	 	// The FQID column has a fixed header because it carries the row's identity rather than
	 	// text for display.
	 	columnNames.add(FQID_COL, "hidden");
	}
	
	/**
	 * Determine if the given cell is editable.
	 * <p>
	 * @return  false
	 */
	public boolean isCellEditable(int row, int column) 
	{
		boolean editable = false;
        return editable;	
	}

	/**
	 * This method adds a row of parameter values to the Table
	 *
	 * @param	ps the PropertySet for which a table row should be created
	 * @exception MdException throw on remote error
	 */
	public void addRow(PropertySet ps) throws MdException
	{
		try
		{
			//  create empty row list
			List row = new ArrayList(5);
			
			// set the different columns for the row
			row.add(NAME_COL, ps.getName());
			row.add(TYPE_COL, ps.getSetRole());
			row.add(EVENT_COL, getPropertyValue(ps, "DEFAULT_EVENT"));
			row.add(FQID_COL, ps.getFQID());

			// set the row into the data
			data.add(row);
			// instanceCount grows with each row added; nothing here lowers it.
			instanceCount++;
			
			// notify listeners that the data changed
			fireTableRowsInserted(data.size()-1, data.size()-1);
		}
		catch (RemoteException re){ throw new MdException(re);}
	}


	/**
	 * Returns the default value of the named property, typed by its SQL type,
	 * or an empty string if the property is not found.
	 */
	protected Object getPropertyValue(PropertySet ps, String name) throws MdException
	{
		// An empty string is returned when no property has this name.
		Object value = "";
		
		try
		{
			List properties = ps.getProperties();
			int numProps = properties.size();
			
			// step through all the properties looking for a match 
			for(int i = 0; i < numProps; i++) 
			{
				Property property = (Property)properties.get(i);
				if (property.getPropertyName().equals(name))
				{
					// get the default value of the property
					PropertyType type = property.getOwningType();
					int sqlType = type.getSQLType();
					String strValue = property.getDefaultValue();
					if (sqlType == SQL_TYPE_BOOLEAN) 
					{
						// Any stored value other than "0", including "false", becomes
						// Boolean.TRUE.
						value = strValue.equals("0") ? Boolean.FALSE : Boolean.TRUE;
					}
					else if (sqlType == Types.INTEGER) 
					{
						// A non-numeric default for an INTEGER property throws
						// NumberFormatException, which is not converted to MdException.
						value = new Integer(strValue);
					}
					else
					{
						value = strValue;
					}
					// Only the first property with a matching name is used.
					break;
				}
			}
		}catch (RemoteException re){ throw new MdException(re);}
		
		return value;
	}
}
