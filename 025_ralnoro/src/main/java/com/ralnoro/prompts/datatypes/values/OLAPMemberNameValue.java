/*
 * Reads and writes an OLAP member name as an "OLAPMemberName" element. consumeAttributes creates a
 * new member from the "uniqueMemberName" attribute, and consumeRelatedObjects then adds its
 * localized labels and data source from the "Label" and "DataSource" child objects, so it must run
 * second. writeDefinition writes the same attribute and child names back.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.OLAPMemberNameType;
import com.ralnoro.models.OLAPMemberName;
import com.ralnoro.models.OLAPMemberNameInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.LocalizedText;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class OLAPMemberNameValue extends BasePersistedValue
{

	public String getDefinitionElementName() {
		return "OLAPMemberName";
	}

	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
			throws SAXException {
		
		super.consumeRelatedObjects(roHolder);
		// Cast to the concrete OLAPMemberName built in consumeAttributes; if that has not run, the
		// value is missing when a label or data source arrives.
		OLAPMemberName memberName = (OLAPMemberName) getValue();
		List memberLabels = roHolder.consumeObjects("Label");
		if(!memberLabels.isEmpty()) {
			Iterator iter = memberLabels.iterator();
			while(iter.hasNext()) {
				LocalizedText text = (LocalizedText) iter.next();
				// Each LocalizedText is applied with its own locale, so labels in several locales
				// all reach the member.
				memberName.setLabel(text.getText(), text.getLocale());
			}			
		}
		
		List cubeDS = roHolder.consumeObjects("DataSource");
		if(!cubeDS.isEmpty()) {
			Iterator iter = cubeDS.iterator();
			while(iter.hasNext()) {
				DataSourceValue persistedDS = (DataSourceValue) iter.next();
				// setDataSource is called once per entry, so with several entries the member ends
				// with the last one set.
				memberName.setDataSource((DataSourceInterface) persistedDS.getValue());	
			}
		}
		
	}

	public void consumeAttributes(AttributesProvider provider) {
		String uniqueMemberName = provider.consumeAttr("uniqueMemberName");
		OLAPMemberName memberName = new OLAPMemberName();
		memberName.setUniqueName(uniqueMemberName);
		super.setValue(memberName);
		// The logged display string is always rendered for Locale.US.
		getLogger().debug("consumeAttributes(), value was set to:", OLAPMemberNameType.DEFAULT_INSTANCE.getDisplayString(memberName, Locale.US));
	}

	protected void writeDefinition(Element element, PromptsWritingContext writingContext)
			throws BackingStoreException {

		// With no value, nothing is written, not even the base definition.
		if(null != getValue()) {	
			super.writeDefinition(element, writingContext);
			OLAPMemberNameInterface memberName = (OLAPMemberNameInterface) getValue();					
			XmlUtil.setAttr(element, "uniqueMemberName", memberName.getUniqueName());			
			List labels = PersistHelper.getAllText(memberName.getLabel(), getLoggerFactory());
			if(!labels.isEmpty()) {
				getLogger().debug("Writing labels.");
				writeRelatedObjects(labels, element, writingContext, "Label");
			}

			List dataSources = new ArrayList();
			if (memberName.getDataSource() != null) {
				// ValueUtil chooses DataSourceValue for a DataSourceInterface, which is the type
				// consumeRelatedObjects casts each "DataSource" entry to on read.
				Object itemValue = ValueUtil.getPersistableValue((DataSourceInterface) memberName.getDataSource());
				dataSources.add(itemValue);
				writeRelatedObjects(dataSources, element, writingContext, "DataSource");			
			}				

		} else {
			getLogger().debug("No value to write");
		}
				
	}	
}
