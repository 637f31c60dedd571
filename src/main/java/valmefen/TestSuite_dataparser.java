/*
 * Gives the report forms read access to one DataStruct_ProSeries, looking up measured values,
 * check results, free texts, snapshot statuses, labels and units by string channel id. For ids
 * that have both a day and a night field, channelType chooses between them through the private
 * snapshot helpers: 0 gives the day field, any other number the night field. Value and label
 * lookups throw IllegalArgumentException on an id they do not list, while status and unit lookups
 * fall back to a default. getStatusDependingSnapshots folds the sixteen day and night statuses of
 * ch_aio01 to ch_aio08 into one verdict.
 */
package valmefen;

/**
 * @ Reads the data that the testbench sends (DataStruct_ProSeries) for the report forms.
 * Channels are read by id; channelType 0 is the day snapshot, 1 the night snapshot.
 */
public class TestSuite_dataparser
{
    /**
     * The record is kept by reference, not copied, so every getter reads the fields as they are at
     * the time of the call, and data changed after construction shows up in later reads. A null
     * record is accepted here and fails only at the first getter, with NullPointerException.
     */
    private final DataStruct_ProSeries data;

    public TestSuite_dataparser(DataStruct_ProSeries data)
    {
        this.data = data;
    }

    public String get_item_model()
    {
        return data.item_model;
    }

    public String get_item_type()
    {
        return data.item_type;
    }

    public String get_item_serialnr()
    {
        return data.item_serialnr;
    }

    /**
     * @return the non-empty item fields (product group, model, type, capacity) joined by spaces
     */
    public String get_item_name()
    {
        // A space is added before a part only once name already holds text, so there is no leading
        // or doubled space, and null or empty parts are skipped. For example, with no product
        // group and pro4, Split and 7kW the result is pro4 Split 7kW; with all four parts missing
        // it is the empty string.
        String name = "";
        for (String part : new String[] { data.item_productgroup, data.item_model, data.item_type, data.item_capacity })
        {
            if (part != null && !part.isEmpty())
            {
                name += (name.isEmpty() ? "" : " ") + part;
            }
        }
        return name;
    }

    public String get_tested_autor()
    {
        return data.tested_autor;
    }

    /**
     * @return milliseconds since the epoch
     */
    public long get_tested_date()
    {
        return data.tested_date;
    }

    public String get_ticket_nr()
    {
        return data.ticket_nr;
    }

    public String get_ticket_customer()
    {
        return data.ticket_customer;
    }

    public String get_testSuiteVersion()
    {
        return data.testdev_version;
    }

    public String get_productionBrazerA()
    {
        return data.production_brazerA;
    }

    public String get_productionBrazerB()
    {
        return data.production_brazerB;
    }

    public String get_productionBrazerC()
    {
        return data.production_brazerC;
    }

    public String get_productionBrazerD()
    {
        return data.production_brazerD;
    }

    public int get_fanspeedlow()
    {
        return data.other_fanspeedlow;
    }

    public int get_fanspeedmid()
    {
        return data.other_fanspeedmid;
    }

    public int get_fanspeedhigh()
    {
        return data.other_fanspeedhigh;
    }

    /**
     * Any channelType other than 0, such as 1 but also 2 or -1, selects the night value; no caller
     * checks the range.
     */
    private static double snapshot(int channelType, double day, double night)
    {
        return channelType == 0 ? day : night;
    }

    /**
     * The int overload keeps status codes as int; with only the double version, get_channelStatus
     * could not return the result without a cast.
     */
    private static int snapshot(int channelType, int day, int night)
    {
        return channelType == 0 ? day : night;
    }

    /**
     * Only the ch_ ids pass through snapshot and depend on channelType; the meas_ and other_ ids
     * name single fields and give the same value for both types. A null channelID makes the String
     * switch throw NullPointerException rather than reach default.
     */
    public double get_channelValueD(String channelID, int channelType)
    {
        switch (channelID)
        {
            case "ch_aio01": return snapshot(channelType, data.snapshotday_t_ao01, data.snapshotnigh_t_ao01);
            case "ch_aio02": return snapshot(channelType, data.snapshotday_t_ao02, data.snapshotnigh_t_ao02);
            case "ch_aio03": return snapshot(channelType, data.snapshotday_t_ao03, data.snapshotnigh_t_ao03);
            case "ch_aio04": return snapshot(channelType, data.snapshotday_t_ao04, data.snapshotnigh_t_ao04);
            case "ch_aio05": return snapshot(channelType, data.snapshotday_t_ao05, data.snapshotnigh_t_ao05);
            case "ch_aio06": return snapshot(channelType, data.snapshotday_t_ao06, data.snapshotnigh_t_ao06);
            case "ch_aio07": return snapshot(channelType, data.snapshotday_t_ao07, data.snapshotnigh_t_ao07);
            case "ch_aio08": return snapshot(channelType, data.snapshotday_t_ao08, data.snapshotnigh_t_ao08);
            case "ch_text": return snapshot(channelType, data.snapshotday_text, data.snapshotnigh_text);
            case "ch_rh": return snapshot(channelType, data.snapshotday_rh, data.snapshotnigh_rh);
            case "ch_lowpressure": return snapshot(channelType, data.snapshotday_lowpressure, data.snapshotnigh_lowpressure);
            case "ch_highpressure": return snapshot(channelType, data.snapshotday_highpressure, data.snapshotnigh_highpressure);
            case "ch_superheat": return snapshot(channelType, data.snapshotday_superheat, data.snapshotnigh_superheat);
            case "ch_subcool": return snapshot(channelType, data.snapshotday_subcool, data.snapshotnigh_subcool);
            case "ch_superheat_testo": return snapshot(channelType, data.snapshotday_superheatTE, data.snapshotnigh_superheatTE);
            case "ch_subcool_testo": return snapshot(channelType, data.snapshotday_subcoolTE, data.snapshotnigh_subcoolTE);
            case "meas_presureManoMPa": return data.other_presureMano;
            case "meas_nitrogenpresuretestMPa": return data.other_nitrotest;
            case "meas_heaterKm3": return data.other_heaterKm3;
            case "meas_heaterKm4": return data.other_heaterKm4;
            case "meas_heaterKm5": return data.other_heaterKm5;
            case "other_metersTube": return data.other_metersTube;
            case "other_refriAmount": return data.other_refriAmount;
            case "other_vibration": return data.other_vibration;
            case "other_fillinbyhand_T1": return data.other_fillinbyhand_T1;
            case "other_fillinbyhand_T2": return data.other_fillinbyhand_T2;
            case "other_fillinbyhand_T3": return data.other_fillinbyhand_T3;
            case "other_fillinbyhand_T4": return data.other_fillinbyhand_T4;
            case "other_fillinbyhand_T5": return data.other_fillinbyhand_T5;
            case "other_fillinbyhand_T6": return data.other_fillinbyhand_T6;
            default: throw new IllegalArgumentException("Unknown channel: " + channelID);
        }
    }

    /**
     * Check results have no day or night form, so this lookup takes no channelType; an unknown id
     * throws as in get_channelValueD.
     */
    public boolean get_channelValueB(String channelID)
    {
        switch (channelID)
        {
            case "chk_sensorsOnRightPosistion": return data.other_sensorsOnRightPosistion;
            case "chk_softwareupdate": return data.other_softwareupdate;
            case "chk_isai03conntempsensor08": return data.other_isai03_08;
            case "chk_isai04conntempsensor03": return data.other_isai04_03;
            case "chk_isai08tempsensorsuctionevapin": return data.other_isai08sucevapin;
            case "chk_isdo06tandd08twisted": return data.other_isdo06_08;
            case "chk_isd30_27": return data.other_isd30_27;
            case "chk_isd31_1": return data.other_isd31_1;
            case "chk_outdoorsensoronelbowwithinsolation": return data.other_outdoorsensorch;
            case "chk_gasleakagetestafterremovalquickcouplers": return data.other_gasleakagetest;
            case "chk_clockIsRunning": return data.other_isclockrunning;
            case "chk_hightempok": return data.other_ishightempok;
            case "chk_arefanspeedsok": return data.other_arefanspeedsok;
            default: throw new IllegalArgumentException("Unknown channel: " + channelID);
        }
    }

    public String get_channelValueS(String channelID, int channelType)
    {
        switch (channelID)
        {
            case "dat_measurepoints": return data.optional_measurepoints;
            case "dat_remarkpoints": return data.optional_remarkpoints;
            case "dat_repairsdone": return data.optional_repairsdone;
            default: throw new IllegalArgumentException("Unknown channel: " + channelID);
        }
    }

    /**
     * @return the snapshot status of ch_aio01 ... ch_aio08, UtilitiesGUI.status_na for a channel without status
     */
    public int get_channelStatus(String channelID, int channelType)
    {
        // Only the eight ch_aio ids carry a status; every other id, known elsewhere or not, gives
        // status_na instead of throwing, so callers can ask for the status of any row.
        switch (channelID)
        {
            case "ch_aio01": return snapshot(channelType, data.snapshotday_t_ao01_status, data.snapshotnigh_t_ao01_status);
            case "ch_aio02": return snapshot(channelType, data.snapshotday_t_ao02_status, data.snapshotnigh_t_ao02_status);
            case "ch_aio03": return snapshot(channelType, data.snapshotday_t_ao03_status, data.snapshotnigh_t_ao03_status);
            case "ch_aio04": return snapshot(channelType, data.snapshotday_t_ao04_status, data.snapshotnigh_t_ao04_status);
            case "ch_aio05": return snapshot(channelType, data.snapshotday_t_ao05_status, data.snapshotnigh_t_ao05_status);
            case "ch_aio06": return snapshot(channelType, data.snapshotday_t_ao06_status, data.snapshotnigh_t_ao06_status);
            case "ch_aio07": return snapshot(channelType, data.snapshotday_t_ao07_status, data.snapshotnigh_t_ao07_status);
            case "ch_aio08": return snapshot(channelType, data.snapshotday_t_ao08_status, data.snapshotnigh_t_ao08_status);
            default: return UtilitiesGUI.status_na;
        }
    }

    /**
     * @return the label of the channel; ch_aio01 ... ch_aio08 are CH:00 ... CH:07
     */
    public String get_channelName(String channelID)
    {
        switch (channelID)
        {
            case "ch_aio01": case "ch_aio02": case "ch_aio03": case "ch_aio04":
            case "ch_aio05": case "ch_aio06": case "ch_aio07": case "ch_aio08":
                // substring(6) takes the two digits after ch_aio and one is subtracted: ch_aio01
                // becomes CH:00, and ch_aio05 takes 05, parses to 5 and becomes CH:04. The fixed
                // CH:0 prefix fits because the result is never above 7.
                return "CH:0" + (Integer.parseInt(channelID.substring(6)) - 1);
            case "ch_text": return "T ext";
            case "ch_rh": return "RH";
            case "ch_lowpressure": return "Low pressure";
            case "ch_highpressure": return "High pressure";
            case "ch_superheat": return "Superheat";
            case "ch_subcool": return "Subcool";
            // Of the meas_ and other_ ids only the nitrogen test has a label here; the rest, and
            // the testo superheat and subcool ids, throw.
            case "meas_nitrogenpresuretestMPa": return "Nitrogen pressure test";
            default: throw new IllegalArgumentException("Unknown channel: " + channelID);
        }
    }

    public String get_channelUnit(String channelID)
    {
        switch (channelID)
        {
            case "ch_rh": return "%";
            case "ch_lowpressure": case "ch_highpressure": return "Bar";
            case "ch_superheat": case "ch_subcool": return "K";
            // Every non-null id not listed above, including the aio temperatures, ch_text, the
            // meas_ ids and ids no other lookup knows, gets UtilitiesGUI.degreesign, so this
            // method never throws for them.
            default: return UtilitiesGUI.degreesign;
        }
    }

    /**
     * @return 99 (failed) when a day or night snapshot status is to low or to high, else UtilitiesGUI.status_ok
     */
    public int getStatusDependingSnapshots()
    {
        // Builds ch_aio01 to ch_aio08 by appending the single digits 1 to 8 to ch_aio0 and checks
        // day then night for each, returning 99 at the first too low or too high status. Any other
        // status, status_na included, does not fail the unit. In the example record only the night
        // status of ch_aio01 is too high, so the loop stops at channel 1, channelType 1.
        for (int channel = 1; channel <= 8; channel++)
        {
            for (int channelType = 0; channelType <= 1; channelType++)
            {
                int status = get_channelStatus("ch_aio0" + channel, channelType);
                if (status == UtilitiesGUI.status_tolow || status == UtilitiesGUI.status_tohigh)
                {
                    return 99;
                }
            }
        }
        return UtilitiesGUI.status_ok;
    }
}
