<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Quiesce the system</h2>
<p>New logons will be refused until the system is resumed.</p>
<form method="post" action="Quiesce.do">
<button type="submit" name="command" value="quiesce">Quiesce</button>
<button type="submit" name="command" value="cancel">Cancel</button>
</form>
