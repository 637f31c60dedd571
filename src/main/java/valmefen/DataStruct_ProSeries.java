package valmefen;

/**
 * @ La dataStructuur die de testsuit van de testbench verzend en de acceptatiesuit ontvangt.
 * Deze klas wordt zowel op de testbench project als in het acceptatie project geinstalleerd.
 */
public class DataStruct_ProSeries
{
    // testbench
    public String testdev_origin = "";
    public String testdev_version = "";
    public String testdev_type = "";
    public String testdev_location = "";
    public String testdev_macaddress = "";
    // ticket
    public String ticket_nr = ""; // ordernumber
    public String ticket_customer = "";
    public String ticket_invoice = "";
    /**
     * Stored as long, not String or int, so an epoch-millisecond style value fits without
     * overflow; 0 means not set.
     */
    public long ticket_date = 0;
    // device under test info
    public String item_productgroup = "Opticlimate";
    public String item_product = "Airco";
    public String item_model = "";
    public String item_type = "";
    public String item_capacity = "";
    public String item_addition = "";
    public String item_batch = "";
    // device under test electronic info
    public String item_serialnr = "";
    public String item_HWversion = "";
    public String item_SWversion = "";
    // device under test modifications/repairs
    public String modified_author = "";
    public String modified_done = "";
    public String repair_author = "";
    public String repair_done = "";
    // production
    public String production_brazerA = ""; // technician number for each step in production
    public String production_brazerB = "";
    public String production_brazerC = "";
    public String production_brazerD = "";
    public String tested_autor = "";
    /**
     * Same long rule as ticket_date; 0 means not yet tested.
     */
    public long tested_date = 0; // long !
    public String status_status = "";
    public long status_timestamp = 0; // long data type
    // snapshot during day
    public double snapshotday_t_ao01 = 0; //T1 block -> each have status
    public int snapshotday_t_ao01_status = 0;
    public double snapshotday_t_ao02 = 0; //T2 suctionwater in pipe, NOT block
    public int snapshotday_t_ao02_status = 0;
    public double snapshotday_t_ao03 = 0;
    public int snapshotday_t_ao03_status = 0;
    public double snapshotday_t_ao04 = 0; //block vent50
    public int snapshotday_t_ao04_status = 0;
    public double snapshotday_t_ao05 = 0; // block vent65
    public int snapshotday_t_ao05_status = 0;
    public double snapshotday_t_ao06 = 0;//block vent80
    public int snapshotday_t_ao06_status = 0;
    public double snapshotday_t_ao07 = 0; //block middle
    public int snapshotday_t_ao07_status = 0;
    public double snapshotday_t_ao08 = 0;
    public int snapshotday_t_ao08_status = 0;
    public double snapshotday_text = 0;
    public double snapshotday_rh = 0;
    public double snapshotday_lowpressure = 0;
    public double snapshotday_highpressure = 0;
    public double snapshotday_superheat = 0;//SH
    public double snapshotday_subcool = 0;//SC
    public double snapshotday_superheatTE = 0;//SHTE
    public double snapshotday_subcoolTE = 0;//SCTE
    // snapshot at night
    public double snapshotnigh_t_ao01 = 0; //T1 block
    public int snapshotnigh_t_ao01_status = 0;
    public double snapshotnigh_t_ao02 = 0; //T2 suctionwater
    public int snapshotnigh_t_ao02_status = 0;
    public double snapshotnigh_t_ao03 = 0;
    public int snapshotnigh_t_ao03_status = 0;
    public double snapshotnigh_t_ao04 = 0; //block vent50
    public int snapshotnigh_t_ao04_status = 0;
    public double snapshotnigh_t_ao05 = 0; // block vent65
    public int snapshotnigh_t_ao05_status = 0;
    public double snapshotnigh_t_ao06 = 0;//block vent80
    public int snapshotnigh_t_ao06_status = 0;
    public double snapshotnigh_t_ao07 = 0; //block middle
    public int snapshotnigh_t_ao07_status = 0;
    public double snapshotnigh_t_ao08 = 0;
    public int snapshotnigh_t_ao08_status = 0;
    public double snapshotnigh_text = 0;
    public double snapshotnigh_rh = 0;
    public double snapshotnigh_lowpressure = 0;
    public double snapshotnigh_highpressure = 0;
    public double snapshotnigh_superheat = 0;//SH
    public double snapshotnigh_subcool = 0;//SC
    public double snapshotnigh_superheatTE = 0;//SHTE
    public double snapshotnigh_subcoolTE = 0;
    // other
    public double other_presureMano;
    public double other_nitrotest;
    public double other_heaterKm3;
    public double other_heaterKm4;
    public double other_heaterKm5;
    public boolean other_gasleakagetest;
    public boolean other_softwareupdate;
    public boolean other_isai08sucevapin,other_isdo06_08,other_isd30_27,other_isd31_1,other_outdoorsensorch;
    public boolean other_isai03_08;
    public boolean other_isai04_03;
    public boolean other_sensorsOnRightPosistion;
    /**
     * These start as "-" rather than empty, so an unfilled optional text still shows a visible
     * mark.
     */
    public String optional_measurepoints = "-";
    public String optional_remarkpoints = "-";
    public String optional_repairsdone  = "-";
    public double other_refriAmount;
    public double other_metersTube;
    public String other_newswversion = "";
    public int other_fanspeedlow;
    public int other_fanspeedmid;
    public int other_fanspeedhigh;
    public boolean other_arefanspeedsok;
    public boolean other_isclockrunning;
    public boolean other_ishightempok;
    public boolean other_couplerem;
    /**
     * Package-private, unlike every other field, so code outside valmefen cannot read or set
     * it.
     */
    boolean other_sensorsright;
    public double other_fillinbyhand_T2;
    public double other_fillinbyhand_T1;
    public double other_fillinbyhand_T3;
    public double other_fillinbyhand_T4;
    public double other_fillinbyhand_T5;
    public double other_fillinbyhand_T6;
    public double other_vibration; // check for broken ciculator unit
}
