/*
 * Renders a tree model as an HTML page fragment for a servlet, in one of two modes chosen by the
 * node-loading setting. In script mode it walks the whole tree once, turns each node into a
 * JavaScript constructor call plus an addChild line, and emits one script block that rebuilds the
 * tree in the browser and handles expand, collapse and selection there. In HTML mode it renders
 * only the expanded part of the tree as nested tables inside a form, and each plus/minus click
 * reloads the page with a childrenOf parameter naming the node to toggle. Both modes first
 * classify the browser into the browserType field, and many markup branches depend on that value.
 */
package com.ralnoro.servlet.beans.html;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.models.TreeNodeInterface;
import com.ralnoro.servlet.beans.BaseTreeViewV2;
import com.ralnoro.servlet.beans.TreeViewV2Interface;
import com.ralnoro.servlet.util.ClientInfo;
import com.ralnoro.util.CharBuffer;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Keeps only the per-request browser code and image file names itself. Name, model, request,
 * target, selected node, image location and display flags are reached through inherited getters
 * and setters.
 */
public class TreeViewV2 extends BaseTreeViewV2 implements TreeViewV2Interface {
	/**
	 * Connector image file names. The plus and minus names here are the ones HTML mode passes to
	 * createNode, while script mode writes its own literal plus and minus file names.
	 */
	private static String blankImage  = "blank.gif";
	private static String lastNodeImage  = "lastNode.gif";
	private static String plusLastNodeImage  = "plusLastNode.gif";
	private static String minusLastNodeImage  = "minusLastNode.gif";
	private static String vertLineImage  = "vertLine.gif";
	private static String nodeImage  = "node.gif";
	private static String plusNodeImage  = "plusnde2.gif";
	private static String minusNodeImage  = "minnde2.gif";
	private static String missingRootNodeMinus  = "missingRootMinusNode.gif";
	private static String missingRootNodePlus  = "missingRootPlusNode.gif";
	private static String onlyNodePlus  = "onlyNodePlus.gif";
	private static String onlyNodeMinus  = "onlyNodeMinus.gif";
	private static String firstNode  = "firstNode.gif";
	private static String vertLine  = "vertLine.gif";
	private static String horzLine  = "horzLine.gif";

       /**
        * Names the interfaces the model is expected to implement, each wrapped in its own
        * one-element array.
        */
       private static String[] requiredInterfacesString = { "com.ralnoro.models.Tree" };
       private static String[] requiredInterfacesString2 = { "com.ralnoro.sasserver.tree.LevelTreeInterface" };
       /**
        * Each vector element is a String array rather than a String, so callers reading the vector
        * get arrays.
        */
       public Vector getRequiredInterfaces() {
               Vector v = new Vector(2);    
               v.addElement(requiredInterfacesString);
               v.addElement(requiredInterfacesString2);
               return v;
       }

	/**
	 * Holds "IE", "NS4", "NS6" or "other", and is set by setBrowserType at the start of each
	 * write. It is compared with == against the same literals elsewhere, so only values assigned
	 * from those literals will match.
	 */
	private String browserType;
			 
	/**
	 * Defaults: name "TreeView", no URL links, plus/minus connectors shown, no node selection,
	 * expansion level 0, node loading 1 (script mode), icons shown, and an empty style class
	 * prefix.
	 */
	public TreeViewV2() {
		this("TreeView", false, true, false, 0, 1, true, "");
	}

	/**
	 * Same defaults as the no-argument constructor, except for the given name.
	 */
	public TreeViewV2(String name) {
		this(name, false, true, false, 0, 1, true, "");	}

	/**
	 * Forwards each argument to its inherited setter. A nodeLoading of 1 selects script mode in
	 * write, and any other value selects HTML mode.
	 */
	public TreeViewV2(String name, boolean urlLinks, boolean usePlusMinus,  
	boolean nodeSelection, int expansionLevel, int nodeLoading, boolean imageVisible, String styleClassPrefix) {
		setName(name);
		setUsingURLLinks(urlLinks);
		setUsePlusMinus(usePlusMinus);
		setNodeSelectionVisible(nodeSelection);
		setExpansionLevel(expansionLevel);
		setNodeLoading(nodeLoading);
		setImageVisible(imageVisible);
		setStyleClassPrefix(styleClassPrefix);

	}


    	/**
    	 * Replaces each double quote with &quot; so node text can sit inside double-quoted
    	 * JavaScript strings and HTML attributes.
    	 */
    	public String reformatTreeText(String tText) {
		 CharBuffer newstr = new CharBuffer(tText);
               // The bound l is raised by 5 after each replacement, because one character becomes
               // six. Example: a"b has length 3, becomes a&quot;b, and l grows from 3 to 8. The
               // inserted characters hold no quote, so the scan simply passes over them.
               int l = newstr.length();
                for (int i = 0; i < l; i++)
                         if (newstr.charAt(i) == '"') {
                                 newstr.removeAt(i);
                                 newstr.insert(i, "&quot;");
                                 l += 5;
                         }
              return newstr.toString();
     	}

	/** Escapes a value for use inside a double-quoted JavaScript string literal. */
	private static String escapeJavaScript(String value) {
		if (value == null) {
			return null;
		}
		StringBuffer escaped = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '\\': escaped.append("\\\\"); break;
				case '"': escaped.append("\\\""); break;
				case '\'': escaped.append("\\'"); break;
				case '<': escaped.append("\\x3C"); break;
				case '>': escaped.append("\\x3E"); break;
				case '\n': escaped.append("\\n"); break;
				case '\r': escaped.append("\\r"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}


	//*********************
	//*  JAVA SCRIPT SRC  *
	//*********************
        /**
         * This method returns the JavaScript code for each tree node.
         * @param node the tree node
         * @return java.lang.String
         */
	 protected String getJavaScriptNodeCode(TreeNodeInterface node) {
                // Builds one line such as n1= new
                // Node("Text","url","icon.gif","exp.gif","n1","style"); where the node name is
                // both the JavaScript variable and the nodeId argument. Only the text goes through
                // reformatTreeText, and the other values are written as they are.
                StringBuffer javaScript = new StringBuffer(node.getName());
		  javaScript.append("= new Node(\"");
		  javaScript.append(reformatTreeText(node.getText()));
		  javaScript.append("\",\"");

		  // A non-null URL is trimmed. A null URL is appended by StringBuffer as the four letters
		  // null, which the generated paint function tests for with href != "null" to choose plain
		  // text over a link.
		  if (node.getURL() != null) {
                           javaScript.append(node.getURL().trim());
		  } else {
                          javaScript.append(node.getURL());

		  }
		  javaScript.append("\",\"");
		  javaScript.append(node.getDefaultImage());
            	  javaScript.append("\",\"");
		  javaScript.append(node.getExpandedImage());
		  javaScript.append("\",\"");
		  javaScript.append(node.getName());
		  javaScript.append("\",\"");
		  javaScript.append(getNodeCellStyle(node));
                  javaScript.append("\");");

		  return javaScript.toString();
	 }
        /** This method traverses the tree and collects the JavaScript code
         * for each tree node into the given collection.
         */

	private void getTreeText(OrderedCollection oc, String parentName, TreeNodeInterface node) {
		
		// Emits lines in preorder: each node's constructor, then its addChild line, then its
		// subtree. This keeps every variable defined before it is referenced. Example: root r with
		// children a and b gives r=..., a=..., r.addChild(a);, b=..., r.addChild(b);.
		oc.add(getJavaScriptNodeCode(node));
		 // Only the root call passes a null parent. The root gets no addChild line and is marked
		 // expanded in the server-side model.
		 if (parentName != null) {
		 	oc.add(parentName + ".addChild(" + node.getName() + ");");
		 } else {
		 	node.setExpanded(true);
		 }
		 int n = node.getNodeChildCount();
	 	  for(int i =0; i < n; i++) {
                   getTreeText(oc, node.getName(), (TreeNodeInterface) node.getNodeChild(i));
        	}
	}


	public void setBrowserType() {

		// Reads the user agent through ClientInfo built from the current request, so a request
		// must be set before write is called.
		ClientInfo client = new ClientInfo(getRequest() );
		String bType = client.getBrowserType();
		if (bType.equalsIgnoreCase("MSIE")) {
    	   if (client.getBrowserVersion().charAt(0) > (char)4) {
    		browserType = "IE";
      	   } else {
    		browserType = "other";
    	   }
	} else if (bType.equalsIgnoreCase("Netscape")) {
		if (client.getBrowserVersion().charAt(0) == '4') {
			browserType = "NS4";
		} else if (client.getBrowserVersion().charAt(0) == '6'){
			browserType = "NS6";
		} else {
			browserType = "other";
		}
	} else {
		browserType = "other";
	}

	}

	/**
	 * Null until setBrowserType runs, which write always does first.
	 */
	public String getBrowserType() {

		return browserType;
	}
        /**
         * This is the main write method called for building a TreeView.
         * @param out java.io.PrintWriter
         * @exception java.io.IOException
         */

    	public void write(PrintWriter out)  throws IOException {
            	// Must run before either generator, because script and table markup both branch on
            	// browserType.
            	setBrowserType();
		TreeInterface model = (TreeInterface) getModelInterface();


		// Script mode calls super.write here itself. writeHTML makes that call in its own
		// non-null-request branch.
		if (getNodeLoading() == 1) {
			super.write(out);
			 OrderedCollection oc = new OrderedCollection();
                	getTreeText(oc, null, (TreeNodeInterface) model.getRoot());
	
		// The whole script block, including every node's constructor line, is built in memory and
		// printed in one println.
		out.println(writeJavaScript(model, oc));
		} else {
			writeHTML(out);
		}
    	 }

	/**
	 * Emits, in order: global variables, the Node constructor and its methods, the per-node lines,
	 * and finally the paintTree call. The paintTree call must come last, because it uses the node
	 * variables.
	 */
	private String writeJavaScript(TreeInterface model, OrderedCollection oc) {

		StringBuffer jsCode = new StringBuffer();

		jsCode.append("<script LANGUAGE=\"JavaScript\">\n");
		jsCode.append("  var prevObj = null;\n  cellId = null;\n  selectedText = \"\"; \n");
		// The selected name gets an "s" suffix to match the Node constructor, which sets nodeId to
		// its name plus "s". That is why selectedNode == this.nodeId can match. Example: selected
		// node n3 is written as "n3s".
		if (getSelectedNode() != null){
		  jsCode.append("  selectedNode = \"");
		  jsCode.append(escapeJavaScript(getSelectedNode()) + "s");
		  jsCode.append("\";\n");
		} else {
			jsCode.append("  selectedNode = null; \n");
		}

		// imageLoc is put in front of every image file name in the script. A null location becomes
		// a single-space string.
		if (getImageLocation() != null) {
			jsCode.append("  imageLoc=\"");
			jsCode.append(getImageLocation());
			jsCode.append("\";\n");
		} else {
			jsCode.append("imageLoc=\" \"; \n");
		}
		// With plus/minus turned off, every connector points to blank.gif. The spacing stays the
		// same, but no lines or toggle images are visible.
		if (isUsePlusMinus()) {
		    jsCode.append("  blankImage = \"" + blankImage + "\";\n");
		    jsCode.append("  lastNodeImage = \"" + lastNodeImage + "\";\n");
		    jsCode.append("  plusLastNodeImage = \"" + plusLastNodeImage + "\";\n");
		    jsCode.append("  minusLastNodeImage = \"" + minusLastNodeImage + "\";\n");
		    jsCode.append("  vertLineImage = \"" + vertLineImage + "\";\n");
				        jsCode.append("  nodeImage = \"" + nodeImage + "\";\n");
		    jsCode.append("  plusNodeImage = \"plusNode.gif\";\n");
				        jsCode.append("  minusNodeImage = \"minusNode.gif\";\n");
		} else {
				        jsCode.append("  blankImage = \"blank.gif\";\n");
		    jsCode.append("  lastNodeImage = \"blank.gif\";\n");
		    jsCode.append("  plusLastNodeImage = \"blank.gif\";\n");
		    jsCode.append("  minusLastNodeImage = \"blank.gif\";\n");
		    jsCode.append("  vertLineImage = \"blank.gif\";\n");
		    jsCode.append("  nodeImage = \"blank.gif\";\n");
		    jsCode.append("  plusNodeImage = \"blank.gif\";\n");
		    jsCode.append("  minusNodeImage = \"blank.gif\";\n");
		}
		// arrayOfObjects maps each node id to its Node, and numberOfObjects is the next free id.
		// Both are filled by createId during initialize.
		jsCode.append("  arrayOfObjects = new Array; \n");
		jsCode.append("  numberOfObjects=0; \n");
		jsCode.append("  prevObjSet=false; \n");
        // This client-side browserType starts at 0 and is set to 1 or 2 by paintTree. It is
        // separate from the server-side field of the same name.
        jsCode.append("  browserType=0;  \n");


        // frame becomes the target attribute of every generated link. A null target means
        // "_blank".
        if (getTarget() != null) {
        	jsCode.append("\n");
			jsCode.append("  frame = \"");
            jsCode.append(getTarget());
            jsCode.append("\"; \n");
        } else {
        	jsCode.append("\n");
        	jsCode.append("  frame = \"_blank\"");
        }
	    // useIcons decides whether paint writes the folder icon and whether setNodeState swaps it.
	    if (!isImageVisible()) {
	    	jsCode.append("  useIcons = false;");
	    } else {
	    	jsCode.append("  useIcons = true;");
	    }
		jsCode.append("\n \n");
	 	// Each Node starts with id -1 until createId runs, and starts expanded. Its iconImg, pmImg
	 	// and navObj stay 0 until paint looks up the written elements.
	 	jsCode.append("function Node(nodeText, href, iconSrc, expIconSrc, nodeId, nodeCellStyle) \n");
	 	jsCode.append("{\n \n");
	 	jsCode.append("  this.nodeText = nodeText; \n");
	 	jsCode.append("  this.href = href;                   \n");
	 	jsCode.append("  this.nodeId = nodeId + \"s\";\t\t \n");
	 	jsCode.append("  this.isLastNode = false;            \n");
	 	jsCode.append("  this.id = -1;                       \n");
	 	jsCode.append("  this.isExpanded = true;             \n");
	 	jsCode.append("  this.navObj = 0;                    \n");
	 	jsCode.append("  this.children = new Array;          \n");
	 	jsCode.append("  this.numberOfChildren = 0;          \n");
	 	jsCode.append("  this.iconImg = 0;                   \n");
	 	jsCode.append("  this.pmImg = 0;                     \n");
        jsCode.append("  this.iconSrc = iconSrc;             \n");
        jsCode.append("  this.nodeCellStyle = nodeCellStyle; \n");
        jsCode.append("  this.expIconSrc=expIconSrc;         \n");
        jsCode.append("  this.numTextLines = 0; \n");
          
		jsCode.append(" \n  this.isLeaf=false;\n \n \n");

	 	jsCode.append("  this.addChild = addChild;               \n");
	 	jsCode.append("  this.countAllChildren = cntAllChildren; \n");
	 	jsCode.append("  this.createId = createId;               \n");
	 	jsCode.append("  this.hideNode = hideNode;               \n");
	 	jsCode.append("  this.initialize = initialize;           \n");
	 	jsCode.append("  this.paint = paint;                     \n");
	 	jsCode.append("  this.setNodeState = setNodeState;       \n");
	 	jsCode.append("  this.totHeight = totHeight;             \n");
	 	jsCode.append("  this.writeAnchor = writeAnchor;         \n");
	 	jsCode.append("  this.expandNode = expandNode;           \n");
		jsCode.append("}\n \n");
	 	jsCode.append("//\n");
	 	// Called recursively from paintTree. It assigns ids in preorder through createId, paints
	 	// this node's row after the accumulated onTheLeft prefix, then calls each child. The
	 	// onTheLeft passed to children is extended with a blank cell if this node is last, or with
	 	// a vertical line if it is not.
	 	jsCode.append("function initialize(level, onTheLeft, lastNode) \n");
	 	jsCode.append("{ \n   var kids = this.numberOfChildren; \n");
        jsCode.append("   var vertLineString = \"\";");
        jsCode.append("\n        \n");
	 	jsCode.append("if (kids==0) \n");
	 	jsCode.append("  this.isLeaf=true;\n");
	 	jsCode.append("this.createId(); \n");
	 	jsCode.append("var nodeClickEventInfo = \" \"; ");
	 	jsCode.append("\n");
	 	// The anchor calls clickOnPlusMinus with this node's id. The image inside is named pmIcon
	 	// plus the id, so paint can find it again.
	 	jsCode.append("nodeClickEventInfo = \"<a href='javascript:clickOnPlusMinus(\"+this.id+\")'>\" ;");
	 	jsCode.append("\n");
      	// Level 0 is the root, which paints only a blank prefix and gets no connector image.
      	jsCode.append("if (level>0) \n");
		// For a last child with children, the first toggle image is lastNodeImage. For a non-last
		// child with children it is minusNodeImage, matching the expanded starting state.
		jsCode.append("  if (lastNode) \n  { \n    if (!this.isLeaf) \n    {\n      if (kids > 0) \n");
		jsCode.append("      this.paint(onTheLeft + \"<td>\" + vertLineString + ");
		jsCode.append("nodeClickEventInfo + ");
		jsCode.append("\"<image name='pmIcon\" + this.id + \"' src='\"+imageLoc+lastNodeImage+\"' border=0 width=16 height=22></A>\");");
		jsCode.append("\n");
		jsCode.append("      onTheLeft = onTheLeft + \"<img src='\"+imageLoc+blankImage+\"' border=0 width=16 height=22>\";\n");
		jsCode.append("      this.isLastNode = true;\n");
		jsCode.append("    }\n");
		jsCode.append("    else \n");
		jsCode.append("    { \n      this.paint(onTheLeft + \"<td>\" + vertLineString + ");
		jsCode.append("\"<img src='\"+imageLoc+lastNodeImage+\"' border=0 width=16 height=22>\");\n");
		jsCode.append("      onTheLeft = onTheLeft + \"<img src='\"+imageLoc+blankImage+\"'  border=0 width=16 height=22>\";\n");
		jsCode.append("      this.isLastNode = true;\n");
		jsCode.append("    }\n");
		jsCode.append(" } \n");
		jsCode.append(" else \n");
		jsCode.append(" { \n");
		jsCode.append("   if (!this.isLeaf) \n    {\n");
		jsCode.append("      this.paint(onTheLeft + \"<td>\" + vertLineString + ");
		jsCode.append("nodeClickEventInfo + ");
		jsCode.append("\"<img name='pmIcon\" + this.id + \"' src='\"+imageLoc+minusNodeImage+\"'  border=0 width=16 height=22></a>\");\n");
		jsCode.append("    onTheLeft = onTheLeft + \"<td>\" + vertLineString + \"<img src='\"+imageLoc+vertLineImage+\"' border=0 width=16 height=22>\";\n");
		jsCode.append("    this.isLastNode = false; \n    }\n");
		jsCode.append("    else \n    {\n       this.paint(onTheLeft + \"<td>\" + vertLineString + \"<img src='\"+imageLoc+nodeImage+\"' border=0 width=16 height=22>\");\n");
		jsCode.append("       onTheLeft = onTheLeft + \"<td>\" + vertLineString + \"<img src='\"+imageLoc+vertLineImage+\"' border=0 width=16 height=22>\";\n");
		jsCode.append("       this.isLastNode=false; \n    }\n  } \n");
		jsCode.append("  else \n    this.paint(\" \"); \n");
		
		
		
		// The final child receives lastNode true, so it draws the end connector and passes blank
		// indentation down to its own subtree.
		jsCode.append("  if (kids > 0) \n  { \n    level = level + 1;\n    for (var i=0 ; i < this.numberOfChildren; i++)  \n");
		jsCode.append("    { \n      if (i == this.numberOfChildren-1) \n        this.children[i].initialize(level, onTheLeft, true); \n      else \n        this.children[i].initialize(level, onTheLeft, false);\n    } \n} \n} \n");

		jsCode.append("\n");
		jsCode.append("function addChild(childNode) \n");
		jsCode.append("{\n");
		// Appends at the position given by the running count, so children keep the order of their
		// addChild lines.
		jsCode.append("  this.children[this.numberOfChildren] = childNode; \n");
		jsCode.append("  this.numberOfChildren++; \n} \n \n");

		jsCode.append("function setNodeState(isExpanded) \n");
		jsCode.append("{ \n");
		jsCode.append("  var childCount; \n  var totHeight; \n  \n");
		// Does nothing when the node is already in the requested state, which also stops the
		// recursion between hideNode and setNodeState.
		jsCode.append("  if (isExpanded == this.isExpanded) \n");
		jsCode.append("    return; \n \n");
		
		// On NS4, layers are absolutely positioned, so every layer after this subtree is moved by
		// the children's total height. The height is negated when collapsing. Ids are preorder, so
		// the descendants fill ids id+1 through id+childCount. Example: id 2 with 3 descendants
		// shifts layers 6 onward.
		if (getBrowserType() == "NS4") {
		    jsCode.append("    totHeight = 0;\n");
        	    jsCode.append("    for (var i=0; i < this.numberOfChildren; i++) \n");
	    	    jsCode.append("    { \n"); 
        	    jsCode.append("      totHeight = totHeight + this.children[i].navObj.clip.height;\n");
                    jsCode.append("    }\n");
        	    jsCode.append("    childCount = this.countAllChildren(); \n");
        	    jsCode.append("    if (this.isExpanded) \n");
            	    jsCode.append("      totHeight = 0 - totHeight; \n");
            	    jsCode.append("    for (var a = this.id + childCount + 1; a < numberOfObjects; a++)\n");
                    jsCode.append("    { \n");
            	    jsCode.append("      arrayOfObjects[a].navObj.moveBy(0, totHeight);\n");
                    jsCode.append("    }\n");
		}
		// Swaps the toggle image (using the last-node variants when isLastNode is set) and the
		// icon, then shows or hides the direct children only.
		jsCode.append("  this.isExpanded = isExpanded \n");
		jsCode.append("  if (isExpanded) \n  {\n");
	 	jsCode.append("    if (this.pmImg) \n    { \n");
	 	jsCode.append("      if (this.isLastNode) \n");
	 	jsCode.append("        this.pmImg.src = imageLoc+minusLastNodeImage; \n");
	 	jsCode.append("      else \n");
	 	jsCode.append("\t     this.pmImg.src = imageLoc+minusNodeImage; \n    }\t \n");
	 	jsCode.append("\t if (useIcons) \n");
	 	jsCode.append("    this.iconImg.src = imageLoc+this.expIconSrc; \n");
	 	jsCode.append("    for (var i=0; i<this.numberOfChildren; i++) \n");
	 	jsCode.append("    {\n");
	 	jsCode.append("      this.children[i].hideNode(false);\n");
	 	jsCode.append("    } \n");
		jsCode.append("  } \n"); 
		jsCode.append("  else \n  { \n");
	 	jsCode.append("    if (this.pmImg) \n    { \n");
	 	jsCode.append("      if (this.isLastNode) \n");
	 	jsCode.append("        this.pmImg.src = imageLoc+plusLastNodeImage; \n");
	 	jsCode.append("      else \n");
	 	jsCode.append("\t     this.pmImg.src = imageLoc+plusNodeImage; \n    }\n");
	 	jsCode.append("  if(useIcons) \n");
	 	jsCode.append("    this.iconImg.src = imageLoc+this.iconSrc;\n");
	 	jsCode.append("    for (var i=0; i<this.numberOfChildren; i++)\n");
	 	jsCode.append("    {\n");
	 	// Hiding a non-leaf child also collapses it through hideNode, so collapsing hides the
	 	// whole subtree, and re-expanding shows the children still collapsed.
	 	jsCode.append("      this.children[i].hideNode(true); \n");
	 	jsCode.append("    }\n");
		jsCode.append("  }\n} \n \n");

		// IE uses style.display and NS4 uses layer visibility. For any other browser code the
		// generated function body is empty.
		jsCode.append("function hideNode(tf) \n{ \n");
		if (getBrowserType() == "IE") {
		  jsCode.append("  if (tf) \n    {\n");
		  jsCode.append("      this.navObj.style.display = \"none\"; \n");
		  jsCode.append("      if (!this.isLeaf) \n");
		  jsCode.append("        this.setNodeState(false); \n    }\n");
		  jsCode.append("    else \n    {\n");
		  jsCode.append("      this.navObj.style.display = \"block\" \n    }\n");
		} else if (getBrowserType() == "NS4") {
		
		  jsCode.append("  \t if (tf) \n    {\n");
		  jsCode.append("      this.navObj.visibility = \"hide\"; \n");
		  jsCode.append("      if (!this.isLeaf)\n");
		  jsCode.append("        this.setNodeState(false); \n");
		  jsCode.append("     } \n     else \n     {\n");
		  jsCode.append("       this.navObj.visibility = \"show\"\n     }\n");

		}

		jsCode.append("} \n \n");
		jsCode.append("function createId() \n");
		jsCode.append("{ \n");
		// Ids follow the order of initialize calls, which is preorder from the root at 0.
		// expandAll and the NS4 layer shifting depend on that.
		jsCode.append("  this.id = numberOfObjects;\n");
		jsCode.append("  arrayOfObjects[numberOfObjects] = this; \n");
		jsCode.append("  numberOfObjects++;\n} \n \n");

		// Writes one table per node. On NS4 the table is wrapped in a hidden LAYER placed at
		// document.yPos, which starts at 8. On IE the table gets the ID node plus the id, for the
		// document.all lookup.
		jsCode.append("function paint(onTheLeft) \n{ \n");

		if (getBrowserType() == "NS4") {
		  jsCode.append("    if (!document.yPos) \n");
		  jsCode.append("      document.yPos=8;\n");
		  jsCode.append("    document.write(\"<LAYER ID='node\" + this.id + \"' \"top\"=\" + document.yPos + \" visibility='hide'>\");\n");
		}
		jsCode.append("  document.write(\"<table cellpadding='0' cellspacing='0' border='0'\");\n");
		if (getBrowserType() == "IE") {
	   	 jsCode.append("    document.write(\" ID='node\" + this.id +\"' \"); \n");
		}
		jsCode.append("  document.write(\" >\"); \n");
		jsCode.append("  document.write(\"<tr>\");\n");
		jsCode.append("  document.write(\"<td>\"); \n");
		jsCode.append("  document.write(onTheLeft); \n");

		jsCode.append("document.write(\"<td valign='center'>\"); \n");
        // The icon link only gets a click handler when writeAnchor's conditions hold. Otherwise
        // the anchor has no href.
        jsCode.append("  if (useIcons) \n");
	 	jsCode.append("     this.writeAnchor(true); \n");
	 	jsCode.append("  if (useIcons) \n");
	 	jsCode.append("  { \n    document.write(\"<img name='nodeIcon\" + this.id + \"' \") \n");
	 	jsCode.append("    document.write(\"src='\"+imageLoc + this.iconSrc+\"' border=0></A>\") \n");
	 	jsCode.append("  }\n");
	 	jsCode.append("  document.write(\"</TD>\")\n");

		jsCode.append("document.write(\"<td>\");\n");
		
		// Each node's text cell uses the class computed per node by getNodeCellStyle and passed
		// into the Node constructor.
		jsCode.append("document.write(\"<table><tr><td  class=\" + this.nodeCellStyle + \">\")\n");

	 	// Four cases of selection and URL links. Selection without links gives a plain span. Links
	 	// without selection give an anchor when href is not "null". Both give an anchor with an
	 	// onSelect handler and id nodeId, using the active class when it matches selectedNode.
	 	// Neither gives a span.
	 	if (isNodeSelectionVisible() && !isUsingURLLinks()) {
	 	      jsCode.append("document.write(\"<span class='"+getStyleClassPrefix()+"treeText'>");
	 	      jsCode.append("\"+ this.nodeText +\"");
	 	      jsCode.append("</span>");
	 	      jsCode.append("\"); \n");
		} else if (!isNodeSelectionVisible() && isUsingURLLinks()) {
		        jsCode.append("  if (this.href != \"null\") \n");
		        jsCode.append("  { \n");
			jsCode.append("    document.write(\"<a href='\" + this.href + \"' target='\" + frame + \"' class='"+getStyleClassPrefix()+"treeLink'>\"");
	 		jsCode.append("+ this.nodeText +\"</a>\");\n");
	 		jsCode.append("  } \n");
	 		jsCode.append("  else \n");
			jsCode.append("  { ");
			jsCode.append("    document.write(\"<span class='"+getStyleClassPrefix()+"treeText'>");
	 		jsCode.append("\"+ this.nodeText +\"");
	 		jsCode.append("</span>");
	 		jsCode.append("\"); \n");
			jsCode.append("  } \n \n");
		} else if (isNodeSelectionVisible() && isUsingURLLinks()) {
			jsCode.append(" if (this.href != \"null\")\n");
	        	jsCode.append(" { \n");
			jsCode.append("   if (selectedNode == this.nodeId)\t\n");
			jsCode.append("   {  \n");
			 jsCode.append(" \t  document.write(\"<a id='\" + this.nodeId + \"' onClick='javascript:onSelect(this, \" + this.id +\")' class='"+getStyleClassPrefix()+"treeLinkActive'");
			 jsCode.append(" href='\" + this.href + \"' target='\" + frame + \"'>\"");
           	        jsCode.append(" + this.nodeText +\"</a>\");\n");
		  jsCode.append("   } \n");
		  jsCode.append("   else \n");
		  jsCode.append("   {\t\n");
			 jsCode.append("    document.write(\"<a id='\" + this.nodeId + \"' onClick='javascript:onSelect(this, \" + this.id +\")'");
			 jsCode.append(" class='"+getStyleClassPrefix()+"treeLink'");
			 jsCode.append(" href='\" + this.href + \"' target='\" + frame + \"'>\"");
			jsCode.append(" + this.nodeText +\"</a>\");\n");

		  jsCode.append("   }  \n");
		  jsCode.append(" } \n  ");

		  jsCode.append(" else \n");
		  jsCode.append(" { \n");

			jsCode.append("    document.write(\"<span class='"+getStyleClassPrefix()+"treeText'>");
	 		jsCode.append("\"+ this.nodeText +\"");
	 		jsCode.append("</span>");
	 		jsCode.append("\"); \n");
		jsCode.append(" } \n");
		
	    } else if (!isNodeSelectionVisible() && !isUsingURLLinks()) {
		 jsCode.append("document.write(\"<span class='"+getStyleClassPrefix()+"treeText'>");
	 	 jsCode.append("\"+ this.nodeText +\"");
	 	 jsCode.append("</span>");
	 	 jsCode.append("\"); \n");

		}

		jsCode.append("  document.write(\"</TD></TR></TABLE></TD>\");  \n");
		jsCode.append("  document.write(\"</TABLE>\"); \n");

		if (getBrowserType() == "NS4") {
		jsCode.append("  if (browserType == 2) \n    document.write(\"</LAYER>\"); \n");
		}

		// Looks up the elements written above, so this must run after the document.write calls. On
		// NS4 it also advances yPos by the layer's height, which places the next node's layer
		// below this one.
		if (getBrowserType() == "IE") {
		jsCode.append("    this.navObj = document.all[\"node\"+this.id]; \n");
		jsCode.append("    if (useIcons) \n      this.iconImg = document.all[\"nodeIcon\"+this.id]; \n");
		jsCode.append("    if (!this.isLeaf)\n      this.pmImg = document.all[\"pmIcon\"+this.id]; \n");
		}
		if (getBrowserType() == "NS4") {
		jsCode.append("    this.navObj = document.layers[\"node\"+this.id]; \n");
		jsCode.append("    if (useIcons) \n    this.iconImg = this.navObj.document.images[\"nodeIcon\"+this.id]; \n");
		jsCode.append("    if(!this.isLeaf) \n       this.pmImg = this.navObj.document.images[\"pmIcon\"+this.id]; \n");
		jsCode.append("    document.yPos=document.yPos+this.navObj.clip.height; \n");
		} 
		jsCode.append("}\n \n");

		// Recursively adds up the rendered height of this node and of every expanded descendant.
		jsCode.append("function totHeight() \n{ \n");
		jsCode.append("  var h = this.navObj.clip.height; \n");
		jsCode.append("  if (this.isExpanded) \n");
		jsCode.append("    for (var i=0 ; i < this.numberOfChildren; i++) \n");
		jsCode.append("    { \n");
		jsCode.append("      h = h + this.children[i].totHeight(); \n");
		jsCode.append("    }\n");
		jsCode.append("  return h; \n} \n \n");
		jsCode.append("function writeAnchor(addClickEvent) \n");
		jsCode.append("{ \n");
		jsCode.append("  document.write(\"<a \");  \n");
		// Adds the clickOnNode href only for a recognised browser (browserType above 0), only for
		// non-leaf nodes and only when the caller asks for it.
		jsCode.append("  if (browserType > 0 && !this.isLeaf && addClickEvent) \n");
		jsCode.append("    document.write(\" href='javascript:clickOnNode(\"+this.id+\")'\"); \n");
		jsCode.append("  document.write(\">\"); \n}\n");

		// Counts all descendants, not just direct children. Example: two children, one of which
		// has three leaf children, gives 2 + 3 = 5. The children test always passes, because the
		// constructor gives every Node an array.
		jsCode.append("function cntAllChildren() \n{ \n");
		jsCode.append("  var cnt = this.numberOfChildren  \n");
		jsCode.append("  for (var i=0; i < this.numberOfChildren; i++) \n");
		jsCode.append("  {  \n");
		jsCode.append("    if (this.children[i].children)  \n");
		jsCode.append("      cnt = cnt + this.children[i].countAllChildren() \n");
    		jsCode.append("  } \n  return cnt \n}\n \n");

		jsCode.append("function clickOnNode(folderId) \n{ \n");
		jsCode.append("  //Get the Folder Object from the arrayOfObjects array \n");
		jsCode.append("  var clicked = arrayOfObjects[folderId]; \n");
		jsCode.append("  clickOnPlusMinus(folderId); \n} \n");

		// Toggles by passing the inverse of the node's current expanded state to setNodeState.
		jsCode.append("function clickOnPlusMinus(folderId) \n{ \n");
		jsCode.append("  var clickedFolder = arrayOfObjects[folderId]; \n");
		jsCode.append("  var state = clickedFolder.isExpanded; \n");
		jsCode.append("  clickedFolder.setNodeState(!state);\n");
		jsCode.append("} \n");
		// Without a preselected node, prevObj is declared null again, so the first onSelect call
		// has no earlier link to reset.
		if (getSelectedNode() == null) {
			jsCode.append("var prevObj = null; \n");
		}
		// On the first call with a preselected node, the previous link is looked up once by its id
		// (name plus "s"), guarded by prevObjSet. Each call then resets the previous link's class,
		// toggles the clicked link between treeLink and treeLinkActive, and remembers it.
		jsCode.append("function onSelect(thisId, selectedText) \n{ \n");
		if (getSelectedNode() != null) {
			jsCode.append("\tif (prevObjSet == false) \n \t{ \n     prevObj = document.getElementById(\"" + escapeJavaScript(getSelectedNode()) + "s\")" + ";\n");
			jsCode.append("\t  prevObjSet = true; \n");
			jsCode.append("\t} \n");
		}
		jsCode.append("\tif (prevObj != null && prevObj != thisId) \n\t\tprevObj.className =\"" + getStyleClassPrefix() + "treeLink\"; \n");
		jsCode.append("\tif (thisId.className==\"" + getStyleClassPrefix() + "treeLinkActive\") \n");
		jsCode.append("\t\tthisId.className =\"" + getStyleClassPrefix() + "treeLink\"; \n");
		jsCode.append("\telse thisId.className=\"" + getStyleClassPrefix() + "treeLinkActive\"; \n");
		jsCode.append("\tprevObj = thisId; \n");
		jsCode.append("} \n \n");
		// expandAll expands every node in id order. Because parents come before children, each
		// expanded parent shows children that are expanded next.
		jsCode.append(" \nfunction expandAll()\n{\n  for (var i = 0; i < numberOfObjects; i++)\n  {\n    var eFolder = arrayOfObjects[i];\n    eFolder.setNodeState(true);\n  }\n}\nfunction expandNode()\n{\n  this.setNodeState(true);\n}\n \n");
		// Classifies the browser, initializes and paints the tree from the root at level 0 as the
		// last node, then shows the root.
		jsCode.append("function paintTree(rootNode) \n");
		jsCode.append("{ \n  if (navigator.appName == \"Microsoft Internet Explorer\" && \n");
		jsCode.append("      parseInt(navigator.appVersion.charAt(0)) >= 4) \n");
		jsCode.append("    browserType = 1; \n");
		jsCode.append("  else if (navigator.appName=\"Netscape\" && \n");
		jsCode.append("    parseInt(navigator.appVersion.charAt(0)) == 4) \n");
		jsCode.append("    browserType = 2; \n");
		jsCode.append("  else \n");
		jsCode.append("    browserType = 0 //other \n");
		jsCode.append("  rootNode.initialize(0, \" \", true); \n");
		jsCode.append("  rootNode.hideNode(false);\n");
		jsCode.append("  if (browserType > 0) \n  { \n");
		jsCode.append("    document.write(\"<layer top=\"+arrayOfObjects[numberOfObjects-1].navObj.top+\">&nbsp;</layer>\"); \n");
		// Toggling the root twice first collapses it, which hides all descendants, then expands
		// it, which shows only its direct children. The tree therefore starts one level deep,
		// unless expandAll follows.
		jsCode.append("    clickOnPlusMinus(0);\n    clickOnPlusMinus(0); \n");
		// Any non-zero expansion level adds an expandAll call, so the whole tree opens. This only
		// happens on the recognised-browser path.
		if (getExpansionLevel() != 0) {
			jsCode.append("expandAll(); \n");
		}
		
		jsCode.append("  } \n}\n");
		// The node lines go after all function definitions and before the paintTree call, so every
		// node variable exists when paintTree runs.
		if (oc != null) {
		for (int i=0; i < oc.count(); i++) {
		          CharBuffer nodeCode = new CharBuffer((String)oc.get(i));
		       

			  int length = nodeCode.length();
                          for (int l=0; l < length; l++) {

                        	   int indexOfSlash = nodeCode.indexOf("\\", l);
                                if (indexOfSlash != -1) {
                                	nodeCode.replace("\\\\", l, indexOfSlash);
                                        l = indexOfSlash;

				 }

                          }
                         jsCode.append(nodeCode + "\n");
                }
		}

		jsCode.append("paintTree(");
              	// The root's name is its JavaScript variable name, because getJavaScriptNodeCode
              	// uses the name as the variable.
              	jsCode.append(((TreeNodeInterface)model.getRoot()).getName());
                jsCode.append("); \n");
	
                jsCode.append("</script>");
          return jsCode.toString();
  	}

	/**
	 * Builds the server-rendered tree. It collects one table string per visible node, prints them
	 * inside a form that posts to the request URI, and adds hidden fields plus script for
	 * selection and expansion. A missing request prints a message instead.
	 */
	private void writeHTML(PrintWriter out) throws IOException {
		
		       if (getRequest() == null) {
                        out.print("<b> The request object must be set using the setRequest() method. </b>");
                } else {
		super.write(out);
                OrderedCollection htmloc = new OrderedCollection();
                TreeInterface model = (TreeInterface) getModelInterface();
                // The root is passed as both the current node and the tree root, with empty
                // indentation, no parent, and firstChild true.
                getHTMLTreeNodes(htmloc, (TreeNodeInterface)model.getRoot(), (TreeNodeInterface)model.getRoot(),"", null, true);

		// The form name is the view name, which lets TreeView_onExpansion reach its hidden
		// childrenOf field through document.<name>.
		out.print("<form name=\"" + getName() + "\" action=\"" +  getRequest().getRequestURI() + "\" method=post>");
                if (htmloc != null) {
                        int n = htmloc.count();
                        for (int i=0; i < n; i++) {
                                String parse = (String)htmloc.get(i);
                                if (parse != null) {
                                        out.println(parse);
                                }
                        }
                }
		out.print("<input type=\"hidden\" name=\"childrenOf\"> \n");
		out.print("<input type=\"hidden\" name=\"selectedNode\"> \n");
	        out.print("<script language=\"Javascript\"> \n");
		if (isNodeSelectionVisible()) {
			StringBuffer selectionJS = new StringBuffer();

			// childrenOf carries a node name plus a one-character suffix, the "s" added by the
			// expansion links. The last character is removed to get the table id to scroll to.
			// Example: "n4s" becomes "n4". A non-empty value is expected.
			if (getRequest() != null && getRequest().getParameter("childrenOf") != null) {
                        	StringBuffer childrenof = new StringBuffer(getRequest().getParameter("childrenOf"));
                                if (childrenof != null) {
					String toLookFor = childrenof.deleteCharAt(childrenof.length()-1).toString();

					selectionJS.append(" location.hash = \"" + escapeJavaScript(toLookFor) + "\"; \n");
				}
                       }
			// prevObj starts as the selected node's anchor, whose id is the name plus "s", so the
			// first click can reset that link's class.
			if (getSelectedNode() != null){
				selectionJS.append("var prevObj = document.getElementById(\"" + escapeJavaScript(getSelectedNode()) + "s" + "\");\n");
			} else {
				selectionJS.append("var prevObj = null; \n");

			}
			selectionJS.append("var sNode =\"" + escapeJavaScript(getSelectedNode()) + "s" + "\";\n");
                        selectionJS.append("function onSelect(thisId, selectedText) \n{ \n");
                        selectionJS.append("  if (prevObj != null && prevObj != thisId) \n");
                        selectionJS.append("    prevObj.className =\"" + getStyleClassPrefix() + "treeLink" + "\"; \n");
                        selectionJS.append("  if (thisId.className==\"" + getStyleClassPrefix() + "treeLinkActive" + "\") \n");
                        selectionJS.append("    thisId.className =\"" + getStyleClassPrefix() + "treeLink" + "\"; \n");
                        selectionJS.append("  else thisId.className=\"" + getStyleClassPrefix() + "treeLinkActive" + "\"; \n");
                        selectionJS.append("    prevObj = thisId; \n");
			// Storing the clicked id in sNode means the next expansion request carries the new
			// selection.
			selectionJS.append("  sNode=selectedText; \n");
			selectionJS.append("} \n");
                        out.println(selectionJS.toString());
		}
		// Without node selection, sNode is empty, so expansion requests send an empty selectedNode
		// value.
		if (!isNodeSelectionVisible()) {
			out.print("var sNode=\"\"; \n");
		}
		// Expansion goes back to the server: the handler sets the hidden field, then navigates to
		// the request URI with childrenOf and selectedNode. The id it receives already ends in
		// "s", which the server strips.
		StringBuffer expandedJS = new StringBuffer("function TreeView_onExpansion(thisId) \t\n");
		expandedJS.append("{ \n\tdocument." + getName() + ".childrenOf.value = thisId; \n");
		expandedJS.append("\twindow.location.href = \"" +  getRequest().getRequestURI() + "?childrenOf=\" + thisId + \"&selectedNode=\" + sNode; \n}\t\n");
		out.println(expandedJS.toString());


                out.print("</script> \n");
		out.print("</form>");
	}
  	}

	/**
	 * Adds this node's indentation cells to those of its ancestors. Nothing is added for the root
	 * or its direct children. Under a last-child parent the node gets one 25-pixel spacer with no
	 * line. Otherwise it gets a 6-pixel spacer, a 1-pixel cell carrying the vertical connector,
	 * and an 18-pixel spacer, which is also 25 pixels.
	 */
	protected String getAddOns(TreeNodeInterface node, String addOns, TreeNodeInterface parentNode, TreeNodeInterface rootOfTree) {

		StringBuffer imageString = new StringBuffer("");
		if ((rootOfTree != node) && (rootOfTree != parentNode)) {
	   	    String height;
	   	    String bgcolor;
		     // Netscape rows use a fixed height of 2 and no background colour. Other browsers
		     // stretch to 100% and paint the 1-pixel cell grey to draw the line.
		     if (((browserType == "NS4") || (browserType == "NS6"))) {
			height = "2";
			bgcolor="";
                      } else {
			height="100%";
                        bgcolor="bgcolor=\"#CCCCCC\"";
                       }

		if (parentNode.isLastNode()) {
			imageString.append("<td align=\"center\" width=\"25\" height=\"" + height + "\">");
			imageString.append("<img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"25\" height=\"100%\"></td>");
		}  else {		
			imageString.append("<td align=\"center\" width=\"6\" height=\"" + height + "\">");
			imageString.append("<img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"6\" height=\"" + height + "\"></td>");
			imageString.append("<td align=\"center\" width=\"1\" height=\"" + height + "\" " + bgcolor + ">");
			imageString.append("<img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"1\" height=\"" + height + "\"></td>");
			imageString.append("<td border=\"0\" align=\"center\" width=\"18\" height=\"" + height + "\">");
			imageString.append("<img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"18\" height=\"" + height + "\">");
		}	

		}
		addOns = addOns + imageString.toString();
		return addOns;
	
	}

	/**
	 * Builds the connector column for one row: an optional top vertical line (vLine), an optional
	 * plus/minus image linked to TreeView_onExpansion, an optional bottom line (vLine2), and an
	 * optional horizontal line (hLine) to the right. Netscape turns off all three lines and uses
	 * padding 4.
	 */
	protected String createNode(boolean vLine, String nImage, boolean vLine2, boolean hLine, String addOns, String nodeName) {

		boolean netScape=false;
		String padding= "0";
		String vLineColor;
		String vLine2Color;
		String hLineColor;
		if (((browserType == "NS4") || (browserType == "NS6"))) {
		  netScape=true;
		  vLine=false;
		  vLine2=false;
		  hLine=false;
                  padding="4";
                  vLineColor="";
                  vLine2Color="";
                  hLineColor="";
		} else {
                   padding="0";
                   vLineColor="#CCCCCC";
                   vLine2Color="#CCCCCC";
                   hLineColor="#CCCCCC";
		}
	
		StringBuffer nodeTemplate = new StringBuffer();
		nodeTemplate.append("<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" height=\"1\">\n");
		nodeTemplate.append(" <tr> ");
		nodeTemplate.append("<td>");
		nodeTemplate.append(addOns);
		nodeTemplate.append("</td>");
		nodeTemplate.append("<td>");
		nodeTemplate.append("<table cellpadding=\""+padding+"\" cellspacing=\"0\" border=\"0\" height=\"100%\">");
		nodeTemplate.append("<tr>\n");
		// Leaf rows have no toggle image, so a 6-pixel spacer shifts their vertical line under the
		// centre of a parent's toggle image. The nImage == "" test depends on callers passing the
		// literal "".
		if ((nImage == "") && (!netScape)) {
			nodeTemplate.append("<td align=\"center\" width=\"6\" height=\"50%\"><img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"6\" height=\"100%\"></td>");
		}
		nodeTemplate.append("<td></td>\n");
		if (vLine) {
			nodeTemplate.append("<td align=\"center\" width=\"1%\" height=\"50%\" bgcolor=\"" + vLineColor + "\">");
			nodeTemplate.append("<img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"1\" height=\"100%\"></td>");
		}
		nodeTemplate.append("<td></td>\n");
		nodeTemplate.append("</tr> ");
		if (nImage != "") {

			nodeTemplate.append("<tr valign=\"center\">\n");

			// The link passes the node name plus "s". getHTMLTreeNodes and writeHTML strip that
			// last character again.
			nodeTemplate.append("<td colspan=\"3\" align=\"middle\" height=\"11\"><a href=\"javaScript:TreeView_onExpansion('" + nodeName + "s')\" class=\"anchor\">");
  			nodeTemplate.append("<img src=\"" + getImageLocation() + nImage +"\" border=\"0\">");
			nodeTemplate.append("</td></tr>\n");
		}
		nodeTemplate.append("<tr>");
		if ((nImage == "") && (!netScape)) {
			nodeTemplate.append("<td align=\"center\" width=\"6\" height=\"50%\"><img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"6\" height=\"100%\"></td>");
		}
		nodeTemplate.append("<td></td>");
		// The bottom line continues the vertical connector down to later siblings. When it is off,
		// a blank 1-pixel cell keeps the same layout on non-Netscape browsers.
		if (vLine2) {
			nodeTemplate.append("<td align=\"center\" width=\"1%\" height=\"50%\" bgcolor=\"" + vLine2Color+ "\">");
			nodeTemplate.append("<img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"1\" height=\"100%\"></td>");
		} else {
			if (!netScape) {
			nodeTemplate.append("<td align=\"center\" width=\"1%\" height=\"50%\"><img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"1\" height=\"100%\"></td>");
			}
		}
		nodeTemplate.append("<td></td>");
		nodeTemplate.append("</tr>");
		nodeTemplate.append("</table>\n</td>");
		nodeTemplate.append("<td>");
		nodeTemplate.append("<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" height=\"1\">");
		nodeTemplate.append("<tr>");
		if (hLine) {
			String width;
			
			// The horizontal stub is 16 pixels for leaves and 10 when a toggle image already fills
			// part of the gap.
			if (nImage == "") {
				width = "16";
			} else {
				width = "10";
			}
			
			nodeTemplate.append("<td valign=\"center\" bgcolor=\""+ hLineColor + "\" width=\"" + width + "\" height=\"1\">");
			nodeTemplate.append("<img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"100%\" height=\"1\"></td></tr>");
		}
		nodeTemplate.append("</table>" );
		nodeTemplate.append("</td>");
		return nodeTemplate.toString();
	}

	/**
	 * Builds the icon cell, linked to the same expansion call as the toggle image. On IE, when
	 * addLine is set, extra rows above and below add 1-pixel cells. The lower cell has a grey
	 * background, which draws a line from the icon down towards the children.
	 */
	protected String createImage(String image, String nodeName, boolean addLine) {
		String background="";
                if (addLine) {
			background="bgcolor=\"#CCCCCC\"";
		}
		if ((browserType != "NS4") && (browserType == "NS6")) {
		}	
		StringBuffer imageTemplate = new StringBuffer();
		imageTemplate.append("<td><table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" height=\"100%\">");
		if ((browserType == "IE") && (addLine)) {
		  imageTemplate.append("<tr>");	
		  imageTemplate.append("<td></td>");
		  imageTemplate.append("<td align=\"center\" width=\"1%\" height=\"50%\" >");
		  imageTemplate.append("<img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"1\" height=\"100%\">");
		  imageTemplate.append("</td>");
		  imageTemplate.append("<td></td>");
		  imageTemplate.append("</tr>");
		}
		imageTemplate.append("<tr valign=\"center\"><td colspan=\"3\" align=\"middle\" height=\"11\">");
		imageTemplate.append("<a href=\"javaScript:TreeView_onExpansion('" + nodeName + "s')\" class=\"anchor\">");
		imageTemplate.append("<img src=\"" + getImageLocation() + image + "\" border=\"0\">");
		imageTemplate.append("</td></tr>");
		if ((browserType == "IE") && (addLine)) {
		  imageTemplate.append("<tr><td></td>");
		  imageTemplate.append("<td align=\"left\" width=\"1%\" height=\"50%\" " + background + ">");
		  imageTemplate.append("<img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"1\" height=\"100%\"></td>");
		  imageTemplate.append("<td align=\"left\" width=\"2\" height=\"50%\" >");
		  imageTemplate.append("<img src=\"" + getImageLocation() + "spacer.gif\" border=\"0\" width=\"2\" height=\"100%\"></td></tr>");
		}
		imageTemplate.append("</table></td>");
		return imageTemplate.toString();
	}

	/**
	 * Produces one table per node, with id set to the node name so location.hash can scroll to it.
	 * The table holds the connector column, the optional icon and the text cell.
	 */
	protected String getHTMLTreeText(String toLookFor, String PMLink,  TreeNodeInterface node, String addOns, TreeNodeInterface parentNode, TreeNodeInterface rootOfTree, boolean firstChild, String selectedNode) {
		StringBuffer tableString = new StringBuffer("");

		tableString.append("<table ");
		tableString.append("id=\"");
		tableString.append(node.getName() + "\"");
		
		tableString.append(" cellspacing=\"0\" cellpadding=\"0\" border=\"0\" height=\"1\">\n\t<tr>\n");

			// This is where a click takes effect: the node named in childrenOf flips its expanded
			// state. getHTMLTreeNodes checks isExpanded only after this call, so the flip decides
			// in the same request whether the children are rendered.
			if (node.getName().equals(toLookFor)) {
				node.setExpanded(!node.isExpanded());
		} 
		StringBuffer jScript = new StringBuffer("");
		// The id and onClick attributes are used only in the URL-link branch below. They tie the
		// anchor to onSelect and to the selectedNode lookup by name plus "s".
		if (isNodeSelectionVisible()) {
		     jScript.append(" id=\"");
		     jScript.append(node.getName()+ "s" + "\" onClick=\"javaScript:onSelect(this, '"+ node.getName() + "s" + "')\"");
		}
		StringBuffer plusMinusLinkBuffer = new StringBuffer(PMLink);
		plusMinusLinkBuffer.append("?childrenOf=");
		plusMinusLinkBuffer.append(node.getName());
		plusMinusLinkBuffer.append("&selectedNode=");
		plusMinusLinkBuffer.append(getSelectedNode());
		plusMinusLinkBuffer.toString();

		// For the first child directly under a hidden root, the top line is left out, because no
		// row sits above it. Non-last nodes keep the bottom line so the connector runs on to their
		// siblings.
		if (firstChild && !isRootNodeVisible() && (rootOfTree == parentNode)) {	
		   if (node.getNodeChildCount()!= 0) {	
		     if (node.isExpanded() && !node.isLastNode()) {
			tableString.append(createNode(false, minusNodeImage, true, true, addOns, node.getName()));
		     } else if (!node.isExpanded() && !node.isLastNode()) {
			tableString.append(createNode(false, minusNodeImage, true, true, addOns, node.getName()));
		     }
		     if (node.isExpanded()  && node.isLastNode()) {
			tableString.append(createNode(false, minusNodeImage, false, true, addOns, node.getName()));
		     } else if (!node.isExpanded() && node.isLastNode()) {
			tableString.append(createNode(false, plusNodeImage, false, true, addOns, node.getName()));
		     }
		    } else {
			if (!node.isLastNode()) {
			  tableString.append(createNode(false, "", true, true, addOns, node.getName()));	
			} else {
			  tableString.append(createNode(false, "", false, false, addOns, node.getName()));	
			}	
		   }
		} else {
		   // Every other row gets a top line. The bottom line appears only when later siblings
		   // follow. Nodes with children show plus or minus according to their state, and leaves
		   // get no toggle image.
		   if (node.isLastNode() && (node.getNodeChildCount() != 0)) {
		     if (node.isExpanded()) {
			tableString.append(createNode(true, minusNodeImage, false, true, addOns, node.getName()));
		     } else {
			tableString.append(createNode(true, plusNodeImage, false, true, addOns, node.getName()));
		     }
		   } else if (!node.isLastNode() && (node.getNodeChildCount() != 0) && (rootOfTree != node)) {
		     if (node.isExpanded()) {
			tableString.append(createNode(true, minusNodeImage, true, true, addOns, node.getName()));
		     } else {
			tableString.append(createNode(true, plusNodeImage, true, true, addOns, node.getName()));
		     }
		  } else if (!node.isLastNode() && node.getNodeChildCount() == 0 && (rootOfTree != node)) {
			  tableString.append(createNode(true, "", true, true, addOns, node.getName()));
		  } else if (node.isLastNode() && node.getNodeChildCount() == 0 && (rootOfTree != node)) {
			  tableString.append(createNode(true, "", false, true, addOns, node.getName()));
		}

		}

		// Expanded nodes show their expanded image, with a line down to the children when they
		// have any and are not the root. Collapsed nodes show the default image without a line.
		if (isImageVisible()) {
                  boolean addLine=true;
  		  if ((node.getNodeChildCount() == 0) || (rootOfTree == node)) {
		    addLine = false;
                   }
		   if (node.isExpanded()) {
		  	tableString.append(createImage(node.getExpandedImage(), node.getName(), addLine));
		   } else {
			tableString.append(createImage(node.getDefaultImage(), node.getName(), false));
		   }
		}
		// Text is shown as a plain span unless URL links are on and the node has a URL. In that
		// case it becomes an anchor to that URL with the view's target. With selection on, the
		// anchor also gets the selection attributes and the active class when its name matches the
		// selected node, ignoring case.
		if (!isUsingURLLinks()) {
			if (isImageVisible()) {
				tableString.append("  <td  valign=\"center\" class=\"" + getNodeCellStyle(node) + "\">");
			} else {
				tableString.append("  <td  valign=\"top\" class=\"" + getNodeCellStyle(node) + "\">");
			}
			tableString.append("<table>\n  <tr>\n    <td class=\"" + getNodeCellStyle(node) + "\">");
			tableString.append("<span class=\""+ getStyleClassPrefix()+"treeText\">");
			tableString.append(reformatTreeText(node.getText()));
			tableString.append("</span>");
		} else if (isUsingURLLinks() && node.getURL() != null) {
			if (isImageVisible()) {
				tableString.append("  <td valign=\"center\">");
			} else {
				tableString.append("  <td valign=\"top\">");
			}
			tableString.append("<table>\n  <tr>\n    <td class=\"" + getNodeCellStyle(node) + "\">");
			if (isNodeSelectionVisible()) {
				if ((getSelectedNode() != null) && getSelectedNode().equalsIgnoreCase(node.getName())) {
			     		tableString.append("<a " + jScript +  "  class=" + getStyleClassPrefix()+"treeLinkActive href=\" ");
				} else {
					tableString.append("<a " + jScript +  " class=" + getStyleClassPrefix()+"treeLink href=\" ");
				}
			} else {
				tableString.append("<a class="+getStyleClassPrefix()+"treeLink href=\"");
			}
			tableString.append(node.getURL());
			tableString.append("\" ");
			tableString.append("target= \"");
			tableString.append(getTarget()+"\">");        
			tableString.append(reformatTreeText(node.getText()));
			tableString.append("</A>");
		} else {
			if (isImageVisible()) {
				tableString.append("  <td valign=\"center\" >");
			} else {
				tableString.append("  <td valign=\"top\" >");
			}
			tableString.append("<table>\n  <tr>\n    <td class=\"" + getNodeCellStyle(node) + "\">");
			tableString.append("<span class=\""+ getStyleClassPrefix()+"treeText\">");
			tableString.append(reformatTreeText(node.getText()));
			tableString.append("</span>");
		}

		tableString.append("</TD>\n </TR>\n  </TABLE>\n");
		tableString.append(" </TR>\n");

		tableString.append("</TABLE>\n");
		return tableString.toString();
	}

        /**
         * Walks the tree depth first and adds one table string per rendered node, in display
         * order. It only goes into expanded nodes, so collapsed subtrees are neither rendered nor
         * checked against childrenOf.
         */
        protected void getHTMLTreeNodes(OrderedCollection htmloc, TreeNodeInterface node, TreeNodeInterface root, String addOns, TreeNodeInterface parentNode, boolean firstChild) {

		 // The request parameters are read again on every recursive call, so each level sees the
		 // same childrenOf and selectedNode values.
		 String PMLink = getRequest().getRequestURI();
		 String toLookFor; 
		 String selectedNode;

       	 	if (getRequest().getParameter("childrenOf") != null) { 
                        StringBuffer cOf = new StringBuffer(getRequest().getParameter("childrenOf"));
			toLookFor = cOf.deleteCharAt(cOf.length()-1).toString();
			if (isNodeSelectionVisible()) {
               			// selectedNode is read only when selection is shown, and its last
               			// character is removed, like childrenOf. The parameter is expected to be
               			// present whenever childrenOf is.
               			StringBuffer sNode = new StringBuffer(getRequest().getParameter("selectedNode"));
                        	selectedNode = sNode.deleteCharAt(sNode.length()-1).toString();
			} else {
				selectedNode = null;
			}
                        if (toLookFor == node.getName()) {
                                    node.setExpanded(true);
                        }
			// Updates the inherited selection, so getHTMLTreeText and the script in writeHTML use
			// the node chosen on the page.
			if (selectedNode != null) {
				setSelectedNode(selectedNode);
			}
		} else {
			  toLookFor = null;
			  selectedNode = null;
		}

		// On a request without childrenOf, expansion level 1 expands every node that is visited.
		// Because visiting continues into expanded nodes, the whole tree opens.
		if(toLookFor == null && getExpansionLevel() == 1) {
			  node.setExpanded(true);
		}
		// Children are visited only when their parent is expanded, so this adds the indentation
		// for every non-root call.
		if (parentNode != null && parentNode.isExpanded()) {
	     		addOns = getAddOns(node, addOns, parentNode, root);
		}
		// A hidden root is forced open, because otherwise none of its children would be visited or
		// rendered.
		if (!isRootNodeVisible() && !root.isExpanded()) {
			root.setExpanded(true);
		}
		// A hidden root renders no row of its own, but its subtree is still walked below.
		if (isRootNodeVisible()) {
			htmloc.add(getHTMLTreeText(toLookFor, PMLink, node, addOns, parentNode, root, firstChild, selectedNode));
		} else if (node != root) {
			htmloc.add(getHTMLTreeText(toLookFor, PMLink, node, addOns, parentNode, root, firstChild, selectedNode));
		}

        	// Before the children are visited, the last child is flagged as the last node, so its
        	// row ends the vertical connector. getAddOns reads the same flag from the parent to
        	// choose the narrower indentation. firstChild is true only for index 0.
        	if (node.isExpanded()) {   
			int nodeChildCount = node.getNodeChildCount();
			if (nodeChildCount > 0)
				((TreeNodeInterface)node.getNodeChild(nodeChildCount-1)).setLastNode(true);
		
			int nodecnt = node.getNodeChildCount();
			for(int i =0; i < nodecnt; i++) {
                        	getHTMLTreeNodes(htmloc,(TreeNodeInterface)node.getNodeChild(i), root, addOns, node, (i==0));
			}
        	}
	
	}
}
