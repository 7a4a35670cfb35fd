/*
 * Keeps the IOMProperty wrappers of a customizer in insertion order and turns them into one
 * GridBagLayout panel, letting each property add its own components in that order.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import java.awt.GridBagLayout;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * List class used to manage a collection of IOMProperties contained within specific
 * Customizers.
 */
public class IOMPropertyList {
        private List m_iomProps;
    
        public IOMPropertyList() {
            m_iomProps = new Vector();
        }
        
        public boolean add(IOMProperty prop) {
            return m_iomProps.add(prop);
        }
        
        public IOMProperty get(int i) {
            return (IOMProperty)m_iomProps.get(i);
        }
        
        /**
         * Builds a new panel on every call; rows follow list order because each property places
         * itself on the panel.
         */
        public JPanel getPropertiesPanel() {
            
            JPanel panel = new JPanel();
            GridBagLayout gbLayout = new GridBagLayout();
            panel.setLayout(gbLayout);
            
            for (int i=0; i<m_iomProps.size();i++) {                
                IOMProperty iomProp = (IOMProperty) m_iomProps.get(i);
                iomProp.addPropertyToPanel(panel);
            }
            return panel;
        }
        
        /**
         * Removes only the first matching entry and returns false when the property is not held.
         */
        public boolean remove(IOMProperty prop) {
            return m_iomProps.remove(prop);
        }
        
        public int size() {
            return m_iomProps.size();
        }
}
