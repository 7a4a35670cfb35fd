<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>defineFormat</title></head><body><h2>defineFormat</h2></body></html>
