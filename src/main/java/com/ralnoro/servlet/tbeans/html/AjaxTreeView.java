package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A progressively loaded tree view whose expand and collapse requests go to a controller URL
 * (for instance the portal's request controller) instead of the URL of the page's request. It
 * opens a number of levels when first shown, and can call page functions before an expansion
 * is requested (returning false cancels it) and after the expanded tree is shown.
 */
public class AjaxTreeView extends TreeView {

	private String ajaxControllerURL;
	/**
	 * The default of -1 opens no levels on first display.
	 */
	private int initialExpansionLevel = -1;

	public AjaxTreeView() {
		super();
	}

	public String getAJAXControllerURL() {
		return ajaxControllerURL;
	}

	/**
	 * @param url the URL the expand and collapse requests are sent to, or null for the URL of
	 *        the page's request
	 */
	public void setAJAXControllerURL(String url) {
		ajaxControllerURL = url;
	}

	public int getInitialExpansionLevel() {
		return initialExpansionLevel;
	}

	/**
	 * @param level the number of levels below the root opened when the tree is first shown
	 *        (a request that expands or collapses a node keeps the user's choices); negative for
	 *        none
	 */
	public void setInitialExpansionLevel(int level) {
		initialExpansionLevel = level;
	}

	public Form getDefaultFormObject() {
		Form form = super.getDefaultFormObject();
		// Only the action changes. encodeURL adds the session id when the container rewrites URLs;
		// without a response the URL is used as it is.
		if (ajaxControllerURL != null)
			form.setAction(getResponse() != null ? getResponse().encodeURL(ajaxControllerURL) : ajaxControllerURL);
		return form;
	}

	public void write(PrintWriter out) throws IOException {
		// An invisible or model-less tree is left entirely to TreeView.
		if (!isVisible() || getModel() == null) {
			super.write(out);
			return;
		}
		// The <id>_childrenOf parameter is present only on a request that expands a node, and then
		// the user's own expansions must stay as they are.
		String expanded = getRequest() == null ? null : getRequest().getParameter(getId() + "_childrenOf");
		if (initialExpansionLevel >= 0 && (expanded == null || expanded.length() == 0))
			expand(getRootFromModel(), 0);
		super.write(out);
		String preExpandNodeFunctionName = getPreExpandNodeFunctionName();
		String postExpandNodeFunctionName = getPostExpandNodeFunctionName();
		if (preExpandNodeFunctionName == null && postExpandNodeFunctionName == null)
			return;
		StringBuffer js = new StringBuffer("<script type=\"text/javascript\">\n");
		// Wraps the global sas_TreeView_onExpansion for calls that carry this tree's parameter; a
		// page function returning exactly false drops the expansion. If the global function is
		// missing, nothing is wrapped.
		if (preExpandNodeFunctionName != null)
			js.append("(function(){var f=window.sas_TreeView_onExpansion;if(!f)return;")
				.append("window.sas_TreeView_onExpansion=function(n,c,m){if(c=='").append(quote(getId()))
				.append("_childrenOf'&&").append(preExpandNodeFunctionName)
				.append("(n)===false)return;return f.apply(this,arguments);};})();\n");
		// The post-expand function is called only on an expand request, with the parameter value
		// of that request.
		if (postExpandNodeFunctionName != null && expanded != null && expanded.length() > 0)
			js.append(postExpandNodeFunctionName).append("('").append(quote(expanded)).append("');\n");
		out.print(js.append("</script>\n").toString());
	}

	/* Opens the node and its descendants down to the initial expansion level. */
	private void expand(TreeNodeInterface node, int level) {
		// Example: at level 2 the root and its children are opened and the grandchildren stay as
		// they were. At 0 nothing is opened, and leaves are never marked expanded.
		if (node == null || level >= initialExpansionLevel || node.isLeaf())
			return;
		node.setExpanded(true);
		for (int i = 0, size = node.getChildCount(); i < size; i++)
			if (node.getChildAt(i) instanceof TreeNodeInterface)
				expand((TreeNodeInterface) node.getChildAt(i), level + 1);
	}

	/**
	 * The value must not be null.
	 */
	private static String quote(String value) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c < ' ')
				sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
			else
				sb.append(c);
		}
		return sb.toString();
	}
}
