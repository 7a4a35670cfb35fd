package com.ralnoro.util;

import com.ralnoro.beans.ExtendedBeanInfo;

/**
 * The <code>ParameterBag</code> allows arbitrary beans to be created within
 * a collection in order to simplify passing around multiple parameters to and
 * from different methods.
 */
public class ParameterBag extends DynamicPropertyBag {



    static final long serialVersionUID = 1417870213469913241L;

  
    /**
     * @return string of the class name that does simple code generation
     * for this class.
     */
    public String getUserCodeGenClass() { 
        // The class name is built by concatenation; the result is
        // "com.ralnoro.ide.codeGen.UserCodeGenParameterBag".
        String temp = "Gen.UserCodeGenParameterBag";        
        return "com.ralnoro.ide.code" + temp;
    }
    
    /**
     * Returns a description of the properties of this bean.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {

        // Every entry only hides an inherited or infrastructure property from design tools; none
        // of them adds a property.
        final String[][][] propertyMetadata = 
        { 
            
            { { "Name", "beanInfo"},
              { "Hidden", "true" }
            },
            
            { { "Name", "class"},
              { "Hidden", "true" }
            },

            { { "Name", "modelInterface"},
              { "Hidden", "true" }
            },
            
            { { "Name", "requiredInterfaces"},
              { "Hidden", "true" }
            },
        
            { { "Name", "userCodeGenClass"},
              { "Hidden", "true" }
            },
            
            { { "Name", ""},
              { "Hidden", "true" }
            },      
            
            
        };


        final ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    
    
    
    
}
