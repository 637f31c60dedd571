/*
 * Builds one sample test record for a pro4 Split unit, wraps it in a TestSuite_dataparser and
 * hands that same parser to both report creators. They write a production form and a repair form
 * into the folder named by the first argument, and since the two file names differ only in their
 * prefix, both carry the serial number SN-12345.
 */
import solbenex.SolbeNex_reportPdfCreator;
import talbeno.TalbeNo_reportPdfCreator;
import valmefen.DataStruct_ProSeries;
import valmefen.TestSuite_dataparser;
import valmefen.UtilitiesGUI;

/**
 * Fills the test data of a pro4 Split unit and writes both report forms into the folder given as
 * argument.
 */
public class ReportExample
{
    public static void main(String[] args)
    {
        DataStruct_ProSeries data = new DataStruct_ProSeries();
        data.testdev_version = "1.0";
        data.ticket_nr = "T-1001";
        data.ticket_customer = "Greenhouse Example";
        data.item_model = "pro4";
        data.item_type = "Split";
        data.item_capacity = "7kW";
        data.item_serialnr = "SN-12345";
        data.production_brazerA = "B11";
        data.production_brazerB = "B12";
        data.production_brazerC = "B13";
        data.production_brazerD = "B14";
        data.tested_autor = "Jan";
        // Stored as milliseconds since the epoch, the form get_tested_date hands back.
        data.tested_date = System.currentTimeMillis();
        data.snapshotday_t_ao01 = 21.4;
        data.snapshotday_t_ao02 = 12.5;
        data.snapshotday_t_ao03 = 10.2;
        data.snapshotday_t_ao04 = 8.1;
        data.snapshotday_t_ao05 = 30.6;
        data.snapshotday_t_ao06 = 28.3;
        data.snapshotday_t_ao07 = 6.7;
        data.snapshotday_t_ao08 = 5.9;
        data.snapshotnigh_t_ao01 = 18.2;
        // Only this one status is set; a night status of too high on ch_aio01 makes
        // getStatusDependingSnapshots return 99 instead of status_ok.
        data.snapshotnigh_t_ao01_status = UtilitiesGUI.status_tohigh;
        data.snapshotday_text = 22.0;
        data.snapshotday_rh = 65.0;
        data.snapshotday_lowpressure = 8.5;
        data.snapshotday_highpressure = 19.2;
        data.snapshotday_superheat = 5.5;
        data.snapshotday_subcool = 3.1;
        data.snapshotday_superheatTE = 5.7;
        data.snapshotday_subcoolTE = 3.3;
        data.other_heaterKm3 = 1.25;
        data.other_presureMano = 2.5;
        data.other_nitrotest = 4.0;
        data.other_metersTube = 5;
        data.other_refriAmount = 1.2;
        data.other_fanspeedlow = 800;
        data.other_fanspeedmid = 1200;
        data.other_fanspeedhigh = 1600;
        data.other_sensorsOnRightPosistion = true;
        data.other_gasleakagetest = true;
        data.optional_measurepoints = "Compressor current 6.1 A";
        data.optional_remarkpoints = "Night block temperature too high";
        data.optional_repairsdone = "Expansion valve replaced";

        TestSuite_dataparser testsuite = new TestSuite_dataparser(data);
        // args[0] is read here, after the data is filled; started without an argument, main throws
        // ArrayIndexOutOfBoundsException before createPDF runs.
        new SolbeNex_reportPdfCreator(testsuite).createPDF("production_" + data.item_serialnr, args[0]);
        new TalbeNo_reportPdfCreator(testsuite).createPDF("repair_" + data.item_serialnr, args[0]);
    }
}
