<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%--
  Input and forwards of the new-from-template dialog: the action messages and result, and the
  dialog's form (session attribute galleryLayoutForm): the key of the template picked (the URL of a
  report in the repository), which the close step ("ok") makes a new report of, one section for
  each of the template's sections.
--%><html><head><title>New Report from a Template</title></head>
<body>
<h2>New Report from a Template</h2>
<html:errors/>
<% com.ralnoro.apps.citation.view.beans.reportbuilder.BuilderGalleryLayoutDialogFormBean form = (com.ralnoro.apps.citation.view.beans.reportbuilder.BuilderGalleryLayoutDialogFormBean) session.getAttribute("galleryLayoutForm");
   Object result = request.getAttribute(com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY); %>
<% if (result != null) { %><p>Result: <%= com.ralnoro.apps.citation.controller.action.CitationAction.RC_SUCCESS.equals(result) ? "created <a href=\"openRV.do?rsAM=curr&amp;rsTc=b\">Edit it</a>" : "not created" %></p><% } %>
<% if (form != null) { %>
<form method="post" action="newFromTemplate.do">
<input type="hidden" name="dialogCommand" value="okDialog">
Template <input name="galleryKey" size="60" value="<%= form.getGalleryKey() == null ? "" : org.apache.commons.lang.StringEscapeUtils.escapeHtml(form.getGalleryKey()) %>">
<input type="submit" value="Create">
</form>
<% } %>
<p><a href="openRV.do?rsAM=curr">Back to the report</a></p>
</body></html>
