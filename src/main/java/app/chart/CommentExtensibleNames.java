/*
 * Holds a name index whose only key is commentExtensible.
 */
package app.chart;

import app.core.NameIndex;

public abstract class CommentExtensibleNames {

    public static final NameIndex commentKeys = new NameIndex(new String[]{"commentExtensible"});
}
