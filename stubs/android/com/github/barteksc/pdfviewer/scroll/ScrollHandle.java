/*
 * Stand-in for the PDF viewer library's ScrollHandle: the scroll handle a PDFView may show; the
 * stand-in view has none, so nothing of it is used.
 */
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
