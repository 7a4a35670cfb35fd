/*
 * Represents one row of a level-structured data set as a lazily expanded tree node. To find its
 * children, a node sets a where clause on the shared data set. The clause selects rows one level
 * deeper whose index column lies between this node's row index and the index of its next sibling.
 * The text and index cells of the filtered rows then become child nodes. Each child learns its
 * upper bound when the following child is read, and a node found to have no children fires a
 * leafNode property change.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.Component;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.ObjectToStringTransform;

public class DataSetNode extends Component implements NodeInterface {

  protected boolean hasChildren;
  protected OrderedCollection children = new OrderedCollection();
  protected String nodeText;
  protected String nodeType;
  /**
   * Index-column value of the row this node stands for. Children are rows whose index is greater
   * than it.
   */
  protected int parentRowIndex;
  /**
   * Index-column value of the next sibling, used as the upper bound for children. Zero means no
   * upper bound, as for a fresh child until the next sibling is read.
   */
  protected int uncleRowIndex;
  protected DataSetInterface dataSet;
  protected int level;
  protected boolean allChildrenRead;
  /**
   * Number of children cached so far. getNodeChildren returns only entries below this count.
   */
  protected int numChildrenRead;
  protected String whereClause;
  protected int childLevel;

  public DataSetNode(DataSetInterface dataSet, String text, int parentRowIndex, int uncleRowIndex, int level) {
    this.nodeText = text;
    this.parentRowIndex = parentRowIndex;
    this.uncleRowIndex = uncleRowIndex;
    this.dataSet = dataSet;
    this.level = level;
    hasChildren = true;
    allChildrenRead = false;
    numChildrenRead = 0;
    childLevel = level + 1;
  }

  public int getParentRowIndex() {
    return parentRowIndex;
  }

  public int getUncleRowIndex() {
    return uncleRowIndex;
  }

  public void setUncleRowIndex(int uncleRowIndex) {
    this.uncleRowIndex = uncleRowIndex;
  }

  public int getLevel() {
    return level;
  }

  /**
   * The maximum is not used, so counting reads every child.
   */
  public int countNodeChildren(int maximumChildCount) {
    return getNodeChildCount();
  }

  public SimpleNodeInterface getNodeChild(int index) {
    return getNodeChildren(index, 1)[0];
  }

  public int getNodeChildCount() {
    if (!allChildrenRead) {
      readChildren(0, -1);
    }
    return numChildrenRead;
  }

  protected synchronized void readChildren(int startIndex, int count) {
    String newWhereClause = null;
    try {
      // With a level column named LEVEL, an index column named IDX, childLevel 2, parentRowIndex 5
      // and uncleRowIndex 12, the clause is LEVEL eq 2 and IDX gt 5 and IDX lt 12.
      newWhereClause =
          dataSet.getColumnInfo(dataSet.getLevelColumn(), "NAME") +
              " eq " + childLevel + " and " + dataSet.getColumnInfo(dataSet.getIndexColumn(), "NAME") +
              " gt " + parentRowIndex;
      if (uncleRowIndex > 0) {
        newWhereClause = newWhereClause + " and " + dataSet.getColumnInfo(dataSet.getIndexColumn(), "NAME") + " lt " + uncleRowIndex;
      }
    }
    catch (TableException exception) {
    }

    // The data set's where clause is shared by all nodes, so it is set before every read. The cached
    // children are dropped only when this node's clause changed; events are paused so the filter
    // change raises no notifications.
    if (!Util.equal(whereClause, newWhereClause)) {
      whereClause = newWhereClause;
      allChildrenRead = false;
      numChildrenRead = 0;
      children.removeAll();
    }
    dataSet.disableEvents();
    dataSet.setWhere(whereClause);
    dataSet.enableEventsSilently(true);

    DataSetNode child;
    DataSetNode previousChild = (numChildrenRead > 0) ? (DataSetNode)children.get(numChildrenRead - 1) : null;
    String cellText;
    int nextIndex;
    // Resumes after the last child read when the start is already covered. The loop ends
    // once all rows are read, or when a non-negative count is exhausted.
    for (int currentRowIndex = ((startIndex >= numChildrenRead) ? startIndex : numChildrenRead); !allChildrenRead && (count < 0 || (currentRowIndex <= (startIndex + count) && currentRowIndex > numChildrenRead-1)); currentRowIndex++) {
      try {
        // Rows of the filtered data set are addressed from 1, so child i is read from row i + 1.
        cellText = (String)ObjectToStringTransform.defaultInstance.transform(dataSet.getCell(currentRowIndex + 1, dataSet.getTextColumn()));
        nextIndex = ((Double)dataSet.getCell(currentRowIndex + 1, dataSet.getIndexColumn())).intValue();
        // The new child's row index closes the previous sibling's range, so that sibling's own
        // children stop before this row.
        if (previousChild != null) {
          previousChild.setUncleRowIndex(nextIndex);
        }
        child = new DataSetNode(dataSet, cellText, nextIndex, 0, childLevel);
        numChildrenRead++;
        previousChild = child;
        children.add(child);
      }
      catch (IndexOutOfBoundsException exception) {
        // Get out of the loop, there are no more rows.
        allChildrenRead = true;
        // The last child's range ends where this node's range ends.
        if (previousChild != null) {
          previousChild.setUncleRowIndex(uncleRowIndex);
        }
      }
      catch (TableException tableException) {
        break;
      }
    }

    // Leaf state is decided only once every row has been read. The event fires at most once
    // because hasChildren is never set back to true.
    if (allChildrenRead) {
      if (numChildrenRead == 0 && hasChildren) {
        hasChildren = false;
        firePropertyChange("leafNode", Boolean.FALSE, Boolean.TRUE);
      }
    }
  }

  public SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
    // The array has count slots, and slots past the last child read stay null.
    SimpleNodeInterface[] childrenArray = new SimpleNodeInterface[count];
    readChildren(startIndex, count);
    int childIndex = startIndex;
    for (int i = 0; (i < count) && childIndex < numChildrenRead; i++, childIndex++) {
      childrenArray[i]=(SimpleNodeInterface)children.get(childIndex);
    }
    return childrenArray;
  }


  public boolean isLeafNode() {
    return !hasChildren;
  }

  public String getNodeExpandedText() {
    return getNodeText();
  }

  public String getNodeText() {
    return nodeText;
  }

  public String getNodeType() {
    return nodeType;
  }

  /**
   * Two nodes are equal when they stand for the same index-column value in data sets with the same
   * name, whatever their text or level.
   */
  public boolean equals(Object obj) {
    if (obj instanceof DataSetNode) {
      DataSetNode otherNode = (DataSetNode)obj;
      if (this.parentRowIndex == otherNode.parentRowIndex && Util.equal(dataSet.getDataSet(), otherNode.dataSet.getDataSet())) {
        return true;
      }
    }
    return false;
  }
}
