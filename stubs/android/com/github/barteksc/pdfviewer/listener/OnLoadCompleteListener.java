/*
 * Stand-in for the PDF viewer library's OnLoadCompleteListener: told the page count once the
 * stand-in PDFView has opened the document.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
