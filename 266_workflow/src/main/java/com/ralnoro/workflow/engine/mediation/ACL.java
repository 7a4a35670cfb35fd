/*
 * A HashSet of ACE entries that converts to and from the JAXB AclType. Its lookups walk the set
 * and apply ACE comparisons instead of hashing: hasACE, sameAs and remove use isSameAs, and
 * hasACEIgnoreNull uses equalsIgnoreNull. Role queries select entries by exact role string.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.types.jaxb.AceType;
import com.ralnoro.workflow.types.jaxb.AclType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Class to represent an Access Control List made up of Access Control Entries
 * (ACEs)
 *
 */
public class ACL extends HashSet implements Serializable
{
   private static final long serialVersionUID = -7357265414386823051L;
   
   public ACL()
   {
      super();
   }
   
   /**
    * A plain HashSet collects the entries first, so entries that ACE.equals treats as equal are
    * added only once.
    */
   public static ACL convertToACL(AclType acl)
   {
      Iterator<AceType> it = acl.getAce().iterator();
      Set hs = new HashSet();
      ACE ace;
      while(it.hasNext())
      {
         AceType aceType = it.next();
         ace = new ACE(aceType);
         hs.add(ace);
      }
      
      //return the conversion
      return new ACL(hs);
   }
   
   public AclType toAclType()
   {
      AclType acltype = Util.getJaxbObjectFactory().createAclType();
      Iterator it = iterator();
      ACE ace;
      while(true == it.hasNext() )
      {
         ace = (ACE) it.next();
         acltype.getAce().add(ace.toAceType());
      }
      return acltype;
   } 
   
   public ACL(Collection c)
   {
      super(c);
   }
   
   /**
    * The sizes must match, and each entry of the other ACL must have an isSameAs match here. Both
    * sets reject duplicates, so this amounts to set equality under isSameAs.
    */
   public boolean sameAs(Object o)
   {
      if(null == o)
         return false;
      
      if(!o.getClass().equals(this.getClass()))
         return false;
      
      ACL that = (ACL) o;
      if(this.size() != that.size()) return false;
      
      Iterator i = that.iterator();
      while(i.hasNext())
      {
         if(false == this.hasACE((ACE) i.next()))
         {
            return false;
         }
      }
      
      return true;
   }
   
   /**
    * This is a linear scan, so it finds an entry by exact type, name and role even when equals or
    * hashCode would group entries differently.
    */
   public boolean hasACE(ACE ace)
   {
      if(null == ace)
         return false;
      
      Iterator i = iterator();
      while(i.hasNext())
      {
         if(ace.isSameAs((ACE) i.next()))
         {
            return true;
         }
      }
      return false;
   }
   
   /**
    * The entry that matches by isSameAs is located first, and that stored instance is passed to
    * super.remove. Only the first match is removed. Anything other than an ACE returns false.
    */
   public boolean remove(Object obj) {
      if(null == obj)
         return false;
      
      if(!(obj instanceof ACE))
         return false;
      
      ACE aceArg = (ACE) obj;
      ACE aceToRemove = null;
      Iterator i = iterator();
      ACE ace;
      while(i.hasNext())
      {
         ace = (ACE) i.next();
         if(aceArg.isSameAs(ace))
         {
            aceToRemove = ace;
            break;
         }
      }
      if(null != aceToRemove)
      {
         return super.remove(aceToRemove);
      }
      
      return false;
   }
   
   public boolean hasACEIgnoreNull(ACE ace) {
      if(null == ace)
         return false;
      
      Iterator i = iterator();
      while(i.hasNext())
      {
         //Use the equalsIgnoreNull method
         if(ace.equalsIgnoreNull((ACE) i.next()))
         {
            return true;
         }
      }
      
      //An empty ACL matches the unspecified ACE.
      if(this.isEmpty() && ace.isSameAs(ACE.NULL_ACE))
      {
         return true;
      }
      
      return false;
   }
   
   /**
    * Get a list of ACE objects that have the role name
    * indicated.
    * 
    * @param roleName
    * @return
    */
   public List<ACE> getRoleACEs(String roleName) {
      // The role is compared by exact string, so a null roleName matches no entry.
      Iterator it = iterator();
      List<ACE> l = new ArrayList<ACE>();
      ACE ace;
      while(true == it.hasNext()) {
         ace = (ACE) it.next();
         if(ace.getRole().equals(roleName))
            l.add(ace);
      }
      
      return l;
   }
   
   /**
    * Remove all the ACE objects associated with the role.
    * @param role
    */
   public void removeRole(String role) {
      // The matches are collected into a separate list before anything is removed, so removal
      // happens after the iteration ends.
      List<ACE> l = getRoleACEs(role);
      this.removeAll(l);
   }
}
