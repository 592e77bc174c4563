/*
 * Static helpers for user feedback: one shows a short toast with a given message, and the other
 * shows a two-button dialog titled by a chapter's name that runs the caller's callback only when
 * the positive button is pressed, while the negative button has none.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mindorks.framework.mvp.data.db.model.Chapter;

public final class UiUtils {

    private UiUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Offers to go on reading the chapter; the positive button runs onContinue. */
    public static void showContinueReadingDialog(Context context, Chapter chapter,
                                                 MaterialDialog.SingleButtonCallback onContinue) {
        new MaterialDialog.Builder(context)
                .content(chapter.getName())
                .positiveText("继续阅读")
                .negativeText("取消")
                .onPositive(onContinue)
                .show();
    }
}
