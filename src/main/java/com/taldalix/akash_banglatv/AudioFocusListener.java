package com.taldalix.akash_banglatv;

import android.media.AudioManager;

/* Audio focus listener that ignores focus changes */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Focus changes are ignored, and playback goes on regardless.
     */
    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Provide blank functionality
    }
}
