/* A small replacement of the B4A runtime for this app: the text-to-speech engine. Initialize raises
 <eventName>_ready(success) when the engine answers. */
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;
import anywheresoftware.b4a.BA;
import java.util.Locale;

public class TTS {
    private TextToSpeech tts;

    public void Initialize(BA ba, String eventName) {
        String event = eventName.toLowerCase(BA.cul) + "_ready";
        tts = new TextToSpeech(ba.context, status -> ba.raiseEvent(this, event, status == TextToSpeech.SUCCESS));
    }

    public boolean IsInitialized() {
        return tts != null;
    }

    /** True when the engine has the language. */
    public boolean SetLanguage(String language, String country) {
        return tts.setLanguage(new Locale(language, country)) >= TextToSpeech.LANG_AVAILABLE;
    }

    public void Speak(String text, boolean clearQueue) {
        tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, null);
    }

    public void Stop() {
        tts.stop();
    }

    public void Release() {
        if (tts != null)
            tts.shutdown();
        tts = null;
    }
}
