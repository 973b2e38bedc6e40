/*
 * Builds the v401 IRF component as a subclass of the v400 one that sets its own version value and
 * Pai400 model class.
 */
package gov.garvalio.grouper.irf.v401;

import gov.garvalio.grouper.irf.IrfComponentVersion;
import gov.garvalio.grouper.irf.model.Pai400;

public class IrfComponent extends gov.garvalio.grouper.irf.v400.IrfComponent {
    public IrfComponent() throws IllegalAccessException, InstantiationException {
        // These assignments run after the v400 constructor, so they replace any values it set.
        this.version = IrfComponentVersion.v401.getVersion();
        this.paiClass = Pai400.class;
    }
}
