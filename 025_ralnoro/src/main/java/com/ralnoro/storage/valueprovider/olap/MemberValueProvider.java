/*
 * Supplies the members of an OLAP cube's hierarchy, level, dimension or member as values, either
 * as a Swing tree model or as a paged list of label and unique-name items. Each retrieval first
 * resolves the target entity from the stored unique names. With a session, the entity is looked up
 * through a new Metadata. Without one, the entity given to the constructor is kept. Unfiltered
 * lists ask the entity's Metadata for members by Filter, while searches build an MDX SELECT FILTER
 * query from the search operator and run it through an OLAPDataSet. The cube, names and threshold
 * round-trip through XML attributes.
 */
package com.ralnoro.storage.valueprovider.olap;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.models.MutableThresholdInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataEntityInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.sasmdx.Metadata;
import com.ralnoro.storage.olap.sasmdx.OLAPDataSet;
import com.ralnoro.storage.olap.tree.DimensionNode;
import com.ralnoro.storage.olap.tree.HierarchyNode;
import com.ralnoro.storage.olap.tree.LevelNode;
import com.ralnoro.storage.olap.tree.MemberNode;
import com.ralnoro.storage.olap.tree.MetadataEntityTreeNode;
import com.ralnoro.storage.olap.tree.MetadataTreeModel;
import com.ralnoro.storage.valueprovider.ListSearchInterface;
import com.ralnoro.storage.valueprovider.SearchCriteria;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueProviderUtil;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.MetadataDescriptor;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.prefs.BackingStoreException;

import javax.swing.tree.TreeModel;

import org.w3c.dom.Element;

public class MemberValueProvider extends AbstractPersistence
	implements ValueProviderInterface, ListSearchInterface, MutableThresholdInterface {

	/**
	 * Page size used by the getValues overloads that take no count, and the default passed when
	 * the threshold attribute is read or written.
	 */
	public static int DEFAULT_THRESHOLD = 100;
	/**
	 * Being transient, it is left out of Java serialization and is persisted only through the
	 * threshold XML attribute.
	 */
	protected transient int threshold;
	
	protected String cubeName;
	/**
	 * setMetadataEntity resolves by precedence: the member name wins over the level name, and the
	 * level name over the hierarchy name.
	 */
	protected String uniqueHierarchyName;
	protected String uniqueLevelName;
	protected String uniqueMemberName;
	protected ISession isession;
	/**
	 * Replaced on every retrieval when a session is set; otherwise it stays as passed to the
	 * constructor, and the casts in the member-fetching helpers depend on its runtime type.
	 */
	protected MetadataEntityInterface metadataEntity;
	
	public MemberValueProvider() {
		init();
	}
	
	public MemberValueProvider(String cubeName, String hierarchyUniqueName) {
		this.cubeName = cubeName;
		this.uniqueHierarchyName = hierarchyUniqueName;
		init();
	}
	
	public MemberValueProvider(MetadataEntityInterface metadataEntity) {
		this.metadataEntity = metadataEntity;
		init();
	}
	
	public MemberValueProvider(ISession isession) {
		this.isession = isession;
		init();
	}

	/**
	 * Every constructor calls this, so a new instance takes whatever DEFAULT_THRESHOLD holds at
	 * that moment; later changes to the static do not reach existing instances.
	 */
	private void init() {
		threshold = DEFAULT_THRESHOLD;
	}
	
	public ISession getISession() {
		return isession;
	}
	
	public void setISession(ISession isession) {
		this.isession = isession;
	}
	
	public String getDefinitionElementName() {
		return "MemberValueProvider"; //$NON-NLS-1$
	}
	
	public final String getCubeName() {
		return this.cubeName;
	}
	
	public void setCubeName(String cubeName) {
		this.cubeName = cubeName;
	}
	
	public void setUniqueHierarchyName(String hierarchyName) {
		this.uniqueHierarchyName = hierarchyName;
	}
	
	public final String getUniqueHierarchyName() {
		return this.uniqueHierarchyName;
	}
	
	public void setUniqueLevelName(String levelName) {
		this.uniqueLevelName = levelName;
	}
	
	public final String getUniqueLevelName() {
		return this.uniqueLevelName;
	}
	
	public void setUniqueMemberName(String memberName) {
		this.uniqueMemberName = memberName;
	}
	
	public final String getUniqueMemberName() {
		return this.uniqueMemberName;
	}
	
	public int count() {
		return 0;
	}
	
	public int getThreshold() {
		return this.threshold;
	}
	
	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}
	
	/**
	 * Returns true whenever getDataType yields a StringType, which here depends only on
	 * StringType.DEFAULT_INSTANCE.
	 */
	public boolean isSearchable() throws ValueProviderException {
		return getDataType() instanceof StringType;
	}
	
	public DataTypeInterface getDataType() {
		return StringType.DEFAULT_INSTANCE;
	}
	
	/**
	 * The public overloads all funnel into the private five-argument getValues: a missing count
	 * means index 0 with threshold items, a missing return type means LIST, and missing criteria
	 * become null, which means no search.
	 */
	public Object getValues(Locale locale, SearchCriteria searchCriterion) throws ValueProviderException {
		return getValues(locale, ValueType.LIST, searchCriterion,  0, threshold);
	}
	
	public Object getValues(Locale locale) throws ValueProviderException {
		return getValues(locale, ValueType.LIST, null, 0, threshold);

	}
	
	public Object getValues(Locale locale, int index, int count) throws ValueProviderException {
		return getValues(locale, ValueType.LIST, null, index, count);

	}
	
	public Object getValues(Locale locale, ValueType returnType) throws ValueProviderException {
		return getValues(locale, returnType, null, 0, threshold);

	}
	
	public Object getValues(Locale locale, SearchCriteria searchCriteria, int index, int count) throws ValueProviderException {
		return getValues(locale, ValueType.LIST, searchCriteria, index, count);
	}
	
	public Object getValues(Locale locale, ValueType returnType, int index, int count) throws ValueProviderException {
		return getValues(locale, returnType, null, index, count);
	}
	
	//The caller may explicitly specify the desired return type of TREE or LIST; for any other
	//return type a TREE is tried first and a LIST is returned otherwise
	private Object getValues(Locale locale, ValueType returnType, SearchCriteria searchCriteria, int index, int count) throws ValueProviderException {
		Object returnObject = null;
		// An explicit TREE request lets every exception from getValuesAsTree reach the caller.
		if (returnType == ValueType.TREE) {
			returnObject = getValuesAsTree();
		}
		else if (returnType == ValueType.LIST) {
			returnObject = getValuesAsList(searchCriteria, index, count);
		}
		else {
			//Try to return a TREE first and then
			//a LIST if the first attempt failed.
			try {
				// Any exception here is swallowed, including the ValueProviderException for unset
				// names. A null tree, from no entity or an unsupported entity kind, also falls
				// through to the list attempt, which throws again if the names are unset.
				returnObject = getValuesAsTree();
			} catch (Exception e) {}
			if (returnObject == null) {
				returnObject = getValuesAsList(searchCriteria, index, count);
			}
		}
		
		return returnObject;
	}
	
		
	protected TreeModel getValuesAsTree() throws ValueProviderException {		
		TreeModel treeModel = null;
		try { 
			// Refreshes metadataEntity first. A null entity here means no session and no
			// constructor-supplied entity, and yields a null model.
			setMetadataEntity();
			if (metadataEntity == null) {
				return treeModel; 
			}
		
			MetadataEntityTreeNode me = null;
			if (metadataEntity instanceof HierarchyInterface) {
				// The HierarchyNode survives only when the hierarchy reports no levels; otherwise
				// it is replaced by a LevelNode for the chosen level.
				me = new HierarchyNode((HierarchyInterface) metadataEntity, MetadataEntityTreeNode.MEMBER_TREE);
				LevelInterface[] levels = ((HierarchyInterface)metadataEntity).getLevels();
				if (levels != null && levels.length > 0) {
					// With a single level, levels[0] is used whatever its type; levels[1] is
					// chosen only when there are two or more levels and the first has type 2.
					LevelInterface level = levels.length > 1 ? levels[1] : levels[0];
					// skip the first level when it is of type 2
					if (levels[0].getType() != 2) {
						level = levels[0];
					}
					me = new LevelNode(level, MetadataEntityTreeNode.MEMBER_TREE);
				}
			}
			else if (metadataEntity instanceof DimensionInterface) {
				me =  new DimensionNode((DimensionInterface)metadataEntity, MetadataEntityTreeNode.MEMBER_TREE);
			}
			else if (metadataEntity instanceof LevelInterface) {
				me =  new LevelNode((LevelInterface)metadataEntity, MetadataEntityTreeNode.MEMBER_TREE);
			}
			else if (metadataEntity instanceof MemberInterface) {
				me =  new MemberNode((MemberInterface)metadataEntity, MetadataEntityTreeNode.MEMBER_TREE);
			}
			
			if (me == null) {
				return treeModel; 
			}

			// Any other entity kind leaves me null and yields a null model instead of an
			// exception.
			treeModel = new MetadataTreeModel(me);
			return treeModel;
		} catch(OLAPException oe) {
			throw new ValueProviderException(oe, oe.getMessage());
		}
	}
	
	//
	//   If searchCriteria is null, get all members of the hierarchy, level etc.,
	//   otherwise, get only members that match the searchCriteria.
	//
	protected Collection getValuesAsList(SearchCriteria searchCriteria, int index, int count) throws ValueProviderException {
		// Returned as-is, so an unresolved entity or an unsupported entity kind gives an empty
		// collection rather than null.
		Collection valueList = new Vector();
		
		try {
			//Get proper items based on uniqueXXXNames
			setMetadataEntity();
			if (metadataEntity == null) {
				return valueList;
			}
	
			// Null criteria list members by the entity's kind: a member entity yields its
			// children, while the other kinds yield their own members.
			if (searchCriteria == null) {
				MemberInterface[] members = null;
				if (metadataEntity instanceof HierarchyInterface) {
					members = getHierarchyMembers(index, count);
				}
				else if (metadataEntity instanceof DimensionInterface) {
					members = getDimensionMembers(index, count);
				}
				else if (metadataEntity instanceof LevelInterface) {
					members = getLevelMembers(index, count);
				}
				else if (metadataEntity instanceof MemberInterface) {
					members = getMemberChildren(index, count);
				}
				if (members != null) {
					for(int i=0; i<members.length; i++) {
						// Each item carries the member label as its display text and the unique
						// name as its value.
						ValueItem vi = new ValueItem(members[i].getLabel(), members[i].getUniqueName());
						valueList.add(vi);
					}
				}
				

				return valueList;
			}
			else {
				// The search result is returned directly; a ValueProviderException from doSearch
				// is not an OLAPException and passes straight through the catch below.
				return doSearch(searchCriteria, index, count);
			}
			
		} catch(OLAPException oe) {
			// failures yield an empty list
		}
		
		return valueList;
	}
	
	private void setMetadataEntity() throws OLAPException, ValueProviderException {
		// All three unique names null is an error even when an entity was given to the
		// constructor; cubeName is not checked.
		if( (this.uniqueHierarchyName == null) &&
			(this.uniqueLevelName == null) &&
			(this.uniqueMemberName == null) ) {
			throw new ValueProviderException("Unable to resolve the item to get values for");
		}
		
		Metadata metadata = null;
		// Without a session the method returns early, leaving metadataEntity untouched, so a
		// constructor-supplied entity remains in use.
		if (isession != null) {
			metadata = new Metadata(isession);
		}
		if (metadata == null) {
			return;
		}
		Filter inFilter = new Filter();
		inFilter.setCubeName(this.cubeName);
		
		if (this.uniqueMemberName != null) {		
			inFilter.setUniqueMemberName(this.uniqueMemberName);
			// Asks for one member starting at index 0 and takes element 0, so the member name is
			// expected to match at least one member.
			metadataEntity = metadata.getMembers(inFilter, 0, 1)[0];
		}
		else if (this.uniqueLevelName != null) {
			inFilter.setUniqueLevelName(this.uniqueLevelName);
			metadataEntity = metadata.getLevel(inFilter);
		}
		else if (this.uniqueHierarchyName != null) {
			inFilter.setUniqueHierarchyName(this.uniqueHierarchyName);
			metadataEntity = metadata.getHierarchy(inFilter);
		}	
	}
		
	private MemberInterface[] getHierarchyMembers(int index, int count) throws OLAPException {
		Filter inFilter = new Filter();
		// The casts in this and the following helpers are reached only after getValuesAsList's
		// instanceof checks. Each helper queries the entity's own Metadata, scoped to the entity's
		// cube.
		inFilter.setCubeName( ((HierarchyInterface)metadataEntity).getCube().getName() );
		inFilter.setUniqueHierarchyName( metadataEntity.getUniqueName() );
		MemberInterface[] members = metadataEntity.getMetadata().getMembers(inFilter, index, count);
		return members;
	}
	
	private MemberInterface[] getDimensionMembers(int index, int count) throws OLAPException {
		Filter inFilter = new Filter();
		inFilter.setCubeName( ((DimensionInterface)metadataEntity).getCube().getName() );
		inFilter.setUniqueDimensionName( metadataEntity.getUniqueName() );
		MemberInterface[] members = metadataEntity.getMetadata().getMembers(inFilter, index, count);
		return members;
	}

	private MemberInterface[] getLevelMembers(int index, int count) throws OLAPException {
		Filter inFilter = new Filter();
		inFilter.setCubeName( ((LevelInterface)metadataEntity).getCube().getName() );
		inFilter.setUniqueLevelName( metadataEntity.getUniqueName() );
		MemberInterface[] members = metadataEntity.getMetadata().getMembers(inFilter, index, count);
		return members;
	}
	
	private MemberInterface[] getMemberChildren(int index, int count) throws OLAPException {
		MemberInterface m = (MemberInterface)metadataEntity;
		Filter inFilter = new Filter();
		inFilter.setCubeName( m.getCube().getName() );
		inFilter.setUniqueMemberName( m.getUniqueName() );
		// The children operator makes the filter return the member's children rather than the
		// member itself.
		inFilter.setTreeOperator(Filter.CHILDREN_TREE_OPERATOR);
		MemberInterface[] members = m.getMetadata().getMembers(inFilter, index, count);
		return members;
	}
	
	public Object clone() throws CloneNotSupportedException {
		// The copied fields are plain reference assignments, so the clone shares the same session
		// and metadata entity objects as the original.
		MemberValueProvider clone = (MemberValueProvider) super.clone();
		clone.cubeName=this.cubeName;
		clone.uniqueHierarchyName=this.uniqueHierarchyName;
		clone.isession = this.isession;
		clone.metadataEntity=this.metadataEntity;
		return clone;
	}


	//
	//  Search
	//
    /**
     * Searches for the data contained within this <code>MemberValueProvider</code>,
     * returning only values that satisfy the search criteria.
     *
     * @param searchCriteria the search criteria used to find the values
     * to return
     *
     * @return a new <code>java.util.Collection</code> containing values that match
     *         the search criteria.
     *
     * @throws IllegalArgumentException if the search criteria is invalid
     */
	private Collection doSearch(SearchCriteria searchCriteria, int index, int count) throws ValueProviderException {
	    // Runs the validation hook, then builds the MDX text and executes it with the same paging
	    // window as unfiltered listing.
	    verifySearchCriteria(searchCriteria);

        Collection searchResults = null;
        String searchQuery = buildSearchQuery(searchCriteria);
       	searchResults = _executeQuery(searchQuery, index, count);
        
        return searchResults;
	}

	/**
	 * Extension point for subclasses; here it accepts every criteria.
	 */
	protected void verifySearchCriteria(SearchCriteria searchCriteria) throws IllegalArgumentException {
	}
	
	private String buildSearchQuery(SearchCriteria searchCriteria) throws ValueProviderException {
		if (searchCriteria == null) {
			return "";
		}

		String searchFilterMDX = null;

		// process the search
		// First see if it is contains
		Object operator = searchCriteria.getOperator();
		// Contains and not-contains use FIND, equal and not-equal compare upper-cased names, and
		// starts-with, ends-with and match-pattern become regular expressions. Any other operator
		// leaves the query null.
		if (_isContainsSearch(searchCriteria)) {
			searchFilterMDX = _buildContainsSearchQuery(searchCriteria);
		}
		else if (_isEqualsSearch(searchCriteria)) {
			searchFilterMDX = _buildEqualsSearchQuery(searchCriteria);
		}
		else if (SearchCriteria.OPERATOR_STARTS_WITH.equals(operator)) {
			searchFilterMDX = _buildStartsWithSearchQuery(searchCriteria);
		}
		else if (SearchCriteria.OPERATOR_ENDS_WITH.equals(operator)) {
			searchFilterMDX = _buildEndsWithSearchQuery(searchCriteria);
		}
		else if (SearchCriteria.OPERATOR_MATCH_PATTERN.equals(operator)) {
			searchFilterMDX = _buildMatchPatternSearchQuery(searchCriteria);
		}
		
		return searchFilterMDX;
	}
	
	private Collection _executeQuery(String mdxQuery, int index, int count) throws ValueProviderException {
		OLAPDataSetInterface olapDataSet = null;
		try {
			if (isession != null) {
				olapDataSet = new OLAPDataSet(isession);
			}
			if (olapDataSet == null) {
				// Without a session no query is run, and the shared immutable empty list is
				// returned.
				return Collections.EMPTY_LIST;
			}
			olapDataSet.setQueryStatement(mdxQuery);
			olapDataSet.setContextType(1);
			ResultSetMetadataInterface resultSetMeta = olapDataSet.getResultSetMetadata();
			// Reads the tuples of the result in the window given by index and count; a tuple
			// contributes only its first element.
			TupleInterface[] tuples = resultSetMeta.getTuples(0, index, count);
			List l = new ArrayList(tuples.length);
			for(int i=0; i<tuples.length; i++) {
				TupleElementInterface[] tupleElement = tuples[i].getElements(0,1);
				// Like unfiltered listing, the item text is the element label, but here the value
				// is the element name.
				ValueItem vi = new ValueItem(tupleElement[0].getLabel(), tupleElement[0].getName());
				List path = Collections.EMPTY_LIST;
				// Elements deeper than level 1 get their name split by ValueProviderUtil as the
				// PARENT attribute; top-level elements get an empty list.
				if (tupleElement[0].getLevelDepth() > 1)  {
					path = ValueProviderUtil.splitOLAPName(tupleElement[0].getName());
				}
				 
				vi.setAttribute(ValueItem.PARENT, path);
				l.add(vi);
			}
			return l;
		} catch (OLAPException e) {
			throw new ValueProviderException(e, e.getMessage());
		}		
	}	
	
	private boolean _isContainsSearch(SearchCriteria searchCriteria) {
        Object operator = searchCriteria.getOperator();
		return SearchCriteria.OPERATOR_CONTAINS.equals(operator) ||
           SearchCriteria.OPERATOR_NOT_CONTAINS.equals(operator);
	}
	
	
	private boolean _isEqualsSearch(SearchCriteria searchCriteria) 
	{
		Object operator = searchCriteria.getOperator();
		return SearchCriteria.OPERATOR_EQUAL.equals(operator) || SearchCriteria
				.OPERATOR_NOT_EQUAL.equals(operator);
	}
	
	private String _buildMatchPatternSearchQuery(SearchCriteria searchCriteria) throws ValueProviderException
	{
		return buildSearchQuery(searchCriteria.getTextToMatch());
	}


	private String _buildStartsWithSearchQuery(SearchCriteria searchCriteria) throws ValueProviderException
	{
		// Appending '*' makes queryString turn the text into an anchored prefix pattern, for
		// example "ab" becomes "ab*" and then "^ab".
		return buildSearchQuery(new StringBuffer().append(searchCriteria.getTextToMatch()).
				                   append('*').toString());
	}

	private String _buildEndsWithSearchQuery(SearchCriteria searchCriteria) throws ValueProviderException 
	{
		// A leading '*' makes queryString anchor the text at the end, for example "ab" becomes
		// "*ab" and then "ab$".
		return buildSearchQuery(new StringBuffer().append('*').append(searchCriteria.getTextToMatch()).toString());

	}
	
	/**
	 * Turns wildcard text into a regular expression: "" gives "$", "*" gives "$", "a?c" gives
	 * "a.c", "ab*" gives "^ab", "*ab" gives "ab$", and "a*b" stays "a*b" because neither end test
	 * matches.
	 */
	private String queryString(String textToMatch)
	{
		int len = textToMatch.length();
		String returnString = textToMatch;
		if (len == 0)  {
			returnString = "$";
		}
		else {
			//change any '?' to '.'
			returnString = textToMatch.replace('?', '.');
			
			int aestrikIndex = textToMatch.lastIndexOf('*');
			//a single '*' only
			if (len == 1 &&  aestrikIndex == len - 1) {
				returnString = returnString.replace('*', '$');
			}
			//starts with
			else if (aestrikIndex == len - 1) {
				// The prefix branch copies from textToMatch, not from returnString, so the '?'
				// replacement above does not carry into it.
				returnString = new StringBuffer().append('^').append(textToMatch.substring(0, aestrikIndex)).toString();
			}
			//ends with
			else if (aestrikIndex == 0) {
				returnString = new StringBuffer().append(textToMatch.substring(aestrikIndex + 1, len)).append('$').toString();				
			}
		}
		
		return returnString;
	}

	// doubles the double quotes so the text stays inside an MDX string literal
	private static String escapeQuotes(String text)
	{
		if (text == null) {
			return text;
		}
		// For example a"b becomes a""b, which keeps the quote inside the surrounding MDX string
		// literal.
		return text.replace("\"", "\"\"");
	}
	
	/**
	 * Example: for a hierarchy [Geo].[Geo] in cube Sales and text "ab*", this yields SELECT FILTER
	 * ({[Geo].[Geo].MEMBERS }, PRXMATCH( PRXPARSE( "'^AB'"), UPCASE(
	 * [Geo].[Geo].currentMember.name))) ON COLUMNS FROM Sales.
	 */
	private String buildSearchQuery(String textToMatch) throws ValueProviderException {
		try {
			String metadataEntityName = null;
			String dimensionName = null;
			// Reads the entity resolved earlier in getValuesAsList. For a level, currentMember is
			// taken through the owning hierarchy's name; for a member entity, only "SELECT FILTER
			// (" is returned.
			if (metadataEntity != null) {
				if (metadataEntity instanceof HierarchyInterface ||
					metadataEntity instanceof DimensionInterface) {
					metadataEntityName = metadataEntity.getUniqueName();
					dimensionName = metadataEntityName;
				}
				else if (metadataEntity instanceof LevelInterface) {
					metadataEntityName = metadataEntity.getUniqueName();
					dimensionName = ((LevelInterface)metadataEntity).getHierarchy().getName();
				}
			}
		
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT FILTER (");
			
			if (metadataEntityName != null && dimensionName != null) {
				sb.append("{"); sb.append(metadataEntityName); sb.append(".MEMBERS }, "); 
				sb.append("PRXMATCH( PRXPARSE( "); 
					sb.append("\""); //the pattern is single-quoted inside a double-quoted string
						// Both the pattern and the member name are upper-cased, so matching
						// ignores case; the quotes are escaped after queryString has run.
						sb.append("'"); sb.append(escapeQuotes(queryString(textToMatch).toUpperCase())); sb.append("'");
					sb.append("\"");
				sb.append("), "); 
					sb.append("UPCASE( "); sb.append(dimensionName); sb.append(".currentMember.name))) "); 
				sb.append("ON COLUMNS FROM "); sb.append(cubeName); 
			}
			
			return sb.toString();
		} catch(OLAPException oe) {
			throw new ValueProviderException("Search Failed");
		}
	}
	
	/**
	 * Example: with a level [Geo].[City] whose hierarchy is named Geo, the text "on" and the
	 * contains operator, this gives SELECT FILTER ({[Geo].[City].MEMBERS }, FIND(
	 * Geo.currentMember.name,  "on", 'i')) ON COLUMNS FROM Sales.
	 */
	private String _buildContainsSearchQuery(SearchCriteria searchCriteria) throws ValueProviderException
	{
		String searchFilterMDX = null;
		try {
			String name = null;
			String dimName = null;
			if (metadataEntity != null) {
				if (metadataEntity instanceof HierarchyInterface ||
					metadataEntity instanceof DimensionInterface) {
					name = metadataEntity.getUniqueName();
					dimName = name;
				}
				else if (metadataEntity instanceof LevelInterface) {
					name = metadataEntity.getUniqueName();
					dimName = ((LevelInterface)metadataEntity).getHierarchy().getName();
				}
			}
			String textToMatch = searchCriteria.getTextToMatch();			
		
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT FILTER (");
			
			if (name != null && dimName != null) {
				sb.append("{"); sb.append(name); sb.append(".MEMBERS }, "); 
					// FIND with the 'i' flag makes the match ignore case. The not-contains
					// operator comes down this same path and negates the match with NOT.
					sb.append(SearchCriteria.OPERATOR_NOT_CONTAINS.equals(searchCriteria.getOperator()) ? "NOT FIND( " : "FIND( "); sb.append(dimName); sb.append(".currentMember.name,  "); 
						// The text is used literally, with its quotes doubled; wildcard characters
						// get no special meaning here.
						sb.append("\""); sb.append(escapeQuotes(textToMatch)); sb.append("\", "); 
						sb.append("'i')) "); 
				sb.append("ON COLUMNS FROM "); sb.append(cubeName); 
			}
			
			searchFilterMDX = sb.toString();
		} catch(OLAPException oe) {
			throw new ValueProviderException(oe, oe.getMessage());
		}
		System.out.println(searchFilterMDX);
		return searchFilterMDX;		
	}

	/**
	 * isNegated turns the equality test into an inequality test for a not-equal search.
	 */
	private String buildEqualsSearchQuery(SearchCriteria searchCriteria, boolean isNegated) throws ValueProviderException
	{
		String searchFilterMDX = null;
		try {
			String textToMatch = searchCriteria.getTextToMatch();			
			// Dereferences the text before any building begins, so a null text fails here with a
			// NullPointerException.
			textToMatch.length();
			
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT FILTER (");
		
			String name = null;
			String dimName = null;
			if (metadataEntity != null) {
				if (metadataEntity instanceof HierarchyInterface ||
					metadataEntity instanceof DimensionInterface) {
					name = metadataEntity.getUniqueName();
					dimName = name;
				}
				else if (metadataEntity instanceof LevelInterface) {
					name = metadataEntity.getUniqueName();
					dimName = ((LevelInterface)metadataEntity).getHierarchy().getName();
				}
			}
			
			if (name != null && dimName != null) {
			
				sb.append("{"); sb.append(name); sb.append(".MEMBERS }, "); //SUBSTR() from the first character, no length given
					sb.append("SUBSTR( UPCASE( "); sb.append(dimName); sb.append(".currentMember.name),");
						sb.append("1 ");
					sb.append(isNegated ? ") <> " : ") = "); 
						sb.append("\""); sb.append(escapeQuotes(textToMatch.toUpperCase())); sb.append("\") ");
				sb.append("ON COLUMNS FROM "); sb.append(cubeName); 
			
			}
			searchFilterMDX = sb.toString();
		} catch(OLAPException oe) {
			throw new ValueProviderException(oe, oe.getMessage());
		}
		System.out.println(searchFilterMDX);
		return searchFilterMDX;		
	}
	
	private String _buildEqualsSearchQuery(SearchCriteria searchCriteria) throws ValueProviderException
	{
		Object operator = searchCriteria.getOperator();
		// Only OPERATOR_NOT_EQUAL negates; OPERATOR_EQUAL and anything else routed here build an
		// equality test.
		boolean isNegated = SearchCriteria.OPERATOR_NOT_EQUAL.equals(operator);		
		return buildEqualsSearchQuery(searchCriteria, isNegated);
	}
	
    public boolean isValueDisplayed() {
    	return false;
    }
    
	//XML -> Data
	public void consumeAttributes(AttributesProvider provider) {
		// Reads back the attributes that writeDefinition writes, with the same names and the same
		// threshold default; the superclass attributes are consumed first.
		super.consumeAttributes(provider);
		 getLogger().debug("Running consumeAttributes()."); //$NON-NLS-1$
		setThreshold(provider.consumeIntAttr("threshold", DEFAULT_THRESHOLD)); //$NON-NLS-1$
		setCubeName(provider.consumeAttr("cubeName")); //$NON-NLS-1$
		setUniqueHierarchyName(provider.consumeAttr("uniqueHierarchyName")); //$NON-NLS-1$
		setUniqueLevelName(provider.consumeAttr("uniqueLevelName")); //$NON-NLS-1$
		setUniqueMemberName(provider.consumeAttr("uniqueMemberName")); //$NON-NLS-1$		
	}
	
	//Data->XML
    protected void writeDefinition(Element element, PromptsWritingContext pmContext) throws BackingStoreException {
    	super.writeDefinition(element, pmContext);
         getLogger().debug("Writing definition."); //$NON-NLS-1$
        // DEFAULT_THRESHOLD is passed as the default here as well, matching consumeAttributes.
        XmlUtil.setIntAttr(element, "threshold", getThreshold(), DEFAULT_THRESHOLD); //$NON-NLS-1$
        XmlUtil.setAttr(element,"cubeName", getCubeName()); //$NON-NLS-1$
        XmlUtil.setAttr(element,"uniqueHierarchyName", getUniqueHierarchyName()); //$NON-NLS-1$
        XmlUtil.setAttr(element,"uniqueLevelName", getUniqueLevelName()); //$NON-NLS-1$
        XmlUtil.setAttr(element,"uniqueMemberName", getUniqueMemberName()); //$NON-NLS-1$
        // Registers the cube as an OLAP_CUBE metadata descriptor on the writing context, alongside
        // the attributes written above.
        MetadataDescriptor md = PersistenceFactory.newMetadataDescriptor(getLoggerFactory());
        md.setName(getCubeName());
        md.setType("OLAP_CUBE"); //$NON-NLS-1$
        pmContext.addMetadataDescriptor(md); 
    }
}
