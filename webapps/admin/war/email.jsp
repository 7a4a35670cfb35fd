<%@ page contentType="text/html; charset=UTF-8" %>
<h2>E-mail</h2>
<form method="post" action="SendEmail.do">
<input type="hidden" name="dlgType" value="${emailForm.dlgType}">
<p>To: <input name="to" value="${emailForm.to}"></p>
<p>From: <input name="from" value="${emailForm.from}"></p>
<p>Subject: <input name="subject" value="${emailForm.subject}"></p>
<p><textarea name="message">${emailForm.message}</textarea></p>
<button type="submit" name="command" value="send">Send</button>
<button type="submit" name="command" value="cancel">Cancel</button>
</form>
