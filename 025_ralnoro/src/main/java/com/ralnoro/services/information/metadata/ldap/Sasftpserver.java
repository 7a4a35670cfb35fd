/*
 * Holds the attributes of an LDAP entry of object class sas-FtpServer, each with a state flag: 0
 * unread, 1 pending local change, 2 in step. Getters load lazily through the inherited refresh()
 * while the state is 0. Setters, add and remove set the state to 1, which buildUpdateList and
 * isUpdatePending report until clearLocalFlags turns it into 2. refresh(RepositoryData) fills only
 * attributes that are not pending. refresh(LdapEntity) copies only what another Sasftpserver has
 * pending.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasftpserver extends Sascommontop {

   private static final int ARRAY_LIST_INIT = 8;
   /** cn **/
   private String _cn;
   /**
    * Same state codes for every *State field: 0 read on first get, 1 sent by buildUpdateList, 2 in
    * step.
    */
   private int _cnState;
   /** sasURL **/
   private ArrayList _sasurl;
   private int _sasurlState;
   /** description **/
   private String _description;
   private int _descriptionState;
   /** sasDomainName **/
   private String _sasdomainname;
   private int _sasdomainnameState;

   /**
    * All states start at 0, so each first get calls refresh().
    */
   public Sasftpserver() {
      _objectClass = "sas-FtpServer";
      _cn = null;
      _cnState = 0;
      _sasurl = new ArrayList(ARRAY_LIST_INIT);
      _sasurlState = 0;
      _description = null;
      _descriptionState = 0;
      _sasdomainname = null;
      _sasdomainnameState = 0;
      _nameAttribute = "cn";
      _descAttribute = "description";
   }

   /**
    * All four attributes start pending, so a new entity's first update sends cn, sasurl,
    * description and sasdomainname even while they are null or empty.
    */
   public Sasftpserver(RepositoryInterface repos, String dn) {
      super(repos, dn);
      _objectClass = "sas-FtpServer";
      _cn = null;
      _cnState = 1;
      _sasurl = new ArrayList(ARRAY_LIST_INIT);
      _sasurlState = 1;
      _description = null;
      _descriptionState = 1;
      _sasdomainname = null;
      _sasdomainnameState = 1;
      _nameAttribute = "cn";
      _descAttribute = "description";
   }

   /**
    * The state fields are still 0 when refresh(entity) runs, so every attribute is read and set to
    * 2.
    */
   public Sasftpserver(RepositoryData entity) {
      super(entity);
      _nameAttribute = "cn";
      _descAttribute = "description";
      refresh(entity);
   }

   /**
    * Sends only state-1 attributes, under the lowercase keys that refresh(RepositoryData) reads
    * back.
    */
   protected void buildUpdateList() {
      super.buildUpdateList();
      if (_cnState == 1) {
         addUpdateSingle("cn", _cn);
      }
      if (_sasurlState == 1) {
         addUpdateMultiple("sasurl", _sasurl);
      }
      if (_descriptionState == 1) {
         addUpdateSingle("description", _description);
      }
      if (_sasdomainnameState == 1) {
         addUpdateSingle("sasdomainname", _sasdomainname);
      }
   }

   public boolean isUpdatePending() {
      if (super.isUpdatePending()) {
         return true;
      }
      if (_cnState == 1) {
         return true;
      }
      if (_sasurlState == 1) {
         return true;
      }
      if (_descriptionState == 1) {
         return true;
      }
      if (_sasdomainnameState == 1) {
         return true;
      }
      return false;
   }

   /**
    * Only pending flags change, to 2; unread ones stay 0 and still load on first get.
    */
   public void clearLocalFlags() {
      super.clearLocalFlags();
      if (_cnState == 1) {
         _cnState = 2;
      }
      if (_sasurlState == 1) {
         _sasurlState = 2;
      }
      if (_descriptionState == 1) {
         _descriptionState = 2;
      }
      if (_sasdomainnameState == 1) {
         _sasdomainnameState = 2;
      }
   }

   /**
    * Silently ignores any other type. It copies only the other entity's pending attributes, with
    * sasurl copied into a new list, and keeps this object's flags.
    */
   public void refresh(LdapEntity entity) {
      if (! (entity instanceof Sasftpserver)) {
         return;
      }
      Sasftpserver sentity = (Sasftpserver)entity;
      super.refresh(entity);
      if (sentity.getCnState() == 1) {
         _cn = sentity.getCn();
      }
      if (sentity.getSasurlState() == 1) {
         _sasurl = new ArrayList(sentity.getSasurlList());
      }
      if (sentity.getDescriptionState() == 1) {
         _description = sentity.getDescription();
      }
      if (sentity.getSasdomainnameState() == 1) {
         _sasdomainname = sentity.getSasdomainname();
      }
   }

   /**
    * Pending attributes are skipped, so local edits are not overwritten. A string attribute takes
    * element 0 and keeps its old value when the key is missing, while sasurl becomes an empty
    * list. Example: sasdomainname ["x"] at state 0 gives "x" and state 2.
    */
   public void refresh(RepositoryData entity) {
      super.refresh(entity);
      if (_cnState != 1) {
         ArrayList list = (ArrayList)entity.get("cn");
         if (list != null) {
            _cn = (String)list.get(0);
         }
         _cnState = 2;
      }
      if (_sasurlState != 1) {
         ArrayList list = (ArrayList)entity.get("sasurl");
         _sasurl =  list != null ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT); 
         _sasurlState = 2;
      }
      if (_descriptionState != 1) {
         ArrayList list = (ArrayList)entity.get("description");
         if (list != null) {
            _description = (String)list.get(0);
         }
         _descriptionState = 2;
      }
      if (_sasdomainnameState != 1) {
         ArrayList list = (ArrayList)entity.get("sasdomainname");
         if (list != null) {
            _sasdomainname = (String)list.get(0);
         }
         _sasdomainnameState = 2;
      }
   }

   /**
    * After the superclass declines, names match case-insensitively. Strings come back as
    * one-element lists, possibly holding null, and fields are read without lazy loading.
    */
   public List getAttribute(String attribute) {
      List result = null;
      result = super.getAttribute(attribute);
      if (result != null) {
         return result;
      }
      if (attribute.equalsIgnoreCase("cn")) {
         ArrayList list = new ArrayList(ARRAY_LIST_INIT);
         list.add(_cn);
         return list;
      }
      if (attribute.equalsIgnoreCase("sasURL")) {
         ArrayList list = new ArrayList(_sasurl);
         return list;
      }
      if (attribute.equalsIgnoreCase("description")) {
         ArrayList list = new ArrayList(ARRAY_LIST_INIT);
         list.add(_description);
         return list;
      }
      if (attribute.equalsIgnoreCase("sasDomainName")) {
         ArrayList list = new ArrayList(ARRAY_LIST_INIT);
         list.add(_sasdomainname);
         return list;
      }
      return null;
   }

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

   /* sasURL */
   /**
    * sasURL.getList
    * Accesses the ArrayList _sasurl field.
    */
   public List getSasurlList() {
      // Returns a copy, so changes to the result are neither stored nor tracked.
      if (_sasurlState == 0) {
         refresh();
      }
      return new ArrayList(_sasurl);
   }
   /**
    * sasURL.add
    * Accesses the ArrayList _sasurl field.
    */
   public void addSasurl(String sasurl) {
      // Appends without loading first and marks sasurl pending, which later shields it from
      // refresh(RepositoryData).
      _sasurl.add(sasurl);
      _sasurlState = 1;
   }
   /**
    * sasURL.remove
    * Accesses the ArrayList _sasurl field.
    */
   public boolean removeSasurl(String sasurl) {
      // The state is set only when an element was actually removed.
      if (!_sasurl.remove(sasurl)) {
         return false;
      }
      _sasurlState = 1;
      return true;
   }
   /**
    * sasURL.set
    * Accesses the ArrayList _sasurl field.
    */
   public void setSasurl(List sasurlList) {
      // Copies the caller's elements into the existing list, so later edits to the caller's list
      // have no effect.
      _sasurl.clear();
      _sasurl.addAll(sasurlList);
      _sasurlState = 1;
   }
   /**
    * sasURL.getState
    */
   public int getSasurlState() {
      return _sasurlState;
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

   /* sasDomainName */
   /**
    * sasDomainName.get
    * Accesses the String _sasdomainname fiield.
    */
   public String getSasdomainname() {
      // Reads again only at state 0; pending or loaded values, null included, are returned as they
      // are.
      if (_sasdomainnameState == 0) {
         refresh();
      }
      return _sasdomainname;
   }
   /**
    * sasDomainName.set
    * Accesses the String _sasdomainname fiield.
    */
   public void setSasdomainname(String sasdomainname) {
      _sasdomainname = sasdomainname;
      _sasdomainnameState = 1;
   }
   /**
    * sasDomainName.getState
    */
   public int getSasdomainnameState() {
      return _sasdomainnameState;
   }
}
