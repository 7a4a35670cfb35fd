package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.InternalLogin;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.tools.webappconfig.util.Logger;

import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 ** The class provides for retrieving configured properties for SAS Platform used by WebAppConfig.
 **/

public class GlobalRootProperties implements ModeledPropertyInterface{

   private static String userAuthDomainName=null;
   private static String userAccountType=null;

   public Properties getModeledProperties(Root globalrootSoftwareComponent){
      // global root specific fields
      MdFactory m_mdFactory=null;
      MdObjectStore m_mdObjectStore=null;
      Properties m_ConfigurableObjectProperties=new Properties();
      Properties globalrootProperties=new Properties();
      // SASPW_Alias value used as the domain suffix of internal user IDs
      String authProviderDomain_SASPW_Alias=null;
      String FoundationReposName=null;
      if (globalrootSoftwareComponent == null){
         Logger.log(2,null,"WARNING:  GetModeledProperties was passed a null configurable object.  GetModeledProperties returning a null.");
         return globalrootProperties;
      }
      try{
         Logger.log(2,null,"Fetching modeled properties for configurable object : " + globalrootSoftwareComponent.getName());
         m_mdFactory= globalrootSoftwareComponent.getObjectStore().getFactory();
       // turn off logging
         m_mdFactory.setDebug(false);
         m_mdObjectStore=(MdObjectStore)globalrootSoftwareComponent.getObjectStore();
         // The alias is needed before any identity lookup, because it is the suffix given to
         // internal user IDs.
         authProviderDomain_SASPW_Alias=getSASPW_authPD_Alias(m_mdFactory);
         Logger.log(2,null,"Found authProviderDomain_SASPW_Alias = \""+authProviderDomain_SASPW_Alias+"\"");
      } catch (Exception ex) {
         Logger.log(2,null,"EXCEPTION Occured : "+ex.getMessage());
         Logger.log(2,null,"EXCEPTION Occured : "+ex.toString());        
      }
      //collect all the configurable properties for a specific configurable obj
      m_ConfigurableObjectProperties=getPropertiesfromConfigurableObj(globalrootSoftwareComponent,"all");
      // getPropertiesfromConfigurableObj never returns null; it returns an empty Properties object
      // on error. With empty properties, every name lookup below finds nothing.
      if (m_ConfigurableObjectProperties == null){
          Logger.log(2,null,"WARNING:  The GlobalRoot SoftwareComponent had no associated properties.  GetModeledProperties returning a null.");
          return globalrootProperties;
      }

// The Foundation Repository Name property is set from the current repository when it can be read.
      try{
        // If the factory lookup above failed, m_mdFactory is null and this throws. The exception
        // is caught, and the name stays null.
        FoundationReposName = m_mdFactory.getOMIUtil().getFoundationRepository().getName();
      }
      catch (Exception ex) {
        Logger.log(2,null,"EXCEPTION Occured retrieving Foudation Repository name: "+ex.getMessage());
        ex.printStackTrace();
      }
      Logger.log(2,null,"Value for Foundation Repository Name: "+FoundationReposName);
      // Properties.put rejects a null value, so the property is left unset when the foundation
      // repository name could not be read.
      if (FoundationReposName != null)
         globalrootProperties.put("oma.repository.foundation.name", FoundationReposName);

      userAccountType = m_ConfigurableObjectProperties.getProperty("user.account.type");
      String my_IdentityName=null;
      String loginUserID=null;
      //
      //Collect admin Identity properties
      //
      // Pass in received Identity name as identifier to identity name "id"
      my_IdentityName=m_ConfigurableObjectProperties.getProperty("oma.person.admin.person.name");
      Logger.log(2,null,"\nProcessing properties for oma.person.admin Identity: " + my_IdentityName);
      Identity my_Identity=null;
      my_Identity = getIdentity(m_mdFactory, m_mdObjectStore, my_IdentityName);
      if (my_Identity != null){
         setDisplayNameProperty(my_Identity, "oma.person.admin.person.display.name", globalrootProperties);
         // The configured user ID is passed as the preferred one, so a migrated or configured
         // login is kept when it still exists in metadata.
         loginUserID = retrievepreferredLoginfromIdentity(my_Identity, m_ConfigurableObjectProperties.getProperty("oma.person.admin.login.userid"), authProviderDomain_SASPW_Alias, false);
         if (loginUserID != null)
            globalrootProperties.put("oma.person.admin.login.userid",loginUserID);
         if (userAuthDomainName != null)
            globalrootProperties.put("oma.person.admin.login.authdomain",userAuthDomainName);
      }
      //
      //Collect trustusr identity properties
      //
      // Pass in received Identity name as identifier to identity name "id"
      my_IdentityName=m_ConfigurableObjectProperties.getProperty("oma.person.trustusr.person.name");
      Logger.log(2,null,"\nProcessing properties for oma.person.trustusr Identity: " + my_IdentityName);
      my_Identity = getIdentity(m_mdFactory, m_mdObjectStore, my_IdentityName);
      if (my_Identity != null){
         setDisplayNameProperty(my_Identity, "oma.person.trustusr.person.display.name", globalrootProperties);
         loginUserID = retrievepreferredLoginfromIdentity(my_Identity, m_ConfigurableObjectProperties.getProperty("oma.person.trustusr.login.userid"), authProviderDomain_SASPW_Alias, false);
         if (loginUserID != null)
            globalrootProperties.put("oma.person.trustusr.login.userid",loginUserID);
         if (userAuthDomainName != null)
            globalrootProperties.put("oma.person.trustusr.login.authdomain",userAuthDomainName);
      }
      // user.account.type may have been switched to "internal" by the lookups above.
      Logger.log(2,null,"Note:  user.account.type property deemed to be "+userAccountType);
      // This must stay after the admin and trustusr lookups, because those can set userAccountType
      // to "internal". Internal logins found later for webanon or the solutions admin are not
      // reflected here, and demo never sets it because it asks for external logins only.
      globalrootProperties.put("user.account.type", userAccountType);
      //
      //Collect oma.person.webanon identity properties
      //
      // Pass in received Identity name as identifier to identity name "id"
      my_IdentityName=m_ConfigurableObjectProperties.getProperty("oma.person.webanon.person.name");
      my_Identity = getIdentity(m_mdFactory, m_mdObjectStore, my_IdentityName);
      if (my_Identity != null) {
          Logger.log(2,null,"\nProcessing properties for oma.person.webanon Identity: " + my_IdentityName);
          setDisplayNameProperty(my_Identity, "oma.person.webanon.person.display.name", globalrootProperties);
          loginUserID = retrievepreferredLoginfromIdentity(my_Identity, m_ConfigurableObjectProperties.getProperty("oma.person.webanon.login.userid"), authProviderDomain_SASPW_Alias, false);
          if (loginUserID != null) {
              globalrootProperties.put("oma.person.webanon.login.userid",loginUserID);
          }
          if (userAuthDomainName != null) {
              globalrootProperties.put("oma.person.webanon.login.authdomain",userAuthDomainName);
          }
      }

      //
      //Collect oma.person.demo identity properties
      //
      // Pass in received Identity name as identifier to identity name "id"
      my_IdentityName=m_ConfigurableObjectProperties.getProperty("oma.person.demo.person.name");
      if (my_IdentityName!=null){ // It was configured.  Must now ensure was not deleted from metadata.
         Logger.log(2,null,"\nProcessing properties for oma.person.demo Identity: " + my_IdentityName);
         my_Identity = getIdentity(m_mdFactory, m_mdObjectStore, my_IdentityName);
         if (my_Identity != null){ // Identity exists in metadata
            setDisplayNameProperty(my_Identity, "oma.person.demo.person.display.name", globalrootProperties);
            // Passing true for externalsonly means the demo user is always reported with an
            // external Login, never an @alias internal ID.
            loginUserID = retrievepreferredLoginfromIdentity(my_Identity, m_ConfigurableObjectProperties.getProperty("oma.person.demo.login.userid"), authProviderDomain_SASPW_Alias, true);
            if (loginUserID != null)
               globalrootProperties.put("oma.person.demo.login.userid",loginUserID);
            if (userAuthDomainName != null)
               globalrootProperties.put("oma.person.demo.login.authdomain",userAuthDomainName);
         } 
         else { // Deleted from metadata!  Blank out corresponding properties
            Logger.log(2,null,"\noma.person.demo.person.name Identity was not found in metadata so blanking out corresponding properties.");
            globalrootProperties.put("oma.person.demo.person.name","");
            globalrootProperties.put("oma.person.demo.person.display.name","");
            globalrootProperties.put("oma.person.demo.login.userid","");
            globalrootProperties.put("oma.person.demo.login.authdomain",""); 
         }
      }
      else {
         Logger.log(2,null,"\noma.person.demo.person.name property not set. Identity was not configured.");
      }
      //
      //Collect oma.identitygroup.genservers identity properties
      //
      // Pass in received Identity name as identifier to identity name "id"
      my_IdentityName=m_ConfigurableObjectProperties.getProperty("oma.identitygroup.genservers.group.name");
      if (my_IdentityName!=null){ // It was configured.  Must now ensure was not deleted from metadata.
         Logger.log(2,null,"\nProcessing properties for oma.identitygroup.genservers.group Identity: " + my_IdentityName);
         my_Identity = getIdentity(m_mdFactory, m_mdObjectStore, my_IdentityName);
         // Group identities only get a display name, because groups have no logins to resolve.
         if (my_Identity != null){ // Identity exists in metadata
            setDisplayNameProperty(my_Identity, "oma.identitygroup.genservers.group.display.name", globalrootProperties);
         } 
      } 
      else {
         Logger.log(2,null,"\noma.identitygroup.genservers.group.name property not set. Identity was not configured.");
      }
      //
      //Collect oma.identitygroup.biws identity properties
      //
      // Pass in received Identity name as identifier to identity name "id"
      my_IdentityName=m_ConfigurableObjectProperties.getProperty("oma.identitygroup.biws.group.name");
      if (my_IdentityName!=null){ // It was configured.  Must now ensure was not deleted from metadata.
         Logger.log(2,null,"\nProcessing properties for oma.identitygroup.biws.group Identity: " + my_IdentityName);
         my_Identity = getIdentity(m_mdFactory, m_mdObjectStore, my_IdentityName);
         if (my_Identity != null){ // Identity exists in metadata
            setDisplayNameProperty(my_Identity, "oma.identitygroup.biws.group.display.name", globalrootProperties);
         } 
      } 
      else {
         Logger.log(2,null,"\noma.identitygroup.biws.group.name property not set. Identity was not configured.");
      }
      //
      //Collect oma.person.solutions.admin identity properties
      //
      // Pass in received Identity name as identifier to identity name "id"
      my_IdentityName=m_ConfigurableObjectProperties.getProperty("oma.person.solutions.admin.person.name");
      if (my_IdentityName!=null){ // It was configured.  Must now ensure was not deleted from metadata.
         Logger.log(2,null,"\nProcessing properties for oma.person.solutions.admin Identity: " + my_IdentityName);
         my_Identity = getIdentity(m_mdFactory, m_mdObjectStore, my_IdentityName);
         if (my_Identity != null){ // Identity exists in metadata
            setDisplayNameProperty(my_Identity, "oma.person.solutions.admin.display.name", globalrootProperties);
            loginUserID = retrievepreferredLoginfromIdentity(my_Identity, m_ConfigurableObjectProperties.getProperty("oma.person.solutions.admin.login.userid"), authProviderDomain_SASPW_Alias, false);
            if (loginUserID != null)
               globalrootProperties.put("oma.person.solutions.admin.login.userid",loginUserID);
            if (userAuthDomainName != null)
               globalrootProperties.put("oma.person.solutions.admin.login.authdomain",userAuthDomainName);
         } 
      } 
      else {
         Logger.log(2,null,"\noma.person.solutions.admin.person.name property not set. Identity not configured.");
      }
      return globalrootProperties;
   }

   private void setDisplayNameProperty(Identity my_Identity, String propertyName, Properties globalrootProperties){
      // if no display name is stored in metadata for the identity, the property is left unset.
      try{
         String my_identityDisplayName = my_Identity.getDisplayName();
         if (my_identityDisplayName != null){
            globalrootProperties.put(propertyName, my_identityDisplayName);
            Logger.log(2,null, "Setting  " + propertyName + "=" + my_identityDisplayName);
         }
      } 
      // blank out property so they know to intervene.
      catch (java.rmi.RemoteException e){
         Logger.log(2,null,"Unable to retrieve DisplayName from metadata so blanking out property "+ propertyName);
         // A remote failure writes an empty value, while a missing display name writes nothing.
         // The empty value marks the property as needing attention.
         globalrootProperties.put(propertyName, "");
      }
   }

   private String getSASPW_authPD_Alias(MdFactory my_mdFactory){
      // queries ISecurity for "SASPW_Alias" and returns the value of the first output pair
      MdOMRConnection m_MdOMRConnection=null;
      ISecurity_1_1 m_ISecurity_1_1=null;
      String paramName="SASPW_Alias";
      String[][] userInput={{""},{""}};
      String paramValue="";
      VariableArray2dOfStringHolder m_ISecurity_output=new VariableArray2dOfStringHolder();
      try{
         m_MdOMRConnection=my_mdFactory.getConnection();
         m_ISecurity_1_1=m_MdOMRConnection.MakeISecurityConnection(m_MdOMRConnection.getCMRHandle());
         m_ISecurity_1_1.GetInfo(paramName, paramValue, userInput, m_ISecurity_output);
      } catch (Exception e){
         Logger.log(0,null,"WARNING: Exception thrown while trying to getSASPW_AuthPD_Alias");
      }
      // Only element [0][1] of the output is read, so the first returned pair is assumed to hold
      // the alias value. If GetInfo failed, the holder's value is never filled in and this line
      // throws instead of returning null.
      return m_ISecurity_output.value[0][1];
   }

   private static Identity getIdentity(MdFactory m_mdFactory, MdObjectStore m_mdObjectStore, String my_IdentityName){
      Identity my_Identity=null;
      // Null or empty names skip the search and return null. The name is put straight into the
      // XPath-like search, so a name containing a quote changes the query.
      if (my_IdentityName != null && my_IdentityName.length()>0){
         try{
            //xml code to perform an extended search based on the object type and property to retrieve
            String m_repositoryFQID=""; //empty string means look in all repositories
            int flags=8600;
            List objectsList;
            String xmlSelect="<XMLSelect search=\"*[@Name='" + my_IdentityName + "']\"/>";
            objectsList = m_mdFactory.getOMIUtil().getMetadataObjectsSubset(m_mdObjectStore, m_repositoryFQID, "Identity", flags, xmlSelect);
            if (objectsList != null && objectsList.size()>0){
               my_Identity=(Identity)objectsList.get(0);
            } 
            else {
               Logger.log(2,null,"Could not find  Identity: "+my_IdentityName);
            }
         } catch (Exception e){
            Logger.log(2,null,"Search for Identity threw exception with message: "+e.getMessage());
            Logger.log(2,null,"   m_mdFactory: "+m_mdFactory);
            Logger.log(2,null,"Search for Identity threw exception with String: "+e.toString());
         } 
      }
      return my_Identity;
   }

   /**
    Retrieves properties from the public and private properties text stores based on the
    value of the whichProps argument.   `all` or `Public`, `all` or `Private`.
    */
   public static Properties getPropertiesfromConfigurableObj(Root configurableObject, String whichProps){

      String PUBLIC_TEXT_STORE_NAME = "Public Configuration Properties";
      String PRIVATE_TEXT_STORE_NAME = "Private Configuration Properties";
      Properties configurableObjectProperties  = new Properties();
      TextStore textStore = null;

      try{
         AssociationList al = configurableObject.getNotes();

         Iterator it = al.iterator();
         while (it.hasNext()){
            Object o = it.next();
            // Elements that are not a TextStore are skipped.
            if(o instanceof TextStore){
               textStore = (TextStore)o;
            }
            else {
               continue;
            }
            if ((whichProps.equalsIgnoreCase("All") || whichProps.equalsIgnoreCase("Public"))
                  && textStore.getName().equals(PUBLIC_TEXT_STORE_NAME)){
               configurableObjectProperties.putAll(createPropertiesfromStoredText(textStore));
               continue;
            }
            else if ((whichProps.equalsIgnoreCase("All") || whichProps.equalsIgnoreCase("Private"))
                  && textStore.getName().equals(PRIVATE_TEXT_STORE_NAME)){
               configurableObjectProperties.putAll(createPropertiesfromStoredText(textStore));
               continue;
            }
         }
         // This check is true only when no TextStore was ever seen in the Notes.
         if(textStore == null){
            Logger.log(2,null,"No TextStore objects found associated with configurable object: " + configurableObject.getName());
         }
      } catch(Exception e){
         Logger.log(0,null,"Error getting text store: "+e.getMessage());
         Logger.log(0,null,"   configurableObject: "+configurableObject);
      }

      return configurableObjectProperties;
   }
   /**
     Function to create a Properties object from a TextStore in metadata.
   **/
   public static Properties createPropertiesfromStoredText(TextStore textStore){
      Properties props = new Properties();


      try{
         // The stored text is parsed in properties-file format. Any parse failure returns null
         // rather than an empty result, and putAll then fails in the caller's try.
         String storedTextAttribute = textStore.getStoredText();
         StringReader reader = new StringReader(storedTextAttribute);
         PropertyMap myProperties = new PropertyMap();

         myProperties.load(reader);

         Iterator iterator = myProperties.getPropertyIterator();
         //Put all the properties into a Properties object
         while(iterator.hasNext()){
            String propName = (String)iterator.next();
            String propValue = myProperties.getProperty(propName);
            props.put(propName, propValue);
         }
         return props;
      } catch(Exception e){
         Logger.log(0,null,"Error retrieving text from TextStore: "+e.getMessage());
         Logger.log(0,null," TextStore: "+textStore);
      }
      return null;
   }


   /**
    Method that will return the user id associated with the Identity unless the preferred Login
    id has been migrated.  In this case, then the other external UserID is returned.  If no Login
    was found then null is returned and the authentication domain name is set to null. Since could
    be specific Login for internal user, the user.account.type must be recomputed at this point.
    */
   public static String retrievepreferredLoginfromIdentity(Identity myIdentity, String preferredUserID, String saspw_authPD_Alias, boolean externalsonly){
 
      String foundUserID=null;
      String identityName=null;
      // userAuthDomainName is static and is cleared on every call. Callers must read it right
      // after this method returns and before the next lookup, or they would pick up the domain of
      // a different identity.
      userAuthDomainName=null;
      InternalLogin myInternalLogin=null;
      List loginsList=null;
      Login mylogin=null;

      try{ 
         identityName=myIdentity.getName();
      } catch (Exception e){
         Logger.log(2,null,"Error getting Name for Identity"+e.getMessage());
         return null;
      }

      // A value of 0 means enabled, so any value other than 0 is treated as disabled.
      int isDisabled=1; // starts out as disabled unless we can select it from metadata.
      // There must be valid InternalLogin objects associated with Identity for desired preferred Login UserID to be returned as
      // long as externalsonly is false.
      if (!externalsonly){
         try{
            myInternalLogin=myIdentity.getInternalLoginInfo();
            isDisabled=myInternalLogin.getIsDisabled();
         } catch (Exception e){
            Logger.log(0,null,"No InternalLogin objects associated with Identity "+identityName);
         }
      }

      // isDisabled starts at 1, so when externalsonly is true, or the InternalLogin lookup failed,
      // this branch is skipped and only external Logins are searched.
      if(myInternalLogin!=null && isDisabled==0){ // enabled InternalLogin exists
         // Note:  Internal UserIDs only allowed to be one format so just tack on @saspw_authPD_Alias value
         foundUserID=identityName+"@"+saspw_authPD_Alias;
         // This writes the shared static userAccountType. An internal login on any identity
         // switches the whole result to "internal", and a later identity with only external logins
         // does not switch it back.
         userAccountType="internal";
         Logger.log(2,null,"Found valid InternalLogin for "+identityName+" so returning Login UserID = "+foundUserID);
      }
      else {
         // Look for external login ... preferredUserID if possible otherwise some other userID
         boolean foundpreferred=false;
         try{
            loginsList=myIdentity.getLogins();
         } catch (Exception e){
            Logger.log(2,null,"Warning:  Returning orginal property value since no Login objects were associated with Identity"+identityName);
            // Returning here leaves userAuthDomainName null, so no authdomain property is written
            // for this identity.
            return null;
         }
         if (loginsList != null && loginsList.size() >0){ 
            Iterator loginiter = loginsList.iterator();
            while (loginiter.hasNext()){
               mylogin=(Login)loginiter.next();
               try { 
                  // If getUserID throws, foundUserID keeps the value from the previous login, so
                  // that value can still be compared again and returned.
                  foundUserID=mylogin.getUserID();
               } catch (java.rmi.RemoteException e){
                  Logger.log(0,null,"Warning:  Unable to get associated Userid for Identity "+ identityName);
               }
               // The match is case-insensitive. When no login matches, the loop runs to the end
               // and foundUserID keeps the last login's ID, which is returned as the substitute. A
               // null preferredUserID never matches.
               if (foundUserID != null && foundUserID.equalsIgnoreCase(preferredUserID)){
                  foundpreferred = true;
                  break;
               }
            }
         }

         // Null check for userID due to the null catch blocks in the above code lines
         if (foundUserID == null){
            Logger.log(2,null,"Warning:  No Login UserID found in metadata for Identity: "+identityName);
         }
         else {
            if(foundpreferred){ 
               Logger.log(2,null,"Found the originally configured or migrated external UserID: "+foundUserID);
            }
            else{ 
               // can not find the configured or migrated UserID but there is another Login UserID so return that
               Logger.log(2,null,"Originally configured or migrated external UserID "+preferredUserID+" could not be found so returning substitute: "+foundUserID);
            }
            // Associate the authdomain name of the Login the UserID was taken from.
            AuthenticationDomain myauthdomain=null;
            try{ 
               // mylogin is the login the loop stopped on: the preferred one, or otherwise the
               // last one. That keeps the auth domain tied to the returned user ID.
               myauthdomain=mylogin.getDomain();
               userAuthDomainName=myauthdomain.getName();
            } catch (Exception e){
               Logger.log(2,null,"No AuthenticationDomains were associated with UserID "+foundUserID);
            }
            if(myauthdomain != null){
               Logger.log(2,null,"Returning associated authdomain "+userAuthDomainName);
            }
         }
      }
      return foundUserID;
   }
}
