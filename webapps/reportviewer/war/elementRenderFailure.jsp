<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>elementRenderFailure</title></head><body><h2>elementRenderFailure</h2></body></html>
