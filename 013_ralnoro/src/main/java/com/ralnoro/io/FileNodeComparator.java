package com.ralnoro.io;

import com.ralnoro.models.NodeInterface;
import com.ralnoro.util.Comparator;

/**
 * Orders tree nodes so directories come before files, with names compared case-insensitively
 * otherwise.
 */
class FileNodeComparator implements Comparator {
	/**
	 * To store an instance of this comparator.
	 */
	public static FileNodeComparator comparator = new FileNodeComparator();

	/**
	 * 
	 * Compare two nodes. Directories sort before files; otherwise the
	 * node texts are compared case-insensitively.
	 * 
	 * @see com.ralnoro.models.NodeInterface
	 * 
	 * @param firstObject
	 *            the first node to compare
	 * @param secondObject
	 *            the second node to compare
	 * @return 1 if firstObject is a file and secondObject a directory,
	 *         -1 if firstObject is a directory and secondObject a file,
	 *         otherwise the result of the node text comparison
	 */

	public int compare(Object firstObject, Object secondObject) {

		NodeInterface node1 = (NodeInterface) firstObject;

		NodeInterface node2 = (NodeInterface) secondObject;

		// lower all the characters

		int result = node1.getNodeText().toLowerCase().compareTo(
				node2.getNodeText().toLowerCase());

		// The == tests only match identical string instances; the equalsIgnoreCase tests beside
		// them decide the outcome. A node type that is neither file nor directory keeps the text
		// order.
		if ((node1.getNodeType() != "Directory")
				&& !(node1.getNodeType().equalsIgnoreCase("Directory"))) {
			if ((node1.getNodeType() == "file")
					|| node1.getNodeType().equalsIgnoreCase("File")) {
				// directory is lower than file
				if ((node2.getNodeType() == "Directory")
						|| (node2.getNodeType().equalsIgnoreCase("Directory"))) {
					// A file against a directory is always greater, whatever the names.
					result = 1;
				}
			}
		} else { // node1 is directory

			// node2 is a file

			if ((node2.getNodeType() == "file")
					|| node2.getNodeType().equalsIgnoreCase("File")

			) {

			result = -1;

			}

		} // otherwise the result of the comparison of node text

		// should be returned.

		return result;

	}
}
