/*
 * Carries the start, end and prefix values of a column range on top of every inherited column
 * attribute and association, and turns them into and out of string-keyed maps. Each value has a
 * companion state integer: the setters without a state argument write 1, call setState(1) and pass
 * the object to addElementToChangeList, while the state-taking setters do that only when bit 1 of
 * the given state is set. resetStates moves any nonzero state to 2 and the object state to 0, and
 * getUpdatedAttrs exports only values whose state is exactly 1, so a reset between edits decides
 * what the next export contains. setAttrs fills the object from a map of named attributes with
 * their states, while setMdObjectAssociation and getMdObjectAssociation route association lists by
 * name to the inherited accessors. Every returned map is taken from MapPool after
 * MapPool.instance() is called.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.ColumnRange;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * ColumnRangeImpl Proxy Class for the metadata object type: ColumnRange.
 * 
 * @deprecated
 */
@Deprecated
public class ColumnRangeImpl extends ColumnImpl implements
      ColumnRange {

   // Column Range attributes
   protected int Start = 0;
   /**
    * State of Start: 0 until a setter runs, 1 after setStart without a state argument, the
    * caller's value after setStart with one, and 2 after resetStates if it was nonzero.
    * getUpdatedAttrs compares it against 1 and getAttrsStates reports it as is.
    */
   protected int StartState = 0;

   /**
    * End value of the range; like Start it defaults to 0, and the String setters also store 0 when
    * given null or an empty string, so an unset End and an explicit "" look the same in getAttrs.
    */
   protected int End = 0;
   /**
    * State of End, following the same 0, 1, caller value and reset-to-2 rules as StartState.
    */
   protected int EndState = 0;

   /**
    * Starts as an empty string rather than null, so getAttrs puts "" under "Prefix" until a setter
    * stores something else; setPrefix stores whatever it is given, null included.
    */
   protected String Prefix = "";
   /**
    * State of Prefix with the same rules as StartState; getPrefix passes it to populateAttributes
    * before returning the value.
    */
   protected int PrefixState = 0;
   /**
    * Limit reported by getPrefixMaxLength; the setPrefix overloads store the string as given, so
    * callers that need the 32-character bound read it from the getter.
    */
   protected final int PrefixMaxLength = 32;

   // Column Range associations
   // None

   @Override
	public void initializeRequiredObjects() {
      // No range-specific required objects exist, so the column behaviour in the superclass is
      // used unchanged.
      super.initializeRequiredObjects();
   } // end initializeRequiredObjects method

   /**
    * Delegates fully to the column implementation because the range type adds no associations of
    * its own.
    */
   @Override
	public void initializePredObjects() {
      super.initializePredObjects();
   } // end initializePredObjects method

   /**
    * Clears change tracking after the inherited column states are reset. An attribute that was
    * never touched keeps state 0, and any touched one moves to 2, so it drops out of
    * getUpdatedAttrs while still having a nonzero state. Example: after setStart(5) StartState is
    * 1; after this call it is 2 and a following getUpdatedAttrs writes no "Start" key.
    */
   @Override
	public void resetStates() {
      // The superclass resets the column attributes first, so every state is settled before the
      // object's own state is set to 0 below.
      super.resetStates();

      // The nonzero check keeps untouched attributes at 0 instead of marking them with 2.
      if (StartState != 0) {
         setStartState(2);
      }
      if (EndState != 0) {
         setEndState(2);
      }
      if (PrefixState != 0) {
         setPrefixState(2);
      }

      // Runs last, after every attribute state has been moved, so the object as a whole is left
      // with state 0.
      setState(0);
   } // end resetStates method

   /*--------------------------------------------------------
    * Methods for MdAttribute
    *--------------------------------------------------------*/
   @Override
	public Map<String, String> getAttrs() {
      // MapPool.instance() is called before MapPool.getMap() in every map-building method of this
      // class; keep that order if the map source changes.
      MapPool.instance();
      // Every attribute is written whatever its state, so the same keys are always written: the
      // column ones, then Start, End and Prefix. Integers go through Converter.toString and
      // doubles through Double.toString, so a UsageVersion of 1.0 appears as "1.0".
      Map<String, String> attribute_map = MapPool.getMap();

      // Column Attributes
      attribute_map.put("Name", m_strName);
      attribute_map.put("Desc", m_strDesc);
      attribute_map.put("Id", m_strFQID);
      attribute_map.put("MetadataCreated", m_strMetadataCreated);
      attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
      attribute_map.put("LockedBy", LockedBy);
      attribute_map.put("ChangeState", ChangeState);
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
      attribute_map.put("PublicType", PublicType);
      attribute_map.put("IsHidden", Converter.toString(IsHidden));
      attribute_map.put("SASFormat", SASFormat);
      attribute_map.put("SASInformat", SASInformat);
      attribute_map.put("ColumnLength", Converter.toString(ColumnLength));
      attribute_map.put("ColumnType", Converter.toString(ColumnType));
      attribute_map.put("ColumnName", ColumnName);
      attribute_map.put("SortOrder", SortOrder);
      attribute_map.put("IsNullable", Converter.toString(IsNullable));
      attribute_map.put("IsDiscrete", Converter.toString(IsDiscrete));
      attribute_map.put("SASColumnLength", Converter
         .toString(SASColumnLength));
      attribute_map.put("SummaryRole", SummaryRole);
      attribute_map.put("SASColumnType", SASColumnType);
      attribute_map.put("SASColumnName", SASColumnName);
      attribute_map.put("SASExtendedColumnType", SASExtendedColumnType);
      attribute_map.put("SASAttribute", SASAttribute);
      attribute_map.put("SASPrecision", Double.toString(SASPrecision));
      attribute_map.put("SASScale", Double.toString(SASScale));
      attribute_map.put("SASExtendedLength", Double
         .toString(SASExtendedLength));
   	// BeginPosition and EndPosition are column fields; the range values follow separately under
   	// "Start" and "End".
   	attribute_map.put("BeginPosition", Converter.toString(BeginPosition));
   	attribute_map.put("EndPosition", Converter.toString(EndPosition));

      // Column Range Attributes
      attribute_map.put("Start", Converter.toString(Start));
      // End uses the same Converter.toString as Start, and setEnd(String) reads such text back
      // with Integer.parseInt.
      attribute_map.put("End", Converter.toString(End));
      attribute_map.put("Prefix", Prefix);

      // The returned map holds strings only; the attribute states are exported separately by
      // getAttrsStates under the same keys.
      return attribute_map;
   } // end getAttrs method

   /**
    * Loads values from a map keyed by attribute name. Each key is looked up on its own: a missing
    * key leaves that field and its state untouched, and a present one goes to the setter that
    * takes a state, so for the range values the object is only marked changed when that
    * attribute's state has bit 1 set. Column attributes are applied first and the range attributes
    * last.
    */
   @Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
      MdObjectAttribute name;
      MdObjectAttribute desc;
      MdObjectAttribute id;
      MdObjectAttribute created;
      MdObjectAttribute updated;

      MdObjectAttribute LockedByAttr;
      MdObjectAttribute ChangeStateAttr;
      MdObjectAttribute UsageVersionAttr;
      MdObjectAttribute PublicTypeAttr;
      MdObjectAttribute IsHiddenAttr;
      MdObjectAttribute SASFormatAttr;
      MdObjectAttribute SASInformatAttr;
      MdObjectAttribute ColumnLengthAttr;
      MdObjectAttribute ColumnTypeAttr;
      MdObjectAttribute ColumnNameAttr;
      MdObjectAttribute SortOrderAttr;
      MdObjectAttribute IsNullableAttr;
      MdObjectAttribute IsDiscreteAttr;
      MdObjectAttribute SASColumnLengthAttr;
      MdObjectAttribute SummaryRoleAttr;
      MdObjectAttribute SASColumnTypeAttr;
      MdObjectAttribute SASColumnNameAttr;
      MdObjectAttribute SASExtendedColumnTypeAttr;
      MdObjectAttribute SASAttributeAttr;
      MdObjectAttribute SASPrecisionAttr;
      MdObjectAttribute SASScaleAttr;
      MdObjectAttribute SASExtendedLengthAttr;
      MdObjectAttribute BeginPositionAttr; 
      MdObjectAttribute EndPositionAttr;
      
      MdObjectAttribute StartAttr;
      MdObjectAttribute EndAttr;
      MdObjectAttribute PrefixAttr;

      // Set the attributes
      // Column Attributes
      name = attrMap.get("Name");
      // The null check is what makes an absent key a no-op rather than a failure; the same pattern
      // repeats for every attribute below.
      if (name != null) {
         // The state-taking overload receives the state that came with the attribute instead of
         // letting the setter choose one.
         setName(name.getAttributeValue(), name.getAttributeState());
      }
      name = null;

      desc = attrMap.get("Desc");
      if (desc != null) {
         setDesc(desc.getAttributeValue(), desc.getAttributeState());
      }
      desc = null;

      id = attrMap.get("Id");
      if (id != null) {
         // The identifier is loaded like the other attributes, though getAttrsStates later reports
         // "Id" with state 2 no matter what state is stored here.
         setId(id.getAttributeValue(), id.getAttributeState());
      }
      id = null;

      created = attrMap.get("MetadataCreated");
      if (created != null) {
         setMetadataCreated(created.getAttributeValue(), created
            .getAttributeState());
      }
      created = null;

      updated = attrMap.get("MetadataUpdated");
      if (updated != null) {
         setMetadataUpdated(updated.getAttributeValue(), updated
            .getAttributeState());
      }
      updated = null;

      LockedByAttr = attrMap.get("LockedBy");
      if (LockedByAttr != null) {
         setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
            .getAttributeState());
      }
      LockedByAttr = null;

      ChangeStateAttr = attrMap.get("ChangeState");
      if (ChangeStateAttr != null) {
         setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr
            .getAttributeState());
      }
      ChangeStateAttr = null;

      UsageVersionAttr = attrMap.get("UsageVersion");
      if (UsageVersionAttr != null) {
         setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr
            .getAttributeState());
      }
      UsageVersionAttr = null;

      PublicTypeAttr = attrMap.get("PublicType");
      if (PublicTypeAttr != null) {
         setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr
            .getAttributeState());
      }
      PublicTypeAttr = null;

      IsHiddenAttr = attrMap.get("IsHidden");
      if (IsHiddenAttr != null) {
         setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr
            .getAttributeState());
      }
      IsHiddenAttr = null;

      SASFormatAttr = attrMap.get("SASFormat");
      if (SASFormatAttr != null) {
         setSASFormat(SASFormatAttr.getAttributeValue(), SASFormatAttr
            .getAttributeState());
      }
      SASFormatAttr = null;

      SASInformatAttr = attrMap.get("SASInformat");
      if (SASInformatAttr != null) {
         setSASInformat(SASInformatAttr.getAttributeValue(), SASInformatAttr
            .getAttributeState());
      }
      SASInformatAttr = null;

      ColumnLengthAttr = attrMap.get("ColumnLength");
      if (ColumnLengthAttr != null) {
         setColumnLength(ColumnLengthAttr.getAttributeValue(), ColumnLengthAttr
            .getAttributeState());
      }
      ColumnLengthAttr = null;

      ColumnTypeAttr = attrMap.get("ColumnType");
      if (ColumnTypeAttr != null) {
         setColumnType(ColumnTypeAttr.getAttributeValue(), ColumnTypeAttr
            .getAttributeState());
      }
      ColumnTypeAttr = null;

      ColumnNameAttr = attrMap.get("ColumnName");
      if (ColumnNameAttr != null) {
         setColumnName(ColumnNameAttr.getAttributeValue(), ColumnNameAttr
            .getAttributeState());
      }
      ColumnNameAttr = null;

      SortOrderAttr = attrMap.get("SortOrder");
      if (SortOrderAttr != null) {
         setSortOrder(SortOrderAttr.getAttributeValue(), SortOrderAttr
            .getAttributeState());
      }
      SortOrderAttr = null;

      IsNullableAttr = attrMap.get("IsNullable");
      if (IsNullableAttr != null) {
         setIsNullable(IsNullableAttr.getAttributeValue(), IsNullableAttr
            .getAttributeState());
      }
      IsNullableAttr = null;

      IsDiscreteAttr = attrMap.get("IsDiscrete");
      if (IsDiscreteAttr != null) {
         setIsDiscrete(IsDiscreteAttr.getAttributeValue(), IsDiscreteAttr
            .getAttributeState());
      }
      IsDiscreteAttr = null;

      SASColumnLengthAttr = attrMap.get("SASColumnLength");
      if (SASColumnLengthAttr != null) {
         setSASColumnLength(SASColumnLengthAttr.getAttributeValue(),
            SASColumnLengthAttr.getAttributeState());
      }
      SASColumnLengthAttr = null;

      SummaryRoleAttr = attrMap.get("SummaryRole");
      if (SummaryRoleAttr != null) {
         setSummaryRole(SummaryRoleAttr.getAttributeValue(), SummaryRoleAttr
            .getAttributeState());
      }
      SummaryRoleAttr = null;

      SASColumnTypeAttr = attrMap.get("SASColumnType");
      if (SASColumnTypeAttr != null) {
         setSASColumnType(SASColumnTypeAttr.getAttributeValue(),
            SASColumnTypeAttr.getAttributeState());
      }
      SASColumnTypeAttr = null;

      SASColumnNameAttr = attrMap.get("SASColumnName");
      if (SASColumnNameAttr != null) {
         setSASColumnName(SASColumnNameAttr.getAttributeValue(),
            SASColumnNameAttr.getAttributeState());
      }
      SASColumnNameAttr = null;

      SASExtendedColumnTypeAttr = attrMap.get("SASExtendedColumnType");
      if (SASExtendedColumnTypeAttr != null) {
         setSASExtendedColumnType(SASExtendedColumnTypeAttr
            .getAttributeValue(), SASExtendedColumnTypeAttr.getAttributeState());
      }
      SASExtendedColumnTypeAttr = null;

      SASAttributeAttr = attrMap.get("SASAttribute");
      if (SASAttributeAttr != null) {
         setSASAttribute(SASAttributeAttr.getAttributeValue(), SASAttributeAttr
            .getAttributeState());
      }
      SASAttributeAttr = null;

      SASPrecisionAttr = attrMap.get("SASPrecision");
      if (SASPrecisionAttr != null) {
         setSASPrecision(SASPrecisionAttr.getAttributeValue(), SASPrecisionAttr
            .getAttributeState());
      }
      SASPrecisionAttr = null;

      SASScaleAttr = attrMap.get("SASScale");
      if (SASScaleAttr != null) {
         setSASScale(SASScaleAttr.getAttributeValue(), SASScaleAttr
            .getAttributeState());
      }
      SASScaleAttr = null;

      SASExtendedLengthAttr = attrMap.get("SASExtendedLength");
      if (SASExtendedLengthAttr != null) {
         setSASExtendedLength(SASExtendedLengthAttr.getAttributeValue(),
            SASExtendedLengthAttr.getAttributeState());
      }
      SASExtendedLengthAttr = null;

   	// Begin and end positions are column attributes and are applied before the range's Start and
   	// End.
   	BeginPositionAttr = attrMap.get("BeginPosition");
   	if (BeginPositionAttr != null) {
   		setBeginPosition(BeginPositionAttr.getAttributeValue(), 
   				BeginPositionAttr.getAttributeState());
   	}
   	BeginPositionAttr = null;
   	
   	EndPositionAttr = attrMap.get("EndPosition");
   	if (EndPositionAttr != null) {
   		setEndPosition(EndPositionAttr.getAttributeValue(), 
   				EndPositionAttr.getAttributeState());
   	}
   	EndPositionAttr = null;
   	
      // Column Range Attributes
      StartAttr = attrMap.get("Start");
      // Start and End use the same lookup pattern; if the value reaches setStart(String, int),
      // null or an empty string becomes 0 and text that Integer.parseInt rejects throws
      // NumberFormatException out of this method.
      if (StartAttr != null) {
         setStart(StartAttr.getAttributeValue(), StartAttr.getAttributeState());
      }
      StartAttr = null;

      EndAttr = attrMap.get("End");
      if (EndAttr != null) {
         setEnd(EndAttr.getAttributeValue(), EndAttr.getAttributeState());
      }
      EndAttr = null;

      // Prefix is applied last; whatever string the attribute carries is stored without a length
      // check.
      PrefixAttr = attrMap.get("Prefix");
      if (PrefixAttr != null) {
         setPrefix(PrefixAttr.getAttributeValue(), PrefixAttr.getAttributeState());
      }
      PrefixAttr = null;

   } // end setAttrs method

   /**
    * Builds the map of values changed since the last resetStates. An attribute is included only
    * when its state is exactly 1, so a state of 0 (never set) or 2 (after reset) leaves its key
    * out. Id, MetadataCreated and MetadataUpdated have no branch here and are never written to the
    * result.
    */
   @Override
	public Map<String, String> getUpdatedAttrs() {
      MapPool.instance();
      Map<String, String> attribute_map = MapPool.getMap();

      // Column Attributes
      if (m_strNameState == 1) {
         // Values use the same string conversions as getAttrs, so a key written by both methods
         // carries the same text.
         attribute_map.put("Name", m_strName);
      }
      if (m_strDescState == 1) {
         attribute_map.put("Desc", m_strDesc);
      }
      if (LockedByState == 1) {
         attribute_map.put("LockedBy", LockedBy);
      }
      if (ChangeStateState == 1) {
         attribute_map.put("ChangeState", ChangeState);
      }
      if (UsageVersionState == 1) {
         attribute_map.put("UsageVersion", Double.toString(UsageVersion));
      }
      if (PublicTypeState == 1) {
         attribute_map.put("PublicType", PublicType);
      }
      if (IsHiddenState == 1) {
         attribute_map.put("IsHidden", Converter.toString(IsHidden));
      }
      if (SASFormatState == 1) {
         attribute_map.put("SASFormat", SASFormat);
      }
      if (SASInformatState == 1) {
         attribute_map.put("SASInformat", SASInformat);
      }
      if (ColumnLengthState == 1) {
         attribute_map.put("ColumnLength", Converter
            .toString(ColumnLength));
      }
      if (ColumnTypeState == 1) {
         attribute_map.put("ColumnType", Converter.toString(ColumnType));
      }
      if (ColumnNameState == 1) {
         attribute_map.put("ColumnName", ColumnName);
      }
      if (SortOrderState == 1) {
         attribute_map.put("SortOrder", SortOrder);
      }
      if (IsNullableState == 1) {
         attribute_map.put("IsNullable", Converter.toString(IsNullable));
      }
      if (IsDiscreteState == 1) {
         attribute_map.put("IsDiscrete", Converter.toString(IsDiscrete));
      }
      if (SASColumnLengthState == 1) {
         attribute_map.put("SASColumnLength", Converter
            .toString(SASColumnLength));
      }
      if (SummaryRoleState == 1) {
         attribute_map.put("SummaryRole", SummaryRole);
      }
      if (SASColumnTypeState == 1) {
         attribute_map.put("SASColumnType", SASColumnType);
      }
      if (SASColumnNameState == 1) {
         attribute_map.put("SASColumnName", SASColumnName);
      }
      if (SASExtendedColumnTypeState == 1) {
         attribute_map.put("SASExtendedColumnType", SASExtendedColumnType);
      }
      if (SASAttributeState == 1) {
         attribute_map.put("SASAttribute", SASAttribute);
      }
      if (SASPrecisionState == 1) {
         attribute_map.put("SASPrecision", Double.toString(SASPrecision));
      }
      if (SASScaleState == 1) {
         attribute_map.put("SASScale", Double.toString(SASScale));
      }
      if (SASExtendedLengthState == 1) {
         attribute_map.put("SASExtendedLength", Double
            .toString(SASExtendedLength));
      }
      if (BeginPositionState == 1) {
          attribute_map.put("BeginPosition", Converter.toString(BeginPosition));
       }
      if (EndPositionState == 1) {
          attribute_map.put("EndPosition", Converter.toString(EndPosition));
       }

      // Add updated Column Range Attributes
      if (StartState == 1) {
         // Example: setStart(7) sets StartState to 1, so "Start" is written here; setStart(7, 2)
         // stores the value but leaves it out because its state is 2.
         attribute_map.put("Start", Converter.toString(Start));
      }
      if (EndState == 1) {
         attribute_map.put("End", Converter.toString(End));
      }
      if (PrefixState == 1) {
         // Prefix is exported as stored, which may be null if a setter put null there.
         attribute_map.put("Prefix", Prefix);
      }

      // No entry is added for an object whose attribute states are all other than 1.
      return attribute_map;
   } // end getUpdatedAttrs method

   /**
    * Reports the state of every attribute under the same keys as getAttrs, boxed with
    * Converter.toInteger, so callers can pair each value with its state.
    */
   @Override
	public Map<String, Integer> getAttrsStates() {
      MapPool.instance();
      Map<String, Integer> attribute_map = MapPool.getMap();

      // Column Attributes
      attribute_map.put("Name", Converter.toInteger(m_strNameState));
      attribute_map.put("Desc", Converter.toInteger(m_strDescState));
      // "Id" is always reported with state 2, whatever state was passed to setId.
      attribute_map.put("Id", Converter
         .toInteger(2));
      attribute_map.put("MetadataCreated", Converter
         .toInteger(m_strMetadataCreatedState));
      attribute_map.put("MetadataUpdated", Converter
         .toInteger(m_strMetadataUpdatedState));
      attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
      attribute_map.put("ChangeState", Converter
         .toInteger(ChangeStateState));
      attribute_map.put("UsageVersion", Converter
         .toInteger(UsageVersionState));
      attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
      attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
      attribute_map.put("SASFormat", Converter.toInteger(SASFormatState));
      attribute_map.put("SASInformat", Converter
         .toInteger(SASInformatState));
      attribute_map.put("ColumnLength", Converter
         .toInteger(ColumnLengthState));
      attribute_map.put("ColumnType", Converter
         .toInteger(ColumnTypeState));
      attribute_map.put("ColumnName", Converter.toInteger(ColumnNameState));
      attribute_map.put("SortOrder", Converter.toInteger(SortOrderState));
      attribute_map.put("IsNullable", Converter.toInteger(IsNullableState));
      attribute_map.put("IsDiscrete", Converter.toInteger(IsDiscreteState));
      attribute_map.put("SASColumnLength", Converter
         .toInteger(SASColumnLengthState));
      attribute_map
         .put("SummaryRole", Converter.toInteger(SummaryRoleState));
      attribute_map.put("SASColumnType", Converter
         .toInteger(SASColumnTypeState));
      attribute_map.put("SASColumnName", Converter
         .toInteger(SASColumnNameState));
      attribute_map.put("SASExtendedColumnType", Converter
         .toInteger(SASExtendedColumnTypeState));
      attribute_map
         .put("SASAttribute", Converter.toInteger(SASAttributeState));
      attribute_map.put("SASPrecision", Converter
         .toInteger(SASPrecisionState));
      attribute_map.put("SASScale", Converter.toInteger(SASScaleState));
      attribute_map.put("SASExtendedLength", Converter
         .toInteger(SASExtendedLengthState));
      attribute_map.put("BeginPosition", Converter
    	         .toInteger(BeginPositionState));
      attribute_map.put("EndPosition", Converter
    	         .toInteger(EndPositionState));

      // Column Range Attributes
      attribute_map.put("Start", Converter.toInteger(StartState));
      // Start, End and Prefix states are reported as stored; a never-set range value shows 0 here.
      attribute_map.put("End", Converter.toInteger(EndState));
      attribute_map.put("Prefix", Converter.toInteger(PrefixState));

      return attribute_map;
   } // end getAttrsStates method

   /*--------------------------------------------------------
    * Methods for MdAssociation
    *--------------------------------------------------------*/
   @Override
	public Map<String, AssociationList> getAssocs() {
      // Writes every column association under its association name, including those whose field is
      // still null, so the same keys are always written; getPopulatedAssocs gives the non-null
      // subset.
      MapPool.instance();
      Map<String, AssociationList> association_map = MapPool.getMap();

      // Column Range Associations
      // None

      // Column Associations
      association_map.put("Changes", Changes);
      association_map.put("CustomAssociations", CustomAssociations);
      association_map.put("FavoritesContainers", FavoritesContainers);
      association_map.put("Keys", Keys);
      association_map.put("Keywords", Keywords);
      association_map.put("Notes", Notes);
      association_map.put("Prompts", Prompts);
      association_map.put("ReferencedObjects", ReferencedObjects);
      association_map.put("TargetFeatureMaps", TargetFeatureMaps);
      association_map
         .put("TargetTransformations", TargetTransformations);
      // The key is the singular "TSObjectNamespace" although the field is plural;
      // setMdObjectAssociation and getMdObjectAssociation match on this spelling. The same holds
      // for "UsingPrototype", "PrimaryPropertyGroup" and "Table".
      association_map.put("TSObjectNamespace", TSObjectNamespaces);
      association_map.put("UsingPrototype", UsingPrototypes);
      association_map.put("XPaths", XPaths);
      association_map.put("AccessControls", AccessControls);
      association_map.put("AnalyticColumns", AnalyticColumns);
      association_map.put("DisplayForKeys", DisplayForKeys);
      association_map.put("Documents", Documents);
      association_map.put("Extensions", Extensions);
      association_map.put("ExternalIdentities", ExternalIdentities);
      association_map.put("ForeignKeyAssociations",
         ForeignKeyAssociations);
      association_map.put("Groups", Groups);
      association_map.put("Implementors", Implementors);
      association_map.put("Indexes", Indexes);
      association_map.put("LocalizedAttributes", LocalizedAttributes);
      association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      association_map.put("Properties", Properties);
      association_map.put("PropertySets", PropertySets);
      association_map.put("QueryClauses", QueryClauses);
      association_map.put("ResponsibleParties", ResponsibleParties);
      association_map.put("SourceFeatureMaps", SourceFeatureMaps);
      association_map.put("SourceTransformations",
         SourceTransformations);
      association_map.put("SpecSourceTransformations",
         SpecSourceTransformations);
      association_map.put("SpecTargetTransformations",
         SpecTargetTransformations);
      // Stored as "Table" here, while getAssocsWA uses "Tables" for the same list.
      association_map.put("Table", Tables);
      association_map.put("Timestamps", Timestamps);
      association_map.put("Trees", Trees);
      association_map.put("UniqueKeyAssociations", UniqueKeyAssociations);
      association_map.put("UsedByPrototypes", UsedByPrototypes);
      association_map.put("Variables", Variables);

      return association_map;
   } // end getAssocs method

   /**
    * Same keys as getAssocs, but an association whose field is null is skipped, so only lists that
    * have been set or loaded are added. Example: with only Notes and Keys assigned, only those two
    * keys are added.
    */
   @Override
	public Map<String, AssociationList> getPopulatedAssocs() {
      MapPool.instance();
      Map<String, AssociationList> association_map = MapPool.getMap();

      // Column Range Associations
      // None

      // Column Associations
      if (Changes != null) {
         // The null test is the only difference from getAssocs; an empty but non-null list is
         // still included.
         association_map.put("Changes", Changes);
      }
      if (CustomAssociations != null) {
         association_map.put("CustomAssociations", CustomAssociations);
      }
      if (FavoritesContainers != null) {
         association_map.put("FavoritesContainers", FavoritesContainers);
      }
      if (Keys != null) {
         association_map.put("Keys", Keys);
      }
      if (Keywords != null) {
         association_map.put("Keywords", Keywords);
      }
      if (Notes != null) {
         association_map.put("Notes", Notes);
      }
      if (Prompts != null) {
         association_map.put("Prompts", Prompts);
      }
      if (ReferencedObjects != null) {
         association_map.put("ReferencedObjects", ReferencedObjects);
      }
      if (TargetFeatureMaps != null) {
         association_map.put("TargetFeatureMaps", TargetFeatureMaps);
      }
      if (TargetTransformations != null) {
         association_map.put("TargetTransformations",
            TargetTransformations);
      }
      if (TSObjectNamespaces != null) {
         association_map.put("TSObjectNamespace", TSObjectNamespaces);
      }
      if (UsingPrototypes != null) {
         association_map.put("UsingPrototype", UsingPrototypes);
      }
      if (XPaths != null) {
         association_map.put("XPaths", XPaths);
      }
      if (AccessControls != null) {
         association_map.put("AccessControls", AccessControls);
      }
      if (AnalyticColumns != null) {
         association_map.put("AnalyticColumns", AnalyticColumns);
      }
      if (DisplayForKeys != null) {
         association_map.put("DisplayForKeys", DisplayForKeys);
      }
      if (Documents != null) {
         association_map.put("Documents", Documents);
      }
      if (Extensions != null) {
         association_map.put("Extensions", Extensions);
      }
      if (ExternalIdentities != null) {
         association_map.put("ExternalIdentities", ExternalIdentities);
      }
      if (ForeignKeyAssociations != null) {
         association_map.put("ForeignKeyAssociations",
            ForeignKeyAssociations);
      }
      if (Groups != null) {
         association_map.put("Groups", Groups);
      }
      if (Implementors != null) {
         association_map.put("Implementors", Implementors);
      }
      if (Indexes != null) {
         association_map.put("Indexes", Indexes);
      }
      if (LocalizedAttributes != null) {
         association_map.put("LocalizedAttributes", LocalizedAttributes);
      }
      if (PrimaryPropertyGroups != null) {
         association_map.put("PrimaryPropertyGroup",
            PrimaryPropertyGroups);
      }
      if (Properties != null) {
         association_map.put("Properties", Properties);
      }
      if (PropertySets != null) {
         association_map.put("PropertySets", PropertySets);
      }
      if (QueryClauses != null) {
         association_map.put("QueryClauses", QueryClauses);
      }
      if (ResponsibleParties != null) {
         association_map.put("ResponsibleParties", ResponsibleParties);
      }
      if (SourceFeatureMaps != null) {
         association_map.put("SourceFeatureMaps", SourceFeatureMaps);
      }
      if (SourceTransformations != null) {
         association_map.put("SourceTransformations",
            SourceTransformations);
      }
      if (SpecSourceTransformations != null) {
         association_map.put("SpecSourceTransformations",
            SpecSourceTransformations);
      }
      if (SpecTargetTransformations != null) {
         association_map.put("SpecTargetTransformations",
            SpecTargetTransformations);
      }
      if (Tables != null) {
         association_map.put("Table", Tables);
      }
      if (Timestamps != null) {
         association_map.put("Timestamps", Timestamps);
      }
      if (Trees != null) {
         association_map.put("Trees", Trees);
      }
      if (UniqueKeyAssociations != null) {
         association_map.put("UniqueKeyAssociations",
            UniqueKeyAssociations);
      }
      if (UsedByPrototypes != null) {
         association_map.put("UsedByPrototypes", UsedByPrototypes);
      }
      if (Variables != null) {
         association_map.put("Variables", Variables);
      }

      // No entry is added when every association field is null.
      return association_map;
   } // end getPopulatedAssocs method

   /**
    * Routes an incoming list to the inherited setter chosen by the list's own association name,
    * comparing with equals in a fixed chain. Names must use the singular spellings of getAssocs,
    * such as "Table" or "UsingPrototype"; a plural name from getAssocsWA like "Tables" reaches the
    * final branch.
    */
   @Override
	public void setMdObjectAssociation(AssociationList inList) {

      AssociationList assocList;

      // A null inList throws NullPointerException here, and a null name throws on the first equals
      // below.
      String associationName = inList.getAssociationName();
      // The same list reference is handed on to the setter.
      assocList = inList;

      // Column Associations
      if (associationName.equals("Changes")) {
         // Each branch calls exactly one setter, so one call changes at most one association.
         setChanges(assocList);
      } else if (associationName.equals("CustomAssociations")) {
         setCustomAssociations(assocList);
      } else if (associationName.equals("FavoritesContainers")) {
         setFavoritesContainers(assocList);
      } else if (associationName.equals("Keys")) {
         setKeys(assocList);
      } else if (associationName.equals("Keywords")) {
         setKeywords(assocList);
      } else if (associationName.equals("Notes")) {
         setNotes(assocList);
      } else if (associationName.equals("Prompts")) {
         setPrompts(assocList);
      } else if (associationName.equals("ReferencedObjects")) {
         setReferencedObjects(assocList);
      } else if (associationName.equals("TargetFeatureMaps")) {
         setTargetFeatureMaps(assocList);
      } else if (associationName.equals("TargetTransformations")) {
         setTargetTransformations(assocList);
      } else if (associationName.equals("TSObjectNamespace")) {
         setTSObjectNamespaces(assocList);
      } else if (associationName.equals("UsingPrototype")) {
         setUsingPrototypes(assocList);
      } else if (associationName.equals("XPaths")) {
         setXPaths(assocList);
      } else if (associationName.equals("AccessControls")) {
         setAccessControls(assocList);
      } else if (associationName.equals("AnalyticColumns")) {
         setAnalyticColumns(assocList);
      } else if (associationName.equals("DisplayForKeys")) {
         setDisplayForKeys(assocList);
      } else if (associationName.equals("Documents")) {
         setDocuments(assocList);
      } else if (associationName.equals("Extensions")) {
         setExtensions(assocList);
      } else if (associationName.equals("ExternalIdentities")) {
         setExternalIdentities(assocList);
      } else if (associationName.equals("ForeignKeyAssociations")) {
         setForeignKeyAssociations(assocList);
      } else if (associationName.equals("Groups")) {
         setGroups(assocList);
      } else if (associationName.equals("Implementors")) {
         setImplementors(assocList);
      } else if (associationName.equals("Indexes")) {
         setIndexes(assocList);
      } else if (associationName.equals("LocalizedAttributes")) {
         setLocalizedAttributes(assocList);
      } else if (associationName.equals("PrimaryPropertyGroup")) {
         setPrimaryPropertyGroups(assocList);
      } else if (associationName.equals("Properties")) {
         setProperties(assocList);
      } else if (associationName.equals("PropertySets")) {
         setPropertySets(assocList);
      } else if (associationName.equals("QueryClauses")) {
         setQueryClauses(assocList);
      } else if (associationName.equals("ResponsibleParties")) {
         setResponsibleParties(assocList);
      } else if (associationName.equals("SourceFeatureMaps")) {
         setSourceFeatureMaps(assocList);
      } else if (associationName.equals("SourceTransformations")) {
         setSourceTransformations(assocList);
      } else if (associationName.equals("SpecSourceTransformations")) {
         setSpecSourceTransformations(assocList);
      } else if (associationName.equals("SpecTargetTransformations")) {
         setSpecTargetTransformations(assocList);
      } else if (associationName.equals("Table")) {
         setTables(assocList);
      } else if (associationName.equals("Timestamps")) {
         setTimestamps(assocList);
      } else if (associationName.equals("Trees")) {
         setTrees(assocList);
      } else if (associationName.equals("UniqueKeyAssociations")) {
         setUniqueKeyAssociations(assocList);
      } else if (associationName.equals("UsedByPrototypes")) {
         setUsedByPrototypes(assocList);
      } else if (associationName.equals("Variables")) {
         setVariables(assocList);
      } else {
         // Unknown names are reported through Util.printOutputln and otherwise ignored: no
         // exception is thrown and no association is set.
         Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
      }

   } // end setMdObjectAssociation method

   /**
    * Looks up an inherited association list by the same names that setMdObjectAssociation accepts.
    * Every getter is called with false, and the method returns whatever that getter returns.
    */
   @Override
	public AssociationList getMdObjectAssociation(String associationName)
         throws MdException {

      AssociationList assocList;

      // Column Associations
      if (associationName.equals("Changes")) {
         // The false argument is passed identically to every getter in this chain.
         assocList = getChanges(false);
      } else if (associationName.equals("CustomAssociations")) {
         assocList = getCustomAssociations(false);
      } else if (associationName.equals("FavoritesContainers")) {
         assocList = getFavoritesContainers(false);
      } else if (associationName.equals("Keys")) {
         assocList = getKeys(false);
      } else if (associationName.equals("Keywords")) {
         assocList = getKeywords(false);
      } else if (associationName.equals("Notes")) {
         assocList = getNotes(false);
      } else if (associationName.equals("Prompts")) {
         assocList = getPrompts(false);
      } else if (associationName.equals("ReferencedObjects")) {
         assocList = getReferencedObjects(false);
      } else if (associationName.equals("TargetFeatureMaps")) {
         assocList = getTargetFeatureMaps(false);
      } else if (associationName.equals("TargetTransformations")) {
         assocList = getTargetTransformations(false);
      } else if (associationName.equals("TSObjectNamespace")) {
         assocList = getTSObjectNamespaces(false);
      } else if (associationName.equals("UsingPrototype")) {
         assocList = getUsingPrototypes(false);
      } else if (associationName.equals("XPaths")) {
         assocList = getXPaths(false);
      } else if (associationName.equals("AccessControls")) {
         assocList = getAccessControls(false);
      } else if (associationName.equals("AnalyticColumns")) {
         assocList = getAnalyticColumns(false);
      } else if (associationName.equals("DisplayForKeys")) {
         assocList = getDisplayForKeys(false);
      } else if (associationName.equals("Documents")) {
         assocList = getDocuments(false);
      } else if (associationName.equals("Extensions")) {
         assocList = getExtensions(false);
      } else if (associationName.equals("ExternalIdentities")) {
         assocList = getExternalIdentities(false);
      } else if (associationName.equals("ForeignKeyAssociations")) {
         assocList = getForeignKeyAssociations(false);
      } else if (associationName.equals("Groups")) {
         assocList = getGroups(false);
      } else if (associationName.equals("Implementors")) {
         assocList = getImplementors(false);
      } else if (associationName.equals("Indexes")) {
         assocList = getIndexes(false);
      } else if (associationName.equals("LocalizedAttributes")) {
         assocList = getLocalizedAttributes(false);
      } else if (associationName.equals("PrimaryPropertyGroup")) {
         assocList = getPrimaryPropertyGroups(false);
      } else if (associationName.equals("Properties")) {
         assocList = getProperties(false);
      } else if (associationName.equals("PropertySets")) {
         assocList = getPropertySets(false);
      } else if (associationName.equals("QueryClauses")) {
         assocList = getQueryClauses(false);
      } else if (associationName.equals("ResponsibleParties")) {
         assocList = getResponsibleParties(false);
      } else if (associationName.equals("SourceFeatureMaps")) {
         assocList = getSourceFeatureMaps(false);
      } else if (associationName.equals("SourceTransformations")) {
         assocList = getSourceTransformations(false);
      } else if (associationName.equals("SpecSourceTransformations")) {
         assocList = getSpecSourceTransformations(false);
      } else if (associationName.equals("SpecTargetTransformations")) {
         assocList = getSpecTargetTransformations(false);
      } else if (associationName.equals("Table")) {
         assocList = getTables(false);
      } else if (associationName.equals("Timestamps")) {
         assocList = getTimestamps(false);
      } else if (associationName.equals("Trees")) {
         assocList = getTrees(false);
      } else if (associationName.equals("UniqueKeyAssociations")) {
         assocList = getUniqueKeyAssociations(false);
      } else if (associationName.equals("UsedByPrototypes")) {
         assocList = getUsedByPrototypes(false);
      } else if (associationName.equals("Variables")) {
         assocList = getVariables(false);
      } else {
         // Unknown names are reported and then answered with null instead of an exception, so
         // callers must check the result.
         Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
         assocList = null;
      }

      // May be null either from the unknown-name branch or from a getter that returns null.
      return assocList;

   } // end getMdObjectAssociation method

   /**
    * Method to get a Map of all associations, keyed by their plural names.
    */
   @Override
	public Map<String, AssociationList> getAssocsWA() {
      // Same lists as getAssocs, but keyed by plural names: "TSObjectNamespaces",
      // "UsingPrototypes", "PrimaryPropertyGroups" and "Tables" replace the singular keys. Null
      // fields are included as in getAssocs. These four keys are not matched by
      // getMdObjectAssociation or setMdObjectAssociation.
      MapPool.instance();
      Map<String, AssociationList> association_map = MapPool.getMap();

      // Column Range Associations
      // None

      // Column Associations
      association_map.put("Changes", Changes);
      association_map.put("CustomAssociations", CustomAssociations);
      association_map.put("FavoritesContainers", FavoritesContainers);
      association_map.put("Keys", Keys);
      association_map.put("Keywords", Keywords);
      association_map.put("Notes", Notes);
      association_map.put("Prompts", Prompts);
      association_map.put("ReferencedObjects", ReferencedObjects);
      association_map.put("TargetFeatureMaps", TargetFeatureMaps);
      association_map.put("TargetTransformations", TargetTransformations);
      association_map.put("TSObjectNamespaces", TSObjectNamespaces);
      association_map.put("UsingPrototypes", UsingPrototypes);
      association_map.put("XPaths", XPaths);
      association_map.put("AccessControls", AccessControls);
      association_map.put("AnalyticColumns", AnalyticColumns);
      association_map.put("DisplayForKeys", DisplayForKeys);
      association_map.put("Documents", Documents);
      association_map.put("Extensions", Extensions);
      association_map.put("ExternalIdentities", ExternalIdentities);
      association_map.put("ForeignKeyAssociations", ForeignKeyAssociations);
      association_map.put("Groups", Groups);
      association_map.put("Implementors", Implementors);
      association_map.put("Indexes", Indexes);
      association_map.put("LocalizedAttributes", LocalizedAttributes);
      association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
      association_map.put("Properties", Properties);
      association_map.put("PropertySets", PropertySets);
      association_map.put("QueryClauses", QueryClauses);
      association_map.put("ResponsibleParties", ResponsibleParties);
      association_map.put("SourceFeatureMaps", SourceFeatureMaps);
      association_map.put("SourceTransformations", SourceTransformations);
      association_map.put("SpecSourceTransformations", SpecSourceTransformations);
      association_map.put("SpecTargetTransformations", SpecTargetTransformations);
      // Plural key for the list getAssocs exports as "Table".
      association_map.put("Tables", Tables);
      association_map.put("Timestamps", Timestamps);
      association_map.put("Trees", Trees);
      association_map.put("UniqueKeyAssociations", UniqueKeyAssociations);
      association_map.put("UsedByPrototypes", UsedByPrototypes);
      association_map.put("Variables", Variables);

      return association_map;
   } // end getAssocsWA method

   /*--------------------------------------------------------
    *  ColumnRangeProperties for Column Range
    *--------------------------------------------------------*/
	public int getStart() {
      // Passes this attribute's state to populateAttributes before the field is read, so the
      // stored value is returned only after that call.
      populateAttributes(StartState);
      return Start;
   } // end getStart method

	/**
	 * Returns the raw state without calling populateAttributes.
	 */
	public int getStartState() {
      return StartState;
   } // end getStartState method

	/**
	 * Same pattern as getStart, using EndState.
	 */
	public int getEnd() {
      populateAttributes(EndState);
      return End;
   } // end getEnd method

	public int getEndState() {
      return EndState;
   } // end getEndState method

	/**
	 * Same pattern as getStart; the returned string may be "" from the initializer or whatever a
	 * setter stored.
	 */
	public String getPrefix() {
      populateAttributes(PrefixState);
      return Prefix;
   } // end getPrefix method

	public int getPrefixState() {
      return PrefixState;
   } // end getPrefixState method

	/**
	 * Reports the constant 32 from PrefixMaxLength.
	 */
	public int getPrefixMaxLength() {
      return PrefixMaxLength;
   } // end getPrefixMaxLength method

	/**
	 * Local edit: always marks Start with state 1, sets the object state to 1 and hands the object
	 * to addElementToChangeList, so the value is written by the next getUpdatedAttrs.
	 */
	public void setStart(int inStart) {
      Start = inStart;
      setStartState(1);
      setState(1);
      addElementToChangeList(this);
   } // end setStart method

	/**
	 * Used for loading; the state is stored as given, and the object is only marked changed and
	 * added to the change list when bit 1 of the state is set.
	 */
	public void setStart(int inStart, int state) {
      Start = inStart;
      setStartState(state);
      // Example: state 1 or 3 passes this test; 0 or 2 does not, so a value loaded with state 2
      // leaves the object state alone.
      if ((state & 1) > 0) {
         setState(1);
         addElementToChangeList(this);
      }
   } // end setStart method

	/**
	 * Text form of setStart that always counts as an edit. Example: "42" stores 42, "" or null
	 * stores 0, and "4.5" or " 42" make Integer.parseInt throw NumberFormatException before any
	 * state changes.
	 */
	public void setStart(String inStart) {
      // The null test comes first so length() is never called on null.
      if ((inStart != null) && (inStart.length() > 0)) {
         Start = Integer.parseInt(inStart);
      } else {
         Start = 0;
      }
      setStartState(1);
      setState(1);
      addElementToChangeList(this);
   } // end setStart method

	/**
	 * Combines the parsing of setStart(String) with the state handling of setStart(int, int); a
	 * parse failure throws before the state is written.
	 */
	public void setStart(String inStart, int state) {
      if ((inStart != null) && (inStart.length() > 0)) {
         Start = Integer.parseInt(inStart);
      } else {
         Start = 0;
      }
      setStartState(state);
      if ((state & 1) > 0) {
         setState(1);
         addElementToChangeList(this);
      }
   } // end setStart method

	/**
	 * Writes the state only; the value, the object state and the change list are untouched.
	 */
	public void setStartState(int state) {
      StartState = state;
   } // end setStartState method

	/**
	 * Mirrors setStart(int): End gets state 1 and the object is marked changed.
	 */
	public void setEnd(int inEnd) {
      End = inEnd;
      setEndState(1);
      setState(1);
      addElementToChangeList(this);
   } // end setEnd method

	/**
	 * Mirrors setStart(int, int): only a state with bit 1 set marks the object and adds it to the
	 * change list.
	 */
	public void setEnd(int inEnd, int state) {
      End = inEnd;
      setEndState(state);
      if ((state & 1) > 0) {
         setState(1);
         addElementToChangeList(this);
      }
   } // end setEnd method

	/**
	 * Mirrors setStart(String): null or "" becomes 0, other text goes through Integer.parseInt and
	 * can throw NumberFormatException.
	 */
	public void setEnd(String inEnd) {
      if ((inEnd != null) && (inEnd.length() > 0)) {
         End = Integer.parseInt(inEnd);
      } else {
         End = 0;
      }
      setEndState(1);
      setState(1);
      addElementToChangeList(this);
   } // end setEnd method

	/**
	 * Text and state form for End; parsing happens first, so a NumberFormatException leaves
	 * EndState as it was.
	 */
	public void setEnd(String inEnd, int state) {
      if ((inEnd != null) && (inEnd.length() > 0)) {
         End = Integer.parseInt(inEnd);
      } else {
         End = 0;
      }
      setEndState(state);
      if ((state & 1) > 0) {
         setState(1);
         addElementToChangeList(this);
      }
   } // end setEnd method

	/**
	 * Sets EndState alone, as resetStates does with 2.
	 */
	public void setEndState(int state) {
      EndState = state;
   } // end setEndState method

	/**
	 * Stores the string as given and always marks Prefix with state 1, sets the object state to 1
	 * and adds the object to the change list.
	 */
	public void setPrefix(String inPrefix) {
      Prefix = inPrefix;
      setPrefixState(1);
      setState(1);
      addElementToChangeList(this);
   } // end setPrefix method

	/**
	 * Same state rule as setStart(int, int): the string is stored in any case, but change tracking
	 * happens only when bit 1 of the state is set.
	 */
	public void setPrefix(String inPrefix, int state) {
      Prefix = inPrefix;
      setPrefixState(state);
      if ((state & 1) > 0) {
         setState(1);
         addElementToChangeList(this);
      }
   } // end setPrefix method

	/**
	 * Sets PrefixState alone; resetStates calls it with 2.
	 */
	public void setPrefixState(int state) {
      PrefixState = state;
   } // end setPrefixState method

} // end ColumnRangeImpl class
