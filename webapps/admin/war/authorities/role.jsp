<%@ page contentType="text/html; charset=UTF-8" import="com.ralnoro.svcs.admin.webapp.authorities.forms.*" %>
<% com.ralnoro.framework.webapp.forms.WizardInterface w = (com.ralnoro.framework.webapp.forms.WizardInterface) request.getAttribute("com.ralnoro.framework.webapp.wizard");
   SelectedRolesForm f = (SelectedRolesForm) session.getAttribute(((org.apache.struts.action.ActionMapping) request.getAttribute(org.apache.struts.Globals.MAPPING_KEY)).getAttribute()); %>
<h2>Choose the role</h2>
<form method="post" action="<%= request.getContextPath() + w.getCurrentStep() %>.do">
<select name="role">
<% for (FormAuthority r : f.getAvailableRoles()) { %><option value="<%= r.getName() %>"><%= r.getLabel() %></option><% } %>
</select>
<%@ include file="/wizard.jspf" %>
</form>
