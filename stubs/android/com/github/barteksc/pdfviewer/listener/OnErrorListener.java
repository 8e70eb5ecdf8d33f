/*
 * Stand-in for the PDF viewer library's OnErrorListener: told when the stand-in PDFView cannot
 * read or open the document.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
