<p>Stored Process Web Application: <%= session.getAttribute("sp_username") %></p>
