/*
 * Supplies the three hooks of ModelChecksum for per-object comparison. getObjectID derives an
 * identity string recursively: a non-empty native ID when there is one, otherwise a composite of
 * the IDs of related objects chosen by meta type, otherwise the physical name or the name.
 * getStructure writes that ID and the object's compared properties. It then adds each non-lineage
 * reference link as sorted lines of target IDs, followed by the properties and source links of the
 * maps that feed the object. traverse answers false for expressions and true for everything else.
 */
package MITI.sdk.mix.checksum;

import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRAssociationRoleNameMap;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBusinessRule;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConcreteType;
import MITI.sdk.MIRConnectionDataPackage;
import MITI.sdk.MIRConnectionDataSet;
import MITI.sdk.MIRConnectionElement;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDrillPathLevelAssociation;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementMap;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRForeignKey;
import MITI.sdk.MIRGeneralizationRole;
import MITI.sdk.MIRHierarchyLevelAssociation;
import MITI.sdk.MIRIdentity;
import MITI.sdk.MIRIndexMember;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinCondition;
import MITI.sdk.MIRJoinRelationship;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRLevelAssociation;
import MITI.sdk.MIRMetaAttribute;
import MITI.sdk.MIRMetaLink;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRNote;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRPresentationElement;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;
import MITI.sdk.MIRRelationshipProjection;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRShape;
import MITI.sdk.MIRStepElement;
import MITI.sdk.MIRStepReference;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRSummaryMap;
import MITI.sdk.MIRTransformation;
import MITI.sdk.MIRTransformationDataSet;
import MITI.sdk.MIRType;
import MITI.sdk.MIRUsedParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DetailedChecksum
  extends ModelChecksum
{
  /**
   * Get the ID of an object.
   * 
   * Since checksum are used to compare objects between 2 MIRModels the ID used is not necessarily the same as the ID used in the MIR. 
   * More specifically, the ID is usually bound to the specific MIRModel.
   * 
   * @params obj - Object to get ID for
   */
  @Override
  protected String getID(MIRObject obj)
  {
      // Delegates to the static getObjectID, so the result depends only on the object and never on
      // state held by this instance.
      return getObjectID (obj);
  }

  /**
   * obj must not be null, because getName is called on it before any other branch is chosen. Only
   * the first matching branch of the else-if chains runs. An object that is an instance of several
   * checked types therefore takes the earliest one, and a branch that finds nothing better ends at
   * the final return of the plain name.
   */
  public static String getObjectID(MIRObject obj)
  {
    //TODO: Handle more types
    //TODO: Create 1 method for each meta class to get it's unique comparrisson ID

    //Use the native ID if available
    if (obj instanceof MIRElement) {
      // A native ID wins for elements and notes only when it is non-empty; otherwise the code goes
      // on to build a composite key.
      String id = ((MIRElement)obj).getNativeId();
      if (!id.isEmpty()) {
        return id;
      }
    } else if (obj instanceof MIRNote) {
      String id = ((MIRNote)obj).getNativeId();
      if (!id.isEmpty()) {
        return id;
      }
    }

    //TODO: This is not a good ID. Uniqueness is not guaranteed. Use native IDs?
    String objectID = obj.getName();

    // Set only for a connection data set that is the destination of exactly one classifier map,
    // and then only to that map's operation. It is appended as a hash at the end of a namespace
    // element's ID.
    String andre = null;

    if (obj instanceof MIRElement) {
      if (obj instanceof MIRAssociationRoleNameMap) {
          MIRAttribute sourceFeature = ((MIRAssociationRoleNameMap)obj).getSourceAttribute();
          MIRAttribute destFeature = ((MIRAssociationRoleNameMap)obj).getDestinationAttribute();
          // Source and destination attribute IDs are joined with no separator, so "A" and "B" give
          // "AB".
          return getObjectID(sourceFeature) + getObjectID(destFeature);
      }
      else if (obj instanceof MIRConnectionElement) {
          // The external ID follows the name directly, e.g. name "Conn" and external ID "7" give
          // "Conn7".
          return objectID + ((MIRConnectionElement)obj).getExternalId();
      }
      else if (obj instanceof MIRClassifierMap) {
          MIRClassifierMap classifierMap = (MIRClassifierMap) obj;

          // Only classifier maps of a transformation or a DI model are identified by their destination
          if (classifierMap.getTransformation() != null || classifierMap.getDiModel() != null) {
              MIRClassifier destClassifier = classifierMap.getDestinationClassifier();
              if (destClassifier != null) {
                String uniqueDestClassifierID = getObjectID(destClassifier);
                // With destination ID "X" and operation "Y", the result is "X_Y".
                return uniqueDestClassifierID + "_" + classifierMap.getOperation();
              }
          }

      } else if (obj instanceof MIRFeatureMap) {
          MIRFeature destinationFeature = ((MIRFeatureMap)obj).getDestinationFeature();
          if(destinationFeature != null){
              // A feature map takes its destination feature's ID. Without a destination feature it
              // falls back to its name at the end.
              return getObjectID(destinationFeature);
          }

      } else if (obj instanceof MIRModelObject) {
        // Read here so that every model-object branch below can use the physical name as its last
        // fallback.
        String physicalName = ((MIRModelObject)obj).getPhysicalName();
        if (obj instanceof MIRNamespaceElement) {
          // Make sure the parent datapackage is part of the unique ID
          StringBuilder builder = new StringBuilder();
          MIRDataPackage dp = ((MIRNamespaceElement)obj).getDataPackage();
          if (dp != null) {
            // The package ID is a prefix with no separator: package ID "SALES" and physical name
            // "ORDERS" give "SALESORDERS".
            builder.append(getObjectID(dp));
          }
          
          // Same name is allowed inside DP, so make sure the ID is unique:
          // -> Source Concrete Type of Derived Type
          // -> Identity of Derived type
          // -> Type Values of Derived type (non-fact)
          // -> Features of Derived type (fact) & Type
          if (obj instanceof MIRType){
            if (obj instanceof MIRDerivedType){
              MIRConcreteType srcConcreteType = ((MIRDerivedType) obj).getDerivedFromConcreteType();
              if(srcConcreteType != null){
                builder.append (getObjectID(srcConcreteType));                
              }              
              
              MIRIdentity identity = ((MIRDerivedType) obj).getIdentity();
              if(identity != null){
                  builder.append(getObjectID(identity));
              }
              
              Set typeValues = ((MIRDerivedType) obj).getTypeValues();
              // Features are added only when the type has an identity or at least one type value;
              // otherwise only the settings below distinguish it.
              if(identity != null || typeValues.size() > 0){
                  for(MIRFeature feature : ((MIRType) obj).getFeatures()){
                    builder.append(getObjectID(feature));
                  }
              }
            }
            
            // StringBuilder.append converts each value with String.valueOf, so a null value adds
            // the text "null". Empty strings add nothing.
            builder.append (((MIRType) obj).getDataType());
            builder.append (((MIRType) obj).getLength());
            builder.append (((MIRType) obj).getScale());
            builder.append (((MIRType) obj).getNativeDataType());
            builder.append (((MIRType) obj).getNativeLogicalDataType());
            builder.append (((MIRType) obj).getInitialValue());
            if (obj instanceof MIRDerivedType){
              builder.append (((MIRDerivedType) obj).getPattern());
            }
            
            // Every type, derived or not, also carries the IDs of its associated business rules,
            // in the order the collection yields them.
            for(MIRBusinessRule rule : ((MIRModelObject)obj).getAssociatedBusinessRules()){
              builder.append(getObjectID(rule));
            }
          } else if (obj instanceof MIRAssociation){
            // An association is keyed by the foreign-key IDs of its roles, in role iteration
            // order. Roles without a foreign key add nothing.
            for(MIRAssociationRole associationRole : ((MIRAssociation)obj).getAssociationRoles()){
              MIRForeignKey fk = associationRole.getForeignKey();
              if(fk != null){
                builder.append(getObjectID(fk));
              }
            }
          } else if (obj instanceof MIRSQLViewAssociation){
            MIRSQLViewAssociation sqlViewAss = (MIRSQLViewAssociation) obj;
            // Each of the four parts is followed by "_", so the physical name or name appended
            // afterwards comes right after a trailing underscore.
            builder.append (getObjectID(sqlViewAss.getDestinationSQLViewEntity())).append("_");
            builder.append (getObjectID(sqlViewAss.getSourceClassifier())).append("_");
            builder.append (sqlViewAss.getAliasName()).append("_");
            builder.append (sqlViewAss.getSQLTableSequence()).append("_");
          } else if (obj instanceof MIRJoin){
            MIRJoin join = (MIRJoin) obj;
            MIRJoinRole leftRole = null, rightRole = null;
            // If there is more than one role on a side, the last one read wins. A side with no
            // role adds nothing to the ID.
            for(MIRJoinRole joinRole : join.getJoinRoles()){
              if(joinRole.getLeft()){
                leftRole = joinRole;
              } else {
                rightRole = joinRole;
              }
            }
            
            if(leftRole != null){
              builder.append (getObjectID(leftRole));
            }
            // The separator is always written, so a join with only a left role ("L_") stays
            // distinct from one with only a right role ("_R").
            builder.append ("_");
            if(rightRole != null){
              builder.append (getObjectID(rightRole));
            }
          } else if (obj instanceof MIRClassifier){
            // A transformation data set or connection data set is prefixed with the ID of its
            // connection data package and/or its parent transformation, each followed by "/".
            // Other classifiers get no prefix here.
            MIRClassifier objClass = (MIRClassifier) obj;
            MIRTransformation transformation = null;
            MIRConnectionDataPackage cdp = null;
            if(objClass instanceof MIRTransformationDataSet){
              MIRTransformationDataSet tds = (MIRTransformationDataSet)objClass;
              MIRObject parent = tds.getParent();
              if(parent instanceof MIRTransformation){
                transformation = (MIRTransformation) parent;
              }
            }
            else if(objClass instanceof MIRConnectionDataSet){
              MIRConnectionDataSet cds = (MIRConnectionDataSet) objClass;
              cdp = cds.getConnectionDataPackage();
              MIRObject parent = cds.getParent();
              if(parent instanceof MIRTransformation){
                transformation = (MIRTransformation) parent;
              }
              // The operation is taken only when exactly one classifier map targets this data set.
              // With zero or several maps, andre stays null.
              if (objClass.getDestinationOfClassifierMapCount() == 1)
              {
                MIRClassifierMap csMap = objClass.getDestinationOfClassifierMap();
                andre = csMap.getOperation();
              }
            }
            if(cdp != null){
              builder.append (getObjectID(cdp)).append("/");
            }
            if(transformation != null){
              builder.append (getObjectID(transformation)).append("/");
            }
          }
          // Append the physical name, or the name if there is no physical name
          if (!physicalName.isEmpty()) {
            builder.append(physicalName);
          } else if (!objectID.isEmpty()) {
            builder.append(objectID);
          }

          if (andre != null && !andre.isEmpty())
          {
            builder.append ("_");
            // The operation adds "_" and its String.hashCode, not its text. The hash can be
            // negative, so the suffix may look like "_-123".
            builder.append(andre.hashCode());
          }
          
          return builder.toString ();   
        } else if (obj instanceof MIRIndexMember){
          MIRIndexMember member = (MIRIndexMember)obj;
          // An index member has no ID of its own; it reuses its attribute's ID.
          return getObjectID(member.getAttribute());
        } else if (obj instanceof MIRJoinRole){
          MIRJoinRole role = (MIRJoinRole)obj;
          MIRClassifier classifier = role.getClassifier();
          boolean leftOrRight = role.getLeft();
          StringBuilder builder = new StringBuilder();
          // Classifier ID "T1" on the left side gives "T1_Left".
          builder.append (getObjectID(classifier)).append("_").append(leftOrRight ? "Left" : "Right");
          return builder.toString();
        } else if (obj instanceof MIRGeneralizationRole){
          MIRGeneralizationRole role = (MIRGeneralizationRole)obj;
          // A generalization role is keyed only by its associated class.
          return getObjectID(role.getAssociatedClass());
        } else if (obj instanceof MIRAssociationRole){
          MIRAssociationRole role = (MIRAssociationRole)obj;
          MIRClass aClass = role.getAssociatedClass();
          boolean isSource = role.getSource();
          String name = role.getName();
          StringBuilder builder = new StringBuilder();
          // Role name, the source flag and the class ID are joined by "_". Name "owner", source
          // true and class "C" give "owner_true_C". With no class, the result ends at
          // "owner_true_".
          builder.append (name).append("_");
          builder.append (String.valueOf(isSource)).append("_");
          if(aClass != null){
            builder.append (getObjectID(aClass));
          }
          return builder.toString();
        } else if (obj instanceof MIRForeignKey){
          MIRForeignKey fk = (MIRForeignKey)obj;
          MIRAssociationRole ar = fk.getAssociationRole();
          MIRGeneralizationRole gr = fk.getGeneralizationRole();
          // The association role takes precedence over the generalization role. A key with neither
          // falls through to the final return of its name.
          if(ar != null){
            return getObjectID(ar);
          }
          else if (gr != null){
            return getObjectID(gr);
          }
        } else if (obj instanceof MIRPropertyType){
          MIRPropertyType type = (MIRPropertyType)obj;
          // A property type is keyed by its full name, not by its plain name.
          return type.getFullName();
        } else if (obj instanceof MIRReportItem){
          MIRReportItem item = (MIRReportItem)obj;
          // The position follows the name with no separator: "Total" at position 3 gives "Total3".
          return objectID + String.valueOf(item.getPosition());
        } else if (obj instanceof MIRDrillPathLevelAssociation){
          MIRDrillPathLevelAssociation a = (MIRDrillPathLevelAssociation)obj;
          // Drill path ID, level ID and position, joined by "_".
          return getObjectID(a.getDrillPath()) + "_" + getObjectID(a.getLevel()) + "_" + String.valueOf(a.getPosition());
        } else if (obj instanceof MIRHierarchyLevelAssociation){
          MIRHierarchyLevelAssociation a = (MIRHierarchyLevelAssociation)obj;
          return getObjectID(a.getHierarchy()) + "_" + getObjectID(a.getLevel()) + "_" + String.valueOf(a.getPosition());
        } else if (obj instanceof MIRLevelAssociation){
          MIRLevelAssociation a = (MIRLevelAssociation)obj;
          // Parent level ID, then child level ID, joined by "_".
          return getObjectID(a.getParentLevel()) + "_" + getObjectID(a.getChildLevel());
        } else if (!physicalName.isEmpty()) {  
          //TODO: Not sure if this is good. What about non-safe drivers? (the CSV driver)
          return physicalName;
        } else if (!objectID.isEmpty()) {
          // Reached only when no earlier branch matched and the physical name is empty. If the
          // name is empty too, the final return yields the empty name.
          return objectID;
        }        
      }
      else {
        if (obj instanceof MIRStepReference) {
          MIRStepReference stepReference = (MIRStepReference)obj;
          MIRStepElement predecessorElement = stepReference.getPredecessorStepElement();
          MIRStepElement successorElement = stepReference.getSuccessorStepElement();
          // The successor comes before the predecessor, then the step condition, all joined by
          // "_".
          return getObjectID(successorElement) + "_" + getObjectID(predecessorElement) + "_" + stepReference.getCondition();
        }
        
        else if (obj instanceof MIRUsedParameter) {
          MIRUsedParameter usedParameter = (MIRUsedParameter)obj;
          // Name and definition source, joined by "_".
          return objectID + "_" + usedParameter.getDefinitionSource();
        }
      }
    }
    else {
      if (obj instanceof MIRJoinRelationship){
        MIRJoinRelationship rel = (MIRJoinRelationship)obj;
        MIRClassifier leftClassifier = rel.getLeftClassifier();
        MIRClassifier rightClassifier = rel.getRightClassifier();
        StringBuilder builder = new StringBuilder();
        // Objects that are not elements are handled here. A join relationship writes its name, "_"
        // plus each non-null classifier ID, and then the condition in parentheses.
        builder.append (objectID);
        if(leftClassifier != null){
          builder.append("_").append (getObjectID (leftClassifier));
        }
        if(rightClassifier != null){
          builder.append("_").append (getObjectID (rightClassifier));
        }
        builder.append ("(").append (rel.getCondition()).append (")");
        return builder.toString();
      } else if (obj instanceof MIRJoinCondition){
        MIRJoinCondition joinCondition = (MIRJoinCondition)obj;
        MIRFeature lf = joinCondition.getLeftFeature();
        MIRFeature rf = joinCondition.getRightFeature();
        // With name "J", left feature "a" and right feature "b", the result is "J(a,b)".
        return objectID + "(" + getObjectID(lf) + "," + getObjectID(rf) + ")";
      } else if (obj instanceof MIRPresentationElement) {
        MIRPresentationElement pe = (MIRPresentationElement)obj;
        MIRNote subjectNote = null;
        if(pe instanceof MIRShape){
          subjectNote = ((MIRShape)pe).getSubjectNote();
        }
        MIRModelObject subjectModelObject = pe.getSubjectModelObject();
        StringBuilder builder = new StringBuilder();
        // The subject model object takes precedence over a shape's subject note. With neither, the
        // ID starts directly with the coordinates.
        if(subjectModelObject != null){
          builder.append(getObjectID(subjectModelObject));
        }
        else if (subjectNote != null ){
          builder.append(getObjectID(subjectNote));
        }
        // X and Y are appended with no separator: subject "T1", x 10 and y 20 give "T11020".
        builder.append (pe.getX());
        builder.append (pe.getY());
        
        if(pe instanceof MIRRelationshipProjection){
          MIRRelationshipProjection rp = (MIRRelationshipProjection)pe;
          // Only relationship projections add their line points after the coordinates.
          builder.append (rp.getLinePoints());
        }
        
        return builder.toString();
      } else if (obj instanceof MIRNote){
        // A note without a non-empty native ID is keyed by its text plus the position and line
        // points of its presentation shape, if it has one.
        String value = ((MIRNote) obj).getValue ();
        MIRShape shape = ((MIRNote)obj).getPresentationShape();
        StringBuilder builder = new StringBuilder();
        if(!value.isEmpty()){
          builder.append (value);
        }
        if (shape != null){
          builder.append (shape.getX());
          builder.append (shape.getY());
          builder.append (shape.getLinePoints());
        }
        return builder.toString();
      }
      else if (obj instanceof MIRPropertyValue) {
        MIRPropertyType type = ((MIRPropertyValue)obj).getPropertyType();
        // A property value has no ID of its own; it reuses its property type's full name.
        return getObjectID(type);
      } else if (obj instanceof MIRIdentity){
        MIRIdentity id = (MIRIdentity)obj;
        StringBuilder builder = new StringBuilder();
        // An identity is keyed only by its six sequence settings, concatenated with no separators.
        builder.append (id.getStartValue());
        builder.append (id.getIncrementValue());
        builder.append (id.getMinimumValue());
        builder.append (id.getMaximumValue());
        builder.append (id.getCache());
        builder.append (id.getCycle());
        return builder.toString();
      }
    }

    // Fallback for every type and case not given a composite key above: the plain name, which may
    // be empty.
    return objectID;
  }

  /**
   * Writes one "Prop:name=value" line per meta attribute of the object's meta class, in the order
   * the meta class lists them. Ignored attributes are skipped.
   */
  private void printProperties(StringBuilder on, MIRObject obj)
  {
    for(MIRMetaAttribute att : obj.getMetaClass().getAttributes()){
      //Skip properties that are not compared
      if(ignoreProperty(att)){
        continue;
      }
      on.append("Prop:");
      on.append(att.getName ());
      on.append("=");
      on.append(att.getString(obj, false));
      on.append("\n");
    }
  }

  private boolean ignoreProperty(MIRMetaAttribute att)
  {
    // Attributes listed here never appear in any structure string, so differences in them cannot
    // show up when structures are compared.
    switch(att.getID ()){
    case 93:    //MIRPropertyType::Checksum
    case 251:   //MIRType::InternalScale
    case 252:   //MIRType::InternalInitialValue
      return true;
    }

    return false;
  }

  private boolean isReferenceLink(MIRMetaLink link)
  {
    // Only meta links of type 0 or 1 count as reference links; links of any other type are never
    // written by printReferenceLinks.
    return 0 == link.getType() || 1 == link.getType();
  }

  private static boolean isSourceLineageLink(MIRMetaLink link){
    // These links are written only for the maps visited by printLineage, through
    // printLineageLinks.
    switch(link.getID ()){
    case 64:    //MIRTransformation::Sources,
    case 70:    //MIRStoredProcedure::SourceClassifiers,
    case 113:   //MIRSet::SourceClassifieres,
    case 118:   //MIRMappedParameter::SourceClassifier,
    case 545:   //MIRClassifierMap::ExpressionSource,
    case 547:   //MIRClassifierMap::ExpressionSource,
    case 573:   //MIRSummaryMap::SourceFeature,
    case 575:   //MIRTallyMap::SourceFeature,
    case 578:   //MIRSummarySetMap::SourceSet,
    case 680:   //MIRLevelMap::ExpressionSource,
    case 683:   //MIRHierarchyMap::ExpressionSource,
    case 1017:  //MIRPresentation::SelectedClassifiers,
      return true;
    }

    return false;
  }

  private static boolean isDestinationLineageLink(MIRMetaLink link)
  {
    // These links are used only through isLineageLink to keep them out of the reference links; no
    // method writes them.
    switch(link.getID ()){
    case 63:    //MIRTransformation::Destinations,
    case 71:    //MIRStoredProcedure::DestinationClassifiers
    case 112:   //MIRSet::DestinationClassifieres
    case 119:   //MIRMappedParameter::DestinationClassifier
    case 546:   //MIRClassifierMap::ExpressionDestination,
    case 548:   //MIRClassifierMap::ExpressionDestination,
    case 574:   //MIRSummaryMap::DestinationFeature,
    case 576:   //MIRTallyMap::DestinationFeature,
    case 577:   //MIRSummaryMap::ExpressionDestination,
    case 679:   //MIRLevelMap::ExpressionDestination,
    case 684:   //MIRHierarchyMap::ExpressionDestination,
    case 1016:  //MIRPresentation::ExposedClassifiers
      return true;
    }

    return false;
  }

  private static boolean isLineageLink(MIRMetaLink link)
  {
    boolean src = isSourceLineageLink(link);
    boolean dst = isDestinationLineageLink(link);

    // A link in either list is skipped by printReferenceLinks. This keeps lineage out of the
    // object's own link lines.
    return src || dst;
  }

  private boolean ignoreLink(MIRMetaLink link)
  {
    // Links listed here are never written, even when they pass the reference and lineage filters.
    switch(link.getID ()){
    case 221:   //MIRType::AssociationRoles
      return true;
    }

    return false;
  }

  /**
   * Writes one "Link:name:targetID" line per target. The lines are sorted as strings first, so two
   * models that list the same targets in a different order give the same text.
   */
  private void printLink(StringBuilder on, MIRObject src, MIRMetaLink link){
    List<String> sortHelper = new ArrayList<String>();
    Iterator iter = link.getIterator(src);
    while(iter.hasNext()){
      MIRObject dst = (MIRObject)iter.next();
      // Targets are written by ID only, never by their own structure. Duplicate targets keep one
      // line each, and a link with no targets writes nothing.
      String dstID = getID(dst);
      String str = "Link:" + link.getName() + ":" + dstID + "\n";
      sortHelper.add(str);
    }

    Collections.sort(sortHelper);

    for(String str : sortHelper){
      on.append(str);
    }
  }

  private void printReferenceLinks(StringBuilder on, MIRObject obj)
  {
    // A link is written only if it is a reference link, is not a lineage link and is not ignored,
    // in the order the meta class lists its links.
    for(MIRMetaLink link : obj.getMetaClass().getLinks()){
      if(!isReferenceLink(link)){
        continue;
      }
      if(isLineageLink(link)){
        continue;
      }
      if(ignoreLink(link)){
        continue;
      }
      printLink(on, obj, link);
    }
  }

  private void printLineageLinks(StringBuilder on, MIRObject obj)
  {
    // Unlike printReferenceLinks, this applies no reference-type or ignore filter: every source
    // lineage link of the map is written.
    for(MIRMetaLink link : obj.getMetaClass().getLinks()){
      if(!isSourceLineageLink(link)){
        continue;
      }

      printLink(on, obj, link);
    }
  }

  @Override
  protected boolean traverse(MIRObject obj){
    // Expressions answer false and every other object answers true.
    if(obj instanceof MIRExpression){
      return false;
    }

    return true;
  }

  /**
   * Function that generates a string representation of the structure of the object.
   * The resulting string ought to return the same results for 2 different instances of the same object.
   * 
   * @param obj - Object to get structure for.
   * @return A string representation of the object.
   */
  @Override
  protected String getStructure(MIRObject obj)
  {
      // The order is fixed: the ID line first, then properties, then reference links, then
      // lineage. Reordering these calls changes the text for every object.
      StringBuilder structure = new StringBuilder();

      structure.append("ID:");
      structure.append(getID(obj));
      structure.append("\n");
      printProperties(structure, obj);
      printReferenceLinks(structure, obj);
      printLineage(structure, obj);
      return structure.toString();
  }

  /**
   * The view statement or stored procedure semantics is appended raw, with no label or newline, so
   * the next written line continues on the same line. After that come the properties and source
   * links of the maps that target the object.
   */
  private void printLineage(StringBuilder on, MIRObject obj)
  {
    if(obj instanceof MIRSQLViewEntity){
      MIRSQLViewEntity e = (MIRSQLViewEntity)obj;
      on.append(e.getViewStatement());
    }
    else if(obj instanceof MIRStoredProcedure){
      MIRStoredProcedure p = (MIRStoredProcedure)obj;
      on.append(p.getSemantics());
    }

    // A classifier takes its incoming classifier maps and a feature its incoming feature and
    // summary maps. These branches are exclusive, but the element-map step below runs for any
    // element as well.
    if(obj instanceof MIRClassifier){
      MIRClassifier c = (MIRClassifier)obj;
      for(MIRClassifierMap map : c.getDestinationOfClassifierMaps()){
        printProperties(on, map);
        printLineageLinks(on, map);
      }
    }
    else if (obj instanceof MIRFeature){
      MIRFeature f = (MIRFeature)obj;
      for(MIRFeatureMap map : f.getDestinationOfFeatureMaps()){
        printProperties(on, map);
        printLineageLinks(on, map);
      }
      for(MIRSummaryMap sMap : f.getDestinationOfSummaryMaps()){
        printProperties(on, sMap);
        printLineageLinks(on, sMap);
      }
    }

    if(obj instanceof MIRElement){
      MIRElement el = (MIRElement)obj;
      // For elements, this step uses the element maps that list the element as a client.
      for(MIRElementMap map : el.getClientOfElementMaps()){
        printProperties(on, map);
        printLineageLinks(on, map);
      }
    }
  }
}
