<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%--
  Input and forwards of the report linking dialog (opened from the builder for the element at
  "index" of the current section, or for a text of it): the action messages and result, and the dialog's form (session
  attribute reportLinkingForm): whether the element is linked, to what (another report, a web
  site, another application's directive) and its tooltip, which the close step ("ok") puts on the
  element (and then takes the form away). The report is chosen in the action's report tree
  (reportSelectionTree, from the server's root folder): its folders as nested lists, each report a
  choice of reportUrl, the tree's selected node (the report linked now) checked.
--%><%! void reportNodes(javax.swing.tree.TreeNode folder, String selected, JspWriter out) throws java.io.IOException {
      for (int i = 0; i < folder.getChildCount(); i++) {
        com.ralnoro.servlet.tbeans.models.TreeNode n = (com.ralnoro.servlet.tbeans.models.TreeNode) folder.getChildAt(i);
        String text = org.apache.commons.lang.StringEscapeUtils.escapeHtml(n.getText());
        if (n.isLeaf()) out.println("<li><label><input type=\"radio\" name=\"reportUrl\" value=\"" + org.apache.commons.lang.StringEscapeUtils.escapeHtml(n.getURL()) + "\"" + (n.getName().equals(selected) ? " checked" : "") + "> " + text + "</label></li>");
        else { out.print("<li>" + text + "<ul>"); reportNodes(n, selected, out); out.println("</ul></li>"); }
      }
    } %><html><head><title>Report Linking</title></head>
<body>
<h2>Report Linking</h2>
<html:errors/>
<% com.ralnoro.apps.citation.view.beans.reportlinking.BuilderReportLinkingDialogFormBean form = (com.ralnoro.apps.citation.view.beans.reportlinking.BuilderReportLinkingDialogFormBean) session.getAttribute("reportLinkingForm");
   Object result = request.getAttribute(com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY); %>
<% if (result != null) { %><p>Result: <%= com.ralnoro.apps.citation.controller.action.CitationAction.RC_SUCCESS.equals(result) ? "link stored" : "link not stored" %></p><% } %>
<% if (form != null) { %>
<form method="post" action="<%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(form.getFormAction() == null ? "/builderReportLinking" : form.getFormAction()).substring(1) %>.do">
<input type="hidden" name="dialogCommand" value="okDialog">
<input type="hidden" name="index" value="<%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(request.getParameter("index") == null ? "0" : request.getParameter("index")) %>">
<p><label><input type="checkbox" name="linked" value="true"<%= form.isLinked() ? " checked" : "" %>> Linked</label></p>
<p><label><input type="radio" name="linkType" value="ANOTHER_REPORT"<%= "ANOTHER_REPORT".equals(form.getLinkType()) ? " checked" : "" %>> Report</label>
</p>
<% com.ralnoro.servlet.tbeans.html.TreeView tree = form.getReportSelectionTree(); if (tree != null) { %><ul id="reportSelectionTree"><% reportNodes((javax.swing.tree.TreeNode) tree.getModel().getRoot(), tree.getSelectedNode(), out); %></ul><% } %>
<p><label><input type="radio" name="linkType" value="WEB_SITE"<%= "WEB_SITE".equals(form.getLinkType()) ? " checked" : "" %>> Web site</label>
<input name="webUrl" size="50" value="<%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(form.getWebUrl() == null ? "" : form.getWebUrl()) %>"></p>
<% String[] directives = form.getApplicationDirectiveNames(); if (directives != null && directives.length > 0) { %>
<p><label><input type="radio" name="linkType" value="ANOTHER_APP"<%= "ANOTHER_APP".equals(form.getLinkType()) ? " checked" : "" %>> Application</label>
<select name="applicationDirectiveName"><% for (String d : directives) { %><option<%= d.equals(form.getApplicationDirectiveName()) ? " selected" : "" %>><%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(d) %></option><% } %></select></p><% } %>
<p>Tooltip <input name="tooltipText" value="<%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(form.getTooltipText() == null ? "" : form.getTooltipText()) %>"></p>
<input type="submit" value="OK">
</form>
<% } %>
<p><a href="openRV.do?rsAM=curr">Back to the report</a></p>
</body></html>
