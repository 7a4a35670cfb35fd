package com.ralnoro.services.storedprocess.webapp;

import com.ralnoro.publicobjects.storedprocessreport.StoredProcessReportInterface;
import com.ralnoro.services.information.AssociationPathComponent;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.tbeans.html.AjaxTreeView;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.util.Components;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

//  DESCRIPTION:  Handles the tree processing for the STP Web Application
//-----------------------------------------------------------------------
class Tree {

    //  PURPOSE:  Create the two frame banner display
    static void displayIndex(Output output, UserContextInterface userContext, boolean showBanner, long action, String match, String field, String filterPath, int type) {

        try {
            //  Convert the specified action into type required
            long tree_action = (action | 8 | 32) & ~8;

            //  Get the application title
            String indtitle = Misc.getInitParam(output.session, "TreeTitle");

            //  Default the title if not specified
            String link = output.getURI() + "?_action=" + tree_action;
            // A TreeTitle init parameter always wins over the message defaults. Type 2 adds
            // _type=report and type 1 adds _type=storedprocess. Any other type adds no _type and
            // uses the stored process title.
            if (type == 2) {
                if (indtitle == null) indtitle = Misc.getMessage("ReportTitle.txt", output.locale);
                link += "&_type=report";
            } else if (type == 1) {
                if (indtitle == null) indtitle = Misc.getMessage("SPTitle.txt", output.locale);
                link += "&_type=storedprocess";
            } else {
                if (indtitle == null) indtitle = Misc.getMessage("SPTitle.txt", output.locale);
            }
            //  Set any search parameters (encoded for use inside the frame attribute)
            if (filterPath != null) link += "&_path=" + output.htmlEncode(filterPath);
            if (match != null) link += "&_match=" + output.htmlEncode(match);
            if (field != null) link += "&_field=" + output.htmlEncode(field);

            //  Setup the objects for the banner
            output.setupBanner(indtitle);

            //  Build the output for the two frames
            String jsploc = output.request.getContextPath() + "/jsp/banner.jsp?_top_matter=true&_bottom_matter=true";
            // Only set up text content when no writer exists yet, so existing output is written to
            // rather than replaced.
            if (output.outText == null) output.setTextContent(null);
            output.writeln("<html><head><title>" + indtitle + "</title></head>\n");
            if (showBanner) {
                String onload = "";
                //  Determine the number of pixels which will make the banner display
                String rows = Misc.getInitParam(output.session, "BannerRows");
                // A missing BannerRows value, or one that reads as zero or less, falls back to 75
                // rows. A script then resizes the frame to the banner's measured height.
                if (rows == null || Misc.getInt(rows, 0) <= 0) {
                    rows = "75";
                    //  Size the banner frame from its content on load
                    onload = "onload=\"stp_fixSize()\"";
                    output.writeln("<script>\n" +
                        "function stp_fixSize() {\n" +
                        "var rectObject = window.top.frames[0].document.body.getBoundingClientRect();  document.body.rows = (rectObject.bottom - rectObject.top) + \", *\"\n" +
                        "}\n" +
                        "</script>");
                }
                //  Create the frame set to show the top half
                output.writeln("<frameset " + onload + " rows=\"" + rows + ",*\" class=\"\" " +
                        "framespacing=\"1\">\n" +
                        "  <frame name=\"_stpBanner\"  src=\"" + jsploc + "\" class=\"\" frameborder=\"0\" " +
                        "scrolling=\"no\" noresize></frame>");
            }
            //  Output frame set for the tree frame and output frame
            output.writeln("<frameset cols=\"25%,*\" class=\"\">\n" +
                    "  <frame name=\"_stpTree\" src=\"" + link + "\" class=\"\" frameborder=\"1\" scrolling=\"auto\"></frame>\n" +
                    "  <frame name=\"_stpOutput\" class=\"\" frameborder=\"1\" scrolling=\"auto\"></frame>\n" +
                    "</frameset>");
            // Closes the outer frameset, which exists only when the banner branch above opened it.
            if (showBanner) output.writeln("</frameset>\n");
            output.writeln("</html>\n");

        } catch (Exception e) {

        }

    }

    /**
     * Builds the folder tree of matching stored processes and/or reports from one metadata search.
     * The tree is written as an AjaxTreeView, or as nested folder and stp elements when action has
     * 0x8000 set.
     */
    static void displayTree(Output output, UserContextInterface userContext, String match, String field, String filterPath, boolean showBanner, long action, int type) {

        //  Variable to hold the number of programs found
        int num = 0;
        //  Variable to hold the root node
        TreeNode rootNode = null;
        //  Root node for level that we are in for filter
        TreeNode fnode = null;
        //  Check for tracing
        boolean trace = (output.debug & 0x800) != 0;
        String fstr;
        String fxstr;
        //  Flag to know that we need to filter results
        boolean filtering = false;
        //  Flag to know that we are showing MetaServer info
        boolean meta = false;
        //  Flag to know that we are creating xml output
        boolean xml = (action & 0x8000L) != 0;
        //  List of the tree nodes
        Map nodes = new TreeMap();
        //  List of the stored programs or reports
        Map progs = new TreeMap();
        //  Separator character
        char sep = 0x0f;
        //  Temporary variable for getting name info
        Object o;
        String atype = "";
        fstr = null;
        fxstr = null;

        //  Output action to use
        long new_action = action & ~0x20L;
        // Links to programs clear bit 0x20 and set 0x100, and set 0x40000 only when 0x400 is
        // clear. For example, action 0x8020 gives 0x48100.
        new_action |= 0x100L;
        if ((new_action & 0x400L) == 0) {
            new_action |= 0x40000L;
        }
        // A failure while starting the page is only traced, and the tree is still built.
        try {

            //  Build the output for the web page
            if (output.outText == null) {
                if (xml) {
                    output.setXMLContent();
                } else {
                    output.setTextContent(null);
                    if (!output.included) {
                        output.writeln(output.docType + "\n" +
                            "<!-- Copyright(C) 2002-2011, Example Software Co., Anytown. All Rights Reserved -->\n" +
                            "<html><head><title>" + Misc.getMessage("SPTitle.txt", output.locale) + "</title>");
                    }
                    output.writeln(output.getStyle(userContext));
                    output.enableRMB();
                    Components.init(output.outText, output.request);
                }
            }

        } catch (Exception e) {
            if (trace) output.printTrace(e);
        }

        // Head, body and the wait-cursor script are written only for a full HTML page. Included
        // and XML output skip them.
        if (!output.included && !xml) {
            //  Set cookie for timeout
            output.setTimeout();

            //  Build the output for the web page
            output.writeln("</head><body><br />\n");
            //  Clear the output frame and show the wait cursor
            output.writeln("<script language=\"JavaScript\">/*<![CDATA[*/\n" +
                    "if (parent.frames.length > 0) {\n" +
                    "  parent._stpOutput.document.open();\n" +
                    "  parent._stpOutput.document.write(\"<html><body></html>\");\n" +
                    "  parent._stpOutput.document.close();\n" +
                    "  parent._stpOutput.document.body.style.cursor=\"wait\";\n" +
                    "  parent._stpTree.document.body.style.cursor=\"wait\";");
            output.writeln("}\n/*]]>*/</script>\n");

            // Flush so the cleared output frame and wait cursor reach the browser before the
            // search runs.
            output.flush();
        }

        //  Get the application title
        String treetitle = Misc.getInitParam(output.session, "TreeTitle");

        //  Variable to hold the type of URL information
        String urlType = "";

        //  Default the title if not specified
        if (type == 2) {
            if (treetitle == null) treetitle = Misc.getMessage("ReportTitle.txt", output.locale);
        } else if (type == 1) {
            if (treetitle == null) treetitle = Misc.getMessage("SPTitle.txt", output.locale);
        } else {
            if (treetitle == null) treetitle = Misc.getMessage("SPTitle.txt", output.locale);
        }

        try {
            //  Variable for replacing some characters in the output text
            char[] specialCharacters =
            { (char) 10, (char) 59, (char) 34, (char) 38 };
            // Each character in specialCharacters is replaced by the string at the same index
            // here, so both arrays must keep the same length.
            String[] repstr =
            { " ", " ", " ", " " };

            MetadataInterface metadata = null;

            //  Get the ServerInterface from the UserContextInterface
            ServerInterface infoServer = userContext.getAuthServer();

            //  Setup the search
            Filter filter = new Filter();
            FilterComponent mainComp2, mainComp3, mainComp1, reportComp1, spComp1;
            mainComp1 = null;
            reportComp1 = null;
            //  Set the type to find
            filter.setType("Transformation");
            //  PublicType is the OMR search attribute
            if (type == 2 || type == 0) {
                //  OK, we need to search both Stored Process and Report Stored Process objects
                reportComp1 = new FilterComponent("PublicType", 0, "Report.StoredProcess");
                //  If want all Stored Process and Report objects then need to add them in
                if (type == 0) {
                    // For type 0 either public type matches. Aggregation 1 here differs from the
                    // AND (0) used for the outer criteria.
                    spComp1 = new FilterComponent("PublicType", 0, "StoredProcess");
                    reportComp1.addComponent(spComp1);
                    reportComp1.setAggregation(1);
                }
            } else {
                //  Just Stored Process requests, so perform usual search
                reportComp1 = new FilterComponent("PublicType", 0, "StoredProcess");
            }
            //  Exclude hidden objects
            mainComp1 = new FilterComponent("IsHidden", 0, "0");
            // A null field means name. An unrecognized field, or a null or empty match, adds no
            // text criterion, so only the type and hidden tests apply.
            if (field == null) field = "name";
            if (field.equalsIgnoreCase("name")) {
                //  Do any search match of the field specified
                if (match != null && match.length() > 0) {
                    //  Need to find the component with a name that contains this text
                    mainComp2 = new FilterComponent("Name", 1, match);
                    mainComp1.addComponent(mainComp2);
                }
            } else if (field.equalsIgnoreCase("description")) {
                //  Do any search match of the field specified
                if (match != null && match.length() > 0) {
                    //  Need to find the component with a description that contains this text
                    mainComp3 = new FilterComponent("Desc", 1, match);
                    mainComp1.addComponent(mainComp3);
                }
            } else if (field.equalsIgnoreCase("keywords")) {
                if (match != null && match.length() > 0) {
                    // Keywords match exactly (operator 0) on an associated Keyword's name. Name
                    // and description use operator 1.
                    AssociationPathComponent apc = new AssociationPathComponent();
                    apc.setAssociationPath("Keywords", "Keyword");
                    apc.setAttributeCriteria(new FilterComponent("Name", 0, match));
                    mainComp1.addAssociationPathComponent(apc, 0);
                }
            }
            //  Combine the criteria with AND
            mainComp1.setAggregation(0);
            //  Add the type criteria
            mainComp1.addComponent(reportComp1);
            //  Add the filter component to the search filter
            filter.setFilterComponent(mainComp1);
            filter.setOMRFlags(16);
            //  See if applying filter on path
            if (filterPath != null) {
                filtering = true;
                fstr = filterPath.toLowerCase();
                fxstr = fstr.replace('/', sep);
                if (fxstr.length() > 7) fxstr = fxstr.substring(7);
                fstr += "/";
            }
            //  Get the list of Stored Process programs
            List spList = infoServer.search(filter);
            if (spList.size() > 0) {

                //  Build the list for the Programs on the Web page
                for (int i = 0; i < spList.size(); i++) {
                    Object ob = spList.get(i);
                    o = null;
                    // Results of any other type are skipped and not counted. An object matching
                    // both interfaces is treated as a stored process.
                    if (ob instanceof StoredProcessInterface) {
                        o = (StoredProcessInterface) ob;
                        urlType = "_program=";
                        atype = "stp";
                    } else if (ob instanceof StoredProcessReportInterface) {
                        o = (StoredProcessReportInterface) ob;
                        urlType = "_report=";
                        atype = "report";
                    }
                    if (o != null) {

                        try {
                            //  Variable to hold the key for the program
                            //  will be /repository/root/folder1/folder2/name
                            String key = "";

                            PathUrl url = ((MetadataInterface) o).getPathUrl();
                            //  Filter out if not matching filter
                            if (filtering) {
                                String pstr = url.toString().toLowerCase();
                                // Filtered-out items skip the count, so a filter that matches
                                // nothing shows the none-found message.
                                if (!(pstr.startsWith(fstr))) continue;
                            }
                            // Counted before any nodes are built, so an item whose later
                            // processing throws still counts as found.
                            num++;
                            if (url != null) {
                                String repos = url.getRepository();
                                // Keys are lowercased, so folders differing only in case merge
                                // into one node. That node shows the spelling of the first item
                                // seen.
                                key = repos.toLowerCase();
                                if (!(nodes.containsKey(key))) {
                                    // The metaserver repository is labeled with the tree title and
                                    // recorded as fnode. Setting meta lets it become the top node
                                    // below.
                                    if (key.equals("metaserver")) {
                                        TreeNode tnode = new TreeNode(null, treetitle);
                                        nodes.put(key, tnode);
                                        fnode = tnode;
                                        meta = true;
                                    } else {
                                        TreeNode tnode = new TreeNode(null, repos);
                                        nodes.put(key, tnode);
                                        if (filtering && key.equals(fxstr)) fnode = tnode;
                                    }
                                }
                                String root = url.getRootTree();
                                if (root != null) {
                                    key += sep + root.toLowerCase();
                                    if (!(nodes.containsKey(key))) {
                                        TreeNode tnode = new TreeNode(null, root);
                                        nodes.put(key, tnode);
                                        if (filtering && key.equals(fxstr)) fnode = tnode;
                                    }
                                }
                                String path = url.getPath();
                                if (path != null) {
                                    StringTokenizer st = new StringTokenizer(path, "/");
                                    while (st.hasMoreTokens()) {
                                        String token = st.nextToken();
                                        if (token != null) {
                                            // Keys are cumulative paths joined by sep. A folder
                                            // name reused under different parents therefore gets a
                                            // separate node, and every ancestor key is already in
                                            // nodes.
                                            key += sep + token.toLowerCase();
                                            if (!(nodes.containsKey(key))) {
                                                TreeNode tnode = new TreeNode(null, token);
                                                nodes.put(key, tnode);
                                                if (filtering && key.equals(fxstr)) fnode = tnode;
                                            }
                                        }
                                    }
                                }

                                //  Create the URL for the program
                                String name = url.getName();
                                String key2 = key + sep + name.toLowerCase();
                                // The suffix keeps a report and a stored process with the same
                                // name and folder as two leaves. An exact duplicate key keeps the
                                // first item only.
                                if (atype.equals("report")) key2 += " (report)";
                                if (!(progs.containsKey(key2))) {
                                    // The program path must stay the last parameter. The XML
                                    // output finds urlType in this link and decodes everything
                                    // after it as the path.
                                    String link = output.getURI() + "?_action=" +
                                        Misc.expandAction(new_action) +
                                        "&" + urlType + URLEncoder.encode(Misc.trimPath(url.toString()), output.inputEncoding);
                                    TreeNode tnode = new TreeNode(null, " " + name, link);
                                    if (output.target != null && output.target.length() > 0) {
                                        tnode.setTarget(output.target);
                                    } else {
                                        // The default target is the output frame named by
                                        // displayIndex.
                                        tnode.setTarget("_stpOutput");
                                    }
                                    String desc = ((MetadataInterface) o).getDescription();
                                    if (desc != null && desc.length() > 0) {
                                        desc = output.htmlEncode(desc);
                                        tnode.setTitle(output.htmlEncode(name) + " - " + Strings.replace(desc, specialCharacters, repstr));
                                    } else {
                                        tnode.setTitle(output.htmlEncode(name));
                                    }
                                    tnode.setNodeType(atype);
                                    if (atype.equals("report")) tnode.setDefaultImage("StoredProcessReport.gif");
                                    progs.put(key2, tnode);
                                }
                            }
                        } catch (Exception e) {
                            // A failing item is skipped. Its name and error are written only when
                            // tracing.
                            if (trace) {
                                //  Need the program name to output
                                output.writeln(Message.format(
                                    Misc.getMessage("Metadata.txt", output.locale),
                                    ((MetadataInterface) o).getName(), output.getError(e)));
                                output.printTrace(e);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failed search ends the page with error -103 and closes the output unless this page
            // is included.
            output.httpError(userContext,
                Misc.getMessage("SPError.txt", output.locale),
                Message.format(Misc.getMessage("NotFound.txt", output.locale), 
                    filterPath != null ? filterPath.toString() : " ", output.getError(e)),
                -103,
                null);
            if (trace) output.printTrace(e);
            if (!output.included) {
                output.writeln("</body></html>");
                output.close();
            }
            return;
        }

        //  Check for none found
        if (num == 0) {
            if (!xml) {
                if (type == 2) {
                    output.writeln("<br />" + Misc.getMessage("NoReport.txt", output.locale));
                } else {
                    output.writeln("<br />" + Misc.getMessage("NoneFound.txt", output.locale));
                }
            } else {
                if (type == 2) {
                    output.xmlMessage(Misc.getMessage("NoReport.txt", output.locale));
                } else {
                    output.xmlMessage(Misc.getMessage("NoneFound.txt", output.locale));
                }
            }
        } else {
            try {
                //  Temporary variable for node holding
                TreeNode pnode = null;
                //  Variable for the tree model
                TreeModel model = null;
                rootNode = new TreeNode("RootNode", treetitle);

                //  Add the nodes for the filesystem info
                Iterator it = nodes.keySet().iterator();
                // TreeMap iterates keys in sorted order, so each folder's children are added
                // alphabetically by lowercase key. A key with no sep is a repository and hangs
                // from the root.
                while (it.hasNext()) {
                    //  Check for parent nodes
                    String key = it.next().toString();
                    TreeNode tnode = (TreeNode) nodes.get(key);
                    // Everything before the last sep is the parent's key, which was always stored
                    // when the child was.
                    int tidx = key.lastIndexOf(sep);
                    if (tidx < 0) {
                        //  high level node for tree
                        rootNode.add(tnode);
                    } else {
                        String parent = key.substring(0, tidx);
                        pnode = (TreeNode) nodes.get(parent);
                        pnode.add(tnode);
                    }
                }
                //  Add the nodes for the programs
                it = progs.keySet().iterator();
                while (it.hasNext()) {
                    //  Check for parent nodes
                    String key = it.next().toString();
                    TreeNode tnode = (TreeNode) progs.get(key);
                    int tidx = key.lastIndexOf(sep);
                    if (tidx < 0) {
                        //  high level node for tree
                        rootNode.add(tnode);
                    } else {
                        String parent = key.substring(0, tidx);
                        // Leaves use the same split. The " (report)" suffix follows the last sep,
                        // so it never changes the parent key.
                        pnode = (TreeNode) nodes.get(parent);
                        pnode.add(tnode);
                    }
                }

                //  Start at the top unless actually doing a subset find
                TreeNode topNode = rootNode;
                // The tree starts at fnode only when it was set by the metaserver repository or by
                // the filter path. Otherwise it starts at the titled root.
                if (meta || filtering) {
                    if (fnode != null) topNode = fnode;
                }

                //  Create the output for the XML case, else create the output for regular display
                if (xml) {
                    // lastlevel tracks the depth of the previous element, and startlevel the depth
                    // of the top node. Indentation is taken from a 100-space string.
                    int lastlevel = 0;
                    int startlevel = -1;
                    Enumeration en = topNode.preorderEnumeration();
                    //  Now process each node
                    char[] spaces = new char[100];
                    Arrays.fill(spaces, ' ');
                    String indent = new String(spaces);
                    while (en.hasMoreElements()) {
                        TreeNode tnode = (TreeNode) en.nextElement();
                        int level = tnode.getLevel();
                        if (startlevel < 0) startlevel = level;
                        // One closing tag for each level climbed. For example, after a leaf at
                        // level 3, a node at level 2 closes the level-2 folder that held that
                        // leaf.
                        for (int i = lastlevel; i > level; i--) {
                            output.write(indent.substring(0, i - 1));
                            output.writeln("</folder>");
                        }
                        //  See if this is a program
                        if (tnode.getURL() != null) {
                            String pname = output.htmlEncode(tnode.getText().trim());
                            output.write(indent.substring(0, level));
                            urlType = "_program=";
                            if (tnode.getNodeType().equals("report")) urlType = "_report=";
                            // The link was built with URLEncoder in output.inputEncoding, so it is
                            // decoded with the same encoding before being HTML-encoded into the
                            // attribute.
                            int pidx = tnode.getURL().indexOf(urlType);
                            String path = tnode.getURL().substring(pidx + urlType.length());
                            path = output.htmlEncode(URLDecoder.decode(path, output.inputEncoding));
                            String leaf = "<stp name=\"" + pname + "\" path=\"" + path + "\"";
                            String title = tnode.getTitle();
                            if (title != null && title.length() > 0) {
                                leaf += " label=\"" + output.htmlEncode(title) + "\"";
                            }
                            if (tnode.getNodeType().equals("report")) leaf += " type=\"report\"";
                            leaf += " />";
                            output.writeln(leaf);
                            lastlevel = level;
                        } else {
                            output.write(indent.substring(0, level));
                            output.writeln("<folder name=\"" + output.htmlEncode(tnode.getText()) + "\">");
                            lastlevel = level;
                        }
                    }
                    //  Check for going back up
                    for (int i = lastlevel; i > startlevel; i--) {
                        output.write(indent.substring(0, i - 1));
                        output.writeln("</folder>");
                    }
                } else {
                    //  Create the model for the tree
                    model = new DefaultTreeModel(topNode);
                    AjaxTreeView treeview = new AjaxTreeView();
                    treeview.setModel(model);
                    treeview.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
                    if (type == 2) {
                        // Sets the default leaf icon by type. Reports in a mixed tree already got
                        // their own image when their nodes were built.
                        treeview.getImageMap().put("LEAF_ICON", "StoredProcessReport.gif");
                    } else {
                        treeview.getImageMap().put("LEAF_ICON", "StoredProcess.gif");
                    }
                    if (output.ajaxurl != null) treeview.setAJAXControllerURL(output.ajaxurl);
                    treeview.setRequest(output.request);
                    treeview.setResponse(output.response);
                    treeview.write(output.outText);
                }
            } catch (Exception e) {
                // Any failure while assembling or writing the tree ends with error -104.
                output.httpError(userContext,
                    Misc.getMessage("SPError.txt", output.locale),
                    Message.format(Misc.getMessage("TreeError.txt", output.locale), output.getError(e)),
                    -104,
                    null);
                if (trace) output.printTrace(e);
                if (!output.included) {
                    if (!xml) {
                        output.writeln("</body></html>");
                    }
                    output.close();
                }
                return;
            }
        }

        //  Show JavaScript information
        if (!xml) {
            output.writeln("<noscript>" + Misc.getMessage("JavaScript.txt", output.locale) + "</noscript>");
            //  Change the cursor back to normal
            if (!output.included) {
                // Restores the cursors that were set to wait before the search.
                output.writeln("<script language=\"JavaScript\">\n" +
                        "if (parent.frames.length > 0) {\n" +
                        " parent._stpOutput.document.body.style.cursor=\"auto\";\n" +
                        " parent._stpTree.document.body.style.cursor=\"auto\";\n" +
                        "}\n</script>");
                output.writeln("</body></html>");
            }
        }

        // The final flush also covers the XML and included cases, which write no closing HTML.
        output.flush();

    }

}
