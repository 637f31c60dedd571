/*
 * Stand-in for the gnujpdf library's gnu.jpdf.PDFJob, which no registry serves. It holds only the
 * members that this project calls and does their work through OpenPDF: one page, drawn with
 * java.awt.Graphics in page points, origin top left, y downward.
 */
package gnu.jpdf;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Graphics;
import java.io.OutputStream;

public class PDFJob
{
    // Legal is tall enough for the whole production form of a pro4 Split unit.
    private static final Rectangle PAGE = PageSize.LEGAL;

    private final Document document = new Document(PAGE);
    private final PdfWriter writer;

    public PDFJob(OutputStream stream)
    {
        writer = PdfWriter.getInstance(document, stream);
        document.open();
    }

    public Document getPDFDocument()
    {
        return document;
    }

    /**
     * The page's graphics; its dispose() puts what was drawn on the page.
     */
    public Graphics getGraphics()
    {
        // Each call draws on the same page, whereas gnujpdf starts a new page per call.
        return writer.getDirectContent().createGraphics(PAGE.getWidth(), PAGE.getHeight());
    }

    /**
     * Finishes the document and closes the stream.
     */
    public void end()
    {
        document.close();
    }
}
