// Stand-in for androidx.emoji's BundledEmojiCompatConfig (not served): a config with no bundled font; emoji are drawn by the system.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(Context context) {
    }
}
