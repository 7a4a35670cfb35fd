<%@ page contentType="text/xml; charset=UTF-8" import="java.util.List,java.util.Map,org.jasig.cas.authentication.Authentication,org.jasig.cas.validation.Assertion,org.springframework.web.util.HtmlUtils" %><%--
  The answer of /serviceValidate and /proxyValidate for a valid ticket: the user (the last of the
  chained authentications), the principal's attributes, the proxy-granting ticket's IOU when a
  pgtUrl was given, and the proxies the ticket went through.
--%><%
    List<Authentication> chain = ((Assertion) request.getAttribute("assertion")).getChainedAuthentications();
    Authentication user = chain.get(chain.size() - 1);
%><cas:serviceResponse xmlns:cas="http://www.yale.edu/tp/cas">
    <cas:authenticationSuccess>
        <cas:user><%= HtmlUtils.htmlEscape(user.getPrincipal().getId(), "UTF-8") %></cas:user>
        <cas:attributes>
<% for (Map.Entry<String, Object> a : user.getPrincipal().getAttributes().entrySet()) { %>            <cas:<%= a.getKey() %>><%= HtmlUtils.htmlEscape(String.valueOf(a.getValue()), "UTF-8") %></cas:<%= a.getKey() %>>
<% } %>        </cas:attributes>
<% if (request.getAttribute("pgtIou") != null) { %>        <cas:proxyGrantingTicket>${pgtIou}</cas:proxyGrantingTicket>
<% } %><% if (chain.size() > 1) { %>        <cas:proxies>
<% for (int i = 0; i < chain.size() - 1; i++) { %>            <cas:proxy><%= HtmlUtils.htmlEscape(chain.get(i).getPrincipal().getId(), "UTF-8") %></cas:proxy>
<% } %>        </cas:proxies>
<% } %>    </cas:authenticationSuccess>
</cas:serviceResponse>
