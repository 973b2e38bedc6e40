/*
 * Builds the v500 IRF component from the v401 one, changing only the version; paiClass stays
 * Pai400, as the v401 constructor set it.
 */
package gov.garvalio.grouper.irf.v500;

import gov.garvalio.grouper.irf.IrfComponentVersion;

public class IrfComponent extends gov.garvalio.grouper.irf.v401.IrfComponent {
  public IrfComponent() throws IllegalAccessException, InstantiationException {
    this.version = IrfComponentVersion.v500.getVersion();
  }
}
