/*
 * Keeps a metadata object's sixteen own attributes, each as a value field paired with an int
 * state, along with the name, description and other attributes it inherits, and one association
 * list, ForIdentitys. Values come in through setAttrs or through the typed and string setters. Any
 * attribute setter that records a state with its low bit set marks the whole object as changed and
 * adds it to the change list. Later, resetStates turns every nonzero own attribute state into 2
 * and sets the object state back to 0. Going out, getAttrs writes every attribute as a string into
 * a map taken from MapPool, getUpdatedAttrs writes only those whose state is exactly 1, and
 * getAttrsStates reports the states themselves. The association methods route by name to inherited
 * accessors or to the ForIdentitys methods here, which fetch that list from the server, merge it
 * with local edits when asked, and stamp a missing association type, parent and properties onto
 * it.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Identity;
import com.ralnoro.metadata.InternalLogin;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Marked deprecated, so the compiler warns wherever other code refers to it. Each instance keeps
 * every attribute's value and state side by side. The state codes written by this class itself are
 * 0 (the initial value, which resetStates leaves alone), 1 (written by the one-argument setters)
 * and 2 (written by resetStates). Any other code arrives only through the two-argument setters,
 * which pass it through unchanged.
 */
@Deprecated
public class InternalLoginImpl extends
              SecondaryTypeImpl implements InternalLogin{

	  //Attributes
    protected int IsDisabled = 0;
    /**
     * Every State field starts at 0. The one-argument setters write 1, the two-argument setters
     * write whatever code the caller passes, and resetStates rewrites any nonzero value to 2.
     */
    protected int IsDisabledState = 0 ;

    /**
     * String attributes start as empty strings rather than null, so getAttrs writes an empty value
     * until a setter runs. The String setters store whatever reference they receive, null
     * included.
     */
    protected String PasswordHash = "";
    protected int PasswordHashState = 0 ;
    /**
     * Reported to callers through getPasswordHashMaxLength. It is declared final, so every
     * instance reports 64.
     */
    protected final int PasswordHashMaxLength= 64;

    protected String Salt = "";
    protected int SaltState = 0 ;
    /**
     * Reported through getSaltMaxLength as a fixed 8.
     */
    protected final int SaltMaxLength= 8;

    protected String PasswordHashHistory = "";
    protected int PasswordHashHistoryState = 0 ;
    /**
     * Reported through getPasswordHashHistoryMaxLength as a fixed 256.
     */
    protected final int PasswordHashHistoryMaxLength= 256;

    protected String SaltHistory = "";
    protected int SaltHistoryState = 0 ;
    /**
     * Reported through getSaltHistoryMaxLength as a fixed 128.
     */
    protected final int SaltHistoryMaxLength= 128;

    /**
     * Timestamp fields are doubles. getAttrs turns them into text with Double.toString, so the
     * starting value 0 goes out as "0.0", and the string setters read them back with
     * Double.parseDouble.
     */
    protected double LoginTimestamp = 0;
    protected int LoginTimestampState = 0 ;

    /**
     * Integer attributes go out through Converter.toString and come back through Integer.parseInt
     * in the String setters, so only plain decimal text round-trips.
     */
    protected int FailureCount = 0;
    protected int FailureCountState = 0 ;

    /**
     * This is the only attribute whose starting value is neither zero nor empty: it begins at 1.
     * Even so, the String setters turn null or empty input into 0, not back to 1.
     */
    protected int UseStdExpirationDays = 1;
    protected int UseStdExpirationDaysState = 0 ;

    /**
     * Any int is accepted by its setters. No range is checked here, so a negative count is stored
     * as given.
     */
    protected int ExpirationDays = 0;
    protected int ExpirationDaysState = 0 ;

    /**
     * Handled like LoginTimestamp: a double, parsed from text with Double.parseDouble, and written
     * out with Double.toString.
     */
    protected double PasswordTimestamp = 0;
    protected int PasswordTimestampState = 0 ;

    /**
     * The four Bypass fields are plain ints, handled the same way as IsDisabled. Any int value is
     * stored, and none of them affects the others in this class.
     */
    protected int BypassStrength = 0;
    protected int BypassStrengthState = 0 ;

    protected int BypassHistory = 0;
    protected int BypassHistoryState = 0 ;

    protected int BypassLockout = 0;
    protected int BypassLockoutState = 0 ;

    protected int BypassInactivitySuspension = 0;
    protected int BypassInactivitySuspensionState = 0 ;

    /**
     * Another double attribute, with the same parse and format path as the other timestamps.
     */
    protected double LockoutTimestamp = 0;
    protected int LockoutTimestampState = 0 ;

    /**
     * A double like the timestamps. Its String setters also map null or empty text to 0.
     */
    protected double AccountExpirationDate = 0;
    protected int AccountExpirationDateState = 0 ;

    /**
     * Stays null until one of the ForIdentitys accessors fetches it or creates it empty, or a
     * setter assigns it. resetStates and getPopulatedAssocs both skip it while it is null.
     */
    protected AssociationList ForIdentitys ;

      /**
       * Adds this class's one association to the names the superclass registers. The superclass
       * call runs first, so inherited entries come before this one.
       */
      public void initializeRequiredObjects() {
          super.initializeRequiredObjects();

          // Uses the field-style name with the trailing s, not the singular "ForIdentity" key used
          // by getAssocs and setMdObjectAssociation.
          requiredObjects.add("ForIdentitys");
      }

      /**
       * Registers the same association as a predicate object. This matches the
       * setIsPredAssoc(true) call that every ForIdentitys accessor makes when it stamps defaults.
       */
      public void initializePredObjects() {
          super.initializePredObjects();

          // Uses the same "ForIdentitys" spelling as in initializeRequiredObjects.
          predObjects.add("ForIdentitys");
      }

      /**
       * Turns the current values into a baseline. Each own attribute that has any nonzero state is
       * moved to 2, the association list is reset, and the object's own state is cleared at the
       * end. Only the State setters are used, and they never touch the object state or the change
       * list, so no attribute is marked as changed again here.
       */
      public void resetStates() {
          super.resetStates();

          // Zero is left alone, so an attribute that was never set stays apart from one that was
          // set and then reset. For example, state 1 or 3 becomes 2, and 0 stays 0.
          if (IsDisabledState != 0) {
              setIsDisabledState(2);
          }
          if (PasswordHashState != 0) {
              setPasswordHashState(2);
          }
          if (SaltState != 0) {
              setSaltState(2);
          }
          if (PasswordHashHistoryState != 0) {
              setPasswordHashHistoryState(2);
          }
          if (SaltHistoryState != 0) {
              setSaltHistoryState(2);
          }
          if (LoginTimestampState != 0) {
              setLoginTimestampState(2);
          }
          if (FailureCountState != 0) {
              setFailureCountState(2);
          }
          if (UseStdExpirationDaysState != 0) {
              // UseStdExpirationDays keeps its value. Only its state code moves to 2, exactly as
              // for the other attributes.
              setUseStdExpirationDaysState(2);
          }
          if (ExpirationDaysState != 0) {
              setExpirationDaysState(2);
          }
          if (PasswordTimestampState != 0) {
              setPasswordTimestampState(2);
          }
          if (BypassStrengthState != 0) {
              setBypassStrengthState(2);
          }
          if (BypassHistoryState != 0) {
              setBypassHistoryState(2);
          }
          if (BypassLockoutState != 0) {
              setBypassLockoutState(2);
          }
          if (BypassInactivitySuspensionState != 0) {
              setBypassInactivitySuspensionState(2);
          }
          if (LockoutTimestampState != 0) {
              setLockoutTimestampState(2);
          }
          if (AccountExpirationDateState != 0) {
              setAccountExpirationDateState(2);
          }

          // Guarded because the list is created lazily. The arguments 1 and true are passed to
          // AssociationList.resetState as they stand.
          if (ForIdentitys != null) {
              ForIdentitys.resetState(1, true);
          }

          // Runs last, after super.resetStates and every attribute, so the object ends in state 0
          // whatever the earlier calls did.
          setState(0);
      }

      /**
       * Builds the full outgoing attribute map: every inherited and own attribute, whatever its
       * state, converted to a string under a fixed key. getAttrsStates uses the same key set, so
       * the two maps can be read side by side.
       */
      public Map<String, String>  getAttrs() {
          // MapPool.instance() is called only for its effect. Its return value is not kept, and
          // the map itself comes from the static getMap.
          MapPool.instance();
          // The map is taken from MapPool rather than built with new, as in every map-building
          // method in this class. The same map is filled and returned.
          Map<String, String> attribute_map = MapPool.getMap();
          // Inherited string values go in without conversion, so a null name or description is
          // stored as a null value under its key.
          attribute_map.put("Name", this.m_strName);
          attribute_map.put("Desc", this.m_strDesc);
          // The key "Id" carries m_strFQID. setAttrs reads the same key back through setId.
          attribute_map.put("Id", this.m_strFQID);
          attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
          attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
          // LockedBy and ChangeState are inherited strings and go in as they are.
          attribute_map.put("LockedBy", this.LockedBy);
          attribute_map.put("ChangeState", this.ChangeState);
          // UsageVersion is a double and uses Double.toString. The int attributes below go through
          // Converter.toString instead.
          attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
          // From here on, every own attribute is added regardless of its state. IsDisabled at its
          // starting value is written as whatever Converter.toString gives for 0.
          attribute_map.put("IsDisabled", Converter.toString(this.IsDisabled));
          // Hash, salt and history strings are copied by reference. They may be empty strings, or
          // null if a setter stored null.
          attribute_map.put("PasswordHash", this.PasswordHash);
          attribute_map.put("Salt", this.Salt);
          attribute_map.put("PasswordHashHistory", this.PasswordHashHistory);
          attribute_map.put("SaltHistory", this.SaltHistory);
          // Example: a LoginTimestamp of 1234.5 is written as "1234.5", and the starting 0 as
          // "0.0".
          attribute_map.put("LoginTimestamp", Double.toString(this.LoginTimestamp));
          attribute_map.put("FailureCount", Converter.toString(this.FailureCount));
          // UseStdExpirationDays is written as 1 until a setter changes it, because of its
          // starting value.
          attribute_map.put("UseStdExpirationDays", Converter.toString(this.UseStdExpirationDays));
          attribute_map.put("ExpirationDays", Converter.toString(this.ExpirationDays));
          attribute_map.put("PasswordTimestamp", Double.toString(this.PasswordTimestamp));
          attribute_map.put("BypassStrength", Converter.toString(this.BypassStrength));
          attribute_map.put("BypassHistory", Converter.toString(this.BypassHistory));
          attribute_map.put("BypassLockout", Converter.toString(this.BypassLockout));
          attribute_map.put("BypassInactivitySuspension", Converter.toString(this.BypassInactivitySuspension));
          // The two remaining doubles use the same Double.toString formatting as the other
          // timestamps.
          attribute_map.put("LockoutTimestamp", Double.toString(this.LockoutTimestamp));
          attribute_map.put("AccountExpirationDate", Double.toString(this.AccountExpirationDate));
          return attribute_map;
      }

      /**
       * Applies an incoming attribute map through the two-argument setters, so each value keeps
       * the state carried by its MdObjectAttribute. Keys that are absent leave the current value
       * and state untouched, and keys not listed here are ignored. Setters run in a fixed order,
       * inherited attributes first. If a numeric value cannot be parsed, the exception ends the
       * call, and the attributes after it are not applied.
       */
      public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
          MdObjectAttribute name = attrMap.get("Name");
          if (name != null) {
              // The value and state go in together. Whether this marks the object changed is up to
              // the inherited two-argument setter.
              this.setName(name.getAttributeValue(), name.getAttributeState());
          }
          // Each local is cleared once its value has been applied and is not read again.
          name = null;
          MdObjectAttribute desc = attrMap.get("Desc");
          if (desc != null) {
              this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
          }
          desc = null;
          MdObjectAttribute id = attrMap.get("Id");
          if (id != null) {
              // Id is applied like any other key, with the state from the map, even though
              // getAttrsStates always reports Id as 2.
              this.setId(id.getAttributeValue(), id.getAttributeState());
          }
          id = null;
          MdObjectAttribute created = attrMap.get("MetadataCreated");
          if (created != null) {
              this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
          }
          created = null;
          MdObjectAttribute updated = attrMap.get("MetadataUpdated");
          if (updated != null) {
              this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
          }
          updated = null;
          MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
          if (LockedByAttr != null) {
              setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
          }
          LockedByAttr = null;
          MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
          if (ChangeStateAttr != null) {
              setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
          }
          ChangeStateAttr = null;
          MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
          if (UsageVersionAttr != null) {
              // UsageVersion comes in as text, and the inherited setter decides how to convert it.
              setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
          }
          UsageVersionAttr = null;
          MdObjectAttribute IsDisabledAttr = attrMap.get("IsDisabled");
          if (IsDisabledAttr != null) {
              // getAttributeValue yields a String here, so the String overload runs. Example:
              // value "3" with state 1 sets IsDisabled to 3 and its state to 1, and marks the
              // object. Value "" with state 2 stores 0 and 2 without marking. Value "x" throws
              // NumberFormatException out of setAttrs.
              this.setIsDisabled(IsDisabledAttr.getAttributeValue(), IsDisabledAttr.getAttributeState());
          }
          IsDisabledAttr = null;
          MdObjectAttribute PasswordHashAttr = attrMap.get("PasswordHash");
          if (PasswordHashAttr != null) {
              // String attributes are stored exactly as received. The state alone decides whether
              // the object is marked changed.
              this.setPasswordHash(PasswordHashAttr.getAttributeValue(), PasswordHashAttr.getAttributeState());
          }
          PasswordHashAttr = null;
          MdObjectAttribute SaltAttr = attrMap.get("Salt");
          if (SaltAttr != null) {
              this.setSalt(SaltAttr.getAttributeValue(), SaltAttr.getAttributeState());
          }
          SaltAttr = null;
          MdObjectAttribute PasswordHashHistoryAttr = attrMap.get("PasswordHashHistory");
          if (PasswordHashHistoryAttr != null) {
              this.setPasswordHashHistory(PasswordHashHistoryAttr.getAttributeValue(), PasswordHashHistoryAttr.getAttributeState());
          }
          PasswordHashHistoryAttr = null;
          MdObjectAttribute SaltHistoryAttr = attrMap.get("SaltHistory");
          if (SaltHistoryAttr != null) {
              this.setSaltHistory(SaltHistoryAttr.getAttributeValue(), SaltHistoryAttr.getAttributeState());
          }
          SaltHistoryAttr = null;
          MdObjectAttribute LoginTimestampAttr = attrMap.get("LoginTimestamp");
          if (LoginTimestampAttr != null) {
              // Parsed with Double.parseDouble, so text such as "1.5" or "1E3" is accepted. Text
              // with a comma, such as "1,5", throws.
              this.setLoginTimestamp(LoginTimestampAttr.getAttributeValue(), LoginTimestampAttr.getAttributeState());
          }
          LoginTimestampAttr = null;
          MdObjectAttribute FailureCountAttr = attrMap.get("FailureCount");
          if (FailureCountAttr != null) {
              // Integer.parseInt accepts an optional sign and decimal digits only. Example: "-2"
              // stores -2, while "2.0" throws.
              this.setFailureCount(FailureCountAttr.getAttributeValue(), FailureCountAttr.getAttributeState());
          }
          FailureCountAttr = null;
          MdObjectAttribute UseStdExpirationDaysAttr = attrMap.get("UseStdExpirationDays");
          if (UseStdExpirationDaysAttr != null) {
              // An empty value here yields 0, overwriting the starting value of 1.
              this.setUseStdExpirationDays(UseStdExpirationDaysAttr.getAttributeValue(), UseStdExpirationDaysAttr.getAttributeState());
          }
          UseStdExpirationDaysAttr = null;
          MdObjectAttribute ExpirationDaysAttr = attrMap.get("ExpirationDays");
          if (ExpirationDaysAttr != null) {
              this.setExpirationDays(ExpirationDaysAttr.getAttributeValue(), ExpirationDaysAttr.getAttributeState());
          }
          ExpirationDaysAttr = null;
          MdObjectAttribute PasswordTimestampAttr = attrMap.get("PasswordTimestamp");
          if (PasswordTimestampAttr != null) {
              // Same parse rule as LoginTimestamp. An empty value stores 0.
              this.setPasswordTimestamp(PasswordTimestampAttr.getAttributeValue(), PasswordTimestampAttr.getAttributeState());
          }
          PasswordTimestampAttr = null;
          MdObjectAttribute BypassStrengthAttr = attrMap.get("BypassStrength");
          if (BypassStrengthAttr != null) {
              // The four Bypass values that follow are each parsed on their own. A bad value in
              // one stops the call, and the rest are not applied.
              this.setBypassStrength(BypassStrengthAttr.getAttributeValue(), BypassStrengthAttr.getAttributeState());
          }
          BypassStrengthAttr = null;
          MdObjectAttribute BypassHistoryAttr = attrMap.get("BypassHistory");
          if (BypassHistoryAttr != null) {
              this.setBypassHistory(BypassHistoryAttr.getAttributeValue(), BypassHistoryAttr.getAttributeState());
          }
          BypassHistoryAttr = null;
          MdObjectAttribute BypassLockoutAttr = attrMap.get("BypassLockout");
          if (BypassLockoutAttr != null) {
              this.setBypassLockout(BypassLockoutAttr.getAttributeValue(), BypassLockoutAttr.getAttributeState());
          }
          BypassLockoutAttr = null;
          MdObjectAttribute BypassInactivitySuspensionAttr = attrMap.get("BypassInactivitySuspension");
          if (BypassInactivitySuspensionAttr != null) {
              this.setBypassInactivitySuspension(BypassInactivitySuspensionAttr.getAttributeValue(), BypassInactivitySuspensionAttr.getAttributeState());
          }
          BypassInactivitySuspensionAttr = null;
          MdObjectAttribute LockoutTimestampAttr = attrMap.get("LockoutTimestamp");
          if (LockoutTimestampAttr != null) {
              // Parsed as a double. If it fails, AccountExpirationDate below is not reached.
              this.setLockoutTimestamp(LockoutTimestampAttr.getAttributeValue(), LockoutTimestampAttr.getAttributeState());
          }
          LockoutTimestampAttr = null;
          MdObjectAttribute AccountExpirationDateAttr = attrMap.get("AccountExpirationDate");
          if (AccountExpirationDateAttr != null) {
              // Applied last of all attributes. Its state is recorded even when the value is empty
              // and stored as 0.
              this.setAccountExpirationDate(AccountExpirationDateAttr.getAttributeValue(), AccountExpirationDateAttr.getAttributeState());
          }
          AccountExpirationDateAttr = null;

      }

      /**
       * Builds the map of locally changed attributes only. An entry is written when its state is
       * exactly 1, so attributes at 0, 2 or any other code are left out. Unlike getAttrs, it never
       * includes Id, MetadataCreated or MetadataUpdated. Example: after setFailureCount(5) and
       * then resetStates, FailureCount is at state 2 and is dropped; a later setSalt("x") adds
       * only Salt.
       */
      public Map<String, String> getUpdatedAttrs() {
          MapPool.instance();
          Map<String, String> attribute_map = MapPool.getMap();
          // The inherited name and description use their own state fields, with the same exact-1
          // test.
          if (this.m_strNameState  == 1){
              attribute_map.put("Name", this.m_strName);
          }
          if (this.m_strDescState  == 1){
              attribute_map.put("Desc", this.m_strDesc);
          }
          if (this.LockedByState == 1) {
              attribute_map.put("LockedBy", this.LockedBy);
          }
          if (this.ChangeStateState == 1) {
              attribute_map.put("ChangeState", this.ChangeState);
          }
          // UsageVersion is formatted as a double, as in getAttrs.
          if (this.UsageVersionState == 1) {
              attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
          }

          // Own attributes follow, with the same exact-1 test and the same string conversions
          // getAttrs uses.
          if (this.IsDisabledState == 1){
              attribute_map.put("IsDisabled", Converter.toString(this.IsDisabled));
          }
          if (this.PasswordHashState == 1){
              attribute_map.put("PasswordHash", this.PasswordHash);
          }
          if (this.SaltState == 1){
              attribute_map.put("Salt", this.Salt);
          }
          if (this.PasswordHashHistoryState == 1){
              attribute_map.put("PasswordHashHistory", this.PasswordHashHistory);
          }
          if (this.SaltHistoryState == 1){
              attribute_map.put("SaltHistory", this.SaltHistory);
          }
          if (this.LoginTimestampState == 1){
              attribute_map.put("LoginTimestamp", Double.toString(this.LoginTimestamp));
          }
          if (this.FailureCountState == 1){
              attribute_map.put("FailureCount", Converter.toString(this.FailureCount));
          }
          // Included only after a setter has run, even though the field starts at 1. At its
          // starting value, the state is 0.
          if (this.UseStdExpirationDaysState == 1){
              attribute_map.put("UseStdExpirationDays", Converter.toString(this.UseStdExpirationDays));
          }
          if (this.ExpirationDaysState == 1){
              attribute_map.put("ExpirationDays", Converter.toString(this.ExpirationDays));
          }
          if (this.PasswordTimestampState == 1){
              attribute_map.put("PasswordTimestamp", Double.toString(this.PasswordTimestamp));
          }
          if (this.BypassStrengthState == 1){
              attribute_map.put("BypassStrength", Converter.toString(this.BypassStrength));
          }
          if (this.BypassHistoryState == 1){
              attribute_map.put("BypassHistory", Converter.toString(this.BypassHistory));
          }
          if (this.BypassLockoutState == 1){
              attribute_map.put("BypassLockout", Converter.toString(this.BypassLockout));
          }
          if (this.BypassInactivitySuspensionState == 1){
              attribute_map.put("BypassInactivitySuspension", Converter.toString(this.BypassInactivitySuspension));
          }
          if (this.LockoutTimestampState == 1){
              attribute_map.put("LockoutTimestamp", Double.toString(this.LockoutTimestamp));
          }
          // Last check. An empty map is returned when nothing is at state 1.
          if (this.AccountExpirationDateState == 1){
              attribute_map.put("AccountExpirationDate", Double.toString(this.AccountExpirationDate));
          }
          return attribute_map;
      }

      /**
       * Reports every attribute's state code, boxed by Converter.toInteger, under the same keys
       * getAttrs uses. The codes are read directly, with no populateAttributes call.
       */
      public Map<String, Integer>  getAttrsStates() {
          MapPool.instance();
          Map<String, Integer> attribute_map = MapPool.getMap();
          attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
          attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
          // Id is always reported as state 2, a constant rather than a field, whatever has been
          // done to the Id value.
          attribute_map.put("Id", Converter.toInteger(2));
          attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
          attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
          attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
          attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
          attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
          // Own states follow. A code of 0 is reported as 0, not left out.
          attribute_map.put("IsDisabled", Converter.toInteger(this.IsDisabledState));
          attribute_map.put("PasswordHash", Converter.toInteger(this.PasswordHashState));
          attribute_map.put("Salt", Converter.toInteger(this.SaltState));
          attribute_map.put("PasswordHashHistory", Converter.toInteger(this.PasswordHashHistoryState));
          attribute_map.put("SaltHistory", Converter.toInteger(this.SaltHistoryState));
          attribute_map.put("LoginTimestamp", Converter.toInteger(this.LoginTimestampState));
          attribute_map.put("FailureCount", Converter.toInteger(this.FailureCountState));
          attribute_map.put("UseStdExpirationDays", Converter.toInteger(this.UseStdExpirationDaysState));
          attribute_map.put("ExpirationDays", Converter.toInteger(this.ExpirationDaysState));
          attribute_map.put("PasswordTimestamp", Converter.toInteger(this.PasswordTimestampState));
          attribute_map.put("BypassStrength", Converter.toInteger(this.BypassStrengthState));
          attribute_map.put("BypassHistory", Converter.toInteger(this.BypassHistoryState));
          attribute_map.put("BypassLockout", Converter.toInteger(this.BypassLockoutState));
          attribute_map.put("BypassInactivitySuspension", Converter.toInteger(this.BypassInactivitySuspensionState));
          attribute_map.put("LockoutTimestamp", Converter.toInteger(this.LockoutTimestampState));
          attribute_map.put("AccountExpirationDate", Converter.toInteger(this.AccountExpirationDateState));
          return attribute_map;
      }

      /**
       * Maps every association name, inherited ones included, to its list field as it stands,
       * nulls included. Nothing is fetched or created. The keys use the singular forms that
       * setMdObjectAssociation and getMdObjectAssociation accept.
       */
      public Map<String, AssociationList> getAssocs() {
          MapPool.instance();
          Map<String, AssociationList> association_map = MapPool.getMap();
          association_map.put("Changes", this.Changes);
          association_map.put("CustomAssociations", this.CustomAssociations);
          // The key is "ForIdentity", although the field and the required and predicate object
          // names are "ForIdentitys".
          association_map.put("ForIdentity", this.ForIdentitys);
          association_map.put("Keywords", this.Keywords);
          association_map.put("Notes", this.Notes);
          association_map.put("Prompts", this.Prompts);
          association_map.put("ReferencedObjects", this.ReferencedObjects);
          association_map.put("TargetTransformations", this.TargetTransformations);
          // Further singular keys for plural fields: TSObjectNamespace, UsingPrototype and
          // PrimaryPropertyGroup.
          association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
          association_map.put("UsingPrototype", this.UsingPrototypes);
          association_map.put("AccessControls", this.AccessControls);
          association_map.put("Documents", this.Documents);
          association_map.put("Extensions", this.Extensions);
          association_map.put("ExternalIdentities", this.ExternalIdentities);
          association_map.put("Groups", this.Groups);
          association_map.put("Implementors", this.Implementors);
          association_map.put("LocalizedAttributes", this.LocalizedAttributes);
          association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
          association_map.put("Properties", this.Properties);
          association_map.put("PropertySets", this.PropertySets);
          association_map.put("ResponsibleParties", this.ResponsibleParties);
          association_map.put("SourceTransformations", this.SourceTransformations);
          association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
          association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
          association_map.put("Timestamps", this.Timestamps);
          association_map.put("Trees", this.Trees);
          association_map.put("UsedByPrototypes", this.UsedByPrototypes);
          association_map.put("Variables", this.Variables);
          return association_map;
      }

      /**
       * Uses the same keys as getAssocs, but an association whose field is still null is left out,
       * so callers can use the values without null checks. A list that exists but is empty is
       * still included.
       */
      public Map<String, AssociationList> getPopulatedAssocs() {
          MapPool.instance();
          Map<String, AssociationList> association_map = MapPool.getMap();
          if (this.Changes != null) {
              association_map.put("Changes", this.Changes);
          }
          if (this.CustomAssociations != null) {
              association_map.put("CustomAssociations", this.CustomAssociations);
          }
          // ForIdentitys is null until accessed or assigned, so an untouched object reports no
          // ForIdentity entry here.
          if (this.ForIdentitys != null) {
              association_map.put("ForIdentity", this.ForIdentitys);
          }
          if (this.Keywords != null) {
              association_map.put("Keywords", this.Keywords);
          }
          if (this.Notes != null) {
              association_map.put("Notes", this.Notes);
          }
          if (this.Prompts != null) {
              association_map.put("Prompts", this.Prompts);
          }
          if (this.ReferencedObjects != null) {
              association_map.put("ReferencedObjects", this.ReferencedObjects);
          }
          if (this.TargetTransformations != null) {
              association_map.put("TargetTransformations", this.TargetTransformations);
          }
          if (this.TSObjectNamespaces != null) {
              association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
          }
          if (this.UsingPrototypes != null) {
              association_map.put("UsingPrototype", this.UsingPrototypes);
          }
          if (this.AccessControls != null) {
              association_map.put("AccessControls", this.AccessControls);
          }
          if (this.Documents != null) {
              association_map.put("Documents", this.Documents);
          }
          if (this.Extensions != null) {
              association_map.put("Extensions", this.Extensions);
          }
          if (this.ExternalIdentities != null) {
              association_map.put("ExternalIdentities", this.ExternalIdentities);
          }
          if (this.Groups != null) {
              association_map.put("Groups", this.Groups);
          }
          if (this.Implementors != null) {
              association_map.put("Implementors", this.Implementors);
          }
          if (this.LocalizedAttributes != null) {
              association_map.put("LocalizedAttributes", this.LocalizedAttributes);
          }
          if (this.PrimaryPropertyGroups != null) {
              association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
          }
          if (this.Properties != null) {
              association_map.put("Properties", this.Properties);
          }
          if (this.PropertySets != null) {
              association_map.put("PropertySets", this.PropertySets);
          }
          if (this.ResponsibleParties != null) {
              association_map.put("ResponsibleParties", this.ResponsibleParties);
          }
          if (this.SourceTransformations != null) {
              association_map.put("SourceTransformations", this.SourceTransformations);
          }
          if (this.SpecSourceTransformations != null) {
              association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
          }
          if (this.SpecTargetTransformations != null) {
              association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
          }
          if (this.Timestamps != null) {
              association_map.put("Timestamps", this.Timestamps);
          }
          if (this.Trees != null) {
              association_map.put("Trees", this.Trees);
          }
          if (this.UsedByPrototypes != null) {
              association_map.put("UsedByPrototypes", this.UsedByPrototypes);
          }
          if (this.Variables != null) {
              association_map.put("Variables", this.Variables);
          }
          // Returns whichever entries passed their null checks. This can be an empty map for a
          // fresh object.
          return association_map;
      }

      //Attribute methods
      public int getIsDisabled()
      {
          // Each attribute getter first passes that attribute's state to the inherited
          // populateAttributes and only then reads the field. Whatever that call does for the
          // given state therefore happens before the value is returned.
          populateAttributes(this.IsDisabledState);
          return IsDisabled;
      }

      /**
       * State getters read the field directly, with no populateAttributes call. Checking a state
       * therefore never triggers whatever a value getter may trigger.
       */
      public int getIsDisabledState()
      {
          return IsDisabledState;
      }

      public String getPasswordHash()
      {
          populateAttributes(this.PasswordHashState);
          // Returns the stored reference, which may be empty, or null if a setter stored null.
          return PasswordHash;
      }

      public int getPasswordHashState()
      {
          return PasswordHashState;
      }

      /**
       * Always 64, from the final field.
       */
      public int getPasswordHashMaxLength() {
          return this.PasswordHashMaxLength;
      }

      public String getSalt()
      {
          // Same pattern: populateAttributes with SaltState, then the field.
          populateAttributes(this.SaltState);
          return Salt;
      }

      public int getSaltState()
      {
          return SaltState;
      }

      /**
       * Always 8.
       */
      public int getSaltMaxLength() {
          return this.SaltMaxLength;
      }

      public String getPasswordHashHistory()
      {
          // Passes this attribute's own state, not the object state, to populateAttributes.
          populateAttributes(this.PasswordHashHistoryState);
          return PasswordHashHistory;
      }

      public int getPasswordHashHistoryState()
      {
          return PasswordHashHistoryState;
      }

      /**
       * Always 256.
       */
      public int getPasswordHashHistoryMaxLength() {
          return this.PasswordHashHistoryMaxLength;
      }

      public String getSaltHistory()
      {
          // Same pattern for SaltHistory.
          populateAttributes(this.SaltHistoryState);
          return SaltHistory;
      }

      public int getSaltHistoryState()
      {
          return SaltHistoryState;
      }

      /**
       * Always 128.
       */
      public int getSaltHistoryMaxLength() {
          return this.SaltHistoryMaxLength;
      }

      public double getLoginTimestamp()
      {
          // Returns the raw double. 0 means no value was parsed or set.
          populateAttributes(this.LoginTimestampState);
          return LoginTimestamp;
      }

      public int getLoginTimestampState()
      {
          return LoginTimestampState;
      }

      public int getFailureCount()
      {
          // Returns the stored int as set, with no clamping.
          populateAttributes(this.FailureCountState);
          return FailureCount;
      }

      public int getFailureCountState()
      {
          return FailureCountState;
      }

      public int getUseStdExpirationDays()
      {
          // Returns 1 on a fresh object, or 0 after an empty string was set.
          populateAttributes(this.UseStdExpirationDaysState);
          return UseStdExpirationDays;
      }

      public int getUseStdExpirationDaysState()
      {
          return UseStdExpirationDaysState;
      }

      public int getExpirationDays()
      {
          // Same populate-then-read pattern as the other getters.
          populateAttributes(this.ExpirationDaysState);
          return ExpirationDays;
      }

      public int getExpirationDaysState()
      {
          return ExpirationDaysState;
      }

      public double getPasswordTimestamp()
      {
          // Same pattern, returning a double.
          populateAttributes(this.PasswordTimestampState);
          return PasswordTimestamp;
      }

      public int getPasswordTimestampState()
      {
          return PasswordTimestampState;
      }

      public int getBypassStrength()
      {
          // Bypass getters each pass their own attribute's state.
          populateAttributes(this.BypassStrengthState);
          return BypassStrength;
      }

      public int getBypassStrengthState()
      {
          return BypassStrengthState;
      }

      public int getBypassHistory()
      {
          // Same pattern for BypassHistory.
          populateAttributes(this.BypassHistoryState);
          return BypassHistory;
      }

      public int getBypassHistoryState()
      {
          return BypassHistoryState;
      }

      public int getBypassLockout()
      {
          // Same pattern for BypassLockout.
          populateAttributes(this.BypassLockoutState);
          return BypassLockout;
      }

      public int getBypassLockoutState()
      {
          return BypassLockoutState;
      }

      public int getBypassInactivitySuspension()
      {
          // Same pattern for BypassInactivitySuspension.
          populateAttributes(this.BypassInactivitySuspensionState);
          return BypassInactivitySuspension;
      }

      public int getBypassInactivitySuspensionState()
      {
          return BypassInactivitySuspensionState;
      }

      public double getLockoutTimestamp()
      {
          // Same pattern, returning a double.
          populateAttributes(this.LockoutTimestampState);
          return LockoutTimestamp;
      }

      public int getLockoutTimestampState()
      {
          return LockoutTimestampState;
      }

      public double getAccountExpirationDate()
      {
          // The last attribute getter, with the same populate-then-read order.
          populateAttributes(this.AccountExpirationDateState);
          return AccountExpirationDate;
      }

      public int getAccountExpirationDateState()
      {
          return AccountExpirationDateState;
      }

      /**
       * The one-argument setters always count as a local change: the attribute state becomes 1,
       * the object state becomes 1, and the object is added to the change list. This happens even
       * when the new value equals the old one.
       */
      public void setIsDisabled(int inIsDisabled)
      {

          IsDisabled = inIsDisabled;
          setIsDisabledState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * The two-argument setters store the value and the given state together. They mark the
       * object changed only when the state's low bit is set.
       */
      public void setIsDisabled(int inIsDisabled, int state)
      {

          IsDisabled = inIsDisabled;
          setIsDisabledState(state);
          // Example: for state 2, 2 & 1 is 0, so only the value and state are stored. For state 3,
          // 3 & 1 is 1, so the object is also marked and added to the change list.
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }
      /**
       * Text input is parsed with Integer.parseInt, and null or empty text stores 0. Parsing
       * happens before the state is touched, so a NumberFormatException leaves the value, state
       * and change list as they were. Surrounding whitespace, as in " 1", is rejected too.
       */
      public void setIsDisabled(String inIsDisabled)
      {
          // Example: "7" gives 7, "" and null give 0, and "abc" throws.
          if ( inIsDisabled != null && inIsDisabled.length() > 0 ) {
              IsDisabled = Integer.parseInt(inIsDisabled);
          }
          else {
              IsDisabled = 0; //java int is 0 by default
          }


          setIsDisabledState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Combines the String parse with the low-bit rule. Example: ("", 0) stores 0 with state 0
       * and marks nothing.
       */
      public void setIsDisabled(String inIsDisabled, int state)
      {
          if ( inIsDisabled != null && inIsDisabled.length() > 0 ) {
              IsDisabled = Integer.parseInt(inIsDisabled);
          }
          else {
              IsDisabled = 0; //java int is 0 by default
          }
          setIsDisabledState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Records only the code. Unlike the value setters, it changes neither the object state nor
       * the change list, which is why resetStates can use it to move codes to 2 without marking
       * the object again.
       */
      public void setIsDisabledState(int state)
      {
          IsDisabledState = state;
      }

      /**
       * String attributes are stored as given, null or empty included, with no parsing, so this
       * setter cannot throw on bad text.
       */
      public void setPasswordHash(String inPasswordHash)
      {

          PasswordHash = inPasswordHash;
          setPasswordHashState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule as the other two-argument setters. State 1 marks the object, and state 2
       * stores quietly.
       */
      public void setPasswordHash(String inPasswordHash, int state)
      {

          PasswordHash = inPasswordHash;
          setPasswordHashState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only, with no change tracking, as with setIsDisabledState.
       */
      public void setPasswordHashState(int state)
      {
          PasswordHashState = state;
      }

      /**
       * Stores the reference as given and always marks the object changed.
       */
      public void setSalt(String inSalt)
      {

          Salt = inSalt;
          setSaltState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Value and state together. The object is marked only for odd state codes.
       */
      public void setSalt(String inSalt, int state)
      {

          Salt = inSalt;
          setSaltState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setSaltState(int state)
      {
          SaltState = state;
      }

      /**
       * Stores the history string as given and always marks the object changed.
       */
      public void setPasswordHashHistory(String inPasswordHashHistory)
      {

          PasswordHashHistory = inPasswordHashHistory;
          setPasswordHashHistoryState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule as the other two-argument setters.
       */
      public void setPasswordHashHistory(String inPasswordHashHistory, int state)
      {

          PasswordHashHistory = inPasswordHashHistory;
          setPasswordHashHistoryState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setPasswordHashHistoryState(int state)
      {
          PasswordHashHistoryState = state;
      }

      /**
       * Stores the reference and always marks the object changed.
       */
      public void setSaltHistory(String inSaltHistory)
      {

          SaltHistory = inSaltHistory;
          setSaltHistoryState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule.
       */
      public void setSaltHistory(String inSaltHistory, int state)
      {

          SaltHistory = inSaltHistory;
          setSaltHistoryState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setSaltHistoryState(int state)
      {
          SaltHistoryState = state;
      }

      /**
       * Stores the double as given, with no check on its range or sign.
       */
      public void setLoginTimestamp(double inLoginTimestamp)
      {

          LoginTimestamp = inLoginTimestamp;
          setLoginTimestampState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule as the int setters.
       */
      public void setLoginTimestamp(double inLoginTimestamp, int state)
      {

          LoginTimestamp = inLoginTimestamp;
          setLoginTimestampState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }
      /**
       * Example: "1234.5" stores 1234.5, "" stores 0.0, and "1,5" throws NumberFormatException
       * before any state changes.
       */
      public void setLoginTimestamp(String inLoginTimestamp)
      {
          if ( inLoginTimestamp != null && inLoginTimestamp.length() > 0 ) {
              LoginTimestamp = Double.parseDouble(inLoginTimestamp);
          }
          else {
              LoginTimestamp = 0; //java double is 0 by default
          }


          setLoginTimestampState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Parse first, then record the given state. Only odd codes mark the object.
       */
      public void setLoginTimestamp(String inLoginTimestamp, int state)
      {
          if ( inLoginTimestamp != null && inLoginTimestamp.length() > 0 ) {
              LoginTimestamp = Double.parseDouble(inLoginTimestamp);
          }
          else {
              LoginTimestamp = 0; //java double is 0 by default
          }
          setLoginTimestampState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setLoginTimestampState(int state)
      {
          LoginTimestampState = state;
      }

      /**
       * Stores any int, negatives included, and always marks the object changed.
       */
      public void setFailureCount(int inFailureCount)
      {

          FailureCount = inFailureCount;
          setFailureCountState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule.
       */
      public void setFailureCount(int inFailureCount, int state)
      {

          FailureCount = inFailureCount;
          setFailureCountState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }
      /**
       * Example: "3" stores 3, null stores 0, and "3.0" throws because Integer.parseInt takes
       * whole numbers only.
       */
      public void setFailureCount(String inFailureCount)
      {
          if ( inFailureCount != null && inFailureCount.length() > 0 ) {
              FailureCount = Integer.parseInt(inFailureCount);
          }
          else {
              FailureCount = 0; //java int is 0 by default
          }


          setFailureCountState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Parse, then record the state. An even code such as 2 stores without marking.
       */
      public void setFailureCount(String inFailureCount, int state)
      {
          if ( inFailureCount != null && inFailureCount.length() > 0 ) {
              FailureCount = Integer.parseInt(inFailureCount);
          }
          else {
              FailureCount = 0; //java int is 0 by default
          }
          setFailureCountState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setFailureCountState(int state)
      {
          FailureCountState = state;
      }

      /**
       * Overwrites the starting value of 1 with whatever int is given.
       */
      public void setUseStdExpirationDays(int inUseStdExpirationDays)
      {

          UseStdExpirationDays = inUseStdExpirationDays;
          setUseStdExpirationDaysState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule.
       */
      public void setUseStdExpirationDays(int inUseStdExpirationDays, int state)
      {

          UseStdExpirationDays = inUseStdExpirationDays;
          setUseStdExpirationDaysState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }
      /**
       * Unlike the starting value of 1, null or empty text stores 0 here. Example: "" gives 0, and
       * "1" gives 1.
       */
      public void setUseStdExpirationDays(String inUseStdExpirationDays)
      {
          if ( inUseStdExpirationDays != null && inUseStdExpirationDays.length() > 0 ) {
              UseStdExpirationDays = Integer.parseInt(inUseStdExpirationDays);
          }
          else {
              UseStdExpirationDays = 0; //java int is 0 by default
          }


          setUseStdExpirationDaysState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same parse rule, with the given state applied afterwards.
       */
      public void setUseStdExpirationDays(String inUseStdExpirationDays, int state)
      {
          if ( inUseStdExpirationDays != null && inUseStdExpirationDays.length() > 0 ) {
              UseStdExpirationDays = Integer.parseInt(inUseStdExpirationDays);
          }
          else {
              UseStdExpirationDays = 0; //java int is 0 by default
          }
          setUseStdExpirationDaysState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setUseStdExpirationDaysState(int state)
      {
          UseStdExpirationDaysState = state;
      }

      /**
       * Stores any int and always marks the object changed.
       */
      public void setExpirationDays(int inExpirationDays)
      {

          ExpirationDays = inExpirationDays;
          setExpirationDaysState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule.
       */
      public void setExpirationDays(int inExpirationDays, int state)
      {

          ExpirationDays = inExpirationDays;
          setExpirationDaysState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }
      /**
       * Integer parse. Null or empty gives 0.
       */
      public void setExpirationDays(String inExpirationDays)
      {
          if ( inExpirationDays != null && inExpirationDays.length() > 0 ) {
              ExpirationDays = Integer.parseInt(inExpirationDays);
          }
          else {
              ExpirationDays = 0; //java int is 0 by default
          }


          setExpirationDaysState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Parse, then record the state. Odd codes mark the object.
       */
      public void setExpirationDays(String inExpirationDays, int state)
      {
          if ( inExpirationDays != null && inExpirationDays.length() > 0 ) {
              ExpirationDays = Integer.parseInt(inExpirationDays);
          }
          else {
              ExpirationDays = 0; //java int is 0 by default
          }
          setExpirationDaysState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setExpirationDaysState(int state)
      {
          ExpirationDaysState = state;
      }

      /**
       * Stores the double and always marks the object changed.
       */
      public void setPasswordTimestamp(double inPasswordTimestamp)
      {

          PasswordTimestamp = inPasswordTimestamp;
          setPasswordTimestampState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule.
       */
      public void setPasswordTimestamp(double inPasswordTimestamp, int state)
      {

          PasswordTimestamp = inPasswordTimestamp;
          setPasswordTimestampState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }
      /**
       * Double parse. Null or empty gives 0.0.
       */
      public void setPasswordTimestamp(String inPasswordTimestamp)
      {
          if ( inPasswordTimestamp != null && inPasswordTimestamp.length() > 0 ) {
              PasswordTimestamp = Double.parseDouble(inPasswordTimestamp);
          }
          else {
              PasswordTimestamp = 0; //java double is 0 by default
          }


          setPasswordTimestampState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Parse, then record the state.
       */
      public void setPasswordTimestamp(String inPasswordTimestamp, int state)
      {
          if ( inPasswordTimestamp != null && inPasswordTimestamp.length() > 0 ) {
              PasswordTimestamp = Double.parseDouble(inPasswordTimestamp);
          }
          else {
              PasswordTimestamp = 0; //java double is 0 by default
          }
          setPasswordTimestampState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setPasswordTimestampState(int state)
      {
          PasswordTimestampState = state;
      }

      /**
       * Stores any int and always marks the object changed.
       */
      public void setBypassStrength(int inBypassStrength)
      {

          BypassStrength = inBypassStrength;
          setBypassStrengthState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule.
       */
      public void setBypassStrength(int inBypassStrength, int state)
      {

          BypassStrength = inBypassStrength;
          setBypassStrengthState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }
      /**
       * Integer parse. Null or empty gives 0.
       */
      public void setBypassStrength(String inBypassStrength)
      {
          if ( inBypassStrength != null && inBypassStrength.length() > 0 ) {
              BypassStrength = Integer.parseInt(inBypassStrength);
          }
          else {
              BypassStrength = 0; //java int is 0 by default
          }


          setBypassStrengthState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Parse, then record the state.
       */
      public void setBypassStrength(String inBypassStrength, int state)
      {
          if ( inBypassStrength != null && inBypassStrength.length() > 0 ) {
              BypassStrength = Integer.parseInt(inBypassStrength);
          }
          else {
              BypassStrength = 0; //java int is 0 by default
          }
          setBypassStrengthState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setBypassStrengthState(int state)
      {
          BypassStrengthState = state;
      }

      /**
       * Stores any int and always marks the object changed.
       */
      public void setBypassHistory(int inBypassHistory)
      {

          BypassHistory = inBypassHistory;
          setBypassHistoryState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule.
       */
      public void setBypassHistory(int inBypassHistory, int state)
      {

          BypassHistory = inBypassHistory;
          setBypassHistoryState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }
      /**
       * Integer parse. Null or empty gives 0.
       */
      public void setBypassHistory(String inBypassHistory)
      {
          if ( inBypassHistory != null && inBypassHistory.length() > 0 ) {
              BypassHistory = Integer.parseInt(inBypassHistory);
          }
          else {
              BypassHistory = 0; //java int is 0 by default
          }


          setBypassHistoryState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Parse, then record the state.
       */
      public void setBypassHistory(String inBypassHistory, int state)
      {
          if ( inBypassHistory != null && inBypassHistory.length() > 0 ) {
              BypassHistory = Integer.parseInt(inBypassHistory);
          }
          else {
              BypassHistory = 0; //java int is 0 by default
          }
          setBypassHistoryState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setBypassHistoryState(int state)
      {
          BypassHistoryState = state;
      }

      /**
       * Stores any int and always marks the object changed.
       */
      public void setBypassLockout(int inBypassLockout)
      {

          BypassLockout = inBypassLockout;
          setBypassLockoutState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule.
       */
      public void setBypassLockout(int inBypassLockout, int state)
      {

          BypassLockout = inBypassLockout;
          setBypassLockoutState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }
      /**
       * Integer parse. Null or empty gives 0.
       */
      public void setBypassLockout(String inBypassLockout)
      {
          if ( inBypassLockout != null && inBypassLockout.length() > 0 ) {
              BypassLockout = Integer.parseInt(inBypassLockout);
          }
          else {
              BypassLockout = 0; //java int is 0 by default
          }


          setBypassLockoutState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Parse, then record the state.
       */
      public void setBypassLockout(String inBypassLockout, int state)
      {
          if ( inBypassLockout != null && inBypassLockout.length() > 0 ) {
              BypassLockout = Integer.parseInt(inBypassLockout);
          }
          else {
              BypassLockout = 0; //java int is 0 by default
          }
          setBypassLockoutState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setBypassLockoutState(int state)
      {
          BypassLockoutState = state;
      }

      /**
       * Stores any int and always marks the object changed.
       */
      public void setBypassInactivitySuspension(int inBypassInactivitySuspension)
      {

          BypassInactivitySuspension = inBypassInactivitySuspension;
          setBypassInactivitySuspensionState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule.
       */
      public void setBypassInactivitySuspension(int inBypassInactivitySuspension, int state)
      {

          BypassInactivitySuspension = inBypassInactivitySuspension;
          setBypassInactivitySuspensionState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }
      /**
       * Integer parse. Null or empty gives 0.
       */
      public void setBypassInactivitySuspension(String inBypassInactivitySuspension)
      {
          if ( inBypassInactivitySuspension != null && inBypassInactivitySuspension.length() > 0 ) {
              BypassInactivitySuspension = Integer.parseInt(inBypassInactivitySuspension);
          }
          else {
              BypassInactivitySuspension = 0; //java int is 0 by default
          }


          setBypassInactivitySuspensionState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Parse, then record the state.
       */
      public void setBypassInactivitySuspension(String inBypassInactivitySuspension, int state)
      {
          if ( inBypassInactivitySuspension != null && inBypassInactivitySuspension.length() > 0 ) {
              BypassInactivitySuspension = Integer.parseInt(inBypassInactivitySuspension);
          }
          else {
              BypassInactivitySuspension = 0; //java int is 0 by default
          }
          setBypassInactivitySuspensionState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setBypassInactivitySuspensionState(int state)
      {
          BypassInactivitySuspensionState = state;
      }

      /**
       * Stores the double and always marks the object changed.
       */
      public void setLockoutTimestamp(double inLockoutTimestamp)
      {

          LockoutTimestamp = inLockoutTimestamp;
          setLockoutTimestampState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule.
       */
      public void setLockoutTimestamp(double inLockoutTimestamp, int state)
      {

          LockoutTimestamp = inLockoutTimestamp;
          setLockoutTimestampState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }
      /**
       * Double parse. Null or empty gives 0.0.
       */
      public void setLockoutTimestamp(String inLockoutTimestamp)
      {
          if ( inLockoutTimestamp != null && inLockoutTimestamp.length() > 0 ) {
              LockoutTimestamp = Double.parseDouble(inLockoutTimestamp);
          }
          else {
              LockoutTimestamp = 0; //java double is 0 by default
          }


          setLockoutTimestampState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Parse, then record the state.
       */
      public void setLockoutTimestamp(String inLockoutTimestamp, int state)
      {
          if ( inLockoutTimestamp != null && inLockoutTimestamp.length() > 0 ) {
              LockoutTimestamp = Double.parseDouble(inLockoutTimestamp);
          }
          else {
              LockoutTimestamp = 0; //java double is 0 by default
          }
          setLockoutTimestampState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only.
       */
      public void setLockoutTimestampState(int state)
      {
          LockoutTimestampState = state;
      }

      /**
       * Stores the double and always marks the object changed.
       */
      public void setAccountExpirationDate(double inAccountExpirationDate)
      {

          AccountExpirationDate = inAccountExpirationDate;
          setAccountExpirationDateState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Same low-bit rule as every other two-argument setter.
       */
      public void setAccountExpirationDate(double inAccountExpirationDate, int state)
      {

          AccountExpirationDate = inAccountExpirationDate;
          setAccountExpirationDateState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }
      /**
       * Double parse. Null or empty gives 0.0, and unparsable text throws before the state
       * changes.
       */
      public void setAccountExpirationDate(String inAccountExpirationDate)
      {
          if ( inAccountExpirationDate != null && inAccountExpirationDate.length() > 0 ) {
              AccountExpirationDate = Double.parseDouble(inAccountExpirationDate);
          }
          else {
              AccountExpirationDate = 0; //java double is 0 by default
          }


          setAccountExpirationDateState(1);
          setState(1);
          addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
      }

      /**
       * Parse, then record the state. Odd codes mark the object.
       */
      public void setAccountExpirationDate(String inAccountExpirationDate, int state)
      {
          if ( inAccountExpirationDate != null && inAccountExpirationDate.length() > 0 ) {
              AccountExpirationDate = Double.parseDouble(inAccountExpirationDate);
          }
          else {
              AccountExpirationDate = 0; //java double is 0 by default
          }
          setAccountExpirationDateState(state);
          if ((state&1) > 0){
              setState(1);
              addElementToChangeList(this);
          }
      }

      /**
       * Code only, with no change tracking.
       */
      public void setAccountExpirationDateState(int state)
      {
          AccountExpirationDateState = state;
      }

      /**
       * Routes an incoming list to the setter for the association named inside the list. Names are
       * tried in a fixed order, and the method returns at the first match. The names are the
       * singular keys used by getAssocs, so a list keyed as in getAssocsWA, such as
       * "ForIdentitys", falls through to the error line.
       */
      public void setMdObjectAssociation(AssociationList inList)
      {

          // The name is read from the list itself, so a list whose name is null makes the first
          // equals call throw a NullPointerException.
          String associationName = inList.getAssociationName();
          if (associationName.equals("Changes"))
          {
              this.setChanges(inList);
              return;
          }
          if (associationName.equals("CustomAssociations"))
          {
              this.setCustomAssociations(inList);
              return;
          }
          if (associationName.equals("ForIdentity"))
          {
              // Uses the one-argument setForIdentitys, so the object is marked changed only when
              // the list's state is nonzero with its low bit clear.
              this.setForIdentitys(inList);
              return;
          }
          if (associationName.equals("Keywords"))
          {
              this.setKeywords(inList);
              return;
          }
          if (associationName.equals("Notes"))
          {
              this.setNotes(inList);
              return;
          }
          if (associationName.equals("Prompts"))
          {
              this.setPrompts(inList);
              return;
          }
          if (associationName.equals("ReferencedObjects"))
          {
              this.setReferencedObjects(inList);
              return;
          }
          if (associationName.equals("TargetTransformations"))
          {
              this.setTargetTransformations(inList);
              return;
          }
          // Singular name, even though the setter and field are plural.
          if (associationName.equals("TSObjectNamespace"))
          {
              this.setTSObjectNamespaces(inList);
              return;
          }
          if (associationName.equals("UsingPrototype"))
          {
              this.setUsingPrototypes(inList);
              return;
          }
          if (associationName.equals("AccessControls"))
          {
              this.setAccessControls(inList);
              return;
          }
          if (associationName.equals("Documents"))
          {
              this.setDocuments(inList);
              return;
          }
          if (associationName.equals("Extensions"))
          {
              this.setExtensions(inList);
              return;
          }
          if (associationName.equals("ExternalIdentities"))
          {
              this.setExternalIdentities(inList);
              return;
          }
          if (associationName.equals("Groups"))
          {
              this.setGroups(inList);
              return;
          }
          if (associationName.equals("Implementors"))
          {
              this.setImplementors(inList);
              return;
          }
          if (associationName.equals("LocalizedAttributes"))
          {
              this.setLocalizedAttributes(inList);
              return;
          }
          if (associationName.equals("PrimaryPropertyGroup"))
          {
              this.setPrimaryPropertyGroups(inList);
              return;
          }
          if (associationName.equals("Properties"))
          {
              this.setProperties(inList);
              return;
          }
          if (associationName.equals("PropertySets"))
          {
              this.setPropertySets(inList);
              return;
          }
          if (associationName.equals("ResponsibleParties"))
          {
              this.setResponsibleParties(inList);
              return;
          }
          if (associationName.equals("SourceTransformations"))
          {
              this.setSourceTransformations(inList);
              return;
          }
          if (associationName.equals("SpecSourceTransformations"))
          {
              this.setSpecSourceTransformations(inList);
              return;
          }
          if (associationName.equals("SpecTargetTransformations"))
          {
              this.setSpecTargetTransformations(inList);
              return;
          }
          if (associationName.equals("Timestamps"))
          {
              this.setTimestamps(inList);
              return;
          }
          if (associationName.equals("Trees"))
          {
              this.setTrees(inList);
              return;
          }
          if (associationName.equals("UsedByPrototypes"))
          {
              this.setUsedByPrototypes(inList);
              return;
          }
          if (associationName.equals("Variables"))
          {
              this.setVariables(inList);
              return;
          }
          // An unrecognized name only prints an error line through Util.printOutputln. Nothing is
          // stored and nothing is thrown, so the caller gets no signal.
          Util.printOutputln ( "ERROR:  No association Found for Name: " + associationName);
      }

      /**
       * Looks up a list by the same singular names, passing false to each accessor. For
       * ForIdentity, that means no call to getAssociatedObjects. An unknown name prints an error
       * and returns null, so callers must check the result.
       */
      public AssociationList getMdObjectAssociation(String associationName) throws MdException
      {

          if (associationName.equals("Changes"))
          {
              return this.getChanges(false);
          }
          if (associationName.equals("CustomAssociations"))
          {
              return this.getCustomAssociations(false);
          }
          if (associationName.equals("ForIdentity"))
          {
              // getForIdentitys(false) never goes to the server. It returns the current list, or a
              // new empty one carrying the association defaults.
              return this.getForIdentitys(false);
          }
          if (associationName.equals("Keywords"))
          {
              return this.getKeywords(false);
          }
          if (associationName.equals("Notes"))
          {
              return this.getNotes(false);
          }
          if (associationName.equals("Prompts"))
          {
              return this.getPrompts(false);
          }
          if (associationName.equals("ReferencedObjects"))
          {
              return this.getReferencedObjects(false);
          }
          if (associationName.equals("TargetTransformations"))
          {
              return this.getTargetTransformations(false);
          }
          if (associationName.equals("TSObjectNamespace"))
          {
              return this.getTSObjectNamespaces(false);
          }
          if (associationName.equals("UsingPrototype"))
          {
              return this.getUsingPrototypes(false);
          }
          if (associationName.equals("AccessControls"))
          {
              return this.getAccessControls(false);
          }
          if (associationName.equals("Documents"))
          {
              return this.getDocuments(false);
          }
          if (associationName.equals("Extensions"))
          {
              return this.getExtensions(false);
          }
          if (associationName.equals("ExternalIdentities"))
          {
              return this.getExternalIdentities(false);
          }
          if (associationName.equals("Groups"))
          {
              return this.getGroups(false);
          }
          if (associationName.equals("Implementors"))
          {
              return this.getImplementors(false);
          }
          if (associationName.equals("LocalizedAttributes"))
          {
              return this.getLocalizedAttributes(false);
          }
          if (associationName.equals("PrimaryPropertyGroup"))
          {
              return this.getPrimaryPropertyGroups(false);
          }
          if (associationName.equals("Properties"))
          {
              return this.getProperties(false);
          }
          if (associationName.equals("PropertySets"))
          {
              return this.getPropertySets(false);
          }
          if (associationName.equals("ResponsibleParties"))
          {
              return this.getResponsibleParties(false);
          }
          if (associationName.equals("SourceTransformations"))
          {
              return this.getSourceTransformations(false);
          }
          if (associationName.equals("SpecSourceTransformations"))
          {
              return this.getSpecSourceTransformations(false);
          }
          if (associationName.equals("SpecTargetTransformations"))
          {
              return this.getSpecTargetTransformations(false);
          }
          if (associationName.equals("Timestamps"))
          {
              return this.getTimestamps(false);
          }
          if (associationName.equals("Trees"))
          {
              return this.getTrees(false);
          }
          if (associationName.equals("UsedByPrototypes"))
          {
              return this.getUsedByPrototypes(false);
          }
          if (associationName.equals("Variables"))
          {
              return this.getVariables(false);
          }
          // Printed, not thrown. The declared MdException can only come from the accessors above.
          Util.printOutputln ( "ERROR:  No association Found for Name: " + associationName);
          // Null is returned only for an unknown name.
          return null;
      }

      //Associated objects
      public Map<String, AssociationList> getAssocsWA() {
          // Holds the same lists as getAssocs, but keyed by field-style plural names such as
          // "ForIdentitys", "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups".
          // These keys do not match the names setMdObjectAssociation accepts. Null lists are
          // included, and nothing is fetched.
          MapPool.instance();
          Map<String, AssociationList> association_map = MapPool.getMap();
          association_map.put("Changes", this.Changes);
          association_map.put("CustomAssociations", this.CustomAssociations);
          // "ForIdentitys" here, against "ForIdentity" in getAssocs and getPopulatedAssocs.
          association_map.put("ForIdentitys", this.ForIdentitys);
          association_map.put("Keywords", this.Keywords);
          association_map.put("Notes", this.Notes);
          association_map.put("Prompts", this.Prompts);
          association_map.put("ReferencedObjects", this.ReferencedObjects);
          association_map.put("TargetTransformations", this.TargetTransformations);
          association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
          association_map.put("UsingPrototypes", this.UsingPrototypes);
          association_map.put("AccessControls", this.AccessControls);
          association_map.put("Documents", this.Documents);
          association_map.put("Extensions", this.Extensions);
          association_map.put("ExternalIdentities", this.ExternalIdentities);
          association_map.put("Groups", this.Groups);
          association_map.put("Implementors", this.Implementors);
          association_map.put("LocalizedAttributes", this.LocalizedAttributes);
          association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
          association_map.put("Properties", this.Properties);
          association_map.put("PropertySets", this.PropertySets);
          association_map.put("ResponsibleParties", this.ResponsibleParties);
          association_map.put("SourceTransformations", this.SourceTransformations);
          association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
          association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
          association_map.put("Timestamps", this.Timestamps);
          association_map.put("Trees", this.Trees);
          association_map.put("UsedByPrototypes", this.UsedByPrototypes);
          association_map.put("Variables", this.Variables);

          // Returned as filled. Callers that route entries back through setMdObjectAssociation
          // need the singular names instead.
          return association_map;
      }
      /**
       * Returns the association list. On first use it is loaded from the server. When an existing
       * list reports isGoToServerForAssoc, it is refreshed from the server and merged with local
       * edits. In either case it gets the association defaults if it has no type. The field itself
       * is returned, so edits to the result are edits to this object's association.
       */
      public AssociationList getForIdentitys() throws MdException {
          // First use: fetch through getAssociatedObjects with this association's type, the name
          // "ForIdentity", predicate flag true, properties "110110" and this object as parent.
          if (this.ForIdentitys == null)
          {
              this.ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
          }
          else
          {
              // A list that does not ask for the server is returned as it is, with no fetch.
              if(this.ForIdentitys.isGoToServerForAssoc())
              {
              // merge the server's list into the local one, keeping local order and deletions
              AssociationList tempList = this.ForIdentitys;
              // The fetched list briefly replaces the field so the loop can read it. The local
              // list is put back once the merge is done.
              this.ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
        // Walks the fetched list from last to first and inserts each kept object at index 0, so
        // the fetched objects end up at the front in their server order, followed by local-only
        // objects in their old order. Example: local [B, X], fetched [A, B, C], C's FQID deleted
        // locally. C is skipped, B moves to the front giving [B, X], then A is inserted giving [A,
        // B, X].
        for (int i = this.ForIdentitys.size() - 1; i >= 0; i--) {
          CMetadata lObject = (CMetadata)this.ForIdentitys.get(i);
          // An object already in the local list is moved rather than duplicated. A new object is
          // added unless its FQID is among the local list's deleted items, so local deletions
          // survive the refresh.
          if (tempList.contains((Object)lObject)) {

            // Removing before reinserting at 0 avoids a second copy. The false flags are passed to
            // AssociationList as they stand.
            tempList.removeElement(lObject, false);

            tempList.insertElementAt(lObject, 0, false);
          }
          else if ((tempList.getDeletedItems() == null) || 
            (!tempList.getDeletedItems().contains(lObject.getFQID())))
            tempList.insertElementAt(lObject, 0, false);
        }
        // The local list, now reordered and extended, becomes the field again. The fetched list is
        // dropped.
        this.ForIdentitys = tempList;
              // Applied after the merge, so the reset covers the combined contents. The code 32 is
              // passed to resetState as it stands.
              this.ForIdentitys.resetState(32);
              }
          }
      		// Defaults are stamped only when the list has no type yet. A list that already carries
      		// a type keeps its type, parent and properties.
      		if(this.ForIdentitys.getAssociationType() == null)
      		{
      			this.ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
      			this.ForIdentitys.setIsPredAssoc(true);
      			this.ForIdentitys.setParent(this);
      			this.ForIdentitys.setProperties("110110");
      		}
          return this.ForIdentitys;
      }
      /**
       * Single-object view of the same association. It loads or merges exactly as
       * getForIdentitys() does, then returns the first element cast to Identity, or null when the
       * list is empty.
       */
      public Identity getForIdentity() throws MdException {
        if (this.ForIdentitys == null)
        {
            this.ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
        }
        else
        {
            if(this.ForIdentitys.isGoToServerForAssoc())
            {
            // Same merge as in getForIdentitys(): fetched objects go to the front in server order,
            // and locally deleted FQIDs are not brought back.
            AssociationList tempList = this.ForIdentitys;
            this.ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
    for (int i = this.ForIdentitys.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata)this.ForIdentitys.get(i);
        if (tempList.contains((Object)lObject)) {

          tempList.removeElement(lObject, false);

          tempList.insertElementAt(lObject, 0, false);
        }
        else if ((tempList.getDeletedItems() == null) || 
          (!tempList.getDeletedItems().contains(lObject.getFQID())))
          tempList.insertElementAt(lObject, 0, false);
      }
      this.ForIdentitys = tempList;
              this.ForIdentitys.resetState(32);
            }
        }
  		// Same default stamping as in getForIdentitys().
  		if ((this.ForIdentitys != null) &&
  		(this.ForIdentitys.getAssociationType() == null))
  		{
  			this.ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
  			this.ForIdentitys.setIsPredAssoc(true);
  			this.ForIdentitys.setParent(this);
  			this.ForIdentitys.setProperties("110110");
  		}
    	  // An empty list yields null. With more than one element, only index 0 is returned.
    	  if (this.ForIdentitys.size() == 0)
    	  {
    		  return null;
    	  }
    	  else 
    	  {
    		  // The cast throws ClassCastException if the first element is not an Identity.
    		  return (Identity )this.ForIdentitys.get(0);
    	  }
      }
      /**
       * With true, it always fetches and replaces the field outright, with no merge, so local
       * additions or deletions held by the previous list are no longer reachable through this
       * object. With false, it never fetches; it returns the current list, creating an empty one
       * when there is none.
       */
      public AssociationList getForIdentitys(boolean fGoToServer) throws MdException {
          if (fGoToServer)
          {
              this.ForIdentitys = getAssociatedObjects("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
          }
          else
          {
              if (this.ForIdentitys == null)
              {
                  // The new list gets the same type, name, predicate flag, properties and parent
                  // as the server fetch, so the stamping below finds a type already set only if
                  // the constructor records one.
                  this.ForIdentitys = new AssociationList("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
              }
          }
      	// Stamps defaults onto a list that has no type, whichever branch produced it.
      	if ((this.ForIdentitys != null) &&
      	(this.ForIdentitys.getAssociationType() == null))
      	{
      		this.ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
      		this.ForIdentitys.setIsPredAssoc(true);
      		this.ForIdentitys.setParent(this);
      		this.ForIdentitys.setProperties("110110");
      	}
          return this.ForIdentitys;
      }
      /**
       * Replaces the association list. Defaults are stamped, and the opposite side is told through
       * updateOppositeSideAssn, only when the list has no type yet. A null list is simply stored,
       * and nothing is marked.
       */
      public void setForIdentitys(AssociationList list) {
          this.ForIdentitys = list;
          if (this.ForIdentitys != null)
          {
      		if(this.ForIdentitys.getAssociationType() == null)
      		{
      			this.ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
      			this.ForIdentitys.setIsPredAssoc(true);
      			this.ForIdentitys.setParent(this);
      			this.ForIdentitys.setProperties("110110");
      			this.ForIdentitys.updateOppositeSideAssn();
      		}
              // The object is marked changed only when the list's state is nonzero with its low
              // bit clear. Example: state 0 or 1 leaves the object alone, while state 2 or 32
              // marks it and adds it to the change list.
              if ((this.ForIdentitys.getState()&1) > 0 || this.ForIdentitys.getState() == 0){
                  
              }
              else {
                  setState(1);
                  addElementToChangeList(this); //populate the Change Array list whenever a set value for the metadata object is called
              }

          }
      }
      /**
       * Uses a different marking rule from the one-argument form: every state other than 1, 0
       * included, marks the object changed. The code is then written onto the list itself.
       * Example: state 1 only sets the list's state, while state 0 marks the object and sets the
       * list to 0.
       */
      public void setForIdentitys(AssociationList list, int state) {
          this.ForIdentitys = list;
      	if ((this.ForIdentitys != null) &&
      	(this.ForIdentitys.getAssociationType() == null))
      	{
      		this.ForIdentitys.setAssociationType("ForIdentity-InternalLoginInfo");
      		this.ForIdentitys.setIsPredAssoc(true);
      		this.ForIdentitys.setParent(this);
      		this.ForIdentitys.setProperties("110110");
  			// As in the one-argument form, the opposite side is updated only when defaults are
  			// stamped.
  			this.ForIdentitys.updateOppositeSideAssn();
      	}
              // Runs even when the list is null, so storing null with a state other than 1 still
              // marks the object.
              if (state != 1){
                  setState(1);
                  addElementToChangeList(this);
              }
              if (this.ForIdentitys != null)
              {
                  // Applied last, after the defaults and the opposite-side update.
                  this.ForIdentitys.setState(state);
              }
      }
      /**
       * Treats the association as holding one object. The list is created if needed, an existing
       * single element is removed, and the new object is placed at index 0. With two or more
       * elements, nothing is removed first.
       */
      public void setForIdentity(Identity inObject)
      {
      // a 1 to 1 setter
      	if (this.ForIdentitys == null)
      	{
      		// Built with the same defaults as the server fetch, so the association type, parent
      		// and properties match the other accessors.
      		this.ForIdentitys = new AssociationList("ForIdentity-InternalLoginInfo", "ForIdentity", true, "110110", this);
      	}
      	if (this.ForIdentitys.size() == 1)
      	{
      		// Clearing the one existing element keeps the list at a single entry after the set
      		// below.
      		this.ForIdentitys.removeElementAt(0);
      	}
      	// Cast to CMetadata, the element type that the merge loop in getForIdentitys() reads back.
      	this.ForIdentitys.set(0, (CMetadata) inObject);
  		// Called on every call here, unlike setForIdentitys, which calls it only when stamping
  		// defaults.
  		this.ForIdentitys.updateOppositeSideAssn();
      	// Always marks the object changed, whatever the list held before.
      	setState(1);
      	addElementToChangeList(this);
      }
}
