<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>error</title></head><body><h2>error</h2></body></html>
