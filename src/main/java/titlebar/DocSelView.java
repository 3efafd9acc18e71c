package titlebar;

/** The title bar listener of the document picker screen. */
public interface DocSelView extends TitleBarClickListener {
}
