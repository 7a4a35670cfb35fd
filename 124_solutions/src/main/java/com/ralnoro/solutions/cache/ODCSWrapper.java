package com.ralnoro.solutions.cache;

import com.ralnoro.solutions.util.FastRelationshipTree;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.List;

import javax.naming.InitialContext;

/**
 * Accesses ODCS through reflection, so that the ODCS classes do not need
 * to be part of the build and run-time configuration.
 */
@SuppressWarnings({"unchecked"})
public class ODCSWrapper {
    // System property names for the jndi factory and provider url
    public final static String ODCS_JNDI_FACTORY="odcs.jndi.factory";
    public final static String ODCS_JNDI_URL="odcs.jndi.url";
    static Object metadataBean;
    static Object adminBean;
    static Class stringClass;

    /**
     * Get the MetaData bean
     */
    protected static Object getMetadataBean() throws Exception {
        // The bean is created once and kept in a static field; there is no locking, so two threads
        // arriving at the same time may each create a bean, and the last assignment wins.
        if (metadataBean==null) {
            Object beanHome;
            Hashtable jndiHT = null;
            
            // create the initial context using the properties specified
            String factory = System.getProperty(ODCS_JNDI_FACTORY);
            // Without the factory property the table stays null, and InitialContext falls back to
            // the environment's default JNDI settings. The provider URL is only applied when a
            // factory is given.
            if (factory!=null) {
                jndiHT = new Hashtable();
                jndiHT.put(InitialContext.INITIAL_CONTEXT_FACTORY, factory);
                jndiHT.put(InitialContext.PROVIDER_URL, System.getProperty(ODCS_JNDI_URL, ""));
            }
            
            // lookup the metadata bean
            InitialContext jndiContext = new InitialContext(jndiHT);
            beanHome = jndiContext.lookup("sas/solutions/odcs/MetaData");
            // The home object's no-argument create() is called reflectively. Its result is the
            // session bean that every later metadata call goes through.
            metadataBean = beanHome.getClass().getMethod("create", null ).invoke(beanHome, null);
        }
        
        return metadataBean;
    }

    /**
     * Get the ODCSAdmin bean
     */
    protected static Object getAdminBean() throws Exception {
        // This is the same lazy, unlocked creation as the metadata bean, done for the admin bean.
        if (adminBean==null) {
            Object beanHome;
            Hashtable jndiHT = null;
            
            // create the initial context using the properties specified
            String factory = System.getProperty(ODCS_JNDI_FACTORY);
            if (factory!=null) {
                jndiHT = new Hashtable();
                jndiHT.put(InitialContext.INITIAL_CONTEXT_FACTORY, factory);
                jndiHT.put(InitialContext.PROVIDER_URL, System.getProperty(ODCS_JNDI_URL, ""));
            }
            
            // lookup the admin bean
            InitialContext jndiContext = new InitialContext(jndiHT);
            beanHome = jndiContext.lookup("sas/solutions/odcs/ODCSAdmin");
            adminBean = beanHome.getClass().getMethod("create", null ).invoke(beanHome, null);
        }
        
        return adminBean;
    }

    /**
     * Find a method on the specified class
     * @param clas class of the method to look for
     * @param name of the method to look for
     * @param paramTypes parameter types to match; a null entry matches any type
     * @return reference to the Method if found
     * @exception NoSuchMethodException thrown when method is not found.
     */
    protected static Method findMethod( Class clas, String name, Class[] paramTypes ) throws Exception {
        Method retV = null;
        
        // A null parameter array is treated as a request for a no-argument method.
        if ( paramTypes == null ) paramTypes = new Class[ 0 ];

        // find the method
        Method methods[] = clas.getMethods();
        for ( int i = 0; i < methods.length; i++ ) {
            if ( methods[ i ].getName().equals( name ) ) {
                Class testParams[] = methods[ i ].getParameterTypes();
                if ( paramTypes.length == testParams.length ) {
                    // make sure parameters match as well
                    boolean match = true;
                    for ( int ii = 0; ii < testParams.length; ii++ ) {
                        // A null entry acts as a wildcard, matching any type in that position.
                        // Types must otherwise match exactly, so a subclass or a boxed type does
                        // not match.
                        if ( paramTypes[ ii ] != null && !testParams[ ii ].equals( paramTypes[ ii ] ) ) {
                            match = false;
                            break;
                        }
                    }
                    if ( match ) {
                        retV = methods[ i ];
                        // When several overloads match, the first one in getMethods() order wins.
                        // That order is not specified, so wildcards should only be used where
                        // there is exactly one candidate.
                        break;
                    }
                }
            }
        }

        // check retV
        if ( retV == null ) {
            StringBuffer temp = new StringBuffer( name );
            temp.append( "(" );
            for ( int i = 0; i < paramTypes.length; i++ ) {
                if ( i > 0 ) {
                    temp.append( "," );
                }
                // A wildcard entry shows up as "null" in the exception message, for example
                // "getDimension(null,class java.lang.String,null)".
                temp.append( paramTypes[ i ] );
            }
            temp.append( ")" );
            throw new NoSuchMethodException( temp.toString() );
        }

        return retV;
    }

    /**
     * Set the ID of the object.
     * @param obj the object to set the ID on
     * @param ID the ID to set.
     */
    protected static void setID( Object obj, int ID ) throws Exception {
        Object params[] = { new Integer( ID ) };
        // The setter is looked up with a primitive int parameter, so a setId(Integer) overload
        // would not be found.
        findMethod( obj.getClass(), "setId", new Class[]{Integer.TYPE} ).invoke( obj, params );
    }

    /**
     * Get the ID of the specified dimension
     */
    public static Object getDimensionID( String name ) throws Exception {
        Object dimension;
        Object metadataBean = getMetadataBean();
        // Only the middle argument is typed, as String. The first and last slots are wildcards and
        // are passed as null. The String class is cached lazily in a static field.
        Class paramTypes[] = {null,(stringClass==null)?(stringClass=classForName("java.lang.String")):stringClass,null};
        Object params[] = {null,name,null};
        dimension = findMethod(metadataBean.getClass(), "getDimension", paramTypes).invoke(metadataBean, params);
        // An unknown dimension name is reported by throwing with the name as the message, not by
        // returning null.
        if (dimension==null) {
            throw new IllegalArgumentException(name);
        }

        return findMethod( dimension.getClass(), "getID", null ).invoke( dimension, null );
    }

    /**
     * Get the list of dimensions defined in ODCS
     */
    private static Object[] getDimensionDTOs() throws Exception {
        Object metadataBean = getMetadataBean();
        Object params[] = {null,null};
        // Both arguments are wildcards passed as null. The result is cast to Object[], so the
        // remote method must return an array.
        return (Object[]) findMethod(metadataBean.getClass(), "getDimensions", new Class[]{null,null}).invoke(metadataBean, params);
    }

    /**
     * Convert from ODCS DTO objects to integer ID's
     * @param metas ODCS DTO objects to convert
     * @return Array of ODCS IDs
     */
    private static Integer[] dtoToInteger(Object metas[]) throws Exception {
        Integer ids[] = new Integer[metas.length];
        Method idMethod = null, untypedIdMethod = null;
        Object id;
        for (int i=0; i<metas.length; i++) {
            // The getter is resolved once from the first element and reused for all elements, so
            // every element must share a compatible class. An empty input returns an empty array
            // without any lookup.
            if (idMethod==null) {
                idMethod = findMethod(metas[i].getClass(), "getID", null);
            }
            id = idMethod.invoke(metas[i], null);
            if (untypedIdMethod==null) {
                // Each ID object's getUntypedID() is expected to return an Integer, otherwise the
                // cast fails.
                untypedIdMethod = findMethod(id.getClass(), "getUntypedID", null);
            }
            ids[i] = (Integer) untypedIdMethod.invoke(id, null);
        }
        return ids;
    }

    // Converts DTOs to their getCode() values. The getter is resolved from the first element, as
    // in dtoToInteger.
    private static String[] dtoToNameString(Object metas[]) throws Exception {
        String names[] = new String[metas.length];
        Method nameMethod = null;
        for (int i=0; i<metas.length; i++) {
            if (nameMethod==null) {
                nameMethod = findMethod(metas[i].getClass(), "getCode", null);
            }
            names[i] = (String) nameMethod.invoke(metas[i], null);
        }
        return names;
    }
    
    public static Integer[] getDimensionIDs() throws Exception { return dtoToInteger(getDimensionDTOs()); }

    public static String[] getDimensionNames() throws Exception { return dtoToNameString(getDimensionDTOs()); }
    
    /**
     * Retrieve results from the ODCS Admin validations
     * @param dimension id of the dimension to retrieve
     * @param advicePoint the type of advice point results to retreive
     */
    public static List getResults(String dimension, String advicePoint) throws Exception {
        Object adminBean = getAdminBean();
        // These classes are loaded by name at call time. A missing ODCS jar therefore shows up
        // here as ClassNotFoundException, not at build time.
        Class paramTypes[] = { Class.forName("com.ralnoro.solutions.odcs.client.model.DimensionID"),Class.forName("com.ralnoro.solutions.odcs.client.ValidateOptions")};
        Method method = findMethod(adminBean.getClass(), "validate",paramTypes);
        
        // call the advice points 
        Object vOpt = Class.forName("com.ralnoro.solutions.odcs.client.ValidateOptions").getConstructor(
           new Class[] {Class.forName("java.sql.Timestamp")}).newInstance(new Object[] {null});
        // The dimension ID arrives as a decimal string. A non-numeric value throws
        // NumberFormatException before any remote call is made.
        Integer i = new Integer(Integer.parseInt(dimension));
        Object dID = Class.forName("com.ralnoro.solutions.odcs.client.model.DimensionID").
           getConstructor(new Class[] {Integer.TYPE}).newInstance(new Object[] {i});
        Object params[] = {dID,vOpt};
        Class valResultClass = Class.forName("com.ralnoro.solutions.odcs.client.ValidationResult");

        // call it
        Object result = method.invoke(adminBean, params);

        // return the results
        if ("property".equalsIgnoreCase(advicePoint)) {
            // advicePoint is matched case-insensitively. Validation runs in full before the value
            // is checked, so an unknown value still costs one remote validate call before the
            // exception.
            return (List) findMethod(valResultClass, "getPropertyAdvice", new Class[0]).invoke(result);
        } else if ("dimension".equalsIgnoreCase(advicePoint)) {
            return (List) findMethod(valResultClass, "getDimensionAdvice", new Class[0]).invoke(result);
        } else if ("hierarchy".equalsIgnoreCase(advicePoint)) {
            return (List) findMethod(valResultClass, "getHierarchyAdvice", new Class[0]).invoke(result);
        } else if ("defaultMember".equalsIgnoreCase(advicePoint)) {
            return (List) findMethod(valResultClass, "getDefaultMemberAdvice", new Class[0]).invoke(result);
        } else if ("childParent".equalsIgnoreCase(advicePoint)) {
            return (List) findMethod(valResultClass, "getChildParentAdvice", new Class[0]).invoke(result);
        } else if ("member".equalsIgnoreCase(advicePoint)) {
            return (List) findMethod(valResultClass, "getMemberAdvice", new Class[0]).invoke(result);
        } else if ("mpv".equalsIgnoreCase(advicePoint)) {
            return (List) findMethod(valResultClass, "getMPVAdvice", new Class[0]).invoke(result);
        }
        throw new Exception("invalid advicePoint value: " + advicePoint);
    }
    
    /**
     * Get the ID of the specified hierarchy
     */
    public static Object getHierarchyID( String name, Object dimension ) throws Exception {
        Object metadataBean = getMetadataBean();
        // The dimension argument's runtime class must exactly equal the parameter type of
        // getHierarchy.
        Class paramTypes[] = {null,(stringClass==null)?(stringClass=classForName("java.lang.String")):stringClass,dimension.getClass(),null};
        Object params[] = {null,name,dimension,null};
        Object hierarchy = findMethod(metadataBean.getClass(), "getHierarchy", paramTypes).invoke(metadataBean, params);
        if (hierarchy==null) {
            throw new IllegalArgumentException(name);
        }

        return findMethod( hierarchy.getClass(), "getID", null ).invoke( hierarchy, null );
    }
    
    /**
     * Get the IDs of the members of the specified dimension
     */
    public static Integer[] getMemberIDs(Integer id) throws Exception {
        // DimensionID needs a public no-argument constructor here; the ID is then set through
        // setId(int). A null id fails on unboxing.
        Object dimension = Class.forName("com.ralnoro.solutions.odcs.client.model.DimensionID").newInstance();
        setID(dimension, id);
        
        Object metadataBean = getMetadataBean();
        Object params[] = {null, dimension, null};
        return dtoToInteger((Object[]) findMethod(metadataBean.getClass(), "getMembers", new Class[]{null,null,null}).invoke(metadataBean, params));        
    }

    public static FastRelationshipTree getRelationshipTree(Object hierarchyID, Object dimensionID) throws Exception {
        Object metadataBean = getMetadataBean();
        // The final argument is false, passed as a primitive boolean, which is why Boolean.TYPE is
        // used in the lookup.
        Object params[] = {null,hierarchyID,dimensionID,null,Boolean.FALSE};
        Object hierarchyTree = findMethod(metadataBean.getClass(), "getHierarchyTree", 
                                     new Class[]{null, hierarchyID.getClass(), dimensionID.getClass(), null, Boolean.TYPE}).invoke(metadataBean, params);
        return (FastRelationshipTree) findMethod(hierarchyTree.getClass(), "getTree", null).invoke(hierarchyTree, null);        
    }
    
    public static FastRelationshipTree getRelationshipTree(int hierarchyID, int dimensionID) throws Exception {
        Object hID = Class.forName("com.ralnoro.solutions.odcs.client.model.HierarchyID").newInstance();
        setID(hID, hierarchyID);
        Object dID = Class.forName("com.ralnoro.solutions.odcs.client.model.DimensionID").newInstance();
        setID(dID, dimensionID);
        
        return getRelationshipTree(hID, dID);
    }
    
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            // A missing class is turned into an Error, so a caller catching Exception will not see
            // it.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
