package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;

import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The class <code>ServiceRegistryTableModel</code> extends the base class <code>BaseTableModel</code>
 * to identify the ServiceRegistryTable.  This class presents the host and port columns.
 *
 */
public class ServiceRegistryTableModel extends BaseTableModel {

    private static final long serialVersionUID = 3258692104753264433L;

    // Define constants for the columns in the table
    public static final int COLUMN_HOST = 0;
    /**
     * Indices count from the end of the inherited columns. With 3 inherited columns, column 3 is
     * host and column 4 is port.
     */
    public static final int COLUMN_PORT = 1;

    // Define the column names
    private final static String[] COLUMN_NAMES = new String [] {
        RB.getStringResource("ServiceRegistryTableModel.columnHeaderHost.txt"),
        RB.getStringResource("ServiceRegistryTableModel.columnHeaderPort.txt")
    };


    /**
     * Constructs a <code>ServiceRegistryTableModel</code> instance from the given
     * Naming Service node.
     * @param node      The controlling Naming Service node.
     * @param items      The list of <code>ServiceItem</code>s to
     *                      display.
     */
    public ServiceRegistryTableModel( final NodeInterface node,
                                      final List items ) {
        super(node, items);

    }


    /**
     * Implementation to return the number of columns supported in this table.
     */
    public int getColumnCount() {

        // Get the columns inherited from the base class.
        int inherited = super.getColumnCount();

        // Get this class's columns.
        int extra = COLUMN_NAMES != null ? COLUMN_NAMES.length : 0;

        // Return the total of the two.
        int total = inherited + extra;
        return total;

    }


    /**
     * Implementation to return the column name for the specified column.
     */
    public String getColumnName(int column) {

        String name = "";

        // Make sure column is valid.
        if (column >= 0) {

            // Get the number of inherited columns.
            int inherited = super.getColumnCount();

            // The base class columns come first, followed by this class's host and port columns.
            // Negative or out-of-range columns return an empty name.
            if (column < inherited) {

                name = super.getColumnName(column);
            } else {
                int currentColumn = column - inherited;

                if ((currentColumn >= 0) && (currentColumn < COLUMN_NAMES.length)) {

                    name = COLUMN_NAMES[currentColumn];
                }
            }
        }

        return name;

    }


    /**
     * Implementation to return the value that should be rendered in the
     * table for the given cell.
     */
    public Object getValueAt(int row, int column) {

        // Create a default component if one cannot be handed back otherwise
        // an metadata exception occurs.
        Object thisObject = new JLabel();

        try {

            // Determine the number of inherited columns.
            int inherited = super.getColumnCount();

            // If this is defined by the base class return
            if (column < inherited) {

                thisObject = super.getValueAt(row, column);
            } else {

                // Get the item from the row index.
                if (_itemsList.get(row) instanceof ServiceRegistryItem) {

                    JLabel renderer = new JLabel();
                    thisObject = renderer;

                    // Get this value from the row of the table.
                    ServiceRegistryItem item = (ServiceRegistryItem)_itemsList.get(row);

                    // Adjust the column.
                    int thisColumn = column - inherited;

                    // getHost and getPort can throw MdException. The exception is shown, and the
                    // label is returned with whatever text was set before the failure.
                    switch (thisColumn) {
                        case COLUMN_HOST:

                            // Get the host.
                            renderer.setText(item.getHost());
                            renderer.setHorizontalAlignment(SwingConstants.LEFT);
                            break;
                        case COLUMN_PORT:

                            // Get the port.
                            renderer.setText(Integer.toString(item.getPort()));
                            renderer.setHorizontalAlignment(SwingConstants.RIGHT);
                            break;
                        // Unknown extra column indices return null, not a label.
                        default:
                            // Not valid, reset the object to NULL.
                            thisObject = null;


                    } // end switch

                } // end if

            } // end else
        } catch (MdException mdEx) {
            MessageUtil.displayMetadataExceptionMessage(mdEx, "Accessing");
        }
        return thisObject;

    }

}
