// Stand-in for androidx.emoji's EmojiCompat (not served): no emoji font to load, so text is handed through; init reports success on the main thread.
package androidx.emoji.text;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {

    private EmojiCompat() {
    }

    public static EmojiCompat init(Config config) {
        // Callbacks come later on the main thread, as they do after a font load.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InitCallback callback : config.mInitCallbacks) {
                callback.onInitialized();
            }
        });
        return new EmojiCompat();
    }

    public abstract static class Config {
        boolean mReplaceAll;
        final List<InitCallback> mInitCallbacks = new ArrayList<>();

        protected Config() {
        }

        public Config setReplaceAll(boolean replaceAll) {
            mReplaceAll = replaceAll;
            return this;
        }

        public Config registerInitCallback(InitCallback initCallback) {
            mInitCallbacks.add(initCallback);
            return this;
        }
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }
}
