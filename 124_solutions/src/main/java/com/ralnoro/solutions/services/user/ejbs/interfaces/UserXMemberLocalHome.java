/*
 * Local home for user-to-member rows: it creates them, finds them by UserXMemberPK, by user, by
 * user and dimension, by dimension and member, or all, and offers one bulk copy operation.
 */
package com.ralnoro.solutions.services.user.ejbs.interfaces;

import com.ralnoro.solutions.services.user.ejbs.UserXMemberPK;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface UserXMemberLocalHome extends EJBLocalHome {

	 public static final String JNDI_NAME = "ejb/sas/solutions/UserXMemberLocal";
	 public static final String COMP_NAME = "java:comp/env/ejb/UserXMemberLocal";

	 public abstract UserXMemberLocal create(String user, Integer dimension, Integer member, Integer sourceSystem)
	    throws CreateException;
	 public abstract UserXMemberLocal findByPrimaryKey(UserXMemberPK key)
	    throws FinderException;
	 public abstract Collection findByUser(String user)
	    throws FinderException;
	 public abstract Collection findByUserAndDimension(String user, Integer dimension)
	    throws FinderException;
	 public abstract Collection findByMember(Integer dimension, Integer member)
	    throws FinderException;
	 public abstract Collection findAll()
	    throws FinderException;

	 /**
	  * Home business method, not tied to any one entity instance; it takes primitive ints,
	  * declares no checked exception, and hands its int return value back to the caller.
	  */
	 public abstract int copy(int dimension, int[] users, int fromMember, int toMember);

}
