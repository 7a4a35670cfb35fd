package com.ralnoro.doc.model;

import com.ralnoro.doc.util.DocFinder;
import com.ralnoro.text.Message;

import java.beans.DefaultPersistenceDelegate;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

/**
Model class for a registry of installed SAS components.

<p>This class stores a <code>Vector</code> of <code>Product</code>s,
and a <code>Vector</code> of orphaned <code>Docset</code>s,
these being those that have been uninstalled from all products.

<p>It includes methods
<ul>
<li>to load an existing registry file
<li>to store the current registry, such as after installing or uninstalling
<li>to get properties, including language and products
<li>to uninstall
<li>to install
<li>to get/add/remove individual products.
</ul>
*/

public class InstalledComponentRegistry implements Serializable {
    /**
     * Prefix joined to each sub-key, so "load.exception.txt" is looked up as
     * "Icr.load.exception.txt".
     */
    private static final String RB_KEY = "Icr.";
    /**
    The file name where this registry will be or was stored.
    */
    private String registryFile;

    /**
    Vector of <code>Product</code>s, each being a collection of <code>Docset</code>s.
    */
    private Vector products;

    /**
     * Docsets that uninstall removed from every product, marked status 1. store never writes them.
     * A non-empty vector only stops store from deleting the file when no products remain.
     */
    private Vector orphanedDocsets;

    private String lang;

    /**
    Constructor, setting data elements to default or passed-in elements.

    <p>Note that consumers of this class cannot call the constructor.
    */
    private InstalledComponentRegistry(String registryFile
        , String lang) {
        // Instances come only from load, either read from a file or empty when no registry file
        // exists yet.
        this.registryFile = registryFile;
        products = new Vector();
        orphanedDocsets = new Vector();
        this.lang = lang;
    }

    /**
    @return the <code>Vector</code> of <code>Product</code>s.
    */
    public Vector getProducts() {
        // Returns the live vector, so additions made through it bypass the duplicate-name check in
        // addProduct.
        return products;
    }

    /**
    @return the language of all the docsets in this registry
    */
    public String getLang() { return lang; }

    /**
    @return a <code>Vector</code> containing those products
    the content or index of which has changed.
    */
    public Vector getChangedProducts() {
        // A product stays changed once any docset was added or removed, since Product never clears
        // its flag.
        Vector changed = new Vector();
        Iterator iter = products.iterator();
        Product prod = null;
        while (iter.hasNext()) {
            prod = (Product)iter.next();
            if (prod.hasChanged())
              changed.addElement(prod);
        }
        return changed;
    }

    /**
    @return a <code>Vector</code> of <code>Docset</code>s that no longer
    appear under any product.
    */
    public Vector getOrphanedDocsets() {
        return orphanedDocsets;
    }

    /**
    Returns the <code>Product</code> with the given name, or <code>null</code>
    if not found.
    @param productName the product name
    @return the product
    */
    public Product getProduct(String productName) {
        // Names are compared with equals, so the match is case-sensitive and the first match wins.
        Iterator products = getProducts().iterator();
        Product product;
        while (products.hasNext()) {
            product = (Product)products.next();
            if (product.getProductName().equals(productName)) {
                return product;
            }
        }
        return null;
    }

    /**
    Adds a product to this registry.
    @param product the product to add
    */
    public boolean addProduct(Product product) {
        // Product names must be unique. A second product with the same name throws
        // IllegalArgumentException, so a file naming one product twice fails to load.
        if (getProduct(product.getProductName()) != null)
            throw new IllegalArgumentException();
        return products.add(product);
    }

    public boolean removeProduct(Product product) {
        return products.remove(product);
    }

    /**
    Gets the docset with the given name, as from the first product that contains that docset.

    @param docsetName the name of the docset
    @return the <code>Docset</code> if found, else null
    */
    public Docset getDocset(String docsetName) {
        Docset docset;
        // Searches products only, never orphanedDocsets, so an orphaned docset is not found here.
        Iterator productIter = products.iterator();
        while (productIter.hasNext()) {
            Product product = (Product)productIter.next();
            docset = product.getDocset(docsetName);
            if (docset != null) { return docset; }
        }
        return null;
    }

    /**
    Loads the component registry from the first input path whose
    language directory contains the common help file.
    @param inputPath the directories to be searched
    @param lang the language subdirectory to look in
    @return the component registry, an empty one if the registry file
    does not exist yet, or null if no matching directory was found
    */
    public static InstalledComponentRegistry load(String[] inputPath
            , String lang) {
        File registryFile;

        String fileSeparator = System.getProperty("file.separator");
        // A null array searches nothing, and null entries are skipped.
        int length = (inputPath == null) ? 0 : inputPath.length;
        for (int i = 0; i < length; i++) {
            if (inputPath[i] == null) { continue; }

            // if common exists under the inputPath language, then registry
            // should be somewhere under that directory
            File commonFile = new File(inputPath[i].concat(fileSeparator).
                    concat(lang),
                    "common" + DocFinder.getHelpExtension());
            // The first path whose language directory holds the common help file wins, even if a
            // later path has a registry file. For example, path "docs" with lang "en" checks
            // docs/en/common plus the help extension, then docs/en/components.xml.
            if (commonFile.exists()) {
                registryFile=new File(inputPath[i].concat(fileSeparator).
                        concat(lang),
                        "components.xml");
                if (registryFile.exists()) {
                    return load(registryFile);
                }
                else { // no registry file, so return an empty one
                    // This empty registry records the path where store will later create the file.
                    return new InstalledComponentRegistry(
                            registryFile.getPath(),
                            lang);
                }
            }
        }
        System.err.println(RB.getStringResource(RB_KEY,
                "load.registry.not.found.txt"));
        return null;
    }

    /**
    Loads a component registry from an existing file
    */
    public static InstalledComponentRegistry load(File registryFile) {

        InstalledComponentRegistry icr=null;

        try {
            XMLDecoder decoder = new XMLDecoder(
                new BufferedInputStream(
                    new FileInputStream(registryFile)));

            Object result;

            // Read order mirrors store: language, registry path, then each product followed by its
            // docsets.
            result = decoder.readObject();
            String lang = (String)result;
            String regFile;
            result = decoder.readObject();
            regFile = (String)result;

            // The path recorded inside the file, not the file just read, becomes the target of
            // store().
            icr = new InstalledComponentRegistry(regFile, lang);
            result = decoder.readObject();
            while (result != null) {
              Product p = (Product)result;

              // Returns the object after this product's docsets, which is either the next product
              // or null at the end of input.
              result = icr.getDocsetsFromFile(p, decoder);

              icr.addProduct(p);
            }

            decoder.close();

            return icr;

        }
        // XMLDecoder signals the end of its input this way
        catch (ArrayIndexOutOfBoundsException e) {
          // If input ends inside the header, this returns null. If it ends right after the header,
          // this returns an empty registry.
          return icr;
        }
        catch (Exception e) {
          // Any other failure is reported and yields null. This includes a duplicate product name
          // or an object of an unexpected type.
          System.err.println(RB.getStringResource(RB_KEY, "load.exception.txt") +
                             " '" + registryFile.getPath() + "' " + e);
        }
        return null;
    }

    /* private method to read the docsets from the components file;
       returns the first object read that is not a docset, or null at the end
     */
    private Object getDocsetsFromFile(Product p, XMLDecoder decoder) {

      Object result;

      try {

      // Docsets follow their product directly. Only objects of exactly the Docset class count. Any
      // other object ends this product's run and is handed back to load as the next product.
      result = decoder.readObject();

      // read the docsets for this product
      while (result.getClass() == (docsetClass == null
                                             ? (docsetClass = classForName("com.ralnoro.doc.model.Docset"))
                                             : docsetClass)) {
          Docset ds = (Docset)result;
          p.addDocset(ds);
          result = decoder.readObject();
      }
      }
      catch (ArrayIndexOutOfBoundsException e) {
        // End of input inside a run of docsets ends loading normally, because load sees null and
        // stops.
        return null;
      }

      return result;
    }

    /**
    Stores this component registry.
    Uses the registryFile element supplied when this registry was constructed.
    */
    public void store() {
        store(registryFile);
    }

    /**
    Stores this component registry to the given file.
    @param registryFileName the name of the file to which to save
    */
    public void store(String registryFileName) {
        File registryFile = new File(registryFileName);
        store(registryFile);
    }

    /**
    Stores this component registry to the given file.
    If there are no products and no orphaned docsets, an existing
    registry file is deleted instead.
    @param registryFile the file to which to save
    */
    public void store(File registryFile) {
        // With no products nothing is written, and the else branch may delete the file instead.
        if (products.size() > 0) {
            try {
                XMLEncoder encoder =
                   new XMLEncoder(
                       new BufferedOutputStream(
                         new FileOutputStream(registryFile)));

                // set up the DefaultPersistenceDelegates, since Product
                // and Docset are not beans; they are encoded through
                // their constructor properties
                encoder.setPersistenceDelegate(
                  productClass == null
                      ? (productClass = classForName("com.ralnoro.doc.model.Product"))
                      : productClass,
                  new DefaultPersistenceDelegate(new String[] { "productName",
                    "directory", "lang"}));
                // The names list constructor arguments in order, matching new Docset(name,
                // directory, lang) in install. Product's list likewise matches new
                // Product(productName, directory, lang).
                encoder.setPersistenceDelegate(
                  docsetClass == null
                      ? (docsetClass = classForName("com.ralnoro.doc.model.Docset"))
                      : docsetClass,
                  new DefaultPersistenceDelegate(new String[] { "name",
                    "directory", "lang" }));
                // Header order must match load. The path written is the target file, so a registry
                // stored elsewhere is later stored back to that new location.
                encoder.writeObject(lang);
                encoder.writeObject(registryFile.getPath());

                Product tempProd = null;
                Docset ds;
                Iterator iter = products.iterator();
                while(iter.hasNext()) {
                    tempProd = (Product)iter.next();

                    // write each product
                    encoder.writeObject(tempProd);

                    // then write each docset that is not uninstalled (status 1)
                    Vector vDocsets = tempProd.getDocsets();
                    Iterator docsetIter = vDocsets.iterator();
                    while (docsetIter.hasNext()) {
                        ds = (Docset)docsetIter.next();
                        // Docsets with status 1 (uninstalled) are left out of the file.
                        if (ds.getInstallStatus() != 1) {
                           encoder.writeObject(ds);
                        }
                    }
                }
                encoder.close();
            }
            catch (Exception e) {
              // Failures are only printed, and the caller is not told.
              System.err.println(RB.getStringResource(RB_KEY, "store.exception.txt"));
              System.err.println(e);
            }
        }
        else {
          // While orphaned docsets are pending, the existing file is kept unchanged.
          if (registryFile.exists() &&
              orphanedDocsets.size() == 0 ) {
            System.err.println(RB.getStringResource(RB_KEY, "deleting.registry.file.txt"));

            // delete the file
            if (! registryFile.delete()) {
              System.err.println(RB.getStringResource(RB_KEY,
                      "error.deleting.registry.file.txt"));
            }
          }
        }
    }

    /**
    Install the given docsets under the given product name,
    creating the product if needed. The registry is not stored.

    @param productName either a new product or an already-installed product name
    @param docsets the names of the docsets to install
    @param inputPath the path to the docsets directories
    @param outputDir the directory of the product
    @return true for successful completion
    */
   public boolean install(String productName, String[] docsets, String[] inputPath,
      String outputDir)
   {
     return install(productName, docsets, inputPath, outputDir, false);
   }

   public boolean install(String productName, String[] docsets, String[] inputPath,
      String outputDir, boolean store)
   {
      boolean success = true;
      Product product = getProduct(productName);

      File productDir = new File(outputDir);
      // Only a null result rejects the directory. The check runs before the product is created, so
      // a rejected directory leaves the registry untouched.
      String productDocsetName = Docset.dirToName(productDir);
      if (productDocsetName == null) {
        System.err.println(RB.getStringResource(RB_KEY, "invalid.output.dir.txt"));
        return false;
      }

      if (product == null) {
        product = new Product(productName, productDir.getPath(), lang);
        addProduct(product);
      }

      for (int i = 0; i < docsets.length; i++) {
         // check for a registry docset
        Docset docset = getDocset(docsets[i]);
        // A docset already under any product is shared by reference with this product and marked
        // status 2 (overwrite). getOverwrittenDocsets then lists it once per product holding it.
        if (docset != null) {
          // mark as an overwrite install (status 2)
          docset.setInstallStatus(2);
          if (product.getDocset(docset.getName()) == null) { // add it to the product
            product.addDocset(docset);
            System.err.println(Message.format(RB.getStringResource(RB_KEY,"adding.docset.txt"),
                docsets[i], productName));
          }
        }
        else {
          // there was not a pre-existing docset, so find it under inputPath
          File docsetDir = Docset.findDirectory(inputPath, docsets[i], lang);

          // A docset not found is only reported, and the method still returns true.
          if (docsetDir == null) {
             System.err.println(Message.format(RB.getStringResource(RB_KEY, "docset.not.found.txt"),
                docsets[i]));
          }
          else {
            // create a new Docset and add it to the product
            docset = new Docset(docsets[i], docsetDir.getAbsolutePath(), lang);
            product.addDocset(docset);
            System.err.println(Message.format(RB.getStringResource(RB_KEY,"adding.docset.txt"),
                docsets[i], productName));
          }
        }
      }

      // store the registry
      if (store) {
        // Stores to the path recorded when the registry was loaded or created.
        store();
      }

      return success;
   }

   /**
    Uninstall the given docsets under the given product name.
    Docsets no longer under any product become orphaned,
    and a product without docsets is removed. The registry is not stored.

    @param productName the name of the product.
    @param docsets the docsets to be removed from this product
    @return true for successful completion
    */
    public boolean uninstall(String productName, String[] docsets) {
       return uninstall(productName, docsets, false);
    }

    public boolean uninstall(String productName, String[] docsets, boolean store) {
      boolean success = true;

      Product product = getProduct(productName);
      // An unknown product is not an error, and nothing is stored even when store is true.
      if (product == null) { return success; }

      // remove each docset from this product, and save it among the orphaned
      // docsets if it is not referenced by other products
      for(int i = 0; i < docsets.length; i++) {
        // Removal must come before the registry-wide lookup below. Otherwise the docset would
        // always be found in this product and never orphaned.
        Docset docset = product.getDocset(docsets[i]);
        if (docset != null) {
          // remove the docset from this product
          product.removeDocset(docset);
          System.err.println(Message.format(RB.getStringResource(RB_KEY,
              "removing.docset.from.product.txt"), docsets[i],
                productName));
          // see if the docset is under other products, if not, save it
          if (this.getDocset(docset.getName()) == null) {
            // mark as uninstalled (status 1)
            docset.setInstallStatus(1);
            orphanedDocsets.add(docset);
            System.err.println(Message.format(RB.getStringResource(RB_KEY
                , "adding.docset.to.orphan.txt"), docsets[i]) );
          }
        }
        else {
           System.err.println(Message.format(RB.getStringResource(RB_KEY, "docset.not.found.uninstall.txt"),
              docsets[i], productName));

        }
      }
      // if no more docsets, remove the product
      if (product.getDocsets().isEmpty()) {
        // If this was the last product, store writes nothing. It deletes the file only when
        // orphanedDocsets is empty.
        removeProduct(product);
      }

      // save the registry
      if (store) {
        store();
      }

      return success;
    }

    /**
    @return a <code>Vector</code> of overwritten <code>Docset</code>s
    */
    public Vector getOverwrittenDocsets() {
       // Status codes used here: 1 uninstalled, 2 overwritten, 3 added.
       return getDocsets(2);
    }

    /**
    @return a <code>Vector</code> of added <code>Docset</code>s
    */
    public Vector getAddedDocsets() {
       return getDocsets(3);
    }

    // collects the docsets of all products having the given install status
    private Vector getDocsets(int installStatus) {

      // A docset shared by several products is added once per product.
      Vector returnDocsetVector = new Vector();
      Iterator iter = products.iterator();
      Product prod = null;
      Vector docsets = null;
      Docset ds = null;
      while (iter.hasNext()) {
          prod = (Product)iter.next();
          docsets = prod.getDocsets();
          Iterator dsIter = docsets.iterator();
          while (dsIter.hasNext()) {
              ds = (Docset)dsIter.next();
              if (ds.getInstallStatus() ==
                installStatus) {
                returnDocsetVector.add(ds);
              }
          }
      }
      return returnDocsetVector;
    }

    public File getRegistryFile() {
      return new File(registryFile);
    }

    // lazily resolved classes of the registry's stored objects
    static Class docsetClass;
    static Class productClass;
    /**
     * Turns the checked ClassNotFoundException into an Error, so the lazy lookups inside
     * expressions need no try block.
     */
    static Class classForName(String name) {
      try {
      return Class.forName(name);
      } catch(java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
    }
}
