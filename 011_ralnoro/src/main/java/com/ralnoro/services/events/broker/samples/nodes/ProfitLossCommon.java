package com.ralnoro.services.events.broker.samples.nodes;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implements a converter that takes a DOM Node and returns its
 * String representation.  For example, the output could be used 
 * in a log file.  The ProfitLossNode classes use this class to
 * output the contents of the body of each message that they process.
 */
class ProfitLossCommon {

  /**
   * Returns a String representation of the given node.  This
   * method is used primarily for debugging and tracing.
   * This is a recursive method that will descend nodes
   * until there are no more nodes left.
   * 
   * @param	node The node that is to be formatted.
   * 
   * @return The String representation of the node.  The empty string is
   * returned if the node is not handled by this method.
   */
	public static String displayNode(Node node)
	{
		String tmp = "";
		NamedNodeMap attributeMap;
		Node tmpNode;
		NodeList nodeList;
		// Node types other than fragment, element and text (comments, CDATA, processing
		// instructions, the document itself) fall through and add nothing, so their content is
		// silently left out of the output.
		switch (node.getNodeType())
		{
			case Node.DOCUMENT_FRAGMENT_NODE:
				nodeList = node.getChildNodes();
				for (int i=0;i<nodeList.getLength();++i)
					{
					tmpNode = nodeList.item(i);
					tmp += displayNode(tmpNode);
					}
				break;
			case Node.ELEMENT_NODE:
				// Attribute values and text are appended as they are, without escaping, so the
				// result is meant for reading in a log and is not guaranteed to be well-formed
				// XML.
				tmp += ("<" + node.getNodeName());
				attributeMap = node.getAttributes();
				if (attributeMap != null)
					{
					for (int i=0;i<attributeMap.getLength();++i)
						{
						tmpNode = attributeMap.item(i);
						tmp += " ";
						tmp += (tmpNode.getNodeName() + "=\"" +
							tmpNode.getNodeValue() +"\"");
						}
					}
				tmp += ">";

				nodeList = node.getChildNodes();
				// Recursion depth follows the tree depth, and each level builds its string by
				// repeated concatenation, so very deep or very large bodies cost more stack and
				// copying.
				for (int i=0;i<nodeList.getLength();++i)
					{
					tmpNode = nodeList.item(i);
					tmp += displayNode(tmpNode);
					}
				// An element with no children still gets an explicit closing tag, for example
				// "<Sales></Sales>", never the short "<Sales/>" form.
				tmp += "</" + node.getNodeName() + ">";
				break;
			case Node.TEXT_NODE:
				tmp += node.getNodeValue();
				break;
		}
	return tmp;
	}

}
