// Stands in for the helper library's file printing service (no Maven coordinates are known for it):
// prints the adapter silently to <external storage>/<dir>/<fileName>.pdf, the same way as
// printing.pdf.PdfDocumentPrinter, which see for what can run under Robolectric.
package printing.files;

import android.print.PrintDocumentAdapter;

import printing.pdf.PdfDocumentPrinter;

public class FilePrintingServices {
    private final String dir, fileName;

    public FilePrintingServices(String dir, String fileName) {
        this.dir = dir;
        this.fileName = fileName;
    }

    public void doPrint(PrintDocumentAdapter adapter) {
        new PdfDocumentPrinter(dir, fileName).printToFile(adapter);
    }
}
