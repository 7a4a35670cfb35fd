/*
 * Holds string constants for index data. Each attribute key is a lowercase field name and is
 * paired with a human-readable label, usually in a constant of the same name with a _NAME suffix.
 * The relationship section follows a fixed scheme. Each relationship kind has one key ending in
 * .name and one ending in .id, and each of those keys has its own label. The class holds nothing
 * but these static values.
 */
package com.ralnoro.svcs.content.search.client;

/**
 * Constants used in processing the index data.
 */
public class IndexDataConstants
{
    /**
     * Common attributes across all content objects.
     */

    // AUTH
    public static final String ATTRIBUTE_AUTH = "auth";
    /**
     * Display label for the auth key. Keys are lowercase words with no spaces, while labels are
     * title-cased phrases, so the key auth is shown as Authentication Id.
     */
    public static final String ATTRIBUTE_AUTH_NAME = "Authentication Id";

    // AUTHTYPE
    public static final String ATTRIBUTE_AUTHTYPE = "authtype";
    public static final String ATTRIBUTE_AUTHTYPE_NAME = "Authentication Type";

    // COMMENTS
    public static final String ATTRIBUTE_COMMENTS_SUBJECT = "commentssubject";
    /**
     * Comments are indexed as two separate fields, subject and content, and each has its own key
     * and label.
     */
    public static final String ATTRIBUTE_COMMENTS_SUBJECT_NAME = "Comment Subject";
    public static final String ATTRIBUTE_COMMENTS_CONTENT = "commentscontent";
    public static final String ATTRIBUTE_COMMENTS_CONTENT_NAME = "Comment Content";

    // CREATED_BY
    public static final String ATTRIBUTE_CREATED_BY = "createdby";
    public static final String ATTRIBUTE_CREATED_BY_NAME = "Created By";

    // CREATED_BY_DISPLAY
    public static final String ATTRIBUTE_CREATED_BY_DISPLAY = "createdbydisplay";
    public static final String ATTRIBUTE_CREATED_BY_DISPLAY_NAME = "Created By Display";

    // CREATION_DATE
    public static final String ATTRIBUTE_CREATION_DATE = "creationdate";
    /**
     * Label for creationdate. The creationdatelong constant below is a distinct key with its own
     * label, so the two are indexed as separate fields.
     */
    public static final String ATTRIBUTE_CREATION_DATE_NAME = "Creation Date";
    
    // CREATION_DATE_LONG
    public static final String ATTRIBUTE_CREATION_DATE_LONG = "creationdatelong";
    public static final String ATTRIBUTE_CREATION_DATE_LONG_NAME = "Creation Date Long";

    // DESCRIPTION
    public static final String ATTRIBUTE_DESCRIPTION = "description";
    public static final String ATTRIBUTE_DESCRIPTION_NAME = "Description";

    // GUID
    public static final String ATTRIBUTE_GUID = "guid";
    public static final String ATTRIBUTE_GUID_NAME = "Guid";

    // ID - SAS ID
    public static final String ATTRIBUTE_ID = "sasid";
    /**
     * The id attribute is stored under the key sasid, not id, so code that reads the identifier
     * from an attribute map must use this constant rather than the literal word.
     */
    public static final String ATTRIBUTE_ID_NAME = "SAS Object Id";

    // KEYWORDS
    public static final String ATTRIBUTE_KEYWORDS = "keywords";
    public static final String ATTRIBUTE_KEYWORDS_NAME = "Keywords";
    
    // KEYWORD LIST 
    public static final String ATTRIBUTE_KEYWORDLIST = "keywordlist";
    /**
     * keywordlist is a key separate from keywords, with its own label, so the two values live in
     * different fields.
     */
    public static final String ATTRIBUTE_KEYWORDLIST_NAME = "Keywords List";

    // LAST_MODIFIED_BY
    public static final String ATTRIBUTE_LAST_MODIFIED_BY = "lastmodifiedby";
    public static final String ATTRIBUTE_LAST_MODIFIED_BY_NAME = "Last Modified By";

    // LAST_MODIFIED_BY_DISPLAY
    public static final String ATTRIBUTE_LAST_MODIFIED_BY_DISPLAY = "lastmodifiedbydisplay";
    public static final String ATTRIBUTE_LAST_MODIFIED_BY_DISPLAY_NAME = "Last Modified By Display";

    // MODIFIED_DATE
    public static final String ATTRIBUTE_MODIFIED_DATE = "modifieddate";
    public static final String ATTRIBUTE_MODIFIED_DATE_NAME = "Modified Date";
    
    // MODIFIED_DATE_LONG
    public static final String ATTRIBUTE_MODIFIED_DATE_LONG = "modifieddatelong";
    /**
     * Like the creation date, the modified date has a second field, modifieddatelong, kept beside
     * modifieddate.
     */
    public static final String ATTRIBUTE_MODIFIED_DATE_LONG_NAME = "Modified Date Long";

    // NAME to TITLE
    public static final String ATTRIBUTE_NAME = "title";
    /**
     * The name attribute is stored under the key title, so its label reads Title rather than Name.
     */
    public static final String ATTRIBUTE_NAME_NAME = "Title";

    // OBJECTTYPE
    public static final String ATTRIBUTE_OBJECT_TYPE = "objecttype";
    /**
     * This label uses a _DNAME suffix because ATTRIBUTE_OBJECT_TYPE_NAME below holds a key
     * (sastype) rather than a label. Mixing up the two would put a label where a field name is
     * expected.
     */
    public static final String ATTRIBUTE_OBJECT_TYPE_DNAME = "Object Type";

    // SASTYPE
    public static final String ATTRIBUTE_OBJECT_TYPE_NAME = "sastype";
    /**
     * Label for the sastype key. It takes a doubled _NAME_NAME suffix because the key constant
     * already ends in _NAME.
     */
    public static final String ATTRIBUTE_OBJECT_TYPE_NAME_NAME = "SAS Type";

    // OWNER
    public static final String ATTRIBUTE_OWNER = "sasowner";
    public static final String ATTRIBUTE_OWNER_NAME = "SAS Owner";

    // PATH
    public static final String ATTRIBUTE_PATH = "saspath";
    public static final String ATTRIBUTE_PATH_NAME = "SAS Path";

    // VALUE_DELIMITER
    public static final String VALUE_DELIMITER = ";";

    /**
     * Common relationship metadata
     */

    // PARENT
    public static final String ATTRIBUTE_PARENT = "relationship.parent.name";
    /**
     * Relationship keys follow the pattern relationship.<kind>.name and relationship.<kind>.id.
     * For parent this gives relationship.parent.name and relationship.parent.id, and each of those
     * keys has its own label.
     */
    public static final String ATTRIBUTE_PARENT_NAME = "Parent Relationships";
    public static final String ATTRIBUTE_PARENT_ID = "relationship.parent.id";
    public static final String ATTRIBUTE_PARENT_ID_NAME = "Parent Ids";

    // CHILD
    public static final String ATTRIBUTE_CHILD = "relationship.child.name";
    public static final String ATTRIBUTE_CHILD_NAME = "Child Relationships";
    public static final String ATTRIBUTE_CHILD_ID = "relationship.child.id";
    public static final String ATTRIBUTE_CHILD_ID_NAME = "Child Ids";

    // DEPENDS
    public static final String ATTRIBUTE_DEPENDS = "relationship.depends.name";
    public static final String ATTRIBUTE_DEPENDS_NAME = "Depends Relationships";
    public static final String ATTRIBUTE_DEPENDS_ID = "relationship.depends.id";
    public static final String ATTRIBUTE_DEPENDS_ID_NAME = "Depends Ids";

    // DEPENDED
    public static final String ATTRIBUTE_DEPENDED = "relationship.depended.name";
    /**
     * The depended kind is labelled Dependent, so its labels read Dependent Relationships and
     * Dependent Ids even though its keys use the word depended.
     */
    public static final String ATTRIBUTE_DEPENDED_NAME = "Dependent Relationships";
    public static final String ATTRIBUTE_DEPENDED_ID = "relationship.depended.id";
    public static final String ATTRIBUTE_DEPENDED_ID_NAME = "Dependent Ids";

    // INCLUDES
    public static final String ATTRIBUTE_INCLUDES = "relationship.includes.name";
    public static final String ATTRIBUTE_INCLUDES_NAME = "Includes Relationships";
    public static final String ATTRIBUTE_INCLUDES_ID = "relationship.includes.id";
    public static final String ATTRIBUTE_INCLUDES_ID_NAME = "Includes Ids";

    // INCLUDED
    public static final String ATTRIBUTE_INCLUDED = "relationsip.included.name";
    public static final String ATTRIBUTE_INCLUDED_NAME = "Included relationships";
    public static final String ATTRIBUTE_INCLUDED_ID = "relationship.included.id";
    public static final String ATTRIBUTE_INCLUDED_ID_NAME = "Included Ids";

    // ASSOCIATED
    public static final String ATTRIBUTE_ASSOCIATED = "relationship.associated.name";
    public static final String ATTRIBUTE_ASSOCIATED_NAME = "Associated Relationships";
    public static final String ATTRIBUTE_ASSOCIATED_ID = "relationship.associated.id";
    public static final String ATTRIBUTE_ASSOCIATED_ID_NAME = "Associated Ids";

    // EQUIVALENT
    public static final String ATTRIBUTE_EQUIVALENT = "relationship.equivalent.name";
    public static final String ATTRIBUTE_EQUIVALENT_NAME = "Equivalent relationships";
    public static final String ATTRIBUTE_EQUIVALENT_ID = "relationship.equivalent.id";
    public static final String ATTRIBUTE_EQUIVALENT_ID_NAME = "Equivalent Ids";

    // SYNONYMOUS
    public static final String ATTRIBUTE_SYNONYMOUS = "relationship.synonymous.name";
    public static final String ATTRIBUTE_SYNONYMOUS_NAME = "Synonymous relationships";
    public static final String ATTRIBUTE_SYNONYMOUS_ID = "relationship.synonymous.id";
    public static final String ATTRIBUTE_SYNONYMOUS_ID_NAME = "Synonymous Ids";
    
    /**
     * The constructor is private, so no other class can create an instance and the members are
     * reached only as static constants.
     */
    private IndexDataConstants()
    {
    }    
}
