<%@ page contentType="text/html; charset=UTF-8" %>
<h2>${requestScope['com.ralnoro.web.title']}</h2>
<% com.ralnoro.framework.webapp.forms.WizardInterface w = (com.ralnoro.framework.webapp.forms.WizardInterface) request.getAttribute("com.ralnoro.framework.webapp.wizard"); %>
<form method="post" action="<%= request.getContextPath() + w.getCurrentStep() %>.do"><%@ include file="/wizard.jspf" %></form>
