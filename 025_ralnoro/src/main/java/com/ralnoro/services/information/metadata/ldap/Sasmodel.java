/*
 * Represents one "sasmodel" directory entry with seven single-valued string attributes, each
 * paired with a state flag. Setters mark an attribute as changed locally, and getters call the
 * inherited no-argument refresh() when an attribute has not been loaded. buildUpdateList sends
 * only changed attributes, and clearLocalFlags marks them in sync once they are written.
 * refresh(RepositoryData) fills in attributes that have no local change, while refresh(LdapEntity)
 * copies another Sasmodel's local changes. The name attribute is sasmodelcn, and there is no
 * description attribute.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasmodel extends Sascommontop  {

  /**
   * Initial capacity of each list built in getAttribute; only one element is ever added to such a
   * list.
   */
  private static final int ARRAY_LIST_INIT = 8;

  // Attribute states: 0 = not loaded, 1 = changed locally, 2 = in sync with the repository
  private String  _sasmodelcn;
  private int _sasmodelcnState;
  private String  _sasmaxdepth;
  private int _sasmaxdepthState;
  private String  _sasmaxmsgl;
  private int _sasmaxmsglState;
  private String  _sasmsgpsist;
  private int _sasmsgpsistState;
  private String  _sasnotice;
  private int _sasnoticeState;
  private String  _saspermanent;
  private int _saspermanentState;
  private String  _sasrequired;
  private int _sasrequiredState;

    /**
     * Every state starts at 0, so the first call to any getter triggers refresh() before returning
     * a value.
     */
    public Sasmodel() {
    _objectClass = "sasmodel";
    _sasmodelcn=null;
    _sasmodelcnState = 0;
    _sasmaxdepth=null;
    _sasmaxdepthState = 0;
    _sasmaxmsgl=null;
    _sasmaxmsglState = 0;
    _sasmsgpsist=null;
    _sasmsgpsistState = 0;
    _sasnotice=null;
    _sasnoticeState = 0;
    _saspermanent=null;
    _saspermanentState = 0;
    _sasrequired=null;
    _sasrequiredState = 0;
    _nameAttribute = "sasmodelcn";
    _descAttribute = "";
  }

  /**
   * Every state starts at 1, so all seven attributes count as pending even though they are null.
   * isUpdatePending then returns true, and buildUpdateList adds all seven with null values.
   */
  public Sasmodel (RepositoryInterface repos, String _dn) {
    super(repos, _dn);
    _objectClass = "sasmodel";
    _sasmodelcn=null;
    _sasmodelcnState = 1;
    _sasmaxdepth=null;
    _sasmaxdepthState = 1;
    _sasmaxmsgl=null;
    _sasmaxmsglState = 1;
    _sasmsgpsist=null;
    _sasmsgpsistState = 1;
    _sasnotice=null;
    _sasnoticeState = 1;
    _saspermanent=null;
    _saspermanentState = 1;
    _sasrequired=null;
    _sasrequiredState = 1;
    _nameAttribute = "sasmodelcn";
    _descAttribute = "";
  }

  /**
   * The name and description attributes are set before refresh, and refresh reads from the entity
   * every attribute whose state is not 1.
   */
  public Sasmodel (RepositoryData entity) {
    super(entity);
      _nameAttribute = "sasmodelcn";
      _descAttribute = "";
      refresh(entity);
  }

  /**
   * Runs after the superclass entries and adds one single-value update for each attribute in state
   * 1. Example: after only setSasnotice("x"), the only entry added here is sasnotice with "x".
   */
  protected void buildUpdateList () {
    super.buildUpdateList();
    if(_sasmodelcnState == 1) {
      addUpdateSingle("sasmodelcn", _sasmodelcn);
    }
    if(_sasmaxdepthState == 1) {
      addUpdateSingle("sasmaxdepth", _sasmaxdepth);
    }
    if(_sasmaxmsglState == 1) {
      addUpdateSingle("sasmaxmsgl", _sasmaxmsgl);
    }
    if(_sasmsgpsistState == 1) {
      addUpdateSingle("sasmsgpsist", _sasmsgpsist);
    }
    if(_sasnoticeState == 1) {
      addUpdateSingle("sasnotice", _sasnotice);
    }
    if(_saspermanentState == 1) {
      addUpdateSingle("saspermanent", _saspermanent);
    }
    if(_sasrequiredState == 1) {
      addUpdateSingle("sasrequired", _sasrequired);
    }
  }

  /**
   * Checks the superclass first and stops there if it reports a pending update; otherwise returns
   * true if any of the seven states is 1.
   */
  public boolean isUpdatePending () {
      if (super.isUpdatePending()) { return true; }
    if(_sasmodelcnState == 1) {
        return true;
    }
    if(_sasmaxdepthState == 1) {
        return true;
    }
    if(_sasmaxmsglState == 1) {
        return true;
    }
    if(_sasmsgpsistState == 1) {
        return true;
    }
    if(_sasnoticeState == 1) {
        return true;
    }
    if(_saspermanentState == 1) {
        return true;
    }
    if(_sasrequiredState == 1) {
        return true;
    }
    return false;
  }

  /**
   * Call after pending updates have been written. State 1 becomes 2, and state 0 is left alone, so
   * unloaded attributes still load lazily later.
   */
  public void clearLocalFlags() {
    super.clearLocalFlags();
    if(_sasmodelcnState == 1) { _sasmodelcnState = 2;}
    if(_sasmaxdepthState == 1) { _sasmaxdepthState = 2;}
    if(_sasmaxmsglState == 1) { _sasmaxmsglState = 2;}
    if(_sasmsgpsistState == 1) { _sasmsgpsistState = 2;}
    if(_sasnoticeState == 1) { _sasnoticeState = 2;}
    if(_saspermanentState == 1) { _saspermanentState = 2;}
    if(_sasrequiredState == 1) { _sasrequiredState = 2;}
  }

  /**
   * Any entity that is not a Sasmodel is ignored without calling the superclass. Only the other
   * object's locally changed values are copied, and this object's states are not touched, so a
   * copied value becomes pending here only if its state here is already 1.
   */
  public void refresh(LdapEntity entity) {
      if(!(entity instanceof Sasmodel)) { return; }
    Sasmodel sentity=(Sasmodel) entity;
    super.refresh(entity);
    if(sentity.getSasmodelcnState() == 1) {
        _sasmodelcn=sentity.getSasmodelcn();
    }
    if(sentity.getSasmaxdepthState() == 1) {
        _sasmaxdepth=sentity.getSasmaxdepth();
    }
    if(sentity.getSasmaxmsglState() == 1) {
        _sasmaxmsgl=sentity.getSasmaxmsgl();
    }
    if(sentity.getSasmsgpsistState() == 1) {
        _sasmsgpsist=sentity.getSasmsgpsist();
    }
    if(sentity.getSasnoticeState() == 1) {
        _sasnotice=sentity.getSasnotice();
    }
    if(sentity.getSaspermanentState() == 1) {
        _saspermanent=sentity.getSaspermanent();
    }
    if(sentity.getSasrequiredState() == 1) {
        _sasrequired=sentity.getSasrequired();
    }
  }

  /**
   * Attributes in state 1 keep their local value; the others are read from the entity. When the
   * entity has no list for a name, the field keeps its current value but is still marked 2, so its
   * getter will not call refresh again. Only the first value of each list is kept.
   */
  public void refresh(RepositoryData entity) {
    super.refresh(entity);
      if(_sasmodelcnState != 1)  {
        ArrayList list = (ArrayList)entity.get("sasmodelcn");
        if(list != null) { _sasmodelcn= (String)list.get(0); }
      _sasmodelcnState = 2;
    }
      if(_sasmaxdepthState != 1)  {
        ArrayList list = (ArrayList)entity.get("sasmaxdepth");
        if(list != null) { _sasmaxdepth= (String)list.get(0); }
      _sasmaxdepthState = 2;
    }
      if(_sasmaxmsglState != 1)  {
        ArrayList list = (ArrayList)entity.get("sasmaxmsgl");
        if(list != null) { _sasmaxmsgl= (String)list.get(0); }
      _sasmaxmsglState = 2;
    }
      if(_sasmsgpsistState != 1)  {
        ArrayList list = (ArrayList)entity.get("sasmsgpsist");
        if(list != null) { _sasmsgpsist= (String)list.get(0); }
      _sasmsgpsistState = 2;
    }
      if(_sasnoticeState != 1)  {
        ArrayList list = (ArrayList)entity.get("sasnotice");
        if(list != null) { _sasnotice= (String)list.get(0); }
      _sasnoticeState = 2;
    }
      if(_saspermanentState != 1)  {
        ArrayList list = (ArrayList)entity.get("saspermanent");
        if(list != null) { _saspermanent= (String)list.get(0); }
      _saspermanentState = 2;
    }
      if(_sasrequiredState != 1)  {
        ArrayList list = (ArrayList)entity.get("sasrequired");
        if(list != null) { _sasrequired= (String)list.get(0); }
      _sasrequiredState = 2;
    }
  }

  /**
   * A non-null result from the superclass wins. Matching ignores case, so "SASMODELCN" selects
   * sasmodelcn. Fields are read directly without lazy loading, so an attribute in state 0 yields a
   * one-element list holding null. An unknown name returns null.
   */
  public List getAttribute (String _attribute) {
    List _result = null;

    _result = super.getAttribute(_attribute);
    if (_result != null) { return _result; }
      if(_attribute.equalsIgnoreCase("sasModelcn")) {
        ArrayList _list = new ArrayList(ARRAY_LIST_INIT);
        _list.add(_sasmodelcn);
        return _list;
      }
      if(_attribute.equalsIgnoreCase("sasMaxDepth")) {
        ArrayList _list = new ArrayList(ARRAY_LIST_INIT);
        _list.add(_sasmaxdepth);
        return _list;
      }
      if(_attribute.equalsIgnoreCase("sasMaxMsgl")) {
        ArrayList _list = new ArrayList(ARRAY_LIST_INIT);
        _list.add(_sasmaxmsgl);
        return _list;
      }
      if(_attribute.equalsIgnoreCase("sasMsgPsist")) {
        ArrayList _list = new ArrayList(ARRAY_LIST_INIT);
        _list.add(_sasmsgpsist);
        return _list;
      }
      if(_attribute.equalsIgnoreCase("sasNotice")) {
        ArrayList _list = new ArrayList(ARRAY_LIST_INIT);
        _list.add(_sasnotice);
        return _list;
      }
      if(_attribute.equalsIgnoreCase("sasPermanent")) {
        ArrayList _list = new ArrayList(ARRAY_LIST_INIT);
        _list.add(_saspermanent);
        return _list;
      }
      if(_attribute.equalsIgnoreCase("sasRequired")) {
        ArrayList _list = new ArrayList(ARRAY_LIST_INIT);
        _list.add(_sasrequired);
        return _list;
      }
    return null;
  }
  /**
   * Goes through the getter, so reading the name can trigger refresh().
   */
  public String getNameAttr () {
      return getSasmodelcn();
  }

  public void setNameAttr (String _name) {
      setSasmodelcn(_name);
  }

  /**
   * There is no description attribute: this getter always returns null, and setDescAttr discards
   * its argument.
   */
  public String getDescAttr () {

      return null;
  }

  public void setDescAttr (String _desc) {
  }

  /**
   * Pattern shared by all seven getters: state 0 triggers refresh() first, and states 1 and 2
   * return the stored value as it is.
   */
  public String getSasmodelcn (){
    if(_sasmodelcnState == 0) { refresh(); }
    return _sasmodelcn;
  }

  /**
   * Pattern shared by all seven setters: the state becomes 1 even when the value is unchanged or
   * null, and a null is still sent in the next update.
   */
  public void setSasmodelcn(String _val){
      _sasmodelcn=_val;
      _sasmodelcnState = 1;
  }

  /**
   * The state accessors let refresh(LdapEntity) on another instance decide which values to copy.
   */
  public int getSasmodelcnState() {
    return _sasmodelcnState;
  }
  /**
   * Same lazy-load rule as getSasmodelcn: a value is fetched only while the state is 0.
   */
  public String getSasmaxdepth (){
    if(_sasmaxdepthState == 0) { refresh(); }
    return _sasmaxdepth;
  }

  public void setSasmaxdepth(String _val){
      _sasmaxdepth=_val;
      _sasmaxdepthState = 1;
  }

  public int getSasmaxdepthState() {
    return _sasmaxdepthState;
  }

  public String getSasmaxmsgl (){
    if(_sasmaxmsglState == 0) { refresh(); }
    return _sasmaxmsgl;
  }

  public void setSasmaxmsgl(String _val){
      _sasmaxmsgl=_val;
      _sasmaxmsglState = 1;
  }

  public int getSasmaxmsglState() {
    return _sasmaxmsglState;
  }

  public String getSasmsgpsist (){
    if(_sasmsgpsistState == 0) { refresh(); }
    return _sasmsgpsist;
  }

  public void setSasmsgpsist(String _val){
      _sasmsgpsist=_val;
      _sasmsgpsistState = 1;
  }

  public int getSasmsgpsistState() {
    return _sasmsgpsistState;
  }

  public String getSasnotice (){
    if(_sasnoticeState == 0) { refresh(); }
    return _sasnotice;
  }

  public void setSasnotice(String _val){
      _sasnotice=_val;
      _sasnoticeState = 1;
  }

  public int getSasnoticeState() {
    return _sasnoticeState;
  }

  public String getSaspermanent (){
    if(_saspermanentState == 0) { refresh(); }
    return _saspermanent;
  }

  public void setSaspermanent(String _val){
      _saspermanent=_val;
      _saspermanentState = 1;
  }

  public int getSaspermanentState() {
    return _saspermanentState;
  }

  public String getSasrequired (){
    if(_sasrequiredState == 0) { refresh(); }
    return _sasrequired;
  }

  /**
   * As with the other setters, this marks sasrequired pending until clearLocalFlags runs.
   */
  public void setSasrequired(String _val){
      _sasrequired=_val;
      _sasrequiredState = 1;
  }

  public int getSasrequiredState() {
    return _sasrequiredState;
  }
}
