<%@ page contentType="text/xml; charset=UTF-8" import="org.springframework.web.util.HtmlUtils" %><cas:serviceResponse xmlns:cas="http://www.yale.edu/tp/cas">
    <cas:authenticationFailure code="${code}"><%= HtmlUtils.htmlEscape(String.valueOf(request.getAttribute("description")), "UTF-8") %></cas:authenticationFailure>
</cas:serviceResponse>
