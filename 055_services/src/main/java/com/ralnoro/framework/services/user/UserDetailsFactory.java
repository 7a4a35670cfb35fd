package com.ralnoro.framework.services.user;

import com.ralnoro.framework.commons.SASFrameworkException;
import com.ralnoro.framework.commons.util.LocaleUtil;
import com.ralnoro.framework.config.ConfigurationServiceInterface;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Phone;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * UserDetailsFactory retrieves metadata about a user and creates a
 * UserDetails instance, which represents the user.
 * 
 * @deprecated
 */
@Deprecated
public class UserDetailsFactory {

    /**
     * Name of the foundation group.
     */
    public static final String FOUNDATION_GROUP = "Foundation";

    /**
     * To use the Name field for the display name, assign this value.
     */
    public static final String USE_NAME_ATTRIBUTE = "Name";
    
    /**
     * To use the description for the display name, assign this value.
     */    
    public static final String USE_DESC_ATTRIBUTE = "Desc";

    private UserContextInterface publishUser;
    private InformationServiceInterface infoService;
    private ConfigurationServiceInterface config;

    /**
     * Sets the user credentials.
     * @param u a UserContextInterface representing the publish user.
     */
    public void setUser(UserContextInterface u) {
        publishUser = u;
    }

    /**
     * Sets the publish user's information service.
     * @param isi the information service that is associated with the user.
     */
    public void setInformationService(InformationServiceInterface isi) {
        infoService = isi;
    }

    /**
     * Sets the configuration service for the app server.
     * @param csi the configuration service for the app server.
     */
    public void setConfigurationService(ConfigurationServiceInterface csi) {
        config = csi;
    }

    /**
     * Gets the details, as UserDetails, for a specific user in metadata.
     * @param userid a String representing the user id in metadata.
     * @return A UserDetails instance.
     * @throws SASFrameworkException
     */
    public UserDetails getDetails(String userid) throws SASFrameworkException {
        UserDetails thisUser = new UserDetails(userid);

        // Throws if the user is missing, so person is never null below.
        Person person = findPerson(userid);
        thisUser.setName(getDisplayNameForPerson(person));
        try {
            thisUser.setTitle(person.getTitle());
        } catch (RemoteException re) {
            throw new SASFrameworkException(re);
        }

        // Fails when the publish user has no DAV repository; the user's name is passed only for
        // the message.
        String domain = getDAVDomain(thisUser.getName());
        thisUser.setDavDomain(domain);
        // Null when the person has no login in that domain.
        thisUser.setDavUserid(getDAVLoginID(person, domain));
        thisUser.setEmailAddresses(getEmailAddressesForPerson(person));
        thisUser.setPhoneNumbers(getPhoneNumbersForPerson(person));

        HashMap preferences = getPreferencesForPerson(person);
        Properties settings = config.getSettings("SAS Application Infrastructure");
        // System settings only fill notification types the user has not set, so the user's own
        // choice wins.
        if (! preferences.containsKey("Notifications.EmailType")  
             && null != settings.getProperty("Notifications.EmailType")) {
            preferences.put("Notifications.EmailType", settings.getProperty("Notifications.EmailType"));
        }
        if (! preferences.containsKey("Notifications.AlertsType")  
             && null != settings.getProperty("Notifications.AlertsType")) {
            preferences.put("Notifications.AlertsType", settings.getProperty("Notifications.AlertsType"));
        }        
        // The locale is derived after the defaults are merged and before the map is stored.
        thisUser.setLocale(getPreferredLocaleForPreferences(preferences));
        thisUser.setPreferences(preferences);

        return thisUser;
    }

    /**
     * Retrieves only the user's display name and email addresses.
     * @param userid the user's id that is within platform metadata.
     * @return a UserDetails object that contains the user's name and
     * email addresses.
     * @throws SASFrameworkException
     */
    public UserDetails getDisplayNameAndEmail(String userid) throws SASFrameworkException {
        UserDetails thisUser = new UserDetails(userid);
        Person person = findPerson(userid);
        thisUser.setName(getDisplayNameForPerson(person));
        thisUser.setEmailAddresses(getEmailAddressesForPerson(person));
        return thisUser;
    }

    /**
     * Retrieves only the user's display name.
     * @param userid the user's id that is within platform metadata.
     * @return the user's display name.
     * @throws SASFrameworkException
     */
    public String getDisplayName(String userid) throws SASFrameworkException {
        return getDisplayNameForPerson(findPerson(userid));
    }

    /**
     * Retrieves only the user's email addresses.
     * @param userid a String representing the user's id within platform metadata.
     * @return A List containing the email addressses
     * @throws SASFrameworkException
     */
    public List getEmailAddresses(String userid) throws SASFrameworkException {
        return getEmailAddressesForPerson(findPerson(userid));
    }

    /**
     * Takes the id and searches for the entry in metadata.
     * @param userid represents the id for a user.
     * @return A Person instance.
     * @throws SASFrameworkException
     */
    private Person findPerson(String userid) throws SASFrameworkException {
        Person person = null;
        try {
            // Matches the Person whose Name equals the userid; the meaning of 0 is left to Filter.
            Filter filter = new Filter(USE_NAME_ATTRIBUTE, 0, userid);
            filter.setType("Person");
            List list = infoService.search(publishUser, filter);
            if (null == list || list.isEmpty()) {
                throw new SASFrameworkException("Cannot find user with id '"
                    + userid + "'.");
            }
            Iterator iter = list.iterator();
            // Only the first match is used when more than one Person has that name.
            PersonInterface mi = (PersonInterface) iter.next();
            person = (Person) mi.getRepositoryEntity();
            if (null == person) {
                throw new SASFrameworkException(
                    "The userid '" + userid + "' is not found in the metadata.");
            }
        } catch (RemoteException re) {
            throw new SASFrameworkException(re);
        } catch (ServiceException se) {
            throw new SASFrameworkException(se);
        }
        return person;
    }

    /**
     * Retrieves the user preferences by traversing the person's property sets
     * into a map of key/value pairs. Only the first value found for a given
     * name is kept.
     * @param person represents the logged in user.
     * @return HashMap of all preferences.
     * @throws SASFrameworkException A general exception to catch errors at this level.
     */
    private HashMap getPreferencesForPerson(Person person) throws SASFrameworkException {
        HashMap preferences = new HashMap();
        try {
            List propertySets = person.getPropertySets(true);
            preferences = findPreferences(propertySets, preferences);
        } catch (MdException mde) {
            throw new SASFrameworkException(mde);
        } catch (RemoteException re) {
            throw new SASFrameworkException(re);
        }        
        return preferences;
    }

    /**
     * Recursive function to traverse the property sets to fill
     * up a map of key/values.  The map only gets filled with items that
     * do not already exist in the map.  The sequence of property sets determines
     * priority of the values.
     * @param propertySets List of propertySets
     * @param preferences HashMap that will be filled with key/value pairs.
     * @return HashMap containing the key/value pairs for all user preferences.
     * @throws RemoteException represents a general exception.
     * @throws MdException represents an exception in metadata.
     */
    private HashMap findPreferences(List propertySets, HashMap preferences) 
    	throws RemoteException, MdException {
        Iterator iter = propertySets.iterator();
        PropertySet propset = null;
        while (iter.hasNext()) {
            propset = (PropertySet) iter.next();
            List sets = propset.getSetProperties(true);
            Iterator setsIter = sets.iterator();
            while (setsIter.hasNext()) {
                Property property = (Property) setsIter.next();
                String name = property.getName();
                String value = property.getDefaultValue();
                // The first value seen wins. Sets are walked depth first, so a parent set's own
                // properties beat those of its nested sets, and an earlier sibling beats a later
                // one.
                if (! preferences.containsKey(name)) {
                    preferences.put(name, value);
                }
            }
            // Recurses for every nested level, so a cycle among property sets would never end.
            List nextPropertySets = propset.getPropertySets(true);
            if (null != nextPropertySets) {
                findPreferences(nextPropertySets, preferences);
            }
        }
        return preferences;
    }

    /**
     * Retrieves the preferred locale for the person.
     * @param userid the person's user id.
     * @return a Locale object that represents the person's preferred locale.
     * @throws SASFrameworkException A general exception to catch errors.
     */
    public Locale getPreferredLocale(String userid) throws SASFrameworkException {
        // Loads the full details, including the DAV lookup, only to read the locale, so it fails
        // wherever getDetails fails.
        UserDetails thisPerson = getDetails(userid);
        return thisPerson.getLocale();
    }

    /**
     * Determines what attribute to use to assign the display name. This method 
     * tries to read the property User.DisplayNameAttribute. If this property is 
     * not set or is set to Desc, the method returns the description. Otherwise
     * the method returns the name.
     * @param person represents the information for a user.
     * @return the name of the user in String format.
     * @throws SASFrameworkException A general exception to catch errors at this level.
     */
    private String getDisplayNameForPerson(Person person) throws SASFrameworkException {
        String displayName = null;
        Properties settings = config.getSettings("SAS Application Infrastructure");

        String displayNameAttribute = settings.getProperty("User.DisplayNameAttribute");

        try {
            // Desc is the default: the Name attribute is used only when the setting exists and is
            // something other than "Desc".
            if (null != displayNameAttribute
                    && !USE_DESC_ATTRIBUTE.equals(displayNameAttribute)) {
                displayName = person.getName();
            } else {
                displayName = person.getDesc();
            }
        } catch (RemoteException re) {
            throw new SASFrameworkException(re);
        }
        return displayName;
    }

    /**
     * Retrieves the 0 – N email addresses for the user.
     * @param person represents the user's information.
     * @return a List of email addresses.
     * @throws SASFrameworkException A general exception to catch errors at this level.
     */
    private List getEmailAddressesForPerson(Person person) throws SASFrameworkException {
        // Null rather than empty when the person has no addresses.
        ArrayList addressList = null;
        try {
            List emails = person.getEmailAddresses(true);
            if (null != emails && !emails.isEmpty()) {
                addressList = new ArrayList();
                Iterator iter = emails.iterator();
                while (iter.hasNext()) {
                    Email email = (Email) iter.next();
                    addressList.add(email.getAddress());
                }
            }
        } catch (MdException mde) {
            throw new SASFrameworkException(mde);
        } catch (RemoteException re) {
            throw new SASFrameworkException(re);
        }        
        return addressList;
    }

    /**
     * Retrieves the 0 – N phone numbers for the user.
     * @param person represents the user's information.
     * @return a List of phone numbers.
     * @throws SASFrameworkException A general exception to catch errors at this level.
     */
    private List getPhoneNumbersForPerson(Person person) throws SASFrameworkException {
        // Null rather than empty when there are no numbers.
        ArrayList phoneList = null;
        try {
            List phones = person.getPhoneNumbers(true);
            if (null != phones && !phones.isEmpty()) {
                phoneList = new ArrayList();
                Iterator iter = phones.iterator();
                while (iter.hasNext()) {
                    Phone phone = (Phone) iter.next();
                    phoneList.add(phone.getNumber());
                }
            }
        } catch (MdException mde) {
            throw new SASFrameworkException(mde);
        } catch (RemoteException re) {
            throw new SASFrameworkException(re);
        }
        return phoneList;
    }

    /**
     * Retrieves the preferred locale to use.
     * @param preferences represents the full map of preferences for the user.
     * @return A locale object.
     */
    private Locale getPreferredLocaleForPreferences(HashMap preferences) {
        String localeStr = null;
        Locale locale = null;
        // "Locale.DefaultLocale" takes precedence over "locale"; an unparsable value or no value
        // falls back to the JVM default, so the result is never null.
        if (preferences.containsKey("locale") && !preferences.containsKey("Locale.DefaultLocale")) {
            localeStr = (String) preferences.get("locale");
        } else if (preferences.containsKey("Locale.DefaultLocale")) {
            localeStr = (String) preferences.get("Locale.DefaultLocale");
        }
        if (null != localeStr) {
            locale = LocaleUtil.getLocaleFromString(localeStr);
        }
        if (null == locale) {
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * Retrieves the DAV domain to use for the specified user.
     * @param name represents the name of a user.
     * @return A String representing the DAV domain.
     * @throws SASFrameworkException
     */
    private String getDAVDomain(String name) throws SASFrameworkException {
        String domain = null;

        try {
            List reposList = publishUser.getRepositories();
            Iterator iter = reposList.iterator();
            RepositoryInterface ri;
            while (iter.hasNext()) {
                ri = (RepositoryInterface) iter.next();
                // The first DAV repository wins.
                if (ri instanceof DAVRepositoryInterface) {
                    domain = ri.getDomain();
                    break;
                }
            }
        } catch (RemoteException re) {
            throw new SASFrameworkException(re);
        }

        if (null==domain) {
            throw new SASFrameworkException("Unable to find the correct DAV domain for user '" + name + "'.");
        }
        return domain;
    }

    /**
     * Retrieves the DAV user id for the domain.
     * @param person represents a person's information.
     * @param domain represents the DAV domain within whch the user exists.
     * @return A String containing the DAV user ID.
     * @throws SASFrameworkException
     */
    private String getDAVLoginID(Person person, String domain) throws SASFrameworkException {
        if (null == person) {
            throw new SASFrameworkException("Cannot locate DAV domain for null user.");
        }

        String davLogin = null;
        try {
            AssociationList logins = person.getLogins();
            Iterator iterator = logins.iterator();
            AuthenticationDomain userDomain;
            Login login;
            while (iterator.hasNext()) {
                login = (Login) iterator.next();
                userDomain = login.getDomain();
                // Exact, case-sensitive match on the domain name; the first matching login is
                // used.
                if (null != userDomain && domain.equals(userDomain.getName())) {
                    davLogin = login.getUserID();
                    break;
                }
            }
        } catch (MdException mde) {
            throw new SASFrameworkException(mde);
        } catch (RemoteException re) {
            throw new SASFrameworkException(re);
        }
        return davLogin;
    }

    /**
     * Forms a comma delimited list of the user's email addresses as a String.
     * @param userid represents a user's id
     * @return A String containing one or more comma delimited email addresses.
     * @throws SASFrameworkException
     */
    public String getEmailAddressesAsString(String userid) throws SASFrameworkException {
        UserDetails thisPerson = getDisplayNameAndEmail(userid);
        return getEmailAddressesAsString(thisPerson);
    }

    /**
     * Forms a comma delimited list of the user's email addresses
     * as a String.
     * @param person contains the information for the person. The
     * only value that is used here is the personal email address(es).
     * @return A String containing one or more comma delimited email addresses.
     */
    public String getEmailAddressesAsString(UserDetails person) {
        if (null == person) {
            return null;
        }
        // Count tells the first address apart so commas go only between entries, e.g. three
        // addresses give "a,b,c".
        int count = 1;
        List emailAddresses = person.getEmailAddresses();

        // Null for a user without addresses, never an empty string.
        if (null == emailAddresses) {
            return null;
        }

        // A sizing guess only: 32 characters per address, so two addresses reserve 64.
        final int numCharsPerEmail = 32;
        int stringLength = numCharsPerEmail * emailAddresses.size();
        StringBuilder maillist = new StringBuilder(stringLength);
        Iterator iter = emailAddresses.iterator();
        String address;
        while (iter.hasNext()) {
            address = (String) iter.next();
            if (1 != count) {
                maillist.append(",");                
            }
            maillist.append(address);
            count++;
        }
        return maillist.toString();
    }

    /**
     * Retrieves list of user IDs for users that belong to a specified group.
     *
     * @param groupName the name of the group to search.
     * @return List of user IDs of group members.
     */
    public List getGroupMembers(String groupName) throws SASFrameworkException {
        ArrayList members = null;
        try {
            Filter filter = new Filter("Name", 0, groupName);
            filter.setType("IdentityGroup");
            ArrayList protocols = new ArrayList();
            protocols.add("omi");
            List list = infoService.searchProtocols(publishUser, protocols, filter);
            // Null, not empty, when the group is missing or has no members.
            if (null == list || list.size() < 1) {
                return members;
            }
            Iterator iter = list.iterator();
            // Only the first group with that name is read.
            MetadataInterface mi = (MetadataInterface) iter.next();
            IdentityGroup group = (IdentityGroup) mi.getRepositoryEntity();

            List memberIdentities = group.getMemberIdentities(true);
            if (null == memberIdentities || memberIdentities.size() < 1 ) {
                return members;
            }
            iter = memberIdentities.iterator();
            members = new ArrayList();
            while (iter.hasNext()) {
                Object o = iter.next();
                // Only direct Person members are listed; nested groups are skipped, not expanded.
                if (o instanceof Person) {
                    Person person = (Person) o;
                    members.add(person.getName());
                }
            }
        } catch (MdException mde) {
            throw new SASFrameworkException(mde);
        } catch (RemoteException re) {
            throw new SASFrameworkException(re);
        } catch (ServiceException se) {
            throw new SASFrameworkException(se);
        }
        return members;
    }
}
