/*
 * Writes each topic that has searchDocsets as an HTML option element for a search selection list,
 * then a script defining optionLevels, which holds the topics' indent levels in option order.
 * getBookTitle maps a docset name back to the title of the first topic whose comma-separated
 * searchDocsets lists it. Output errors go to System.err instead of being thrown.
 */
package com.ralnoro.doc.views;

import com.ralnoro.doc.util.Topic;
import com.ralnoro.doc.util.TopicCollection;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class SearchView {
   private static final String RB_KEY = "SearchView."; //$NON-NLS-1$

   public static void getSearchItems(TopicCollection theCollection,
                                     String[] selected,
                                     Writer out) {
      StringBuffer levels = new StringBuffer(2048);
      String searchDocsets = null;

      // Membership is tested against the whole searchDocsets string, unlike getBookTitle, which
      // splits it on commas.
      List selectedBooks = Arrays.asList(selected);
      Iterator iter = theCollection.getTopics().iterator();
      Topic theTopic;
      boolean start = true;
      levels.append("<script>\noptionLevels=[");
      while (iter.hasNext()) {
         theTopic = (Topic)iter.next();
         searchDocsets = theTopic.searchDocsets;
         if (theTopic.searchDocsets != null) {
            try {
               out.write("<option onclick=\"selectItem(this);\" value=\"" + searchDocsets + "\"");
               // with no selection, every option is selected
               if (selectedBooks.isEmpty() || (selectedBooks.contains(searchDocsets))) {
                  out.write(" selected>");
               } else {
                  out.write(">");
               }
               // Four spaces per level, so a level 2 topic is indented by eight.
               for (int i = 0; i < theTopic.level; i++) {
               // non-breaking space
               out.write("&nbsp;&nbsp;&nbsp;&nbsp;");
               }
               out.write(theTopic.title);
               out.write("</option>\n");
               // Puts a comma before every level but the first, so levels 0, 1, 1 give
               // "optionLevels=[0,1,1];".
               if (start == false) {
                  levels.append(",");
               } else {
                  start = false;
               }
               levels.append(theTopic.level);
            } catch (IOException e) {
               System.err.println(RB.getStringResource("html.output.fail.txt"));
            }
         }
      }
      levels.append("];\n</script>");
      try {
         out.write(levels.toString());
      } catch (IOException e) {
         System.err.println(RB.getStringResource("html.output.fail.txt"));
      }
   }

   public static String getBookTitle(TopicCollection theCollection, String book) {
      // Stays empty when no topic lists the book.
      String title = ""; // $NON-NLS-1$
      List searchDocs;
      Iterator iter = theCollection.getTopics().iterator();
      Topic theTopic;
      while (iter.hasNext()) {
         theTopic = (Topic)iter.next();
         if (theTopic.searchDocsets != null) {
            // The parts are not trimmed, so "a, b" yields " b", which does not match "b".
            searchDocs = Arrays.asList(theTopic.searchDocsets.split(","));// $NON-NLS-1$
            if (searchDocs.contains(book)) {
               title = theTopic.title;
               // The first matching topic wins.
               break;
            }
         }
      }
      return title;
   }
}
