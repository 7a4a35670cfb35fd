/*
 * Holds the attributes of an LDAP entry of object class sasFile, each paired with a state flag
 * that drives lazy loading and change tracking. Getters call the inherited refresh() while an
 * attribute is still unread. Setters, add and remove mark the attribute as pending.
 * buildUpdateList and isUpdatePending report only pending attributes, and clearLocalFlags marks
 * them in sync afterwards. refresh(RepositoryData) fills every attribute that has no pending local
 * change. refresh(LdapEntity) copies only the attributes another Sasfile has pending.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasfile extends Sascommontop {
   /**
    * Initial capacity for the multi-valued lists and for the one-element lists that getAttribute
    * builds.
    */
   private static final int ARRAY_LIST_INIT = 8;
   /** sasLogicalName **/
   private ArrayList _saslogicalname;
   /**
    * Every *State field uses the same codes: 0 means not yet read, so the getter calls refresh()
    * first; 1 means changed locally and waiting in the update list; 2 means read or already
    * reported and in step.
    */
   private int _saslogicalnameState;
   /** sasPath **/
   private String _saspath;
   private int _saspathState;
   /** sasPathType **/
   private String _saspathtype;
   private int _saspathtypeState;
   /** sasUniqueName **/
   private String _sasuniquename;
   private int _sasuniquenameState;
   /** cn **/
   private String _cn;
   private int _cnState;
   /** description **/
   private String _description;
   private int _descriptionState;
   /** sasKeyword **/
   private ArrayList _saskeyword;
   private int _saskeywordState;

   /**
    * Every state starts at 0, so the first getter call on each attribute goes through refresh().
    */
   public Sasfile() {
      _objectClass = "sasFile";
      _saslogicalname = new ArrayList(ARRAY_LIST_INIT);
      _saslogicalnameState = 0;
      _saspath = null;
      _saspathState = 0;
      _saspathtype = null;
      _saspathtypeState = 0;
      _sasuniquename = null;
      _sasuniquenameState = 0;
      _cn = null;
      _cnState = 0;
      _description = null;
      _descriptionState = 0;
      _saskeyword = new ArrayList(ARRAY_LIST_INIT);
      _saskeywordState = 0;
      _nameAttribute = "cn";
      _descAttribute = "description";
   }

   /**
    * Every state is set to 1, so isUpdatePending returns true at once and buildUpdateList sends
    * all seven attributes, including null strings and empty lists.
    */
   public Sasfile(RepositoryInterface repos, String dn) {
      super(repos, dn);
      _objectClass = "sasFile";
      _saslogicalname = new ArrayList(ARRAY_LIST_INIT);
      _saslogicalnameState = 1;
      _saspath = null;
      _saspathState = 1;
      _saspathtype = null;
      _saspathtypeState = 1;
      _sasuniquename = null;
      _sasuniquenameState = 1;
      _cn = null;
      _cnState = 1;
      _description = null;
      _descriptionState = 1;
      _saskeyword = new ArrayList(ARRAY_LIST_INIT);
      _saskeywordState = 1;
      _nameAttribute = "cn";
      _descAttribute = "description";
   }

   /**
    * The state fields still hold the Java default 0 when refresh(entity) runs, so every attribute
    * is read from entity and ends at state 2.
    */
   public Sasfile(RepositoryData entity) {
      super(entity);
      _nameAttribute = "cn";
      _descAttribute = "description";
      refresh(entity);
   }

   /**
    * Adds entries only for state-1 attributes, after the superclass entries. Lists go through
    * addUpdateMultiple and strings through addUpdateSingle, under the same lowercase keys that
    * refresh(RepositoryData) reads.
    */
   protected void buildUpdateList() {
      super.buildUpdateList();
      if (_saslogicalnameState == 1) {
         addUpdateMultiple("saslogicalname", _saslogicalname);
      }
      if (_saspathState == 1) {
         addUpdateSingle("saspath", _saspath);
      }
      if (_saspathtypeState == 1) {
         addUpdateSingle("saspathtype", _saspathtype);
      }
      if (_sasuniquenameState == 1) {
         addUpdateSingle("sasuniquename", _sasuniquename);
      }
      if (_cnState == 1) {
         addUpdateSingle("cn", _cn);
      }
      if (_descriptionState == 1) {
         addUpdateSingle("description", _description);
      }
      if (_saskeywordState == 1) {
         addUpdateMultiple("saskeyword", _saskeyword);
      }
   }

   /**
    * Returns at the first pending flag it finds; the superclass is asked first.
    */
   public boolean isUpdatePending() {
      if (super.isUpdatePending()) {
         return true;
      }
      if (_saslogicalnameState == 1) {
         return true;
      }
      if (_saspathState == 1) {
         return true;
      }
      if (_saspathtypeState == 1) {
         return true;
      }
      if (_sasuniquenameState == 1) {
         return true;
      }
      if (_cnState == 1) {
         return true;
      }
      if (_descriptionState == 1) {
         return true;
      }
      if (_saskeywordState == 1) {
         return true;
      }
      return false;
   }

   /**
    * Moves 1 to 2 and leaves 0 as it is, so afterwards isUpdatePending is false unless the
    * superclass says otherwise, and unread attributes still load lazily.
    */
   public void clearLocalFlags() {
      super.clearLocalFlags();
      if (_saslogicalnameState == 1) {
         _saslogicalnameState = 2;
      }
      if (_saspathState == 1) {
         _saspathState = 2;
      }
      if (_saspathtypeState == 1) {
         _saspathtypeState = 2;
      }
      if (_sasuniquenameState == 1) {
         _sasuniquenameState = 2;
      }
      if (_cnState == 1) {
         _cnState = 2;
      }
      if (_descriptionState == 1) {
         _descriptionState = 2;
      }
      if (_saskeywordState == 1) {
         _saskeywordState = 2;
      }
   }

   /**
    * Merges only the attributes the other entity has pending (state 1), and leaves this object's
    * own flags unchanged. Lists are copied so the two objects never share one. Any argument that
    * is not a Sasfile is ignored completely.
    */
   public void refresh(LdapEntity entity) {
      if (! (entity instanceof Sasfile)) {
         return;
      }
      Sasfile sentity = (Sasfile)entity;
      // Runs only after the type check, so a wrong type does not reach the superclass either.
      super.refresh(entity);
      if (sentity.getSaslogicalnameState() == 1) {
         _saslogicalname = new ArrayList(sentity.getSaslogicalnameList());
      }
      if (sentity.getSaspathState() == 1) {
         _saspath = sentity.getSaspath();
      }
      if (sentity.getSaspathtypeState() == 1) {
         _saspathtype = sentity.getSaspathtype();
      }
      if (sentity.getSasuniquenameState() == 1) {
         _sasuniquename = sentity.getSasuniquename();
      }
      if (sentity.getCnState() == 1) {
         _cn = sentity.getCn();
      }
      if (sentity.getDescriptionState() == 1) {
         _description = sentity.getDescription();
      }
      if (sentity.getSaskeywordState() == 1) {
         _saskeyword = new ArrayList(sentity.getSaskeywordList());
      }
   }

   /**
    * Skips attributes pending here, so local edits survive a reload and stay at 1. Each
    * single-valued attribute takes the first element of its list. Example: cn ["a","b"] with
    * _cnState 2 gives _cn "a" and state 2. A missing key keeps the old string, but resets a list
    * attribute to empty.
    */
   public void refresh(RepositoryData entity) {
      super.refresh(entity);
      if (_saslogicalnameState != 1) {
         ArrayList list = (ArrayList)entity.get("saslogicalname");
         _saslogicalname =  list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT); 
         _saslogicalnameState = 2;
      }
      if (_saspathState != 1) {
         ArrayList list = (ArrayList)entity.get("saspath");
         if (list != null) {
            _saspath = (String)list.get(0);
         }
         _saspathState = 2;
      }
      if (_saspathtypeState != 1) {
         ArrayList list = (ArrayList)entity.get("saspathtype");
         if (list != null) {
            _saspathtype = (String)list.get(0);
         }
         _saspathtypeState = 2;
      }
      if (_sasuniquenameState != 1) {
         ArrayList list = (ArrayList)entity.get("sasuniquename");
         if (list != null) {
            _sasuniquename = (String)list.get(0);
         }
         _sasuniquenameState = 2;
      }
      if (_cnState != 1) {
         ArrayList list = (ArrayList)entity.get("cn");
         if (list != null) {
            _cn = (String)list.get(0);
         }
         _cnState = 2;
      }
      if (_descriptionState != 1) {
         ArrayList list = (ArrayList)entity.get("description");
         if (list != null) {
            _description = (String)list.get(0);
         }
         _descriptionState = 2;
      }
      if (_saskeywordState != 1) {
         ArrayList list = (ArrayList)entity.get("saskeyword");
         _saskeyword =  list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT); 
         _saskeywordState = 2;
      }
   }

   /**
    * The superclass is asked first, and a non-null answer wins. Names match case-insensitively. A
    * string attribute comes back as a one-element list, holding null when unset. Fields are read
    * directly, so an attribute at state 0 is not loaded here. An unknown name returns null.
    */
   public List getAttribute(String attribute) {
      List result = null;
      result = super.getAttribute(attribute);
      if (result != null) {
         return result;
      }
      if (attribute.equalsIgnoreCase("sasLogicalName")) {
         ArrayList list = new ArrayList(_saslogicalname);
         return list;
      }
      if (attribute.equalsIgnoreCase("sasPath")) {
         ArrayList list = new ArrayList(ARRAY_LIST_INIT);
         list.add(_saspath);
         return list;
      }
      if (attribute.equalsIgnoreCase("sasPathType")) {
         ArrayList list = new ArrayList(ARRAY_LIST_INIT);
         list.add(_saspathtype);
         return list;
      }
      if (attribute.equalsIgnoreCase("sasUniqueName")) {
         ArrayList list = new ArrayList(ARRAY_LIST_INIT);
         list.add(_sasuniquename);
         return list;
      }
      if (attribute.equalsIgnoreCase("cn")) {
         ArrayList list = new ArrayList(ARRAY_LIST_INIT);
         list.add(_cn);
         return list;
      }
      if (attribute.equalsIgnoreCase("description")) {
         ArrayList list = new ArrayList(ARRAY_LIST_INIT);
         list.add(_description);
         return list;
      }
      if (attribute.equalsIgnoreCase("sasKeyword")) {
         ArrayList list = new ArrayList(_saskeyword);
         return list;
      }
      return null;
   }

   /**
    * Name and description are routed through the cn and description accessors, so setNameAttr
    * marks cn pending.
    */
   public String getNameAttr() {
      return getCn();
   }

   public void setNameAttr(String name) {
      setCn(name);
   }

   public String getDescAttr() {
      return getDescription();
   }

   public void setDescAttr(String description) {
      setDescription(description);
   }

   /* sasLogicalName */
   /**
    * sasLogicalName.getList
    * Accesses the ArrayList _saslogicalname field.
    */
   public List getSaslogicalnameList() {
      // Returns a copy, so editing the result does not change the entity or mark it pending; use
      // add, remove or set instead.
      if (_saslogicalnameState == 0) {
         refresh();
      }
      return new ArrayList(_saslogicalname);
   }
   /**
    * sasLogicalName.add
    * Accesses the ArrayList _saslogicalname field.
    */
   public void addSaslogicalname(String saslogicalname) {
      // Does not load first: on an unread attribute this appends to the current contents and sets
      // state 1, so a later refresh(RepositoryData) will not replace the list. Duplicates are
      // kept.
      _saslogicalname.add(saslogicalname);
      _saslogicalnameState = 1;
   }
   /**
    * sasLogicalName.remove
    * Accesses the ArrayList _saslogicalname field.
    */
   public boolean removeSaslogicalname(String saslogicalname) {
      // ArrayList.remove drops only the first equal element. The state changes only when an
      // element was actually removed, so removing an absent value creates no update.
      if (!_saslogicalname.remove(saslogicalname)) {
         return false;
      }
      _saslogicalnameState = 1;
      return true;
   }
   /**
    * sasLogicalName.set
    * Accesses the ArrayList _saslogicalname field.
    */
   public void setSaslogicalname(List saslogicalnameList) {
      // Copies the caller's elements into this object's own list, so later changes to the caller's
      // list are not seen.
      _saslogicalname.clear();
      _saslogicalname.addAll(saslogicalnameList);
      _saslogicalnameState = 1;
   }
   /**
    * sasLogicalName.getState
    */
   public int getSaslogicalnameState() {
      return _saslogicalnameState;
   }

   /* sasPath */
   /**
    * sasPath.get
    * Accesses the String _saspath fiield.
    */
   public String getSaspath() {
      // When the state is 1 or 2 the field is returned as it is, even if null, without reading
      // again.
      if (_saspathState == 0) {
         refresh();
      }
      return _saspath;
   }
   /**
    * sasPath.set
    * Accesses the String _saspath fiield.
    */
   public void setSaspath(String saspath) {
      // Marks the attribute pending even when the value is unchanged or null.
      _saspath = saspath;
      _saspathState = 1;
   }
   /**
    * sasPath.getState
    */
   public int getSaspathState() {
      return _saspathState;
   }

   /* sasPathType */
   /**
    * sasPathType.get
    * Accesses the String _saspathtype fiield.
    */
   public String getSaspathtype() {
      if (_saspathtypeState == 0) {
         refresh();
      }
      return _saspathtype;
   }
   /**
    * sasPathType.set
    * Accesses the String _saspathtype fiield.
    */
   public void setSaspathtype(String saspathtype) {
      _saspathtype = saspathtype;
      _saspathtypeState = 1;
   }
   /**
    * sasPathType.getState
    */
   public int getSaspathtypeState() {
      return _saspathtypeState;
   }

   /* sasUniqueName */
   /**
    * sasUniqueName.get
    * Accesses the String _sasuniquename fiield.
    */
   public String getSasuniquename() {
      if (_sasuniquenameState == 0) {
         refresh();
      }
      return _sasuniquename;
   }
   /**
    * sasUniqueName.set
    * Accesses the String _sasuniquename fiield.
    */
   public void setSasuniquename(String sasuniquename) {
      _sasuniquename = sasuniquename;
      _sasuniquenameState = 1;
   }
   /**
    * sasUniqueName.getState
    */
   public int getSasuniquenameState() {
      return _sasuniquenameState;
   }

   /* cn */
   /**
    * cn.get
    * Accesses the String _cn fiield.
    */
   public String getCn() {
      if (_cnState == 0) {
         refresh();
      }
      return _cn;
   }
   /**
    * cn.set
    * Accesses the String _cn fiield.
    */
   public void setCn(String cn) {
      _cn = cn;
      _cnState = 1;
   }
   /**
    * cn.getState
    */
   public int getCnState() {
      return _cnState;
   }

   /* description */
   /**
    * description.get
    * Accesses the String _description fiield.
    */
   public String getDescription() {
      if (_descriptionState == 0) {
         refresh();
      }
      return _description;
   }
   /**
    * description.set
    * Accesses the String _description fiield.
    */
   public void setDescription(String description) {
      _description = description;
      _descriptionState = 1;
   }
   /**
    * description.getState
    */
   public int getDescriptionState() {
      return _descriptionState;
   }

   /* sasKeyword */
   /**
    * sasKeyword.getList
    * Accesses the ArrayList _saskeyword field.
    */
   public List getSaskeywordList() {
      // Loads only while unread and returns a copy, the same as getSaslogicalnameList.
      if (_saskeywordState == 0) {
         refresh();
      }
      return new ArrayList(_saskeyword);
   }
   /**
    * sasKeyword.add
    * Accesses the ArrayList _saskeyword field.
    */
   public void addSaskeyword(String saskeyword) {
      // Appends without loading first, so a keyword added to an unread attribute makes the list
      // pending and protects it from refresh(RepositoryData).
      _saskeyword.add(saskeyword);
      _saskeywordState = 1;
   }
   /**
    * sasKeyword.remove
    * Accesses the ArrayList _saskeyword field.
    */
   public boolean removeSaskeyword(String saskeyword) {
      // Only a successful removal marks sasKeyword pending.
      if (!_saskeyword.remove(saskeyword)) {
         return false;
      }
      _saskeywordState = 1;
      return true;
   }
   /**
    * sasKeyword.set
    * Accesses the ArrayList _saskeyword field.
    */
   public void setSaskeyword(List saskeywordList) {
      // Replaces the contents rather than the list object, copying the caller's elements.
      _saskeyword.clear();
      _saskeyword.addAll(saskeywordList);
      _saskeywordState = 1;
   }
   /**
    * sasKeyword.getState
    */
   public int getSaskeywordState() {
      return _saskeywordState;
   }
}
