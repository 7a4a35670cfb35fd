/*
 * Holds a metadata object's URI, URI type and Objects association on top of the attributes and
 * association lists inherited from TextImpl, and exposes them to remote callers through
 * string-keyed maps. getAttrs and getAttrsStates export every attribute with its state,
 * getUpdatedAttrs exports only attributes whose state is exactly 1, and setAttrs pushes incoming
 * values through the individual two-argument setters. Association lists are exported by getAssocs,
 * getPopulatedAssocs and getAssocsWA, and are routed by name through setMdObjectAssociation and
 * getMdObjectAssociation. The URI and URI-type setters record a per-attribute state and, when that
 * state has its low bit set, mark the whole object with state 1 and add it to the change list;
 * resetStates later turns every nonzero attribute state into 2 and clears the object's own state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Reads the inherited attribute fields (m_strName, LockedBy, TextRole and so on, with their
 * matching state fields) and the inherited association-list fields directly, so a field renamed in
 * TextImpl must also be renamed in every map method here.
 */
public class DocumentImpl extends TextImpl implements Document
	{
		/**
		 * Starts as the empty string rather than null, so getAttrs puts a non-null URI into the
		 * map even if no setter has run.
		 */
		protected String	URI = "";
		/**
		 * Per-attribute state: 0 until a setter runs, 1 after setURI(String) or when a caller
		 * passes 1, and 2 after resetStates if it was nonzero; only the value 1 makes
		 * getUpdatedAttrs include the URI.
		 */
		protected int	URIState = 0;
		/**
		 * Reported to callers through getURIMaxLength; the setters below store whatever string
		 * they receive without comparing it to this limit.
		 */
		protected final int	URIMaxLength	= 256;
		protected String	URIType = "";
		/**
		 * Same state scheme as URIState, applied to URIType; getUpdatedAttrs includes URIType only
		 * while this is exactly 1.
		 */
		protected int	URITypeState = 0;
		/**
		 * Reported through getURITypeMaxLength; setURIType stores its argument without comparing
		 * it to this limit.
		 */
		protected final int	URITypeMaxLength	= 32;
		/**
		 * Stays null until getObjects, setObjects or setMdObjectAssociation assigns it, which is
		 * why every method that touches it checks for null first.
		 */
		protected AssociationList	Objects;
		
		public DocumentImpl() throws RemoteException
			{
				super();			
			};
		
		/**
		 * Adds nothing beyond the parent's required objects; kept so the override chain stays
		 * uniform with the other initializers.
		 */
		public void initializeRequiredObjects() throws RemoteException
			{
				super.initializeRequiredObjects();
			};
		
		/**
		 * Runs the parent's setup first so the inherited entries are in predObjects before this
		 * class appends its own.
		 */
		public void initializePredObjects() throws RemoteException
			{
				super.initializePredObjects();
				// Objects is the association this class adds; its getters and setters pass true
				// for the same flag and call setIsPredAssoc(true), matching this registration.
				predObjects.add("Objects");
			};
		
		/**
		 * Moves the object from a modified condition to a settled one: attributes that were ever
		 * set keep a nonzero state of 2, while attributes never touched stay at 0.
		 */
		public void resetStates() throws RemoteException
			{
				// The parent resets the inherited attributes first; the object-level setState(0)
				// at the end runs after it, so whatever state the parent leaves is overwritten
				// with 0.
				super.resetStates();
				// A state of 1 (changed) or 2 (already settled) both become 2, so getUpdatedAttrs
				// stops reporting the URI after a reset; 0 is left alone to keep "never set"
				// distinct.
				if (URIState !=0)  setURIState(2);
				if (URITypeState !=0)  setURITypeState(2);
				// Objects may still be null if no getter or setter has built it, hence the guard
				// before resetting the list's state.
				if (Objects != null ) Objects.resetState(1,true);
				// Done last so the object-level state is 0 no matter what the attribute and list
				// resets did above.
				setState(0);
			};
		
		/**
			* Return a HashMap of attributes
			* 
			* @return Map&lt;String, String&gt;
		*/
		public Map<String, String> getAttrs() throws RemoteException
			{
				// Takes its map from MapPool instead of constructing one; every attribute is put
				// in unconditionally, so unset string fields appear with whatever value they hold
				// (the URI fields default to "").
				Map<String, String> attribute_map = MapPool.getMap();
				attribute_map.put("Name", m_strName);
				attribute_map.put("Desc", m_strDesc);
				attribute_map.put("Id", m_strFQID);
				attribute_map.put("MetadataCreated", m_strMetadataCreated);
				attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
				attribute_map.put("LockedBy", LockedBy);
				attribute_map.put("ChangeState", ChangeState);
				// The double is turned into text with Double.toString, so a version of 1 is sent
				// as "1.0", not "1".
				attribute_map.put("UsageVersion", Double.toString(UsageVersion));
				attribute_map.put("PublicType", PublicType);
				// IsHidden is not a string field, so it passes through Converter.toString before
				// entering the map.
				attribute_map.put("IsHidden", Converter.toString(IsHidden));
				attribute_map.put("TextRole", TextRole);
				attribute_map.put("TextType", TextType);
				// The two keys this class adds; the keys before it mirror the inherited attributes
				// and must match the names setAttrs looks up.
				attribute_map.put("URI", URI);
				attribute_map.put("URIType", URIType);
				return attribute_map;
			};
		
		/**
			* Take the HashMap and set the server attributes using the attributeMap
			* 
			* @param attrMap Map&lt;String, MdObjectAttribute&gt;
		*/
		public void setAttrs(Map<String, MdObjectAttribute> attrMap)  throws RemoteException
			{
				// Each key is handled the same way: a missing key leaves the field and its state
				// unchanged, and a present one is passed to the two-argument setter with the state
				// carried in the MdObjectAttribute. For the URI setters, a state with its low bit
				// set (1, 3, ...) also flags the object as changed, while 0 or 2 only stores the
				// value.
				MdObjectAttribute name = attrMap.get("Name");
				if(name != null){
					setName(name.getAttributeValue(),name.getAttributeState());
				}
				// Clearing each local after use has no effect on the result; the next lookup
				// reuses the same pattern with a new variable.
				name = null;
				MdObjectAttribute desc = attrMap.get("Desc");
				if(desc != null){
					setDesc(desc.getAttributeValue(),desc.getAttributeState());
				}
				desc = null;
				// Id is accepted here through setId, although getAttrsStates always reports its
				// state as 2 and getUpdatedAttrs never includes it.
				MdObjectAttribute id = attrMap.get("Id");
				if(id != null){
					setId(id.getAttributeValue(),id.getAttributeState());
				}
				id = null;
				MdObjectAttribute created = attrMap.get("MetadataCreated");
				if(created != null){
					setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
				}
				created = null;
				MdObjectAttribute updated = attrMap.get("MetadataUpdated");
				if(updated != null){
					setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
				}
				updated = null;
				MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
				if(LockedByAttr != null){
					setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
				}
				LockedByAttr = null;
				MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
				if(ChangeStateAttr != null){
					setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
				}
				ChangeStateAttr = null;
				MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
				if(UsageVersionAttr != null){
					setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
				}
				UsageVersionAttr = null;
				MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
				if(PublicTypeAttr != null){
					setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
				}
				PublicTypeAttr = null;
				MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
				if(IsHiddenAttr != null){
					setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
				}
				IsHiddenAttr = null;
				MdObjectAttribute TextRoleAttr = attrMap.get("TextRole");
				if(TextRoleAttr != null){
					setTextRole(TextRoleAttr.getAttributeValue(),TextRoleAttr.getAttributeState());
				}
				TextRoleAttr = null;
				MdObjectAttribute TextTypeAttr = attrMap.get("TextType");
				if(TextTypeAttr != null){
					setTextType(TextTypeAttr.getAttributeValue(),TextTypeAttr.getAttributeState());
				}
				TextTypeAttr = null;
				// URI and URIType go through this class's own two-argument setters, so a state
				// such as 1 marks the object changed and adds it to the change list, while 2
				// stores the value quietly.
				MdObjectAttribute URIAttr = attrMap.get("URI");
				if(URIAttr != null){
					setURI(URIAttr.getAttributeValue(),URIAttr.getAttributeState());
				}
				URIAttr = null;
				MdObjectAttribute URITypeAttr = attrMap.get("URIType");
				if(URITypeAttr != null){
					setURIType(URITypeAttr.getAttributeValue(),URITypeAttr.getAttributeState());
				}
				URITypeAttr = null;
			};
		
		/**
			* Return a HashMap of attributes that have been modified
			* after the object was retrieved
			* 
			* @return Map&lt;String, String&gt;
		*/
		public Map<String, String> getUpdatedAttrs()  throws RemoteException
			{
				// Only attributes whose state equals exactly 1 are included; an attribute at state
				// 3 or 2 is left out. Id, MetadataCreated and MetadataUpdated have no line here at
				// all, so they never appear in this map.
				Map<String, String> attribute_map = MapPool.getMap();
				if (m_strNameState == 1)    attribute_map.put("Name", m_strName);
				if (m_strDescState == 1)    attribute_map.put("Desc", m_strDesc);
				if (LockedByState == 1)    attribute_map.put("LockedBy", LockedBy);
				if (ChangeStateState == 1)    attribute_map.put("ChangeState", ChangeState);
				// Same text conversion as in getAttrs, so a changed version of 2 is sent as "2.0".
				if (UsageVersionState == 1)    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
				if (PublicTypeState == 1)    attribute_map.put("PublicType", PublicType);
				if (IsHiddenState == 1)    attribute_map.put("IsHidden", Converter.toString(IsHidden));
				if (TextRoleState == 1)    attribute_map.put("TextRole", TextRole);
				if (TextTypeState == 1)    attribute_map.put("TextType", TextType);
				// After resetStates the URI state is 2, so a URI changed and then reset is no
				// longer reported here until it is set again.
				if (URIState == 1)    attribute_map.put("URI", URI);
				if (URITypeState == 1)    attribute_map.put("URIType", URIType);
				return attribute_map;
			};
		
		/**
			* Return a HashMap of attribute keys and their corresponding 
			* state
			* 
			* @return Map&lt;String, Integer&gt;
		*/
		public Map<String, Integer> getAttrsStates()   throws RemoteException
			{
				// Uses the same keys as getAttrs so a caller can pair each value with its state;
				// values are boxed through Converter.toInteger.
				Map<String, Integer> attribute_map = MapPool.getMap();
				attribute_map.put("Name", Converter.toInteger(m_strNameState));
				attribute_map.put("Desc", Converter.toInteger(m_strDescState));
				// Id's state is not tracked in a field here; it is reported as the constant 2
				// whatever setId was given.
				attribute_map.put("Id", Converter.toInteger(2));
				attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
				attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
				attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
				attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
				attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
				attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
				attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
				attribute_map.put("TextRole", Converter.toInteger(TextRoleState));
				attribute_map.put("TextType", Converter.toInteger(TextTypeState));
				// Reads the fields directly rather than through getURIState, so no loading is
				// triggered while collecting states.
				attribute_map.put("URI", Converter.toInteger(URIState));
				attribute_map.put("URIType", Converter.toInteger(URITypeState));
				return attribute_map;
			};
		
		/**
			* Return a HashMap containing all of the association lists
			* 
			* @return Map&lt;String, AssociationList&gt;
		*/
		public Map<String, AssociationList> getAssocs() throws RemoteException
			{
				// Every association is put in even when its list is still null, so callers must
				// expect null values; getPopulatedAssocs is the variant that skips them.
				Map<String, AssociationList> association_map = MapPool.getMap();
				// Keys here are the singular or relationship names (for example
				// "AssociatedContentType" for the AssociatedContentTypes field), the same names
				// setMdObjectAssociation and getMdObjectAssociation match on.
				association_map.put("Aliases", Aliases);
				association_map.put("AssociatedContentType", AssociatedContentTypes);
				association_map.put("AssociatedType", AssociatedTypes);
				association_map.put("Changes", Changes);
				association_map.put("CustomAssociations", CustomAssociations);
				association_map.put("DeployedComponents", DeployedComponents);
				association_map.put("FavoritesContainers", FavoritesContainers);
				association_map.put("Keywords", Keywords);
				association_map.put("Notes", Notes);
				// The one entry contributed by this class; all others refer to inherited fields.
				association_map.put("Objects", Objects);
				association_map.put("Prompts", Prompts);
				association_map.put("ReferencedObjects", ReferencedObjects);
				association_map.put("TargetTransformations", TargetTransformations);
				association_map.put("TSObjectNamespace", TSObjectNamespaces);
				association_map.put("UsedByPackages", UsedByPackages);
				association_map.put("UsingPrototype", UsingPrototypes);
				association_map.put("AccessControls", AccessControls);
				association_map.put("AliasFor", AliasFors);
				association_map.put("AssociatedProperty", AssociatedPropertys);
				association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
				association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
				association_map.put("AssociatedTransformation", AssociatedTransformations);
				association_map.put("Documents", Documents);
				association_map.put("Extensions", Extensions);
				association_map.put("ExternalIdentities", ExternalIdentities);
				association_map.put("FileRefs", FileRefs);
				association_map.put("Groups", Groups);
				association_map.put("Implementors", Implementors);
				association_map.put("LocalizedAttributes", LocalizedAttributes);
				association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
				association_map.put("Properties", Properties);
				association_map.put("PropertySets", PropertySets);
				association_map.put("Reports", Reports);
				association_map.put("ResponsibleParties", ResponsibleParties);
				association_map.put("SourceTransformations", SourceTransformations);
				association_map.put("SpecSourceTransformations", SpecSourceTransformations);
				association_map.put("SpecTargetTransformations", SpecTargetTransformations);
				association_map.put("TableCollections", TableCollections);
				association_map.put("Targets", Targets);
				association_map.put("Timestamps", Timestamps);
				association_map.put("Trees", Trees);
				association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
				association_map.put("UnitofTimes", UnitofTimes);
				association_map.put("UsedByPrototypes", UsedByPrototypes);
				association_map.put("UsingPackages", UsingPackages);
				association_map.put("Variables", Variables);
				return association_map;
			};
		
		/**
			* Return a HashMap containing the non-null association lists
			* 
			* @return Map&lt;String, AssociationList&gt;
		*/
		public Map<String, AssociationList> getPopulatedAssocs()  throws RemoteException
			{
				// Same keys as getAssocs, but each list is added only when its field is non-null,
				// so an object with no lists loaded yields an empty map.
				Map<String, AssociationList> association_map = MapPool.getMap();
				if (Aliases != null){
					association_map.put("Aliases", Aliases);
				}
				if (AssociatedContentTypes != null){
					association_map.put("AssociatedContentType", AssociatedContentTypes);
				}
				if (AssociatedTypes != null){
					association_map.put("AssociatedType", AssociatedTypes);
				}
				if (Changes != null){
					association_map.put("Changes", Changes);
				}
				if (CustomAssociations != null){
					association_map.put("CustomAssociations", CustomAssociations);
				}
				if (DeployedComponents != null){
					association_map.put("DeployedComponents", DeployedComponents);
				}
				if (FavoritesContainers != null){
					association_map.put("FavoritesContainers", FavoritesContainers);
				}
				if (Keywords != null){
					association_map.put("Keywords", Keywords);
				}
				if (Notes != null){
					association_map.put("Notes", Notes);
				}
				// Objects is null until one of its getters or setters has run, so it appears here
				// only after that.
				if (Objects != null){
					association_map.put("Objects", Objects);
				}
				if (Prompts != null){
					association_map.put("Prompts", Prompts);
				}
				if (ReferencedObjects != null){
					association_map.put("ReferencedObjects", ReferencedObjects);
				}
				if (TargetTransformations != null){
					association_map.put("TargetTransformations", TargetTransformations);
				}
				if (TSObjectNamespaces != null){
					association_map.put("TSObjectNamespace", TSObjectNamespaces);
				}
				if (UsedByPackages != null){
					association_map.put("UsedByPackages", UsedByPackages);
				}
				if (UsingPrototypes != null){
					association_map.put("UsingPrototype", UsingPrototypes);
				}
				if (AccessControls != null){
					association_map.put("AccessControls", AccessControls);
				}
				if (AliasFors != null){
					association_map.put("AliasFor", AliasFors);
				}
				if (AssociatedPropertys != null){
					association_map.put("AssociatedProperty", AssociatedPropertys);
				}
				if (AssociatedQueryClauses != null){
					association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
				}
				if (AssociatedTrainedResults != null){
					association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
				}
				if (AssociatedTransformations != null){
					association_map.put("AssociatedTransformation", AssociatedTransformations);
				}
				if (Documents != null){
					association_map.put("Documents", Documents);
				}
				if (Extensions != null){
					association_map.put("Extensions", Extensions);
				}
				if (ExternalIdentities != null){
					association_map.put("ExternalIdentities", ExternalIdentities);
				}
				if (FileRefs != null){
					association_map.put("FileRefs", FileRefs);
				}
				if (Groups != null){
					association_map.put("Groups", Groups);
				}
				if (Implementors != null){
					association_map.put("Implementors", Implementors);
				}
				if (LocalizedAttributes != null){
					association_map.put("LocalizedAttributes", LocalizedAttributes);
				}
				if (PrimaryPropertyGroups != null){
					association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
				}
				if (Properties != null){
					association_map.put("Properties", Properties);
				}
				if (PropertySets != null){
					association_map.put("PropertySets", PropertySets);
				}
				if (Reports != null){
					association_map.put("Reports", Reports);
				}
				if (ResponsibleParties != null){
					association_map.put("ResponsibleParties", ResponsibleParties);
				}
				if (SourceTransformations != null){
					association_map.put("SourceTransformations", SourceTransformations);
				}
				if (SpecSourceTransformations != null){
					association_map.put("SpecSourceTransformations", SpecSourceTransformations);
				}
				if (SpecTargetTransformations != null){
					association_map.put("SpecTargetTransformations", SpecTargetTransformations);
				}
				if (TableCollections != null){
					association_map.put("TableCollections", TableCollections);
				}
				if (Targets != null){
					association_map.put("Targets", Targets);
				}
				if (Timestamps != null){
					association_map.put("Timestamps", Timestamps);
				}
				if (Trees != null){
					association_map.put("Trees", Trees);
				}
				if (TSAssociatedNamespaces != null){
					association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
				}
				if (UnitofTimes != null){
					association_map.put("UnitofTimes", UnitofTimes);
				}
				if (UsedByPrototypes != null){
					association_map.put("UsedByPrototypes", UsedByPrototypes);
				}
				if (UsingPackages != null){
					association_map.put("UsingPackages", UsingPackages);
				}
				if (Variables != null){
					association_map.put("Variables", Variables);
				}
				return association_map;
			};
		
		/**
		 * Routes an incoming list to the setter for the association it names; the key strings must
		 * match those used by getAssocs, not the plural keys of getAssocsWA.
		 */
		public void setMdObjectAssociation(AssociationList inList)  throws RemoteException
			{
				// inList must be non-null, and so must its association name, because the name is
				// read and then compared with equals.
				String associationName = inList.getAssociationName();
				// The chain compares names in order and stops at the first match; each name
				// appears once, so order does not change which setter runs.
				if (associationName.equals("Aliases")){
					setAliases(inList);
				} else
					if (associationName.equals("AssociatedContentType")){
						setAssociatedContentTypes(inList);
					} else
						if (associationName.equals("AssociatedType")){
							setAssociatedTypes(inList);
						} else
							if (associationName.equals("Changes")){
								setChanges(inList);
							} else
								if (associationName.equals("CustomAssociations")){
									setCustomAssociations(inList);
								} else
									if (associationName.equals("DeployedComponents")){
										setDeployedComponents(inList);
									} else
										if (associationName.equals("FavoritesContainers")){
											setFavoritesContainers(inList);
										} else
											if (associationName.equals("Keywords")){
												setKeywords(inList);
											} else
												if (associationName.equals("Notes")){
													setNotes(inList);
												} else
													if (associationName.equals("Objects")){
														// Goes through setObjects(AssociationList), which
														// configures an unconfigured list and may mark this
														// object changed depending on the list's state.
														setObjects(inList);
													} else
														if (associationName.equals("Prompts")){
															setPrompts(inList);
														} else
															if (associationName.equals("ReferencedObjects")){
																setReferencedObjects(inList);
															} else
																if (associationName.equals("TargetTransformations")){
																	setTargetTransformations(inList);
																} else
																	if (associationName.equals("TSObjectNamespace")){
																		setTSObjectNamespaces(inList);
																	} else
																		if (associationName.equals("UsedByPackages")){
																			setUsedByPackages(inList);
																		} else
																			if (associationName.equals("UsingPrototype")){
																				setUsingPrototypes(inList);
																			} else
																				if (associationName.equals("AccessControls")){
																					setAccessControls(inList);
																				} else
																					if (associationName.equals("AliasFor")){
																						setAliasFors(inList);
																					} else
																						if (associationName.equals("AssociatedProperty")){
																							setAssociatedPropertys(inList);
																						} else
																							if (associationName.equals("AssociatedQueryClause")){
																								setAssociatedQueryClauses(inList);
																							} else
																								if (associationName.equals("AssociatedTrainedResult")){
																									setAssociatedTrainedResults(inList);
																								} else
																									if (associationName.equals("AssociatedTransformation")){
																										setAssociatedTransformations(inList);
																									} else
																										if (associationName.equals("Documents")){
																											setDocuments(inList);
																										} else
																											if (associationName.equals("Extensions")){
																												setExtensions(inList);
																											} else
																												if (associationName.equals("ExternalIdentities")){
																													setExternalIdentities(inList);
																												} else
																													if (associationName.equals("FileRefs")){
																														setFileRefs(inList);
																													} else
																														if (associationName.equals("Groups")){
																															setGroups(inList);
																														} else
																															if (associationName.equals("Implementors")){
																																setImplementors(inList);
																															} else
																																if (associationName.equals("LocalizedAttributes")){
																																	setLocalizedAttributes(inList);
																																} else
																																	if (associationName.equals("PrimaryPropertyGroup")){
																																		setPrimaryPropertyGroups(inList);
																																	} else
																																		if (associationName.equals("Properties")){
																																			setProperties(inList);
																																		} else
																																			if (associationName.equals("PropertySets")){
																																				setPropertySets(inList);
																																			} else
																																				if (associationName.equals("Reports")){
																																					setReports(inList);
																																				} else
																																					if (associationName.equals("ResponsibleParties")){
																																						setResponsibleParties(inList);
																																					} else
																																						if (associationName.equals("SourceTransformations")){
																																							setSourceTransformations(inList);
																																						} else
																																							if (associationName.equals("SpecSourceTransformations")){
																																								setSpecSourceTransformations(inList);
																																							} else
																																								if (associationName.equals("SpecTargetTransformations")){
																																									setSpecTargetTransformations(inList);
																																								} else
																																									if (associationName.equals("TableCollections")){
																																										setTableCollections(inList);
																																									} else
																																										if (associationName.equals("Targets")){
																																											setTargets(inList);
																																										} else
																																											if (associationName.equals("Timestamps")){
																																												setTimestamps(inList);
																																											} else
																																												if (associationName.equals("Trees")){
																																													setTrees(inList);
																																												} else
																																													if (associationName.equals("TSAssociatedNamespace")){
																																														setTSAssociatedNamespaces(inList);
																																													} else
																																														if (associationName.equals("UnitofTimes")){
																																															setUnitofTimes(inList);
																																														} else
																																															if (associationName.equals("UsedByPrototypes")){
																																																setUsedByPrototypes(inList);
																																															} else
																																																if (associationName.equals("UsingPackages")){
																																																	setUsingPackages(inList);
																																																} else
																																																	if (associationName.equals("Variables")){
																																																		setVariables(inList);
																																																	} else {
																																																		// An unrecognised name only prints a message through
																																																		// the object store's utility; no field is changed
																																																		// and no exception is thrown, so the caller gets no
																																																		// signal beyond the output.
																																																		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
																																																	}
				return;
			};
		
		/**
		 * Looks up a list by the same names setMdObjectAssociation uses and passes false to each
		 * getter, so for Objects this returns the cached list or a new empty one and never
		 * refetches from the server.
		 */
		public AssociationList getMdObjectAssociation(java.lang.String associationName)  throws RemoteException,MdException
			{
				if (associationName.equals("Aliases")){
					return getAliases(false);
				} else
					if (associationName.equals("AssociatedContentType")){
						return getAssociatedContentTypes(false);
					} else
						if (associationName.equals("AssociatedType")){
							return getAssociatedTypes(false);
						} else
							if (associationName.equals("Changes")){
								return getChanges(false);
							} else
								if (associationName.equals("CustomAssociations")){
									return getCustomAssociations(false);
								} else
									if (associationName.equals("DeployedComponents")){
										return getDeployedComponents(false);
									} else
										if (associationName.equals("FavoritesContainers")){
											return getFavoritesContainers(false);
										} else
											if (associationName.equals("Keywords")){
												return getKeywords(false);
											} else
												if (associationName.equals("Notes")){
													return getNotes(false);
												} else
													if (associationName.equals("Objects")){
														// With false, getObjects builds a fresh empty list
														// when none is cached, so this branch does not
														// return null.
														return getObjects(false);
													} else
														if (associationName.equals("Prompts")){
															return getPrompts(false);
														} else
															if (associationName.equals("ReferencedObjects")){
																return getReferencedObjects(false);
															} else
																if (associationName.equals("TargetTransformations")){
																	return getTargetTransformations(false);
																} else
																	if (associationName.equals("TSObjectNamespace")){
																		return getTSObjectNamespaces(false);
																	} else
																		if (associationName.equals("UsedByPackages")){
																			return getUsedByPackages(false);
																		} else
																			if (associationName.equals("UsingPrototype")){
																				return getUsingPrototypes(false);
																			} else
																				if (associationName.equals("AccessControls")){
																					return getAccessControls(false);
																				} else
																					if (associationName.equals("AliasFor")){
																						return getAliasFors(false);
																					} else
																						if (associationName.equals("AssociatedProperty")){
																							return getAssociatedPropertys(false);
																						} else
																							if (associationName.equals("AssociatedQueryClause")){
																								return getAssociatedQueryClauses(false);
																							} else
																								if (associationName.equals("AssociatedTrainedResult")){
																									return getAssociatedTrainedResults(false);
																								} else
																									if (associationName.equals("AssociatedTransformation")){
																										return getAssociatedTransformations(false);
																									} else
																										if (associationName.equals("Documents")){
																											return getDocuments(false);
																										} else
																											if (associationName.equals("Extensions")){
																												return getExtensions(false);
																											} else
																												if (associationName.equals("ExternalIdentities")){
																													return getExternalIdentities(false);
																												} else
																													if (associationName.equals("FileRefs")){
																														return getFileRefs(false);
																													} else
																														if (associationName.equals("Groups")){
																															return getGroups(false);
																														} else
																															if (associationName.equals("Implementors")){
																																return getImplementors(false);
																															} else
																																if (associationName.equals("LocalizedAttributes")){
																																	return getLocalizedAttributes(false);
																																} else
																																	if (associationName.equals("PrimaryPropertyGroup")){
																																		return getPrimaryPropertyGroups(false);
																																	} else
																																		if (associationName.equals("Properties")){
																																			return getProperties(false);
																																		} else
																																			if (associationName.equals("PropertySets")){
																																				return getPropertySets(false);
																																			} else
																																				if (associationName.equals("Reports")){
																																					return getReports(false);
																																				} else
																																					if (associationName.equals("ResponsibleParties")){
																																						return getResponsibleParties(false);
																																					} else
																																						if (associationName.equals("SourceTransformations")){
																																							return getSourceTransformations(false);
																																						} else
																																							if (associationName.equals("SpecSourceTransformations")){
																																								return getSpecSourceTransformations(false);
																																							} else
																																								if (associationName.equals("SpecTargetTransformations")){
																																									return getSpecTargetTransformations(false);
																																								} else
																																									if (associationName.equals("TableCollections")){
																																										return getTableCollections(false);
																																									} else
																																										if (associationName.equals("Targets")){
																																											return getTargets(false);
																																										} else
																																											if (associationName.equals("Timestamps")){
																																												return getTimestamps(false);
																																											} else
																																												if (associationName.equals("Trees")){
																																													return getTrees(false);
																																												} else
																																													if (associationName.equals("TSAssociatedNamespace")){
																																														return getTSAssociatedNamespaces(false);
																																													} else
																																														if (associationName.equals("UnitofTimes")){
																																															return getUnitofTimes(false);
																																														} else
																																															if (associationName.equals("UsedByPrototypes")){
																																																return getUsedByPrototypes(false);
																																															} else
																																																if (associationName.equals("UsingPackages")){
																																																	return getUsingPackages(false);
																																																} else
																																																	if (associationName.equals("Variables")){
																																																		return getVariables(false);
																																																	} else {
																																																		// An unknown name prints a message and returns null
																																																		// rather than throwing MdException, so callers must
																																																		// check for null.
																																																		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
																																																		return null;
																																																	}
			};
		
		/**
		 * Holds the same lists as getAssocs, including nulls, but most keys use the plural field
		 * names, such as "AssociatedContentTypes" and "TSObjectNamespaces"; keys from this map
		 * will not match the names setMdObjectAssociation expects.
		 */
		public Map<String, AssociationList> getAssocsWA()  throws RemoteException
			{
				Map<String, AssociationList> association_map = MapPool.getMap();
				association_map.put("Aliases", Aliases);
				association_map.put("AssociatedContentTypes", AssociatedContentTypes);
				association_map.put("AssociatedTypes", AssociatedTypes);
				association_map.put("Changes", Changes);
				association_map.put("CustomAssociations", CustomAssociations);
				association_map.put("DeployedComponents", DeployedComponents);
				association_map.put("FavoritesContainers", FavoritesContainers);
				association_map.put("Keywords", Keywords);
				association_map.put("Notes", Notes);
				association_map.put("Objects", Objects);
				association_map.put("Prompts", Prompts);
				association_map.put("ReferencedObjects", ReferencedObjects);
				association_map.put("TargetTransformations", TargetTransformations);
				association_map.put("TSObjectNamespaces", TSObjectNamespaces);
				association_map.put("UsedByPackages", UsedByPackages);
				association_map.put("UsingPrototypes", UsingPrototypes);
				association_map.put("AccessControls", AccessControls);
				association_map.put("AliasFors", AliasFors);
				association_map.put("AssociatedPropertys", AssociatedPropertys);
				association_map.put("AssociatedQueryClauses", AssociatedQueryClauses);
				association_map.put("AssociatedTrainedResults", AssociatedTrainedResults);
				association_map.put("AssociatedTransformations", AssociatedTransformations);
				association_map.put("Documents", Documents);
				association_map.put("Extensions", Extensions);
				association_map.put("ExternalIdentities", ExternalIdentities);
				association_map.put("FileRefs", FileRefs);
				association_map.put("Groups", Groups);
				association_map.put("Implementors", Implementors);
				association_map.put("LocalizedAttributes", LocalizedAttributes);
				association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
				association_map.put("Properties", Properties);
				association_map.put("PropertySets", PropertySets);
				association_map.put("Reports", Reports);
				association_map.put("ResponsibleParties", ResponsibleParties);
				association_map.put("SourceTransformations", SourceTransformations);
				association_map.put("SpecSourceTransformations", SpecSourceTransformations);
				association_map.put("SpecTargetTransformations", SpecTargetTransformations);
				association_map.put("TableCollections", TableCollections);
				association_map.put("Targets", Targets);
				association_map.put("Timestamps", Timestamps);
				association_map.put("Trees", Trees);
				association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
				association_map.put("UnitofTimes", UnitofTimes);
				association_map.put("UsedByPrototypes", UsedByPrototypes);
				association_map.put("UsingPackages", UsingPackages);
				association_map.put("Variables", Variables);
				return association_map;
			};
		
		/**
		 * populateAttributes receives the URI's state before the field is read, so any loading
		 * that method performs happens before the value is returned.
		 */
		public String getURI() throws RemoteException {
			populateAttributes(URIState);
			return URI;
		};
		
		/**
		 * Returns the raw state without calling populateAttributes, unlike getURI.
		 */
		public int getURIState() throws RemoteException {
			return URIState;
		};
		
		/**
		 * Fixed at 256 by the field's initializer.
		 */
		public int getURIMaxLength() throws RemoteException {
			return URIMaxLength;
		};
		
		/**
		 * Same pattern as getURI: URITypeState is handed to populateAttributes before URIType is
		 * read.
		 */
		public String getURIType() throws RemoteException {
			populateAttributes(URITypeState);
			return URIType;
		};
		
		public int getURITypeState() throws RemoteException {
			return URITypeState;
		};
		
		/**
		 * Fixed at 32 by the field's initializer.
		 */
		public int getURITypeMaxLength() throws RemoteException {
			return URITypeMaxLength;
		};
		
		/**
		 * Caller-facing setter: always records state 1, so the new value shows up in
		 * getUpdatedAttrs until resetStates runs.
		 */
		public void setURI(String inURI) throws RemoteException {
			URI = inURI;
			setURIState(1);
			// Marks the object itself as changed in addition to the attribute.
			setState(1);
			// Adds this object to the change list on every call; whether repeated calls add it
			// more than once is left to addElementToChangeList.
			addElementToChangeList(this);
		};
		
		/**
		 * Used by setAttrs: the state is stored as given, and only a state with its low bit set
		 * (1, 3, 5 ...) flags the object; for example state 2 stores the value and leaves the
		 * object's state and the change list untouched.
		 */
		public void setURI(String inURI, int state) throws RemoteException {
			URI = inURI;
			setURIState(state);
			// Tests bit 0 rather than equality with 1, so a state of 3 also flags the object even
			// though getUpdatedAttrs only reports state 1.
			if ((state & 1) > 0){
				setState(1);
				addElementToChangeList(this);
			};
		};
		
		/**
		 * Stores the state with no checks; it does not touch the object-level state or the change
		 * list.
		 */
		public void setURIState(int state) throws RemoteException {
			URIState = state;
		};
		
		/**
		 * Mirrors setURI(String): state 1, object state 1, and this object added to the change
		 * list.
		 */
		public void setURIType(String inURIType) throws RemoteException {
			URIType = inURIType;
			setURITypeState(1);
			setState(1);
			addElementToChangeList(this);
		};
		
		/**
		 * Mirrors setURI(String, int): for example state 1 flags the object, state 0 or 2 only
		 * stores the value and state.
		 */
		public void setURIType(String inURIType, int state) throws RemoteException {
			URIType = inURIType;
			setURITypeState(state);
			if ((state & 1) > 0){
				setState(1);
				addElementToChangeList(this);
			};
		};
		
		/**
		 * Plain assignment; resetStates relies on this to move a nonzero state to 2 without side
		 * effects.
		 */
		public void setURITypeState(int state) throws RemoteException {
			URITypeState = state;
		};

		/**
		 * Returns the Objects list, fetching it on first use and, when the list asks for a server
		 * round trip, merging the fresh server copy into the local one.
		 */
		public AssociationList getObjects()  throws RemoteException,MdException
			{
				// First access: the list comes from getAssociatedObjects, so the server's current
				// members are loaded.
				if (Objects == null) {
					Objects = getAssociatedObjects("Objects-Documents","Objects",true,"0*0*00",this);
				} else if(Objects.isGoToServerForAssoc()){
					// Merge the server's list into the local one, keeping local deletions
					AssociationList tempList = Objects;
					// The local list is kept in tempList so its additions and deletions survive;
					// the freshly fetched list is only read from.
					Objects = getAssociatedObjects("Objects-Documents","Objects",true,"0*0*00",this);
					// Walks the server list backwards and inserts each kept item at position 0, so
					// the server items end up in server order ahead of local-only items. For
					// server [A, B, C] and local [B, X]: C is inserted giving [C, B, X], B is
					// moved to the front giving [B, C, X], then A gives [A, B, C, X].
					for(int i = Objects.size()-1;i >= 0; i--){
						CMetadata lObject = (CMetadata)Objects.get(i);
						// An item already held locally is removed and reinserted at the front
						// rather than added again, so it is not duplicated.
						if(tempList.contains(lObject)){
							tempList.removeElement(lObject,false);
							tempList.insertElementAt(lObject,0,false);
						} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
							tempList.insertElementAt(lObject,0,false);
						}
					}
					// The merged local list becomes the field again; the server-fetched list is
					// dropped.
					Objects = tempList;
					// Called with 32 after the merge, while the no-argument resetStates path above
					// calls it with 1 and true.
					Objects.resetState(32);
				}
				// A list lacking an association type gets the same type, flag, parent and property
				// string that the fetch calls pass in.
				if(Objects != null && Objects.getAssociationType() == null){
					Objects.setAssociationType("Objects-Documents");
					Objects.setIsPredAssoc(true);
					Objects.setParent(this);
					Objects.setProperties("0*0*00");
				}
				return Objects;
			};
		
		/**
		 * With true the list is always replaced by a fresh server fetch, so any unsaved local
		 * changes to the list are discarded; with false the server is never contacted.
		 */
		public AssociationList getObjects(boolean fGoToServer)  throws RemoteException,MdException
			{
				// Compared with true explicitly; behaves the same as testing the flag directly.
				if (fGoToServer == true) {
					Objects = getAssociatedObjects("Objects-Documents","Objects",true,"0*0*00",this);
				} else if (Objects == null) {
						// Built locally with the same arguments the fetch uses, so callers get an
						// empty but fully configured list instead of null.
						Objects = new AssociationList("Objects-Documents","Objects",true,"0*0*00",this);
					}
				if(Objects != null && Objects.getAssociationType() == null){
					Objects.setAssociationType("Objects-Documents");
					Objects.setIsPredAssoc(true);
					Objects.setParent(this);
					Objects.setProperties("0*0*00");
				}
				return Objects;
			};
		
		/**
		 * Replaces the list and decides from the list's own state whether this object counts as
		 * changed.
		 */
		public void setObjects(AssociationList list)  throws RemoteException
			{
				Objects = list;
				// A null list just clears the field; no configuration and no change tracking
				// happen.
				if (Objects != null){
					// Only an unconfigured list is set up, so a list that already belongs to an
					// association keeps its type and parent.
					if(Objects.getAssociationType() == null){
						Objects.setAssociationType("Objects-Documents");
						Objects.setIsPredAssoc(true);
						Objects.setParent(this);
						Objects.setProperties("0*0*00");
						// Runs only for a newly configured list, after its parent is set to this
						// object.
						Objects.updateOppositeSideAssn();
					}
					// Flags this object only when the list's state is nonzero with bit 0 clear.
					// For example state 2 gives 2 & 1 = 0 and flags it, while state 1 or 3 gives 1
					// and state 0 fails the second test, so neither flags it.
					if ((Objects.getState() & 1) <= 0 && Objects.getState() != 0){
						setState(1);
						addElementToChangeList(this);
					}
				}
			};
		
		/**
		 * Unlike setObjects(AssociationList), the change decision uses the state argument, and the
		 * list's state is then overwritten with it.
		 */
		public void setObjects(AssociationList list, int state)  throws RemoteException
			{
				Objects = list;
				if(Objects != null && Objects.getAssociationType() == null){
					Objects.setAssociationType("Objects-Documents");
					Objects.setIsPredAssoc(true);
					Objects.setParent(this);
					Objects.setProperties("0*0*00");
					Objects.updateOppositeSideAssn();
				}
				// Any state other than 1, including 0, flags this object and adds it to the change
				// list; state 1 does not. This runs even when list is null.
				if (state != 1){
					setState(1);
					addElementToChangeList(this);
				}
				// Done last so the list's state ends up exactly as passed, whatever its
				// configuration above did; skipped when the list is null.
				if (Objects != null)
					Objects.setState(state);
			};
	}
