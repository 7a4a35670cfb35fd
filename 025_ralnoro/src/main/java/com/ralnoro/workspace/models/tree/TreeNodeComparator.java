package com.ralnoro.workspace.models.tree;

import java.util.Comparator;

/**
 * A compatator for sorting a List of nodes. The primary sort key used is the
 * name of the node or the public type of the node. If equal, then the secondary
 * sort key used is the public type or name respectively. There is also an option to
 * isolate folder nodes from non-folder nodes, and by default, folder nodes appear
 * at the top of the list.
 * 
 * This class implements <i>java.util.Comparator</i>.
 */
public class TreeNodeComparator implements Comparator {

    // The sort keys
    public static final int BY_NAME = 0;
    /**
     * Only BY_NAME and BY_TYPE are accepted; the constructor rejects any other value.
     */
    public static final int BY_TYPE = 1;

    private int m_iCompareBy;
    private boolean m_bCaseSensitive;
    private boolean m_bIsolateFolders;


    /**
     * Create a new NodeComparator that sorts by name case insensitively and
     * isolates folders at the top of the list.
     */
    public TreeNodeComparator() {
        this(BY_NAME);
    }


    /**
     * Create a new NodeComparator that sorts by <i>iCompareBy</i> case insensitively
     * and isolates folders at the top of the list.
     */
    public TreeNodeComparator(int iCompareBy) {
        this(iCompareBy, false);
    }


    /**
     * Create a new NodeComparator that sorts by <i>iCompareBy</i>, with the option
     * of deciding whether the sort should be case sensitive or not.
     */
    public TreeNodeComparator(int iCompareBy, boolean bCaseSensitive) {
        this(iCompareBy, bCaseSensitive, true);
    }


    /**
     * Create a new NodeComparator that sorts by <i>iCompareBy</i>, with the option
     * of deciding whether the sort should be case sensitive or not and whether the
     * folder nodes should be isolated at the top of less than the non-folder nodes.
     */
    public TreeNodeComparator(int iCompareBy, boolean bCaseSensitive, boolean bIsolateFolders) {
        // An invalid key fails at construction, not later during sorting.
        if ((iCompareBy == BY_NAME) || (iCompareBy == BY_TYPE))
            m_iCompareBy = iCompareBy;
        else
            throw new IllegalArgumentException();

        m_bCaseSensitive = bCaseSensitive;
        m_bIsolateFolders = bIsolateFolders;
    }


    /**
     * This returns the result of comparing the two objects. For the purpose of
     * this class, the objects must be instances of ITreeNode.
     *
     * <br>If folders are isolated and the first object is a folder and the second
     * is not, -1 is returned. If the first is not a folder and the second is, +1 is
     * returned. Otherwise the primary sort key is compared, and if equal, the
     * secondary sort key is compared.
     *
     * @return an integer < 0 if the first object is < than the second, 0 if they are
     * equal, or a value > 0 if the first is > the second.
     */
    public int compare(Object o1, Object o2) {
        if(o1 instanceof ITreeNode && o2 instanceof ITreeNode) {
            ITreeNode node1 = (ITreeNode)o1;
            ITreeNode node2 = (ITreeNode)o2;

            // If isolating folders, then folders appear first and are sorted with each other
            if (m_bIsolateFolders) {
                // A folder sorts before a non-folder regardless of name or type; two folders or
                // two non-folders fall through to the key comparison.
                if (node1.isFolder() && !node2.isFolder()) {
                    return -1;
                } else if (!node1.isFolder() && node2.isFolder())  {
                    return 1;
                }
            }

            // Compare by the primary key, then by the other
            switch (m_iCompareBy) {
                case BY_TYPE:
                    int iTypeCompare = compareByType(node1, node2);
                    if (iTypeCompare != 0)
                        return iTypeCompare;
                    return compareByName(node1, node2);
                case BY_NAME:
                // The constructor rejects other keys, so this default only ever serves BY_NAME.
                default: // Compare by name
                    int iNameCompare = compareByName(node1, node2);
                    if (iNameCompare != 0)
                        return iNameCompare;
                    return compareByType(node1, node2);
            }
        } else {
            // Mixed lists cannot be sorted; one non-node element makes Collections.sort throw.
            throw new IllegalArgumentException("Nodes must implement the ITreeNode interface.");
        }
    }


    /**
     * Compare the names of the nodes. If not case sensitive, then the names are compared
     * ignoring the state of the case.
     */
    private int compareByName(ITreeNode node1, ITreeNode node2) {
        // A null name on either node throws NullPointerException.
        return (m_bCaseSensitive) ? node1.getName().compareTo(node2.getName()) :
                node1.getName().compareToIgnoreCase(node2.getName());
    }


    /**
     * Compare the types of the nodes. The nodes must at least implement the IDataTreeNode
     * interface in order for the type to be compared.
     */
    private int compareByType(ITreeNode node1, ITreeNode node2) {

        // If either node has no type, the types count as equal and the other key decides the
        // order.
        if (node1 instanceof IDataTreeNode && node2 instanceof IDataTreeNode) {
            String sType = ((IDataTreeNode)node1).getType();
            // Only the first type is checked for null; a null second type with a non-null first
            // throws NullPointerException.
            if (sType != null) {
                return sType.compareTo(((IDataTreeNode)node2).getType());
            }
        }

        return 0; // default to equal comparison
    }
}
