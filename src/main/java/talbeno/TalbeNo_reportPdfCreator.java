/*
 * Builds a repair test form as a PDF file from the readings held by a TestSuite_dataparser.
 * createPDF opens the output file, takes a graphics context from a gnu.jpdf PDFJob and hands it to
 * createPdfForm. createPdfForm lays the form out top to bottom with a running y coordinate: a
 * header, a channel table, heater and pressure rows, a yes/no checklist and three word-wrapped
 * free-text boxes. The helper methods print one table cell, a status word or a yes/no answer, each
 * restoring black afterwards. The column-3 x positions are instance fields that createPdfForm
 * rewrites for models other than pro4, so those values are shared state between calls on one
 * instance.
 */
package talbeno;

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
 * Creates the PDF repair test form for a test suite.
 *
 */
public class TalbeNo_reportPdfCreator {

    /**
     * Rounds every formatted reading to one decimal, for example 18.96 becomes "19.0", using
     * DecimalFormat's default half-even rounding.
     */
    final private DecimalFormat formatter = new DecimalFormat("0.0");

    /**
     * Vertical step in points between rows inside a box; nextParagraph is the larger gap between
     * boxes.
     */
    private final int nextItem = 12;
    private final int nextParagraph = 30;
    /**
     * Left margin added to every x position; the boxes themselves start at xindex+20 and are 530
     * points wide.
     */
    private final int xindex = 10;
    /**
     * Columns 1 and 2 hold the first and second reading of a channel (channelType 0 and 1); the
     * degree x is used for the header images and separator lines, the status x for the status
     * word.
     */
    private final int column1_degree = xindex+160;
    private final int column1_status = xindex+210;
    private final int column2_degree = xindex+260;
    private final int column2_status = xindex+310;
    /**
     * Not final because createPdfForm moves these to xindex+380 and xindex+480 for models other
     * than pro4; the new values then stay on this instance for later calls.
     */
    private int column3_name = xindex+360;
    private int column3_value = xindex+460;


    /**
     * Stores the suite whose values are drawn; a null suite makes createPDF return null without
     * creating a file.
     */
    public TalbeNo_reportPdfCreator(TestSuite_dataparser t) {
        testsuite = t;
    }

    /**
     * Writes the form to filepathstr/name.pdf and returns the file's absolute path, or null when
     * there is no suite or an exception is thrown. The graphics context is disposed before
     * job.end() writes the document, and the stream is closed in finally on both the success and
     * the failure path.
     */
    public String createPDF(String name, String filepathstr) {

        if (testsuite==null) return null;

        FileOutputStream fos = null;
        try {

            // The separator is always "/", so filepathstr is expected without a trailing slash;
            // "out" and "form1" give "out/form1.pdf".
            String filename = filepathstr+"/"+name+".pdf";
            File file = new File(filename);
            // create a new PDF document
            fos = new FileOutputStream(file);

            PDFJob job = new PDFJob(fos);

            // get a graphics context
            Graphics g = job.getGraphics();

            // use the graphics context...
            createPdfForm(g, testsuite);


            // ALWAYS dispose of Graphics objects when you're done
            g.dispose();

            // end the job when your're done to write the pdf file
            job.end();

            System.out.println("PDF created: "+file.getAbsolutePath());

            // Exceptions thrown inside createPdfForm are caught there, so a partly drawn form
            // still reaches this line and its path is returned.
            return file.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // also closes the file when the job fails before job.end
            try {
                if (fos != null) fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached only after an exception in the file, job or graphics steps above.
        return null;

    }

    /**
     * Draws the whole form with a single running y value that starts at 40 and only grows; each
     * box is framed after its content is drawn, using the y it started at (starty) and the y of
     * its last row. Any exception aborts the rest of the drawing and is only printed.
     */
    private void createPdfForm(Graphics g, TestSuite_dataparser testsuite) {

        boolean nightnotneeded = false;
        int colum3index = 0;
        // Only the pro4 model (case-insensitive) gets the second, night column. Every other model
        // shifts column 3 left: with colum3index -120 and column3_name 390, the name is drawn at
        // -120+10+390 = 280, while for pro4 it is drawn at 0+10+370 = 380.
        if (!testsuite.get_item_model().equalsIgnoreCase("pro4")) {
            nightnotneeded = true;
            colum3index = -120;
        }
        if (nightnotneeded) {
            column3_name = xindex+380;
            column3_value = xindex+480;
        }

        try {

            // Images come from the class path; if a resource is absent, getResource yields null
            // and ImageIO.read throws, which ends the drawing here before anything is on the page.
            BufferedImage opticlimateImage = ImageIO.read(getClass().getClassLoader().getResource("resources/images/opticlimate.png"));
            BufferedImage dayImage = ImageIO.read(getClass().getClassLoader().getResource("resources/images/day.png"));
            BufferedImage nightImage = ImageIO.read(getClass().getClassLoader().getResource("resources/images/night.png"));

            Font titleFont = new Font("TimesRoman", Font.BOLD, 18);
            Font itemFont = new Font("TimesRoman", Font.PLAIN, 11);
            Font smallFont = new Font("TimesRoman", Font.PLAIN, 5);
            Font textFont = new Font("Helvetica", Font.PLAIN, 9);

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");

            // Baseline of the title; with TimesRoman 18 the text reaches upward from this y.
            int y = 40;

            g.setColor(Color.BLACK);
            g.setFont(titleFont);
            g.drawString("Repair test form opticlimate", xindex+20, y);

            g.setFont(titleFont);
            // The status value 99 selects "Failed"; every other value prints "Passed".
            int status = testsuite.getStatusDependingSnapshots();
            // 99 marks a failed test
            if (status == 99) {
                g.setColor(Color.RED);
                g.drawString("Failed", xindex+320, y);
            } else {
                g.setColor(new Color(0,180,0)); //dark green
                g.drawString("Passed", xindex+320, y);                
            }


            // Logo is scaled into a 100 by 16 box at the top edge, to the right of the title.
            g.drawImage(opticlimateImage, xindex+455, 0, 100, 16, null);

            g.setColor(Color.BLACK);
            g.setFont(smallFont);
            g.drawString(testsuite.get_testSuiteVersion(), xindex+540, y+4);

            // Header block of three label/value rows; starty remembers the first baseline so the
            // frame can be sized afterwards.
            y = y + 20;
            g.setColor(Color.BLACK);            
            int starty = y;
            g.setFont(itemFont);
            g.drawString("Client", xindex+30, y);
            g.setFont(textFont);
            g.drawString(testsuite.get_ticket_customer(), xindex+110, y);
            g.setFont(itemFont);
            g.drawString("Ticket nr", xindex+330, y);
            g.setFont(textFont);
            g.drawString(testsuite.get_ticket_nr(), xindex+410, y);
            y = y + nextItem;
            g.setFont(itemFont);
            g.drawString("Model", xindex+30, y);
            g.setFont(textFont);
            g.drawString(testsuite.get_item_name(), xindex+110, y);
            g.setFont(itemFont);
            g.drawString("Serial nr", xindex+330, y);
            g.setFont(textFont);
            g.drawString(testsuite.get_item_serialnr(), xindex+410, y);
            y = y + nextItem;
            g.setFont(itemFont);
            g.drawString("Tested by", xindex+30, y);
            g.setFont(textFont);
            g.drawString(testsuite.get_tested_autor(), xindex+110, y);
            g.setFont(itemFont);
            g.drawString("Date", xindex+330, y);
            g.setFont(textFont);
            // get_tested_date is taken as milliseconds since the epoch and printed as, for
            // example, "05-Mar-2021"; the month text follows the default locale.
            Date date = new Date(testsuite.get_tested_date());
            g.drawString(sdf.format(date), xindex+410, y);
            g.setColor(Color.LIGHT_GRAY);
            // The frame starts one row above the first baseline; with starty 60 and last row 84
            // its height is (84-60+12)+5 = 41, so it spans 48 to 89.
            g.drawRect(xindex+20, starty - nextItem, 530, ((y - starty + nextItem) + 5));
            g.setColor(Color.BLACK);

            // Channel table. starty is set before the optional day/night header, so the frame and
            // separators also enclose that header.
            y = y + nextParagraph;
            starty =y;
            // The day and night header row exists only for pro4; images sit 13 points above the
            // baseline so their 16-point height lines up with the text.
            if (!nightnotneeded) {                
                g.setFont(itemFont);
                g.drawImage(dayImage, column1_degree - 10, y - nextItem - 1, 100, 16, null);
                g.drawString("@ DAY", column1_degree+10, y);
                g.drawImage(nightImage, column2_degree - 10, y - nextItem - 1, 100, 16, null);
                g.drawString("@ NIGHT", column2_degree+10, y);
                y = y + nextItem + 5;
            }



            // Each table row draws the channelType 0 reading in column 1 and, for pro4 only, the
            // channelType 1 reading in column 2 on the same baseline.
            print_channelDataLeftDay(g, testsuite, "ch_aio01",0 , y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_aio01",1 , y, 2);
            }
            g.setFont(itemFont);
            // Column-3 cells sit on the same baseline as the table row just drawn, so they must be
            // placed before y advances to the next row.
            g.drawString("DB (T1)", colum3index+10+column3_name, y);
            g.setFont(textFont);
            g.drawString(formatter.format(testsuite.get_channelValueD("ch_text", 0)) + " " + UtilitiesGUI.degreesign, colum3index+10+column3_value, y);            


            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_aio02",0 , y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_aio02",1 , y, 2);
            }            
            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_aio03",0 , y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_aio03",1 , y, 2);
            }            
            // Column-3 differences use only channelType 0 readings; with ch_aio03 at 21.4 and
            // ch_aio04 at 18.9 the cell shows "2.5" and the degree sign.
            double tmp1 = testsuite.get_channelValueD("ch_aio03", 0)-testsuite.get_channelValueD("ch_aio04", 0); // CH3 minus CH4
            
            g.setFont(itemFont);
            g.drawString("CH:02-CH:03", colum3index+10+column3_name, y);
            g.setFont(textFont);
            g.drawString(formatter.format(tmp1) + " " + UtilitiesGUI.degreesign, colum3index+10+column3_value, y);

            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_aio04",0 , y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_aio04",1 , y, 2);
            }

            double tmp2 = testsuite.get_channelValueD("ch_aio02", 0)-testsuite.get_channelValueD("ch_aio04", 0);
            
            g.setFont(itemFont);
            g.drawString("CH:01-CH:03", colum3index+10+column3_name, y);
            g.setFont(textFont);
            g.drawString(formatter.format(tmp2) + " " + UtilitiesGUI.degreesign, colum3index+10+column3_value, y);

            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_aio05",0, y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_aio05",1, y, 2);
            }            
            double tmp3 = testsuite.get_channelValueD("ch_aio05", 0)-testsuite.get_channelValueD("ch_aio06", 0);
            
            g.setFont(itemFont);
            g.drawString("CH:04-CH:05", colum3index+10+column3_name, y);
            g.setFont(textFont);
            g.drawString(formatter.format(tmp3) + " " + UtilitiesGUI.degreesign, colum3index+10+column3_value, y);

            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_aio06",0, y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_aio06",1, y, 2);
            }
            
            double tmp4 = testsuite.get_channelValueD("ch_aio02", 0)-testsuite.get_channelValueD("ch_aio07", 0);
            
            g.setFont(itemFont);
            g.drawString("CH:01-CH:06", colum3index+10+column3_name, y);
            g.setFont(textFont);
            g.drawString(formatter.format(tmp4) + " " + UtilitiesGUI.degreesign, colum3index+10+column3_value, y);

            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_aio07",0, y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_aio07",1, y, 2);
            }            
            double tmp5 = testsuite.get_channelValueD("ch_aio07", 0)-testsuite.get_channelValueD("ch_aio08", 0);
            
            g.setFont(itemFont);
            g.drawString("CH:06-CH:07", colum3index+10+column3_name, y);
            g.setFont(textFont);
            g.drawString(formatter.format(tmp5) + " " + UtilitiesGUI.degreesign, colum3index+10+column3_value, y);

            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_aio08",0, y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_aio08",1, y, 2);
            }         
            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_text",0, y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_text",1, y, 2);
            }            
            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_rh",0, y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_rh",1, y, 2);
            }
            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_lowpressure",0, y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_lowpressure",1, y, 2);
            }
            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_highpressure",0, y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_highpressure",1, y, 2);
            }
            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_superheat",0, y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_superheat",1, y, 2);
            }            
            g.setFont(itemFont);
            g.drawString("Testo superheat", colum3index+10+column3_name, y);
            g.setFont(textFont);
            // The "K" unit is fixed text, unlike the table cells whose unit comes from
            // get_channelUnit.
            g.drawString(formatter.format(testsuite.get_channelValueD("ch_superheat_testo",0)) + " K", colum3index+10+column3_value, y);
            y = y + nextItem;
            print_channelDataLeftDay(g, testsuite, "ch_subcool",0, y, 1);
            if (!nightnotneeded) {
                print_channelDataLeftDay(g, testsuite, "ch_subcool",1, y, 2);
            }            
            g.setFont(itemFont);
            g.drawString("Testo subcool", colum3index+10+column3_name, y);
            g.setFont(textFont);
            g.drawString(formatter.format(testsuite.get_channelValueD("ch_subcool_testo",0)) + " K", colum3index+10+column3_value, y);

            
            // The frame and the two vertical lines run from three points above the header row to
            // five below the last row; lines sit 10 points left of the column-1 and column-2 x
            // positions.
            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(xindex+20, starty - nextItem-3, 530, (y - starty + nextItem + 5)+3);
            g.drawLine(column1_degree - 10, starty-nextItem-3, column1_degree - 10, y + 5);
            g.drawLine(column2_degree - 10, starty-nextItem-3, column2_degree - 10, y + 5);


            // For pro4 a horizontal rule separates the day/night header from the data and a
            // vertical line sits 10 points before column 3; other models get a single vertical
            // line at xindex+420.
            if (!nightnotneeded) {
                g.drawLine(xindex+20, starty+3, xindex+550, starty+3);
                g.drawLine(10+column3_name - 20, starty-nextItem-3, 10+column3_name - 20, y + 5);
            } else {
                g.drawLine(xindex+420, starty-nextItem-3, xindex+420, y + 5);
            }


            y = y + nextParagraph;
            g.setColor(Color.BLACK);
            g.setFont(itemFont);
            g.drawString("Heaters", xindex+30, y);
            g.setFont(itemFont);
            g.drawString("KM3", xindex+130 ,y);
            g.setFont(textFont);
            // Heater currents are concatenated as raw doubles rather than formatted, so 2.0 prints
            // "2.0 A" but 1.2345 prints all its digits.
            g.drawString(""+testsuite.get_channelValueD("meas_heaterKm3", 0)+" A", xindex +170 ,y);

            g.setFont(itemFont);
            g.drawString("KM4", xindex +230 ,y);
            g.setFont(textFont);
            g.drawString(""+testsuite.get_channelValueD("meas_heaterKm4", 0)+" A", xindex +270 ,y);

            g.setFont(itemFont);
            g.drawString("KM5", xindex +330 ,y);
            g.setFont(textFont);
            g.drawString(""+testsuite.get_channelValueD("meas_heaterKm5", 0)+" A", xindex +370 ,y);

            g.setColor(Color.LIGHT_GRAY);
            // Single-row boxes use a fixed height of 17, from one row above the baseline to five
            // below; the vertical lines split the label and the three heater cells.
            g.drawRect(xindex+20, y-nextItem, 530, 17);
            g.drawLine(xindex+110, y-nextItem, xindex+110, y + 5);
            g.drawLine(xindex+210, y - nextItem, xindex+210, y + 5);
            g.drawLine(xindex+310, y - nextItem, xindex+310, y + 5);
            g.drawLine(xindex+410, y - nextItem, xindex+410, y + 5);

            y = y + nextParagraph;
            g.setColor(Color.BLACK);
            g.setFont(itemFont);
            g.drawString("Pressure manometer", xindex+30, y);
            g.setFont(textFont);
            // The stored value is in MPa and is multiplied by 10 before the "Bar" unit is printed. A
            // stored 2.5 is shown as "25.0 Bar" with the one-decimal formatter.
            g.drawString(formatter.format(testsuite.get_channelValueD("meas_presureManoMPa", 0)*10.0) + " Bar", xindex+160 ,y);
            // The status word for this reading is placed to the right of the value, at xindex+250.
            printcheckstatus(g,testsuite.get_channelStatus("meas_presureManoMPa", 0), xindex+250, y);
            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(xindex+20, y-nextItem, 530, 17);


            // The refrigerant amount row is drawn only when the item type is "Split"
            // (case-insensitive); otherwise the next box moves up by one paragraph.
            if (testsuite.get_item_type().equalsIgnoreCase("Split")) {
                y = y + nextParagraph;
                g.setColor(Color.BLACK);

                g.setFont(itemFont);
                g.drawString("Refrigerant amount for ", xindex+30, y);
                g.setFont(textFont);
                g.drawString(formatter.format(testsuite.get_channelValueD("other_metersTube", 0)) + " m", xindex+160 ,y);
                g.setFont(itemFont);
                g.drawString("tube is ",  xindex+210 ,y);
                g.setFont(textFont);
                g.drawString(formatter.format(testsuite.get_channelValueD("other_refriAmount", 0)) + " kg", xindex+260 ,y);
                g.setColor(Color.LIGHT_GRAY);
                g.drawRect(xindex+20, y-nextItem, 530, 17);
            }

            y = y + nextParagraph;
            g.setColor(Color.BLACK);

            g.setFont(itemFont);
            // Unlike the other rows this label comes from the suite's channel name; the value is
            // converted from MPa to bar by multiplying by 10, as for the manometer.
            g.drawString(testsuite.get_channelName("meas_nitrogenpresuretestMPa"), xindex+30, y);
            g.setFont(textFont);
            g.drawString(formatter.format(testsuite.get_channelValueD("meas_nitrogenpresuretestMPa", 0)*10.0) + " Bar" ,xindex+160 ,y);
            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(xindex+20, y-nextItem, 530, 17);


              // Checklist box: every question is one row, and the answer is printed in the
              // column-2 status position, xindex+310.
              y = y + nextParagraph;
              g.setColor(Color.BLACK);
              starty = y;
              g.setFont(itemFont);
              g.drawString("All sensors on right posistion?", xindex+30, y);
              g.setFont(textFont);
              printbooleanstatus(g, testsuite, "chk_sensorsOnRightPosistion", column2_status, y);
              y = y + nextItem;
              g.setFont(itemFont);
              g.drawString("Software update?", xindex+30, y);
              g.setFont(textFont);
              printbooleanstatus(g, testsuite, "chk_softwareupdate", column2_status, y);
              y = y + nextItem;
              g.setFont(itemFont);
              g.drawString("Is Ai03 connected to tempsensor 08?", xindex+30, y);
              g.setFont(textFont);
              printbooleanstatus(g, testsuite, "chk_isai03conntempsensor08", column2_status, y);
              y = y + nextItem;
              g.setFont(itemFont);
              g.drawString("Is Ai04 connected to tempsensor 03?", xindex+30, y);
              g.setFont(textFont);
              printbooleanstatus(g, testsuite, "chk_isai04conntempsensor03", column2_status, y);
              y = y + nextItem;
              g.setFont(itemFont);
              g.drawString("Is Ai08 connected to tempsensor suction evap in?", xindex+30, y);
              g.setFont(textFont);
              printbooleanstatus(g, testsuite, "chk_isai08tempsensorsuctionevapin", column2_status, y);
  
              y = y + nextItem;
              g.setFont(itemFont);
              g.drawString("Do:06 and Do:08 twisted?", xindex+30, y);
              g.setFont(textFont);
              printbooleanstatus(g, testsuite, "chk_isdo06tandd08twisted", column2_status, y);
              
              y = y + nextItem;
              g.setFont(itemFont);
              g.drawString("D:30 = 27?", xindex+30, y);
              g.setFont(textFont);
              printbooleanstatus(g, testsuite, "chk_isd30_27", column2_status, y);
              y = y + nextItem;
              g.setFont(itemFont);
              g.drawString("D31 = 1?", xindex+30, y);
              g.setFont(textFont);
              printbooleanstatus(g, testsuite, "chk_isd31_1", column2_status, y);
              y = y + nextItem;
              g.setFont(itemFont);
              g.drawString("Outdoor sensor on elbow with isolation?", xindex+30, y);
              g.setFont(textFont);
              printbooleanstatus(g, testsuite, "chk_outdoorsensoronelbowwithinsolation", column2_status, y);

              y = y + nextItem;
              g.setFont(itemFont);
              g.drawString("Gas leakage test after removing quickcouplers?", xindex+30, y);
              g.setFont(textFont);
              printbooleanstatus(g, testsuite, "chk_gasleakagetestafterremovalquickcouplers", column2_status, y);


              g.setColor(Color.LIGHT_GRAY);
              // Same frame rule as the channel table, sized from the first question's baseline to
              // the last one's.
              g.drawRect(xindex+20, starty-nextItem-3, 530, (y - starty + nextItem + 5)+3);




            y = y + nextParagraph;
            g.setColor(Color.BLACK);
            g.setFont(itemFont);

            g.drawString("Repairs done", xindex+30, y);
            g.setFont(itemFont);
            y +=  nextItem;

            y +=  6;
            // Free text is wrapped at 110 before drawing; each wrapped line is placed 15 points
            // below the previous one, two points under the running y.
            String[] repairsdoneStrings = UtilitiesTestSuite.wordWrapText(testsuite.get_channelValueS("dat_repairsdone",0), 110);
            g.setFont(textFont);
            for(int index=0; index < repairsdoneStrings.length; index++) {
                String repairsdonedata = repairsdoneStrings[index];
                // Null or empty wrapped lines are skipped but still take their 15-point slot, so
                // the box height counts them.
                if (repairsdonedata !=null && !repairsdonedata.equals("")) {
                    g.drawString(repairsdonedata, xindex+30,y+(index*15)+2);
                }
            }
            // Box height grows with the line count: three wrapped lines give 5+3*15 = 50.
            int heightOfExtraRepairsdone = 5+(repairsdoneStrings.length*15);
            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(xindex+20, y-nextItem+1, 530, heightOfExtraRepairsdone);



            // The next heading is placed 10 points below the box's height, measured from the
            // current y, so a long text pushes every later section down.
            y = heightOfExtraRepairsdone + y + 10;
            g.setColor(Color.BLACK);
            g.setFont(itemFont);

            g.drawString("Extra measure points", xindex+30, y);
            g.setFont(itemFont);
            y +=  nextItem;

            y +=  6;
            String[] measureStrings = UtilitiesTestSuite.wordWrapText(testsuite.get_channelValueS("dat_measurepoints",0), 110);
            g.setFont(textFont);
            for(int index=0; index < measureStrings.length; index++) {
                String measurepointdata = measureStrings[index];
                if (measurepointdata !=null && !measurepointdata.equals("")) {
                    g.drawString(measurepointdata, xindex+30,y+(index*15)+2);
                }
            }
            int heightOfExtraMeasurePoints = 5+(measureStrings.length*15);
            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(xindex+20, y-nextItem+1, 530, heightOfExtraMeasurePoints);



            y = heightOfExtraMeasurePoints + y + 10;
            g.setColor(Color.BLACK);
            g.setFont(itemFont);

            g.drawString("Remarks", xindex+30, y);
            y +=  nextItem;

            y +=  6;
            // Remarks box follows the same wrap, skip and sizing rules as the two boxes above it.
            String[] remarksStrings = UtilitiesTestSuite.wordWrapText(testsuite.get_channelValueS("dat_remarkpoints",0), 110);
            g.setFont(textFont);
            for(int index=0; index < remarksStrings.length; index++) {
                String remarkpointdata = remarksStrings[index];
                if (remarkpointdata !=null && !remarkpointdata.equals("")) {
                    g.drawString(remarkpointdata, xindex+30,y+(index*15)+2);
                }
            }
            int heightOfExtraRemarkPoints = 5+(remarksStrings.length*15);
            g.setColor(Color.LIGHT_GRAY);
            g.drawRect(xindex+20, y-nextItem+1, 530, heightOfExtraRemarkPoints);


        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Draws one cell of a channel row: kolom 1 prints the channel name, the value with its unit at
     * xindex+170 and the status at column1_status+10; kolom 2 prints only the value at xindex+270
     * and the status at column2_status+10. Any other kolom draws nothing. channelType selects
     * which reading of the channel is read.
     */
    private void print_channelDataLeftDay(Graphics g, TestSuite_dataparser testsuite, String channelID, int channelType, int y, int kolom) {

          Font titleFont = new Font("TimesRoman", Font.BOLD, 18);
          Font itemFont = new Font("TimesRoman", Font.PLAIN, 11);
                Font smallFont = new Font("TimesRoman", Font.PLAIN, 5);
                Font textFont = new Font("Helvetica", Font.PLAIN, 9);


        if (kolom == 1) {
            g.setFont(itemFont);
            g.drawString(testsuite.get_channelName(channelID), xindex+30, y);
            g.setFont(textFont);
            g.drawString(formatter.format(testsuite.get_channelValueD(channelID, channelType)) + " "  + testsuite.get_channelUnit(channelID), xindex+170, y);
            printcheckstatus(g, testsuite.get_channelStatus(channelID, channelType), column1_status+10, y);
        } else if (kolom == 2) {
            g.setFont(textFont);
            g.drawString(formatter.format(testsuite.get_channelValueD(channelID, channelType)) + " "  + testsuite.get_channelUnit(channelID), xindex+270, y);
            printcheckstatus(g, testsuite.get_channelStatus(channelID, channelType), column2_status+10, y);
        }

    }    

    /**
     * Draws the status word in its status color, then resets the color to black so later text is
     * unaffected.
     */
    private void printcheckstatus(Graphics g,int status, int x, int y) {
        g.setColor(TalbeNo_reportPdfCreator.getColorDependingstatus(status));
        g.drawString(TalbeNo_reportPdfCreator.getTextDependingstatus(status),x,y);
        g.setColor(Color.BLACK);
    }

    /**
     * Maps a status to its print color: ok is dark green, not-preferred-but-in-limit is dark gray,
     * too low and too high are red, and any other value stays black.
     */
    public static Color getColorDependingstatus(int status) {
        Color returncolor = Color.BLACK;
        switch (status) {
            case UtilitiesGUI.status_ok:
                //Dark green
                returncolor = new Color(0,140,0);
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
     * Companion to getColorDependingstatus with the same four cases; any status not matched falls
     * back to "ok", drawn in black by printcheckstatus.
     */
    public static String getTextDependingstatus(int status) {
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
     * Prints "Yes" in black for a true value and "No" in red for false, then resets the color to
     * black for the next row.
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

    

        
    /**
     * Set once by the constructor and read by createPDF; createPdfForm receives it as a parameter
     * of the same name.
     */
    final private TestSuite_dataparser testsuite;

        
    
}
