package launch;

import android.content.Context;
import android.content.Intent;

/** Opens a screen with one String extra; the lesson menus open their pages in WebActivity this way. */
public final class WebPageLauncher {
    private WebPageLauncher() {
    }

    public static void launch(Context starter, Context context, Class<?> screen, String key, String value) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(key, value);
        starter.startActivity(intent);
    }
}
