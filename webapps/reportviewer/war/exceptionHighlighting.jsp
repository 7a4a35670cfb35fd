<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%--
  Input and forwards of the exception highlighting dialog: the action messages, and the dialog's
  selector (the form bean in the session attribute exceptionHighlightingForm, made by the open
  step for the table of the current report): the rules, each a measure, a condition, a value and
  how a cell that meets it is highlighted. Its remote script form sends a rule to
  launchExceptionHighlighting.do?dialogCommand=applyDialog (add, update, delete, load: the answer
  runs in the selector's frame); its own form, the one the selector's script names, posts the
  close step (dialogCommand=okDialog), which writes the rules into the report (and then takes the
  form away).
--%><html><head><title>Exception Highlighting</title></head>
<body>
<script>/* The help the selector opens on the rule tab after a new rule: no help pages ship with the application. */ function openRuleTabHelp() { }</script>
<h2>Exception Highlighting</h2>
<html:errors/>
<% com.ralnoro.apps.citation.view.beans.reportbuilder.BuilderExceptionHighlightingDialogFormBean form = (com.ralnoro.apps.citation.view.beans.reportbuilder.BuilderExceptionHighlightingDialogFormBean) session.getAttribute("exceptionHighlightingForm"); %>
<% if (form == null) { %><p>Exception highlighting stored.</p><% } else {
     com.ralnoro.servlet.tbeans.form.html.Form f = form.getSelector().getFormObject();
     f.setName("builderExceptionHighlightingDialogForm");
     f.setAction(request.getContextPath() + "/launchExceptionHighlighting.do");
     form.getSelector().setRequest(request);
     form.getSelector().setResponse(response);
     java.io.PrintWriter w = new java.io.PrintWriter(out);
     form.getSelector().write(w);
     w.flush();
   } %>
<p><a href="openRV.do?rsAM=curr">Back to the report</a></p>
</body></html>
