/*
 * Holds an untyped list of group setting values that starts empty.
 */
package app.chart;

import java.util.ArrayList;
import java.util.List;

public class GroupSettings {

    public final List values = new ArrayList();
}
