package com.ralnoro.solutions.util;

import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.util.Util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;

/**
* SASLegalNotices
* <br>
* The SASLegalNotices class provides constants and utility functions for using legal notices.
* <br>
*/
public class SASLegalNotices
{
    /**
    * Constant for 3rd Party Strings
    * @see com.ralnoro.solutions.util.SASLegalNotices#getAcknowledgement(String)
    */
    public static final String MYSQL = "SASLegalNotices.Acknowledgement.MySQL.txt";
    public static final String APACHE = "SASLegalNotices.Acknowledgement.Apache.txt";
    public static final String BEA_SYSTEMS = "SASLegalNotices.Acknowledgement.BEA.Systems.txt";
    
    
    /**
    * getLegalStatement - The two-argument form of the method returns a full legal statement
    * for a single copyright year.
    * The first argument is the year of the copyright, and the second 
    * argument is the content of your 3rd party line.
    * <p>
    * If the second argument is null, there will be no 3rd party line.
    * 
    * @param firstYear        The first year of the copyright
    * @param thirdPartyString The text to be used in the third 3rd party line.  
    *                         Set to null to omit the 3rd party line.
    * @return returns a full legal statement.
    */
    public static final String getLegalStatement(final String firstYear, final String thirdPartyString)
    {
        return getLegalStatement(firstYear, null, thirdPartyString, false);
    }
    
    /**
    * getLegalStatement - The three-argument form of the method returns a full legal statement.
    * The first argument is the first year of the copyright, and the second 
    * argument is the last year of the copyright.  If the second argument is null
    * or equals the first year, a single year is used, otherwise a range of years.
    * The third argument is the content of your 3rd party line.
    * <p>
    * If the third argument is null, there will be no 3rd party line.
    * @param firstYear        The first year of the copyright
    * @param lastYear         The last year of the copyright
    * @param thirdPartyString The text to be used in the third 3rd party line.  
    *                         Set to null to omit the 3rd party line.
    * @return returns a full legal statement.
    */
    public static final String getLegalStatement(final String firstYear, final String lastYear, final String thirdPartyString)
    {
        return getLegalStatement(firstYear, lastYear, thirdPartyString, false);
    }
    
    /**
    * getLegalStatement - The four-argument form of the method returns a full legal statement.
    * The first argument is the first year of the copyright, and the second 
    * argument is the last year of the copyright.  If the second argument is null
    * or equals the first year, a single year is used, otherwise a range of years.
    * The third argument is the content of your 3rd party line.
    * <p>
    * If the third argument is null, there will be no 3rd party line.
    * @param firstYear        The first year of the copyright
    * @param lastYear         The last year of the copyright
    * @param thirdPartyString The text to be used in the third 3rd party line.  
    *                         Set to null to omit the 3rd party line.
    * @param buildForHTML     Set to true to turn the string into a version optimized for 
    *                         HTML presentation
    * @return returns a full legal statement
    */
    public static final String getLegalStatement(final String firstYear, final String lastYear, final String thirdPartyString, boolean buildForHTML)
    {
        String copyrightLine = null, line1 = null;
        
        // Step 1 :  get the first line, the totally variable copyright string
        
        // The copyright range string is dependent on whether the last year is null,
        // and whether it matches the first year.
        if (lastYear == null || Util.equal(firstYear, lastYear))
        {
            // These format patterns come from resource bundles. The argument order (year, or first
            // and last year, then the rights text) must match the placeholders in each pattern.
            copyrightLine = MessageFormat.format(
                RB.getString("SASLegalNotices.Copyright.MultiLine.SingleYear.fmt.txt"), new Object[]{
                firstYear, RB.getString("SASLegalNotices.AllRightsReserved.txt")
            });
        }
        else
        {
            copyrightLine = MessageFormat.format(
                RB.getString("SASLegalNotices.Copyright.MultiLine.RangeOfYears.fmt.txt"), new Object[]{
                firstYear, lastYear, RB.getString("SASLegalNotices.AllRightsReserved.txt")
            });
        }
        
        // Step 2 :  Assign line1 to be the full legal statement, including the
        // 3rd party line if there was a 3rd party statement.
        if (thirdPartyString == null)
        {
            line1 = MessageFormat.format(
                RB.getString("SASLegalNotices.LegalStatement.NoThirdParty.fmt.txt"), new Object[]{
                    copyrightLine, 
                    RB.getString("SASLegalNotices.GeneralProtection.txt"),
                    RB.getString("SASLegalNotices.GovtRestrictedRights.Title.txt"), 
                    RB.getString("SASLegalNotices.GovtRestrictedRights.Desc.txt")
                });
        }
        else
        {
            // The third-party text is the fifth argument ({4}), so the ThirdParty pattern needs a
            // placeholder at that position.
            line1 = MessageFormat.format(
                RB.getString("SASLegalNotices.LegalStatement.ThirdParty.fmt.txt"), new Object[]{
                    copyrightLine, 
                    RB.getString("SASLegalNotices.GeneralProtection.txt"),
                    RB.getString("SASLegalNotices.GovtRestrictedRights.Title.txt"), 
                    RB.getString("SASLegalNotices.GovtRestrictedRights.Desc.txt"),
                    thirdPartyString
                });            
        }
        
        // Now change the printable representation if HTML
        if (buildForHTML)
        {
            // HTML escaping happens last, after every piece has been substituted, so the bundle
            // text and the caller's text are escaped the same way.
            line1 = formatForHTML(line1);
        }
        
        return line1;
    }
    
    /**
    * getSingleLineCopyright - the two-argument (first-year and last-year) form of 
    * the method returns a single line copyright statement.  
    * If the last-year argument is null or agrees with the first-year argument,
    * a single year is used.
    * <p>Example usage:
    * <p><code>
    *	SASLegalNotices.getSingleLineCopyright("2002", null)
    * <br><code>
    * 
    * @param firstYear        The first year of the copyright
    * @param lastYear         The last year of the copyright
    */    
    public static final String getSingleLineCopyright(final String firstYear, final String lastYear)
    {
        return getSingleLineCopyright(firstYear, lastYear, false);
    }
    
    
    /**
    * getSingleLineCopyright - the three-argument (first-year and last-year) form of 
    * the method returns a single line copyright statement.  
    * If the last-year argument is null or agrees with the first-year argument,
    * a single year is used.
    * <p>Example usage:
    * <p><code>
    *	SASLegalNotices.getSingleLineCopyright("2002", null, true);
    * <br><code>
    * 
    * @param firstYear        The first year of the copyright
    * @param lastYear         The last year of the copyright
    * @param buildForHTML     Set to true to turn the string into a version optimized for 
    *                         HTML presentation
    */    
    public static final String getSingleLineCopyright(final String firstYear, final String lastYear, boolean buildForHTML)
    {
        String oneLiner = null;
        
        if (lastYear == null || Util.equal(firstYear, lastYear))
        {
            // RB.formatString takes the key itself, unlike the multi-line path, which fetches the
            // pattern with RB.getString and then calls MessageFormat.
            oneLiner = RB.formatString(
                "SASLegalNotices.Copyright.SingleLine.SingleYear.fmt.txt", 
                new Object[]{
                    firstYear, 
                    RB.getString("SASLegalNotices.AllRightsReserved.txt")
                });
        }
        else
        {
            oneLiner = RB.formatString(
                "SASLegalNotices.Copyright.SingleLine.RangeOfYears.fmt.txt", 
                new Object[]{
                    firstYear, lastYear, 
                    RB.getString("SASLegalNotices.AllRightsReserved.txt")
                });
        }
        
        // Finally, turn things around if formatting for HTML
        if (buildForHTML)
        {
            oneLiner = formatForHTML(oneLiner);
        }
        
        return oneLiner;
    }
    
    
    /**
    * getAcknowledgement - returns a third party product acknowledgement.  The 
    * only method parameter intended for use is the legal notice to be obtained, 
    * by symbolic value.
    * <p>
    * Here is an example usage:
    * <p><code>
    *	SASLegalNotices.getAcknowledgement(SASLegalNotices.MYSQL)
    * <br><code>
    * 
    * @param whichNotice  The key for the third party acknowledgement property key
    *                     that will be substituted for the value.
    * @return returns a plain-text representation of the  
    *         acknowledgement.
    */   
    public static final String getAcknowledgement(final String whichNotice)
    {
        return getAcknowledgement(whichNotice, null, false);
    }

    
    /**
    * getAcknowledgement - returns a third party product acknowledgement.  The 
    * only method parameter intended for use is the legal notice to be obtained, 
    * by symbolic value.
    * <p>
    * Here is an example usage:
    * <p><code>
    *	SASLegalNotices.getAcknowledgement(SASLegalNotices.MYSQL, true)
    * <br><code>
    * 
    * @param whichNotice  The key for the third party acknowledgement property key
    *                     that will be substituted for the value.
    * @param buildForHTML Set to true to turn the string into a version optimized for 
    *                     HTML presentation, false for a plain text version.
    * @return returns an HTML or plain-text representation of the  
    *         acknowledgement.
    */   
    public static final String getAcknowledgement(final String whichNotice, boolean buildForHTML)
    {
        return getAcknowledgement(whichNotice, null, buildForHTML);
    }
    
    /**
    * getAcknowledgement - returns a third party product acknowledgement.  The 
    * method arguments are the notice you'd like to receive and a Locale to use
    * during processing.
    * <p>
    * Here is an example usage in Portuguese (pt-BR):
    * <p><code>
    *	SASLegalNotices.getAcknowledgement(SASLegalNotices.MYSQL, new Locale("pt-BR"))
    * <br><code>
    * 
    * @param whichNotice  The key for the third party acknowledgement property key
    *                     that will be substituted for the value.
    * @param lcl          The Locale to use for processing.
    * @return returns a plain-text representation of the  
    *         acknowledgement.
    */      
    public static final String getAcknowledgement(final String whichNotice, Locale lcl)
    {
    	return getAcknowledgement(whichNotice, lcl, false);
    }
    
    /**
    * getAcknowledgement - returns a third party product acknowledgement.  The 
    * method arguments are the notice you'd like to receive and a Locale to use
    * during processing.
    * <p>
    * Here is an example usage in Portuguese (pt-BR):
    * <p><code>
    *	SASLegalNotices.getAcknowledgement(SASLegalNotices.MYSQL, new Locale("pt-BR"), true)
    * <br><code>
    * 
    * @param whichNotice  The key for the third party acknowledgement property key
    *                     that will be substituted for the value.
    * @param lcl          The Locale to use for processing.
    * @param buildForHTML Set to true to turn the string into a version optimized for 
    *                     HTML presentation, false for a plain text version.
    * @return returns an HTML or plain-text representation of the  
    *         acknowledgement.
    */      
    public static final String getAcknowledgement(final String whichNotice, Locale lcl, boolean buildForHTML)
    {
        // If the lookup throws a MissingResourceException, the exception is logged and s stays
        // null.
        String s = null;
        try
        {
	        // A null locale uses RB's default lookup. Otherwise the given locale is passed
	        // through.
	        if (lcl == null)
	        {
	            s = RB.getString(whichNotice);
	        }
	        else 
	        {
	            s = RB.getString(whichNotice, lcl);
	        }
        }
        catch (MissingResourceException mre)
        {
            SASServicesFactory.logException(mre);
        }
        if (buildForHTML)
        {
            // If the key was missing, s is still null here, and formatForHTML will throw a
            // NullPointerException when HTML output is requested.
            s = formatForHTML(s);
        }
        return s;
    }

    
    /** 
    * formatForHTML - private method for converting plain text into text suitable 
    * for HTML formatting
    */
    private static final String formatForHTML(final String s)
    {
        // The ampersand is replaced first so that the entities added afterwards are not escaped
        // again. "(c)" is converted before "<" and ">" are escaped, and newlines become line
        // breaks.
        return s.replaceAll("\\&", "&amp;").replaceAll("\\(c\\)", "&copy;").replaceAll("\\<", "&lt;")
            .replaceAll("\\>", "&gt;").replaceAll("\\\"", "&quot;").replaceAll("\n", "<br/>");        
    }
}
