<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>confirm</title></head><body><h2>confirm</h2></body></html>
