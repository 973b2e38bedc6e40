/*
 * Holds a release and its discharge date range, both parsed from eight-digit text by
 * Helper.getDate, so text that does not parse leaves a date null. It has no version bounds; the
 * grouper picks the highest release not above its own whose inclusive range holds the discharge
 * date.
 */
package gov.garvalio.grouper.irf.model.table;

import gov.garvalio.grouper.irf.Data;
import gov.garvalio.grouper.irf.transfer.util.Helper;

import java.time.LocalDate;

/**
 * A release and the first and last discharge date it applies to.
 */
public class VersionRow {
    private int version;
    private LocalDate startDate;
    private LocalDate endDate;

    public static VersionRow build(Data.Version data) {
        VersionRow row = new VersionRow();
        row.version = data.getVersion();
        row.startDate = Helper.getDate(data.getStartDate());
        row.endDate = Helper.getDate(data.getEndDate());
        return row;
    }

    public int getVersion() {
        return version;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }
}
