<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>emailedReports</title></head><body><h2>emailedReports</h2></body></html>
