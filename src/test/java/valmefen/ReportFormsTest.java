/*
 * Renders both report forms from small hand-built records into a JUnit temporary folder, reads
 * page 1 back with PdfTextExtractor and checks for expected text. Since page removes all white
 * space, each expected string is written run together, so RemarksFannoisechecked stands for the
 * remark row.
 */
package valmefen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import solbenex.SolbeNex_reportPdfCreator;
import talbeno.TalbeNo_reportPdfCreator;

/**
 * Both report forms, made as a caller makes them and read back from the PDF.
 */
class ReportFormsTest
{
    @TempDir
    Path folder;

    /**
     * Only ch_aio01 gets a night value and no status is set, so each test sets the status it
     * needs; model and type are passed in because the tests expect the production form's rows to
     * differ between pro4 Split and pro2 Mono.
     */
    private static DataStruct_ProSeries unit(String model, String type)
    {
        DataStruct_ProSeries data = new DataStruct_ProSeries();
        data.item_model = model;
        data.item_type = type;
        data.item_serialnr = "SN-777";
        data.ticket_nr = "T-42";
        data.ticket_customer = "Greenhouse Nord";
        data.snapshotday_t_ao01 = 21.46;
        data.snapshotnigh_t_ao01 = 18.24;
        data.snapshotday_t_ao02 = 12.0;
        data.snapshotday_t_ao03 = 10.0;
        data.snapshotday_t_ao04 = 7.5;
        data.snapshotday_t_ao05 = 30.0;
        data.snapshotday_t_ao06 = 27.0;
        data.snapshotday_t_ao07 = 6.0;
        data.snapshotday_t_ao08 = 5.5;
        data.other_presureMano = 2.5;
        data.other_nitrotest = 4.0;
        data.other_metersTube = 5;
        data.other_refriAmount = 1.2;
        data.optional_remarkpoints = "Fan noise checked";
        data.optional_repairsdone = "Valve replaced";
        return data;
    }

    /**
     * The text of the PDF's page, without white space.
     */
    private static String page(String path) throws Exception
    {
        // Only page 1 is read, and removing every \s makes the checks independent of line breaks
        // and spacing in the layout.
        return new PdfTextExtractor(new PdfReader(path)).getTextFromPage(1).replaceAll("\\s", "");
    }

    @Test
    void productionFormOfPro4SplitWithAStatusTooHigh() throws Exception
    {
        DataStruct_ProSeries data = unit("pro4", "Split");
        data.snapshotnigh_t_ao01_status = UtilitiesGUI.status_tohigh;

        String text = page(new SolbeNex_reportPdfCreator(new TestSuite_dataparser(data)).createPDF("production", folder.toString()));

        assertTrue(text.contains("Failed"));
        assertTrue(text.contains("SN-777"));
        assertTrue(text.contains("@NIGHT"));
        // Row CH:00 is ch_aio01: the day value 21.46 is printed as 21.5 and the night value 18.24
        // as 18.2, each followed by its status.
        assertTrue(text.contains("CH:0021.5'Cok18.2'Ctohigh"));
        // The tube length 5 prints as 5.0; the pressures below hold 2.5 and 4.0 in the data and
        // print as 25.0 and 40.0 Bar.
        assertTrue(text.contains("Refrigerantamountfor5.0mtubeis1.2kg"));
        assertTrue(text.contains("Pressuremanometer25.0Bar"));
        assertTrue(text.contains("Nitrogenpressuretest40.0Bar"));
        assertTrue(text.contains("RemarksFannoisechecked"));
    }

    @Test
    void productionFormOfOtherModelHasNoNightColumnNorRefrigerantRow() throws Exception
    {
        // No status is set for pro2 Mono, so the form reads Passed and shows only the day column
        // and no refrigerant row.
        String text = page(new SolbeNex_reportPdfCreator(new TestSuite_dataparser(unit("pro2", "Mono"))).createPDF("production", folder.toString()));

        assertTrue(text.contains("Passed"));
        assertTrue(text.contains("CH:0021.5'Cok"));
        assertFalse(text.contains("@NIGHT"));
        assertFalse(text.contains("Refrigerant"));
        assertTrue(text.contains("RemarksFannoisechecked"));
    }

    @Test
    void repairFormShowsTicketDifferencesAndRepairs() throws Exception
    {
        String text = page(new TalbeNo_reportPdfCreator(new TestSuite_dataparser(unit("pro4", "Split"))).createPDF("repair", folder.toString()));

        assertTrue(text.contains("ClientGreenhouseNord"));
        assertTrue(text.contains("TicketnrT-42"));
        // Labels are zero-based, so CH:01 is ch_aio02 and CH:03 is ch_aio04; the expected
        // differences come from the day values: 12.0 - 7.5 = 4.5, 30.0 - 27.0 = 3.0, 12.0 - 6.0 =
        // 6.0 and 6.0 - 5.5 = 0.5.
        assertTrue(text.contains("CH:01-CH:034.5'C"));
        assertTrue(text.contains("CH:04-CH:053.0'C"));
        assertTrue(text.contains("CH:01-CH:066.0'C"));
        assertTrue(text.contains("CH:06-CH:070.5'C"));
        assertTrue(text.contains("Pressuremanometer25.0Bar"));
        assertTrue(text.contains("Nitrogenpressuretest40.0Bar"));
        assertTrue(text.contains("RepairsdoneValvereplaced"));
        assertTrue(text.contains("RemarksFannoisechecked"));
    }

    @Test
    void createPdfReturnsNullWithoutTestSuiteOrFolder()
    {
        String missing = folder.resolve("missing").toString();
        TestSuite_dataparser testsuite = new TestSuite_dataparser(unit("pro4", "Split"));

        assertNull(new SolbeNex_reportPdfCreator(null).createPDF("production", folder.toString()));
        assertNull(new TalbeNo_reportPdfCreator(null).createPDF("repair", folder.toString()));
        // The missing folder is never created, so both creators are expected to return null for
        // it, just as for a null test suite.
        assertNull(new SolbeNex_reportPdfCreator(testsuite).createPDF("production", missing));
        assertNull(new TalbeNo_reportPdfCreator(testsuite).createPDF("repair", missing));
    }

    @Test
    void wordWrapMovesAWordThatDoesNotFitToTheNextLine()
    {
        // Each word keeps its trailing space; aaa bbb with its spaces fills the 8 characters
        // exactly, so ccc starts a second line, which also ends with a space.
        assertArrayEquals(new String[] { "aaa bbb ", "ccc " }, UtilitiesTestSuite.wordWrapText("aaa bbb ccc", 8));
    }
}
