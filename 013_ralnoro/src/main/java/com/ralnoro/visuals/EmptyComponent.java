package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Dimension;

/** A component that always reports and takes a zero size.
 */
public class EmptyComponent extends Component {

    static final long serialVersionUID = 6077156782493579947L;

    /**
     * A new instance is made on every call, so callers may change the result without affecting
     * this component.
     */
    static java.awt.Dimension zeroDimension() {
        return new Dimension(0,0);
    }

    public Dimension getPreferredSize() {
        return zeroDimension();
    }

    public void setSize(Dimension d) {
        // Whatever size is requested, the component is always sized to 0 x 0.
        super.setSize(zeroDimension());
    }


}
