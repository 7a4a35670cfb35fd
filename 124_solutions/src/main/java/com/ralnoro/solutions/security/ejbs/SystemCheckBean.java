/*
 * Decides, for each application context, whether licensing still lets the application run, and
 * mails the administrator when the site or product has expired or is about to. check reuses a
 * cached Check for the context and recomputes it once that Check is missing or a day old. Site
 * data comes from getSiteInformation and product data from getProductInformation; both get their
 * verifier from getVerifier, which finds the setinit URL in metadata through getSetinitLocation.
 * Notices go out through sendEvent, and the static map shares Check results across all instances
 * of this class.
 */
package com.ralnoro.solutions.security.ejbs;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.events.EventFactory;
import com.ralnoro.services.events.EventInterface;
import com.ralnoro.services.events.broker.EventBrokerServiceInterface;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.solutions.BaseSessionBean;
import com.ralnoro.solutions.appcontext.ApplicationContext;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.security.dto.ProductDTO;
import com.ralnoro.solutions.security.dto.SiteDTO;
import com.ralnoro.solutions.services.information.metadata.DocumentInterface;
import com.ralnoro.solutions.services.util.MetadataUtil;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.Mail;
import com.ralnoro.util.setinit.LeasableProduct;
import com.ralnoro.util.setinit.ProductSetinitException;
import com.ralnoro.util.setinit.Setinit;
import com.ralnoro.util.setinit.SetinitVerifierInterface;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * The purpose of this class is to manage SETINIT, lease, and system checks.
 */

public class SystemCheckBean extends BaseSessionBean {

    /**
     * Prefix for the resource bundle keys read here. WARN_KEY and EXPIRE_KEY extend it, and
     * callers append message.txt, subject.txt or from.txt to pick the text.
     */
    private static final String RB_KEY = "SystemCheckBean.";

    private static final String WARN_KEY = RB_KEY + "warning.";

    private static final String EXPIRE_KEY = RB_KEY + "expired.";

    /**
     * Name and text role of the metadata Document whose URI locates the setinit file;
     * getSetinitLocation filters on both.
     */
    private static final String SETINIT_METADATA_NAME = "SAS Setinit Location";

    private static final String SETINIT_METADATA_TEXT_ROLE = "setinit";

    // <String(Context), Check>
    private static Map map = new Hashtable();

    /**
     * Maps the product id to a manifest string, wraps it in a LeasableProduct and queries the
     * verifier for licence, expiry and remaining lease. A setinit failure leaves product null, and
     * a ProductDTO holding only the site data is returned instead.
     */
    public ProductDTO getProductInformation(String productID) {
        ProductDTO product = null;
        SiteDTO site = getSiteInformation();

        // Add a "0" prefix if the product id is only two characters long.
        if (productID.length() == 2)
            productID = "0" + productID;

        // Access the setinit products table.
        String setinitProductManifest = null;
        Class productManifestClass;
        String setinitProductManifestClass = "com.ralnoro.util.setinit.SetinitProducts";

        try {
            // loadClass turns a missing class into NoClassDefFoundError, an Error that none of the
            // catches below handle, so it propagates out of this method.
            productManifestClass = loadClass(setinitProductManifestClass);

            // For an id of "12", padded to "012", the field read is PRODNUM012. get(null) works
            // because the field is static. If the field is absent, the exception is logged and the
            // manifest stays null.
            Field prodField = productManifestClass.getField("PRODNUM"
		    + productID);
            setinitProductManifest = String.valueOf(prodField.get(null));
        } catch (SecurityException e) {
            SASServicesFactory.logException(e);
        } catch (IllegalArgumentException e) {
            SASServicesFactory.logException(e);
        } catch (NoSuchFieldException e) {
            SASServicesFactory.logException(e);
        } catch (IllegalAccessException e) {
            SASServicesFactory.logException(e);
        }

        SetinitVerifierInterface verifier = getVerifier();

        LeasableProduct lProduct = new LeasableProduct(setinitProductManifest);

        try {
            boolean licensed = verifier.isProductLicensed(lProduct);
            Date expireDate = verifier.getProductExpirationDate(lProduct);
            String productName = lProduct.getProductName();
            // A zero-length lease is requested only to read the remaining
            // lease duration.
            LeasableProduct lProdReturn = null;

	    lProdReturn = verifier.leaseProduct(lProduct, 0L);

            long daysRemaining = lProdReturn.getLeaseExpirationDuration();
            product = new ProductDTO(site, productName, licensed, expireDate,
            	    daysRemaining);
        } catch (ProductSetinitException e) {
            SASServicesFactory.logException(e);
        }

        if (product == null)
            return new ProductDTO(site);
        return product;
    }

    public SiteDTO getSiteInformation() {
        SetinitVerifierInterface verifier = getVerifier();

        SiteDTO site = null;
        try {
            String siteName = verifier.getSiteName();
            int siteNumber = verifier.getSiteNumber();
            boolean expired = verifier.isExpired();
            String opsys = verifier.getOperatingSystem();
            Date exDate = verifier.getExpirationDate();
            int nWarn = verifier.getWarningPeriod();
            int nGrace = verifier.getGracePeriod();
            site = new SiteDTO(siteName, siteNumber, expired, opsys, exDate,
		    nWarn, nGrace);
        } catch (ProductSetinitException e) {
            SASServicesFactory.logException(e);
        }

        // Callers such as check read site.isExpired() directly, so a default SiteDTO is returned
        // rather than null.
        if (site == null)
            return new SiteDTO();
        return site;
    }

    /**
     * Returns whether the context passes the licence check, recomputing at most once per day. The
     * site is tested first, then the product, and the outcome is cached. The early false returns,
     * when the application context cannot be loaded or is null, bypass the cache, so the next call
     * tries again.
     */
    public boolean check(String ctx) {
        synchronized (ctx) {
            Check c = (Check) map.get(ctx);
            if (c == null || !c.upToDate()) {
                // expire is the stored pass flag that isChecked later returns; false means the
                // check fails.
                boolean expire = true;
                ApplicationContext appContext;
                try {
                    appContext = ObjectCacheFactory.getApplicationContext(ctx);
                } catch (IOException e) {
                    SASServicesFactory.logException(e);
                    return false;
                }
                if (appContext == null)
                    return false;

                String prodId = appContext.getSoftwareComponentInfo()
			.getProductID();
                Locale loc = appContext.getDefaultLocale();

                SiteDTO site = getSiteInformation();

                // An expired site fails the check without consulting the product, and the expiry
                // message is mailed.
                if (site.isExpired()) {
                    expire = false;
                    sendEvent(ctx, RB.formatString(EXPIRE_KEY
                    	    + "message.txt", ctx, loc), EXPIRE_KEY);
                } else {
                    ProductDTO product = getProductInformation(prodId);
                    // If the product is not licensed, the check fails.
                    if (!product.isLicensed()) {
                        expire = false;
                        sendEvent(ctx, RB.formatString(EXPIRE_KEY
                        	+ "message.txt", ctx, loc), EXPIRE_KEY);
                    } else {
                        //If the product not expired, then check the warning date.
                        expire = true;
                        long days;
                        int warning = product.getWarning();
                        // Warns when fewer days remain than the warning period. With a warning of
                        // 30 and 10 days left, 30 > 10 holds, so the warning mail carries the
                        // expiry date in the locale's medium format and the count 10. The check
                        // still passes.
                        if (warning > (days = product.getDaysTilExpiration())) {
                            Date expireDate = product.getExpireDate();
                            sendEvent(ctx, RB.formatString(WARN_KEY
                        	    + "message.txt", ctx, DateFormat
                        	    .getDateInstance(DateFormat.MEDIUM, loc)
                        	    .format(expireDate), new Long(days), loc),
                        	    WARN_KEY);
                        }
                    }
                }
                // The outcome gets its own 24-hour lifetime; while it is fresh, this context is
                // neither rechecked nor mailed again.
                c = new Check(System.currentTimeMillis(), expire);
                map.put(ctx, c);
            }

            return c.isChecked();
        }
    }

    /**
     * Mails the administrator by publishing an asynchronous SendMail event through the event
     * broker. The recipient, SMTP host, mail domain and charset come from the application context.
     * The subject comes from the bundle in the context's default locale. A failure to load the
     * context, reach the broker or send is logged and ends the method, so mail problems never
     * change the result of check.
     */
    private void sendEvent(String ctx, String message, String key) {
        ApplicationContext appContext = null;
        try {
            appContext = ObjectCacheFactory.getApplicationContext(ctx);
        } catch (IOException e) {
            SASServicesFactory
		    .error("Unable to send product expiration mail.");
            SASServicesFactory.logException(e);
            return;
        }
        Locale loc = appContext.getDefaultLocale();
        String subj = RB.getString(key + "subject.txt", loc);

        EventBrokerServiceInterface eventBroker = null;
        try {
            eventBroker = SASServicesFactory.getEventBrokerService();
        } catch (SASServicesException e) {
            SASServicesFactory
		    .error("Unable to send product expiration mail.");
            SASServicesFactory.logException(e);
            return;
        }

        EventInterface eventToSend = new EventFactory()
		.newEvent("SAS.Solutions.SendMail");
        eventToSend.setIdentity(new VMID().toString());

        eventToSend.setCredentials("userid", "password", "domain");
        eventToSend.setPriority(10);

        eventToSend.setFrom("Product Expiration/Warning Notification");
        eventToSend.setResponseType("none");
        // The event body stays empty; the mail text travels in the Email.Body property instead.
        eventToSend.setBody("");

        Properties props = new Properties();
        // The sender text is always read with Locale.US, unlike the subject, and is passed with
        // the mail domain to Mail.validateFrom.
        String from = RB.getString(key + "from.txt", Locale.US);

        props.setProperty("Email.to", appContext.getMailAdminEmail());
        props.setProperty("Email.DefaultFromValue", Mail.validateFrom(from,
        	appContext.getMailDomain()));
        props.setProperty("Email.SMTPHost", appContext.getMailHost());
        props.setProperty("Email.Body", message);
        props.setProperty("Email.Subject", subj);
        props.setProperty("Email.Charset", appContext.getMailCharset());

        eventToSend.setProperties(props);

        try {
            eventBroker
		    .sendAsyncEvent((String) eventToSend.serialize(0), null);

        } catch (RemoteException e) {
            SASServicesFactory
		    .error("Unable to send product expiration mail.");
            SASServicesFactory.logException(e);
        }
    }

    /**
     * Returns the setinit file location
     * 
     */
    @SuppressWarnings("unchecked")
    private String getSetinitLocation() {
        // Builds a filter from two components, one on Name and one on TextRole, attached together
        // under fc1 and limited to type Document. It then searches the Foundation group as the
        // read-only metadata user. Null is returned when nothing matches or a lookup throws.
        String setinitLocation = null;

        // try retrieving the location for the SAS setinit file contained within
        // metadata
        try {
            FilterComponent fc1 = new FilterComponent(
		    "Name",
		    0,
		    SETINIT_METADATA_NAME);
            FilterComponent fc2 = new FilterComponent(
		    "TextRole",
		    0,
		    SETINIT_METADATA_TEXT_ROLE);
            fc1.addComponent(fc2);
            fc1.setAggregation(0);

            Filter f = new Filter();
            f.setFilterComponent(fc1);
            f.setType("Document");

            // assume that there will be only one
            List<DocumentInterface> docs = MetadataUtil.findWithGroup(
            	    ObjectCacheFactory.getReadOnlyMetadataUser(), f, "Foundation");
            if (!docs.isEmpty()) {
                DocumentInterface doc = docs.get(0);
                // return the location of the setinit file
                setinitLocation = doc.getURI();
            }
        } catch (RemoteException e) {
            SASServicesFactory.logException(e);
        } catch (SASServicesException e) {
            SASServicesFactory.logException(e);
        } catch (ServiceException e) {
            SASServicesFactory.logException(e);
        } catch (IOException e) {
            SASServicesFactory.logException(e);
        }

        return setinitLocation;
    }

    /**
     * Builds a setinit verifier from the metadata location, returning null when the location is
     * missing or blank or when any step throws.
     */
    private SetinitVerifierInterface getVerifier() {
        SetinitVerifierInterface verifier = null;

        String setinitLoc = getSetinitLocation();
        if (setinitLoc != null && !"".equals(setinitLoc.trim())) {
            try {
                URL setinitURL = new URL(setinitLoc);
                // Opening the stream first makes an unreachable URL fail with a logged IOException
                // before the validator is requested.
                setinitURL.openStream();
                verifier = Setinit.getSetinitValidator(setinitURL);
            } catch (MalformedURLException e) {
                SASServicesFactory.logException(e);
            } catch (IOException e) {
                SASServicesFactory.logException(e);
            } catch (ClassNotFoundException e) {
                SASServicesFactory.logException(e);
            } catch (Exception e) {
                SASServicesFactory.logException(e);
            }
        }
        return verifier;
    }

    /**
     * Wraps Class.forName so callers need not handle ClassNotFoundException; the original message
     * is carried into the NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cached outcome of one context's check, together with the moment after which it must be
     * recomputed.
     */
    static class Check {

        private long expireMillis;

        private boolean checked;

        private static final long millisInDay = 1000 * 60 * 60 * 24;

        public Check(long current, boolean checked) {
            // A Check created at time t stays valid until t + 86,400,000 ms (1000 * 60 * 60 * 24),
            // so upToDate turns false exactly one day later.
            this.expireMillis = current + millisInDay;
            this.checked = checked;
        }

        public boolean upToDate() {
            return (System.currentTimeMillis() < expireMillis);
        }

        public boolean isChecked() {
            return checked;
        }
    }
}
