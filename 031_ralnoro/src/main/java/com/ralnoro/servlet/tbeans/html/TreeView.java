/*
 * Renders a tree model as an HTML tree inside a servlet page, either progressively as server-built
 * nested tables or, in FULL loading mode, by handing the root to TreeViewFull, which writes
 * script. write() first resolves the root, wrapping plain TreeModel nodes in TreeNodeAdaptor. In
 * progressive mode writeHTML opens a form, walks the tree depth-first with getHTMLTreeNodes to
 * collect one HTML string per visible node, then adds the selection script and hidden fields. The
 * request parameter id+"_childrenOf" names the node whose expansion is toggled during that walk,
 * so each render changes expansion state kept on the nodes between requests. A second path,
 * getNodeAndExpandCollapse, answers remote-script requests by emitting script that adds one node's
 * children to a tree in the parent window.
 */
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseTreeView;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.models.NodeInterface;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.ListModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;


public class TreeView extends BaseTreeView implements ComplexStyleInterface, TreeViewStyleKeysInterface, FormViewInterface {

	/**
	 * Node-loading modes tested against getNodeLoading() in write: PROGRESSIVE renders server-side
	 * HTML, and any other value hands the root to TreeViewFull.
	 */
	public static final int FULL = 1;

	public static final int PROGRESSIVE = 0;

	/**
	 * Expansion levels tested against getExpansionLevel() in getHTMLTreeNodes: with FULLYEXPANDED,
	 * and no toggle posted, every enabled non-leaf node is marked expanded as the walk reaches it.
	 */
	public static final int FULLYEXPANDED = 1;

	public static final int FULLYCOLLAPSED = 0;

	/**
	 * Image file names appended to the image location when connector and plus/minus cells are
	 * built; which one is used depends on the node's position among its siblings, whether it can
	 * have children and whether it is expanded.
	 */
	private final String blankImage = "blank.gif";
	private final String lastNodeImage = "lastNode.gif";
	private final String plusLastNodeImage = "plusLastNode.gif";
	private final String minusLastNodeImage = "minusLastNode.gif";
	private final String vertLineImage = "vertLine.gif";
	private final String nodeImage = "node.gif";
	private final String plusNodeImage2 = "plusnde2.gif";
	private final String minusNodeImage2 = "minnde2.gif";
	private final String plusNodeImage = "plusNode.gif";
	private final String minusNodeImage = "minusNode.gif";
	private final String missingRootNodeMinus = "missingRootMinusNode.gif";
	private final String missingRootNodePlus = "missingRootPlusNode.gif";
	private final String onlyNodePlus = "onlyNodePlus.gif";
	private final String onlyNodeMinus = "onlyNodeMinus.gif";
	private final String firstNode = "firstNode.gif";

	/**
	 * Markup fragments joined into the StringBuffers; several leave a tag or quote open, so
	 * callers must append the remaining attributes and the closing '>' themselves.
	 */
	private final String START_TABLE = "<table ";
	private final String END_TABLE = "</table>";

	private final String START_SPAN = "<span class=\"";
	private final String END_SPAN = "</span>";

	private final String START_ROW = "<tr>";
	private final String END_ROW = "</tr>";

	private final String START_DATA = "<td";
	private final String START_DATA_DEFAULT = "<td>";
	private final String START_DATA_NOWRAP = "<td nowrap";
	private final String START_DATA_COLSPAN = "<td colspan=\"";
	private final String END_DATA = "</td>";

	private final String QUOTE = "\"";
	private final String END_TAG = ">";

	private final String START_IMG = "<img src=\"";
	private final String VALIGN_TOP = " valign=\"top\"";
	private final String VALIGN_MIDDLE = " valign=\"middle\"";
	private final String ALIGN_CENTER = " align=\"center\"";
	private final String CLASS = " class=\"";

	/**
	 * START_TABLE_DEFAULT closes its tag, while the row renderers append these attributes after
	 * START_TABLE and an id of their own.
	 */
	private final String TABLE_DEFAULT_ATTR = " cellspacing=\"0\" cellpadding=\"0\" border=\"0\" height=\"1\" summary=\"\"";

	private final String START_TABLE_DEFAULT = "<table " + TABLE_DEFAULT_ATTR + ">";

	private final String START_ROW_VALIGN_MIDDLE = "<tr " + VALIGN_MIDDLE + ">";

	private final String START_ANCHOR_HREF = "<a href=\"";
	private final String HREF = " href=\"";
	private final String START_ANCHOR = "<a ";
	private final String END_ANCHOR = "</a>";

	/**
	 * Root that is actually rendered; getRootFromModel refreshes it on every write and setModel
	 * clears it.
	 */
	private TreeNodeInterface rootNode;

	/**
	 * Created on demand by getFormObject; its name is embedded in every expansion link, so the
	 * links and the form wrapped around them must be the same object.
	 */
	private Form formObject;
	private boolean formEnabled;
	/**
	 * Written as hidden inputs after the tree by writeFormAdditionalParameters; stays null until
	 * set or until the first setAdditionalParameter call.
	 */
	private HashMap additionalParameters;
	private String JSType;
	private final String QSPACE = "\" ";
	private static final String RB_KEY = "TreeView.";
	/**
	 * Shared by all instances and filled once by setupDefaultStyleMap; each instance's
	 * componentStyleMap is layered over it.
	 */
	private static final HashMap defaultStyleMap = new HashMap();
	private Map componentStyleMap;
	/**
	 * Consulted by findNode(String); while it is null every lookup there returns null.
	 */
	HashMap nodeMap;
	/**
	 * Built on first call of getRemoteScriptForm and reused afterwards.
	 */
	private Form rsForm;

	/* Each node is written in a div (id = node name) instead of an outer one-cell table. */
	private boolean renderUsingDivs;

	/**
	 * Applied by TreeNodeAdaptor to every wrapped model node to set its text; the default copies
	 * value.toString().
	 */
	public TreeNodeTransform transform = new DefaultTreeNodeTransform();
	/**
	 * Cached Class object for this type, used as the key of the script-include mapping and
	 * resolved through loadClass on first use.
	 */
	static Class treeViewClass;
	static {
		// Registers the tree's script file for this class so write() can emit the include ahead of
		// markup that calls its functions.
		JavaScriptIncludeHandler
			.addMapping(
				(treeViewClass = (treeViewClass == null)? loadClass("com.ralnoro.servlet.tbeans.html.TreeView") : treeViewClass),
				"sas_treeview.js");
	}


	/**
	 * Defaults: generated id, URL links, plus/minus images, selection mode 0, collapsed, FULL
	 * loading, images shown and an empty style prefix.
	 */
	public TreeView() {
		this(Util.getName("TreeView"), true, true, false, FULLYCOLLAPSED, FULL, true, "");
	}


	public TreeView(String _name) {
		this(_name, true, true, false, FULLYCOLLAPSED, FULL, true, "");
	}

	public TreeView(
		String _name,
		boolean _usingURLLinks,
		boolean _usePlusMinus,
		boolean _directory,
		int _expansionLevel,
		int _nodeLoading,
		boolean _imageVisible,
		String _styleClassPrefix) {
		// Style defaults are filled before this instance's map is layered over them, so the first
		// lookup already finds the TREEVIEW_* keys.
		super();
		setupDefaultStyleMap();
		componentStyleMap = new MapWithDefaults(defaultStyleMap);
		setId(_name);
		setUsingURLLinks(_usingURLLinks);
		setUsePlusMinus(_usePlusMinus);
		setExpansionLevel(_expansionLevel);
		setNodeLoading(_nodeLoading);
		setImageVisible(_imageVisible);
		setStyleClassPrefix(_styleClassPrefix);
		// Line style 3 makes getHTMLTreeText pick the image-based row renderer.
		setLineStyle(3);
		setAutoChildrenVerify(true);
		setTarget("_blank");
		setJSType("TreeView");
		// Selection mode is 1 when _directory is true, otherwise 0.
		setSelectionMode(_directory ? 1 : 0);
		setFormEnabled(true);
		setImageLocation(null);
	}

	/**
	 * Used on node text written into markup: double quotes become an entity and backslashes are
	 * doubled, so a"b\c becomes a&quot;b\\c. No other character is changed.
	 */
	static String reformatTreeText(String treeString)
	{
		char[] search = {'\"','\\'};
		String[] replace = {"&quot;","\\\\"};

		return  Strings.replace(treeString, search, replace);
	}

	/**
	 * Used on values placed inside double-quoted script string literals; besides quotes,
	 * backslashes and line breaks, the angle brackets and ampersand become hex escapes, so a</b is
	 * written as a\x3C/b.
	 */
	private static String escapeScriptString(String value) {
		char[] search = {'\\', '\"', '\'', '<', '>', '&', '\n', '\r'};
		String[] replace = {"\\\\", "\\\"", "\\'", "\\x3C", "\\x3E", "\\x26", "\\n", "\\r"};
		return Strings.replace(value, search, replace);
	}

	/**
	 * Prefix comes from the node, else from the tree; class id comes from the node's style map,
	 * else the tree's. Returns null only when neither map has the key; prefix "my" with the
	 * default TREEVIEW_TEXT entry gives "mytreeText".
	 */
	String getStyle(TreeNodeInterface node, String styleId) {
		String prefix = node.getStyleClassPrefix();
		if (prefix == null)
			prefix = getStyleClassPrefix();
		String classid = getStyleClass(node, styleId);
		if (classid == null)
			classid = getStyleClass(styleId);

		if (classid == null)
			return null;
		return new StringBuffer().append(prefix).append(classid).toString();
	}

	/**
	 * Returns null for a missing key so callers can fall back to another map or style.
	 */
	String getStyleClass(ComplexStyleInterface node, String styleId) {
		StyleInfo si = (StyleInfo)node.getStyleMap().get(styleId);
		if (si == null)
			return null;
		return si.getClassid();
	}

	String getStyleClass(String styleId) {
		return getStyleClass(this, styleId);
	}

	/**
	 * If no class is found, the plain link style falls back to the text style and any other link
	 * style falls back to the selected style.
	 */
	private String getLinkStyle(TreeNodeInterface node, String id) {
		String style = getStyle(node, id);
		if (style == null) {
			if (id == "TREEVIEW_LINK")
				style = getStyle(node, "TREEVIEW_TEXT");
			else
				style = getStyle(node, "TREEVIEW_SELECTED");
		}
		return style;
	}

	/**
	 * When automatic child verification is off every node counts as expandable, leaves included,
	 * so all of them get plus/minus and folder images.
	 */
	private boolean hasChildren(TreeNodeInterface node) {
		return !isAutoChildrenVerify() || !node.isLeaf();
	}

	public void setRoot(TreeNodeInterface root) {
		rootNode = root;
	}
	public TreeNodeInterface getRoot() {
		return rootNode;
	}
	/**
	 * Clearing the root makes the next write build a fresh root for the new model instead of
	 * keeping the old one.
	 */
	public void setModel(TreeModel model) {
		super.setModel(model);
		setRoot(null);
	}

	/**
	 * An invisible tree writes nothing but still releases its resources; cleanUpResources runs on
	 * both paths.
	 */
	public void write(PrintWriter out) throws IOException {

		if (!isVisible())
		{
			cleanUpResources();
			return;
		}
		// The include is written before any tree markup because that markup calls functions from
		// the script file.
		JavaScriptIncludeHandler.writeIncludes(out, (treeViewClass =(treeViewClass == null)? loadClass("com.ralnoro.servlet.tbeans.html.TreeView") : treeViewClass), getRequest());
		// The root is refreshed from the model on every write, before the mode dispatch.
		getRootFromModel();

		if (getModel() != null) {
			// Progressive mode renders HTML rows here; any other loading mode is delegated to
			// TreeViewFull.
			if (getNodeLoading() == PROGRESSIVE)
				writeHTML(out);
			else
				writeJavaScript(out, getRoot());
		}

		cleanUpResources();
	}

	private void writeJavaScript(PrintWriter out, TreeNodeInterface root)
		throws IOException {
		TreeViewFull tv = new TreeViewFull(this);
		tv.writeJavaScript(out, root);
	}

	/**
	 * Progressive rendering reads the toggle and selection parameters from the request, so without
	 * one only a message is printed and nothing else.
	 */
	private void writeHTML(PrintWriter out) throws IOException {
		if (getRequest() == null) {
			out.print(
				"<b> The request object must be set using the setRequest() method. </b>");
			return;
		}
		if (formEnabled) {
			// The form gets the current request before its header is written.
			getFormObject().setRequest(getRequest());
			getFormObject().writeHeader(out);
		}
		ArrayList array = new ArrayList();
		// The walk starts at the root with empty indentation, no parent and as a first child; a
		// hidden root contributes no string, and null entries are skipped below.
		getHTMLTreeNodes(array, getRoot(), getRoot(), "", null, true);

		for (int i = 0, size = array.size(); i < size; i++) {
			String node = (String) array.get(i);
			if (node != null)
				out.println(node);
		}

		// The selection script and the hidden childrenOf field are written before the form footer,
		// so the expansion links can fill that field and submit the same form.
		writeHTMLSelectionJS(out);
		writeFormAdditionalParameters(out);

		if (formEnabled) {
			// In checkbox mode a submit button posts the checked names, which
			// getSelectedNodes(HttpServletRequest) reads back.
			if (isCheckboxSelectionMode())
				out.write("<input type=\"submit\">");

			getFormObject().writeFooter(out);
		}
	}

	/**
	 * A model root that already implements TreeNodeInterface is used directly; otherwise it is
	 * wrapped in a TreeNodeAdaptor named id+"_nodes". In progressive mode an existing root is kept
	 * so expansion state stored on its nodes survives across requests, while full mode builds a
	 * new adaptor each write. Construction failures are swallowed, leaving the previous root in
	 * place.
	 */
	TreeNodeInterface getRootFromModel() {
		TreeModel model = getModel();
		if (model.getRoot() instanceof TreeNodeInterface)
			setRoot((TreeNodeInterface) model.getRoot());
		else if (
			getRoot() == null || getNodeLoading() != PROGRESSIVE)
			try {
				setRoot(
					new TreeNodeAdaptor(
						model,
						model.getRoot(),
						getId() + "_nodes",
						transform));
			} catch (Exception EEE) {
			}
		return getRoot();
	}

	/**
	 * With selection visible, the script scrolls to the anchor of the node just toggled and looks
	 * up the previously selected link by node name plus "s", the id addOnSelect gives links;
	 * otherwise sNode is set empty.
	 */
	private void writeHTMLSelectionJS(PrintWriter out) throws IOException {
		out.print("<script language=\"Javascript\"> \n");
		if (isNodeSelectionVisible()) {
			StringBuffer sb = new StringBuffer();
			if (getRequest() != null) {
				String start =
					getRequest().getParameter(getId() + "_childrenOf");

				if (start != null)
					sb
						.append(" location.hash = \"")
						.append(escapeScriptString(start))
						.append("\"; \n");
			}
			if (getSelectedNode() != null) {
				sb
					.append("var prevObj = document.getElementById(\"")
					.append(escapeScriptString(getSelectedNode()))
					.append("s\");\n");
				sb.append("var sNode =\"");
				sb.append(escapeScriptString(getSelectedNode())).append("s\";\n\n");
			} else
				sb.append("var prevObj = null; \n");
			out.println(sb.toString());
		}
		if (!isNodeSelectionVisible())
			out.print("var sNode=\"\"; \n");
		out.print("</script> \n");
	}

	/**
	 * Hidden field named id+"_childrenOf" that the expansion links fill and getHTMLTreeNodes reads
	 * on the next request.
	 */
	void writeFormAdditionalParameters(PrintWriter out) throws IOException {
		out.println(
			"<input type=\"hidden\" name=\""
				+ getId()
				+ "_childrenOf\">");
		BaseUtil.writeAdditionalParameters(getAdditionalParameters(), out);
	}

	/**
	 * Pre-order walk: each call reads the posted toggle, may auto-expand the node, extends the
	 * indentation for this depth, adds this node's row unless it is the hidden root, then recurses
	 * into children only when the node is expanded. blankString gains one indentation cell per
	 * ancestor level.
	 */
	public void getHTMLTreeNodes(
		ArrayList out,
		TreeNodeInterface node,
		TreeNodeInterface root,
		String blankString,
		TreeNodeInterface parent,
		boolean isFirstChild) {
		String requestedNode = null;
		String selectedNodeTemp = null;
		// The parameter is read again for every visited node, so each node compares its own name
		// against the same posted value.
		requestedNode =
			getRequest().getParameter(getId() + "_childrenOf");
		if (requestedNode != null && requestedNode.length() > 0) {

			// Under line style 4 the last character is dropped, because addExpansionLink posts the
			// node name with "s" appended; "tv_nodes_2s" becomes "tv_nodes_2". The style 3
			// renderer posts the plain name.
			if (getLineStyle() == 4)
				requestedNode =
					requestedNode.substring(0, requestedNode.length() - 1);

			// The posted selected node also loses its last character, and is applied only when
			// selection is visible and a toggle was posted.
			selectedNodeTemp =
				getRequest().getParameter("selectedNode");
			if (isNodeSelectionVisible()
				&& selectedNodeTemp != null
				&& selectedNodeTemp.length() > 0) {

				selectedNodeTemp =
					selectedNodeTemp.substring(
						0,
						selectedNodeTemp.length() - 1);
			} else
				selectedNodeTemp = null;

			if (selectedNodeTemp != null)
				setSelectedNode(selectedNodeTemp);
		} else
			requestedNode = null;

		// Automatic expansion happens only when no toggle was posted, so a collapse the user posts
		// is not undone on the same request.
		if (requestedNode == null
			&& getExpansionLevel() == FULLYEXPANDED
			&& !node.isLeaf()
			&& node.isEnabled()) {
			node.setExpanded(true);
		}

		// Indentation grows only below an expanded parent; for children of the root getAddOns
		// returns the string unchanged.
		if (parent != null && parent.isExpanded())
			blankString = getAddOns(node, blankString, parent, root);
		// A hidden root is forced open so its children are still listed.
		if (!isRootNodeVisible() && !root.isExpanded())
			root.setExpanded(true);
		String URL = getRequest().getRequestURI();
		// getHTMLTreeText also flips the node's expansion when its name matches the posted toggle,
		// before the expansion test below, so a newly opened node's children appear in the same
		// response.
		if (isRootNodeVisible() || node != root)
			out.add(
				getHTMLTreeText(
					requestedNode,
					URL,
					node,
					blankString,
					parent,
					root,
					isFirstChild,
					selectedNodeTemp));

		if (node.isExpanded()) {
			int size = node.getChildCount();
			if (size > 0) {
				// Marking the last child lets the connector code pick end-of-branch images; a
				// child that does not implement TreeNodeInterface is neither marked nor visited.
				try {
					((TreeNodeInterface)node.getChildAt(size - 1))
						.setLastNode(true);
				} catch (ClassCastException CCE) {
				}

			}

			size = node.getChildCount();
				for (int i = 0; i < size; i++) {
					if(node.getChildAt(i) instanceof TreeNodeInterface)
				getHTMLTreeNodes(
					out,
					(TreeNodeInterface)node.getChildAt(i),
					root,
					blankString,
					node,
					i == 0);
			}
		}
	}
	/**
	 * Returns the parent's indentation plus one cell for this depth, nothing extra when node or
	 * parent is the root. Line style 4 adds spacer cells 6 + 1 grey + 18 wide when the parent has
	 * later siblings and plus/minus is on, otherwise one 25-wide cell. Other styles add a 16x22
	 * image: a vertical line while the parent has later siblings, else blank.
	 */
	protected String getAddOns(
		TreeNodeInterface node,
		String blankString,
		TreeNodeInterface parent,
		TreeNodeInterface root) {
		StringBuffer retval = new StringBuffer("");
		if (root == node || root == parent)
			return blankString;

		if (getLineStyle() == 4) {

			String width = "100%";
			String color = "#CCCCCC";

			if (!parent.isLastNode() && isUsePlusMinus()) {
				addTableCell(retval, "6", width, null, "spacer.gif");
				addTableCell(retval, "1", width, color, "spacer.gif");
				addTableCell(retval, "18", width, null, "spacer.gif");

			} else
				addTableCell(retval, "25", width, null, "spacer.gif");

		} else {
			retval.append(START_DATA_DEFAULT);
			addImageTag(
				retval,
				"16",
				"22",
				(parent.isLastNode() || !isUsePlusMinus())
					? blankImage
					: vertLineImage);
			retval.append(END_DATA);
		}
		return blankString + retval.toString();
	}

	/**
	 * The addTableCell overloads differ only in which of height, background color and image they
	 * emit; images are sized to the cell width and 100% height.
	 */
	StringBuffer addTableCell(
		StringBuffer retval,
		String width,
		String height,
		String color,
		String image) {

		retval.append("<td");
		retval.append(ALIGN_CENTER);
		retval.append(" width=\"" + width + "\"" + " height=\"" + height + "\"");

		if (color != null)
			retval.append(" bgcolor=\"" + color + "\"");

		retval.append(">");
		addImageTag(retval, width, "100%", image);
		retval.append("</td>");

		return retval;
	}
	/**
	 * The image path is the tree's image location followed by the file name; unlike
	 * addFolderImageTag, no per-node location is consulted.
	 */
	StringBuffer addImageTag(
		StringBuffer retval,
		String width,
		String height,
		String imageString) {
		retval.append(START_IMG).append(getImageLocation());

		retval.append(imageString);
		retval.append("\"");
		retval.append(
			" border=\"0\" width=\"" + width + "\" height=\"" + height + "\"");

		retval.append(">");
		return retval;
	}
	StringBuffer addTableCell(
		StringBuffer retval,
		String width,
		String color,
		String image) {
		retval.append("<td");
		retval.append(ALIGN_CENTER);
		retval.append(" width=\"" + width + "\"");

		if (color != null)
			retval.append(" bgcolor=\"" + color + "\"");
		retval.append(">");
		addImageTag(retval, width, "100%", image);
		retval.append("</td>");

		return retval;
	}
	StringBuffer addTableCell(StringBuffer retval, String image) {
		retval.append("<td");


		retval.append(">");
		retval.append(START_IMG).append(getImageLocation());

		retval.append(image);
		retval.append(QUOTE);
		retval.append("</td>");

		return retval;
	}
	/**
	 * Empty centered cell; with a color it draws a solid line of the given width, without one it
	 * is a blank spacer.
	 */
	StringBuffer addTableCell(StringBuffer retval, String width, String color) {
		retval.append("<td");
		retval.append(ALIGN_CENTER);
		retval.append(" width=\"" + width + "\"");

		if (color != null)
			retval.append(" bgcolor=\"" + color + "\"");
		retval.append(">");

		retval.append("</td>");

		return retval;
	}

	/**
	 * Opens a one-cell nested table whose cell carries the node's cell style; addEndTableRowData
	 * closes the same three elements, and addLink calls the two as a pair.
	 */
	protected StringBuffer addStartTableRowDataStyle(
		StringBuffer tmp,
		NodeInterface node) {

		tmp.append(START_TABLE_DEFAULT).append(START_ROW);

		tmp.append(START_DATA)
			.append(CLASS)
			.append(getNodeCellStyle(node))
			.append(QUOTE)
			.append(END_TAG);

		return tmp;
	}

	protected StringBuffer addEndTableRowData(StringBuffer tmp) {
		tmp.append(END_DATA).append(END_ROW).append(END_TABLE);
		return tmp;
	}

	/**
	 * Line style 3 selects image rows; every other style uses spacer-table rows.
	 */
	protected String getHTMLTreeText(
		String requestedNode,
		String URL,
		TreeNodeInterface node,
		String blankString,
		TreeNodeInterface parent,
		TreeNodeInterface root,
		boolean isFirstChild,
		String selectedNode) {
		return (getLineStyle() == 3)
			? getHTMLTreeTextImage(
				requestedNode,
				URL,
				node,
				blankString,
				parent,
				root,
				isFirstChild,
				selectedNode)
			: getHTMLTreeTextNoImage(
				requestedNode,
				URL,
				node,
				blankString,
				parent,
				root,
				isFirstChild,
				selectedNode);
	}

	/**
	 * Writes an outer wrapper, a div or a one-cell table, with the node name as id so anchor jumps
	 * land on it, then an inner row holding the plus/minus column or plain indentation, the
	 * optional folder icon and the text. The TREEVIEW_TABLE style is written on both the wrapper
	 * and the inner table.
	 */
	protected String getHTMLTreeTextNoImage(
		String requestedNode,
		String URL,
		TreeNodeInterface node,
		String blankString,
		TreeNodeInterface parent,
		TreeNodeInterface root,
		boolean isFirstChild,
		String selectedNode) {
		StringBuffer tmp = new StringBuffer("");

		tmp.append(renderUsingDivs ? "<div " : START_TABLE);
		tmp.append("id=\"");
		tmp.append(node.getName() + "\"");

		StyleInfo si = (StyleInfo)getStyleMap().get("TREEVIEW_TABLE");
		if(si != null)
			si.write(tmp,getStyleClassPrefix());
		if (renderUsingDivs)
			tmp.append(">");
		else {
		tmp.append(" cellspacing=\"0\" "
				+ "cellpadding=\"0\" "
				+ "border=\"0\">");
		tmp.append(START_ROW);
		tmp.append(START_DATA_DEFAULT);
		}
		tmp.append(START_TABLE);
		if(si != null)
			si.write(tmp,getStyleClassPrefix());
		tmp.append(TABLE_DEFAULT_ATTR);

		tmp.append(">");
		tmp.append(START_ROW);
		// The toggle is applied before the plus/minus and icon are chosen, so they already show
		// the new state that getHTMLTreeNodes then recurses on.
		if (node.getName().equals(requestedNode))
			node.setExpanded(!node.isExpanded());
		if (isUsePlusMinus())
			addNode(tmp, node, blankString, parent, root, isFirstChild);
		else {
			tmp.append(START_DATA_DEFAULT).append(blankString).append(END_DATA);
		}

		if (isImageVisible())
			addNodeImage(tmp, node, root);

		addText(tmp, node, false);

		tmp.append(END_ROW);

		tmp.append(END_TABLE);

		if (renderUsingDivs) {
			tmp.append("</div>");
			return tmp.toString();
		}
		tmp.append(END_DATA);
		tmp.append(END_ROW);

		tmp.append(END_TABLE);
		return tmp.toString();

	}

	/**
	 * The collapse or expand image and its alt text are chosen only for nodes that can have
	 * children; otherwise both stay empty and createPlusMinus draws no image row and a narrower
	 * column. The first child under a hidden root gets no top connector; other non-root nodes get
	 * one, and the root itself gets a column only when it is last and has children.
	 */
	protected StringBuffer addNode(
		StringBuffer tmp,
		TreeNodeInterface node,
		String blankString,
		TreeNodeInterface parent,
		TreeNodeInterface root,
		boolean isFirstChild) {
		String lastt = "";
		String lastt2 = "";

		if (hasChildren(node)) {
			if (node.isExpanded()) {
				lastt = minusNodeImage2;
				lastt2 =
					RB.getStringResource(
						RB_KEY,
						"Collapse.txt",
						getLocale());
			} else {
				lastt = plusNodeImage2;
				lastt2 =
					RB.getStringResource(
						RB_KEY,
						"Expand.txt",
						getLocale());
			}
		}
		if (isFirstChild && !isRootNodeVisible() && parent == root) {
			boolean more = (hasChildren(node) || !node.isLastNode());
			tmp.append(
				createPlusMinus(
					false,
					lastt,
					!node.isLastNode(),
					more,
					blankString,
					node.getName(),
					lastt2,
					node.isEnabled()));
		} else if (root != node || node.isLastNode() && hasChildren(node)) {
			tmp.append(
			createPlusMinus(
					true,
					lastt,
					!node.isLastNode(),
					true,
					blankString,
					node.getName(),
					lastt2,
					node.isEnabled()));
		}

		return tmp;
	}
	/**
	 * Builds a column of three rows, top connector, image, bottom connector, followed by a
	 * horizontal connector cell toward the icon. The column is 11 wide with an image and 7
	 * without; an expanded middle node gets a top line, the collapse image and a bottom line.
	 */
	protected String createPlusMinus(
		boolean topImage,
		String topString,
		boolean bottomImage,
		boolean bottomIcon,
		String blankString,
		String name,
		String altText,
		boolean enabled) {

		String connectorColor = "#CCCCCC";
		String bottomColor = "#CCCCCC";
		String iconColor = "#CCCCCC";

		StringBuffer tmp = new StringBuffer();
		tmp.append(blankString);
		String width = "7";
		if (topString.length() > 0)
			width = "11";
		tmp.append(
			START_DATA + " width=\"" + width + "px\">").append(
			"<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" height=\"100%\">");

		createPlusMinusConnector(tmp, topImage, connectorColor, topString);
		createPlusMinusImage(tmp, topString, name, altText,enabled);
		createPlusMinusConnector(tmp, bottomImage, bottomColor, topString);
		tmp.append(END_TABLE);
		tmp.append(END_DATA);
		createPlusMinusIconConnector(tmp, bottomIcon, iconColor, topString);
		return tmp.toString();
	}

	/**
	 * Row of a 6-wide blank cell, a 1-wide cell colored when a vertical line is wanted, and a
	 * 4-wide cell when an image is present so the row spans the same three columns as the image
	 * row.
	 */
	protected StringBuffer createPlusMinusConnector(
		StringBuffer tmp,
		boolean drawConnector,
		String color,
		String topString) {
		int cellwidth = 0;
		tmp.append(START_ROW);
		addTableCell(tmp, "6", (String) null);

		if (drawConnector)
			addTableCell(tmp, "1", color);
		else if (cellwidth == 0)
			addTableCell(tmp, "1", (String) null);
		if (topString.length() > 0) {
			addTableCell(tmp, "4", (String) null);
		}

		tmp.append(END_ROW);
		return tmp;
	}

	/**
	 * The image row is written only when an image name was given, and it is linked only on enabled
	 * nodes.
	 */
	protected StringBuffer createPlusMinusImage(
		StringBuffer tmp,
		String topString,
		String name,
		String altText,
		boolean enabled) {

		if (topString != "") {
			tmp.append(START_ROW_VALIGN_MIDDLE);
			tmp
				.append(" <td colspan=\"3\" align=\"center\" height=\"11\">");
			if (enabled)
				addExpansionLink(tmp, name);

			tmp
				.append(START_IMG)
				.append(getImageLocation())
				.append(topString)
				.append("\" border=\"0\"");
			if(altText != null)
				tmp.append(" alt=\"").append(altText).append("\" ");
			tmp.append(">");
			tmp.append(END_ANCHOR);
			tmp.append(END_DATA);
			tmp.append(END_ROW);

		}
		return tmp;
	}
	/**
	 * The link calls the page's expansion function with the node name plus "s", the childrenOf
	 * field name and the form name; getHTMLTreeNodes strips that "s" under line style 4.
	 */
	protected StringBuffer addExpansionLink(StringBuffer tmp, String name) {
		tmp.append("<a href=\"" + 
		"javaScript:sas_TreeView_onExpansion('" +
		name + "s'" +
		", '" + getId() + "_childrenOf'"+
		",'" + getFormObject().getName() +"')\" " +
		"class=\"anchor\">" );
			return tmp;
		}
	

	/**
	 * Horizontal line toward the icon: 14 wide without a plus/minus image, 10 with one, and 0 when
	 * nothing is drawn; the line is a grey one-pixel-high spacer.
	 */
	protected StringBuffer createPlusMinusIconConnector(
		StringBuffer tmp,
		boolean drawConnector,
		String color,
		String topString) {
		String cellwidth = "0";
		if (drawConnector) {
			if (topString.length() == 0)
				cellwidth = "14";
			else
				cellwidth = "10";
		}

		tmp.append(START_DATA + " width=\"" + cellwidth + "px\">").append(
			START_TABLE_DEFAULT);
		tmp.append(START_ROW);

		if (drawConnector) {
			tmp.append(
				"<td valign=\"center\" bgcolor=\""
					+ color
					+ "\" width=\""
					+ cellwidth
					+ "\" height=\"1\">");
			addImageTag(tmp, "100%", "1", "spacer.gif");
			tmp.append(END_DATA);
		}
		tmp.append(END_ROW);
		tmp.append(END_TABLE);
		tmp.append(END_DATA);
		return tmp;
	}

	/**
	 * The connector below the icon is drawn only for an expanded node that has children and is not
	 * the root.
	 */
	protected StringBuffer addNodeImage(
		StringBuffer tmp,
		TreeNodeInterface node,
		TreeNodeInterface root) {
		boolean openedFolder =
			node.isExpanded() && node.getChildCount() != 0 && root != node;
		tmp.append(createIcon(node.getName(), openedFolder, node));
		return tmp;
	}
	/**
	 * Icon column 24 wide: blank top row, icon row, and a bottom row that draws the line down to
	 * the children when openedFolder is true.
	 */
	protected String createIcon(
		String name,
		boolean openedFolder,
		TreeNodeInterface node) {
		StringBuffer tmp = new StringBuffer();
		tmp
			.append(
				START_DATA
					+ " width=\"24\">"
					+ "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" height=\"100%\">");
		createIconConnector(tmp, false, "#CCCCCC");
		addFolderImage(tmp, name, node);
		createIconConnector(tmp, openedFolder, "#CCCCCC");
		tmp.append("</table>");
		tmp.append(END_DATA);

		return tmp.toString();
	}

	/**
	 * Cells of 10 + 1 + 13 = 24 match the icon column width; the middle cell is colored only when
	 * a line is drawn.
	 */
	protected StringBuffer createIconConnector(
		StringBuffer tmp,
		boolean drawConnector,
		String color) {
		int cellwidth = 0;
		tmp.append(START_ROW);
		addTableCell(tmp, "10", (String) null);
		if (drawConnector)
			addTableCell(tmp, "1", color);
		else if (cellwidth == 0)
			addTableCell(tmp, "1", (String) null);

		addTableCell(tmp, "13", (String) null);

		tmp.append(END_ROW);
		return tmp;
	}
	/**
	 * Image priority: a disabled node uses its disabled, expanded or default image, else
	 * DISABLED_FOLDER; an expanded node its expanded or default image, else OPEN_FOLDER; a
	 * collapsed one its default image, else CLOSED_FOLDER when it can have children and LEAF_ICON
	 * otherwise. Alt text comes only from node-supplied images, and the node's image location
	 * overrides the tree's.
	 */
	protected StringBuffer addFolderImageTag(
		StringBuffer tmp,
		TreeNodeInterface node) {
		String imageString = null;
		String alt = null;
		Object oi = null;

		if (!node.isEnabled()) {
			if ((imageString = node.getDisabledImage()) != null) {
				alt = node.getDisabledImageAltText();
			} else if ((imageString = node.getExpandedImage()) != null) {
				alt = node.getExpandedImageAltText();
			} else if ((imageString = node.getDefaultImage()) != null) {
				alt = node.getDefaultImageAltText();
			} else {
				imageString = (String) getImageMap().get("DISABLED_FOLDER");
			}
		} else if (node.isExpanded()) {
			if ((imageString = node.getExpandedImage()) != null) {
				alt = node.getExpandedImageAltText();
			} else if ((imageString = node.getDefaultImage()) != null) {
				alt = node.getDefaultImageAltText();
			} else {
				imageString = (String) getImageMap().get("OPEN_FOLDER");
			}
		} else {
			if ((imageString = node.getDefaultImage()) != null) {
				alt = node.getDefaultImageAltText();
			} else if (hasChildren(node)) {
				imageString = (String) getImageMap().get("CLOSED_FOLDER");
			} else {
				imageString = (String) getImageMap().get("LEAF_ICON");
			}
		}

		String imageLocation = node.getImageLocation();
		if (imageLocation == null)
			imageLocation = getImageLocation();
		// The src quote is left open; the class and alt attributes each close the previous quote
		// first, and the final append closes the last one.
		tmp.append(START_IMG).append(imageLocation).append(imageString);
			String styleClassTree = getStyle( node, "TREEVIEW_IMAGE" );
			if ( styleClassTree != null )
				tmp.append(QUOTE + " class=\"" + styleClassTree );
		if(alt != null)
			tmp.append(QUOTE + " alt=\"").append(alt);
		tmp.append(QUOTE + " border=\"0\"" ).append(END_TAG);
		return tmp;
	}
	protected StringBuffer addFolderImage(
		StringBuffer tmp,
		String name,
		TreeNodeInterface node) {
		tmp.append(START_ROW_VALIGN_MIDDLE);
		tmp
			.append(START_DATA_COLSPAN)
			.append("3\"")
			.append(ALIGN_CENTER)
			.append(" height=\"11\"")
			.append(">");
		// The icon links to expansion only for enabled nodes that can have children.
		boolean expandLink = node.isEnabled() && hasChildren(node);
		if (expandLink)
			addExpansionLink(tmp, name);
		addFolderImageTag(tmp, node);
		if (expandLink)
			tmp.append(END_ANCHOR);
		tmp.append(END_DATA);
		tmp.append(END_ROW);
		return tmp;
	}

	/**
	 * In checkbox mode a box named after the tree id and valued with the node name comes first;
	 * when only leaves are selectable, branches get none. The text follows either as a styled span
	 * cell, or as a link through addLink when URL links are on and the node has a usable URL.
	 */
	protected StringBuffer addText(
		StringBuffer tmp,
		TreeNodeInterface node,
		boolean nowrap) {
		if (isCheckboxSelectionMode()
			&& (!isOnlyLeavesSelectable() || node.isLeaf()))
			tmp.append(START_DATA_DEFAULT).append(
				"<input name=\"" + getId() + "\" id=\"" + getId() + "\" type=\""+
					"checkbox\"" +
					"\" value=\"" + node.getName() + "\">").append(
				END_DATA);

		if (!isUsingURLLinks()) {
			tmp.append(nowrap ? START_DATA_NOWRAP : START_DATA).append(
				isImageVisible() ? VALIGN_MIDDLE : VALIGN_TOP).append(
				CLASS + getNodeCellStyle(node) + QUOTE).append(END_TAG);
				addTextSpan(tmp, node);
				tmp.append(END_DATA);
		} else {
			if (isURL(node))
				addLink(tmp, node, false);
			else {
				tmp.append(nowrap ? START_DATA_NOWRAP : START_DATA).append(
					isImageVisible() ? VALIGN_MIDDLE : VALIGN_TOP).
					append(END_TAG);
				addTextSpan(tmp, node);
				tmp.append(END_DATA);
			}
		}
		return tmp;
	}

	/**
	 * The span uses TREEVIEW_TEXT, or TREEVIEW_DISABLED for disabled nodes; a description, when
	 * present, follows on a second line with TREEVIEW_DESCRIPTION.
	 */
	protected StringBuffer addTextSpan(StringBuffer tmp, TreeNodeInterface node){
		tmp.append(START_SPAN);
		String style = "TREEVIEW_TEXT";
		if(!node.isEnabled())
		style = "TREEVIEW_DISABLED";
		tmp.append(getStyle(node,style));
		tmp.append("\"");
		tmp.append(END_TAG);
		tmp.append(reformatTreeText(node.getText()));
		tmp.append(END_SPAN);
		if(node.getDescription() != null)
			tmp.append("<br>").append(START_SPAN).append(getStyle(node,"TREEVIEW_DESCRIPTION")).
				append(QUOTE).append(END_TAG).append(node.getDescription()).append(END_SPAN);
		return tmp;
	}

	/**
	 * With wrap false the anchor sits inside a styled one-cell nested table; with wrap true the
	 * cell is nowrap and no nested table is written.
	 */
	protected StringBuffer addLink(
		StringBuffer tmp,
		TreeNodeInterface node,
		boolean wrap) {
		if (wrap)
			tmp.append(START_DATA_NOWRAP);
		else
			tmp.append(START_DATA);

		tmp.append(isImageVisible() ? VALIGN_MIDDLE : VALIGN_TOP);

		tmp.append(END_TAG);
		if (!wrap) {
			addStartTableRowDataStyle(tmp, node);
		}

		tmp.append(START_ANCHOR);
		String def = "TREEVIEW_LINK";
		// With selection visible the anchor gets an id and a click handler that swaps link
		// classes, and the node whose name matches the selected one, ignoring case, starts with
		// the active style.
		if (isNodeSelectionVisible()) {
			addOnSelect(tmp, node);
			if (getSelectedNode() != null
				&& getSelectedNode().equalsIgnoreCase(node.getName()))
				def = "TREEVIEW_LINKACTIVE";

		}
		String style = getLinkStyle(node, def);
		tmp.append(CLASS).append(style).append(QUOTE);
		tmp.append(HREF).append(node.getURL()).append(QSPACE);
		// A node's own target overrides the tree's, which the constructor sets to "_blank".
		String target = (node.getTarget() != null) ? node.getTarget() : getTarget();
		tmp.append("target= \"").append(target).append(QSPACE);

		addAccessibility(tmp, node);
		tmp.append(END_TAG);
		tmp.append(reformatTreeText(node.getText()));
		tmp.append(END_ANCHOR);
		
		if(node.getDescription() != null)
			tmp.append("<br>").append(START_SPAN).append(getStyle(node,"TREEVIEW_DESCRIPTION")).
			append(QUOTE).append(END_TAG).append(node.getDescription()).append(END_SPAN);
		
		if (!wrap) {
			addEndTableRowData(tmp);
		}

		tmp.append(END_DATA);
		return tmp;
	}

	protected StringBuffer addOnSelect(StringBuffer tmp, TreeNodeInterface node) {
		tmp	.append(" id=\"").append(node.getName()).append("s").append(QUOTE)
				.append(" onClick=\"sas_TreeView_onSelect(this, '").append(getLinkStyle(node, "TREEVIEW_LINK"))
				.append("','").append(getLinkStyle(node, "TREEVIEW_LINKACTIVE"))
				.append("')\"");
		
		return tmp;
	}
	/**
	 * A tab index of -1 means none is written; title and access key are written only when set.
	 */
	protected StringBuffer addAccessibility(StringBuffer tmp, TreeNodeInterface node) {
		if(node instanceof TreeNodeInterface) {
			TreeNodeInterface adapterNode = (TreeNodeInterface)node;
			String title = adapterNode.getTitle();
			int tabIndex = adapterNode.getTabIndex();
			String acessKey = adapterNode.getAccessKey();
			if(tabIndex != -1)
				tmp.append(" tabindex=\"").append(tabIndex).append(QSPACE);
			if(title != null)
				tmp.append(" title=\"").append(title).append(QSPACE);	
			if(acessKey != null)
				tmp.append(" accesskey=\"").append(acessKey).append(QSPACE);
		}
		return tmp;
	}
	

	/**
	 * A URL counts only when it is not null, not blank, not "." and the node is enabled; otherwise
	 * the text is rendered without a link.
	 */
	protected boolean isURL(TreeNodeInterface node) {
		return (node.getURL() != null
			&& !node.getURL().trim().equals(".")
			&& !node.getURL().trim().equals("")
			&& node.isEnabled());
	}

	/**
	 * Writes one table with the node name as id, holding the ancestors' indentation cells, one
	 * 16x22 connector or plus/minus image cell, the folder icon cell and the text cell. The posted
	 * toggle is applied first so every image reflects the new state.
	 */
	protected String getHTMLTreeTextImage(
		String requestedNode,
		String URL,
		TreeNodeInterface node,
		String parentBlankString,
		TreeNodeInterface parent,
		TreeNodeInterface root,
		boolean isFirstChild,
		String selectedNode) {
		StringBuffer tmp = new StringBuffer("");

		tmp.append(START_TABLE);
		tmp.append("id=\"");
		tmp.append(node.getName() + "\"");
		tmp.append(TABLE_DEFAULT_ATTR + ">");
		tmp.append(START_ROW);

		if (node.getName().equals(requestedNode)) {
			node.setExpanded(!node.isExpanded());
		}
		tmp.append(parentBlankString);

		// treeLink stays null for disabled nodes, so their connector images are written without a
		// link; this link passes the plain node name with no suffix.
		String treeLink = null;
		if (node.isEnabled()) {
			treeLink = 
				"javaScript:sas_TreeView_onExpansion('"+
				node.getName() + "'" +
				",'" + getId() + "_childrenOf'" +
				",'" + getFormObject().getName() +"')";
		}
		// The first child under a hidden root uses the missingRoot, onlyNode, firstNode or blank
		// images; a last node with children plusLastNode or minusLastNode; a middle node with
		// children plusNode or minusNode; a middle leaf node.gif; a last leaf lastNode.gif. A
		// collapsed last child with children therefore gets plusLastNode.gif, and a visible root
		// that is not last gets no connector cell.
		if (isFirstChild && !isRootNodeVisible() && parent == root) {
			if (hasChildren(node)) {
				if (node.isExpanded() && !node.isLastNode())
					{
					addPlusMinusImageTop(tmp, treeLink, missingRootNodeMinus);
					}
				else if (!node.isExpanded() && !node.isLastNode())
					addPlusMinusImageTop(tmp, treeLink, missingRootNodePlus);
				if (node.isExpanded() && node.isLastNode())
					addPlusMinusImageTop(tmp, treeLink, onlyNodeMinus);
				else if (!node.isExpanded() && node.isLastNode())
					addPlusMinusImageTop(tmp, treeLink, onlyNodePlus);
			} else {
				if (!node.isLastNode())
					addPlusMinusImageTop(tmp, treeLink, firstNode);
				else
					{
					addPlusMinusImageTop(tmp, treeLink, blankImage);
				}
			}

		} else if (node.isLastNode() && hasChildren(node))
		{
			if (node.isExpanded())
				addPlusMinusImageTop(tmp, treeLink, minusLastNodeImage);
			else
				addPlusMinusImageTop(tmp, treeLink, plusLastNodeImage);
		} else if (
			!node.isLastNode() && hasChildren(node) && root != node) {
			if (node.isExpanded())
				{

				addPlusMinusImage(tmp, treeLink, minusNodeImage);
			} else
				{
				addPlusMinusImage(tmp, treeLink, plusNodeImage);
			}
		} else if (!node.isLastNode() && !hasChildren(node) && root != node) {
			tmp.append(START_DATA_DEFAULT).append(START_IMG).append(getImageLocation());
			if (isUsePlusMinus())
				tmp.append(nodeImage);
			else
				tmp.append(blankImage);
			tmp.append(
			"\" border=\"0\" width=\"16\" height=\"22\"></td>\n");
		} else if (node.isLastNode() && !hasChildren(node) && root != node) {
			tmp.append(START_DATA_DEFAULT).append(START_IMG).append(getImageLocation());
			if (isUsePlusMinus())
				tmp.append(lastNodeImage);
			else
				tmp.append(blankImage);
			tmp.append(
			"\" border=\"0\" width=\"16\" height=\"22\"></td>\n");

		}

		tmp.append(START_DATA).append(VALIGN_TOP).append(END_TAG);
		
		if (isImageVisible()) {
			// The folder icon links to expansion only when the node is enabled and can have
			// children.
			if (node.isEnabled() && hasChildren(node))
			tmp.append(START_ANCHOR_HREF).append(treeLink).append(QUOTE + ">");
			addFolderImageTag(tmp, node);
			if (hasChildren(node))
			tmp.append(END_ANCHOR);
		}
		tmp.append(END_DATA);

		// This renderer always asks for nowrap text cells.
		addText(tmp, node, true);
		tmp.append(END_ROW);

		tmp.append(END_TABLE);

		return tmp.toString();
	}

	/**
	 * Same image cell as addPlusMinusImage but with top vertical alignment, used for first and
	 * last nodes.
	 */
	protected void addPlusMinusImageTop(
		StringBuffer retval,
		String treeLink,
		String image) {
		retval.append(START_DATA).append(VALIGN_TOP).append(END_TAG);
		addPlusMinusImageCommon(retval, treeLink, image);

	}
	protected void addPlusMinusImage(
		StringBuffer retval,
		String treeLink,
		String image) {
		retval.append(START_DATA_DEFAULT);

		addPlusMinusImageCommon(retval, treeLink, image);
	}
	
	/**
	 * With plus/minus off, blank.gif replaces the requested image so the column keeps its 16-pixel
	 * width.
	 */
	protected void addPlusMinusImageCommon(StringBuffer retval, String treeLink, String image) {
			if(treeLink != null)
			retval.append(START_ANCHOR_HREF).append(treeLink).append(QUOTE).append(END_TAG);
			retval.append(START_IMG).append(getImageLocation());
			if (isUsePlusMinus())
				retval.append(image);
			else
				retval.append(blankImage);
			retval.append(
				"\" border=\"0\" width=\"16\" height=\"22\"></a></td>\n");
	}

	public void setFormObject(Form f) {
		formObject = f;
	}
	/**
	 * The default form is built from whatever request is set at first use, so setRequest should
	 * come before the first call for the action to be the request URI.
	 */
	public Form getFormObject() {
		if (formObject == null)
			formObject = getDefaultFormObject();
		return formObject;
	}

	/**
	 * The form name is id+"_Form"; the action is the request URI, rewritten through encodeURL when
	 * a response is available, or empty when there is no request.
	 */
	public Form getDefaultFormObject() {
		Form tmpform = new Form(getId() + "_Form");
		String act = "";
		HttpServletRequest req = getRequest();
		if (req != null) {
			tmpform.setRequest(req);
			act = req.getRequestURI();
		}
		HttpServletResponse resp = getResponse();
		if (resp != null)
			act = resp.encodeURL(act);
		tmpform.setAction(act);
		return tmpform;
	}
	public HashMap getAdditionalParameters() {
		return additionalParameters;
	}
	public void setAdditionalParameters(HashMap map) {
		additionalParameters = map;
	}
	/**
	 * The map is created with a small initial capacity on the first call.
	 */
	public void setAdditionalParameter(String name, String value) {
		if (additionalParameters == null)
			additionalParameters = new HashMap(5);
		additionalParameters.put(name, value);
	}
	public boolean isFormEnabled() {
		return formEnabled;
	}

	public void setFormEnabled(boolean value) {
		formEnabled = value;
	}

	public boolean isRenderUsingDivs() {
		return renderUsingDivs;
	}

	public void setRenderUsingDivs(boolean value) {
		renderUsingDivs = value;
	}

	/* Page functions called with a node before its expansion is requested and after it. */
	private String preExpandNodeFunctionName;
	private String postExpandNodeFunctionName;

	public String getPreExpandNodeFunctionName() {
		return preExpandNodeFunctionName;
	}

	public void setPreExpandNodeFunctionName(String functionName) {
		preExpandNodeFunctionName = functionName;
	}

	public String getPostExpandNodeFunctionName() {
		return postExpandNodeFunctionName;
	}

	public void setPostExpandNodeFunctionName(String functionName) {
		postExpandNodeFunctionName = functionName;
	}

	public void setJSType(String typ) {
		JSType = typ;
	}

	public String getJSTreeType() {
		return JSType;
	}

	public Map getStyleMap() {
		return componentStyleMap;
	}

	/**
	 * Synchronized with an emptiness check so the first constructor fills the shared map once;
	 * TREEVIEW_TABLE gets an entry with no class id.
	 */
	private static synchronized void setupDefaultStyleMap() {
		if (defaultStyleMap.size() == 0) {
			ImmutableStyleInfo sti1 = new ImmutableStyleInfo("treeText");
			ImmutableStyleInfo sti2 = new ImmutableStyleInfo("treeSelected");
			ImmutableStyleInfo sti3 = new ImmutableStyleInfo("treeDisabled");
			ImmutableStyleInfo sti4 = new ImmutableStyleInfo("treeDescription");
			ImmutableStyleInfo sti5 = new ImmutableStyleInfo("treeImage");
			ImmutableStyleInfo sti6 = new ImmutableStyleInfo("treePane");
				ImmutableStyleInfo sti7 = 
					new ImmutableStyleInfo();
			
			defaultStyleMap.put("TREEVIEW_TEXT", sti1);
			defaultStyleMap.put("TREEVIEW_SELECTED", sti2);
			defaultStyleMap.put("TREEVIEW_DISABLED", sti3);
			defaultStyleMap.put("TREEVIEW_DESCRIPTION", sti4);
			defaultStyleMap.put("TREEVIEW_IMAGE", sti5);
			defaultStyleMap.put("TREEVIEW_PANE", sti6);
			defaultStyleMap.put("TREEVIEW_TABLE", sti7);
		}
	}

	/**
	 * The tree must already be stored in the session under the name the client posts as
	 * "treename".
	 */
	public static void servletInvocationMethod(
		HttpServletRequest req,
		HttpServletResponse resp)
		throws ServletException, IOException {
		String comName = req.getParameter("treename");
		TreeView tree =
			(TreeView) req.getSession().getAttribute(comName);
		tree.getNodeAndExpandCollapse(req, resp);
	}

	/**
	 * The content type is set here, before getNodeAndExpandCollapse obtains the writer, so the
	 * writer uses that character set.
	 */
	public static void servletInvocationMethod(
		HttpServletRequest req,
		HttpServletResponse resp,
		TreeView tree)
		throws ServletException, IOException {
		String encoding = BaseUtil.getOutputCharacterEncoding(req);
		resp.setContentType("text/html; charset=" + encoding);
		tree.getNodeAndExpandCollapse(req, resp);
	}

	/**
	 * Finds the node by name, first through findNode(String) and then by searching down from the
	 * root. A nodeState of "collapse" or "expand" only records the state and writes nothing; any
	 * other non-null value toggles it; in that case or with no nodeState, the node's children are
	 * written as script into the parent window's tree.
	 */
	public void getNodeAndExpandCollapse(
		HttpServletRequest req,
		HttpServletResponse resp)
		throws ServletException, IOException {
		PrintWriter out = resp.getWriter(); // in the response's character encoding, which the servlet sets
		req.getParameter("treename");
		String name = req.getParameter("childrenOf");
		String operation = req.getParameter("nodeState");
		TreeView tree = this;
		TreeViewFull full = new TreeViewFull(tree);
		TreeNodeInterface root = tree.getRoot();
		TreeNodeInterface node = tree.findNode(name);
		if (node == null)
			{
			node = findNode(name, root);
		}
		if (node == null)
			return;
		if (operation != null) {
			if (operation.equals("collapse")) {
				node.setExpanded(false);
				return;
			} else if (operation.equals("expand")) {
				node.setExpanded(true);
				return;
			} else {
				if (node.isExpanded())
					node.setExpanded(false);
				else
					node.setExpanded(true);
			}
		}

		ListModel checkboxObjects = null;
		if (tree.isCheckboxSelectionMode()) {
			checkboxObjects = tree.getSelectedNodes();
		}

		out.println("<script language=\"javascript\">");
		out.println(
			"var p=window.parent.sas_TreeView_getNodeByName(\""
				+ name
				+ "\");");
		out.println("sas_TreeView_Node = window.parent.sas_TreeView_Node;");

		// Each child's node script comes from TreeViewFull and is attached to the parent node p;
		// checked boxes are re-applied, and a child that throws is skipped silently.
		for (int i = 0; i < node.getChildCount(); i++) {
			try {
				TreeNodeInterface childnode =
					(TreeNodeInterface) node.getChildAt(i);
				out.println(
					full.getJavaScriptNodeCode(childnode, "sas_TreeView_level0"));
				out.println("p.addNode(sas_TreeView_level0);");
				updateCheckboxSelections(childnode, checkboxObjects, out);
			} catch (Exception EEE) {
			}
		}
		// Finally asks the client tree to redraw the parent node as expanded.
		out.println("p.tree.setNodeState(p,true);");
		out.println("</script>");
	}

	/**
	 * Matching is by object identity: a child is checked only when the very same node object is in
	 * the selection list.
	 */
	private static void updateCheckboxSelections(
		TreeNodeInterface node,
		ListModel checkboxSelections,
		PrintWriter out)
		throws IOException {
		if (checkboxSelections != null) {
			TreeNodeInterface selectedNode;
			for (int i = 0; i < checkboxSelections.getSize(); i++) {
				selectedNode = (TreeNodeInterface)checkboxSelections.getElementAt(i);
				if (selectedNode == node) {
					out.println(
						"window.parent.sas_TreeView_cbCheck(sas_TreeView_level0, true);");
				}

			}
		}
	}

	/**
	 * Depth-first search by name over all nodes, expanded or not, returning the first pre-order
	 * match; on adaptor trees it wraps every child it visits.
	 */
	public static TreeNodeInterface findNode(
		String name,
		TreeNodeInterface node) {
		if (name.equals(node.getName()))
			return node;
		for (int i = 0; i < node.getChildCount(); i++) {
			TreeNodeInterface no =
				findNode(name, (TreeNodeInterface) node.getChildAt(i));
			if (no != null)
				return no;
		}
		return null;
	}

	public TreeNodeInterface findNode(String name) {
		// no node map is kept until one is filled: the callers then search the tree
		return nodeMap == null ? null : (TreeNodeInterface) nodeMap.get(name);
	}

	/**
	 * Built once with empty treename, childrenOf and nodeState parameters, the names
	 * getNodeAndExpandCollapse reads.
	 */
	public Form getRemoteScriptForm() {
		if (rsForm == null) {
			TreeViewFull.RemoteScriptForm form =
				new TreeViewFull.RemoteScriptForm(this);
			form.addParm("treename", "");
			form.addParm("childrenOf", "");
			form.addParm("nodeState", "");
			form.setRequest(getRequest());
			rsForm = form;

		}

		return rsForm;
	}
	public void setRemoteScriptForm(Form f) {
		rsForm = f;
	}
	/**
	 * Checkboxes post under the tree id; each name is resolved only through expanded nodes, so a
	 * name that cannot be reached leaves a null entry and the array length always equals the
	 * number of posted values.
	 */
	public TreeNodeInterface[] getSelectedNodes(HttpServletRequest req) {
		String param[] = req.getParameterValues(getId());
		if (param == null)
			return new TreeNodeInterface[0];
		TreeNodeInterface ret[] = new TreeNodeInterface[param.length];
		for (int i = 0; i < param.length; i++)
			ret[i] = findExpandedNode(param[i],getRoot());
		return ret;
	}

	/**
	 * Stops at collapsed nodes, whose children were not rendered and so posted no checkboxes.
	 */
	private TreeNodeInterface findExpandedNode(String name, TreeNodeInterface node) {
		if (node.getName().equals(name))
			return node;
		if (!node.isExpanded())
			return null;
		for (int i = 0; i < node.getChildCount(); i++) {
			TreeNodeInterface no =
				findExpandedNode(name, (TreeNodeInterface) node.getChildAt(i));
			if (no != null)
				return no;
		}
		return null;
	}
	
	public TreeNodeTransform getTransform() {
		return transform;
	}
	
	public void setTransform(TreeNodeTransform transform) {
		this.transform = transform;
	}
	
	
	/**
	 * Hook that copies a model value onto the node wrapping it, called once per adaptor at
	 * construction.
	 */
	public static interface TreeNodeTransform {
			public void transform(TreeNodeInterface node,Object value);
	}
	
	public static class DefaultTreeNodeTransform  implements TreeNodeTransform {
	 	
		public void transform(TreeNodeInterface node, Object value) {
			node.setText(value.toString());
		}
	}
	/**
	 * Wraps an arbitrary TreeModel node as a TreeNode; children are wrapped on demand and cached
	 * in newchildren. Child names extend the parent's with "_" and the index, so root "tv_nodes"
	 * has children "tv_nodes_0", then "tv_nodes_0_2".
	 */
	public static class TreeNodeAdaptor extends TreeNode {
		Object node;
		TreeModel model;
		TreeNode[] newchildren;
		TreeNodeTransform transform;
		public TreeNodeAdaptor(TreeModel model, Object node) {
			this(model,node,new DefaultTreeNodeTransform());
			
		}
		public TreeNodeAdaptor(TreeModel model, Object node, TreeNodeTransform transform) {
			this(model,	node,(Util.getName("TREEVIEW")), transform) ;
		}

		public TreeNodeAdaptor(TreeModel model, Object node, String name, TreeNodeTransform transform) {
			super(name, "");
			this.node = node;
			this.model = model;
			this.transform = transform;
			// The cache is sized from the model's child count at construction time.
			newchildren = new TreeNode[model.getChildCount(node)];

			transform();

		}
		void transform() {
			transform.transform(this,node);
		}
		// Children are wrapped lazily on first access.
		public javax.swing.tree.TreeNode getChildAt(int pos) {

			if (newchildren[pos] == null) {
				Object childNode = model.getChild(node, pos);
				// Model children that already implement TreeNodeInterface are cached as they are;
				// others get a new adaptor sharing this model and transform.
				if (! (childNode instanceof TreeNodeInterface)) {
						childNode = new TreeNodeAdaptor(model,childNode, getName() + "_" + pos, transform);
					}

				newchildren[pos] = (TreeNode)(childNode);
			}

			return newchildren[pos];
		}

		public int getChildCount() {

			return model.getChildCount(node);
		}

		/**
		 * Collapses this node and, recursively, only the children already wrapped; unwrapped ones
		 * are untouched.
		 */
		public void collapse() {
			setExpanded(false);
			for (int i = 0; i < newchildren.length; i++) {
				TreeNodeAdaptor adap = (TreeNodeAdaptor) newchildren[i];
				if (adap != null)
					adap.collapse();
			}
		}

		/**
		 * Walks the path from this adaptor, skipping element 0, which stands for this node; each
		 * later element is turned into a child index through the model and then into the wrapped
		 * child.
		 */
		public TreeNode getNode(TreePath path) {
			TreeNodeAdaptor node = this;
			for (int i = 1; i < path.getPathCount(); i++)
				node =
					(TreeNodeAdaptor) node.getChildAt(
						model.getIndexOfChild(
							node.node,
							path.getPath()[i]));
			return node;
		}

		/**
		 * Returns the cached wrapper, or null if that child has not been accessed yet, without
		 * creating one.
		 */
		public javax.swing.tree.TreeNode getChildNoLoad(int pos) {
			return newchildren[pos];
		}

		public Object getSourceNode() {
			return node;
		}
			
	}
	
	/**
	 * Recursively reorders every level with the comparator; lastNode flags are cleared first
	 * because the order changes, and getHTMLTreeNodes sets them again when rendering. Each child
	 * must be a DefaultMutableTreeNode to be reinserted.
	 */
	public static void sort(MutableTreeNode mtn, Comparator comparator) {
		Object [] childen = new Object[mtn.getChildCount()];

		int count = mtn.getChildCount();
		for (int i = 0; i < count; i++) {
			childen[i] = mtn.getChildAt(i);
			if(childen[i] instanceof TreeNodeInterface)
				((TreeNodeInterface)childen[i]).setLastNode(false);
		}

		Arrays.sort(childen,comparator);

		removeAllChildren(mtn);

		for (int i = 0; i < childen.length; i++) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)childen[i];
			mtn.insert(node, i);
			sort(node, comparator);
		}
		
	}
	
	/**
	 * Removes from the highest index down so the indices of the remaining children stay valid.
	 */
	private static void removeAllChildren(MutableTreeNode mtn) {
		for (int i = mtn.getChildCount() -1 ; i >=  0; i--)
			mtn.remove(i);
	}
	
	/**
	 * Turns the checked exception into an error so the lookup can run inside the static
	 * initializer.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException CNF) {
			throw new NoClassDefFoundError(CNF.getMessage());
		}
	}
	
}
