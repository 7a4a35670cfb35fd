<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>wizard</title></head><body><h2>wizard</h2></body></html>
