package com.ralnoro.preferences.data;

import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.preferences.res.RB;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to hold data from OMR for  specific property for the Locale setting
 */
public class LocaleGuiDefData extends OMRGuiDefData implements GuiDefDataInterface {

	private String _loggingContext = this.getClass().getName();

	private static final long serialVersionUID = 1678239409524844303L;
	private static final String BROWSER_DEFAULT_STR = "Browser.Default.txt";

	private List m_listOfValidValues = null;

	/**
	 * Picking the browser default entry is not stored as a value; the property is reset instead so
	 * the browser's locale keeps applying.
	 */
	public void persist(SASProfileInterface profile)  throws RemoteException {
		// The entry is matched against the same browser default entry that getValidValues offers.
		String browserDefault = (String) getValidValues().get(0);
		// Throws NullPointerException if no current value was set.
		if (getProfileCurrentValue().equals(browserDefault)){
			super.resetToDefaults(profile);
		}
		else{
			super.persist(profile);
		}
	}


	/**
	 * @see com.ralnoro.preferences.data.GuiDefDataInterface#getValidValues()
	 * returns the browser default entry followed by locale codes such as ko, fr, en_US, fr_CA.
	 */
	public List getValidValues() throws RemoteException{
		// Built once and cached; an empty list is rebuilt too. The browser default entry stays in
		// the language it was first built in.
		if (m_listOfValidValues == null || m_listOfValidValues.size()==0){
			m_listOfValidValues = new ArrayList();

			String browserDefault = RB.getStringResource(BROWSER_DEFAULT_STR);
			// The browser default must stay first; persist compares against this entry.
			m_listOfValidValues.add(browserDefault);
			m_listOfValidValues.add("en_US");
			
		    m_listOfValidValues.add("da");  // Danish
		    
			m_listOfValidValues.add("de");  // German
			m_listOfValidValues.add("de_AT");  // German, Austria
			m_listOfValidValues.add("de_LU");  // German, Luxembourg
			m_listOfValidValues.add("de_CH");  // German, Switzerland
			
			m_listOfValidValues.add("es"); // Spanish
			m_listOfValidValues.add("es_AR");
			m_listOfValidValues.add("es_BO");
			m_listOfValidValues.add("es_CL");
			m_listOfValidValues.add("es_CO");
			m_listOfValidValues.add("es_CR");
			m_listOfValidValues.add("es_DO");
			m_listOfValidValues.add("es_EC");
			m_listOfValidValues.add("es_SV");
			m_listOfValidValues.add("es_GT");
			m_listOfValidValues.add("es_HN");
			m_listOfValidValues.add("es_MX");
			m_listOfValidValues.add("es_NI");
			m_listOfValidValues.add("es_PA");
			m_listOfValidValues.add("es_PY");
			m_listOfValidValues.add("es_PE");
			m_listOfValidValues.add("es_PR");
			m_listOfValidValues.add("es_UY");
			m_listOfValidValues.add("es_VE");

			m_listOfValidValues.add("fr"); // French
			m_listOfValidValues.add("fr_CA");
			m_listOfValidValues.add("fr_BE");
			m_listOfValidValues.add("fr_LU");
			m_listOfValidValues.add("fr_CH");
			
			m_listOfValidValues.add("it"); // Italian
			m_listOfValidValues.add("it_CH"); // Italian, Switzerland
			m_listOfValidValues.add("ja"); // Japanese
			m_listOfValidValues.add("ko"); // Korean
			m_listOfValidValues.add("pl"); // Polish
			m_listOfValidValues.add("ru"); // Russian

			m_listOfValidValues.add("sv"); // Swedish
			m_listOfValidValues.add("zh_CN");
			m_listOfValidValues.add("zh_TW");

		}		
		return m_listOfValidValues;
	}
}
