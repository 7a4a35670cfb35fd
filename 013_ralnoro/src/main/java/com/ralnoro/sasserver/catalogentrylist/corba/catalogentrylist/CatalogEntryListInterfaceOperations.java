/*
 * Holds the same attribute accessors and SAS_ operations as the client interface but does not
 * extend org.omg.CORBA.Object, so a plain Java class can implement it. The POA skeleton declares
 * these methods as its dispatch targets, and the tie forwards each of them to a separately
 * supplied object of this type.
 */
package com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist;

      public interface CatalogEntryListInterfaceOperations 
      {
      	    /**
      	     * description has no setter, so only _get_description appears in the POA's operation
      	     * table for it.
      	     */
      	    public String description () ;
      	        public double attributes();
      			  public void attributes(double newVal);
      		        public double catd();
      			  public void catd(double newVal);
      		        public double descd();
      			  public void descd(double newVal);
      		        public String fullName();
      			  public void fullName(String newVal);
      		        public byte[] items();
      			  public void items(byte[] newVal);
      		        public double levelCount();
      			  public void levelCount(double newVal);
      		        public double SAS_library();
      			  public void SAS_library(double newVal);
      		        public byte[] memList();
      			  public void memList(byte[] newVal);
      		        public double modd();
      			  public void modd(double newVal);
      		        public String typeFilter();
      			  public void typeFilter(String newVal);
      		        public double entriesID();
      			  public void entriesID(double newVal);
      		/** get the members of this catalog */ 
  		public byte[] SAS_getMembers ();

  		/** set a new catalog into this same interface (object) */
  		public double SAS_setCatalog (
      		String CAT
    );

  		/** set the type filter for this catalog */
  		public void SAS_setTypeFilter (
      		String FILTER
    );

  		public void SAS_term ();
  	} // interface CatalogEntryListInterfaceOperations
