/*
 * Image view for the wizard that keeps the inherited preferred width but always asks for a
 * preferred height of 256.
 */
package com.ralnoro.swing.visuals.wizard2;

import com.ralnoro.swing.visuals.ImageView;

import java.awt.Dimension;

/**
* This class is package private.
**/
class WizardImageView extends ImageView
    {
    public WizardImageView()
	{
        super();
        }

    public Dimension getPreferredSize()
	{
        Dimension result = super.getPreferredSize();
	result.height = 256;
	return result;
        } 
    }
