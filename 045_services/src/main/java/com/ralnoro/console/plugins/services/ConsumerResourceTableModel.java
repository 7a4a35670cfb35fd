/*
 * Table model that lists one consumer's resource associations as rows, with an editable
 * is-consumed checkbox, the resource type and value, and a hidden fourth column that holds the
 * ConsumerResourceAssoc object itself. setConsumer first writes the checkbox states back into the
 * previously shown associations through moveDataToStore. It then loads the new consumer's
 * associations, sorted by localized resource type, and rebuilds the rows through moveDataToModel.
 * _consumerResourcesList mirrors the association column row by row. getListForRow builds each row
 * by resolving the association's resource through the shared ConsumerUsage, which the constructor
 * requires.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerResourceAssoc;
import com.ralnoro.services.deployment.ConsumerUsage;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsBooleanTableColumn;
import com.ralnoro.workspace.WsMetadataTableColumn;
import com.ralnoro.workspace.WsStringTableColumn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

final class ConsumerResourceTableModel extends WsAbstractTableModel {

    private static final long serialVersionUID = 1L;

    // Constants to set column width and length limits
    private static final int MAX_LENGTH_RESOURCETYPE = 60;
    /**
     * Maximum text lengths for the two string columns; both are 60.
     */
    private static final int MAX_LENGTH_RESOURCENAME = 60;

    /**
     * The consumer resource associations shown in the table
     */
    private final List _consumerResourcesList;

    /**
     * Looks up resources and consumers by ID for row building, sorting and debug output; it is
     * never null after construction.
     */
    private ConsumerUsage _consumerUsage;

    // Constants for the columns
    private static final int COLUMN_INDEX_ISCONSUMED = 0;

    /**
     * Despite its name, this width is used for the is-consumed checkbox column.
     */
    private static final int COLUMN_WIDTH_NAME = 40;

    private static final int COLUMN_INDEX_RESOURCETYPE = 1;

    private static final int COLUMN_WIDTH_RESOURCETYPE = 60;

    private static final int COLUMN_INDEX_RESOURCENAME = 2;

    private static final int COLUMN_WIDTH_RESOURCENAME = 100;

    /**
     * Index 3 is past the three visible columns reported by getColumnCount, so this is the hidden
     * association column.
     */
    private static final int COLUMN_INDEX_ACTUAL = 3;

    /**
     * Constructor.
     */
    ConsumerResourceTableModel(ConsumerUsage consumerUsage)
            throws MdException {
        // Create the consumerResources list
        _consumerResourcesList = new ArrayList(5);
        // A null usage throws IllegalArgumentException before any column is defined, and the list
        // starts empty, so no rows exist until setConsumer or addConsumerResourceAssoc adds them.
        setConsumerUsage(consumerUsage);
        createColumnDefinitions();
    }

    /**
     * The array holds 3 visible columns plus 1 hidden column, 4 in all, and its indexes 0 to 3
     * match the COLUMN_INDEX constants.
     */
    protected void createColumnDefinitions() {
        // Setup the columns
        // Create an array to hold the columns
        m_aColumns = new WsAbstractTableColumn[getColumnCount()
                + getHiddenColumnCount()];

        // ISCONSUMED
        m_aColumns[COLUMN_INDEX_ISCONSUMED] = new WsBooleanTableColumn(
                COLUMN_INDEX_ISCONSUMED, RB
                        .getStringResource("ConsumerResourceTab.IsConsumed.header.title"),
                COLUMN_WIDTH_NAME, // width
                false, // default column visibility is FALSE. not allowed to
                                // remove this column
                true);

        // RESOURCETYPE
        m_aColumns[COLUMN_INDEX_RESOURCETYPE] = new WsStringTableColumn(
                COLUMN_INDEX_RESOURCETYPE, RB
                        .getStringResource("ConsumerResourceTab.type.header.title"),
                COLUMN_WIDTH_RESOURCETYPE, MAX_LENGTH_RESOURCETYPE);

        // RESOURCENAME
        m_aColumns[COLUMN_INDEX_RESOURCENAME] = new WsStringTableColumn(
                COLUMN_INDEX_RESOURCENAME, RB
                        .getStringResource("ConsumerResourceTab.value.header.title"),
                COLUMN_WIDTH_RESOURCENAME, MAX_LENGTH_RESOURCENAME);

        // CONSUMER ASSOCIATION OBJECT
        m_aColumns[COLUMN_INDEX_ACTUAL] = new WsMetadataTableColumn();
    }

    public void addConsumerResourceAssoc(
            ConsumerResourceAssoc consumerResourceAssoc) throws MdException {
        // The row values are appended to m_lData first; the association is added to the mirror
        // list only if that append succeeds, which keeps the two lists the same length.
        if (m_lData.add(getListForRow(consumerResourceAssoc))) {
            _consumerResourcesList.add(consumerResourceAssoc);
            int index = _consumerResourcesList.indexOf(consumerResourceAssoc);
            // The inserted-row notification uses the association's position as found by indexOf,
            // which is the first equal element of the mirror list.
            fireTableRowsInserted(index, index);
            // The row instance count follows the mirror list size after each insert.
            m_nRowInstances = _consumerResourcesList.size();
        }
    }

    /**
     * Null is treated as FALSE, and every row gets the same value; for example, TRUE on a four-row
     * table checks all four boxes.
     */
    void setIsConsumed(Boolean isConsumed) {
        Boolean isSet = (isConsumed == null ? Boolean.FALSE : isConsumed);
        int numRows = getRowCount();
        for (int iRow = 0; iRow < numRows; iRow++) {
            setValueAt(isSet, iRow, COLUMN_INDEX_ISCONSUMED);
        }
    }

    void setConsumer(Consumer consumer) {
        try {
            // Saves pending checkbox edits into the previous consumer's associations before the
            // list is cleared; an MdException is only printed, so switching consumers still goes
            // ahead.
            moveDataToStore();
        } catch (MdException mde) { 
             mde.printStackTrace();
        }
        _consumerResourcesList.clear();
        // A null consumer leaves the table empty.
        if (consumer == null) {
            clear();
        } else {

            // Populate the list of Associations for this Consumer
            String consumerUID = consumer.getID();
            ConsumerResourceAssoc consumerResourceAssoc = null;
            // The usage is validated before it is queried, and the result is copied into a new
            // list so that sorting does not reorder the usage's own collection.
            _consumerUsage.validate();
            List list = new ArrayList(_consumerUsage
                    .getConsumerResourceAssocsForConsumer(consumerUID));
            // Rows are ordered by localized resource type, compared with the collator.
            Collections.sort(list, new ConsumerResourceAssocComparator(
                    ConsumerResourceAssocComparator.MODE_LOCALIZEDTYPE));
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                consumerResourceAssoc = (ConsumerResourceAssoc) iter.next();
                _consumerResourcesList.add(consumerResourceAssoc);
            }
            try {
                moveDataToModel();
            } catch (MdException mde) { 
                 mde.printStackTrace();
            }
        }
    }

    void setConsumerUsage(ConsumerUsage consumerUsage) {
        if (consumerUsage == null) {
            throw new IllegalArgumentException();
        }
        _consumerUsage = consumerUsage;
    }

    /**
     * Removes the row from the base model and the same index from the mirror list, which keeps
     * both lists aligned only while the row index equals the mirror position.
     */
    public void deleteRow(int iRow) {
        super.deleteRow(iRow);
        _consumerResourcesList.remove(iRow);
    }

    /**
     * Counts only the three visible columns; the association column is counted by
     * getHiddenColumnCount.
     */
    public int getColumnCount() {
        return 3;
    }

    /**
     * Get the number of "hidden" columns in the TableModel
     * 
     * @return the number of hidden columns
     */
    public int getHiddenColumnCount() {
        return 1;
    }

    /**
     * Populate the Store
     */
    public void populateStore() throws MdException {
        // The data is moved into the model from the consumer, so there is
        // nothing to load here.
        if (!isStorePopulated()) {
            // don't need to do anything, mark it as populated
            setStorePopulated(true);
        }
    }

    /**
     * Populates the model from the list of consumer resource associations
     */
    public void moveDataToModel() throws MdException {
        // Clears the old rows, then builds one row per mirrored association in list order;
        // m_nRowInstances is updated after the populated event is fired.
        clear();
        int nRows = _consumerResourcesList.size();
        for (int iRow = 0; iRow < nRows; iRow++) {
            m_lData
                    .add(getListForRow((ConsumerResourceAssoc) _consumerResourcesList
                            .get(iRow)));
        }
        fireTableModelPopulated();
        m_nRowInstances = nRows;
    }

    /**
     * Syncs back any data changes
     */
    public void moveDataToStore() throws MdException {
        // This rebuilds the association list from m_lData in stored order while reading the rows
        // back. Rows are read through m_aRowMappings when a
        // sorted view is active, so the stored order does not matter.
        _consumerResourcesList.clear();
        // Each association is re-added to the mirror list from the hidden column of the stored
        // rows, in m_lData order.
        int nRows = m_lData.size();
        int iRowReal = 0;
        ConsumerResourceAssoc consumerResourceAssoc = null;
        Logger logger = Logger.getLogger(ConsumerResourceTableModel.class
                .getName());
        boolean isDebugEnabled = logger.isDebugEnabled();
        StringBuffer sb = new StringBuffer();
        // The header line is added only when debug logging is on and at least one row exists.
        if (isDebugEnabled && nRows > 0) {
            sb.append("Consumer Usage: ").append(
                    System.getProperty("line.separator"));
        }
        for (int iRow = 0; iRow < nRows; ++iRow) {
            _consumerResourcesList.add(((List) m_lData.get(iRow))
                    .get(COLUMN_INDEX_ACTUAL));
            // When a row mapping exists, row iRow is read through it; for example, with mappings
            // {2, 0, 1} and iRow 0, the association and checkbox are read from row 2.
            iRowReal = m_aRowMappings == null ? iRow : m_aRowMappings[iRow];
            consumerResourceAssoc = getConsumerResourceAssoc(iRowReal);
            Boolean isConsumed = null;
            // A row whose association column is null is skipped; otherwise its checkbox value is
            // copied into the association through setIsConsumer.
            if (consumerResourceAssoc != null) {
                isConsumed = (Boolean) getValueAt(iRowReal,
                        COLUMN_INDEX_ISCONSUMED);
                // Each debug line has the form: consumer name, "consumes", resource type, resource
                // value, then ": true" or ": false".
                if (isDebugEnabled) {
                    ConsumedResourceInterface consumedResource = _consumerUsage
                            .getResourceUsingUID(consumerResourceAssoc
                                    .getResourceID());
                    sb
                            .append(
                                    new StringBuffer()
                                            .append(
                                                    _consumerUsage
                                                            .getConsumerUsingUID(consumerResourceAssoc
                                                                    .getConsumerID())
                                                            .getName())
                                            .append(" consumes ").append(
                                                    consumedResource
                                                            .getResourceType())
                                            .append(" ").append(
                                                    consumedResource
                                                            .getResourceValue())
                                            .append(": ").append(
                                                    isConsumed.booleanValue())
                                            .toString()).append(
                            System.getProperty("line.separator"));
                }
                consumerResourceAssoc.setIsConsumer(isConsumed);
            }
        }
        if (isDebugEnabled) {
            logger.debug(sb.toString());
        }
    }

    public boolean isCellEditable(int iRow, int iCol) {
        // Only the is-consumed column is editable.
        return iCol == COLUMN_INDEX_ISCONSUMED;
    }

    /**
     * Scans the rows in order and compares association IDs with equals; it returns the first
     * matching row, or -1 when none matches, as it does for an empty table.
     */
    public int findColumnsRow(ConsumerResourceAssoc consumerResourceAssoc) {
        int index = -1;
        int nRows = getRowCount();
        for (int iRow = 0; iRow < nRows; iRow++) {
            if (consumerResourceAssoc.getID().equals(
                    getConsumerResourceAssoc(iRow).getID())) {
                index = iRow;
                break;
            }
        }
        return index;
    }

    /**
     * Return a Java List of values for this consumerResourceAssoc.
     * 
     * @param consumerResourceAssoc
     *            The consumerResourceAssoc for this row.
     * 
     * @return A List of values for this row.
     */
    public List getListForRow(ConsumerResourceAssoc consumerResourceAssoc)
            throws MdException {

        // Create list values for each row in table.
        List lRowValues = new ArrayList(getColumnCount()
                + getHiddenColumnCount());
        // Values are added in column index order 0 to 3; the checkbox value is the association's
        // current isConsumer flag.
        lRowValues.add(Boolean.valueOf(consumerResourceAssoc.isConsumer()));     
        ConsumedResourceInterface consumedResource = _consumerUsage
            .getResourceUsingUID(consumerResourceAssoc.getResourceID());
        lRowValues.add(consumedResource.getLocalizedResourceType());
        lRowValues.add(consumedResource.getResourceValue());
        // Keeping the association itself in the hidden column lets getConsumerResourceAssoc and
        // moveDataToStore map a row back to its object.
        lRowValues.add(consumerResourceAssoc);
        return lRowValues;
    }

    ConsumerResourceAssoc getConsumerResourceAssoc(int rowIndex){
        return (ConsumerResourceAssoc) getValueAt(rowIndex,
                COLUMN_INDEX_ACTUAL);
    }

    /**
     * Orders associations by a collator comparison of a field of each one's consumed resource,
     * found by resource ID through the shared ConsumerUsage; the mode chosen at construction picks
     * that field.
     */
    private class ConsumerResourceAssocComparator implements Comparator {

        private Comparator _comparator;

        private static final int MODE_LOCALIZEDTYPE = 0;

        private static final int MODE_ISCONSUMED = 1;

        private static final int MODE_VALUE = 2;

        private static final int MODE_TYPE = 3;

        private int _mode;

        private ConsumerResourceAssocComparator(int mode) {
            _comparator = SASCollatorFactory.createCollator();
            // Only the four MODE constants are accepted; any other value throws
            // IllegalArgumentException.
            if (mode != MODE_LOCALIZEDTYPE && mode != MODE_ISCONSUMED
                    && mode != MODE_TYPE && mode != MODE_VALUE) {
                throw new IllegalArgumentException();
            }
            _mode = mode;
        }

        public int compare(Object object1, Object object2) {
            ConsumerResourceAssoc left = (ConsumerResourceAssoc) object1;
            ConsumerResourceAssoc right = (ConsumerResourceAssoc) object2;
            ConsumedResourceInterface leftCR = _consumerUsage
                    .getConsumedResource(left.getResourceID());
            ConsumedResourceInterface rightCR = _consumerUsage
                    .getConsumedResource(right.getResourceID());
            // When either resource cannot be found, the result stays -1, whatever the order of the
            // arguments.
            int value = -1;
            if (leftCR != null && rightCR != null) {
                switch (_mode) {
                case MODE_ISCONSUMED:
                    // The flags are compared as the strings "true" and "false" with the arguments
                    // swapped, so this mode reverses the collator's order of those two words.
                    Boolean bLeft = Boolean.valueOf(left.isConsumer());
                    Boolean bRight = Boolean.valueOf(right.isConsumer());
                    // Reverse order of comparison to achieve descending order
                    value = _comparator.compare(bRight.toString(), bLeft
                            .toString());
                    break;
                case MODE_VALUE:
                    value = _comparator.compare(leftCR.getResourceValue(),
                            rightCR.getResourceValue());
                    break;
                case MODE_TYPE:
                    value = _comparator.compare(leftCR.getResourceType(),
                            rightCR.getResourceType());
                    break;
                case MODE_LOCALIZEDTYPE:
                // Because the constructor validates the mode, the default branch is reached only
                // for MODE_LOCALIZEDTYPE.
                default:
                    value = _comparator.compare(leftCR
                            .getLocalizedResourceType(), rightCR
                            .getLocalizedResourceType());
                    break;
                }
            }
            return value;
        }
    }
}
