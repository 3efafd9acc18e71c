package adn;

import com.qq.e.comm.util.AdError;

/** An SDK error as the mediation layer receives it. */
public class AdnError {
    public final int code;
    public final String message;

    public AdnError(AdError error) {
        this.code = error == null ? -1 : error.getErrorCode();
        this.message = error == null ? null : error.getErrorMsg();
    }
}
