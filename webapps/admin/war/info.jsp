<%@ page contentType="text/html; charset=UTF-8" %>
<h2>${requestScope['_sas_admin_infotitle']}</h2>
<table>
<tr><td>${requestScope['_sas_admin_sitelicense_lbl']}</td><td>${requestScope['_sas_admin_sitelicense']}</td></tr>
<tr><td>${requestScope['_sas_admin_sitenumber_lbl']}</td><td>${requestScope['_sas_admin_sitenumber']}</td></tr>
<tr><td>${requestScope['_sas_admin_appsvr_ver_lbl']}</td><td>${requestScope['_sas_admin_appsvr_ver']}</td></tr>
<tr><td>${requestScope['_sas_admin_jvm_ver_lbl']}</td><td>${requestScope['_sas_admin_jvm_ver']}</td></tr>
</table>
