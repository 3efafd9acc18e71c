package pdf;

import android.os.AsyncTask;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.ads.AdCallbackAdapter;

/**
 * Opens a document off the UI thread. The document comes from the source's target (a File, a
 * path or the bytes); it is only checked for the PDF header, and core is not used to read it.
 */
public class DecodingTask extends AsyncTask<Void, Void, Object> {
    public Object source;
    public int pageIndex;
    public boolean cancelled;
    public PDFView pdfView;
    public Object core;

    @Override
    protected Object doInBackground(Void... params) {
        try {
            Object input = source instanceof AdCallbackAdapter ? ((AdCallbackAdapter) source).target : source;
            byte[] bytes;
            if (input instanceof byte[]) {
                bytes = (byte[]) input;
            } else if (input instanceof File) {
                bytes = Files.readAllBytes(((File) input).toPath());
            } else if (input instanceof String) {
                bytes = Files.readAllBytes(new File((String) input).toPath());
            } else {
                throw new IOException("No document source");
            }
            if (bytes.length < 5 || !new String(bytes, 0, 5, StandardCharsets.US_ASCII).equals("%PDF-")) {
                throw new IOException("Not a PDF document");
            }
            return bytes;
        } catch (IOException e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (cancelled) {
            return;
        }
        if (result instanceof Throwable) {
            pdfView.loadError = (Throwable) result;
        } else {
            pdfView.document = (byte[]) result;
            pdfView.state = 2;
        }
    }
}
