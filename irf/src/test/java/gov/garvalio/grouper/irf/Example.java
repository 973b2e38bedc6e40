package gov.garvalio.grouper.irf;

import gov.garvalio.grouper.irf.transfer.IrfClaim;
import gov.garvalio.grouper.irf.v550.IrfComponent;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Groups each fixed-length record of the file named by the first argument with the v550
 * component, and prints the result record and its error code.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        IrfComponent component = new IrfComponent();
        for (String record : Files.readAllLines(Path.of(args[0]))) {
            IrfClaim claim = component.read(record);
            component.process(claim);
            System.out.println(claim.getFixedLengthResult() + " error " + claim.getError());
        }
    }
}
