<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>save</title></head><body><h2>save</h2></body></html>
