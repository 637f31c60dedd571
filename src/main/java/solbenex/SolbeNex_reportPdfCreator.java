/*
 * Draws a one-page production test report as a PDF from the data held in a TestSuite_dataparser.
 * createPDF opens the output file, wraps it in a gnu.jpdf PDFJob and passes the job's Graphics to
 * createPdfForm. createPdfForm paints the sections top to bottom, moving a running baseline y down
 * the page: header, item details, channel table, heaters, fan, pressures, checklist, hand-measured
 * temperatures, and wrapped free-text boxes. Single values and their status colours are drawn by
 * print_channelDataLeftDay, printcheckstatus and printbooleanstatus. For models other than "pro4",
 * createPdfForm overwrites the column3 fields, and the new values stay on this instance
 * afterwards.
 */
package solbenex;

import gnu.jpdf.PDFJob;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import valmefen.TestSuite_dataparser;
import valmefen.UtilitiesGUI;
import valmefen.UtilitiesTestSuite;

/**
 * Keeps one parser for its whole life, and each createPDF call draws a fresh page from it.
 */
public class SolbeNex_reportPdfCreator {

    /**
     * Formats most numbers to one decimal place, so 21.46 becomes "21.5". Heater currents and fan
     * speeds do not use it and are printed by plain string concatenation.
     */
    private final DecimalFormat formatter = new DecimalFormat("0.0");

    // sizes
    private final int nextItem = 12; //varible for new item
    /**
     * Vertical gap between sections.
     */
    private final int nextParagraph = 30; //varible for new paragraph

    // X index
    private final int xindex = 10;

    // Column one
    private final int column1_degree = 170;
    private final int column1_status = 220;

    /**
     * Offsets for the second (night) column, giving x = 280 for the value and x = 330 for the
     * status.
     */
    private final int column2_degree = 270;
    private final int column2_status = 320;

    // Column three
    private int column3_name = 370;
    private int column3_value = 470;


    /**
     * The only data source for the page. createPDF returns null without touching the disk when it
     * is null.
     */
    private final TestSuite_dataparser testsuite;

    public SolbeNex_reportPdfCreator(TestSuite_dataparser t) {
        testsuite = t;
    }

    /**
     * Writes the PDF to filepathstr + "/" + name + ".pdf", so "out" and "A1" give "out/A1.pdf".
     * Any existing file there is replaced. Returns the absolute path on success, or null when
     * testsuite is null or when any exception reaches the catch. Errors raised inside
     * createPdfForm's own try are printed there, so the path is still returned for a partly drawn
     * page.
     */
    public String createPDF(String name, String filepathstr) {
        if (testsuite== null) {
            return null;
        }

        FileOutputStream fos = null;
        try {
            String filename = filepathstr + "/" + name + ".pdf";
            File file = new File(filename);
            fos = new FileOutputStream(file);
            PDFJob job = new PDFJob(fos);
            // All drawing goes onto this single page. As with any Graphics, y grows downward and
            // drawString takes the text baseline.
            Graphics g = job.getGraphics();

            createPdfForm(g, this.testsuite);
            // The graphics is released first and end() then completes the document on fos. Both
            // must happen before fos is closed in the finally block.
            g.dispose();
            job.end();
            System.out.println("PDF created: " + file.getAbsolutePath());
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // also closes the file when the job fails before job.end
            try {
                // The return value is already fixed before this runs, so a failure while closing
                // is only printed.
                if (fos != null) fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Lays out the whole report on one page. The page must already be open and is left open for
     * the caller to finish.
     */
    private void createPdfForm(Graphics g, TestSuite_dataparser testsuite) {
        // Any model other than "pro4" (ignoring case) gets the single-column layout. This
        // comparison runs outside the try, so a null model throws to createPDF, which then returns
        // null.
        boolean nightnotneeded=false;
        int colum3index=0;
        if (!testsuite.get_item_model().equalsIgnoreCase("pro4")) { 
            nightnotneeded=true;
            colum3index=-120;
        }
        // 390 and 490 plus the -120 shift give x = 280 and x = 380, which is where the night
        // column would otherwise be.
        if (nightnotneeded) {
            column3_name = 390;
            column3_value = 490;
        }

        try {

            // Load additional images
            BufferedImage opticlimateImage = ImageIO.read(getClass().getClassLoader().getResource("resources/images/opticlimate.png"));
            BufferedImage dayImage = ImageIO.read(getClass().getClassLoader().getResource("resources/images/day.png"));
            BufferedImage nightImage = ImageIO.read(getClass().getClassLoader().getResource("resources/images/night.png"));


            // create Fonts
            Font titleFont = new Font("TimesRoman", Font.BOLD, 18);
            Font itemFont = new Font("TimesRoman", Font.PLAIN, 11);
            Font smallFont = new Font("TimesRoman", Font.PLAIN, 5);
            Font textFont = new Font("Helvetica", Font.PLAIN, 9);

            // Date format
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");

            // Baseline of the title row. Every later section is placed relative to this running
            // value.
            int y = 40; // first line on document

            // title of document
            g.setColor(Color.BLACK);    // color font
            g.setFont(titleFont);
            g.drawString("Opticlimate production testform", 30, y);
            // status
            g.setFont(titleFont);
            // Only the value 99 prints "Failed"; every other value prints "Passed".
            int status = this.testsuite.getStatusDependingSnapshots();

            if (status == 99) {
                g.setColor(Color.RED);    // color font
                g.drawString("Failed", 330, y);

            } else {
                g.setColor(new Color(0, 180, 0));    // color font
                g.drawString("Passed", 330, y);
            }
            // opticlimate logo
            g.drawImage(opticlimateImage, 465, 0, 100, 16, null);
            g.setColor(Color.BLACK);    // color font
            g.setFont(smallFont);
            // Tiny 5-point text placed 4 units below the title baseline, under the logo.
            g.drawString(this.testsuite.get_testSuiteVersion(), 550, y + 4);

            y += 20;
            // Remembers the first row's baseline so the frame can be drawn after the rows, once
            // the last y is known.
            int starty = y;

            g.setFont(itemFont);
            g.drawString("Model", xindex + 30, y);
            g.setFont(textFont);
            g.drawString(this.testsuite.get_item_name(), xindex + 110, y);

            g.setFont(itemFont);
            g.drawString("Serial nr", xindex + 330, y);
            g.setFont(textFont);
            g.drawString(this.testsuite.get_item_serialnr(), xindex + 410, y);
            y += nextItem;

            g.setFont(itemFont);
            g.drawString("Tested by", xindex + 30, y);
            g.setFont(textFont);
            g.drawString(this.testsuite.get_tested_autor(), xindex + 110, y);

            g.setFont(itemFont);
            g.drawString("Date", xindex + 330, y);
            g.setFont(textFont);
            // The stored value is taken as milliseconds since the epoch.
            Date date = new Date(this.testsuite.get_tested_date());
            g.drawString(sdf.format(date), xindex + 410, y);
            y += nextItem;

            g.setFont(itemFont);
            g.drawString("Brazer A", xindex + 30, y);
            g.setFont(textFont);
            g.drawString(this.testsuite.get_productionBrazerA(), xindex + 110, y);
            y += nextItem;

            g.setFont(itemFont);
            g.drawString("Brazer B", xindex + 30, y);
            g.setFont(textFont);
            g.drawString(this.testsuite.get_productionBrazerB(), xindex + 110, y);
            y += nextItem;

            g.setFont(itemFont);
            g.drawString("Brazer C", xindex + 30, y);
            g.setFont(textFont);
            g.drawString(this.testsuite.get_productionBrazerC(), xindex + 110, y);
            y += nextItem;

            g.setFont(itemFont);
            g.drawString("Brazer D", xindex + 30, y);
            g.setFont(textFont);
            g.drawString(this.testsuite.get_productionBrazerD(), xindex + 110, y);

            g.setColor(Color.LIGHT_GRAY);
            // Frame from one row height above the first baseline to 5 below the last. With starty
            // = 60 the last row is at y = 120, so the rectangle starts at 48 with height 120 - 60
            // + 17 = 77.
            g.drawRect(xindex + 20, starty - 12, 530, y - starty + 12 + 5);
            g.setColor(Color.BLACK);
            y += nextParagraph;

            // starty now marks the top of the channel table, which the grid lines at the end of
            // the table use.
            starty = y;

            // channel data
            if (!nightnotneeded) {
                g.setFont(itemFont);
                // The day and night images span x 160 to 260 and 260 to 360, between the vertical
                // grid lines drawn later. Their labels sit at 180 and 280, aligned with the value
                // columns. The 17-unit step below moves the first channel row under this header.
                g.drawImage(dayImage, 160, y - 12 - 1, 100, 16, null);
                g.drawString("@ DAY", 180, y);
                g.drawImage(nightImage, 260, y - 12 - 1, 100, 16, null);
                g.drawString("@ NIGHT", 280, y);
                y += 12 + 5;
            }
            // Index 0 is drawn in column 1 under "@ DAY" and index 1 in column 2 under "@ NIGHT".
            // The second call is made only for pro4.
            this.print_channelDataLeftDay(g, this.testsuite, "ch_aio01", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_aio01", 1, y, 2);
            }
            g.setFont(itemFont);
            // Column-3 entries share the baseline of the channel row drawn beside them. This one
            // shows the index-0 value of ch_text.
            g.drawString("DB (T1)", colum3index +(xindex + column3_name), y);
            g.setFont(textFont);
            g.drawString((formatter.format(this.testsuite.get_channelValueD("ch_text", 0)) + " " + UtilitiesGUI.degreesign), colum3index +(xindex + column3_value), y);
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_aio02", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_aio02", 1, y, 2);
            }
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_aio03", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_aio03", 1, y, 2);
            }
            // Difference of the index-0 values of ch_aio03 and ch_aio04, so 24.3 and 20.1 give
            // "4.2" followed by the degree sign. Like the other derived rows, it uses only index
            // 0, even when a night column is shown.
            double tmp1 = this.testsuite.get_channelValueD("ch_aio03", 0) - this.testsuite.get_channelValueD("ch_aio04", 0);
            g.setFont(itemFont);
            g.drawString("CH:02-CH:03", colum3index +(xindex + column3_name), y);
            g.setFont(textFont);
            g.drawString((formatter.format(tmp1) + " " + UtilitiesGUI.degreesign), colum3index +(xindex + column3_value), y);
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_aio04", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_aio04", 1, y, 2);
            }
            // ch_aio02 minus ch_aio04, placed on the ch_aio04 row.
            double tmp2 = this.testsuite.get_channelValueD("ch_aio02", 0) - this.testsuite.get_channelValueD("ch_aio04", 0);
            g.setFont(itemFont);
            g.drawString("CH:01-CH:03", colum3index +(xindex + column3_name), y);
            g.setFont(textFont);
            g.drawString((formatter.format(tmp2) + " " + UtilitiesGUI.degreesign), colum3index +(xindex + column3_value), y);
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_aio05", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_aio05", 1, y, 2);
            }
            // ch_aio05 minus ch_aio06, placed on the ch_aio05 row.
            double tmp3 = this.testsuite.get_channelValueD("ch_aio05", 0) - this.testsuite.get_channelValueD("ch_aio06", 0);
            g.setFont(itemFont);
            g.drawString("CH:04-CH:05", colum3index +(xindex + column3_name), y);
            g.setFont(textFont);
            g.drawString((formatter.format(tmp3) + " " + UtilitiesGUI.degreesign), colum3index +(xindex + column3_value), y);
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_aio06", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_aio06", 1, y, 2);
            }
            // ch_aio02 minus ch_aio07, placed on the ch_aio06 row.
            double tmp4 = this.testsuite.get_channelValueD("ch_aio02", 0) - this.testsuite.get_channelValueD("ch_aio07", 0);
            g.setFont(itemFont);
            g.drawString("CH:01-CH:06", colum3index +(xindex + column3_name), y);
            g.setFont(textFont);
            g.drawString((formatter.format(tmp4) + " " + UtilitiesGUI.degreesign), colum3index +(xindex + column3_value), y);
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_aio07", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_aio07", 1, y, 2);
            }
            // ch_aio07 minus ch_aio08, placed on the ch_aio07 row.
            double tmp5 = this.testsuite.get_channelValueD("ch_aio07", 0) - this.testsuite.get_channelValueD("ch_aio08", 0);
            g.setFont(itemFont);
            g.drawString("CH:06-CH:07", colum3index +(xindex + column3_name), y);
            g.setFont(textFont);
            g.drawString((formatter.format(tmp5) + " " + UtilitiesGUI.degreesign), colum3index +(xindex + column3_value), y);
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_aio08", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_aio08", 1, y, 2);
            }
            // The remaining channels have no column-3 entry.
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_text", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_text", 1, y, 2);
            }
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_rh", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_rh", 1, y, 2);
            }
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_lowpressure", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_lowpressure", 1, y, 2);
            }
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_highpressure", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_highpressure", 1, y, 2);
            }
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_superheat", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_superheat", 1, y, 2);
            }
            y += nextItem;
            this.print_channelDataLeftDay(g, this.testsuite, "ch_subcool", 0, y, 1);
            if (!nightnotneeded) {
                this.print_channelDataLeftDay(g, this.testsuite, "ch_subcool", 1, y, 2);
            }

            g.setColor(Color.LIGHT_GRAY);
            // The top edge is 3 higher than in the details frame so the pro4 header images fit
            // inside. The vertical lines at x = 160 and 260 separate names, day values and the
            // next column.
            g.drawRect(xindex + 20, starty - 12 - 3, 530, y - starty + 12 + 5 + 3);
            g.drawLine(xindex + 150, starty - 12 - 3, xindex + 150, y + 5);
            g.drawLine(xindex + 250, starty - 12 - 3, xindex + 250, y + 5);
            if (!nightnotneeded)  {
                // For pro4, a horizontal rule under the header runs to x = 560, the frame's right
                // edge, and a divider at x = 360 precedes column 3. The single-column layout gets
                // one divider at x = 430 instead.
                g.drawLine(xindex + 20, starty + 3, 560, starty + 3);
                g.drawLine(xindex + column3_name - 20, starty - 12 - 3, xindex + column3_name - 20, y + 5);
            } else {
                g.drawLine(xindex + 420, starty - 12 - 3, xindex + 420, y + 5);
            }

            y += nextParagraph;

            // Heaters
            g.setColor(Color.BLACK);    // color font
            g.setFont(itemFont);
            g.drawString("Heaters", xindex + 30, y);
            g.setFont(itemFont);
            g.drawString("KM3", xindex + 130, y);
            g.setFont(textFont);
            // Printed without the formatter, so 1.25 shows as "1.25 A" and 2 as "2.0 A".
            g.drawString(""+ this.testsuite.get_channelValueD("meas_heaterKm3", 0) + " A" , xindex + 170, y);
            g.setFont(itemFont);
            g.drawString("KM4", xindex + 230, y);
            g.setFont(textFont);
            g.drawString(""+ this.testsuite.get_channelValueD("meas_heaterKm4", 0) + " A" , xindex + 270, y);
            g.setFont(itemFont);
            g.drawString("KM5", xindex + 330, y);
            g.setFont(textFont);
            g.drawString(""+ this.testsuite.get_channelValueD("meas_heaterKm5", 0) + " A" , xindex + 370, y);

            g.setColor(Color.LIGHT_GRAY);
            // One-row frame, 12 above and 5 below the baseline, with dividers at x = 120, 220, 320
            // and 420 between the label/value pairs.
            g.drawRect(xindex + 20, y - 12, 530, 17);
            g.drawLine(xindex + 110, y - 12, xindex + 110, y + 5);
            g.drawLine(xindex + 210, y - 12, xindex + 210, y + 5);
            g.drawLine(xindex + 310, y - 12, xindex + 310, y + 5);
            g.drawLine(xindex + 410, y - 12, xindex + 410, y + 5);



            y += nextParagraph;

            // Fan
            g.setColor(Color.BLACK);    // color font
            g.setFont(itemFont);
            g.drawString("Fan", xindex + 30, y);
            g.setFont(itemFont);
            g.drawString("Low", xindex + 130, y);
            g.setFont(textFont);
            g.drawString(""+ this.testsuite.get_fanspeedlow() + " rpm" , xindex + 170, y);
            g.setFont(itemFont);
            g.drawString("Mid", xindex + 230, y);
            g.setFont(textFont);
            g.drawString(""+ this.testsuite.get_fanspeedmid() + " rpm" , xindex + 270, y);
            g.setFont(itemFont);
            g.drawString("High", xindex + 330, y);
            g.setFont(textFont);
            g.drawString(""+ this.testsuite.get_fanspeedhigh() + " rpm" , xindex + 370, y);
            // Yes or No at x = 460, inside the last cell. It is drawn in the current textFont.
            this.printbooleanstatus(g,this.testsuite, "chk_arefanspeedsok", xindex + 450, y);

            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(xindex + 20, y - 12, 530, 17);
            g.drawLine(xindex + 110, y - 12, xindex + 110, y + 5);
            g.drawLine(xindex + 210, y - 12, xindex + 210, y + 5);
            g.drawLine(xindex + 310, y - 12, xindex + 310, y + 5);
            g.drawLine(xindex + 410, y - 12, xindex + 410, y + 5);

            y += nextParagraph;

            // Pressure manometer
            g.setColor(Color.BLACK);    // color font
            g.setFont(itemFont);
            g.drawString("Pressure manometer", xindex + 30, y);
            g.setFont(textFont);
            // Converts MPa to bar by multiplying by 10, so 1.25 becomes "12.5 Bar".
            g.drawString(formatter.format(this.testsuite.get_channelValueD("meas_presureManoMPa", 0) * 10.00) + " Bar", xindex + 160, y);
            this.printcheckstatus(g, this.testsuite.get_channelStatus("meas_presureManoMPa", 0), xindex + 250, y);

            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(xindex + 20, y - 12, 530, 17);

            // Refrigerant amount
            if (this.testsuite.get_item_type().equalsIgnoreCase("Split")) {
                y += nextParagraph;
                g.setColor(Color.BLACK);    // color font
                g.setFont(itemFont);
                g.drawString("Refrigerant amount for ", xindex + 30, y);
                g.setFont(textFont);
                g.drawString(formatter.format(this.testsuite.get_channelValueD("other_metersTube", 0)) + " m", xindex + 160, y);
                g.setFont(itemFont);
                g.drawString("tube is ", xindex + 210, y);
                g.setFont(textFont);
                g.drawString(formatter.format(this.testsuite.get_channelValueD("other_refriAmount", 0)) + " kg", xindex + 260, y);

                g.setColor(Color.LIGHT_GRAY);
                g.drawRect(xindex + 20, y - 12, 530, 17);
            }


            y += nextParagraph;

            // Test name
            g.setColor(Color.BLACK);    // color font
            g.setFont(itemFont);
            // The label is the channel's stored name rather than fixed text.
            g.drawString(this.testsuite.get_channelName("meas_nitrogenpresuretestMPa"), xindex + 30, y);
            g.setFont(textFont);
            g.drawString(formatter.format(this.testsuite.get_channelValueD("meas_nitrogenpresuretestMPa", 0) * 10.00) + " Bar", xindex + 160, y);

            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(xindex + 20, y - 12, 530, 17);

            y += nextParagraph;

            // Checklist
            g.setColor(Color.BLACK);    // color font
            // The checklist frame is drawn after the vibration row, from this baseline.
            starty=y;

            g.setFont(itemFont);
            g.drawString("All sensors on right posistion?", xindex + 30, y);
            g.setFont(textFont);
            // Every answer is aligned at x = 320.
            this.printbooleanstatus(g,this.testsuite, "chk_sensorsOnRightPosistion",xindex + 310, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("Is Ai03 connected to tempsensor 08?", xindex + 30, y);
            g.setFont(textFont);
            this.printbooleanstatus(g,this.testsuite, "chk_isai03conntempsensor08",xindex + 310, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("Is Ai04 connected to tempsensor 03?", xindex + 30, y);
            g.setFont(textFont);
            this.printbooleanstatus(g,this.testsuite, "chk_isai04conntempsensor03",xindex + 310, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("Is Ai08 connected to tempsensor suction evap in?", xindex + 30, y);
            g.setFont(textFont);
            this.printbooleanstatus(g,this.testsuite, "chk_isai08tempsensorsuctionevapin",xindex + 310, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("Do:06 and Do:08 twisted?", xindex + 30, y);
            g.setFont(textFont);
            this.printbooleanstatus(g,this.testsuite, "chk_isdo06tandd08twisted",xindex + 310, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("D:30 = 27?", xindex + 30, y);
            g.setFont(textFont);
            this.printbooleanstatus(g,this.testsuite, "chk_isd30_27",xindex + 310, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("D31 = 1?", xindex + 30, y);
            g.setFont(textFont);
            this.printbooleanstatus(g,this.testsuite, "chk_isd31_1",xindex + 310, y);

            y += nextItem;
            g.setFont(itemFont);
            g.drawString("Outdoor sensor on elbow with isolation?", xindex + 30, y);
            g.setFont(textFont);
            this.printbooleanstatus(g,this.testsuite, "chk_outdoorsensoronelbowwithinsolation",xindex + 310, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("Gas leakage test after removing quickcouplers?", xindex + 30, y);
            g.setFont(textFont);
            this.printbooleanstatus(g,this.testsuite, "chk_gasleakagetestafterremovalquickcouplers",xindex + 310, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("Clock is running?", xindex + 30, y);
            g.setFont(textFont);
            this.printbooleanstatus(g,this.testsuite, "chk_clockIsRunning",xindex + 310, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("High temperature protection working?", xindex + 30, y);
            g.setFont(textFont);
            this.printbooleanstatus(g,this.testsuite, "chk_hightempok",xindex + 310, y);
            y += nextItem;

            g.setFont(itemFont);
            g.drawString("Init vibration test", xindex + 30, y);
            g.setFont(textFont);
            // The stored value is divided by 10 and labelled in bar, so 35 shows as "3.5 Bar".
            g.drawString(formatter.format(this.testsuite.get_channelValueD("other_vibration", 0) / 10.00) + " Bar", xindex + 160, y);

            g.setColor(Color.LIGHT_GRAY);
            // Same frame rule as the channel table: 15 above the first baseline to 5 below the
            // last.
            g.drawRect(xindex + 20, starty - 12 - 3, 530, y - starty + 12 + 5 + 3);
            
            y += nextParagraph;

            // Hand-measured temperatures from top
            g.setColor(Color.BLACK);    // color font
            // Together with the step just before it, this leaves a 64-unit gap above this section.
            y += nextParagraph + 4;
            // Kept for the frame and the dividers drawn after the six rows.
            int begintopmeasuer=y;
            

            g.setFont(itemFont);
            g.drawString("1st from top", xindex + 30, y);
            g.setFont(textFont);
            g.drawString(formatter.format(this.testsuite.get_channelValueD("other_fillinbyhand_T1", 0)) + " " + UtilitiesGUI.degreesign, xindex + 170, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("2nd from top", xindex + 30, y);
            g.setFont(textFont);
            g.drawString(formatter.format(this.testsuite.get_channelValueD("other_fillinbyhand_T2", 0)) + " " + UtilitiesGUI.degreesign, xindex + 170, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("3th from top", xindex + 30, y);
            g.setFont(textFont);
            g.drawString(formatter.format(this.testsuite.get_channelValueD("other_fillinbyhand_T3", 0)) + " " + UtilitiesGUI.degreesign, xindex + 170, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("4th from top", xindex + 30, y);
            g.setFont(textFont);
            g.drawString(formatter.format(this.testsuite.get_channelValueD("other_fillinbyhand_T4", 0)) + " " + UtilitiesGUI.degreesign, xindex + 170, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("5th from top", xindex + 30, y);
            g.setFont(textFont);
            g.drawString(formatter.format(this.testsuite.get_channelValueD("other_fillinbyhand_T5", 0)) + " " + UtilitiesGUI.degreesign, xindex + 170, y);
            y += nextItem;
            g.setFont(itemFont);
            g.drawString("6th from top", xindex + 30, y);
            g.setFont(textFont);
            g.drawString(formatter.format(this.testsuite.get_channelValueD("other_fillinbyhand_T6", 0)) + " " + UtilitiesGUI.degreesign, xindex + 170, y);
            // y is advanced past the sixth row here, so the frame below reaches one extra row
            // height under the last value.
            y += nextItem;
            

            g.setColor(Color.LIGHT_GRAY);
            // Dividers at x = 160 and 220 separate labels, values and the empty right-hand part.
            g.drawRect(xindex + 20, begintopmeasuer - 12 - 3, 530, y - begintopmeasuer + 12 + 5 + 3);
            g.drawLine(xindex + 150, begintopmeasuer - 12 - 3, xindex + 150, y + 5);
            g.drawLine(xindex + 210, begintopmeasuer - 12 - 3, xindex + 210, y + 5);
            
            // diverse data
            // Extra measuring values
            y += nextParagraph;
            {
                // Braces only scope the per-block locals.
                g.setColor(Color.BLACK);    // color font
                g.setFont(itemFont);
                g.drawString("Extra measure points", xindex + 30, y);
                g.setFont(itemFont);
                // Heading plus 6 more units, so the first text line sits 18 below the heading
                // baseline.
                y+=nextItem; // skip one lien

                y+=6;

                // Splits the stored text at width 110 as wordWrapText defines it, giving one array
                // element per printed line.
                String[] measureStrings = UtilitiesTestSuite.wordWrapText(this.testsuite.get_channelValueS("dat_measurepoints", 0), 110);

                g.setFont(textFont);
                for (int index = 0; index < measureStrings.length; index++) {
                    String measurepointdata = measureStrings[index];
                    // Null or empty entries are skipped but still use their 15-unit slot, so the
                    // box height does not change.
                    if (measurepointdata != null && !measurepointdata.equals("") ) {
                        g.drawString(measurepointdata, xindex + 30, y + (index* 15) +2);
                    }
                }
                // Grows 15 per wrapped line plus 5. With 3 lines the height is 50, drawn from 11
                // above the first baseline, and an empty array still leaves a 5-unit box.
                int heightOfExtraMeasurePoints = 5+(measureStrings.length*15);
                g.setColor(Color.LIGHT_GRAY);
                g.drawRect(xindex + 20, y -11, 530, heightOfExtraMeasurePoints);
                // The remarks heading baseline ends up 21 below this box's bottom edge.
                y = y + heightOfExtraMeasurePoints+10;
            }

            // Extra remarks
            {
                g.setColor(Color.BLACK);    // color font
                g.setFont(itemFont);
                g.drawString("Remarks", xindex + 30, y);
                y+=nextItem; // skip one lien

                y+=6;
                // Same wrapping, spacing and box sizing as the measure points block. y is not
                // advanced afterwards because nothing is drawn below.
                String[] remarksStrings = UtilitiesTestSuite.wordWrapText(this.testsuite.get_channelValueS("dat_remarkpoints", 0), 110);
                g.setFont(textFont);
                for (int index = 0; index < remarksStrings.length; index++) {
                    String remarkpointdata = remarksStrings[index];
                    if (remarkpointdata != null && !remarkpointdata.equals("") ) {
                        g.drawString(remarkpointdata, xindex + 30, y + (index* 15)+2);
                    }
                }
                int heightOfExtraRemarkPoints = 5+(remarksStrings.length*15);
                g.setColor(Color.LIGHT_GRAY);
                g.drawRect(xindex + 20, y -11, 530, heightOfExtraRemarkPoints );

            }
            

        } catch (Exception e) {
            // Drawing stops at the failing step and whatever is already on the page stays there.
            // createPDF still ends the job.
            e.printStackTrace();
        }
    }

    /**
     * Draws one channel value on row y. kolom 1 draws name, value with unit and status at x = 40,
     * 180 and 230. kolom 2 draws only value with unit and status at x = 280 and 330. Any other
     * kolom draws nothing. channelType selects which stored value of the channel is read.
     */
    private void print_channelDataLeftDay(Graphics g, TestSuite_dataparser testsuite, String channelID, int channelType, int y, int kolom) {
        // create Fonts
        Font titleFont = new Font("TimesRoman", Font.BOLD, 18);
        Font itemFont = new Font("TimesRoman", Font.PLAIN, 11);
        Font smallFont = new Font("TimesRoman", Font.PLAIN, 5);
        Font textFont = new Font("Helvetica", Font.PLAIN, 9);
        if (kolom == 1) {
            g.setFont(itemFont);
            g.drawString(testsuite.get_channelName(channelID), xindex + 30, y);
            g.setFont(textFont);
            g.drawString(formatter.format(testsuite.get_channelValueD(channelID, channelType)) + " " + testsuite.get_channelUnit(channelID), xindex + column1_degree, y);
            this.printcheckstatus(g, testsuite.get_channelStatus(channelID, channelType), xindex + column1_status, y);
        } else if (kolom == 2) {
            g.setFont(textFont);
            g.drawString(formatter.format(testsuite.get_channelValueD(channelID, channelType)) + " " + testsuite.get_channelUnit(channelID), xindex + column2_degree, y);
            this.printcheckstatus(g, testsuite.get_channelStatus(channelID, channelType), xindex + column2_status, y);
        }
    }
    
    /**
     * Colour and text both come from the same status code. Black is restored afterwards so
     * following labels are not tinted.
     */
    private void printcheckstatus(Graphics g, int status, int x, int y) {
        g.setColor(getColorDependingstatus(status));
        g.drawString(getTextDependingstatus(status), x, y);
        g.setColor(Color.BLACK);
    }

    /**
     * The case labels must be compile-time constants, so the UtilitiesGUI status fields are
     * constants. Dark green means ok, dark gray means in limits but not preferred, red means too
     * low or too high, and an unknown code falls back to black.
     */
    static public Color getColorDependingstatus(int status) {
        Color returncolor = Color.BLACK;
        switch (status) {
            case UtilitiesGUI.status_ok:
                returncolor = new Color(0, 140, 0);
                break;
            case UtilitiesGUI.status_notPreferedButInLimit:
                returncolor = Color.DARK_GRAY;
                break;
            case UtilitiesGUI.status_tolow:
                returncolor = Color.RED;
                break;
            case UtilitiesGUI.status_tohigh:
                returncolor = Color.RED;
                break;
        }
        return returncolor;
    }

    /**
     * Paired with getColorDependingstatus. An unknown code shows the default text "ok", in black
     * rather than green.
     */
    static public String getTextDependingstatus(int status) {
        String returnTxt = "ok";
        switch (status) {
            case UtilitiesGUI.status_ok:
                returnTxt = "ok";
                break;
            case UtilitiesGUI.status_notPreferedButInLimit:
                returnTxt = "not pre";
                break;
            case UtilitiesGUI.status_tolow:
                returnTxt = "to low";
                break;
            case UtilitiesGUI.status_tohigh:
                returnTxt = "to high";
                break;
        }
        return returnTxt;
    }

    /**
     * Yes is drawn in black and No in red, then black is restored. The font is whatever the caller
     * set last.
     */
    private void printbooleanstatus(Graphics g, TestSuite_dataparser testsuite, String booleanID, int x, int y) {
        boolean status = testsuite.get_channelValueB(booleanID);
        if (status) {
            g.setColor(Color.black);
            g.drawString("Yes", x, y);
        } else {
            g.setColor(Color.red);
            g.drawString("No", x, y);
        }
        g.setColor(Color.black);
        
    }
}
