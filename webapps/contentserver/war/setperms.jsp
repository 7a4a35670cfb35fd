<%-- Applies the access entries given as parameters (action, path, <principal>_RF/_WF/_DF/_PF, ...) to the node at path. --%>
<% org.apache.jackrabbit.j2ee.PermissionsHandler.actionDispatch(request, response, this); %>
