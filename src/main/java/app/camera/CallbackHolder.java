/*
 * Holds the MultiCallback that PostedJob kind 6 hands a bitmap to.
 */
package app.camera;

import app.callback.MultiCallback;

public class CallbackHolder {
    public MultiCallback callback;
}
