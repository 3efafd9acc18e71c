package stark.common.basic.media.audio;

/** Audio formats a track can be extracted to. */
public enum AudioFormat {
    MP3, AAC, WAV
}
