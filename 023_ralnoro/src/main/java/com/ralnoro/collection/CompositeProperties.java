package com.ralnoro.collection;

/**
 * A Properties object backed by a stack of default lists. Its own entries are searched first, then
 * the defaults from newest to oldest.
 */
public class CompositeProperties extends java.util.Properties{

   private java.util.Vector defaultsVector = new java.util.Vector();

   /**
    * CompositeProperties.
    *
    * Creates a new empty property list
    */
   public CompositeProperties(){
      super();
   }

   /**
    * CompositeProperties.
    *
    * Creates an empty property list
    * with the specified defaults.
    *
    * @param defaults the defaults.
    */
   public CompositeProperties(java.util.Properties defaults){
      super();
      // The list is kept by reference, so later changes to it show through.
      defaultsVector.insertElementAt(defaults,0);
   }


      public void addDefaults(java.util.Properties defaults){
         // Inserting at 0 puts the newest defaults first: after adding A then B, lookups go own,
         // B, A.
         defaultsVector.insertElementAt(defaults,0);
      }


   /**
    * Returns an enumeration of all the keys in this property
    * list, including the keys in the Vector of default
    * property lists.
    *
    * @return  an enumeration of all the keys in this property list,
    *          including the keys in the default property lists.
    */
   public java.util.Enumeration propertyNames(){

      // Names are appended list by list without merging, so a key present in several lists appears
      // once per list.
      java.util.Vector namesVector = new java.util.Vector();
      java.util.Enumeration names = super.propertyNames();

      while(names.hasMoreElements()){
         namesVector.add(names.nextElement());
      }
      for (int i = 0;i<defaultsVector.size();i++){
         names = ((java.util.Properties)defaultsVector.elementAt(i)).propertyNames();
         while(names.hasMoreElements()){
            namesVector.add(names.nextElement());
         }
      }

      return namesVector.elements();
   }


   /**
    * Searches for the property with the specified key in this property list.
    * If the key is not found in this property list, the default property lists
    * are then checked in order.
    * <p>
    * <i>Overrides the implementation in Properties</i>
    * @param   key   the property key.
    * @return  the value in this property list with the specified key value.
    */
   public String getProperty(String key) {
 	   // Returns null when no list has the key.
 	   String value = super.getProperty(key);
       if ( null != value) return value;
		for (int i = 0;i<defaultsVector.size();i++){
		   value = ((java.util.Properties)defaultsVector.elementAt(i)).getProperty(key);
		   if (null != value) return value;
		}
		return value;
   }


   public String getProperty(String key, String defaultValue) {
    String value = getProperty(key);
    return (null != value) ? value : defaultValue;
   }

   /**
    * This overloads rather than overrides Hashtable.containsKey(Object). An argument typed as
    * Object still searches only the own table.
    */
   public boolean containsKey(String key) {
    String value = getProperty(key);
    return (null != value);
   }

   public int size() {
    int count=0;
    java.util.Enumeration keys = propertyNames();
    // The total is whatever propertyNames() yields, so repeated keys count each time.
    while (keys.hasMoreElements()) {
      count++;
      keys.nextElement();
    }
    return count;
   }

   public Object remove(Object key){
	// key must be a String. The returned value is the highest-priority one, read before anything
	// is removed.
	Object retobj=getProperty(  (String) key  );

	super.remove(key);
      for (int i = 0;i<defaultsVector.size();i++){
	   // The key is removed from every default list, recursing into nested CompositeProperties.
	   if (defaultsVector.elementAt(i) instanceof CompositeProperties) {
	      Object tempRetObj = ( (CompositeProperties) defaultsVector.elementAt(i)).remove(key);
	      if (null == retobj) retobj =   tempRetObj;
	   }
	   else {
	      java.util.Properties nextProps = (java.util.Properties) defaultsVector.elementAt(i);
	      if (null == retobj) retobj = nextProps.getProperty(   (String) key  );
	      nextProps.remove(key);
	    }
	}
	return retobj;
   }

   /**
    * This also clears every default list, including Properties objects the caller passed in.
    */
   public void removeAllProperties(){
     clear();
     for (int i = 0;i<defaultsVector.size();i++){
	 if (defaultsVector.elementAt(i) instanceof CompositeProperties) {
	   ( (CompositeProperties)  defaultsVector.elementAt(i)).removeAllProperties();
	 }
	 else {
	   java.util.Properties nextProps = (java.util.Properties) defaultsVector.elementAt(i);
	   nextProps.clear();
       }
     }
   }

   public void list(java.io.PrintStream out){
      // Own entries print first, then each default list in search order.
      super.list(out);
      for (int i = 0;i<defaultsVector.size();i++){
         ((java.util.Properties)defaultsVector.elementAt(i)).list(out);
      }
   }

   public void list(java.io.PrintWriter out){
      super.list(out);
      for (int i = 0;i<defaultsVector.size();i++){
         ((java.util.Properties)defaultsVector.elementAt(i)).list(out);
      }
   }


}
