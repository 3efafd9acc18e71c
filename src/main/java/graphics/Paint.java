package graphics;

/** What a stroke or a fill is painted with. */
public abstract class Paint {
    public float alpha = 1.0f;
}
