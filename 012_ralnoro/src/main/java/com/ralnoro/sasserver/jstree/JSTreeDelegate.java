/*
 * Forwards a tree component's settings to a remote object and turns the node rows it returns into
 * JavaScript statements. The where clause travels as a list of string pieces: setWhere splits it
 * with parseWhereClauseToList before passing it on, and getWhere joins the pieces back together.
 * getJSTreeNodes runs validate first, then reads one row list per node and builds one statement
 * from each, escaping text values with escapeJS. _setRemoteHandle must be called before any other
 * method, because every method goes through the cached remote reference.
 */
package com.ralnoro.sasserver.jstree;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.DoubleItem;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.sasserver.SASListDelegate;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Util;

import java.io.IOException;

public class JSTreeDelegate extends SASListDelegate {
   /**
    * Prefix for resource keys. validate appends the remote error key and ".txt" to it, so an error
    * key E is looked up as JSTreeDelegate.E.txt.
    */
   static final String RB_KEY = "JSTreeDelegate.";
   /**
    * Typed view of the remote handle, set by _setRemoteHandle. Because the field is transient, it
    * is null after deserialization until the handle is set again.
    */
   private transient JSTreeInterface m_remoteObject;
   /**
    * Last clause accepted by setWhere, kept to skip unchanged values and to supply the old value
    * for the property event. getWhere reads from the remote object, not from this field.
    */
   protected transient String where;

   public void _setRemoteHandle(Object handle) {
      super._setRemoteHandle(handle);
      m_remoteObject = (JSTreeInterface) remoteObject();
   }

   public String getWhere () {
      HListInterface hlist;
      StringItem si;
      String sValue;
      String returnwc = "";
      hlist = m_remoteObject._getWhere();

      // Joins the string pieces in order. Each piece keeps its break character, so the result
      // equals the clause that was split. An empty list gives "", and items that are not
      // StringItem are skipped.
      for (int i=0;i<hlist.count();i++) {
        HListItem item = hlist.getItem(i);
        if ( item instanceof StringItem) {
          si = (StringItem)item;
          sValue = si.getValue();
          returnwc += sValue;
          }
        }
      return returnwc;
      }

    protected synchronized void resubmitQuery() {
    
    }

   public void setWhere(String wc) {
      HListInterface m_whereList =null;

      String oldWhere = this.where;
      // An unchanged clause returns here, so no remote call is made and no event fires.
      if (Util.equal(oldWhere,wc)) return;
      // If splitting throws, the field keeps its old value and no events fire, because the remote
      // update and the assignment come after this line.
      m_whereList = parseWhereClauseToList(wc);
      m_remoteObject._setWhere(m_whereList);

      this.where = wc;
      // Events fire only after both the remote object and the field hold the new clause.
      fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
      firePropertyChange("where", oldWhere, where);
   }

   // Splits the where clause into pieces of at most 200 characters, breaking
   // only at spaces or closing quotes outside of quoted strings.
   private static HListInterface parseWhereClauseToList(String whereClause) {
      String substring;
      int whereClauseLength;
      char c;
      boolean inSingleQuoteString = false;
      boolean inDoubleQuoteString = false;
      int lastBreak = 0;
      StringBuffer stringBuffer;
      StringItem stringItem;
      HListInterface whereList = new HList();
      // A null clause gives an empty list. An empty string also gives an empty list, through the
      // final length check.
      if (whereClause==null) return whereList;
      whereClauseLength = whereClause.length();
      while (whereClauseLength>200) {
         stringBuffer = new StringBuffer();
         // Quote state resets for each piece. Every cut falls just after an unquoted space or a
         // closing quote, so each remainder starts outside quotes.
         inSingleQuoteString = false;
         inDoubleQuoteString = false;
         lastBreak = 0;
         // Only the first 200 characters are scanned. lastBreak ends up as the position of the
         // last unquoted space or closing quote found there.
         for (int j=0;j<200;j++) {
            c = whereClause.charAt(j);
            if (c=='\'') {
               if (inSingleQuoteString) {inSingleQuoteString = false;lastBreak = j;}
              else inSingleQuoteString = true;
               } else if (c=='\"') {
                 if (inDoubleQuoteString) {inDoubleQuoteString = false;lastBreak = j;}
                 else inDoubleQuoteString = true;
                     } else {
                        if (c==' ') {
                          if (!inSingleQuoteString && !inDoubleQuoteString) lastBreak = j;
                          }
                       }
      	   }
         // A clause with no usable break in its first 200 characters is rejected. A break at index
         // 0 counts as no break.
         if (lastBreak==0) throw new IllegalArgumentException("No part of a where clause can be 200 characters.");
         // The piece keeps its break character. For example, a 250-character clause whose last
         // unquoted space in the first 200 is at index 180 gives a 181-character piece, and the 69
         // remaining characters become the final piece.
         substring = whereClause.substring(0,lastBreak+1);
         stringItem = new StringItem(substring);
         whereList.addItem(stringItem) ;
         whereClause = whereClause.substring(lastBreak+1);
         whereClauseLength = whereClause.length();
         }
      if (whereClauseLength>0)  {
        stringItem = new StringItem(whereClause);
        whereList.addItem(stringItem);
        }
      return whereList;
      }

    // Builds one JavaScript statement per node that creates the node and,
    // for all but the first node, adds it to its parent.
    public StaticOrderedCollectionInterface getJSTreeNodes() throws IOException {
    	  int  numItems = 0;
    	  String  nodeName = null;
    	  String  parentNodeName = null;
    	  String  text = null;
    	  String  link = null;
    	  String  dIcon = null;
    	  String  eIcon = null;
    	  String  makeNode = null;
        HListInterface hl = null;
        HListInterface nvp = null;
        HListInterface list = null;
        String itemName = null;
        String amper = null;
        String sValue = null;
        String dValue = null;
        try {
          // Validation errors are rethrown as IOException to match the declared exception. If the
          // remote object still reports itself invalid, the method returns null rather than an
          // empty collection.
          validate();
          } catch (TableException te) {
             throw new IOException("Error validating model - "+te.getMessage());
             }
        if (!m_remoteObject._isValid()) return null;
        hl = (HListInterface)m_remoteObject._getJSTreeNodes();
        OrderedCollection oc = new OrderedCollection();
    	  for (int i = 0; i < hl.count(); i++) {
             list = hl.getList(i);
             // Each row is a list keyed by column role. NODENAME and PARENTNODE go into the script
             // as they are, so they must already be valid JavaScript names. Text, link and icons
             // are escaped.
             nodeName = list.getString ("NODENAME");
             parentNodeName = list.getString ("PARENTNODE");
             text = list.getString("TEXT");
             link = list.getString("LINK");
             dIcon = list.getString("DEFAULTICON");
             eIcon = list.getString("EXPANDEDICON");
             nvp = list.getList("NAMEVALUEPAIRS");
             // For example, node N2 with text A, link L, pairs KEY=F and N=2.0, and parent N1
             // gives N2=new Node("A","L?KEY=F&N=2.0", "d", "e"); followed by the line
             // N1.addChild(N2);
             makeNode = nodeName+"=new Node(\""+escapeJS(text)+"\",\""+escapeJS(link);
               numItems = nvp.count();
                 for (int j = 0; j < numItems; j++) {
                   // The query part starts with ? before the first pair, and each later pair is
                   // joined with &, whatever its type.
                   if (j == 0 ) {
                     makeNode = makeNode+"?";
                     }
                     HListItem item = nvp.getItem(j);
                     if (item instanceof StringItem) {
                        itemName = item.getName();
                        StringItem si = (StringItem)item;
                        sValue = si.getValue();
                        if (j>0) amper = "&"; else amper = "";
                        if (si!=null) {
                           makeNode = makeNode+amper+escapeJS(itemName)+"="+escapeJS(sValue);
                           } else {
                        	     makeNode = makeNode+amper+escapeJS(itemName)+"=";
                              }
                        } else  if (item instanceof DoubleItem ) {
                              itemName = item.getName();
                              DoubleItem di = (DoubleItem)item;
                              if (di.isMissing()) {
                                 dValue = ".";
                                 } else {
                                    dValue = itemName+"="+Double.toString(di.getValue());
                                    }
                                 if (j>0) amper = "&"; else amper = "";
                                 makeNode = makeNode+amper+escapeJS(dValue);     
                          }
                  }
               makeNode = makeNode+"\", \""+escapeJS(dIcon)+"\", \""+escapeJS(eIcon)+"\");";
               // The first row is the root, so it is created but never attached to a parent.
               if (i > 0) {
                 makeNode = makeNode+"\n"+parentNodeName+".addChild("+nodeName+");";
                   }
               oc.add(makeNode);
           }
            return oc;
        }

        // Escapes a value for use inside a double-quoted JavaScript string literal.
        private static String escapeJS(String s) {
           // Null is returned unchanged.
           if (s == null) return s;
           StringBuffer sb = new StringBuffer(s.length() + 16);
           for (int k = 0; k < s.length(); k++) {
              char ch = s.charAt(k);
              switch (ch) {
                 case '\\': sb.append("\\\\"); break;
                 case '"': sb.append("\\\""); break;
                 case '\'': sb.append("\\'"); break;
                 case '\n': sb.append("\\n"); break;
                 case '\r': sb.append("\\r"); break;
                 case '<': sb.append("\\u003C"); break;
                 case '>': sb.append("\\u003E"); break;
                 case '\u2028': sb.append("\\u2028"); break;
                 case '\u2029': sb.append("\\u2029"); break;
                 default:
                    if (ch < 0x20) {
                       String hex = Integer.toHexString(ch);
                       sb.append("\\u00");
                       if (hex.length() < 2) sb.append('0');
                       sb.append(hex);
                    } else {
                       sb.append(ch);
                    }
              }
           }
           return sb.toString();
        }
        public void validate() throws TableException {
           // The remote side returns an error key, or null or an empty string when the model is
           // valid.
           String errorStr = m_remoteObject._validate();
           if (errorStr != null && errorStr.length() != 0) {
              throw new TableException(RB.getStringResource(RB_KEY, errorStr+".txt"));
              }
          }
         private void validateIt () {
           try {
              validate();
              } catch (TableException te) {
                 // Reports a validation failure on standard output instead of throwing it.
                 System.out.println(te.getMessage());
                 }
             }
}
