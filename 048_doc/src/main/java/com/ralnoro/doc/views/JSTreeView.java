/*
 * Writes an expandable HTML tree straight to a Writer, calling the togglePlusMinus and
 * toggleFolder scripts that initTrees loads from js/TreeView.js along with the tree styles.
 * Callers wrap each folder in startNode/endNode and its children in startTree/endTree. Node IDs
 * come from a running counter; a node marked dynLoad pushes the counters onto dynNodeStack, so IDs
 * inside it become dash-joined paths such as 3-0. Which nodes start open is decided by
 * openNodeList, a comma-delimited ID list whose first entry may name a target node to anchor.
 * getFormField writes such a list into a hidden input named by getRequestParameterName.
 */
package com.ralnoro.doc.views;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;

public class JSTreeView
{
    private Locale locale;
    private String theme;
    private String plusIconPath;
    private String minusIconPath;
    /**
     * Pixel margin added for each nested tree div.
     */
    private static int INDENT = 16;
    /**
     * Counter within the current dynamic level; startNode and the following startTree read the
     * same value, so a node's toggle image and its child div share an ID, and startTree then
     * advances it.
     */
    private int nodeNumber = 0;
    /**
     * -1 means no dynamic node is being tracked; inside a dynamic node it counts nesting depth
     * starting from 0.
     */
    private int subNodeLevel = -1;
    /**
     * Whether the innermost dynamically loaded node is open; endNode uses it to decide whether
     * that node's child div gets closed.
     */
    private boolean dynNodeOpen;
    private Stack dynNodeStack;
    private String treeName;
    private String pageFormName;
    private String openNodeList;
    private String treeNodesVar;
    /**
     * Counters of the enclosing level, saved while output is inside a dynamically loaded node and
     * restored by endNode.
     */
    private class JSTreeState {
        public int nodeNumber;
        public int subNodeLevel;
        public boolean dynNodeOpen;
        public JSTreeState(int nodeNumber, int subNodeLevel, 
                           boolean dynNodeOpen) {
            this.nodeNumber = nodeNumber;
            this.subNodeLevel = subNodeLevel;
            this.dynNodeOpen = dynNodeOpen;
        }
    }

    private static String TARGET = "target:";
    private String targetNode;

    public JSTreeView(String treeName, String pageFormName, String openNodeList,
                      Locale locale, String theme) {
        this.treeName = treeName;
        this.pageFormName = pageFormName;   
        // For tree "t", "target:_jstree_t_opennodes:5,2,7," gives targetNode "5" and list ",2,7,",
        // keeping the leading comma that isNodeOpen matches against; a target naming another tree
        // is dropped, but the list is still cut.
        if (openNodeList != null && openNodeList.startsWith(TARGET)) {
            int pos = openNodeList.indexOf(",");
            targetNode = openNodeList.substring(0,pos);
            openNodeList = openNodeList.substring(pos);
            if (targetNode.indexOf(getRequestParameterName(treeName)) != -1) {
                pos = targetNode.lastIndexOf(":");
                targetNode = targetNode.substring(pos+1);
            } else {
                targetNode = null;
            }
        } else {
            targetNode = null;
        }
        this.openNodeList = openNodeList;
        this.locale = locale;
        this.theme = theme;
        plusIconPath = HtmlIcon.getIconPath(HtmlIcon.PLUS_ICON, theme);
        minusIconPath = HtmlIcon.getIconPath(HtmlIcon.MINUS_ICON, theme);
        treeNodesVar = getRequestParameterName(this.treeName);
        dynNodeStack = new Stack();
    }

    /**
     * Writes the script include and the styles that the treeNode and treeItem classes rely on.
     */
    public static void initTrees(Writer out) throws IOException {
        int indent = 46 - 10 + INDENT;
        out.write("<script src='js/TreeView.js'></script>\n");
        out.write("<style>\n");
        out.write(".treeNode {text-indent:-34px;margin-left:34px;margin-top:2px;margin-bottom:2px;}\n");
        out.write("P.treeItem {margin-left:34px;margin-top:2px;margin-bottom:2px;}\n");
        out.write("img.treeItem {margin-left:-18px;margin-right:3px;}\n");
        out.write("</style>\n");
    }

    public void startTree(Writer out, boolean isOpen) throws IOException {
        out.write("\n");
        String nodeId = getNodeId();
        // Only the outermost tree declares the script array of open IDs; for example ",2,7,"
        // writes new Array("2","7"). Its div has no margin and is hidden unless isOpen is passed.
        if (nodeNumber == 0 && dynNodeStack.empty()) {
            out.write("<script>\n");
            out.write("var ");
            out.write(treeNodesVar);
            out.write(" = new Array(");
            if (openNodeList != null) {
                StringTokenizer strtok = new StringTokenizer(openNodeList, ",");
                int count = 0;
                while (strtok.hasMoreTokens()) {
                    if (count > 0) {
                        out.write(",");
                    }
                    count++;
                    out.write("\"");
                    out.write(escapeScriptString(strtok.nextToken()));
                    out.write("\"");
                }
            }
            out.write(");\n");
            out.write("</script>");
            out.write("<div style='");
        } else {
            // Nested trees indent by INDENT and also start open when their ID is in openNodeList.
            out.write("<div style='margin-left:");
            out.write(Integer.toString(INDENT));
            out.write("px;");
            isOpen = isOpen || isNodeOpen(nodeId);
        }
        if (!isOpen)
            out.write(" display:none;");
        out.write("' id='");
        out.write(nodeId);
        out.write("'>\n");
        nodeNumber++;
    }

    public void endTree(Writer out) throws IOException {
        out.write("</div>\n");
    }

    public void startNode(Writer out, 
                          String label, 
                          String labelLink,
                          String linkOptions,
                          String openIcon, 
                          String closeIcon,
                          boolean isOpen, 
                          boolean dynLoad) throws IOException {
        StringBuffer imageOptions = new StringBuffer(200);
        String nodeId = null;
        // Entering a dynamic node saves the counters and resets them, so with a saved nodeNumber
        // of 3 this node's ID is "3-0".
        if (dynLoad) {
            dynNodeStack.push(new JSTreeState(nodeNumber,
                                              subNodeLevel,
                                              dynNodeOpen));
            nodeNumber = 0;
            subNodeLevel = 0;
            nodeId = getNodeId();
            dynNodeOpen = isOpen || isNodeOpen(nodeId);
        } else {
            // Outside a dynamic node subNodeLevel stays -1, so depth is counted only within
            // dynamic nodes.
            if (subNodeLevel != -1) {
                subNodeLevel++;
            }
            nodeId = getNodeId();
        }
        isOpen = isOpen || isNodeOpen(nodeId);
        // The four icon paths, quoted for script, go to both togglePlusMinus and toggleFolder so
        // either click can swap both images.
        imageOptions.append("'").
            append(HtmlIcon.getIconPath(openIcon,theme)).
            append("','").
            append(HtmlIcon.getIconPath(closeIcon,theme)).
            append("','").
            append(plusIconPath).
            append("','").
            append(minusIconPath).
            append("'");
        // Writes a named anchor when this node is the target given in openNodeList.
        if (targetNode != null && targetNode.equals(nodeId)) {
            out.write("<a name='");
            out.write(nodeId);
            out.write("'></a>");
        }
        out.write("<p class='treeNode'>");
        out.write("<img src=");
        out.write(isOpen ? minusIconPath : plusIconPath);
        out.write(" id='");
        out.write(nodeId);
        out.write("' ");
        out.write(" height=16 width=10 align=middle style='margin-right:5px' ");
        out.write("onClick=\"togglePlusMinus(this,");
        out.write(imageOptions.toString());
        out.write(",'");
        out.write(pageFormName);
        out.write("'");
        out.write(",'");
        out.write(treeNodesVar);
        out.write("'");
        out.write(",");
        out.write(treeNodesVar);
        out.write(");\">");
        StringBuffer iconOptions = new StringBuffer(200); 
        iconOptions.append("id='").append(nodeId).append("' ").
            append("align=middle style='margin-right:3px;' ").
            append("onClick=\"toggleFolder(this,").
            append(imageOptions.toString()).
            append(",'").
            append(pageFormName).
            append("'").
            append(",'").
            append(treeNodesVar).
            append("'").
            append(",").
            append(treeNodesVar).
            append(");\"");
        // Uses the open or closed folder icon, falling back to a blank 16x16 spacer when that icon
        // name is null.
        if (isOpen) {
            if (openIcon != null) {
                out.write(HtmlIcon.getIconHtml(openIcon,theme,
                                          iconOptions.toString()));
            } else {
                out.write("<img src=");
                out.write(HtmlIcon.getIconPath(HtmlIcon.BLANK_ICON,theme));
                out.write(" width=16 height=16 align=middle style='margin-right:3px;'>");        
            }
        } else {
            if (closeIcon != null) {
                out.write(HtmlIcon.getIconHtml(closeIcon,theme,
                                          iconOptions.toString()));
            } else {
                out.write("<img src=");
                out.write(HtmlIcon.getIconPath(HtmlIcon.BLANK_ICON,theme));
                out.write(" width=16 height=16 align=middle style='margin-right:3px;'>");        
            }
        }
        if (label != null) { 
            if (labelLink != null) {
                out.write("<a href=" + labelLink + " " + linkOptions + ">");
                out.write(label);
                out.write("</a>");
            } else {
                out.write(label);
            }
        }
        out.write("</p>\n");
    }

    /**
     * A dynamic node at level 0 gets no closing div unless it was open; every other level closes
     * the div its startTree opened.
     */
    public void endNode(Writer out) throws IOException {
        if (subNodeLevel != 0 || (subNodeLevel == 0 && dynNodeOpen))
            endTree(out);
        if (subNodeLevel != -1) {
            subNodeLevel--;
            // Leaving a dynamic node restores the saved state with nodeNumber plus one, so the
            // next sibling gets the next ID; with nothing saved, the counters are reset to top
            // level.
            if (subNodeLevel == -1) {
                if (!dynNodeStack.empty()) {
                    JSTreeState treeState = 
                        (JSTreeState) dynNodeStack.pop();
                    subNodeLevel = treeState.subNodeLevel;
                    nodeNumber = treeState.nodeNumber + 1;
                    dynNodeOpen = treeState.dynNodeOpen;
                } else {
                    nodeNumber++;
                    subNodeLevel = -1;
                    dynNodeOpen = false;
                }
            }
        }
    }

    /**
     * Writes a leaf paragraph; it does not touch the counters, so leaves take no IDs.
     */
    public void writeItem(Writer out, 
                          String label, 
                          String labelLink, 
                          String linkOptions, 
                          String iconName) throws IOException {
        out.write("<p class='treeItem'>");

        if (iconName != null) {
            out.write(HtmlIcon.getIconHtml(iconName,theme, 
                                        "align=middle class=treeItem"));
        } else {
            out.write("<img src=");
            out.write(HtmlIcon.getIconPath(HtmlIcon.BLANK_ICON,theme));
            out.write(" align=middle class=treeItem width=16 height=16>");
        }

        if (label != null) { 
            if (labelLink != null) {
                out.write("<a href=" + labelLink + " " + linkOptions + ">");
                out.write(label);
                out.write("</a>");
            } else {
                out.write(label);
            }
        }
        out.write("</p>\n");
    }

    public static String getFormField(String treeName, String openNodeList) {
        StringBuffer out = new StringBuffer(1000);
        out.append("<input type='hidden' name='");
        out.append(getRequestParameterName(treeName));
        out.append("' value='");
        // String.valueOf writes a null list as the text "null".
        out.append(escapeAttribute(String.valueOf(openNodeList)));
        out.append("'>\n");
        return out.toString();
    }

    private static String escapeScriptString(String value) {
        StringBuffer buf = new StringBuffer(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '-' || c == '_'
                || c == ':' || c == '.') {
                buf.append(c);
            } else {
                String hex = Integer.toHexString(c);
                buf.append("\\u");
                for (int j = hex.length(); j < 4; j++)
                    buf.append('0');
                buf.append(hex);
            }
        }
        return buf.toString();
    }

    /**
     * Replaces the five characters that are special in HTML attributes with entities; everything
     * else is copied unchanged.
     */
    private static String escapeAttribute(String value) {
        StringBuffer buf = new StringBuffer(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': buf.append("&amp;"); break;
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&#39;"); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }

    public static String getRequestParameterName(String treeName) {
        return "_jstree_" + treeName + "_opennodes";
    }

    /**
     * Stack elements enumerate from bottom to top, so saved counters 3 and 1 with a current
     * nodeNumber of 2 give "3-1-2".
     */
    private String getNodeId() {
        if (dynNodeStack.empty())
            return Integer.toString(nodeNumber);
        StringBuffer nodeId = new StringBuffer(100);
        for (Enumeration i = dynNodeStack.elements();i.hasMoreElements();) {
            JSTreeState state = (JSTreeState) i.nextElement();
            if (nodeId.length() != 0)
                nodeId.append("-");
            nodeId.append(Integer.toString(state.nodeNumber));
        }
        nodeId.append("-");
        nodeId.append(Integer.toString(nodeNumber));
        return nodeId.toString();
    }

    public boolean isNodeOpen() {
        String nodeId = getNodeId();
        return isNodeOpen(nodeId);
    }

    public boolean isNodeOpen(String nodeId) {
        // Matching ",id," means ID "1" never matches ",12,", but the list must begin and end with
        // a comma for its first and last IDs to match.
        if (openNodeList != null && 
            openNodeList.indexOf(","+nodeId+",") != -1) {
            return true;
        }
        return false;
    }

    /**
     * Returns the text after the last colon of a leading target entry, such as "3-0" from
     * "target:x:3-0,...", without checking the tree name; otherwise returns an empty string.
     */
    public static String getLoadedNode(String openNodeList) {
        int pos = 0;
        String targetNode = null;
        if (openNodeList != null && openNodeList.startsWith(TARGET)) {
            pos = openNodeList.indexOf(",");
            targetNode = openNodeList.substring(0,pos);
            pos = targetNode.lastIndexOf(":");
            targetNode = targetNode.substring(pos+1);
            return targetNode;
        }
        return "";
    }
}
