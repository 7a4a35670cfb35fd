/*
 * Looks up a person in the metadata repository and copies their identity, contact details and
 * notification and locale preferences into a PersonTO. getDetails does the single full lookup, and
 * the e-mail and locale helpers each call it again, so every helper call repeats the whole
 * metadata search. The notification types start from defaults in the "Solutions Common"
 * application context and are then overridden by values found in the person's "global" property
 * set. validateLocale runs last and fills in a default locale when none was found. getGroupMembers
 * uses a separate read-only metadata user to list the names of the Person members of an identity
 * group.
 */
package com.ralnoro.solutions.services.user;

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
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.appcontext.ApplicationContext;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.MetadataUtil;
import com.ralnoro.solutions.util.SolutionsException;
import com.ralnoro.solutions.util.Utils;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 
 * A utility class with methods to extract additional information regarding the users.
 */
public class UserUtil {
    /**
     * Returns the Person details for a specified user id.
     */
    public static PersonTO getDetails(String userId) throws SolutionsException {
        // The id passed in is only provisional: once a Person is found, setId replaces it with the
        // metadata name.
        PersonTO personTO = new PersonTO(userId);
        try {

            UserContextInterface uc = ObjectCacheFactory.getPublishUser();
            // Restricts the search to objects of type Person whose Name is checked against userId;
            // the search runs within the "Foundation" group.
            Filter filter = new Filter("Name", 0, userId);
            filter.setType("Person");
            List metadataList = MetadataUtil.findWithGroup(uc, filter, "Foundation");

            if (metadataList== null || metadataList.isEmpty()) {
                throw new SolutionsException(RB.formatString("UserUtil.cannot.find.txt", userId));
            }
            // Only the first match is used; if several Person objects match, the others are
            // ignored.
            Person person = (Person)((PersonInterface)metadataList.iterator().next()).getRepositoryEntity();
            if (person == null) {
                throw new SolutionsException(RB.formatString("UserUtil.not.in.metadata.txt", userId));
            }

            // The domain of the first DAV repository in the user context decides which login
            // supplies the DAV user id. Without a DAV repository the method fails here, before any
            // details are copied.
            List<RepositoryInterface> repos = uc.getRepositories();
            String domain = null;
            for(RepositoryInterface ri : repos){
                if(ri instanceof DAVRepositoryInterface ){
                    domain = ri.getDomain();
                    break;
                }
            }
            if(domain==null){
                 throw new SolutionsException(RB.formatString("UserUtil.no.dav.domain.txt", userId));
            }

            // The first login whose authentication domain name equals the DAV domain sets
            // davUserid, and the loop then stops. Logins with no domain are skipped, and if none
            // match, davUserid is left unset.
            List logins = person.getLogins();
            Iterator lei = logins.iterator();
            while(lei.hasNext()){
                Login login = (Login) lei.next();
                AuthenticationDomain authD = login.getDomain();
                if(authD!=null && domain.equals(authD.getName())){
                    personTO.setDavUserid(login.getUserID());
                    break;
                }
            }

            personTO.setId(person.getName());
            personTO.setName(person.getDesc());
            personTO.setTitle(person.getTitle());

            // Each address is passed to setEmailAddress in list order. A null or empty list leaves
            // the e-mail field untouched, and the phone numbers below follow the same rule.
            List emails = person.getEmailAddresses(true);
            if (emails != null && !emails.isEmpty()) {
                Iterator it = emails.iterator();
                while (it.hasNext()) {
                    Email em = (Email) it.next();
                    personTO.setEmailAddress(em.getAddress());
                }
            }

            List phones = person.getPhoneNumbers(true);
            if (phones != null && !phones.isEmpty()) {
                Iterator it = phones.iterator();
                while (it.hasNext()) {
                    Phone ph = (Phone) it.next();
                    personTO.setPhoneNumber(ph.getNumber());
                }
            }            

            //initialize Alerts and EmailTypes with default values 
            ApplicationContext appContext = ObjectCacheFactory.getApplicationContext("Solutions Common");
            // Defaults are set before the property sets are read, so any value in the person's
            // profile overrides them, and a profile without these properties keeps the defaults.
            String alertType = appContext.getProperty("Notifications.AlertsType");
            String emailType = appContext.getProperty("Notifications.EmailType");
            personTO.setAlertType(alertType);
            personTO.setEmailType(emailType);
            
            // Walks the nesting "global" → "Profile/SAS" → "Profile/Solutions". Only top-level
            // sets named "global" are examined, and their direct properties supply the locale.
            List propertySets = person.getPropertySets(true);
            Iterator it = propertySets.iterator();
            while (it.hasNext()) {
                PropertySet ps = (PropertySet) it.next();
                if(ps.getName().equals("global")){
                    //GLOBAL
                    List properties = ps.getSetProperties(true);
                    Iterator i2 = properties.iterator();
                    while (i2.hasNext()) {
                        Property pr = (Property) i2.next();
                        String name = pr.getName();
                        String value = pr.getDefaultValue();
                        // If the locale property appears more than once across the global sets,
                        // the last value read wins. The string is turned into a Locale by
                        // Utils.getLocaleFromString.
                        if(name.equals("locale")){
                            personTO.setLocale(Utils.getLocaleFromString(value));
                        }
                    }
                    List l2 = ps.getPropertySets(true);
                    if (l2 == null) {
                        // A global set with no nested sets still keeps its locale; the loop just
                        // moves on to the next top-level set.
                        continue;
                    }
                    Iterator it3 = l2.iterator();
                    while(it3.hasNext()){
                        PropertySet ps3 = (PropertySet)it3.next();
                        if(!ps3.getName().equals("Profile/SAS")){
                            continue;
                        }
                        List l = ps3.getPropertySets(true);
                        if (l == null) {
                            continue;
                        }
                        Iterator it4 = l.iterator();
                        PropertySet solutionsProfilePropertySet;
                        solutionsProfilePropertySet=null;
                        while(it4.hasNext()){
                            PropertySet ps4 = (PropertySet)it4.next();
                            // Only a child set named "Profile/Solutions" is read; siblings with
                            // any other name are skipped.
                            if(ps4.getName().equals("Profile/Solutions")){
                                solutionsProfilePropertySet = ps4;
                            }else{
                                continue;
                            }
                            List lst = solutionsProfilePropertySet.getSetProperties(true);
                            if (lst == null) {
                                continue;
                            }
                            Iterator it5 = lst.iterator();
                            while(it5.hasNext()){
                                Property prop = (Property)it5.next();
                                String name = prop.getName();
                                String value = prop.getDefaultValue();
                                // A matching property replaces the default set earlier; any other
                                // property name is ignored.
                                if(name.equals("Notifications.AlertsType")){
                                    personTO.setAlertType(value);
                                }else if(name.equals("Notifications.EmailType")){
                                    personTO.setEmailType(value);
                                }
                            }
                            // Stops after the first "Profile/Solutions" set under this
                            // "Profile/SAS" set, so later ones there are not read. A further
                            // "Profile/SAS" set is still processed.
                            break;
                        }
                    }
                }else{
                    continue;
                }
            }
        } catch (MdException mde) {
            // Metadata, remote, I/O and service failures are all rethrown wrapped in
            // SolutionsException, so callers only handle that one type.
            throw new SolutionsException(mde);            
        } catch (RemoteException re) {
            throw new SolutionsException(re);            
        } catch (IOException ioe) {
            throw new SolutionsException(ioe);            
        } catch (ServiceException se) {
            throw new SolutionsException(se);
        }

        // The locale fallback is applied only after a successful lookup, and the same PersonTO
        // instance is returned.
        return validateLocale(personTO);
    }

    /**
     * Ensures that the PersonTO is assigned a locale.  If the locale of the object
     * is null, the default locale of the application context is assigned.
     */
    private static PersonTO validateLocale(PersonTO u) throws SolutionsException{
        // A locale already set from the profile is kept; only a null locale is replaced by the
        // application context's default.
        Locale l = u.getLocale();
        if(l==null){
            try{
            ApplicationContext appContext = ObjectCacheFactory.getApplicationContext("Solutions Common");
            if(appContext==null){
               // A missing context fails the whole lookup instead of returning a PersonTO with no
               // locale.
               throw new SolutionsException("Cannot retrieve ApplicationContext for Solutions Common");
            }
            Locale loc = appContext.getDefaultLocale();
            u.setLocale(loc);
            }catch(IOException ioe){
                throw new SolutionsException(ioe);
            }
        }
        return u;
    }

    /**
     * Returns the e-mail addresses associated to a user.
     */
    public static java.util.List getEmailAddresses(String userId) throws SolutionsException {
        // Runs a complete getDetails lookup just to return the e-mail list.
        PersonTO person = getDetails(userId);
        return person.getEmailAddresses();
    }

    /**
     * Returns the preferred locale associated to a user.
     */
    public static Locale getPreferredLocale(String userId) throws SolutionsException {
        // Never null after a successful getDetails, because validateLocale fills in the default
        // locale.
        PersonTO person = getDetails(userId);
        return person.getLocale();
    }

    /**
     * Returns all e-mail addresses associated to a user comma separated.
     */
    public static String getEmailAddressesAsString(String userId) throws SolutionsException {
        PersonTO person = getDetails(userId);
        return getEmailAddressesAsString(person);
    }

    /**
     * Converts a PersonTO containing emails into a comma separated String.
     */
    public static String getEmailAddressesAsString(PersonTO personTO){
        // Returns null for a null PersonTO or a null list, and an empty string for an empty list.
        if(personTO==null){ return null; }
        StringBuffer sb = new StringBuffer();
        int itemNum = 1;
        List emailList = personTO.getEmailAddresses();
        if(emailList==null){
            return null;
        }

        for(java.util.Iterator it = emailList.iterator();it.hasNext();){
            if(itemNum != 1){
                sb.append(",");
            }
            sb.append((String)it.next());
            itemNum++;
        }
        return sb.toString();
    }

    /**
     * Returns a list of user id strings for all users that are members of a specified group.
     */
    public static List getGroupMembers(String groupId) throws SolutionsException{
        // Stays null when the group is not found or has no members, so callers must tell null
        // apart from an empty list.
        List resultUserIds = null;
        try{
            UserContextInterface uc = ObjectCacheFactory.getReadOnlyMetadataUser();
            Filter filter = new Filter("Name", 0, groupId);
            filter.setType("IdentityGroup");
            List iList = MetadataUtil.find(uc, filter);
            if(iList==null || iList.size()<1){return resultUserIds;}
            // If several identity groups share the name, only the first is used.
            IdentityGroup gp = (IdentityGroup)((MetadataInterface)iList.iterator().next()).getRepositoryEntity();
            List result = gp.getMemberIdentities(true);
            if(result==null || result.size()<1){return resultUserIds;}
            Iterator ai = result.iterator();
            Object next = null;
            resultUserIds = new ArrayList();
            while(ai.hasNext()){
                next = ai.next();
                // Only Person members are added, by metadata name; members of any other type are
                // skipped, so the result can be an empty list.
                if(next instanceof Person){
                    Person p = (Person)next;
                    resultUserIds.add(p.getName());
                }
            }
        }catch (MdException mde) {
            throw new SolutionsException(mde);
        } catch (RemoteException re) {
            throw new SolutionsException(re);
        } catch (IOException ioe) {
            throw new SolutionsException(ioe);
        } catch (ServiceException se) {
            throw new SolutionsException(se);
        }
        return resultUserIds;
    }
}
