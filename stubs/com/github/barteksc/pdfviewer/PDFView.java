// Stand-in for the PDF viewer library's view (not on Maven Central); it renders nothing itself.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import app.pdf.PageCache;

public class PDFView extends RelativeLayout {
    public static int M;

    /** State: 0 none, 2 loaded, 3 shown. */
    public int K;
    public final PageCache e_3 = new PageCache();
    /** Recycled, so a document may be loaded. */
    public boolean s = true;
    public Object C;
    public AsyncTask t;
    public byte[] document;
    public Throwable loadError;

    public PDFView(Context context) {
        super(context);
    }
}
