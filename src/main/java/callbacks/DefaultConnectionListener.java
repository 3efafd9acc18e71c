package callbacks;

/** The default listener: incoming streams are ignored. */
public class DefaultConnectionListener extends ConnectionListener {
    @Override
    public void onEvent(Stream event) {
    }
}
