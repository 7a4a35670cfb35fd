/*
 * Builds XML requests for the metadata server and sends each one through the factory's OMI
 * utility. The requests cover checking objects out of and back into a project repository, undoing
 * checkouts, fetching, copying, deleting and clearing a project. Each response document is turned
 * into metadata objects in a temporary object store, and those objects are passed to the listeners
 * kept in the shared static listener list. For checkout, undo-checkout and fetch, the server
 * version number picks one of three request forms: one request with per-type lock templates from
 * getLockTemplateXML, one request with empty options, or a legacy form that sends ExternalTable
 * and Job objects in separate requests carrying full static templates. Lock-holder lookups and the
 * groupable and checkoutable type tests are small helpers that sit beside these operations.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The class has only static members, so it is used purely through static calls. Its shared state
 * is the listener list and the template strings, and no method here reassigns any of the strings.
 */
public class ProjectUtil {
	/**
	 * Holds registrations as class/listener pairs. addProjectEventListener always registers under
	 * ProjectEventListener.class, and that is the key every fire method tests except
	 * fireMetadataClearProject.
	 */
	protected static EventListenerList listenerList = new EventListenerList();
	/**
	 * Complete LockTemplates block placed in the options of the legacy ExternalTable requests from
	 * checkOutImpl, undoCheckoutImpl and fetchImpl. Unlike the *34 strings it already has its own
	 * LockTemplates wrapper and is not keyed by a Type attribute.
	 */
	protected static String strETLockTemplateXML = "<LockTemplates>" + "<ExternalTable><Columns/><TargetTransformations/><OwningFile/><Extensions/><Notes/><Documents/><Properties/></ExternalTable>"
			+ "<File><FileRefs/><PropertySets/></File>" + "<SASFileRef><PropertySets/></SASFileRef>" + "<PropertySet><SetProperties/></PropertySet>" + "<Property><Notes/></Property>"
			+ "<Document><Documents/><Notes/><Extensions/></Document>" + "</LockTemplates>";

	/**
	 * Legacy counterpart used for Job objects in the same three methods. Besides job, step and
	 * select entries it also lists table, column, key, cube and OLAP types, so one block serves
	 * every type named for the Job request.
	 */
	protected static String strJobLockTemplateXML = "<LockTemplates>"
			+ "<Job><JobActivities/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><TransformationSources/><TransformationTargets/><TriggeredEvents/></Job>"
			+ "<TransformationActivity><Steps/><TransformationTargets/><SourceCode/><Extensions/><Notes/><Documents/><Properties/></TransformationActivity>"
			+ "<SyncStep><SuccessorDependencies/><PredecessorDependencies/><Transformations/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><UsingPrototype/><PropertySets/><TriggeredEvents/></SyncStep>"
			+ "<TransformationStep><SuccessorDependencies/><PredecessorDependencies/><Transformations/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><UsingPrototype/><PropertySets/><TriggeredEvents/></TransformationStep>"
			+ "<Select><ClassifierTargets/><ClassifierSources/><FeatureMaps/><AssociatedRowSelector/><HavingForSelect/><GroupByForSelect/><WhereForSelect/><OrderByForSelect/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><PropertySets/><SubstitutionVariables/></Select>"
			+ "<ClassifierMap><UsingPrototype/><FeatureMaps/><ClassifierTargets/><ClassifierSources/><AssociatedRowSelector/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><PropertySets/><SubstitutionVariables/><TriggeredEvents/></ClassifierMap>"
			+ "<RowSelector><SourceCode/></RowSelector>" + "<OrderByClause><Columns/></OrderByClause>"
			+ "<FeatureMap><FeatureSources/><FeatureTargets/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><SubstitutionVariables/><TransformationSources/></FeatureMap>"
			+ "<ExternalTable><Columns/><TargetTransformations/><OwningFile/><Extensions/><Notes/><Documents/><Properties/></ExternalTable>" + "<File><FileRefs/><PropertySets/></File>"
			+ "<SASFileRef><PropertySets/></SASFileRef>" + "<WorkTable><Columns/><PropertySets/><Indexes/></WorkTable>"
			+ "<PhysicalTable><Columns/><UniqueKeys/><Properties/><Indexes/><Documents/><Notes/><Extensions/><Roles/><PropertySets/><ForeignKeys/></PhysicalTable>"
			+ "<Column><Documents/><Notes/><Extensions/><PropertySets/><UniqueKeyAssociations/><Keys/></Column>" + "<Index><Documents/><Properties/><Notes/><Extensions/></Index>"
			+ "<Property><SpecTargetTransformations/><StoredConfiguration/><TargetTransformations/><Properties/><Notes/></Property>" + "<Prototype><PrototypeProperties/><Properties/></Prototype>"
			+ "<Transformation><SourceCode/><SourceSpecifications/><SubstitutionVariables/></Transformation>" + "<PropertySet><Properties/><SetProperties/></PropertySet>"
			+ "<Variable><AssociatedObject/></Variable>" + "<UniqueKey><ForeignKeys/></UniqueKey>" + "<ForeignKey><KeyAssociations/></ForeignKey><Cube><TargetTransformations/><Aggregations/><AssociatedFile/><Dimensions/><Hierarchies/><Measures/><Properties/><PropertySets/><Documents/><Notes/><Extensions/></Cube>"
			+ "<Aggregation><AggregateAssociations/><Levels/><AggregationTables/><Properties/></Aggregation>" + "<AggregateAssociation><AggregatedColumns/><MeasureOrLevel/></AggregateAssociation>"
			+ "<Dimension><TargetTransformations/><Hierarchies/><Levels/><Measures/><DefaultMeasure/><Properties/><Notes/></Dimension>" + "<Hierarchy><Levels/><OLAPProperties/><Notes/><Properties/></Hierarchy>"
			+ "<Measure><TargetTransformations/><DefaultForDimension/><MLAggregations/><Notes/></Measure>" + "<Level><MLAggregations/><Notes/><Properties/></Level>"
			+ "<Document><Documents/><Notes/><Extensions/></Document><Event><PropertySets/><SourceTransformations/></Event>" + "<Key><PropertySets/><Properties/></Key>" + "</LockTemplates>";

	/*
	 * constants to hold the locking templates for the server
	 */
	protected static String sCubeLockTemplate34 = "<Cube><Aggregations/><AssociatedFile/><Dimensions/><Hierarchies/><Measures/><Properties/><PropertySets/><Documents/><Notes/><Extensions/></Cube>"
			+ "<Aggregation><AggregateAssociations/><Levels/><AggregationTables/><Properties/></Aggregation>" + "<AggregateAssociation><AggregatedColumns/><MeasureOrLevel/></AggregateAssociation>"
			+ "<Dimension><Hierarchies/><Levels/><Measures/><DefaultMeasure/><Properties/><Notes/></Dimension>"
			+ "<Hierarchy><Levels/><OLAPProperties/><Notes/><Properties/></Hierarchy>" + "<Measure><DefaultForDimension/><MLAggregations/><Notes/></Measure>" + "<Property><StoredConfiguration/></Property>"
			+ "<Level><MLAggregations/><Notes/><Properties/></Level>" + "<PropertySet><Properties/></PropertySet>";

	/**
	 * Each *34 string holds inner template content only. getLockTemplateXML wraps it in a
	 * LockTemplate element whose Type attribute names the requested type. Several strings repeat
	 * the PropertySet and Document entries because each block is sent on its own.
	 */
	protected static String sDocumentLockTemplate34 = "<Document><Documents/><Notes/><Extensions/><PropertySets/></Document>" + "<PropertySet><Properties/></PropertySet>";

	/**
	 * Chosen when an ExternalTable is among the requested objects. Compared with
	 * strETLockTemplateXML it adds PropertySets on the table, a PropertyGroup entry, more Property
	 * children and a ClassifierMap entry.
	 */
	protected static String sExternalTableLockTemplate34 = "<ExternalTable><Columns/><PropertySets/><TargetTransformations/><OwningFile/><Extensions/><Notes/><Documents/><Properties/></ExternalTable>"
			+ "<File><FileRefs/><PropertySets/></File>" + "<SASFileRef><PropertySets/></SASFileRef>" + "<PropertySet><Properties/><SetProperties/></PropertySet>"
			+ "<Property><Notes/><ExternalIdentities/><OwningType/><PrimaryPropertyGroup/><Properties/><StoredConfiguration/></Property>"
			+ "<PropertyGroup><Properties/><PropertySets/></PropertyGroup>" + "<Document><Documents/><Notes/><Extensions/></Document>" + "<ClassifierMap><TransformationSources/></ClassifierMap>";

	/**
	 * Some nested type elements here carry a TemplateExpand attribute set per type. For example,
	 * WorkTable and QueryTable are Yes while DataTable or Job is No within the same association.
	 * The string is sent to the server unchanged, so these attributes must stay well-formed XML.
	 */
	protected static String sJobLockTemplate34 = "<Job><JobActivities/><SourceTransformations/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><PropertySets/>"
			+ "<TransformationSources><WorkTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/></TransformationSources>"
			+ "<TransformationTargets><WorkTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/></TransformationTargets><TriggeredEvents/></Job>"
			+ "<TransformationActivity><Steps/><TransformationTargets><WorkTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/></TransformationTargets><SourceCode/><Extensions/><Notes/><Documents/><Properties/></TransformationActivity>"
			+ "<SyncStep><SuccessorDependencies/><PredecessorDependencies/><Transformations><Job TemplateExpand=\"No\"/></Transformations><SourceCode/><Extensions/><Notes/><Documents/><Properties/><UsingPrototype/><PropertySets/><TriggeredEvents/></SyncStep>"
			+ "<TransformationStep><SuccessorDependencies/><PredecessorDependencies/><Transformations><Job TemplateExpand=\"No\"/></Transformations><SourceCode/><Extensions/><Notes/><Documents/><Properties/><UsingPrototype/><PropertySets/><TriggeredEvents/></TransformationStep>"
			+ "<Select><ClassifierTargets><WorkTable TemplateExpand=\"Yes\"/><QueryTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/></ClassifierTargets><ClassifierSources><WorkTable TemplateExpand=\"Yes\"/><QueryTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/></ClassifierSources>"
			+ "<FeatureMaps/><AssociatedRowSelector/><HavingForSelect/><GroupByForSelect/><WhereForSelect/><OrderByForSelect/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><PropertySets/><SubstitutionVariables/>"
			+ "<TransformationSources/><TransformationTargets/><ComputeLocations/></Select>"
			+ "<ClassifierMap><UsingPrototype/><FeatureMaps/><ClassifierTargets><WorkTable TemplateExpand=\"Yes\"/><QueryTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/></ClassifierTargets><ClassifierSources><WorkTable TemplateExpand=\"Yes\"/><DataTable TemplateExpand=\"No\"/></ClassifierSources>"
			+ "<AssociatedRowSelector/><SourceCode/><Extensions/><Notes/><Documents/><Properties/><PropertySets/><SubstitutionVariables/><TriggeredEvents/>"
			+ "<TransformationSources/><TransformationTargets/><ComputeLocations/></ClassifierMap>" + "<RowSelector><SourceCode/></RowSelector>"
			+ "<OrderByClause><Columns/><PropertySets/><Properties/></OrderByClause>" + "<GroupByClause><Columns/><PropertySets/><Properties/></GroupByClause>"
			+ "<FeatureMap><SourceCode/><Extensions/><Notes/><Documents/><Properties/><SubstitutionVariables/><TransformationSources/><TransformationTargets/><TriggeredEvents/><SourceTransformations/><TargetTransformations/></FeatureMap>"
			+ "<WorkTable><Columns/><PropertySets/><Properties/><Indexes/><Documents/><Notes/><Extensions/><Roles/></WorkTable>"
			+ "<QueryTable><Columns/><PropertySets/><Properties/><Roles/></QueryTable>"
			+ "<Column><Documents/><Notes/><Extensions/><PropertySets/></Column><Index><Documents/><Notes/><Extensions/><Properties/></Index>"
			+ "<Property><SpecTargetTransformations/><ExternalIdentities/><PrimaryPropertyGroup/><StoredConfiguration/><TargetTransformations/><Properties/></Property>"
			+ "<Prototype><PrototypeProperties/><Properties/></Prototype>"
			+ "<Transformation><SourceCode/><SourceSpecifications><Column TemplateExpand=\"No\"/><SASLibrary TemplateExpand=\"No\"/><MiningResult TemplateExpand=\"No\"/><JFJob TemplateExpand=\"No\"/><WorkTable TemplateExpand=\"Yes\"/><QueryTable TemplateExpand=\"Yes\"/><Classifier TemplateExpand=\"No\"/></SourceSpecifications><SubstitutionVariables/></Transformation>"
			+ "<PropertySet><Properties/><SetProperties/></PropertySet><Variable><AssociatedObject><Column TemplateExpand=\"No\"/><DataTable TemplateExpand=\"No\"/></AssociatedObject></Variable>"
			+ "<Cube><TargetTransformations/><Aggregations/><AssociatedFile/><Dimensions/><Hierarchies/><Measures/><Properties/><PropertySets/><Documents/><Notes/><Extensions/></Cube>"
			+ "<Aggregation><AggregateAssociations/><Levels/><AggregationTables/><Properties/></Aggregation>" + "<AggregateAssociation><AggregatedColumns/><MeasureOrLevel/></AggregateAssociation>"
			+ "<Dimension><TargetTransformations/><Hierarchies/><Levels/><Measures/><DefaultMeasure/><Properties/><Notes/></Dimension>"
			+ "<Hierarchy><Levels/><OLAPProperties/><Notes/><Properties/></Hierarchy>" + "<Measure><TargetTransformations/><DefaultForDimension/><MLAggregations/><Notes/></Measure>"
			+ "<Level><MLAggregations/><Notes/><Properties/></Level>" + "<Document><Documents/><Notes/><Extensions/></Document><Event><PropertySets/><SourceTransformations/></Event>"
			+ "<PropertyGroup><Properties/><PropertySets/></PropertyGroup>";

	/**
	 * Chosen for PhysicalTable requests; it covers columns, indexes, unique and foreign keys, and
	 * their property and document entries.
	 */
	protected static String sPhysicalTableLockTemplate34 = "<PhysicalTable><Columns/><PropertySets/><UniqueKeys/><Properties/><Indexes/><Documents/><Notes/><Extensions/><Roles/></PhysicalTable><PropertyGroup><Properties/><PropertySets/></PropertyGroup>"
			+ "<Column><Documents/><Notes/><Extensions/><UniqueKeyAssociations/><Keys/><PropertySets/></Column><Index><Documents/><Notes/><Extensions/><Properties/></Index>"
			+ "<Property><ExternalIdentities/><PrimaryPropertyGroup/><StoredConfiguration/><Properties/></Property><PropertySet><Properties/><SetProperties/></PropertySet>"
			+ "<UniqueKey><ForeignKeys/></UniqueKey><ForeignKey><KeyAssociations/></ForeignKey><Document><Documents/><Notes/><Extensions/></Document>";

	/**
	 * Single-element template: a Report request lists only the Report entry and nothing nested
	 * under other types.
	 */
	protected static String sReportLockTemplate34 = "<Report><ReportLocation/><FileRefs/><Documents/><Notes/><Extensions/><Properties/><PropertySets/></Report>";

	/**
	 * Chosen for SASLibrary requests; it also lists DatabaseSchema, PropertySet and Document
	 * entries.
	 */
	protected static String sSASLibraryLockTemplate34 = "<SASLibrary><UsingPackages/><Properties/><Documents/><Notes/><Extensions/><PropertySets/></SASLibrary>"
			+ "<PropertySet><Properties/></PropertySet>" + "<DatabaseSchema><Documents/><Notes/><Extensions/></DatabaseSchema>" + "<Document><Documents/><Notes/><Extensions/></Document>";

	/**
	 * Chosen for ServerComponent requests, with a Connection entry for its source connections.
	 */
	protected static String sServerComponentLockTemplate34 = "<ServerComponent><Properties/><ServiceTypes/><SourceConnections/><InitProcesses/><DescriptiveComponent/></ServerComponent>"
			+ "<Connection><Properties/></Connection>";
	/**
	 * Repeats the ServerComponent and Connection entries, because a ServerContext request gets
	 * only this block and never the ServerComponent one.
	 */
	protected static String sServerContextLockTemplate34 = "<ServerContext><UsingComponents/></ServerContext>"
			+ "<LogicalServer><UsingComponents/><InitProcesses/></LogicalServer>" + "<ServerComponent><Properties/><ServiceTypes/><SourceConnections/><InitProcesses/><DescriptiveComponent/></ServerComponent>"
			+ "<Connection><Properties/></Connection>";

	/**
	 * Chosen for TextStore requests; Tree below has the same shape except that its PropertySet
	 * entry also lists SetProperties.
	 */
	protected static String sTextStoreLockTemplate34 = "<TextStore><Documents/><Notes/><Extensions/><PropertySets/></TextStore>" + "<PropertySet><Properties/></PropertySet>"
			+ "<Document><Documents/><Notes/><Extensions/></Document>";

	protected static String sTreeLockTemplate34 = "<Tree><Documents/><Notes/><Extensions/><PropertySets/></Tree>" + "<PropertySet><Properties/><SetProperties/></PropertySet>"
			+ "<Document><Documents/><Notes/><Extensions/></Document>";

        /**
         * Unlike the other templates, this one has spaces between tags, and they reach the request
         * string verbatim.
         */
        protected static String sPrototypeLockTemplate34 = "<Prototype> <PrototypeProperties/> "
            + "<Properties/> <PropertySets/> <Documents/><Notes/><Extensions/></Prototype>"

            + "<Property> <ExternalIdentities/><PrimaryPropertyGroup/> <Properties/>"
            + "<SpecTargetTransformations/> <StoredConfiguration/> </Property>"

            + "<PropertyGroup> <Properties/> <PropertySets/> <SubpropertyGroups/> </PropertyGroup>"

            + "<Transformation> <SourceSpecifications/> </Transformation>"

            + "<PropertySet> <Properties/> <SetProperties/> </PropertySet>"

	    + "<Document><Documents/><Notes/><Extensions/></Document>";

	/*
	 * end of locking templates
	 */

	/**
	 * Checks out the metadata objects into the project repository, choosing the request form by the metadata server version.
	 * 
	 * @param metaObjects
	 *            the objects to be checked out
	 * @param projectRepository
	 *            the project repository
	 * @return HashMap of object old/new IDs
	 * @throws MdException
	 *             if some error occurred
	 */
	public static Map checkOutMetadata(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		int iServerVersion = Workspace.getMetadataServerVersionNumber();
		// The version is read on every call. For example, 9134 or higher takes the client-template
		// path, 9000 takes the server-template path, and 0 or a negative value falls to the legacy
		// checkOutImpl. Only the legacy path removes ExternalTable and Job entries from the
		// caller's list.
		if (iServerVersion >= 9134) {
			return checkOutUsingClientTemplates(metaObjects, projectRepository);
		} else if (iServerVersion > 0) {
			return checkOutUsingServerTemplates(metaObjects, projectRepository);
		} else {
			return checkOutImpl(metaObjects, projectRepository);
		}
	}

	/**
	 * Call the checkOutMetadata function
	 */
	public static void checkOut(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		// Same request as checkOutMetadata, but the returned map of original and project FQIDs is
		// dropped.
		checkOutMetadata(metaObjects, projectRepository);
	}

	/**
	 * Legacy checkout that can send up to three requests: one for ordinary objects, one for
	 * ExternalTables and one for Jobs. It fills one map with the FQID pairs from all three
	 * responses. The metaObjects list passed in is modified: ExternalTable and Job entries are
	 * moved out of it into local lists before any request is built.
	 */
	private static Map checkOutImpl(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		int flags = 1032;
		int objIndex;
		String inXML = "<CheckoutMetadata><METADATA>";
		// The closing part is built before the object loop, so the project repository FQID and the
		// base flags are fixed in this first request.
		String endXML = "</METADATA><ProjectReposid>" + projectRepository.getFQID() + "</ProjectReposid><ns>SAS</ns><flags>" + flags + "</flags><options></options></CheckoutMetadata>";
		CMetadata object;
		String strMoreXML;
		Document ioutDoc;
		// Each separated group gets its own list and store, so the group's objects can be disposed
		// separately after its event is fired.
		List extTableObjects = new Vector();
		MdObjectStore etStore = Workspace.getMdFactory().createObjectStore();
		Vector newETSimpleObjects = new Vector();
		List jobObjects = new Vector();
		MdObjectStore jobStore = Workspace.getMdFactory().createObjectStore();
		Vector newJobSimpleObjects = new Vector();

		// Removing an entry shifts later entries down by one, so the index is stepped back to
		// re-read the same slot. For example, with [A, ET1, B], removing ET1 at index 1 moves B to
		// index 1; the index drops to 0, the loop increments it to 1, and B is examined next.
		for (objIndex = 0; objIndex < metaObjects.size(); objIndex++) {
			object = (CMetadata) metaObjects.get(objIndex);
			if (object instanceof ExternalTable) {
				extTableObjects.add(object);
				metaObjects.remove(object);
				objIndex--;
			}
			if (object instanceof Job) {
				jobObjects.add(object);
				metaObjects.remove(object);
				objIndex--;
			}
		}

		// Each remaining object becomes an empty element named by its type, with its FQID in the
		// Id attribute, for example <PhysicalTable Id="R1.T1" />.
		for (int i = 0; i < metaObjects.size(); i++) {
			object = (CMetadata) metaObjects.get(i);
			strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
			inXML = inXML + strMoreXML;
		}
		inXML = inXML + endXML;

		Workspace.getDefaultLogger().debug("Starting checkout");

		// Any exception from DoRequest is rethrown as an MdException that keeps only the text of
		// the original exception.
		try {
			ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
		} catch (Exception e) {
			throw new MdException(e.toString());
		}
		// The ordinary-object request is sent and parsed even when the partition left metaObjects
		// empty.
		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		Vector newSimpleObjects = createAllObjects(store, ioutDoc);
		if (extTableObjects.size() > 0) {
			// 1032 | 65536 gives 66568, so the ExternalTable request differs from the first one by
			// that extra bit.
			flags = flags | 65536;
			inXML = "<CheckoutMetadata><METADATA>";
			String midXML = "</METADATA><ProjectReposid>" + projectRepository.getFQID() + "</ProjectReposid><ns>SAS</ns><flags>" + flags + "</flags><options>";
			endXML = "</options></CheckoutMetadata>";
			for (objIndex = 0; objIndex < extTableObjects.size(); objIndex++) {
				object = (CMetadata) extTableObjects.get(objIndex);
				strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
				inXML = inXML + strMoreXML;
			}
			// The static template goes inside the options element, and the ProjectReposid and
			// flags come between the object list and the options.
			inXML = inXML + midXML + strETLockTemplateXML + endXML;
			try {
				ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
			} catch (Exception e) {
				throw new MdException(e.toString());
			}
			newETSimpleObjects = createAllObjects(etStore, ioutDoc);
		}

		if (jobObjects.size() > 0) {
			// If the ExternalTable branch already set the bit, OR-ing it again leaves flags at
			// 66568. The Job request therefore uses the same flags value whether or not that
			// branch ran.
			flags = flags | 65536;
			inXML = "<CheckoutMetadata><METADATA>";
			String midXML = "</METADATA><ProjectReposid>" + projectRepository.getFQID() + "</ProjectReposid><ns>SAS</ns><flags>" + flags + "</flags><options>";
			endXML = "</options></CheckoutMetadata>";
			for (objIndex = 0; objIndex < jobObjects.size(); objIndex++) {
				object = (CMetadata) jobObjects.get(objIndex);
				strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
				inXML = inXML + strMoreXML;
			}
			// Jobs get the larger legacy template, which also covers the table, step and cube
			// types a job request lists.
			inXML = inXML + midXML + strJobLockTemplateXML + endXML;
			try {
				ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
			} catch (Exception e) {
				throw new MdException(e.toString());
			}
			newJobSimpleObjects = createAllObjects(jobStore, ioutDoc);
		}

		// The capacity is twice the total object count because each object adds two map entries.
		Map map = new HashMap(newSimpleObjects.size() * 2 + newETSimpleObjects.size() * 2 + newJobSimpleObjects.size() * 2);
		for (int iObject = 0; iObject < newSimpleObjects.size(); iObject++) {
			Root mdo = (Root) newSimpleObjects.get(iObject);
			String sChangeState = mdo.getChangeState();
			// The original FQID is taken from the change state, starting two characters after its
			// first colon. For a change state "X: R1.O1", indexOf(':') is 1 and substring(3)
			// yields "R1.O1". If there is no colon, indexOf returns -1 and only the first
			// character is dropped.
			String sOriginalFQID = sChangeState.substring(sChangeState.indexOf(':') + 2);
			String sProjectFQID = mdo.getFQID();
			// Storing both directions lets a caller map either an original FQID to its project
			// copy or a project FQID back to the original, using the same map.
			map.put(sOriginalFQID, sProjectFQID);
			map.put(sProjectFQID, sOriginalFQID);
		}

		/* Loop for External table objects */
		for (int iObject = 0; iObject < newETSimpleObjects.size(); iObject++) {
			// Same pairing as above, applied to the objects returned by the ExternalTable request.
			Root mdo = (Root) newETSimpleObjects.get(iObject);
			String sChangeState = mdo.getChangeState();
			String sOriginalFQID = sChangeState.substring(sChangeState.indexOf(':') + 2);
			String sProjectFQID = mdo.getFQID();
			map.put(sOriginalFQID, sProjectFQID);
			map.put(sProjectFQID, sOriginalFQID);
		}

		/* Loop for Job objects */
		for (int iObject = 0; iObject < newJobSimpleObjects.size(); iObject++) {
			// Same pairing as above, applied to the objects returned by the Job request.
			Root mdo = (Root) newJobSimpleObjects.get(iObject);
			String sChangeState = mdo.getChangeState();
			String sOriginalFQID = sChangeState.substring(sChangeState.indexOf(':') + 2);
			String sProjectFQID = mdo.getFQID();
			map.put(sOriginalFQID, sProjectFQID);
			map.put(sProjectFQID, sOriginalFQID);
		}

		// An event is fired only for a group that had objects to send. Each store is disposed
		// after its event, so listeners receive objects whose store is still live during the
		// callback.
		if (metaObjects.size() > 0) {
			fireMetadataCheckOut(new ChangeEvent(projectRepository), newSimpleObjects);
		}
		store.dispose();
		if (extTableObjects.size() > 0) {
			fireMetadataCheckOut(new ChangeEvent(projectRepository), newETSimpleObjects);
		}
		etStore.dispose();
		if (jobObjects.size() > 0) {
			fireMetadataCheckOut(new ChangeEvent(projectRepository), newJobSimpleObjects);
		}
		jobStore.dispose();
		Workspace.getDefaultLogger().debug("Ending checkout");
		return map;
	}

    /**
     * Sends a single checkout request with empty options for all objects, whatever their types.
     * The caller's list is not modified.
     */
    public static Map checkOutUsingServerTemplates(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
        int flags = 1032;
        String inXML = "<CheckoutMetadata><METADATA>";
        // Flags stay at the base 1032 here: this path adds no template bit and no options content.
        String endXML = "</METADATA><ProjectReposid>" + projectRepository.getFQID() + "</ProjectReposid><ns>SAS</ns><flags>" + flags + "</flags><options></options></CheckoutMetadata>";
        CMetadata object;
        for (int i = 0; i < metaObjects.size(); i++) {
            object = (CMetadata) metaObjects.get(i);
            String strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
            inXML = inXML + strMoreXML;
        }
        inXML = inXML + endXML;
        Document ioutDoc;
        Workspace.getDefaultLogger().debug("Starting checkout");

        try {
            ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
        }
        catch (Exception e) {
            throw new com.ralnoro.metadata.remote.MdException(e.toString());
        }

        // The store is created only after the request succeeds, so a failed request leaves nothing
        // to dispose.
        MdObjectStore store = Workspace.getMdFactory().createObjectStore();

        try {
            Vector newObjects = createAllObjects(store, ioutDoc);

            // The event is fired even when the response yields no objects, unlike the legacy path,
            // which skips empty groups.
            fireMetadataCheckOut(new ChangeEvent(projectRepository), newObjects);

            // Same bidirectional FQID map as the legacy path: each returned object adds an
            // original-to-project entry and a project-to-original entry.
            Map map = new HashMap(newObjects.size() * 2);
            for (int iObject = 0; iObject < newObjects.size(); iObject++) {
                Root mdo = (Root) newObjects.get(iObject);
                String sChangeState = mdo.getChangeState();
                String sOriginalFQID = sChangeState.substring(sChangeState.indexOf(':') + 2);
                String sProjectFQID = mdo.getFQID();
                map.put(sOriginalFQID, sProjectFQID);
                map.put(sProjectFQID, sOriginalFQID);
            }
            Workspace.getDefaultLogger().debug("Ending checkout");
            return map;
        } finally {
            // The finally block disposes the store whether the map building succeeds or throws,
            // but only after listeners have been called.
            store.dispose();
        }
    }

    /**
     * Single checkout request whose options carry one LockTemplate per distinct object type, built
     * by getLockTemplateXML.
     */
    public static Map checkOutUsingClientTemplates(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
        StringBuffer checkoutXML = new StringBuffer();
        // 1032 | 0x10000 is 66568, the same value the legacy path uses for its template-carrying
        // requests.
        int flags = 1032 | 0x10000;

        checkoutXML.append("<CheckoutMetadata><METADATA>");
        for (int i = 0; i < metaObjects.size(); i++) {
            CMetadata object = (CMetadata) metaObjects.get(i);
            checkoutXML.append("<").append(object.getCMetadataType()).append(" Id=\"").append(object.getFQID()).append("\" />");
        }
        checkoutXML.append("</METADATA><ProjectReposid>").append(projectRepository.getFQID()).append("</ProjectReposid>");
        checkoutXML.append("<ns>SAS</ns><flags>").append(flags);
        checkoutXML.append("</flags><options>");
        // An empty string comes back when the list is empty or no type could be read, and then the
        // options element stays empty.
        String typeXML = getLockTemplateXML(metaObjects);
        if (typeXML.length() > 0) {
            checkoutXML.append(typeXML);
        }
        checkoutXML.append("</options></CheckoutMetadata>");

        Document ioutDoc;
        Workspace.getDefaultLogger().debug("Starting checkout");

        try {
            ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(checkoutXML.toString(), false);
        }
        catch (Exception e) {
            throw new com.ralnoro.metadata.remote.MdException(e.toString());
        }

        MdObjectStore store = Workspace.getMdFactory().createObjectStore();

        try {
            Vector newObjects = createAllObjects(store, ioutDoc);

            fireMetadataCheckOut(new ChangeEvent(projectRepository), newObjects);

            // The map is sized for two entries per returned object, as in the other checkout
            // paths.
            Map map = new HashMap(newObjects.size() * 2);
            for (int iObject = 0; iObject < newObjects.size(); iObject++) {
                Root mdo = (Root) newObjects.get(iObject);
                String sChangeState = mdo.getChangeState();
                String sOriginalFQID = sChangeState.substring(sChangeState.indexOf(':') + 2);
                String sProjectFQID = mdo.getFQID();
                map.put(sOriginalFQID, sProjectFQID);
                map.put(sProjectFQID, sOriginalFQID);
            }
            Workspace.getDefaultLogger().debug("Ending checkout");
            return map;
        } finally {
            store.dispose();
        }
    }
    /**
	 * Undoes the checkout of the metadata objects, choosing the request form by the metadata server version.
	 * 
	 * @param metaObjects
	 *            the objects to be undo checked out
	 * @throws MdException
	 *             if some error occurred
	 */
	public static void undocheckoutMetadata(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		int iServerVersion = Workspace.getMetadataServerVersionNumber();
		// Same version thresholds as checkOutMetadata: 9134 and above uses client templates, 1 to
		// 9133 uses server templates, and anything else uses the legacy form that edits the
		// caller's list.
		if (iServerVersion >= 9134) {
			undoCheckoutUsingClientTemplates(metaObjects, projectRepository);
		} else if (iServerVersion > 0) {
			undoCheckoutUsingServerTemplates(metaObjects, projectRepository);
		} else {
			undoCheckoutImpl(metaObjects, projectRepository);
		}
	}

	/**
	 * Call the UndoCheckoutMetadata function
	 */
	public static void undoCheckout(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		// Forwards to undocheckoutMetadata; nothing is returned because the undo paths build no
		// FQID map.
		undocheckoutMetadata(metaObjects, projectRepository);
	}

	/**
	 * Legacy undo-checkout with the same three-way split and the same index stepping as
	 * checkOutImpl. Here the first request carries no ProjectReposid, while the ExternalTable and
	 * Job requests do.
	 */
	public static void undoCheckoutImpl(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		int flags = 1032;
		int objIndex;
		String inXML = "<UndoCheckoutMetadata><METADATA>";
		// The ordinary-object request names no project repository; only the objects' own FQIDs
		// identify what is undone.
		String endXML = "</METADATA><ns>SAS</ns><flags>" + flags + "</flags><options></options></UndoCheckoutMetadata>";
		CMetadata object;
		String strMoreXML;
		Document ioutDoc;
		List extTableObjects = new Vector();
		MdObjectStore etStore = Workspace.getMdFactory().createObjectStore();
		Vector newETSimpleObjects = new Vector();
		List jobObjects = new Vector();
		MdObjectStore jobStore = Workspace.getMdFactory().createObjectStore();
		Vector newJobSimpleObjects = new Vector();

		// Moves ExternalTable and Job entries out of the caller's list, stepping the index back
		// after each removal so the element that slides into the slot is still examined.
		for (objIndex = 0; objIndex < metaObjects.size(); objIndex++) {
			object = (CMetadata) metaObjects.get(objIndex);
			if (object instanceof ExternalTable) {
				extTableObjects.add(object);
				metaObjects.remove(object);
				objIndex--;
			}
			if (object instanceof Job) {
				jobObjects.add(object);
				metaObjects.remove(object);
				objIndex--;
			}
		}

		for (int i = 0; i < metaObjects.size(); i++) {
			object = (CMetadata) metaObjects.get(i);
			strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
			inXML = inXML + strMoreXML;
		}
		inXML = inXML + endXML;

		Workspace.getDefaultLogger().debug("Starting undocheckout");
		try {
			ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
		} catch (Exception e) {
			throw new MdException(e.toString());
		}
		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		Vector newSimpleObjects = createAllObjects(store, ioutDoc);

		if (extTableObjects.size() > 0) {
			// As in checkout, 1032 | 65536 gives 66568, and the template goes inside options.
			flags = flags | 65536;
			inXML = "<UndoCheckoutMetadata><METADATA>";
			String midXML = "</METADATA><ProjectReposid>" + projectRepository.getFQID() + "</ProjectReposid><ns>SAS</ns><flags>" + flags + "</flags><options>";
			endXML = "</options></UndoCheckoutMetadata>";
			for (objIndex = 0; objIndex < extTableObjects.size(); objIndex++) {
				object = (CMetadata) extTableObjects.get(objIndex);
				strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
				inXML = inXML + strMoreXML;
			}
			inXML = inXML + midXML + strETLockTemplateXML + endXML;
			try {
				ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
			} catch (Exception e) {
				throw new MdException(e.toString());
			}
			newETSimpleObjects = createAllObjects(etStore, ioutDoc);
		}

		if (jobObjects.size() > 0) {
			flags = flags | 65536;
			inXML = "<UndoCheckoutMetadata><METADATA>";
			String midXML = "</METADATA><ProjectReposid>" + projectRepository.getFQID() + "</ProjectReposid><ns>SAS</ns><flags>" + flags + "</flags><options>";
			endXML = "</options></UndoCheckoutMetadata>";
			for (objIndex = 0; objIndex < jobObjects.size(); objIndex++) {
				object = (CMetadata) jobObjects.get(objIndex);
				strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
				inXML = inXML + strMoreXML;
			}
			inXML = inXML + midXML + strJobLockTemplateXML + endXML;
			try {
				ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
			} catch (Exception e) {
				throw new MdException(e.toString());
			}
			newJobSimpleObjects = createAllObjects(jobStore, ioutDoc);
		}

		// Groups that had no objects fire no event. The ordinary store is disposed last, after the
		// closing log line.
		if (metaObjects.size() > 0) {
			fireMetadataUndoCheckout(new ChangeEvent(projectRepository), newSimpleObjects);
		}

		if (extTableObjects.size() > 0) {
			fireMetadataUndoCheckout(new ChangeEvent(projectRepository), newETSimpleObjects);
		}

		etStore.dispose();
		if (jobObjects.size() > 0) {
			fireMetadataUndoCheckout(new ChangeEvent(projectRepository), newJobSimpleObjects);
		}
		jobStore.dispose();

		Workspace.getDefaultLogger().debug("Ending undocheckout");
		store.dispose();
	}

	/**
	 * Single undo-checkout request with base flags 1032, no ProjectReposid and empty options. The
	 * caller's list is left unchanged.
	 */
	public static void undoCheckoutUsingServerTemplates(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		int flags = 1032;
		String inXML = "<UndoCheckoutMetadata><METADATA>";
		String endXML = "</METADATA><ns>SAS</ns><flags>" + flags + "</flags><options></options></UndoCheckoutMetadata>";
		CMetadata object;
		for (int i = 0; i < metaObjects.size(); i++) {
			object = (CMetadata) metaObjects.get(i);
			String strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
			inXML = inXML + strMoreXML;
		}
		inXML = inXML + endXML;

		Document ioutDoc;
		Workspace.getDefaultLogger().debug("Starting undocheckout");
		try {
			ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
		} catch (Exception e) {
			throw new MdException(e.toString());
		}
		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		Vector newSimpleObjects = createAllObjects(store, ioutDoc);

		// Listeners are told unconditionally, even when the response yields no objects.
		fireMetadataUndoCheckout(new ChangeEvent(projectRepository), newSimpleObjects);

		Workspace.getDefaultLogger().debug("Ending undocheckout");
		store.dispose();
	}

	/**
	 * Undo-checkout counterpart of checkOutUsingClientTemplates. It uses flags 66568 and per-type
	 * lock templates, but has no ProjectReposid element.
	 */
	public static void undoCheckoutUsingClientTemplates(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		StringBuffer checkoutXML = new StringBuffer();
		int flags = 1032 | 0x10000;

		checkoutXML.append("<UndoCheckoutMetadata><METADATA>");
		for (int i = 0; i < metaObjects.size(); i++) {
			CMetadata object = (CMetadata) metaObjects.get(i);
			checkoutXML.append("<").append(object.getCMetadataType()).append(" Id=\"").append(object.getFQID()).append("\" />");
		}
		checkoutXML.append("</METADATA><ns>SAS</ns><flags>").append(flags);
		checkoutXML.append("</flags><options>");
		// Lock templates are chosen from the types of the objects being undone, exactly as for
		// checkout.
		String typeXML = getLockTemplateXML(metaObjects);
		if (typeXML.length() > 0) {
			checkoutXML.append(typeXML);
		}
		checkoutXML.append("</options></UndoCheckoutMetadata>");

		Document ioutDoc;
		Workspace.getDefaultLogger().debug("Starting undocheckout");
		try {
			ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(checkoutXML.toString(), false);
		} catch (Exception e) {
			throw new com.ralnoro.metadata.remote.MdException(e.toString());
		}

		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		try {
			Vector newObjects = createAllObjects(store, ioutDoc);

			fireMetadataUndoCheckout(new ChangeEvent(projectRepository), newObjects);

			Workspace.getDefaultLogger().debug("Ending undocheckout");
		} finally {
			// The store is disposed in the finally block, after the listener call, whether or not
			// that call throws.
			store.dispose();
		}
	}

	/**
	 * Fetches the metadata objects from the metadata server into the project repository, choosing the request form by the metadata server version.
	 * 
	 * @param metaObjects
	 *            the objects to be fetched
	 * @throws MdException
	 *             if some error occurred
	 */
	public static void fetchMetadata(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		int iServerVersion = Workspace.getMetadataServerVersionNumber();
		// Same thresholds as checkout. The legacy path receives a copy of the list, so the
		// ExternalTable and Job removals inside fetchImpl never reach the caller's list.
		if (iServerVersion >= 9134) {
			fetchUsingClientTemplates(metaObjects, projectRepository);
		} else if (iServerVersion > 0) {
			fetchUsingServerTemplates(metaObjects, projectRepository);
		} else {
			fetchImpl(new Vector(metaObjects), projectRepository);
		}
	}

        /**
	 * Call the FetchMetadata function
	 */
	public static void fetch(Vector metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		// Forwards the Vector unchanged; no legacy-path copy is made here, because fetchMetadata
		// makes it.
		fetchMetadata(metaObjects, projectRepository);
	}

	/**
	 * Single fetch request with flags 1024 and empty options, naming the project repository that
	 * receives the fetched objects.
	 */
	public static void fetchUsingServerTemplates(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		String inXML = "<FetchMetadata><METADATA>";
		int flags = 1024;
		String endXML = "</METADATA><ProjectReposid>" + projectRepository.getFQID() + "</ProjectReposid><ns>SAS</ns><flags>" + flags + "</flags><options></options>" + "</FetchMetadata>";
		CMetadata object;
		for (int i = 0; i < metaObjects.size(); i++) {
			object = (CMetadata) metaObjects.get(i);
			String strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
			inXML = inXML + strMoreXML;
		}
		inXML = inXML + endXML;

		Document ioutDoc;
		Workspace.getDefaultLogger().debug("Starting fetch");
		try {
			ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
		} catch (Exception e) {
			throw new MdException(e.toString());
		}

		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		Vector newSimpleObjects = createAllObjects(store, ioutDoc);

		// The event is fired even for an empty result. The store is disposed after listeners
		// return.
		fireMetadataFetched(new ChangeEvent(projectRepository), newSimpleObjects);

		store.dispose();
		Workspace.getDefaultLogger().debug("Ending fetch");
	}

	/**
	 * Fetch with per-type lock templates. Its flags are 66568, the value the checkout paths use,
	 * not the 1024 of the other fetch paths.
	 */
	public static void fetchUsingClientTemplates(List metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		StringBuffer checkoutXML = new StringBuffer();
		int flags = 1032 | 0x10000;

		checkoutXML.append("<FetchMetadata><METADATA>");
		for (int i = 0; i < metaObjects.size(); i++) {
			CMetadata object = (CMetadata) metaObjects.get(i);
			checkoutXML.append("<").append(object.getCMetadataType()).append(" Id=\"").append(object.getFQID()).append("\" />");
		}
		checkoutXML.append("</METADATA><ProjectReposid>").append(projectRepository.getFQID()).append("</ProjectReposid>");
		checkoutXML.append("<ns>SAS</ns><flags>").append(flags);
		checkoutXML.append("</flags><options>");
		String typeXML = getLockTemplateXML(metaObjects);
		if (typeXML.length() > 0) {
			checkoutXML.append(typeXML);
		}
		checkoutXML.append("</options></FetchMetadata>");

		Document ioutDoc;
		Workspace.getDefaultLogger().debug("Starting fetch");
		try {
			ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(checkoutXML.toString(), false);
		} catch (Exception e) {
			throw new com.ralnoro.metadata.remote.MdException(e.toString());
		}

		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		try {
			Vector newObjects = createAllObjects(store, ioutDoc);

			fireMetadataFetched(new ChangeEvent(projectRepository), newObjects);

			Workspace.getDefaultLogger().debug("Ending fetch");
		} finally {
			store.dispose();
		}
	}

	/**
	 * Legacy fetch with the same three-way split as checkOutImpl. It receives its own copy of the
	 * list from fetchMetadata.
	 */
	private static void fetchImpl(Vector metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		String inXML = "<FetchMetadata><METADATA>";
		// Base flags are 1024 here, not the 1032 used by checkout and undo.
		int flags = 1024;
		int objIndex;
		String endXML = "</METADATA><ProjectReposid>" + projectRepository.getFQID() + "</ProjectReposid><ns>SAS</ns><flags>" + flags + "</flags><options></options>" + "</FetchMetadata>";
		CMetadata object;
		String strMoreXML;
		Document ioutDoc;
		List extTableObjects = new Vector();
		MdObjectStore etStore = Workspace.getMdFactory().createObjectStore();
		Vector newETSimpleObjects = new Vector();
		List jobObjects = new Vector();
		MdObjectStore jobStore = Workspace.getMdFactory().createObjectStore();
		Vector newJobSimpleObjects = new Vector();

		// Partitions the copied Vector in place, stepping the index back after each removal so the
		// shifted element is not skipped.
		for (objIndex = 0; objIndex < metaObjects.size(); objIndex++) {
			object = (CMetadata) metaObjects.get(objIndex);
			if (object instanceof ExternalTable) {
				extTableObjects.add(object);
				metaObjects.remove(object);
				objIndex--;
			}
			if (object instanceof Job) {
				jobObjects.add(object);
				metaObjects.remove(object);
				objIndex--;
			}
		}

		for (int i = 0; i < metaObjects.size(); i++) {
			object = (CMetadata) metaObjects.get(i);
			strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
			inXML = inXML + strMoreXML;
		}
		inXML = inXML + endXML;
		Workspace.getDefaultLogger().debug("Starting fetch");
		try {
			ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
		} catch (Exception e) {
			throw new MdException(e.toString());
		}
		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		Vector newSimpleObjects = createAllObjects(store, ioutDoc);

		if (extTableObjects.size() > 0) {
			// 66560 is 1024 | 65536: the base fetch flags plus the bit the other legacy paths OR
			// in.
			flags = 66560;
			inXML = "<FetchMetadata><METADATA>";
			String midXML = "</METADATA><ProjectReposid>" + projectRepository.getFQID() + "</ProjectReposid><ns>SAS</ns><flags>" + flags + "</flags><options>";
			endXML = "</options></FetchMetadata>";
			for (objIndex = 0; objIndex < extTableObjects.size(); objIndex++) {
				object = (CMetadata) extTableObjects.get(objIndex);
				strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
				inXML = inXML + strMoreXML;
			}
			// ExternalTables are fetched with the legacy ExternalTable template inside options.
			inXML = inXML + midXML + strETLockTemplateXML + endXML;
			try {
				ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
			} catch (Exception e) {
				throw new MdException(e.toString());
			}
			newETSimpleObjects = createAllObjects(etStore, ioutDoc);
		}

		if (jobObjects.size() > 0) {
			flags = 66560;
			inXML = "<FetchMetadata><METADATA>";
			String midXML = "</METADATA><ProjectReposid>" + projectRepository.getFQID() + "</ProjectReposid><ns>SAS</ns><flags>" + flags + "</flags><options>";
			endXML = "</options></FetchMetadata>";
			for (objIndex = 0; objIndex < jobObjects.size(); objIndex++) {
				object = (CMetadata) jobObjects.get(objIndex);
				strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
				inXML = inXML + strMoreXML;
			}
			// Jobs are fetched with the legacy Job template, after the ExternalTable request if
			// both groups are present.
			inXML = inXML + midXML + strJobLockTemplateXML + endXML;
			try {
				ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
			} catch (Exception e) {
				throw new MdException(e.toString());
			}
			newJobSimpleObjects = createAllObjects(jobStore, ioutDoc);

		}

		// Events are fired per group, only for groups that had objects, and each store is disposed
		// right after its group's event.
		if (metaObjects.size() > 0) {
			fireMetadataFetched(new ChangeEvent(projectRepository), newSimpleObjects);
		}

		store.dispose();
		if (extTableObjects.size() > 0) {
			fireMetadataFetched(new ChangeEvent(projectRepository), newETSimpleObjects);
		}
		etStore.dispose();

		if (jobObjects.size() > 0) {
			fireMetadataFetched(new ChangeEvent(projectRepository), newJobSimpleObjects);
		}
		jobStore.dispose();

		Workspace.getDefaultLogger().debug("Ending fetch");

	}

	public static void addObjects(MdObjectStore store, CMetadata projectRepository) throws MdException, RemoteException {

	}

	/**
	 * Makes no server request; it only hands the given objects to listeners as newly added.
	 */
	public static void newObjectsAdded(CMetadata projectRepository, ArrayList objects) throws MdException, RemoteException {
		fireNewObjectsAdded(new ChangeEvent(projectRepository), objects);
	}

	/**
	 * @return true if object can be placed in a Project 'folder'
	 */
	public static boolean isGroupableObject(CMetadata object) {
		// Accepts ten type names; Cube is groupable here but is not in the checkoutable list.
		try {
			String sType = object.getCMetadataType();
			return sType.equals("Cube") || sType.equals("ExternalTable") || sType.equals("PhysicalTable") || sType.equals("Report") || sType.equals("TextStore") || sType.equals("Document")
					|| sType.equals("DeployedComponent") || sType.equals("SASLibrary") || sType.equals("Tree") || sType.equals("Job");
		} catch (RemoteException ex) {
			// When the type cannot be read, the exception goes to the workspace handler and the
			// object is treated as not groupable.
			Workspace.handleRemoteException(ex);
			return false;
		}
	}

	/*
	 * Defines whether object can be checked out
	 */
	public static boolean isCheckoutableObject(CMetadata object) {
		try {
			// On a RemoteException the workspace handler is called and false is returned, so an
			// unreadable object counts as not checkoutable.
			return isCheckoutableObject(object.getCMetadataType());
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
			return false;
		}
	}

	public static boolean isCheckoutableObject(String sType) {
		// Accepts ten type names. Prototype is checkoutable but not groupable, and Cube is
		// groupable but not checkoutable. The match is exact and case-sensitive.
		return sType.equals("ExternalTable") || sType.equals("PhysicalTable") || sType.equals("Report") || sType.equals("TextStore") || sType.equals("Document") || sType.equals("Prototype")
				|| sType.equals("Job") || sType.equals("SASLibrary") || sType.equals("DeployedComponent") || sType.equals("Tree");
	}

	/*
	 * Creates MDO for all objects in the output XML doc
	 */
	protected static Vector createAllObjects(MdObjectStore store, Document outDoc) throws MdException, RemoteException {
		Node newNode = outDoc.getFirstChild().getFirstChild();
		Vector objects = new Vector();
		NodeList newNodeList = newNode.getChildNodes();
		NodeList tempNodeList;
		int newNodeListLength = newNodeList.getLength();

		// if no nodes in this list, then you can return with an empty list
		if (newNodeListLength == 0) {
			return objects;
		}
		// if the first child is an UpdatedObjects node, then make its children the
		// new nodelist
		tempNodeList = newNodeList;
		// When the first child is UpdatedObjects, its children are processed instead; any sibling
		// after it is ignored.
		if (tempNodeList.item(0).getNodeName().equals("UpdatedObjects")) {
			newNodeList = tempNodeList.item(0).getChildNodes();
		}
		// else if it is delete only, you can return with an empty list
		else if (tempNodeList.item(0).getNodeName().equals("DeletedObjects")) {
			return objects;
		}

		// but usually it will be a set of objects to process for real
		int length = newNodeList.getLength();
		for (int i = 0; i < length; i++) {
			String strType = newNodeList.item(i).getNodeName();
			NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes(); // get list of attributes
			// A node without an Id attribute makes getNamedItem return null, and the resulting
			// NullPointerException is not caught here.
			String strNewId = newNodeMap.getNamedItem("Id").getNodeValue(); // get Id
			String strName = null;
			// Name is not always set and it throws an exception if not.
			try {
				strName = newNodeMap.getNamedItem("Name").getNodeValue(); // get Name
			} catch (Exception e) {
				// Each nameless node is logged as an error with the exception before its name
				// defaults to an empty string.
				Workspace.getDefaultLogger().error("", e);
				strName = "";
			}

			String strChangeState = null;
			// ChangeState is not always set and it throws an exception if not.
			try {
				strChangeState = newNodeMap.getNamedItem("ChangeState").getNodeValue(); // get ChangeState
			} catch (Exception e) {
				Workspace.getDefaultLogger().error("Missing changestate ");
			}
			// The object is created in the store before the change-state filter, so a filtered-out
			// object still lives in that store until it is disposed.
			Root object = (Root) (Workspace.getMdFactory().createComplexMetadataObject(store, strName, strType, strNewId));
			if (strChangeState != null)
				object.setChangeState(strChangeState);
			if (strChangeState == null) {
				objects.add(object);
			} else if (strChangeState.indexOf("New") < 0) {
				objects.add(object);
			}
		}
		return objects;
	}

	/**
	 * Same traversal and Name and ChangeState handling as createAllObjects, but every created
	 * object is returned, including those whose change state contains "New". Both clearProject
	 * overloads rely on it.
	 */
	protected static Vector createAllClearObjects(MdObjectStore store, Document outDoc) throws MdException, RemoteException {
		Node newNode = outDoc.getFirstChild().getFirstChild();
		Vector objects = new Vector();
		NodeList newNodeList = newNode.getChildNodes();
		NodeList tempNodeList;
		int newNodeListLength = newNodeList.getLength();

		// if no nodes in this list, then you can return with an empty list
		if (newNodeListLength == 0) {
			return objects;
		}
		// if the first child is an UpdatedObjects node, then make its children the
		// new nodelist
		tempNodeList = newNodeList;
		if (tempNodeList.item(0).getNodeName().equals("UpdatedObjects")) {
			newNodeList = tempNodeList.item(0).getChildNodes();
		}
		// else if it is delete only, you can return with an empty list
		else if (tempNodeList.item(0).getNodeName().equals("DeletedObjects")) {
			return objects;
		}

		int length = newNodeList.getLength();
		for (int i = 0; i < length; i++) {
			String strType = newNodeList.item(i).getNodeName();
			NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes(); // get list of attributes
			String strNewId = newNodeMap.getNamedItem("Id").getNodeValue(); // get Id
			String strName = null;
			// Name is not always set and it throws an exception if not.
			try {
				strName = newNodeMap.getNamedItem("Name").getNodeValue(); // get Name
			} catch (Exception e) {
				Workspace.getDefaultLogger().error("", e);
				strName = "";
			}
			String strChangeState = null;
			// ChangeState is not always set and it throws an exception if not.
			try {
				strChangeState = newNodeMap.getNamedItem("ChangeState").getNodeValue(); // get ChangeState
			} catch (Exception e) {
				Workspace.getDefaultLogger().error("Missing changestate ");
			}

			Root object = (Root) (Workspace.getMdFactory().createComplexMetadataObject(store, strName, strType, strNewId));
			if (strChangeState != null) {
				object.setChangeState(strChangeState);
			}
			objects.add(object);
		}
		return objects;
	}

	/**
	 * Unlike the other parsers, this one scans every child of the second-level node, not just the
	 * first. It collects the Id strings of the children of each DeletedObjects element it finds.
	 * It returns FQID strings rather than metadata objects and needs no store.
	 */
	protected static Vector createDestroyedObjects(Document outDoc) {
		Node newNode = outDoc.getFirstChild().getFirstChild();
		Vector objects = new Vector();
		NodeList newNodeList = newNode.getChildNodes();
		NodeList tempNodeList;
		int newNodeListLength = newNodeList.getLength();

		// if no nodes in this list, then you can return with an empty list
		if (newNodeListLength == 0) {
			return objects;
		}

		tempNodeList = newNodeList;

		for (int j = 0; j < newNodeListLength; j++) {
			// collect the Ids of the children of every DeletedObjects node
			if (tempNodeList.item(j).getNodeName().equals("DeletedObjects")) {
				newNodeList = tempNodeList.item(j).getChildNodes();
				int length = newNodeList.getLength();
				for (int i = 0; i < length; i++) {
					NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes(); // get list of attributes
					// Whitespace text nodes have no attributes, so they and any element lacking an
					// Id are skipped instead of causing a NullPointerException.
					if (newNodeMap == null || newNodeMap.getNamedItem("Id") == null)
						continue; // text node or no Id
					String strNewId = newNodeMap.getNamedItem("Id").getNodeValue(); // get Id
					objects.add(strNewId);
				}
			}
		}

		return objects;
	}

	/**
	 * Checks in the contents of the project repository under the given change name and description.
	 * 
	 * @param projectRepository
	 *            the containing project repository
	 * @param strChangeName
	 *            the unique name of this change
	 * @param strChangeDesc
	 *            the change description
	 * @return the checked in objects
	 * @throws MdException
	 *             if some error occurred
	 */
	public static Vector checkIn(CMetadata projectRepository, String strChangeName, String strChangeDesc) throws MdException, RemoteException {
		// Check-in names no objects: the empty Metadata element and the ProjectReposid leave it to
		// the server to check in whatever the project repository holds.
		Document ioutDoc;
		// Both strings are passed through cleanStringForXML before being placed inside element
		// text.
		String strCleanChangeName = Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strChangeName);
		String strCleanChangeDesc = Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strChangeDesc);

		String inXML = "<CheckinMetadata>" + "<Metadata/>" + "<ProjectReposid>" + projectRepository.getFQID() + "</ProjectReposid>" + "<ChangeName>" + strCleanChangeName + "</ChangeName>";

		// The blank test trims the raw description, but the cleaned description is what gets sent;
		// an all-blank description omits the ChangeDesc element entirely.
		if (!strChangeDesc.trim().equals(""))
			inXML = inXML + "<ChangeDesc>" + strCleanChangeDesc + "</ChangeDesc>";

		int flags = 1024;

		inXML = inXML + "<ns>SAS</ns><flags>" + flags + "</flags><options></options>" + "</CheckinMetadata>";

		Workspace.getDefaultLogger().debug("Starting checkin");
		try {
			ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
		} catch (Exception e) {
			throw new MdException(e.toString());
		}
		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		// Check-in returns objects through the same parser as checkout, so any returned object
		// whose change state contains "New" is dropped.
		Vector newSimpleObjects = createAllObjects(store, ioutDoc);
		if (newSimpleObjects.size() > 0) {
			fireMetadataCheckIn(new ChangeEvent(projectRepository), newSimpleObjects);
		}

		// Deleted IDs are read from the same response, and their event follows the check-in event.
		Vector oldDestroyedObjects = createDestroyedObjects(ioutDoc);
		if (oldDestroyedObjects.size() > 0) {
			fireMetadataDestroyed(new ChangeEvent(projectRepository), oldDestroyedObjects);
		}

		// The store is disposed only when nothing was returned. Otherwise the returned objects
		// stay in a live store that is handed to the caller along with them.
		if (newSimpleObjects.size() == 0) {
			store.dispose();

		}

		Workspace.getDefaultLogger().debug("Ending checkin");

		return newSimpleObjects;
	}

	/**
	 * Makes a copy of the passed objects into the passed repository.
	 * 
	 * @param metaObjects
	 *            the objects to be copied
	 * @param repository
	 *            the target repository, may be the project repository
	 * @throws MdException
	 *             if some error occurred
	 */
	public static void copyObjects(Vector metaObjects, CMetadata repository) throws MdException, RemoteException {
		// Copy names a target repository through ToReposid rather than ProjectReposid and uses
		// flags 1024.
		int flags = 1024;
		String inXML = "<CopyMetadata><METADATA>";
		String endXML = "</METADATA><ToReposid>" + repository.getFQID() + "</ToReposid><ns>SAS</ns><flags>" + flags + "</flags><options></options></CopyMetadata>";
		CMetadata object;
		for (int i = 0; i < metaObjects.size(); i++) {
			object = (CMetadata) metaObjects.get(i);
			String strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
			inXML = inXML + strMoreXML;
		}
		inXML = inXML + endXML;

		Document ioutDoc;
		Workspace.getDefaultLogger().debug("Starting copy");
		try {
			ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
		} catch (Exception e) {
			throw new MdException(e.toString());
		}
		MdObjectStore store = Workspace.getMdFactory().createObjectStore();
		Vector newSimpleObjects = createAllObjects(store, ioutDoc);

		// The event source is the target repository passed in, which may or may not be a project
		// repository.
		fireMetadataCopied(new ChangeEvent(repository), newSimpleObjects);

		store.dispose();
		Workspace.getDefaultLogger().debug("Ending copy");

	}

	/**
	 * Delete request with flags 268435456, which is 0x10000000. The response is not parsed.
	 * Listeners receive the caller's own objects through the undo-checkout event rather than
	 * objectsDestroyed.
	 */
	public static void destroy(Vector metaObjects, CMetadata projectRepository) throws MdException, RemoteException {
		int flags = 268435456;
		String inXML = "<DeleteMetadata><METADATA>";
		String endXML = "</METADATA><ns>SAS</ns><flags>" + flags + "</flags><options></options></DeleteMetadata>";
		CMetadata object;
		for (int i = 0; i < metaObjects.size(); i++) {
			object = (CMetadata) metaObjects.get(i);
			String strMoreXML = "<" + object.getCMetadataType() + " Id=\"" + object.getFQID() + "\" />";
			inXML = inXML + strMoreXML;
		}
		inXML = inXML + endXML;

		// The full request, including every object FQID, is written to the debug log before
		// sending.
		Workspace.getDefaultLogger().debug("destroy metadata: " + inXML);
		Workspace.getDefaultLogger().debug("Starting destroy");
		try {
			Workspace.getMdFactory().getOMIUtil().DoRequest(inXML, false);
		} catch (Exception e) {
			throw new MdException(e.toString());
		}
		// This runs only when DoRequest returns without throwing; a failed delete notifies nobody.
		fireMetadataUndoCheckout(new ChangeEvent(projectRepository), metaObjects);

		Workspace.getDefaultLogger().debug("Ending destroy");
	}

	public static void lockObjects(CMetadata cmGroupTop, Vector nodeObjects, CMetadata projectRepository) throws MdException, RemoteException {

	}

	public static void addProjectEventListener(ProjectEventListener l) {
		// Registration is keyed by ProjectEventListener.class, which is the tag the fire methods
		// compare against.
		listenerList.add(ProjectEventListener.class, l);
	}

	public static void removeProjectEventListener(ProjectEventListener l) {
		// Removal must use the same class key as registration to find the pair.
		listenerList.remove(ProjectEventListener.class, l);
	}

	public static void fireMetadataCheckOut(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// The listener array alternates class and listener, so index i holds the registration
			// class and i+1 the listener. Starting at length-2 and stepping by 2 visits each pair,
			// newest registration first.
			if (listeners[i] == ProjectEventListener.class) {
				((ProjectEventListener) listeners[i + 1]).objectsCheckedOut(e, items);
			}
		}
	}

	public static void fireNewObjectsAdded(ChangeEvent e, ArrayList objects) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// Same pair walk as fireMetadataCheckOut, calling objectsNewAdded with an ArrayList
			// instead of a Vector.
			if (listeners[i] == ProjectEventListener.class) {
				((ProjectEventListener) listeners[i + 1]).objectsNewAdded(e, objects);
			}
		}

	}

	public static void fireMetadataFetched(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// Fetch notification; every fetch path calls this once per group that produced a
			// result.
			if (listeners[i] == ProjectEventListener.class) {
				((ProjectEventListener) listeners[i + 1]).objectsFetched(e, items);
			}
		}
	}

	public static void fireMetadataCopied(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// Copy notification, sent by copyObjects with the target repository as the event
			// source.
			if (listeners[i] == ProjectEventListener.class) {
				((ProjectEventListener) listeners[i + 1]).objectsCopied(e, items);
			}
		}

	}

	public static void fireMetadataLocked(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// Calls objectsLocked for each pair registered under ProjectEventListener.class,
			// newest registration first.
			if (listeners[i] == ProjectEventListener.class) {
				((ProjectEventListener) listeners[i + 1]).objectsLocked(e, items);
			}
		}
	}

	public static void fireMetadataUnLocked(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// Calls objectsUnLocked for each pair registered under ProjectEventListener.class,
			// newest registration first.
			if (listeners[i] == ProjectEventListener.class) {
				((ProjectEventListener) listeners[i + 1]).objectsUnLocked(e, items);
			}
		}
	}

	public static void fireMetadataCheckIn(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// Check-in notification; checkIn fires it only when at least one object came back.
			if (listeners[i] == ProjectEventListener.class) {
				((ProjectEventListener) listeners[i + 1]).objectsCheckedIn(e, items);
			}
		}
	}

	public static void fireMetadataDestroyed(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// Delivers FQID strings from createDestroyedObjects, not metadata objects, so
			// listeners must treat the items as IDs.
			if (listeners[i] == ProjectEventListener.class) {
				((ProjectEventListener) listeners[i + 1]).objectsDestroyed(e, items);
			}
		}
	}

	public static void fireMetadataUndoCheckout(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// Undo-checkout notification. destroy also fires it, passing the deleted objects it
			// was given.
			if (listeners[i] == ProjectEventListener.class) {
				((ProjectEventListener) listeners[i + 1]).objectsUndoCheckout(e, items);
			}
		}
	}

	public static void fireMetadataClearProject(ChangeEvent e, Vector items) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			// Tests the listener's own type rather than the registration class, so only registered
			// listeners that also implement ProjectEventListener2 receive objectsClearProject.
			if (listeners[i + 1] instanceof ProjectEventListener2) {
				((ProjectEventListener2) listeners[i + 1]).objectsClearProject(e, items);
			}
		}
	}

	/**
	 * Clears a project with one undo-checkout request, flags 1033, naming a PhysicalTable built
	 * from the repository ID. The result is parsed with createAllClearObjects, so objects whose
	 * change state contains "New" are reported too.
	 */
	public static void clearProject(String projectRepositoryID) throws MdException, RemoteException {
		int flags = 1033;
		StringBuffer clearXML = new StringBuffer();

		clearXML.append("<UndoCheckoutMetadata><METADATA>");
		// The first nine characters of the repository ID are dropped and ".A0000000" is appended;
		// an ID shorter than nine characters throws StringIndexOutOfBoundsException. The attribute
		// is written as ID, not the Id used by the other requests.
		clearXML.append("<PhysicalTable ID=\"").append(projectRepositoryID.substring(9)).append(".A0000000\"");
		clearXML.append("/></METADATA><ns>SAS</ns><flags>").append(flags);
		clearXML.append("</flags><options></options></UndoCheckoutMetadata>");
		// The request is printed to standard output as well as the debug log lines below.
		System.out.println("XML: " + clearXML.toString());

		Document ioutDoc;
		Workspace.getDefaultLogger().debug("Starting ClearProject");
		try {
			ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(clearXML.toString(), false);
		} catch (Exception e) {
			throw new MdException(e.toString());
		}

		MdObjectStore store = Workspace.getMdFactory().createObjectStore();

		Vector newSimpleObjects = createAllClearObjects(store, ioutDoc);
		// The event source is the workspace's default repository, not the project being cleared.
		fireMetadataClearProject(new ChangeEvent(Workspace.getWorkspace().getDefaultRepository()), newSimpleObjects);
		Workspace.getDefaultLogger().debug("Ending ClearProject");

		store.dispose();
	}

        /**
         * Same request as the one-argument clearProject, with an optional CHANGESTATE attribute
         * taken from the second ID minus its first nine characters. Passing null for sSecondRepos
         * produces exactly the one-argument request.
         */
        public static void clearProject(String sFirstRepos, String sSecondRepos) throws MdException, RemoteException {
	  int flags = 1033;
	  StringBuffer clearXML = new StringBuffer();

	  clearXML.append("<UndoCheckoutMetadata><METADATA>");
	  clearXML.append("<PhysicalTable ID=\"").append(sFirstRepos.substring(9)).append(".A0000000\"");
	  if ( sSecondRepos != null) {
		clearXML.append(" CHANGESTATE=\"").append(sSecondRepos.substring(9)).append("\"");
	  }
	  clearXML.append("/></METADATA><ns>SAS</ns><flags>").append(flags);
	  clearXML.append("</flags><options></options></UndoCheckoutMetadata>");
	  System.out.println("XML: " + clearXML.toString());

	  Document ioutDoc;
	  Workspace.getDefaultLogger().debug("Starting ClearProject");
	  try {
		ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(clearXML.toString(), false);
	  } catch (Exception e) {
		throw new MdException(e.toString());
	  }

	  MdObjectStore store = Workspace.getMdFactory().createObjectStore();

	  Vector newSimpleObjects = createAllClearObjects(store, ioutDoc);
	  fireMetadataClearProject(new ChangeEvent(Workspace.getWorkspace().getDefaultRepository()), newSimpleObjects);
	  Workspace.getDefaultLogger().debug("Ending ClearProject");

	  store.dispose();
	}


	/**
	 * Get the name of the principal who has this object locked (in another repository). Returns null if the LockedBy field is empty.
	 */
	public static String getLockedByName(Root mdo) throws MdException, RemoteException {
		// Reads the object's type and FQID, then defers to the string overload, which makes one or
		// two further server lookups.
		return getLockedByName(mdo.getCMetadataType(), mdo.getFQID());
	}

	/**
	 * Get the name of the principal who has this object locked (in another repository). Returns null if nobody has it locked.
	 */
	public static String getLockedByName(String sType, String sFQID) throws MdException, RemoteException {
		// Two lookups: first the LockedBy FQID of the object, then that principal's Name; the
		// second is skipped when nothing is locked.
		String sLockedByFQID = getLockedByFQID(sType, sFQID);
		return (sLockedByFQID == null) ? null : getNameForFQID(sLockedByFQID);
	}

	/**
	 * Get the FQID of the user who has this object locked (in another repository). Returns null if nobody has it locked.
	 */
	public static String getLockedByFQID(Root mdo) throws MdException, RemoteException {
		// Convenience overload that reads the type and FQID from the object itself.
		return getLockedByFQID(mdo.getCMetadataType(), mdo.getFQID());
	}

	/**
	 * Get the FQID of the user who has this object locked (in another repository). Returns null if the LockedBy field is empty; throws if the lookup fails.
	 */
	public static String getLockedByFQID(String sType, String sFQID) throws MdException, RemoteException {
		String sLockedByFQID = getAttributeValue(sType, sFQID, "LockedBy");
		// An empty LockedBy value is reported as null, so callers can test for null instead of an
		// empty string.
		return (sLockedByFQID.length() == 0) ? null : sLockedByFQID;
	}

	/**
	 * Looks the name up as a Person first and falls back to an Identity when that lookup throws an
	 * MdException. A RemoteException is also handed to the workspace handler before the same
	 * fallback; an exception from the fallback propagates to the caller.
	 */
	private static String getNameForFQID(String sFQID) throws MdException, RemoteException {
		try {
			return getAttributeValue("Person", sFQID, "Name");
		} catch (MdException ex) {
			return getAttributeValue("Identity", sFQID, "Name");
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
			return getAttributeValue("Identity", sFQID, "Name");
		}
	}

	/**
	 * Asks getMetadataSimple for one attribute and returns the first value in the result, cast to
	 * String.
	 */
	private static String getAttributeValue(String sType, String sFQID, String sAttr) throws MdException, RemoteException {
		List lAttrs = new ArrayList();
		lAttrs.add(sAttr);
		List lValues = Workspace.getMdFactory().getOMIUtil().getMetadataSimple(sType, sFQID, lAttrs);
		return (String) lValues.get(0);
	}

	/**
	 * returns the ID of the repository the object was checked out from, taken from its ChangeState attribute; returns null if the ChangeState is empty
	 */
	public static String getParentRepositoryID(Root object) {
		try {
			// An empty change state means the object was not checked out, so there is no parent
			// repository to report.
			String sObjectChangeState = object.getChangeState();
			if (sObjectChangeState.length() <= 0) {
				return null;
			} else {
				// the repository id follows a fixed-length prefix of 17 chars
				return sObjectChangeState.substring(12 + 5);
			}
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
			return null;
		}
	}

	/**
	 * Builds one LockTemplate element per distinct type in the list, so duplicates add nothing.
	 * For example, [Job, Job, Tree] yields two elements. HashSet iteration order is unspecified,
	 * so element order can vary between runs.
	 */
	public static String getLockTemplateXML(List lObjects) {
		StringBuffer lockXML = new StringBuffer();
		HashSet types = new HashSet();

		try {
			for (int i = 0; i < lObjects.size(); i++) {
				CMetadata object = (CMetadata) lObjects.get(i);
				types.add(object.getCMetadataType());
			}
		} catch (RemoteException ex) {
			// If reading a type fails partway, the handler is called and the types collected so
			// far are still used.
			Workspace.handleRemoteException(ex);
		}

		// Returning an empty string lets callers leave the options element empty instead of
		// sending an empty LockTemplates wrapper.
		if (types.isEmpty()) {
			return "";
		} else {
			lockXML.append("<LockTemplates>");
			for (Iterator typesIterator = types.iterator(); typesIterator.hasNext();) {

				String type = (String) typesIterator.next();
				lockXML.append("<LockTemplate Type=\"").append(type).append("\">");
				// A type with no matching template, such as DeployedComponent, still gets a
				// LockTemplate element, but it is empty.
				if (type.equals("Cube")) {
					lockXML.append(sCubeLockTemplate34);
				} else if (type.equals("Document")) {
					lockXML.append(sDocumentLockTemplate34);
				} else if (type.equals("ExternalTable")) {
					lockXML.append(sExternalTableLockTemplate34);
				} else if (type.equals("Job")) {
					lockXML.append(sJobLockTemplate34);
				} else if (type.equals("PhysicalTable")) {
					lockXML.append(sPhysicalTableLockTemplate34);
				} else if (type.equals("Report")) {
					lockXML.append(sReportLockTemplate34);
				} else if (type.equals("SASLibrary")) {
					lockXML.append(sSASLibraryLockTemplate34);
				} else if (type.equals("ServerComponent")) {
					lockXML.append(sServerComponentLockTemplate34);
				} else if (type.equals("ServerContext")) {
					lockXML.append(sServerContextLockTemplate34);
				} else if (type.equals("TextStore")) {
					lockXML.append(sTextStoreLockTemplate34);
				} else if (type.equals("Tree")) {
					lockXML.append(sTreeLockTemplate34);
                                } else if (type.equals("Prototype")) {
                                        lockXML.append(sPrototypeLockTemplate34);
				}
				lockXML.append("</LockTemplate>");
			}
			// The closing wrapper is appended only when at least one type was collected, matching
			// the opening tag written above.
			lockXML.append("</LockTemplates>");
		}
		return lockXML.toString();
	}
}
