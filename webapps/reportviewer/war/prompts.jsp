<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>prompts</title></head><body><h2>prompts</h2></body></html>
