/*
 * Describes an XML stream on top of GenericStream: it starts with the content type "text/xml" and
 * can carry optional schema details. The getters for the schema fields and flags throw
 * IllegalStateException unless setIsSchemaAvailable(true) has been called. The two boolean options
 * also record whether they were ever set, so "unset" stays distinct from false. validate() runs
 * the parent check first, then requires complete schema details only when a schema is available.
 */
package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;

public class XMLStream extends GenericStream {

    private static final long serialVersionUID = -377521365401859744L;
    
    /**
     * Gates every schema getter and the schema part of validate(). While it is false, any stored
     * schema values are kept but never read or checked.
     */
    private boolean _schemaIsAvailable;
    private String _schemaURI;
    private String _referenceNameSpace;
    private String _referenceName;
    private boolean _referenceTypeIsForSchemaElement;
    /**
     * Set only by the matching setter and never cleared, so once a value is given it counts as set
     * for good.
     */
    private boolean _referenceTypeIsForSchemaElementHasBeenSet;
    private boolean _schemaIsToBeEmbeddedInWSDL;
    private boolean _schemaIsToBeEmbeddedInWSDLHasBeenSet;
    
    public XMLStream () {
        // Set at construction, so a new stream expects XML before any other setter runs.
        setExpectedContentType("text/xml");
    }

    public boolean isSchemaAvailable() {
        return _schemaIsAvailable;
    }
    
    public void setIsSchemaAvailable(boolean schemaIsAvailable) {
        _schemaIsAvailable = schemaIsAvailable;
    }
    
    /**
     * The setters never check availability, so values may be stored before or after enabling the
     * schema. The flag is only checked here, at read time.
     */
    public String getSchemaURI() throws IllegalStateException {
        if (_schemaIsAvailable == false) {
            throw new IllegalStateException(RB.getStringResource("XS.noSchema.ex.txt"));
        } else {
            return _schemaURI;
        }
    }
    
    public void setSchemaURI(String schemaURI) {
        _schemaURI = schemaURI;
    }
    
    public String getReferenceNameSpace() {
        if (_schemaIsAvailable == false) {
            throw new IllegalStateException(RB.getStringResource("XS.noSchema.ex.txt"));
        } else {
            return _referenceNameSpace;
        }
    }
    
    public void setReferenceNameSpace(String referenceNameSpace) {
        _referenceNameSpace = referenceNameSpace;
    }
    
    public String getReferenceName() {
        if (_schemaIsAvailable == false) {
            throw new IllegalStateException(RB.getStringResource("XS.noSchema.ex.txt"));
        } else {
            return _referenceName;
        }
    }

    public void setReferenceName(String referenceName) {
        _referenceName = referenceName;
    }
    
    public boolean isReferenceTypeForSchemaElement() {
        if (_schemaIsAvailable == false) {
            throw new IllegalStateException(RB.getStringResource("XS.noSchema.ex.txt"));
        } else if (_referenceTypeIsForSchemaElementHasBeenSet == false) {
            throw new IllegalStateException(RB.getStringResource("XS.valueNotSet.ex.txt"));            
        } else {
            return _referenceTypeIsForSchemaElement;
        }
    }
    
    public void setIsReferenceTypeForSchemaElement(boolean referenceTypeIsForSchemaElement) {
        _referenceTypeIsForSchemaElement = referenceTypeIsForSchemaElement;
        _referenceTypeIsForSchemaElementHasBeenSet = true;
    }
    
    public boolean isSchemaToBeEmbeddedInWSDL() {
        if (_schemaIsAvailable == false) {
            throw new IllegalStateException(RB.getStringResource("XS.noSchema.ex.txt"));
        } else if (_schemaIsToBeEmbeddedInWSDLHasBeenSet == false) {
            throw new IllegalStateException(RB.getStringResource("XS.valueNotSet.ex.txt"));            
        } else {
            return _schemaIsToBeEmbeddedInWSDL;
        }
    }
    
    public void setIsSchemaToBeEmbeddedInWSDL(boolean schemaIsToBeEmbeddedInWSDL) {
        _schemaIsToBeEmbeddedInWSDL = schemaIsToBeEmbeddedInWSDL;
        _schemaIsToBeEmbeddedInWSDLHasBeenSet = true;
    }
    
    public void validate() throws ServiceException {
        // Parent failures are reported before any schema check. With no schema available,
        // validation ends right after the parent check.
        super.validate();
        if (_schemaIsAvailable == false) {
            return;
        }
        // An empty string fails just like null. For example, schemaURI "" with a schema available
        // throws the noURI error. Checks stop at the first failure, in this order: URI, name,
        // namespace, reference type, then WSDL option.
        if (_schemaURI == null || _schemaURI.length() == 0) {
            throw new ServiceException(RB.getStringResource("XS.noURI.ex.txt"));
        }
        if (_referenceName == null || _referenceName.length() == 0) {
            throw new ServiceException(RB.getStringResource("XS.noRefNam.ex.txt"));
        }
        if (_referenceNameSpace == null || _referenceNameSpace.length() == 0) {
            throw new ServiceException(RB.getStringResource("XS.noRefNamSpc.ex.txt"));
        }
        // Unlike the getters, validate reports an unset flag as a ServiceException rather than an
        // IllegalStateException.
        if (_referenceTypeIsForSchemaElementHasBeenSet == false) {
            throw new ServiceException(RB.getStringResource("XS.noRefTyp.ex.txt"));
        }
        if (_schemaIsToBeEmbeddedInWSDLHasBeenSet == false) {
            throw new ServiceException(RB.getStringResource("XS.noWSDLGenOpt.ex.txt"));  
        }
    }
}
