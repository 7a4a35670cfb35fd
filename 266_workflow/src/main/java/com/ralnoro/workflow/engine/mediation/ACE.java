/*
 * Holds one access entry as a type code, a name and a role, and converts it to and from the JAXB
 * AceType and ProfileType through the factory from Util. Two comparisons exist. isSameAs demands
 * the same class, type, name and role, while equalsIgnoreNull, which equals uses, is looser. ACL
 * relies on both.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.types.jaxb.AceType;
import com.ralnoro.workflow.types.jaxb.ProfileType;

import java.io.Serializable;

/**
 * Class to represent an Access Control Entry(ACE) for a WFO.
 *
 */
public class ACE implements Serializable
{
   private static final long serialVersionUID = -2687910112810884230L;	
   
   /**
    * Codes start at 2, so the default int 0 matches none of them.
    */
   public static final int UNSPECIFIED_TYPE = 2;
   public static final int USER_TYPE = 3;
   public static final int TITLE_TYPE = 4;
   public static final int GROUP_TYPE = 5;
   
   /**
    * Both nulls passed here become empty strings, so this entry has name "" and role "" rather
    * than nulls.
    */
   public static final ACE NULL_ACE = new ACE(UNSPECIFIED_TYPE, null, null);
   
   protected int type;
   protected String name;
   protected String role;
   
   private ACE()
   {
   }
   
   /**
    * The profile is checked in the order user, group, title, and the first non-null field wins. If
    * all three are null, type stays 0 and name stays null. getProfile must not return null.
    */
   public ACE(AceType ace)
   {
      if(null != ace.getProfile().getUser())
      {
         type = USER_TYPE;
         name = ace.getProfile().getUser();
      }
      else if(null != ace.getProfile().getGroup())
      {
         type = GROUP_TYPE;
         name = ace.getProfile().getGroup();
      }
      else if(null != ace.getProfile().getTitle())
      {
         type = TITLE_TYPE;
         name = ace.getProfile().getTitle();
      }
      role = ace.getRole();
   }   
   
   /**
    * Only a user, group or title entry sets a profile field. An UNSPECIFIED_TYPE entry gets an
    * empty profile plus its role.
    */
   public AceType toAceType() {
      AceType ace = Util.getJaxbObjectFactory().createAceType();
      ProfileType profile = Util.getJaxbObjectFactory().createProfileType();
      if(isUser())
      {
         profile.setUser(getName());
      }
      else if(isGroup())
      {
         profile.setGroup(getName());
      }
      else if(isTitle())
      {
         profile.setTitle(getName());
      }
      
      ace.setProfile(profile);
      ace.setRole(getRole());
      
      return ace;
   }   
   
   public ACE(int type, String name, String role)
   {
      super();
      this.type = type;
      // Null is normalized to an empty string here.
      this.name = (name==null?"":name);
      this.role = (role==null?"":role);
   }
   
   public boolean isUser()
   {
      return (type == USER_TYPE);
   }
   public boolean isTitle()
   {
      return (type == TITLE_TYPE);
   }
   
   public boolean isGroup()
   {
      return (type == GROUP_TYPE);
   }
   
   public final int getType()
   {
      return type;
   }

   public final String getName()
   {
      return name;
   }

   public final String getRole()
   {
      return role;
   }

   /**
    * Nulls are compared explicitly here because entries built from AceType can carry a null name
    * or role.
    */
   public boolean isSameAs(Object o)
   {
      if(null == o)
         return false;
      
      if(!o.getClass().equals(this.getClass()))
         return false;
      
      ACE other = (ACE) o;
      if (type != other.type)
      {
         return false;
      }
      if (null == name)
      {
         if(null != other.name)
            return false;
      }
      else
      {
         if(!name.equals(other.name))
            return false;
      }
      if (null == role)
      {
         if(null != other.role)
            return false;
      }
      else
      {
         if(!role.equals(other.role))
            return false;
      }
      return true;
   }

   /**
    * The type check is skipped when either side is UNSPECIFIED_TYPE. A name or role check is
    * skipped when either side's value is null. For example, (UNSPECIFIED, "x", "r") matches (USER,
    * "x", "r") here, but not in isSameAs.
    */
   public boolean equalsIgnoreNull(ACE other)
   {
      if( (type!=UNSPECIFIED_TYPE) && (other.type!=UNSPECIFIED_TYPE) )
      {
         if (type!=other.type)
            return false;
      }
      if (null != name && null != other.name && !name.equals(other.name))
      {
         return false;
      }
      if (null != role && null != other.role && !role.equals(other.role))
      {
         return false;
      }
      return true;
   }

   public String toString()
   {
      return name + ":" + role;
   }

   public boolean equals(Object obj)
   {
       if (this == obj)
           return true;
       if (obj == null)
           return false;
       if (obj.getClass() != getClass())
           return false;

       ACE ace = (ACE)obj;
       return equalsIgnoreNull(ace);
   }
   
   public int hashCode()
   {
       int hash = 7;
       // Example: an ACE with name "ab" and role "r" gives 31*7 + 2*1 = 219. An empty or null name
       // or role gives 217 for any ACE.
       hash = 31 * hash + (name == null ? 0 : name.length()) * (role == null ? 0 : role.length());
       return hash;
   }   
}
