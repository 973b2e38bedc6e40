/*
 * Reads the IRF reference tables from a protobuf resource and keeps each one as a list of row
 * objects. Before load() is called every table is an empty list. load() replaces all five lists in
 * one pass, converting each protobuf message through its row type's build method. The getters
 * return the held lists themselves, so callers see whatever load last set.
 */
package gov.garvalio.grouper.irf.util;

import gov.garvalio.grouper.irf.Data;
import gov.garvalio.grouper.irf.model.table.CmgGroupRow;
import gov.garvalio.grouper.irf.model.table.ComorbidityRow;
import gov.garvalio.grouper.irf.model.table.PerformanceRecodeRow;
import gov.garvalio.grouper.irf.model.table.RicRow;
import gov.garvalio.grouper.irf.model.table.VersionRow;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Loads the IRF runtime tables from the bundled protobuf file into memory.
 */
public class ContentManager {

    List<VersionRow> versionTable = new ArrayList<>();
    List<RicRow> ricTable = new ArrayList<>();
    List<PerformanceRecodeRow> performanceRecodeTable = new ArrayList<>();
    List<CmgGroupRow> cmgGroupTable = new ArrayList<>();
    List<ComorbidityRow> comorbidityTable = new ArrayList<>();

    /**
     * The null check throws inside the try block, but its RuntimeException is not an IOException,
     * so it escapes unchanged. An IOException is replaced by a RuntimeException that keeps only a
     * fixed message. The stream is closed on every path.
     */
    public void load() throws InstantiationException, IllegalAccessException {
        // Load in the IRF binary protobuf file from the jar.
        try (InputStream inputStream = ContentManager.class.getResourceAsStream("/irf.bin")) {
            if (inputStream == null) {
                throw new RuntimeException("irf.bin file is missing in resources!");
            }

            // read in the data that is serialized into the Protocol Buffer file
            Data.Root rootData = Data.Root.parseFrom(inputStream);

            // Load in the various tables into memory
            versionTable = rootData.getVersionsList().stream().map(VersionRow::build).collect(Collectors.toList());
            // Each table is a fresh list, so a second load discards the rows from the first load
            // instead of appending to them.
            ricTable = rootData.getMasterRicList().stream().map(RicRow::build).collect(Collectors.toList());
            performanceRecodeTable = rootData.getMasterPerformanceRecodeList().stream().map(PerformanceRecodeRow::build).collect(Collectors.toList());
            cmgGroupTable = rootData.getMasterCmgGroupList().stream().map(CmgGroupRow::build).collect(Collectors.toList());
            comorbidityTable = rootData.getMasterComorbidityList().stream().map(ComorbidityRow::build).collect(Collectors.toList());

        } catch (IOException exc) {
            throw new RuntimeException("Error loading IRF runtime data");
        }

    }

    public List<VersionRow> getVersionTable() {
        return versionTable;
    }

    public List<RicRow> getRicTable() {
        return ricTable;
    }

    public List<PerformanceRecodeRow> getPerformanceRecodeTable() {
        return performanceRecodeTable;
    }

    public List<CmgGroupRow> getCmgGroupTable() {
        return cmgGroupTable;
    }

    public List<ComorbidityRow> getComorbidityTable() {
        return comorbidityTable;
    }

}
