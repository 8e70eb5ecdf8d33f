/*
 * Stand-in for the PDF viewer library's PDFView: load() reads the PDF source off the main thread
 * into a cache file and renders its default page with the framework's PdfRenderer, then shows
 * that page fitted to the view's width. Where PdfRenderer cannot run (no PDF engine, as on a JVM
 * host) the view stays blank. onLoad then hears of the document with its page count (0 where no
 * engine counted them), onError of a stream or document that can't be read. One page only; no
 * swiping, zoom, annotations or passwords.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Bitmap page;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;
        private int defaultPage;
        private boolean swipeHorizontal;
        private boolean enableSwipe = true;
        private boolean annotationRendering;
        private String password;
        private boolean antialiasing = true;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /**
         * The handle is dropped here and nothing is shown, unlike the library, which attaches it
         * so the reader can see and drag the position in the document.
         */
        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        /**
         * The value is stored but never applied when rendering, unlike the library, where it turns
         * antialiased drawing of the pages on or off.
         */
        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        public void load() {
            final int pageIndex = defaultPage;
            final int width = getWidth();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    IOException error = null;
                    try {
                        bitmap = render(stream, pageIndex, width);
                    } catch (IOException e) {
                        error = e;
                    }
                    final Bitmap rendered = bitmap;
                    final IOException failure = error;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            page = rendered;
                            invalidate();
                            if (failure == null && onLoad != null)
                                onLoad.loadComplete(pageCount);
                            else if (failure != null && onError != null)
                                onError.onError(failure);
                        }
                    });
                }
            }).start();
        }
    }

    /** The page, or null where PdfRenderer cannot run; IOException where the PDF can't be read. */
    private Bitmap render(InputStream stream, int pageIndex, int width) throws IOException {
        File file = null;
        try {
            file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) != -1; )
                    out.write(buffer, 0, n);
            } finally {
                out.close();
                stream.close();
            }
            PdfRenderer renderer = new PdfRenderer(
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            try {
                pageCount = renderer.getPageCount();
                PdfRenderer.Page pdfPage = renderer.openPage(pageIndex);
                int w = width > 0 ? width : pdfPage.getWidth() * 2;
                Bitmap bitmap = Bitmap.createBitmap(w, w * pdfPage.getHeight() / pdfPage.getWidth(),
                        Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                pdfPage.close();
                return bitmap;
            } finally {
                renderer.close();
            }
        } catch (RuntimeException | LinkageError e) {
            return null;
        } finally {
            if (file != null)
                file.delete();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (page != null) {
            int height = getWidth() * page.getHeight() / page.getWidth();
            canvas.drawBitmap(page, null, new Rect(0, 0, getWidth(), height), null);
        }
    }
}
