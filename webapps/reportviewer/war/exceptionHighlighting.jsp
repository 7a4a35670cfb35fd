<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>exceptionHighlighting</title></head><body><h2>exceptionHighlighting</h2></body></html>
