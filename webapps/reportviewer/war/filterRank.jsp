<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%--
  Input of the filter and rank dialog: the action messages, and the dialog's selector (the form
  bean in the session attribute filterRankForm, made by the open step for an element of the
  current report): what is filtered, the header it is based on, a filter (a condition and a value)
  or a rank (top or bottom, a count or a percent) and the current filters of the rows and columns,
  which Clear and Clear All take away. The selector's form (its script checks the value first) is
  sent in this window to launchFilterRank.do?dialogCommand=okDialog with its mode: OK (COMMIT)
  applies it to the element's query, Cancel leaves it; either then shows the report.
--%><html><head><title>Filter and Rank</title></head>
<body>
<h2>Filter and Rank</h2>
<html:errors/>
<% com.ralnoro.apps.citation.view.beans.filterrank.viewelement.FilterRankDialogFormBean form = (com.ralnoro.apps.citation.view.beans.filterrank.viewelement.FilterRankDialogFormBean) session.getAttribute("filterRankForm");
   if (form != null && form.getSelector() != null) {
     com.ralnoro.servlet.tbeans.dataselectors.filterandrank.html.FilterAndRankSelector selector = form.getSelector();
     selector.setRequest(request);
     selector.setResponse(response);
     java.io.PrintWriter w = new java.io.PrintWriter(out);
     selector.write(w);
     w.flush(); %>
<script>
var filterRankForm = document.getElementById("<%= selector.getDataSelectorPanel().getId() %>_FORM");
filterRankForm.action = "launchFilterRank.do?dialogCommand=okDialog";
filterRankForm.removeAttribute("target");
</script>
<% } %>
<p><a href="openRV.do?rsAM=curr">Back to the report</a></p>
</body></html>
