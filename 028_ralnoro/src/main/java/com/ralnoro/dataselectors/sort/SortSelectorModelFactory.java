/*
 * Builds a sort selector model from a table model. If the model is a SortableInterface that allows
 * sorting, each column gets a display name that is unique among earlier columns. Each sortable
 * column then becomes an available item, or, if the model already sorts by it, a sorted item with
 * its direction. A model that is not sortable gets the adapter's default empty arrays, and one
 * that forbids sorting gets empty arrays set explicitly.
 */
package com.ralnoro.dataselectors.sort;

import com.ralnoro.swing.visuals.dataselectors.sort.SortedItem;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.util.SortDirectionInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.TableModel;

/**
 * Provides methods to create SortSelectorInterface implementations with
 * different data.
 */
public class SortSelectorModelFactory implements SortDirectionInterface
{
    /**
     * Returns a SortSelectorInterface object backed by a SortableInterface
     * object. Duplicate column names are made unique by appending a number.
     * If the model is not a SortableInterface, the default adapter is
     * returned; if sorting is not allowed, the adapter contains no items.
     */
    public static SortSelectorInterface getAdapter (TableModel model)
    {
        SortSelectorAdapter adapter = new SortSelectorAdapter ();

        if (model instanceof SortableInterface)
        {
            SortableInterface sim = (SortableInterface) model;
            if (sim.isSortAllowed ())
            {
                int count = model.getColumnCount ();
                List tempAvailableItems = new ArrayList ();
                // A column's position in this list picks both its slot in tempSortedItems and its
                // entry in sortedDirections, so the two arrays stay aligned.
                List sortedList = Arrays.asList (sim.getSortedColumns ());
                Object [] tempSortedItems = new Object [sortedList.size ()];
                int realColumnCount = 0;
                int [] sortedDirections = sim.getSortedDirections ();

                List uniqueNames = new ArrayList ();
                for (int i = 0; i < count; ++i)
                {
                    String name = model.getColumnName (i);
                    // For columns named "A", "A", "A", the names become "A", "A2", "A3".
                    if (!uniqueNames.contains (name))
                        uniqueNames.add (name);
                    else
                    {
                        // append an increasing number until the name is unique
                        int num = 2;
                        String nextName = null;
                        // Keeps counting while the candidate is taken, so a real column already
                        // named "A2" pushes the duplicate on to "A3".
                        do
                        {
                            nextName = name + num++;
                        } while (uniqueNames.contains (nextName));
                        name = nextName;
                        uniqueNames.add (name);
                    }
                    // The unique name is only for display; the column is identified, and matched
                    // against sortedList, by this identifier.
                    String columnName = TableViewUtil.getColumnName (model, i);
                    if (sim.isColumnSortable (columnName))
                    {
                        if (!sortedList.contains (columnName))
                            tempAvailableItems.add (new SortedItem (name, 0, columnName));
                        else
                        {
                            int column = sortedList.indexOf (columnName);
                            // If the sorted columns are {"B","A"}, column "A" goes in slot 1 with
                            // sortedDirections[1]. A slot whose column is never matched here stays
                            // null.
                            tempSortedItems [column] = new SortedItem (name, sortedDirections [column], columnName);
                            realColumnCount++;
                        }
                    }
                }

                SortedItem [] availableItems = new SortedItem [tempAvailableItems.size ()];
                tempAvailableItems.toArray (availableItems);
                adapter.setAvailableItems (availableItems);
                adapter.setSortedItems (tempSortedItems);
                // The directions are passed on unchanged, indexed the same way as the sorted item
                // slots.
                adapter.setSortedDirections (sortedDirections);
            }
            else
            {
                adapter.setAvailableItems (new Object [0]);
                adapter.setSortedItems (new Object [0]);
                adapter.setSortedDirections (new int [0]);
            }
        }

        return adapter;
    }
}
