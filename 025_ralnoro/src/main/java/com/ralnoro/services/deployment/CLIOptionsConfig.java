package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import org.apache.commons.cli.Option;
import org.apache.log4j.Logger;

/**
 * The set of ServiceDeployment configuration options that can be captured.
 * Each option is created by a method of this class.
 *
 * @see Option
 */
public final class CLIOptionsConfig {


    /**
     * Returns the option name for configuring whether {@link ServiceDeployment}
     * prompts for input.
     *
     * @return The option name.
     */
    public String getNameOfOptionIsPrompting() {

	return "isPrompting"; //$NON-NLS-1$

    }

    public Option createOptionIsPrompting() {

	// The option takes an argument, so its value is parsed text such as "true", not a bare flag.
	Option option = new Option(getNameOfOptionIsPrompting(), true,
		RB.getStringResource("CLIOptionsConfig.isPrompting.txt")); //$NON-NLS-1$

	option.setArgName(RB
		.getStringResource("CLI.booleanOptionArg.txt")); //$NON-NLS-1$

	return option;
    }

    /**
     * Reads lines from standard input, up to three times, looking for a line
     * of the form "<code>requestedOption value</code>".
     *
     * @return The value of the requested option, or <code>null</code> if it
     *         was not found.
     */
    public static String getOptionValueFromSystemIn(String requestedOption,
	    String prompt, String charSetName) throws ServiceException {

	String optionValue = null;

	BufferedReader reader = null;
	try {
	    reader =
		    (charSetName == null
			    ? new BufferedReader(new InputStreamReader(System.in))
			    : new BufferedReader(new InputStreamReader(
				    System.in, charSetName)));

	    // Gives up after three lines with no usable value and returns null; end of input stops
	    // sooner.
	    final int MAX_NUMBER_OF_RETRIES = 3;
	    for (int currentCount = 0; currentCount < MAX_NUMBER_OF_RETRIES; currentCount++) {
		if (prompt != null) {
		    System.out.print(prompt);
		}
		String inStringData = reader.readLine();

		if (inStringData == null) {
		    break;
		} else {
			// Lines split on spaces only, so tab-separated input is one token and does not match.
			StringTokenizer st = new StringTokenizer(inStringData.trim(), " "); //$NON-NLS-1$
			String token = null;
			while (st.hasMoreTokens()) {
			    token = st.nextToken();
				// The option name is matched exactly and case-sensitively against each token,
				// wherever it sits on the line.
				if (!requestedOption.equals(token)) {
					continue;
				}
				
				// Skip the token for the parameter name. We are only
				// interested in the parameter value.
				token = st.hasMoreTokens() ? st.nextToken() : null;
				// When the name is the last token there is no value; the scan goes on and the next
				// prompt is shown.
				if (token == null) {
				    continue;
				}
				// Eliminate any leading/trailing white space
				// characters from the parameter value.
				token = token.trim();
				if (token.length() > 0) {
				    optionValue = token;
				    break;
				}
			    }
		}

		if (optionValue != null) {
		    break;
		}
	    }

	} 		
	catch (IOException e) {
	    throw new ServiceException(e);
	}finally {
		    // Closing the reader also closes System.in, so later reads from standard input in this
		    // process get end of input.
		    if (reader != null) {
			try {
			    reader.close();
			} catch (IOException e) {
			    Logger logger =
				    Logger.getLogger(ServiceDeployment.class);

			    logger.error(RB
				    .getStringResource("IO.close.ex.txt"), e); //$NON-NLS-1$
			}
    	    }
		}
	    return optionValue;
    }

}
