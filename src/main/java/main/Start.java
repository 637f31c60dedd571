package main;

import gnu.jpdf.PDFJob;

import java.awt.Desktop;
import java.awt.Font;
import java.awt.Graphics;
import java.io.File;
import java.io.FileOutputStream;

/**
 * PDF bauen, oeffnen und speichern.
 */
public class Start
{
  /**
   * Method for the Start
   * @param args String[]
   */
  public static void main(String[] args)
  {
    new Start(args);
  }

  /**
   * All Start
   * @param args String[]
   */
  private Start(String[] args)
  {
    try
    {     
      //PDF in einem Tempordner erzeugen
      File file = File.createTempFile("test", ".pdf");            
      // The stream is never closed here; the job is expected to finish writing through it in
      // job.end().
      FileOutputStream fos = new FileOutputStream(file);

      // job and document
      PDFJob job = new PDFJob(fos);
      // The return value is unused; the call only needs to run before the graphics are requested.
      job.getPDFDocument();

      // get graphics
      Graphics g = job.getGraphics();

      // draw into page
      createPdfForm(g);

      // end of page
      g.dispose();

      // end of job
      job.end();

      //Log
      System.out.println("PDF created: " + file.getAbsolutePath());
      
      //Anzeigen
      openFileType(file.getAbsolutePath());
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
  }

  /**
   * Datei oeffnen
   * 
   * @param filename String
   */
  public static void openFileType(final String filename)
  {            

    if (filename != null)
      try 
      {        
        //Plattform fuer Popen verfuegbar ?
        if (!Desktop.isDesktopSupported()) 
        {
          System.err.println("FATAL: Unable to open File");
          // Returns without opening; the PDF still stays in the temp folder.
          return;
        }
        
        //Temp. datei erzeugt ?
        File file = new File(filename);
        if (file.exists()) 
        {
          //Rufe Popen
          Desktop desktop = Desktop.getDesktop();
          desktop.open(file);        
        //Datei nicht gefunden  
        } 
        else
        {
          System.err.println("Can't find file: " + filename);
        }
        
      //Popen ist nicht mit gegeben worden  
      } 
      catch (Exception re)
      {
        // Any failure from the desktop open is reduced to this message; the stack trace is
        // dropped.
        System.err.println("Unable to open File");
      }      
  }

  /**
   * PDf erzeugen, ich benutze die jpdf libary
   * 
   * @param g Graphics
   */
  private void createPdfForm(Graphics g)
  {
    // Schrift setzen
    Font f = new Font("Courier", Font.PLAIN, 16);
    g.setFont(f);

    // Write text
    String txt = "°C";
    // The string holds a non-ASCII degree sign, so what appears in the PDF depends on how the
    // source file was decoded at compile time and how the library encodes it.
    g.drawString(txt, 20, 20);
  }
}
