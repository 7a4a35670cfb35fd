/*
 * Renders an HTML form that lets the user pick which levels of a multidimensional table get
 * totals. write first refreshes allLevels from the model through getAllLevels. That keeps only
 * levels outside the measure dimension that allow totals, sorted with a StringComparator. It then
 * emits the form: a hidden CMDNAME field from MDTotalsCommand, any extra hidden parameters, a
 * multi-select listbox named LEVELS and optional buttons. In the listbox each level's name is the
 * value and its label the text, and levels whose total state is on come preselected.
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.sasserver.mdtable.Dimension;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.mdtable.TotalInterface;
import com.ralnoro.servlet.beans.ListboxInterface;
import com.ralnoro.servlet.beans.html.Form;
import com.ralnoro.servlet.beans.html.FormV2Interface;
import com.ralnoro.servlet.beans.html.Listbox;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.servlet.beans.mddbtable.commands.MDTotalsCommand;
import com.ralnoro.table.TableException;
import com.ralnoro.util.StringComparator;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MDTotalsSelector extends BaseMDSelector
{
   static final String RB_KEY  = "MDTotalsSelector.";
   static final String RB_KEY2 = "Common.";

   /**
    * Levels offered in the listbox. Each write with a model refills it in place, and a write
    * without a model replaces it with an empty collection, so the listbox is then empty.
    */
   protected OrderedCollection allLevels;

   /**
    * Initialize class
    */
   public MDTotalsSelector()
   {
      setName("MDTotalSelector");
   }

   /**
    * Constructor.
    * @param request used to obtain information about the current user session
    */
   public MDTotalsSelector(HttpServletRequest request)
   {
      this();
      setRequest(request);
   }

   /**
    * Constructor.
    * @param multidim used to obtain information about selected cube, etc
    */
   public MDTotalsSelector(MultidimensionalTableV3Interface multidim)
   {
      this();
      setModel(multidim);
   }

   /**
    * Constructor.
    * @param multidim used to obtain information about selected cube, etc
    * @param request used to obtain information about the current user session
    */
   public MDTotalsSelector(MultidimensionalTableV3Interface multidim,
                           HttpServletRequest request)
   {
      this();
      setModel(multidim);
      setRequest(request);
   }

   /**
    * Produce HTML to show totals selector form
    * @param out the PrintWriter for the Servlet
    * @throws IOException rethrow exceptions
    */
   public void write(PrintWriter out) throws IOException
   {
      if (getModel() != null)
         getAllLevels();
      else
         allLevels = new OrderedCollection();

      FormV2Interface form = new Form();
      form.setName(getName() + "_FORM");

      String action = getFormAction();
      // Selector type 4 gives the form a TARGET, the window named opener by default, and leaves
      // its method unset. MenuChart's popup script names its own window opener, or its target,
      // before opening a selector, so this submission goes back to that window. Other types post
      // only when a form action is set.
      if (getSelectorType() == 4) {
         String targetValue = "opener";
         if (!getTarget().equals(""))
            targetValue = getTarget();
         form.setCustomAttributes("TARGET=\"" + targetValue + "\"");
      }
      else if (action != null)
         form.setMethod("POST");

      HttpServletResponse response = getResponse();
      if (action == null)
         action = "";
      // The action is URL-encoded through the response only when both a response and a form action
      // exist; a null action becomes an empty string and is written as is.
      if (response != null && getFormAction() != null)
         form.setAction(response.encodeURL(action));
      else
         form.setAction(action);
      form.setValidationEnabled(false);

      out.print("<table class=\""+getStyleClassPrefix()+"mdselector\"><tr><td>");
      form.writeHeader(out);

      out.println("<input type=\"hidden\" name=\"CMDNAME\" value=\"" +
         MDTotalsCommand.getNextCommandName() + "\">");

      AssociationList aList= getAdditionalFormParameters();
      if(aList != null){
         String name, value;
         // Each key and value is cast to String and escaped before it is written, so a quote
         // inside a value cannot end the attribute.
         for(int i=0,cnt = aList.count(); i<cnt; i++) {
            name = (String)aList.getKey(i);
            value = (String)aList.get(i);
            out.println("<input type=\"HIDDEN\" name=\"" + escapeAttribute(name) + "\" value=\""+escapeAttribute(value)+"\" >\n");
         }
      }

      out.println("<span class=\""+getStyleClassPrefix()+"mdselectorText\">" +
              RB.getStringResource(RB_KEY,"totals.txt",getLocale()) +
              "</span><br>");

      ListboxInterface levelsLB = new Listbox();
      OrderedCollection levelsModel = new OrderedCollection();
      OrderedCollection levelsDescModel = new OrderedCollection();
      OrderedCollection levelsSelected = new OrderedCollection();

      String value, text, selectedText = null;
      Level level;
      boolean selected;

      // Builds three parallel collections: index i holds the level name as option value and its
      // label as option text, and the name goes into the selected set when the level's total state
      // is on. Example: levels Year (on) and Region (off) give values [Year, Region] and selected
      // [Year].
      for(int i=0; i<allLevels.count(); i++)
      {
         level = (Level)allLevels.get(i);
         value = level.getName();
         text  = level.getLabel();
         levelsModel.add(value);
         levelsDescModel.add(text);
         selected = level.getTotalState();
         if(selected)
            levelsSelected.add(value);
      }

      // Build the Levels HTML
      levelsLB.setName("LEVELS");
      levelsLB.setModelInterface(levelsModel);
      levelsLB.setDescriptionModel(levelsDescModel);
      levelsLB.setCustomAttributes("class=\""+getStyleClassPrefix()+"mdselectorList\"");
      levelsLB.setDescription("Levels");
      levelsLB.setMultipleSelections(true);
      levelsLB.setSelectedItems(levelsSelected);
      levelsLB.write(out);

      out.println("<tr><td><center>");
      if (isButtonsVisible())
         writeButtons(out);

      out.println("</center></td></tr>");

      form.writeFooter(out);

      out.println("</td></tr>");
      out.println("</table>");
   }

   /**
    * gets all levels
    * @exception IOException io error
    */
   protected void getAllLevels() throws IOException
   {
      // The model must have at least two axes, otherwise an IOException with a localized message
      // is thrown; a TableException from this check is rethrown as an IOException carrying its
      // message.
      MultidimensionalTableV3Interface model = getModel();
      if(model != null) {
         try{
            if( model.getAxisCount() < 2 )
               throw new IOException(RB.getStringResource(RB_KEY2,"notInitialized.txt",getLocale()));
         }catch(TableException te) {
            throw new IOException(te.getMessage());
         }
      }

      // The existing collection is emptied rather than replaced, so the allLevels field keeps the
      // same object.
      if (allLevels != null)
         allLevels.removeAll();
      else
         allLevels = new OrderedCollection();

      TotalInterface totals[];

      try {
         // A TableException while reading totals is printed to standard output and swallowed, so
         // the list keeps whatever levels were added before it and is still sorted.
         totals = model.getTotals();
         if (totals != null && totals.length > 0) {
            for (int i = 0; i < totals.length; i++) {
               Level level = (Level) totals[i];

               // skip measure level
               if (((Dimension)level.getDimension()).getType() == 1)
                  continue;
               // ignore levels not allowed to have totals
               if (!level.isTotalEnabled())
                  continue;

               allLevels.add(level);
            }
         }
      } catch (TableException te) {
         System.out.println(te);
      }
      allLevels.sort(new StringComparator());
   }

   /**
    * Replaces the five HTML-special characters with entities and copies the others unchanged; null
    * gives null, which string concatenation writes as the text null. Example: a<b&"c" becomes
    * a&lt;b&amp;&quot;c&quot;.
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
