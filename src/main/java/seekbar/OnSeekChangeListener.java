package seekbar;

/** Told when a seek bar's progress changes. */
public interface OnSeekChangeListener {
    void onSeekChanged(SeekBarView seekBar, float progress, boolean fromUser);
}
