// Stand-in for the PDF viewer library's view (not on Maven Central); it renders nothing itself.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import app.pdf.PageCache;

public class PDFView extends RelativeLayout {
    /** State: 0 none, 2 loaded, 3 shown. */
    public int state;
    public final PageCache cacheManager = new PageCache();
    /** Recycled, so a document may be loaded. */
    public boolean recycled = true;
    public Object pdfiumCore;
    public AsyncTask decodingAsyncTask;
    public byte[] document;
    public Throwable loadError;

    public PDFView(Context context) {
        super(context);
    }
}
