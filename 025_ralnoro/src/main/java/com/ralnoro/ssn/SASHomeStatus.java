/*
 * Scans a SASHOME deployment registry and sorts each installed product into lists of needed work
 * or newer installs. The constructor does all the work: it opens the registry through
 * RegistryAccess, walks every host, then every product code on that host, then every version of
 * that code, and closes the registry in all cases. Each version whose files cannot be found is
 * removed from the registry. When an order is being applied, each remaining version is compared
 * with the order's ProductData and wrapped in an UpdateEntity, which joins the required-install,
 * prompted-install, required-maintenance or newer-installed list, and the flags are set. The
 * getters only read these results, so they are meaningful only after construction.
 */
package com.ralnoro.ssn;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class SASHomeStatus determines the status of all products in the 
 * Deployment Registry.  This includes items that must be updated and those
 * that are newer than those in the order being processed.
 */
public class SASHomeStatus
{
    /**
     * Handle to the opened registry; it stays null if setting up the registry jar throws, so the
     * finally block checks for null before closing.
     */
    private RegistryAccess registryAccess = null;
    private boolean upgradeSAS = false;
    private boolean classicSASHome = false;
    private boolean classicSASUpgrade = false;
    /**
     * Host of the first classic "sasinstall" entry that was queued as an upgrade; null when none
     * was.
     */
    private String classicSASPlatform = null;
    private boolean installedJRE = false;
    /**
     * Entities whose installed version or maintenance level is ahead of the order, kept sorted by
     * existing product name followed by existing customer version.
     */
    private Vector newerInstalledProducts = new Vector();
    /**
     * Entities for order products that are not yet installed, kept in ascending sequence-number
     * order.
     */
    private Vector requiredInstalls = new Vector();
    /**
     * Entities for products the order marks as prompted, kept in ascending sequence-number order.
     */
    private Vector promptedInstalls = new Vector();
    /**
     * Entities that only need maintenance steps, kept in ascending sequence-number order;
     * loadVersions also uses it as the default target list.
     */
    private Vector requiredMaintenance = new Vector();


    /**
     * This performs the checks on all products in the registry.  It opens the
     * Deployment Registry, loops through all products for all hosts, and then
     * closes the Deployment Registry.
     *
     *    sasHome:  The name of the SASHOME directory to be checked
     */
    SASHomeStatus(String sasHome)
    {
        // A missing registry is not an error: FileNotFoundException leaves every list empty and
        // every flag false. Any other exception is logged, and whatever was collected before it is
        // kept.
        try
        {
            // Load the Deployment Registry jar data
            RegistryData.setRegistry(sasHome);
            // The registry location must be set on RegistryData before its jar is read, so these
            // two steps cannot be swapped.
            registryAccess = new RegistryAccess(RegistryData.getDeployRegJar());

            // Open the Deployment Registry (if present)
            if (registryAccess.open())
            {
                // When open() returns false nothing is scanned, and the result looks the same as
                // an empty registry.
                loadHosts();
            }
        }
        catch (FileNotFoundException fnfe)
        {
            // No deployment registry was found, so there is nothing to check.
        }
        catch (Exception e)
        {
            Logging.logStackTrace(e);
        }
        finally
        {
            // Close the Deployment Registry
            if (registryAccess != null)
                registryAccess.close();
        }
    }

    /**
     * Drives the outer loop over all install hosts; the per-version work happens in loadVersions.
     */
    private void loadHosts()
    {
        // An empty host array simply produces no work.
        String[] hostList = registryAccess.getInstallHosts();

        for (int i=0; i<hostList.length; i++)
        {
            loadProducts(hostList[i]);
        }
    }

    /**
     * Visits every product code recorded for one host, in the order the registry returns them.
     */
    private void loadProducts(String host)
    {
        String[] prodList = registryAccess.getInstallCodes(host);

        for (int i=0; i<prodList.length; i++)
        {
            loadVersions(host, prodList[i]);
        }
    }

    /**
     * Checks every registered version of one product on one host: it prunes stale entries, decides
     * which list (if any) the installation joins, and records newer installs. When updates are
     * skipped or no order is set, pruning is the only effect.
     */
    private void loadVersions(String host, String prodCode)
    {
        String[] versList = registryAccess.getInstallVersions(prodCode, host);

        for (int i=0; i<versList.length; i++)
        {
            String prodVers = versList[i];

            // Installations that can no longer be found are removed from the registry
            if (!isValidInstallation(prodCode, prodVers, host))
            {
                // The stale entry is dropped and nothing further is recorded for it, so it never
                // appears in any result list.
                registryAccess.removeInstall(prodCode, prodVers, host);
                continue;
            }

            // Perform required checks if SAS is being updated
            if (!Globals.g_skipSASUpdate && Globals.g_order != null)
            {
                // Set when the installation is ahead of the order, either by version or by
                // maintenance level; it is acted on at the end of this iteration.
                boolean newerInstalledProduct = false;
                // Null when the order has no entry for this code and host; in that case only the
                // classic "sasinstall" check below can apply.
                ProductData prodData = Globals.g_deploymentData.getProduct(Globals.g_order, prodCode, host);

                // Check for a classic SAS Home
                if ("sasinstall".equalsIgnoreCase(prodCode))
                {
                    // A "sasinstall" version "9.2" marks the home as classic and keeps prodData,
                    // so it may still be queued below.
                    if ("9.2".equals(prodVers))
                        classicSASHome = true;
                    else if (prodData != null)
                    {
                        // The details are copied only when the order's version is neither "9.2"
                        // nor already a valid installation. This gives the order's version entry
                        // the installed entry's display name, location, key file and languages.
                        if (!"9.2".equals(prodData.getProdVersion()) &&
                            !isValidInstallation(prodData.getProdCode(), prodData.getProdVersion(), host))
                        {
                            // Copy the information of the existing registry entry to the version
                            // from the order, which is not installed yet.

                            // Display Name
                            String existingDisplayName = registryAccess.getInstallDisplayName(prodCode, prodVers, host);
                            // Empty or missing values are not copied over, so existing values on
                            // the target entry are left alone.
                            if (existingDisplayName != null && existingDisplayName.length() > 0)
                            {
                                registryAccess.setInstallDisplayName(prodData.getProdCode(), 
                                                                     prodData.getProdVersion(), 
                                                                     host, 
                                                                     existingDisplayName);
                            }

                            // Install Location
                            String existingIstallLocation = registryAccess.getInstallLoc(prodCode, prodVers, host);
                            if (existingIstallLocation != null && existingIstallLocation.length() > 0)
                            {
                                registryAccess.setInstallLoc(prodData.getProdCode(), 
                                                             prodData.getProdVersion(), 
                                                             host, 
                                                             existingIstallLocation);
                            }
                            
                            // Key File
                            String existingKeyFile = registryAccess.getInstallKeyFile(prodCode, prodVers, host);
                            if (existingKeyFile != null && existingKeyFile.length() > 0)
                            {
                                registryAccess.setInstallKeyFile(prodData.getProdCode(), 
                                                                 prodData.getProdVersion(), 
                                                                 host, 
                                                                 existingKeyFile);
                            }

                            // Languages Installed
                            String[] existingLanguages = registryAccess.getInstallLanguages(prodCode, prodVers, host);
                            // Languages are added one at a time onto the target entry, which may
                            // already have languages of its own.
                            for (int j=0; j<existingLanguages.length; j++)
                            {
                                registryAccess.addInstallLanguage(prodData.getProdCode(), 
                                                                  prodData.getProdVersion(), 
                                                                  host, 
                                                                  existingLanguages[j]);
                            }
                        }
                        
                        // Any "sasinstall" version other than "9.2" that has an order entry is
                        // dropped from further processing, whether or not its details were copied.
                        prodData = null;
                    }
                }
                
                // Process products that are part of the order
                if (prodData != null)
                {
                    // Determine what list (if any) to add this component to
                    Vector requiredMaintenance = SASHomeStatus.this.requiredMaintenance;
                    
                    // The entity is keyed by the order's SPS SKU; duplicate checks later compare
                    // this key.
                    UpdateEntity updateEntity = new UpdateEntity(prodData.getSpsSku(), host);
                    // The sequence number taken from the order decides the entity's position when
                    // it is queued.
                    updateEntity.setSequenceNumber(prodData.getSequenceNum());
                    
                    // Get the current display name for this installation
                    String currentProdName = registryAccess.getInstallDisplayName(prodCode,prodVers,host);
                    // Falls back to the order's product name, so the existing name is never null
                    // or empty for later sorting.
                    if (currentProdName == null || currentProdName.length() == 0)
                    {
                        // If we could not find the current product name, use the product name from the order
                        currentProdName = prodData.getProdName(); 
                    }
                    
                    // Get the last portDate for this installation (if possible)
                    String existingProductLPD = null;
                    // The last port date is read only when registryAccess reports that the
                    // three-String method is available; otherwise it stays null, and version
                    // comparisons fall back to version numbers.
                    if (registryAccess.containsMethod("getInstallLastPortDate", new Class[] {String.class, String.class, String.class}))
                    {
                        existingProductLPD = registryAccess.getInstallLastPortDate(prodCode, prodVers,host);
                    }
                    
                    // Get the maintenance level for this installation (if possible)
                    String[] existingLanguages = {};
                    String existingProductMaintLevel = null;
                    if (registryAccess.containsMethod("getMaintLevel", new Class[] {String.class, String.class, String.class}))
                    {
                        // The maintenance display name is looked up only when a maintenance level
                        // is recorded.
                        if(null!=registryAccess.getMaintLevel(prodCode, prodVers, host)){
                        	existingProductMaintLevel = registryAccess.getMaintDisplayName(prodCode, prodVers, host, (registryAccess.getMaintLevel(prodCode, prodVers, host)));
                        }
                        // Installed languages are gathered only when the maintenance-level API is
                        // available; otherwise the empty array is kept.
                        existingLanguages = registryAccess.getInstallLanguages(prodCode, prodVers, host);
                    }
                    // When there is no maintenance display name, the registry version itself
                    // serves as the customer version.
                    if (existingProductMaintLevel == null || existingProductMaintLevel.length() == 0)
                    	existingProductMaintLevel = prodVers;
                    // Record some basic information about the installation in the UpdateEntity
                    updateEntity.setExistingProductName(currentProdName);
                    updateEntity.setExistingProductVersion(prodVers);
                    updateEntity.setExistingCustomerVersion(existingProductMaintLevel);
                    updateEntity.setExistingLastPortDate(existingProductLPD);
                    updateEntity.setExistingLanguages(existingLanguages);                    
                    
                    // The Java runtime is never queued; it only sets installedJRE, and
                    // newerInstalledProduct stays false for it.
                    if ("javaruntime".equalsIgnoreCase(prodData.getProdCode()))
                    {
                        // Ignore the Java runtime, but remember that it is installed
                        prodData = null;
                        installedJRE = true;
                    }
                    else if ((prodData.getPrompt()) || 
                             (isNewerVersion(prodData.getProdVersion(), 
                                             prodData.getLastPortDate(), 
                                             prodVers, 
                                             existingProductLPD)))
                    {
                        // Either the order indicates that we should prompt before installing this third-party item, 
                        // or the version in the order is newer than the installed version
                        if (prodData.getPrompt())
                        {
                            // Prompting is required for this product
                            requiredMaintenance = promptedInstalls;
                            
                            // When g_forceThirdPartyPrompt is set, every prompted product is
                            // queued regardless of how many installations exist.
                            if (!Globals.g_forceThirdPartyPrompt)
                            {
                                // Prompt only if there are at least two valid installations to choose from;
                                // otherwise move this installation to the "default" version.
                                String[] versionList = registryAccess.getInstallVersions(prodCode, host);
                                int validInstalls = 0;
                                // Counting stops at two, because only the question "fewer than
                                // two?" matters. The count includes the current version, so a lone
                                // install gives 1 and is never prompted.
                                for (int i2=0; validInstalls < 2 && i2<versionList.length; i2++)
                                {
                                    if (isValidInstallation(prodCode, versionList[i2], host))
                                        ++validInstalls;
                                }
                                // With a single valid installation there is no choice to offer, so
                                // the entry is re-recorded under "default" and not queued.
                                if (validInstalls < 2)
                                {
                                    // An entry already stored under "default" needs no move.
                                    if (!"default".equals(prodVers))
                                    {
                                        // Move this installation to the "default" version
                                        
                                        // Display Name
                                        String existingDisplayName = registryAccess.getInstallDisplayName(prodCode, prodVers, host);
                                        if (existingDisplayName != null && existingDisplayName.length() > 0)
                                        {
                                            registryAccess.setInstallDisplayName(prodCode, 
                                                                                 "default", 
                                                                                 host, 
                                                                                 existingDisplayName);
                                        }

                                        // Install Location
                                        String existingIstallLocation = registryAccess.getInstallLoc(prodCode, prodVers, host);
                                        if (existingIstallLocation != null && existingIstallLocation.length() > 0)
                                        {
                                            registryAccess.setInstallLoc(prodCode, 
                                                                         "default", 
                                                                         host, 
                                                                         existingIstallLocation);
                                        }
                                        
                                        // Remove the original entry
                                        registryAccess.removeInstall(prodCode, prodVers, host);
                                    }
                                    
                                    prodData = null;
                                }
                            }
                        }
                        else if (Globals.g_maintOnly)
                        {
                            // Maintenance Installs Only mode is turned on, so just ignore product installation steps
                            prodData = null;
                        }
                        else if (!isValidInstallation(prodData.getProdCode(), prodData.getProdVersion(), host))
                        {
                            // An installation is required for this product
                            requiredMaintenance = requiredInstalls;
                        }
                        else
                        {
                            // Product is in order but already exists, so ignore it
                            prodData = null;
                        }

                        if (prodData != null)
                        {
                            // Before we add a new queue entry, check if we're already planning to do the same thing
                            Enumeration existsEnum = requiredMaintenance.elements();
                            // The loop ends at the first entity in the chosen list with the same
                            // SKU, because matching sets prodData to null.
                            while (prodData != null && existsEnum.hasMoreElements()) 
                            {
                                UpdateEntity existsUpdateItem = (UpdateEntity)existsEnum.nextElement();
                                
                                if (existsUpdateItem.getBaseAltSku().equals(prodData.getSpsSku())) 
                                {
                                    // The surviving entity takes on the details of whichever
                                    // installation is newer. For example, if versions "9.3" and
                                    // "9.4" without port dates share a SKU, the entity ends up
                                    // describing "9.4".
                                    if (isNewerVersion(prodVers, existingProductLPD, existsUpdateItem.getExistingProductVersion(), existsUpdateItem.getExistingLastPortDate()))
                                    {
                                        // Keep the information of the newest existing installation
                                        existsUpdateItem.setExistingProductName(updateEntity.getExistingProductName());
                                        existsUpdateItem.setExistingProductVersion(updateEntity.getExistingProductVersion());
                                        existsUpdateItem.setExistingCustomerVersion(updateEntity.getExistingCustomerVersion());
                                        existsUpdateItem.setExistingLastPortDate(updateEntity.getExistingLastPortDate());
                                        existsUpdateItem.setExistingLanguages(updateEntity.getExistingLanguages());
                                    }
                                    
                                    // We are already planning to process this product, so don't add it twice
                                    prodData = null;
                                }
                            }

                            if (prodData != null)
                            {
                                // Check for a classic SAS Home
                                if ("sasinstall".equalsIgnoreCase(prodCode))
                                {
                                    // Only the first such entry sets the upgrade flags and
                                    // platform; once classicSASUpgrade is true, later classic
                                    // entries are dropped here.
                                    if (classicSASUpgrade)
                                    {
                                        // Ignore any further classic SAS product installations
                                        prodData = null;
                                    }
                                    else if (!"9.2".equals(updateEntity.getUpdatedProductVersion()))
                                    {
                                        // We are upgrading a classic SAS installation
                                        upgradeSAS = true;
                                        classicSASUpgrade = true;
                                        classicSASPlatform = host;
                                    }
                                }

                                // Maintenance SKUs skip this step, so they move on with no install
                                // step yet and get only maintenance steps below.
                                if (prodData != null && !Globals.g_deploymentData.getSpsSku(prodData.getSpsSku()).isMaintenance())
                                {
                                    // Add the installation step unless it is neither prompted for
                                    // nor has a chaining reference
                                    if (!((!(prodData.getPrompt()) && (0 == prodData.getChainingRef(false).length()))))
                                    {
                                        updateEntity.addInstallStep(prodData);
                                    }
                                    else
                                    {
                                        prodData = null;
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // The installed version is not older than the version in the order
                        if (!prodVers.equals(prodData.getProdVersion()))
                        {
                            newerInstalledProduct = true;
                            // Since we already have a more recent installation, ignore it
                            prodData = null;
                        }
                    }

                    // Reached with prodData set for products queued above or for installations
                    // whose version matches the order; maintenance steps are gathered next.
                    if (prodData != null)
                    {
                        // For SASINSTALL, add the maintenance of each English MVA alternate SKU
                        if("sasinstall".equalsIgnoreCase(prodData.getProdCode())) {
                            // For "sasinstall", maintenance comes from the order's MVA alternate
                            // SKUs, using only those whose language is "en"; every maintenance
                            // entry for each such SKU's product is added.
                            String[] altSkus = Globals.g_deploymentData.getOrder(Globals.g_order).getMVAAltSkus(prodData.getSpsSku());
                            SpsSkuData spsSkuData = null;

                            for (int i2=0; i2<altSkus.length; i2++)
                            {
                                spsSkuData = Globals.g_deploymentData.getSpsSku(altSkus[i2]);
                                if (spsSkuData != null && "en".equals(spsSkuData.getLanguage()))
                                {
                                    ProductData[] prodParts = Globals.g_deploymentData.getMaintenance(
                                                      Globals.g_order,spsSkuData.getProdCode(),host);
                                    for (int i3=0; i3<prodParts.length; i3++)
                                    {
                                         updateEntity.addInstallStep(prodParts[i3]);
                                    }
                                }
                            }
                        }
                        // Compare the maintenance levels in the order with the installed maintenance level
                        else
                        {
                            boolean haveProductLevel = false;
                            int existingMaintLevel = 0;
                            // Reset so that languages read earlier, when a last-port-date or
                            // display lookup ran, do not decide which branch below is taken.
                            existingLanguages = new String[] {};
                            
                            if (registryAccess.containsMethod("getMaintLevel", new Class[] {String.class, String.class, String.class}))
                            {
                                String existingProductMaintLevelStr = registryAccess.getMaintLevel(prodData.getProdCode(), prodData.getProdVersion(),host);
                                
                                // A missing or empty level counts as 0, so any positive
                                // maintenance level in the order is treated as an upgrade.
                                if (existingProductMaintLevelStr != null && existingProductMaintLevelStr.length() > 0)
                                    existingMaintLevel = Integer.parseInt(existingProductMaintLevelStr);
                                // Installed languages are not read for mvs hosts
                                if (!"mvs".equals(host))
                                	existingLanguages = registryAccess.getInstallLanguages(prodData.getProdCode(), prodData.getProdVersion(),host);
                            }

                            // With no known languages, every maintenance entry for the product is
                            // compared. For example, with installed level 2, an entry at 1 marks a
                            // newer install, an entry at 3 is added, and an entry at 2 is added
                            // only when g_forceMaint is set.
                            if (0 == existingLanguages.length)
                            {
                                // Retrieve specific maintenance product info 
                                // in order where the language is not supplied
                                ProductData[] prodParts = Globals.g_deploymentData.getMaintenance(
                                                  Globals.g_order,prodCode,host);
                                for (int i2=0; i2<prodParts.length; i2++)
                                {
                                    if (prodParts[i2].getProdMaint().length() > 0)
	                                {
	                                    haveProductLevel = true;
	                                    
	                                    // Several entries can disagree, so one entity can both get
	                                    // install steps and be recorded as newer.
	                                    if (Integer.parseInt(prodParts[i2].getProdMaint()) < existingMaintLevel)
	                                        newerInstalledProduct = true;
	                                    else if (Globals.g_forceMaint || (Integer.parseInt(prodParts[i2].getProdMaint()) > existingMaintLevel))
	                                        updateEntity.addInstallStep(prodParts[i2]);
	                                }
                                }
                            }
                            else
                            {
                                int existingLanguageLevel;
                                ProductData prodLangData;
                                
                                // Check the generic ("xx") maintenance entry first, then the entry
                                // for each installed language.
                                prodLangData = Globals.g_deploymentData.getMaintenance(Globals.g_order, 
                                                                                       prodCode, 
                                                                                       host, 
                                                                                       "xx");
                                if (prodLangData != null && prodLangData.getProdMaint().length() > 0)
                                {
                                    haveProductLevel = true;
                                    existingLanguageLevel = Integer.parseInt(prodLangData.getProdMaint());

                                    if (existingLanguageLevel < existingMaintLevel)
                                        newerInstalledProduct = true;
                                    else if (Globals.g_forceMaint || (existingLanguageLevel > existingMaintLevel))
	                                    updateEntity.addInstallStep(prodLangData);        
                                }
                                
                                for (int i2=0; i2<existingLanguages.length; i2++)
                                {
                                    prodLangData = Globals.g_deploymentData.getMaintenance(Globals.g_order, 
                                                                                           prodCode, 
                                                                                           host, 
                                                                                           existingLanguages[i2]);
                                    
                                    if (prodLangData != null && prodLangData.getProdMaint().length() > 0)
                                    {
                                        haveProductLevel = true;
                                        existingLanguageLevel = Integer.parseInt(prodLangData.getProdMaint());
    
                                        if (existingLanguageLevel < existingMaintLevel)
                                            newerInstalledProduct = true;
                                        else if (Globals.g_forceMaint || (existingLanguageLevel > existingMaintLevel))                                        
                                            updateEntity.addInstallStep(prodLangData);
                                    }
                                }
                            }

                            // When no maintenance entry in the order had a level, the product's
                            // own maintenance value decides. An empty order level against an
                            // installed level above 0 also counts as a newer install.
                            if (!haveProductLevel)
                            {
                                // If we did not have specific language level data to cover the basic 
                                // product, check it for a newer version.
                                if (prodData.getProdMaint().length() > 0)
                                {
                                    if (Integer.parseInt(prodData.getProdMaint()) < existingMaintLevel)
                                    {
                                    	newerInstalledProduct = true;
                                    }
                                }
                                else if (existingMaintLevel > 0)
                                {
                                    newerInstalledProduct = true;
                                }
                            }
                        }

                        // Queue the update entity if it has any install steps
                        if (updateEntity.getInstallSteps().size() > 0)
                        {
                            // Any queued product that uses SASINSTALL makes the whole run count as
                            // a SAS upgrade.
                            if (prodData.getUseSASINSTALL())
                                upgradeSAS = true;

                            // Add update entity into list in order of sequence number
                            for (int i2 = requiredMaintenance.size() - 1; i2 >= -1; i2--)
                            {
                                if (i2 == -1)
                                {
                                    requiredMaintenance.add(i2 + 1, updateEntity);
                                }
                                else
                                {
                                    UpdateEntity queueItem =
                                        (UpdateEntity)requiredMaintenance.get(i2);

                                    if (queueItem.getSequenceNumber() <= updateEntity.getSequenceNumber())
                                    {
                                        // Add this entry after the last entry that is not
                                        // later in sequence.
                                        requiredMaintenance.add(i2 + 1, updateEntity);
                                        // Stops the scan after inserting, so the entity is added
                                        // only once.
                                        i2 = -1;
                                    }
                                }
                            }
                        }
                    }
                    
                    if (newerInstalledProduct)
                    {
                        // Record the newer installation, sorted by product name and version
                        for (int i2 = newerInstalledProducts.size() - 1; i2 >= -1; i2--)
                        {
                            if (i2 == -1)
                            {
                                newerInstalledProducts.add(i2 + 1, updateEntity);
                            }
                            else
                            {
                                UpdateEntity queueItem = (UpdateEntity)newerInstalledProducts.get(i2);
            
                                if ((queueItem.getExistingProductName() + queueItem.getExistingCustomerVersion())
                                        .compareTo(updateEntity.getExistingProductName() + updateEntity.getExistingCustomerVersion()) <= 0)
                                {
                                    newerInstalledProducts.add(i2 + 1, updateEntity);
                                    i2 = -1;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as any non-directory entry is found anywhere below dirFile, searching
     * depth-first. Empty trees return false.
     */
    private boolean containsFiles(File dirFile)
    {
        boolean keyFound = false;
        // listFiles returns null for a path that is not a readable directory, which yields false.
        File[] fileList = dirFile.listFiles();
        
        if (fileList != null)
        {
            for (int k=0; !keyFound && k<fileList.length; k++)
            {
                if (fileList[k].isDirectory())
                {
                    keyFound = containsFiles(fileList[k]);
                }
                else
                {
                    keyFound = true;
                }
            }
        }
        
        return keyFound;
    }
    
    /**
     * Decides whether an installation still exists. On host "mvs", a recorded location that does
     * not start with "/" is accepted without any file check. Otherwise, a recorded key file must
     * exist as a regular file. Without a key file, any file under the install location is enough.
     * With neither recorded, the result is false.
     */
    private boolean isValidInstallation(String prodCode, String prodVersion, String host)
    {
        boolean keyFound = false;
        
        String installLocation = registryAccess.getInstallLoc(prodCode, prodVersion, host);
        String keyFile = registryAccess.getInstallKeyFile(prodCode, prodVersion, host);
        
        if ("mvs".equals(host) && installLocation != null && !installLocation.startsWith("/"))
        {
            keyFound = true;
        }
        
        if (!keyFound)
        {
            // If a key file is available for the product installation, 
            // check for existence, otherwise look in the installation location.
            if (keyFile != null)
                keyFound = new File(keyFile).isFile(); 
            else if (installLocation != null)
            {
                // Look recursively for any file below the installation location
                keyFound = containsFiles(new File(installLocation));
            }
        }
        
        return keyFound;
    }

    /**
     * Answers whether checkVersion with checkPortDate is newer than compareVersion with
     * compareFixPack. Equal versions are never newer. When both dates are null, the version
     * numbers decide. Otherwise only the dates are compared, and the versions themselves are
     * ignored.
     */
    public boolean isNewerVersion(String checkVersion, String checkPortDate, String compareVersion, String compareFixPack) 
    {
        if (checkVersion.equals(compareVersion)) 
        {
            return false;
        } 
        else 
        {
            if (null == checkPortDate && null == compareFixPack) 
            {
                return isNewerVersion(checkVersion, compareVersion);
            }
            else 
            {
                long checkVersionVal = 0;
                long compareVersionVal = 0;
                // Dates are parsed as day, English month abbreviation and four-digit year; the
                // Locale is fixed so month names parse the same on every system.
                SimpleDateFormat parser = new SimpleDateFormat("ddMMMyyyy", Locale.US);

                // A missing date, or one that is not exactly 9 characters, counts as 0. So a dated
                // check version beats an undated compare version, and an undated check version
                // never beats a dated one.
                if (null != checkPortDate && 9 == checkPortDate.length()) 
                {
                    checkVersionVal = parser.parse(checkPortDate, new ParsePosition(0)).getTime();
                }

                if (null != compareFixPack && 9 == compareFixPack.length()) 
                {
                    compareVersionVal = parser.parse(compareFixPack, new ParsePosition(0)).getTime();
                }
                if (checkVersionVal > compareVersionVal) 
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares versions of the form major.minor[micro], where the minor part is one digit and any
     * remaining digits form the micro part. "9.4" gives 9,4,0 and "9.12" gives 9,1,2, so "9.12" is
     * not newer than "9.4". If either string does not match, the result is false.
     */
    private boolean isNewerVersion(String checkVersion, String compareVersion) {
        boolean result = false;
        boolean versionValid = true;
        int checkMajor = 0;
        int checkMinor = 0;
        int checkMicro = 0;
        int compareMajor = 0;
        int compareMinor = 0;
        int compareMicro = 0;
        
        // The anchors require the whole string to match, so strings such as "9" or "v9.4" leave
        // versionValid false.
        Pattern p = Pattern.compile("^(\\d+)\\.(\\d)(\\d*)$");

        if (versionValid)
        {
            Matcher m = p.matcher(checkVersion);
            
            if (!m.find())
                versionValid = false;
            else
            {
                try {
                    checkMajor = Integer.parseInt(m.group(1));
                    checkMinor = Integer.parseInt(m.group(2));
                    // An empty micro group makes parseInt throw; the major and minor values are
                    // already set, and micro stays 0.
                    checkMicro = Integer.parseInt(m.group(3));
                } catch (NumberFormatException e){
                    // An empty micro part leaves the value at 0
                }
            }
        }

        if (versionValid)
        {
            Matcher m = p.matcher(compareVersion);
            
            if (!m.find())
                versionValid = false;
            else
            {
                try {
                    compareMajor = Integer.parseInt(m.group(1));
                    compareMinor = Integer.parseInt(m.group(2));
                    compareMicro = Integer.parseInt(m.group(3));
                } catch (NumberFormatException e){
                    // An empty micro part leaves the value at 0
                }
            }
        }
        
        if (versionValid)
        {
            int[] checks = new int[] {checkMajor,checkMinor,checkMicro};
            int[] compares = new int[] {compareMajor,compareMinor,compareMicro};

            // Compares major, then minor, then micro; the first difference decides. Equal triples
            // fall through and return false.
            for (int i = 0; i < checks.length; i++)
            {
                if (checks[i] < compares[i])
                {
                    return false;
                }
                else if (checks[i] > compares[i])
                {
                    return true;
                }
            }
        }
        
        return result;
    }

    /**
     * Inserts item after the last element whose sequence number is less than or equal to item's,
     * so the vector stays in ascending order and ties stay in arrival order. For example,
     * inserting 3 into [1,3,5] gives [1,3,3(new),5]. An empty vector or all-larger elements put
     * item at index 0.
     */
    public static void addProductBySequence(Vector v, ProductData item)
    {
        // Add product entity into list in order of sequence number
        for (int i2 = v.size() - 1; i2 >= -1; i2--)
        {
            if (i2 == -1)
            {
                v.add(i2 + 1, item);
            }
            else
            {
                ProductData prodData = (ProductData)v.get(i2);
                if (prodData.getSequenceNum() <= item.getSequenceNum())
                {
                    v.add(i2 + 1, item);
                    i2 = -1;
                }
            }
        }
    }
    
    /**
     * Returns a new array in name-then-version order; an empty array means the registry has
     * nothing newer than the order.
     */
    public UpdateEntity[] getNewerInstalledProducts()
    {
        return (UpdateEntity[])newerInstalledProducts.toArray(new UpdateEntity[0]);
    }
    
    public UpdateEntity[] getRequiredInstalls()
    {
        return (UpdateEntity[])requiredInstalls.toArray(new UpdateEntity[0]);
    }

    /**
     * Flattens the install steps of every required-install entity into one array. Entities come in
     * sequence order, and each entity's steps keep their own sequence order.
     */
    public ProductData[] getRequiredInstallSteps()
    {
        Vector toInstall = new Vector();

        Enumeration updates = requiredInstalls.elements();
        
        while (updates.hasMoreElements())
        {
            toInstall.addAll(((UpdateEntity)updates.nextElement()).getInstallSteps());
        }
        
        return (ProductData[])toInstall.toArray(new ProductData[0]);
    }

    public UpdateEntity[] getPromptedInstalls()
    {
        return (UpdateEntity[])promptedInstalls.toArray(new UpdateEntity[0]);
    }

    /**
     * Same flattening as getRequiredInstallSteps, over the prompted entities.
     */
    public ProductData[] getPromptedInstallSteps()
    {
        Vector toInstall = new Vector();

        Enumeration updates = promptedInstalls.elements();
        
        while (updates.hasMoreElements())
        {
            toInstall.addAll(((UpdateEntity)updates.nextElement()).getInstallSteps());
        }

        return (ProductData[])toInstall.toArray(new ProductData[0]);
    }

    public UpdateEntity[] getRequiredMaintenance()
    {
        return (UpdateEntity[])requiredMaintenance.toArray(new UpdateEntity[0]);
    }

    /**
     * Same flattening, over the maintenance entities.
     */
    public ProductData[] getRequiredMaintenanceInstallSteps()
    {
        Vector toInstall = new Vector();

        Enumeration updates = requiredMaintenance.elements();
        
        while (updates.hasMoreElements())
        {
            toInstall.addAll(((UpdateEntity)updates.nextElement()).getInstallSteps());
        }
        
        return (ProductData[])toInstall.toArray(new ProductData[0]);
    }

    public String getClassicSASPlatform()
    {
        return classicSASPlatform;
    }
    
    /**
     * Prompted installs are not counted here; only required installs and maintenance make this
     * true.
     */
    public boolean updatesRequired()
    {
        return !(requiredInstalls.isEmpty() && requiredMaintenance.isEmpty());
    }

    public boolean isSASUpgrade()
    {
        return upgradeSAS;
    }

    public boolean isClassicSASHome()
    {
        return classicSASHome;
    }

    public boolean isClassicSASUpgrade()
    {
        return classicSASUpgrade;
    }

    public boolean isNewerSASHome()
    {
        return !newerInstalledProducts.isEmpty();
    }
    
    public boolean isJREInstalled()
    {
        return installedJRE;
    }
    
    /**
     * One planned update for a single order SKU on a single host. It pairs details of the existing
     * installation with the ProductData steps that will update it.
     */
    public class UpdateEntity
    {
        private String baseAltSku;
        private String host;
        /**
         * Copied from the order's product; the outer class sorts its queues by this value.
         */
        private long sequenceNumber;
        private String existingProductName;
        private String existingProductVersion;
        private String existingCustomerVersion;
        private String existingLastPortDate;
        private String[] existingLanguages;
        private String updatedProductName;
        private String updatedProductVersion;
        private String updatedCustomerVersion;
        /**
         * Steps kept in ascending sequence order through addProductBySequence.
         */
        private Vector installSteps = new Vector();
        
        UpdateEntity(String baseAltSku, String host)
        {
            this.baseAltSku = baseAltSku;
            this.host = host;
        }

        protected void setSequenceNumber(long item)
        {
            this.sequenceNumber = item;
        }
        
        protected void setExistingProductName(String item)
        {
            this.existingProductName = item;
        }
    
        protected void setExistingProductVersion(String item)
        {
            this.existingProductVersion = item;
        }
    
        protected void setExistingCustomerVersion(String item)
        {
            this.existingCustomerVersion = item;
        }
    
        protected void setExistingLastPortDate(String item)
        {
            this.existingLastPortDate = item;
        }
    
        protected void setExistingLanguages(String[] item)
        {
            this.existingLanguages = item;
        }
    
        /**
         * Each call overwrites the updated name, version and customer version with those of the
         * step just added. They therefore describe the most recently added step, not the last step
         * in sequence order.
         */
        protected void addInstallStep(ProductData item)
        {
            this.updatedProductName = item.getProdName();
            this.updatedProductVersion = item.getProdVersion();
            this.updatedCustomerVersion = item.getProdCustVersion();
            
            SASHomeStatus.addProductBySequence(installSteps, item);
        }

        protected String getBaseAltSku()
        {
            return baseAltSku;
        }

        protected String getHost()
        {
            return host;
        }

        protected long getSequenceNumber()
        {
            return sequenceNumber;
        }

        public String getExistingProductName()
        {
            return existingProductName;
        }

        public String getExistingProductVersion()
        {
            return existingProductVersion;
        }

        public String getExistingCustomerVersion()
        {
            return existingCustomerVersion;
        }

        public String getExistingLastPortDate()
        {
            return existingLastPortDate;
        }

        public String[] getExistingLanguages()
        {
            return existingLanguages;
        }

        public String getUpdatedProductName()
        {
            return updatedProductName;
        }

        public String getUpdatedProductVersion()
        {
            return updatedProductVersion;
        }

        public String getUpdatedCustomerVersion()
        {
            return updatedCustomerVersion;
        }

        /**
         * Returns the live vector itself; the outer class reads its size and concatenates it into
         * the flattened step arrays.
         */
        public Vector getInstallSteps()
        {
            return installSteps;
        }
    }
}
