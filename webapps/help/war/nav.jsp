<%@ taglib uri="/WEB-INF/doc.tld" prefix="doc" %>
<%@ page import="java.io.*,java.util.*,com.ralnoro.doc.context.UserContextFactory,com.ralnoro.doc.model.LocaleCharsetHelper,com.ralnoro.doc.model.Product,com.ralnoro.doc.util.*,com.ralnoro.doc.views.IndexReader" %>
<% if (request.getParameter("_highlight") == null) { %>
<jsp:forward page="nav.jsp"><jsp:param name="_highlight" value='<%= request.getParameter("_startTab") %>'/></jsp:forward>
<% } %>
<html>
<head><title><doc:title window="nav"/></title>
<script>
// Marks the pressed button of the set and shows its tab (the button's action) in this window.
function toggleButton(name, buttons, highlight, plain, action)
{
  for (var i = 0; i < buttons.length; i++)
    document.getElementById("radio_" + buttons[i]).className = (buttons[i] == name) ? highlight : plain;
  location.replace("nav.jsp" + location.search.replace(/&_highlight=[^&]*/, "") + "&_highlight=" + action);
}
</script>
</head>
<body>
<table><tr>
<doc:radioButton name="contents" label="Contents" highlight="selected" color="plain" buttonset="contents,index" action="contents"/>
<doc:radioButton name="index" label="Index" highlight="selected" color="plain" buttonset="contents,index" action="index"/>
</tr></table>
<%
  // The system contents (a product's config.txt, its folders relative to the product's) or the
  // product's merged index beside it (its topics relative to the language folder); links open in
  // the window that opened this one.
  String contents = request.getParameter("_scontent");
  String product = contents.substring(0, contents.lastIndexOf('/') + 1);
  Locale locale = UserContextFactory.create(request).getLocale();
  String folder = request.getContextPath() + "/getDoc/" + DocLocale.getLanguageCode(null, locale) + "/";
  List topics = TopicCollection.getContents(contents, null, null, false, null, locale);
  if (topics == null) { %>
<p>The contents could not be found: <%= contents %></p>
<%} else if ("index".equals(request.getParameter("_highlight"))) {
    IndexReader index = IndexReader.getIndexReader(new BufferedReader(new InputStreamReader(DocFinder.findByFilename(locale, product + Product.MASTER_INDEX_FILE_NAME).openStream(), LocaleCharsetHelper.getCharset(locale))));
    for (IndexListItem item = index.getNextIndexItem(null); item != null; item = index.getNextIndexItem(null)) { %>
<p><a href="<%= folder + item.getURL() %>" target="WebDoc"><%= item.getLabel() %></a></p>
<%  }
  } else {
    for (Object o : topics) {
      Topic topic = (Topic) o; %>
<p style="margin-left:<%= topic.level * 16 %>px"><% if (topic.url != null) { %><a href="<%= folder + product + topic.directory + "/" + topic.url %>" target="WebDoc"><%= topic.title %></a><% } else { %><%= topic.title %><% } %></p>
<%  }
  } %>
</body>
</html>
