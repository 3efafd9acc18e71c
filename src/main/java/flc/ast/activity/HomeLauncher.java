/*
 * Wraps one BaseNoModelActivity in a public final field, set once at construction.
 */
package flc.ast.activity;

import stark.common.basic.base.BaseNoModelActivity;

public class HomeLauncher {
    public final BaseNoModelActivity<?> activity;

    public HomeLauncher(BaseNoModelActivity<?> activity) {
        this.activity = activity;
    }
}
