package com.ralnoro.doc.views;

import com.ralnoro.doc.util.DocLocale;
import com.ralnoro.doc.util.TopicCollection;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Locale;

public class TocView {
   private static final String RB_KEY = "TocView."; //$NON-NLS-1$
   private static String      GETDOC  = "getDoc"; //$NON-NLS-1$

   public static TocViewFactory getFactory() {
      return new TocViewFactory();
   }

   /**
    * Writes a whole table of contents in one pass; an output error stops the writing and is only
    * reported on System.err.
    */
   public static void getView(TopicCollection theCollection,
                              String openNodeList,
                              String formId,
                              Locale locale,
                              String theme,
                              String docFrameName,
                              Writer out) {
      try {
         TocViewFactory viewFactory = TocView.getFactory();
         viewFactory.startView(theCollection, "", true, openNodeList, formId, locale, theme, docFrameName, out); // $NON-NLS-1$
         out.write("\n");
         // Link prefix is "getDoc/" followed by the language code, and each topic url is appended
         // to it.
         String getDoc = GETDOC + "/" + DocLocale.getLanguageCode(null, locale); //$NON-NLS-1$
         while (viewFactory.nextViewItem(getDoc, out)) {
            out.write("\n");
         }
         out.write(viewFactory.finishView());
         out.write("\n");
      } catch (IOException e) {
         System.err.println(RB.getStringResource("html.output.fail.txt", locale));
      }
   }

   /**
    * Builds the next part of a view, one Topic at a time, until about 24000
    * characters have been written or the view has no more items.
    * @param viewFactory a factory providing state for the view
    * @param getDoc URL prefix for topic links, or null to derive it from the factory's locale
    * @return the next part of the view, or null if there are no more items
    * @throws IOException for any output error
    */
   public static String getView(TocViewFactory viewFactory, String getDoc) throws IOException {
      StringWriter out = new StringWriter(25000);

      if (getDoc == null) {
         getDoc = GETDOC + "/" + DocLocale.getLanguageCode(null, viewFactory.getLocale());
      }
      // Stops at the first item that takes the buffer past 24000 characters, so one chunk can run
      // past that by one item.
      while (viewFactory.nextViewItem(getDoc, out)) {
         out.write("\n");
         if (out.getBuffer().length() > 24000) {
            break;
         }
      }
      // An empty chunk means nothing more was written, and callers take null as the end of the
      // view.
      if (out.getBuffer().length() == 0) {
         return null;
      }
      return out.toString();
   }
}
