/*
 * Declares the client-side type of a remote catalog entry list object. Each value except the
 * read-only description has a getter and a setter of the same name that takes the new value, and
 * the four SAS_ operations follow. The interface extends org.omg.CORBA.Object, which lets the
 * helper's narrow return stubs of this type.
 */
package com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist;

      public interface CatalogEntryListInterface extends org.omg.CORBA.Object
      {
      	    public String description() ;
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
  		public byte[] SAS_getMembers();

  		/** set a new catalog into this same interface (object) */
  		public double SAS_setCatalog(
      		String CAT
    );

  		/** set the type filter for this catalog */
  		public void SAS_setTypeFilter(
      		String FILTER
    );

  		/**
  		 * SAS_term takes no argument and returns nothing; the POA dispatches it under the
  		 * operation name SAS_term, at index 26.
  		 */
  		public void SAS_term();
  	} // interface CatalogEntryListInterface
