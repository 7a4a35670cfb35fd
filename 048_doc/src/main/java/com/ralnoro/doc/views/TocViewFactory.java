package com.ralnoro.doc.views;

import com.ralnoro.doc.util.Topic;
import com.ralnoro.doc.util.TopicCollection;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Stack;

/**
 * Streams a tree of topics one item at a time. Nested tocEntries lists are walked with an explicit
 * stack instead of recursion.
 */
public class TocViewFactory {
   private static final String RB_KEY = "TocView."; //$NON-NLS-1$
   private static String               GETDOC      = "getDoc"; //$NON-NLS-1$
   private Locale                      locale;
   private Stack                       prevContents;
   private int                         baseLevel; 
   private ArrayList                   topics;
   private int                         i;
   private int                         curLevel;
   private String                      parentTitle;
   private static String               VIEWNAME = "TocView"; //$NON-NLS-1$
   private JSTreeView                  tree;
   private String                      docFrameName;
  
   /**
    * Start the view and initialize the state, so that the view can be written
    * one item at a time with {@link #nextViewItem(String, Writer)}.
    * @param theCollection TopicCollection with values, titles, urls, and the view levels assigned
    * @param parentTitle title of the parent of the collection
    * @param isOpen if true, assume the Tree is initially visible, not collapsed
    * @param openNodeList list of open nodes
    * @param formId id of the form holding the tree state
    * @param locale for any error messages sent to System.err
    * @param theme for the theme images
    * @param docFrameName target frame name or null if no frames are used
    * @param out to write output to
    * @throws IOException for any output error
    */
   public void startView(TopicCollection theCollection,
                         String parentTitle,
                         boolean isOpen,
                         String openNodeList,
                         String formId,
                         Locale locale,
                         String theme,
                         String docFrameName,
                         Writer out) throws IOException {
      JSTreeView tree = new JSTreeView(VIEWNAME, formId, openNodeList, locale, theme);
      // The parentTitle argument is not used here; "" is passed, so no first topic is skipped at
      // the top level.
      startView(theCollection.getTopics(), 0, "", locale, theme, tree, isOpen, docFrameName, out);
   }

   public String startView(TopicCollection theCollection,
                         String parentTitle,
                         boolean isOpen,
                         String openNodeList,
                         String formId,
                         Locale locale,
                         String theme,
                         String docFrameName) throws IOException {
      StringWriter output = new StringWriter();
      JSTreeView tree = new JSTreeView(VIEWNAME, formId, openNodeList, locale, theme);
      startView(theCollection.getTopics(), 0, "", locale, theme, tree, isOpen, docFrameName, output);
      return output.toString();
   }

   public String startView(TopicCollection theCollection,
                         String parentTitle,
                         String openNodeList,
                         String formId,
                         Locale locale,
                         String theme,
                         String docFrameName) throws IOException {
      return startView(theCollection, parentTitle, true, openNodeList, formId, locale, theme, docFrameName);
   }

   /**
    * Initialize a view for an ArrayList of topics.
    * {@link #nextViewItem(String, Writer)} is called afterwards for each topic.
    * @param topics The ArrayList of Topics
    * @param baseLevel level offset of the topics list
    * @param parentTitle title of the parent of the topics; a first topic with this title is skipped
    * @param locale for error messages sent to System.err
    * @param theme for theme images
    * @param tree the tree view to write with
    * @param isOpen if true, assume the Tree is initially visible, not collapsed
    * @param docFrameName target frame name or null if no frames are used
    * @param output to write output to
    * @return the contents of output as a String
    * @throws IOException for any output error
    */
   public String startView(ArrayList  topics,
                         int     baseLevel,
                         String  parentTitle,
                         Locale locale,
                         String theme,
                         JSTreeView     tree,
                         boolean        isOpen,
                         String docFrameName,
                         Writer output)
                         throws IOException {   
      prevContents = new Stack();
      this.locale = locale;
      tree.startTree(output, isOpen);
      this.parentTitle = parentTitle;
      this.tree = tree;
      this.baseLevel = baseLevel;
      this.topics = topics;
      i = 0;
      // A curLevel of -1 means no item has been written yet at this list level.
      curLevel = -1;
      this.docFrameName = docFrameName;
      return output.toString();
   }

   /**
    * Output the next view item. When the current topic list is used up,
    * the enclosing topic list is restored from the saved state.
    * @param getDoc URL prefix for the topic links
    * @param out where the view item is written
    * @return true if a view item was written, false if the view has no more items
    * @throws IOException for any output error
    */
   public boolean nextViewItem(String getDoc, Writer out) throws IOException {
      Topic  topic = null;
      /*
       * i is the index into the current topics level
       * topics is the current topic level's ArrayList or null
       * parentTitle is the title of the current topics level
       */
      if (topics == null || topics != null && i >= topics.size()) {
         topics = null;
         // restore the enclosing topic lists until one has topics left
         topics = null;
         while (!prevContents.empty()) {
            // The level must be read before the pop, because curLevel and baseLevel are
            // overwritten by the restored frame.
            int prevLevel = baseLevel + curLevel;
            // Pops in the reverse of the push order: parentTitle, topics, baseLevel, curLevel, i,
            // then the Boolean flag.
            parentTitle = (String)prevContents.pop();
            topics = (ArrayList)prevContents.pop();
            baseLevel = ((Integer)prevContents.pop()).intValue();
            curLevel  = ((Integer)prevContents.pop()).intValue();
            i         = ((Integer)prevContents.pop()).intValue();
            // Closes the nested levels that were still open in the finished sublist, down to just
            // below the level of the parent topic.
            for (int j = prevLevel; j > baseLevel + curLevel + 1; j--) {
               tree.endNode(out);
            }
            // If the parent had no deeper sibling topics, its own node is closed here. Otherwise
            // it stays open for them.
            if (!((Boolean)prevContents.pop()).booleanValue()) {
               tree.endNode(out);
            }
            if (i < topics.size()) {
               break;
            }
            topics = null;
         }
         if (topics == null) {
            return false;
         }
      }
      /*
       * The current topic's level may be less than the inital level passed to startView
       */
      int numTopics = topics.size();
      while (i < numTopics) {
         topic = (Topic)topics.get(i);
         // A first entry that repeats the parent's title is skipped, and so are noToc topics.
         if (i != 0 || !parentTitle.equals(topic.toString())) {
            if (!topic.noToc) {
               break;
            }
         }
         i++;
      }
      // Running out here goes on with the enclosing topic lists, if any.
      if (i >= numTopics) {
         return nextViewItem(getDoc, out);
      }
      // When the level goes up, one node is closed for each level dropped, for example 3 to 1
      // closes two.
      if (topic.level < curLevel) {
         for (int k = 0; k < curLevel - topic.level; k++) {
            tree.endNode(out);
         }
      }

      curLevel = topic.level;
      boolean hasSubItems, hasSubToc;
      // A node has children when it has tocEntries or when the next topic in this flat list is
      // deeper.
      hasSubItems =
       ((topic.tocEntries != null && topic.tocEntries.size() > 0)
        || (i < numTopics - 1 && ((Topic)topics.get(i + 1)).level > topic.level));
      hasSubToc =
       ((topic.tocEntries != null && topic.tocEntries.size() > 0));
      String anchor = null;
      if (topic.url != null) {
         if (topic.url.startsWith("../")) {
            anchor = topic.url.substring(3);
         } else {
            anchor = topic.url;
         }
         // The url is made absolute under getDoc. For example "../a/b.htm" becomes getDoc +
         // "/a/b.htm". An empty url throws on charAt.
         if (anchor.charAt(0) != '/') {
            anchor = "/" + anchor;
         }
         anchor = getDoc + anchor;
      }
      String iconName;
      if (topic.level + baseLevel == 0) {
         iconName = HtmlIcon.CDROM_ICON;
      } else if (hasSubItems) {
         iconName = HtmlIcon.TOPICS_ICON;
      } else {
         iconName = HtmlIcon.TOPIC_ICON;
      }
      String target = "";
      if (docFrameName != null) {
         target = "target=\"" + docFrameName + "\"";
      }
      if (hasSubItems) {
         tree.startNode(
            out,
            topic.toString(), 
            anchor,
            target + " onclick='return checkExternalType(top,this)'", // $NON-NLS-1$
            iconName,
            iconName,
            topic.open, hasSubToc);
      } else {
         tree.writeItem(
            out,
            topic.toString(),
            anchor,
            target + " onclick='return checkExternalType(top,this)'", // $NON-NLS-1$
            iconName);
      }
      Topic nextTopic = null;
      if (i < numTopics - 1) {
         nextTopic = (Topic)topics.get(i + 1);
      }

      // A jump of more than one level, such as 1 to 3, is only reported; the output goes on.
      if (((i < numTopics - 1) && topic != null) && nextTopic != null && (nextTopic.level - topic.level) > 1) {
      System.err.println(
        Message.format(
                       RB.getStringResource(RB_KEY, "levels.numbered.incorrect.txt", locale), topic.title));
      }

      if (hasSubToc) {
         // Only the root and nodes reported open are descended into. Closed nodes stay unexpanded.
         if ((baseLevel + topic.level == 0 || tree.isNodeOpen())) {
            /* push the current topic, i, and topics list onto prevContents
             * so we regain the same topic when it has been popped off
             * after all of the subcontents have been printed out
             */
             prevContents.push(new Boolean(i < topics.size() -1  && nextTopic.level > topic.level));
             i++;
            prevContents.push(Integer.valueOf(i));
            prevContents.push(Integer.valueOf(curLevel));
            prevContents.push(Integer.valueOf(baseLevel));
            prevContents.push(topics);
            prevContents.push(parentTitle);
            topics = topic.tocEntries;
            // Child levels are relative, so the absolute level of a child is the parent's absolute
            // level plus one plus the child's own level.
            baseLevel = baseLevel + curLevel + 1;
            i = 0;
            parentTitle = topic.toString();
            curLevel = -1;
            tree.startTree(out, topic.open);
         } else {
            // closed node: skip the deeper topics that follow it
            if (i < numTopics - 1 && nextTopic.level > topic.level) {
               i++;
               while (i < numTopics && ((Topic)topics.get(i)).level > topic.level) {
                  i++;
               }
            } else {
               i++;
            }
            tree.endNode(out);
         }
      } else {
         if (i < numTopics - 1 && nextTopic.level > topic.level) {
            // Flat children open a subtree here. The root level is always open.
            tree.startTree(out, (baseLevel + topic.level == 0 || topic.open));
         }
         i++;
      }
      return true;
   }

   /**
    * @return the end of the view
    * @throws IOException for any output error
    */
   public String finishView() throws IOException {
      StringWriter out = new StringWriter();

      finishView(out);
      return out.toString();
   }

   /**
    * @param out where the end of the view is written
    * @throws IOException for any output error
    */
   public void finishView(Writer out) throws IOException {
      // Closes the nodes still open at the last level. This reuses the field i as the loop
      // counter, so it must only be called once the walk is done.
      if (curLevel != 0) {
         for (i = 0; i < curLevel; i++) {
            tree.endNode(out);
         }
      }
      // The outer tree is closed only when the walk ended back at the top list.
      if (baseLevel == 0) {
         tree.endTree(out);
      }
   }

   public static String getParamName() {
      return JSTreeView.getRequestParameterName(VIEWNAME);
   }

   public static String getFormField(String openNodeList) {
      return JSTreeView.getFormField(VIEWNAME, openNodeList);
   }

   public Locale getLocale() {
      return locale;
   }
}
