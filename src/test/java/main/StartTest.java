/*
 * Runs Start.main without arguments, reads the PDF path it prints and checks that page 1 of that
 * PDF contains °C.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class StartTest
{
    @Test
    void writesThePdfWithTheDegreeText() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try
        {
            Start.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
        }
        // Takes the text after the first PDF created: marker, trimmed of its line break; if main
        // prints no marker, index 1 throws and the test fails.
        String path = printed.toString("UTF-8").split("PDF created: ")[1].trim();
        assertTrue(new PdfTextExtractor(new PdfReader(path)).getTextFromPage(1).contains("°C"));
    }
}
