// Stand-in for the camera-view library's filter type (not on Maven Central).
package com.otaliastudios.cameraview.filter;

public interface Filter {
}
