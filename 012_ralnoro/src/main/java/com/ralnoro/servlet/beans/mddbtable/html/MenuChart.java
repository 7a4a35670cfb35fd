/*
 * Extends MenuBar to emit, for menu type 1, the client-side script that pops menus and submenus up
 * and down on hover. It also emits a hidden form and a function that opens a selector in a popup
 * window and submits a command to it. Every generated function name and the form name carry the
 * menubar's unique id, so several menubars can share one page. Extra hidden form fields come from
 * an AssociationList that is either set directly or parsed from a URL query string.
 * writeAdditionalFormParameters writes them, escaped, into the hidden form that writeHoverScript
 * opens.
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.servlet.beans.html.Menu;
import com.ralnoro.servlet.beans.html.MenuBar;
import com.ralnoro.servlet.util.ClientInfo;

import java.io.PrintWriter;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * This class heirarchy implements the display of <code>MenuBarInterface</code>
 * object.
 *
 * A MenuBar normally contains a horizontal menu header and multiple column
 * drop downs. (An optional vertical left menu header may also be added)
 */
public class MenuChart extends MenuBar
{
   /**
    * Extra hidden fields as name/value pairs, null until a setter runs; the String setter empties
    * and refills this same list when one already exists.
    */
   private AssociationList aList = null;

   /**
    * return the menubar id, which is used to uniquely identify this menubar
    * on the page
    * return long the unique id
    */
   public long getUniqueMenuBarId() {
     // Returns the id inherited from MenuBar that writeHoverScript appends to the generated
     // function names and to the hidden form name.
     return uniqueMenuBarId;
   }

   /**
    * Display the hover popup helper javascript to the writer <code>out</code>.
    * @param out the PrintWriter object used to obtain the output.
    */
   public void writeHoverScript(PrintWriter out)
   {
      Menu menu = null;
      // The script block and the two globals are written for every menu type. The type 1 branch
      // closes this block and opens another, and the final closing tag ends whichever block is
      // open. previousSubmenu is shared by showSubmenu and hideSubmenu to close the last open
      // submenu.
      out.println("<script>");
      out.println("var previousSubmenu = null;");
      out.println("var previousMenu = null;");
      String stmp = "tblbar"+uniqueMenuBarId;
      String fprefix = "MENUBAR" +uniqueMenuBarId+"_";
      // Chooses between two script dialects: w3c uses getElementById and style.display, the other
      // uses layer visibility. With no request neither check runs and the layer dialect is
      // written.
      boolean w3c = false;
      // NOTE: the following code does not do sufficient detection to indicate
      //       whether the current browser supports w3c compliant syntax, but it
      //       works for now
      if(getRequest() != null)
      {
         // An MSIE browser type turns on the getElementById dialect without looking at the
         // version.
         if(browserType.equalsIgnoreCase("MSIE"))
            w3c = true;
         else {
            ClientInfo client = new ClientInfo(getRequest());
            String browserVersion = client.getBrowserVersion();
            // Only dotted versions are parsed, e.g. "5.0" gives 5.0 > 4.9 so w3c is on, "4.7"
            // stays off. A missing version or one like "5" with no dot is never parsed; for one
            // like "5.0.1" only major and minor are compared.
            if(browserVersion != null && browserVersion.indexOf(".")>0) {
               // The regex drops everything from the second dot on. A version whose trimmed text
               // is not a decimal number, such as 5.0b, makes Double.valueOf throw
               // NumberFormatException, which is not caught here.
               Double version = Double.valueOf(browserVersion.replaceFirst("(\\..*?)\\..*", "$1"));
               if(version.doubleValue() > 4.9)
                  w3c = true;
            }
         }
      }

      // The popup functions, the hidden form and the opener function are written only for menu
      // type 1.
      if(getMenuType() == 1) {
         if(w3c) // w3c compliant
         {
            // The generated hidePop hides the element only when the pointer moved to something
            // outside it. document.all browsers test event.toElement with contains and others test
            // evt.relatedTarget with containsNN6, so moving between a menu's own children does not
            // close it.
            out.println("function " + fprefix + "hidePop(_obj, evt) {");
            out.println("        display = \"block\";");
            out.println("   obj = document.getElementById(_obj); \n");

            out.println("   if (document.all) {");
            out.println("      if (!obj.contains(event.toElement))");
            out.println("         obj.style.display = 'none';");
            out.println("   }");
            out.println("   else if (document.getElementById) {");
            out.println("      if (!containsNN6 (obj, evt.relatedTarget))");
            out.println("         obj.style.display = 'none';");
            out.println("   }");
         }
         else  // ns4
         {
            out.println("function " + fprefix + "hidePop(_obj) {");
            out.println("   if (_obj.visibility == \"show\")");
            out.println("      _obj.visibility=\"hide\";");
         }
         out.println("}");

         // notes: only ns6 needs this helper function
         if(w3c) {
            // The generated containsNN6 walks up parentNode links from the containee. It returns
            // true on reaching the container itself, and false for a null containee or once
            // parentNode runs out.
            out.println("function containsNN6 (container, containee) {");
            out.println("   var isParent = false;");
            out.println("   if (containee == null)");
            out.println("      return isParent; ");
            out.println("   do {");
            out.println("   \tif ((isParent = container == containee))");
            out.println("   \tbreak;");
            out.println("   }");
            out.println("   while ((containee = containee.parentNode));");
            out.println("   return isParent;");
            out.println("}");
         }

         if (w3c)
         {
            out.println("function " + fprefix +
                  "showPop(_obj,_cell,_divpos,evt) {");
            out.println("    display = \"block\";");
            out.println("   obj = document.getElementById(_obj); \n "+
                        "  cell = document.getElementById(_cell); \n");
            out.println("   if (document.all) {\n" +
                        "      if (!obj.contains(event.toElement))\n" +
                        "         obj.style.display = display;\n"  +
                        "   }\n"                                   +
                        "   else if (document.getElementById) {\n" +
                        "      if (!containsNN6 (obj, evt.relatedTarget))\n"+
                        "         obj.style.display = display;\n" +
                        "   }");
         }
         else
         {
            out.println("function " + fprefix + "showPop(_obj) {");
            out.println("if (_obj.visibility == \"hide\")");
            out.println("_obj.visibility=\"show\";");
         }
         out.println("}");

         if (w3c)
         {
            // The generated setMenuLocation shows the menu, then places it at the given point plus
            // the div's offset, pulling it back so its bottom or right edge stays within the
            // visible page. Example: y 500, offsetTop 50, height 200, client height 600 and
            // scrollTop 0 give 750 > 600, so top becomes 400.
            out.println("function " + fprefix +
                        "setMenuLocation(_obj, _img, _div, x, y)");
            out.println("{");
            out.println("   obj = document.getElementById(_obj);");
            out.println("   img = document.getElementById(_img);");
            out.println("   div = document.getElementById(_div);");
            out.println("   display = \"block\";");
            out.println("   obj.style.display = display;");
            out.println("   offsetLeft = div.offsetLeft;");
            out.println("   offsetTop = div.offsetTop;");
            out.println("   if ((y + offsetTop + obj.offsetHeight) > " +
                        "(document.body.clientHeight + " +
                        "document.body.scrollTop))");
            out.println("       obj.style.top = document.body.scrollTop + " +
                        "document.body.clientHeight - obj.offsetHeight;");
            out.println("   else");
            out.println("       obj.style.top  = y + offsetTop;");
            out.println("   if ((x + offsetLeft + obj.offsetWidth) > " +
                        "document.body.clientWidth + " +
                        "document.body.scrollLeft)");
            out.println("       obj.style.left = document.body.scrollLeft " +
                           "+ document.body.clientWidth - obj.offsetWidth;");
            out.println("   else");
            out.println("       obj.style.left = x + offsetLeft;");
         }
         else
         {
            // The layer version clamps the same way against the window's page offset and inner
            // size, and otherwise places the menu two pixels past the image position.
            out.println("function " + fprefix + "setMenuLocation" +
                                       "(_obj, _img, x, y)");
            out.println("{");
            out.println("   if ((x + _img.x + _obj.clip.width) > " +
                        "window.pageXOffset + window.innerWidth)");
            out.println("      _obj.left = window.pageXOffset + " +
                                                "window.innerWidth - _obj.clip.width;");
            out.println("   else");
            out.println("      _obj.left = x + _img.x + 2;");
            out.println("   if ((y + _img.y + _obj.clip.height) > " +
                        "window.pageYOffset + window.innerHeight)");
            out.println("      _obj.top = window.pageYOffset + " +
                                                "window.innerHeight - _obj.clip.height;");
            out.println("   else");
            out.println("      _obj.top = y + _img.y + 2;");
         }

         out.println("}");

         // The generated showSubmenu first closes the previously shown submenu unless the pointer
         // moved into it. It then places the new one beside its parent item, shows it and records
         // it in previousSubmenu.
         out.println("function " + fprefix + "showSubmenu" +
                     "(_obj,_cell,_subid,evt) {");
         if (w3c)
         {
            out.println("     display = \"block\";");
            out.println("   obj = document.getElementById(_obj); \n"   +
                            "   cell = document.getElementById(_cell); \n" +
                            "   subid = document.getElementById(_subid); \n");
            out.println("   if (previousSubmenu != null) {\n"+
                                "      if (document.all) {\n" +
                                "            if (!previousSubmenu.contains(event.toElement))\n"+
                                "               previousSubmenu.style.display = \"none\";\n" +
                                "         }\n"                                               +
                                "         else if (document.getElementById) {\n"+
                                "            if (!containsNN6 (previousSubmenu, evt.relatedTarget))\n"+
                                "               previousSubmenu.style.display = \"none\";\n" +
                                "         }\n   }  \n" +
                                "   obj.style.left = subid.offsetWidth;\n" +
                                "   obj.style.top = subid.offsetTop;\n" +
                                "   if (document.all) {\n         if (!obj.contains(event.toElement))\n            obj.style.display = display;\n      }\n      else if (document.getElementById) {\n         if (!containsNN6 (obj, evt.relatedTarget))\n            obj.style.display = display;\n      }\n   previousSubmenu = obj; \n}");
         }
         else  // ns4
         {
            out.println("   if (previousSubmenu != null) \n      previousSubmenu.visibility = \"hide\"; \n   _obj.top  =  _cell.document.layers[0].pageY;\n   _obj.left =  _cell.document.layers[0].pageX+\t\n             _cell.document.layers[0].clip.width;\n   if (_obj.visibility == \"hide\")\n      _obj.visibility = \"show\";\n   previousSubmenu = _obj; \n}");
         }

         // The generated hideSubmenu applies the same pointer test to both the remembered submenu
         // and the given element; the given element may be null.
         out.println("function " + fprefix + "hideSubmenu(_obj,evt) {");
         if (w3c)
         {
            out.println("   obj = document.getElementById(_obj);\n" +
                        "   if (previousSubmenu != null) {\n      if (document.all) {\n         if (!previousSubmenu.contains(event.toElement))\n            previousSubmenu.style.display = 'none';\n      }\n      else if (document.getElementById) {\n         if (!containsNN6 (previousSubmenu, evt.relatedTarget))\n            previousSubmenu.style.display = 'none';\n      }\n   }\n" +
                        "   if (obj != null) {\n      if (document.all) {" +
                        "\n         if (!obj.contains(event.toElement))\n" +
                        "            obj.style.display = 'none';\n      }\n" +
                        "      else if (document.getElementById) {\n"         +
                        "         if (!containsNN6 (obj, evt.relatedTarget))\n"+
                        "            obj.style.display = 'none';\n      }\n" +
                        "   }  \n " +
                        "} ");
         }
         else  // ns4
         {
            out.println("   if (previousSubmenu != null) \n      previousSubmenu.visibility = \"hide\"; \t\n   if (_obj != null)\n      _obj.visibility = \"none\"; \n} ");
         }
         out.println("</script>");

         StringBuffer script = new StringBuffer(); // javascript
         int id = 1;
         //BUILD HIDDEN FORM
         out.println("<form name=\"externalForm"+ uniqueMenuBarId + "\">");
         out.println("<input type=\"hidden\" name=\"CMDNAME\">");
         writeAdditionalFormParameters(out);
         script.append("</form>\n");

         script.append("<script>\n");
         // The generated openSelectorObject opens or reuses a window named subwin and points the
         // hidden form at it. It then sets CMDNAME to the selector command and submits, so the
         // command reaches subwin as a form submission.
         script.append("function openSelectorObject"+uniqueMenuBarId+"(selobj) {\n");
         script.append("    var args = \"width=400,\"+\n");
         script.append("               \"height=350,\"+\n");
         script.append("               \"toolbar=0,\"+\n");
         script.append("               \"menubar=0,\"+\n");
         script.append("               \"scrollbars=0,\"+\n");
         script.append("               \"resizable=1,\"+\n");
         script.append("               \"status=0,\"+\n");
         script.append("               \"location=0,\"+\n");
         script.append("               \"directories=0,\"+\n");
         script.append("               \"copyhistory=450\";\n");
         HttpServletRequest request = getRequest();
         String newWindowURL = "";
         // On secure requests the window opens at the request URL with the command as query text,
         // built as JavaScript concatenation: the written call is window.open("<request
         // URL>?CMDNAME="+selobj+"", ...). Otherwise the window opens with an empty URL and the
         // form submission loads it.
         if(request != null && request.isSecure()) {
            newWindowURL = request.getRequestURL().toString()+"?CMDNAME=\"+selobj+\"";
         }
         script.append("    subwindow = window.open(\""+newWindowURL+"\",\"subwin\",args);\n");
         script.append("    document.externalForm"+uniqueMenuBarId+".target = \"subwin\";\n");
         script.append("    document.externalForm"+uniqueMenuBarId+".CMDNAME.value = selobj;\n");
         // The current window is named opener, or after the chosen target, so a selector form with
         // that TARGET, as MDTotalsSelector writes for selector type 4, sends its result back to
         // this window.
         if(getTarget().equals("") || getTarget().equalsIgnoreCase("_self"))
            script.append("    window.name= \"opener\";\n");
         else
            script.append("    window.name = \""+getTarget()+"\";\n");
         script.append("    document.externalForm"+uniqueMenuBarId+".submit();\n");
         script.append("}\n");
         out.println(script);
      }

      out.println("</script>");
   }

   /**
    * get additional form parameters
    * @return AssociationList
    */
   public AssociationList getAdditionalFormParameters() {
      return aList;
   }

   /**
    * set additional form parameters by an AssociationList
    * @param value AssociationList
    */
   public void setAdditionalFormParameters( AssociationList value)
   {
      aList = value;
   }

   /**
    * set additional form parameters by string formated as URL query
    * @param tags single string in URL query format (variable=value)
    */
   public void setAdditionalFormParameters(String tags)
   {
      // A string with no ? leaves the current list untouched. Otherwise the leading & makes the
      // first pair look like the rest, and the tokenizer returns & and = as tokens of their own.
      if(tags.indexOf("?") < 0)
         return;

      String tagstart = "&" + tags.substring(tags.indexOf("?") + 1);

      StringTokenizer st = new StringTokenizer(tagstart, "&=", true);
      String tok = null;
      String name = null;
      String value = null;
      int index = 0;

      if(aList==null) {
         aList = new AssociationList();
      } else
         aList.removeAll();

      // Example: page?a=1&b&c=&d=4 yields a to 1 and d to 4; b and c are dropped, and the & after
      // each starts the next pair. An = inside a value ends it, so a=x=y keeps only a to x.
      while (tok != null || st.hasMoreTokens())
      {
         // Pairs with no "=" or no value are dropped; an "&" read where "=" or a value was
         // expected is kept in tok and starts the next pair.
         value = name = null;
         if (tok == null)
            tok = st.nextToken();
         if ("&".equals(tok) && st.hasMoreTokens()) {
            name = st.nextToken();
            tok = st.hasMoreTokens() ? st.nextToken() : null;
            if("=".equals(tok)) {
               tok = st.hasMoreTokens() ? st.nextToken() : null;
               if(tok != null && !"&".equals(tok)) {
                  value = tok;
                  tok = null;
               }
            }
            if(!"&".equals(tok))
               tok = null;
         } else
            tok = null;
         if(name != null && value != null)
            aList.add(index++, name, value);
      }
   }

   /**
    * write any additional form parameters
    * @param out the PrintWriter
    */
   public void writeAdditionalFormParameters(PrintWriter out)
   {
      // Each pair becomes an escaped hidden input; nothing is written when no parameters were set.
      AssociationList aList= getAdditionalFormParameters();
      if(aList != null){
         String name, value;
         for(int i=0,cnt = aList.count(); i<cnt; i++) {
            name = (String)aList.getKey(i);
            value = (String)aList.get(i);
            out.println("<input type=\"hidden\" name=\"" + escapeAttribute(name) + "\" value=\""+escapeAttribute(value)+"\" >");
         }
      }
   }

   /**
    * Same entity replacement as in MDTotalsSelector: & < > " and ' become entities, other
    * characters are copied, and null comes back as null.
    */
   private static String escapeAttribute(String s)
   {
      if (s == null)
         return null;
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++) {
         char c = s.charAt(i);
         switch (c) {
            case '&':  sb.append("&amp;");  break;
            case '<':  sb.append("&lt;");   break;
            case '>':  sb.append("&gt;");   break;
            case '"':  sb.append("&quot;"); break;
            case '\'': sb.append("&#39;");  break;
            default:   sb.append(c);
         }
      }
      return sb.toString();
   }

}
