package com.ralnoro.services.information.browse;

import com.ralnoro.services.information.publicobject.ResponsibilityDetails;
import com.ralnoro.util.UsageVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class for performing operations on a BrowseMetadata object to access the raw data stored in the 
 * map passed into its constructor.
 */
public class BrowseMetadataUtil {
    // attributes
    private static final String PROPERTY_DISPLAY_NAME = "DisplayName";
    private static final String PROPERTY_USAGEVERSION = "UsageVersion";
    private static final String PROPERTY_EXTENSIONS_VALUE = "Value";
    private static final String PROPERTY_EXTENSIONS = "Extensions";
    
    // collections
    private static final String PROPERTY_KEYWORDS = "Keywords";
    private static final String PROPERTY_RESPONSIBLE_PARTIES = "ResponsibleParties";


    /**
     * Returns the public type of this metadata object.
     * @return the public type of this metadata object or null if the public type is not set.
     */
    public static String getPublicType(BrowseMetadataInterface browse) {
        // Reads the raw Map directly, so a List value would not be wrapped the way get() wraps it.
        return (String)browse.getRawData().get("PublicType");
    }
    
    
    /**
     * Retrieves the usage version string, decoding it and calling UsageVersion.decode().
     * Not to be confused with usage status attribute.
     * @param browse the BrowseMetadata object
     * @return  UsageVersion for this usage metadata object, can be null.
     */
    public static UsageVersion getUsageVersion(BrowseMetadataInterface browse) {
        // Goes through get(), so a non-String value throws ClassCastException.
        String version = (String)browse.get(PROPERTY_USAGEVERSION);

        // if no version, return null
        if( version == null || version.length() <= 0 ){
            return null;
        }

        // A non-numeric string throws NumberFormatException; it is not caught here.
        return UsageVersion.decode(Double.parseDouble(version));
    }
    
    
    /**
     * Return the DisplayName of this metadata object, or the name of the metadata object if no DisplayName.
     * @return DisplayName of this metadata object. Returns metadata object name if no DisplayName.
     */
    public static String getDisplayName(BrowseMetadataInterface browse) {
        String displayName = (String)browse.get(PROPERTY_DISPLAY_NAME);
        
        // Both null and empty display names fall back to the object name, which may itself be
        // null.
        if (displayName != null && displayName.length() > 0) {
            return displayName;
        } else {
            return browse.getName();
        }
    }
    
    
    /**
     * Gather up the keyword objects and turn them into a List of the keyword names.
     * @return A List of keyword strings, or null if there are no keywords.
     */
    public static List<String> getKeywords(BrowseMetadataInterface browse) {
        // get() has already wrapped each keyword Map as a BrowseMetadataInterface.
        List<BrowseMetadataInterface> keywordList = (List<BrowseMetadataInterface>)browse.get(PROPERTY_KEYWORDS);
        
        // if no keywords, return null
        if (keywordList == null || keywordList.size() <= 0) {
            // Returns null rather than an empty List, unlike BrowseMetadata.getKeywords.
            return null;
        }
 
        List<String> result = new ArrayList<String>(keywordList.size());
        String keywordText;
        for (BrowseMetadataInterface keyword : keywordList) {
            keywordText = (String)keyword.get("Name");
            // Whitespace-only names are skipped, but kept names are added untrimmed.
            if( keywordText != null && keywordText.trim().length() > 0){
                result.add(keywordText);
            }
        }
        
        return result;
    }


    /**
     * Get the attributes storing extended attribute name and value pairs.
     * @return  Map which contains the extended attribute name and value pairs.
     *          Returns an empty Map if no data found.
     */
    public static Map<String,String> getExtendedAttributes(BrowseMetadataInterface browse) {

        Map<String,String> result = new HashMap<String,String>();

        // retrieve the extended attributes
        List<BrowseMetadataInterface> extensionList = (List<BrowseMetadataInterface>) browse.get(PROPERTY_EXTENSIONS);
        if (extensionList != null && extensionList.size() > 0) {
            // extract the attribute name and it's value.
            for (BrowseMetadataInterface attribute : extensionList) {
                // Entries sharing a name overwrite earlier ones, so the last value wins; a null
                // name becomes a null key.
                result.put(attribute.getName(), (String)attribute.get(PROPERTY_EXTENSIONS_VALUE));
            }
        }
        
        return result;	
    }

    
    /**
     * Returns the user that last modified this object.
     */
    public static String getModifiedBy(BrowseMetadataInterface browse) {
        return getCreatedModifiedByInfo(browse, "Modified By");
    }
    
    
    /**
     * Returns the user that created this object.
     */
    public static String getCreatedBy(BrowseMetadataInterface browse) {
        return getCreatedModifiedByInfo(browse, "Created By");
    }
        
        
    /**
     * Role matching ignores case, and the first matching party wins.
     */
    private static String getCreatedModifiedByInfo(BrowseMetadataInterface browse, String role) {
        // Passing true keeps the Created By and Modified By roles that the public overload leaves
        // out.
        List<ResponsibilityDetails> responsibilities = getResponsibilities(browse, true);

        if (responsibilities != null) {
            for (ResponsibilityDetails responsibility : responsibilities) {
                if (role.equalsIgnoreCase(responsibility.getRole())) {
                    return responsibility.getName();
                }
            }
        }

        return null;
    }
    
    
    /**
     * Returns the responsible parties of this metadata object, excluding the Created By and Modified By roles.
     * Each entry holds the first person's name, display name and the role. Returns an empty List if none found.
     */
    public static List<ResponsibilityDetails> getResponsibilities(BrowseMetadataInterface browse) {
        return getResponsibilities(browse, false);
    }
    
    
    private static List<ResponsibilityDetails> getResponsibilities(BrowseMetadataInterface browse, boolean includeCreatedModifiedByRoles) {
        List<ResponsibilityDetails> responsibilities = new ArrayList<ResponsibilityDetails>();

        List<BrowseMetadataInterface> respPartiesList = (List<BrowseMetadataInterface>)browse.get(PROPERTY_RESPONSIBLE_PARTIES);
        if (respPartiesList != null && respPartiesList.size() > 0) {
            for (BrowseMetadataInterface respParty : respPartiesList) {
                
                // The role may be null; it then never matches the excluded roles and is kept.
                String role = (String)respParty.get("Role");
                
                // skip Created By and Modified By roles, if requested
                if (!includeCreatedModifiedByRoles) {
                    if ("Created By".equalsIgnoreCase(role)
                            || "Modified By".equalsIgnoreCase(role)) {
                        continue;
                    }
                }

                List<BrowseMetadataInterface> persons = (List<BrowseMetadataInterface>)respParty.get("Persons");
                // Parties with no persons are dropped entirely rather than added without a name.
                if (persons != null && persons.size() > 0) {
                    // Only the first person is used; any others are ignored.
                    BrowseMetadataInterface person = persons.get(0);
                    String name = person.getName();
                    String userName = (String)person.get(PROPERTY_DISPLAY_NAME);
                    // An empty display name falls back to the name, as in getDisplayName.
                    if (userName == null || userName.length() == 0) {
                        userName = name;
                    } 
                    ResponsibilityDetails details = new ResponsibilityDetails(name, userName, role);
                    responsibilities.add(details);
                }
            }
        }
        
        return responsibilities;
    }

}
