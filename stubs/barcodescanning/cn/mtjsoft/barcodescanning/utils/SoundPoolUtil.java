// Stands in for cn.mtjsoft.barcodescanning.utils.SoundPoolUtil (a barcode scanning library): the
// sound played when a barcode is read. The library's sound file is not at hand: this plays a
// short beep of Android's ToneGenerator instead.
package cn.mtjsoft.barcodescanning.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

public class SoundPoolUtil {

    private static final SoundPoolUtil INSTANCE = new SoundPoolUtil();

    private ToneGenerator tone;

    public static SoundPoolUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void loadQrcodeCompletedWav(Context context) {
        if (tone == null) {
            tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
    }

    public synchronized void playQrcodeCompleted() {
        if (tone != null) {
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
    }
}
