package com.ralnoro.servlet.beans.html;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.models.TreeNodeInterface;
import com.ralnoro.servlet.beans.BaseTreeView;
import com.ralnoro.servlet.beans.TreeViewInterface;
import com.ralnoro.servlet.util.ClientInfo;
import com.ralnoro.util.CharBuffer;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Renders a tree model in one of two ways. With node loading 1 it emits a script that builds and
 * paints the tree in the browser. Otherwise it emits server-side HTML tables whose plus/minus
 * links call the request URI again with a childrenOf parameter naming the node to toggle.
 */
public class TreeView extends BaseTreeView implements
		TreeViewInterface {
	// shared by both javascript and html
	private static String blankImage = "blank.gif";
	private static String lastNodeImage = "lastNode.gif";
	private static String plusLastNodeImage = "plusLastNode.gif";
	private static String minusLastNodeImage = "minusLastNode.gif";
	private static String vertLineImage = "vertLine.gif";
	private static String nodeImage = "node.gif";
	private static String plusNodeImage = "plusNode.gif";
	private static String minusNodeImage = "minusNode.gif";

	// plus minus images used only for html
	private static String missingRootNodeMinus = "missingRootMinusNode.gif";
	private static String missingRootNodePlus = "missingRootPlusNode.gif";
	private static String onlyNodePlus = "onlyNodePlus.gif";
	private static String onlyNodeMinus = "onlyNodeMinus.gif";
	private static String firstNode = "firstNode.gif";
	private static String[] requiredInterfacesString = {
			"com.ralnoro.models.Tree" };
	private static String[] requiredInterfacesString2 = { "com.ralnoro.sasserver.tree.LevelTreeInterface" };

	/** the required interfaces for the model **/
	public Vector getRequiredInterfaces() {
		// Each element is a String array, not a single interface name. The capacity of 2 matches
		// the two arrays added.
		Vector v = new Vector(2);
		v.addElement(TreeView.requiredInterfacesString);
		v.addElement(TreeView.requiredInterfacesString2);
		return v;
	}

	/**
	 * default constructor
	 */
	public TreeView() {
		// Defaults are no URL links, plus/minus images, no selection and expansion level 0. Load
		// type 1 selects the JavaScript renderer. Icons are visible, and the empty prefix gives
		// the plain class names treeText and treeLink.
		this("TreeView", false, true, false, 0, 1, true, "");
	}

	/**
	 * Create the required tree view.
	 * 
	 * @param name
	 *            the name of the tree view.
	 */

	public TreeView(String name) {
		this(name, false, true, false, 0, 1, true, "");
	}

	/**
	 * Create the required tree view.
	 * 
	 * @param name
	 *            the name of the tree view.
	 * @param urlLinks
	 *            determines if urls for the tree should be shown or not.
	 * @param usePlusMinus
	 *            determines if the tree should include plus and minus icons or
	 *            not.
	 * @param nodeSelection
	 *            determines if node selection is permitted in the tree.
	 * @param expansionLevel
	 *            controls how far the tree is expanded when first displayed.
	 * @param loadType
	 *            instructs whether JavaScript calls should be used for loading a
	 *            tree. A value of 1 indicates JavaScript should be used. Any
	 *            other value indicates that traditional tree loading should be
	 *            used.
	 * @param imageVisible
	 *            determines if column icons for the tree should be shown or not.
	 * @param styleClassPrefix
	 *            the prefix CSS style classes should use for this tree.
	 */

	public TreeView(String name, boolean urlLinks, boolean usePlusMinus,
			boolean nodeSelection, int expansionLevel, int loadType,
			boolean imageVisible, String styleClassPrefix) {
		setName(name);
		setUsingURLLinks(urlLinks);
		setUsePlusMinus(usePlusMinus);
		setNodeSelectionVisible(nodeSelection);
		setExpansionLevel(expansionLevel);
		setNodeLoading(loadType);
		setImageVisible(imageVisible);
		setStyleClassPrefix(styleClassPrefix);
	}

	/**
	 * the jscript function for a node to be built
	 * 
	 * @param node
	 *            the node of the tree
	 */
	protected String getJavaScriptNodeCode(TreeNodeInterface node) {
		// Builds one script statement per node. For example, node n1 with text Docs and URL "
		// a.html " gives n1= new Node("Docs","a.html",<default image>,<expanded image>,"n1");. The
		// node name is used as a script variable name.
		StringBuffer javaScript = new StringBuffer(node.getName());
		javaScript.append("= new Node(\"");
		javaScript.append(node.getText());
		javaScript.append("\",\"");
		if (node.getURL() != null) {
			javaScript.append(node.getURL().trim());
		} else {
			// A null URL is appended as the text null, and the generated script later compares
			// href against the string "null".
			javaScript.append(node.getURL());
		}
		javaScript.append("\",\"");
		javaScript.append(node.getDefaultImage());
		javaScript.append("\",\"");
		javaScript.append(node.getExpandedImage());
		javaScript.append("\",\"");
		javaScript.append(node.getName());
		javaScript.append("\");");
		return javaScript.toString();
	}

	/**
	 * creates a string consisting of all the nodes of the tree
	 * 
	 * @param oc
	 *            an ordered collection to hold the javaScript code
	 * @param parentName
	 *            the name of the parent node, or null for the root
	 * @param node
	 *            the node holding the new tree text
	 */
	private void getTreeText(OrderedCollection oc, String parentName,
			TreeNodeInterface node) {
		// Emits nodes in pre-order, so a node's own statement always comes before the addChild
		// line that uses its variable.
		oc.add(getJavaScriptNodeCode(node));
		if (parentName != null) {
			oc.add(parentName + ".addChild(" + node.getName() + ");");
		} else {
			// Only the root (no parent name) is marked expanded on the Java node.
			node.setExpanded(true);
		}
		int n = node.getNodeChildCount();
		for (int i = 0; i < n; i++) {
			getTreeText(oc, node.getName(), (TreeNodeInterface) node
					.getNodeChild(i));
		}
	}

	/**
	 * Writes the tree view to the PrintWriter
	 * 
	 * @param out
	 *            the PrintWriter to which the tree view is written.
	 */
	public void write(PrintWriter out) throws IOException {
		// The model must be a TreeInterface whose root is a TreeNodeInterface, because both
		// renderers cast to these types.
		TreeInterface model = (TreeInterface) this.getModelInterface();
		// Only the value 1 selects the script renderer. Every other value renders HTML.
		if (getNodeLoading() == 1) {
			super.write(out);
			OrderedCollection oc = new OrderedCollection();

			// this creates the text for each node
			getTreeText(oc, null, (TreeNodeInterface) model.getRoot());

			out.println(writeJavaScript(model, oc));
		} else {
			writeHTML(out);
		}
	}

	/**
	 * writes the JavaScript code to build the tree selected
	 * 
	 * @param model
	 *            the model used for the tree
	 * @param oc
	 *            a collection which holds the javascript code
	 * 
	 */
	private String writeJavaScript(TreeInterface model, OrderedCollection oc) {
		StringBuffer jsCode = new StringBuffer();
		jsCode.append("<SCRIPT LANGUAGE=\"JavaScript\">\n");
		jsCode
				.append("var prevObj = null;\ncellId = null;\nselectedText = \"\"; \n");
		if (this.getSelectedNode() != null) {
			jsCode.append("selectedNode = \"");
			// The "s" suffix matches nodeId in the generated Node constructor. That lets the
			// preselected link be found by element id when onSelect first runs.
			jsCode.append(this.getSelectedNode() + "s");
			jsCode.append("\";\n");
		} else {
			jsCode.append("selectedNode = null; \n");
		}
		// allow the designer to supply where they keep their images
		if (this.getImageLocation() != null) {
			jsCode.append("imageLoc=\"");
			jsCode.append(this.getImageLocation());
			jsCode.append("\";\n");
		} else {
			// Without an image location, every image source starts with a single space.
			jsCode.append("imageLoc=\" \"; \n");
		}
		if (this.isUsePlusMinus()) {
			jsCode.append("blankImage = \"" + blankImage + "\";\n"
					+ "lastNodeImage = \"" + lastNodeImage + "\";\n"
					+ "plusLastNodeImage = \"" + plusLastNodeImage + "\";\n"
					+ "minusLastNodeImage = \"" + minusLastNodeImage + "\";\n"
					+ "vertLineImage = \"" + vertLineImage + "\";\n"
					+ "nodeImage = \"" + nodeImage + "\";\n"
					+ "plusNodeImage = \"" + plusNodeImage + "\";\n"
					+ "minusNodeImage = \"" + minusNodeImage + "\";\n");
		} else {
			// Without plus/minus, every connector name points at the blank image. The 16x22 cells
			// keep their width but show no lines.
			jsCode.append("blankImage = \"" + blankImage + "\";\n"
					+ "lastNodeImage = \"" + blankImage + "\";\n"
					+ "plusLastNodeImage = \"" + blankImage + "\";\n"
					+ "minusLastNodeImage = \"" + blankImage + "\";\n"
					+ "vertLineImage = \"" + blankImage + "\";\n"
					+ "nodeImage = \"" + blankImage + "\";\n"
					+ "plusNodeImage = \"" + blankImage + "\";\n"
					+ "minusNodeImage = \"" + blankImage + "\";\n");
		}
		// arrayOfObjects is filled by createId in initialize order, which is pre-order, so the
		// root always gets id 0.
		jsCode
				.append("arrayOfObjects = new Array; \n"
						+ "numberOfObjects=0; \n"
						+ " prevObjSet=false; \n"
						+ "browserType=0;  \n");
		// frame is the target attribute written on every node link.
		if (this.getTarget() != null) {
			jsCode.append("\n");
			jsCode.append("frame = \"");
			jsCode.append(this.getTarget());
			jsCode.append("\"; \n");
		} else {
			jsCode.append("\n");
			jsCode.append("frame = \"_blank\"");
		}
		if (this.isImageVisible() == false) {
			jsCode.append("useIcons = false;");
		} else {
			jsCode.append("useIcons = true;");
		}
		// nodeId gets "s" appended, so link ids differ from the 'node'+id table and layer ids.
		jsCode.append(" \n"
				+ "function Node(nodeText, href, iconSrc, expIconSrc, nodeId) \n"
				+ "{\n" + " \n " + "this.nodeText = nodeText; \n"
				+ "this.href = href;                   \n"
				+ "this.nodeId = nodeId + \"s\";\t\t \n"
				+ "this.isLastNode = false;            \n"
				+ "this.id = -1;                       \n"
				+ "this.isExpanded = true;             \n"
				+ "this.navObj = 0;                    \n"
				+ "this.children = new Array;          \n"
				+ "this.numberOfChildren = 0;          \n"
				+ "this.iconImg = 0;                   \n"
				+ "this.pmImg = 0;                     \n"
				+ "this.iconSrc = iconSrc;             \n"
				+ "this.expIconSrc=expIconSrc;         \n"
				+ "this.numTextLines = 0; \n");
		jsCode.append(" \n" + "this.isLeaf=false;\n" + " \n" + " \n"
				+ "this.addChild = addChild;               \n"
				+ "this.countAllChildren = cntAllChildren; \n"
				+ "this.createId = createId;               \n"
				+ "this.hideNode = hideNode;               \n"
				+ "this.initialize = initialize;           \n"
				+ "this.paint = paint;                     \n"
				+ "this.setNodeState = setNodeState;       \n"
				+ "this.totHeight = totHeight;             \n"
				+ "this.writeAnchor = writeAnchor;         \n"
				+ "this.expandNode = expandNode;           \n");
		jsCode
				.append("}\n"
						+ " \n"
						+ "//\n"
						+ "function initialize(level, onTheLeft, lastNode) \n"
						+ "{ \n"
						+ "   var kids = this.numberOfChildren; \n"
						+ "   var vertLineString = \"\";\n        ");
		// numberOfChildren is read when initialize runs. Every addChild statement must therefore
		// run before paintTree, which is why the node code is appended ahead of the paintTree
		// call.
		jsCode.append("\n   if (kids==0) \n");
		jsCode.append("   this.isLeaf=true;\n" + "    this.createId(); \n"
				+ "   var nodeClickEventInfo = \" \"; \n"
				+ "   if (browserType > 0) \n"
				+ "   \tnodeClickEventInfo = \"<A HREF='javascript:clickOnPlusMinus(\"+this.id+\")'>\" ;\n");

		jsCode
				.append("   else \n"
						+ "       nodeClickEventInfo = \"<A>\" ;\n"
						+ "  if (level>0) \n"
						+ "    if (lastNode) \n"
						+ "    { \n"
						+ "\t\t\tif (!this.isLeaf){\n"
						+ " \t\t\tif (kids > 0) \n");

		jsCode
				.append("            this.paint(onTheLeft + \"<TD>\" + vertLineString + nodeClickEventInfo + \"<IMAGE NAME='pmIcon\" + this.id + \"' SRC='\"+imageLoc+lastNodeImage+\"' BORDER=0 WIDTH=16 HEIGHT=22></A>\");\n"
						+ "         onTheLeft = onTheLeft + \"<IMG SRC='\"+imageLoc+blankImage+\"' BORDER=0 WIDTH=16 HEIGHT=22>\";\n"
						+ "         this.isLastNode = true;\n"
						+ "      }\n"
						+ "      else{ \n"
						+ "         this.paint(onTheLeft + \"<TD>\" + vertLineString + \"<IMG SRC='\"+imageLoc+lastNodeImage+\"' BORDER=0 WIDTH=16 HEIGHT=22>\");\n"
						+ "         onTheLeft = onTheLeft + \"<IMG SRC='\"+imageLoc+blankImage+\"'  BORDER=0 WIDTH=16 HEIGHT=22>\";\n"
						+ "         this.isLastNode = true;\n"
						+ "      }\n"
						+ "    } \n"
						+ "    else \n"
						+ "    { \n"
						+ "    \tif (!this.isLeaf){\n"
						+ "         this.paint(onTheLeft + \"<TD>\" + vertLineString + nodeClickEventInfo + \"<IMG NAME='pmIcon\" + this.id + \"' SRC='\"+imageLoc+minusNodeImage+\"'  BORDER=0 WIDTH=16 HEIGHT=22></a>\");\n"
						+ "         onTheLeft = onTheLeft + \"<TD>\" + vertLineString + \"<IMG SRC='\"+imageLoc+vertLineImage+\"' BORDER=0 WIDTH=16 HEIGHT=22>\";\n"
						+ "         this.isLastNode = false; \n" + "      }\n"
						+ "      else{\n"
						+ "         this.paint(onTheLeft + \"<TD>\" + vertLineString + \"<IMG SRC='\"+imageLoc+nodeImage+\"' BORDER=0 WIDTH=16 HEIGHT=22>\");\n"
						+ "         onTheLeft = onTheLeft + \"<TD>\" + vertLineString + \"<IMG SRC='\"+imageLoc+vertLineImage+\"' BORDER=0 WIDTH=16 HEIGHT=22>\";\n"
						+ "         this.isLastNode=false; \n" + "      }\n"
						+ "    } \n" + "  else \n"
						+ "    this.paint(\" \"); \n");
		jsCode.append("  if (kids > 0) \n");

		// Only the last child is initialized with lastNode true, which picks the corner image and
		// a blank indent for its descendants.
		jsCode
				.append("  { \n"
						+ "    level = level + 1;\n"
						+ "    for (var i=0 ; i < this.numberOfChildren; i++)  \n"
						+ "    { \n"
						+ "      if (i == this.numberOfChildren-1) \n"
						+ "        this.children[i].initialize(level, onTheLeft, true); \n"
						+ "      else \n"
						+ "        this.children[i].initialize(level, onTheLeft, false);\n"
						+ "      } \n" + "  } \n"
						+ "}  \n"
						+ "function addChild(childNode) \n"
						+ "{\n"
						+ "  this.children[this.numberOfChildren] = childNode; \n"
						+ "  this.numberOfChildren++; \n" + "} \n"
						+ "function setNodeState(isExpanded) \n"
						+ "{ \n"
						+ "  var childCount; \n"
						+ "  var totHeight; \n"
						+ "  \n"
						+ "  if (isExpanded == this.isExpanded) \n"
						+ "    return; \n" + " \n"
						+ "  if (browserType == 2)  \n" + "  { \n"
						+ "    totHeight = 0;\n"
						+ "    for (var i=0; i < this.numberOfChildren; i++){ \n"
						+ "      totHeight = totHeight + this.children[i].navObj.clip.height;\n"
						+ "    }\n" + "    childCount = this.countAllChildren(); \n"
						+ "    if (this.isExpanded) \n"
						+ "      totHeight = 0 - totHeight; \n"
						+ "    for (var a = this.id + childCount + 1; a < numberOfObjects; a++)\n"
						+ "    { \n"
						+ "      arrayOfObjects[a].navObj.moveBy(0, totHeight);\n"
						+ "    }\n" + "  } \n"
						+ "  this.isExpanded = isExpanded \n"
						+ "  if (isExpanded) \n" + "  {\n"
						+ "    if (this.pmImg){ \n"
						+ "      if (this.isLastNode) \n"
						+ "        this.pmImg.src = imageLoc+minusLastNodeImage; \n"
						+ "      else \n"
						+ "\t     this.pmImg.src = imageLoc+minusNodeImage; \n"
						+ "    }\t \n" + "\t if (useIcons) \n"
						+ "    this.iconImg.src = imageLoc+this.expIconSrc; \n"
						+ "    for (var i=0; i<this.numberOfChildren; i++){\n"
						+ "      this.children[i].hideNode(false);\n" + "    } \n"
						+ "  } \n" + "  else \n" + "  { \n"
						+ "    if (this.pmImg){ \n"
						+ "      if (this.isLastNode) \n"
						+ "        this.pmImg.src = imageLoc+plusLastNodeImage; \n"
						+ "      else \n"
						+ "\t     this.pmImg.src = imageLoc+plusNodeImage; \n" + "  } \n"
						+ " if(useIcons) \n" + "    this.iconImg.src = imageLoc+this.iconSrc;\n"
						+ "    for (var i=0; i<this.numberOfChildren; i++){\n"
						+ "      this.children[i].hideNode(true); \n" + "    }\n"
						+ "  }\n" + "} \n" + "function hideNode(tf) \n"
						+ "{ \n"
						+ "  if (browserType == 1) { \n"
						+ "  \t if (tf){\n"
						+ "       this.navObj.style.display = \"none\"; \n"
						+ "       if (!this.isLeaf) \n"
						+ "          this.setNodeState(false); \n" + "    }\n"
						+ "    else{\n"
						+ "       this.navObj.style.display = \"block\" \n" + "    }\n"
						+ "  } \n" + "  else if (browserType==2)\n" + "  { \n"
						+ "  \t if (tf){\n"
						+ "       this.navObj.visibility = \"hide\"; \n"
						+ "       if (!this.isLeaf)\n"
						+ "          this.setNodeState(false); \n"
						+ "    } \n" + "    else{\n"
						+ "       this.navObj.visibility = \"show\"\n" + "    }\n"
						+ "  }\n" + "} \n" + "function createId() \n"
						+ "{ \n" + "  this.id = numberOfObjects;\n"
						+ "  arrayOfObjects[numberOfObjects] = this; \n"
						+ "  numberOfObjects++;\n" + "} \n"
						+ "function paint(onTheLeft) \n" + "{ \n"
						+ "  if (browserType == 2) { \n"
						+ "    if (!document.yPos) \n"
						+ "      document.yPos=8;\n"
						+ "    document.write(\"<LAYER ID='node\" + this.id + \"' TOP=\" + document.yPos + \" VISIBILITY='hide'>\");\n"
						+ "  } \n" + "  document.write(\"<TABLE \");\n"
						+ "  if (browserType == 1) \n"
						+ "    document.write(\" ID='node\" + this.id +\"' \"); \n"
						+ "  document.write(\" CELLSPACING=0 CELLPADDING=0 BORDER=0 >\"); \n"
						+ "  document.write(\"<TR>\");\n"
						+ "  document.write(\"<TD>\"); \n"
						+ "  document.write(onTheLeft); \n");
		jsCode.append("document.write(\"<TD VALIGN=BOTTOM>\"); \n"
				+ "  if (useIcons) \n" + "     this.writeAnchor(true); \n"
				+ "  if (useIcons){ \n"
				+ "     document.write(\"<IMG NAME='nodeIcon\" + this.id + \"' \") \n"
				+ "     document.write(\"SRC='\"+imageLoc + this.iconSrc+\"' BORDER=0></A>\") \n"
				+ "  }\n" + "  document.write(\"</TD>\")\n");
		// The four combinations of selection and URL links are handled separately. Only selection
		// together with URL links writes anchors that call onSelect.
		if ((this.isNodeSelectionVisible() == true)
				&& (this.isUsingURLLinks() == false)) {
			jsCode
					.append("document.write(\"<TD NOWRAP VALIGN=MIDDLE>");
			jsCode.append("<span class='" + this.getStyleClassPrefix() +
					"treeText'>");
			// Closes the generated string literal so the browser splices in nodeText at run time.
			// With prefix x the output is document.write("<TD NOWRAP VALIGN=MIDDLE><span
			// class='xtreeText'>"+ this.nodeText +"</span>");
			jsCode.append("\"+ this.nodeText +\"");
			jsCode.append("</span>");
			jsCode.append("\"); \n");
		} else if ((this.isNodeSelectionVisible() == false)
				&& (this.isUsingURLLinks() == true)) {
			// Nodes whose href is "null", "." or empty are written as plain text instead of links.
			jsCode
					.append(" if (this.href != \"null\" && this.href != \".\" && this.href != \"\") { \n"
							+ "  document.write(\"<TD NOWRAP VALIGN=MIDDLE><a href='\" + this.href + \"' target='\" + frame + \"' class='"
							+ this.getStyleClassPrefix() + "treeLink'>\""
							+ "+ this.nodeText +\"</a>\");\n"
							+ "} \n"
							+ " else { "
							+ "  document.write(\"<TD NOWRAP VALIGN=MIDDLE>"
							+ "<span class='"+this.getStyleClassPrefix()+"treeText'>"
							+ "\"+ this.nodeText +\""
							+ "</span>"
							+ "\"); \n" + " } \n");

		} else if ((this.isNodeSelectionVisible() == true)
				&& (this.isUsingURLLinks() == true)) {
			jsCode
					.append(" if (this.href != \"null\" && this.href != \".\" && this.href != \"\") { \n"
							+ "    document.write(\"<TD NOWRAP VALIGN=MIDDLE>\"); \n"
							+ "  if (selectedNode == this.nodeId)\t\n"
							+ "   {  \n "
							+ "\t document.write(\"<a id='\" + this.nodeId + \"' onClick='javascript:onSelect(this, \" + this.id +\")' class='"
							+ this.getStyleClassPrefix()
							+ "treeLinkActive'"
							+ " href='\" + this.href + \"' target='\" + frame + \"'>\""
							+ " + this.nodeText +\"</a>\");\n"
							+ "   } \n"
							+ "   else \n"
							+ "   {\t\n"
							+ "    document.write(\"<a id='\" + this.nodeId + \"' onClick='javascript:onSelect(this, \" + this.id +\")'"
							+ " class='"
							+ this.getStyleClassPrefix()
							+ "treeLink'"
							+ " href='\" + this.href + \"' target='\" + frame + \"'>\""
							+ " + this.nodeText +\"</a>\");\n"
							+ "   }  \n"
							+ " } \n  "
							+ " else \n"
							+ " { \n"
							+ "    document.write(\"<TD NOWRAP VALIGN=MIDDLE>"
							+ "<span class='"+this.getStyleClassPrefix()+"treeText'>"
							+ "\"+ this.nodeText +\""
							+ "</span>"
							+ "\"); \n"
							+ " } \n");

		} else if ((this.isNodeSelectionVisible() == false)
				&& (this.isUsingURLLinks() == false)) {
			jsCode
					.append("document.write(\"<TD NOWRAP VALIGN=MIDDLE>");
			 jsCode.append("<span class='" + this.getStyleClassPrefix() +
			 "treeText'>");
			jsCode.append("\"+ this.nodeText +\"");
			jsCode.append("</span>");
			jsCode.append("\"); \n");
		}
		jsCode
				.append("  document.write(\"</TD>\");  \n"
						+ "  document.write(\"</TABLE>\"); \n"
						+ "  if (browserType == 2) { \n"
						+ "    document.write(\"</LAYER>\"); \n"
						+ "  } \n"
						+ "  if (browserType == 1) { \n"
						+ "    this.navObj = document.all[\"node\"+this.id]; \n"
						+ "    if (useIcons) \n"
						+ "    this.iconImg = document.all[\"nodeIcon\"+this.id]; \n"
						+ "    if (!this.isLeaf)\n"
						+ "       this.pmImg = document.all[\"pmIcon\"+this.id]; \n"
						+ "  } \n"
						+ "  else if (browserType == 2) { \n"
						+ "    this.navObj = document.layers[\"node\"+this.id]; \n"
						+ "    if (useIcons) \n"
						+ "    this.iconImg = this.navObj.document.images[\"nodeIcon\"+this.id]; \n"
						+ "    if(!this.isLeaf) \n"
						+ "       this.pmImg = this.navObj.document.images[\"pmIcon\"+this.id]; \n"
						+ "    document.yPos=document.yPos+this.navObj.clip.height; \n"
						+ "  } \n" + "}\n"
						+ "function totHeight() \n"
						+ "{ \n"
						+ "  var h = this.navObj.clip.height; \n"
						+ "  if (this.isExpanded) \n"
						+ "    for (var i=0 ; i < this.numberOfChildren; i++){ \n"
						+ "      h = h + this.children[i].totHeight(); \n" + "    }\n"
						+ "  return h; \n" + "} \n"
						+ "function writeAnchor(addClickEvent) \n"
						+ "{ \n"
						+ "    document.write(\"<a \");  \n"
						+ "    if (browserType > 0 && !this.isLeaf && addClickEvent) \n"
						+ "      document.write(\" href='javascript:clickOnNode(\"+this.id+\")'\"); \n"
						+ "    document.write(\">\"); \n" + "}\n"
						+ "function cntAllChildren() \n" + "{ \n"
						+ "  var cnt = this.numberOfChildren  \n"
						+ "  for (var i=0; i < this.numberOfChildren; i++){  \n"
						+ "    if (this.children[i].children)  \n"
						+ "      cnt = cnt + this.children[i].countAllChildren() \n"
						+ "  } \n" + "  return cnt \n" + "}  \n"
						+ "function clickOnNode(folderId) \n" + "{ \n"
						+ "  //Get the Folder Object from the arrayOfObjects array \n"
						+ "  var clicked = arrayOfObjects[folderId]; \n"
						+ "    clickOnPlusMinus(folderId); \n" + "} \n"
						+ "function clickOnPlusMinus(folderId) \n" + "{ \n"
						+ "  var clickedFolder = arrayOfObjects[folderId]; \n"
						+ "  var state = clickedFolder.isExpanded; \n");
		jsCode.append("  clickedFolder.setNodeState(!state);\n" + "} \n");
		if (this.getSelectedNode() == null) {
			// prevObj was already declared at the top of the script. Here it is declared again as
			// null when nothing is preselected.
			jsCode.append("var prevObj = null; \n");
		}
		jsCode.append("function onSelect(thisId, selectedText) \n"
				+ "{ \n");

		if (this.getSelectedNode() != null) {
			// The preselected link is looked up on the first click rather than at declaration,
			// because its element is written by paint after these variables are set up. prevObjSet
			// makes the lookup happen once.
			jsCode.append("\tif (prevObjSet == false) \n"
					+ " \t{ \n"
					+ "     prevObj = document.getElementById(" + "\""
					+ this.getSelectedNode() + "s\")" + ";\n"
					+ "\t  prevObjSet = true; \n " + "\t} \n");
		}
		// Clicking a link resets the previous one to treeLink and toggles the clicked one.
		// Clicking the same link twice turns the highlight off.
		jsCode.append("\tif (prevObj != null && prevObj != thisId) \n"
				+ "\t\tprevObj.className =\"" + this.getStyleClassPrefix()
				+ "treeLink\"; \n" + "\tif (thisId.className==\""
				+ this.getStyleClassPrefix() + "treeLinkActive\") \n"
				+ "\t\tthisId.className =\"" + this.getStyleClassPrefix()
				+ "treeLink\"; \n" + "\telse thisId.className=\""
				+ this.getStyleClassPrefix() + "treeLinkActive\"; \n"
				+ "\tprevObj = thisId; \n" + "} \n");
		// unless the expansion level is 0 the entire tree is expanded
		// after painting
		jsCode
		.append(" \n"
				+ "function expandAll()\n"
				+ "{\n"
				+ "for (var i = 0; i < numberOfObjects; i++)\n"
				+ "{\n"
				+ "var eFolder = arrayOfObjects[i];\n"
				+ "eFolder.setNodeState(true);\n"
				+ "}\n"
				+ "}\n"
				+ "function expandNode()\n"
				+ "{\n"
				+ " this.setNodeState(true);\n"
				+ "}\n");
		jsCode.append("function paintTree(rootNode) \n");

		// browserType selects which DOM the generated functions use. Value 1 uses document.all and
		// style.display, value 2 uses layers with clip heights and moveBy, and value 0 writes no
		// toggle anchors.
		jsCode
				.append("{ \n"
						+ "  if (navigator.appName == \"Microsoft Internet Explorer\" && \n"
						+ "      parseInt(navigator.appVersion.charAt(0)) >= 4) \n"
						+ "    browserType = 1; \n"
						+ "  else if (navigator.appName=\"Netscape\" && \n"
						+ "           parseInt(navigator.appVersion.charAt(0)) == 4) \n"
						+ "     browserType = 2; \n" + "  else \n"
						+ "     browserType = 0 //other \n"
						+ "  rootNode.initialize(0, \" \", true); \n"
						+ "  rootNode.hideNode(false);\n"
						+ "  if (browserType > 0) \n" + "  { \n"
						+ "    document.write(\"<layer top=\""
						+ "+arrayOfObjects[numberOfObjects-1].navObj.top"
						+ "+\">&nbsp;</layer>\"); \n"
						+ "    clickOnPlusMinus(0);\n" + "     clickOnPlusMinus(0); \n");
		// The two clickOnPlusMinus(0) calls just before this collapse and then re-expand the root.
		// Collapsing hides every descendant recursively, and re-expanding shows only the root's
		// direct children.
		if (this.getExpansionLevel() != 0) {
			jsCode.append("expandAll(); \n");
		}
		jsCode.append("  } \n"
				+ "}\n");

		// escape the backslashes in the node code
		if (oc != null) {
			for (int i = 0; i < oc.count(); i++) {
				CharBuffer nodeCode = new CharBuffer((String) oc.get(i));
				int length = nodeCode.length();
				for (int l = 0; l < length; l++) {
					int indexOfSlash = nodeCode.indexOf("\\", l);
					if (indexOfSlash != -1) {
						nodeCode.replace("\\\\", l, indexOfSlash);
						// replace 1 at a time and change l to point to
						// slash after what we just replaced.
						l = indexOfSlash;
					}
				}
				jsCode.append(nodeCode + "\n");
			}
		}
		// The root's script variable must already exist here, which the node code above
		// guarantees.
		jsCode.append("paintTree("
				+ ((TreeNodeInterface) model.getRoot()).getName() + "); \n");
		jsCode.append("</SCRIPT>");
		return jsCode.toString();
	}

	/**
	 * escapes a value for use inside a double quoted JavaScript string
	 */
	private static String escapeJavaScriptString(String value) {
		StringBuffer escaped = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\\' || c == '"' || c == '\'') {
				escaped.append('\\').append(c);
			} else if (c == '<') {
				escaped.append("\\x3c");
			} else if (c == '\n') {
				escaped.append("\\n");
			} else if (c == '\r') {
				escaped.append("\\r");
			} else {
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * writes the html code for class
	 */
	private void writeHTML(PrintWriter out) throws IOException {
		// Plus/minus links are built from the request URI and the toggle comes from a request
		// parameter, so without a request only a message is printed.
		if (this.getRequest() == null) {
			out
					.print("<b> The request object must be set using the setRequest() method. </b>");
		} else {
			super.write(out);
			OrderedCollection htmloc = new OrderedCollection();
			TreeInterface model = (TreeInterface) this.getModelInterface();
			// The root is passed both as the node and as the root, with a null parent and
			// firstChild set to true.
			getHTMLTreeNodes(htmloc, (TreeNodeInterface) model.getRoot(),
					(TreeNodeInterface) model.getRoot(), "", null, true);
			if (htmloc != null) {
				int n = htmloc.count();
				for (int i = 0; i < n; i++) {
					String parse = (String) htmloc.get(i);
					if (parse != null) {
						out.println(parse);
					}
				}
			}
			if (this.isNodeSelectionVisible()) {
				StringBuffer selectionJS = new StringBuffer(
						"<script LANGUAGE=\"Javascript\"> \n");
				if (this.getRequest() != null) {
					// childrenOf names the clicked node, and each node's table has that name as
					// its ID. Setting location.hash scrolls the page back to the toggled node.
					String childrenof = this.getRequest().getParameter(
							"childrenOf");
					if (childrenof != null) {
						selectionJS.append(" location.hash = \""
								+ escapeJavaScriptString(childrenof)
								+ "\"; \n");
					}
				}
				if (this.getSelectedNode() != null) {
					// Unlike the script renderer, this looks up the preselected link right away,
					// because the script is printed after all node tables.
					selectionJS
							.append("var prevObj = document.getElementById("
									+ "\"" + this.getSelectedNode() + "s\")"
									+ ";\n");

				} else {
					selectionJS
							.append("var prevObj = null; \n");
				}
				selectionJS.append("function onSelect(thisId, selectedText) \n"
						+ "\t{ \n"
						+ "\t\tif (prevObj != null && prevObj != thisId) \n"
						+ "\t\t\tprevObj.className =\""
						+ this.getStyleClassPrefix() + "treeLink\"; \n"
						+ "\t\tif (thisId.className==\""
						+ this.getStyleClassPrefix() + "treeLinkActive\") \n"
						+ "\t\t\tthisId.className =\""
						+ this.getStyleClassPrefix() + "treeLink\"; \n"
						+ "\t\telse thisId.className=\""
						+ this.getStyleClassPrefix() + "treeLinkActive\"; \n"
						+ "\t\tprevObj = thisId; \n" + "\t} \n"
						+ "</script>");
				out.println(selectionJS.toString());
			}
		}
	}

	/**
	 * This method is called when painting a tree. The addOns variable contains
	 * all the imageURLs that must be added to the paint for that current level
	 * of the tree. In most cases, the method merely appends a single image to
	 * the addOns String. This image is then painted before the node itself.
	 * 
	 * @param node
	 *            The current node being painted in the tree view.
	 * @param addOns
	 *            A String containing the image tags of everything that needs to
	 *            be painted in the current row.
	 * @param parentNode
	 *            The parent node of the current node being painted.
	 * @param rootOfTree
	 *            The tree's root node.
	 */
	protected String getAddOns(TreeNodeInterface node,
			String addOns, TreeNodeInterface parentNode,
			TreeNodeInterface rootOfTree) {
		// Indent cells are added only for nodes at least two levels below the root, one 16x22 cell
		// per call. For example, a node at depth 3 whose grandparent has later siblings and whose
		// parent is the last child gets a vertical line cell and then a blank cell.
		StringBuffer imageString = new StringBuffer("");
		// if this is not the root node and the parent node is not the root node
		if ((rootOfTree != node) && (rootOfTree != parentNode)) {
			// if the parent node is the last one at that level
			if (parentNode.isLastNode()) {
				// paint in a blank (nothing) image
				imageString.append("\t\t<TD><IMG SRC=\"");
				imageString.append(this.getImageLocation());
				imageString.append(blankImage);
				imageString
						.append("\" BORDER=0 WIDTH=16 HEIGHT=22></TD>");
			}
			// else it is not the last one, so we paint a vertical line
			else {
				imageString.append("\t\t<TD><IMG SRC=\"");
				imageString.append(this.getImageLocation());
				if (this.isUsePlusMinus()) {
					imageString.append(vertLineImage);
				} else {
					imageString.append(blankImage);
				}
				imageString
						.append("\" BORDER=0 WIDTH=16 HEIGHT=22></TD>");

			}
		}
		// sets the addOns string to begin with orginal addOns
		addOns = addOns + imageString.toString();
		return addOns;
	}

	/**
	 * This method is called when painting a tree. It builds the HTML table
	 * for a single node.
	 * 
	 * @param toLookFor
	 *            The name of the childNode.
	 * @param PMLink
	 *            Links plus and minus symbols to dynamic environments.
	 * @param node
	 *            The current node being painted in the tree view.
	 * @param addOns
	 *            A String containing the image tags of everything that needs to
	 *            be painted in the current row.
	 * @param parentNode
	 *            The parent node of the current node being painted.
	 * @param rootOfTree
	 *            The tree's root node.
	 */
	protected String getHTMLTreeText(String toLookFor,
			String PMLink, TreeNodeInterface node,
			String addOns, TreeNodeInterface parentNode,
			TreeNodeInterface rootOfTree, boolean firstChild) {
		new ClientInfo(getRequest());
		StringBuffer tableString = new StringBuffer("");
		tableString.append("<TABLE ");
		tableString.append("ID=\"");
		tableString.append(node.getName() + "\"");
		tableString.append(" CELLSPACING=0 CELLPADDING=0 BORDER=0>\n"
				+ "\t<TR>\n");
		// toggle the node whose plus/minus link was clicked
		if (node.getName().equals(toLookFor)) {
			node.setExpanded(!node.isExpanded());
		}
		StringBuffer jScript = new StringBuffer("");
		if (isNodeSelectionVisible()) {
			// The id is the node name plus "s", which keeps it different from the table ID (the
			// bare name). It also matches the selection lookup in writeHTML.
			jScript.append(" id=\"");
			jScript.append(node.getName() + "s");
			jScript.append("\" onClick=\"javaScript:onSelect("
					+ "this, '");
			jScript.append(node.getText());
			jScript.append("')\"");
		}
		tableString.append(addOns);
		StringBuffer plusMinusLinkBuffer = new StringBuffer(PMLink);
		plusMinusLinkBuffer.append("?childrenOf=");
		plusMinusLinkBuffer.append(node.getName());
		// For example, URI /app/tree.jsp and node n7 give /app/tree.jsp?childrenOf=n7. Every
		// connector and icon on the row links here, so clicking any of them toggles this node.
		String plusMinusLink = plusMinusLinkBuffer.toString();
		// If the current node is the first child of the root node
		// and the root node is not visible.
		if (firstChild && isRootNodeVisible() == false
				&& rootOfTree == parentNode) {
			// an oddity exists for root node's expansion images
			if (node.getNodeChildCount() != 0) {
				if (node.isExpanded() == true && node.isLastNode() == false) {
					// expanded and not the last node: missing root node
					// minus image
					tableString.append("\t\t<TD VALIGN=TOP>"
							+ "<A HREF=\"");
					tableString.append(plusMinusLink);
					tableString.append("\">"
							+ "<IMG SRC=\"");
					tableString.append(this.getImageLocation());
					if (this.isUsePlusMinus()) {
						tableString.append(missingRootNodeMinus);
					} else {
						tableString.append(blankImage);
					}
					tableString.append("\" BORDER=0 WIDTH=16 HEIGHT=22>"
							+ "</A>"
							+ "</TD>\n");
				}
				// collapsed and not the last node: missing root node plus
				// image
				else if (node.isExpanded() == false
						&& node.isLastNode() == false) {
					tableString.append("\t\t<TD VALIGN=TOP>"
							+ "<A HREF=\"");
					tableString.append(plusMinusLink);
					tableString.append("\">"
							+ "<IMG SRC=\"");
					tableString.append(this.getImageLocation());
					if (this.isUsePlusMinus()) {
						tableString.append(missingRootNodePlus);
					} else {
						tableString.append(blankImage);
					}
					tableString.append("\" BORDER=0 WIDTH=16 HEIGHT=22>"
							+ "</A>"
							+ "</TD>\n");
				}
				// This if is separate from the one above. Together they still emit exactly one
				// cell for each combination of expanded and last.
				if (node.isExpanded() == true && node.isLastNode()) { 
					// if the node is the last one we want a Minus
					// image
					tableString.append("<TD VALIGN=TOP>"
							+ "<A HREF=\"");
					tableString.append(plusMinusLink);
					tableString.append("\">" + "<IMG SRC=\"");
					tableString.append(this.getImageLocation());
					if (this.isUsePlusMinus()) {
						tableString.append(onlyNodeMinus);
					} else {
						tableString.append(blankImage);
					}
					tableString.append("\" BORDER=0 WIDTH=16 HEIGHT=22>"
							+ "</A>"
							+ "</TD>\n");
				} else if (node.isExpanded() == false
						&& node.isLastNode() == true) {
					// if the node is the last one we want a Plus
					// image
					tableString.append("\t\t<TD VALIGN=TOP>"
							+ "<A HREF=\"");
					tableString.append(plusMinusLink);
					tableString.append("\">" + "<IMG SRC=\"");
					tableString.append(this.getImageLocation());
					if (this.isUsePlusMinus()) {
						tableString.append(onlyNodePlus);
					} else {
						tableString.append(blankImage);
					}
					tableString.append("\" BORDER=0 WIDTH=16 HEIGHT=22>"
							+ "</A>"
							+ "</TD>\n");
				}
			} else { // first child without any children
				// A childless first row uses firstNode or blank without checking usePlusMinus.
				if (node.isLastNode() == false) {
					tableString.append("\t\t<TD VALIGN=TOP> "
							+ "<A HREF=\"");
					tableString.append(plusMinusLink);
					tableString.append("\">" + "<IMG SRC=\"");
					tableString.append(this.getImageLocation());
					tableString.append(firstNode);
					tableString.append("\"" + "BORDER=0 WIDTH=16 HEIGHT=22>"
							+ "</A>"
							+ "</TD>\n");
				} else {
					tableString.append("\t\t<TD VALIGN=TOP> <A HREF=\"");
					tableString.append(plusMinusLink);
					tableString.append("\">"
							+ "<IMG SRC=\"");
					tableString.append(this.getImageLocation());
					tableString.append(blankImage);
					tableString.append("\"" + "BORDER=0 WIDTH=16 HEIGHT=22>"
							+ "</A>"
							+ "</TD>\n");
				}
			}
		}
		// if the current node is the last one at that level, then we need
		// to use last images
		else if ((node.isLastNode() == true)
				&& (node.getNodeChildCount() != 0)){
			// expanded: minus image
			if (node.isExpanded() == true) {
				tableString.append("\t\t<TD VALIGN=TOP><A HREF=\"");
				tableString.append(plusMinusLink);
				tableString.append("\">" + "<IMG SRC=\"");
				tableString.append(this.getImageLocation());
				if (this.isUsePlusMinus()) {
					tableString.append(minusLastNodeImage);
				} else {
					tableString.append(blankImage);
				}
				tableString.append("\" BORDER=0 WIDTH=16 HEIGHT=22>"
						+ "</A>"
						+ "</TD>\n");
			}
			// collapsed: plus image
			else {
				tableString.append("\t\t<TD VALIGN=TOP><A HREF=\"");
				tableString.append(plusMinusLink);
				tableString.append("\">" + "<IMG SRC=\"");
				tableString.append(this.getImageLocation());
				if (this.isUsePlusMinus()) {
					tableString.append(plusLastNodeImage);
				} else {
					tableString.append(blankImage);
				}
				tableString.append("\" BORDER=0 WIDTH=16 HEIGHT=22>"
						+ "</A>"
						+ "</TD>\n");
			}

		} else if ((node.isLastNode() == false)
				&& (node.getNodeChildCount() != 0)
				&& (rootOfTree != node)) {
			// not the last node, has children and is not the root
			if (node.isExpanded() == true) {
				// expanded: minus image
				tableString.append("\t\t<TD><A HREF=\"");
				tableString.append(plusMinusLink);
				tableString.append("\">" + "<IMG SRC=\"");
				tableString.append(this.getImageLocation());
				if (this.isUsePlusMinus()) {
					tableString.append(minusNodeImage);
				} else {
					tableString.append(blankImage);
				}
				tableString.append("\" BORDER=0 WIDTH=16 HEIGHT=22>"
						+ "</A>"
						+ "</TD>\n");
			}
			// collapsed: plus image
			else {
				tableString.append("\t\t<TD><A HREF=\"");
				tableString.append(plusMinusLink);
				tableString.append("\">" + "<IMG SRC=\"");
				tableString.append(this.getImageLocation());
				if (this.isUsePlusMinus()) {
					tableString.append(plusNodeImage);
				} else {
					tableString.append(blankImage);
				}
				tableString.append("\" BORDER=0 WIDTH=16 HEIGHT=22>"
						+ "</A>"
						+ "</TD>\n");
			}
		} else if ((node.isLastNode() == false)
				&& (node.getNodeChildCount() == 0)
				&& (rootOfTree != node)) {
			// if its not the last node and doesn't have any
			// children and is not the root
			tableString.append("\t\t<TD><A HREF=\"");
			tableString.append(plusMinusLink);
			tableString.append("\">" + "<IMG SRC=\"");
			tableString.append(this.getImageLocation());
			if (this.isUsePlusMinus()) {
				tableString.append(nodeImage);
			} else {
				tableString.append(blankImage);
			}
			tableString.append("\" BORDER=0 WIDTH=16 HEIGHT=22>"
					+ "</A>"
					+ "</TD>\n");
		} else if ((node.isLastNode() == true)
				&& (node.getNodeChildCount() == 0)
				&& (rootOfTree != node)){
			// last node without child nodes that is not the root node
			tableString.append("\t\t<TD><A HREF=\"");
			tableString.append(plusMinusLink);
			tableString.append("\">" + "<IMG SRC=\"");
			tableString.append(this.getImageLocation());
			if (this.isUsePlusMinus()) {
				tableString.append(lastNodeImage);
			} else {
				tableString.append(blankImage);
			}
			tableString.append("\" BORDER=0 WIDTH=16 HEIGHT=22>"
					+ "</A>"
					+ "</TD>\n");
		}
		// The icon cell is always opened, but it is filled and closed only when images are
		// visible.
		tableString.append("\t\t<TD VALIGN=BOTTOM>");
		if (isImageVisible() == true) {
			// expanded nodes show their expanded image, others their
			// default image
			if (node.isExpanded()) {
				tableString.append("<A HREF=\"");
				tableString.append(plusMinusLink);
				tableString.append("\">"
						+ "<IMG NAME=\"");
				tableString.append(node.getName());
				tableString.append("\" SRC=\"");
				tableString.append(this.getImageLocation());
				tableString.append(node.getExpandedImage());
				tableString.append("\" BORDER=0>"
						+ "</A>"
						+ "</TD>\n");
			} else if (this.isImageVisible() == true) {
				tableString.append("<A HREF=\"");
				tableString.append(plusMinusLink);
				tableString.append("\">" + "<IMG NAME=\"");
				tableString.append(node.getName());
				tableString.append("\" SRC=\"");
				tableString.append(this.getImageLocation());
				tableString.append(node.getDefaultImage());
				tableString.append("\" BORDER=0>"
						+ "</A>"
						+ "</TD>\n");
			}
		}
		// if URL links are not used
		if (this.isUsingURLLinks() == false) {
			// With icons, the text is centred against the icon. Without icons, it is top aligned.
			if (this.isImageVisible() == true) {
				tableString
						.append("\t\t<TD NOWRAP VALIGN=CENTER>");
			} else {
				tableString.append("\t\t<TD NOWRAP VALIGN=TOP >");
			}
			tableString.append("<span class=\"" + this.getStyleClassPrefix()+
					"treeText\">");
			tableString.append(node.getText());
			tableString.append("</span>");
			tableString.append("</TD>\n");
		} else if (this.isUsingURLLinks() == true
				&& node.getURL() != null
				&& (node.getURL().trim().equals(".") == false)
				&& (node.getURL().trim().equals("") == false)) {
			// Reached only for a URL that is non-null and not "." or blank after trimming. Other
			// URLs fall through to the plain text branch below.
			if (this.isImageVisible() == true) {
				tableString
						.append("\t\t<TD NOWRAP VALIGN=CENTER>");
			} else {
				tableString.append("\t\t<TD NOWRAP VALIGN=TOP >");
			}
			// highlight the selected node unless a plus/minus link was clicked
			if (this.isNodeSelectionVisible()) {

				if (node.getName().equals(this.getSelectedNode())
						&& toLookFor == null) {

					tableString.append("<A " + jScript + "  class="
							+ this.getStyleClassPrefix() + "treeLinkActive HREF=\" ");
				} else {
					tableString.append("<A " + jScript + " class="
							+ this.getStyleClassPrefix() + "treeLink HREF=\" ");
				}
			} else {
				tableString.append("<A class="
						+ this.getStyleClassPrefix() + "treeLink HREF=\"");
			}
			tableString.append(node.getURL());
			tableString.append("\" ");
			tableString.append("target= " + "\"");
			tableString.append(this.getTarget() + "\">");
			tableString.append(node.getText());
			tableString.append("</A>" + "</TD>\n");

		} else {
			// Also covers URL links being on when the node's URL is null, "." or blank.
			if (this.isImageVisible() == true) {
				tableString
						.append("\t\t<TD NOWRAP VALIGN=CENTER>");
			} else {
				tableString.append("\t\t<TD NOWRAP VALIGN=TOP >");
			}
			tableString.append("<span class=\"" + this.getStyleClassPrefix()+
					"treeText\">");
			tableString.append(node.getText());
			tableString.append("</span>");
			tableString.append("</TD>\n");
		}
		tableString.append("\t</TR>\n");
		tableString.append("</TABLE>\n");
		return tableString.toString();
	}

	/**
	 * This method is called when painting a tree. It collects the HTML of the
	 * node and its expanded descendants.
	 * 
	 * @param htmloc
	 *            The collection receiving the HTML of each node.
	 * @param node
	 *            The current node being painted in the tree view.
	 * @param root
	 *            The tree's root node.
	 * @param addOns
	 *            A String containing the image tags of everything that needs to
	 *            be painted in the current row.
	 * @param parentNode
	 *            The parent node of the current node being painted.
	 * @param firstChild
	 *            Whether the node is the first child of its parent.
	 */

	protected void getHTMLTreeNodes(OrderedCollection htmloc,
			TreeNodeInterface node, TreeNodeInterface root,
			String addOns, TreeNodeInterface parentNode, boolean firstChild) {
		// getRequestURI excludes the query string, so an earlier childrenOf value is not carried
		// into the new links.
		String PMLink = this.getRequest().getRequestURI();
		String toLookFor;
		// checks if the request object is not null then paints
		// the tree with the appropriate request parameter included
		if (this.getRequest() != null) {
			// returns the name of the childnode
			toLookFor = this.getRequest().getParameter("childrenOf");
		} else {
			toLookFor = null;
		}
		// Expansion level 1 expands every node that is reached, but only on requests that are not
		// toggle clicks. Otherwise a collapse click would be undone before it is applied.
		if (toLookFor == null) {
			if (this.getExpansionLevel() == 1) {
				node.setExpanded(true);
			}
		}
		// The parent is null only for the root call, so the root never gets an indent.
		if (parentNode != null && parentNode.isExpanded()) {
			addOns = this.getAddOns(node, addOns, parentNode, root);
		}
		// if the root node is not visible and the root tree node is
		// not expanded then we have to expand the root node
		if (isRootNodeVisible() == false && root.isExpanded() == false) {
			root.setExpanded(true);
		}

		// With a hidden root, only the root's row is left out. Its children are still traversed.
		if (this.isRootNodeVisible()) {
			htmloc.add(getHTMLTreeText(toLookFor, PMLink, node, addOns,
					parentNode, root, firstChild));
		} else if (node != root) {
			htmloc.add(getHTMLTreeText(toLookFor, PMLink, node, addOns,
					parentNode, root, firstChild));
		}
		if (node.isExpanded()) {
			int nodeChildCount = node.getNodeChildCount();
			// The last child is flagged before any child is painted, because getHTMLTreeText and
			// the indent cells of its descendants both read isLastNode.
			if (nodeChildCount > 0) {
				((TreeNodeInterface) node
						.getNodeChild(nodeChildCount - 1)).setLastNode(true);
			}
			// for each node, recursively call getHTMLTreeNodes to paint
			// the nodes and their children into appropriate parent nodes
			int nodecnt = node.getNodeChildCount();
			// firstChild is true only for index 0. It matters only when the root is hidden and the
			// parent is the root.
			for (int i = 0; i < nodecnt; i++) {
				getHTMLTreeNodes(htmloc, (TreeNodeInterface) node
						.getNodeChild(i), root, addOns, node, (i == 0));
			}
		}
	}
}
