/*
 * The v510 release: the same grouping with version 510 and the Pai layout, whose input fields are
 * in a different order from Pai400's.
 */
package gov.garvalio.grouper.irf.v510;

import gov.garvalio.grouper.irf.IrfComponentVersion;
import gov.garvalio.grouper.irf.model.Pai;

public class IrfComponent extends gov.garvalio.grouper.irf.v500.IrfComponent {
  public IrfComponent () throws IllegalAccessException, InstantiationException {
    // From v510 on, records have the current layout.
    this.version = IrfComponentVersion.v510.getVersion();
    this.paiClass = Pai.class;
  }
}
