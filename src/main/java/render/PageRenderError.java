/*
 * A checked exception that carries the page number and the underlying cause.
 */
package render;

public class PageRenderError extends Exception {
    public final int page;

    public PageRenderError(int page, Throwable cause) {
        super(cause);
        this.page = page;
    }
}
